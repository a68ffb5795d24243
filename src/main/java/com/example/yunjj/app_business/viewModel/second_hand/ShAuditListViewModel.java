/*
 * Backs a tabbed audit screen for second-hand listings. Each list type constant has its own page
 * counter, its own filter entry in checkStatusMap and its own result LiveData.
 * agentShOwnerCheckList dispatches by type to the apply list, the key-person list or a shared
 * edit-list request. refuseOrAdopt routes an approve or reject action, by the item's listType, to
 * one of three private submit methods. The counters are shared mutable state, updated inside the
 * executeHttp lambdas: a refresh writes 1 and a load-more pre-increments before the request is
 * sent.
 */
package com.example.yunjj.app_business.viewModel.second_hand;

import android.text.TextUtils;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.ShCheckStatisticsModel;
import cn.calmeto.http.model.agent.sh.vo.ShAuditDetailPageVO;

import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class ShAuditListViewModel extends ViewModel {

    public static final int TYPE_SELECT = 1;
    public static final int TYPE_ADD = 2;
    public static final int TYPE_EDIT = 3;
    public static final int TYPE_ROLE = 4;
    public static final int TYPE_EDIT_OWNER = 5;

    /**
     * Filter values that may be stored in checkStatusMap. The role list translates them to small
     * codes, and refuseOrAdopt subtracts 60 for role items.
     */
    public static final int PROCESS_CHECK_STATUS_62 = 62;
    public static final int PROCESS_CHECK_STATUS_63 = 63;
    public static final int PROCESS_CHECK_STATUS_64 = 64;


    /**
     * key- 列表类型（TYPE_*），value- 筛选的审核状态
     */
    public Map<Integer, Integer> checkStatusMap = new HashMap<>();

    /**
     * One page counter per list type. Each counter is changed only by its own list request, for
     * example the second load-more after a refresh asks for page 3.
     */
    public int select_current = 1, add_current = 1, edit_current = 1, edit_owner_current = 1, role_current = 1;

    public int pageSize = 20;

    // 分页请求数据 审核申请列表页
    public final MutableLiveData<HttpResult<PageModel<ShAuditDetailPageVO>>> agentShOwnerCheckApplyList = new MutableLiveData<>();
    // 分页请求数据 新增项目审核列表
    public final MutableLiveData<HttpResult<PageModel<ShAuditDetailPageVO>>> agentShOwnerCheckListAdd = new MutableLiveData<>();
    //编辑项目审核列表
    public final MutableLiveData<HttpResult<PageModel<ShAuditDetailPageVO>>> agentShOwnerCheckListEdit = new MutableLiveData<>();

    public final MutableLiveData<Pair<Integer, Integer>> listCount = new MutableLiveData<>();

    //关键人列表
    public final MutableLiveData<HttpResult<PageModel<ShAuditDetailPageVO>>> agentShOwnerCheckMenList = new MutableLiveData<>();
    //委托审核
    public final MutableLiveData<HttpResult<PageModel<ShAuditDetailPageVO>>> editOwnerData = new MutableLiveData<>();


    //处理审核申请列表
    public final MutableLiveData<HttpResult<Boolean>> agentShProcessApply = new MutableLiveData<>();
    //新增/编辑审核结果
    public final MutableLiveData<HttpResult<Boolean>> agentShOwnerCheck = new MutableLiveData<>();
    //角色审核结果
    public final MutableLiveData<HttpResult<Boolean>> agentShCheckAgentRole = new MutableLiveData<>();

    //查询二手房审核统计数据
    public final MutableLiveData<HttpResult<ShCheckStatisticsModel>> checkStatistics = new MutableLiveData<>();


    /**
     * 普通关键人列表
     *
     * @param isLoadMore 分页
     */
    public void agentShOwnerCheckMenList(boolean isLoadMore) {
        HttpService.executeHttp(() -> {

            HashMap<String, Object> map = new HashMap<>();
            // Translates the stored role filter. Null or 0 means no filter, 61 becomes 1, 62
            // becomes 2 and 63 becomes 3. Any other value, such as 64, also leaves checkStatus at
            // 0, so no checkStatus key is sent.
            Integer status = checkStatusMap.get(TYPE_ROLE);
            int checkStatus = 0;
            if (status == null || status == 0) {
                checkStatus = 0;
            } else if (status == 61) {
                checkStatus = 1;
            } else if (status == PROCESS_CHECK_STATUS_62) {
                checkStatus = 2;
            } else if (status == PROCESS_CHECK_STATUS_63) {
                checkStatus = 3;
            }
            if (checkStatus != 0) {
                map.put("checkStatus", checkStatus);
            }
            int pageNumber;
            if (isLoadMore) {
                // After a refresh sets role_current to 1, the first load-more raises it to 2 and
                // requests page 2.
                pageNumber = ++role_current;
            } else {
                pageNumber = role_current = 1;
            }
            // dateType 2 is sent on every role-list request, along with the page fields.
            map.put("dateType", 2);
            map.put("pageNumber", pageNumber);
            map.put("pageSize", pageSize);
            Call<HttpResult<PageModel<ShAuditDetailPageVO>>> call = HttpService.getBrokerRetrofitService().agentShOwnerCheckMenList(map);
            HttpUtil.sendResult(agentShOwnerCheckMenList, call);
        });
    }

    /**
     * 列表页中拒绝/通过
     *
     * @param model   列表实体类
     * @param isAllow 审核状态
     * @param msg     驳回原因
     */
    public void refuseOrAdopt(ShAuditDetailPageVO model, int isAllow, String msg) {
        // Only the five listType constants trigger a request. TYPE_ADD, TYPE_EDIT and
        // TYPE_EDIT_OWNER all go through agentShOwnerCheck with both id and checkId, while
        // TYPE_SELECT sends only checkId.
        if (model.listType == TYPE_SELECT) {
            agentShProcessApply(isAllow, model.checkId, msg);
        } else if (model.listType == TYPE_ADD) {
            agentShOwnerCheck(isAllow, model.id, model.checkId, msg);
        } else if (model.listType == TYPE_EDIT || model.listType == TYPE_EDIT_OWNER) {
            agentShOwnerCheck(isAllow, model.id, model.checkId, msg);
        } else if (model.listType == TYPE_ROLE) {
            // Role items send isAllow minus 60, so 62 becomes 2, and they are keyed by maintainId
            // rather than id.
            agentShCheckAgentRole(isAllow - 60, model.maintainId, msg);
        }

    }

    /**
     * 校验项目角色
     */
    private void agentShCheckAgentRole(int checkStatus, int id, String msg) {
        // The request map is filled before sendLoad is called, and a null or empty msg is left out
        // of the body.
        HttpService.executeHttp(() -> {
            HashMap<String, Object> map = new HashMap<>();
            map.put("checkStatus", checkStatus);
            map.put("id", id);
            if (!TextUtils.isEmpty(msg)) {
                map.put("msg", msg);
            }
            HttpUtil.sendLoad(agentShCheckAgentRole);
            Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().agentShCheckAgentRole(map);
            // The status is handed to sendResult along with the call, as in agentShProcessApply.
            HttpUtil.sendResult(agentShCheckAgentRole, call, checkStatus);
        });
    }

    //校验编辑或者新增
    private void agentShOwnerCheck(int checkStatus, int id, int checkId, String msg) {
        // Shared by the add, edit and owner-edit lists, so every one of those results lands in
        // agentShOwnerCheck whichever list the item came from.
        HttpService.executeHttp(() -> {
            HashMap<String, Object> map = new HashMap<>();
            map.put("checkStatus", checkStatus);
            map.put("id", id);
            map.put("checkId", checkId);
            if (!TextUtils.isEmpty(msg)) {
                map.put("msg", msg);
            }
            HttpUtil.sendLoad(agentShOwnerCheck);
            Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().agentShOwnerCheck(map);
            HttpUtil.sendResult(agentShOwnerCheck, call, checkStatus);
        });
    }


    //处理审核申请
    private void agentShProcessApply(int checkStatus, int id, String msg) {
        // The id received here is the item's checkId, supplied by refuseOrAdopt for TYPE_SELECT
        // items.
        HttpService.executeHttp(() -> {
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", id);
            map.put("checkStatus", checkStatus);
            if (!TextUtils.isEmpty(msg)) {
                map.put("msg", msg);
            }
            HttpUtil.sendLoad(agentShProcessApply);
            Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().agentShProcessApply(map);
            HttpUtil.sendResult(agentShProcessApply, call, checkStatus);
        });
    }


    /**
     * 申请审核列表
     *
     * @param isLoadMore 分页
     */
    private void agentShOwnerCheckApplyList(boolean isLoadMore) {
        HttpService.executeHttp(() -> {

            HashMap<String, Object> map = new HashMap<>();
            // The stored filter is sent unchanged. Null or 0 sends no checkStatus key.
            Integer defType = checkStatusMap.get(TYPE_SELECT);
            if (defType != null && defType != 0) {
                map.put("checkStatus", defType);
            }
            int pageNumber;
            if (isLoadMore) {
                pageNumber = ++select_current;
            } else {
                pageNumber = select_current = 1;
            }
            map.put("pageNumber", pageNumber);
            map.put("pageSize", pageSize);
            Call<HttpResult<PageModel<ShAuditDetailPageVO>>> call = HttpService.getBrokerRetrofitService().agentShOwnerCheckApplyList(map);
            HttpUtil.sendResult(agentShOwnerCheckApplyList, call);
        });
    }

    /**
     * 查询二手房审核统计数据
     */
    public void checkStatistics() {
        // Sends an empty parameter map, and no sendLoad call comes before the result.
        HttpService.executeHttp(() -> {
            HashMap<String, Object> params = new HashMap<>();
            Call<HttpResult<ShCheckStatisticsModel>> call = HttpService.getBrokerRetrofitService().checkStatistics(params);
            HttpUtil.sendResult(checkStatistics, call);
        });
    }

    /**
     * 列表数据
     *
     * @param type       列表类型（TYPE_*）
     * @param isLoadMore 分页/刷新
     */
    public void agentShOwnerCheckList(int type, boolean isLoadMore) {
        //请求申请审核列表
        if (type == TYPE_SELECT) {
            agentShOwnerCheckApplyList(isLoadMore);
        } else if (type == TYPE_ROLE) {
            agentShOwnerCheckMenList(isLoadMore);
        } else {
            HttpService.executeHttp(() -> {
                HashMap<String, Object> map = new HashMap<>();
                // For the add, edit and owner-edit lists, a stored filter of 61 is sent as 66.
                // Other non-zero values are sent as they are, and null or 0 sends no checkStatus
                // key.
                Integer defType = checkStatusMap.get(type);
                if (defType != null && defType != 0) {
                    if (defType == 61) {
                        map.put("checkStatus", 66);
                    } else {
                        map.put("checkStatus", defType);
                    }
                }
                int pageNumber;
                // Add sends editType 1, while edit and owner-edit both send editType 2. Owner-edit
                // also sends type 6, the only body field that sets it apart from TYPE_EDIT apart
                // from its page counter.
                if (type == TYPE_ADD) {
                    if (isLoadMore) {
                        pageNumber = ++add_current;
                    } else {
                        pageNumber = add_current = 1;
                    }
                    map.put("pageNumber", pageNumber);
                    map.put("editType", 1);
                } else if (type == TYPE_EDIT) {
                    if (isLoadMore) {
                        pageNumber = ++edit_current;
                    } else {
                        pageNumber = edit_current = 1;
                    }
                    map.put("pageNumber", pageNumber);
                    map.put("editType", 2);
                } else if (type == TYPE_EDIT_OWNER) {
                    if (isLoadMore) {
                        pageNumber = ++edit_owner_current;
                    } else {
                        pageNumber = edit_owner_current = 1;
                    }
                    map.put("pageNumber", pageNumber);
                    map.put("editType", 2);
                    //委托代理
                    map.put("type", 6);
                }
                map.put("pageSize", pageSize);
                Call<HttpResult<PageModel<ShAuditDetailPageVO>>> call = HttpService.getBrokerRetrofitService().agentShOwnerCheckList(map);
                // The result goes to the LiveData of the requesting type. A type outside these
                // three still sends a request, without pageNumber, and its result is posted to
                // none of them.
                if (type == TYPE_ADD) {
                    HttpUtil.sendResult(agentShOwnerCheckListAdd, call);
                } else if (type == TYPE_EDIT) {
                    HttpUtil.sendResult(agentShOwnerCheckListEdit, call);
                } else if (type == TYPE_EDIT_OWNER) {
                    HttpUtil.sendResult(editOwnerData, call);
                }
            });
        }
    }
}
