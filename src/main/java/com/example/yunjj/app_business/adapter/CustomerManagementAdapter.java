/*
 * Feeds follow-up reminder models into a banner view. onCreateHolder inflates one page layout and
 * caches its four views in BannerViewHolder, and onBindView writes the customer's head image,
 * name, intended project and last follow-up remark into them.
 */
package com.example.yunjj.app_business.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.AgentCrmIndexRemindListModel;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.util.CustomerTextUtils;
import com.solvitor.commonlib.util.AppImageUtil;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

/**
 * 客户跟进提醒 banner
 */
public class CustomerManagementAdapter extends BannerAdapter<AgentCrmIndexRemindListModel, CustomerManagementAdapter.BannerViewHolder> {

    public CustomerManagementAdapter(List<AgentCrmIndexRemindListModel> mData) {
        super(mData);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(BannerUtils.getView(parent, R.layout.banner_item_customer_management_follow_up));
    }


    @Override
    public void onBindView(BannerViewHolder holder, AgentCrmIndexRemindListModel data, int position, int size) {
        AppImageUtil.loadHead(holder.ivHeader, data.headImages);
        CustomerTextUtils.setText(holder.tvName, data.customerName);
        // The project and the last remark are shown after a prefix label with an empty suffix; how
        // empty values are rendered is up to CustomerTextUtils.
        CustomerTextUtils.setText(holder.tvSubContent1, data.projectName, "意向楼盘: ","");
        CustomerTextUtils.setText(holder.tvSubContent2, data.latestRemark, "上次跟进备注: ","");
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        AppCompatImageView ivHeader;
        AppCompatTextView tvName;
        AppCompatTextView tvSubContent1;
        AppCompatTextView tvSubContent2;

        public BannerViewHolder(View view) {
            super(view);

            // Views are looked up once per holder here, so binding each page avoids repeated
            // findViewById calls.
            ivHeader = view.findViewById(R.id.ivHeader);
            tvName = view.findViewById(R.id.tvName);
            tvSubContent1 = view.findViewById(R.id.tvSubContent1);
            tvSubContent2 = view.findViewById(R.id.tvSubContent2);
        }
    }
}
