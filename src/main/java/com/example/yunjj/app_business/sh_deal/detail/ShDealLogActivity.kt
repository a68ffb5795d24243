/*
 * Shows a paged log list for one order. start puts the order id into the Intent, and initView
 * copies that id into the view model, sets up the observer, the refresh layout and the list, then
 * asks for page 1. One observer handles every page: page 1 replaces the list, and later pages are
 * appended to it. Load-more stays enabled while the current page is below the page count. Tapping
 * either detail view on a row opens one of two screens, chosen by the row's type.
 */
package com.example.yunjj.app_business.sh_deal.detail

import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

import cn.calmeto.http.model.agent.sh_deal.vo.ShDealLogBean

import com.example.yunjj.app_business.R
import com.example.yunjj.app_business.databinding.ActivityShDealLogBinding
import com.example.yunjj.app_business.sh_deal.card.ShDealLogDetailActivity
import com.example.yunjj.business.base.DefActivity
import com.example.yunjj.business.view.NoneDataView
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.solvitor.commonlib.util.AppToastUtil

class ShDealLogActivity : DefActivity() {
    private val binding: ActivityShDealLogBinding by ActivityViewBinding(
        ActivityShDealLogBinding::class.java, this
    )

    private val viewModel: ShDealLogViewModel by viewModels()

    companion object {

        private const val KEY_ID = "KEY_ID"

        @JvmStatic
        fun start(activity: FragmentActivity, orderId: Int) {
            val intent = Intent(activity, ShDealLogActivity::class.java)
            intent.putExtra(KEY_ID, orderId) //交易单id
            activity.startActivity(intent)
        }

    }

    override fun createViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {

        // When the extra is missing, the id falls back to 0 and is sent as the order id.
        viewModel.shOrderId = intent.getIntExtra(
            KEY_ID, 0
        )
        initObserve()

        initRefreshLayout()
        initRecyclerView()
        // The first request is made after initRecyclerView, because the observer uses the lateinit
        // mAdapter.
        viewModel.agentShhOrderLog(1, true)
    }

    private fun initObserve() {
        viewModel.agentShhOrderLog.observe(this, Observer {
            handleDefaultLoad(it)
            // Both indicators are stopped, since a finished load may have come from either refresh
            // or load-more.
            if (it.isLoadFinish) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }

            if (it.isSuccess && it.data != null) {
                // The page number is taken from the server's reply, so the next load-more asks for
                // current + 1.
                viewModel.pageNumber = it.data.current
                // Page 1 replaces the whole list, which covers pull-to-refresh as well as the
                // first load.
                if (it.data.current == 1) {
                    mAdapter.setList(it.data.records)
                } else {
                    it.data.records?.let {
                        if (it.isNotEmpty()) {
                            val size = mAdapter.data.size
                            mAdapter.addData(it)
                            // Refreshes the row that was last before the append, shifted by the
                            // header count: with 10 items and 1 header, that is position 10.
                            mAdapter.notifyItemChanged(
                                size - 1 + mAdapter.headerLayoutCount
                            )
                        }
                    }

                }
                // For example, with current 3 and pages 3, load-more is turned off.
                binding.refreshLayout.setEnableLoadMore(it.data.current < it.data.pages)
            }

            if (it.isLoadFinish) {
                // The empty view is set only after a load has finished and the adapter still holds
                // no rows.
                if (mAdapter.data.isEmpty()) {
                    mAdapter.setEmptyView(NoneDataView(this))
                }
            }
        })
    }

    private lateinit var mAdapter: ShDealLogAdapter

    private fun initRecyclerView() {
        mAdapter = ShDealLogAdapter()
        binding.recyclerView.adapter = mAdapter
        // A click on either id goes to the same handler.
        mAdapter.addChildClickViewIds(R.id.detail1, R.id.detail2)
        mAdapter.setOnItemChildClickListener { _, _, position ->
            toDetail(mAdapter.getItem(position))
        }
    }

    private fun toDetail(item: ShDealLogBean) {
        // A logId of 0 counts as bad data, so a toast is shown and nothing opens.
        if (item.logId==0){
            AppToastUtil.toast("数据异常")
        }else{
            when(item.type){
                // Type 39 opens the sign contrast screen, and every other type opens the log
                // detail screen.
                39->{
                    ShDealSignContrastActivity.Companion.start(activity, item.logId)
                }
                else ->{
                    ShDealLogDetailActivity.start(this,item.logId)
                }
            }

        }
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.setOnRefreshListener {
            viewModel.agentShhOrderLog(1)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // This relies on pageNumber from the last successful response, not on how many pages
            // were requested.
            viewModel.agentShhOrderLog(viewModel.pageNumber + 1)
        }

    }


}
