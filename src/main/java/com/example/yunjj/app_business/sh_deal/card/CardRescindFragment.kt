/*
 * Fills a card showing termination details for a second-hand deal order. It reads the order detail
 * result held by the activity-scoped ShDealLongDetailViewModel. onViewCreated sets up two lists,
 * one of label/value rows and one of contract attachments, each with 12dp vertical spacing, and
 * then starts observing. Each successful result with data is passed to display, which rebuilds
 * both lists. Tapping an attachment's count view opens ShDealContractActivity for that contract.
 */
package com.example.yunjj.app_business.sh_deal.card

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import cn.calmeto.http.model.shdeal.ContractDto
import cn.calmeto.http.model.shdeal.OrderChangeCmd
import cn.calmeto.http.model.shdeal.ShOrderDetailDto
import com.example.yunjj.app_business.R
import com.example.yunjj.app_business.databinding.CardShdealSignBinding
import com.example.yunjj.business.util.millis2DayStr2
import com.example.yunjj.business.view.VerticalSpacingItemDecoration
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.solvitor.commonlib.http.resultBean.HttpResult

/**
 * 卡片 - 解约信息
 */
class CardRescindFragment : Fragment(R.layout.card_shdeal_sign) {
    companion object {

        const val TAG: String = "CardRescindFragment"
        fun newInstance(): CardRescindFragment {
            return CardRescindFragment()
        }
    }


    /**
     * Both adapters are created in onViewCreated before bindObserve runs, so display always finds
     * them initialised.
     */
    private lateinit var signInfoAdapter: SignInfoAdapter
    private lateinit var contractListAdapter: ContractListAdapter

    private val binding: CardShdealSignBinding by FragmentViewBinding(CardShdealSignBinding::class.java, this)
    private val activityViewModel: ShDealLongDetailViewModel by activityViewModels()



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvSignInfo.layoutManager = LinearLayoutManager(context)
        // The 12dp gap is converted to whole pixels using the system display metrics, not this
        // fragment's resources.
        binding.rvSignInfo.addItemDecoration(
            VerticalSpacingItemDecoration(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    12f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            )
        )
        // With nested scrolling off, the list does not scroll on its own and moves with its
        // scrolling parent.
        binding.rvSignInfo.isNestedScrollingEnabled = false

        signInfoAdapter = SignInfoAdapter()
        binding.rvSignInfo.adapter = signInfoAdapter

        binding.tvCardTitle.text = "解约信息"

        contractListAdapter = ContractListAdapter()
        binding.rvSignAccessory.layoutManager = LinearLayoutManager(context)
        binding.rvSignAccessory.addItemDecoration(
            VerticalSpacingItemDecoration(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    12f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            )
        )
        binding.rvSignAccessory.adapter = contractListAdapter
        binding.rvSignAccessory.isNestedScrollingEnabled = false

        contractListAdapter.addChildClickViewIds(
            R.id.tvAccessoryCount
        )
        // Only clicks on tvAccessoryCount reach here, and the position selects the ContractDto
        // that is passed to the contract screen.
        contractListAdapter.setOnItemChildClickListener{ _, _, position ->
            val model = contractListAdapter.getItem(position)
            ShDealContractActivity.start(requireActivity(), model)
        }


        bindObserve()
    }






    /**
     * The observer is bound to the view lifecycle and skips null results, failed results and
     * results with null data.
     */
    private fun bindObserve() {
        activityViewModel.shhOrderDetailResult.observe(viewLifecycleOwner) { result: HttpResult<ShOrderDetailDto>? ->
            if (result != null) {
                if (result.isSuccess) {
                    val shOrderDetailDto = result.data
                    if (shOrderDetailDto != null) {
                        display(shOrderDetailDto.stopDto, shOrderDetailDto.stopContractDtos)
                    }
                }
            }
        }
    }

    private fun display(
        stopDto: OrderChangeCmd?,
        stopContractDtos: List<ContractDto>?
    ) {
        // Without termination data it returns before touching either adapter, so whatever the card
        // showed before stays.
        if (stopDto == null) return

        val infoList = mutableListOf<Pair<String, CharSequence?>>()
        // A null or empty reason type shows as "-".
        infoList.add("解约原因：" to stopDto.changeReasonTypeDesc.let {
            it.takeIf { tmp -> tmp?.isNotEmpty() == true } ?: "-"
        })
        infoList.add("解约日期：" to stopDto.changeDate.millis2DayStr2())
        infoList.add("描　　述：" to stopDto.reason.let {
            it.takeIf { tmp -> tmp?.isNotEmpty() == true } ?: "-"
        })
        // Only the value 1 shows "是"; 0, null or any other value shows "否".
        infoList.add("是否需要合同：" to if (stopDto.hasContract == 1) "是" else "否")
        // The value is "-" when there are no contracts and null otherwise; in that case the
        // contracts appear in the attachment list.
        infoList.add("解约合同：" to if (stopContractDtos.isNullOrEmpty()) "-" else null)
        signInfoAdapter.setList(infoList)


        // A null list and an empty list both clear the attachments through setList(null).
        if (stopContractDtos.isNullOrEmpty()) {
            contractListAdapter.setList(null)
        } else {
            contractListAdapter.setList(stopContractDtos)
        }
    }




}
