/*
 * Drives the second-hand listing detail screen. It loads the detail, logs, contacts, related staff
 * and apply status, and sends edits: price, key, collection, private listing, sale and shelf
 * status, uniqueness check, and public-pool claim or assignment. Many methods read the listing id
 * from the id field, so id, or entrustId for an entrusted listing, must be set before they run.
 * Nothing in this class assigns data, which deleteLocalDeleteContacts and checkProject read. Each
 * request runs in HttpService.executeHttp, usually calls HttpUtil.sendLoad on its LiveData first,
 * and hands the Retrofit call to HttpUtil.sendResult for the same LiveData.
 */
package com.example.yunjj.app_business.viewModel.second_hand;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.sh.api.ShProjectDetailService;
import cn.calmeto.http.model.agent.sh.form.AgentCheckShProjectForm;
import cn.calmeto.http.model.agent.sh.form.AgentShelvesForm;
import cn.calmeto.http.model.agent.sh.form.EditShopProjectByTypeForm;
import cn.calmeto.http.model.agent.sh.form.ShLogsForm;
import cn.calmeto.http.model.agent.sh.vo.OpShProjectContactVO;
import cn.calmeto.http.model.agent.sh.vo.OpShProjectLogVO;
import cn.calmeto.http.model.agent.sh.vo.ProjectMenVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectApplyStatusVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectDetailVO;
import cn.calmeto.http.param.IdParam;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;

public class SHDetailViewModel extends ViewModel {

    public final MutableLiveData<HttpResult<ShProjectDetailVO>> detailData = new MutableLiveData<>();
    public final MutableLiveData<List<OpShProjectContactVO>> contactsList = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<ShProjectApplyStatusVO>> applyStatusData = new MutableLiveData<>();
    public MutableLiveData<Integer> detailInfoSelectedTab = new MutableLiveData<>();

    public int id;// 房源详情 系统房源id
    public int entrustId;// 委托房源详情 委托id
    /**
     * Chooses the log dataType in getLogs: true sends 1, false sends 2.
     */
    public boolean isVerifyList = false;
    public int current = 1;
    public final int pageSize = 16;
    public int pages;
    /**
     * Nothing in this class assigns it. checkProject and deleteLocalDeleteContacts read it and do
     * nothing when it is null.
     */
    public ShProjectDetailVO data;

    public final MutableLiveData<Boolean> enableLoadMore = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<PageModel<OpShProjectLogVO>>> logsData = new MutableLiveData<>();
    public final UnPeekLiveData<HttpResult<String>> agentShEditPrivate = new UnPeekLiveData<>();
    public final UnPeekLiveData<HttpResult<String>> resultModifyPrice = new UnPeekLiveData<>();
    public final UnPeekLiveData<HttpResult<String>> resultDeleteHouse = new UnPeekLiveData<>();
    public final UnPeekLiveData<HttpResult<String>> resultEditKey = new UnPeekLiveData<>();
    public final UnPeekLiveData<HttpResult<String>> resultShCollect = new UnPeekLiveData<>();
    public final UnPeekLiveData<HttpResult<Boolean>> resultShOnlineStore = new UnPeekLiveData<>();
    public final UnPeekLiveData<HttpResult<List<OpShProjectContactVO>>> contactsData = new UnPeekLiveData<>();
    public final UnPeekLiveData<HttpResult<String>> resultSaleStatus = new UnPeekLiveData<>();
    public final UnPeekLiveData<HttpResult<String>> resultShelvesStatus = new UnPeekLiveData<>();
    public final MutableLiveData<HttpResult<ProjectMenVO>> resultRoleList = new MutableLiveData<>();

    public final MutableLiveData<HttpResult<String>> checkProjectUniquenessLivaData = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<Boolean>> commonOperationResult = new MutableLiveData<>();
    public final MutableLiveData<HttpResult<Boolean>> claimFromPublicPoolResult = new MutableLiveData<>();

    /**
     * A positive id field asks for a system listing with type 1; otherwise entrustId is sent with
     * type 2. For example, id 0 and entrustId 57 send id 57 with type 2. With showLoading false,
     * sendLoad is skipped and detailData receives only the result.
     */
    public void getSHDetail(boolean showLoading) {
        HttpService.executeHttp(() -> {
            if (showLoading) HttpUtil.sendLoad(detailData);

            HashMap<String, Object> params = new HashMap<>();
            if (id > 0) {
                params.put("id", id);
                params.put("type", 1);
            } else {
                params.put("id", entrustId);
                params.put("type", 2);
            }
            Call<HttpResult<ShProjectDetailVO>> result = ShProjectDetailService.get().getSecondHandProjectDetail(params);

            HttpUtil.sendResult(detailData, result);
        });
    }

    /**
     * The id parameter shadows the field. A positive argument is sent with type 1, while 0 or less
     * falls back to the entrustId field with type 2; the id field is neither read nor changed.
     */
    public void getSHDetail(boolean showLoading, int id) {
        HttpService.executeHttp(() -> {
            if (showLoading) HttpUtil.sendLoad(detailData);

            HashMap<String, Object> params = new HashMap<>();
            if (id > 0) {
                params.put("id", id);
                params.put("type", 1);
            } else {
                params.put("id", entrustId);
                params.put("type", 2);
            }
            Call<HttpResult<ShProjectDetailVO>> result = ShProjectDetailService.get().getSecondHandProjectDetail(params);

            HttpUtil.sendResult(detailData, result);
        });
    }

    // 日志
    public void getLogs(int page) {
        HttpService.executeHttp(() -> {
            ShLogsForm form = new ShLogsForm();
            form.setPageNumber(page);
            // The page number comes from the argument and no sendLoad runs; this method does not
            // touch current, pages or pageSize.
            form.setDataType(isVerifyList ? 1 : 2);
            form.setShProjectId(id);
            Call<HttpResult<PageModel<OpShProjectLogVO>>> result = ShProjectDetailService.get().getSecondHandProjectLogs(form);
            HttpUtil.sendResult(logsData, result);
        });
    }

    // 修改售卖价格
    public void secondHandModifyPrice(String price) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultModifyPrice);
            HashMap<String, Object> params = new HashMap<>();
            params.put("price", price);
            params.put("projectId", id);
            Call<HttpResult<String>> resultCall = ShProjectDetailService.get().secondHandModifyPrice(params);

            // The price string is also handed to sendResult as an extra argument.
            HttpUtil.sendResult(resultModifyPrice, resultCall, price);
        });
    }

    // 删除房源
    public void secondHandDeleteHouse() {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultDeleteHouse);
            IdParam param = new IdParam();
            param.setId(id);
            Call<HttpResult<String>> response = ShProjectDetailService.get().secondHandDeleteHouse(param);

            HttpUtil.sendResult(resultDeleteHouse, response);
        });
    }

    /**
     * 更新钥匙
     */
    public void editKey(boolean keyStatus, int secretKeyId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultEditKey);
            HashMap<String, Object> params = new HashMap<>();
            params.put("isKey", keyStatus);
            // shProjectId is the id field, and secretKeyId is sent under the deptId key.
            params.put("shProjectId", id);
            params.put("deptId", secretKeyId);

            Call<HttpResult<String>> response = ShProjectDetailService.get().shEditKey(params);

            HttpUtil.sendResult(resultEditKey, response);
        });
    }

    /**
     * Removes the first contact whose id equals deleteId, in place, from the list returned by
     * data.getContacts(), then republishes that list through contactsList. Iterator.remove avoids
     * a ConcurrentModificationException, and break stops after one match, so any later duplicate
     * stays. A null data, or a null or empty list, returns before setValue and leaves contactsList
     * unchanged; setValue must be called on the main thread.
     */
    public void deleteLocalDeleteContacts(int deleteId) {
        if (data == null || data.getContacts() == null || data.getContacts().isEmpty()) return;

        Iterator<OpShProjectContactVO> it = data.getContacts().iterator();
        while (it.hasNext()) {
            OpShProjectContactVO value = it.next();
            if (value.getId() == deleteId) {
                it.remove();
                break;
            }
        }

        contactsList.setValue(data.getContacts());
    }

    // 获取联系人列表
    public void getContactList(boolean showLoading) {
        HttpService.executeHttp(() -> {
            // Results go to contactsData, not contactsList; in this class only
            // deleteLocalDeleteContacts writes contactsList.
            if (showLoading) HttpUtil.sendLoad(contactsData);
            IdParam param = new IdParam();
            param.setId(id);
            Call<HttpResult<List<OpShProjectContactVO>>> result = ShProjectDetailService.get().getSecondHandContactList(param);

            HttpUtil.sendResult(contactsData, result);
        });
    }

    // 收藏房源
    public void collectSh(int process) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultShCollect);
            HashMap<String, Object> params = new HashMap<>();
            params.put("shProjectId", id);
            params.put("process", process);

            Call<HttpResult<String>> response = ShProjectDetailService.get().shCollectProject(params);
            // process is sent both as a request parameter and as the extra sendResult argument.
            HttpUtil.sendResult(resultShCollect, response, process);
        });
    }

    // 设为私盘
    public void agentShEditPrivate(boolean shPrivate, int builder, String reason, int shId) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(agentShEditPrivate);
            HashMap<String, Object> params = new HashMap<>();
            // Private sends type 1 with no sharing flags. Otherwise type 2 derives two flags from
            // builder: 0 gives jointSell 0 and joinAcn 0, 1 gives jointSell 1 and joinAcn 0, and 2
            // gives jointSell 1 and joinAcn 1. Any other value, such as 3, gives jointSell 1 and
            // joinAcn 0.
            if (shPrivate) {
                params.put("type", 1);
            } else {
                params.put("type", 2);
                params.put("jointSell", builder == 0 ? 0 : 1);
                params.put("joinAcn", builder == 2 ? 1 : 0);
            }
            params.put("reason", reason);
            params.put("shId", shId);

            Call<HttpResult<String>> result = ShProjectDetailService.get().agentShEditPrivate(params);
            HttpUtil.sendResult(agentShEditPrivate, result);
        });
    }

    // 加入放盘
    public void doOnlineStoreSh(int editType) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultShOnlineStore);
            EditShopProjectByTypeForm form = new EditShopProjectByTypeForm();
            form.projectId = id;
            form.editType = editType;
            // type is fixed at 2, and editType is also passed on to sendResult. The Call is raw,
            // so its result type is not checked against resultShOnlineStore.
            form.type = 2;

            Call result = ShProjectDetailService.get().shAddOnlineStore(form);
            HttpUtil.sendResult(resultShOnlineStore, result, editType);
        });
    }

    // 设置销售状态
    public void editSaleStatus(int saleStatus, int shId, String reason, boolean isSaleCheck) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultSaleStatus);
            HashMap<String, Object> params = new HashMap<>();
            params.put("id", shId);
            params.put("status", saleStatus);
            // TextUtils.isEmpty is true for both null and empty text, so the reason key is left
            // out rather than sent blank.
            if (!TextUtils.isEmpty(reason)) {
                params.put("reason", reason);
            }
            Call<HttpResult<String>> response = ShProjectDetailService.get().secondHandSetSaleStatus(params);
            HttpUtil.sendResult(resultSaleStatus, response, isSaleCheck);
        });
    }

    // 上下架
    public void editShelvesStatus(boolean saleStatus, int shId, String reason, boolean skipCheck) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(resultShelvesStatus);
            AgentShelvesForm form = new AgentShelvesForm();
            form.setStatus(saleStatus ? 1 : 0);
            form.setId(shId);
            // skipCheck is set only when true; false leaves the form's own default.
            if (skipCheck) {
                form.skipCheck = 1;
            }
            if (!TextUtils.isEmpty(reason)) {
                form.setReason(reason);
            }
            Call<HttpResult<String>> response = ShProjectDetailService.get().secondHandSetShelvesStatus(form);
            // The boolean status is passed on to sendResult, not the 1 or 0 that was sent.
            HttpUtil.sendResult(resultShelvesStatus, response, saleStatus);
        });
    }

    // 获取房源相关人员
    public void getRoleList(boolean showLoading) {
        HttpService.executeHttp(() -> {
            if (showLoading) HttpUtil.sendLoad(resultRoleList);
            HashMap<String, Object> params = new HashMap<>();
            params.put("id", id);

            Call<HttpResult<ProjectMenVO>> response = ShProjectDetailService.get().shProjectMen(params);
            // The id is repeated as the extra sendResult argument.
            HttpUtil.sendResult(resultRoleList, response, id);
        });
    }

    public void getShApplyStatus(int projectId) {
        HttpService.executeHttp(() -> {
            // Uses the projectId argument rather than the id field, and calls no sendLoad first.
            Call<HttpResult<ShProjectApplyStatusVO>> call = ShProjectDetailService.get().getShProjectApplyStatus(new IdParam(projectId));
            HttpUtil.sendResult(applyStatusData, call);
        });
    }

    public void checkProject(Runnable runnable) {
        HttpService.executeHttp(() -> {
            // The null check runs inside the lambda before sendLoad. With no data, nothing is
            // posted to checkProjectUniquenessLivaData and runnable is never handed on.
            if (data == null) return;
            HttpUtil.sendLoad(checkProjectUniquenessLivaData);

            AgentCheckShProjectForm form = new AgentCheckShProjectForm();
            form.communityName = data.getCommunityName();
            form.building = data.getBuilding();
            form.unit = data.getUnit();
            form.houseNumber = data.getHouseNumber();
            // The form identifies the listing by data's own fields, including data.getId(), not by
            // the id field.
            form.id = data.getId();
            form.communityId = data.getCommunityId();

            Call<HttpResult<String>> call = ShProjectDetailService.get().secondHandCheckProject(form);
            HttpUtil.sendResult(checkProjectUniquenessLivaData, call, runnable);
        });
    }

    /**
     * The id parameter shadows the field, and isClaimToSale is only forwarded to sendResult.
     */
    public void claimFromPublicPool(int id, boolean isClaimToSale) {
        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(claimFromPublicPoolResult);

            Call<HttpResult<Boolean>> call = ShProjectDetailService.get().claimFromPublicPool(new IdParam(id));
            HttpUtil.sendResult(claimFromPublicPoolResult, call, isClaimToSale);
        });
    }

    public void assignPublicPool(int shId, String phone) {
        // The map is built before executeHttp, so the lambda captures it. The phone argument is
        // sent under the agentId key, and the fixed text is passed as the extra sendResult
        // argument.
        HashMap<String, Object> params = new HashMap<>();
        params.put("shId", shId);
        params.put("agentId", phone);

        HttpService.executeHttp(() -> {
            HttpUtil.sendLoad(commonOperationResult);
            Call<HttpResult<Boolean>> call = ShProjectDetailService.get().assignPublicPoolToAgent(params);
            HttpUtil.sendResult(commonOperationResult, call, "指派成功");
        });
    }
}
