/*
 * Shows a receipt and payment summary card above a flat list of fee entries. The fragment receives
 * either a whole ReceivePayTotalVO or a single ReceivePayInfoList through its arguments.
 * onViewCreated inflates the header card, attaches it to the adapter, and then calls the
 * displayHead and setList overloads that match the argument's runtime type. The totals fill the
 * header, and the nested lists are flattened into adapter rows. When a whole summary is shown, the
 * activity-scoped model's pageModel decides which of the header's two sections is visible.
 */
package com.example.yunjj.app_business.sh_deal

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import cn.calmeto.http.model.shdeal.ReceivePayTotalVO
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.yunjj.app_business.R
import com.example.yunjj.app_business.databinding.FragmentSubjectBinding
import com.example.yunjj.app_business.databinding.HeadCardNetIncomeBinding
import com.example.yunjj.app_business.sh_deal.card.ShDealContractActivity
import com.example.yunjj.app_business.widget.DownBubbleTipsPopup
import com.example.yunjj.business.util.millis2DayStr2
import com.example.yunjj.business.view.VerticalSpacingItemDecoration
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.solvitor.commonlib.util.NumberUtil
import com.calmeto.debounce.DebouncedHelper
import java.io.Serializable

/**
 * Uses itself as the click listener for the header's tips icon, so onClick dispatches on the view
 * id.
 */
class SubjectFragment : Fragment(R.layout.fragment_subject), View.OnClickListener {

    companion object {


        const val TAG = "SubjectFragment"
        private const val PARAM_DATA = "param_data"

        /**
         * The argument is typed as Serializable, but onViewCreated only renders ReceivePayTotalVO
         * or ReceivePayTotalVO.ReceivePayInfoList. Any other value leaves the header and list
         * empty.
         */
        fun newInstance(data: Serializable): SubjectFragment {
            val fragment = SubjectFragment()
            val bundle = Bundle()
            bundle.putSerializable(PARAM_DATA, data)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val binding: FragmentSubjectBinding by FragmentViewBinding(FragmentSubjectBinding::class.java, this)
    /**
     * Set in onViewCreated. Header updates go through safe calls, so they do nothing before the
     * header is inflated.
     */
    private var headBinding: HeadCardNetIncomeBinding? = null
    /**
     * Used only from main-thread lifecycle and adapter callbacks, so unsynchronized lazy
     * initialization is enough.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { SubjectAdapter() }
    /**
     * Scoped to this fragment, so it survives configuration changes. It records which argument
     * type was received.
     */
    private val viewModel: SubjectViewModel by viewModels()
    private val activityViewModel: ReceiptPaymentListActivity.ReceiptPaymentList by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // Converts 15dp to pixels using the system display metrics and truncates the result. For
        // example, a density of 3.0 gives 45px.
        val px =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 15f,
                Resources.getSystem().displayMetrics
            ).toInt()
        binding.recyclerView.addItemDecoration(
            VerticalSpacingItemDecoration(
                px,
                true,
                true
            )
        )
        binding.recyclerView.adapter = adapter
        // The header is inflated against the RecyclerView so it gets that parent's layout params,
        // but it is not attached because the adapter hosts it.
        headBinding = HeadCardNetIncomeBinding.inflate(layoutInflater, binding.recyclerView, false)
        // The adapter lives as long as the fragment instance, while onViewCreated can run again
        // for a new view. Clearing first stops a second header from stacking up.
        adapter.removeAllHeaderView()
        //header
        adapter.addHeaderView(headBinding!!.root)
        headBinding?.apply {
            // Applies the same bold font to all seven amount fields, covering both header
            // sections.
            val typeface =
                ResourcesCompat.getFont(requireContext(), R.font.din_bold)
            tvNetIncome.typeface = typeface
            tvReceivable.typeface = typeface
            tvPayable.typeface = typeface
            tvBadDebt.typeface = typeface

            tvReceivable2.typeface = typeface
            tvPayable2.typeface = typeface
            tvBadDebt2.typeface = typeface

        }
        //取数据
        arguments?.apply {
            val data = getSerializable(PARAM_DATA)
            // The whole-summary type is checked first. The else branch covers a single info list
            // and also any null or unrelated argument.
            if (data is ReceivePayTotalVO) {
                viewModel.isAll = true
                viewModel.receivePayTotalVO = data
                displayHead(data)
                setList(data)
            } else {
                viewModel.isAll = false
                if (data is ReceivePayTotalVO.ReceivePayInfoList) {
                    viewModel.receivePayInfoList = data
                    displayHead(data)
                    setList(data)
                }
            }
        }

        bindObserve()
        bindListener()
    }

    private fun bindListener() {
        headBinding?.let {
            it.ivNetIncomeTips.setOnClickListener(this)
        }
        // setOnItemChildClickListener only fires for child ids registered here.
        adapter.addChildClickViewIds(R.id.tvAccessory)
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position)
            if (view.id == R.id.tvAccessory) {
                ShDealContractActivity.start(requireActivity(), item.notarProof, "查看附件")
            }
        }
    }

    private fun setList(data: ReceivePayTotalVO.ReceivePayInfoList) {
        // Skips receive types whose fee list is null or empty, then joins the fee lists in order.
        // For example, types with 2, 0 and 3 fees give 5 rows.
        val children = data.receiveTypeList?.filter { !it.feeInfoList.isNullOrEmpty() }
            ?.flatMap { it.feeInfoList }
        adapter.setList(children)
    }

    private fun setList(data: ReceivePayTotalVO) {
        // Flattens two levels, info lists to receive types to fees, and drops empty branches at
        // each level.
        val children =
            data.receivePayInfoList?.filter { !it.receiveTypeList.isNullOrEmpty() }
                ?.flatMap { it.receiveTypeList }
                ?.filter { !it.feeInfoList.isNullOrEmpty() }
                ?.flatMap { it.feeInfoList }
        adapter.setList(children)
    }


    /**
     * Updates only the four primary totals. Section visibility and the second set of fields are
     * left as inflated.
     */
    private fun displayHead(receivePayInfoList: ReceivePayTotalVO.ReceivePayInfoList) {
        headBinding?.apply {
            tvNetIncome.text = NumberUtil.addComma(receivePayInfoList.netReceivables)
            tvReceivable.text = NumberUtil.addComma(receivePayInfoList.receive)
            tvPayable.text = NumberUtil.addComma(receivePayInfoList.payable)
            tvBadDebt.text = NumberUtil.addComma(receivePayInfoList.badDebt)
        }
    }

    private fun displayHead(data: ReceivePayTotalVO) {
        // pageModel 1 or 4 shows the audit section and hides the signing section. Every other
        // value does the opposite.
        if (activityViewModel.pageModel == 1 || activityViewModel.pageModel == 4) {
            headBinding?.apply {
                clSigning.visibility = View.GONE
                clAudit.visibility = View.VISIBLE
            }
        } else {
            headBinding?.apply {
                clSigning.visibility = View.VISIBLE
                clAudit.visibility = View.GONE
            }
        }
        headBinding?.apply {
            tvNetIncome.text = NumberUtil.addComma(data.netReceivables)
            tvReceivable.text = NumberUtil.addComma(data.receive)
            tvPayable.text = NumberUtil.addComma(data.payable)
            tvBadDebt.text = NumberUtil.addComma(data.badDebt)
            // The receivable, payable and bad-debt values go into both sections, so whichever
            // section is visible shows the same figures.
            tvReceivable2.text = NumberUtil.addComma(data.receive)
            tvPayable2.text = NumberUtil.addComma(data.payable)
            tvBadDebt2.text = NumberUtil.addComma(data.badDebt)
        }
    }

    private fun bindObserve() {

    }

    override fun onClick(v: View) {
        // Ignores clicks that the debounce helper rejects, so rapid taps do not open several
        // popups.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return
        }
        val id = v.id
        when (id) {
            R.id.ivNetIncomeTips -> {
                // The popup explains how the net receivable figure is computed, anchored below and
                // to the left of the tapped icon.
                val downBubbleTipsPopup = DownBubbleTipsPopup(
                    requireActivity(),
                    "净应收=审核通过的(应收-应付-坏账)"
                )
                downBubbleTipsPopup.showAsDropDownLeft(v)

            }
        }
    }


    class SubjectViewModel : ViewModel() {
        var isAll = false
        var receivePayTotalVO: ReceivePayTotalVO? = null
        var receivePayInfoList: ReceivePayTotalVO.ReceivePayInfoList? = null
    }

    /**
     * Binds one ReceivePayTotalVO.FeeInfoList per row, using the item_subject_card layout.
     */
    class SubjectAdapter :
        BaseQuickAdapter<ReceivePayTotalVO.FeeInfoList, BaseViewHolder>(R.layout.item_subject_card) {

        override fun convert(holder: BaseViewHolder, item: ReceivePayTotalVO.FeeInfoList) {
            holder.setText(R.id.tvSubjectName, item.subjectName)
            holder.setText(R.id.tvTypeLabel, item.paymentTypeDesc)
            holder.setText(R.id.tvStatus, item.statusDesc)
            holder.setText(R.id.tvFrom, item.sourceDesc)
            holder.setText(R.id.tvPrice, NumberUtil.addComma(item.amount))
            // receivePayDate is treated as epoch milliseconds and formatted as a day string.
            holder.setText(R.id.tvTime, millis2DayStr2(item.receivePayDate))
            val tvAccessory = holder.getView<TextView>(R.id.tvAccessory)
            // Rows are recycled, so both branches reset the text, color and drawable. Otherwise a
            // row would keep the attachment styling of an earlier item.
            if (item.notarProof.isNullOrEmpty()) {
                tvAccessory.text = "-"
                tvAccessory.setTextColor(tvAccessory.context.getColor(R.color.color_333333))
                tvAccessory.setCompoundDrawables(null, null, null, null)
            } else {
                // For example, three attachments give a label starting with 3, a theme-colored
                // text and a trailing arrow icon.
                tvAccessory.text = "${item.notarProof.size}个附件, 点击查看"
                tvAccessory.setTextColor(tvAccessory.context.getColor(R.color.theme_color))
                val drawable =
                    AppCompatResources.getDrawable(tvAccessory.context, R.drawable.blue_go)
                // The intrinsic-bounds variant sizes the drawable from its own dimensions, which
                // plain setCompoundDrawables would not do.
                tvAccessory.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            }
            // Null or empty remarks show "-", matching the empty attachment field.
            holder.setText(R.id.tvRemark, if (item.remark.isNullOrEmpty()) "-" else item.remark)
        }
    }
}
