/*
 * Shows customer info as label/content pairs in item_report_customer_info rows, with an arrow only
 * on entries flagged showArrow.
 */
package com.example.yunjj.app_business.adapter.deal;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.data.CustomerInfo;

public class ReportCustomerInfoAdapter extends BaseQuickAdapter<CustomerInfo, BaseViewHolder> {

    public ReportCustomerInfoAdapter() {
        super(R.layout.item_report_customer_info);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CustomerInfo customerInfo) {

        baseViewHolder.setText(R.id.tvLabel, customerInfo.label);
        baseViewHolder.setText(R.id.tvContent, customerInfo.content);
        // setGone(true) hides the view, so showArrow false hides the arrow and true shows it.
        baseViewHolder.setGone(R.id.ivArrow, !customerInfo.showArrow);
    }
}
