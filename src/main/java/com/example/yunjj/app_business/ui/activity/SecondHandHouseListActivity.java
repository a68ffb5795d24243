/*
 * Hosts the second-hand house list screen, where a ShListFragment shows houses filtered by a
 * SecondHandHouseListParamHolder. The holder arrives as JSON in the launching Intent; when there
 * is none, a default holder with only saleStatus 1 is used. The static start methods only launch
 * after a real-name check passes and the broker has a head image. With no holder, the collapsing
 * tab header is shown, and its tabs either relaunch this activity with a preset holder or open
 * other screens. With a holder, the header is hidden and a label reflects privateType. onCreate
 * also loads the broker's shop cities and closes the screen when that list comes back empty.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.param.SecondHandHouseListParam;
import cn.calmeto.http.param.SecondHandHouseListParamHolder;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivitySecondHandHouseListBinding;
import com.example.yunjj.app_business.ui.activity.second_hand.SHEnteringActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.ShDraftActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.ShMyAuditActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.ShPublicPoolActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.ShSearchActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.ShUnMaintenanceListActivity;
import com.example.yunjj.app_business.ui.fragment.second_hand.ShListFragment;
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
import java.util.Objects;

public class SecondHandHouseListActivity extends DefActivity implements View.OnClickListener {

    /**
     * Intent extra key holding the holder serialized as a JSON string.
     */
    private static final String KEY_PARAM_HOLDER = "key_param_holder";
    /**
     * Request code handed to SHEnteringActivity.startForResult from the add-listing entry.
     */
    public static final int REQUEST_CODE_ENTERING = 1000;

    /**
     * Null only until onCreate; after onCreate it is always set, either parsed from the Intent or
     * filled with the default.
     */
    private SecondHandHouseListParamHolder paramHolder = null;

    private ActivitySecondHandHouseListBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        // Stores the inflated binding in the field as well as returning it, because onCreate reads
        // binding right after super.onCreate.
        return binding = ActivitySecondHandHouseListBinding.inflate(getLayoutInflater());
    }

    /**
     * Obtained at activity scope in onCreate; its expanded value drives whether the app bar is
     * expanded.
     */
    private SecondHandHouseMainViewModel viewModel;

    public static void start(FragmentActivity activity) {
        // Passes a null holder to the two-argument overload.
        start(activity, null);
    }

    public static void start(FragmentActivity activity, SecondHandHouseListParamHolder holder) {
        if (checkWithStart(activity)) {
            Intent intent = new Intent(activity, SecondHandHouseListActivity.class);
            // The holder travels as a JSON string rather than a Parcelable, and onCreate parses it
            // back with jsonToBean.
            intent.putExtra(KEY_PARAM_HOLDER, JsonUtil.beanToJson(holder));
            activity.startActivity(intent);
        }
    }

    /**
     * Passes the same gate, but sends the PairPrimary list under "selections" and no holder extra,
     * so onCreate falls back to the default holder.
     */
    public static void startWithSelections(FragmentActivity activity, ArrayList<PairPrimary> selections) {
        if (checkWithStart(activity)) {
            Intent intent = new Intent(activity, SecondHandHouseListActivity.class);
            intent.putParcelableArrayListExtra("selections", selections);
            activity.startActivity(intent);
        }
    }

    /**
     * Returns true only for a non-null activity whose real-name check passes and whose broker head
     * image is non-empty. A null activity returns false silently; any other failure toasts that an
     * avatar must be uploaded and approved.
     */
    private static boolean checkWithStart(FragmentActivity activity) {
        if (activity == null) {
            return false;
        }
        // Because && short-circuits, the head image is read only after CheckRealNameDialog.check
        // returns true.
        if (CheckRealNameDialog.check(activity) && !TextUtils.isEmpty(AppUserUtil.getInstance().getBrokerUserInfo().getHeadImage())) {
            return true;
        }
        AppToastUtil.toast("需要上传头像并且头像通过审核");
        return false;
    }

    /**
     * Preset for external listings (privateType 2, shelves 1) that hides the private-type, acn,
     * shelves and source-brand filters. Search also rebuilds it to recognise this preset by JSON
     * equality.
     */
    private SecondHandHouseListParamHolder createOuterNetHolder() {
        SecondHandHouseListParam param = new SecondHandHouseListParam();
        param.privateType = 2;
        param.shelves = 1;

        SecondHandHouseListParamHolder holder = new SecondHandHouseListParamHolder(param);
        holder.isHidePrivateType = true;
        holder.isHideAcn = true;
        holder.isHideShelves = true;
        holder.hideSource_brand = true;
        holder.showFloor = true;

        return holder;
    }

    /**
     * Intranet preset (privateType 1, shelves 1) used by tab 1; unlike the external preset, it
     * keeps the acn and source-brand filters visible.
     */
    private SecondHandHouseListParamHolder createIntranetHolder() {
        SecondHandHouseListParam param = new SecondHandHouseListParam();
        param.privateType = 1;
        param.shelves = 1;

        SecondHandHouseListParamHolder holder = new SecondHandHouseListParamHolder(param);
        holder.isHidePrivateType = true;
        holder.isHideShelves = true;
        holder.showFloor = true;
        return holder;
    }

    /**
     * Sold-out preset with shelves 0 and no privateType, with sorting hidden; used by tab 3.
     */
    private SecondHandHouseListParamHolder createSoldOutHolder() {
        SecondHandHouseListParam param = new SecondHandHouseListParam();
        param.shelves = 0;
        SecondHandHouseListParamHolder holder = new SecondHandHouseListParamHolder(param);
        holder.hideSort = true;
        holder.isHideShelves = true;
        holder.showFloor = true;
        return holder;
    }

    /**
     * Its selectCity pair (city id first, area id second) seeds the search parameters.
     */
    private AgentCityViewModel agentCityViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusHeightUtil.setMargin(this, binding.rlToolbar);

        initListener();

        viewModel = getActivityScopeViewModel(SecondHandHouseMainViewModel.class);
        agentCityViewModel = getActivityScopeViewModel(AgentCityViewModel.class);

        // 获取参数
        Intent intent = getIntent();
        // Every start overload except startWithSelections puts this extra, even for a null holder.
        if (intent.hasExtra(KEY_PARAM_HOLDER)) {
            paramHolder = JsonUtil.jsonToBean(
                    SecondHandHouseListParamHolder.class,
                    intent.getStringExtra(KEY_PARAM_HOLDER));
        }

        // A missing holder means a plain launch, so the tab header is shown; any preset hides it
        // and shows the add-listing entry.
        if (paramHolder == null) {
            binding.collapsing.setVisibility(View.VISIBLE);
        } else {
            binding.collapsing.setVisibility(View.GONE);
            binding.llEntering.setVisibility(View.VISIBLE);

            // privateType 2 is labelled as external and 1 as intranet. Anything else, including
            // null as in the sold-out preset, is labelled as delisted and hides the add-listing
            // entry again.
            if (paramHolder.defParam.privateType != null && paramHolder.defParam.privateType == 2) {
                binding.tvTypeLabel.setText("外网房源");
            } else if (paramHolder.defParam.privateType != null && paramHolder.defParam.privateType == 1) {
                binding.tvTypeLabel.setText("内网房源");
            } else {
                binding.tvTypeLabel.setText("下架房源");
                binding.llEntering.setVisibility(View.GONE);
            }
        }

        // The default must exist before the fragment is created and before search reads
        // paramHolder.defParam.
        if (paramHolder == null) {
            SecondHandHouseListParam param = new SecondHandHouseListParam();
            param.saleStatus = 1;
            SecondHandHouseListParamHolder temp = new SecondHandHouseListParamHolder(param);
            paramHolder = temp;
        }

        // Added only on first creation; after recreation the FragmentManager restores the existing
        // fragment, so adding again would stack a duplicate.
        if (savedInstanceState == null) {
            ShListFragment f = ShListFragment.newInstance(paramHolder);

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fcv, f, "ShListFragment")
                    .commitAllowingStateLoss();
        }


        viewModel.expanded.observe(this, val -> {
            binding.appbar.setExpanded(val);
        });

        // The first emission hides the loading indicator whatever it holds. An empty or null list
        // closes the screen; otherwise the observer detaches so later emissions are ignored.
        agentCityViewModel.agentShopCityListLiveData.observe(this, list -> {
            // 如果获取不到signedCityList， 无法进行选择了
            LoadingUtil.hide();
            if (list == null || list.isEmpty()) {
                finish();
            } else {
                agentCityViewModel.agentShopCityListLiveData.removeObservers(this);
            }
        });
        LoadingUtil.show(this, false);
        // The observer above is registered before the request so the result is not missed.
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
        binding.llTab5.setOnClickListener(this);
        binding.llTab6.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Drops repeated taps on the same view within the debounce window.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        // The ids are distinct, so although the checks are separate ifs rather than else-if, at
        // most one branch runs per click.
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        }

        if (id == R.id.ll_entering) {
            // 新增房源
            SHEnteringActivity.startForResult(this, REQUEST_CODE_ENTERING);
        }

        // Search starts from a fresh param that carries the selected city and, if present, its
        // area.
        if (id == R.id.tvSearch) {
            // 搜索
            SecondHandHouseListParam param = new SecondHandHouseListParam();
            if (agentCityViewModel.selectCity != null && agentCityViewModel.selectCity.first != null) {
                param.projectCityId = agentCityViewModel.selectCity.first;
                if (agentCityViewModel.selectCity.second != null) {
                    param.areaId = agentCityViewModel.selectCity.second;
                }
            }
            param.saleStatus = paramHolder.defParam.saleStatus;
            SecondHandHouseListParamHolder holder = new SecondHandHouseListParamHolder(param);

            String json = JsonUtil.beanToJson(paramHolder);

            // Recognises which preset launched this screen by comparing JSON strings against
            // freshly built presets. For example, after tab 1 the JSON equals
            // createIntranetHolder's, so saleStatus 1, shelves 1 and privateType 1 are copied; the
            // default holder matches none and keeps only its saleStatus.
            if (Objects.equals(json, JsonUtil.beanToJson(createOuterNetHolder()))) {
                // 外网房源
                holder.defParam.saleStatus = 1;
                holder.defParam.shelves = 1;
                holder.defParam.privateType = 2;
            } else if (Objects.equals(json, JsonUtil.beanToJson(createIntranetHolder()))) {
                // 内网房源
                holder.defParam.saleStatus = 1;
                holder.defParam.shelves = 1;
                holder.defParam.privateType = 1;
            } else if (Objects.equals(json, JsonUtil.beanToJson(createSoldOutHolder()))) {
                // 下架房源
                holder.defParam.shelves = 0;
            }

            ShSearchActivity.start(this, holder);
        }

        if (id == R.id.llTab1) {
            // Opens a new instance of this activity, which hides the tabs because it receives a
            // holder.
            start(this, createIntranetHolder());
        }

        if (id == R.id.llTab2) {
            ShMyAuditActivity.start(this);
        }

        if (id == R.id.llTab3) {
            start(this, createSoldOutHolder());
        }

        if (id == R.id.llTab4) {
            ShDraftActivity.start(this);
        }

        if (id == R.id.llTab5) {
            ShUnMaintenanceListActivity.start(this);
        }

        if (id == R.id.llTab6) {
            ShPublicPoolActivity.start(this);
        }

    }

    /**
     * Activity-scoped state shared with anything that obtains the same ViewModel from this
     * activity.
     */
    public static class SecondHandHouseMainViewModel extends ViewModel {
        public final UnPeekLiveData<Boolean> expanded = new UnPeekLiveData<>();
    }

}
