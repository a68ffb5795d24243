/*
 * Shows a deal's closing time and remark, taken from the order-detail result that the
 * activity-scoped view model holds. Once the view exists, bindObserve watches that result. Each
 * successful result that carries detail and closing data is written into the two text views by
 * display. A failed result, or one missing either level of data, leaves the views as they are.
 */
package com.example.yunjj.app_business.sh_deal.card

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import cn.calmeto.http.model.shdeal.SubmitClosingDto
import com.example.yunjj.app_business.R
import com.example.yunjj.app_business.databinding.CardShdealCloseBinding
import com.example.yunjj.business.util.millis2DayStr2
import com.hi.dhl.binding.viewbind.FragmentViewBinding

class CardCloseFragment : Fragment(R.layout.card_shdeal_close) {

    private val binding: CardShdealCloseBinding by FragmentViewBinding(CardShdealCloseBinding::class.java, this)
    /**
     * Scoped to the hosting activity, so this card reads the same detail result as its sibling
     * cards without making its own request.
     */
    private val activityViewModel: ShDealLongDetailViewModel by activityViewModels()

    companion object {
        const val TAG = "CardCloseFragment"

        fun newInstance(
        ): CardCloseFragment {
            return CardCloseFragment()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        bindObserve()

    }


    private fun bindObserve() {
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and resume with
        // the next view, keeping binding access within the view's life.
        activityViewModel.shhOrderDetailResult.observe(viewLifecycleOwner) {
            if (it != null && it.isSuccess) {
                val detail = it.data
                if (detail != null) {
                    val submitClosingDto = detail.submitClosingDto
                    if (submitClosingDto != null) {
                        display(submitClosingDto)

                    }
                }
            }
        }
    }

    private fun display(submitClosingDto: SubmitClosingDto) {
        binding.apply {
            tvCloseTime.text = millis2DayStr2(submitClosingDto.closingDate)
            val remark = submitClosingDto.remark
            // A null or empty remark shows "-" rather than a blank field.
            tvMessage.text = if (remark.isNullOrEmpty()) "-" else remark
        }
    }
}
