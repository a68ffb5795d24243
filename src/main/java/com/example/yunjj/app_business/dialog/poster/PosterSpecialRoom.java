/*
 * Builds a one-page poster for a discounted room. initPoster inflates the view binding, fills the
 * text fields from RoomInfo through init, and fills the agent name and phone from PosterQRCodeInfo
 * through freshQRCodeInfo. initPosterAfterInit then loads the QR code, agent avatar and cover
 * image into that same binding with setAsyncBitmap. Both of these methods read the binding field,
 * so it has to be created in initPoster before they run. RoomInfo is a chainable holder of the
 * display strings and can only be built through createRoomInfo.
 */
package com.example.yunjj.app_business.dialog.poster;

import android.app.Activity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.TextViewCompat;

import com.example.yunjj.app_business.databinding.LayoutPosterSpecialRoomBinding;
import com.example.yunjj.business.dialog.poster.BasePoster;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;

public class PosterSpecialRoom extends BasePoster {
    private LayoutPosterSpecialRoomBinding binding;
    private PosterQRCodeInfo qrCodeInfo;
    private RoomInfo roomInfo;

    public PosterSpecialRoom(Activity activity, PosterQRCodeInfo qrCodeInfo, RoomInfo roomInfo) {
        super(activity, 0.7653F);
        this.qrCodeInfo = qrCodeInfo;
        this.roomInfo = roomInfo;
    }

    private void setViewSize(View view, int dpW, int dpH) {
        int pxW = DensityUtil.dp2px(activity, dpW);
        int pxH = DensityUtil.dp2px(activity, dpH);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = pxW;
            params.height = pxH;
            view.setLayoutParams(params);
        }
    }

    /**
     * Swaps in new agent info and rewrites only the name and phone texts. The QR code and avatar
     * images are not reloaded here, because only initPosterAfterInit loads them. A null argument
     * is ignored and the previous info is kept. Call this only after initPoster has inflated the
     * binding.
     */
    public void freshQRCodeInfo(PosterQRCodeInfo qrCodeInfo) {
        if (qrCodeInfo == null) {
            return;
        }

        this.qrCodeInfo = qrCodeInfo;

        binding.tvName.setText(qrCodeInfo.getAgentName());
        binding.tvPhoneNumber.setText(qrCodeInfo.getAgentPhone());
    }


    /**
     * Returns early when roomInfo is null, so the layout keeps its default texts. Each field below
     * falls back to "-" when it is empty, except the expiry, licence and developer lines.
     */
    public void init() {
        if (roomInfo == null) {
            return;
        }
        // The project name and room number are joined with no separator. For example, "A" and
        // "1-101" give "A1-101".
        String projectNumber = roomInfo.projectName + roomInfo.roomNo;
        binding.tvProjectName.setText(projectNumber);

        // The parsed numbers are used only to pick a branch or a "-" fallback. The text that is
        // displayed is always the original string, so the source's own number formatting is kept.
        float sumOriginPrice = NumberUtil.toFloat2(roomInfo.sumOriginPrice);
        float sumPrice = NumberUtil.toFloat2(roomInfo.goodSumMoney);
        float preferSumMoney = NumberUtil.toFloat2(roomInfo.preferSumMoney);
        float unitPrice = NumberUtil.toFloat2(roomInfo.unitPrice);
        /*
         ** 价格部分
         */
        binding.tvGoodPrice.setText("一口价" + (sumPrice < 0 ? "-" : roomInfo.goodSumMoney) + "万");
        // Uniform auto-size lets a long price shrink from 18 sp down to 8 sp in 1 sp steps, so it
        // fits the box instead of wrapping.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.tvGoodPrice, 8, 18, 1, TypedValue.COMPLEX_UNIT_SP);

        /*
         ** 原价和降价部分
         */
        if (sumOriginPrice <= 0 || preferSumMoney <= 0) {
            // The original price and the discount must both parse above zero for the price-drop
            // block to appear. For example, a sumOriginPrice of "0" hides the block and shows the
            // description text instead.
            binding.tvPriceDesc.setVisibility(View.VISIBLE);

            // 隐藏原价
            binding.tvDownPrice.setVisibility(View.GONE);
            binding.llDownPrice.setVisibility(View.GONE);
        } else {
            binding.tvPriceDesc.setVisibility(View.GONE);

            // 显示原价
            binding.tvDownPrice.setVisibility(View.VISIBLE);
            binding.llDownPrice.setVisibility(View.VISIBLE);

            binding.tvDownPrice.setText((TextUtils.isEmpty(roomInfo.preferSumMoney) ? "-" : roomInfo.preferSumMoney) + "万");
            // The discount amount gets a larger auto-size ceiling of 23 sp than the one-off price,
            // with the same 8 sp floor.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.tvDownPrice, 8, 23, 1, TypedValue.COMPLEX_UNIT_SP);
        }
        /*
         ** 属性部分1
         */
        binding.tvArea.setText((TextUtils.isEmpty(roomInfo.area) ? "-" : roomInfo.area) + "m²"); // 面积
        binding.tvRoomStruct.setText((TextUtils.isEmpty(roomInfo.roomStruct) ? "-" : roomInfo.roomStruct) + ""); // 结构

        /*
         ** 属性部分2
         */
        binding.tvAspect.setText((TextUtils.isEmpty(roomInfo.aspect) ? "-" : roomInfo.aspect) + ""); // 朝向
        // A negative parsed unit price is shown as "-". Any other value is shown as the raw
        // string, followed by the per-square-metre unit.
        binding.tvPriceUnit.setText((unitPrice < 0 ? "-" : roomInfo.unitPrice) + "元/m²"); // 单价

        /*
         ** 装修情况部分
         */
        binding.tvDecorationState.setText(TextUtils.isEmpty(roomInfo.decorateState) ? "-" : roomInfo.decorateState);

        /*
         ** 到期时间部分
         */
        String expiredTime = roomInfo.expiredTime;
        // Only the text before the first space is kept, so a "day time" value shows just its day
        // part. A value with no space passes through unchanged.
        if (!TextUtils.isEmpty(expiredTime)) {
            String[] arr = expiredTime.split(" ");
            if (arr.length > 0) {
                expiredTime = arr[0];
            }
        }
        // An empty expiry leaves the line blank instead of showing "-", so no deadline suffix
        // appears without a date.
        binding.tvExpiredTime.setText(TextUtils.isEmpty(expiredTime) ? "" : expiredTime + "截止");

        /*
         ** 楼盘地址
         */
        binding.tvProjectAddress.setText(TextUtils.isEmpty(roomInfo.projectAddress) ? "-" : roomInfo.projectAddress);

        /*
         ** 证照、开发商
         */
        if (!TextUtils.isEmpty(roomInfo.licence)) {
            // The licence and developer lines are only written when a value is present. Otherwise
            // they keep whatever the layout defines.
            binding.tvLicence.setText(String.format("预售证：%s", roomInfo.licence));
        }
        if (!TextUtils.isEmpty(roomInfo.developers)) {
            binding.tvDevelopers.setText(String.format("开发商：%s", roomInfo.developers));
        }
    }

    @Override
    protected void initPosterAfterInit(int position) {
        // The images are loaded asynchronously after the view exists, and each group is skipped
        // when its info object is null. The QR code and avatar come from qrCodeInfo, and the cover
        // comes from roomInfo.
        if (qrCodeInfo != null) {
            setAsyncBitmap(
                    binding.ivQrCode,
                    AppImageUtil.circleOptions,
                    qrCodeInfo.getQrCodeUrl(),
                    false
            );
            setAsyncBitmap(
                    binding.ivHead,
                    AppImageUtil.circleHeadOptions,
                    qrCodeInfo.getAgentAvatar(),
                    false
            );
        }
        if (roomInfo != null) {
            setAsyncBitmap(
                    binding.ivCover,
                    AppImageUtil.topRadioOptions,
                    roomInfo.coverUrl,
                    false
            );
        }
    }

    @Override
    protected View initPoster(int position) {
        // The binding is created here. init and freshQRCodeInfo both dereference it, so they must
        // stay after this line.
        binding = LayoutPosterSpecialRoomBinding.inflate(LayoutInflater.from(activity));

        init();
        freshQRCodeInfo(qrCodeInfo);

        return binding.getRoot();
    }

    @Override
    public int getPosterCount() {
        // This poster has exactly one page.
        return 1;
    }

    /**
     * A fluent holder for the poster's display values. The constructor is private, so instances
     * come only from createRoomInfo. Every setter stores its argument and returns this, so calls
     * can be chained.
     */
    public static class RoomInfo {
        private boolean haveLift; // 是否有电梯
        private boolean fromSecondHand; // 是否为二手房


        private String coverUrl;

        private String projectName;
        private String building;
        private String roomNo;

        private String unitPrice;
        private String sumOriginPrice;
        private String goodSumMoney;
        private String preferSumMoney;

        private String area;
        private String roomStruct;

        private String decorateState;

        private String projectAddress;
        private String aspect;

        private String expiredTime;

        private String licence;
        private String developers;

        private RoomInfo() {
        }

        public static RoomInfo createRoomInfo() {
            return new RoomInfo();
        }

        public RoomInfo haveLift(boolean haveLift) {
            this.haveLift = haveLift;
            return this;
        }

        public RoomInfo fromSecondHand(boolean fromSecondHand) {
            this.fromSecondHand = fromSecondHand;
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

        public RoomInfo building(String building) {
            this.building = building;
            return this;
        }

        public RoomInfo roomNo(String roomNo) {
            this.roomNo = roomNo;
            return this;
        }

        public RoomInfo unitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
            return this;
        }

        public RoomInfo sumOriginPrice(String sumOriginPrice) {
            this.sumOriginPrice = sumOriginPrice;
            return this;
        }

        /**
         * The parameter is named sumPrice, but it is stored in goodSumMoney, which init shows as
         * the one-off price.
         */
        public RoomInfo goodSumMoney(String sumPrice) {
            this.goodSumMoney = sumPrice;
            return this;
        }

        public RoomInfo preferSumMoney(String preferSumMoney) {
            this.preferSumMoney = preferSumMoney;
            return this;
        }

        public RoomInfo area(String area) {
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

        public RoomInfo expiredTime(String expiredTime) {
            this.expiredTime = expiredTime;
            return this;
        }

        public RoomInfo setLicence(String licence) {
            this.licence = licence;
            return this;
        }

        public RoomInfo setDevelopers(String developers) {
            this.developers = developers;
            return this;
        }
    }
}
