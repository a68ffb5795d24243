/*
 * Shows the outcome of a store department-transfer request, choosing its layout from a boolean
 * launch extra. When the extra is true, the back arrow is hidden and the button opens the main
 * page through its jump URI. When the extra is false, the back arrow is shown and the button only
 * closes the screen. A RefreshBrokerTransferDeptStatusEvent makes the view model fetch the current
 * user's transfer review. If that review has not passed verification, the certification audit
 * screen opens.
 */
package com.example.yunjj.app_business.ui.activity.store;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.AgentReviewModel;
import cn.calmeto.http.param.AgentReviewParam;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityStoreTransferDeptResultBinding;
import com.example.yunjj.app_business.ui.activity.CertificationAuditActivity;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.constants.JumpConstant;
import com.example.yunjj.business.event.RefreshBrokerTransferDeptStatusEvent;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.calmeto.debounce.DebouncedHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class StoreTransferDeptResultActivity extends DefActivity {

    private ActivityStoreTransferDeptResultBinding binding;
    private MyViewModel myViewModel;

    private final static String KEY_BOOL_isTransferDeptOK = "KEY_BOOL_isTransferDeptOK";
    private final static String KEY_STRING_departmentName = "KEY_STRING_departmentName";

    /**
     * A null context is ignored. FLAG_ACTIVITY_NEW_TASK lets the screen be started from a context
     * that is not an activity.
     */
    public static void start(Context context , String departmentName , boolean isTransferDeptOK) {
        if (context == null) {
            return;
        }
        Intent starter = new Intent(context, StoreTransferDeptResultActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.putExtra(KEY_BOOL_isTransferDeptOK , isTransferDeptOK);
        starter.putExtra(KEY_STRING_departmentName , departmentName);

        context.startActivity(starter);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityStoreTransferDeptResultBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        super.initView();

        myViewModel = getActivityScopeViewModel(MyViewModel.class);

        // The department name is inserted into both description strings and is null when the
        // caller passed none.
        String departmentName = getIntent().getStringExtra(KEY_STRING_departmentName);

        // The isTransferDeptOK extra is read here and defaults to false, which selects the apply
        // layout.
        boolean isRefuse = getIntent().getBooleanExtra(KEY_BOOL_isTransferDeptOK , false);

        // The true branch uses the transfer-ok strings and hides the back arrow, leaving the
        // button as the way out.
        if (isRefuse) {

            binding.topTitleView.getImgBack().setVisibility(View.GONE);
            binding.topTitleView.setTextTitle(getString(R.string.a_shop_transfer_dept_ok));

            binding.tvTitle.setText(R.string.a_shop_transfer_dept_ok_title);
            binding.tvDesc.setText(getString(R.string.a_shop_transfer_dept_ok_desc , departmentName));

            binding.tvAccomplish.setText(R.string.go_homepage);
            binding.tvAccomplish.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }

                // The main page is opened as an ACTION_VIEW intent on the jump URI from
                // JumpConstant, and then this screen finishes.
                String mainJump = JumpConstant.getMainJump();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mainJump)));

                finish();
            });

        } else {

            binding.topTitleView.getImgBack().setVisibility(View.VISIBLE);
            binding.topTitleView.setTextTitle(getString(R.string.a_shop_transfer_dept_apply));

            binding.tvTitle.setText(R.string.a_shop_transfer_dept_apply_title);
            binding.tvDesc.setText(getString(R.string.a_shop_transfer_dept_apply_desc, departmentName));


            binding.tvAccomplish.setText(R.string.accomplish);
            // In the apply layout the button only closes this screen.
            binding.tvAccomplish.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }

                finish();
            });
        }


        // The observer is registered after the layout is set, and it stays active for the rest of
        // the activity's life.
        initObserver();
    }

    /**
     * Runs on the main thread whenever the event is delivered and fetches the review again for the
     * logged-in user id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshBrokerTransferDeptStatusEvent(RefreshBrokerTransferDeptStatusEvent event) {
        refreshStatus();
    }

    private void refreshStatus() {
        myViewModel.getAgentReview(AppUserUtil.getInstance().getUserId());
    }

    private void processAgentReviewModel(AgentReviewModel data) {
        if(data == null) {
            return;
        }

        // Only a review that fails verification opens the audit screen, started with true; this
        // screen stays open behind it.
        if(!data.isVerifyPassed()) {
            CertificationAuditActivity.start(getActivity(), true);
        }
    }


    private void initObserver() {

        // Loading states are skipped after handleDefaultLoad; only successful results reach
        // processAgentReviewModel, and failures get no further handling here.
        myViewModel.agentReviewData.observe(this , data -> {
            handleDefaultLoad(data);

            if (data == null || data.isLoad()) {

            }else if(data.isSuccess()) {

                processAgentReviewModel(data.getData());
            }
        });

    }



    public static final class MyViewModel extends ViewModel {

        /**
         * Private, yet the outer activity can observe it directly because Java lets an enclosing
         * class reach a nested class's private members.
         */
        private final MutableLiveData<HttpResult<AgentReviewModel>> agentReviewData = new MutableLiveData<>();


        public void getAgentReview(String userId) {
            HttpService.executeHttp(() -> {

                // The loading state is posted before the request so the observer's
                // handleDefaultLoad sees it before the result.
                HttpUtil.sendLoad(agentReviewData);

                AgentReviewParam param = new AgentReviewParam(userId);
                Call<HttpResult<AgentReviewModel>> call = HttpService.getBrokerRetrofitService().agentTransferReview(param);
                HttpUtil.sendResult(agentReviewData, call);
            });
        }

    }

}
