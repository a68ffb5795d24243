/*
 * Holds a deal order's id and detail for the achievement comparison screen and sends its network
 * calls. Each call posts a loading state and then the result into a LiveData the screen observes.
 * Submitting the countersign and changing a performance user hit the same endpoint, told apart by
 * type 2 or type 1.
 */
package com.example.yunjj.app_business.sh_deal.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.calmeto.http.HttpService
import cn.calmeto.http.model.shdeal.AchvDto
import cn.calmeto.http.model.shdeal.ShOrderDetailDto
import com.solvitor.commonlib.http.HttpUtil
import com.solvitor.commonlib.http.resultBean.HttpResult
import com.solvitor.commonlib.util.AppToastUtil
import com.solvitor.commonlib.util.UnPeekLiveData

class ShDealAchievementContrastViewModel : ViewModel() {

    /**
     * Zero means not set, so both submit calls refuse to run and show a toast instead.
     */
    var shOrderId: Int = 0

    var editUserType = 0

    val shhOrderDetailResult = MutableLiveData<HttpResult<ShOrderDetailDto?>>()
    /**
     * getShDealDetail does not fill this; the loaded detail has to be stored here, or
     * getAchvDtoByType always returns null.
     */
    var shhOrderDetail: ShOrderDetailDto? = null

    val agentShhOrderCountersignSubmit = MutableLiveData<HttpResult<Boolean?>>()
    val changeUserResult = UnPeekLiveData<HttpResult<Boolean>>()

    /**
     * 编辑的 业绩的id
     */
    var achvId: Int = 0

    fun getShDealDetail(showLoading: Boolean = false) {
        HttpService.executeHttp {
            // Without showLoading, a refresh posts only the final result and no loading state
            // first.
            if (showLoading) {
                HttpUtil.sendLoad(shhOrderDetailResult)
            }
            val params = hashMapOf<String, Any>().apply {
                put("shOrderId", shOrderId)
            }
            HttpService.getBrokerRetrofitService()
                .run { getShhOrderDetail(params) }
                .let {
                    HttpUtil.sendResult(shhOrderDetailResult, it)
                }
        }
    }

    fun agentShhOrderCountersignSubmit() {
        if (shOrderId == 0) {
            AppToastUtil.toast("交易单Id错误")
            return
        }
        HttpService.executeHttp {
            HttpUtil.sendLoad(agentShhOrderCountersignSubmit)

            val params = hashMapOf<String, Any>().apply {
                put("type", 2)
                put("shOrderId", shOrderId)
            }
            HttpService.getBrokerRetrofitService()
                .run { agentShhOrderCountersignSubmit(params) }
                .let {
                    HttpUtil.sendResult(agentShhOrderCountersignSubmit, it)
                }
        }
    }

    /**
     * Returns the first AchvDto whose type matches, or null when the detail is unset or nothing
     * matches.
     */
    fun getAchvDtoByType(type: Int): AchvDto? {
        return shhOrderDetail?.achvDtos
            ?.asSequence()
            ?.filter {
                it.type == type
            }
            ?.firstOrNull()
    }

    /**
     * type = 1
     */
    fun changeUser(agentId: String) {
        if (shOrderId == 0) {
            AppToastUtil.toast("交易单Id错误")
            return
        }
        HttpService.executeHttp {
            HttpUtil.sendLoad(changeUserResult)
            val params = hashMapOf<String, Any>().apply {
                put("type", 1)
                put("shOrderId", shOrderId)
                // Each call sends a single user change, pairing the achvId set beforehand with the
                // chosen agent.
                put("achvUserCmds", AchvUserCmds(achvId, agentId))
            }
            HttpService.getBrokerRetrofitService()
                .run { agentShhOrderCountersignSubmit(params) }
                .let {
                    HttpUtil.sendResult(changeUserResult, it)
                }
        }
    }

    data class AchvUserCmds(val achvId: Int, val userId: String)

}
