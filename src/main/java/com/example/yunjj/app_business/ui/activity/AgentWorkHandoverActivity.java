/*
 * Shows one broker's profile and counts and hands that broker's work over to another broker. The
 * start extras deptId and agentId are copied into MyViewModel, and the screen closes if either is
 * missing. getInitData fills getInitDataResult; its observer stores the data in viewModel.data and
 * fills the views, or finishes on failure. The target is picked in SelectAgentListFragment, which
 * reports back through an ExtraViewModel shared at activity scope. submit needs loaded data and a
 * chosen target before handover posts, and a successful handover closes the screen.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.AgentWorkHandoverStatisticsData;

import com.example.yunjj.app_business.databinding.ActivityAgentWorkHandoverBinding;
import com.example.yunjj.app_business.ui.fragment.SelectAgentListFragment;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.helper.UIEnteringHelper;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class AgentWorkHandoverActivity extends DefActivity {

    /**
     * Both ids travel as extras and are checked in initView, not here.
     */
    public static void start(Context context, int deptId, String agentId) {
        Intent intent = new Intent(context, AgentWorkHandoverActivity.class);
        intent.putExtra(KEY_DEPT_ID, deptId);
        intent.putExtra(KEY_AGENT_ID, agentId);
        context.startActivity(intent);
    }

    private static final String KEY_DEPT_ID = "key_dept_id";
    private static final String KEY_AGENT_ID = "key_agent_id";


    private ActivityAgentWorkHandoverBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityAgentWorkHandoverBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * The ExtraViewModel is activity-scoped, so this screen and SelectAgentListFragment share the
     * same selectedAgentData.
     */
    private SelectAgentListFragment.ExtraViewModel extraViewModelOfAgentList;

    @Override
    public void initView() {
        viewModel = getActivityScopeViewModel(MyViewModel.class);
        extraViewModelOfAgentList = getActivityScopeViewModel(SelectAgentListFragment.ExtraViewModel.class);

        // 初始数据
        viewModel.deptId = getIntent().getIntExtra(KEY_DEPT_ID, 0);
        viewModel.agentId = getIntent().getStringExtra(KEY_AGENT_ID);

        // A deptId of 0, the default when the extra is absent, counts as missing, just like an
        // empty agentId.
        if (TextUtils.isEmpty(viewModel.agentId) || viewModel.deptId == 0) {
            finish();
            return;
        }

        UIEnteringHelper.addStar(binding.tvTargetAgentTitle);

        initObserve();
        initListener();

        // The load starts only after the observers are registered, so the loading state and the
        // result reach them.
        viewModel.getInitData();
    }

    private void initListener() {

        binding.tvCallPhone.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            // Calling is possible only once the statistics have loaded and supplied the account.
            if (viewModel.data != null) {
                AppCallPhoneHelper.callRealPhone(this, viewModel.data.account);
            }
        });

        binding.btnSubmit.setOnClickListener(v -> {
            submit(v);
        });

        binding.tvTargetAgent.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            // The fragment is shown in the fcv container, limited to deptId, and receives the
            // current selection, which may still be null.
            SelectAgentListFragment
                    .start(getActivity(),
                            binding.fcv.getId(),
                            viewModel.deptId,
                            selectTargetAgentId);


        });
    }

    private void submit(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        // viewModel.data is null until the first load succeeds, so early taps only show a toast.
        if (viewModel.data == null) {
            toast("正在请求数据，请稍候");
            return;
        }

        if (TextUtils.isEmpty(selectTargetAgentId)) {
            toast("请选择移交目标经纪人");
            return;
        }

        viewModel.handover(selectTargetAgentId);
    }

    /**
     * This is set only by the selectedAgentData observer, from the fragment's pick.
     */
    private String selectTargetAgentId;

    private void initObserve() {
        viewModel.getInitDataResult.observe(this, result -> {
            handleDefaultLoad(result);

            // Loading emissions are handled by handleDefaultLoad alone. A finished failure closes
            // the screen, because the handover needs this data.
            if (result.isLoad()) {
                return;
            }

            if (result.isSuccess()) {
                viewModel.data = result.getData();
                setData();
            } else {
                finish();
            }
        });

        extraViewModelOfAgentList.selectedAgentData.observe(this, vo -> {
            // A null emission is ignored and keeps the previous selection.
            if (vo == null) {
                return;
            }

            selectTargetAgentId = vo.agentId;
            binding.tvTargetAgent.setText(vo.agentName);
        });

        viewModel.result.observe(this, result -> {
            handleDefaultLoad(result);

            // Only success is acted on here. Otherwise the screen stays open after
            // handleDefaultLoad, so the user can retry.
            if (result.isSuccess()) {
                toast("移交成功");
                finish();
            }
        });
    }

    private void setData() {
        AgentWorkHandoverStatisticsData data = viewModel.data;

        AppImageUtil.loadHeadRadio(binding.ivHead, data.headImage);
        binding.tvName.setText(data.agentName);
        binding.tvPhone.setText(data.account);
        // The call button is hidden when there is no account to dial.
        binding.tvCallPhone.setVisibility(TextUtils.isEmpty(data.account) ? View.GONE : View.VISIBLE);

        binding.tvAddress.setText(data.deptName);

        binding.tvStatisticsSale.setText(String.valueOf(data.shCount));
        binding.tvStatisticsRent.setText(String.valueOf(data.rentCount));
        binding.tvStatisticsDeal.setText(String.valueOf(data.shOrderCount));

        binding.tvHint.setText(data.content);
    }

    // region 数据

    public static final class MyViewModel extends ViewModel {
        public int deptId;
        public String agentId;

        public AgentWorkHandoverStatisticsData data;

        public final MutableLiveData<HttpResult<AgentWorkHandoverStatisticsData>> getInitDataResult = new MutableLiveData<>();

        /**
         * The statistics request sends the broker as "id" together with deptId. The loading state
         * is posted inside executeHttp, just before the call runs.
         */
        public void getInitData() {

            Map<String, Object> param = new HashMap<>();
            param.put("id", agentId);
            param.put("deptId", deptId);

            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(getInitDataResult);

                Call<HttpResult<AgentWorkHandoverStatisticsData>> call = HttpService
                        .getBrokerRetrofitService()
                        .getAgentWorkHandoverStatisticsData(param);

                HttpUtil.sendResult(getInitDataResult, call);
            });
        }


        public final MutableLiveData<HttpResult<Boolean>> result = new MutableLiveData<>();

        /**
         * This sends the source broker, the department and the chosen target as handOverAgentId,
         * and posts the loading state and then the result into result.
         */
        public void handover(String targetAgentId) {
            Map<String, Object> param = new HashMap<>();
            param.put("agentId", agentId);
            param.put("deptId", deptId);
            param.put("handOverAgentId", targetAgentId);

            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(result);

                Call<HttpResult<Boolean>> call = HttpService
                        .getBrokerRetrofitService()
                        .agentWorkHandover(param);

                HttpUtil.sendResult(result, call);
            });
        }
    }

    private MyViewModel viewModel;

    // endregion 数据
}
