/*
 * Shows a deal's performance split before and after a change side by side, and highlights the
 * after values that differ from the before ones. onCreate reads the log id from the intent and
 * registers for refresh events. It then builds two sets of views, each a horizontal tab strip plus
 * an allocation list, observes the view model and requests the detail. When the detail arrives,
 * displayPerformance flags each after entry against the before entry of the same type and fills
 * both columns. Tapping a tab re-renders that column through setCurrentTabInfo. A refresh event,
 * or a successful agent change picked in SelectAgentListFragment, reloads the detail.
 */
package com.example.yunjj.app_business.sh_deal.detail

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import cn.calmeto.http.model.shdeal.AchvDto
import cn.calmeto.http.model.shdeal.ShSignContrastDetailDto

import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.yunjj.app_business.R
import com.example.yunjj.app_business.databinding.ActivityShDealDetialSignContrastBinding
import com.example.yunjj.app_business.sh_deal.card.ShDealDetailNotifyRefreshEvent
import com.example.yunjj.app_business.ui.fragment.SelectAgentListFragment
import com.example.yunjj.app_business.widget.DownBubbleTipsPopup
import com.example.yunjj.business.base.DefActivity
import com.example.yunjj.business.base.SingleViewHolder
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

class ShDealSignContrastActivity : DefActivity(), View.OnClickListener {
    private val binding: ActivityShDealDetialSignContrastBinding by ActivityViewBinding(
        ActivityShDealDetialSignContrastBinding::class.java, this
    )
    private val viewModel: ShDealSignContrastViewModel by viewModels()
    private val extraViewModel: SelectAgentListFragment.ExtraViewModel by viewModels()

    private lateinit var performanceAdapter: ShDealAchievementContrastPerformanceAdapter
    private lateinit var performanceFrontAdapter: ShDealAchievementContrastPerformanceAdapter
    private lateinit var afterTabAdapter: BaseQuickAdapter<AchvDto, SingleViewHolder<TextView>>
    private lateinit var beforeTabAdapter: BaseQuickAdapter<AchvDto, SingleViewHolder<TextView>>

    /**
     * Red used on every value, and every formula segment, whose flag says it differs from the
     * before data.
     */
    private val diffColor = Color.parseColor("#F94441")
    /**
     * Keyed by TextView: holds the color list each view had when applyDiffColor first saw it, so a
     * view that was red can go back to its own color on a later call.
     */
    private val normalColors = HashMap<TextView, ColorStateList>()

    private fun applyDiffColor(view: TextView, diff: Boolean) {
        // getOrPut stores the color only on the first call for a view, before any red is applied
        // here, so later calls restore the original color and not red.
        val normal = normalColors.getOrPut(view) { view.textColors }
        if (diff) view.setTextColor(diffColor) else view.setTextColor(normal)
    }

    override fun createViewBinding(): ViewBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.setDarkMode(this)
        StatusHeightUtil.changeStatusHeight(binding.root, R.id.vStatusBar)
        // Must run before the request below, because the request uses the logId read here.
        initParams()
        // Registered before the first load so refresh events are not missed; onDestroy unregisters
        // it.
        EventBusUtil.register(this)
        // The lateinit adapters are created here, before bindObserve, because the observer's path
        // through displayPerformance uses them.
        bindRecycleView()

        val font = ResourcesCompat.getFont(this, R.font.din_bold)
        binding.tvTotal.typeface = font
        binding.tvFrontTotal.typeface = font
        binding.tvCurrentTotal.typeface = font
        binding.tvFrontCurrentTotal.typeface = font

        bindListener()
        bindObserve()

        // The first load passes true; the later reloads from the change result and the refresh
        // event call it without an argument.
        viewModel.getShDealContrastDetail(true)
    }

    private fun bindRecycleView() {
        binding.rvAllocate.layoutManager = LinearLayoutManager(this)
        // The count check keeps decorations from stacking if this setup runs again on the same
        // RecyclerView.
        if (binding.rvAllocate.itemDecorationCount == 0) {
            binding.rvAllocate.addItemDecoration(AllocateItemDecoration())
            binding.rvAllocate.addItemDecoration(
                ItemDecorationLine.OnLineConfigs()
                    .lineMarginTop(DensityUtil.dp2px(15f))
                    .build()
            )
        }
        // The list does not dispatch nested scrolling of its own.
        binding.rvAllocate.isNestedScrollingEnabled = false
        performanceAdapter = ShDealAchievementContrastPerformanceAdapter()
        binding.rvAllocate.adapter = performanceAdapter



        binding.rvFrontAllocate.layoutManager = LinearLayoutManager(this)

        if (binding.rvFrontAllocate.itemDecorationCount == 0) {
            binding.rvFrontAllocate.addItemDecoration(FrontAllocateItemDecoration())
            binding.rvFrontAllocate.addItemDecoration(
                ItemDecorationLine.OnLineConfigs()
                    .lineMarginTop(DensityUtil.dp2px(15f))
                    .build()
            )
        }
        binding.rvFrontAllocate.isNestedScrollingEnabled = false
        performanceFrontAdapter = ShDealAchievementContrastPerformanceAdapter()
        binding.rvFrontAllocate.adapter = performanceFrontAdapter

        // The after tab strip drives performanceAdapter and the after-side fee and total texts;
        // the before strip below drives the front ones.
        afterTabAdapter = configRecycle(
            performanceAdapter, binding.rv2,
            binding.tvManageFee, binding.tvCurrentTotal
        )

        beforeTabAdapter = configRecycle(
            performanceFrontAdapter, binding.llFront2,
            binding.tvFrontManageFee, binding.tvFrontCurrentTotal
        )
    }

    private fun configRecycle(
        performanceAdapter: ShDealAchievementContrastPerformanceAdapter,
        recycler: RecyclerView,
        txtManageFee: TextView,
        txtCurrentTotal: TextView
    ): BaseQuickAdapter<AchvDto, SingleViewHolder<TextView>> {
        // Tabs are laid out in a single horizontal row.
        recycler.layoutManager = LinearLayoutManager(
            this, RecyclerView.HORIZONTAL,
            false
        )
        if (recycler.itemDecorationCount == 0) {
            recycler.addItemDecoration(TabItemDecoration())
        }
        val adapter = ContrastTabAdapter(
            getColor(R.color.theme_color),
            getColor(R.color.white),
            getColor(R.color.color_f2f2f2),
            getColor(R.color.color_666666)
        )
        adapter.setOnItemClickListener { _, _, positioin ->
            val item = adapter.getItem(positioin)
            // Tapping the tab that is already selected does nothing.
            if (item.tabSelect) return@setOnItemClickListener
            // Clears the flag on every selected entry and refreshes those rows, so only the tapped
            // tab stays selected.
            adapter.data.map { it }.filter { it.tabSelect }.forEach {
                it.tabSelect = false
                adapter.notifyItemChanged(adapter.data.indexOf(it))
            }
            item.tabSelect = true
            adapter.notifyItemChanged(positioin)

            // Re-renders this column's allocation list and fee texts for the newly selected entry.
            setCurrentTabInfo(
                performanceAdapter, adapter.getItem(positioin),
                txtManageFee, txtCurrentTotal
            )
        }
        recycler.adapter = adapter
        return adapter
    }

    private fun initParams() {
        // Defaults to 0 when the starter did not put the extra.
        viewModel.logId = intent.getIntExtra(EXTRA_ID, 0)
    }

    private fun bindObserve() {
        viewModel.shhSignOrderDetailResult.observe(this) {
            // The default load handling runs first; null and still-loading states stop here so
            // only finished results are handled.
            this.handleDefaultLoad(it)
            if (it == null || it.isLoad) {
                return@observe
            }
            if (it.isSuccess && it.data != null) {
                viewModel.shhOrderDetail = it.data!!

                displayPerformance(it.data!!)
            } else {
                // A failed load, or one with no data, closes the screen.
                finish()
            }
        }

        viewModel.changeUserResult.observe(this) {
            this.handleDefaultLoad(it)
            if (it == null) return@observe

            if (it.isSuccess && it.data != null) {
                // The toast and reload happen only when the result data is true; false or failure
                // leaves the screen as it is.
                if (it.data!!) {
                    AppToastUtil.toast("修改成功")
                    viewModel.getShDealContrastDetail()
                }
            }
        }

        extraViewModel.selectedAgentData.observe(this) {
            // A null selection is ignored. Otherwise the agent id goes to changeUser, and its
            // result comes back through changeUserResult above.
            it ?: return@observe
            viewModel.changeUser(it.agentId)
        }
    }


    private fun setCurrentTabInfo(
        adapter: ShDealAchievementContrastPerformanceAdapter,
        achvDto: AchvDto,
        txtManageFee: TextView,
        txtCurrentTotal: TextView,
    ) {
        // Fills one column for the selected entry: the current total, the optional management-fee
        // line and the allocation list.
        val manageFeeRatio = achvDto.manageFeeRatio
        val countingStandard = achvDto.countingStandard
        txtCurrentTotal.text =
            NumberUtil.addComma(achvDto.countingStandard)

        applyDiffColor(txtCurrentTotal, achvDto.countingStandardDiff)

        // The fee line shows only for a positive ratio. For countingStandard 10000 and ratio 0.05,
        // it is built from manageFeeName, 10000 with commas, " * ", 5 (ratio times 100), "% = ",
        // 500 (ratio times standard) and "元".
        if (manageFeeRatio > 0) {
            txtManageFee.visibility = View.VISIBLE

            val manageFeeStr = StringBuffer().run {
                append(achvDto.manageFeeName)
                append(NumberUtil.addComma(countingStandard))
                append(" * ")
                append(
                    NumberUtil.formatLast0(
                        manageFeeRatio * 100
                    )
                )
                append("% = ")
                append(NumberUtil.addComma(
                    manageFeeRatio * countingStandard
                ))
                append("元")
            }
            txtManageFee.text = manageFeeStr

            // The fee line turns red if either the ratio or the fee amount differs from the before
            // entry.
            applyDiffColor(txtManageFee, achvDto.manageFeeRatioDiff || achvDto.manageFeeDiff)
        } else {
            txtManageFee.visibility = View.GONE
        }

        // The child listener is set again on each tab switch and replaces the earlier one. Tapping
        // ivTip opens a bubble with that row's tagDesc, anchored to the icon.
        adapter.addChildClickViewIds(R.id.ivTip)
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            if (view.id == R.id.ivTip) {
                DownBubbleTipsPopup(this, item.tagDesc).showAsDropDownLeft(view)
            }
        }

        // Replaces the rows with the selected entry's users, whose diff flags were set in
        // displayPerformance.
        adapter.setList(achvDto.achvUsers)
    }

    private fun displayPerformance(data: ShSignContrastDetailDto) {
        // beforeData is true when there is no before list, so the comparison below runs only when
        // before entries exist.
        val beforeData = if (data.before.isNullOrEmpty()) {
            true
        } else {
            false
        }
        if (!beforeData) {
            if (!data.after.isNullOrEmpty() == true) {
                // Every flag starts true, so an after entry with no before entry of the same type
                // shows fully as changed.
                data.after.forEach { afterDto ->
                    afterDto.manageFeeRatioDiff = true//这里设个默认值，找到before数据就使用比较结果
                    afterDto.countingStandardDiff = true//这里设个默认值，找到before数据就使用比较结果
                    afterDto.manageFeeDiff = true//这里设个默认值，找到before数据就使用比较结果
                    for (beforeDto in data.before) {
                        // Entries are paired by type; the break below stops at the first before
                        // entry of that type.
                        if (beforeDto.type == afterDto.type) {
                            afterDto.manageFeeRatioDiff =
                                beforeDto.manageFeeRatio != afterDto.manageFeeRatio
                            afterDto.countingStandardDiff =
                                beforeDto.countingStandard != afterDto.countingStandard
                            afterDto.manageFeeDiff = beforeDto.manageFee != afterDto.manageFee
                            // Users are paired by relateRole within the paired entries only. A
                            // user with no role match keeps all flags true. For a match,
                            // relateRoleDiff turns false and each field is compared: scaleRatio
                            // 0.6 after against 0.5 before sets scaleRatioDiff, while equal names
                            // clear agentNameDiff.
                            afterDto.achvUsers.forEach { afterAdet ->
                                afterAdet.scaleRatioDiff = true
                                afterAdet.agentNameDiff = true
                                afterAdet.deptDiff = true
                                afterAdet.achievementDiff = true
                                afterAdet.relateRoleDiff = true
                                //需要同一个afterDto 和beforeDto 比较才算数
                                for (beforeAdet in beforeDto.achvUsers) {
                                    if (beforeAdet.relateRole == afterAdet.relateRole) {
                                        afterAdet.relateRoleDiff = false
                                        afterAdet.scaleRatioDiff =
                                            afterAdet.scaleRatio != beforeAdet.scaleRatio
                                        afterAdet.achievementDiff =
                                            afterAdet.achievement != beforeAdet.achievement
                                        // TextUtils.equals treats two nulls as equal, so missing
                                        // names on both sides do not count as a change.
                                        afterAdet.agentNameDiff = !TextUtils.equals(
                                            afterAdet.agentName,
                                            beforeAdet.agentName
                                        )
                                        afterAdet.deptDiff = !TextUtils.equals(
                                            afterAdet.deptName,
                                            beforeAdet.deptName
                                        )
                                        break
                                    }
                                }
                            }
                            break
                        }
                    }
                }
            }
        }

        //更新创建报备前的数据
        if (data.before.isNullOrEmpty()) {
            // With no before data, the placeholder box replaces the before column.
            binding.boxNullBefore.visibility = View.VISIBLE
            binding.boxBefore.visibility = View.GONE
        } else {
            binding.boxNullBefore.visibility = View.GONE
            binding.boxBefore.visibility = View.VISIBLE

            beforeTabAdapter.setNewInstance(data.before)
            // The total sums countingStandard over all before entries. For two entries of 1000 and
            // 2000, the total is 3000 and the formula is "= " plus each number with commas
            // followed by its name, joined by " + ".
            var total = 0.0f
            val formatStr = StringBuilder().apply {
                append("= ")
                data.before.forEachIndexed { index, it ->
                    total += it.countingStandard
                    if (index == 0) {
                        // The first entry starts selected, matching the setCurrentTabInfo call
                        // below that shows data.before[0].
                        it.tabSelect = true
                    }

                    if (index > 0) {
                        append(" + ")
                    }
                    append(NumberUtil.addComma(it.countingStandard))
                    append(it.name)
                }
            }

            binding.tvFrontTotal.text =
                NumberUtil.addComma(total)
            binding.tvFrontAllFormula.text = formatStr

            setCurrentTabInfo(
                performanceFrontAdapter, data.before[0],
                binding.tvFrontManageFee, binding.tvFrontCurrentTotal
            )
        }


        //更新创建报备后的数据
        if (data.after.isNullOrEmpty()) {
            binding.boxNullAfter.visibility = View.VISIBLE
            binding.boxAfter.visibility = View.GONE
        } else {
            binding.boxNullAfter.visibility = View.GONE
            binding.boxAfter.visibility = View.VISIBLE

            afterTabAdapter.setNewInstance(data.after)
            var total = 0.0f
            // Same formula as the before side, but built as spans so that changed segments can be
            // colored.
            val spanUtils = SpanUtils.with(binding.tvAllFormula)
            spanUtils.append("= ")
            // Ends true if any after entry's countingStandard differs; it then colors the total
            // below.
            var countingStandardDiff = false
            data.after.forEachIndexed { index, it ->
                total += it.countingStandard
                if (it.countingStandardDiff) {
                    countingStandardDiff = it.countingStandardDiff
                }
                if (index == 0) {
                    it.tabSelect = true
                }

                if (index > 0) {
                    spanUtils.append(" + ")
                }
                spanUtils.append(NumberUtil.addComma(it.countingStandard))
                if (it.countingStandardDiff) {
                    // The number and the name of an entry whose standard changed each get
                    // diffColor.
                    spanUtils.setForegroundColor(diffColor)
                }
                spanUtils.append(it.name)
                if (it.countingStandardDiff) {
                    spanUtils.setForegroundColor(diffColor)
                }
                // create runs on every pass, so the text left on tvAllFormula is the one built
                // after the last entry.
                spanUtils.create()


            }
            binding.tvTotal.text = NumberUtil.addComma(total)
            // Only turned red here; the total's color is not restored through applyDiffColor.
            if (countingStandardDiff) {
                binding.tvTotal.setTextColor(diffColor)
            }

            // The first after entry, marked selected in the loop, fills the after column
            // initially.
            setCurrentTabInfo(
                performanceAdapter, data.after[0], binding.tvManageFee, binding.tvCurrentTotal
            )
        }
    }

    private fun bindListener() {
        binding.ivBack.setOnClickListener(this)
        // The dark status bar mode is set again whenever the back stack changes and the agent list
        // fragment is gone or detached.
        this.supportFragmentManager.addOnBackStackChangedListener {
            val fragment = supportFragmentManager.findFragmentByTag("SelectAgentListFragment")
            if (fragment == null || fragment.isDetached) {
                StatusBarUtil.setDarkMode(this)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShDealEvent(event: ShDealDetailNotifyRefreshEvent) {
        viewModel.getShDealContrastDetail()
    }

    override fun onDestroy() {
        EventBusUtil.unRegister(this)

        super.onDestroy()
    }

    override fun onClick(v: View) {
        // Repeated taps within the debounce window are dropped.
        if (!DebouncedHelper.isDeBounceTrack(v)) return
        when (v.id) {
            R.id.ivBack -> finish()
        }
    }

    companion object {
        private const val EXTRA_ID = "shOrderId"
        const val TYPE_CLINCH_USER = 1//成交人切换
        const val TYPE_COOPERATE_USER = 2


        @JvmStatic
        fun start(activity: Activity, logId: Int) {
            val intent = Intent(activity, ShDealSignContrastActivity::class.java)
            intent.putExtra(EXTRA_ID, logId)
            activity.startActivity(intent)
        }
    }
}
