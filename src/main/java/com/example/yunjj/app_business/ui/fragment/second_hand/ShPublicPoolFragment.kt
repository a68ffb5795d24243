/*
 * Shows a paged, searchable list of second-hand listings from one public pool, chosen by the pool
 * state passed in the arguments. initView reads that state, subscribes to both view models and
 * requests the agent's shop cities. Only when a non-null city list arrives are the list, the
 * search box and the region dropdown built and the first page requested. Every request goes
 * through reqList, which copies the shared reqParam filter and sets the page number; each response
 * writes its current page back into reqParam, so the next load-more asks for the page after it.
 */
package com.example.yunjj.app_business.ui.fragment.second_hand

import android.os.Bundle
import android.text.Editable
import android.util.Pair
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import cn.calmeto.http.model.CityListModel
import cn.calmeto.http.model.PageModel
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO
import cn.calmeto.http.param.SecondHandHouseListParam

import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.yunjj.app_business.databinding.FragmentShPublicPoolBinding
import com.example.yunjj.app_business.itemview.sh.SecondHandRoomItemView
import com.example.yunjj.app_business.ui.activity.second_hand.SHDetailActivity
import com.example.yunjj.app_business.viewModel.AgentCityViewModel
import com.example.yunjj.app_business.viewModel.SecondHandHouseListViewModel
import com.example.yunjj.business.base.SingleViewHolder
import com.example.yunjj.business.util.SimpleTextWatcher
import com.example.yunjj.business.util.TimeUtil
import com.example.yunjj.business.view.NoneDataView
import com.example.yunjj.business.widget.pw.DropDownMenuView
import com.example.yunjj.business.widget.pw.DropdownMenuSelectRegion
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.solvitor.commonlib.base.BaseFragment
import com.solvitor.commonlib.http.JsonUtil
import com.solvitor.commonlib.util.LoadingUtil

/**
 * Bundle key that newInstance writes the pool state under and initView reads it back from.
 */
private const val KEY_POOL_STATE = "key_pool_state"

class ShPublicPoolFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(poolState: Int): ShPublicPoolFragment {
            val fragment = ShPublicPoolFragment()
            val bundle = Bundle()
            bundle.putInt(KEY_POOL_STATE, poolState)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val binding by FragmentViewBinding(FragmentShPublicPoolBinding::class.java, this)
    private val listViewModel by viewModels<SecondHandHouseListViewModel>()
    private val agentCityViewModel by activityViewModels<AgentCityViewModel>()

    /**
     * When this is 1, rows show the department pool time; any other value shows the brand pool
     * time. It stays 0 if there are no arguments.
     */
    var poolState = 0

    /**
     * Filter shared by region selection, search and paging. It is never sent as is: reqList sends
     * a modified copy.
     */
    private val reqParam = SecondHandHouseListParam()

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return binding
    }

    override fun initView(view: View?) {
        arguments?.let {
            poolState = it.getInt(KEY_POOL_STATE)
        }
        reqParam.poolState = poolState

        initObserve()

        agentCityViewModel.getAgentShopCityList()
    }

    private fun initObserve() {
        // Loading emissions return right after handleDefaultLoad, so the refresh and load-more
        // indicators stop only on a final result.
        listViewModel.secondHandHouseStoreData.observe(this) {
            handleDefaultLoad(it)
            if (it.isLoad) return@observe

            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()

            if (it.isSuccess) {
                it.data?.let { _ ->
                    if ((it.data as? PageModel<*>)?.current == 1) {
                        adapter.setList((it.data as? PageModel<ShProjectPageVO>)?.records)
                    } else {
                        adapter.addData(
                            (it.data as? PageModel<ShProjectPageVO>)?.records ?: ArrayList()
                        )
                    }

                    // Load-more stays on while fewer rows are shown than the server total. For
                    // example, 20 of 45 keeps it on and 45 of 45 turns it off; a missing total
                    // counts as 0, which turns it off.
                    binding.refreshLayout.setEnableLoadMore(
                        adapter.itemCount < ((it.data as? PageModel<*>)?.total ?: 0)
                    )
                    reqParam.pageNumber = (it.data as? PageModel<*>)?.current ?: 1
                }
            }
        }
        // The city list is needed only once. Removing the observers after the first non-null value
        // stops later emissions from rebuilding the UI, while a null value only hides the loading
        // indicator and keeps waiting.
        agentCityViewModel.agentShopCityListLiveData.observe(this) { cityList ->
            LoadingUtil.hide()
            if (cityList != null) {
                agentCityViewModel.agentShopCityListLiveData.removeObservers(this)
                initAfterGetCityList(cityList)
            }
        }
    }

    /**
     * Must run only once and only after the cities are known, because both the region dropdown and
     * the default filter depend on them.
     */
    private fun initAfterGetCityList(cityList: List<CityListModel>) {
        initRecyclerView()
        initSearch()

        val region = DropdownMenuSelectRegion(
            activity,
            object : DropdownMenuSelectRegion.ISelectListener {
                override fun getCityList(): List<CityListModel?>? {
                    return cityList
                }

                // A new region updates the filter and the activity-wide selection, then reloads
                // from page 1.
                override fun select(cityId: Int, areaId: Int) {
                    reqParam.projectCityId = cityId
                    reqParam.areaId = areaId
                    agentCityViewModel.selectCity = Pair(cityId, areaId)

                    reqList(true)
                }
            })
        binding.ddmvCity.addSelectItem("区域", Gravity.START, region)

        // 默认城市
        val defCity = agentCityViewModel.getDefCity(cityList, null)
        // The default pair of city id and area id is applied to the request, the shared view model
        // and the dropdown, so all three agree before the first request.
        reqParam.projectCityId = defCity.first
        reqParam.areaId = defCity.second
        agentCityViewModel.selectCity = defCity
        region.setCityCode(defCity.first, defCity.second, false)


        LoadingUtil.show(context, false)
        reqList(true)
    }

    private fun initRecyclerView() {
        binding.rv.adapter = adapter
        binding.rv.layoutManager = LinearLayoutManager(context)
        // 空布局
        val noneDataView = NoneDataView(context)
            .apply {
                setNoneText("暂无公池房源")
            }
        adapter.setEmptyView(noneDataView)

        adapter.setOnItemClickListener { _, _, position ->
            SHDetailActivity.start(activity, adapter.getItem(position).id, false)
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                reqList(true)
            }

            // Asks for the page after the last one received.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                reqList(false)
            }
        })
    }

    private fun initSearch() {
        binding.etSearch.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Clearing the box drops the keyword and reloads, so the unfiltered list returns
                // without pressing search.
                if (s.isNullOrEmpty()) {
                    reqParam.keyWord = null
                    reqList(true)
                }
            }
        })

        // 编辑器事件，触发搜索
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                reqParam.keyWord = binding.etSearch.text.toString()
                reqList(true)
                return@setOnEditorActionListener true
            }
            false
        }
    }

    /**
     * The JSON round-trip produces a separate copy, so changing its page here leaves reqParam
     * untouched; reqParam's page only advances when a response arrives. For example, after page 2
     * arrives, load-more sends 3 and refresh sends 1. If the copy comes back null, nothing is
     * requested.
     */
    private fun reqList(isRefresh: Boolean) {
        val reqData =
            JsonUtil.jsonToBean(SecondHandHouseListParam::class.java, JsonUtil.beanToJson(reqParam))
        if (reqData != null) {
            if (isRefresh) {
                reqData.pageNumber = 1
            } else {
                reqData.pageNumber++
            }
            listViewModel.reqReleaseShList(reqData)
        }
    }

    private val adapter by lazy {
        // Layout id 0 is passed because rows are built in code in onCreateDefViewHolder.
        object : BaseQuickAdapter<ShProjectPageVO, SingleViewHolder<SecondHandRoomItemView>>(0) {
            override fun onCreateDefViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): SingleViewHolder<SecondHandRoomItemView> {
                // Each row hides the shelf status and the right text, and lets the left text take
                // up to two lines.
                return SingleViewHolder(
                    SecondHandRoomItemView(parent.context)
                        .apply {
                            setShowShelvesStatus(false)
                            rightTextView.visibility = View.GONE
                            leftTextView.maxLines = 2
                            leftTextView.setLineSpacing(0f, 1.2f)
                        }
                )
            }

            override fun convert(holder: SingleViewHolder<SecondHandRoomItemView>, item: ShProjectPageVO) {
                holder.view.setData(item)
                // Which pool timestamp is shown follows poolState, matching the pool this list was
                // opened for.
                val millis =
                    if (poolState == 1)
                        item.deptPoolTime else item.brandPoolTime
                val time = TimeUtil.millis2StringNoSec(millis)
                val oldConcat = item.oldMaintainConcat
                
                // The first line shows the previous maintainer, or "无" when there is none; the
                // second line shows which pool the listing entered and when.
                holder.view.leftTextView.text =
                    "原维护人：${(if (oldConcat.isNullOrEmpty()) "无" else item.oldMaintainConcat)}" +
                            "\n移入${if (poolState == 1) "门店" else "品牌"}公池：$time"
            }
        }
    }
}
