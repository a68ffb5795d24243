/*
 * Requests one page of cloud number records, twenty records at a time, for the current callType.
 * The request runs through HttpService.executeHttp, and HttpUtil.sendResult delivers the outcome
 * to cloudNumberRecord for observers.
 */
package com.example.yunjj.app_business.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.calmeto.http.HttpService
import cn.calmeto.http.model.CloudNumberRecordModel
import cn.calmeto.http.model.PageModel
import cn.calmeto.http.param.GetCloudNumberRecordParam

import com.solvitor.commonlib.http.HttpUtil
import com.solvitor.commonlib.http.resultBean.HttpResult

class CloudNumberFragmentViewModel : ViewModel() {

    /**
     * Read when each request is built, so change it before calling getCloudNumberRecord for the
     * new filter to take effect.
     */
    var callType = 1
    val cloudNumberRecord = MutableLiveData<HttpResult<PageModel<CloudNumberRecordModel>>>()
    var current: Int = 1
    var pages: Int = 1
    val enableLoadMore = MutableLiveData<Boolean>()

    fun getCloudNumberRecord(pageNo: Int) {
        val param = GetCloudNumberRecordParam()
        // The caller chooses the page number; pageSize stays fixed at 20.
        param.pageNo = pageNo
        param.callType = callType
        param.pageSize = 20
        HttpService.executeHttp {
            val cloundNumberRecordList =
                HttpService.getBrokerRetrofitService()
                    .getCloundNumberRecordList(param)
            HttpUtil.sendResult(cloudNumberRecord, cloundNumberRecordList)
        }
    }

}
