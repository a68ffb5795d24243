/*
 * Shows the broker's main cities, business areas and projects as three label rows, from a
 * user-profile request made each time the screen resumes. The nested view model runs the request
 * on HttpService's executor and sends a loading state, then the result, into userProfileData. The
 * observer set in initView redraws the rows on success. Tapping the area or project row opens an
 * editor with the latest successful profile's list and main city. The view model is assigned in
 * beforeInitView because both initView and onResume dereference it.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.DeptMainCityModel;
import cn.calmeto.http.model.UserProfileModel;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityBusinessConfigurationBinding;
import com.example.yunjj.business.base.DefActivity;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 业务配置页面：展示主营城市、区域和楼盘
 */
public class BusinessConfigurationActivity extends DefActivity implements View.OnClickListener {


    public static void start(Context context) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, BusinessConfigurationActivity.class);
        context.startActivity(intent);
    }

    private ActivityBusinessConfigurationBinding binding;

    private MyViewModel myViewModel;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityBusinessConfigurationBinding
                .inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();

        // Assigned here so that it exists before initObserver registers on it and before onResume
        // requests data.
        myViewModel = getActivityScopeViewModel(MyViewModel.class);

    }

    @Override
    public void initView() {
        super.initView();

        initObserver();

        binding.ilMainArea.setOnClickListener(this);
        binding.ilMainProject.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The request runs on every resume, so the labels are reloaded each time the screen
        // returns to the foreground.
        myViewModel.getUserProfile();
    }

    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.il_main_area) {
            toMainArea();
        } else if (id == R.id.il_main_project) {
            toMainProject();
        }
    }


    private void toMainArea() {
        // Reads the latest LiveData value. Anything but a successful result carrying a profile
        // makes the tap do nothing.
        HttpResult<UserProfileModel> data = myViewModel.userProfileData.getValue();
        if (data == null || !data.isSuccess() || data.getData() == null) {
            return;
        }

        EditProfileAreaBusinessActivity.start(this,
                data.getData().getAreaBusinessList(), data.getData().getDeptMainCity());
    }

    private void toMainProject() {
        HttpResult<UserProfileModel> data = myViewModel.userProfileData.getValue();
        if (data == null || !data.isSuccess() || data.getData() == null) {
            return;
        }

        UserProfileModel profileModel = data.getData();
        EditProfileProjectActivity.start(this,
                profileModel.getProjectList(), profileModel.getDeptMainCity());
    }


    /**
     * Each initX hides its row first and shows it only for a non-empty list. A row left over from
     * an earlier profile therefore disappears when the new profile lacks that data.
     */
    private void refreshUserProfileData(UserProfileModel userProfileModel) {
        if (userProfileModel == null) {
            return;
        }

        initCityLabels(userProfileModel);
        initAreaLabels(userProfileModel);
        initProjectLabels(userProfileModel);
    }

    private void initCityLabels(UserProfileModel userProfileModel) {
        binding.cityLabels.setVisibility(View.GONE);

        if (userProfileModel == null) {
            return;
        }

        if (userProfileModel.getDeptMainCity() == null
                || userProfileModel.getDeptMainCity().mainCityList == null
                || userProfileModel.getDeptMainCity().mainCityList.isEmpty()) {
            return;
        }

        List<String> data = new ArrayList<>();
        // Labels come from each main city's cityName, in list order.
        List<DeptMainCityModel.MainCityBean> cityBeans = userProfileModel.getDeptMainCity().mainCityList;
        for (DeptMainCityModel.MainCityBean cityBean : cityBeans) {
            data.add(cityBean.cityName);
        }

        binding.cityLabels.setVisibility(View.VISIBLE);
        binding.cityLabels.setLabels(data);
    }

    private void initAreaLabels(UserProfileModel userProfileModel) {
        binding.areaLabels.setVisibility(View.GONE);

        if (userProfileModel == null) {
            return;
        }

        if (userProfileModel.getAreaBusinessList() == null || userProfileModel.getAreaBusinessList().isEmpty()) {
            return;
        }

        binding.areaLabels.setVisibility(View.VISIBLE);
        // Label text prefers the business-area name and falls back to the area name when that is
        // empty. A null item gives an empty label.
        binding.areaLabels.setLabels(userProfileModel.getAreaBusinessList(), (label, position, data) -> {
            if (data != null) {
                return TextUtils.isEmpty(data.getAreaBusinessName()) ? data.getAreaName() : data.getAreaBusinessName();
            }
            return "";
        });
    }

    private void initProjectLabels(UserProfileModel userProfileModel) {
        binding.projectLabels.setVisibility(View.GONE);

        if (userProfileModel == null) {
            return;
        }

        if (userProfileModel.getProjectList() == null || userProfileModel.getProjectList().isEmpty()) {
            return;
        }

        binding.projectLabels.setVisibility(View.VISIBLE);
        // A null item or an empty project name gives an empty label rather than skipping the
        // entry.
        binding.projectLabels.setLabels(userProfileModel.getProjectList(), (label, position, data) -> {
            if (data != null && !TextUtils.isEmpty(data.getProjectName())) {
                return data.getProjectName();
            }
            return "";
        });

    }

    private void initObserver() {

        myViewModel.userProfileData.observe(this, new Observer<HttpResult<UserProfileModel>>() {
            @Override
            public void onChanged(HttpResult<UserProfileModel> result) {
                handleDefaultLoad(result);

                if (result != null && result.isSuccess()) {
                    refreshUserProfileData(result.getData());
                }
            }
        });
    }

    /**
     * Being a static nested class, it holds no reference to the activity, and as a ViewModel its
     * LiveData outlives configuration changes.
     */
    public static final class MyViewModel extends ViewModel {
        public final MutableLiveData<HttpResult<UserProfileModel>> userProfileData = new MutableLiveData<>();

        public void getUserProfile() {
            HttpService.executeHttp(new Runnable() {
                @Override
                public void run() {
                    // Loading is sent before the blocking call so the observer's handleDefaultLoad
                    // receives it first. sendResult then delivers the outcome into the same
                    // LiveData.
                    HttpUtil.sendLoad(userProfileData);

                    Call call = HttpService.getBrokerRetrofitService().getUserProfile();
                    HttpUtil.sendResult(userProfileData, call);
                }
            });
        }
    }
}
