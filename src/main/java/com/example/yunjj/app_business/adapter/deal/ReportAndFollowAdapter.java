/*
 * Binds report beans to item_report_commont_list rows. The root of that layout is expected to be a
 * ReportListItemView, which renders the bean itself. The adapter only forwards the data and
 * registers which child views report clicks.
 */
package com.example.yunjj.app_business.adapter.deal;

import android.view.View;

import cn.calmeto.http.model.ReportV2ListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.view.ReportListItemView;

public class ReportAndFollowAdapter extends BaseQuickAdapter<ReportV2ListBean, BaseViewHolder> {

    public ReportAndFollowAdapter() {
        super(R.layout.item_report_commont_list);
        // These ids are registered so that taps on them reach the child-click listener the owner
        // sets on the adapter, together with the clicked view and the position.
        addChildClickViewIds(R.id.tvUrge,R.id.tvSendMsg,R.id.tvCall,R.id.tvAfresh);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ReportV2ListBean reportDetailCommentBean) {
        View view = baseViewHolder.itemView;
        if (view instanceof ReportListItemView){
            ReportListItemView itemView = (ReportListItemView) view;

            itemView.setData(reportDetailCommentBean);
        }
    }
}
