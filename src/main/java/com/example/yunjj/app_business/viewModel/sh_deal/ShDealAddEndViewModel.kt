/*
 * Submits the closing of a second-hand order. It sends id, the given remark and time as shOrderId,
 * remark and closingDate. A loading state and then the result are posted to
 * agentShhOrderClosingSubmit.
 */
package com.example.yunjj.app_business.viewModel.sh_deal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.calmeto.http.HttpService
import cn.calmeto.http.model.shdeal.SubmitClosingDto

import com.solvitor.commonlib.http.HttpUtil
import com.solvitor.commonlib.http.resultBean.HttpResult

import java.util.HashMap

class ShDealAddEndViewModel : ViewModel() {

    /**
     * Both id and time are read when the request map is built, so set them before submitting or
     * their defaults of 0 are sent.
     */
    var id = 0
    var submitClosingDto: SubmitClosingDto? = null

    var time: Long = 0
    val confirmRefresh = MutableLiveData<Boolean>()

    val agentShhOrderClosingSubmit = MutableLiveData<HttpResult<Boolean>>()

    fun agentShhOrderClosingSubmit(remark: String) {
        HttpService.executeHttp {
            val map = HashMap<String, Any>()
            map["shOrderId"] = id
            map["remark"] = remark
            map["closingDate"] = time
            // Loading is posted for every submit, before the call is made, so observers can show
            // progress until the result arrives.
            HttpUtil.sendLoad(agentShhOrderClosingSubmit)

            val call =
                HttpService.getBrokerRetrofitService().agentShhOrderClosingSubmit(map)
            HttpUtil.sendResult(agentShhOrderClosingSubmit, call)
        }
    }
}
