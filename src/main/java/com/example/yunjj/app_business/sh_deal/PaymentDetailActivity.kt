package com.example.yunjj.app_business.sh_deal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import cn.calmeto.http.model.shdeal.PaymentVO
import cn.calmeto.http.model.shdeal.ShOrderDetailDto
import com.example.yunjj.app_business.R
import com.example.yunjj.app_business.databinding.ActivityPaymentDetailBinding
import com.example.yunjj.app_business.sh_deal.card.ShDealDetailRefreshResultEvent
import com.example.yunjj.app_business.sh_deal.detail.ShDealLogActivity
import com.example.yunjj.app_business.sh_deal.entering.ShDealAddCollectionAndPayActivity
import com.example.yunjj.business.base.DefActivity
import com.example.yunjj.business.util.StatusHeightUtil
import com.example.yunjj.business.util.ViewPage2FixUtils
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.solvitor.commonlib.http.JsonUtil
import com.solvitor.commonlib.util.EventBusUtil
import com.calmeto.debounce.DebouncedHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

/**
 * Shows one deal order's payment records as swipeable tabs, with a first tab for the whole payment
 * summary and one tab per subject. Pay and receipt buttons open the entry screen for this order,
 * and the tabs rebuild when a refresh event brings a newer payment summary.
 */
class PaymentDetailActivity : DefActivity(), View.OnClickListener {

    private val binding: ActivityPaymentDetailBinding by ActivityViewBinding(ActivityPaymentDetailBinding::class.java, this)

    override fun createViewBinding(): ViewBinding = binding

    private val viewModel by viewModels<PaymentDetailViewModel>()
    /**
     * Assigned only when a payment summary exists, either in onCreate or in the first refresh
     * event that carries one, so the event handler checks isInitialized before reusing it.
     */
    private lateinit var myTabAdapter: MyTabAdapter

    companion object {

        /**
         * start() writes the same key as a literal string, so the two must be changed together or
         * onCreate will find no extra.
         */
        private const val SH_DEAL_DETAIL_VO_STR = "sh_deal_detail_vo_str"

        @JvmStatic
        fun start(activity: Activity, shOrderDetailDto: ShOrderDetailDto?) {
            // A null order starts nothing and gives the caller no feedback.
            if (shOrderDetailDto == null) return
            val intent = Intent(activity, PaymentDetailActivity::class.java).apply {
                // The order travels as JSON text and is parsed back in onCreate; fields the JSON
                // utility cannot serialise do not reach the new screen.
                putExtra("sh_deal_detail_vo_str", JsonUtil.beanToJson(shOrderDetailDto))
            }
            activity.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusHeightUtil.setMargin(this, binding.rlToolbar)
        binding.ivBack.setOnClickListener(this)
        binding.ivLog.setOnClickListener(this)
        binding.flMore.setOnClickListener(this)
        binding.btnPayment.setOnClickListener(this)
        binding.btnReceipt.setOnClickListener(this)

        // A missing extra or JSON that fails to parse leaves the ViewModel's current value in
        // place, which is null on a first launch.
        intent.getStringExtra(SH_DEAL_DETAIL_VO_STR)?.let {
            val shDealDetailDto = JsonUtil.jsonToBean(ShOrderDetailDto::class.java, it)
            if (shDealDetailDto != null) {
                viewModel.shDealDetailDto = shDealDetailDto
            }
        }

        // Finishing and returning here keeps the later non-null assertions from throwing when no
        // order could be read.
        if (viewModel.shDealDetailDto == null) {
            finish()
            return
        }


        // The payment summary is kept apart from the order so refresh events can replace it alone.
        viewModel.paymentVO = viewModel.shDealDetailDto!!.paymentVO

        initTabLayoutAndViewPager2()

        // 成交店长或成交经纪人，且交易处于指定阶段和状态时显示底部按钮
        if (viewModel.shDealDetailDto!!.isDealShopkeeper || viewModel.shDealDetailDto!!.isDealedAgent) {
            // Both comparisons are null-safe: an order without tradeDto compares false and hides
            // the buttons.
            if (viewModel.shDealDetailDto!!.tradeDto?.stage == 1000 &&
                viewModel.shDealDetailDto!!.tradeDto?.status == 4000
            ) {
                binding.btnBottom.visibility = View.VISIBLE
            } else {
                binding.btnBottom.visibility = View.GONE
            }
        } else {
            binding.btnBottom.visibility = View.GONE
        }
        // Registration comes after the early return, so an activity that finishes for lack of data
        // never subscribes to refresh events.
        EventBusUtil.register(this)
    }


    override fun onDestroy() {
        EventBusUtil.unRegister(this)
        super.onDestroy()
    }

    /**
     * Holds the order and its current payment summary for the activity's views and click handlers.
     */
    class PaymentDetailViewModel : ViewModel() {
        var paymentVO: PaymentVO? = null
        var shDealDetailDto: ShOrderDetailDto? = null
    }


    /**
     * Page 0 is the summary itself and pages 1..n are its subject entries in list order, so a
     * summary with two entries gives three tabs. With no summary no adapter is set and the pager
     * stays empty.
     */
    private fun initTabLayoutAndViewPager2() {
        viewModel.paymentVO?.let {
            val list: MutableList<Serializable> = mutableListOf(it)
            if (!it.paymentInfoList.isNullOrEmpty()) {
                list.addAll(it.paymentInfoList)
            }
            myTabAdapter = MyTabAdapter(this, list)
            binding.viewPager.adapter = myTabAdapter
            binding.tabLayout.setViewPager(binding.viewPager)
            ViewPage2FixUtils.fixSlider(binding.viewPager)
        }
    }

    /**
     * The list is replaced wholesale by the refresh handler, which then notifies the adapter
     * itself.
     */
    class MyTabAdapter(activity: FragmentActivity, var list: MutableList<out Serializable>) :
        SlidingTabLayout2.SlidingAdapter(activity) {
        override fun createFragment(position: Int): Fragment {
            return PaymentListFragment.newInstance(list[position])
        }

        override fun getItemId(position: Int): Long {
            // Page ids come from each element's hashCode, so two elements with the same hash
            // report the same id.
            return list[position].hashCode().toLong()
        }

        override fun getPageTitle(position: Int): CharSequence {
            // The summary page is titled "全部" and subject pages use subjectName; any other element
            // type gets an empty title.
            var strName = ""
            list[position].let {
                if (it is PaymentVO) {
                    strName = "全部"
                }
                if (it is PaymentVO.PaymentInfoVO) {
                    strName = it.subjectName
                }
            }

            return strName
        }

        override fun getItemCount(): Int {
            return list.size
        }

    }

    override fun onClick(v: View) {
        // Taps the debounce helper rejects are dropped before any action runs.
        if (DebouncedHelper.isDeBounceTrack(v).not()) return
        when (v.id) {
            R.id.ivBack -> {
                finish()
            }

            R.id.ivLog -> {
                viewModel.paymentVO?.let {
                    ShDealLogActivity.start(this, it.shOrderId)
                }
            }

            R.id.flMore -> {
                viewModel.paymentVO?.let {

                    // Entry 0 uses id 0 and the subjects follow in tab order, so a popup position
                    // is also a pager index: choosing the second subject lands on page 2.
                    val list: MutableList<Pair<Int, String>> = mutableListOf(0 to "全部")
                    if (!it.paymentInfoList.isNullOrEmpty()) {
                        list.addAll(it.paymentInfoList.map {
                            it.subjectId to it.subjectName
                        })
                    }
                    // The current page is passed so the popup can mark the tab on show.
                    SubjectPopup(this, list, binding.viewPager.currentItem).apply {
                        listener = (object : SubjectPopup.SubjectSelectedListener {

                            override fun subjectSelected(position: Int, item: Pair<Int, String>) {
                                // Navigation uses the list position; the subject id in the pair is
                                // not used here.
                                binding.viewPager.currentItem = position
                            }
                        })
                    }.showPopupWindow(binding.rlToolbar)

                }
            }

            R.id.btnPayment -> {
                val supposeOwnerName = viewModel.shDealDetailDto?.customerDto?.name
                val ownerName = viewModel.shDealDetailDto?.ownerDto?.name
                // Without trade data the order id falls back to 0; the receipt branch below does
                // the same and differs only in the type constant.
                val shOrderId = viewModel.shDealDetailDto?.tradeDto?.shOrderId ?: 0
                ShDealAddCollectionAndPayActivity.start(
                    this,
                    ShDealAddCollectionAndPayActivity.TYPE_PAY,
                    shOrderId,
                    supposeOwnerName,
                    ownerName
                )
            }

            R.id.btnReceipt -> {
                val supposeOwnerName = viewModel.shDealDetailDto?.customerDto?.name
                val ownerName = viewModel.shDealDetailDto?.ownerDto?.name
                val shOrderId = viewModel.shDealDetailDto?.tradeDto?.shOrderId ?: 0
                ShDealAddCollectionAndPayActivity.start(
                    this,
                    ShDealAddCollectionAndPayActivity.TYPE_COLLECTION,
                    shOrderId,
                    supposeOwnerName,
                    ownerName
                )
            }
        }
    }

    /**
     * Delivered on the main thread because the handler updates the pager and tab views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShDealDetailRefreshResultEvent(shDealDetailRefreshResultEvent: ShDealDetailRefreshResultEvent) {

        // Events with no order or no payment summary leave the screen unchanged.
        shDealDetailRefreshResultEvent.detailDto?.paymentVO?.let {
            viewModel.paymentVO = it
            // When the screen opened without a summary, the first event builds the tabs from
            // scratch and skips the update path.
            if (!::myTabAdapter.isInitialized) {
                initTabLayoutAndViewPager2()
                return
            }
            val list: MutableList<Serializable> = mutableListOf(it)
            if (!it.paymentInfoList.isNullOrEmpty()) {
                list.addAll(it.paymentInfoList)
            }
            // The pager adapter and the tab strip are both notified, so page contents and tab
            // titles both match the new list.
            myTabAdapter.list = list
            myTabAdapter.notifyDataSetChanged()
            binding.tabLayout.notifyDataSetChanged()
        }

    }


}
