/*
 * Holds the state of one rental-house detail screen: the loaded detail, one page of its logs, and
 * a result holder for each edit action. Each action method runs its request through
 * HttpService.executeHttp. Most first call HttpUtil.sendLoad on their holder, then hand the
 * Retrofit call to HttpUtil.sendResult, so the screen watches one holder per action. rentalId is
 * shared state that must be set before getRentalDetail, getLogs, the shelve, state, key,
 * delete-house and role-list calls, because those read it instead of taking an id. getLogs reads
 * the loaded detail, so the log type it asks for depends on getRentalDetail having finished first.
 */
package com.example.yunjj.app_business.viewModel.rent;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.rent.api.RentalDetailService;
import cn.calmeto.http.model.agent.rent.form.EditRentShelvesForm;
import cn.calmeto.http.model.agent.rent.form.EditRentalAcnTypeForm;
import cn.calmeto.http.model.agent.rent.form.EditRentalKeyForm;
import cn.calmeto.http.model.agent.rent.form.EditRentalPrivateTypeForm;
import cn.calmeto.http.model.agent.rent.form.EditStateForm;
import cn.calmeto.http.model.agent.rent.form.RentalLogForm;
import cn.calmeto.http.model.agent.rent.vo.RHProjectMenVO;
import cn.calmeto.http.model.agent.rent.vo.RentalHouseDetailVO;
import cn.calmeto.http.model.agent.rent.vo.RentalLogPageVO;
import cn.calmeto.http.model.agent.sh.api.ShProjectDetailService;
import cn.calmeto.http.model.agent.sh.form.EditShopProjectByTypeForm;
import cn.calmeto.http.param.IdParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import retrofit2.Call;

/**
 * As a ViewModel subclass, its LiveData holders outlive configuration changes of the owning screen
 * while requests are in flight.
 */
public class RentHouseDetailViewModel extends ViewModel {




    // 当前出租房屋的ID
    public int rentalId;

    // 上次请求详情的时间，200ms内不重复请求
    private long getDetailsLastTime = 0;

    // 当前房屋的详情信息
    public final MutableLiveData<HttpResult<RentalHouseDetailVO>> detailsModelLiveData = new MutableLiveData<>();

    // 请求日志的结果
    public final MutableLiveData<HttpResult<PageModel<RentalLogPageVO>>> logsLiveData = new MutableLiveData<>();

    // 上下架的结果
    public final UnPeekLiveData<HttpResult<String>> resultShelve = new UnPeekLiveData<>();

    // 状态修改的结果
    public final UnPeekLiveData<HttpResult<String>> resultRentType = new UnPeekLiveData<>();

    // 钥匙修改的结果
    public final UnPeekLiveData<HttpResult<String>> resultRentKey = new UnPeekLiveData<>();

    // 删除出租房结果
    public final UnPeekLiveData<HttpResult<String>> resultDeleteHouse = new UnPeekLiveData<>();

    // 删除出租房间结果
    public final UnPeekLiveData<HttpResult<String>> resultDeleteRoom = new UnPeekLiveData<>();

    // 编辑出租房 个人好房源 结果
    public final UnPeekLiveData<HttpResult<String>> resultEditPrivateType = new UnPeekLiveData<>();

    // 编辑出租房经济类型
    public final UnPeekLiveData<HttpResult<String>> resultEditAncType = new UnPeekLiveData<>();

    // 获取加入出租房线上门店 结果
    public final UnPeekLiveData<HttpResult<Boolean>> resultAddOnlineStore = new UnPeekLiveData<>();

    // 出租房收藏 结果
    public final UnPeekLiveData<HttpResult<String>> resultCollect = new UnPeekLiveData<>();



    /**
     * Returns the loaded detail only when the holder has a value, that value reports success and
     * it carries data. In every other case, including before the first load or after a failed one,
     * it returns null.
     */
    public RentalHouseDetailVO getDetailVOWithNullable() {
        final HttpResult<RentalHouseDetailVO> value = detailsModelLiveData.getValue();
        if (value != null && value.isSuccess() && value.getData() != null)
            return value.getData();
        else
            return null;
    }

    /**
     * Makes the same checks as getDetailVOWithNullable, but falls back to a new empty
     * RentalHouseDetailVO instead of null. Callers such as getLogs can then call methods on the
     * result without a null check. Changes made to that fallback object are not stored anywhere.
     */
    public RentalHouseDetailVO getDetailVO() {
        final HttpResult<RentalHouseDetailVO> value = detailsModelLiveData.getValue();
        if (value != null && value.isSuccess() && value.getData() != null)
            return value.getData();
        else
            return new RentalHouseDetailVO();
    }


    /**
     * Takes a projectId argument rather than reading the rentalId field, so it does not depend on
     * rentalId having been set.
     */
    public void rentalCollect(int projectId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultCollect);
            Call<String> call = RentalDetailService.get().rentalCollect(new IdParam(projectId));
            HttpUtil.sendResult(resultCollect, call);
        });
    }


    /**
     * 加入线上门店
     */
    public void doOnlineStoreRent(int projectId, boolean isOnlineStore) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultAddOnlineStore);
            EditShopProjectByTypeForm form = new EditShopProjectByTypeForm();
            form.projectId = projectId;
            // editType is 1 when isOnlineStore is true and 2 otherwise. type is always 3 for this
            // request.
            form.editType = isOnlineStore ? 1 : 2;
            form.type = 3;
            Call<Boolean> call = ShProjectDetailService.get().shAddOnlineStore(form);
            // Unlike rentalCollect, this also hands the form to sendResult as a third argument.
            HttpUtil.sendResult(resultAddOnlineStore, call, form);
        });
    }


    // 获取当前房屋的详情
    public void getRentalDetail(boolean isNeedLoading) {
        long now = System.currentTimeMillis();
        // Throttle: a call within 200 ms of the last accepted call returns without a request.
        // Example: a call accepted at 10,000 ms makes one at 10,150 ms drop (150 < 200), while one
        // at 10,250 ms goes through. The first call always passes because getDetailsLastTime
        // starts at 0.
        if (now - getDetailsLastTime < 200) return;
        // The timestamp is stored before the request is queued. The window therefore counts from
        // the accepted call, not from the response, and a failed request still blocks a retry for
        // 200 ms.
        getDetailsLastTime = now;
        HttpService.executeHttp(() -> {

            // With isNeedLoading false, sendLoad is skipped and the holder only changes when the
            // result arrives.
            if (isNeedLoading)
                HttpUtil.sendLoad(detailsModelLiveData);
            Call<RentalHouseDetailVO> call = RentalDetailService.get().getRentalDetail(new IdParam(rentalId));
            HttpUtil.sendResult(detailsModelLiveData, call);
        });
    }

    // 获取当前房屋的修改日志
    public void getLogs(int pageNumber) {
        // The form is built before executeHttp, so rentalId and the check status are read when
        // getLogs is called, not when the request runs.
        RentalLogForm form = new RentalLogForm();
        form.setPageNumber(pageNumber);
        form.rentalId = rentalId;

        RentalHouseDetailVO detailVO = getDetailVO();
        // Exactly one of logType or logApp is set to 1, chosen from the detail's check status.
        // Before any successful detail load, the empty fallback from getDetailVO decides the
        // branch.
        if (!detailVO.isCheckPassed()) {
            // 未审核通过，获取校验信息
            form.logType = 1;
        } else {
            // 已审核通过，获取APP动态;
            form.logApp = 1;
        }

        // There is no sendLoad here, so logsLiveData never receives a loading state while paging.
        HttpService.executeHttp(() -> {
            Call<PageModel<RentalLogPageVO>> call = RentalDetailService.get().getRentalDetailLog(form);
            HttpUtil.sendResult(logsLiveData, call);
        });
    }

    // 执行出租房 上下架
    public void editShelvesState(int projectId, boolean isDown, @Nullable Integer type, @Nullable String text) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultShelve);
            EditRentShelvesForm form = new EditRentShelvesForm(rentalId, projectId);
            form.shelves = isDown;
            // acnType is sent only when isDown is true; otherwise the type argument is ignored.
            // msg is sent in both cases and may be null.
            if (isDown)
                form.acnType = type;
            form.msg = text;
            Call<String> call = RentalDetailService.get().rentEditShelves(form);
            HttpUtil.sendResult(resultShelve, call, form);
        });
    }

    // 执行 整租/合租/独栋 状态修改
    public void editRentState(int projectId, boolean toRented) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultRentType);
            EditStateForm form = new EditStateForm(rentalId, projectId);
            // toRented true sends rentalStatus 2; false sends 1.
            form.rentalStatus = toRented ? 2 : 1;
            Call<String> call = RentalDetailService.get().rentEditState(form);
            HttpUtil.sendResult(resultRentType, call, form);
        });
    }

    // 修改钥匙状态
    public void editKey(boolean isHasKey) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultRentKey);
            EditRentalKeyForm form = new EditRentalKeyForm();
            form.rentalId = rentalId;
            form.isKey = isHasKey;
            Call<String> call = RentalDetailService.get().rentEditKey(form);
            HttpUtil.sendResult(resultRentKey, call, form);
        });
    }

    // 删除出租房
    public void deleteRentHouse() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultDeleteHouse);
            Call<String> call = RentalDetailService.get().deleteRentHouse(new IdParam(rentalId));
            HttpUtil.sendResult(resultDeleteHouse, call);
        });
    }

    // 删除出租房间
    public void deleteRentRoom(int roomId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultDeleteRoom);
            // The room is identified by the roomId argument, not by rentalId.
            Call<String> call = RentalDetailService.get().deleteRentRoom(new IdParam(roomId));
            HttpUtil.sendResult(resultDeleteRoom, call);
        });
    }

    // 编辑个人/店铺好房
    public void agentShEditPrivate(boolean isLineType, int acnType, String reason, int dataId) {
        // The form's rentalId comes from dataId, not from the rentalId field, so the target need
        // not be the listing this ViewModel loaded.
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultEditPrivateType);

            EditRentalPrivateTypeForm form = new EditRentalPrivateTypeForm();
            form.reason = reason;
            form.rentalId = dataId;
            // 1-好房源 2-非好房源
            if (isLineType) {
                form.privateType = 1;
                form.acnType = acnType;
            } else {
                form.privateType = 2;
                // For the second branch the acnType argument is ignored and 21 is always sent.
                form.acnType = 21;
            }
            Call<String> call = RentalDetailService.get().editPrivateType(form);
            HttpUtil.sendResult(resultEditPrivateType, call, form);
        });
    }

    // 编辑出租房经济类型
    public void editAcnType(int acnType, String reason, int dataId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultEditAncType);

            EditRentalAcnTypeForm form = new EditRentalAcnTypeForm();
            form.reason = reason;
            // As in agentShEditPrivate, the target comes from dataId rather than from the rentalId
            // field.
            form.rentalId = dataId;
            form.acnType = acnType;

            Call<String> call = RentalDetailService.get().editAcnType(form);
            HttpUtil.sendResult(resultEditAncType, call, form);
        });
    }

    // 角色列表
    public final MutableLiveData<HttpResult<RHProjectMenVO>> resultRoleList = new MutableLiveData<>();

    public void getRoleList(boolean showLoad) {
        HttpService.executeHttp(() -> {
            // With showLoad false, resultRoleList keeps its old value until the new result
            // replaces it.
            if (showLoad) HttpUtil.sendLoad(resultRoleList);
            Call<RHProjectMenVO> call = RentalDetailService.get().rhProjectMen(new IdParam(rentalId));
            // rentalId is read inside the lambda, so the id sent is the field's value when the
            // request runs. The same value goes to sendResult as its third argument.
            HttpUtil.sendResult(resultRoleList, call, rentalId);
        });
    }



    /**
     * Carries View click events from the screen; no method in this class posts to it.
     */
    public final UnPeekLiveData<View> onClickListener = new UnPeekLiveData<>();
}
