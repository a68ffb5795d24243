/*
 * Shows one deal's payment receipts as a swipeable set of pages with tabs. The page list holds the
 * total record first, then each entry of its receivePayInfoList, and every page is a
 * SubjectFragment given that one element. onCreate copies the intent extras into the ViewModel
 * before building the pager, because the pager setup reads them from there. The "more" button
 * opens SubjectPopup with a list in the same order as the pages, so a position picked in the popup
 * is used directly as the pager position.
 */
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
import cn.calmeto.http.model.shdeal.ReceivePayTotalVO
import com.example.yunjj.app_business.R
import com.example.yunjj.app_business.databinding.ActivityReceiptPaymentListBinding
import com.example.yunjj.app_business.sh_deal.detail.ShDealLogActivity
import com.example.yunjj.business.base.DefActivity
import com.example.yunjj.business.util.StatusHeightUtil
import com.example.yunjj.business.util.ViewPage2FixUtils
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.calmeto.debounce.DebouncedHelper
import java.io.Serializable

class ReceiptPaymentListActivity : DefActivity(), View.OnClickListener {

    private val binding by ActivityViewBinding(ActivityReceiptPaymentListBinding::class.java, this)
    private val viewModel by viewModels<ReceiptPaymentList>()
    override fun createViewBinding(): ViewBinding = binding

    companion object {

        private const val RECEIVE_PAY_TOTAL_VO = "ReceivePayTotalVO"
        private const val EXTRA_PAGE_MODE = "page_mode"

        /**
         * Puts the total record, which may be null, and the page mode into the intent; with a null
         * record the new screen gets no pages.
         */
        @JvmStatic
        fun start(activity: Activity, receivePayVO: ReceivePayTotalVO?, pageMode: Int) {

            val intent = Intent(activity, ReceiptPaymentListActivity::class.java)
            intent.putExtra(RECEIVE_PAY_TOTAL_VO, receivePayVO)
            intent.putExtra(EXTRA_PAGE_MODE, pageMode)

            activity.startActivity(intent)
        }
    }

    /**
     * Holds the values read from the intent extras; onCreate overwrites them on every creation.
     */
    class ReceiptPaymentList : ViewModel() {

        var receivePayVO: ReceivePayTotalVO? = null //全部额度对象，附带回款科目List字段
        var pageModel: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        StatusHeightUtil.setMargin(this, binding.rlToolbar) //设置沉浸式后的边距

        binding.ivBack.setOnClickListener(this)
        binding.ivLog.setOnClickListener(this)
        binding.flMore.setOnClickListener(this)


        //页面参数
        viewModel.receivePayVO =
            intent.getSerializableExtra(RECEIVE_PAY_TOTAL_VO) as ReceivePayTotalVO?
        viewModel.pageModel = intent.getIntExtra(EXTRA_PAGE_MODE, 0)

        initTabLayoutAndViewPager2()
    }

    /**
     * Set only when receivePayVO is non-null, so reading it before initTabLayoutAndViewPager2 has
     * assigned it throws.
     */
    private lateinit var myTabAdapter: MyTabAdapter

    //初始化TabLayout和ViewPage2
    private fun initTabLayoutAndViewPager2() {

        // A null record leaves the ViewPager2 without an adapter and the tab layout unbound.
        viewModel.receivePayVO?.let {

            //全部回款的属性对象 + 科目回款属性List 全部加到一个List中
            val list: MutableList<Serializable> = mutableListOf(it)
            // A null or empty subject list leaves a single "全部" page; two subjects give three
            // pages, at positions 0, 1 and 2.
            it.receivePayInfoList?.takeIf { list -> list.isNotEmpty() }?.let {
                list.addAll(it) //加入了ReceivePayInfoList
            }

            myTabAdapter = MyTabAdapter(this, list)

            binding.viewPager.adapter = myTabAdapter
            binding.tabLayout.setViewPager(binding.viewPager)


            //viewPage2 页面滑动冲突修复
            ViewPage2FixUtils.fixSlider(binding.viewPager)
        }
    }

    class MyTabAdapter(activity: FragmentActivity, var list: List<Serializable>) :
        SlidingTabLayout2.SlidingAdapter(activity) {

        /**
         * The element is either the total record or one subject entry, and SubjectFragment takes
         * either of them.
         */
        override fun createFragment(p: Int): Fragment {
            return SubjectFragment.newInstance(list[p])
        }

        override fun getItemCount(): Int {
            return list.size
        }


        //全部回款的属性对象 + 科目回款属性List 全部加到一个List中
        override fun getPageTitle(position: Int): CharSequence {
            // The title is chosen by the element's runtime type, and any other type gets an empty
            // title.
            return when (val receivePay = list[position]) {
                is ReceivePayTotalVO -> "全部"
                is ReceivePayTotalVO.ReceivePayInfoList -> {
                    //科目
                    receivePay.subjectName
                }

                else -> ""
            }
        }
    }

    override fun onClick(v: View) {
        // Ignores the click when the debounce check rejects it, for example on fast repeated taps.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return
        }

        when (v.id) {
            R.id.ivBack -> {
                finish()
            }

            R.id.ivLog -> {
                //查看日志

                viewModel.receivePayVO?.let {
                    // Opens the deal log for the order id carried by the total record; nothing
                    // happens when there is no record.
                    ShDealLogActivity.start(this, it.shOrderId)
                }

            }

            R.id.flMore -> {
                //点击科目查看


                viewModel.receivePayVO?.let {

                    //首项为全部
                    val list = mutableListOf(0 to "全部")

                    //加入回款科目
                    it.receivePayInfoList?.takeIf { list -> list.isNotEmpty() }?.let {
                        // Keeps the popup order the same as the pager order. Subjects A and B give
                        // [(0,"全部"), (idA,"A"), (idB,"B")], so picking B yields position 2, which
                        // is B's page.
                        list.addAll(it.map { subject -> subject.subjectId to subject.subjectName })
                    }

                    // The current page index becomes the highlighted entry, which relies on the
                    // popup list matching the page order.
                    val popup = SubjectPopup(this, list, binding.viewPager.currentItem)

                    popup.listener = object : SubjectPopup.SubjectSelectedListener {
                        override fun subjectSelected(
                            position: Int,
                            item: Pair<Int, String>
                        ) {
                            // Because the two lists line up, the popup position is used directly
                            // as the page index.
                            binding.viewPager.currentItem = position
                        }
                    }

                    popup.showPopupWindow(binding.rlToolbar)
                }

            }
        }
    }
}
