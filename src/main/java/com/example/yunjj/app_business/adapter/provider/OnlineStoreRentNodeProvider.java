/*
 * Binds one rental listing node to an item row of a node-based multi-type list adapter. The title
 * gets an entire-rent or joint-rent icon, and joint rentals also get the room name in front. The
 * row then shows a fixed-size cover thumbnail, the monthly fee, and a room-type and community
 * line. The adapter picks this provider by view type 3 and calls convert for each bound row, so
 * every row shares the pixel sizes computed when the provider is built.
 */
package com.example.yunjj.app_business.adapter.provider;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calmeto.http.model.agent.rent.vo.EstateRentalVO;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.data.OnlineStoreRentNode;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;

public class OnlineStoreRentNodeProvider extends BaseNodeProvider {

    /**
     * Thumbnail request size in pixels, converted from dp once when the provider is created.
     */
    private int imgWidth = DensityUtil.dp2px(165);
    private int imgHeight = DensityUtil.dp2px(117);
    /**
     * Gap in pixels inserted after the rent-type icon in the title.
     */
    private int SPACE = DensityUtil.dp2px(2);

    @Override
    public int getItemViewType() {
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_online_store_rent;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        // A null node leaves the recycled row as it was.
        if (item == null) {
            return;
        }
        final EstateRentalVO rhModel = ((OnlineStoreRentNode) item).getRHModel();
        final String unknownValue = "-";

        // Only rentalType 1 gets the entire-rent icon; any other value, including 2, gets the
        // joint-rent icon.
        final SpanUtils title = SpanUtils.with(helper.getView(R.id.tvTitle))
                .appendImage(rhModel.rentalType == 1 ? R.mipmap.ic_rent_type_entire : R.mipmap.ic_rent_type_joint, 2)
                .appendSpace(SPACE);

        final StringBuilder titleBuilder = new StringBuilder();
        // Only joint rentals (type 2) with a non-empty room name get "roomName-" prepended, e.g.
        // room "A" and title "Sunny flat" become "A-Sunny flat".
        if (rhModel.rentalType == 2 && !TextUtils.isEmpty(rhModel.roomName)) {
            titleBuilder.append(rhModel.roomName).append('-');
        }
        title.append(
                titleBuilder.append(rhModel.title).toString()
        ).create();

        AppImageUtil.loadThumbImage(helper.getView(R.id.rivCover), rhModel.coverUrl, imgWidth, imgHeight, AppImageUtil.defaultOptions);

        final TextView tvPrice = helper.getView(R.id.tvPrice);
        final TextView tvRoom = helper.getView(R.id.tvRoom);

        // A null fee shows "-"; otherwise the float value goes through formatLast0 and gets the
        // per-month unit appended.
        tvPrice.setText(rhModel.rentalFee != null ? String.format("%s元/月", NumberUtil.formatLast0(rhModel.rentalFee.floatValue())) : unknownValue);
        final StringBuilder roomBuilder = new StringBuilder();
        roomBuilder.append(rhModel.getRoomTypeStr());
        // The separator is added only when a community name exists, so an empty name leaves just
        // the room-type text.
        if (!TextUtils.isEmpty(rhModel.communityName)) {
            roomBuilder.append(" | ");
            roomBuilder.append(rhModel.communityName);
        }
        tvRoom.setText(roomBuilder.toString());

        // setGone hides the marker view when shelves is true and shows it when false.
        helper.setGone(R.id.tvShelves, rhModel.shelves);
    }


}
