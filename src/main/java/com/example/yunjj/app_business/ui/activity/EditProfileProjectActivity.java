/*
 * Shows the profile's main projects from a JSON extra, deletes one through the server per tap, and
 * opens the cooperating-project picker limited to the store's main cities. Picked projects are not
 * returned to this screen; when the picker answers with its result code, the whole profile is
 * fetched again and its project list replaces the rows. Both the delete result and the profile
 * result arrive through LiveData on the activity-scoped view model.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.CityBean;
import cn.calmeto.http.model.DeptMainCityModel;
import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.UserProfileModel;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑主营楼盘：已添加的楼盘可逐个删除，添加时进入合作楼盘选择页
 */
public class EditProfileProjectActivity extends DefActivity {

    private static final String KEY_JSON_STRING_PROJECT_LIST = "KEY_JSON_STRING_PROJECT_LIST";
    private static final String KEY_JSON_STRING_DEPT_MAIN_CITY_BEAN = "KEY_JSON_STRING_DEPT_MAIN_CITY_BEAN";
    /**
     * Matched in onActivityResult along with the picker's own result code.
     */
    private static final int REQ_ADD_PROJECT = 1002;
    /**
     * Same as the picker's own default maximum.
     */
    private static final int MAX_SELECT_COUNT = 10;

    public static void start(Context context, List<ProjectBean> projectList, DeptMainCityModel deptMainCity) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, EditProfileProjectActivity.class);
        intent.putExtra(KEY_JSON_STRING_PROJECT_LIST, JsonUtil.beanToJson(projectList));
        intent.putExtra(KEY_JSON_STRING_DEPT_MAIN_CITY_BEAN, JsonUtil.beanToJson(deptMainCity));
        context.startActivity(intent);
    }

    private ActivityEditMainBinding binding;
    private MyViewModel myViewModel;
    private MyAdapter adapter;
    /**
     * Filled once in initView and passed to the picker on every add.
     */
    private final List<CityBean> cityList = new ArrayList<>();

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityEditMainBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        myViewModel = getActivityScopeViewModel(MyViewModel.class);

        // The picker offers the projects of the store's main cities.
        DeptMainCityModel deptMainCity = JsonUtil.jsonToBean(DeptMainCityModel.class, getIntent().getStringExtra(KEY_JSON_STRING_DEPT_MAIN_CITY_BEAN));
        // A missing model or city list leaves cityList empty.
        if (deptMainCity != null && deptMainCity.mainCityList != null) {
            for (DeptMainCityModel.MainCityBean mainCityBean : deptMainCity.mainCityList) {
                // Only the id and name of each main city are copied into the CityBean.
                CityBean cityBean = new CityBean();
                cityBean.setCityId(mainCityBean.cityId);
                cityBean.setCityName(mainCityBean.cityName);
                cityList.add(cityBean);
            }
        }

        binding.topTitle.setTextTitle("主营楼盘");
        binding.tvTipTitle.setText("主营楼盘");
        // The limit is shown in the tip; for example, 10 gives "最多可添加10个楼盘".
        binding.tvTip.setText("最多可添加" + MAX_SELECT_COUNT + "个楼盘");
        binding.tvSecondTitle.setText("已添加");
        binding.tvAdd.setText("添加主营楼盘");

        adapter = new MyAdapter();
        adapter.addChildClickViewIds(R.id.iv_delete);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                return;
            }
            // The row is removed only when the delete result arrives.
            myViewModel.deleteProfileProject(adapter.getItem(position));
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        List<ProjectBean> list = JsonUtil.jsonToList(ProjectBean.class, getIntent().getStringExtra(KEY_JSON_STRING_PROJECT_LIST));
        if (list != null) {
            // A null parse result leaves the list empty.
            adapter.setList(list);
        }
        refreshSecondTitle();

        binding.llAdd.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // A new list copy is passed, so the picker gets a separate list object from the
            // adapter's.
            SelectCooperateProjectActivity.startWithAddToProfile(this, REQ_ADD_PROJECT, MAX_SELECT_COUNT,
                    cityList, new ArrayList<>(adapter.getData()));
        });

        myViewModel.deleteData.observe(this, result -> {
            handleDefaultLoad(result);
            // A failed delete leaves the list unchanged.
            if (result.isSuccess()) {
                // The deleted project goes along as the extra object.
                adapter.remove((ProjectBean) result.getExtraObj());
                refreshSecondTitle();
            }
        });
        myViewModel.userProfileData.observe(this, result -> {
            handleDefaultLoad(result);
            // The fetched list replaces all rows; a failed call or a null list keeps the old ones.
            if (result.isSuccess() && result.getData() != null && result.getData().getProjectList() != null) {
                adapter.setList(result.getData().getProjectList());
                refreshSecondTitle();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker answers with its own result code; the projects are read again from the
        // profile.
        if (requestCode == REQ_ADD_PROJECT && resultCode == SelectCooperateProjectActivity.RESULT_CODE) {
            // Any other result code, such as a cancel, leaves the list as it is.
            myViewModel.getUserProfile();
        }
    }

    private void refreshSecondTitle() {
        binding.tvSecondTitle.setVisibility(adapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
    }

    private static class MyAdapter extends BaseVBindingQuickAdapter<ProjectBean, ItemEditMainBinding> {
        @Override
        protected void convert(ProjectBean item, ItemEditMainBinding binding, BaseViewHolder holder) {
            binding.tvName.setText(item.getProjectName());
        }
    }

    public static final class MyViewModel extends ViewModel {
        public final MutableLiveData<HttpResult<Boolean>> deleteData = new MutableLiveData<>();
        public final MutableLiveData<HttpResult<UserProfileModel>> userProfileData = new MutableLiveData<>();

        /**
         * The id sent is getProjectId, and the bean rides along as the result's extra.
         */
        public void deleteProfileProject(ProjectBean bean) {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(deleteData);
                HttpUtil.sendResult(deleteData, HttpService.getBrokerRetrofitService().deleteProfileProject(new IdParam(bean.getProjectId())), bean);
            });
        }

        /**
         * Called only after the picker returns; it posts loading, then the profile result, which
         * the observer uses to replace the list.
         */
        public void getUserProfile() {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(userProfileData);
                HttpUtil.sendResult(userProfileData, HttpService.getBrokerRetrofitService().getUserProfile());
            });
        }
    }
}
