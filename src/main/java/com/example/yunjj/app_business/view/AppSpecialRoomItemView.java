/*
 * Shows one special-offer room as a card: its cover, project and room text, layout summary,
 * deadline, sale status, special and original prices, and optional special-price icon. The
 * isCoverTop flag is fixed at construction and picks both the layout and the image loader, so the
 * findViewById lookups in init must match whichever layout was inflated. The caller may set
 * doNotShowProjectName and showSpecialPriceIcon, then calls showData, which stores the bean and
 * room id. Clicking the card opens the detail screen for the stored room id. Clicking the share
 * control shares the stored bean.
 */
package com.example.yunjj.app_business.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import cn.calmeto.http.model.agent.special.RoomListBean;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.share.AgentShareDataCreator;
import com.example.yunjj.app_business.share.AgentShareUtils;
import com.example.yunjj.app_business.ui.activity.SpecialRoomDetailActivity;
import com.example.yunjj.business.data.event.AgentSharePoster;
import com.example.yunjj.business.util.SpecialRoomOriginPriceUtils;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

public class AppSpecialRoomItemView extends FrameLayout implements View.OnClickListener {
    private static final String TAG = AppSpecialRoomItemView.class.getName();
    /**
     * Because this is false, init always makes the original-price container visible when the
     * layout has one.
     */
    private static final boolean HIDE_ORIGINAL_PRICE = false;
    private static final boolean SHOW_SALE_STATUS = true;


    /**
     * The constructor's context, kept for starting the detail activity in onClick.
     */
    private Context context;

    ImageView ivCover;
    ImageView ivSpecialPriceIcon;
    ImageView ivDiscountPriceIcon;
    TextView tvProjectName;
    TextView tvRoomNo;
    TextView tvHouseType;
    TextView tvExpiredTime;

    TextView tvDiscountPriceTitle;
    TextView tvDiscountPrice;
    TextView tvDiscountPriceCompany;
    View lOriginalPrice;
    TextView tvOriginalPrice;
    /**
     * The last bean passed to showData, read later by the share click handler.
     */
    private RoomListBean mData;


    /**
     * Copied from the bean in showData and used by onClick; it stays 0 until showData has run.
     */
    private int roomId;
    /**
     * Final because it decides which layout is inflated in init, and the views cannot be swapped
     * afterwards.
     */
    private final boolean isCoverTop;
    private boolean isShowSpecialPriceIcon;

    public void setDoNotShowProjectName(boolean doNotShowProjectName) {
        this.doNotShowProjectName = doNotShowProjectName;
    }

    /**
     * Read only inside showData, so it must be set before showData is called to affect the title
     * text.
     */
    private boolean doNotShowProjectName;


    /**
     * Used when the view is built in code. The cover-top choice comes from the argument instead of
     * an XML attribute.
     */
    public AppSpecialRoomItemView(Context context, boolean isCoverTop) {
        super(context);
        this.isCoverTop = isCoverTop;
        init(context);
    }

    public AppSpecialRoomItemView(Context context) {
        this(context, null);
    }

    public AppSpecialRoomItemView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * When inflated from XML, isCoverTop comes from the styleable attribute and defaults to false.
     * Without attributes it is false, so the plain layout is used.
     */
    public AppSpecialRoomItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // The TypedArray is recycled right after reading the single attribute.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AppSpecialRoomItemView);
            isCoverTop = a.getBoolean(R.styleable.AppSpecialRoomItemView_isCoverTop, false);
            a.recycle();
        } else {
            isCoverTop = false;
        }

        init(context);
    }

    /**
     * Must run after isCoverTop is assigned, which every constructor does before calling it.
     */
    private void init(Context context) {
        this.context = context;
        if (isCoverTop) {
            LayoutInflater.from(context).inflate(R.layout.view_app_special_room_item_cover_top, this);
        } else {
            LayoutInflater.from(context).inflate(R.layout.view_app_special_room_item, this);
        }


        // The views looked up here without a null check are used directly in showData, so both
        // layouts need these ids.
        ivCover = findViewById(R.id.iv_cover);
        ivSpecialPriceIcon = findViewById(R.id.iv_special_price_icon);
        ivDiscountPriceIcon = findViewById(R.id.iv_discount_price_icon);
        tvProjectName = findViewById(R.id.tv_project_name);
        tvRoomNo = findViewById(R.id.tv_room_no);
        tvHouseType = findViewById(R.id.tv_house_type);
        tvExpiredTime = findViewById(R.id.tv_expired_time);

        tvDiscountPriceTitle = findViewById(R.id.tv_discount_price_title);
        tvDiscountPrice = findViewById(R.id.tv_discount_price);
        tvDiscountPriceCompany = findViewById(R.id.tv_discount_price_company);
        tvOriginalPrice = findViewById(R.id.tv_original_price);

        // A tap anywhere on the card goes to onClick, while the share control below keeps its own
        // listener.
        setOnClickListener(this);

        TextView tvShare = findViewById(R.id.tv_share);
        // The share control exists only in some layouts, hence the null check.
        if (tvShare != null) {
            tvShare.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                // Sharing needs a FragmentActivity, so if the view sits in another kind of context
                // the tap does nothing.
                if (getContext() instanceof FragmentActivity) {
                    AgentShareUtils.doShare((FragmentActivity) getContext(), AgentShareDataCreator.createForHouseSpecial(mData), AgentSharePoster.SHARE_TYPE.SPECIAL_HOUSE_LIST);
                }
            });
        }

        lOriginalPrice = findViewById(R.id.container_original_price);
        if (lOriginalPrice != null) {
            lOriginalPrice.setVisibility(HIDE_ORIGINAL_PRICE ? View.GONE : View.VISIBLE);
        }

    }


    public void showData(RoomListBean data) {
        showData(data, "");
    }

    /**
     * A null bean returns early and leaves the previous content, mData and roomId unchanged. The
     * second argument is the text to highlight in the title, in the theme colour.
     */
    public void showData(RoomListBean data, String execptProjectName) {
        if (data == null) {
            return;
        }
        mData = data;

        roomId = data.getRoomId();

        if (isCoverTop) {
            AppImageUtil.loadTopRadio(ivCover.getContext(), ivCover, data.getCoverUrl());
        } else {
            AppImageUtil.loadRadio(ivCover, data.getCoverUrl());
        }

        //楼盘和楼栋号单独处理。
        StringBuilder stringBuilder = new StringBuilder();
        // The title is the project name, followed by the room number when the layout has no
        // separate room-number view. With doNotShowProjectName set and tvRoomNo present, the title
        // text is empty.
        if (!doNotShowProjectName) {
            stringBuilder.append(data.getProjectName());
        }
        if (tvRoomNo != null) {
            tvRoomNo.setText(data.getRoomNo());
        } else {
            stringBuilder.append(data.getRoomNo());
        }

        @ColorInt int color = ContextCompat.getColor(getContext(), R.color.theme_color);
        SpanUtils.with(tvProjectName)
                .append(stringBuilder.toString())
                .highLightText(execptProjectName, color)
                .create();

        // The status badge is optional. A sellable room gets one badge background and any other
        // state gets the other.
        TextView tvStatus = findViewById(R.id.tv_status);
        if (tvStatus != null) {
            tvStatus.setText(data.getStatusString());

            if (data.isSellValid()) {
                tvStatus.setBackgroundResource(R.drawable.bg_3corner_ffbf0f);
            } else {
                tvStatus.setBackgroundResource(R.drawable.bg_3corner_999999);
            }
        }


        // The layout summary is built from the bean's counts, for example room 3, parlour 2,
        // bathroom 1 and area 89 give 3房2厅1卫 | 89㎡.
        String houseType = data.getRoom()
                + "房"
                + data.getParlour()
                + "厅"
                + data.getBathroom()
                + "卫"
                + " | "
                + data.getArea()
                + "㎡"
        ;

        tvHouseType.setText(houseType);

        if (!TextUtils.isEmpty(data.getExpiredTime())) {
            // Only the part before the first space is kept, so a date followed by a time shows
            // just the date. A value with no space is shown whole.
            String[] split = data.getExpiredTime().split(" ");
            tvExpiredTime.setText(split[0] + " 截止");
        } else {
            tvExpiredTime.setText("");

        }


        // Any exception while parsing or showing prices is logged and swallowed, so the icon
        // visibility below is still applied.
        try {
            //设置价格
            float aFloat = NumberUtil.toFloat2(data.getGoodSumMoney());
            // A negative parsed amount swaps the number and unit for a no-price title. Zero or
            // above shows the raw string from the bean, not the parsed float.
            if (aFloat < 0) {
                tvDiscountPriceTitle.setText("暂无价格");
                tvDiscountPrice.setVisibility(View.GONE);
                tvDiscountPriceCompany.setVisibility(View.GONE);
            } else {
                tvDiscountPrice.setVisibility(View.VISIBLE);
                tvDiscountPriceCompany.setVisibility(View.VISIBLE);
                tvDiscountPriceTitle.setText("特价");
                tvDiscountPrice.setText(data.getGoodSumMoney());
                tvDiscountPriceCompany.setText("万");
            }


            SpecialRoomOriginPriceUtils.configPrice(lOriginalPrice, tvOriginalPrice, data.getSumMoney());

        } catch (Exception e) {
            LogUtil.e(TAG, "设置特价房价格报错", e);
        }


        // 是否显示特价标签
        if (isShowSpecialPriceIcon) {
            ivSpecialPriceIcon.setVisibility(View.VISIBLE);
        } else {
            ivSpecialPriceIcon.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View v) {
        // Repeated taps that the debounce helper rejects are ignored, so one burst of taps opens
        // only one detail screen.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        SpecialRoomDetailActivity.startWithNewTask(context, roomId);
    }

    /**
     * INVISIBLE rather than GONE keeps the divider's space in the layout when it is hidden.
     */
    public void setDividerLineShow(boolean isShow) {
        View viewById = findViewById(R.id.v_divider);
        if (viewById != null) {
            viewById.setVisibility(isShow ? VISIBLE : INVISIBLE);
        }
    }

    /**
     * 是否显示特价标签
     */
    public void showSpecialPriceIcon(boolean isShow) {
        isShowSpecialPriceIcon = isShow;
    }
}
