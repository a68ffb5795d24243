/*
 * Shows one second-hand deal as recorded in a single log entry. The log id from the launching
 * intent goes into the view model, which loads the order detail into LiveData. The observer stores
 * the detail and its order id back in the view model, fills the top card and toolbar title, and
 * then attaches or removes card fragments according to the child status. Each card sits in its own
 * container and is found again by a fixed tag, so repeated results reuse fragments instead of
 * stacking new ones. Tapping the deal number or the arrow opens the full deal page once the detail
 * has arrived.
 */
package com.example.yunjj.app_business.sh_deal.card

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding

import cn.calmeto.http.model.shdeal.ShOrderDetailDto

import com.example.yunjj.app_business.R
import com.example.yunjj.app_business.databinding.ActivityShDealLogDetailBinding
import com.example.yunjj.app_business.sh_deal.detail.ShDealDetailActivity
import com.example.yunjj.business.base.DefActivity
import com.example.yunjj.business.util.StatusHeightUtil
import com.hi.dhl.binding.viewbind
import com.jaeger.library.StatusBarUtil
import com.calmeto.debounce.DebouncedHelper

class ShDealLogDetailActivity : DefActivity(), View.OnClickListener {

    /**
     * The binding is created lazily by the delegate and handed to the base class through
     * createViewBinding.
     */
    private val binding: ActivityShDealLogDetailBinding by viewbind()
    override fun createViewBinding(): ViewBinding = binding

    private val viewModel: ShDealLongDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setDarkMode(this)
        StatusHeightUtil.changeStatusHeight(binding.root, R.id.vStatusBar)

        // Order matters: initParams must run before the request at the end because the request
        // reads logId, and the observer is attached before the request so no emission is missed.
        initParams()
        bindListener()
        bindObserve()

        // The status label on the shared top card is hidden on this page; the rest of the card is
        // filled by displayCardTop.
        binding.cardTop.tvStatus.visibility = View.GONE
        //获取订单详情
        viewModel.getShDealLogDetail(true)

    }

    private fun bindListener() {
        binding.ivBack.setOnClickListener(this)
        binding.cardTop.tvDealNumber.setOnClickListener(this)
        binding.cardTop.ivToDetailArrow.setOnClickListener(this)
    }

    private fun initParams() {
        // A missing extra falls back to 0, which is then sent unchanged as the logId request
        // parameter.
        viewModel.logId = intent.getIntExtra(EXTRA_ID, 0)
        // With pageModel 4, isChangeMode in the view model stays false, because it requires
        // pageModel 1.
        viewModel.pageModel = 4
    }

    private fun bindObserve() {
        // Every emission, including loading and failed ones, goes to handleDefaultLoad first; the
        // cards are rebuilt only when the call succeeded and carried data.
        viewModel.shhOrderDetailResult.observe(this) {
            handleDefaultLoad(it)
            if (it != null && it.isSuccess && it.data != null) {
                if (it.data.tradeDto != null) {
                    // shOrderId is updated only when tradeDto exists; otherwise the previous
                    // value, initially 0, is kept.
                    viewModel.shOrderId = it.data.tradeDto.shOrderId
                }
                //保存
                viewModel.shhOrderDetail = it.data

                // The stored detail is what onClick later reads to open the full deal page.
                displayCardTop(it.data)
                displayCards(it.data)
            }
        }
    }


    /**
     * The title is chosen from tradeDto.childStatus in four groups, and any other code falls back
     * to the same title as the first group. Without tradeDto, the name, number and title keep
     * whatever they showed before.
     */
    private fun displayCardTop(shhOrderDetail: ShOrderDetailDto) {
        if (shhOrderDetail.tradeDto != null) {
            binding.cardTop.tvProjectName.text = shhOrderDetail.tradeDto.orderName
            binding.cardTop.tvDealNumber.text = shhOrderDetail.tradeDto.orderCode
            // 按子状态设置标题
            when (shhOrderDetail.tradeDto.childStatus) {
                1001, 1002, 2001, 2002, 3001, 4001 -> {
                    binding.tvToolBarTitle.text = "签约详情"
                }

                // Status 4006 gets this title here, while displayCards treats 4006 as a change: it
                // shows the change card and removes the rescind card.
                4006, 4007, 4008, 5001, 5002, 6001 -> {
                    binding.tvToolBarTitle.text = "解约详情"
                }

                1003, 1004, 2003, 2004, 4009 -> {
                    binding.tvToolBarTitle.text = "结盘详情"
                }

                4002, 4003, 4004, 4005 -> {
                    //变更详情
                    binding.tvToolBarTitle.text = "变更详情"
                }

                else -> {
                    binding.tvToolBarTitle.text = "签约详情"
                }
            }
        }

        // The template always contains at least the hyphen, so the dash placeholder is used only
        // when clinchUser itself is null.
        val clinchUserStr = shhOrderDetail.clinchUser?.run {
            "$shortName-$agentName"
        }
        binding.cardTop.tvClinchUser.text = if (clinchUserStr.isNullOrEmpty()) "-" else clinchUserStr

        // Same rule as for clinchUser: the dash appears only when cooperateUser is null.
        val cooperateUserStr = shhOrderDetail.cooperateUser?.run {
            "$shortName-$agentName"
        }
        binding.cardTop.tvCooperateUser.text = if (cooperateUserStr.isNullOrEmpty()) "-" else cooperateUserStr
    }


    /**
     * The change and rescind cards depend on tradeDto.childStatus and are removed for other codes.
     * If tradeDto is null, neither card is touched, so a card from an earlier result stays. The
     * remaining five cards are shown on every successful result. Example: status 4007 removes the
     * change card and shows the rescind card.
     */
    private fun displayCards(data: ShOrderDetailDto) {
        if (data.tradeDto != null) {
            //变更
            when (data.tradeDto.childStatus) {
                4002, 4003, 4004, 4005, 4006 -> {
                    showCardChange()
                }

                else -> {
                    removeFragment("CardChangeFragment")
                }
            }

            //解约
            when (data.tradeDto.childStatus) {
                4007, 4008, 5001, 5002, 6001 -> {
                    showCardRescind()
                }

                else -> {
                    removeFragment("CardRescindFragment")
                }
            }
        }

        //成交
        showCardDeal()

        //签约
        showCardSign()

        //合同
        showCardContract()

        //结佣
        showCardFee()

        //售后
        showCardAfterSales()
    }


    /**
     * Pattern shared by every show method: look the fragment up by its tag and return if it is
     * already visible; otherwise replace the container's content with the existing instance or a
     * new one. commitNowAllowingStateLoss runs synchronously, so the next lookup by the same tag
     * finds the fragment, and it does not throw after state has been saved.
     */
    private fun showCardDeal() {
        val fragment = supportFragmentManager.findFragmentByTag("CardDealFragment")
        if (fragment != null && fragment.isVisible) return
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.cardDeal,
                fragment ?: CardDealFragment.newInstance(),
                "CardDealFragment"
            )
            .commitNowAllowingStateLoss()
    }

    /**
     * Same pattern in R.id.cardChange; it is reached only for the change status group.
     */
    private fun showCardChange(){
        val fragment = supportFragmentManager.findFragmentByTag("CardChangeFragment")
        if (fragment != null && fragment.isVisible) return
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.cardChange,
                fragment ?: CardChangeFragment.newInstance(),
                "CardChangeFragment"
            )
            .commitNowAllowingStateLoss()
    }

    private fun showCardSign() {
        val fragment = supportFragmentManager.findFragmentByTag("CardSignFragment")
        if (fragment != null && fragment.isVisible) return
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.cardSign,
                fragment ?: CardSignFragment.newInstance(),
                "CardSignFragment"
            )
            .commitNowAllowingStateLoss()

    }

    /**
     * Same pattern in R.id.cardRescind; it is reached only for the rescind status group.
     */
    private fun showCardRescind() {
        val fragment = supportFragmentManager.findFragmentByTag("CardRescindFragment")
        if (fragment != null && fragment.isVisible) return
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.cardRescind,
                fragment ?: CardRescindFragment.newInstance(),
                "CardRescindFragment"
            )
            .commitNowAllowingStateLoss()
    }

    private fun showCardAfterSales() {
        val fragment = supportFragmentManager.findFragmentByTag("CardAfterSalesFragment")
        if (fragment != null && fragment.isVisible) return
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.cardAfterSales,
                fragment ?: CardAfterSalesFragment.newInstance(),
                "CardAfterSalesFragment"
            )
            .commitNowAllowingStateLoss()
    }

    private fun showCardContract() {
        val fragment = supportFragmentManager.findFragmentByTag("CardContractFragment")
        if (fragment != null && fragment.isVisible) return
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.cardContract,
                fragment ?: CardContractFragment.newInstance(),
                "CardContractFragment"
            )
            .commitNowAllowingStateLoss()
    }

    private fun showCardFee() {
        val fragment = supportFragmentManager.findFragmentByTag("CardFeeFragment")
        if (fragment != null && fragment.isVisible) return
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.cardFee,
                fragment ?: CardFeeFragment.newInstance(),
                "CardFeeFragment"
            )
            .commitNowAllowingStateLoss()
    }

    /**
     * Does nothing when no fragment carries the tag, so it can be called on every result whose
     * status does not match.
     */
    private fun removeFragment(tag: String) {
        val fragment = supportFragmentManager.findFragmentByTag(tag)
        if (fragment != null) {
            supportFragmentManager.beginTransaction()
                .remove(fragment)
                .commitNowAllowingStateLoss()
        }
    }


    override fun onClick(v: View) {
        // DebouncedHelper decides whether this click counts; a rejected click does nothing.
        if (!DebouncedHelper.isDeBounceTrack(v)) return
        when (v.id) {
            R.id.ivBack -> {
                finish()
            }

            R.id.tvDealNumber, R.id.ivToDetailArrow -> {
                // Before the detail has loaded, or when it has no tradeDto, taps on the number and
                // the arrow do nothing.
                viewModel.shhOrderDetail?.run {
                    if (this.tradeDto != null) {
                        ShDealDetailActivity.start(this@ShDealLogDetailActivity, this.tradeDto.shOrderId)
                    }
                }
            }
        }
    }


    companion object {
        private const val EXTRA_ID = "logId"

        @JvmStatic
        fun start(activity: FragmentActivity, logId: Int) {
            val intent = Intent(activity, ShDealLogDetailActivity::class.java)
            intent.putExtra(EXTRA_ID, logId)
            activity.startActivity(intent)
        }

    }
}
