/*
 * Binds approval records to item_oa_approval_log rows. convert first fills the common fields: the
 * submitter and type subject line, status icon, creation time, and start and end times. It shows
 * the agree and refuse buttons only when the adapter was built with REVIEWED. It then relabels the
 * three detail rows per application type, and for QUIT also fills them from different fields.
 */
package com.brilavia.paramedical.oa.ui;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilavia.abase.common.BaseRecyclerViewAdapter;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.oa.entity.OaApplyLogEntity;
import com.brilavia.paramedical.oa.enums.OaApplyStatusEnum;

import java.util.Objects;

public class OaApprovalLogAdapter extends BaseRecyclerViewAdapter<OaApplyLogEntity, BaseViewHolder> {

    /**
     * List-level status from the owning fragment, not the item's own status; Objects.equals lets
     * it be null, which compares unequal to REVIEWED and so hides both buttons.
     */
    private OaApplyStatusEnum status;

    public OaApprovalLogAdapter(OaApplyStatusEnum status) {
        super(R.layout.item_oa_approval_log);
        this.status = status;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OaApplyLogEntity item) {
        baseViewHolder
                .setText(R.id.tv_subject,
                        getContext().getString(
                                R.string.splice_commit,
                                item.getUserName(),
                                item.getType().getStatusName()
                        ))
                .setImageResource(R.id.iv_subject_status, item.getApplyStatus().getStatusIcon())
                .setText(R.id.tv_subject_time, item.getCreateTime())
                .setText(R.id.tv_subject_start_time, item.getStartTime())
                .setText(R.id.tv_subject_end_time, item.getEndTime())
                .setGone(R.id.btn_agree, !Objects.equals(OaApplyStatusEnum.REVIEWED, status))
                .setGone(R.id.btn_refuse, !Objects.equals(OaApplyStatusEnum.REVIEWED, status));

        // Types other than the four cases keep the values set above and get no title changes.
        switch (item.getType()) {
            // For LEAVE the type field shows the item's name instead of a user name.
            case LEAVE:
                baseViewHolder
                        .setText(R.id.tv_subject_type_title, R.string.leave_type)
                        .setText(R.id.tv_subject_start_time_title, R.string.start_time)
                        .setText(R.id.tv_subject_end_time_title, R.string.end_time)
                        .setText(R.id.tv_subject_type, item.getName());
                break;
            case OVERTIME:
                baseViewHolder
                        .setText(R.id.tv_subject_type_title, R.string.add_work_person)
                        .setText(R.id.tv_subject_start_time_title, R.string.start_time)
                        .setText(R.id.tv_subject_end_time_title, R.string.end_time)
                        .setText(R.id.tv_subject_type, item.getUserName());
                break;
            case FORMAL:
                baseViewHolder
                        .setText(R.id.tv_subject_type_title, R.string.apply_person)
                        .setText(R.id.tv_subject_start_time_title, R.string.entry_date)
                        .setText(R.id.tv_subject_end_time_title, R.string.become_date)
                        .setText(R.id.tv_subject_type, item.getUserName())
                        .setText(R.id.tv_subject_start_time, item.getStartTime())
                        .setText(R.id.tv_subject_end_time, item.getEndTime());
                break;
            case QUIT:
                // QUIT shifts the fields: start time goes under the entry-date title, end time
                // under the quit date and the note under the quit reason, replacing the values set
                // above.
                baseViewHolder
                        .setText(R.id.tv_subject_type_title, R.string.entry_date)
                        .setText(R.id.tv_subject_start_time_title, R.string.quit_date)
                        .setText(R.id.tv_subject_end_time_title, R.string.quit_subject)
                        .setText(R.id.tv_subject_type, item.getStartTime())
                        .setText(R.id.tv_subject_start_time, item.getEndTime())
                        .setText(R.id.tv_subject_end_time, item.getNote());
                break;
            default:break;
        }
    }
}
