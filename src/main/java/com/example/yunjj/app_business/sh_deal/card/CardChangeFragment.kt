/*
 * Shows the change-information card of a deal detail screen by reusing the signing-card layout
 * under a different title. onViewCreated sets up two vertical lists with 12dp spacing, one for
 * label/value rows and one for change contracts, and then starts observing the activity-scoped
 * ShDealLongDetailViewModel. Each successful result that carries data passes its change command
 * and change contracts to display, which rebuilds both lists. Tapping a contract's attachment
 * count opens ShDealContractActivity for that contract.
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
import kotlin.Pair

class CardChangeFragment : Fragment(R.layout.card_shdeal_sign) {

    companion object {
        const val TAG: String = "CardChangeFragment"

        fun newInstance(): CardChangeFragment {
            return CardChangeFragment()
        }
    }

    private val binding: CardShdealSignBinding
            by FragmentViewBinding(CardShdealSignBinding::class.java, this)

    private val activityViewModel: ShDealLongDetailViewModel by activityViewModels()

    private lateinit var contractListAdapter: ContractListAdapter
    private lateinit var signInfoAdapter: SignInfoAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        //签约信息
        binding.rvSignInfo.layoutManager = LinearLayoutManager(context)
        // The 12dp gap is converted to pixels with the system display metrics; for example, 12dp
        // at density 3.0 gives 36px.
        binding.rvSignInfo.addItemDecoration(
            VerticalSpacingItemDecoration(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics
                ).toInt()
            )
        )
        // Nested scrolling is turned off so this list does not take part in nested scrolling with
        // a scrolling parent.
        binding.rvSignInfo.isNestedScrollingEnabled = false
        signInfoAdapter = SignInfoAdapter()
        binding.rvSignInfo.adapter = signInfoAdapter

        binding.tvCardTitle.text = "变更信息"

        contractListAdapter = ContractListAdapter()

        binding.rvSignAccessory.layoutManager = LinearLayoutManager(context)
        binding.rvSignAccessory.addItemDecoration(
            VerticalSpacingItemDecoration(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics
                ).toInt()
            )
        )
        binding.rvSignAccessory.adapter = contractListAdapter
        binding.rvSignAccessory.isNestedScrollingEnabled = false

        // Only the attachment-count view is registered, so taps elsewhere in a row do not open the
        // contract screen.
        contractListAdapter.addChildClickViewIds(R.id.tvAccessoryCount)
        contractListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = contractListAdapter.getItem(position)
            ShDealContractActivity.start(requireActivity(), item)
        }

        bindObserve()
    }

    private fun bindObserve() {
        activityViewModel.shhOrderDetailResult
            .observe(viewLifecycleOwner) { result ->
                if (result?.isSuccess == true) {
                    val data = result.data
                    if (data != null) {
                        display(data.changeDto, data.changeContractDtos)
                    }
                }
            }
    }

    private fun display(changeDto: OrderChangeCmd?, changeContractDtos: List<ContractDto>?) {
        // With no change command, the method returns before touching either adapter, so both lists
        // keep what they last showed.
        if (changeDto == null) {
            return
        }

        val signInfoData = mutableListOf<Pair<String, CharSequence?>>()
        // A null or empty description falls back to "-"; the description row below follows the
        // same rule.
        signInfoData.add(Pair("变更原因：", changeDto.changeReasonTypeDesc?.takeIf { it.isNotEmpty() } ?: "-"))
        signInfoData.add(Pair("变更日期：", millis2DayStr2(changeDto.changeDate)))
        signInfoData.add(Pair("描　　述：", changeDto.reason?.takeIf { it.isNotEmpty() } ?: "-"))
        // Only the value 1 shows 是 (yes); 0, null or any other number shows 否 (no).
        signInfoData.add(Pair("是否需要合同：", if (changeDto.hasContract == 1) "是" else "否"))
        // When contracts exist, this row gets a null value and the contracts themselves appear in
        // the attachment list below.
        signInfoData.add(Pair("变更合同：", if (changeContractDtos.isNullOrEmpty()) "-" else null))

        signInfoAdapter.setList(signInfoData)

        // An empty or null contract list clears the attachment list with setList(null), so
        // contracts from an earlier result do not linger.
        if (changeContractDtos.isNullOrEmpty()) {
            contractListAdapter.setList(null)
        } else {
            contractListAdapter.setList(changeContractDtos)
        }
    }
}
