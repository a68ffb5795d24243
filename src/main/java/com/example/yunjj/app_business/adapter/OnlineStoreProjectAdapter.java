/*
 * Fills each new-project card of an online store list from a ProjectBean. It shows name, sale
 * status, cover thumbnail, area, rooms and price, and toggles the listing and cooperation badges.
 */
package com.example.yunjj.app_business.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calmeto.http.model.ProjectBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.business.constants.DefColors;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;

public class OnlineStoreProjectAdapter extends BaseQuickAdapter<ProjectBean, BaseViewHolder> {

    private int imgWidth;
    private int imgHeight;

    public OnlineStoreProjectAdapter() {
        super(R.layout.item_online_store_project1);
        // Thumbnail request size, 165×117 dp converted to pixels once and reused for every cover
        // load.
        this.imgWidth = DensityUtil.dp2px(165);
        this.imgHeight = DensityUtil.dp2px(117);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectBean item) {
        helper.setText(R.id.tvName, item.getProjectName());

        TextView tvStatus = helper.getView(R.id.tvStatus);

        ImageView rivCover = helper.getView(R.id.rivCover);

        tvStatus.setText(item.getSaleStatus());
        // The status background is chosen by isSellValid, not by the status text itself.
        tvStatus.setBackgroundColor(item.isSellValid()
                ? DefColors.COLOR_STATUS_SELL_VALID
                : DefColors.COLOR_STATUS_SELL_INVALID);

        AppImageUtil.loadThumbImage(rivCover, item.getCoverUrl(),
                imgWidth, imgHeight, AppImageUtil.defaultOptions);

        helper.setText(R.id.tvAreaName, item.getAreaName());

        String rooms = item.getRooms();
        // Strips every ".00" from the rooms text; for example, "89.00-120.00" becomes "89-120".
        // Null or empty text is passed through unchanged.
        if (!TextUtils.isEmpty(rooms) && rooms.contains(".00")){
            rooms = rooms.replace(".00", "");
        }
        helper.setText(R.id.tvRoom, rooms);
        helper.setText(R.id.tvPrice, item.getPrice());
        // setGone hides a view when its flag is true: the listing badge hides when shelves equals
        // 1, and the cooperation badge hides when isAgent is true.
        helper.setGone(R.id.tvShelves, item.getShelves() == 1);
        helper.setGone(R.id.tvCooperation, item.isAgent());
    }
}
