/*
 * Lets the user change a second-hand listing's sale status on a screen pushed over the activity's
 * container. The listing comes from a view model shared with the activity. Only the status rows
 * that differ from the current status are shown, and the tapped row is tracked through a list of
 * row holders. Confirming sends the chosen status code, the listing id, the reason text and a sync
 * flag to the view model. A successful result with code 2000 pops the screen off the back stack.
 */
package com.example.yunjj.app_business.ui.fragment.second_hand

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import cn.calmeto.http.AppUserUtil
import com.example.yunjj.app_business.R
import com.example.yunjj.app_business.databinding.FragmentShEditSaleStatusBinding
import com.example.yunjj.app_business.viewModel.second_hand.SHDetailViewModel
import com.example.yunjj.business.util.TextViewUtils
import com.hi.dhl.binding.viewbind.FragmentViewBinding
import com.jaeger.library.StatusBarUtil
import com.solvitor.commonlib.base.BaseFragment
import com.calmeto.debounce.DebouncedHelper
import razerdp.util.KeyboardUtils
import java.util.Locale

/**
 * 编辑销售状态
 */
class SHEditSaleStatusFragment : BaseFragment() {

    companion object {

        /**
         * Cap on the reason length, used both by the input filter and as the counter's
         * denominator.
         */
        private const val MAX_CONTENT_LENGTH = 30


        @JvmStatic
        fun start(activity: FragmentActivity) {
            val fragment = SHEditSaleStatusFragment()
            // The fragment is added, not replaced, and put on the back stack, so finishFragment's
            // popBackStack removes it and reveals the screen underneath.
            activity.supportFragmentManager.beginTransaction()
                .add(R.id.fragmentContainer, fragment, "SHEditSaleStatusFragment")
                .addToBackStack(null)
                .commitAllowingStateLoss()
        }

    }


    private val binding by FragmentViewBinding(FragmentShEditSaleStatusBinding::class.java, this)


    // 用于保存点击了哪一项的信息
    private class Ui(
        val status: Int,
        val layout:LinearLayout,
        val titleTv: TextView,
        val tipTv: TextView?,
        val checkIv: ImageView
    )


    /**
     * Scoped to the activity, so this screen reads the same data and resultSaleStatus as the
     * screen that opened it.
     */
    private val detailViewModel by activityViewModels<SHDetailViewModel>()

    /**
     * Filled by initData with one holder per status code 1 to 4; selectType finds the tapped row
     * by comparing its layout with each holder's.
     */
    private val uiList = ArrayList<Ui>()


    // 当前选中的销售状态项
    private var selectTypeUi:Ui? = null


    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): ViewBinding {
        return binding
    }

    override fun initView(view: View) {
        StatusBarUtil.setLightMode(baseActivity)

        // A clickable root consumes touches, so taps do not fall through to the added fragment's
        // underlying screen.
        binding.root.isClickable = true

        initEdit()
        initListener()
        bindObserve()

        initData()

        // Confirm stays disabled until selectType records a selected row.
        binding.btnConfirm.isEnabled = false
    }


    private fun initData() {
        // With no listing there is nothing to edit, so the screen closes and uiList stays empty.
        if (detailViewModel.data == null) {
            finishFragment()
            return
        }

        // Every option row starts hidden, and the when below re-shows only the statuses the
        // listing can move to.
        binding.llOnSale.visibility = View.GONE
        binding.llSold.visibility = View.GONE
        binding.llSuspendSales.visibility = View.GONE
        binding.llSyncShelves.visibility = View.GONE

        // The lock row is hidden when the listing is already locked (status 4) or the current
        // broker is not the owner.
        binding.llLock.visibility = if (detailViewModel.data.saleStatus == 4 || !AppUserUtil.getInstance().brokerUserInfo.isOwner) {
            // 本身就是 锁盘状态 则不显示锁盘子项
            // 或者，当前人不是主经纪人，不能看到锁盘项，需要隐藏
            View.GONE
        } else {
            View.VISIBLE
        }



        // For example, status 2 shows on-sale and suspend, plus lock if allowed. Status 4 shows
        // the three other rows and retitles the screen. Any other value leaves these three rows
        // hidden.
        when (detailViewModel.data.saleStatus) {
            1 -> {
                binding.llSold.visibility = View.VISIBLE
                binding.llSuspendSales.visibility = View.VISIBLE
            }
            2 -> {
                binding.llOnSale.visibility = View.VISIBLE
                binding.llSuspendSales.visibility = View.VISIBLE
            }
            3 -> {
                binding.llOnSale.visibility = View.VISIBLE
                binding.llSold.visibility = View.VISIBLE
            }
            4 -> {
                binding.llOnSale.visibility = View.VISIBLE
                binding.llSold.visibility = View.VISIBLE
                binding.llSuspendSales.visibility = View.VISIBLE
                binding.topTitleView.setTextTitle("取消锁盘")
            }

        }

        // The first Ui argument is the status code that editSaleStatus receives when this row is
        // confirmed.
        uiList.add(Ui(1, binding.llOnSale, binding.tvOnSale, null, binding.ivOnSale))
        uiList.add(Ui(2, binding.llSold, binding.tvSold, binding.tvSoldTip, binding.ivSold))
        uiList.add(Ui(3, binding.llSuspendSales, binding.tvSuspendSales, binding.tvSuspendSalesTip, binding.ivSuspendSales))
        uiList.add(Ui(4, binding.llLock, binding.tvLock, binding.tvLockTip, binding.ivLock))


    }


    private fun initEdit() {

        // The counter starts at 0/30. Because the length filter caps the input, the count it shows
        // stays at or below 30.
        binding.tvReasonNum.text = String.format(Locale.CHINA, "%d/%d", 0, MAX_CONTENT_LENGTH)
        binding.etReason.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(MAX_CONTENT_LENGTH)
        )
        binding.etReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                binding.tvReasonNum.text = String.format(Locale.CHINA, "%d/%d", s.length, MAX_CONTENT_LENGTH)
            }
        })
    }

    private fun bindObserve() {
        // 监听编辑销售状态结果
        detailViewModel.resultSaleStatus.observe(this) {
            // Only a successful result with code 2000 closes the screen. Any other result leaves
            // it open so the user can try again.
            if (it.isSuccess && it.code == 2000) {
                finishFragment()
            }
        }
    }

    private fun initListener() {
        binding.topTitleView.setClickBackListener {
            finishFragment()
            return@setClickBackListener true
        }

        binding.llOnSale.setOnClickListener {
            // A tap that the debounce check rejects is dropped before any selection change.
            if (!DebouncedHelper.isDeBounceTrack( it)) {
                return@setOnClickListener
            }

            selectType(it)
        }
        binding.llSold.setOnClickListener {
            if (!DebouncedHelper.isDeBounceTrack( it)) {
                return@setOnClickListener
            }

            selectType(it)
        }
        binding.llSuspendSales.setOnClickListener {
            if (!DebouncedHelper.isDeBounceTrack( it)) {
                return@setOnClickListener
            }

            selectType(it)
        }
        binding.llLock.setOnClickListener {
            if (!DebouncedHelper.isDeBounceTrack( it)) {
                return@setOnClickListener
            }

            selectType(it)
        }

        binding.llSyncShelves.setOnClickListener {
            if (!DebouncedHelper.isDeBounceTrack( it)) {
                return@setOnClickListener
            }

            // The sync row toggles its checkbox. The row is only visible while on-sale is
            // selected.
            binding.cbSyncShelves.isChecked = !binding.cbSyncShelves.isChecked
        }

        binding.btnConfirm.setOnClickListener {
            if (!DebouncedHelper.isDeBounceTrack( it)) {
                return@setOnClickListener
            }

            // Nothing is sent when no row is selected.
            selectTypeUi?.let {
                var isSyncShelves: Boolean

                // Example: if the user picks on-sale, checks sync, then switches to sold, the
                // checkbox stays checked but the flag is false, because the layout is no longer
                // llOnSale.
                isSyncShelves = if (it.layout == binding.llOnSale && binding.cbSyncShelves.isChecked) {
                    true
                } else {
                    false
                }

                detailViewModel.editSaleStatus(
                    it.status,
                    detailViewModel.data.id,
                    TextViewUtils.getTextString(binding.etReason),
                    isSyncShelves)
            }


        }
    }

    /**
     * Highlights the row whose layout matches the tapped view and resets all the others. Tips are
     * made INVISIBLE rather than GONE, so row heights do not shift. It then shows the sync option
     * only for on-sale and enables confirm once a row has matched.
     */
    private fun selectType(layout: View) {

        uiList.forEach {

            if (it.layout == layout) {
                selectTypeUi =it

                it.checkIv.setImageResource(R.drawable.ic_maintainer_checked)
                it.titleTv.setTextColor(getAppColor(R.color.theme_color))
                it.tipTv?.visibility = View.VISIBLE
            } else {
                it.checkIv.setImageResource(R.drawable.ic_maintainer_un_checked)
                it.titleTv.setTextColor(getAppColor(R.color.color_333333))
                it.tipTv?.visibility = View.INVISIBLE
            }
        }

        if(selectTypeUi?.layout == binding.llOnSale){
            // 选择了在售状态，显示是否同步上架
            binding.llSyncShelves.visibility = View.VISIBLE
        }else{
            binding.llSyncShelves.visibility = View.GONE
        }

        binding.btnConfirm.isEnabled = selectTypeUi != null
    }


    private fun finishFragment() {
        // Closes the keyboard for the reason field before popping, so it does not stay open over
        // the previous screen.
        KeyboardUtils.close(binding.etReason)
        parentFragmentManager.popBackStack()
    }


}
