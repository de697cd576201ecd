/*
 * Binds each menu entity to the item_function layout, showing its name and picking an icon by
 * checking the name for four fixed substrings in turn, the first match winning.
 */
package com.brilavia.paramedical.oa.ui;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilavia.abase.common.BaseRecyclerViewAdapter;
import com.brilavia.paramedical.R;
import com.brilavia.paramedical.common.model.entity.BaseEntity;

public class OaMenuAdapter extends BaseRecyclerViewAdapter<BaseEntity, BaseViewHolder> {

    public OaMenuAdapter() {
        super(R.layout.item_function);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseEntity item) {
        helper.setText(R.id.tv_name, item.getName());
        // A name containing none of the four substrings gets no setImageResource call here, so the
        // icon view keeps what it already shows.
        if(item.getName().indexOf("请假")>-1){
            helper.setImageResource(R.id.iv_icon, R.drawable.ic_leave_52dp);
        }else if(item.getName().indexOf("加班")>-1){
            helper.setImageResource(R.id.iv_icon, R.drawable.ic_add_work_52dp);
        }else if(item.getName().indexOf("转正")>-1){
            helper.setImageResource(R.id.iv_icon, R.drawable.ic_become_52dp);
        }else if(item.getName().indexOf("离职")>-1){
            helper.setImageResource(R.id.iv_icon, R.drawable.ic_quit_52dp);
        }
    }
}
