/*
 * Shows the cities set as main business cities for one department, and lets the user delete them
 * or open an add screen. start puts the department bean into the intent as JSON, beforeInitView
 * reads it back, and initView builds the list, attaches observers and loads the cities. A delete
 * removes the row at once and queues it in deleteMainCityDeque. The delete-result observer takes
 * queued entries in order and puts a row back when the server refuses. MyViewModel runs both
 * requests through HttpService and publishes results in LiveData fields that the activity
 * observes.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.DeptMainCityModel;
import cn.calmeto.http.model.ShopManageBean;
import cn.calmeto.http.param.DelDeptMainCityParam;
import cn.calmeto.http.param.IdParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityShopManageMainCitySelectedBinding;
import com.example.yunjj.business.base.DefActivity;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.calmeto.debounce.DebouncedHelper;

import org.jetbrains.annotations.NotNull;

import java.util.LinkedList;

import retrofit2.Call;

/**
 * Title:已配置业务城市
 */
public class ShopManageMainCitySelectedActivity extends DefActivity {

    /**
     * Intent extra key; its value is the ShopManageBean as a JSON string, not a Parcelable.
     */
    private static final String KEY_STRING_JSON_ShopManageBean = "KEY_STRING_JSON_ShopManageBean";

    /**
     * Upper limit shown in the tip and the title; when the list reaches it, the add control is
     * disabled.
     */
    private static final int MAX_COUNT_CITIES = 3;
    /**
     * Lower limit for deleting: a delete is refused while the list holds this many rows or fewer.
     */
    private static final int MIN_COUNT_CITIES = 1;
    /**
     * Matched in onActivityResult so that only results from the add screen cause a reload.
     */
    private static final int REQUEST_CODE = 100;

    /**
     * Comes from the intent extra and may be null, so later methods check it before use.
     */
    private ShopManageBean shopManageBean;
    private ActivityShopManageMainCitySelectedBinding binding;
    private BaseQuickAdapter<DeptMainCityModel.MainCityBean, BaseViewHolder> mAdapter;
    private MyViewModel myViewModel;

    /**
     * @param context         上下文
     * @param shopManageBean  门店数据
     */
    public static void start(Context context, ShopManageBean shopManageBean) {
        // A null context returns quietly and starts nothing.
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, ShopManageMainCitySelectedActivity.class);
        intent.putExtra(KEY_STRING_JSON_ShopManageBean, JsonUtil.beanToJson(shopManageBean));
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityShopManageMainCitySelectedBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();

        // When parsing yields null the screen finishes; the later null checks cover anything that
        // still runs.
        shopManageBean = JsonUtil.jsonToBean(ShopManageBean.class, getIntent().getStringExtra(KEY_STRING_JSON_ShopManageBean));
        if (shopManageBean == null) {
            finish();
        }
    }

    @Override
    public void initView() {
        binding.tvTip.setText(getString(R.string.shop_manage_main_business_cities_tip, MAX_COUNT_CITIES));

        // Order matters: the observers use mAdapter, and getDeptMainCity does nothing until
        // initObserver has set myViewModel.
        initRecyclerView();
        initObserver();
        getDeptMainCity();

        binding.containerAdd.setOnClickListener(v -> {
            // Debounce check; a rapid repeat tap is ignored.
            if(!DebouncedHelper.isDeBounceTrack(v)) return;

            // Falls back to -1 when the bean is missing.
            int deptId = shopManageBean != null ? shopManageBean.getDepartmentId() : -1;
            // Hands the add screen the cities now shown, so it sees what is already configured.
            ShopManageMainCityAddedActivity.startForResult(getActivity(), deptId, mAdapter.getData(), REQUEST_CODE);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from the add screen reloads; a cancel leaves the list as it is.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            getDeptMainCity();
        }
    }

    private void initRecyclerView() {
        // Each row shows cityName; the row's iv_delete icon is registered as a child click below.
        mAdapter = new BaseQuickAdapter<DeptMainCityModel.MainCityBean, BaseViewHolder>(R.layout.item_shop_manage_main_city_selected) {
            @Override
            protected void convert(@NotNull BaseViewHolder helper, DeptMainCityModel.MainCityBean item) {
                helper.setText(R.id.tv_name, item.cityName);
            }
        };
        mAdapter.setEmptyView(getEmptyView());

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(mAdapter);

        mAdapter.addChildClickViewIds(R.id.iv_delete);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete) {
                int count = adapter.getData().size();
                // Example: with 1 city, 1 <= 1, so the user gets a toast and nothing is sent; with
                // 2 cities the delete goes ahead.
                if (count <= MIN_COUNT_CITIES) {
                    toast("最少需要设置一个主营业务城市");
                    return;
                }

                Object dataItem = adapter.getItem(position);
                if (!(dataItem instanceof DeptMainCityModel.MainCityBean)) {
                    return;
                }

                DeptMainCityModel.MainCityBean mainCityBean = (DeptMainCityModel.MainCityBean) dataItem;
                // The entry is queued before the request and before the row is removed, and
                // position is the index the row had before removal. The result observer depends on
                // this entry to undo a failed delete.
                deleteMainCityDeque.addLast(Pair.create(position, mainCityBean));
                editDeptMainCity(mainCityBean.cityId);
                adapter.removeAt(position);
                updateSecondTitle();
            }
        });

        // Sets the title and add control for the empty list before the first load arrives.
        updateSecondTitle();
    }

    private void updateSecondTitle() {
        // Example: with 2 cities the title reads (2/3) and adding stays enabled; with 3 cities the
        // add control is disabled and shows the limit text.
        binding.tvSecondTitle.setText(String.format("配置主营业务城市（%d/%d）", mAdapter.getData().size(), MAX_COUNT_CITIES));
        if (mAdapter.getData().size() < MAX_COUNT_CITIES) {
            binding.tvAdd.setText("添加");
            binding.tvAdd.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_area_business, 0, 0, 0);
            binding.containerAdd.setEnabled(true);
        } else {
            String tip = String.format("已达上限%d个", MAX_COUNT_CITIES);
            binding.tvAdd.setText(tip);
            binding.tvAdd.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.containerAdd.setEnabled(false);
        }
    }

    /**
     * Built in code and handed to the adapter, which shows it while the list has no rows.
     */
    private View getEmptyView() {
        FrameLayout frameLayout = new FrameLayout(getActivity());
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView tvEmpty = new TextView(getActivity());
        tvEmpty.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        tvEmpty.setText("暂无");
        tvEmpty.setBackgroundResource(R.drawable.bg_project_detail_no_data);
        tvEmpty.setGravity(Gravity.CENTER);
        tvEmpty.setTextColor(getAppColor(R.color.color_999999));

        frameLayout.addView(tvEmpty);
        return frameLayout;
    }

    private void processMainCityModel(DeptMainCityModel deptMainCityModel) {
        if (deptMainCityModel == null) {
            return;
        }

        // A null list leaves the current rows in place; otherwise setList replaces every row.
        if (deptMainCityModel.mainCityList != null) {
            mAdapter.setList(deptMainCityModel.mainCityList);
            updateSecondTitle();
        }
    }

    /**
     * Pending deletions (position, item), restored if the server rejects the deletion.
     */
    private final LinkedList<Pair<Integer, DeptMainCityModel.MainCityBean>> deleteMainCityDeque = new LinkedList<>();

    private void initObserver() {
        myViewModel = getActivityScopeViewModel(MyViewModel.class);

        myViewModel.deptMainCityModelData.observe(this, new Observer<HttpResult<DeptMainCityModel>>() {
            @Override
            public void onChanged(HttpResult<DeptMainCityModel> result) {
                // Called before the null and loading checks, so it sees every emission, including
                // the loading state.
                handleDefaultLoad(result);

                if (result == null) {
                    return;
                }

                // Loading emissions stop here; only final results go on.
                if (result.isLoad()) {
                    return;
                }

                // For a failed load only handleDefaultLoad acts; the list is not changed.
                if (result.isSuccess()) {
                    DeptMainCityModel deptMainCityModel = result.getData();
                    processMainCityModel(deptMainCityModel);
                }
            }
        });


        myViewModel.resultDelDeptMainCity.observe(this, new Observer<HttpResult<Boolean>>() {
            @Override
            public void onChanged(HttpResult<Boolean> result) {
                if (result == null) {
                    return;
                }

                if (result.isLoad()) {
                    return;
                }

                // Each final delete result takes the oldest queued deletion, so results are paired
                // with deletions in the order the requests were made. With nothing queued, the
                // result is ignored.
                Pair<Integer, DeptMainCityModel.MainCityBean> pair = deleteMainCityDeque.poll();
                if (pair == null) {
                    return;
                }

                if (result.isSuccess()) {
                    toast("删除成功");
                } else {
                    toast(TextUtils.isEmpty(result.getMsg()) ? "删除主营城市失败，请重试" : result.getMsg());
                    // On failure the item is reinserted at the index it had when removed, or at the
                    // end if the list has since become shorter, and the count and add button are
                    // refreshed.
                    if (pair.first != null && pair.second != null) {
                        // Example: a row removed at index 2 from 3 rows, when only 1 row remains,
                        // goes back at min(2, 1) = 1, which is the end.
                        mAdapter.addData(Math.min(pair.first, mAdapter.getData().size()), pair.second);
                    }
                    updateSecondTitle();
                }
            }
        });
    }

    private void getDeptMainCity() {
        // Does nothing when the view model or the bean is missing.
        if (myViewModel != null && shopManageBean != null) {
            myViewModel.getDeptMainCity(shopManageBean.getDepartmentId());
        }
    }

    /**
     * Despite the name, this sends a delete request for the given city of this department.
     */
    private void editDeptMainCity(int cityId) {
        if (myViewModel != null && shopManageBean != null) {
            myViewModel.delDeptMainCity(shopManageBean.getDepartmentId(), cityId);
        }
    }

    /**
     * Obtained at activity scope in initObserver; each request has its own LiveData, which lets
     * the two observers tell load results from delete results.
     */
    public static final class MyViewModel extends ViewModel {

        public final MutableLiveData<HttpResult<DeptMainCityModel>> deptMainCityModelData = new MutableLiveData<>();
        public final MutableLiveData<HttpResult<Boolean>> resultDelDeptMainCity= new MutableLiveData<>();

        public void getDeptMainCity(int deptId) {
            HttpService.executeHttp(new Runnable() {
                @Override
                public void run() {
                    // The department id is wrapped in IdParam for the request body.
                    Call<HttpResult<DeptMainCityModel>> call = HttpService.getBrokerRetrofitService().getDeptMainCity(new IdParam(deptId));
                    // The call and the target LiveData go to HttpUtil.sendResult; the activity's
                    // first observer handles what is posted there.
                    HttpUtil.sendResult(deptMainCityModelData, call);
                }
            });
        }

        public void delDeptMainCity(int deptId, int cityId) {
            HttpService.executeHttp(new Runnable() {
                @Override
                public void run() {
                    DelDeptMainCityParam delDeptMainCityParam = new DelDeptMainCityParam();
                    delDeptMainCityParam.deptId = deptId;
                    // The city id goes in the deptCityId field of the request parameters.
                    delDeptMainCityParam.deptCityId = cityId;
                    Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().delDeptMainCity(delDeptMainCityParam);
                    // Results are published to resultDelDeptMainCity, where the second observer
                    // pairs them with queued deletions.
                    HttpUtil.sendResult(resultDelDeptMainCity, call);
                }
            });
        }
    }
}
