/*
 * Shows one tab of an audit list whose status code (1 to 5) comes from the fragment arguments.
 * Pages are requested through the fragment's own ViewModel, using a check status looked up in the
 * activity-shared ViewModel, and the two list LiveData results are turned into RhAuditBean rows by
 * setAdapterData. Pull-to-refresh asks for page 1 and load-more asks for current + 1. The current
 * and pages values written back from each response decide whether rows replace or append and
 * whether load-more stays on. A check-status change from the activity reloads only the tab whose
 * status matches, and an OK return from the detail screen reloads page 1.
 */
package com.example.yunjj.app_business.ui.fragment.rent

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.calmeto.http.model.PageModel
import cn.calmeto.http.model.agent.rent.vo.RentalHousePageVO
import cn.calmeto.http.model.agent.rent.vo.RhAuditBean
import com.example.yunjj.app_business.R
import com.example.yunjj.app_business.adapter.rent.RhAuditListAdapter
import com.example.yunjj.app_business.databinding.LayoutSmartRefreshListBinding
import com.example.yunjj.app_business.ui.activity.rent.RhAuditDetailActivity
import com.example.yunjj.app_business.ui.activity.rent.RhMyAuditActivity
import com.example.yunjj.app_business.viewModel.rent.RhMyAuditChildViewModel
import com.example.yunjj.app_business.viewModel.rent.RhMyAuditViewModel
import com.example.yunjj.business.view.ItemDecorationLine
import com.example.yunjj.business.view.NoneDataView
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.solvitor.commonlib.handleDefaultLoad
import com.solvitor.commonlib.http.resultBean.HttpResult

/**
 * [上架房源]
 * 审核列表
 *
 */
class RhMyAuditChildFragment : Fragment(R.layout.layout_smart_refresh_list) {
    companion object {
        private const val PARAM_TYPE = "param_type"
        /**
         * Passed when opening the detail screen and matched in onActivityResult, so that a
         * RESULT_OK return from that screen reloads page 1.
         */
        private const val SH_AUDIT_DETAIL_ACTIVITY_REQ_CODE = 88

        /**
         * The status is stored under PARAM_TYPE and read back in onCreate.
         */
        @JvmStatic
        fun newInstance(status: Int): RhMyAuditChildFragment {
            val fragment = RhMyAuditChildFragment()
            val bundle = Bundle()
            bundle.putInt(PARAM_TYPE, status)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val binding: LayoutSmartRefreshListBinding by FragmentViewBinding(LayoutSmartRefreshListBinding::class.java, this)

    private val viewModel: RhMyAuditChildViewModel by viewModels()

    /*** activity 级别共用的ViewModel */
    private val activityViewModel: RhMyAuditViewModel by activityViewModels()

    private lateinit var myAdapter: RhAuditListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 1 only when no arguments bundle exists; a bundle without the key gives 0
        // from getInt.
        viewModel.status = arguments?.getInt(PARAM_TYPE) ?: 1
        // Requested before the view exists. The result reaches the adapter through the LiveData
        // observers that bindObserve registers once the view is created.
        getList(false, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == SH_AUDIT_DETAIL_ACTIVITY_REQ_CODE && resultCode == Activity.RESULT_OK) {
            getList(false, 1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshLayout.setOnRefreshLoadMoreListener(
            object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    getList(false, 1)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The next page is one past the page number last written by setAdapterData;
                    // after page 2 arrives, this requests page 3.
                    getList(false, viewModel.current + 1)
                }
            })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        myAdapter = RhAuditListAdapter(activity, true)
        binding.recyclerView.adapter = myAdapter
        // The 10dp line width is converted to pixels with the system display metrics.
        binding.recyclerView.addItemDecoration(
            ItemDecorationLine.OnLineConfigs()
                .gravity(2)
                .lastLineShow(true)
                .skimEmpty(true)
                .lineStrokeWidth(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10f,
                        Resources.getSystem().displayMetrics
                    ).toInt()
                ).build()
        )
        // listType 1 opens the select mode with checkId. Types 2 to 5 open the add/edit/role/owner
        // mode, passing rentalId for type 2 and checkId for the others. Any other value opens
        // nothing.
        myAdapter.setOnItemClickListener { _, _, position ->
            // 列表类型 1-选择房源 2-新增审核 3-所有编辑 4-角色管理新增 5-业主信息审核
            val item = myAdapter.getItem(position)
            if (item.listType == 1) {
                RhAuditDetailActivity.startForResultSelect(this, RhAuditDetailActivity.TYPE_REQUEST_ROLE, item.checkId, SH_AUDIT_DETAIL_ACTIVITY_REQ_CODE)
            } else if (item.listType == 2 || item.listType == 3 || item.listType == 4 || item.listType == 5) {
                RhAuditDetailActivity.startForResultAddEditRoleOwner(
                    this, RhAuditDetailActivity.TYPE_REQUEST_ROLE, item.listType,
                    if (item.listType == 2) item.rentalId else item.checkId, SH_AUDIT_DETAIL_ACTIVITY_REQ_CODE
                )
            }
        }

        bindObserve()
    }

    private fun getEmptyView(noDataError: String = "暂无审核房源"): View {
        val view = NoneDataView(requireActivity())
        view.setNoneText(noDataError)
        return view
    }

    private fun bindObserve() {
        // Every activity-level stream reaches all tabs, so each observer acts only when this tab's
        // status matches and reloads with the pair's second value as the check status.
        activityViewModel.selectedCheckStatusPosition.observe(viewLifecycleOwner) {
            if (viewModel.status == 1) {// 选择房源
                refresh(it.second)
            }
        }
        activityViewModel.addCheckStatusPosition.observe(viewLifecycleOwner) {
            if (viewModel.status == 2) { //新增审核
                refresh(it.second)
            }
        }
        activityViewModel.editCheckStatusPosition.observe(viewLifecycleOwner) {
            if (viewModel.status == 3) { //所有编辑
                refresh(it.second)
            }
        }
        activityViewModel.roleCheckStatusPosition.observe(viewLifecycleOwner) {
            if (viewModel.status == 4) { //角色管理新增
                refresh(it.second)
            }
        }
        activityViewModel.ownerCheckStatusPosition.observe(viewLifecycleOwner) {
            if (viewModel.status == 5) { // 业主信息审核
                refresh(it.second)
            }
        }

        // Both list streams go through the same setAdapterData path.
        viewModel.addEditRoleOwnerListData.observe(viewLifecycleOwner) {// 新增、编辑房源，角色、业主认证
            setAdapterData(it)
        }
        viewModel.selectListData.observe(viewLifecycleOwner) {
            setAdapterData(it)
        }
        viewModel.enableLoadMore.observe(viewLifecycleOwner) {
            binding.refreshLayout.setEnableLoadMore(it == true)
        }
    }

    /**
     * The loading state is handled first, and both refresh and load-more spinners stop once
     * loading finishes. A successful page is then converted row by row, and the empty view is
     * attached.
     */
    private fun <T : RentalHousePageVO> setAdapterData(rs: HttpResult<PageModel<T>>) {
        handleDefaultLoad(rs)
        if (rs.isLoadFinish) {
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        if (rs.isSuccess) {
            rs.data?.also { data ->
                viewModel.current = data.current
                viewModel.pages = data.pages
                data.records?.also { records ->
                    val list = ArrayList<RhAuditBean>()

                    data.records.forEach {
                        val bean = RhAuditBean()
                        // The row type comes from rs.extraObj when it is an Int and is 0
                        // otherwise; a row with type 0 matches neither branch of the click
                        // listener.
                        bean.listType = rs.extraObj as? Int ?: 0
                        bean.setData(it)
                        list.add(bean)
                    }

                    // Page 1 replaces the adapter contents, while later pages append; a response
                    // with current 3 adds to the existing rows.
                    if (viewModel.current <= 1) {
                        myAdapter.setList(list)
                    } else {
                        myAdapter.addData(list)
                    }
                }
                // With current 2 and pages 3, load-more stays enabled; with current 3 and pages 3,
                // it is turned off.
                viewModel.enableLoadMore.value = data.current < data.pages
            }
        }

        if (rs.isLoadFinish) {
            // The empty view is created only once, with "暂无" followed by the status text for this
            // tab.
            if (!myAdapter.hasEmptyView()) {
                myAdapter.setEmptyView(getEmptyView("暂无" + RhMyAuditActivity.getVerifyStatusString(viewModel.status)))
            }
        }
    }

    /**
     * Unlike getList's defaults, this path shows loading and always restarts from page 1 with the
     * check status given by the activity.
     */
    private fun refresh(checkStatus: Int?) {
        viewModel.reqMyVerifyList(checkStatus, true, 1)
    }

    /**
     * The check status is resolved from the activity ViewModel on each call, so it follows the
     * activity's current selection for this tab's status.
     */
    fun getList(showLoading: Boolean = false, pageNumber: Int = 1) {
        val checkStatus = activityViewModel.getCheckStatusByType(viewModel.status)
        viewModel.reqMyVerifyList(checkStatus, showLoading, pageNumber)
    }
}
