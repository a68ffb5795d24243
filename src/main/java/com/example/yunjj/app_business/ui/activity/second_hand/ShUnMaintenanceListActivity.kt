/*
 * Screen listing second-hand listings that need maintenance, with a region filter, a keyword
 * search and, for owners, a maintaining-agent filter. Setup runs in two stages: initView only
 * observes LiveData and requests the agent's cities, and the rest of the UI is wired in
 * initAfterGetCityList once that list arrives. Every filter change writes into the shared reqParam
 * and calls reqList, which sends a copy to SecondHandHouseListViewModel. The observer then pages
 * the adapter and writes the returned page back into reqParam. MyViewModel separately loads the
 * rule tip text and the agent list that feeds the agent spinner.
 */
package com.example.yunjj.app_business.ui.activity.second_hand

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.util.Pair
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import cn.calmeto.http.AppUserUtil
import cn.calmeto.http.HttpService
import cn.calmeto.http.model.CityListModel
import cn.calmeto.http.model.agent.sh.api.ShProjectDetailService
import cn.calmeto.http.model.agent.sh.vo.ShUnMaintenanceAgentListVo
import cn.calmeto.http.param.SecondHandHouseListParam
import com.example.yunjj.app_business.R
import com.example.yunjj.app_business.databinding.ActivityShUnMaintenanceListBinding
import com.example.yunjj.app_business.dialog.CommonTipsDialog
import com.example.yunjj.app_business.view.ListSpinner
import com.example.yunjj.app_business.viewModel.AgentCityViewModel
import com.example.yunjj.app_business.viewModel.SecondHandHouseListViewModel
import com.example.yunjj.business.base.DefActivity
import com.example.yunjj.business.util.SimpleTextWatcher
import com.example.yunjj.business.util.StatusHeightUtil
import com.example.yunjj.business.view.NoneDataView
import com.example.yunjj.business.widget.pw.DropdownMenuSelectRegion
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.solvitor.commonlib.http.HttpUtil
import com.solvitor.commonlib.http.JsonUtil
import com.solvitor.commonlib.http.resultBean.HttpResult
import com.solvitor.commonlib.util.LoadingUtil
import com.calmeto.debounce.DebouncedHelper

class ShUnMaintenanceListActivity : DefActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ShUnMaintenanceListActivity::class.java))
        }
    }

    /**
     * The binding is created by the delegate and returned from createViewBinding, so views are
     * reached only through this property.
     */
    private val binding by ActivityViewBinding(ActivityShUnMaintenanceListBinding::class.java, this)

    private val listViewModel: SecondHandHouseListViewModel by viewModels()
    private val viewMode: MyViewModel by viewModels()
    private val agentCityViewModel: AgentCityViewModel by viewModels()

    /**
     * Holds the current filters and the last page received. The filter handlers and the list
     * observer mutate it, and reqList only reads it.
     */
    private val reqParam = SecondHandHouseListParam()

    /**
     * Lazy so the adapter is built on first use in initRecyclerView, with this activity supplying
     * colours to it.
     */
    private val adapter by lazy { ShUnMaintenanceAdapter(this) }

    override fun createViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        StatusHeightUtil.setPaddingSmart(this, binding.root)
        // Only owners see the agent filter. It stays unclickable until a region is chosen or the
        // agent list has been attached.
        binding.tvFilterAgent.isVisible =
            AppUserUtil.getInstance().brokerUserInfo.isOwner
        binding.tvFilterAgent.isClickable = false
        binding.tvFilterAgent.setChangeTextWithSelect(false)
        binding.tvFilterAgent.setArrowDrawable(
            AppCompatResources.getDrawable(
                this,
                R.drawable.ic_arrow_down_13x6
            )
        )
        binding.tvFilterAgent.setSelectItemTextColor(getColor(R.color.theme_color))

        // This fixed value goes into every list request from this screen, because reqList copies
        // reqParam.
        reqParam.dataType = 3

        initObserve()
        // The result arrives through agentShopCityListLiveData, which initObserve has already
        // started observing.
        agentCityViewModel.getAgentShopCityList()
    }

    /**
     * Runs once, with a non-null city list. The listeners are installed here, not in initView, so
     * no search or refresh can fire before a city is set.
     */
    private fun initAfterGetCityList(cityList: List<CityListModel>) {
        initRecyclerView()
        initSearch()
        initListener()

        val selectRegion = DropdownMenuSelectRegion(
            activity,
            object : DropdownMenuSelectRegion.ISelectListener {
                // A region change resets the agent filter to all agents and reloads page 1. It
                // then clears the stale agent list and asks for agents of the new region.
                override fun select(cityId: Int, areaId: Int) {
                    reqParam.projectCityId = cityId
                    reqParam.areaId = areaId
                    reqParam.maintainAgentId = null
                    agentCityViewModel.selectCity = Pair(cityId, areaId)
                    reqList(true)

                    viewMode.agentListLiveData.value = null
                    binding.tvFilterAgent.isClickable = true
                    viewMode.reqAgentList(reqParam)
                }

                override fun getCityList(): List<CityListModel> {
                    return cityList
                }
            }
        )
        binding.ddmvCity.addSelectItem(
            "区域",
            Gravity.START,
            selectRegion
        )

        // The default region is applied to both reqParam and the dropdown. The false flag is
        // passed to setCityCode; the first load is then triggered explicitly below.
        val defCity = agentCityViewModel.getDefCity(cityList, null)
        reqParam.projectCityId = defCity.first
        reqParam.areaId = defCity.second
        agentCityViewModel.selectCity = defCity
        selectRegion.setCityCode(defCity.first, defCity.second, false)

        LoadingUtil.show(this, false)
        reqList(true)

        // The initial agent list is fetched only for owners, matching the filter's visibility.
        if (AppUserUtil.getInstance().brokerUserInfo.isOwner) {
            viewMode.reqAgentList(reqParam)
        }
    }

    private fun initSearch() {
        binding.etSearch.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Clearing the box drops the keyword and reloads page 1. Typing alone does not
                // search.
                if (s.isNullOrEmpty()) {
                    reqParam.keyWord = null
                    reqList(true)
                }
            }
        })
        // The keyword is applied only on the IME search action. Returning true consumes it, and
        // other actions fall through to the default handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                reqParam.keyWord = binding.etSearch.text.toString()
                reqList(true)
                true
            } else
                false
        }
    }

    private fun initRecyclerView() {
        binding.rv.adapter = adapter
        binding.rv.layoutManager = LinearLayoutManager(this)

        val emptyView = NoneDataView(this)
        emptyView.setNoneText("暂无待维护房源")
        adapter.setEmptyView(emptyView)

        // Opens the detail screen for the tapped item's id.
        adapter.setOnItemClickListener { _, _, position ->
            SHDetailActivity.start(activity, adapter.getItem(position).id, false)
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                reqList(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                reqList(false)
            }
        })
    }

    /**
     * Refresh always asks for page 1, and load-more asks for the page after the last one returned.
     * For example, after page 2 arrives reqParam.pageNumber is 2, so load-more sends 3. The JSON
     * round trip means that a request that fails or never returns leaves reqParam's page number
     * unchanged. If the copy comes back null, no request is sent.
     */
    private fun reqList(isRefresh: Boolean) {
        // Request with a copy; reqParam's page number is only updated from the response
        val param = JsonUtil.jsonToBean(
            SecondHandHouseListParam::class.java,
            JsonUtil.beanToJson(reqParam)
        )
        if (param != null) {
            if (isRefresh) {
                param.pageNumber = 1
            } else {
                param.pageNumber += 1
            }
            listViewModel.reqReleaseShList(param)
        }
    }

    private fun initObserve() {
        // A tip response shows the dialog only when the text is non-empty. Failures and load
        // events pass to handleDefaultLoad only.
        viewMode.tipLiveData.observe(this) { result ->
            handleDefaultLoad(result)
            if (result.isLoad) {
                return@observe
            } else if (result.isSuccess) {
                if (!result.data.isNullOrEmpty()) {
                    showTipDialog(result.data!!)
                }
            }
        }

        // Both refresh and load-more are finished on every non-load result, including failures, so
        // neither spinner stays stuck.
        listViewModel.secondHandHouseStoreData.observe(this) { result ->
            handleDefaultLoad(result)

            if (result.isLoad) {
                return@observe
            }

            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()

            if (result.isSuccess && result.data != null) {
                // Page 1 replaces the list, and any later page is appended. Null records on a
                // later page append nothing.
                if (result.data?.current == 1) {
                    adapter.setList(result.data?.records)
                } else {
                    adapter.addData(result.data?.records ?: arrayListOf())
                }

                // Load-more stays enabled while fewer items are shown than the server total. For
                // example, 20 shown of 45 keeps it on, and 45 of 45 turns it off.
                binding.refreshLayout.setEnableLoadMore(
                    adapter.itemCount < (result.data?.total ?: 0)
                )
                // Records the page just received, so the next load-more continues from it.
                reqParam.pageNumber = result.data?.current ?: 1
            }
        }

        agentCityViewModel.agentShopCityListLiveData.observe(this) { list ->
            LoadingUtil.hide()
            if (list != null) {
                // The observer is removed after the first non-null list, so initAfterGetCityList
                // and its listeners are never set up twice.
                agentCityViewModel.agentShopCityListLiveData.removeObservers(this)
                initAfterGetCityList(list)
            } else {
                // The screen cannot work without cities, so it closes.
                toast("获取城市列表失败")
                finish()
            }
        }

        // A null value (set on region change), a load event or a failure leaves the current
        // spinner items in place.
        viewMode.agentListLiveData.observe(this) { result ->
            if (result?.isSuccess == true && result.data != null) {
                initAgentList(result.data!!)
            }
        }
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            // The back and tip taps are ignored when DebouncedHelper rejects the click.
            if (!DebouncedHelper.isDeBounceTrack(it)) {
                return@setOnClickListener
            }
            finish()
        }

        binding.tvTitleTip.setOnClickListener {
            if (!DebouncedHelper.isDeBounceTrack(it)) {
                return@setOnClickListener
            }
            // A tip already fetched is shown again without a request. Otherwise getTip fetches it
            // and the tipLiveData observer shows it.
            if (viewMode.tipLiveData.value != null && viewMode.tipLiveData.value?.data != null) {
                showTipDialog(viewMode.tipLiveData.value?.data!!)
            } else {
                viewMode.getTip()
            }
        }
    }

    private fun initAgentList(agentList: List<ShUnMaintenanceAgentListVo>) {
        val list = ArrayList<ListSpinner.IProvider>()

        // The first entry has a null id, so choosing it clears maintainAgentId and lists all
        // agents.
        list.add(FilterAgentProvider("全部", null))
        for (vo in agentList) {
            // Agents missing either a name or an id are skipped, so every other entry has both.
            if (!vo.objectValue.isNullOrEmpty() && !vo.objectId.isNullOrEmpty()) {
                list.add(FilterAgentProvider(vo.objectValue!!, vo.objectId!!))
            }
        }

        binding.tvFilterAgent.attachDataSource(list)
        // Selecting an entry filters the list from page 1. It then tints the arrow and text grey
        // for "all" and the theme colour for a specific agent.
        binding.tvFilterAgent.setOnSpinnerItemSelectedListener { _, _, _, provider ->
            if (provider is FilterAgentProvider) {
                reqParam.maintainAgentId = provider.agentId
                reqList(true)
                val color = getColor(
                    if (provider.agentId.isNullOrEmpty()) {
                        R.color.color_333333
                    } else {
                        R.color.theme_color
                    }
                )
                binding.tvFilterAgent.arrowDrawable?.setTint(color)
                binding.tvFilterAgent.setTextColor(color)
            }
        }
        // The filter becomes clickable only once it has items.
        binding.tvFilterAgent.isClickable = true
    }

    /**
     * An empty text shows a toast instead of a dialog. This is reachable from the title tap, when
     * a cached successful tip is empty.
     */
    private fun showTipDialog(ruleMsg: String) {
        if (ruleMsg.isEmpty()) {
            toast("暂无维护房源操作定义")
        } else {
            CommonTipsDialog("维护房源操作定义", ruleMsg)
                .buttonText("知道了")
                .show(supportFragmentManager)
        }
    }

    /**
     * Each request first posts a load state and then the result to its LiveData, so observers see
     * isLoad before the final value.
     */
    class MyViewModel : ViewModel() {
        val tipLiveData = MutableLiveData<HttpResult<String>>()
        val agentListLiveData = MutableLiveData<HttpResult<List<ShUnMaintenanceAgentListVo>>>()

        /**
         * 获取操作定义
         */
        fun getTip() {
            HttpService.executeHttp {
                HttpUtil.sendLoad(tipLiveData)
                HttpUtil.sendResult(
                    tipLiveData,
                    ShProjectDetailService.get().reqMaintenanceTip(
                        hashMapOf<String, Any>().apply {
                            // Only this fixed type value is sent with the tip request.
                            put("type", 2)
                        }
                    )
                )
            }
        }

        /**
         * 获取待维护的经纪人列表
         */
        fun reqAgentList(reqParam: SecondHandHouseListParam) {
            // Sends the activity's live reqParam, not a copy, so the agents match the current
            // region and other filters.
            HttpService.executeHttp {
                HttpUtil.sendLoad(agentListLiveData)
                HttpUtil.sendResult(
                    agentListLiveData,
                    ShProjectDetailService.get().reqUnMaintenanceAgentList(
                        reqParam
                    )
                )
            }
        }
    }

    /**
     * A spinner entry whose label is the agent name, with a null agentId standing for all agents.
     */
    private data class FilterAgentProvider(val agentName: String, val agentId: String?) :
        ListSpinner.IProvider {
        override fun getText(): String {
            return agentName
        }
    }
}
