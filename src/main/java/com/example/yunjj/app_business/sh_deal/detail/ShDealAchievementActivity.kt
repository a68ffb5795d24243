/*
 * Shows how the performance amount of one second-hand deal order is split into groups and among
 * agents, and lets the store agent finish or dispute the countersign. onCreate reads the order id,
 * sets up both lists and asks the view model for the order detail. The result observer fills the
 * header and the tab row, and the first tab's agents. Editing an agent opens the agent picker,
 * whose choice comes back through the shared ExtraViewModel, becomes a changeUser request and, on
 * success, a reload. Completing the countersign, or an EventBus refresh event, also triggers a
 * reload.
 */
package com.example.yunjj.app_business.sh_deal.detail

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import cn.calmeto.http.AppUserUtil
import cn.calmeto.http.model.shdeal.AchvDto
import cn.calmeto.http.model.shdeal.ShOrderDetailDto

import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.yunjj.app_business.R
import com.example.yunjj.app_business.databinding.ActivityShDealDetialAchievementContrastBinding
import com.example.yunjj.app_business.dialog.PlusCommonTipsDialog
import com.example.yunjj.app_business.sh_deal.card.ShDealDetailNotifyRefreshEvent
import com.example.yunjj.app_business.sh_deal.card.ShDealInformationActivity
import com.example.yunjj.app_business.ui.activity.second_hand.SHDetailActivity
import com.example.yunjj.app_business.ui.fragment.SelectAgentListFragment
import com.example.yunjj.app_business.widget.DownBubbleTipsPopup
import com.example.yunjj.business.base.DefActivity
import com.example.yunjj.business.base.SingleViewHolder
import com.example.yunjj.business.util.CopyUtil
import com.example.yunjj.business.util.StatusHeightUtil
import com.example.yunjj.business.view.ItemDecorationLine
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jaeger.library.StatusBarUtil
import com.solvitor.commonlib.util.AppToastUtil
import com.solvitor.commonlib.util.DensityUtil
import com.solvitor.commonlib.util.EventBusUtil
import com.solvitor.commonlib.util.NumberUtil
import com.solvitor.commonlib.util.SpanUtils
import com.calmeto.debounce.DebouncedHelper

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements View.OnClickListener so that the header, back and bottom-button views share the
 * single dispatcher in onClick.
 */
class ShDealAchievementActivity : DefActivity(), View.OnClickListener {

    companion object {
        const val TYPE_CLINCH_USER = 1
        const val TYPE_COOPERATE_USER = 2

        /**
         * The same key is written by start and read by initParams.
         */
        private const val EXTRA_ID = "shOrderId"
        @JvmStatic
        fun start(activity: Context, shOrderId: Int) {
            activity.startActivity(Intent(activity, ShDealAchievementActivity::class.java).apply {
                putExtra(EXTRA_ID, shOrderId)
            })
        }
    }

    /**
     * The lazily bound layout is handed to the base class through createViewBinding.
     */
    private val binding by ActivityViewBinding(ActivityShDealDetialAchievementContrastBinding::class.java, this)

    override fun createViewBinding(): ViewBinding {
        return binding
    }

    private val viewModel by viewModels<ShDealAchievementContrastViewModel>()
    /**
     * This is an activity-scoped instance; bindObserve watches its selectedAgentData to learn
     * which agent was picked in SelectAgentListFragment.
     */
    private val extraViewModel by viewModels<SelectAgentListFragment.ExtraViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setDarkMode(this)
        StatusHeightUtil.changeStatusHeight(binding.root, R.id.vStatusBar)


        this.initParams()
        // Paired with unRegister in onDestroy; without registration onShDealEvent is never called.
        EventBusUtil.register(this)
        binding.rvAllocate.layoutManager = LinearLayoutManager(this)
        // Guards against adding the top spacing and the divider a second time if decorations
        // already exist on this RecyclerView.
        if (binding.rvAllocate.itemDecorationCount == 0) {
            binding.rvAllocate.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // 首条与顶部留出间距
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.top = DensityUtil.dp2px(15f)
                    }
                }
            })
            binding.rvAllocate.addItemDecoration(ItemDecorationLine.OnLineConfigs()
                .lineMarginTop(DensityUtil.dp2px(15f)).build())
        }

        // The list does not take part in nested scrolling, so scrolling stays with the enclosing
        // scroll container.
        binding.rvAllocate.isNestedScrollingEnabled = false

        performanceAdapter = ShDealAchievementContrastPerformanceAdapter()
        performanceAdapter.addChildClickViewIds(R.id.ivTip, R.id.tvEdit)
        // Only clicks on the two views registered just above reach this listener; position indexes
        // the agent list of the current tab.
        performanceAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = performanceAdapter.getItem(position)
            when {
                view.id == R.id.ivTip -> {
                    // Shows the row's tagDesc in a bubble anchored to the tip icon.
                    DownBubbleTipsPopup(this@ShDealAchievementActivity, item.tagDesc).showAsDropDownLeft(view)
                }
                view.id == R.id.tvEdit -> {
                    // The achievement id is stored on the view model before the picker opens,
                    // because changeUser is later called with only the agent id.
                    viewModel.achvId = item.achvId
                    // Opens the picker into fragmentContainer, limited to the broker's department
                    // and passing the row's current user id.
                    SelectAgentListFragment.start(this,
                        R.id.fragmentContainer,
                        AppUserUtil.getInstance().brokerUserInfo.departmentId,
                        item.userId)
                }
            }
        }

        binding.rvAllocate.adapter = performanceAdapter

        // 业绩金额使用数字字体
        val tempFont = ResourcesCompat.getFont(this@ShDealAchievementActivity, R.font.din_bold)
        binding.tvTotal.typeface = tempFont
        binding.tvCurrentTotal.typeface = tempFont

        // tabAdapter must be assigned before bindObserve, because the detail observer calls
        // displayPerformance, which uses the lateinit tabAdapter.
        tabAdapter = configRecycle(binding.rv2)
        bindListener()
        // Observers are bound before the first detail request, so its result is handled as soon as
        // it arrives.
        bindObserve()

        // 刷新数据
        viewModel.getShDealDetail(true)


    }

    private fun initParams() {
        // If the extra is missing, the order id falls back to 0.
        viewModel.shOrderId = intent.getIntExtra(EXTRA_ID, 0)
    }

    private lateinit var performanceAdapter: ShDealAchievementContrastPerformanceAdapter

    /**
     * Adapter for the horizontal tab row; each AchvDto is one tab, and its tabSelect flag decides
     * how the tab is drawn.
     */
    private lateinit var tabAdapter: BaseQuickAdapter<AchvDto, SingleViewHolder<TextView>>

    /**
     * Sets up a horizontal tab list whose item clicks switch the achievement group shown in the
     * agent list below.
     */
    private fun configRecycle(recyclerView: RecyclerView): BaseQuickAdapter<AchvDto, SingleViewHolder<TextView>> {
        recyclerView.layoutManager = LinearLayoutManager(this,
            RecyclerView.HORIZONTAL,
            false)

        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // tab 之间的横向间距
                    if (parent.getChildAdapterPosition(view) > 0) {
                        // Every tab except the first gets a 10dp left gap, so with three tabs the
                        // gaps sit before positions 1 and 2.
                        outRect.left = DensityUtil.dp2px(10f)
                    }
                }
            })
        }

        // Colors are resolved once here and captured by convert, instead of being looked up for
        // each bind.
        val selectedBgColor = getColor(R.color.theme_color)
        val normalBgColor = getColor(R.color.color_f2f2f2)
        val selectedTextColor = getColor(R.color.white)
        val normalTextColor = getColor(R.color.color_666666)

        // The layout id 0 is never inflated, because onCreateDefViewHolder builds the view in
        // code.
        val adapter = object : BaseQuickAdapter<AchvDto, SingleViewHolder<TextView>>(0) {
            override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): SingleViewHolder<TextView> {
                return SingleViewHolder(TextView(parent.context))
            }

            override fun convert(holder: SingleViewHolder<TextView>, item: AchvDto) {
                val textView = holder.itemView as TextView
                textView.text = item.name
                // The tab's look depends only on tabSelect: theme background with white text when
                // selected, light grey with grey text otherwise.
                if (item.tabSelect) {
                    textView.setTextColor(selectedTextColor)
                    textView.setBackgroundColor(selectedBgColor)
                } else {
                    textView.setTextColor(normalTextColor)
                    textView.setBackgroundColor(normalBgColor)
                }
            }
        }

        adapter.setOnItemClickListener { _adapter, view, position ->
            val item = adapter.getItem(position)
            // A click on the selected tab does nothing, which avoids a redraw and a reset of the
            // agent list.
            if (item.tabSelect) {
                // 已经选中，不需要更新
                return@setOnItemClickListener
            }
            // The previously selected tabs are found by flag, and indexOf gives each one's
            // position so that only those rows are redrawn.
            val preSelectedList = adapter.data.filter { it.tabSelect }
            preSelectedList.forEach {
                it.tabSelect = false
                adapter.notifyItemChanged(adapter.data.indexOf(it))
            }
            item.tabSelect = true
            adapter.notifyItemChanged(position)


            // Shows the total, manage fee and agents of the newly selected group.
            setCurrentTabInfo(adapter.getItem(position))
        }

        recyclerView.adapter = adapter
        return adapter
    }

    private fun bindObserve() {


        viewModel.shhOrderDetailResult.observe(this@ShDealAchievementActivity) {
            handleDefaultLoad(it)
            // After handleDefaultLoad has handled the loading UI, null and still-loading results
            // are ignored.
            if (it == null || it.isLoad) {
                return@observe
            }
            if (it.isSuccess && it.data != null) {
                viewModel.shhOrderDetail = it.data
                // repeal == 1 means the order was deleted, so the screen is closed after a toast.
                if (it.data?.tradeDto?.repeal == 1) {
                    AppToastUtil.toast("交易单已被删除！")
                    finish()
                    return@observe
                }
                // The header is drawn first; displayTopLayout may start the detail screen and
                // finish this one, but displayPerformance still runs in the same call.
                displayTopLayout(it.data!!)
                displayPerformance(it.data!!)

            } else {
                // A failed request, or a successful one with no data, closes the screen.
                finish()
            }

        }

        viewModel.changeUserResult.observe(this) {
            handleDefaultLoad(it)
            if (it == null) {
                return@observe
            }
            // Only an explicit true result counts as success; then the detail is fetched again to
            // show the changed agent.
            if (it.isSuccess && it.data != null && it.data!!) {
                AppToastUtil.toast("修改成功")
                viewModel.getShDealDetail()
            }
        }

        extraViewModel.selectedAgentData.observe(this@ShDealAchievementActivity) {
            if (it != null) {
                // Each non-null agent picked in SelectAgentListFragment becomes a changeUser
                // request for the achievement id stored at the edit click.
                viewModel.changeUser(it.agentId)
            }
        }

        viewModel.agentShhOrderCountersignSubmit.observe(this) {
            handleDefaultLoad(it)
            // A true submit result reloads the detail; false or null leaves the screen unchanged.
            it?.data?.let { data ->
                if (data) {
                    // 成功，刷新详情
                    viewModel.getShDealDetail(true)
                }
            }

        }
    }

    /**
     * 设置 tab 信息
     */
    private fun setCurrentTabInfo(achvDto: AchvDto) {
        // The fee line reads as name + amount * percent = fee; for example, a ratio of 0.05 on
        // 10000 gives 5.0 for the percent part and 500.0 for the fee before formatting.
        val manageFeeRatio = achvDto.manageFeeRatio
        val countingStandard = achvDto.countingStandard
        binding.tvCurrentTotal.text = NumberUtil.addComma(achvDto.countingStandard)
        // A ratio of 0 or less hides the fee line completely.
        if (manageFeeRatio > 0) {
            binding.tvManageFee.visibility = View.VISIBLE
            val stringBuffer = java.lang.StringBuffer()
            stringBuffer.append(achvDto.manageFeeName).append(NumberUtil.addComma(
                countingStandard)).append(" * ")
                .append(NumberUtil.formatLast0(manageFeeRatio * 100)).append("% = ")
                .append(NumberUtil.addComma(manageFeeRatio * countingStandard)).append("元")
            binding.tvManageFee.text = stringBuffer
        } else {
            binding.tvManageFee.visibility = View.GONE
        }

        // Every agent row of this group is flagged before the list is set, and the adapter reads
        // hasCountersignEdit when binding rows.
        achvDto.achvUsers?.forEach {
            it.hasCountersignEdit = true
        }
        performanceAdapter.setList(achvDto.achvUsers)


    }

    private fun displayPerformance(shhOrderDetail: ShOrderDetailDto) {
        // tab
        if (!shhOrderDetail.achvDtos.isNullOrEmpty()) {
            tabAdapter.setNewInstance(shhOrderDetail.achvDtos)

            val formularStringBuffer = java.lang.StringBuilder()
            formularStringBuffer.append("= ")
            var total = 0f
            // The loop builds the total and the formula at the same time; groups A=1000 and B=2000
            // give a total of 3000 and the formula = 1000A + 2000B, with addComma applied to each
            // amount.
            shhOrderDetail.achvDtos.forEachIndexed { index, achvDto ->
                // 累加计算总业绩
                if (index == 0) {
                    // The first group starts out as the selected tab, which matches
                    // setCurrentTabInfo for index 0 below.
                    achvDto.tabSelect = true
                }
                total += achvDto.countingStandard

                if (index > 0) {
                    formularStringBuffer.append(" + ")
                }
                formularStringBuffer.append(NumberUtil.addComma(achvDto.countingStandard))
                    .append(achvDto.name)
            }

            // 总业绩
            binding.tvTotal.text = NumberUtil.addComma(total)

            // 总业绩计算公式
            binding.tvAllFormula.text = formularStringBuffer

            val item = shhOrderDetail.achvDtos[0]
            setCurrentTabInfo(item)

        }

    }

    @SuppressLint("SetTextI18n")
    private fun displayTopLayout(shhOrderDetail: ShOrderDetailDto) {

        val tradeDto = shhOrderDetail.tradeDto
        // 交易单名称
        if (tradeDto != null) {
            // The order name is put on tvProjectName through SpanUtils.
            SpanUtils.with(binding.tvProjectName).also {
                it.append(tradeDto.orderName)
            }.create()

            // 交易单号
            binding.tvNumber.text = tradeDto.orderCode
        }

        // 成交人名称
        val clinchUser = shhOrderDetail.clinchUser
        if (clinchUser != null) {
            binding.tvDealNumber.text =
                java.lang.StringBuffer().append("客源成交人：").append(clinchUser.agentName)
        }

        // 合作人名称
        if (shhOrderDetail.cooperateUser == null) {
            // 没有合作人，隐藏
            binding.rlUserName.visibility = View.GONE
        } else {
            binding.rlUserName.visibility = View.VISIBLE
            val cooperateUser = shhOrderDetail.cooperateUser
            if (cooperateUser != null) {
                binding.rlUserName.text =
                    java.lang.StringBuffer().append("客源合作人：").append(cooperateUser.agentName)
            }
        }

        // 是否加载会签状态，不是会签状态返回详情


        val status = shhOrderDetail.counterSignDto
        // The countersign controls are shown only when counterSignDto exists and its status is 1.
        val showCounterSign = (status != null && status.status == 1)

        if (showCounterSign) {
            binding.apply {
                signStatus.visibility = View.VISIBLE
                boxTip.visibility = View.VISIBLE
                boxBottomButton.visibility = View.VISIBLE
            }
        } else {
            binding.apply {
                signStatus.visibility = View.GONE
                boxTip.visibility = View.GONE
                boxBottomButton.visibility = View.GONE
            }

            // Any other state sends the user to ShDealDetailActivity for the same order and closes
            // this screen.
            ShDealDetailActivity.start(this, viewModel.shOrderId)
            finish()
        }


    }

    /**
     * Only these five views are wired to onClick here.
     */
    private fun bindListener() {
        binding.ivBack.setOnClickListener(this)
        binding.tvProjectName.setOnClickListener(this)
        binding.ivToProject.setOnClickListener(this)
        binding.submitObjections.setOnClickListener(this)
        binding.complete.setOnClickListener(this)

        // 数据差异修改人员的时候需要修改顶部状态栏
        supportFragmentManager.addOnBackStackChangedListener {
            // The status bar is reset to dark mode once the back stack changes and the agent
            // picker is gone or detached.
            val createAgentFragment =
                supportFragmentManager.findFragmentByTag("SelectAgentListFragment")
            if (createAgentFragment != null && !createAgentFragment.isDetached) {
                return@addOnBackStackChangedListener
            }

            StatusBarUtil.setDarkMode(this)
        }
    }

    /**
     * Called on the main thread for each ShDealDetailNotifyRefreshEvent while the activity is
     * registered, and reloads the detail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShDealEvent(event: ShDealDetailNotifyRefreshEvent) {
        viewModel.getShDealDetail()
    }

    override fun onDestroy() {
        EventBusUtil.unRegister(this)
        super.onDestroy()
    }

    override fun onClick(v: View) {

        // Clicks that DebouncedHelper rejects for this view are dropped, so rapid taps do not
        // start screens twice.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return
        }

        when (v.id) {
            R.id.ivBack -> {
                finish()
            }
            R.id.tvCopyDealNumber -> {
                val shOrderDetailDto = viewModel.shhOrderDetail
                // Copies the order code of the last loaded detail.
                CopyUtil.copy(this, shOrderDetailDto?.tradeDto?.orderCode)
            }
            // Opens the second-hand project page only when a detail and its tradeDto are loaded.
            R.id.tvProjectName, R.id.ivToProject -> {
                val shOrderDetailDto = viewModel.shhOrderDetail
                if (shOrderDetailDto != null) {
                    val tradeDto = shOrderDetailDto.tradeDto
                    if (tradeDto != null) {
                        SHDetailActivity.start(this, tradeDto.shProjectId)
                    }
                }
            }
            R.id.tvToDetail -> {
                ShDealInformationActivity.start(this, viewModel.shOrderId)
            }
            // 提交异议
            R.id.submitObjections -> {
                ShDealSubmitObjectionsActivity.start(this, viewModel.shOrderId)
            }
            // 完成会签
            R.id.complete -> {
                // The confirmation dialog names the broker's department; only its button triggers
                // the countersign submit, whose result is handled in bindObserve.
                PlusCommonTipsDialog().buttonText("完成业绩会签").message(
                    "请确认本门店[${AppUserUtil.getInstance().brokerUserInfo.departmentName}]业绩金额无误。"
                ).bottomTipText("如有异议，请联系门店所在城市代理").title("完成会签").setClickListener {
                    viewModel.agentShhOrderCountersignSubmit()
                }.show(supportFragmentManager)
            }
        }

    }
}
