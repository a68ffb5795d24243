/*
 * Shows the second-hand deal achievement contrast list: the view model loads page 1 with its
 * reqParam each time the screen resumes, and a filter popup replaces that parameter. getFilterList
 * supplies two option groups, signing status and submit date. The popup listener turns the chosen
 * options into a new ShDealSignListParam, reloads page 1 and retints the filter button. The back,
 * search and filter clicks each pass through DebouncedHelper first.
 */
package com.example.yunjj.app_business.sh_deal.page

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBinding
import cn.calmeto.http.model.agent.sh_deal.param.ShDealSignListParam
import com.chad.library.adapter.base.entity.node.BaseNode
import com.example.yunjj.app_business.R
import com.example.yunjj.app_business.adapter.data.CommonFilterHeadNode
import com.example.yunjj.app_business.adapter.data.CommonFilterNode
import com.example.yunjj.app_business.databinding.ActivityShDealAchievementContrastListBinding
import com.example.yunjj.app_business.sh_deal.page.viewModel.ShDealAchievementContrastListViewModel
import com.example.yunjj.app_business.view.CommonFilterPopup
import com.example.yunjj.business.base.DefActivity
import com.example.yunjj.business.util.StatusHeightUtil
import com.example.yunjj.business.util.TimeUtil
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.calmeto.debounce.DebouncedHelper

class ShDealAchievementContrastListActivity : DefActivity() {

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            // Plain launch with no extras; the screen needs no input from the caller.
            val intent = Intent(activity, ShDealAchievementContrastListActivity::class.java)
            activity.startActivity(intent)
        }
    }

    private val binding: ActivityShDealAchievementContrastListBinding by ActivityViewBinding(
        ActivityShDealAchievementContrastListBinding::class.java, this
    )
    private val viewModel: ShDealAchievementContrastListViewModel by viewModels()
    private lateinit var filterPopup: CommonFilterPopup

    override fun createViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        // Pads the root view for the status bar.
        StatusHeightUtil.setPaddingSmart(this, binding.root)
        initListener()
        initFilterPopup()
    }

    private fun initListener() {
        binding.ivBack.setOnClickListener {
            // Repeated taps inside the debounce window are ignored, so one tap cannot finish or
            // open a screen twice.
            if (!DebouncedHelper.isDeBounceTrack(it)) return@setOnClickListener
            finish()
        }

        binding.llSearch.setOnClickListener {
            if (!DebouncedHelper.isDeBounceTrack(it)) return@setOnClickListener
            ShDealAchievementContrastSearchActivity.start(this)
        }

        binding.vFilter.setOnClickListener {
            if (!DebouncedHelper.isDeBounceTrack(it)) return@setOnClickListener
            showFilter()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads page 1 on every resume, including the return from the search screen, so the list
        // always reflects the current reqParam.
        viewModel.getShDealList(1)
    }

    private fun showFilter() {
        // The popup is anchored to the back button view.
        filterPopup.showPopupWindow(binding.ivBack)
    }

    private fun initFilterPopup() {
        // The popup is built from the option tree that getFilterList returns.
        filterPopup = CommonFilterPopup(activity, getFilterList())
        // Default status 1 is the option with id 1 that getFilterList flags
        // needSelectWhenNoneSelect, so the initial query and the default selection agree.
        viewModel.reqParam.status = 1
        filterPopup.setOnSelectedStringsListener { _, selectNodeList ->
            val sParam = ShDealSignListParam()
            selectNodeList.forEach {
                // parentType is the group number: 1 is signing status and 2 is submit date.
                when (it.parentType) {
                    1 -> {
                        // The status is the option id; 全部 sends -1.
                        sParam.status = it.id
                    }
                    2 -> {
                        // Date ids 1 to 4 become today, week, month and year ranges from TimeUtil;
                        // any other id leaves both times unset.
                        when (it.id) {
                            1 -> {
                                sParam.submitStartTime = TimeUtil.getTodayStartTime()
                                sParam.submitEndTime = TimeUtil.getTodayEndTime()
                            }
                            2 -> {
                                sParam.submitStartTime = TimeUtil.getTimeOfWeekStart()
                                sParam.submitEndTime = TimeUtil.getTimeOfWeekEnd()
                            }
                            3 -> {
                                sParam.submitStartTime = TimeUtil.getTimeOfMonthStart()
                                sParam.submitEndTime = TimeUtil.getTimeOfMonthEnd()
                            }
                            4 -> {
                                sParam.submitStartTime = TimeUtil.getTimeOfYearStart()
                                sParam.submitEndTime = TimeUtil.getTimeOfYearEnd()
                            }
                        }
                    }
                }
            }

            // The param is replaced before the reload so that page 1 and later onResume calls use
            // the new filter.
            viewModel.reqParam = sParam
            viewModel.getShDealList(1)
            // The filter button is tinted with the theme colour while anything is selected and
            // grey otherwise.
            ViewCompat.setBackgroundTintList(
                binding.vFilter,
                getColorStateList(
                    if (filterPopup.currentHasSelected()) R.color.theme_color else R.color.color_666666
                )
            )
        }
    }

    private fun getFilterList(): List<BaseNode> {
        val list: MutableList<BaseNode> = ArrayList<BaseNode>()

        // 会签状态
        run {
            val childNode1: MutableList<BaseNode> = ArrayList<BaseNode>()
            childNode1.add(CommonFilterNode(-1, "全部", 1))
            childNode1.add(CommonFilterNode(1, "未完成会签", 1))
            childNode1.add(CommonFilterNode(2, "门店会签中", 1))
            childNode1.add(CommonFilterNode(3, "已完成会签", 1))
            (childNode1[1] as CommonFilterNode).needSelectWhenNoneSelect = true
            list.add(CommonFilterHeadNode(childNode1, 1, "会签状态", false))
        }

        // 提交日期
        run {
            val childNode1: MutableList<BaseNode> = ArrayList<BaseNode>()
            // These ids must match the branches in the popup listener, or the date range is never
            // set.
            childNode1.add(CommonFilterNode(1, "今日", 2))
            childNode1.add(CommonFilterNode(2, "本周", 2))
            childNode1.add(CommonFilterNode(3, "本月", 2))
            childNode1.add(CommonFilterNode(4, "今年", 2))
            list.add(CommonFilterHeadNode(childNode1, 2, "提交日期", false))
        }

        return list
    }
}
