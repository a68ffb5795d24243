/*
 * Builds the second style of the exclusive share poster from a broker's profile. The constructor
 * inflates the layout, getView hands out its root, and initViews fills it. It shows the avatar,
 * name, company name and address, service years, a joined list of main cities, a grade word
 * derived from the broker's integral, and a fixed satisfaction text. setQRCodeDrawable fills the
 * QR image on its own, independent of the text fields.
 */
package com.example.yunjj.app_business.ui.activity.exclusive;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.DeptMainCityModel;

import com.example.yunjj.app_business.databinding.LayoutPosterExclusiveShareStyle2Binding;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;

import java.util.List;

/**
 * 专属名片、样式2
 */
public class ExclusiveSharePosterStyle2 extends ExclusiveSharePosterBase {

    /**
     * Set once in the constructor; initViews and setQRCodeDrawable both return early if it is
     * null.
     */
    private LayoutPosterExclusiveShareStyle2Binding binding;

    public ExclusiveSharePosterStyle2(Activity activity) {
        super(activity);
        binding = LayoutPosterExclusiveShareStyle2Binding.inflate(LayoutInflater.from(activity));
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    @Override
    public void initViews(final BrokerUserInfoModel userInfoModel) {
        if (binding == null) {
            return;
        }

        // 公共数据
        do {
            // A null model skips every field, leaving the layout's default content; the enclosing
            // do-while(false) lets break jump past all assignments.
            if (userInfoModel == null) {
                break;
            }

            // 头像昵称
            AppImageUtil.loadRadio(binding.ivAvatar, userInfoModel.getHeadImage(), 4);
            binding.tvName.setText(userInfoModel.getRealName());
            // 经纪公司名称
            binding.tvCompanyName.setText(userInfoModel.getDepartmentName());
            // 经纪公司地址
            binding.tvCompanyAddress.setText(userInfoModel.getDepartmentAddress());

            // 服务时长 2年
            SpanUtils.with(binding.tvServiceDuration)
                    .append("服务时长:")
                    .appendSpace(DensityUtil.dp2px(9.5f))
                    .append(userInfoModel.getOperationYears() + "年")
                    .create();

            // 主营城市
            DeptMainCityModel mainCityModel = userInfoModel.getDeptMainCity();
            do {
                // Without a main-city configuration the row is hidden with INVISIBLE, which keeps
                // its space in the layout, unlike GONE would.
                if (mainCityModel == null || mainCityModel.mainCityList == null || mainCityModel.mainCityList.isEmpty()) {
                    // 没有配置的话，就不显示
                    binding.tvMainCity.setVisibility(View.INVISIBLE);
                    break;
                }
                List<DeptMainCityModel.MainCityBean> mainCityBeanList = mainCityModel.mainCityList;

                StringBuilder cityName = new StringBuilder();
                // Puts " / " only between entries, e.g. three cities A, B, C give "A / B / C" and
                // a single city gives just its name.
                for (int i = 0; i < mainCityBeanList.size(); i++) {
                    DeptMainCityModel.MainCityBean cityBean = mainCityBeanList.get(i);
                    cityName.append(cityBean.cityName);
                    if (i != mainCityBeanList.size() - 1) {
                        cityName.append(" / ");
                    }
                }

                // Visibility is set back explicitly, so a later call that has cities shows the row
                // again after an earlier call without them hid it.
                binding.tvMainCity.setVisibility(View.VISIBLE);
                SpanUtils.with(binding.tvMainCity)
                        .append("主营城市:")
                        .appendSpace(DensityUtil.dp2px(9.5f))
                        .append(cityName.toString())
                        .create();
            } while (false);

            // 经纪人评分
            binding.tvAgentScoreContent.setText(getScoreString(userInfoModel));

            // 满意度
            SpanUtils.with(binding.tvManyidu)
                    .append("4.9")
                    .setFontSize(13, true)
                    .setBold()
                    .append("分")
                    .setFontSize(8, true)
                    .setMedium()
                    .appendLine()
                    .append("满意度")
                    .setFontSize(8, true)
                    .setMedium()
                    .create();
        } while (false);
    }

    /**
     * 设置二维码
     */
    @Override
    public void setQRCodeDrawable(Drawable drawable) {
        if (binding == null) {
            return;
        }
        // A null drawable leaves whatever QR image is already shown instead of clearing it.
        if (drawable != null) {
            binding.ivQRCode.setImageDrawable(drawable);
        }
    }

    /**
     * 对应经纪人等级
     */
    private String getScoreString(BrokerUserInfoModel userInfoModel) {
        // Null falls back to "优秀"; otherwise the integral is graded in bands of 100: below 100 is
        // 中等, 100–199 优秀, 200–299 极佳, 300 and up 完美, so an integral of 150 yields 优秀.
        if (userInfoModel == null) {
            return "优秀";
        }
        int integral = userInfoModel.getIntegral();
        if (integral < 100) {
            return "中等";
        } else if (integral < 200) {
            return "优秀";
        } else if (integral < 300) {
            return "极佳";
        } else {
            return "完美";
        }
    }
}
