/*
 * Shows a header card with three comma-formatted totals above a list of fee records. `newInstance`
 * stores a `Serializable` in the arguments. `onViewCreated` reads it back and fills the header and
 * the `PaymentAdapter` list. A whole `PaymentVO` is flattened across all its info entries, while a
 * single `PaymentInfoVO` is listed directly. Tapping a row opens the audit screen with request
 * code 65536, and an OK result for that code posts a detail refresh event.
 */
package com.example.yunjj.app_business.sh_deal

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import cn.calmeto.http.model.shdeal.PaymentVO
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.yunjj.app_business.R
import com.example.yunjj.app_business.databinding.FragmentSubjectBinding
import com.example.yunjj.app_business.databinding.HeadCardReceiptPaymentBinding
import com.example.yunjj.app_business.sh_deal.card.ShDealContractActivity
import com.example.yunjj.app_business.sh_deal.card.ShDealDetailNotifyRefreshEvent
import com.example.yunjj.app_business.sh_deal.entering.constant.ShDealEnteringConstantEnum
import com.example.yunjj.business.util.TimeUtilsExtKt
import com.example.yunjj.business.view.VerticalSpacingItemDecoration
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.solvitor.commonlib.util.NumberUtil
import java.io.Serializable

class PaymentListFragment : Fragment(R.layout.fragment_subject) {
    private val binding by FragmentViewBinding(FragmentSubjectBinding::class.java, this)
    /**
     * Created in `onViewCreated` and cleared in `onDestroyView`, so the `?.` calls in
     * `displayHead` do nothing while no view exists.
     */
    private var headBinding: HeadCardReceiptPaymentBinding? = null
    /**
     * Unsynchronized lazy init, touched only from view setup and UI callbacks. The adapter belongs
     * to the fragment, so it outlives a destroyed and recreated view.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) { PaymentAdapter() }
    private val viewModel by viewModels<PaymentListViewModel>()

    companion object {
        const val TAG = "PaymentListFragment"
        private const val PARAM_DATA = "param_data"
        // Only a `PaymentVO` or a `PaymentVO.PaymentInfoVO` is rendered. Any other value leaves
        // the header blank and the list empty, with `isAll` set to false.
        fun newInstance(data: Serializable): PaymentListFragment {
            return PaymentListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(PARAM_DATA, data)
                }
            }
        }
    }

    /**
     * Records which input form arrived. `isAll` is true together with `paymentVO` for a whole
     * object, and false with `paymentInfoVO` for a single entry.
     */
    class PaymentListViewModel : ViewModel() {
        var isAll: Boolean = false
        var paymentVO: PaymentVO? = null
        var paymentInfoVO: PaymentVO.PaymentInfoVO? = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        // The gap is 15dp converted with the system display metrics, e.g. 15 × density 3.0 gives
        // 45px.
        binding.recyclerView.addItemDecoration(
            VerticalSpacingItemDecoration(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    15f,
                    Resources.getSystem().displayMetrics
                ).toInt(),
                true,
                true
            )
        )
        binding.recyclerView.adapter = adapter
        headBinding = HeadCardReceiptPaymentBinding.inflate(
            layoutInflater,
            binding.recyclerView,
            false
        )
        // Clearing first keeps headers from stacking when the view is recreated, because the same
        // adapter instance is reused.
        adapter.removeAllHeaderView()
        adapter.addHeaderView(headBinding!!.root)

        // The bold font is applied only to the three amount fields of the header.
        val font = ResourcesCompat.getFont(requireActivity(), R.font.din_bold)
        headBinding?.apply {
            tvReceiptBalance.typeface = font
            tvReceipt.typeface = font
            tvPayment.typeface = font
        }

        // `PaymentVO` is checked first, and the nested `PaymentInfoVO` is handled in the else
        // branch.
        val paymentVo = arguments?.getSerializable(PARAM_DATA)
        if (paymentVo is PaymentVO) {
            viewModel.isAll = true
            viewModel.paymentVO = paymentVo
            displayHead(paymentVo)
            setList(paymentVo)
        } else {
            viewModel.isAll = false
            if (paymentVo is PaymentVO.PaymentInfoVO) {
                viewModel.paymentInfoVO = paymentVo
                displayHead(paymentVo)
                setList(paymentVo)
            }
        }


        bindObserve()
        bindListener()
    }

    private fun bindObserve() {

    }

    private fun bindListener() {
        adapter.addChildClickViewIds(R.id.tvAccessory)
        adapter.setOnItemChildClickListener { _, view, position ->
            val vo = adapter.getItem(position)
            // Elvis binds tighter than `>`, so this reads `(size ?: 0) > 0`. Null or empty
            // attachment lists therefore open nothing.
            if (view.id == R.id.tvAccessory && vo.notarProof?.size ?: 0 > 0) {
                ShDealContractActivity.start(requireActivity(), vo.notarProof, "查看附件")
            }
        }

        // The request code 65536 must match the check in `onActivityResult`.
        adapter.setOnItemClickListener { _, _, position ->
            val vo = adapter.getItem(position)
            ShDealCollectionAndPayAuditActivity.startForResult(
                this,
                65536,
                vo.paymentId
            )
        }
    }

    private fun setList(paymentVO: PaymentVO.PaymentInfoVO) {
        adapter.setList(paymentVO.payFeeInfoList)
    }

    /**
     * Entries with a null or empty fee list are dropped before flattening. For example, entries
     * with 2, null and 3 fees give 5 rows in their original order.
     */
    private fun setList(paymentVO: PaymentVO) {
        adapter.setList(
            paymentVO.paymentInfoList
                ?.filter { it.payFeeInfoList?.isNotEmpty() ?: false }
                ?.flatMap { it.payFeeInfoList })
    }

    /**
     * Fills the same three header fields as the `PaymentVO` overload, from this entry's own
     * totals.
     */
    private fun displayHead(paymentVO: PaymentVO.PaymentInfoVO) {
        headBinding?.apply {
            tvReceiptBalance.text = NumberUtil.addComma(paymentVO.receivedBalance)
            tvReceipt.text = NumberUtil.addComma(paymentVO.alreadyReceived)
            tvPayment.text = NumberUtil.addComma(paymentVO.alreadyPayment)
        }
    }

    private fun displayHead(paymentVO: PaymentVO) {
        headBinding?.apply {
            tvReceiptBalance.text = NumberUtil.addComma(paymentVO.receivedBalance)
            tvReceipt.text = NumberUtil.addComma(paymentVO.alreadyReceived)
            tvPayment.text = NumberUtil.addComma(paymentVO.alreadyPayment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        headBinding = null
    }

    /**
     * Only an OK result from the audit screen started above triggers the refresh. Cancels and
     * other request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 65536 && resultCode == Activity.RESULT_OK) {
            ShDealDetailNotifyRefreshEvent.post(null)
        }
    }

    class PaymentAdapter :
        BaseQuickAdapter<PaymentVO.FeeInfoVO, BaseViewHolder>(R.layout.item_payment_card) {

        /**
         * Binds one fee record to `item_payment_card`. Attachment views are reset in both
         * branches, because recycled holders keep earlier state.
         */
        override fun convert(holder: BaseViewHolder, item: PaymentVO.FeeInfoVO) {
            holder.setText(R.id.tvSubjectName, item.subjectName)
            // Type 1 picks the receipt label; every other type value picks the payment label.
            holder.setText(R.id.tvTypeLabel, if (item.type == 1) "收款" else "付款")

            holder.setText(R.id.tvTypeLabel2, if (item.incomeType == 1) "收入" else "代收代付")
            // The second label shows only for type 1 with a non-zero `incomeType`. Its text is the
            // income wording when `incomeType` is 1, otherwise the collect-and-pay wording.
            holder.setVisible(R.id.tvTypeLabel2, item.type == 1 && item.incomeType != 0)
            // The third label shows only when type is 1 and `hasAchv` is 1.
            holder.setVisible(R.id.tvTypeLabel3, item.type == 1 && item.hasAchv == 1)

            holder.setText(R.id.tvStatus, item.statusDesc)
            // A null or empty code is shown as "-".
            holder.setText(R.id.tvNumber, if (item.payCode.isNullOrEmpty()) "-" else item.payCode)
            holder.setText(
                R.id.tvFrom,
                ShDealEnteringConstantEnum.paySource.getNameByValue(item.source)
            )
            holder.setText(R.id.tvPrice, NumberUtil.addComma(item.amount))
            holder.setText(R.id.tvPayWay, item.payTypeDesc)
            holder.setText(R.id.tvTime, TimeUtilsExtKt.millis2DayStr2(item.payDate))
            holder.setText(R.id.tvAuditTime, TimeUtilsExtKt.millis2DayStr2(item.checkTime))
            val tvAccessory: TextView = holder.getView(R.id.tvAccessory)
            // With no attachments the cell shows "-" in plain color with no end drawable.
            // Otherwise it shows the count, the theme color and an end arrow, matching the click
            // rule in `bindListener`.
            if (item.notarProof.isNullOrEmpty()) {
                tvAccessory.text = "-"
                tvAccessory.setTextColor(tvAccessory.context.getColor(R.color.color_333333))
                tvAccessory.setCompoundDrawables(
                    null, null, null, null
                )
            } else {
                tvAccessory.text = "${item.notarProof.size}个附件, 点击查看"
                tvAccessory.setTextColor(tvAccessory.context.getColor(R.color.theme_color))
                tvAccessory.setCompoundDrawables(
                    null, null, AppCompatResources.getDrawable(
                        tvAccessory.context,
                        R.drawable.blue_go
                    ), null
                )
            }
            // A null or empty remark is shown as "-".
            holder.setText(R.id.tvRemark, if (item.remark.isNullOrEmpty()) "-" else item.remark)
        }
    }

}
