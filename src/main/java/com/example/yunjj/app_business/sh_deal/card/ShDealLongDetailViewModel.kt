/*
 * Holds the request parameters and the results for the second-hand deal detail screens. Callers
 * set shOrderId or logId and then call a fetch or an action, whose result is posted to the
 * matching LiveData from inside HttpService.executeHttp. Both detail fetches write to the same
 * shhOrderDetailResult, so an observer sees whichever finished last. shhOrderDetail is a cache
 * that the screen fills from that result.
 */
package com.example.yunjj.app_business.sh_deal.card

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.calmeto.http.HttpService
import cn.calmeto.http.model.shdeal.ShOrderDetailDto

import com.solvitor.commonlib.http.HttpUtil
import com.solvitor.commonlib.http.resultBean.HttpResult
import com.solvitor.commonlib.util.LiveDataUtils

class ShDealLongDetailViewModel : ViewModel() {

    /**
     * 页面模式
     */
    var pageModel = 0


    //交易id
    var shOrderId = 0

    /**
     * 流水ID
     */
    var logId: Int = 0

    /**
     * 页面来源
     */
    var pageFrom: String? = null


    //详情数据
    var shhOrderDetail: ShOrderDetailDto? = null


    val shhOrderDetailResult: MutableLiveData<HttpResult<ShOrderDetailDto>> = MutableLiveData()

    //取消结果
    val shhOrderCancelResult: MutableLiveData<HttpResult<Boolean?>> = MutableLiveData()

    //审核结果
    val shhOrderAuditResult:  MutableLiveData<HttpResult<Boolean?>> = MutableLiveData()


    //是否是变更模式？
    val isChangeMode: Boolean get() {
        // True only when pageModel is 1 and the cached detail exists and reports a change status;
        // a null detail gives false.
        return pageModel == 1 && shhOrderDetail?.isChangeStatus() == true
    }


    /**
     * 获取交易详情
     */
    fun getShDealDetail(showLoading: Boolean = false) {
        // Unlike the log-based fetch, this one builds the result itself, so a successful detail is
        // also broadcast through ShDealDetailRefreshResultEvent before it is posted.
        HttpService.executeHttp {
            if (showLoading) {
                // The loading state goes into the same LiveData as the result, so observers
                // receive it before the result.
                HttpUtil.sendLoad(shhOrderDetailResult)
            }
            val map = HashMap<String, Any?>().also {
                it["shOrderId"] = shOrderId
            }
            val httpResult = HttpUtil.excuteHttp(HttpService.getBrokerRetrofitService().getShhOrderDetail(map))
            if (httpResult.isSuccess) {
                ShDealDetailRefreshResultEvent.post(httpResult.data)
            }
            LiveDataUtils.postSetValue(shhOrderDetailResult, httpResult)


        }

    }


    /**
     * 获取交易详情（通过日志）
     */
    fun getShDealLogDetail(showLoading: Boolean = false) {
        HttpService.executeHttp {
            if (showLoading) {
                HttpUtil.sendLoad(shhOrderDetailResult)
            }
            val map = HashMap<String, Any?>().also {
                // The request is keyed by logId rather than shOrderId; the order id comes back
                // inside the result's tradeDto.
                it["logId"] = logId
            }
            HttpUtil.sendResult(shhOrderDetailResult, HttpService.getBrokerRetrofitService().getShhOrderLogDetail(map))
        }

    }


    /**
     * 交易详情：取消订单
     */
    fun shDealCancel() {
        // Always posts a loading state, and it sends the current shOrderId, so the detail must
        // have set that id first.
        HttpService.executeHttp {
            HttpUtil.sendLoad(shhOrderCancelResult)
            val map = HashMap<String, Any?>().also {
                it["shOrderId"] = shOrderId
            }
            HttpUtil.sendResult(shhOrderCancelResult, HttpService.getBrokerRetrofitService().shhOrderCancel(map))
        }

    }


    //审核
    fun shhOrderAudit(pass: Int, remark: String? = null) {
        HttpService.executeHttp {
            HttpUtil.sendLoad(shhOrderAuditResult)
            val map = HashMap<String, Any?>().also {
                it["shOrderId"] = shOrderId
                it["pass"] = pass
                // A null remark is still put in the map as a null entry; pass is sent unchanged.
                it["remark"] = remark
            }
            HttpUtil.sendResult(shhOrderAuditResult, HttpService.getBrokerRetrofitService().shhOrderAudit(map))
        }
    }
}
