/*
 * Loads paged audit lists for second-hand listings into one LiveData, auditDetailPageVO, with the
 * status field choosing the endpoint and query. Status 1 uses agentShApplyList. Statuses 2, 3 and
 * 5 use agentShCheckList with editType 1 or 2. Any other value falls to agentShOwnerCheckMenList
 * with dateType 1. When asked for, the loading state is posted before the request is built.
 */
package com.example.yunjj.app_business.viewModel.second_hand

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.calmeto.http.HttpService
import cn.calmeto.http.model.PageModel
import cn.calmeto.http.model.agent.sh.vo.ShAuditDetailPageVO

import com.solvitor.commonlib.http.HttpUtil
import com.solvitor.commonlib.http.resultBean.HttpResult

import java.util.HashMap

class ShMyAuditChildViewModel : ViewModel() {

    /**
     * Read when the request runs; 4 and any value outside 1, 2, 3 and 5 reach the else branch.
     */
    var status = 1

    val auditDetailPageVO = MutableLiveData<HttpResult<PageModel<ShAuditDetailPageVO>>>()

    var current: Int = 1
    var pages: Int = 1
    val enableLoadMore: MutableLiveData<Boolean> = MutableLiveData()

    private val pageSize = 20

    fun reqMyVerifyList(
        checkStatus: Int? = null,
        showLoading: Boolean = false,
        pageNumber: Int = 1
    ) {
        HttpService.executeHttp {
            if (showLoading)
                HttpUtil.sendLoad(auditDetailPageVO)

            // Each branch's last expression is its call, so every status yields a request and a
            // single sendResult serves all branches.
            val call = when (status) {
                1 -> {
                    //报备审核
                    val map = HashMap<String, Any>()
                    // checkStatus is sent only when non-null, in every branch.
                    checkStatus?.let { map["checkStatus"] = it }
                    map["pageNumber"] = pageNumber
                    map["pageSize"] = pageSize

                    HttpService.getBrokerRetrofitService().agentShApplyList(map)
                }
                2 -> {//房源资料   0=分享  1=委托  2=房源资料
                    val map = HashMap<String, Any>()
                    map["pageNumber"] = pageNumber
                    map["pageSize"] = pageSize
                    map["editType"] = 1
                    checkStatus?.let { map["checkStatus"] = it }
                    HttpService.getBrokerRetrofitService().agentShCheckList(map)
                }
                3, 5 -> {//委托  5=拓房 6=拓前补充
                    val map = HashMap<String, Any>()
                    map["pageNumber"] = pageNumber
                    map["pageSize"] = pageSize
                    map["editType"] = 2
                    checkStatus?.let { map["checkStatus"] = it }
                    // Statuses 3 and 5 share editType 2, but only status 5 adds type 6. For
                    // example, status 3 sends pageNumber, pageSize, editType 2 and checkStatus
                    // when given.
                    if (status == 5) {
                        map["type"] = 6
                    }
                    HttpService.getBrokerRetrofitService().agentShCheckList(map)
                }
                else -> {
                    val map = HashMap<String, Any>()
                    checkStatus?.let { map["checkStatus"] = it }
                    map["dateType"] = 1//时间类型 1签约时间 2提交时间并审核通过的
                    map["pageNumber"] = pageNumber
                    map["pageSize"] = pageSize

                    HttpService.getBrokerRetrofitService().agentShOwnerCheckMenList(map)
                }
            }
            HttpUtil.sendResult(auditDetailPageVO, call)
        }
    }

}
