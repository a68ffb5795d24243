/*
 * Shows the signing-details card of a deal detail screen. It observes the order detail result held
 * by the activity-scoped view model and takes the SignDto from the change details when
 * isChangeMode is set, otherwise from the main data. It then flattens that DTO into label/value
 * rows for SignInfoAdapter and feeds its notarial proof attachments to the accessory adapter. The
 * fragment-scoped CardSignViewModel keeps the last shown SignDto so that a tap on an image
 * attachment can open the preview.
 */
package com.example.yunjj.app_business.sh_deal.card

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import cn.calmeto.http.model.shdeal.SignDto
import com.example.yunjj.app_business.R
import com.example.yunjj.app_business.databinding.CardShdealSignBinding
import com.example.yunjj.business.ui.PdfActivity
import com.example.yunjj.business.ui.PreviewActivity
import com.example.yunjj.business.util.millis2DayStr2
import com.example.yunjj.business.view.VerticalSpacingItemDecoration
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.solvitor.commonlib.util.NumberUtil

class CardSignFragment :
    Fragment(R.layout.card_shdeal_sign) {

    companion object {
        const val TAG = "CardSignFragment"

        fun newInstance(): CardSignFragment {
            return CardSignFragment()
        }
    }

    private val binding: CardShdealSignBinding by FragmentViewBinding(CardShdealSignBinding::class.java, this)

    private val activityViewModel: ShDealLongDetailViewModel by activityViewModels()
    /**
     * Holds the SignDto that is currently displayed, which the attachment click handler reads.
     */
    private val viewModel: CardSignViewModel by viewModels()

    private lateinit var signInfoAdapter: SignInfoAdapter
    private lateinit var accessoryRv: AccessoryAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvSignInfo.layoutManager = LinearLayoutManager(context)
        // The 12dp gap is converted to pixels with the system display metrics, so at a density of
        // 3 it becomes 36 px.
        binding.rvSignInfo.addItemDecoration(
            VerticalSpacingItemDecoration(
                TypedValue
                    .applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        12f,
                        Resources.getSystem().displayMetrics
                    )
                    .toInt()
            )
        )
        binding.rvSignInfo.isNestedScrollingEnabled = false
        signInfoAdapter = SignInfoAdapter()
        binding.rvSignInfo.adapter = signInfoAdapter

        binding.tvCardTitle.text = "签约信息"

        // Both adapters must be assigned before bindListener and bindObserve run, because those
        // use the lateinit fields and would throw if they were still uninitialised.
        accessoryRv = setAccessoryRv(this, binding.rvSignAccessory)
        bindListener()

        bindObserve()
    }

    private fun bindListener() {
        accessoryRv.setOnItemClickListener { _, _, position ->
            val item = accessoryRv.getItem(position)
            // A PDF item opens PdfActivity with its own URL and name; any other item opens the
            // image preview, with the tapped adapter position as the start index.
            if (item.itemType == MultiAccessoryItem.TYPE_PDF) {
                PdfActivity.start(activity, item.proof.url, item.proof.name)
            } else {
                // While no SignDto has been displayed yet, tapping an image does nothing.
                viewModel.signDto?.let {
                    PreviewActivity.start(
                        activity, it.notarProof.convertImagePreviewList(),
                        position
                    )
                }
            }
        }
    }

    private fun bindObserve() {
        activityViewModel.shhOrderDetailResult.observe(viewLifecycleOwner,
            Observer {
                // Null, failed or dataless results are ignored, so the rows already shown stay on
                // screen.
                if (it == null || !it.isSuccess || it.data == null) {
                    return@Observer
                }

                if (activityViewModel.isChangeMode) {
                    // The let block returns signDto, so the stored value and the displayed value
                    // match; if the change details or their signDto are null, null is stored and
                    // display is skipped, leaving the old rows visible.
                    viewModel.signDto = it.data!!.changeDetailDto?.signDto?.let { signDto ->
                        display(signDto)
                        signDto
                    }
                } else {
                    viewModel.signDto = it.data!!.signDto?.let { signDto ->
                        display(signDto)
                        signDto
                    }
                }
            })
    }

    /**
     * Only an exact zero becomes "-"; any other amount is formatted by NumberUtil.addComma with 元
     * appended.
     */
    private fun processFee(fee: Double): String {
        return if (fee.compareTo(0.toDouble()) == 0) "-" else NumberUtil.addComma(fee) + "元"
    }

    /**
     * Same rule as processFee, with % as the suffix.
     */
    private fun processRatio(fee: Float): String {
        return if (fee.compareTo(0f) == 0) "-" else NumberUtil.addComma(fee) + "%"
    }

    private fun display(signDto: SignDto) {
        val list = kotlin.collections.ArrayList<Pair<String, String?>>()
        list.add(Pair("签约日期：", millis2DayStr2(signDto.signDate)))
        // The purchase price does not go through processFee, so zero is shown formatted rather
        // than as "-".
        list.add(Pair("成交价格：", NumberUtil.addComma(signDto.purchasePriceNonNull) + "元"))
        list.add(
            Pair(
                "是否贷款：", when (signDto.hasLoan) {
                    0 -> "否"
                    1 -> "是"
                    else -> "-"
                }
            )
        )
        // The loan-type row appears for any hasLoan other than 0, including unknown values that
        // the previous row shows as "-".
        if (signDto.hasLoan != 0) {
            list.add(Pair("贷款方式：", signDto.loanTypeDesc.let {
                it.takeIf { !it.isNullOrEmpty() } ?: "-"
            }))
        }
        list.add(Pair("合同价格：", processFee(signDto.contractPriceNonNull)))
        list.add(Pair("首付比例：", processRatio(signDto.downPaymentRatioNonNull)))
        list.add(Pair("公证信息：", signDto.notarTypeDesc.let {
            it.takeIf { !it.isNullOrEmpty() } ?: "-"
        }))
        list.add(Pair("最晚过户日：", millis2DayStr2(signDto.latestTransferDate)))
        list.add(Pair("预计交房日期：", millis2DayStr2(signDto.planHandoverDate)))
        list.add(
            Pair(
                "是否有抵押：", when (signDto.hasGuaranty) {
                    0 -> "否"
                    1 -> "是"
                    else -> "-"
                }
            )
        )
        // When proofs exist, the value is null because the files themselves are listed in the
        // attachment list below.
        list.add(Pair("公  证  书：", if (signDto.notarProof.isNullOrEmpty()) "-" else null))

        signInfoAdapter.setList(list)

        // A null proof list clears the attachments; otherwise imgCount counts the entries of type
        // 2, so proofs with types 1, 2 and 2 give 2.
        signDto.notarProof.let {
            if (it == null) {
                accessoryRv.setList(null)
            } else {
                accessoryRv.imgCount = it.count { it.type == 2 }
                accessoryRv.setList(it.convertList())
            }
        }
    }

    class CardSignViewModel : ViewModel() {
        var signDto: SignDto? = null
    }

}
