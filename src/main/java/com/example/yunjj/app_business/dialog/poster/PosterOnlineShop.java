/*
 * Builds a one-page poster for a broker's online shop. initPoster inflates the layout and stores
 * its child views in fields. initPosterAfterInit then fills those views from the broker info
 * currently held by AppUserUtil, and loads the QR code from the URL given to the constructor. The
 * second hook reads the view fields without null checks, so it needs initPoster to have run first.
 */
package com.example.yunjj.app_business.dialog.poster;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.DeptMainCityModel;

import com.example.yunjj.app_business.R;
import com.example.yunjj.business.dialog.poster.BasePoster;
import com.solvitor.commonlib.util.AppImageUtil;

import java.util.List;

public class PosterOnlineShop extends BasePoster {

    private final String qrCodeUrl;

    public PosterOnlineShop(Activity activity, String qrCodeUrl) {
        // The float division passes 324 / 400 = 0.81 to the base poster constructor.
        super(activity, 324 / 400f);
        this.qrCodeUrl = qrCodeUrl;
    }


    /**
     * Holds the views of the most recently inflated poster; each new inflation replaces all six
     * fields.
     */
    private void init(View view) {
        ivAvatar = view.findViewById(R.id.iv_avatar);
        tvName = view.findViewById(R.id.tv_name);
        tvGrade = view.findViewById(R.id.tv_grade);
        tvPhone = view.findViewById(R.id.tv_phone);
        tvCity = view.findViewById(R.id.tv_city);
        ivCode = view.findViewById(R.id.iv_code);
    }

    private AppCompatImageView ivAvatar;
    private AppCompatTextView tvName;
    private AppCompatTextView tvGrade;
    private AppCompatTextView tvPhone;
    private AppCompatTextView tvCity;
    private AppCompatImageView ivCode;

    @Override
    protected void initPosterAfterInit(int position) {
        BrokerUserInfoModel userInfo = AppUserUtil.getInstance().getBrokerUserInfo();
        // With no stored broker info, the profile views keep their layout defaults, but the QR
        // code below still loads.
        if (userInfo != null) {
            setAsyncBitmap(ivAvatar, AppImageUtil.circleHeadOptions, userInfo.getHeadImage(), false);
            tvName.setText(userInfo.getRealName());
            // The integral is appended to a fixed label, so an integral of 85 shows as that label
            // followed by "85".
            tvGrade.setText("经纪分" + userInfo.getIntegral());
            tvPhone.setText(userInfo.getAccount());

            // Each city name is added with a trailing slash, so cities A and B build "A/B/". The
            // substring below cuts at the last slash, which gives "A/B".
            String city = "";
            List<DeptMainCityModel.MainCityBean> list = userInfo.getDeptMainCity().mainCityList;
            if (list != null && userInfo.getDeptMainCity().mainCityList.size() > 0) {
                for (DeptMainCityModel.MainCityBean main : userInfo.getDeptMainCity().mainCityList) {
                    String tmp = main.cityName + "/";
                    city += tmp;
                }
            }

            // A null or empty city list leaves city empty, and the fixed placeholder text is shown
            // instead.
            if (!TextUtils.isEmpty(city)) {
                String city1 = city.substring(0, city.lastIndexOf("/"));
                tvCity.setText(city1);
            } else {
                tvCity.setText("暂无");
            }
        }

        // An empty or null URL skips the load, so the QR view keeps its layout default.
        if (!TextUtils.isEmpty(qrCodeUrl)) {
            setAsyncBitmap(ivCode, AppImageUtil.defaultOptions, qrCodeUrl, false);
        }
    }

    @Override
    protected View initPoster(int position) {
        View poster = LayoutInflater.from(activity).inflate(R.layout.layout_poster_online_shop, null);
        init(poster);
        return poster;
    }


    @Override
    public int getPosterCount() {
        return 1;
    }
}
