/*
 * Requests one page of operation log entries for the order in shOrderId and posts the outcome to
 * agentShhOrderLog. Callers set shOrderId first, then call agentShhOrderLog with the page they
 * want.
 */
package com.example.yunjj.app_business.sh_deal.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.calmeto.http.HttpService.executeHttp
import cn.calmeto.http.HttpService.getBrokerRetrofitService
import cn.calmeto.http.model.PageModel
import cn.calmeto.http.model.agent.sh_deal.vo.ShDealLogBean

import com.solvitor.commonlib.http.HttpUtil.sendLoad
import com.solvitor.commonlib.http.HttpUtil.sendResult
import com.solvitor.commonlib.http.resultBean.HttpResult

class ShDealLogViewModel:ViewModel() {

    val agentShhOrderLog = MutableLiveData<HttpResult<PageModel<ShDealLogBean>>>()
    var pageNumber = 1

    var shOrderId = 0



    /**
     * Sends the page number given as the argument, a fixed page size of 20, and shOrderId as it is
     * when the request is built.
     */
    fun agentShhOrderLog(pageNumber: Int, showLoading: Boolean = false) {
        executeHttp {
            if (showLoading) {
                // A loading state is posted to the LiveData only when showLoading is true.
                sendLoad(agentShhOrderLog)
            }
            val hashMap = HashMap<String, Any>()
            hashMap["shOrderId"] = shOrderId
            hashMap["pageNumber"] = pageNumber
            hashMap["pageSize"] = 20
            val call = getBrokerRetrofitService().agentShhOrderLog(hashMap)
            sendResult(agentShhOrderLog, call)
        }
    }
}
