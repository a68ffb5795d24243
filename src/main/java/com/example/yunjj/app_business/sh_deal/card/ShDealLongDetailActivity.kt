/*
 * Shows one second-hand deal order in a chosen page mode (sign audit, sign detail or close), using
 * a ViewModel that holds the order id, the mode and the last loaded detail. initParams copies the
 * intent extras into the ViewModel before the title is set and the first detail request is made,
 * because both read those values. Each successful detail result is stored on the ViewModel and
 * then drives displayCardTop, displayCards and displayBottomButton. Those pick what to show from
 * the page mode and numeric status codes. Clicks start audit, cancel, restart, change, rescind or
 * upload flows. Audit and cancel results, and an OK result from the restart-closing screen, post
 * ShDealDetailNotifyRefreshEvent, and this activity's subscriber to that event asks for the detail
 * again.
 */
package com.example.yunjj.app_business.sh_deal.card

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import cn.calmeto.http.model.shdeal.ShOrderDetailDto
import com.example.yunjj.app_business.R
import com.example.yunjj.app_business.databinding.ActivityShDealLongDetailBinding
import com.example.yunjj.app_business.dialog.InputTextSubmitDialog
import com.example.yunjj.app_business.sh_deal.detail.ShDealAddEndActivity
import com.example.yunjj.app_business.sh_deal.detail.ShDealDetailActivity
import com.example.yunjj.app_business.sh_deal.detail.ShDealLogActivity
import com.example.yunjj.app_business.sh_deal.entering.ShDealEnteringActivity
import com.example.yunjj.app_business.sh_deal.entering.ShDealEnteringAddFileActivity
import com.example.yunjj.app_business.sh_deal.entering.ShDealEnteringTypeEnum
import com.example.yunjj.business.base.DefActivity
import com.example.yunjj.business.dialog.SingleTitleDialog
import com.example.yunjj.business.util.StatusHeightUtil
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jaeger.library.StatusBarUtil
import com.solvitor.commonlib.util.AppToastUtil
import com.solvitor.commonlib.util.EventBusUtil
import com.calmeto.debounce.DebouncedHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 分销-多页面交易单详情，包括：签约审核详情、签约详情、结盘详情
 */
class ShDealLongDetailActivity : DefActivity(), View.OnClickListener {
    /**
     * These instance keys are read by initParams and must stay equal to the literal strings
     * written in start(), which cannot reach them from the companion object.
     */
    private val EXTRA_ID = "shOrderId"
    private val EXTRA_PAGE_MODE = "page_mode"

    private val EXTRA_PAGE_FROM = "page_from"

    companion object {
        /**
         * 页面模式 签约审核
         */
        const val PAGE_MODE_SIGN_AUDIT = 1

        /**
         * 页面模式 签约详情
         */
        const val PAGE_MODE_SIGN_DETAIL = 2

        /**
         * 页面模式 结盘详情
         */
        const val PAGE_MODE_CLOSE = 3

        /**
         * 页面模式 流程详情
         */
        const val PAGE_MODE_LOG = 4

        /**
         * pageMode is expected to be one of the PAGE_MODE constants. PAGE_MODE_LOG and any other
         * value have no branch of their own, so they get the default title, no bottom buttons, and
         * the sign, contract, fee, after-sales and deal cards (every status and stage stays 0).
         * pageFrom is nullable and defaults to an empty string.
         */
        @JvmStatic
        fun start(activity: FragmentActivity, shOrderId: Int, pageMode: Int, pageFrom: String? = "") {
            val intent = Intent(activity, ShDealLongDetailActivity::class.java)
            intent.putExtra("shOrderId", shOrderId)
            // 页面模式：1=签约审核，2=签约详情，3=结盘详情，4=流程详情
            intent.putExtra("page_mode", pageMode)
            intent.putExtra("page_from", pageFrom)
            activity.startActivity(intent)
        }
    }

    /**
     * DefActivity receives this binding through createViewBinding below.
     */
    private val binding by ActivityViewBinding(ActivityShDealLongDetailBinding::class.java, this)

    /**
     * Holds the page parameters and the loaded detail. The display methods and onClick read
     * viewModel.shhOrderDetail with !!, so they depend on the observer storing it first.
     */
    private val viewModel: ShDealLongDetailViewModel by viewModels()

    /**
     * Registered as a field initializer, so it exists before the activity starts. Only the
     * restart-closing flow uses it, and only an OK result posts a refresh event.
     */
    private val intentActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            ShDealDetailNotifyRefreshEvent.post(null)
        }
    }

    override fun createViewBinding(): ViewBinding {
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 设置黑色状态栏
        StatusBarUtil.setDarkMode(this)
        StatusHeightUtil.changeStatusHeight(binding.root, R.id.vStatusBar)

        // Balanced by EventBusUtil.unRegister in onDestroy. Refresh events delivered while the
        // activity is alive trigger a new detail request.
        EventBusUtil.register(this)

        // Must run before the title below and before getShDealDetail, which read pageModel and
        // shOrderId.
        initParams()

        // Mode 0 (missing extra) and PAGE_MODE_LOG both fall through to the sign-detail title.
        binding.tvToolBarTitle.text = when (viewModel.pageModel) {
            PAGE_MODE_SIGN_AUDIT -> "审核详情"
            PAGE_MODE_SIGN_DETAIL -> "签约详情"
            PAGE_MODE_CLOSE -> "结盘详情"
            else -> "签约详情"
        }

        bindListener()
        bindObserve()

        // The first load passes true. Reloads from onShDealEvent call getShDealDetail with its
        // default argument.
        viewModel.getShDealDetail(true)
    }

    private fun bindObserve() {
        // handleDefaultLoad runs for every result. The page is redrawn only for a success that
        // carries non-null data.
        viewModel.shhOrderDetailResult.observe(this) { result ->
            handleDefaultLoad(result)
            if (result?.isSuccess == true) {
                if (result.data != null) {
                    // Stored before any display call, because displayBottomButton and the click
                    // handlers read this field and not the result.
                    viewModel.shhOrderDetail = result.data!!

                    // 交易单已删除，直接退出
                    val tradeDto = result.data!!.tradeDto
                    // A repealed trade (repeal == 1) shows a toast and closes the page without
                    // redrawing.
                    if (tradeDto?.repeal == 1) {
                        AppToastUtil.toast("交易单已被删除！")
                        finish()
                        return@observe
                    }

                    // 数据刷新后，需要重新操作这些方法
                    displayCardTop(result.data!!)
                    displayCards(result.data!!)
                    displayBottomButton(result.data!!)
                }
            }
        }

        // A successful cancel posts the refresh event, so the page reloads through onShDealEvent
        // and does not update itself here.
        viewModel.shhOrderCancelResult.observe(this) { result ->
            handleDefaultLoad(result)
            if (result?.isSuccess == true) {
                ShDealDetailNotifyRefreshEvent.post(null)
            }
        }

        // A successful audit reloads the page the same way as a cancel.
        viewModel.shhOrderAuditResult.observe(this) { result ->
            handleDefaultLoad(result)
            if (result?.isSuccess == true) {
                ShDealDetailNotifyRefreshEvent.post(null)
            }
        }
    }

    /**
     * Every action view is hidden first, so each redraw starts clean and only the matched branch
     * can show buttons. Status codes with no branch leave all actions hidden.
     */
    private fun displayBottomButton(shhOrderDetail: ShOrderDetailDto) {
        binding.llReplenish.visibility = View.GONE
        binding.llChange.visibility = View.GONE
        binding.llRescind.visibility = View.GONE
        binding.btnLeft.visibility = View.GONE
        binding.btnRight.visibility = View.GONE

        when (viewModel.pageModel) {
            PAGE_MODE_SIGN_AUDIT, PAGE_MODE_SIGN_DETAIL -> {
                // 状态以签约状态为准，但是结盘、重启结盘的状态也要单独处理
                var childStatus: Int = shhOrderDetail.signChildStatus
                // With no tradeDto the close status is 0, so the sign status is kept.
                val closeChildStatus: Int = shhOrderDetail.tradeDto?.childStatus ?: 0
                // The close statuses 1003, 1004 and 4009 override the sign status. Example:
                // signChildStatus 4001 with trade childStatus 1003 gives childStatus 1003, whose
                // branch is empty, so the sign pages show no actions.
                if (closeChildStatus == 1003
                    || closeChildStatus == 1004
                    || closeChildStatus == 4009) {
                    childStatus = closeChildStatus
                }

                when (childStatus) {
                    // An agent gets withdraw on the right. If the user is also a shopkeeper, the
                    // next block overwrites the right text with approve, and onClick then approves
                    // directly for 1001.
                    1001 -> {
                        if (viewModel.shhOrderDetail!!.isDealedAgent) {
                            binding.btnRight.visibility = View.VISIBLE
                            binding.btnRight.text = "撤回"
                        }
                        // 分销店长有审核权
                        if (viewModel.shhOrderDetail!!.isDealShopkeeper) {
                            binding.btnLeft.visibility = View.VISIBLE
                            binding.btnRight.visibility = View.VISIBLE
                            binding.btnLeft.text = "审核驳回"
                            binding.btnRight.text = "审核通过"
                        }
                    }

                    // Only the agent can withdraw; shopkeepers get no actions.
                    1002 -> {
                        if (viewModel.shhOrderDetail!!.isDealedAgent) {
                            binding.btnRight.visibility = View.VISIBLE
                            binding.btnRight.text = "撤回"
                        }
                    }

                    // These statuses let the agent restart signing. onClick maps the same three
                    // codes to the inputRestart entering flow.
                    2001,
                    2002,
                    3001 -> {
                        if (viewModel.shhOrderDetail!!.isDealedAgent) {
                            binding.btnRight.visibility = View.VISIBLE
                            binding.btnRight.text = "重启签约"
                        }
                    }

                    // These statuses show the supplement, change and rescind entries to the agent
                    // only, with no bottom buttons.
                    4001,
                    4004,
                    4005,
                    4006,
                    4007,
                    4008 -> {
                        if (viewModel.shhOrderDetail!!.isDealedAgent) {
                            binding.llReplenish.visibility = View.VISIBLE
                            binding.llChange.visibility = View.VISIBLE
                            binding.llRescind.visibility = View.VISIBLE
                        }
                    }

                    // Shown only when the ViewModel is in change mode. Reject and approve also
                    // need the audit page, so a shopkeeper on the sign-detail page sees nothing
                    // here.
                    4002 -> {
                        // 变更开关开 && 有权限
                        if (viewModel.isChangeMode) {
                            if (viewModel.shhOrderDetail!!.isDealedAgent) {
                                binding.btnRight.visibility = View.VISIBLE
                                binding.btnRight.text = "撤回"
                            }
                            if (viewModel.shhOrderDetail!!.isDealShopkeeper && viewModel.pageModel == PAGE_MODE_SIGN_AUDIT) {
                                binding.btnLeft.visibility = View.VISIBLE
                                binding.btnRight.visibility = View.VISIBLE
                                binding.btnLeft.text = "审核驳回"
                                binding.btnRight.text = "审核通过"
                            }
                        }
                    }

                    // Like 4002, but there is no shopkeeper action, only the agent's withdraw in
                    // change mode.
                    4003 -> {
                        // 变更开关开 && 有权限
                        if (viewModel.isChangeMode) {
                            if (viewModel.shhOrderDetail!!.isDealedAgent) {
                                binding.btnRight.visibility = View.VISIBLE
                                binding.btnRight.text = "撤回"
                            }
                        }
                    }

                    // Actions for 5001 exist only on the audit page. If the user is both agent and
                    // shopkeeper, approve replaces withdraw on the right button.
                    5001 -> {
                        // 审核详情 && 有权限
                        if (viewModel.pageModel == PAGE_MODE_SIGN_AUDIT) {
                            if (viewModel.shhOrderDetail!!.isDealedAgent) {
                                binding.btnRight.visibility = View.VISIBLE
                                binding.btnRight.text = "撤回"
                            }
                            if (viewModel.shhOrderDetail!!.isDealShopkeeper) {
                                binding.btnLeft.visibility = View.VISIBLE
                                binding.btnRight.visibility = View.VISIBLE
                                binding.btnLeft.text = "审核驳回"
                                binding.btnRight.text = "审核通过"
                            }
                        }
                    }

                    // Withdraw only, and only for an agent on the audit page.
                    5002 -> {
                        if (viewModel.shhOrderDetail!!.isDealedAgent && viewModel.pageModel == PAGE_MODE_SIGN_AUDIT) {
                            binding.btnRight.visibility = View.VISIBLE
                            binding.btnRight.text = "撤回"
                        }
                    }

                    // 1003, 1004 and 4009 reach the sign branch only through the override above.
                    // They show no actions on the sign pages; the close page handles 1003 and 1004
                    // itself.
                    1003 -> {}

                    1004 -> {}

                    // On the audit page these statuses show nothing. On the sign-detail page the
                    // agent gets the same three entries as the 400x group.
                    2003,
                    2004 -> {
                        // 这个状态只在签约详情页面展示
                        if (viewModel.pageModel == PAGE_MODE_SIGN_DETAIL) {
                            if (viewModel.shhOrderDetail!!.isDealedAgent) {
                                binding.llReplenish.visibility = View.VISIBLE
                                binding.llChange.visibility = View.VISIBLE
                                binding.llRescind.visibility = View.VISIBLE
                            }
                        }
                    }

                    4009 -> {}

                    else -> {}
                }
            }

            // The close page ignores the sign status and switches only on the trade's childStatus.
            // Any status other than 1003, 1004, 2003 or 2004, including 0 when tradeDto is null,
            // leaves everything hidden.
            PAGE_MODE_CLOSE -> {
                val tradeDto = shhOrderDetail.tradeDto
                val closeChildStatus: Int = tradeDto?.childStatus ?: 0

                when (closeChildStatus) {
                    // Same pattern as sign status 1001: an agent gets withdraw, a shopkeeper gets
                    // reject and approve, and the shopkeeper texts win if the user is both.
                    1003 -> {
                        if (viewModel.shhOrderDetail!!.isDealedAgent) {
                            binding.btnRight.visibility = View.VISIBLE
                            binding.btnRight.text = "撤回"
                        }
                        // 分销店长有审核权
                        if (viewModel.shhOrderDetail!!.isDealShopkeeper) {
                            binding.btnLeft.visibility = View.VISIBLE
                            binding.btnRight.visibility = View.VISIBLE
                            binding.btnLeft.text = "审核驳回"
                            binding.btnRight.text = "审核通过"
                        }
                    }

                    1004 -> {
                        if (viewModel.shhOrderDetail!!.isDealedAgent) {
                            binding.btnRight.visibility = View.VISIBLE
                            binding.btnRight.text = "撤回"
                        }
                    }

                    // The agent may restart closing. onClick opens ShDealAddEndActivity through
                    // the result launcher for these codes.
                    2003,
                    2004 -> {
                        if (viewModel.shhOrderDetail!!.isDealedAgent) {
                            binding.btnRight.visibility = View.VISIBLE
                            binding.btnRight.text = "重启结盘"
                        }
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Each card fragment is added or removed on every redraw, so a card from an earlier status
     * disappears when the status changes. The status and stage come from the sign fields on the
     * sign pages, from tradeDto on the close page, and stay 0 for other modes.
     */
    private fun displayCards(shhOrderDetail: ShOrderDetailDto) {
        var signChildStatus = 0
        var signStage = 0
        var tradeStage = 0

        // 当前状态与阶段
        when (viewModel.pageModel) {
            PAGE_MODE_SIGN_AUDIT, PAGE_MODE_SIGN_DETAIL -> {
                signChildStatus = shhOrderDetail.signChildStatus
                signStage = shhOrderDetail.signStage
            }

            PAGE_MODE_CLOSE -> {
                // A missing tradeDto leaves both values 0, which removes the reject, close and
                // rescind cards and keeps the sign-related cards.
                if (shhOrderDetail.tradeDto != null) {
                    tradeStage = shhOrderDetail.tradeDto!!.stage
                    signChildStatus = shhOrderDetail.tradeDto!!.childStatus
                }
            }
        }

        // Reject card: always for 2001 and 2002; for 2003 and 2004 only on the close page; for
        // 4005 to 4008 only on the audit page. Removed otherwise.
        when (signChildStatus) {
            // 驳回
            2001,
            2002 -> {
                showCardReject()
            }

            2003,
            2004 -> {
                if (viewModel.pageModel == PAGE_MODE_CLOSE) {
                    showCardReject()
                } else {
                    removeFragment("CardRejectFragment")
                }
            }

            4005,
            4006 -> {
                if (viewModel.pageModel == PAGE_MODE_SIGN_AUDIT) {
                    showCardReject()
                } else {
                    removeFragment("CardRejectFragment")
                }
            }

            4007,
            4008 -> {
                if (viewModel.pageModel == PAGE_MODE_SIGN_AUDIT) {
                    showCardReject()
                } else {
                    removeFragment("CardRejectFragment")
                }
            }

            else -> {
                removeFragment("CardRejectFragment")
            }
        }

        // The close card appears only on the close page. The sign pages never hold these close
        // statuses in signChildStatus unless the backend sends them there.
        when (signChildStatus) {
            1003,
            1004,
            2003,
            2004,
            4009-> {
                if (viewModel.pageModel == PAGE_MODE_CLOSE) {
                    showCardClose()
                } else {
                    removeFragment("CardCloseFragment")
                }
            }

            else -> {
                removeFragment("CardCloseFragment")
            }
        }

        // The change card follows only isChangeMode, whatever the status or page.
        if (viewModel.isChangeMode) {
            showCardChange()
        } else {
            removeFragment("CardChangeFragment")
        }

        // Rescind card: 6001 on every page, while 4007, 4008, 5001 and 5002 show it only on the
        // audit page.
        when (signChildStatus) {
            4007,
            4008 -> {
                if (viewModel.pageModel == PAGE_MODE_SIGN_AUDIT) {
                    showCardRescind()
                } else {
                    removeFragment("CardRescindFragment")
                }
            }

            5001,
            5002 -> {
                if (viewModel.pageModel == PAGE_MODE_SIGN_AUDIT) {
                    showCardRescind()
                } else {
                    removeFragment("CardRescindFragment")
                }
            }

            6001 -> {
                showCardRescind()
            }

            else -> {
                removeFragment("CardRescindFragment")
            }
        }

        // Stage 4000 on either side removes the sign, contract, fee and after-sales cards. On the
        // sign pages tradeStage is always 0 and on the close page signStage is always 0, so only
        // the current page's stage matters. The deal card below is shown in every case.
        if (signStage == 4000 || tradeStage == 4000) {
            removeFragment("CardSignFragment")
            removeFragment("CardContractFragment")
            removeFragment("CardFeeFragment")
            removeFragment("CardAfterSalesFragment")
        } else {
            showCardSign()
            showCardContract()
            showCardFee()
            showCardAfterSales()
        }

        // 成交详情
        showCardDeal()
    }

    /**
     * In change mode the project, number and agents come from changeDetailDto, but the status text
     * still comes from signChildStatusDesc whatever the page. Otherwise the status depends on the
     * page and the rest comes from the top-level fields.
     */
    private fun displayCardTop(shhOrderDetail: ShOrderDetailDto) {
        // 变更模式
        if (viewModel.isChangeMode) {
            binding.cardTop.tvStatus.text = shhOrderDetail.signChildStatusDesc
            // If changeDetailDto or its tradeDto is null, the project name and number keep
            // whatever text they had before.
            shhOrderDetail.changeDetailDto?.tradeDto?.let {
                binding.cardTop.tvProjectName.text = it.orderName
                binding.cardTop.tvDealNumber.text = it.orderCode
            }

            binding.cardTop.tvClinchUser.text = shhOrderDetail.changeDetailDto?.clinchUser
                ?.let { "${it.shortName}-${it.agentName}" }
                .let {
                    if (it.isNullOrEmpty()) {
                        "-"
                    } else {
                        it
                    }
                }
            binding.cardTop.tvCooperateUser.text =
                shhOrderDetail.changeDetailDto?.cooperateUser?.let { "${it.shortName}-${it.agentName}" }
                    .let {
                        if (it.isNullOrEmpty()) {
                            "-"
                        } else {
                            it
                        }
                    }
        } else {
            // 交易状态
            when (viewModel.pageModel) {
                PAGE_MODE_SIGN_AUDIT, PAGE_MODE_SIGN_DETAIL -> {
                    binding.cardTop.tvStatus.text = shhOrderDetail.signChildStatusDesc
                }
                PAGE_MODE_CLOSE -> {
                    // With no tradeDto the close page keeps the previous status text.
                    shhOrderDetail.tradeDto?.let {
                        binding.cardTop.tvStatus.text = it.childStatusDesc
                    }
                }
            }
            // 交易信息
            shhOrderDetail.tradeDto?.let {
                binding.cardTop.tvProjectName.text = it.orderName
                binding.cardTop.tvDealNumber.text = it.orderCode
            }
            // 成交经纪人
            binding.cardTop.tvClinchUser.text = shhOrderDetail.clinchUser?.let {
                "${it.shortName}-${it.agentName}"
            }.let {
                if (it.isNullOrEmpty()) {
                    "-"
                } else {
                    it
                }
            }
            // 合作经纪人
            binding.cardTop.tvCooperateUser.text =
                shhOrderDetail.cooperateUser?.let {
                    "${it.shortName}-${it.agentName}"
                }.let {
                    if (it.isNullOrEmpty()) {
                        "-"
                    } else {
                        it
                    }
                }
        }
    }

    /**
     * Missing extras give id 0 and mode 0; pageFrom may be null.
     */
    private fun initParams() {
        viewModel.shOrderId = intent.getIntExtra(EXTRA_ID, 0)
        viewModel.pageModel = intent.getIntExtra(EXTRA_PAGE_MODE, 0)
        viewModel.pageFrom = intent.getStringExtra(EXTRA_PAGE_FROM)
    }

    /**
     * All these views share onClick, which tells them apart by view id.
     */
    private fun bindListener() {
        binding.ivBack.setOnClickListener(this)
        binding.ivLog.setOnClickListener(this)
        binding.btnLeft.setOnClickListener(this)
        binding.btnRight.setOnClickListener(this)

        binding.llReplenish.setOnClickListener(this)
        binding.llChange.setOnClickListener(this)
        binding.llRescind.setOnClickListener(this)

        binding.cardTop.tvDealNumber.setOnClickListener(this)
        binding.cardTop.ivToDetailArrow.setOnClickListener(this)
    }

    /**
     * Every show method follows the same pattern. It returns early if the tagged fragment is
     * already visible. Otherwise it puts the existing instance, or a new one, into its container
     * under the tag. commitNowAllowingStateLoss runs synchronously, so the next findFragmentByTag
     * sees the result, and it does not throw after the state has been saved.
     */
    private fun showCardReject() {
        val tag = "CardRejectFragment"
        val fragment: Fragment? = supportFragmentManager.findFragmentByTag(tag)
        if (fragment != null && fragment.isVisible) {
            return
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.cardReject, fragment ?: CardRejectFragment.newInstance(), tag)
            .commitNowAllowingStateLoss()
    }

    /**
     * The deal card is called on every redraw. It is never removed, only skipped when already
     * visible.
     */
    private fun showCardDeal() {
        val tag = "CardDealFragment"
        val fragment: Fragment? = supportFragmentManager.findFragmentByTag(tag)
        if (fragment != null && fragment.isVisible) {
            return
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.cardDeal, fragment ?: CardDealFragment.newInstance(), tag)
            .commitNowAllowingStateLoss()
    }

    /**
     * Its tag must match the string that displayCards passes to removeFragment for the change
     * card.
     */
    private fun showCardChange() {
        val tag = "CardChangeFragment"
        val fragment: Fragment? = supportFragmentManager.findFragmentByTag(tag)
        if (fragment != null && fragment.isVisible) {
            return
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.cardChange, fragment ?: CardChangeFragment.newInstance(), tag)
            .commitNowAllowingStateLoss()
    }

    /**
     * The sign card is removed by displayCards when either stage is 4000.
     */
    private fun showCardSign() {
        val tag = "CardSignFragment"
        val fragment: Fragment? = supportFragmentManager.findFragmentByTag(tag)
        if (fragment != null && fragment.isVisible) {
            return
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.cardSign, fragment ?: CardSignFragment.newInstance(), tag)
            .commitNowAllowingStateLoss()
    }

    /**
     * The rescind card is hosted in R.id.cardRescind under the tag used by removeFragment.
     */
    private fun showCardRescind() {
        val tag = "CardRescindFragment"
        val fragment: Fragment? = supportFragmentManager.findFragmentByTag(tag)
        if (fragment != null && fragment.isVisible) {
            return
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.cardRescind, fragment ?: CardRescindFragment.newInstance(), tag)
            .commitNowAllowingStateLoss()
    }

    /**
     * The after-sales card shares the stage-4000 rule with the sign, contract and fee cards.
     */
    private fun showCardAfterSales() {
        val tag = "CardAfterSalesFragment"
        val fragment: Fragment? = supportFragmentManager.findFragmentByTag(tag)
        if (fragment != null && fragment.isVisible) {
            return
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.cardAfterSales, fragment ?: CardAfterSalesFragment.newInstance(), tag)
            .commitNowAllowingStateLoss()
    }

    /**
     * The close card appears only on the close page for close-type statuses.
     */
    private fun showCardClose() {
        val tag = "CardCloseFragment"
        val fragment: Fragment? = supportFragmentManager.findFragmentByTag(tag)
        if (fragment != null && fragment.isVisible) {
            return
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.cardClose, fragment ?: CardCloseFragment.newInstance(), tag)
            .commitNowAllowingStateLoss()
    }

    /**
     * The contract card is hosted in R.id.cardContract.
     */
    private fun showCardContract() {
        val tag = "CardContractFragment"
        val fragment: Fragment? = supportFragmentManager.findFragmentByTag(tag)
        if (fragment != null && fragment.isVisible) {
            return
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.cardContract, fragment ?: CardContractFragment.newInstance(), tag)
            .commitNowAllowingStateLoss()
    }

    /**
     * The fee card is hosted in R.id.cardFee.
     */
    private fun showCardFee() {
        val tag = "CardFeeFragment"
        val fragment: Fragment? = supportFragmentManager.findFragmentByTag(tag)
        if (fragment != null && fragment.isVisible) {
            return
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.cardFee, fragment ?: CardFeeFragment.newInstance(), tag)
            .commitNowAllowingStateLoss()
    }

    /**
     * Does nothing when no fragment has the tag, so displayCards can call it on every redraw. It
     * commits synchronously, like the show methods.
     */
    private fun removeFragment(tag: String) {
        val fragment: Fragment? = supportFragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            supportFragmentManager.beginTransaction()
                .remove(fragment)
                .commitNowAllowingStateLoss()
        }
    }

    /**
     * Runs on the main thread. Any post of this event while the activity is registered reloads the
     * detail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShDealEvent(event: ShDealDetailNotifyRefreshEvent) {
        viewModel.getShDealDetail()
    }

    /**
     * Unregistered before super.onDestroy, balancing the register call in onCreate.
     */
    override fun onDestroy() {
        EventBusUtil.unRegister(this)

        super.onDestroy()
    }

    /**
     * Repeated taps caught by DebouncedHelper are dropped before any action.
     */
    override fun onClick(v: View) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return
        }
        when (v.id) {
            R.id.ivBack -> {
                finish()
            }

            // The trade detail opens with tradeDto.shOrderId; nothing happens if tradeDto is
            // absent.
            R.id.tvDealNumber, R.id.ivToDetailArrow -> {
                // 交易详情
                val tradeDto = viewModel.shhOrderDetail?.tradeDto
                tradeDto?.let {
                    ShDealDetailActivity.start(this, it.shOrderId)
                }
            }

            // The log page uses the id taken from the intent, not one from the loaded detail.
            R.id.ivLog -> {
                // 到日志流程页
                ShDealLogActivity.start(this, viewModel.shOrderId)
            }

            // The reason is limited to 30 characters. After submit, audit(0, reason) is sent only
            // when the trade's childStatus at click time is 1001, 1003, 4002 or 5001; any other
            // status does nothing.
            R.id.btnLeft -> {
                // 审核驳回
                viewModel.shhOrderDetail?.tradeDto?.let { result ->
                    // 输入驳回原因
                    InputTextSubmitDialog().apply {
                        setTitleText("驳回")
                        setConfirmText("驳回")
                        setHintText("请输入驳回原因…")
                        setMaxSize(30)
                        setTextSubmitListener { text ->
                            // 驳回
                            when (result.childStatus) {
                                1001,
                                1003,
                                4002,
                                5001 -> {
                                    // 审核驳回
                                    viewModel.shhOrderAudit(0, text)
                                }
                                else -> {
                                }
                            }
                        }
                    }
                        .show(supportFragmentManager, "InputTextSubmitDialog")
                }
            }

            // The agent role is checked first. An agent who is also a shopkeeper approves directly
            // on the four auditable statuses, and otherwise is asked to confirm a withdraw. A
            // shopkeeper who is not an agent can only approve.
            R.id.btnRight -> {
                viewModel.shhOrderDetail?.tradeDto?.let { result ->
                    if (viewModel.shhOrderDetail!!.isDealedAgent) {
                        when (result.childStatus) {
                            // Restart signing reopens the entering screen in inputRestart mode
                            // with the full current detail.
                            3001,
                            2001,
                            2002 -> {
                                // 重启流程
                                ShDealEnteringActivity.startEntering(
                                    this, ShDealEnteringTypeEnum.inputRestart,
                                    viewModel.shhOrderDetail
                                )
                            }

                            // Restart closing returns through intentActivityResultLauncher, which
                            // posts a refresh on RESULT_OK.
                            2003,
                            2004 -> {
                                // 重启结盘流程
                                ShDealAddEndActivity.startForResult(
                                    this, viewModel.shOrderId,
                                    intentActivityResultLauncher,
                                    viewModel.shhOrderDetail?.submitClosingDto
                                )
                            }

                            1001,
                            1002,
                            1003,
                            1004,
                            4002,
                            4003,
                            5001,
                            5002 -> {

                                // Example: status 1002 for an agent opens the withdraw
                                // confirmation, while 1001 for an agent who is also a shopkeeper
                                // calls shhOrderAudit(1) with no dialog.
                                if ((result.childStatus == 1001
                                            || result.childStatus == 1003
                                            || result.childStatus == 4002
                                            || result.childStatus == 5001)
                                    // 店长可以选择通过，不需要弹框
                                    && viewModel.shhOrderDetail!!.isDealShopkeeper) {
                                    viewModel.shhOrderAudit(1)
                                } else {
                                    // 提示是否撤回
                                    SingleTitleDialog("撤回", "是否撤回该申请？", "取消", "确认")
                                        .setListener(object : SingleTitleDialog.SelectClickListener {
                                            // Cancel only closes the dialog; confirm calls
                                            // shDealCancel, whose result reloads the page.
                                            override fun toSelectClick1() {
                                            }

                                            override fun toSelectClick2() {
                                                viewModel.shDealCancel()
                                            }
                                        })
                                        .show(supportFragmentManager)
                                }
                            }
                        }
                    } else if (viewModel.shhOrderDetail!!.isDealShopkeeper) {
                        // 操作：店长审核通过
                        when (result.childStatus) {
                            1001,
                            1003,
                            4002,
                            5001 -> {
                                // 审核通过
                                viewModel.shhOrderAudit(1)
                            }

                            else -> {
                            }
                        }
                    }
                }
            }

            // Uploads extra files for this order id, without using the result launcher.
            R.id.llReplenish -> {
                // 补充上传文件
                ShDealEnteringAddFileActivity.start(this, viewModel.shOrderId)
            }

            // Change opens the entering screen in inputChange mode with the current detail.
            R.id.llChange -> {
                // 变更
                ShDealEnteringActivity.startEntering(
                    this, ShDealEnteringTypeEnum.inputChange,
                    viewModel.shhOrderDetail
                )
            }

            // Rescind opens the entering screen in inputRescind mode with the current detail.
            R.id.llRescind -> {
                // 解约
                ShDealEnteringActivity.startEntering(
                    this, ShDealEnteringTypeEnum.inputRescind,
                    viewModel.shhOrderDetail
                )
            }
        }
    }
}
