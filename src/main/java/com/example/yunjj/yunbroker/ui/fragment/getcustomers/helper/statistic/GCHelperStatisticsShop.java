/*
 * Online-store statistic block with three TextViews, filled by setData from the first three
 * StatisticsVO items. The check view opens OnlineStoreActivity and the share view shares the
 * online store. Tapping any of the three statistics opens StoreRecommendHouseActivity with the
 * tapped view's index and the broker's main cities. clickViewList holds the three views in the
 * same order as getTextViewList, and that order is what turns a tap into an index.
 */
package com.example.yunjj.yunbroker.ui.fragment.getcustomers.helper.statistic;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;

import cn.calmeto.app.agent.databinding.FragmentGetCustomersTabBinding;
import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.CityBean;
import cn.calmeto.http.model.DeptMainCityModel;
import cn.calmeto.http.model.agent.getcustomers.vo.StatisticsVO;

import com.example.yunjj.app_business.share.AgentShareUtils;
import com.example.yunjj.app_business.share.ShareOnLineStore;
import com.example.yunjj.app_business.ui.activity.OnlineStoreActivity;
import com.example.yunjj.app_business.ui.activity.StoreRecommendHouseActivity;
import com.example.yunjj.business.data.event.FunctionEntryClickToB;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class GCHelperStatisticsShop extends GCHelperStatisticsBase {

    /**
     * Filled by initMyListener and read by jumpToStoreRecommendListener to map a tapped view to
     * its index.
     */
    private List<View> clickViewList;

    public GCHelperStatisticsShop(FragmentActivity activity, FragmentGetCustomersTabBinding binding) {
        super(activity, binding);

        // Must run here and not from the base constructor. jumpToStoreRecommendListener is a field
        // initializer that runs only after super() returns, so an earlier call would attach a null
        // listener.
        initMyListener();
    }

    //只是绑定了点击事件
    private void initMyListener() {
        if (clickViewList == null) {
            clickViewList = new ArrayList<>();
        }
        // Clearing first means a repeated call rebuilds the same three entries in order instead of
        // appending duplicates.
        clickViewList.clear();

        clickViewList.add(binding.tvShopStatistics1);
        clickViewList.add(binding.tvShopStatistics2);
        clickViewList.add(binding.tvShopStatistics3);

        for (View view : clickViewList) {
            view.setOnClickListener(jumpToStoreRecommendListener);
        }
    }

    @Override
    protected Group getGroup() {
        return binding.groupStatisticsShop;
    }

    @Override
    protected List<TextView> getTextViewList() {
        List<TextView> list = new ArrayList<>();
        list.add(binding.tvShopStatistics1);
        list.add(binding.tvShopStatistics2);
        list.add(binding.tvShopStatistics3);
        return list;
    }

    @Override
    protected View getShareView() {
        return binding.tvShareShop;
    }

    @Override
    protected View getCheckView() {
        return binding.tvCheckShop;
    }

    @Override
    protected void doConfigTextWithStatisticsVO(TextView textView, StatisticsVO statisticsVO, Typeface typeface) {
        // Same layout as the distribution block, except the value is drawn at 18sp.
        SpanUtils.with(textView)
                .append(statisticsVO.valueName).setTypeface(Typeface.DEFAULT).setFontSize(12, true).setForegroundColor(Color.parseColor("#666666"))
                .appendSpace(DensityUtil.dp2px(4))
                .append(statisticsVO.value).setTypeface(typeface).setFontSize(18, true).setForegroundColor(Color.parseColor("#333333"))
                .create();
    }

    @Override
    protected void toShare() {
        AppStatisticsManage.getInstance().event(new FunctionEntryClickToB("获客-网店分享"));
        AgentShareUtils.doShare(getActivity(), new ShareOnLineStore.OnlineStoreShareData(), null);
    }

    @Override
    protected void toCheck() {
        AppStatisticsManage.getInstance().event(new FunctionEntryClickToB("获客-网店详情"));

        OnlineStoreActivity.start(getActivity());
    }

    //跳转到网店房源编辑页面
    private final View.OnClickListener jumpToStoreRecommendListener = v -> {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        AppStatisticsManage.getInstance().event(new FunctionEntryClickToB("获客-网店房源编辑"));

        // Tapping tvShopStatistics2 gives 1. A view not in the list gives -1, which the next line
        // clamps to 0.
        int position = clickViewList.indexOf(v);//检测到哪个控件
        if (position < 0) position = 0;

        //主营城市赋值
        List<CityBean> cityBeanList = new ArrayList<>();
        DeptMainCityModel deptMainCity = AppUserUtil.getInstance().getBrokerUserInfo().getDeptMainCity();
        // Without a department main city, or with an empty city list, an empty list is still
        // passed to the activity.
        if (deptMainCity != null && !isEmpty(deptMainCity.mainCityList)) {
            for (DeptMainCityModel.MainCityBean mainCityBean : deptMainCity.mainCityList) {
                // Each MainCityBean is copied into a CityBean that carries only its id and name,
                // in the same order.
                CityBean cityBean = new CityBean();
                cityBean.setCityId(mainCityBean.cityId);
                cityBean.setCityName(mainCityBean.cityName);
                cityBeanList.add(cityBean);
            }
        }

        StoreRecommendHouseActivity.start(
                getActivity(),
                0,
                cityBeanList,
                position);
    };
}
