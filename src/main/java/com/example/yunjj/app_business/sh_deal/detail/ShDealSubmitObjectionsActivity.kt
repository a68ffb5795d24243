/*
 * Lets the user submit a written objection for an order, optionally with PDF attachments. start()
 * passes the order id as an Intent extra. initView copies it into the activity-scoped MyViewModel,
 * then sets up the input, submit button, result observer and attachment view. Picking a PDF opens
 * the system picker through selectPdfLauncher; the chosen file is checked for type and size,
 * uploaded, and added to the attachment view. Submitting sends the text and each attachment's
 * network url through MyViewModel.submitFeedback, and the observer closes the screen once the
 * server returns true.
 */
package com.example.yunjj.app_business.sh_deal.detail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.util.Pair
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import cn.calmeto.http.HttpService
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.yunjj.app_business.R
import com.example.yunjj.app_business.databinding.ActivityShDealSubmitObjectionsBinding
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewPicPdf
import com.example.yunjj.business.base.DefActivity
import com.example.yunjj.business.util.FileExt
import com.example.yunjj.business.util.TextViewUtils
import com.example.yunjj.business.util.upload.DBUploadBean
import com.example.yunjj.business.util.upload.NormalUploadWrap
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.luck.picture.lib.entity.LocalMedia
import com.solvitor.commonlib.http.HttpUtil
import com.solvitor.commonlib.http.resultBean.HttpResult
import com.solvitor.commonlib.util.AppToastUtil
import com.solvitor.commonlib.util.FileUtils
import com.solvitor.commonlib.util.SpanUtils
import com.solvitor.commonlib.util.UriUtils
import com.calmeto.debounce.DebouncedHelper
import java.util.Locale
import razerdp.util.KeyboardUtils
import retrofit2.Call

/**
 * 提交异议
 */
class ShDealSubmitObjectionsActivity : DefActivity() {
    companion object {
        private const val KEY_SH_ORDER_ID = "KEY_SH_ORDER_ID"

        /**
         * The order id travels as an Int extra; initView reads it back with a default of 0 when it
         * is missing.
         */
        fun start(activity: Activity, shOrderId: Int) {
            val intent = Intent(activity, ShDealSubmitObjectionsActivity::class.java)
            intent.putExtra(KEY_SH_ORDER_ID, shOrderId)
            activity.startActivity(intent)
        }
    }

    /**
     * The delegate creates the binding, and createViewBinding hands that same instance to the base
     * class.
     */
    private val binding: ActivityShDealSubmitObjectionsBinding by ActivityViewBinding(
        ActivityShDealSubmitObjectionsBinding::class.java,
        this
    )
    override fun createViewBinding(): ViewBinding = binding

    private var mAdapter: BaseQuickAdapter<LocalMedia, BaseViewHolder>? = null

    private var myViewModel: MyViewModel? = null

    private val MAX_PHOTO_SIZE = 30

    private val MAX_INPUT_LENGTH = 200

    /**
     * 1024 * 1024 * 5 = 5,242,880 bytes. It is a Long so it can be compared directly with the file
     * length from FileExt.
     */
    private val MAX_PDF_LENGTH = (1024 * 1024 * 5).toLong()

    /**
     * 当前点击“附件上传框”
     */
    private lateinit var handlingSelectedPdf: EnteringViewPicPdf

    override fun initView() {
        // The view model must exist before shOrderId is set and before initObserver or toSubmit
        // run, because both dereference it with !!.
        myViewModel = getActivityScopeViewModel(MyViewModel::class.java)
        myViewModel?.shOrderId = intent.getIntExtra(KEY_SH_ORDER_ID, 0)


        initTitleWithStar()
        initRecyclerView()
        initInput()
        initListener()
        initObserver()
        binding.payVoucher.initBatch(activity)
        binding.payVoucher.setOnPdfSelectListener(object : EnteringViewPicPdf.OnPdfSelectListener {
            override fun onPdfSelectListener(pp: EnteringViewPicPdf) {
                // Stores which attachment view started the pick, so the later upload callback adds
                // the file to that view. It is lateinit, so it is only valid after a pick has
                // begun.
                handlingSelectedPdf = pp
                //跳转到系统的文件管理界面
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                //筛选，只显示"pdf"格式的文件
                intent.setType("application/pdf");
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                // The picker's result comes back in selectPdfLauncher's callback.
                selectPdfLauncher.launch(intent)
            }

        })
    }

    private fun initTitleWithStar() {
        addStar(binding.tvTitleDesc)
    }

    /**
     * Rebuilds the text as the original text followed by a red "*", so "Reason" becomes "Reason*".
     * A null TextView or empty text is left as it is.
     */
    private fun addStar(text: TextView?) {
        text ?: return
        val textString = text.text
        if (TextUtils.isEmpty(textString)) {
            return
        }
        SpanUtils.with(text)
            .append(textString)
            .append("*")
            .setForegroundColor(getColor(R.color.color_f94441))
            .create()
    }

    private fun initInput() {
        // LengthFilter stops typing at 200 characters, so the counter never goes past 200/200.
        binding.etInput.filters = arrayOf(InputFilter.LengthFilter(MAX_INPUT_LENGTH))
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Fills the counter resource with the current length and the maximum. Submit is
            // enabled only while the text is non-empty.
            override fun afterTextChanged(s: Editable) {
                binding.tvInputCount.text =
                    getString(R.string.input_count, s.length, MAX_INPUT_LENGTH)
                binding.tvSubmit.isEnabled = !TextUtils.isEmpty(s)
            }
        })
        // Setting empty text triggers afterTextChanged once, so the counter starts at 0 and submit
        // starts disabled.
        binding.etInput.setText("")
        KeyboardUtils.close(binding.etInput)
    }

    private fun initListener() {
        binding.tvSubmit.setOnClickListener {
            // DebouncedHelper filters out rapid repeat taps, so a double tap does not send two
            // requests.
            if (DebouncedHelper.isDeBounceTrack(it)) {
                toSubmit()
            }
        }
    }

    private fun toSubmit() {
        val content = TextViewUtils.getTextString(binding.etInput)
        // Checked again here because submit can also be reached with text the helper reports as
        // empty.
        if (TextUtils.isEmpty(content)) {
            toast(R.string.a_suggestion_content_is_empty)
            return
        }

        // With no attachments an empty list is sent; otherwise each attachment's url is sent in
        // list order.
        if (binding.payVoucher.picPdfProofBeanList.isEmpty()) {
            myViewModel!!.submitFeedback(content, mutableListOf())
        } else {
            myViewModel!!.submitFeedback(
                content,
                binding.payVoucher.picPdfProofBeanList.map { it.url }
            )

        }
    }

    private fun initObserver() {
        // handleDefaultLoad receives every emission. Only data == true shows the toast and
        // finishes; false or null keeps the screen open.
        myViewModel!!.agentShhOrderCountersignSubmit.observe(this) { result: HttpResult<Boolean?> ->
            handleDefaultLoad(result)
            if (result.data != null) {
                if (result.data!!) {
                    AppToastUtil.toast("异议已提交给平台管理员，请耐心等候")
                    finish()
                }
            }
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * constructed, before it starts, as the Activity Result API requires.
     */
    private val selectPdfLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            if (result == null) {
                return@registerForActivityResult
            }
            // A cancelled pick returns without doing anything.
            if (result.resultCode != RESULT_OK) {
                return@registerForActivityResult
            }
            result.data?.let {
                // The picked file's data string is turned back into a Uri; if that fails, nothing
                // happens.
                val uri = UriUtils.convert2Uri(it.dataString)
                if (uri != null) {
                    handleSelectedPdfFile(uri)
                }
            }
        }

    private fun handleSelectedPdfFile(pdfUri: Uri) {
        val context = baseContext
        val pdfType = FileExt.uriToMineType(context, pdfUri)
        val lengthLong = FileExt.uriToFileLength(context, pdfUri)
        // A null MIME type passes this check; only a known type without "pdf" is rejected.
        if (pdfType != null && !pdfType.lowercase(Locale.getDefault()).contains("pdf")) {
            toast("附件仅支持PDF格式")
            return
        }
        // For example, a 6 MB file is 6,291,456 bytes, which is more than 5,242,880, so a toast
        // shows the formatted size and nothing is uploaded.
        if (lengthLong > MAX_PDF_LENGTH) {
            toast("附件大小(${com.solvitor.commonlib.util.FileUtils.byte2FitMemorySize(lengthLong)})超过5M")
            return
        }

        // The callback rebuilds the local Uri from extraObj, which must be a String. It pairs that
        // Uri with the uploaded netPath and the file's display name.
        uploadToNet(activity, pdfUri) { pair ->
            if (pair.second == null) {
                return@uploadToNet
            }
            val dbUploadBean = pair.second
            val uriStr = dbUploadBean!!.extraObj
            if (uriStr !is String) {
                return@uploadToNet
            }
            val uri = UriUtils.convert2Uri(uriStr)
            val fileName = FileExt.uriToFileName(baseContext, uri)
            handlingSelectedPdf.addPdfPath(
                EnteringViewPicPdf.PdfPath(
                    uri,
                    dbUploadBean.netPath,
                    fileName
                )
            )
        }
    }

    /**
     * 上传单个pdf
     *
     * @param activity 为空时不上传
     * @param pdfUri 本地pdf地址
     * @param observer 接收上传结果
     */
    private fun uploadToNet(
        activity: FragmentActivity?,
        pdfUri: Uri,
        observer: Observer<Pair<Int?, DBUploadBean?>>
    ) {
        // With a null activity nothing is uploaded and the observer is never called.
        if (activity == null) {
            return
        }
        // The completion observer is registered before uploadPdf starts, so the result of this
        // single upload reaches it.
        NormalUploadWrap.with(this)
            .observeSingleCompleted(observer)
            .uploadPdf(pdfUri, pdfUri.toString())
    }

    private fun initRecyclerView() {
    }

    private fun checkAddImageItem() {
    }

    /**
     * Holds the order id and the LiveData carrying the submit result. Because the activity gets it
     * through getActivityScopeViewModel, both are tied to the activity's scope.
     */
    class MyViewModel : ViewModel() {
        var shOrderId: Int = 0

        val agentShhOrderCountersignSubmit =
            MutableLiveData<HttpResult<Boolean?>>()

        fun submitFeedback(description: String, imgUrls: List<String>) {
            HttpService.executeHttp {
                // sendLoad is called on the same LiveData before the request is built, and
                // sendResult later delivers the call's outcome to it. The observer therefore sees
                // both emissions.
                HttpUtil.sendLoad(agentShhOrderCountersignSubmit)

                val map: MutableMap<String, Any> = HashMap()
                // The type is fixed at 3. shOrderId is 0 if the start Intent carried no id.
                map["type"] = 3
                map["shOrderId"] = shOrderId
                map["remark"] = description

                // Each url becomes one NotarProof whose name comes from FileUtils.getFileName. No
                // urls gives an empty notarProof list.
                val notarProofList: MutableList<NotarProof> = ArrayList()
                for (imgUrl in imgUrls) {
                    val fileName = FileUtils.getFileName(imgUrl)
                    notarProofList.add(NotarProof(url = imgUrl, name = fileName))
                }
                map["notarProof"] = notarProofList

                val call: Call<HttpResult<Boolean?>> =
                    HttpService.getBrokerRetrofitService().agentShhOrderCountersignSubmit(map)
                HttpUtil.sendResult(agentShhOrderCountersignSubmit, call)
            }
        }

        /**
         * Every entry keeps the default type 2, and only url and name vary between entries.
         */
        data class NotarProof(
            val type: Int = 2,
            var url: String,
            val name: String
        )
    }
}
