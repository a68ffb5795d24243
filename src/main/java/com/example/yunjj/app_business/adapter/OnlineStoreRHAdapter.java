/*
 * Fills each rental-listing card of an online store list from an EstateRentalVO. The title gets a
 * rent-type icon, a 2dp gap and the text; the other views show the cover thumbnail, the monthly
 * rent, a room/community line and the listing badge.
 */
package com.example.yunjj.app_business.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calmeto.http.model.agent.rent.vo.EstateRentalVO;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;

public class OnlineStoreRHAdapter extends BaseQuickAdapter<EstateRentalVO, BaseViewHolder> {

    private int imgWidth;
    private int imgHeight;
    private int space;

    public OnlineStoreRHAdapter() {
        super(R.layout.item_online_store_rent);

        this.imgWidth = DensityUtil.dp2px(165);
        this.imgHeight = DensityUtil.dp2px(117);
        this.space = DensityUtil.dp2px(2);
    }

    @Override
    protected void convert(BaseViewHolder helper, EstateRentalVO item) {
        // A rentalType of 1 selects the entire-rent icon and any other value the shared-rent icon.
        // Only type 2 with a non-empty roomName prefixes the title; for example, roomName "A" and
        // title "T" give "A-T".
        SpanUtils.with(helper.getView(R.id.tvTitle))
                .appendImage(
                        item.rentalType == 1
                                ? R.mipmap.ic_rent_type_entire
                                : R.mipmap.ic_rent_type_joint,
                        2
                )
                .appendSpace(space)
                .append(
                        new StringBuilder()
                                .append(
                                        item.rentalType == 2 && !TextUtils.isEmpty(item.roomName)
                                                ? item.roomName + "-"
                                                : ""
                                )
                                .append(item.title)
                                .toString()
                )
                .create();

        ImageView rivCover = helper.getView(R.id.rivCover);

        TextView tvPrice = helper.getView(R.id.tvPrice);
        TextView tvRoom = helper.getView(R.id.tvRoom);

        AppImageUtil.loadThumbImage(rivCover, item.coverUrl,
                imgWidth, imgHeight, AppImageUtil.defaultOptions);

        // A null rentalFee shows "-". Otherwise the value is formatted through
        // NumberUtil.formatLast0 and suffixed with 元/月 (per month).
        tvPrice.setText(
                item.rentalFee != null
                        ? String.format("%s元/月", NumberUtil.formatLast0(item.rentalFee.floatValue()))
                        : "-"
        );

        // The room type always comes first. " | community" is added only when communityName is
        // non-empty; for example, "2室1厅" plus "X" gives "2室1厅 | X".
        StringBuilder sbRoom = new StringBuilder();

        String roomTypeStr = item.getRoomTypeStr();
        sbRoom.append(roomTypeStr);
        if (!TextUtils.isEmpty(item.communityName)){
            sbRoom.append(" | ");
            sbRoom.append(item.communityName);
        }
        tvRoom.setText(sbRoom.toString());

        // The listing badge is hidden when shelves is true.
        helper.setGone(R.id.tvShelves, item.shelves);
    }
}
