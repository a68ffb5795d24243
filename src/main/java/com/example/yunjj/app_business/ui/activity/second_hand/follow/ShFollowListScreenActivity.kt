/*
 * Shows a paged list of follow-up records that can be filtered, searched and opened, and lets the
 * user create a new one. The dropdown menu (type, state, submitter, submit time), the search box
 * and the refresh layout each write a filter field on the nested view model and then reload page
 * 1. The view model posts loading and final results to two LiveData fields. initViewModel observes
 * them to fill the list adapter and the submitter dropdown. The filters stay in the view model, so
 * each reload, including the one in onResume, uses the current selection.
 */
package com.example.yunjj.app_business.ui.activity.second_hand.follow

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Space
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import cn.calmeto.http.AppUserUtil
import cn.calmeto.http.BaseParam
import cn.calmeto.http.HttpService
import cn.calmeto.http.model.PageModel
import cn.calmeto.http.model.ProfileShopDetailModel
import cn.calmeto.http.model.agent.rent.vo.AgentShFollowVisitPageModel
import com.example.yunjj.app_business.R
import com.example.yunjj.app_business.adapter.second_hand.follow.ShFollowScreenPageAdapter
import com.example.yunjj.app_business.databinding.ActivityShFollowListScreenBinding
import com.example.yunjj.business.base.DefActivity
import com.example.yunjj.business.dialog.CheckRealNameDialog
import com.example.yunjj.business.util.StatusHeightUtil
import com.example.yunjj.business.util.TextViewUtils
import com.example.yunjj.business.util.TimeUtil
import com.example.yunjj.business.view.AgentSearchEditText
import com.example.yunjj.business.view.NoneDataView
import com.example.yunjj.business.widget.pw.DropdownMenuSelectStrings
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.solvitor.commonlib.LogUtil
import com.solvitor.commonlib.http.HttpUtil
import com.solvitor.commonlib.http.resultBean.HttpResult
import com.solvitor.commonlib.util.AppToastUtil
import com.solvitor.commonlib.util.DensityUtil
import com.solvitor.commonlib.util.SoftKeyBoardListener
import com.calmeto.debounce.DebouncedHelper
import kotlin.math.max

class ShFollowListScreenActivity : DefActivity(), View.OnClickListener {

    val binding: ActivityShFollowListScreenBinding by ActivityViewBinding(ActivityShFollowListScreenBinding::class.java, this)
    val viewModel: MyViewModel by viewModels()

    /**
     * Shared by the page observer, the item decoration (which checks hasEmptyView) and the item
     * click handler.
     */
    val shFollowPageAdapter = ShFollowScreenPageAdapter()


    /**
     * Assigned in initDropdownMenu. The agentListData observer calls setData on it, so it must be
     * set before an agent-list result is delivered.
     */
    lateinit var submitAgent: DropdownMenuSelectStrings

    override fun createViewBinding(): ViewBinding {
        return binding
    }

    /**
     * initDropdownMenu runs after initViewModel has registered the observers. The observers only
     * touch submitAgent when a result arrives, which happens after the request below has been
     * sent.
     */
    override fun initView() {
        StatusHeightUtil.changeStatusHeight(binding.statusBarView)
        initListener()
        initViewModel()
        initRefreshLayout()
        initRecyclerView()
        initEditSearch()

        initDropdownMenu()

        // Only owners get the submitter dropdown (see initDropdownMenu), so only they need the
        // colleague list.
        if (AppUserUtil.getInstance().brokerUserInfo.isOwner) {
            viewModel.getAgentList()
        }
    }

    override fun onResume() {
        super.onResume()

        // Reloads page 1 every time the screen comes back, for example after returning from the
        // add or details screens. It keeps whatever filters are set in the view model.
        viewModel.agentShFollowVisitPage(1)
    }

    private fun initListener() {
        binding.imgBack.setOnClickListener {
            // The click is ignored when isDeBounceTrack returns false.
            if (!DebouncedHelper.isDeBounceTrack(it)) {
                return@setOnClickListener
            }
            finish()
        }
        binding.tvAddFollow.setOnClickListener(this)
    }

    private fun initViewModel() {
        viewModel.agentListData.observe(this) {
            // Loading-state results are passed to handleDefaultLoad and stop at the next line, so
            // only final results rebuild the dropdown.
            handleDefaultLoad(it)
            if (it.isLoad) return@observe

            if (it.data != null) {
                // Builds a new list so the inserts below do not change the response's own
                // colleague list.
                val dataList = if (it.data.colleagueList.isEmpty()) ArrayList<ProfileShopDetailModel.ColleagueListBean>() else ArrayList(it.data.colleagueList)

                val allBean = ProfileShopDetailModel.ColleagueListBean()
                allBean.realName = "全部"
                // Index 0 is the all entry with no userId set here. Picking it copies the bean's
                // default userId into agentId, and a null or blank agentId makes
                // agentShFollowVisitPage omit the agentIds filter.
                dataList.add(0, allBean)

                val selfBean = ProfileShopDetailModel.ColleagueListBean()
                selfBean.realName = AppUserUtil.getInstance().brokerUserInfo.availableName +
                        " " +
                        AppUserUtil.getInstance().brokerUserInfo.account
                selfBean.userId = AppUserUtil.getInstance().brokerUserInfo.userId
                // Index 1 is always the current user. The indexes in dataList must match the
                // dropdown positions, because the submitter listener looks up viewModel.dataList
                // by position.
                dataList.add(1, selfBean)
                viewModel.dataList = dataList

                // Uses the same list in the same order, so dropdown position n maps to
                // dataList[n].
                submitAgent.setData(dataList.map { bean ->
                    getDisplayStr(bean)
                })
            } else if (!it.isSuccess) {
                // On failure the list holds three entries: all, self and a retry entry whose
                // userId "-1" makes the submitter listener call getAgentList again. A successful
                // result with null data changes nothing.
                val dataList = ArrayList<ProfileShopDetailModel.ColleagueListBean>()

                val allBean = ProfileShopDetailModel.ColleagueListBean()
                allBean.realName = "全部"
                dataList.add(allBean)

                val selfBean = ProfileShopDetailModel.ColleagueListBean()
                selfBean.realName = AppUserUtil.getInstance().brokerUserInfo.availableName
                selfBean.userId = AppUserUtil.getInstance().brokerUserInfo.userId
                dataList.add(selfBean)

                val errorBean = ProfileShopDetailModel.ColleagueListBean()
                errorBean.realName = "经纪人数据加装失败,点击重新加载"
                errorBean.userId = "-1"
                dataList.add(errorBean)

                viewModel.dataList = dataList

                // These labels fall back to userName but never append the account, unlike
                // getDisplayStr.
                submitAgent.setData(dataList.map { bean ->
                    if (!TextUtils.isEmpty(bean.realName)) bean.realName else bean.userName
                })
            }
        }

        viewModel.agentShFollowVisitPage.observe(this) {
            handleDefaultLoad(it)
            if (it.isLoad) return@observe

            // Both are finished whichever gesture started the request, so neither indicator is
            // left spinning.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()

            // A missing result body clears the list and shows the empty view.
            if (it == null || it.data == null) {
                shFollowPageAdapter.setNewInstance(ArrayList())
                shFollowPageAdapter.setEmptyView(getNoneDataView())
                return@observe
            }

            // Page 1 replaces the list and toasts the total count. Any other page is appended.
            if (it.data.current == 1) {
                //刷新页面
                AppToastUtil.toast("共有${it.data.total}条")
                if (it.data.records.isNullOrEmpty()) {
                    shFollowPageAdapter.setNewInstance(ArrayList())
                    shFollowPageAdapter.setEmptyView(getNoneDataView())
                } else {
                    // currentPageNumber is only updated when records came back. An empty page 1
                    // leaves it at its previous value.
                    viewModel.currentPageNumber = it.data.current
                    shFollowPageAdapter.setNewInstance(it.data.records)
                }
            } else {
                if (it.data.records.isNullOrEmpty()) {
                    AppToastUtil.toast("没有更多了")
                } else {
                    // Example: after page 2 returns records, currentPageNumber is 2 and load-more
                    // asks for page 3. If page 3 is empty, the value stays 2, so the next
                    // load-more asks for page 3 again.
                    viewModel.currentPageNumber = it.data.current
                    shFollowPageAdapter.addData(it.data.records)
                }
            }
        }
    }

    override fun onClick(v: View) {
        if (!DebouncedHelper.isDeBounceTrack(v)){
            return
        }
        if (v.id == R.id.tv_add_follow) {
            // Both checks must pass before the type dialog opens: the real-name check and a
            // non-empty head image.
            if (!CheckRealNameDialog.check(activity)) return

            if (TextUtils.isEmpty(AppUserUtil.getInstance().brokerUserInfo.headImage)) {
                AppToastUtil.toast("需要上传头像并且头像通过审核")
                return
            }


            ShFollowTypeSelectDialog(2, 0)
                .setCallback { dialog: ShFollowTypeSelectDialog, sfte: ShFollowTypeEnum ->
                    dialog.dismiss()
                    // The add screen opens only when the dialog's bizType is 0. It receives the
                    // chosen type and a null third argument.
                    if (dialog.bizType == 0) ShFollowAddActivity.startForResult(getActivity(),sfte,null)
                }
                .show(supportFragmentManager)
        }
    }

    /**
     * Picks realName, or userName when realName is empty, and appends the account after a space
     * when present. Example: realName "A" with account "123" gives "A 123". An empty realName,
     * userName "B" and no account give "B".
     */
    private fun getDisplayStr(it: ProfileShopDetailModel.ColleagueListBean): String {
        val string = if (!TextUtils.isEmpty(it.realName)) {
            it.realName
        } else {
            it.userName
        }
        if (TextUtils.isEmpty(it.account)) return string
        return "$string ${it.account}"
    }

    /**
     * Builds a fresh view on every call, because the adapter takes ownership of each empty view it
     * is given.
     */
    private fun getNoneDataView(): NoneDataView {
        val dataView = NoneDataView(this)
        dataView.setNoneText("没有找到相关数据")
        dataView.changeNoneBgColor(Color.WHITE)
        return dataView
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.agentShFollowVisitPage(1)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more asks for the page after the last one that returned records.
                viewModel.agentShFollowVisitPage(viewModel.currentPageNumber + 1)
            }
        })
    }

    /**
     * Adds up to four menus in this order: type, state, submitter (owners only) and submit time.
     * The state menu's gravity changes with the owner flag so the layout still lines up when the
     * submitter menu is absent.
     */
    private fun initDropdownMenu() {

        binding.dropdownMenuView.setItemWidthEqual(true)

//        小分类
        val xiaoFenLei = DropdownMenuSelectStrings(
            activity,
            "全部",
            true,
            object : DropdownMenuSelectStrings.OnSelectListener {
                override fun select(
                    dropdownMenuSelectStrings: DropdownMenuSelectStrings?,
                    str: String?,
                    position: Int
                ) {
                    // Maps the label to the type code sent in the request. A label that does not
                    // match leaves type unchanged.
                    when (str) {
                        "全部" -> viewModel.type = -1
                        "约看单" -> viewModel.type = 2
                        "带看单" -> viewModel.type = 3
                        else -> {}
                    }
                    viewModel.agentShFollowVisitPage(1)
                }
            },
            mutableListOf<String>()
                .apply {
                    add("全部")
                    add("约看单")
                    add("带看单")
                }
        )
        binding.dropdownMenuView.addSelectItem("类型", Gravity.START, xiaoFenLei)

//        状态

        val dropdownMenuView2 = DropdownMenuSelectStrings(
            activity,
            "全部",
            true,
            object : DropdownMenuSelectStrings.OnSelectListener {
                override fun select(
                    dropdownMenuSelectStrings: DropdownMenuSelectStrings,
                    str: String,
                    position: Int
                ) {
                    // getStatusStatus turns the chosen label into the state code. The labels below
                    // must be ones that method recognises.
                    val statusStatus = ShFollowTypeEnum.getStatusStatus(str)
                    viewModel.stateSelect = statusStatus
                    viewModel.agentShFollowVisitPage(1)
                }
            },
            mutableListOf<String>()
                .apply {
                    add("全部")
                    add("已取消")
                    add("未带看")
                    add("已带看")
                    add("未评价")
                    add("已评价")
                }
        )

        binding.dropdownMenuView.addSelectItem(
            "状态",
            if (AppUserUtil.getInstance().brokerUserInfo.isOwner) Gravity.START else Gravity.CENTER,
            dropdownMenuView2
        )

        // Starts with placeholder labels until agentListData arrives. Until then
        // viewModel.dataList is empty, so getOrNull returns null and a selection does nothing.
        submitAgent = DropdownMenuSelectStrings(
            activity,
            "全部",
            true,
            object : DropdownMenuSelectStrings.OnSelectListener {
                override fun select(
                    dropdownMenuSelectStrings: DropdownMenuSelectStrings,
                    str: String,
                    position: Int
                ) {
                    val bean = viewModel.dataList.getOrNull(position) ?: return
                    // Picking an entry without a userId while no agent filter is set would not
                    // change the request, so it is skipped.
                    if (viewModel.agentId.isNullOrEmpty() && bean.userId.isNullOrEmpty()) {
                        return
                    }
                    // "-1" marks the retry entry shown after a failed load
                    if (!bean.userId.isNullOrEmpty() && bean.userId.contentEquals("-1")) {
                        viewModel.getAgentList()
                        return
                    }
                    // Stores the picked userId, which agentShFollowVisitPage sends as a
                    // single-item agentIds list.
                    viewModel.agentId = bean.userId
                    viewModel.agentShFollowVisitPage(1)
                }
            },
            mutableListOf<String>()
                .apply {
                    add("全部")
                    add("提交人数据加载中...")
                }
        )
        // Added only for owners, matching the getAgentList call in initView.
        if (AppUserUtil.getInstance().brokerUserInfo.isOwner) {
            binding.dropdownMenuView.addSelectItem(
                "提交人",
                Gravity.START,
                submitAgent
            )
        }

        // Built with setters rather than the constructor used above. The when branches below must
        // match the labels passed to create exactly, or the else branch clears the range.
        val dropdownMenuView4 = DropdownMenuSelectStrings(activity)

        dropdownMenuView4.setDefSelectStr("全部")
            .setHasRestoreItem2(true)
            .setOnSelectListener { dropdownMenuSelectStrings, str, position ->

                when (str) {
                    "今日" -> {
                        viewModel.startTime = TimeUtil.getTodayStartTime()
                        viewModel.endTime = TimeUtil.getTodayEndTime()
                    }

                    "昨日" -> {
                        viewModel.startTime = TimeUtil.getYesterdayStartTime()
                        viewModel.endTime = TimeUtil.getYesterdayEndTime()
                    }

                    "本周" -> {
                        viewModel.startTime = TimeUtil.getTimeOfWeekStart()
                        viewModel.endTime = TimeUtil.getTimeOfWeekEnd()
                    }

                    "上周" -> {
                        viewModel.startTime = TimeUtil.getTimeOfLastWeekStart()
                        viewModel.endTime = TimeUtil.getTimeOfLastWeekEnd()
                    }

                    "本月" -> {
                        viewModel.startTime = TimeUtil.getTimeOfMonthStart()
                        viewModel.endTime = TimeUtil.getTimeOfMonthEnd()
                    }

                    "上月" -> {
                        viewModel.startTime = TimeUtil.getTimeOfLastMonthStart()
                        viewModel.endTime = TimeUtil.getTimeOfLastMonthEnd()
                    }

                    "本季" -> {
                        viewModel.startTime = TimeUtil.getCurrentQuarterStartTime()
                        viewModel.endTime = TimeUtil.getCurrentQuarterEndTime()
                    }

                    "上季" -> {
                        viewModel.startTime = TimeUtil.getLastQuarterStartTime()
                        viewModel.endTime = TimeUtil.getLastQuarterEndTime()
                    }

                    "全部" -> {
                        // Zero means no bound. agentShFollowVisitPage only sends startTime and
                        // endTime when they are greater than 0.
                        viewModel.startTime = 0
                        viewModel.endTime = 0
                    }

                    else -> {
                        viewModel.startTime = 0
                        viewModel.endTime = 0
                    }
                }

                LogUtil.e("time test 选择 :${str}")

                viewModel.agentShFollowVisitPage(1)
            }

        // Shows the nine labels below as a horizontal grid of 3 columns, which gives 3 rows.
        dropdownMenuView4.isHorizontal = true
        dropdownMenuView4.horizontalSpanCount = 3
        dropdownMenuView4.create(
            "全部",
            "今日",
            "昨日",
            "本周",
            "上周",
            "本月",
            "上月",
            "本季",
            "上季"
        )

        // The submit-time menu is always added last, aligned to the end.
        binding.dropdownMenuView.addSelectItem(
            "提交时间",
            Gravity.END,
            dropdownMenuView4
        )

    }

    /**
     * Both the keyboard search action and the delete callback run the same searchAction.
     */
    private fun initEditSearch() {
        //搜索
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //处理回车搜索
                searchAction()
                // Returning true consumes the search action. Other actions return false so the
                // default handling still runs.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.etSearch.onSearchClickListener = object : AgentSearchEditText.OnSearchClickListener {
            // Clearing the box runs a search with the now-empty text, which resets the keyword
            // filter.
            override fun onDelete() {
                //间接处理搜索
                searchAction()
            }
        }
    }

    /**
     * function : 处理搜索
     */
    private fun searchAction() {
        //优化键盘收起
        SoftKeyBoardListener.hideKeyboard(binding.etSearch)

        // Trims characters at or below a space from both ends. An empty result is still sent as an
        // empty keyword.
        val key = TextViewUtils.getTextString(binding.etSearch).trim { it <= ' ' }
        viewModel.keyword = key
        viewModel.agentShFollowVisitPage(1)
    }

    private fun initRecyclerView() {
        val footer = Space(activity).apply {
            this.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dp2px(15f)
            )

        }
        // A 15dp space after the last item so the final card is not flush with the bottom edge.
        shFollowPageAdapter.addFooterView(footer)
        shFollowPageAdapter.setOnItemClickListener { adapter, view, position ->
            val item = shFollowPageAdapter.getItem(position)
            // getItem(position) is the record at that position, and its followId opens the details
            // screen.
            ShFollowDetailsActivity.startForResult(activity, item.followId)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(getActivity())
        binding.recyclerView.adapter = shFollowPageAdapter
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            val MARGIN_TOP = DensityUtil.dp2px(10f)
            val MARGIN_LEFT_RIGHT = DensityUtil.dp2px(15f)

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                // No offsets while the empty view is shown, so it fills the full width.
                if (shFollowPageAdapter.hasEmptyView()) {
                    return
                }

                // Every record gets 15dp side margins and 10dp top spacing. The bottom offset is
                // left at 0, so the next item's top spacing separates the cards.
                outRect.left = MARGIN_LEFT_RIGHT
                outRect.right = MARGIN_LEFT_RIGHT
                outRect.top = MARGIN_TOP
            }

        })



    }

    /**
     * Holds the filter state and page number that the activity's listeners write and each request
     * reads. Because it is a ViewModel, this state lives as long as the activity's ViewModelStore.
     */
    class MyViewModel : ViewModel() {
        val agentListData: MutableLiveData<HttpResult<ProfileShopDetailModel>> = MutableLiveData()
        val agentShFollowVisitPage: MutableLiveData<HttpResult<PageModel<AgentShFollowVisitPageModel>>> = MutableLiveData()

        /**
         * Mirrors the submitter dropdown entries by position. It stays empty until an agent-list
         * result is handled.
         */
        var dataList = ArrayList<ProfileShopDetailModel.ColleagueListBean>()

        //查询的选项
        var agentId: String? = null
        /**
         * Always sent, even when empty.
         */
        var keyword = ""

        /**
         * -1 is the value the type menu sets for its all entry. It is sent as-is.
         */
        var type = -1
        var stateSelect = -1
        /**
         * startTime and endTime are 0 when no time range is chosen.
         */
        var startTime: Long = 0
        var endTime: Long = 0

        /**
         * The last page that returned records. Load-more adds 1 to it.
         */
        var currentPageNumber: Int = 1

        /**
         * Inside executeHttp, posts a loading state and then the call's result to agentListData.
         * That drives the observer in initViewModel.
         */
        fun getAgentList() {
            HttpService.executeHttp {
                HttpUtil.sendLoad(agentListData)
                val call = HttpService.getBrokerRetrofitService().profileShopDetail(BaseParam())
                HttpUtil.sendResult(agentListData, call)
            }
        }

        /**
         * Builds the request body from the current filter fields and posts a loading state and
         * then the result to agentShFollowVisitPage. Every caller passes either 1 or
         * currentPageNumber + 1.
         */
        fun agentShFollowVisitPage(pageNumber: Int) {
            HttpService.executeHttp {
                HttpUtil.sendLoad(agentShFollowVisitPage)
                val body = HashMap<String, Any>()
                // agentIds is only present when a non-blank agent is selected. Otherwise the
                // request has no submitter filter.
                if (!agentId.isNullOrBlank()) {
                    body["agentIds"] = arrayListOf(agentId)
                }
                body["keyword"] = keyword
                if (startTime > 0) {
                    body["startTime"] = startTime
                }
                if (endTime > 0) {
                    body["endTime"] = endTime
                }
                // Keeps the page at least 1. For example, 0 becomes 1 while 3 stays 3.
                body["pageNumber"] = max(pageNumber, 1)
                // 20 records per page. Load-more relies on an empty page to decide there is
                // nothing further.
                body["pageSize"] = 20
                body["pcustomerId"] = ""
                // stateSelect and type are always sent, including their initial -1.
                body["stateSelect"] = stateSelect
                body["type"] = type
                // The chosen range is logged only when both bounds are set.
                if (startTime > 0 && endTime > 0) {
                    LogUtil.e("time test 开始时间: ${TimeUtil.millis2String(startTime)}")
                    LogUtil.e("time test 结束时间: ${TimeUtil.millis2String(endTime)}")
                }

                val call = HttpService.getBrokerRetrofitService()
                    .agentShFollowVisitPage(body)
                HttpUtil.sendResult(agentShFollowVisitPage, call)
            }
        }

    }

    companion object {

        /**
         * Opens this screen from any activity without extras. All filters start from the view
         * model defaults.
         */
        @JvmStatic
        fun start(context: Activity) {
            val intent = Intent(context, ShFollowListScreenActivity::class.java)
            context.startActivity(intent);
        }

    }

}
