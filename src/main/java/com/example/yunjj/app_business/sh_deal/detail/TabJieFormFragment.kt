/*
 * Renders a deal-detail tab from the order detail held in the activity-scoped
 * ShDealDetailViewModel. Each successful detail result rebuilds a numbered list of close
 * conditions, then switches between a status-and-time block and an add-or-empty block based on the
 * trade child status. Tapping llToClose opens ShDealAddEndActivity only when every close condition
 * passes; otherwise it shows a dialog listing the conditions. An OK result from that activity
 * posts a refresh event.
 */
package com.example.yunjj.app_business.sh_deal.detail

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import cn.calmeto.http.model.shdeal.ShOrderDetailDto
import com.example.yunjj.app_business.R
import com.example.yunjj.app_business.databinding.FragmentShDealJieBinding
import com.example.yunjj.app_business.sh_deal.card.ShDealDetailNotifyRefreshEvent
import com.example.yunjj.app_business.sh_deal.card.ShDealLongDetailActivity
import com.example.yunjj.business.util.millis2DayStr2
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.calmeto.debounce.DebouncedHelper

class TabJieFormFragment : Fragment(R.layout.fragment_sh_deal_jie) {

    companion object {
        const val TAG = "TabJieFormFragment"
        fun newInstance() = TabJieFormFragment()
    }

    private val binding: FragmentShDealJieBinding by FragmentViewBinding(FragmentShDealJieBinding::class.java, this)
    private val activityViewModel: ShDealDetailViewModel by activityViewModels()

    /**
     * The launcher is registered when the fragment is constructed, because registration has to
     * happen before the fragment is started. An OK result posts ShDealDetailNotifyRefreshEvent
     * with no payload.
     */
    private val intentActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            ShDealDetailNotifyRefreshEvent.post(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.llToClose.setOnClickListener {
            // When isDeBounceTrack returns false, the tap is dropped.
            if (!DebouncedHelper.isDeBounceTrack(it)) return@setOnClickListener
            // Nothing happens when the detail, its permitDto or the condition list is null. An
            // empty list passes all(), so it goes straight to the add screen.
            activityViewModel.shhOrderDetail?.permitDto?.submitCloseConditions?.let { conditions ->
                if (conditions.all { condition -> condition.status }) {
                    ShDealAddEndActivity.startForResult(
                        this,
                        activityViewModel.shOrderId,
                        intentActivityResultLauncher
                    )
                } else {
                    // A single condition with status false is enough to show the dialog, which
                    // receives the whole list.
                    ShDealCheckCloseDialog(conditions).show(childFragmentManager)
                }
            }
        }

        binding.tvLookJie.setOnClickListener {
            if (!DebouncedHelper.isDeBounceTrack(it)) return@setOnClickListener
            ShDealLongDetailActivity.start(
                requireActivity(),
                activityViewModel.shOrderId,
                ShDealLongDetailActivity.PAGE_MODE_CLOSE,
            )
        }

        bindObserve()
    }

    private fun bindObserve() {
        // Failed results and results with null data leave the current display unchanged.
        activityViewModel.shhOrderDetailResult.observe(viewLifecycleOwner) {
            if (it?.isSuccess == true && it.data != null) {
                displayMidLayout(it.data)
            }
        }
    }

    private fun displayMidLayout(shhOrderDetail: ShOrderDetailDto) {
        val sb = StringBuilder()

        //结盘条件展示
        shhOrderDetail.permitDto?.submitCloseConditions?.let { list ->

            list.forEachIndexed { index, submitCloseCondition ->
                sb.append(index + 1).append(".").append(submitCloseCondition.desc)
                // A newline goes only between items, so conditions A and B give "1.A\n2.B" with no
                // trailing newline.
                if (index < list.size - 1) {
                    sb.append("\n")
                }
            }
        }
        // The condition text is set before the tradeDto check, so it still shows when tradeDto is
        // null. In that case the other views keep their previous state.
        binding.tvCloseCondition.text = sb.toString()

        val tradeChildStatusDto = shhOrderDetail.tradeDto ?: return
        // Only these five child status codes select the status block. Any other code falls through
        // to the add-or-empty branch below.
        if (tradeChildStatusDto.childStatus == 1003 ||
            tradeChildStatusDto.childStatus == 1004 ||
            tradeChildStatusDto.childStatus == 2003 ||
            tradeChildStatusDto.childStatus == 2004 ||
            tradeChildStatusDto.childStatus == 4009
        ) {
            binding.tvJieTitle.visibility = View.VISIBLE
            binding.tvJieStatus.visibility = View.VISIBLE
            binding.llAddJie.visibility = View.GONE
            binding.rlEmpty.visibility = View.GONE

            binding.tvJieStatus.text = tradeChildStatusDto.childStatusDesc
            // Only when isDealSideAgent() is true are the time and tvLookJie shown.
            if (shhOrderDetail.isDealSideAgent()) {//成交方才能查看
                binding.tvLabelTime.visibility = View.VISIBLE
                binding.tvTime.visibility = View.VISIBLE
                binding.tvLookJie.visibility = View.VISIBLE

                // For 4009 the date comes from tradeDto. For the other four codes it comes from
                // submitClosingDto, and if that is null tvTime keeps its previous text.
                if (tradeChildStatusDto.childStatus == 4009) {
                    binding.tvTime.text =
                        millis2DayStr2(tradeChildStatusDto.closingDate)
                } else {
                    shhOrderDetail.submitClosingDto?.let {

                        binding.tvTime.text = millis2DayStr2(
                            it.closingDate
                        )

                    }
                }
            } else {
                binding.tvLabelTime.visibility = View.GONE
                binding.tvTime.visibility = View.GONE
            }
            return
        }
        binding.tvJieTitle.visibility = View.GONE
        binding.tvJieStatus.visibility = View.GONE
        binding.tvLabelTime.visibility = View.GONE
        binding.tvTime.visibility = View.GONE
        binding.tvLookJie.visibility = View.GONE
        // Outside those statuses, isDealedAgent chooses between the add entry and the empty
        // placeholder.
        if (shhOrderDetail.isDealedAgent) {
            binding.llAddJie.visibility = View.VISIBLE
            binding.rlEmpty.visibility = View.GONE
        } else {
            binding.llAddJie.visibility = View.GONE
            binding.rlEmpty.visibility = View.VISIBLE
            binding.tvEmptyText.text = "暂无结盘信息"
            binding.ivEmptyImg.setImageResource(R.mipmap.img_home_reminder_empty)
        }
    }
}
