/*
 * Shows a list of rental houses for one category (outer-net, intranet or taken-down) in an
 * embedded RhListFragment, configured by a RentHouseListParamHolder passed as JSON. Starts are
 * gated by checkWithStart: the real-name dialog check must pass and the broker must have a head
 * image. onCreate resolves the holder, falling back to the outer-net one, and adds the fragment
 * only on a fresh start. It adapts the toolbar to privateType, then loads the agent's shop city
 * list and finishes the page if that list comes back null or empty. Tabs relaunch this same
 * activity with other holders or open other pages, and search passes on the current city and the
 * holder's filters.
 */
package com.example.yunjj.app_business.ui.activity.rent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.agent.rent.form.RentalHousePageForm;
import cn.calmeto.http.param.RentHouseListParamHolder;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityRentHouseListBinding;
import com.example.yunjj.app_business.ui.fragment.rent.RhListFragment;
import com.example.yunjj.app_business.viewModel.AgentCityViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.CheckRealNameDialog;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.LoadingUtil;
import com.solvitor.commonlib.util.PairPrimary;
import com.solvitor.commonlib.util.UnPeekLiveData;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;

public class RentHouseListActivity extends DefActivity implements View.OnClickListener {

    /**
     * Request code given to RentHouseEnteringActivity when the entering button is tapped.
     */
    public static final int REQUEST_CODE_ENTERING = 1000;

    private ActivityRentHouseListBinding binding;
    private AgentCityViewModel agentCityViewModel;

    private RentHouseMainViewModel viewModel;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityRentHouseListBinding.inflate(getLayoutInflater());
        return binding;
    }

    public static void start(FragmentActivity activity) {
        start(activity, null);
    }

    /**
     * The holder travels as a JSON string. If parsing it yields null, onCreate falls back to the
     * outer-net holder.
     */
    public static void start(FragmentActivity activity, RentHouseListParamHolder paramHolder) {

        if (!checkWithStart(activity)) {
            return;
        }

        Intent intent = new Intent(activity, RentHouseListActivity.class);
        intent.putExtra(KEY_PARAM_HOLDER, JsonUtil.beanToJson(paramHolder));
        activity.startActivity(intent);
    }

    /**
     * Puts selections under a "selections" key, but no KEY_PARAM_HOLDER, so onCreate uses the
     * outer-net holder.
     */
    public static void startWithSelections(FragmentActivity activity, ArrayList<PairPrimary> selections) {

        if (!checkWithStart(activity)) {
            return;
        }

        Intent intent = new Intent(activity, RentHouseListActivity.class);
        intent.putParcelableArrayListExtra("selections", selections);
        activity.startActivity(intent);
    }

    /**
     * Returns false on a null activity. Otherwise both the real-name check and a non-empty head
     * image are needed, and any failure shows the same toast.
     */
    private static boolean checkWithStart(FragmentActivity activity) {
        if (activity == null) {
            return false;
        }

        // 需要实名认证并且已上传头像
        boolean check = CheckRealNameDialog.check(activity);
        if (check && !TextUtils.isEmpty(AppUserUtil.getInstance().getBrokerUserInfo().getHeadImage())) {
            return true;
        }

        AppToastUtil.toast("需要上传头像并且头像通过审核");
        return false;
    }


    //外网房源
    private static final String KEY_PARAM_HOLDER = "key_param_holder";
    private RentHouseListParamHolder paramHolder;

    /**
     * Outer-net is privateType 2, listed with shelves 1. The holder's hide flags switch off the
     * matching filters in the list.
     */
    private RentHouseListParamHolder createOuterNetHolder() {

        RentalHousePageForm form = new RentalHousePageForm();
        form.privateType = 2;
        form.shelves = 1;
        form.status = 62;

        RentHouseListParamHolder holder = new RentHouseListParamHolder(form);
        holder.isHideAcn = true;
        holder.isHidePrivateType = true;
        holder.isHideShelves = true;
        holder.hideSource_brand = true;

        return holder;
    }

    //内网房源
    private RentHouseListParamHolder createIntranetHolder() {

        // Intranet is privateType 1, with shelves 1 and the same status value as the outer-net
        // holder.
        RentalHousePageForm form = new RentalHousePageForm();
        form.privateType = 1;
        form.shelves = 1;
        form.status = 62;

        RentHouseListParamHolder holder = new RentHouseListParamHolder(form);
        holder.isHideShelves = true;
        holder.isHidePrivateType = true;

        return holder;
    }

    //下架房源
    private RentHouseListParamHolder createSoldOutHolder() {

        // Taken-down houses are shelves 0, with no privateType set, so onCreate labels them as the
        // sold-out case.
        RentalHousePageForm form = new RentalHousePageForm();
        form.shelves = 0;
        form.status = 62;

        RentHouseListParamHolder holder = new RentHouseListParamHolder(form);
        holder.hideSort = true;
        holder.isHideShelves = true;

        return holder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusHeightUtil.setMargin(this, binding.rlToolbar);
        initListener();

        viewModel = getActivityScopeViewModel(RentHouseMainViewModel.class);

        agentCityViewModel = getActivityScopeViewModel(AgentCityViewModel.class);

        Intent intent = getIntent();
        paramHolder = null;
        if (intent.hasExtra(KEY_PARAM_HOLDER)) {
            String json = intent.getStringExtra(KEY_PARAM_HOLDER);
            paramHolder = JsonUtil.jsonToBean(RentHouseListParamHolder.class, json);
        }
        if (paramHolder == null) {
            paramHolder = createOuterNetHolder();
        }

        String tag = "RhListFragment";
        // The fragment is added only when there is no saved state. After recreation the fragment
        // manager restores the one tagged RhListFragment, so no duplicate is added.
        if (savedInstanceState == null) {

            RhListFragment fragment = RhListFragment.newInstance(paramHolder);

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fcv, fragment, tag)
                    .commitAllowingStateLoss();
        }

        // 针对不同的区分,部分内容需要隐藏
        binding.llEntering.setVisibility(View.VISIBLE);
        // privateType 2 shows the collapsing header. 1 hides it and keeps the entering button. Any
        // other value, including null, counts as taken-down and hides both.
        if (paramHolder.defParam.privateType != null && paramHolder.defParam.privateType == 2) {
            // 外网
            binding.collapsing.setVisibility(View.VISIBLE);
            binding.tvTypeLabel.setText("外网房源");
        } else {
            // 内网或下架
            binding.collapsing.setVisibility(View.GONE);

            if (paramHolder.defParam.privateType != null && paramHolder.defParam.privateType == 1) {
                binding.tvTypeLabel.setText("内网房源");
            } else {
                binding.tvTypeLabel.setText("下架房源");
                binding.llEntering.setVisibility(View.GONE);
            }
        }


        // Each value posted to expanded is mirrored into appbar.setExpanded.
        viewModel.expanded.observe(this, aBoolean ->
                binding.appbar.setExpanded(aBoolean));


        // Only the first non-empty city list matters: the observer removes itself then, so later
        // updates cannot close the page. A null or empty list finishes it.
        agentCityViewModel.agentShopCityListLiveData.observe(this, list -> {
            LoadingUtil.hide();

            // 请求失败, 默认关闭页面
            if (list == null || list.isEmpty()) {
                finish();
            } else {
                agentCityViewModel.agentShopCityListLiveData.removeObservers(this);
            }
        });
        // The loading indicator is non-cancellable and is hidden in the observer when the city
        // list arrives.
        LoadingUtil.show(this, false);
        //获取门店城市列表
        agentCityViewModel.getAgentShopCityList(AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId());

    }

    private void initListener() {
        binding.ivBack.setOnClickListener(this);

        binding.llEntering.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);

        binding.llTab1.setOnClickListener(this);
        binding.llTab2.setOnClickListener(this);
        binding.llTab3.setOnClickListener(this);
        binding.llTab4.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks rejected by DebouncedHelper are dropped before any branch runs.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.ll_entering) {
            RentHouseEnteringActivity.startForResult(getActivity(), REQUEST_CODE_ENTERING);
        } else if (id == R.id.tvSearch) {

            // 跳转到搜索页
            RentalHousePageForm form = new RentalHousePageForm();
            // areaId is copied only when a city id is present, so a selected area without a city
            // is ignored.
            if (agentCityViewModel.selectCity != null && agentCityViewModel.selectCity.first != null) {
                form.projectCityId = agentCityViewModel.selectCity.first;

                if (agentCityViewModel.selectCity.second != null) {
                    form.areaId = agentCityViewModel.selectCity.second;
                }
            }

            if (paramHolder != null) {
                form.shelves = paramHolder.defParam.shelves;
                form.privateType = paramHolder.defParam.privateType;
                // For the outer-net holder (privateType 2), the search form gets privateType -1
                // instead. The intranet holder keeps 1, and the taken-down holder keeps null.
                if (paramHolder.defParam.privateType != null && paramHolder.defParam.privateType == 2) {
                    form.privateType = -1;
                }
            }


            RhSearchActivity.start(this, form);

        } else if (id == R.id.llTab1) {

            // 内网房源
            start(this, createIntranetHolder());

        } else if (id == R.id.llTab2) {

            // 我的审核
            RhMyAuditActivity.start(this);

        } else if (id == R.id.llTab3) {

            // 下架房源
            start(this, createSoldOutHolder());

        } else if (id == R.id.llTab4) {

            // 草稿箱
            RhDraftActivity.start(this);

        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }


    public static class RentHouseMainViewModel extends ViewModel {
        /**
         * Event-style LiveData shared through the activity-scoped view model. onCreate applies its
         * values to the app bar's expanded state.
         */
        public final UnPeekLiveData<Boolean> expanded = new UnPeekLiveData<>();
    }
}
