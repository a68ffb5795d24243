/*
 * Submits a broker's request to join a department, or to transfer to another, and reacts to the
 * server's answer. Each public method runs on HttpService.executeHttp, calls HttpUtil.sendLoad and
 * then HttpUtil.sendResult on its own LiveData. The observers registered in initObserver run
 * against the owning JoinShopActivity: they toast the outcome and hand a success back to the
 * activity through commitJoinResult or commitTransferDeptResult.
 */
package com.example.yunjj.app_business.viewModel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.param.AgentJoinDepartmentParam;
import cn.calmeto.http.param.OwnerJoinDepartmentParam;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ui.activity.JoinShopActivity;
import com.example.yunjj.business.ui.PhotoCropActivity;
import com.solvitor.commonlib.base.BaseViewModel;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Status;

import retrofit2.Call;

public class JoinShopViewModel extends BaseViewModel<JoinShopActivity> {

    private final MutableLiveData<HttpResult<Boolean>> getAgentJoinDepartmentData = new MutableLiveData<>();
    private final MutableLiveData<HttpResult<Boolean>> getOwnerJoinDepartmentData = new MutableLiveData<>();
    private final MutableLiveData<HttpResult<String>> transferDeptData = new MutableLiveData<>();

    /**
     * Crop overlay type kept for the activity; it starts as OverlayType.unknown and nothing in
     * this class changes it.
     */
    public PhotoCropActivity.OverlayType overlayType = PhotoCropActivity.OverlayType.unknown;

    @Override
    protected void initObserver() {
        // Handles join results: handleDefaultLoad runs for every update first. A success toasts
        // and calls commitJoinResult. Any other status except LOADING toasts the server message,
        // or submit_fail when that message is empty.
        getAgentJoinDepartmentData.observe(owner, new Observer<HttpResult<Boolean>>() {
            @Override
            public void onChanged(HttpResult<Boolean> result) {
                handleDefaultLoad(result);
                if (result.isSuccess()) {

                    toast(owner.getString(R.string.submit_ok));
                    owner.commitJoinResult();

                } else {
                    // Skipping LOADING keeps the failure toast from firing while the request is
                    // still in flight, since isSuccess is false then too.
                    if (result.getStatus() != Status.LOADING) {
                        toast(TextUtils.isEmpty(result.getMsg()) ? owner.getString(R.string.submit_fail) : result.getMsg());
                    }
                }
            }
        });
        // Same handling as the agent join observer, for the owner join path.
        getOwnerJoinDepartmentData.observe(owner, new Observer<HttpResult<Boolean>>() {
            @Override
            public void onChanged(HttpResult<Boolean> result) {
                handleDefaultLoad(result);
                if (result.isSuccess()) {

                    toast(owner.getString(R.string.submit_ok));
                    owner.commitJoinResult();

                } else {
                    if (result.getStatus() != Status.LOADING) {
                        toast(TextUtils.isEmpty(result.getMsg()) ? owner.getString(R.string.submit_fail) : result.getMsg());
                    }
                }
            }
        });

        // Returns early on null or loading, so past that point a success passes its String payload
        // to commitTransferDeptResult and every other outcome toasts.
        transferDeptData.observe(owner, result -> {
            handleDefaultLoad(result);
            if (result == null || result.isLoad()) return;

            if (result.isSuccess()) {
                toast(owner.getString(R.string.submit_ok));
                owner.commitTransferDeptResult(result.getData());
            } else {
                toast(TextUtils.isEmpty(result.getMsg()) ? owner.getString(R.string.submit_fail) : result.getMsg());
            }
        });
    }


    /**
     * The parameter is built inside the worker task, so owner.headImgUrl and owner.workCardUrl are
     * read when the task runs, not when this method is called.
     */
    public void agentJoinDepartment(String name, int departmentId) {
        HttpService.executeHttp(new Runnable() {
            @Override
            public void run() {
                HttpUtil.sendLoad(getAgentJoinDepartmentData);
                AgentJoinDepartmentParam param = new AgentJoinDepartmentParam();
                param.setHeadImage(owner.headImgUrl);
                param.setName(name);
                param.setDeptId(departmentId);
                param.setWorkCard(owner.workCardUrl);
                Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().getAgentJoinDepartment(param);
                HttpUtil.sendResult(getAgentJoinDepartmentData, call);
            }
        });
    }

    /**
     * Owner variant: it adds the agent id, area code and phone to the same image, name and
     * department fields. Nothing here validates them before sending.
     */
    public void ownerJoinDepartment(String agentId, String areaCode, String phone, String name, int departmentId) {


        HttpService.executeHttp(() -> {

            HttpUtil.sendLoad(getOwnerJoinDepartmentData);

            OwnerJoinDepartmentParam param = new OwnerJoinDepartmentParam();
            param.setAgentId(agentId);
            param.setAreaCode(areaCode);
            param.setPhone(phone);
            param.setHeadImage(owner.headImgUrl);
            param.setWorkCard(owner.workCardUrl);
            param.setName(name);
            param.setDeptId(departmentId);

            Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().getOwnerJoinDepartment(param);
            HttpUtil.sendResult(getOwnerJoinDepartmentData, call);
        });
    }

    /**
     * Sends the same parameter type as agentJoinDepartment to a different endpoint whose result
     * carries a String, delivered through transferDeptData.
     */
    public void agentTransferDept(String name, int departmentId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(transferDeptData);

            AgentJoinDepartmentParam param = new AgentJoinDepartmentParam();

            param.setHeadImage(owner.headImgUrl);
            param.setName(name);
            param.setDeptId(departmentId);
            param.setWorkCard(owner.workCardUrl);

            Call<HttpResult<String>> call = HttpService.getBrokerRetrofitService().agentTransferDept(param);

            HttpUtil.sendResult(transferDeptData, call);
        });
    }
}
