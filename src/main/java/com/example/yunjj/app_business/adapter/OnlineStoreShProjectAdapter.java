/*
 * Fills each second-hand listing card of an online store list from a ShProjectPageVO. It shows
 * title, sale status, cover thumbnail, community, total and unit price, and the listing badge.
 */
package com.example.yunjj.app_business.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.business.constants.DefColors;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;

public class OnlineStoreShProjectAdapter extends BaseQuickAdapter<ShProjectPageVO, BaseViewHolder> {

    private int imgWidth;
    private int imgHeight;

    public OnlineStoreShProjectAdapter() {
        super(R.layout.item_online_store_sh_project1);
        this.imgWidth = DensityUtil.dp2px(165);
        this.imgHeight = DensityUtil.dp2px(117);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShProjectPageVO item) {
        helper.setText(R.id.tvTitle, item.getShTitleStr());

        TextView tvStatus = helper.getView(R.id.tvStatus);

        ImageView rivCover = helper.getView(R.id.rivCover);

        // A saleStatus of 1 means 在售 (on sale) with the valid colour. Any other value shows 售罄
        // (sold out) with the invalid colour.
        tvStatus.setText(item.saleStatus == 1 ? "在售" : "售罄");
        tvStatus.setBackgroundColor(item.saleStatus == 1
                ? DefColors.COLOR_STATUS_SELL_VALID
                : DefColors.COLOR_STATUS_SELL_INVALID);

        AppImageUtil.loadThumbImage(rivCover, item.coverUrl,
                imgWidth, imgHeight, AppImageUtil.defaultOptions);

        helper.setText(R.id.tvCommunity, item.communityName);
        // The total price is shown in units of 万 (ten thousand), and the unit price in yuan per
        // square metre.
        helper.setText(R.id.tvPrice, item.getSumPriceStringWan() + "万");
        helper.setText(R.id.tvUnitPrice, item.getUnitPriceInt() + "元/㎡");
        helper.setGone(R.id.tvShelves, item.shelves);
    }
}
