/*
 * Fills a view-bound special-room card with a bean: a thumbnail, room number, layout summary,
 * formatted deadline, status badge, prices and optional special-price icon. The thumbnail size is
 * converted to pixels once in init and reused on every showData call. showSpecialPriceIcon is read
 * only inside showData, so the setter must be called before data is shown.
 */
package com.example.yunjj.app_business.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import cn.calmeto.http.model.agent.special.RoomListBean;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ViewSpecialRoomLayoutBinding;
import com.example.yunjj.business.util.SpecialRoomOriginPriceUtils;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;

public class AppSpecialRoomItemView2 extends ConstraintLayout {

    private ViewSpecialRoomLayoutBinding binding;
    /**
     * The thumbnail request size in pixels: 110 by 88 dp converted for the current density.
     */
    private int iconW, iconH;
    private boolean showSpecialPriceIcon;

    public AppSpecialRoomItemView2(@NonNull Context context) {
        super(context);
        init(context);
    }

    public AppSpecialRoomItemView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AppSpecialRoomItemView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public AppSpecialRoomItemView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * All four constructors route here. The layout is inflated into this view, and the binding is
     * built on it.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_special_room_layout, this);
        binding = ViewSpecialRoomLayoutBinding.bind(this);
        iconW = DensityUtil.dp2px(context, 110);
        iconH = DensityUtil.dp2px(context, 88);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The binding is created in init and made again here once inflation from XML finishes;
        // showData requires it.
        binding = ViewSpecialRoomLayoutBinding.bind(this);
    }

    public void showData(RoomListBean data) {
        showData(null, data);
    }

    /**
     * The bean is dereferenced without a check, so it must not be null. A non-null fragment is
     * passed to the image loader's fragment overload; otherwise the view-only overload is used.
     */
    public void showData(Fragment fragment, RoomListBean data) {
        if (fragment == null) {
            AppImageUtil.loadThumbImage(
                    binding.ivHouseIcon,
                    data.getCoverUrl(),
                    iconW, iconH,
                    AppImageUtil.radioOptions
            );
        } else {
            AppImageUtil.loadThumbImage(
                    fragment,
                    binding.ivHouseIcon,
                    data.getCoverUrl(),
                    iconW, iconH,
                    AppImageUtil.radioOptions
            );
        }
        binding.tvTitle.setText(data.getRoomNo());
        // Same format as the other card, for example room 2, parlour 1, bathroom 1 and area 75
        // give 2房1厅1卫 | 75㎡.
        String houseType = data.getRoom()
                + "房"
                + data.getParlour()
                + "厅"
                + data.getBathroom()
                + "卫"
                + " | "
                + data.getArea()
                + "㎡";
        binding.tvContent.setText(houseType);
        // The expiry string is parsed to milliseconds and re-formatted as year-month-day. If the
        // result is empty, the end-date text is cleared.
        String expiredTime = TimeUtil.millis2String(TimeUtil.string2Millis(data.getExpiredTime()), "yyyy-MM-dd");
        if (!TextUtils.isEmpty(expiredTime)) {
            binding.tvEndDate.setText(String.format("%s 截止", expiredTime));
        } else {
            binding.tvEndDate.setText("");
        }

        // 是否显示特价标签
        if (showSpecialPriceIcon) {
            binding.ivSpecialPriceIcon.setVisibility(View.VISIBLE);
        } else {
            binding.ivSpecialPriceIcon.setVisibility(View.GONE);
        }

        binding.tvStatus.setText(data.getStatusString());

        // A sellable room gets one badge background and any other state gets the other.
        if (data.isSellValid()) {
            binding.tvStatus.setBackgroundResource(R.drawable.bg_3corner_ffbf0f);
        } else {
            binding.tvStatus.setBackgroundResource(R.drawable.bg_3corner_999999);
        }

        // The special and original prices are both handed to the shared helper, which fills both
        // text views.
        SpecialRoomOriginPriceUtils.configPrice2(
                binding.tvPrice,
                binding.tvOriginalPrice,
                data.getGoodSumMoney(),
                data.getSumMoney());

    }


    public boolean isShowSpecialPriceIcon() {
        return showSpecialPriceIcon;
    }

    /**
     * 是否显示特价标签
     */
    public void setShowSpecialPriceIcon(boolean showSpecialPriceIcon) {
        this.showSpecialPriceIcon = showSpecialPriceIcon;
    }
}
