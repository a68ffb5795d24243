/*
 * Lists follow-up records for a cloud number, one remark and one date text per row, using the
 * item_clound_number_detail_follow_up_record layout.
 */
package com.example.yunjj.app_business.adapter;

import cn.calmeto.http.model.CloudNumberDetailFollowUpRecordModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;

/**
 * LoadMoreModule turns on the library's load-more support, so the list can be paged through the
 * adapter's load-more module.
 */
public class CloudNumberFollowUpRecordAdapter extends BaseQuickAdapter<CloudNumberDetailFollowUpRecordModel, BaseViewHolder> implements LoadMoreModule {

    public CloudNumberFollowUpRecordAdapter() {
        super(R.layout.item_clound_number_detail_follow_up_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, CloudNumberDetailFollowUpRecordModel item) {
        holder.setText(R.id.tv_item_cnd_fur_log, item.getRemark());
        holder.setText(R.id.tv_item_cnd_fur_time, item.getStringDate());
    }
}
