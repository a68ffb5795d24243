/*
 * Shows the after-sales card of a deal detail screen, filling in the handling type and handling
 * person for the right-proof step and the loan step. It reads the order detail from the
 * activity-scoped ShDealLongDetailViewModel, so it sees the same result as other cards hosted by
 * that activity. onViewCreated starts the observer. Each successful result that carries data is
 * then rendered by display, which takes the after-sales data from the change detail or from the
 * order itself, depending on the view model's isChangeMode.
 */
package com.example.yunjj.app_business.sh_deal.card

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import cn.calmeto.http.model.shdeal.ShOrderDetailDto
import com.example.yunjj.app_business.R
import com.example.yunjj.app_business.databinding.CardShdealAftersalesBinding
import com.hi.dhl.binding.viewbind.FragmentViewBinding

class CardAfterSalesFragment : Fragment(R.layout.card_shdeal_aftersales) {


    companion object {
        const val TAG: String = "CardAfterSalesFragment"

        fun newInstance(): CardAfterSalesFragment {
            return CardAfterSalesFragment()
        }
    }

    private val binding: CardShdealAftersalesBinding
            by FragmentViewBinding(CardShdealAftersalesBinding::class.java, this)

    private val activityViewModel: ShDealLongDetailViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindObserve()
    }

    private fun bindObserve() {
        // The observer is bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        // A failed result, or one without data, leaves the previously shown texts untouched.
        activityViewModel.shhOrderDetailResult
            .observe(viewLifecycleOwner) { result ->
                if (result?.isSuccess == true && result.data != null) {
                    result.data?.let {
                        display(it)
                    }
                }
            }
    }

    private fun display(shhOrderDetail: ShOrderDetailDto) {

        val isChange = activityViewModel.isChangeMode


        if (isChange) {
            // The two type texts are written only when an after-sales block exists; when it is
            // null, they keep whatever they showed before.
            shhOrderDetail.changeDetailDto?.afterSalesDto?.let { afterSalesDto ->
                binding.tvQzType.text = afterSalesDto.rightProofHandleTypeDesc
                binding.tvLoansType.text = afterSalesDto.loanHandleTypeDesc
            }
            // A present handler yields text such as shortName-agentName, which always contains the
            // dash and so is never empty; the "-" fallback therefore applies only when the
            // handler, or an object above it, is null.
            binding.tvQzUser.text = shhOrderDetail.changeDetailDto?.afterSalesDto?.rightProofHandleUser?.let {
                return@let "${it?.shortName}-${it?.agentName}"
            }.takeIf { !it.isNullOrEmpty() } ?: "-"
            binding.tvLoansUser.text = shhOrderDetail.changeDetailDto?.afterSalesDto?.loanHandleUser?.let {
                return@let "${it?.shortName}-${it?.agentName}"
            }.takeIf { !it.isNullOrEmpty() } ?: "-"
        } else {
            shhOrderDetail.afterSalesDto?.let { afterSalesDto ->
                binding.tvQzType.text = afterSalesDto.rightProofHandleTypeDesc
                binding.tvLoansType.text = afterSalesDto.loanHandleTypeDesc
            }
            binding.tvQzUser.text = shhOrderDetail.afterSalesDto?.rightProofHandleUser?.let {
                return@let "${it?.shortName}-${it?.agentName}"
            }.takeIf { !it.isNullOrEmpty() } ?: "-"
            binding.tvLoansUser.text = shhOrderDetail.afterSalesDto?.loanHandleUser?.let {
                return@let "${it?.shortName}-${it?.agentName}"
            }.takeIf { !it.isNullOrEmpty() } ?: "-"
        }
    }
}
