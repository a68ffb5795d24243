/*
 * Shows a pull-to-refresh, paged list of call records for one call type, which the caller passes
 * to newInstance. onCreate copies that type into the shared view model, and onViewCreated sets up
 * the list and the refresh callbacks, then starts observing. onResume, refresh and load-more all
 * go through viewModel.getCloudNumberRecord with a page number. The observer reads the returned
 * page back into viewModel.current and pages, then replaces or appends rows. It also switches
 * load-more on or off through the enableLoadMore LiveData.
 */
package com.example.yunjj.app_business.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.calmeto.http.model.CloudNumberRecordModel
import cn.calmeto.http.model.PageModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.yunjj.app_business.R
import com.example.yunjj.app_business.databinding.FragmentRefreshListBinding
import com.example.yunjj.app_business.ui.activity.CloudNumberDetail2Activity
import com.example.yunjj.app_business.viewModel.CloudNumberFragmentViewModel
import com.example.yunjj.business.view.NoneDataView
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.solvitor.commonlib.handleDefaultLoad
import com.solvitor.commonlib.http.resultBean.HttpResult

class CloudNumberListFragment: Fragment(R.layout.fragment_refresh_list) {

    companion object{

        const val PARAM_TYPE = "param_type"

        @JvmStatic
        fun newInstance(callType:Int): CloudNumberListFragment {
            return CloudNumberListFragment().apply {
                arguments = Bundle().also {
                    it.putInt(PARAM_TYPE, callType)
                }
            }
        }
    }

    private val binding: FragmentRefreshListBinding by FragmentViewBinding(FragmentRefreshListBinding::class.java, this)
    private val viewModel: CloudNumberFragmentViewModel by viewModels()
    private lateinit var myAdapter: CloudNumberListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 when the key is absent, so the fallback 2 applies only when no
        // arguments Bundle exists at all.
        viewModel.callType  = arguments?.getInt(PARAM_TYPE)?:2
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Requests the page after the last one the observer stored, so a stored current of
                // 3 asks for page 4.
                viewModel.getCloudNumberRecord(viewModel.current + 1)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.getCloudNumberRecord(1)
            }
        })

        binding.rvList.layoutManager = LinearLayoutManager(requireActivity())
        // The adapter needs callType, which onCreate has already set by this point.
        myAdapter = CloudNumberListAdapter(viewModel.callType)
        binding.rvList.adapter = myAdapter
        binding.refreshLayout.setBackgroundColor(Color.parseColor("#fff9f9f9"))
        // Each tap opens the detail screen for that row's userId, passing the fixed first argument
        // 10.
        myAdapter.setOnItemClickListener { adapter, view, position ->
            val record = myAdapter.getItem(position)
            CloudNumberDetail2Activity.start(10,requireActivity(), record.userId)
        }
        bindObserve()
    }

    override fun onResume() {
        super.onResume()
        val httpResult = viewModel.cloudNumberRecord.value
        // A fresh load from page 1 starts when nothing has been fetched yet or the held result is
        // load-finished, which covers every return to the screen after a completed load.
        if (httpResult==null || httpResult.isLoadFinish){
            viewModel.getCloudNumberRecord(1)
        }
    }

    private fun getEmptyView(): View {
        return NoneDataView(requireActivity()).apply {
            setNoneImageResource(R.mipmap.img_empty_page_phonebook)
            setNoneText("暂无通话记录")
        }
    }


    private fun bindObserve(){
        viewModel.cloudNumberRecord.observe(viewLifecycleOwner) { httpResult: HttpResult<PageModel<CloudNumberRecordModel>> ->
            handleDefaultLoad(httpResult)
            // Both indicators are stopped because one observer serves refresh and load-more alike.
            if (httpResult.isLoadFinish) {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
            if (httpResult.isSuccess && httpResult.data != null) {
                val pageModel = httpResult.data!!
                viewModel.current = pageModel.current
                viewModel.pages = pageModel.pages
                if (pageModel.records != null) {
                    // Page 1 replaces the whole list and later pages append, so a refresh
                    // returning current 1 clears older rows.
                    if (viewModel.current <= 1) {
                        myAdapter.setList(pageModel.records)
                    } else {
                        myAdapter.addData(pageModel.records!!)
                    }
                }
                // With current 2 of 3 pages, load-more stays enabled; at 3 of 3 it turns off.
                viewModel.enableLoadMore.value = viewModel.current < viewModel.pages
            }
            if (httpResult.isLoadFinish) {
                // The empty view is attached only after the first finished load, so it never shows
                // before any data arrives.
                if (!myAdapter.hasEmptyView()) {
                    myAdapter.setEmptyView(getEmptyView())
                }
            }

        }
        viewModel.enableLoadMore.observe(viewLifecycleOwner){
            // A null value counts as false and disables load-more.
            binding.refreshLayout.setEnableLoadMore(it==true)
        }
    }

    /**
     * The page value is the call type; when it is 4, every row is treated like a missed call.
     */
    class CloudNumberListAdapter(var page:Int): BaseQuickAdapter<CloudNumberRecordModel, BaseViewHolder>(R.layout.item_clound_number,null){
        override fun convert(holder: BaseViewHolder, item: CloudNumberRecordModel) {
            holder.getView<TextView>(R.id.mtv_cn_name).apply {
                // The real name is shown when it is present, and the nickname otherwise.
                text = if(TextUtils.isEmpty(item.realName)) item.nickName else item.realName
                setTextColor(ContextCompat.getColor(holder.itemView.context,if (item.isMiss || page==4) R.color.red else R.color.color_333333))
            }
            // INVISIBLE rather than GONE keeps the row layout the same whether or not the phone
            // icon shows.
            holder.getView<View>(R.id.v_cn_phone).visibility = if (item.isMiss || page==4) View.INVISIBLE else View.VISIBLE
            // A record callType of 0 picks the outgoing icon, and any other value picks the
            // incoming one.
            holder.getView<View>(R.id.v_cn_phone).setBackgroundResource(if (item.callType==0) R.mipmap.ic_phone_call_out else R.mipmap.ic_phone_call_in)
            // An empty or null start time is replaced by the placeholder text.
            holder.setText(R.id.tv_cn_time,if(TextUtils.isEmpty(item.startCallTime)) "未知" else item.startCallTime)
        }

    }
}
