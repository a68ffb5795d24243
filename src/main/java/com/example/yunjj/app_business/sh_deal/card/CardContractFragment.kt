/*
 * Lists a deal's signed contracts in a RecyclerView fed by the activity-scoped order-detail
 * result. onViewCreated builds the adapter, spacing and click handling before calling bindObserve.
 * The order matters because display uses the lateinit adapter, which must already be assigned.
 * Each successful result with data replaces the whole list. Tapping an item's attachment count
 * opens ShDealContractActivity for that contract.
 */
package com.example.yunjj.app_business.sh_deal.card

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.yunjj.app_business.R
import com.example.yunjj.app_business.databinding.CardShdealContractBinding
import com.example.yunjj.business.view.VerticalSpacingItemDecoration
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import cn.calmeto.http.model.shdeal.ContractDto

class CardContractFragment : Fragment(R.layout.card_shdeal_contract) {
    private val binding: CardShdealContractBinding by FragmentViewBinding(CardShdealContractBinding::class.java, this)
    private val activityViewModel: ShDealLongDetailViewModel by activityViewModels()
    /**
     * Assigned in onViewCreated, so each new view gets a fresh adapter; reading it before then
     * throws.
     */
    private lateinit var contractListAdapter: ContractListAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        contractListAdapter = ContractListAdapter()
        binding.rvContract.layoutManager = LinearLayoutManager(context)
        // Adds a 12dp gap between items, converted to pixels with the system display metrics; at
        // density 2.0 that is 24px.
        binding.rvContract.addItemDecoration(
            VerticalSpacingItemDecoration(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    12f,
                    Resources.getSystem().displayMetrics
                ).toInt()
            )
        )
        binding.rvContract.adapter = contractListAdapter
        binding.rvContract.isNestedScrollingEnabled = false
        // Only taps on tvAccessoryCount reach the child-click listener below.
        contractListAdapter.addChildClickViewIds(R.id.tvAccessoryCount)
        contractListAdapter.setOnItemChildClickListener { _, _, position ->
            contractListAdapter.getItem(position).run {
                ShDealContractActivity.start(requireActivity(), this)
            }
        }
        bindObserve()
    }

    private fun bindObserve() {
        activityViewModel.shhOrderDetailResult.observe(viewLifecycleOwner) { httpResult ->
            if (httpResult != null && httpResult.isSuccess) {
                // A successful result whose data is null leaves the current list unchanged.
                httpResult.data?.let {
                    display(it.signContractDtos)
                }
            }
        }
    }

    private fun display(data: List<ContractDto>?) {
        contractListAdapter.setList(data)
    }


    companion object {
        const val TAG = "CardContractFragment"

        fun newInstance(): CardContractFragment {
            return CardContractFragment()
        }
    }

}
