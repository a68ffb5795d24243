/*
 * Shows one second-hand deal order, identified by the Int extra that start puts in the Intent, and
 * lets the user act on it. onCreate reads the order id into ShDealDetailViewModel, sets up three
 * lists (deal users, performance tabs, allocations) and asks the view model for the detail. The
 * detail observer then fills the top, performance, receipt/payment and settlement blocks, or
 * toasts and finishes. User edits go through SelectAgentListFragment, whose selectedAgentData
 * result is turned into editUser or changeUser. A successful change, a countersign submit, or a
 * ShDealDetailNotifyRefreshEvent from EventBus each reload the detail, so the screen is always
 * rebuilt from a fresh fetch.
 */
package com.example.yunjj.app_business.sh_deal.detail

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import cn.calmeto.http.AppUserUtil
import cn.calmeto.http.model.shdeal.AchvDto
import cn.calmeto.http.model.shdeal.PaymentVO
import cn.calmeto.http.model.shdeal.ShOrderDetailDto

import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.yunjj.app_business.R
import com.example.yunjj.app_business.databinding.ActivityShDealDetialBinding
import com.example.yunjj.app_business.dialog.DealContactBottomDialog
import com.example.yunjj.app_business.sh_deal.PaymentDetailActivity
import com.example.yunjj.app_business.sh_deal.card.ShDealDetailNotifyRefreshEvent
import com.example.yunjj.app_business.sh_deal.card.ShDealInformationActivity
import com.example.yunjj.app_business.ui.activity.second_hand.SHDetailActivity
import com.example.yunjj.app_business.ui.fragment.SelectAgentListFragment
import com.example.yunjj.app_business.widget.DownBubbleTipsPopup
import com.example.yunjj.business.base.DefActivity
import com.example.yunjj.business.base.SingleViewHolder
import com.example.yunjj.business.ui.ChatActivity
import com.example.yunjj.business.util.AppCallPhoneHelper
import com.example.yunjj.business.util.CopyUtil
import com.example.yunjj.business.util.StatusHeightUtil
import com.example.yunjj.business.view.ItemDecorationLine
import com.example.yunjj.business.view.VerticalSpacingItemDecoration
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jaeger.library.StatusBarUtil
import com.solvitor.commonlib.util.AppToastUtil
import com.solvitor.commonlib.util.EventBusUtil
import com.solvitor.commonlib.util.NumberUtil
import com.solvitor.commonlib.util.SpanUtils
import com.calmeto.debounce.DebouncedHelper

import java.util.Objects

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 二手交易详情
 */
class ShDealDetailActivity : DefActivity(), View.OnClickListener {
    /**
     * TYPE_CLINCH_USER and TYPE_COOPERATE_USER are the item types of the user rows and are also
     * stored in viewModel.editUserType before an agent is picked. EXTRA_ID is the Intent key that
     * start writes and initParams reads.
     */
    companion object {
        const val TYPE_CLINCH_USER = 1
        const val TYPE_COOPERATE_USER = 2
        private const val EXTRA_ID = "shOrderId"

        /**
         * Starts this screen from any Activity, putting shOrderId under EXTRA_ID. No flags are
         * added, so a new instance is pushed on the caller's task.
         */
        @JvmStatic
        fun start(activity: Activity, shOrderId: Int) {
            val intent = Intent(activity, ShDealDetailActivity::class.java)
            intent.putExtra(EXTRA_ID, shOrderId)
            activity.startActivity(intent)
        }
    }

    /**
     * Horizontal tab list of AchvDto items, one tab per performance group. It is assigned by
     * configRecycle in onCreate and must exist before bindObserve, because displayPerformance
     * calls setNewInstance on it.
     */
    private lateinit var tabAdapter: BaseQuickAdapter<AchvDto, SingleViewHolder<TextView>>
    /**
     * Adapter for the clinch and cooperate user rows. It is created in onCreate before
     * bindListener, which registers child clicks on it; reaching that call first would throw for
     * an uninitialised lateinit.
     */
    private lateinit var userAdapter: ShDealDetailUserAdapter
    private val binding: ActivityShDealDetialBinding by ActivityViewBinding(ActivityShDealDetialBinding::class.java, this)
    private val viewModel: ShDealDetailViewModel by viewModels()

    private val extraViewModel by viewModels<SelectAgentListFragment.ExtraViewModel>()

    /**
     * Lists the achvUsers of the selected tab. LazyThreadSafetyMode.NONE skips locking, which
     * holds because it is only touched from main-thread callbacks. displayTopLayout also writes
     * status, child status and department id into it for use by its rows.
     */
    private val performanceAdapter: ShDealAchievementContrastPerformanceAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ShDealAchievementContrastPerformanceAdapter()
    }


    override fun createViewBinding(): ViewBinding {
        return binding
    }

    /**
     * The order of steps matters here. initParams must set shOrderId before getShDealDetail,
     * userAdapter must exist before bindListener, and tabAdapter before bindObserve.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setDarkMode(this)
        StatusHeightUtil.changeStatusHeight(binding.root, R.id.vStatusBar)

        initParams()
        // Registered here and unregistered in onDestroy, so onShDealEvent can refresh the detail
        // for the whole life of the activity.
        EventBusUtil.register(this)

        binding.layoutTop.rvUserInfo.layoutManager = LinearLayoutManager(this)
        // 10dp is converted to pixels with the system display metrics, so the spacing follows
        // device density and not the app's own resources.
        binding.layoutTop.rvUserInfo.addItemDecoration(
            VerticalSpacingItemDecoration(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics
                ).toInt()
            )
        )
        binding.layoutTop.rvUserInfo.isNestedScrollingEnabled = false
        userAdapter = ShDealDetailUserAdapter()
        binding.layoutTop.rvUserInfo.adapter = userAdapter

        binding.layoutPerformance.rvAllocate.layoutManager = LinearLayoutManager(this)
        // The count check adds the divider decorations only once, so running this setup again on
        // the same RecyclerView would not stack spacing.
        if (binding.layoutPerformance.rvAllocate.itemDecorationCount == 0) {
            binding.layoutPerformance.rvAllocate.addItemDecoration(OnCreateItemDecoration())
            binding.layoutPerformance.rvAllocate.addItemDecoration(
                ItemDecorationLine.OnLineConfigs().lineMarginTop(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 15f, Resources.getSystem().displayMetrics
                    ).toInt()
                ).build()
            )
        }
        binding.layoutPerformance.rvAllocate.isNestedScrollingEnabled = false
        binding.layoutPerformance.rvAllocate.adapter = performanceAdapter


        // The same bold font face is shared by the two performance totals and the three
        // receipt/payment amounts.
        val font = ResourcesCompat.getFont(this, R.font.din_bold)
        binding.layoutPerformance.tvTotal.typeface = font
        binding.layoutPerformance.tvCurrentTotal.typeface = font
        binding.layoutReceiptPayment.tvReceiptBalance.typeface = font
        binding.layoutReceiptPayment.tvReceipt.typeface = font
        binding.layoutReceiptPayment.tvPayment.typeface = font
        bindListener()
        tabAdapter = configRecycle(binding.layoutPerformance.rv2)
        bindObserve()
        viewModel.getShDealDetail(true)
    }

    /**
     * Makes the horizontal tab list and returns its adapter. A click on an unselected tab clears
     * tabSelect on every selected item, refreshes each of those rows, marks the clicked one, and
     * shows its figures through setCurrentTabInfo. Clicking the already selected tab does nothing.
     */
    private fun configRecycle(recyclerView: RecyclerView): BaseQuickAdapter<AchvDto, SingleViewHolder<TextView>> {
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(ConfigRecycleItemDecoration())
        }
        val tabSelectBgColor = getColor(R.color.theme_color)
        val tabNormalBgColor = getColor(R.color.color_f2f2f2)
        val tabSelectTextColor = getColor(R.color.white)
        val tabNormalTextColor = getColor(R.color.color_666666)
        val adapter = ConfigRecycleAdapter(
            tabSelectBgColor, tabSelectTextColor, tabNormalBgColor, tabNormalTextColor
        )
        adapter.setOnItemClickListener { _, _, position ->
            val achvDto = adapter.getItem(position)
            if (achvDto.tabSelect) {
                return@setOnItemClickListener
            }
            // The filter is done on a copy of the selected items, so unsetting the flags while
            // iterating is fine. indexOf finds each row to redraw by equality in adapter.data.
            adapter.data.filter { it.tabSelect }.forEach { select ->
                select.tabSelect = false
                adapter.notifyItemChanged(adapter.data.indexOf(select))
            }
            achvDto.tabSelect = true
            adapter.notifyItemChanged(position)
            setCurrentTabInfo(adapter.getItem(position))
        }
        recyclerView.adapter = adapter
        return adapter
    }

    private fun initParams() {
        // Defaults to 0 when the extra is missing, and the request is then made with order id 0.
        viewModel.shOrderId = intent.getIntExtra(EXTRA_ID, 0)
    }

    private fun bindObserve() {
        // Only a value of exactly 0 or 1 gives a tab the selected style and underline. Any other
        // value, null included, leaves both tabs in the normal style but still shows the Jie
        // fragment, because the branch below only tests for 0.
        viewModel.tabSelected.observe(this) { integer: Int? ->
            binding.layoutMid.tvTabSigned.setTextAppearance(
                if (integer == 0) R.style.ShDealTabTitleSelectedAppearance else R.style.ShDealTabTitleNormalAppearance
            )
            binding.layoutMid.vLineSigned.visibility =
                if (integer == 0) View.VISIBLE else View.GONE
            binding.layoutMid.tvTabJie.setTextAppearance(
                if (integer == 1) R.style.ShDealTabTitleSelectedAppearance else R.style.ShDealTabTitleNormalAppearance
            )
            binding.layoutMid.vLineJie.visibility = if (integer == 1) View.VISIBLE else View.GONE

            if (integer == 0) {
                showTabFragment("TabSignedFormFragment")
            } else {
                showTabFragment("TabJieFormFragment")
            }
        }
        // handleDefaultLoad runs for every emission, loading ones included. The body only acts
        // once result.isLoad is false. A failure or a null data closes the screen, and a repeal
        // value of 1 on tradeDto toasts and closes before anything is drawn.
        viewModel.shhOrderDetailResult.observe(this) { result->
            handleDefaultLoad(result)
            if (result != null && !result.isLoad) {
                if (result.isSuccess && result.data != null) {
                    // The detail is cached on the view model so that click handlers such as copy,
                    // project, receipt and settlement can read it later without another request.
                    viewModel.shhOrderDetail = result.data
                    val tradeDto = result.data.tradeDto
                    if (tradeDto != null && tradeDto.repeal == 1) {
                        //已经删除
                        AppToastUtil.toast("交易单已被删除！")
                        finish()
                        return@observe
                    }

                    displayTopLayout(result.data)
                    displayPerformance(result.data)
                    // The receipt/payment block is filled only for isDealSideAgent when paymentVO
                    // is present. If paymentVO is null its visibility is left unchanged. Otherwise
                    // the block and its spacer are hidden.
                    if (result.data.isDealSideAgent) {
                        val paymentVO =
                            result.data.paymentVO
                        if (paymentVO != null) {
                            displayReceiptPayment(paymentVO)
                        }
                    } else {
                        binding.layoutReceiptPayment.root.visibility = View.GONE
                        binding.space2.visibility = View.GONE
                    }
                    displaySettlement(result.data)
                } else {
                    finish()
                }
            }
        }
        // After a successful user change the detail is fetched again, so the rows rebuild from
        // server data rather than being patched locally.
        viewModel.changeUserResult.observe(this) { result->
            handleDefaultLoad(result)
            if (result != null && result.isSuccess && result.data != null) {
                val changeSuccess = result.data
                if (changeSuccess) {
                    AppToastUtil.toast("修改成功")
                    viewModel.getShDealDetail()
                }
            }
        }
        // Unlike the change observer, this one does not check isSuccess. It refreshes whenever
        // data is true.
        viewModel.agentShhOrderCountersignSubmit.observe(this) { result->
            handleDefaultLoad(result)
            if (result != null && result.data != null) {
                val success = result.data
                if (success) {
                    viewModel.getShDealDetail(true)
                }
            }
        }
        // Both agent-picking flows share this LiveData. A requestCode of 999, passed by the
        // allocation edit button, routes to editUser, which goes with the achvId stored earlier.
        // Any other code routes to changeUser, which goes with the editUserType set by the
        // user-row buttons.
        extraViewModel.selectedAgentData.observe(this) { selectedAgentData ->
            if (selectedAgentData != null) {
                if (selectedAgentData.requestCode == 999){
                    viewModel.editUser(selectedAgentData.agentId)

                }else{
                    viewModel.changeUser(selectedAgentData.agentId)
                }
            }
        }
    }

    /**
     * The settlement block and its spacer are shown only when isDealShopkeeper() is true and
     * settlementDto has a non-null, non-empty settlementList. In that case pending, ongoing and
     * completed are each formatted with addComma.
     */
    private fun displaySettlement(detailDto: ShOrderDetailDto) {
        val settlementDto = detailDto.settlementDto
        if ((!detailDto.isDealShopkeeper() || settlementDto == null) || settlementDto.settlementList == null || settlementDto.settlementList.isEmpty()) {
            binding.layoutSettlement.root.visibility = View.GONE
            binding.sSettlement.visibility = View.GONE
        } else {
            binding.layoutSettlement.root.visibility = View.VISIBLE
            binding.sSettlement.visibility = View.VISIBLE
            binding.layoutSettlement.tvUnSettlementAmount.text =
                NumberUtil.addComma(settlementDto.pending)
            binding.layoutSettlement.tvIngSettlementAmount.text =
                NumberUtil.addComma(settlementDto.ongoing)
            binding.layoutSettlement.tvSettledAmount.text =
                NumberUtil.addComma(settlementDto.completed)
        }
    }

    /**
     * Fills the performance block for one tab: its countingStandard as the current total, an
     * optional management fee line, and its achvUsers into performanceAdapter. Both the tab click
     * and displayPerformance call it.
     */
    private fun setCurrentTabInfo(achvDto: AchvDto) {
        val manageFeeRatio = achvDto.manageFeeRatio
        val countingStandard = achvDto.countingStandard
        binding.layoutPerformance.tvCurrentTotal.setText(NumberUtil.addComma(achvDto.countingStandard))

        // The fee line is built only for a positive ratio. For example, with countingStandard
        // 10000 and manageFeeRatio 0.05 it joins manageFeeName, 10000 through addComma, " * ", 5
        // through formatLast0, "% = ", 500 through addComma, and "元".
        if (manageFeeRatio > 0) {
            binding.layoutPerformance.tvManageFee.visibility = View.VISIBLE
            binding.layoutPerformance.tvManageFee.setText(
                java.lang.StringBuffer()
                    .append(achvDto.manageFeeName)
                    .append(NumberUtil.addComma(countingStandard))
                    .append(" * ")
                    .append(NumberUtil.formatLast0(manageFeeRatio * 100))
                    .append("% = ")
                    .append(NumberUtil.addComma(manageFeeRatio * countingStandard))
                    .append("元")
            )
        } else {
            binding.layoutPerformance.tvManageFee.visibility = View.GONE
        }

        performanceAdapter.setList(achvDto.achvUsers)
    }

    /**
     * Writes the three PaymentVO amounts, each through addComma, into the receipt/payment block.
     * It is only called when isDealSideAgent is true and paymentVO is not null.
     */
    private fun displayReceiptPayment(paymentVO: PaymentVO) {
        binding.layoutReceiptPayment.tvReceiptBalance.text =
            NumberUtil.addComma(paymentVO.receivedBalance)
        binding.layoutReceiptPayment.tvReceipt.text =
            NumberUtil.addComma(paymentVO.alreadyReceived)
        binding.layoutReceiptPayment.tvPayment.text =
            NumberUtil.addComma(paymentVO.alreadyPayment)
    }

    /**
     * A null or empty achvDtos list shows the empty view and hides the content and the sign
     * status. Otherwise the sign status is chosen in this order: counterSignDto status 0 hides it;
     * tradeDto childStatus 2001, 2002, 4005 or 4006 hides it; statuses 1, 2 and 3 set their text.
     * Any other status keeps whatever text the view already had.
     */
    private fun displayPerformance(shhOrderDetail: ShOrderDetailDto) {
        if (shhOrderDetail.achvDtos == null || shhOrderDetail.achvDtos.isEmpty()) {
            binding.layoutPerformance.llContent.visibility = View.GONE
            binding.layoutPerformance.tvEmpty.visibility = View.VISIBLE
            binding.layoutPerformance.tvSignStatus.visibility = View.GONE
        } else {
            binding.layoutPerformance.llContent.visibility = View.VISIBLE
            binding.layoutPerformance.tvEmpty.visibility = View.GONE
            binding.layoutPerformance.tvSignStatus.visibility = View.VISIBLE
            if (shhOrderDetail.counterSignDto != null && shhOrderDetail.counterSignDto.status == 0) {
                binding.layoutPerformance.tvSignStatus.text = "无需会签"
                binding.layoutPerformance.tvSignStatus.visibility = View.GONE
            } else if (shhOrderDetail.tradeDto != null && (
                        shhOrderDetail.tradeDto.childStatus == 2001 ||
                                shhOrderDetail.tradeDto.childStatus == 2002 ||
                                shhOrderDetail.tradeDto.childStatus == 4005 ||
                                shhOrderDetail.tradeDto.childStatus == 4006)
            ) {
                binding.layoutPerformance.tvSignStatus.visibility = View.GONE
            } else {
                if (shhOrderDetail.counterSignDto != null && shhOrderDetail.counterSignDto.status == 1) {
                    binding.layoutPerformance.tvSignStatus.text = "未完成会签"
                    // Only an owner account, on a trade whose status is not 2000, gets the arrow
                    // and a click that opens ShDealAchievementActivity. The click is dropped when
                    // DebouncedHelper reports false.
                    if (AppUserUtil.getInstance().brokerUserInfo.isOwner && !(shhOrderDetail.tradeDto != null && shhOrderDetail.tradeDto.status == 2000)) {
                        val drawable1 = getDrawable(R.drawable.arrow_right)
                        drawable1?.setBounds(
                            0, 0, drawable1.intrinsicWidth, drawable1.intrinsicHeight
                        )
                        binding.layoutPerformance.tvSignStatus.setCompoundDrawables(
                            null, null, drawable1, null
                        )
                        binding.layoutPerformance.tvSignStatus.setOnClickListener {
                            if (!DebouncedHelper.isDeBounceTrack(it)){
                                return@setOnClickListener
                            }
                            ShDealAchievementActivity.start(this, viewModel.shOrderId)
                        }
                    }
                } else if (shhOrderDetail.counterSignDto != null && shhOrderDetail.counterSignDto.status == 2) {
                    binding.layoutPerformance.tvSignStatus.text = "门店会签中"
                } else if (shhOrderDetail.counterSignDto != null && shhOrderDetail.counterSignDto.status == 3) {
                    binding.layoutPerformance.tvSignStatus.text = "已完成会签"
                }
            }

            // The tabs get the new list before the loop below sets tabSelect on its first item, so
            // after a refresh the first tab starts out selected.
            tabAdapter.setNewInstance(shhOrderDetail.achvDtos)

            val title = java.lang.StringBuilder()
            title.append("= ")

            // The loop sums countingStandard and builds the formula text. For example, groups A at
            // 3000 and B at 2000 give a total of 5000 and the text "= " + 3000 formatted + "A + "
            // + 2000 formatted + "B".
            var total = 0f
            shhOrderDetail.achvDtos.forEachIndexed { index, dto ->
                total += dto.countingStandard
                if (index == 0) {
                    dto.tabSelect = true
                }
                if (index > 0) {
                    title.append(" + ")
                }

                title.append(NumberUtil.addComma(dto.countingStandard)).append(dto.name)

                // Every allocation user in every group gets hasCountersignEdit set to true before
                // any of them is shown.
                dto.achvUsers?.forEach {
                    it.hasCountersignEdit = true
                }
            }

            binding.layoutPerformance.tvTotal.setText(NumberUtil.addComma(total))
            binding.layoutPerformance.tvAllFormula.setText(title)
            // The first group is shown by default, matching the tabSelect flag set on index 0
            // above.
            setCurrentTabInfo(shhOrderDetail.achvDtos[0])
        }
    }

    /**
     * Fills the header and the user rows. The log icon and the link to details appear only for
     * isDealSideAgent, and the order name and code come from tradeDto when it is present.
     */
    private fun displayTopLayout(shhOrderDetail: ShOrderDetailDto) {
        val isDealSideAgent = shhOrderDetail.isDealSideAgent

        if (isDealSideAgent) {
            binding.ivLog.visibility = View.VISIBLE
        } else {
            binding.ivLog.visibility = View.GONE
        }
        val tradeDto = shhOrderDetail.tradeDto
        if (tradeDto != null) {
            val spanUtils = SpanUtils.with(binding.layoutTop.tvProjectName)
            val project = tradeDto.orderName
            if (project != null) {
                // Each character of orderName is appended on its own, followed by appendSpace(0).
                // A null orderName still calls create, with nothing appended.
                for (i in project.indices) {
                    spanUtils.append(project[i].toString()).appendSpace(0)
                }
            }
            spanUtils.create()

            binding.layoutTop.tvDealNumber.text = "二手交易 | " + tradeDto.orderCode
            binding.layoutTop.tvStatus.text = tradeDto.stageDesc + "-" + tradeDto.statusDesc

            // The trade's status and child status are handed to performanceAdapter for its rows.
            // They are updated only when tradeDto is not null.
            performanceAdapter.tradeDtoStatus = tradeDto.status
            performanceAdapter.tradeDtoChildStatus = tradeDto.childStatus
        }

        binding.layoutTop.tvOwnerName.text = shhOrderDetail.ownerDto?.name ?: "-"
        binding.layoutTop.tvCustomerName.text = shhOrderDetail.customerDto?.name ?: "-"
        binding.layoutTop.tvToDetail.visibility =
            if (shhOrderDetail.isDealSideAgent) View.VISIBLE else View.GONE

        // The edit button starts on for isDealShopkeeper and is then turned off for childStatus
        // 1003, 1004 or 4009, so those statuses override the role.
        userAdapter.showEditUserBtn = shhOrderDetail.isDealShopkeeper

        if (tradeDto != null && (tradeDto.childStatus == 1003 || tradeDto.childStatus == 1004 || tradeDto.childStatus == 4009)) {
            userAdapter.showEditUserBtn = false
        }

        // There are at most two rows: the clinch user when present, then either the cooperate user
        // or, for a shopkeeper with no cooperate user, a type-0 item with no user attached.
        val userList = ArrayList<MultiDealUserItem>(2)
        shhOrderDetail.clinchUser?.let {
            val keMuRenItem = MultiDealUserItem(TYPE_CLINCH_USER, "客源成交人")
            keMuRenItem.handleUser = it
            userList.add(keMuRenItem)

            // The clinch user's departmentId is passed to performanceAdapter. It is only set when
            // clinchUser is not null.
            performanceAdapter.clinchUserDepartmentId = it.departmentId
        }

        if (shhOrderDetail.cooperateUser == null) {
            if (shhOrderDetail.isDealShopkeeper) {
                val item = MultiDealUserItem(0)
                userList.add(item)
            }
        } else {
            val item = MultiDealUserItem(TYPE_COOPERATE_USER, "客源合作人")
            item.handleUser = shhOrderDetail.cooperateUser
            userList.add(item)
        }
        userAdapter.setList(userList)
    }

    /**
     * Returns early if the tagged fragment is already visible. Otherwise it replaces tabContainer
     * with the existing instance found by tag, or a new one for that tag.
     * commitNowAllowingStateLoss applies the change at once and does not throw after state has
     * been saved.
     */
    private fun showTabFragment(fragmentTag: String) {
        val currentFragment = supportFragmentManager.findFragmentByTag(fragmentTag)
        if (currentFragment != null && currentFragment.isVisible) {
            return
        }
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.tabContainer, currentFragment
                    ?: if (fragmentTag == "TabSignedFormFragment") TabSignedFormFragment.newInstance() else TabJieFormFragment.newInstance(),
                fragmentTag
            ).commitNowAllowingStateLoss()
    }

    /**
     * Routes plain view clicks to onClick and wires the child buttons of both adapters. Agent
     * picking opens SelectAgentListFragment in fragmentContainer, and the selection comes back
     * through extraViewModel in bindObserve.
     */
    private fun bindListener() {
        binding.ivBack.setOnClickListener(this)
        binding.ivLog.setOnClickListener(this)
        binding.layoutTop.tvCopyDealNumber.setOnClickListener(this)
        binding.layoutTop.tvProjectName.setOnClickListener(this)
        binding.layoutTop.ivToProject.setOnClickListener(this)
        binding.layoutTop.tvToDetail.setOnClickListener(this)
        binding.layoutMid.tvTabSigned.setOnClickListener(this)
        binding.layoutMid.tvTabJie.setOnClickListener(this)
        binding.layoutReceiptPayment.tvLookReceipt.setOnClickListener(this)
        binding.layoutSettlement.tvLookSettlement.setOnClickListener(this)


        userAdapter.addChildClickViewIds(R.id.ivMessage, R.id.ivEditUser, R.id.tvAddUser)
        userAdapter.setOnItemChildClickListener { _, view, position ->
            val item = userAdapter.getItem(position)
            when (view.id) {
                R.id.ivMessage -> {
                    contactUser(item)
                }
                R.id.ivEditUser -> {
                    // A row without handleUser ignores the edit tap. Otherwise editUserType
                    // records which row is being replaced, and the current agent id is passed to
                    // the picker.
                    val user = item.handleUser ?: return@setOnItemChildClickListener
                    viewModel.editUserType = item.type
                    //修改用户
                    SelectAgentListFragment.start(
                        this, R.id.fragmentContainer, -1, user.agentId
                    )
                }
                R.id.tvAddUser -> {
                    // Adding always targets the cooperate slot, and no current agent id is passed.
                    viewModel.editUserType = TYPE_COOPERATE_USER
                    //添加用户
                    SelectAgentListFragment.start(
                        this, R.id.fragmentContainer, -1, null
                    )
                }
            }
        }
        // all returns true for an empty list, so the dark status bar is also restored when no
        // fragments remain.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.fragments.all { it.isDetached }) {
                StatusBarUtil.setDarkMode(this)
            }
        }

        performanceAdapter.addChildClickViewIds(R.id.ivTip,R.id.tvEdit)
        performanceAdapter.setOnItemChildClickListener { _, view, position ->
            val item = performanceAdapter.getItem(position)
            when (view.id){
                R.id.ivTip->{
                    DownBubbleTipsPopup(this, item.tagDesc).showAsDropDownLeft(view)
                }
                R.id.tvEdit->{
                    // achvId is stored before the picker opens, because the 999 result handled in
                    // bindObserve calls editUser with only the agent id. The picker gets the
                    // current broker's departmentId and the allocation user's id.
                    viewModel.achvId = item.achvId
                    SelectAgentListFragment.start(
                        this, R.id.fragmentContainer,AppUserUtil.getInstance().brokerUserInfo.departmentId, item.userId,999
                    )

                }
            }
        }

    }

    /**
     * Opens a bottom dialog titled with the row's typeName. A choice of type 1 sends a message,
     * and any other choice places a call.
     */
    private fun contactUser(item: MultiDealUserItem) {
        val dialog = DealContactBottomDialog.newInstance("联系" + item.typeName)
        dialog.setListener { type: Int ->
            if (type == 1) {
                item.handleUser?.let {
                    //发消息
                    //自己不能给自己发消息
                    if (Objects.equals(
                            AppUserUtil.getInstance().userId, it.agentId
                        )
                    ) {
                        AppToastUtil.toast("无法给自己发消息")
                    } else {
                        ChatActivity.start(this, it.agentId)
                    }
                }
            } else {
                // A null or empty account shows a toast instead of placing a call.
                if (item.handleUser != null) {
                    val phone = item.handleUser?.account
                    if (phone == null || phone.isEmpty()) {
                        AppToastUtil.toast("没有电话号码")
                    } else {
                        AppCallPhoneHelper.callRealPhone(this, item.handleUser?.account)
                    }
                }
            }
        }
        dialog.show(supportFragmentManager)
    }

    /**
     * Delivered on the main thread, so the reload can be started directly. It is only received
     * while registered, between onCreate and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShDealEvent(event: ShDealDetailNotifyRefreshEvent) {
        viewModel.getShDealDetail()
    }

    /**
     * Unregistering before super.onDestroy stops further events from reaching a destroyed
     * activity.
     */
    override fun onDestroy() {
        EventBusUtil.unRegister(this)
        super.onDestroy()
    }

    /**
     * Every click first passes through DebouncedHelper, and a false result drops it. Copy,
     * project, receipt and settlement all depend on the detail cached on the view model and do
     * nothing useful before the first successful load.
     */
    override fun onClick(v: View) {
        if (!DebouncedHelper.isDeBounceTrack(v)){
            return
        }
        when (v.id) {
            R.id.ivBack -> {
                finish()
            }
            R.id.ivLog -> {
                ShDealLogActivity.start(this, viewModel.shOrderId)
            }
            R.id.tvCopyDealNumber -> {
                val shhOrderDetail = viewModel.shhOrderDetail
                val orderCode = shhOrderDetail?.tradeDto?.orderCode
                CopyUtil.copy(this, orderCode)
            }
            R.id.tvProjectName, R.id.ivToProject -> {
                val shhOrderDetail = viewModel.shhOrderDetail
                if (shhOrderDetail != null) {
                    val tradeDto = shhOrderDetail.tradeDto
                    if (tradeDto != null) {
                        SHDetailActivity.start(
                            this, tradeDto.shProjectId
                        )
                    }
                }
            }
            R.id.tvToDetail -> {
                ShDealInformationActivity.start(
                    this, viewModel.shOrderId
                )
            }
            // Tab clicks only set the value. The tabSelected observer does the styling and the
            // fragment swap.
            R.id.tvTabSigned -> {
                viewModel.tabSelected.value = 0
            }
            R.id.tvTabJie -> {
                viewModel.tabSelected.value = 1
            }
            R.id.tvLookReceipt -> {
                val shhOrderDetail = viewModel.shhOrderDetail
                if (shhOrderDetail != null) {
                    PaymentDetailActivity.start(this, shhOrderDetail)
                }
            }
            // The settlement detail fragment is opened only after a detail has loaded, and it
            // takes no order data as arguments.
            R.id.tvLookSettlement -> {
                if (viewModel.shhOrderDetail == null) {
                    return
                }
                ShDealSettlementDetailFragment.start(this, R.id.fragmentContainer)
            }
        }
    }

}
