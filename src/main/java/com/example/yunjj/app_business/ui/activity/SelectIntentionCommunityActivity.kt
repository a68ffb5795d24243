/*
 * Lets the user pick up to five second-hand communities from a paged, searchable list scoped to a
 * city, and returns the picks to the caller. The caller's earlier picks arrive as an intent extra
 * and seed a map keyed by community id, which the main list, the bottom sheet and the counter
 * label all read and update. The search box, the city picker and the refresh layout each reset or
 * advance the page and call the view model. The view model first posts a loading state and then
 * the response to one LiveData. The observer merges the current picks into the rows and either
 * replaces or appends the list.
 */
package com.example.yunjj.app_business.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import cn.calmeto.http.AppUserUtil
import cn.calmeto.http.HttpService
import cn.calmeto.http.model.PageModel
import cn.calmeto.http.model.SecondHandCommunityBean
import cn.calmeto.http.param.SecondHandCommunityParam

import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.yunjj.app_business.R
import com.example.yunjj.app_business.databinding.ActivitySelectIntentionCommunityBinding
import com.example.yunjj.app_business.databinding.ItemIntentionCommunityBottomSheetBinding
import com.example.yunjj.app_business.databinding.ItemSelectIntentionCommunityBinding
import com.example.yunjj.business.base.BindingViewHolder
import com.example.yunjj.business.base.DefActivity
import com.example.yunjj.business.ui.SelectLocationActivity
import com.example.yunjj.business.util.StatusHeightUtil
import com.example.yunjj.business.util.maxLengthAndEllipsize
import com.example.yunjj.business.view.AgentSearchEditText
import com.example.yunjj.business.view.ItemDecorationLine
import com.example.yunjj.business.view.NoneDataView
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.solvitor.commonlib.http.HttpUtil
import com.solvitor.commonlib.http.resultBean.HttpResult
import com.solvitor.commonlib.util.AppToastUtil
import com.solvitor.commonlib.util.DensityUtil
import com.solvitor.commonlib.util.SpanUtils
import com.calmeto.debounce.DebouncedHelper

//选择意向小区
class SelectIntentionCommunityActivity : DefActivity() {

    companion object {
        /**
         * Extra key used both for the incoming picks and for the list returned through setResult.
         */
        const val KEY_SELECT_COMMUNITY_LIST = "KEY_SELECT_COMMUNITY_LIST"
        /**
         * Request code for the city picker, matched in onActivityResult to tell its result apart.
         */
        const val REQUEST_CODE_SELECT_CITY = 888

        /**
         * Opens the screen for a result, so the caller gets the picks back in its own
         * onActivityResult under reqCode.
         */
        fun start(
            activity: Activity,
            reqCode: Int,
            selectCommunityList: ArrayList<SecondHandCommunityBean>,
        ) {
            // The list is passed as a Serializable ArrayList, which is why initView reads it back
            // with getSerializableExtra.
            val starter =
                Intent(activity, SelectIntentionCommunityActivity::class.java)
                    .putExtra(KEY_SELECT_COMMUNITY_LIST, selectCommunityList)
            activity.startActivityForResult(starter, reqCode)
        }
    }

    val binding by ActivityViewBinding(ActivitySelectIntentionCommunityBinding::class.java, this)
    /**
     * Picks keyed by communityId, so a community added twice leaves one entry. Its size drives the
     * five-item limit, the counter text and whether the sheet can open.
     */
    var selectCommunityList = HashMap<Int, SecondHandCommunityBean>()
    val viewModel by viewModels<MyViewModel>()
    /**
     * Main list adapter, built in initRecycle; it must exist before any observer callback or sheet
     * delete touches it.
     */
    lateinit var mAdapter: BaseQuickAdapter<SecondHandCommunityBean, BindingViewHolder<ItemSelectIntentionCommunityBinding>>
    /**
     * Bottom-sheet adapter showing the current picks, built in initBottomSheetRecycle before the
     * counter can open the sheet.
     */
    lateinit var mSheetAdapter: BaseQuickAdapter<SecondHandCommunityBean, BindingViewHolder<ItemIntentionCommunityBottomSheetBinding>>

    /**
     * Order matters here: the map is seeded before the counter is drawn, both adapters exist
     * before the observer can fire, and only then is the first page requested.
     */
    override fun initView() {
        StatusHeightUtil.changeStatusHeight(binding.statusBarView)
        if (intent.getSerializableExtra(KEY_SELECT_COMMUNITY_LIST) != null) {
            // Unchecked cast; items of another type would fail later, when the loop reads
            // communityId.
            val serializableExtra = intent.getSerializableExtra(KEY_SELECT_COMMUNITY_LIST)
                    as ArrayList<SecondHandCommunityBean>
            for (secondHandCommunityBean in serializableExtra) {
                // Seeding by id means the caller's list shrinks to one entry per community.
                selectCommunityList[secondHandCommunityBean.communityId] = secondHandCommunityBean
            }
        }
        uploadSelectNum()
        initListener()
        initRecycle()
        initBottomSheetRecycle()
        initObserver()
        viewModel.getCommunityList(1)
    }

    private fun initListener() {
        binding.flBack.setOnClickListener {
            // Each click handler returns early when DebouncedHelper rejects the tap, so rapid
            // repeats do nothing.
            if (!DebouncedHelper.isDeBounceTrack(it)) {
                return@setOnClickListener
            }
            finish()
        }
        // Tapping the sheet's backdrop closes it.
        binding.boxSheet.setOnClickListener {
            if (!DebouncedHelper.isDeBounceTrack(it)) {
                return@setOnClickListener
            }
            binding.boxSheet.visibility = View.GONE
        }
        binding.ivSheetClean.setOnClickListener {
            if (!DebouncedHelper.isDeBounceTrack(it)) {
                return@setOnClickListener
            }
            binding.boxSheet.visibility = View.GONE
        }
        binding.tvSelectNum.setOnClickListener {
            if (!DebouncedHelper.isDeBounceTrack(it)) {
                return@setOnClickListener
            }
            // With nothing picked the sheet stays shut, since it would be empty.
            if (selectCommunityList.size == 0) {
                return@setOnClickListener
            }
            // Toggles the sheet, and reloads its rows from the map on every tap so removals made
            // in the main list show up.
            binding.boxSheet.visibility =
                if (binding.boxSheet.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            mSheetAdapter.setList(selectCommunityList.values.toMutableList())
        }
        binding.tvSelectCity.setOnClickListener {
            if (!DebouncedHelper.isDeBounceTrack(it)) {
                return@setOnClickListener
            }
            // The boolean flags are passed as they are; the outcome comes back through
            // onActivityResult under REQUEST_CODE_SELECT_CITY.
            SelectLocationActivity.startForResult(
                this,
                false,
                true,
                REQUEST_CODE_SELECT_CITY
            )
        }
        binding.tvConfirm.setOnClickListener {
            if (!DebouncedHelper.isDeBounceTrack(it)) {
                return@setOnClickListener
            }
            // Returns the picks as a new ArrayList. The order follows HashMap iteration by id, not
            // the order in which the user picked.
            setResult(
                RESULT_OK,
                Intent().putExtra(
                    KEY_SELECT_COMMUNITY_LIST,
                    ArrayList(
                        selectCommunityList.values
                    )
                )
            )
            finish()
        }
        binding.etSearch.onSearchClickListener =
            object : AgentSearchEditText.OnSearchClickListener {
                // The clear-text callback re-reads the box, which may now be empty, and reloads
                // from page 1, so the unfiltered list comes back.
                override fun onDelete() {
                    viewModel.keyword = binding.etSearch.text.toString()
                    viewModel.getCommunityList(1)
                }
            }
        // A search runs only on an ENTER key-down, so the key-up of the same press does not send a
        // second request.
        binding.etSearch.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER
                && event != null && event.action == KeyEvent.ACTION_DOWN
            ) {
                viewModel.keyword = binding.etSearch.text.toString()
                viewModel.getCommunityList(1)
            }
            // Returning false leaves the key event to the default handling as well.
            false
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.getCommunityList(1)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // pageNum holds the page the last successful response reported, so this asks for
                // the next page.
                viewModel.getCommunityList(viewModel.pageNum + 1)
            }
        })
    }

    private fun initBottomSheetRecycle() {
        // A layout id of 0 works because onCreateDefViewHolder inflates the view binding itself.
        mSheetAdapter = object :
            BaseQuickAdapter<SecondHandCommunityBean, BindingViewHolder<ItemIntentionCommunityBottomSheetBinding>>(0) {
            override fun onCreateDefViewHolder(
                parent: ViewGroup,
                viewType: Int,
            ): BindingViewHolder<ItemIntentionCommunityBottomSheetBinding> {
                return BindingViewHolder(
                    ItemIntentionCommunityBottomSheetBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            override fun convert(
                holder: BindingViewHolder<ItemIntentionCommunityBottomSheetBinding>,
                item: SecondHandCommunityBean,
            ) {
                holder.binding.run {
                    title.text = item.communityName
                }
            }
        }
        mSheetAdapter.addChildClickViewIds(R.id.delete)
        // Deleting from the sheet must undo the pick in three places: the sheet row, the map, and
        // the select flag on the matching row in the main list.
        mSheetAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mSheetAdapter.getItem(position)
            if (view.id == R.id.delete) {
                // The position is read before removeAt, so item still holds the bean being
                // deleted.
                mSheetAdapter.removeAt(position)
                selectCommunityList.remove(item.communityId)
                var itemPosition = -1
                // Matched by communityId rather than by reference, because the sheet's beans can
                // be different objects from the rows loaded by the latest page. If the last match
                // is not loaded, itemPosition stays at -1 and no row is updated.
                mAdapter.data.forEachIndexed { index, any ->
                    if ((any as SecondHandCommunityBean).communityId == item.communityId) {
                        itemPosition = index
                    }
                }
                if (itemPosition != -1) {
                    (mAdapter.data[itemPosition] as SecondHandCommunityBean).select = false
                    mAdapter.notifyItemChanged(itemPosition)
                }
                // When this empties the map, uploadSelectNum also hides the sheet.
                uploadSelectNum()
            }
        }
        // The decoration is added only when there is none yet, so calling this again does not
        // stack the offsets.
        if (binding.rvSheetList.itemDecorationCount == 0) {
            val dp15 = DensityUtil.dp2px(15f)
            binding.rvSheetList.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // No spacing is applied while an empty view is in place, so the placeholder is
                    // not inset.
                    if (mAdapter.hasEmptyView()) {
                        return
                    }
                    outRect.left = dp15
                    outRect.top = dp15
                    outRect.right = dp15
                    outRect.bottom = dp15
                }
            })
        }
        binding.rvSheetList.adapter = mSheetAdapter
    }

    private fun initRecycle() {
        mAdapter = object :
            BaseQuickAdapter<SecondHandCommunityBean, BindingViewHolder<ItemSelectIntentionCommunityBinding>>(0) {
            override fun onCreateDefViewHolder(
                parent: ViewGroup,
                viewType: Int,
            ): BindingViewHolder<ItemSelectIntentionCommunityBinding> {
                return BindingViewHolder(
                    ItemSelectIntentionCommunityBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            override fun convert(
                holder: BindingViewHolder<ItemSelectIntentionCommunityBinding>,
                item: SecondHandCommunityBean,
            ) {
                holder.binding.run {
                    // Builds the title as a span so that any occurrence of the current keyword can
                    // be tinted with the theme colour.
                    val textView = SpanUtils.with(title)
                        .append(item.communityName)
                    viewModel.keyword?.let {
                        textView
                            .highLightText(
                                it,
                                getColor(R.color.theme_color)
                            )
                    }
                    textView.create()
                    sub.text = item.address
                    // The check mark reflects the bean's own select flag. That flag is set from
                    // the map in the observer and toggled on click.
                    select.isSelected = item.select
                }
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // Only a new pick is blocked at five; unticking is still allowed when full. For
            // example, with 5 picked, tapping a ticked row removes it and leaves 4.
            if (selectCommunityList.size >= 5 && !item.select) {
                AppToastUtil.toast("最多选择5个")
                return@setOnItemClickListener
            }
            // The flag is flipped before the map is updated, so the map's add or remove follows
            // the new state.
            item.select = !item.select
            mAdapter.notifyItemChanged(position)
            if (item.select) {
                selectCommunityList[item.communityId] = item
            } else {
                selectCommunityList.remove(item.communityId)
            }
            uploadSelectNum()
        }
        // Same guard as the sheet: two decorations are added only on first set-up, 15dp padding
        // plus a divider line with a 15dp top margin.
        if (binding.recyclerView.itemDecorationCount == 0) {
            val dp15 = DensityUtil.dp2px(15f)
            binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State,
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    if (mAdapter.hasEmptyView()) {
                        return
                    }
                    outRect.left = dp15
                    outRect.top = dp15
                    outRect.right = dp15
                    outRect.bottom = dp15
                }
            })
            binding.recyclerView.addItemDecoration(
                ItemDecorationLine.OnLineConfigs()
                    .lineMarginTop(dp15)
                    .build()
            )
        }
        binding.recyclerView.adapter = mAdapter
    }

    /**
     * Rewrites the counter as picked/5 and switches the colours. On zero it greys the counter and
     * arrow and closes the sheet, so an emptied sheet never stays open.
     */
    private fun uploadSelectNum() {
        binding.tvSelectNum.text = "已选" + selectCommunityList.size + "/5套"
        if (selectCommunityList.size > 0) {
            binding.tvSelectNum.setTextColor(getColor(R.color.theme_color))
            binding.selectNumArrow.imageTintList =
                ColorStateList.valueOf(getColor(R.color.theme_color))
        } else {
            binding.boxSheet.visibility = View.GONE
            binding.tvSelectNum.setTextColor(Color.parseColor("#999999"))
            binding.selectNumArrow.imageTintList =
                ColorStateList.valueOf(Color.parseColor("#999999"))
        }
    }

    private fun initObserver() {
        // handleDefaultLoad is given every emission, including the loading one, before this code
        // skips it.
        viewModel.getSecondHandCommunityData.observe(this) { result ->
            handleDefaultLoad(result)
            if (result.isLoad) {
                return@observe
            }
            // Both the refresh and the load-more indicators are stopped, since the code does not
            // track which one started the request.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if (result.isSuccess && result.data != null) {
                // The page number comes from the server's current field, so the next load-more
                // continues from what was actually returned.
                viewModel.pageNum = result.data.current
                if (!result.data.records.isNullOrEmpty()) {
                    // Re-ticks any freshly loaded row whose id is already in the map, so picks
                    // stay checked after a search, city change or refresh.
                    selectCommunityList.entries.forEach {
                        result.data.records.forEach { secondHandCommunityBean ->
                            if (it.value.communityId == secondHandCommunityBean.communityId) {
                                secondHandCommunityBean.select = true
                            }
                        }
                    }
                    // Page 1 replaces the list, and later pages append. For example, with current
                    // = 3, twenty rows are added below the existing forty.
                    if (viewModel.pageNum == 1) {
                        mAdapter.setList(result.data.records)
                    } else {
                        mAdapter.addData(result.data.records)
                    }
                } else {
                    // An empty first page shows the no-data view; an empty later page only shows a
                    // toast and keeps the rows already loaded.
                    if (viewModel.pageNum == 1) {
                        mAdapter.setList(ArrayList())
                        mAdapter.setEmptyView(getNoneDataView())
                    } else {
                        AppToastUtil.toast("没有更多数据了")
                    }
                }
            } else {
                // Any failure, even on a load-more, clears the loaded rows and shows the no-data
                // view.
                mAdapter.setList(ArrayList())
                mAdapter.setEmptyView(getNoneDataView())
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            // The city picker's result is read from the extras "city" and "city_id"; a missing id
            // becomes -1 and is then sent as the filter.
            if (requestCode == REQUEST_CODE_SELECT_CITY && data != null) {
                val city = data.getStringExtra("city")
                val cityId = data.getIntExtra("city_id", -1)
                viewModel.communityCityId = cityId
                binding.tvSelectCity.text = city
                // The city label is capped at three characters with an ellipsis before the list
                // reloads from page 1.
                binding.tvSelectCity.maxLengthAndEllipsize(3)
                viewModel.getCommunityList(1)
            }
        }
    }

    /**
     * Holds the filters and page state so they outlive the activity's views. keyword and
     * communityCityId are read again at each request, not at the moment they are set.
     */
    class MyViewModel : ViewModel() {
        /**
         * Null until a city is picked; until then requests use the user's own city code.
         */
        var communityCityId: Int? = null
        var keyword: String? = null
        var pageNum: Int = 1
        val getSecondHandCommunityData =
            MutableLiveData<HttpResult<PageModel<SecondHandCommunityBean>>>()

        /**
         * Builds the query from the current state: a blank keyword is left out, type is fixed at 2
         * and pages hold 20 rows.
         */
        fun getCommunityList(pageNum: Int) {
            HttpService.executeHttp {
                val param = SecondHandCommunityParam()
                param.communityCityId = communityCityId ?: AppUserUtil.getInstance().cityCode
                if (!keyword.isNullOrBlank()) {
                    param.communityName = keyword
                }
                param.type = 2
                param.pageNumber = pageNum
                param.pageSize = 20
                // Posting the loading state first lets the observer show progress and return early
                // until sendResult delivers the response.
                HttpUtil.sendLoad(getSecondHandCommunityData)
                HttpUtil.sendResult(
                    getSecondHandCommunityData,
                    HttpService.getBrokerRetrofitService().secondHandCommunity(param)
                )
            }
        }
    }

    /**
     * A new placeholder is built on each call and passed to setEmptyView.
     */
    private fun getNoneDataView(): View {
        return NoneDataView(this).apply {
            setNoneText("暂无相关数据")
        }
    }

    /**
     * Hands the lazily bound layout to DefActivity, which uses it as the screen's view binding.
     */
    override fun createViewBinding(): ViewBinding {
        return binding
    }
}
