/*
 * Builds a one-page rental listing poster from a PosterData holder and the broker info read once
 * at construction. initPoster inflates the view binding and writes the title, rent, rental type,
 * room layout, area, decoration, orientation and address as two-line label/value text. It also
 * writes the broker's name and phone. initPosterAfterInit then loads the broker avatar, QR code
 * and cover images into that same binding, so it depends on initPoster having set binding first.
 */
package com.example.yunjj.app_business.dialog.poster;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;

import com.example.yunjj.app_business.databinding.LayoutPosterRentHouseBinding;
import com.example.yunjj.business.dialog.poster.BasePoster;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.SpanUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class PosterRentHouse extends BasePoster {

    private LayoutPosterRentHouseBinding binding;

    private PosterData posterData;

    private BrokerUserInfoModel userInfo;


    public PosterRentHouse(Activity activity, PosterData posterData) {
        super(activity, 0.7653f);
        this.posterData = posterData;
        // Broker info is read once here; later changes to the stored user info do not reach this
        // poster.
        userInfo = AppUserUtil.getInstance().getBrokerUserInfo();
    }

    @Override
    protected void initPosterAfterInit(int position) {
        setAsyncBitmap(binding.ivAgentHead, AppImageUtil.circleHeadOptions, userInfo.getHeadImage(), false);
        setAsyncBitmap(binding.ivQrCode, AppImageUtil.defaultOptions, posterData.qrBuffer, false);
        setAsyncBitmap(binding.ivCover, AppImageUtil.defaultOptions, posterData.cover, false);
    }

    @Override
    protected View initPoster(int position) {
        // The binding is inflated before the null check, so the field is set even when no page
        // view is returned.
        binding = LayoutPosterRentHouseBinding.inflate(LayoutInflater.from(activity));
        if (posterData == null) {
            return null;
        }

        binding.tvTitle.setText(posterData.title);

        // Rent is rounded half-up to two decimals, so 2500.5f becomes "2500.50". Zero or negative
        // rent shows the placeholder text.
        if (posterData.rentalFee > 0) {
            BigDecimal bigDecimal = new BigDecimal(posterData.rentalFee);
            bigDecimal = bigDecimal.setScale(2, RoundingMode.HALF_UP);
            setInfoText(binding.tvRentFee, "租金", bigDecimal + "元/月");
        } else {
            setInfoText(binding.tvRentFee, "租金", "暂无");
        }

        // Only rentalType 1 selects the first label; every other value, including 0, selects the
        // second.
        setInfoText(binding.tvRentType, "出租方式", posterData.rentalType == 1 ? "整租" : "合租");
        setInfoText(binding.tvStructure, "户型", posterData.struct);
        // An area of 0 or less shows fallback text. Otherwise the float is concatenated, so 89.5f
        // gives "89.5㎡" and 90f gives "90.0㎡".
        setInfoText(binding.tvArea, "面积", posterData.area > 0 ? posterData.area + "㎡" : "暂无数据");
        setInfoText(binding.tvDecorationState, "装修", posterData.decorationStr);
        setInfoText(binding.tvAspect, "朝向", posterData.aspect);

        // The fixed heading and the address share tvAddress, separated by a line break.
        SpanUtils.with(binding.tvAddress)
                .append("房源地址").appendLine()
                .append(posterData.address)
                .setFontSize(12, true)
                .setForegroundColor(0xFF333333)
                .setBold()
                .create();

        // A null or empty real name falls back to a fixed label.
        binding.tvAgentName.setText(TextUtils.isEmpty(userInfo.getRealName()) ? "未认证经纪人" : userInfo.getRealName());
        binding.tvAgentPhone.setText(userInfo.getAccount());

        return binding.getRoot();
    }

    /**
     * Writes the key on one line and the value on the next into the given view. The value is red
     * (0xFFF94441) only when the view is the rent fee view, compared by reference; every other row
     * gets dark grey.
     */
    private void setInfoText(TextView textView, String key, String value) {
        SpanUtils.with(textView)
                .append(key).setFontSize(11, true).setForegroundColor(0xFF666666).appendLine()
                .append(value).setBold().setFontSize(12, true)
                .setForegroundColor(textView == binding.tvRentFee? 0xFFF94441 : 0xFF333333)
                .create();
    }

    @Override
    public int getPosterCount() {
        return 1;
    }


    /**
     * Plain holder filled by the caller. cover and qrBuffer go straight to the image loader as
     * sources.
     */
    public static class PosterData {
        public String title;
        public String cover;
        public float rentalFee;
        public int rentalType;
        public String struct;
        public float area;
        public String decorationStr;
        public String aspect;
        public String address;
        public String communityName;
        public String qrBuffer;
    }


}
