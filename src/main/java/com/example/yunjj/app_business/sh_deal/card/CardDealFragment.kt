/*
 * Shows one deal card for a second-hand order in one of two modes, chosen by an argument: an
 * always-expanded "房源信息" card, or a "交易信息" card whose owner and customer sections collapse.
 * onViewCreated must build the four attachment adapters before bindListener and bindObserve run,
 * because both use them. When the activity-scoped order detail result arrives, display fills the
 * text fields and attachment lists. display also stores the DTOs in the fragment's own view model,
 * where click handlers read them to open image previews or the project page.
 */
package com.example.yunjj.app_business.sh_deal.card

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.calmeto.http.model.agent.sh_deal.entering.cmd.TypeContentJson
import cn.calmeto.http.model.shdeal.OrderUserDto
import cn.calmeto.http.model.shdeal.TradeDto
import cn.calmeto.http.model.shdeal.UserQualif
import com.example.yunjj.app_business.R
import com.example.yunjj.app_business.databinding.CardShdealDealinfoBinding
import com.example.yunjj.app_business.ui.activity.second_hand.SHDetailActivity
import com.example.yunjj.business.ui.PdfActivity
import com.example.yunjj.business.ui.PreviewActivity
import com.hi.dhl.binding.viewbind
import com.calmeto.debounce.DebouncedHelper

/**
 * @Description: 交易卡片
 */
class CardDealFragment : Fragment(R.layout.card_shdeal_dealinfo), View.OnClickListener {

    companion object {

        const val TAG = "CardDealFragment"

        private const val PARAM_IS_DEAL_INFO = "is_deal_info"

        /**
         * The flag travels in the arguments bundle and is read back in onViewCreated; the default
         * false gives the collapsible transaction card.
         */
        fun newInstance(isDealInfo: Boolean = false) = CardDealFragment().also {
            val bundle = Bundle()
            bundle.putBoolean(PARAM_IS_DEAL_INFO, isDealInfo)
            it.arguments = bundle
        }
    }

    private val binding by viewbind<CardShdealDealinfoBinding>()

    /**
     * Shared with the host activity, which supplies the order detail result and the isChangeMode
     * switch.
     */
    private val activityViewModel by activityViewModels<ShDealLongDetailViewModel>()
    /**
     * Scoped to this fragment, so the stored DTOs and the expand state survive view recreation.
     */
    private val viewModel by viewModels<CardDealViewModel>()

    /**
     * Assigned in onViewCreated; touching any of these before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var estateCertAdapter: AccessoryAdapter
    private lateinit var estateSurveyAdapter: AccessoryAdapter
    private lateinit var ownerCardAdapter: AccessoryAdapter
    private lateinit var customerCardAdapter: AccessoryAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When arguments are absent, isDealInfo keeps its current value, which starts as false.
        arguments?.let {
            viewModel.isDealInfo = it.getBoolean(PARAM_IS_DEAL_INFO, false)
        }

        estateCertAdapter = setAccessoryRv(this, binding.rvEstateCert)
        estateSurveyAdapter = setAccessoryRv(this, binding.rvEstateSurvey)
        ownerCardAdapter = setAccessoryRv(this, binding.rvOwnerCard)
        customerCardAdapter = setAccessoryRv(this, binding.rvCustomerCard)

        // This runs on every view creation, so a collapse or expand chosen earlier is reset
        // whenever the view is rebuilt. In deal-info mode the toggle row is hidden, so the card
        // stays expanded.
        if (viewModel.isDealInfo) {
            viewModel.expandLiveData.value = true
            binding.llExpand.visibility = View.GONE
            binding.midLine.visibility = View.GONE
            binding.tvCardTitle.text = "房源信息"
            binding.tvOwnerTitle.visibility = View.VISIBLE
            binding.tvCustomerTitle.visibility = View.VISIBLE
        } else {
            viewModel.expandLiveData.value = false
            binding.llExpand.visibility = View.VISIBLE
            binding.midLine.visibility = View.VISIBLE
            binding.tvCardTitle.text = "交易信息"
            binding.tvOwnerTitle.visibility = View.GONE
            binding.tvCustomerTitle.visibility = View.GONE
        }

        bindObserve()
        bindListener()
    }

    private fun bindListener() {
        binding.tvLookProject.setOnClickListener(this)
        binding.llExpand.setOnClickListener(this)

        // item type 4 is a PDF attachment, the others are previewed as images
        estateCertAdapter.setOnItemClickListener { _, _, position ->
            val item = estateCertAdapter.getItem(position)
            // Items of type 4 open in the PDF viewer from their own proof. Any other item rebuilds
            // the preview list from the stored DTO, not from the adapter, and does nothing until
            // display has stored a trade.
            if (item.itemType == 4) {
                PdfActivity.start(activity, item.proof.url, item.proof.name)
            } else {
                viewModel.tradeDto?.let {
                    PreviewActivity.start(
                        activity,
                        it.estateCertProof.convertImagePreviewList(),
                        position
                    )
                }
            }
        }

        estateSurveyAdapter.setOnItemClickListener { _, _, position ->
            val item = estateSurveyAdapter.getItem(position)
            if (item.itemType == 4) {
                PdfActivity.start(activity, item.proof.url, item.proof.name)
            } else {
                viewModel.tradeDto?.let {
                    PreviewActivity.start(
                        activity,
                        it.estateSurveyProof.convertImagePreviewList(),
                        position
                    )
                }
            }
        }

        // The owner and customer lists repeat the same pattern, taking previews from each person's
        // certProof.
        ownerCardAdapter.setOnItemClickListener { _, _, position ->
            val item = ownerCardAdapter.getItem(position)
            if (item.itemType == 4) {
                PdfActivity.start(activity, item.proof.url, item.proof.name)
            } else {
                viewModel.ownerDto?.let {
                    PreviewActivity.start(activity, it.certProof.convertImagePreviewList(), position)
                }
            }
        }

        customerCardAdapter.setOnItemClickListener { _, _, position ->
            val item = customerCardAdapter.getItem(position)
            if (item.itemType == 4) {
                PdfActivity.start(activity, item.proof.url, item.proof.name)
            } else {
                viewModel.customerDto?.let {
                    PreviewActivity.start(activity, it.certProof.convertImagePreviewList(), position)
                }
            }
        }
    }


    private fun bindObserve() {
        // 获取交易详情
        activityViewModel.shhOrderDetailResult.observe(
            viewLifecycleOwner
        ) {
            // Failed results and results without data are ignored, so the card keeps whatever it
            // showed before. In change mode, a null changeDetailDto passes three nulls to display:
            // the stored DTOs are cleared but the views stay unchanged.
            if (it?.isSuccess == true && it.data != null) {
                val data = it.data
                if (activityViewModel.isChangeMode) {
                    display(
                        data.changeDetailDto?.tradeDto,
                        data.changeDetailDto?.ownerDto,
                        data.changeDetailDto?.customerDto
                    )
                } else {
                    display(data.tradeDto, data.ownerDto, data.customerDto)
                }
            }
        }

        // 是否展开
        viewModel.expandLiveData.observe(viewLifecycleOwner) {
            // A null value changes nothing. true shows the hidden owner and customer blocks and
            // turns the toggle into "收起"; false hides them.
            if (it != null) {
                if (it) {
                    binding.ivExpend.setImageResource(R.drawable.ic_up_less_blue)
                    binding.tvExpend.text = "收起"
                    binding.llOwnerHide.visibility = View.VISIBLE
                    binding.llCustomerHide.visibility = View.VISIBLE
                } else {
                    binding.ivExpend.setImageResource(R.drawable.ic_down_more_blue)
                    binding.tvExpend.text = "展开"
                    binding.llOwnerHide.visibility = View.GONE
                    binding.llCustomerHide.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Keeps only entries whose type is above 0 and joins their content with " | ". For example,
     * types [0, 1, 2] with contents [a, b, c] give "b | c". If every entry is filtered out, the
     * result is an empty string.
     */
    private fun processRisk(houseRisk: List<TypeContentJson>): String {
        houseRisk.filter {
            it.type!! > 0
        }.let {
            val str = it.joinToString(" | ") { c ->
                c.content
            }
            return str
        }
    }

    /**
     * Joins every entry's content with " | " and does no filtering, unlike processRisk.
     */
    private fun processUserQualif(houseRisk: List<UserQualif>): String {
        val str = houseRisk.joinToString(" | ") {
            it.content
        }
        return str
    }

    /**
     * The DTOs are stored before any binding, so click handlers always see the latest call's
     * values. A null DTO leaves its section's views as they were.
     */
    private fun display(
        tradeDto: TradeDto?, ownerDto: OrderUserDto?, customerDto: OrderUserDto?
    ) {

        viewModel.tradeDto = tradeDto
        viewModel.ownerDto = ownerDto
        viewModel.customerDto = customerDto

        tradeDto?.let {
            binding.tvProjectName.text = it.orderName
            binding.tvPropertyAddress.text =
                if (it.estateCertAddress.isNullOrEmpty()) "-" else it.estateCertAddress
            binding.tvPropertyNo.text =
                if (it.estateCertCode.isNullOrEmpty()) "-" else it.estateCertCode
            val risk = it.houseRisk
            if (risk.isNullOrEmpty()) {
                binding.tvRisk.text = "-"
            } else {
                // ifEmpty covers the case where risks exist but none has a type above 0; the field
                // then shows "-" instead of blank text.
                binding.tvRisk.text = processRisk(risk).ifEmpty { "-" }
            }
            // imgCount becomes the number of proofs with type 2. For a null or empty list the
            // adapter keeps its previous count, while its list is still replaced below.
            if (!it.estateCertProof.isNullOrEmpty()) {
                estateCertAdapter.imgCount = it.estateCertProof.count { c -> c.type == 2 }
            }
            // The placeholder text is shown only when the converted list is empty, and the same
            // check drives the survey placeholder below.
            val list = it.estateCertProof.convertList()
            estateCertAdapter.setList(list)
            // 产证占位图
            binding.tvEstateCertNull.visibility =
                if (list.isEmpty()) View.VISIBLE else View.GONE

            if (!it.estateSurveyProof.isNullOrEmpty()) {
                estateSurveyAdapter.imgCount = it.estateSurveyProof.count { c -> c.type == 2 }
            }
            val list1 = it.estateSurveyProof.convertList()
            estateSurveyAdapter.setList(list1)
            // 勘测图占位图
            binding.tvEstateSurveyNull.visibility =
                if (list1.isEmpty()) View.VISIBLE else View.GONE

        }

        ownerDto?.let {
            binding.tvOwnerName.text = if (it.name.isNullOrEmpty()) "-" else it.name
            binding.tvOwnerPhone.text = if (it.phone.isNullOrEmpty()) "-" else it.phone
            // Without a certificate type the whole field is "-". Otherwise the type and number are
            // joined by "-", so type "Passport" with number "E123" gives "Passport-E123", and with
            // an empty number gives "Passport--".
            if (it.certTypeDesc.isNullOrEmpty()) {
                binding.tvOwnerId.text = "-"
            } else {
                binding.tvOwnerId.text =
                    it.certTypeDesc + "-" + (if (it.certNumber.isNullOrEmpty()) "-" else it.certNumber)
            }
            // As with the trade proofs, the image count is refreshed only when certProof has
            // entries.
            if (!it.certProof.isNullOrEmpty()) {
                ownerCardAdapter.imgCount = it.certProof.count { c -> c.type == 2 }
            }
            val list = it.certProof.convertList()
            // 证件占位图
            binding.tvOwnerCardNull.visibility =
                if (list.isEmpty()) View.VISIBLE else View.GONE
            ownerCardAdapter.setList(list)
        }

        customerDto?.let {
            binding.tvCustomerName.text = if (it.name.isNullOrEmpty()) "-" else it.name
            binding.tvCustomerPhone.text = if (it.phone.isNullOrEmpty()) "-" else it.phone
            if (it.certTypeDesc.isNullOrEmpty()) {
                binding.tvCustomerId.text = "-"
            } else {
                binding.tvCustomerId.text =
                    it.certTypeDesc + "-" + (if (it.certNumber.isNullOrEmpty()) "-" else it.certNumber)
            }
            // The customer section mirrors the owner section field for field.
            if (!it.certProof.isNullOrEmpty()) {
                customerCardAdapter.imgCount = it.certProof.count { c -> c.type == 2 }
            }
            val list = it.certProof.convertList()
            // 证件占位图
            binding.tvCustomerCardNull.visibility =
                if (list.isEmpty()) View.VISIBLE else View.GONE

            customerCardAdapter.setList(list)
        }
    }

    override fun onClick(v: View) {
        // Repeated taps that DebouncedHelper rejects return at once, so a double tap cannot open
        // two screens or flip the state twice.
        if (!DebouncedHelper.isDeBounceTrack(v)) return
        when (v.id) {
            R.id.tvLookProject -> {
                // Before any trade has been displayed, the tap is ignored.
                viewModel.tradeDto?.also {
                    SHDetailActivity.start(requireActivity(), it.shProjectId)
                }
            }
            // 展开
            R.id.llExpand -> {
                // A null state counts as collapsed, so the first tap expands; otherwise the value
                // is inverted. llExpand is hidden in deal-info mode, so only the transaction card
                // reaches this branch.
                viewModel.expandLiveData.value.let { v ->
                    if (v == null) {
                        viewModel.expandLiveData.value = true
                    } else {
                        viewModel.expandLiveData.value = !v
                    }
                }
            }
        }
    }

    /**
     * Holds what onViewCreated and display write for the click handlers to read later; all fields
     * stay null or false until then.
     */
    class CardDealViewModel : ViewModel() {

        /**
         * 是否是交易fragment
         */
        var isDealInfo = false

        /**
         * These hold the latest arguments passed to display, each possibly null.
         */
        var tradeDto: TradeDto? = null
        var ownerDto: OrderUserDto? = null
        var customerDto: OrderUserDto? = null

        /**
         * Created with no value; onViewCreated always sets it before the observer's first useful
         * emission.
         */
        val expandLiveData = MutableLiveData<Boolean>()
    }
}
