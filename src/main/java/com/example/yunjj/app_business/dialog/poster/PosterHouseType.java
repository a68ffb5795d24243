/*
 * A single-page poster card for one floor plan, filled from an Info data holder. initPoster
 * inflates the layout and sets all text fields. initPosterAfterInit then loads the cover, agent
 * avatar and QR code images into that layout. The card's aspect ratio is fixed at 0.7653.
 */
package com.example.yunjj.app_business.dialog.poster;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.example.yunjj.app_business.databinding.LayoutPosterHouseTypeBinding;
import com.example.yunjj.business.dialog.poster.BasePoster;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.NumberUtil;

/**
 * 楼盘户型卡片
 */
public class PosterHouseType extends BasePoster {

    private LayoutPosterHouseTypeBinding binding;
    private Info info;

    public PosterHouseType(Activity activity, Info info) {
        super(activity, 0.7653F);
        this.info = info;
    }

    @Override
    protected void initPosterAfterInit(int position) {
        // Uses the binding created in initPoster, so it depends on initPoster having run first.
        setAsyncBitmap(binding.ivCover, AppImageUtil.defaultOptions, info.coverUrl, true);
        setAsyncBitmap(binding.ivAgentHead, AppImageUtil.circleHeadOptions, info.agentHead, false);
        // The QR code is loaded from qrCodeBuffer through the same async path as the URL images,
        // with circleOptions.
        setAsyncBitmap(binding.ivQrCode, AppImageUtil.circleOptions, info.qrCodeBuffer, false);
    }

    @Override
    protected View initPoster(int position) {
        binding = LayoutPosterHouseTypeBinding.inflate(LayoutInflater.from(activity));

        binding.tvProjectName.setText(info.projectName);
        binding.tvAddr.setText(info.cityName + "-" + info.areaName);
        binding.tvAgentName.setText(info.agentName);
        binding.tvAgentPhone.setText(info.agentPhone);
        // The developer and pre-sale licence lines are set only when present, otherwise the
        // layout's own text is left in place.
        if (!TextUtils.isEmpty(info.company)) {
            binding.tvCompany.setText("开发商：" + info.company);
        }
        if (!TextUtils.isEmpty(info.preLicenseNo)) {
            binding.tvPreLicenseNo.setText("预售证：" + info.preLicenseNo);
        }

        // Each of these cells puts the label and the value on two lines.
        binding.tvStruct.setText("户型\n" + info.struct);
        binding.tvArea.setText("建筑面积\n" + info.area + "㎡");
        binding.tvDecoration.setText("装修\n" + info.decorationStr);

        String price = "总价：";
        // sumPrice is divided by 10000 and shown with the 万 (ten-thousand) unit. For example,
        // 1250000 becomes 125 before formatting. A price of 0 or less shows "no price yet".
        if (info.sumPrice > 0) {
            price += NumberUtil.formatFloatToString(info.sumPrice / 10000f) + "万";
        } else {
            price += "暂无价格";
        }
        binding.tvPrice.setText(price);

        return binding.getRoot();
    }

    @Override
    public int getPosterCount() {
        return 1;
    }

    /**
     * Plain data the caller fills in before building the poster. Area is in square metres and
     * sumPrice in single currency units.
     */
    public static class Info {
        public String coverUrl;
        public String projectName;
        public String cityName;
        public String areaName;
        public String struct;
        public String decorationStr;
        public float sumPrice;
        public float area;
        public String agentName;
        public String agentHead;
        public String agentPhone;
        public String company;
        public String preLicenseNo;

        public String qrCodeBuffer;
    }
}
