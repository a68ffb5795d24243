/*
 * Shows the fee card on a second-hand deal order detail page. It observes the order detail result
 * in the activity-scoped view model and picks either the audited or the unaudited receive/pay
 * totals based on pageModel. The amounts are written as comma-formatted text. The chosen totals
 * are cached so that both "look" links can open ReceiptPaymentListActivity with them. pageModel
 * also decides, once in onViewCreated, which layout groups are visible.
 */
package com.example.yunjj.app_business.sh_deal.card

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import cn.calmeto.http.model.shdeal.ReceivePayTotalVO
import cn.calmeto.http.model.shdeal.ShOrderDetailDto
import com.example.yunjj.app_business.R
import com.example.yunjj.app_business.databinding.CardShdealFeeBinding
import com.example.yunjj.app_business.sh_deal.ReceiptPaymentListActivity
import com.example.yunjj.app_business.widget.DownBubbleTipsPopup
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.solvitor.commonlib.util.NumberUtil
import com.calmeto.debounce.DebouncedHelper

/**
 * <pre>
 * desc   : 中介运营 -> 二手房成交 -> 订单详情 费用卡片
 * </pre>
 */
class CardFeeFragment : Fragment(R.layout.card_shdeal_fee) {


    companion object {

        const val TAG = "CardFeeFragment"
        fun newInstance(): CardFeeFragment {
            return CardFeeFragment()

        }

    }


    /**
     * View binding delegate tied to this fragment's view.
     */
    private val binding: CardShdealFeeBinding by FragmentViewBinding(CardShdealFeeBinding::class.java, this)

    /**
     * Scoped to the host activity, so this card shares the same detail result and pageModel with
     * the other cards on the page.
     */
    private val activityViewModel: ShDealLongDetailViewModel by activityViewModels()


    /**
     * Holds the totals last passed to displayReceivePay; it stays null until a successful result
     * arrives, and while it is null both links do nothing.
     */
    private var  receivePayVO:ReceivePayTotalVO? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindObserve()
        bindListener()


        // Loads the font once and applies the same Typeface to all seven amount views.
        val type = ResourcesCompat.getFont(requireContext(), R.font.din_bold)
        binding.tvNetIncome.typeface = type
        binding.tvReceivable.typeface = type
        binding.tvPayable.typeface = type
        binding.tvBadDebt.typeface = type

        binding.tvReceivable2.typeface = type
        binding.tvPayable2.typeface = type
        binding.tvBadDebt2.typeface = type


        // pageModel 1 shows the audit group and the second link and hides the signing group; every
        // other value does the reverse. pageModel 4 therefore shows audited figures inside the
        // signing layout.
        if (activityViewModel.pageModel == 1) {
            binding.clSigning.visibility = View.GONE
            binding.tvLookNetIncome2.visibility = View.VISIBLE
            binding.clAudit.visibility = View.VISIBLE
        } else {
            binding.clSigning.visibility = View.VISIBLE
            binding.tvLookNetIncome2.visibility = View.GONE
            binding.clAudit.visibility = View.GONE
        }
    }

    private fun bindListener() {
        // The debounce check drops repeated taps on the same view; the current pageModel is passed
        // on to the list screen.
        binding.tvLookNetIncome.setOnClickListener { view ->
            if (!DebouncedHelper.isDeBounceTrack(view)) return@setOnClickListener

            receivePayVO?.let {
                ReceiptPaymentListActivity.start(requireActivity(), it, activityViewModel.pageModel)
            }
        }

        // Behaves exactly like the first link; this one is only visible when pageModel is 1.
        binding.tvLookNetIncome2.setOnClickListener { view ->
            if (!DebouncedHelper.isDeBounceTrack(view)) return@setOnClickListener

            receivePayVO?.let {
                ReceiptPaymentListActivity.start(requireActivity(), it, activityViewModel.pageModel)
            }
        }

        binding.ivNetIncomeTips.setOnClickListener { view ->
            if (!DebouncedHelper.isDeBounceTrack(view)) return@setOnClickListener
            // A new popup with fixed tip text is built on each accepted tap and anchored below the
            // info icon.
            val downBubbleTipsPopup =
                DownBubbleTipsPopup(requireActivity(), "净应收=审核通过的(应收-应付-坏账)")
            downBubbleTipsPopup.showAsDropDownLeft(view)
        }
    }

    private fun bindObserve() {
        // Failed or data-less results are ignored, so the card keeps whatever it last displayed.
        activityViewModel.shhOrderDetailResult.observe(viewLifecycleOwner) { res ->
            if (res != null && res.isSuccess && res.data != null) {
                checkReceivePay(res.data)
            }
        }
    }

    /**
     * Example: pageModel 4 displays receivePayCheckVO, while pageModel 2 falls through to
     * receivePayVO.
     */
    private fun checkReceivePay(detail: ShOrderDetailDto) {

        // page models 1 and 4 show the audited figures
        if (activityViewModel.pageModel == 1
            || activityViewModel.pageModel == 4) {
            displayReceivePay(detail.receivePayCheckVO)
            return
        }

        displayReceivePay(detail.receivePayVO)

    }

    private fun displayReceivePay(receivePayVO: ReceivePayTotalVO?) {
        // The value is cached before the null check, so a null result also clears earlier totals
        // and disables both links.
        this.receivePayVO = receivePayVO

        if (receivePayVO == null) {
            // Hides the whole card instead of showing empty amounts.
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
            binding.tvNetIncome.text = NumberUtil.addComma(receivePayVO.netReceivables)
            binding.tvReceivable.text = NumberUtil.addComma(receivePayVO.receive)
            binding.tvPayable.text = NumberUtil.addComma(receivePayVO.payable)
            binding.tvBadDebt.text = NumberUtil.addComma(receivePayVO.badDebt)

            // Repeats the same three values in the second row, which sits in the audit layout.
            binding.tvReceivable2.text = NumberUtil.addComma(receivePayVO.receive)
            binding.tvPayable2.text = NumberUtil.addComma(receivePayVO.payable)
            binding.tvBadDebt2.text = NumberUtil.addComma(receivePayVO.badDebt)
        }
    }

}
