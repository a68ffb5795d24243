/*
 * Takes the current areas and the store's main-city data as JSON extras, lists the areas, deletes
 * one through the server per tap, and appends the areas returned by the area picker. A row leaves
 * the list only after the delete result arrives, while picked areas are added locally with no
 * request from this screen. The "added" heading is rechecked after each change and hidden whenever
 * the list is empty.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AreaBusinessBean;
import cn.calmeto.http.model.DeptMainCityModel;
import cn.calmeto.http.param.IdParam;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityEditMainBinding;
import com.example.yunjj.app_business.databinding.ItemEditMainBinding;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.base.DefActivity;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

/**
 * 编辑主营区域：已添加的区域可逐个删除，添加时进入区域选择页
 */
public class EditProfileAreaBusinessActivity extends DefActivity {

    private static final String KEY_JSON_STRING_AREA_BUSINESS_LIST = "KEY_JSON_STRING_AREA_BUSINESS_LIST";
    private static final String KEY_JSON_STRING_DEPT_MAIN_CITY_BEAN = "KEY_JSON_STRING_DEPT_MAIN_CITY_BEAN";
    /**
     * Matched in onActivityResult to recognise the picker's answer.
     */
    private static final int REQ_ADD_AREA_BUSINESS = 1001;

    public static void start(Context context, List<AreaBusinessBean> areaBusinessList, DeptMainCityModel deptMainCity) {
        // A null context returns without starting anything; both the list and the model go as JSON
        // strings and are parsed back in initView.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, EditProfileAreaBusinessActivity.class);
        intent.putExtra(KEY_JSON_STRING_AREA_BUSINESS_LIST, JsonUtil.beanToJson(areaBusinessList));
        intent.putExtra(KEY_JSON_STRING_DEPT_MAIN_CITY_BEAN, JsonUtil.beanToJson(deptMainCity));
        context.startActivity(intent);
    }

    private ActivityEditMainBinding binding;
    private MyViewModel myViewModel;
    private MyAdapter adapter;
    private DeptMainCityModel deptMainCity;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityEditMainBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        myViewModel = getActivityScopeViewModel(MyViewModel.class);
        // Kept only to hand on to the area picker.
        deptMainCity = JsonUtil.jsonToBean(DeptMainCityModel.class, getIntent().getStringExtra(KEY_JSON_STRING_DEPT_MAIN_CITY_BEAN));

        binding.topTitle.setTextTitle("主营区域");
        binding.tvTipTitle.setText("主营区域");
        binding.tvTip.setText("客户可按区域找到你，可添加多个区域");
        binding.tvSecondTitle.setText("已添加");
        binding.tvAdd.setText("添加主营区域");

        adapter = new MyAdapter();
        adapter.addChildClickViewIds(R.id.iv_delete);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                return;
            }
            // The row is not removed here; that waits for the delete result.
            myViewModel.deleteAreaBusiness(adapter.getItem(position));
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        // A null parse result leaves the list empty.
        List<AreaBusinessBean> list = JsonUtil.jsonToList(AreaBusinessBean.class, getIntent().getStringExtra(KEY_JSON_STRING_AREA_BUSINESS_LIST));
        if (list != null) {
            adapter.setList(list);
        }
        refreshSecondTitle();

        binding.llAdd.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            AreaBusinessActivity.startForResult(this, REQ_ADD_AREA_BUSINESS, deptMainCity, adapter.getData());
        });

        myViewModel.deleteData.observe(this, result -> {
            handleDefaultLoad(result);
            // A failed delete leaves the list unchanged, and handleDefaultLoad still shows its
            // state.
            if (result.isSuccess()) {
                // The deleted area goes along as the extra object.
                adapter.remove((AreaBusinessBean) result.getExtraObj());
                refreshSecondTitle();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or another request code changes nothing.
        if (requestCode == REQ_ADD_AREA_BUSINESS && resultCode == RESULT_OK && data != null) {
            List<AreaBusinessBean> added = JsonUtil.jsonToList(AreaBusinessBean.class,
                    data.getStringExtra(AreaBusinessActivity.KEY_JSON_STRING_RESULT_AREA_BUSINESS_BEAN_LIST));
            if (added != null) {
                // Picked areas are appended after the existing ones.
                adapter.addData(added);
                refreshSecondTitle();
            }
        }
    }

    private void refreshSecondTitle() {
        // Run after every list change, so the heading tracks whether any area is left.
        binding.tvSecondTitle.setVisibility(adapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
    }

    private static class MyAdapter extends BaseVBindingQuickAdapter<AreaBusinessBean, ItemEditMainBinding> {
        @Override
        protected void convert(AreaBusinessBean item, ItemEditMainBinding binding, BaseViewHolder holder) {
            // Falls back to the area name when the business area name is empty.
            binding.tvName.setText(TextUtils.isEmpty(item.getAreaBusinessName()) ? item.getAreaName() : item.getAreaBusinessName());
        }
    }

    /**
     * Activity-scoped, so the delete LiveData lives as long as this screen.
     */
    public static final class MyViewModel extends ViewModel {
        public final MutableLiveData<HttpResult<Boolean>> deleteData = new MutableLiveData<>();

        /**
         * Posts a loading state first, then the server result carrying the given bean, which the
         * observer uses to find the row.
         */
        public void deleteAreaBusiness(AreaBusinessBean bean) {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(deleteData);
                HttpUtil.sendResult(deleteData, HttpService.getBrokerRetrofitService().deleteAreaBusiness(new IdParam(bean.getId())), bean);
            });
        }
    }
}
