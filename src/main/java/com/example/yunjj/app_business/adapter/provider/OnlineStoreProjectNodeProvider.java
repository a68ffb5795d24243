/*
 * Project card, view type 1, for the online store list. It shows the project name, the sale status
 * on a background colored by isSellValid, and a cover thumbnail decoded at 165×117dp. It also
 * shows the area, the room text with ".00" removed, the price, and shelves and cooperation tags
 * toggled by flags on the ProjectBean.
 */
package com.example.yunjj.app_business.adapter.provider;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calmeto.http.model.ProjectBean;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.data.OnlineStoreProjectNode;
import com.example.yunjj.business.constants.DefColors;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;

public class OnlineStoreProjectNodeProvider extends BaseNodeProvider {


    /**
     * The decode size is computed once per provider with the context-free dp2px overload; it is
     * reused for every cover.
     */
    private int imgWidth = DensityUtil.dp2px(165);
    private int imgHeight = DensityUtil.dp2px(117);


    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_online_store_project1;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        if (item == null) return;
        OnlineStoreProjectNode nodeBean = (OnlineStoreProjectNode) item;
        // getProjectBean is assumed to be non-null; a null value would throw on the next line.
        ProjectBean projectBean = nodeBean.getProjectBean();

        helper.setText(R.id.tvName, projectBean.getProjectName());

        TextView tvStatus = (TextView) helper.getView(R.id.tvStatus);

        ImageView ivCover = (ImageView) helper.getView(R.id.rivCover);
        tvStatus.setText(projectBean.getSaleStatus());
        tvStatus.setBackgroundColor(projectBean.isSellValid() ?
                DefColors.COLOR_STATUS_SELL_VALID :
                DefColors.COLOR_STATUS_SELL_INVALID);
        AppImageUtil.loadThumbImage(ivCover, projectBean.getCoverUrl(), imgWidth, imgHeight, AppImageUtil.defaultOptions);

        helper.setText(R.id.tvAreaName, projectBean.getAreaName());

        String rooms = projectBean.getRooms();
        if (!TextUtils.isEmpty(rooms)) {
            // Every occurrence of ".00" is removed; for example "2.00,3.00" becomes "2,3". Null or
            // empty text is passed through unchanged.
            if (rooms.contains(".00")) {
                rooms = rooms.replace(".00", "");
            }
        }
        helper.setText(R.id.tvRoom, rooms);

        helper.setText(R.id.tvPrice, projectBean.getPrice());
        // setGone(true) hides the view, so tvShelves is hidden when getShelves() is 1 and shown
        // for any other value.
        helper.setGone(R.id.tvShelves, projectBean.getShelves() == 1);
        // The cooperation tag is hidden when isAgent is true and shown when it is false.
        helper.setGone(R.id.tvCooperation, projectBean.isAgent());
    }


    /**
     * Overrides the item click with an empty body, so a tap on a project card does nothing in this
     * provider.
     */
    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {

    }
}
