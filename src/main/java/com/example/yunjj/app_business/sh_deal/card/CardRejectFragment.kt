/*
 * Shows the auditor name and the rejection reason on the order detail page by observing the shared
 * view model's order detail result. In change mode it takes the reject record from
 * changeDetailDto. Otherwise it needs a tradeDto and picks closeRejectDto for pageModel 3 or
 * signRejectDto for any other page. If the chosen record is missing, the text views keep what they
 * showed before.
 */
package com.example.yunjj.app_business.sh_deal.card

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import cn.calmeto.http.model.shdeal.RejectDto
import com.example.yunjj.app_business.R
import com.example.yunjj.app_business.databinding.CardShdealRejectBinding
import com.hi.dhl.binding.viewbind.FragmentViewBinding

class CardRejectFragment : Fragment(R.layout.card_shdeal_reject) {


    companion object {

        const val TAG = "CardRejectFragment"

        fun newInstance(): CardRejectFragment {
            return CardRejectFragment()
        }
    }

    private val binding: CardShdealRejectBinding by FragmentViewBinding(CardShdealRejectBinding::class.java, this)

    /**
     * Shared with the host activity, so isChangeMode, pageModel and the result match the other
     * cards.
     */
    private val activityViewModel: ShDealLongDetailViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindObserve()
    }

    private fun bindObserve() {
        activityViewModel.shhOrderDetailResult.observe(viewLifecycleOwner) { res ->
            if (res != null && res.isSuccess && res.data != null) {
                // Change mode is checked first and overrides pageModel entirely.
                if (activityViewModel.isChangeMode) {
                    val rejectDto = res.data.changeDetailDto?.rejectDto
                    if (rejectDto != null) {
                        display(rejectDto)
                    }
                } else {
                    // A tradeDto must be present even though it is not read here; without it
                    // nothing is displayed.
                    if (res.data.tradeDto != null) {
                        if (activityViewModel.pageModel == 3) {
                            // 已退单的 审核驳回
                            val rejectDto = res.data.closeRejectDto
                            if (rejectDto != null) {
                                display(rejectDto)
                            }
                        } else {
                            // 签约中 的审核驳回
                            val rejectDto = res.data.signRejectDto
                            if (rejectDto != null) {
                                display(rejectDto)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun display(rejectDto: RejectDto) {
        // Both a null and an empty string become "-", so the row never appears blank.
        binding.tvCheckUser.text = rejectDto.auditUserName?.ifEmpty { "-" } ?: "-"
        binding.tvRejectMessage.text = rejectDto.reason?.ifEmpty { "-" } ?: "-"
    }
}
