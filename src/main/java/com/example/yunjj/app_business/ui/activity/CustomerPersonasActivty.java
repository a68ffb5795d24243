/*
 * Shows a customer's viewing-preference profile on a buy tab and a rent tab, each fed by its own
 * LiveData in CustomerPersonasViewModel. onCreate requires a customer id, sets up the charts,
 * observers and listeners, then starts loading. Each observer stores its result list as the tag of
 * its tab title, and selectPersonasType draws the selected tab from that tag: pie charts for price
 * and house type, a ranked list for location, and a bar chart for use period. Project and
 * community lists wait as tags on two toggle buttons until selectProjectLayout draws them on
 * click. The selected tab is known only through the title's bottom drawable.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.CustomerPersonasModel;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityCustomerPersonasActivtyBinding;
import com.example.yunjj.app_business.viewModel.CustomerPersonasViewModel;
import com.example.yunjj.app_business.widget.CustomerPersonasChartManager;
import com.example.yunjj.business.base.DefActivity;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.LoadingUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// 客户画像Activity
public class CustomerPersonasActivty extends DefActivity {

    private static final String KEY_CUSTOMER_ID = "key_customer_id";
    private static final String KEY_IS_RENT = "key_is_rent";

    private ActivityCustomerPersonasActivtyBinding binding;
    private CustomerPersonasViewModel viewModel;
    /**
     * Shared chart helper; initChart prepares the charts in onCreate before any observer can set
     * data.
     */
    private final CustomerPersonasChartManager chartManager = CustomerPersonasChartManager.getInstance();
    private final DecimalFormat df = new DecimalFormat("###,###,##0.0");

    /**
     * Passing true for isRent opens the rent tab first.
     */
    public static void start(Activity activity, String customerId, boolean isRent) {
        Intent starter = new Intent(activity, CustomerPersonasActivty.class);
        starter.putExtra(KEY_CUSTOMER_ID, customerId);
        starter.putExtra(KEY_IS_RENT,isRent);
        activity.startActivity(starter);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityCustomerPersonasActivtyBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = getActivityScopeViewModel(CustomerPersonasViewModel.class);
        viewModel.customerId = getIntent().getStringExtra(KEY_CUSTOMER_ID);
        // Without a customer id the screen closes at once and nothing else is set up.
        if (TextUtils.isEmpty(viewModel.customerId)) {
            finish();
            return;
        }
        initChart();
        initObserver();
        initListener();

        // The observers already exist at this point, so each result is drawn as it arrives.
        viewModel.getCustomerPersonasData();
        boolean isRent = getIntent().getBooleanExtra(KEY_IS_RENT, false);
        // Forces the rent tab style before any data exists, so later results render the rent tab.
        // With no tags set yet, both calls here only change styles.
        if (isRent){
            selectPersonasType(true,true);
            binding.tvSelectCommunity.performClick();
        }
    }

    private void initListener() {
        binding.tvBuyTitle.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            // Retries the fetch when there is no result or the last one failed. While loading, or
            // after a success, the tap only switches tabs.
            if (viewModel.personasData.getValue() == null
                    || !viewModel.personasData.getValue().isLoad() && !viewModel.personasData.getValue().isSuccess()) {
                viewModel.getCustomerPersonasData(viewModel.personasData);
            } else {
                selectPersonasType(false, false);
            }

        });

        binding.tvRentTitle.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // Same rule as the buy tab, applied to the rent data.
            if (viewModel.personasRentData.getValue() == null
                    || !viewModel.personasRentData.getValue().isLoad() && !viewModel.personasRentData.getValue().isSuccess()) {
                viewModel.getCustomerPersonasData(viewModel.personasRentData);
            } else {
                selectPersonasType(true, false);
            }
        });

        binding.tvSelectProject.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            // The tag is the project list stored by selectPersonasType, or null before any data
            // arrives.
            selectProjectLayout(false, v.getTag());
        });

        binding.tvSelectCommunity.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            selectProjectLayout(true, v.getTag());
        });
    }

    private void initObserver() {
        viewModel.personasData.observe(this, result -> {
            if (result == null) {
                return;
            }

            // Shows the dialog on each loading state and waits for the final result.
            if (result.isLoad()) {
                LoadingUtil.show(activity);
                return;
            }

            // The loading dialog is hidden only once the other request has finished, so it
            // stays up until both requests have ended.
            if (viewModel.personasRentData.getValue() != null && !viewModel.personasRentData.getValue().isLoad()) {
                LoadingUtil.hide();
            }

            // On failure the stored tag is left as it was, so earlier data stays on screen.
            if (!result.isSuccess() || result.getData() == null) {
                toast("获取购房客户画像失败");
                return;
            }

            // Both observers write this hint, so the day count comes from whichever result arrived
            // last.
            setHintStr(result.getData().showDay);
            setPersonasData(false, result.getData().userBehaviorPrefStats);
        });

        viewModel.personasRentData.observe(this, result -> {
            if (result == null) {
                return;
            }

            if (result.isLoad()) {
                LoadingUtil.show(activity);
                return;
            }

            if (viewModel.personasData.getValue() != null && !viewModel.personasData.getValue().isLoad()) {
                LoadingUtil.hide();
            }

            if (!result.isSuccess() || result.getData() == null) {
                toast("获取租房客户画像失败");
                return;
            }

            setHintStr(result.getData().showDay);
            setPersonasData(true, result.getData().userBehaviorPrefStats);
        });
    }

    /**
     * Stores the list on its tab title, then redraws whichever tab is currently selected, not
     * necessarily the one whose data just arrived. Example: rent data that arrives while buy is
     * shown is kept in the tag and drawn when the rent tab is tapped.
     */
    private void setPersonasData(boolean isRent, List<CustomerPersonasModel.UserBehaviorPrefStat> data) {
        if (isRent) {
            binding.tvRentTitle.setTag(data);
        } else {
            binding.tvBuyTitle.setTag(data);
        }

        selectPersonasType(currentSelectPersonasTabIsRent(), true);
    }

    /**
     * A tab counts as selected when setTabStyle has given it a bottom drawable. Before any styling
     * neither tab has one, so buy is assumed.
     */
    private boolean currentSelectPersonasTabIsRent() {
        boolean isRent = false;
        for (Drawable compoundDrawable : binding.tvRentTitle.getCompoundDrawables()) {
            if (compoundDrawable != null) {
                isRent = true;
                break;
            }
        }
        return isRent;
    }

    /**
     * With isSetData false this is a tab tap, and it does nothing if that tab is already shown;
     * true forces a redraw. Styling happens before the data check, so a tab without data still
     * looks selected.
     */
    private void selectPersonasType(boolean isRent, boolean isSetData) {

        if (!isSetData) {
            if (currentSelectPersonasTabIsRent() == isRent) {
                return;
            }
        }

        setTabStyle(binding.tvRentTitle, isRent);
        setTabStyle(binding.tvBuyTitle, !isRent);

        Object object = isRent ? binding.tvRentTitle.getTag() : binding.tvBuyTitle.getTag();

        if (!(object instanceof List)) {
            return;
        }

        List<CustomerPersonasModel.UserBehaviorPrefStat> data = (List<CustomerPersonasModel.UserBehaviorPrefStat>) object;

        // Only the stat types present in the list are redrawn; views for missing types keep what
        // they showed before.
        for (CustomerPersonasModel.UserBehaviorPrefStat item : data) {
            List<Pair<String, Integer>> dataList = new ArrayList<>();

            if (item == null || item.getData() == null) {
                continue;
            }

            for (CustomerPersonasModel.UserBehaviorPrefStat.DataBean subItem : item.getData()) {
                dataList.add(Pair.create(subItem.getName(), subItem.getValue()));
            }

            switch (item.getStatsTypeEnum()) {
                case PRICE: {
                    if (dataList.isEmpty()) {
                        binding.tvNoneDataPrice.setVisibility(View.VISIBLE);
                        binding.llPrice.setVisibility(View.GONE);
                    } else {
                        binding.tvNoneDataPrice.setVisibility(View.GONE);
                        binding.llPrice.setVisibility(View.VISIBLE);
                        chartManager.setChartData(binding.pcPrice, binding.flPriceHint, dataList);
                    }
                }
                break;

                case HOUSE: {
                    if (dataList.isEmpty()) {
                        binding.tvNoneDataHouseType.setVisibility(View.VISIBLE);
                        binding.llHouseType.setVisibility(View.GONE);
                    } else {
                        binding.tvNoneDataHouseType.setVisibility(View.GONE);
                        binding.llHouseType.setVisibility(View.VISIBLE);
                        chartManager.setChartData(binding.pcHouseType, binding.flHouseTypeHint, dataList);
                    }

                }
                break;

                case LOCATION: {
                    if (dataList.isEmpty()) {
                        binding.tvNoneDataLocation.setVisibility(View.VISIBLE);
                        binding.llLocation.setVisibility(View.GONE);
                    } else {
                        binding.tvNoneDataLocation.setVisibility(View.GONE);
                        binding.llLocation.setVisibility(View.VISIBLE);

                        // 偏爱位置
                        setTextData(binding.tvFavoriteLocationName,
                                binding.tvFavoriteLocationScale,
                                "偏爱位置",
                                binding.llOtherLocation,
                                dataList);
                    }
                }
                break;

                // Not drawn here: the list waits in the button's tag until the click at the end of
                // this method.
                case PROJECT:
                    // 偏爱楼盘
                    binding.tvSelectProject.setTag(dataList);
                    break;

                case COMMUNITY:
                    // 偏爱小区
                    binding.tvSelectCommunity.setTag(dataList);
                    break;

                case USE_PERIOD: {
                    chartManager.setBarChartData(binding.bcUsePeriod, dataList);
                }
                break;

                default:
                    break;
            }
        }

        binding.tvSelectCommunity.setVisibility(View.VISIBLE);
        binding.tvSelectProject.setVisibility(View.VISIBLE);

        // Ends by clicking a toggle so the project section shows the matching list; the click
        // still passes the listener's debounce check. Rent shows only community data and then
        // hides both toggles.
        if (isRent) {
            // 租房

            binding.tvSelectCommunity.performClick();

            binding.tvSelectCommunity.setVisibility(View.GONE);
            binding.tvSelectProject.setVisibility(View.GONE);
        } else {
            binding.tvSelectProject.performClick();
        }
    }

    /**
     * A selected tab gets dark text, a bottom drawable, fake bold and 18sp; an unselected one gets
     * 15sp and no drawable. The drawable doubles as the selection state read by
     * currentSelectPersonasTabIsRent.
     */
    private void setTabStyle(TextView tabView, boolean isSelect) {
        tabView.setTextColor(getAppColor(isSelect ? R.color.color_333333 : R.color.color_666666));
        tabView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, isSelect ? R.drawable.bg_customer_info_daikan_record_title : 0);
        tabView.getPaint().setFakeBoldText(isSelect);
        tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSelect ? 18 : 15);
    }

    private void setHintStr(int day) {
        // The day count comes from the response's showDay field.
        binding.tvHint.setText(String.format("根据近%d天看房数据统计", day));
    }

    private void initChart() {
        // The bar chart is given no title.
        chartManager.initChart(binding.bcUsePeriod, null);
        chartManager.initChart(binding.pcHouseType, "户型偏好");
        chartManager.initChart(binding.pcPrice, "价格偏好");
    }

    /**
     * Restyles the two toggles so the chosen one uses the theme colour, then draws its list. A tag
     * that is not a list, as before data arrives, changes only the title and colours.
     */
    private void selectProjectLayout(boolean isCommunity, Object dataObject) {
        binding.tvProjectTitle.setText(isCommunity ? "小区偏好" : "楼盘偏好");
        binding.tvSelectProject.setBorderColor(getColor(isCommunity ? R.color.color_cccccc : R.color.theme_color));
        binding.tvSelectProject.setTextColor(getColor(isCommunity ? R.color.color_cccccc : R.color.theme_color));
        binding.tvSelectCommunity.setBorderColor(getColor(isCommunity ? R.color.theme_color : R.color.color_cccccc));
        binding.tvSelectCommunity.setTextColor(getColor(isCommunity ? R.color.theme_color : R.color.color_cccccc));

        if (dataObject instanceof List) {
            List<Pair<String, Integer>> dataList = (List<Pair<String, Integer>>) dataObject;
            // An empty list shows a message that matches the chosen kind.
            if (dataList.isEmpty()) {
                binding.tvNoneDataProject.setVisibility(View.VISIBLE);
                binding.llProject.setVisibility(View.GONE);
                binding.tvNoneDataProject.setText(isCommunity ? "暂无小区偏好" : "暂无楼盘偏好");
            } else {
                binding.tvNoneDataProject.setVisibility(View.GONE);
                binding.llProject.setVisibility(View.VISIBLE);

                // 偏爱楼盘
                setTextData(binding.tvFavoriteProjectName,
                        binding.tvFavoriteProjectScale,
                        isCommunity ? "偏爱小区" : "偏爱楼盘",
                        binding.llOtherProject,
                        dataList);
            }
        }
    }

    /**
     * Fills a ranked list, with the top entry in the two header views and the rest as rows in
     * llOfferView. It sorts dataList in place, and that is the same list held in the tag. Example:
     * [A 3, B 7, C 2] becomes [B 7, A 3, C 2]; the header shows B with prefix(7次), and rows follow
     * for A and C.
     */
    private void setTextData(TextView tvFavoriteName,
                             TextView tvFavoriteScale,
                             String scaleStrPrefix,
                             LinearLayout llOfferView,
                             List<Pair<String, Integer>> dataList) {

        if (dataList.isEmpty()) {
            tvFavoriteName.setVisibility(View.GONE);
            tvFavoriteScale.setText("暂无数据");
            llOfferView.setVisibility(View.GONE);
            return;
        }
        // 倒序
        Collections.sort(dataList, (o1, o2) -> {
            if (o1 == null) {
                return -1;
            }

            if (o2 == null) {
                return 1;
            }

            return o2.second - o1.second;
        });

        int count = 0;
        for (Pair<String, Integer> data : dataList) {
            count += data.second;
        }

        tvFavoriteName.setText(dataList.get(0).first);
        tvFavoriteScale.setText(scaleStrPrefix + "(" + String.valueOf(dataList.get(0).second) + "次)");

        if (dataList.size() == 1) {
            llOfferView.setVisibility(View.GONE);
        } else {
            llOfferView.setVisibility(View.VISIBLE);
            // Old rows are removed first because the same layout is refilled on each redraw.
            llOfferView.removeAllViews();
            for (int i = 1; i < dataList.size(); i++) {
                llOfferView.addView(getOther(count, dataList.get(i), i == 1));
            }
        }
    }

    /**
     * Inflates one row showing a name and its count; every row after the first gets a 6dp top
     * margin.
     */
    private View getOther(int count, Pair<String, Integer> data, boolean isFirst) {
        View view = View.inflate(this,
                R.layout.item_customer_personas_other, null);

        TextView tvName = view.findViewById(R.id.tvName);
        tvName.setText(data.first);

        TextView tvScale = view.findViewById(R.id.tvScale);
        tvScale.setText(String.valueOf(data.second) + "次");

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        if (!isFirst) {
            layoutParams.topMargin = DensityUtil.dp2px(6);

        }
        view.setLayoutParams(layoutParams);
        return view;
    }
}
