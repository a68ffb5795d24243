/*
 * Supports a five-tab rental audit screen, with each tab identified by a type from 1 to 5. Type 1
 * reads the apply-review page. Types 2–5 read the owner-check page, filtered by editType and
 * typeList, and each type's result goes to its own LiveData. checkStatusMap holds the status
 * filter chosen for each type and is read when each request is built. refuseOrAdopt sends a
 * decision to one of two endpoints, chosen by the item's listType. Each endpoint maps the local
 * action codes 1–3 to its own server status numbers.
 */
package com.example.yunjj.app_business.viewModel.rent;

import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.ShCheckStatisticsModel;
import cn.calmeto.http.model.agent.rent.vo.RhAuditAddEditRoleOwnerBean;
import cn.calmeto.http.model.agent.rent.vo.RhAuditBean;
import cn.calmeto.http.model.agent.rent.vo.RhAuditSelectListBean;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 租房审核
 */
public class RhAuditListViewModel extends ViewModel {

    /**
     * Page counters, one per type, which getCurrent reads. Of these, only select_current is
     * changed in this class. pageSize 20 is sent with every list request.
     */
    public int select_current=1,add_current=1,edit_current=1,edit_owner_current=1,role_current=1, pageSize = 20;

    /**
     * Local action codes, not server values. Each submit method turns them into that endpoint's
     * checkStatus number.
     */
    public final static int PROCESS_CHECK_STATUS_ADOPT = 1;//审核通过
    public final static int PROCESS_CHECK_STATUS_REFUSE = 2;
    public final static int PROCESS_CHECK_STATUS_WITHDRAW = 3;

    public final UnPeekLiveData<Pair<Integer,Integer>> selectedCheckStatusPosition = new UnPeekLiveData<>();
    public final UnPeekLiveData<Pair<Integer,Integer>> addCheckStatusPosition = new UnPeekLiveData<>();
    public final UnPeekLiveData<Pair<Integer,Integer>> editCheckStatusPosition = new UnPeekLiveData<>();
    public final UnPeekLiveData<Pair<Integer,Integer>> roleCheckStatusPosition = new UnPeekLiveData<>();
    public final UnPeekLiveData<Pair<Integer,Integer>> ownerCheckStatusPosition = new UnPeekLiveData<>();

    public final MutableLiveData<HttpResult<PageModel<RhAuditSelectListBean>>> agentRentalApplyReviewPage = new MutableLiveData<>();//根据审核状态查询
    public final MutableLiveData<HttpResult<PageModel<RhAuditAddEditRoleOwnerBean>>> agentShOwnerCheckListAdd = new MutableLiveData<>();//新增审核列表
    public final MutableLiveData<HttpResult<PageModel<RhAuditAddEditRoleOwnerBean>>> agentShOwnerCheckListEdit = new MutableLiveData<>();//编辑审核列表
    public final MutableLiveData<HttpResult<PageModel<RhAuditAddEditRoleOwnerBean>>> agentShOwnerCheckMenList = new MutableLiveData<>();//角色审核列表
    public final MutableLiveData<HttpResult<PageModel<RhAuditAddEditRoleOwnerBean>>> editOwnerData = new MutableLiveData<>();//编辑房源主信息列表
    public final MutableLiveData<HttpResult<Object>> agentShProcessApply = new MutableLiveData<>();//门店审核-审核通过、审核驳回、撤销
    public final MutableLiveData<HttpResult<Object>> agentShOwnerCheck = new MutableLiveData<>();//审核编辑房源主信息
    public final MutableLiveData<HttpResult<Object>> agentShCheckAgentRole = new MutableLiveData<>();//审核-设置门店经纪人角色
    public final MutableLiveData<HttpResult<ShCheckStatisticsModel>> checkStatistics = new MutableLiveData<>();//审核状态数量统计
    public final MutableLiveData<Pair<Integer,Integer>> listCount = new MutableLiveData<>();

    /**
     * Keyed by type 1–5. A missing entry or 0 means no checkStatus is sent, so the list is not
     * filtered by status.
     */
    public Map<Integer,Integer> checkStatusMap = new HashMap<>();
    public void checkStatistics(){

    }
    /**
     * listType 1 goes to the apply-review endpoint with checkId only. Any other listType goes to
     * the owner-check endpoint with rentalId, plus checkId as recordId.
     */
    public void refuseOrAdopt(RhAuditBean rhAuditBean,int checkStatus,String msg){
        if (rhAuditBean.listType==1)
            agentShProcessApply(checkStatus,rhAuditBean.checkId,msg);
        else
            auditAdoptRefuseWithdraw(checkStatus,rhAuditBean.rentalId,rhAuditBean.checkId,msg);
    }
    /**
     * Maps REFUSE to 63 and WITHDRAW to 64. ADOPT and any other code become 62. The message is
     * sent as "msg" only when it is non-empty.
     */
    private void agentShProcessApply(int checkStatus, int checkId, String msg) {
        HttpService.executeHttp(() -> {
            HashMap<String, Object> formData = new HashMap<>();
            if (!TextUtils.isEmpty(msg)) formData.put("msg", msg);
            formData.put("checkId", checkId);
            if (checkStatus == PROCESS_CHECK_STATUS_REFUSE)
                formData.put("checkStatus",63);
            else if (checkStatus == PROCESS_CHECK_STATUS_WITHDRAW)
                formData.put("checkStatus",64);
            else  formData.put("checkStatus",62);
            // Uses the agentShProcessApply LiveData for both sendLoad and sendResult. The local
            // action code, not the server status, is passed along with the result.
            HttpUtil.sendLoad(agentShProcessApply);
            Call<HttpResult<Object>> call = HttpService.getBrokerRetrofitService().agentRentalApplyReview(formData);
            HttpUtil.sendResult(agentShProcessApply, call, checkStatus);
        });

    }

    /**
     * ADOPT becomes 62, REFUSE 68 and WITHDRAW 64. Any other code sends no checkStatus at all. The
     * message is sent under "reason" rather than "msg".
     */
    private void auditAdoptRefuseWithdraw(int checkStatus, int rentId,int checkId,  String msg) {
        HttpService.executeHttp(() -> {
            HashMap<String, Object> formData = new HashMap<String, Object>();
            if (checkStatus == PROCESS_CHECK_STATUS_ADOPT) {
                formData.put("checkStatus", 62);
            } else if (checkStatus == PROCESS_CHECK_STATUS_REFUSE) {
                formData.put("checkStatus", 68);
            } else if (checkStatus == PROCESS_CHECK_STATUS_WITHDRAW) {
                formData.put("checkStatus", 64);
            }
            formData.put("rentalId", rentId);
            // recordId is sent only for a positive checkId. For example, 0 leaves it out and sends
            // rentalId alone.
            if (checkId>0) formData.put("recordId", checkId);
            if (!TextUtils.isEmpty(msg)) formData.put("reason", msg);
            // Results from this path go to agentShOwnerCheck rather than agentShProcessApply, so
            // each endpoint has separate observers.
            HttpUtil.sendLoad(agentShOwnerCheck);
            Call<HttpResult<Object>> call = HttpService.getBrokerRetrofitService().agentRentalOwnerCheck(formData);
            HttpUtil.sendResult(agentShOwnerCheck, call, checkStatus);
        });
    }
    //审核的房源列表
    public ArrayList<Pair<String, Integer>> selectList = new ArrayList<Pair<String, Integer>>(){ {
        // Status options for type 1 as (label, status). "All" is -1 here, where the other lists
        // use null. Rejected is 63 and expired is 65 here, while the type 2–5 lists use 68 and 66.
        add(new Pair<>("全部", -1));
        add(new Pair<>("审核中", 61));
        add(new Pair<>("已通过", 62));
        add(new Pair<>("已驳回", 63));
        add(new Pair<>("过期作废", 65));

    }};
    public ArrayList<Pair<String, Integer>> addList = new ArrayList<Pair<String, Integer>>(){ {
        add(new Pair<>("全部", null));
        // 65 marks review at store level and 61 at platform level. The same two codes appear in
        // editList.
        add(new Pair<>("门店审核中", 65));
        add(new Pair<>("平台审核中", 61));
        add(new Pair<>("已通过", 62));
        add(new Pair<>("已驳回", 68));
        add(new Pair<>("过期作废", 66));


    }};
    public ArrayList<Pair<String, Integer>> editList = new ArrayList<Pair<String, Integer>>(){ {
        add(new Pair<>("全部", null));
        add(new Pair<>("门店审核中", 65));
        add(new Pair<>("平台审核中", 61));
        add(new Pair<>("已通过", 62));
        add(new Pair<>("已驳回", 68));
        add(new Pair<>("过期作废", 66));

    }};
    public ArrayList<Pair<String, Integer>> roleList = new ArrayList<Pair<String, Integer>>(){ {
        // The role list has a single "under review" entry, 65, and no platform-level stage.
        // ownerList has the same entries.
        add(new Pair<>("全部", null));
        add(new Pair<>("审核中", 65));
        add(new Pair<>("已通过", 62));
        add(new Pair<>("已驳回", 68));
        add(new Pair<>("过期作废", 66));

    }};
    public ArrayList<Pair<String, Integer>> ownerList = new ArrayList<Pair<String, Integer>>(){ {
        add(new Pair<>("全部", null));
        add(new Pair<>("审核中", 65));
        add(new Pair<>("已通过", 62));
        add(new Pair<>("已驳回", 68));
        add(new Pair<>("过期作废", 66));
    }};

    /**
     * Type 1 uses its own request below. Types 2–5 share one endpoint and differ only in their
     * filters.
     */
    public void agentShOwnerCheckList(int type, boolean isLoadMore){
        if (type == 1){
            agentShOwnerCheckApplyList(isLoadMore);
        }else {
            HttpService.executeHttp(() -> {
                HashMap<String, Object> formData = new HashMap<>();
                Integer status = checkStatusMap.get(type);
                if (status != null && status != 0){
                    formData.put("checkStatus",status);
                }
                int current = getCurrent(type);
                // This branch reads the counter but does not change it. For example, add_current 3
                // with isLoadMore gives pageNumber 4, and without it gives 1.
                formData.put("pageNumber",isLoadMore?current+1:1);
                // Type 2 sends editType 1. Types 3, 4 and 5 send editType 2 with typeList [1–6],
                // [8] and [7] respectively. A type outside 2–5 gets no editType, and no LiveData
                // receives its result.
                if (type == 2){
                    formData.put("editType",1);
                }else if (type == 3){
                    formData.put("editType",2);
                    formData.put("typeList", Arrays.asList(1, 2, 3, 4, 5, 6));
                }else if (type == 4){
                    formData.put("editType",2);
                    formData.put("typeList", Collections.singletonList(8));
                }else if (type == 5){
                    formData.put("editType",2);
                    formData.put("typeList", Collections.singletonList(7));
                }
                formData.put("pageSize", pageSize);


                Call<HttpResult<PageModel<RhAuditAddEditRoleOwnerBean>>> call = HttpService.getBrokerRetrofitService().agentRentalOwnerCheckPage(formData);
                if (type == 2) HttpUtil.sendResult(agentShOwnerCheckListAdd, call, type);
                else if (type == 3) HttpUtil.sendResult(agentShOwnerCheckListEdit, call, type);
                else if (type == 4) HttpUtil.sendResult(agentShOwnerCheckMenList, call, type);
                else if (type == 5) HttpUtil.sendResult(editOwnerData, call, type);
            });
        }
    }

    /**
     * Any type outside 1–5 returns page 1.
     */
    public int getCurrent(int type){
        if (type == 1){
            return select_current;
        }else if (type == 2){
            return add_current;
        }else if (type ==  3){
            return edit_current;
        }else if (type ==  4){
            return role_current;
        }else if (type ==  5){
            return edit_owner_current;
        }
        return 1;
    };

    private void agentShOwnerCheckApplyList(boolean isLoadMore) {
        HttpService.executeHttp(() -> {
            HashMap<String, Object> formData = new HashMap<>();
            Integer status = checkStatusMap.get(1);
            if (status != null && status != 0){
                formData.put("checkStatus",status);
            }
            // Unlike types 2–5, this request moves select_current itself when the task runs. For
            // example, with a value of 2, a load-more asks for page 3, and a refresh resets it to
            // 1.
            if (isLoadMore) select_current++;
            else select_current = 1;
            formData.put("pageNumber", select_current);
            formData.put("pageSize", pageSize);
            Call<HttpResult<PageModel<RhAuditSelectListBean>>> call = HttpService.getBrokerRetrofitService().agentRentalApplyReviewPage(formData);
            HttpUtil.sendResult(agentRentalApplyReviewPage, call, 1);
        });
    }



}
