/*
 * Builds a one-page second-hand house poster from a PosterQRCodeInfo (broker and QR code) and a
 * RoomInfo (listing). initPoster inflates the layout, binds and restyles its views in init, sets
 * isViewCreated, then writes both held objects into the views through freshQRCodeInfo and
 * freshInfo. Those two methods can also be called from outside. Before the view exists they only
 * replace the held object, for initPoster to apply later; after that they write straight into the
 * views. initPosterAfterInit loads the avatar, QR code and cover images, skipping any image whose
 * view or source object is missing.
 */
package com.example.yunjj.app_business.dialog.poster;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.dialog.poster.BasePoster;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.ShapeTools;
import com.solvitor.commonlib.util.SpanUtils;

public class PosterSecondHand extends BasePoster {

    /**
     * Decides whether the refresh methods store data or write it into views. It is set once in
     * initPoster and never cleared.
     */
    private boolean isViewCreated = false;
    private PosterQRCodeInfo qrCodeInfo;
    private RoomInfo roomInfo;

    public PosterSecondHand(Activity activity, PosterQRCodeInfo qrCodeInfo, RoomInfo roomInfo) {
        super(activity, 0.81f);
        this.qrCodeInfo = qrCodeInfo;
        this.roomInfo = roomInfo;
    }

    /**
     * Besides finding views, this overrides layout settings: the QR code becomes 86x86 dp, the
     * avatar 34x34 dp, and several text sizes change. tvDiscern gets dp padding, white text and a
     * filled 0xFFFF4A2E rectangle background. The int setTextSize calls use scaled pixels.
     */
    private void init(View v) {
        ivCover = v.findViewById(R.id.iv_cover);
        tvGoodPrice = v.findViewById(R.id.tv_good_price);
        tvDownPrice = v.findViewById(R.id.tv_down_price);
        tvProjectName = v.findViewById(R.id.tv_project_name);
        tvArea = v.findViewById(R.id.tv_area);
        tvPriceUnit = v.findViewById(R.id.tv_price_unit);
        tvRoomStruct = v.findViewById(R.id.tv_room_struct);
        tvDecorationState = v.findViewById(R.id.tv_decoration_state);
        tvProjectAddress = v.findViewById(R.id.tv_project_address);
        tvAspect = v.findViewById(R.id.tv_aspect);
        tvExpiredTime = v.findViewById(R.id.tv_expired_time);
        ivDecoration = v.findViewById(R.id.iv_decoration);
        dividerDecoration = v.findViewById(R.id.divider_decoration);
        bgPrice = v.findViewById(R.id.bg_price);
        tvGoodPriceYkj = v.findViewById(R.id.tv_good_price_ykj);
        tvDownTip = v.findViewById(R.id.tv_down_tip);

        View bottomBgContainer = v.findViewById(R.id.container_share_qr_code);
        bottomBgContainer.setBackgroundResource(R.drawable.bg_bottom_8corner_ffffff);

        ivQRCode = v.findViewById(R.id.iv_qr_code);
        setViewSize(ivQRCode, 86, 86);

        ivHead = v.findViewById(R.id.iv_head);
        setViewSize(ivHead, 34, 34);

        tvName = v.findViewById(R.id.tv_name);
        tvName.setTextSize(14);
        tvPhoneNumber = v.findViewById(R.id.tv_phone_number);
        tvPhoneNumber.setTextSize(11);

        tvDiscern = v.findViewById(R.id.tv_discern);
        tvDiscern.setTextSize(15);
        tvDiscern.setPadding(DensityUtil.dp2px(activity, 7f), DensityUtil.dp2px(activity, 4f),
                             DensityUtil.dp2px(activity, 7f), DensityUtil.dp2px(activity, 4f));
        tvDiscern.setTextColor(ContextCompat.getColor(activity, R.color.white));
        ShapeTools.setBackgroundOfVersion(tvDiscern, ShapeTools.createRectangleNoStroke(activity,
                0XffFF4A2E, 2f));

        tvAsk = v.findViewById(R.id.tv_ask);
        tvAsk.setTextSize(11);
    }

    /**
     * Converts both sizes from dp to px and writes them into the view's existing layout params; a
     * view with no params yet is left unchanged. At a 3x density, 86 dp comes out near 258 px.
     */
    private void setViewSize(View view, int width, int height) {
        int newWidth = DensityUtil.dp2px(activity, width);
        int newHeight = DensityUtil.dp2px(activity, height);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            lp.width = newWidth;
            lp.height = newHeight;
            view.setLayoutParams(lp);
        }
    }

    private ImageView ivCover;
    private TextView tvGoodPrice;
    private TextView tvDownPrice;
    private TextView tvProjectName;

    private TextView tvArea;
    private TextView tvPriceUnit;
    private TextView tvRoomStruct;
    private TextView tvDecorationState;

    private TextView tvExpiredTime; // 电梯
    private TextView tvProjectAddress;
    private TextView tvAspect;
    private ImageView ivDecoration;

    private View dividerDecoration;

    private View bgPrice;

    private TextView tvGoodPriceYkj;
    private TextView tvDownTip;

    private ImageView ivQRCode;
    private ImageView ivHead;
    private TextView tvName;
    private TextView tvPhoneNumber;

    private TextView tvDiscern;
    private TextView tvAsk;

    /**
     * 刷新经纪人信息
     */
    public void freshQRCodeInfo(PosterQRCodeInfo qrCodeInfo) {
        // Before initPoster runs, a call only replaces the held object, even with null, and
        // initPoster applies it later.
        if (!isViewCreated) {
            this.qrCodeInfo = qrCodeInfo;
            return;
        }

        // Once the view exists, null is ignored. A non-null argument writes name, phone and the
        // fixed ask text, but the held qrCodeInfo, which initPosterAfterInit reads, is not
        // replaced.
        if (qrCodeInfo == null) {
            return;
        }

        tvName.setText(qrCodeInfo.getAgentName());
        tvPhoneNumber.setText(qrCodeInfo.getAgentPhone());
        tvAsk.setText("了解二手房详情");
    }

    public void freshInfo(RoomInfo roomInfo) {
        if (!isViewCreated) {
            this.roomInfo = roomInfo;
            return;
        }

        // After creation, null is ignored and the previous room data stays on screen.
        if (roomInfo == null) {
            return;
        }
        this.roomInfo = roomInfo;

        SpanUtils spanUtils = SpanUtils.with(tvProjectName);
        spanUtils.append(this.roomInfo.projectName);

        // Every refresh hides the price and decoration extras, so only the rows written below
        // remain visible.
        ivDecoration.setVisibility(View.GONE);
        dividerDecoration.setVisibility(View.GONE);
        bgPrice.setVisibility(View.GONE);
        tvGoodPriceYkj.setVisibility(View.GONE);
        tvDownTip.setVisibility(View.GONE);
        tvGoodPrice.setVisibility(View.GONE);
        tvDownPrice.setVisibility(View.GONE);

        // The title gets the part of roomStruct up to and including the first "室", then the area.
        // For example, "3室2厅" with area 89 gives " 3室 89.0m²". Without "室", indexOf returns -1,
        // index becomes 0, and only the area follows the two spaces.
        String roomStruct = this.roomInfo.roomStruct == null ? "" : this.roomInfo.roomStruct;
        int index = roomStruct.indexOf("室") + 1;
        String s = " " + roomStruct.substring(0, index) + " " + this.roomInfo.area + "m²";

        spanUtils.append(s);
        spanUtils.create();

        // The price row shows sumOriginPrice as text, with a grey tip and a red value.
        applyTxtSpan(tvArea, "售价", Color.parseColor("#ff666666"),
                this.roomInfo.sumOriginPrice, Color.parseColor("#ffFF4A2E"));

        applyTxtSpan(tvRoomStruct, "户型", this.roomInfo.roomStruct);
        // The area string is never empty, so an unset area shows "0.0m²" rather than the
        // placeholder.
        applyTxtSpan(tvAspect, "建面", this.roomInfo.area + "m²");
        applyTxtSpan(tvDecorationState, "装修", this.roomInfo.decorateState);
        // The view bound as tvPriceUnit carries the orientation row.
        applyTxtSpan(tvPriceUnit, "朝向", this.roomInfo.aspect);

        if (this.roomInfo.haveLift) {
            applyTxtSpan(tvExpiredTime, "电梯", "有电梯");
        } else {
            applyTxtSpan(tvExpiredTime, "电梯", "无电梯");
        }

        applyTxtSpan(tvProjectAddress, "小区地址", this.roomInfo.projectAddress);
    }

    /**
     * Shorthand with the default colours: grey tip, dark value.
     */
    private void applyTxtSpan(TextView tv, String tip, String value) {
        applyTxtSpan(tv, tip, Color.parseColor("#ff666666"),
                     value, Color.parseColor("#ff333333"));
    }

    /**
     * A null or empty value is replaced with placeholder text. The tip takes the first line and
     * the bold value the second.
     */
    private void applyTxtSpan(TextView tv, String tip, int tipColor, String value, int valueColor) {
        if (TextUtils.isEmpty(value)) {
            value = "暂无数据";
        }
        SpanUtils spanUtils = SpanUtils.with(tv);
        spanUtils.appendLine(tip).setForegroundColor(tipColor).setFontSize(11, true);
        spanUtils.append(value).setForegroundColor(valueColor).setFontSize(12, true).setBold();
        spanUtils.create();
    }


    @Override
    protected void initPosterAfterInit(int position) {
        // Each image load is skipped when its source object or target view is null; the views are
        // null until initPoster has run.
        if (qrCodeInfo != null) {
            if (ivHead != null) {
                setAsyncBitmap(ivHead, AppImageUtil.circleHeadOptions,
                               qrCodeInfo.getAgentAvatar(), false);
            }

            if (ivQRCode != null) {
                setAsyncBitmap(ivQRCode, AppImageUtil.defaultOptions,
                               qrCodeInfo.getQrCodeUrl(), false);
            }
        }

        if (ivCover != null && roomInfo != null) {
            setAsyncBitmap(ivCover, AppImageUtil.defaultOptions,
                           roomInfo.coverUrl, false);
        }
    }

    @Override
    protected View initPoster(int position) {
        View v = LayoutInflater.from(activity).inflate(R.layout.layout_poster_second_hand, null);
        init(v);

        // The flag must be set before the two refresh calls. Otherwise they would only store the
        // objects again and leave the new views unfilled.
        isViewCreated = true;
        freshQRCodeInfo(qrCodeInfo);
        freshInfo(roomInfo);
        return v;
    }

    @Override
    public int getPosterCount() {
        return 1;
    }

    /**
     * Fluent builder started by createRoomInfo(); the outer class reads its private fields
     * directly. Unset strings stay null and show placeholder text through applyTxtSpan; area
     * defaults to 0 and haveLift to false.
     */
    public static class RoomInfo {

        private String coverUrl;
        private String projectName;
        private String sumOriginPrice;
        private float area;

        private String roomStruct;
        private String aspect;
        private String decorateState;
        private boolean haveLift;
        private String projectAddress;

        public static RoomInfo createRoomInfo() {
            return new RoomInfo();
        }

        public RoomInfo haveLift(boolean haveLift) {
            this.haveLift = haveLift;
            return this;
        }

        public RoomInfo coverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
            return this;
        }

        public RoomInfo projectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        public RoomInfo sumOriginPrice(String sumOriginPrice) {
            this.sumOriginPrice = sumOriginPrice;
            return this;
        }

        public RoomInfo area(float area) {
            this.area = area;
            return this;
        }

        public RoomInfo roomStruct(String roomStruct) {
            this.roomStruct = roomStruct;
            return this;
        }

        public RoomInfo decorateState(String decorateState) {
            this.decorateState = decorateState;
            return this;
        }

        public RoomInfo projectAddress(String projectAddress) {
            this.projectAddress = projectAddress;
            return this;
        }

        public RoomInfo aspect(String aspect) {
            this.aspect = aspect;
            return this;
        }
    }
}
