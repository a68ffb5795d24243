/*
 * Backs the signing-contrast screen. It loads the contrast detail for logId into
 * shhSignOrderDetailResult. It also sends a change of performance user to one of two endpoints,
 * posting the result to changeUserResult. Callers set logId, and for changes editUserType, before
 * calling. The methods read these fields at request time.
 */
package com.example.yunjj.app_business.sh_deal.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.calmeto.http.HttpService.executeHttp
import cn.calmeto.http.HttpService.getBrokerRetrofitService
import cn.calmeto.http.model.shdeal.ShSignContrastDetailDto

import com.solvitor.commonlib.http.HttpUtil.sendLoad
import com.solvitor.commonlib.http.HttpUtil.sendResult
import com.solvitor.commonlib.http.resultBean.HttpResult
import com.solvitor.commonlib.util.UnPeekLiveData

class ShDealSignContrastViewModel:ViewModel() {

    /**
     * Selected performance tab index, starting at 0.
     */
    val tabPerformanceSelected = MutableLiveData(0)
    var editUserType = 0

    val shhSignOrderDetailResult = MutableLiveData<HttpResult<ShSignContrastDetailDto>>()
    val changeUserResult = UnPeekLiveData<HttpResult<Boolean>>()

    var shhOrderDetail: ShSignContrastDetailDto? = null

    var logId = 0




    /**
     * 获取签约对比详情
     */
    fun getShDealContrastDetail(showLoading: Boolean = false) {
        // Loading is posted only when showLoading is true; the request carries only logId.
        executeHttp {
            if (showLoading) {
                sendLoad(shhSignOrderDetailResult)
            }
            val hashMap = HashMap<String, Any>()
            hashMap["logId"] = logId
            val call = getBrokerRetrofitService().getShhAchvDetails(hashMap)
            sendResult(shhSignOrderDetailResult, call)
        }
    }
    /**
     * 修改绩效信息
     */
    fun changeUser(agentId: String) {
        executeHttp {
            // changeUser always posts a loading state, unlike the detail fetch.
            sendLoad(changeUserResult)
            val hashMap = HashMap<String, Any>()
            // The same logId is sent under the key shOrderId, so one id serves both the detail
            // lookup and the user change.
            hashMap["shOrderId"] = logId
            hashMap["userId"] = agentId

            // editUserType 1 calls the clinch-user change; any other value, including the default
            // 0, calls the cooperate-user change.
            val call = if (editUserType == 1) {
                getBrokerRetrofitService().shhChangeClinchUser(hashMap)
            } else {
                getBrokerRetrofitService().shhChangeCooperateUser(hashMap)
            }
            sendResult(changeUserResult, call)
        }
    }
}
