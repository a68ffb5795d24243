/*
 * Binds one second-hand project node to an item row under view type 2. The row shows the title, a
 * sale-status badge with matching text and colour, a cover thumbnail, the community name, the
 * total price with a ten-thousand unit and the unit price per square metre. Taps on the row reach
 * onClick, which does nothing.
 */
package com.example.yunjj.app_business.adapter.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.data.OnlineStoreSHNode;
import com.example.yunjj.business.constants.DefColors;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;

public class OnlineStoreSHNodeProvider extends BaseNodeProvider {

    /**
     * Thumbnail request size in pixels, converted from dp once per provider instance.
     */
    private int imgWidth = DensityUtil.dp2px(165);
    private int imgHeight = DensityUtil.dp2px(117);

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_online_store_sh_project1;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        if (item == null) {
            return;
        }
        final ShProjectPageVO shBean = ((OnlineStoreSHNode) item).getSHBean();
        helper.setText(R.id.tvTitle, shBean.getShTitleStr());

        final TextView tvStatus = helper.getView(R.id.tvStatus);
        final ImageView rivCover = helper.getView(R.id.rivCover);

        // saleStatus 1 selects the on-sale text and the valid colour; every other value selects
        // the sold-out text and the invalid colour, so text and colour always agree.
        tvStatus.setText(shBean.saleStatus == 1 ? "在售" : "售罄");
        tvStatus.setBackgroundColor(shBean.saleStatus == 1 ? DefColors.COLOR_STATUS_SELL_VALID : DefColors.COLOR_STATUS_SELL_INVALID);
        AppImageUtil.loadThumbImage(rivCover, shBean.coverUrl, imgWidth, imgHeight, AppImageUtil.defaultOptions);

        helper.setText(R.id.tvCommunity, shBean.communityName);
        // The unit suffix is appended to whatever the getter returns, so number formatting lives
        // in the VO.
        helper.setText(R.id.tvPrice, shBean.getSumPriceStringWan() + "万");
        helper.setText(R.id.tvUnitPrice, shBean.getUnitPriceInt() + "元/㎡");

        // setGone hides the marker view when shelves is true.
        helper.setGone(R.id.tvShelves, shBean.shelves);
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {

    }
}
