/*
 * Hosts the deal-information card for a second-hand order, identified by the order id passed
 * through start. onCreate copies that id into ShDealLongDetailViewModel and attaches a
 * CardDealFragment to the cardDeal container. It then registers the result observer and only after
 * that fires the detail request. The observer passes each result to handleDefaultLoad and, on
 * success with data, stores the order detail on the ViewModel.
 */
package com.example.yunjj.app_business.sh_deal.card

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import cn.calmeto.http.model.shdeal.ShOrderDetailDto
import com.example.yunjj.app_business.R
import com.example.yunjj.app_business.databinding.ActivityShDealInfomationBinding
import com.example.yunjj.business.base.DefActivity
import com.example.yunjj.business.util.StatusHeightUtil
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.jaeger.library.StatusBarUtil
import com.solvitor.commonlib.http.resultBean.HttpResult
import com.calmeto.debounce.DebouncedHelper

/**
 * 二手成交订单的成交信息
 */
class ShDealInformationActivity : DefActivity(), View.OnClickListener {
    companion object {
        private const val EXTRA_ID = "shOrderId"

        @JvmStatic
        fun start(activity: AppCompatActivity, shOrderId: Int) {
            val starter = Intent(activity, ShDealInformationActivity::class.java)
            starter.putExtra(EXTRA_ID, shOrderId)
            activity.startActivity(starter)
        }
    }

    private val binding by ActivityViewBinding(ActivityShDealInfomationBinding::class.java)
    override fun createViewBinding(): ViewBinding {
        return binding
    }

    /**
     * Holds both the order id and the last loaded detail, so the request and the observer work
     * from the same state.
     */
    private val viewModel by viewModels<ShDealLongDetailViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setLightMode(this)
        StatusHeightUtil.setMargin(this, binding.rlToolbar) //设置间距

        // 初始化参数
        initParams()
        bindListener()
        showCardDeal()
        bindObserve()
        // Issued after initParams so the request uses the intent's order id, and after bindObserve
        // so its result is delivered to the observer.
        viewModel.getShDealDetail() //请求
    }

    private fun initParams() {
        // Falls back to 0 when the extra is missing, and that value is still handed to the
        // ViewModel.
        val shOrderId = intent.getIntExtra(EXTRA_ID, 0)
        viewModel.shOrderId = shOrderId
    }

    private fun bindListener() {
        binding.ivBack.setOnClickListener(this)
    }

    private fun bindObserve() {
        viewModel.shhOrderDetailResult.observe(this) { result: HttpResult<ShOrderDetailDto>? ->
            handleDefaultLoad(result)
            if (result != null && result.isSuccess && result.data != null) {
                // Only a successful result with non-null data overwrites the stored detail; a
                // failure leaves any earlier value in place.
                viewModel.shhOrderDetail = result.data
            }
        }
    }

    private fun showCardDeal() {
        // Looks up an existing fragment by tag and returns early if it is already visible;
        // otherwise the found fragment or a new one is placed in the container.
        var card = supportFragmentManager.findFragmentByTag("CardDealFragment")
        if (card != null && card.isVisible) {
            return
        }
        if (card == null) {
            card = CardDealFragment.newInstance(true)
        }
        // The commit runs synchronously and does not throw if the activity's state was already
        // saved.
        supportFragmentManager.beginTransaction()
            .replace(R.id.cardDeal, card)
            .commitNowAllowingStateLoss()
    }

    override fun onClick(v: View) {
        // Clicks rejected by the debounce check are ignored.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return
        }
        if (v.id == R.id.ivBack) {
            finish()
        }
    }
}
