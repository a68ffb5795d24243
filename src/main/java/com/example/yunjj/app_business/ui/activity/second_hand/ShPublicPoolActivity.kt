/*
 * Shows second-hand housing public pool listings in a ViewPager2 with one page (store pool) or two
 * (store and brand pools), depending on whether the broker has a brand name. The title TextViews
 * jump to a page when tapped, and the page-change callback restyles them. The rule button fetches
 * the rule text once through the nested MyViewModel. The observer shows that text in a dialog, and
 * later taps reuse the cached LiveData value instead of requesting again.
 */
package com.example.yunjj.app_business.ui.activity.second_hand

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.calmeto.http.AppUserUtil
import cn.calmeto.http.HttpService
import cn.calmeto.http.model.agent.sh.api.ShProjectDetailService
import com.example.yunjj.app_business.databinding.ActivityShPublicPoolBinding
import com.example.yunjj.app_business.dialog.CommonTipsDialog
import com.example.yunjj.app_business.ui.fragment.second_hand.ShPublicPoolFragment
import com.example.yunjj.app_business.viewModel.AgentCityViewModel
import com.example.yunjj.business.base.DefActivity
import com.example.yunjj.business.util.StatusHeightUtil
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.solvitor.commonlib.http.HttpUtil
import com.solvitor.commonlib.http.resultBean.HttpResult
import com.calmeto.debounce.DebouncedHelper

class ShPublicPoolActivity : DefActivity() {

    override fun createViewBinding(): ViewBinding {
        return binding
    }

    private val binding by ActivityViewBinding(ActivityShPublicPoolBinding::class.java, this)

    private val viewMode by viewModels<MyViewModel>()

    private val agentCityViewModel by viewModels<AgentCityViewModel>()

    /**
     * Each pair holds a title and a type code, which is passed to
     * ShPublicPoolFragment.newInstance. The size, 1 or 2, sets the adapter's page count. Being
     * lazy, it reads the brand name only on first access.
     */
    internal val tab: Array<Pair<String, Int>> by lazy {
        if (AppUserUtil.getInstance().brokerUserInfo.brandName.isNullOrEmpty()) {
            arrayOf(
                "门店房源公池" to 1
            )
        } else {
            arrayOf(
                "门店房源公池" to 1,
                "品牌房源公池" to 2
            )
        }
    }

    override fun initView() {
        StatusHeightUtil.setPaddingSmart(this, binding.root)

        // Uses the same brand-name check as tab, so the brand title is shown only when a second
        // page exists.
        binding.tvTitleBrand.visibility =
            if (AppUserUtil.getInstance().brokerUserInfo.brandName.isNullOrEmpty()) View.GONE else View.VISIBLE
        initViewPager()
        initObserve()
        initListener()

        agentCityViewModel.getAgentShopCityList()
    }

    private fun initListener() {
        binding.tvRule.setOnClickListener {
            if (!DebouncedHelper.isDeBounceTrack(it)) return@setOnClickListener
            // A null value means no request has been made yet. After that, the stored result's
            // data is passed straight to showTipDialog without fetching again.
            if (viewMode.tipLiveData.value == null) {
                viewMode.getTip()
            } else {
                showTipDialog(viewMode.tipLiveData.value?.data)
            }
        }

        binding.tvTitleShop.setOnClickListener {
            if (!DebouncedHelper.isDeBounceTrack(it)) return@setOnClickListener
            binding.viewpager.setCurrentItem(0, true)
        }
        binding.tvTitleBrand.setOnClickListener {
            if (!DebouncedHelper.isDeBounceTrack(it)) return@setOnClickListener
            binding.viewpager.setCurrentItem(1, true)
        }

        binding.ivBack.setOnClickListener {
            if (!DebouncedHelper.isDeBounceTrack(it)) return@setOnClickListener
            finish()
        }
    }

    private fun showTipDialog(ruleMsg: String?) {
        // Null or empty rule text, including data from a non-success result, produces a toast
        // instead of a dialog.
        if (ruleMsg.isNullOrEmpty()) {
            toast("暂无公池规则")
        } else {
            CommonTipsDialog("公池规则", ruleMsg)
                .buttonText("知道了")
                .show(supportFragmentManager)
        }
    }

    private fun initObserve() {
        viewMode.tipLiveData.observe(this) { result ->
            handleDefaultLoad(result)
            // Loading emissions are handled only by handleDefaultLoad. The dialog opens only for a
            // successful result, and a failure shows nothing more here.
            if (result.isLoad()) return@observe

            if (result.isSuccess()) {

                showTipDialog(result.data)
            }
        }
    }

    private fun initViewPager() {
        binding.viewpager.adapter =
            object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    return tab.size
                }

                override fun createFragment(position: Int): Fragment {
                    // The position indexes tab, and the pair's second value, 1 for the store pool
                    // or 2 for the brand pool, selects which pool the fragment shows.
                    return ShPublicPoolFragment.newInstance(tab[position].second)
                }
            }
        binding.viewpager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                //切换字体样式
                changeTabTitleStyle(position)
            }
        })
    }

    private fun changeTabTitleStyle(position: Int) {
        // Position 0 selects the shop title, and any other position selects the brand title. For
        // example, position 1 makes the brand title 18sp bold and the shop title 14sp regular.
        val mSelectedTv =
            if (position == 0) binding.tvTitleShop else binding.tvTitleBrand
        val mUnselectedTv =
            if (position == 0) binding.tvTitleBrand else binding.tvTitleShop
        mSelectedTv.textSize = 18F
        mUnselectedTv.textSize = 14F
        // 当前选中加粗，上一页取消加粗
        mSelectedTv.paint.isFakeBoldText = true
        mUnselectedTv.paint.isFakeBoldText = false
    }

    class MyViewModel : ViewModel() {
        /**
         * Stays null until getTip runs, which is the condition the rule button checks.
         */
        val tipLiveData = MutableLiveData<HttpResult<String>>()
        fun getTip() {
            HttpService.executeHttp {
                // The loading state is sent before the request so the observer's handleDefaultLoad
                // sees it first. The request then sends type 1.
                HttpUtil.sendLoad(tipLiveData)
                HttpUtil.sendResult(
                    tipLiveData,
                    ShProjectDetailService.get()
                        .reqMaintenanceTip(hashMapOf<String, Any>("type" to 1))
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Starts the screen with no extras, because the pages depend only on the logged-in
            // broker's info.
            context.startActivity(Intent(context, ShPublicPoolActivity::class.java))
        }
    }

}
