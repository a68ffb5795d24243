/*
 * Shows a deal's proof attachments as a list, opening PDF items in a PDF viewer and all other
 * items in an image previewer. Callers open it through one of the two start overloads. One puts a
 * serializable ContractDto into the intent. The other puts a JSON string of PicPdfProofBean plus a
 * title. onCreate reads whichever extras are present into picPdfProofList and the title view, then
 * builds the adapter from that list and wires item clicks and the debounced back button.
 */
package com.example.yunjj.app_business.sh_deal.card

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import cn.calmeto.http.model.agent.sh_deal.entering.cmd.PicPdfProofBean
import cn.calmeto.http.model.shdeal.ContractDto
import com.example.yunjj.app_business.databinding.ActivityShDealContractBinding
import com.example.yunjj.business.base.DefActivity
import com.example.yunjj.business.ui.PdfActivity
import com.example.yunjj.business.ui.PreviewActivity
import com.example.yunjj.business.util.StatusHeightUtil
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jaeger.library.StatusBarUtil
import com.solvitor.commonlib.http.JsonUtil
import com.calmeto.debounce.DebouncedHelper

/**
 * 详查详情==>合同/单据
 */
class ShDealContractActivity : DefActivity() {
    /**
     * These extra keys are shared by the start overloads and onCreate, so renaming a key on one
     * side only leaves the screen without data.
     */
    companion object {
        private const val EXTRA_TITLE = "Title"
        private const val EXTRA_PIC_PDF_BEAN_LIST_STR = "PicPdfBeanLListStr"
        private const val EXTRA_CONTRACT = "Contract"

        @JvmStatic
        fun start(context: Context, contractDto: ContractDto) {
            val starter = Intent(context, ShDealContractActivity::class.java)
            starter.putExtra(EXTRA_CONTRACT, contractDto)
            context.startActivity(starter)
        }

        /**
         * The list travels as a JSON string built by JsonUtil, and onCreate parses it back with
         * jsonToList.
         */
        @JvmStatic
        fun start(
            context: Context,
            list: List<PicPdfProofBean>,
            title: String
        ) {
            val starter = Intent(context, ShDealContractActivity::class.java)
            starter.putExtra(EXTRA_PIC_PDF_BEAN_LIST_STR, JsonUtil.beanToJson(list))
            starter.putExtra(EXTRA_TITLE, title)
            context.startActivity(starter)
        }
    }

    private lateinit var accessoryAdapter: AccessoryAdapter
    private val binding by ActivityViewBinding(ActivityShDealContractBinding::class.java)
    override fun createViewBinding(): ViewBinding {
        return binding
    }

    /**
     * Filled in onCreate from whichever extra is present; it stays null when the intent carries
     * neither.
     */
    private var picPdfProofList: List<PicPdfProofBean>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.setLightMode(this)
        StatusHeightUtil.setMargin(this, binding.rlToolbar)

        // Extras are read in a fixed order, so when a ContractDto is present its name and proof
        // replace any title and list taken from the JSON extras.
        intent.let {
            val str = it.getStringExtra(EXTRA_PIC_PDF_BEAN_LIST_STR)
            if (str != null) {
                picPdfProofList = JsonUtil.jsonToList(PicPdfProofBean::class.java, str)
            }

            val title = it.getStringExtra(EXTRA_TITLE)
            if (title != null) {
                binding.tvTitle.text = title
            }

            val contractDto =
                it.getSerializableExtra(EXTRA_CONTRACT) as ContractDto?
            if (contractDto != null) {
                binding.tvTitle.text = contractDto.name
                picPdfProofList = contractDto.proof
            }
        }

        val rvShowList: RecyclerView = binding.recyclerView
        accessoryAdapter = setAccessoryRv(this, rvShowList)

        // Built only after the intent has been read, so the adapter receives the final list, even
        // when that list is still null.
        val allList = picPdfProofList.convertAllList()
        accessoryAdapter.setList(allList)

        accessoryAdapter.setOnItemClickListener { _, _, position ->
            val item = accessoryAdapter.getItem(position)
            // 类型 4 为 PDF，其余按图片预览
            if (item.itemType == 4) {
                // The clicked item's own proof supplies the URL and the file name for the PDF
                // viewer.
                PdfActivity.start(activity, item.proof.url, item.proof.name)
            } else {
                // The previewer gets a list rebuilt from picPdfProofList, with the clicked adapter
                // position as its starting index.
                PreviewActivity.start(activity, picPdfProofList.convertImagePreviewList(), position)
            }
        }
        // When DebouncedHelper.isDeBounceTrack returns false, the tap is dropped and the activity
        // stays open.
        binding.ivBack.setOnClickListener { v: View? ->
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return@setOnClickListener
            }
            finish()
        }
    }
}
