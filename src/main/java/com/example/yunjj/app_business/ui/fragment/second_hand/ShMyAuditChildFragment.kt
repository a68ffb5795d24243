/*
 * Shows one tab of second-hand housing audit records, where the tab's status type is fixed when
 * the fragment is created. Pages are requested through the fragment's own view model, using a
 * check status taken from the view model shared with the activity. Results arrive on a LiveData
 * that feeds a list with pull-to-refresh and load-more. Five shared LiveData values can force a
 * reload from page 1, but each one acts only in the tab whose status matches it. Tapping a row
 * opens the audit detail screen with a request code.
 */
package com.example.yunjj.app_business.ui.fragment.second_hand

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.yunjj.app_business.R
import com.example.yunjj.app_business.adapter.second_hand.ShAuditListAdapter
import com.example.yunjj.app_business.databinding.LayoutSmartRefreshListBinding
import com.example.yunjj.app_business.ui.activity.second_hand.ShAuditDetailActivity
import com.example.yunjj.app_business.viewModel.second_hand.ShMyAuditChildViewModel
import com.example.yunjj.app_business.viewModel.second_hand.ShMyAuditViewModel
import com.example.yunjj.business.view.ItemDecorationLine
import com.example.yunjj.business.view.NoneDataView
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.solvitor.commonlib.handleDefaultLoad

/**
 * 二手房审核 - 子fragment tab
 */
class ShMyAuditChildFragment : Fragment(R.layout.layout_smart_refresh_list) {

    companion object {
        private const val PARAM_TYPE = "param_type"
        private const val SH_AUDIT_DETAIL_ACTIVITY_REQ_CODE = 88

        @JvmStatic
        fun newInstance(status: Int): ShMyAuditChildFragment {
            val fragment = ShMyAuditChildFragment()
            val args = Bundle()
            args.putInt(PARAM_TYPE, status)
            fragment.arguments = args
            return fragment
        }

    }

    private val binding by FragmentViewBinding(LayoutSmartRefreshListBinding::class.java, this)
    private val viewModel by viewModels<ShMyAuditChildViewModel>()
    private val activityViewModel by activityViewModels<ShMyAuditViewModel>()

    private lateinit var myAdapter: ShAuditListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When no arguments are present, the status falls back to 1. The value, from 1 to 5,
        // selects which shared LiveData this tab reacts to in bindObserve.
        viewModel.status = arguments?.getInt(PARAM_TYPE) ?: 1
    }

    override fun onResume() {
        super.onResume()
        // The tab reloads page 1 only when nothing has been loaded yet or the last request has
        // finished, so a request still in flight is not repeated. The loading indicator is shown
        // only for the very first load, when the value is still null.
        if (viewModel.auditDetailPageVO.value==null ||
            viewModel.auditDetailPageVO.value?.isLoadFinish!!) {
            getList(viewModel.auditDetailPageVO.value==null,1)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.refreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getList(showLoading = false, pageNumber = 1)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The next page number comes from current, which is updated only when a page
                // response succeeds.
                getList(showLoading = false, viewModel.current + 1 )
            }

        })

        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())

        myAdapter = ShAuditListAdapter(activity,true)
        binding.recyclerView.adapter=myAdapter

        // The divider thickness is converted from 10 dp to pixels with the system display metrics.
        binding.recyclerView.addItemDecoration(
            ItemDecorationLine.OnLineConfigs()
                .gravity(2)
                .lastLineShow(true)
                .skimEmpty(true)
                .lineStrokeWidth(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,  10F,
                        Resources.getSystem().displayMetrics).toInt()
                ).build()
        )

        myAdapter.setOnItemClickListener { adapter, view, position ->

            val item = myAdapter.getItem(position)

            ShAuditDetailActivity.start(activity,ShAuditDetailActivity.TYPE_REQUEST_ROLE,item,
                SH_AUDIT_DETAIL_ACTIVITY_REQ_CODE)
        }

        bindObserve()
    }

    private fun getEmptyView(noDataError : String ="暂无审核房源"): View {
        val mEmpty = NoneDataView(requireActivity())
        mEmpty.setNoneText(noDataError)
        mEmpty.setNoneImageResource(R.mipmap.img_empty_page_house)
        return mEmpty
    }


    private fun bindObserve(){
        // Each shared value is a pair whose second item is passed on as the check status. For
        // example, an emission on addCheckStatusPosition reloads only the tab with status 2, and
        // the other tabs ignore it.
        activityViewModel.selectedCheckStatusPosition
            .observe(viewLifecycleOwner) {
                if( viewModel.status == 1) {
                    refresh(it.second)
                }
            }

        activityViewModel.addCheckStatusPosition
            .observe(viewLifecycleOwner) {
                if( viewModel.status == 2) {
                    refresh(it.second)
                }
            }

        activityViewModel.editCheckStatusPosition
            .observe(viewLifecycleOwner) {
                if( viewModel.status == 3) {
                    refresh(it.second)
                }
            }
        activityViewModel.roleCheckStatusPosition
            .observe(viewLifecycleOwner) {
                if( viewModel.status == 4) {
                    refresh(it.second)
                }
            }
        activityViewModel.ownerCheckStatusPosition
            .observe(viewLifecycleOwner) {
                if( viewModel.status == 5) {
                    refresh(it.second)
                }
            }




        viewModel.auditDetailPageVO
            .observe(viewLifecycleOwner) {

                handleDefaultLoad(it)

                // Both spinners are stopped on every finished load, whether it succeeded or
                // failed, so neither one stays stuck.
                if (it.isLoadFinish) {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }

                if (it.isSuccess) {

                    val pageModel = it.data
                    if (pageModel != null) {
                        // These counters drive onLoadMore and the load-more switch. For example,
                        // current 1 with pages 3 replaces the list and enables load-more, while
                        // current 3 with pages 3 appends the rows and disables it.
                        viewModel.current = pageModel.current
                        viewModel.pages = pageModel.pages

                        val datas = pageModel.records
                        if (datas != null) {
                            // Page 1, or a non-positive page value, replaces the whole list; any
                            // later page is appended to it.
                            if (viewModel.current <=1 ){
                                myAdapter.setList(datas)
                            }else{
                                myAdapter.addData(datas)
                            }
                        }
                        viewModel.enableLoadMore.value = viewModel.current < viewModel.pages
                    }
                }

                if (it.isLoadFinish) {
                    // The empty view is attached only once, after the first finished load, and the
                    // adapter decides when to show it.
                    if (myAdapter.hasEmptyView().not()) {
                        myAdapter.setEmptyView(getEmptyView())
                    }
                }
            }

        viewModel.enableLoadMore
            .observe(viewLifecycleOwner) {
                // A null value counts as false, which disables load-more.
                binding.refreshLayout.setEnableLoadMore(it == true)
            }
    }


    private fun refresh(checkStatus: Int?) {
        // Unlike getList, this uses the check status carried by the shared event itself, and it
        // always shows loading and starts again from page 1.
        viewModel.reqMyVerifyList(
            checkStatus,
            true,
            1
        )
    }
    fun getList(showLoading: Boolean = false, pageNumber:Int=1) {
        // The check status is looked up from this tab's status on every request, so refresh and
        // load-more use the same filter.
        val checkStatus = activityViewModel.getCheckStatusByType(viewModel.status)
        viewModel.reqMyVerifyList(
            checkStatus,
            showLoading,
            pageNumber
        )
    }
}
