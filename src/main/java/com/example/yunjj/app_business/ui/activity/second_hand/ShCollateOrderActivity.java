/*
 * Lets the user choose today or tomorrow as the expected date and submits a collate order for one
 * listing. initView reads the id and title into MyViewModel, closes on a zero id, and selects
 * today through a simulated click. submit turns the selection into a timestamp, which the view
 * model sends together with the listing id. On success the screen opens ShCollateListActivity,
 * finishes, and posts ShDetailNotifyRefreshEvent.
 */
package com.example.yunjj.app_business.ui.activity.second_hand;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.sh.api.ShCollateService;

import com.example.yunjj.app_business.databinding.ActivityShCollateOrderBinding;
import com.example.yunjj.app_business.event.ShDetailNotifyRefreshEvent;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.calmeto.debounce.DebouncedHelper;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * description : 看样申请
 */
public class ShCollateOrderActivity extends DefActivity {

    private ActivityShCollateOrderBinding binding;
    private MyViewModel viewModel;

    private static final String KEY_SH_TITLE = "key_sh_title";
    private static final String KEY_SH_PROJECT_ID = "key_sh_project_id";

    public static void start(Context context, int shProjectId, String shProjectTitle) {
        Intent starter = new Intent(context, ShCollateOrderActivity.class);

        starter.putExtra(KEY_SH_TITLE, shProjectTitle);
        starter.putExtra(KEY_SH_PROJECT_ID, shProjectId);

        context.startActivity(starter);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityShCollateOrderBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        viewModel = getActivityScopeViewModel(MyViewModel.class);

        viewModel.shProjectTitle = getIntent().getStringExtra(KEY_SH_TITLE);
        viewModel.shProjectId = getIntent().getIntExtra(KEY_SH_PROJECT_ID, 0);

        // getIntExtra falls back to 0, so a missing id finishes the screen and the return skips
        // all setup.
        if (viewModel.shProjectId == 0) {
            finish();
            return;
        }

        if (!TextUtils.isEmpty(viewModel.shProjectTitle)) {
            binding.tvTitle.setText(viewModel.shProjectTitle);
        }

        initListener();

        initObserve();

        // Runs the today listener, so today starts selected; the selected flags of the two views
        // are the only record of the choice that submit reads.
        binding.tvToday.performClick();
    }

    private void initObserve() {
        viewModel.resultData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {

                toast("提交实勘预约成功");

                // The list screen is started before this one finishes, and the refresh event is
                // posted afterwards so open screens reload.
                ShCollateListActivity.start(activity, viewModel.shProjectId, viewModel.shProjectTitle);
                finish();

                ShDetailNotifyRefreshEvent.post();
            }
        });
    }

    private void initListener() {
        // The two listeners keep exactly one of the two views selected.
        binding.tvToday.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            binding.tvToday.setSelected(true);
            binding.tvTomorrow.setSelected(false);
        });
        binding.tvTomorrow.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            binding.tvToday.setSelected(false);
            binding.tvTomorrow.setSelected(true);
        });

        binding.btnSubmit.setOnClickListener(this::submit);
    }

    private void submit(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        long expireTime;

        // If neither view is selected, the tomorrow branch is taken.
        if (binding.tvToday.isSelected()) {
            // 预计当日 时间取当天 0点
            expireTime = TimeUtil.getTodayStartTime();
        } else {
            // 预计明日 时间取明天 0点
            expireTime = TimeUtil.getTodayEndTime() + 1000;
        }

        viewModel.submit(expireTime);
    }

    public static final class MyViewModel extends ViewModel {
        public String shProjectTitle;
        public int shProjectId;

        public final MutableLiveData<HttpResult<Boolean>> resultData = new MutableLiveData<>();

        // 看样申请
        public void submit(long expireTimeMillis) {
            // Parameters are built on the calling thread before the request runs: expireTime in
            // milliseconds and shId as the listing id.
            Map<String, Object> params = new HashMap<>();
            params.put("expireTime", expireTimeMillis);
            params.put("shId", shProjectId);

            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(resultData);

                Call<HttpResult<Boolean>> call =
                        ShCollateService.get().addCollateOrder(params);

                HttpUtil.sendResult(resultData, call);
            });
        }
    }
}
