/*
 * Shows the signing tab of a deal's detail screen. It observes the order-detail result held by the
 * activity-scoped ShDealDetailViewModel and fills two areas: the middle block (sign status, owner
 * and buyer names, sign date and price) and, when a trade order exists, the net-income card. Which
 * "look" links appear depends on the sign child status combined with the isAuditAgent and
 * isDealSideAgent flags. Clicks open ShDealLongDetailActivity in detail or audit mode, or open
 * ReceiptPaymentListActivity with the receivePayVO that was cached during display.
 */
package com.example.yunjj.app_business.sh_deal.detail

import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import cn.calmeto.http.model.shdeal.ReceivePayTotalVO
import cn.calmeto.http.model.shdeal.ShOrderDetailDto
import com.example.yunjj.app_business.R
import com.example.yunjj.app_business.databinding.FragmentShDealSignedBinding
import com.example.yunjj.app_business.sh_deal.ReceiptPaymentListActivity
import com.example.yunjj.app_business.sh_deal.card.ShDealLongDetailActivity
import com.example.yunjj.app_business.widget.DownBubbleTipsPopup
import com.example.yunjj.business.util.millis2DayStr2
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.solvitor.commonlib.util.NumberUtil
import com.calmeto.debounce.DebouncedHelper

/**
 * The fragment is its own click listener, so all four clickable views are routed into onClick and
 * told apart by view id.
 */
class TabSignedFormFragment : Fragment(R.layout.fragment_sh_deal_signed), View.OnClickListener {
    companion object {
        const val TAG = "TabSignedFormFragment"

        fun newInstance(): TabSignedFormFragment {
            return TabSignedFormFragment()
        }
    }

    private val binding: FragmentShDealSignedBinding by FragmentViewBinding(FragmentShDealSignedBinding::class.java, this)
    /**
     * Shared with the host activity, so shOrderId and shhOrderDetail read in onClick are the same
     * ones the observed result came from.
     */
    private val activityViewModel: ShDealDetailViewModel by activityViewModels()
    /**
     * Written only by displayReceivePay and read in onClick; it stays null until a successful
     * detail with a trade order arrives, and while it is null the net-income link does nothing.
     */
    private var receivePayVO:ReceivePayTotalVO?=null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val typeface = ResourcesCompat.getFont(requireContext(), R.font.din_bold);
        binding.cardNetIncome.tvNetIncome.typeface = typeface
        binding.cardNetIncome.tvReceivable.typeface = typeface
        binding.cardNetIncome.tvPayable.typeface = typeface
        binding.cardNetIncome.tvBadDebt.typeface = typeface

        // Listeners and the observer are attached here because the view binding needs the created
        // view.
        bindListener()
        bindObserve()
    }

    private fun bindListener() {
        binding.tvLookSigned.setOnClickListener(this)
        binding.tvLookAudit.setOnClickListener(this)
        binding.cardNetIncome.tvLookNetIncome.setOnClickListener(this)
        binding.cardNetIncome.ivNetIncomeTips.setOnClickListener(this)
    }

    private fun bindObserve() {
        // Using viewLifecycleOwner removes the observer when the view is destroyed; failed results
        // or results without data leave the screen as it was.
        activityViewModel.shhOrderDetailResult.observe(viewLifecycleOwner) {
            if (it != null && it.isSuccess && it.data != null) {
                displayMidLayout(it.data!!)//中部布局
                checkReceivePay(it.data!!)//金额流水相关
            }
        }
    }
    //金额流水相关
    private fun checkReceivePay(detail: ShOrderDetailDto) {
        // Without a trade order, the card visibility and the cached receivePayVO are left
        // untouched from any earlier result.
        if (detail.tradeDto != null) {
            //有交易单
            displayReceivePay(detail.receivePayVO)
        }
    }
    //金额流水相关
    private fun displayReceivePay(receivePayVO: ReceivePayTotalVO?) {
        this.receivePayVO = receivePayVO
        // A null value hides the whole card and also clears the cache, which disables the
        // net-income click.
        if (receivePayVO == null) {
            binding.cardNetIncome.root.isVisible = false
        } else {
            binding.cardNetIncome.root.isVisible = true
            binding.cardNetIncome.tvNetIncome.text = NumberUtil.addComma(receivePayVO.netReceivables)

            binding.cardNetIncome.tvReceivable.text = NumberUtil.addComma(receivePayVO.receive)

            binding.cardNetIncome.tvPayable.text = NumberUtil.addComma(receivePayVO.payable)

            binding.cardNetIncome.tvBadDebt.text = NumberUtil.addComma(receivePayVO.badDebt)
        }
    }
    //中部布局
    private fun displayMidLayout(shhOrderDetail: ShOrderDetailDto) {

        // groupInfo starts from the audit flag; the status check below can only switch it on,
        // never off.
        var isAuditAgent = shhOrderDetail.isAuditAgent
        binding.groupInfo.isVisible = isAuditAgent

        val signStatusDto = shhOrderDetail.signStatusDto
        if (signStatusDto != null) {

            binding.tvSignedStatus.text = signStatusDto.childStatusDesc

            // Example: a deal-side agent who is not the auditor sees groupInfo at status 4001, but
            // not at status 1001.
            if (shhOrderDetail.isDealSideAgent && signStatusDto.childStatus != 1001
                && signStatusDto.childStatus != 1002
                && signStatusDto.childStatus != 2001
                && signStatusDto.childStatus != 2002
            ) {
                binding.groupInfo.isVisible = true
            }

            when (signStatusDto.childStatus) {
                // In these statuses only a deal-side agent gets the signed-detail link.
                1003, 1004, 2003, 2004, 4001, 4004, 4009 ,6001-> {
                    if (shhOrderDetail.isDealSideAgent) {
                        binding.tvLookSigned.isVisible = true
                        binding.tvLookAudit.isVisible = false
                    } else {
                        binding.tvLookSigned.isVisible = false
                        binding.tvLookAudit.isVisible = false
                    }
                }
                // In these statuses only the auditing agent gets the audit link.
                1001, 1002, 2001, 2002, 3001 -> {
                    if (isAuditAgent) {
                        binding.tvLookSigned.isVisible = false
                        binding.tvLookAudit.isVisible = true
                    } else {
                        binding.tvLookSigned.isVisible = false
                        binding.tvLookAudit.isVisible = false

                    }

                }

                // Example: at status 4002 an auditor sees both links, a deal-side agent sees only
                // the signed link, and anyone else sees neither.
                4002, 4003, 4005, 4006, 4007, 4008, 5001, 5002 -> {
                    if (isAuditAgent) {
                        //显示按钮，自己审核的
                        binding.tvLookSigned.isVisible = true
                        binding.tvLookAudit.isVisible = true
                    } else {
                        if (shhOrderDetail.isDealSideAgent) {
                            binding.tvLookSigned.isVisible = true
                            binding.tvLookAudit.isVisible = false
                        }else{
                            binding.tvLookSigned.isVisible = false
                            binding.tvLookAudit.isVisible = false
                        }
                    }

                }

                else -> {
                    // Unlisted statuses hide both links; when signStatusDto is null, the links
                    // keep their layout defaults.
                    binding.tvLookSigned.isVisible = false
                    binding.tvLookAudit.isVisible = false
                }
            }
        }

        //业主信息
        val ownerDto = shhOrderDetail.ownerDto
        if (ownerDto != null) {
            // A null or empty name shows "-"; when ownerDto is null, the text is not changed.
            binding.tvOwnerName.text = ownerDto.name.takeUnless { it.isNullOrEmpty() } ?: "-"
        }

        //买方信息
        val customerDto = shhOrderDetail.customerDto
        if (customerDto != null) {
            binding.tvCustomerName.text = customerDto.name.takeUnless { it.isNullOrEmpty() } ?: "-"
        }

        //签约时间
        val signDto = shhOrderDetail.signDto
        if (signDto != null) {
            // The price gets thousands separators and the yuan suffix.
            binding.tvTime.text = millis2DayStr2(signDto.signDate)
            //签约价格
            binding.tvPrice.text = NumberUtil.addComma(signDto.purchasePriceNonNull) + "元"
        }


    }

    override fun onClick(v: View) {
        // The click is dropped whenever the debounce helper returns false.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return
        }

        when (v.id) {
            R.id.tvLookSigned -> {
                ShDealLongDetailActivity.start(
                    requireActivity(),
                    activityViewModel.shOrderId, ShDealLongDetailActivity.PAGE_MODE_SIGN_DETAIL
                )
            }
            R.id.tvLookAudit -> {
                ShDealLongDetailActivity.start(
                    requireActivity(),
                    activityViewModel.shOrderId, ShDealLongDetailActivity.PAGE_MODE_SIGN_AUDIT
                )
            }
            R.id.tvLookNetIncome -> {
                // The cached value from displayReceivePay is used here, so the list is only opened
                // after a trade order with amounts has been shown.
                if (receivePayVO != null) {

                    // 交易单处于以下状态时传 1，否则传 2
                    var type = 2
                    // The type stays 2 when the cached detail or its tradeDto is null; this checks
                    // the trade order's childStatus, not the sign status. For example, 2002 gives
                    // 1 and 4001 gives 2.
                    activityViewModel.shhOrderDetail?.tradeDto?.apply {
                        type = when (childStatus) {
                            1001, 1002, 2001, 2002, 3001 -> {
                                1
                            }
                            else -> {
                                2
                            }
                        }
                    }

                    // Because receivePayVO is a mutable property, the field is read again here
                    // with !! after the null check.
                    ReceiptPaymentListActivity.start(requireActivity(), receivePayVO!!, type)
                }
            }

            R.id.ivNetIncomeTips -> {
                //气泡提示，下方
                val downBubbleTipsPopup = DownBubbleTipsPopup(
                    requireActivity(),
                    "净应收=审核通过的(应收-应付-坏账)"
                )
                // The popup is anchored below the tapped icon and explains that net receivable is
                // receivable minus payable minus bad debt, counting approved entries only.
                downBubbleTipsPopup.showAsDropDownLeft(v)
            }
        }

    }

}
