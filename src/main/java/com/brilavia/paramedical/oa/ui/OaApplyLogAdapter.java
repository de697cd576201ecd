/*
 * Fills one row of the user's own applications list per OaApplyLogEntity. convert first writes the
 * shared parts: a heading from the user name and the type's name, the status icon, the submit
 * time, and the start and end times under their default titles. A switch on the type then rewrites
 * the type field and, for some types, the start and end titles and values. The defaults are
 * written on every bind before the switch, so a recycled row never keeps another type's titles.
 */
package com.brilavia.paramedical.oa.ui;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilavia.abase.common.BaseRecyclerViewAdapter;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.oa.entity.OaApplyLogEntity;

/**
 * 我的申请：标题、状态图标、提交时间，各类型的字段与审批列表的行相同；复用的行每次重设标题
 */
public class OaApplyLogAdapter extends BaseRecyclerViewAdapter<OaApplyLogEntity, BaseViewHolder> {

    public OaApplyLogAdapter() {
        super(R.layout.item_oa_apply_log);
    }

    @Override
    protected void convert(BaseViewHolder helper, OaApplyLogEntity item) {
        // getType() and getApplyStatus() must be non-null, because both are dereferenced here; the
        // switch below also throws on a null type.
        helper.setText(R.id.tv_subject, getContext().getString(R.string.splice_commit, item.getUserName(), item.getType().getStatusName()))
                .setImageResource(R.id.iv_subject_status, item.getApplyStatus().getStatusIcon())
                .setText(R.id.tv_subject_time, item.getCreateTime())
                .setText(R.id.tv_subject_start_time_title, R.string.start_time)
                .setText(R.id.tv_subject_end_time_title, R.string.end_time)
                .setText(R.id.tv_subject_start_time, item.getStartTime())
                .setText(R.id.tv_subject_end_time, item.getEndTime());
        switch (item.getType()) {
            case LEAVE:
                helper.setText(R.id.tv_subject_type_title, R.string.leave_type)
                        .setText(R.id.tv_subject_type, item.getName());
                break;
            case OVERTIME:
                helper.setText(R.id.tv_subject_type_title, R.string.add_work_person)
                        .setText(R.id.tv_subject_type, item.getUserName());
                break;
            case FORMAL:
                helper.setText(R.id.tv_subject_type_title, R.string.apply_person)
                        .setText(R.id.tv_subject_start_time_title, R.string.entry_date)
                        .setText(R.id.tv_subject_end_time_title, R.string.become_date)
                        .setText(R.id.tv_subject_type, item.getUserName());
                break;
            // A quit application shifts every field: the type slot shows the start time under the
            // entry-date title, the start slot shows the end time as the quit date, and the end
            // slot shows the note.
            case QUIT:
                helper.setText(R.id.tv_subject_type_title, R.string.entry_date)
                        .setText(R.id.tv_subject_start_time_title, R.string.quit_date)
                        .setText(R.id.tv_subject_end_time_title, R.string.quit_subject)
                        .setText(R.id.tv_subject_type, item.getStartTime())
                        .setText(R.id.tv_subject_start_time, item.getEndTime())
                        .setText(R.id.tv_subject_end_time, item.getNote());
                break;
            default:
                break;
        }
    }
}
