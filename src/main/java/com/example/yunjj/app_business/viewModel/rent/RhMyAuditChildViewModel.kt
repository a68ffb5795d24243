/*
 * Loads paged audit lists for rental items; the status field chooses both the endpoint and the
 * LiveData that receives the result. Status 1 queries agentRentalApplyPage into selectListData.
 * Statuses 2 to 5 query agentRentalCheckPage into addEditRoleOwnerListData, adding dateType,
 * editType and, for edits, a typeList that depends on status. Any other status matches no branch
 * and sends no request. Callers set status before calling reqMyVerifyList.
 */
package com.example.yunjj.app_business.viewModel.rent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.calmeto.http.HttpService
import cn.calmeto.http.model.PageModel
import cn.calmeto.http.model.agent.rent.vo.RhAuditAddEditRoleOwnerBean
import cn.calmeto.http.model.agent.rent.vo.RhAuditSelectListBean

import com.solvitor.commonlib.http.HttpUtil
import com.solvitor.commonlib.http.resultBean.HttpResult

import java.util.HashMap

class RhMyAuditChildViewModel : ViewModel() {

    /**
     * Read inside the request block, so its value at call time picks the branch; values outside 1
     * to 5 do nothing.
     */
    var status = 1

    val selectListData = MutableLiveData<HttpResult<PageModel<RhAuditSelectListBean>>>()
    val addEditRoleOwnerListData =
        MutableLiveData<HttpResult<PageModel<RhAuditAddEditRoleOwnerBean>>>()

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
            val map = HashMap<String, Any>()
            map["pageNumber"] = pageNumber
            map["pageSize"] = pageSize
            // checkStatus is added only when given; null leaves it out of the query.
            checkStatus?.let { map["checkStatus"] = it }

            when (status) {
                1 -> {
                    // The loading state goes to the same LiveData that will get this branch's
                    // result.
                    if (showLoading)
                        HttpUtil.sendLoad(selectListData)
                    val selectListCall =
                        HttpService.getBrokerRetrofitService().agentRentalApplyPage(map)
                    HttpUtil.sendResult(selectListData, selectListCall, status)
                }
                2, 3, 4, 5 -> {//新增 修改，票据 ，委托
                    if (showLoading)
                        HttpUtil.sendLoad(addEditRoleOwnerListData)
                    //新增 修改
                    //业务账务时间	dateType	string	1：签约时间；2：提交时间	是
                    //编辑类型	editType	string	1:新增2：编辑	是
                    //编辑类型集合	typeList	array(string)	0=房源资料1=产证2=身份证3=清单明细5=发票
                    // 6=收据;7=委托书 8=委托协议
                    map["dateType"] = 1
                    // Status 2 asks for new entries (editType 1) with no typeList. Statuses 3, 4
                    // and 5 ask for edits (editType 2), each with its own typeList: status 4 sends
                    // [8], status 5 sends [7], and status 3 sends [1, 2, 3, 4, 5, 6].
                    if (status == 2) {
                        map["editType"] = 1
                    } else {
                        map["editType"] = 2
                        map["typeList"] = if (status == 5) {
                            arrayOf(7)
                        } else if (status == 4) {
                            arrayOf(8)
                        } else {
                            arrayOf(1, 2, 3, 4, 5, 6)
                        }
                    }
                    val addEditListCall =
                        HttpService.getBrokerRetrofitService().agentRentalCheckPage(map)
                    HttpUtil.sendResult(addEditRoleOwnerListData, addEditListCall, status)
                }
            }
        }
    }

}
