/*
 * Loads one order's detail by shOrderId and shares the results with the screen through LiveData.
 * It also answers lookups of achievement entries by type and sends requests that change or confirm
 * the people on the order. The order id must be set on shOrderId before any request, because every
 * call reads it. changeUser and editUser also read editUserType and achvId, which must be set
 * first. getAchvDtoByType reads shhOrderDetail, which the load method never assigns, so the caller
 * must store the loaded detail there.
 */
package com.example.yunjj.app_business.sh_deal.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.calmeto.http.HttpService
import cn.calmeto.http.model.shdeal.AchvDto
import cn.calmeto.http.model.shdeal.ShOrderDetailDto

import com.example.yunjj.app_business.sh_deal.card.ShDealDetailRefreshResultEvent
import com.solvitor.commonlib.http.HttpUtil
import com.solvitor.commonlib.http.resultBean.HttpResult
import com.solvitor.commonlib.util.AppToastUtil
import com.solvitor.commonlib.util.LiveDataUtils
import com.solvitor.commonlib.util.UnPeekLiveData

class ShDealDetailViewModel : ViewModel() {
    /** 子Tab选中 */
    val tabSelected = MutableLiveData<Int>(0)

    /** 实绩贡献子Tab选中 */
    val tabPerformanceSelected = MutableLiveData<Int>(0)

    /** 交易单id */
    var shOrderId: Int = 0

    /**
     * Gets every result of getShDealDetail, successful or not, and also a loading state when
     * showLoading is true.
     */
    val shhOrderDetailResult = MutableLiveData<HttpResult<ShOrderDetailDto>>()


    /** 交易详情 */
    var shhOrderDetail: ShOrderDetailDto? = null

    /** 修改成交或合作人 1成交业务员2合作业务员 */
    var editUserType: Int = 0

    /** 参与实绩的id，修改合作业务员使用 */
    var achvId: Int = 0

    /** 修改人员结果 */
    val changeUserResult = UnPeekLiveData<HttpResult<Boolean>>()

    /** 确定合作人员结果 */
    val agentShhOrderCountersignSubmit = MutableLiveData<HttpResult<Boolean>>()


    /**
     * 获取交易详情
     * @param showLoading 是否显示loading
     */
    fun getShDealDetail(showLoading: Boolean=false) {
        HttpService.executeHttp {
            // The loading state is sent only when asked for, so a quiet refresh does not show a
            // loading indicator.
            if (showLoading){
                HttpUtil.sendLoad(shhOrderDetailResult)
            }
            val map = HashMap<String, Any>()
            map["shOrderId"] = shOrderId
            val result = HttpUtil.excuteHttp(
                HttpService.getBrokerRetrofitService().getShhOrderDetail(map),
            )
            // Only successful results are broadcast through the refresh event, while failures
            // reach only shhOrderDetailResult.
            if (result.isSuccess){
                ShDealDetailRefreshResultEvent.post(result.data)
            }
            LiveDataUtils.postSetValue(shhOrderDetailResult, result)
        }
    }

    /** 根据贡献类型获取实绩 */
    fun getAchvDtoByType(type: Int): AchvDto? {
        // Returns null when no detail has been stored. If several entries share a type, the first
        // one wins: with types [2, 1, 1] and type 1, the second entry is returned.
        val achvDtos = shhOrderDetail?.achvDtos ?: return null
        return achvDtos.firstOrNull { it.type == type }
    }

    /** 确定合作人员 */
    fun editUser(agentId: String) {
        // Zero is the default value of shOrderId and is treated as not set, so a toast is shown
        // and no request is made.
        if (shOrderId == 0) {
            AppToastUtil.toast("交易单Id错误")
            return
        }
        HttpService.executeHttp {
            HttpUtil.sendLoad(agentShhOrderCountersignSubmit)
            val map = HashMap<String, Any>()
            // The type is always 1 for this request.
            map["type"] = 1
            map["shOrderId"] = shOrderId
            //合作人员ID对象
            val authenticationCmds =
                ShDealAchievementContrastViewModel.AchvUserCmds(achvId, agentId)
            map["achvUserCmds"] = authenticationCmds
            val call = HttpService.getBrokerRetrofitService().agentShhOrderCountersignSubmit(map)
            HttpUtil.sendResult(agentShhOrderCountersignSubmit, call)
        }
    }

    /** 确定成交或合作人员 */
    fun changeUser(agentId: String) {
        HttpService.executeHttp {
            HttpUtil.sendLoad(changeUserResult)
            val map = HashMap<String, Any>()
            map["shOrderId"] = shOrderId
            map["userId"] = agentId
            // A value of 1 picks the clinch endpoint, and any other value, including the default
            // 0, goes to the cooperate endpoint.
            val call = if (editUserType == 1) {
                HttpService.getBrokerRetrofitService().shhChangeClinchUser(map)
            } else {
                HttpService.getBrokerRetrofitService().shhChangeCooperateUser(map)
            }
            HttpUtil.sendResult(changeUserResult, call)
        }
    }
}
