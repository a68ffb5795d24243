/*
 * Shows a form for entering a closing date and a remark for a second-hand deal, then submits it
 * through ShDealAddEndViewModel. initView reads the deal id and an optional prefilled
 * SubmitClosingDto from the intent. It wires the observers and listeners, then restores any
 * prefilled values. Picking a date writes viewModel.time and the label, then sets confirmRefresh
 * so the button styling follows. A true submit result returns RESULT_OK, while leaving through the
 * confirm dialog returns RESULT_CANCELED.
 */
package com.example.yunjj.app_business.sh_deal.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import cn.calmeto.http.model.shdeal.SubmitClosingDto
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.example.yunjj.app_business.R
import com.example.yunjj.app_business.databinding.ActivityShDealAddEndBinding
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.helper.UIEnteringHelper
import com.example.yunjj.app_business.viewModel.sh_deal.ShDealAddEndViewModel
import com.example.yunjj.business.base.DefActivity
import com.example.yunjj.business.dialog.CommonConfirmDialog
import com.example.yunjj.business.util.millis2DayStr
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.solvitor.commonlib.util.AppToastUtil
import com.solvitor.commonlib.util.DensityUtil
import com.calmeto.debounce.DebouncedHelper
import java.util.Calendar

/**
 * 二手房成交 提交结案时间与备注
 */
class ShDealAddEndActivity : DefActivity() {

    /**
     * createViewBinding returns this same instance, so the base activity and this class work on
     * one binding.
     */
    private val binding: ActivityShDealAddEndBinding by ActivityViewBinding(ActivityShDealAddEndBinding::class.java, this)

    private val viewModel: ShDealAddEndViewModel by viewModels()

    override fun createViewBinding(): ViewBinding {
        return binding
    }

    override fun initView() {
        // A missing extra reads as 0, which the check below rejects as an invalid id.
        viewModel.id = intent.getIntExtra(KEY_ID, 0)
        // This is null when the screen is launched without a dto, and then nothing is prefilled.
        viewModel.submitClosingDto = intent.getSerializableExtra(KEY_SUBMITCLOSINGDTO) as SubmitClosingDto?


        if (viewModel.id <= 0) {
            AppToastUtil.toast("无效Id")
            finish()
        }

        // The title's back button and the system back key both go through showDialogWhenBack.
        binding.title.setClickBackListener {
            showDialogWhenBack()
            true
        }

        UIEnteringHelper.addStar(binding.tvTitleTime)

        initObserve()
        initListener()


        viewModel.submitClosingDto?.let {
            // Only dates above 1000 ms count as set, so a zero closingDate leaves the label empty
            // and the button grey. The label is written before confirmRefresh is set because the
            // observer reads the label.
            if (it.closingDate > 1000) {
                viewModel.time = it.closingDate
                binding.tvVisitTime.text = it.closingDate.millis2DayStr()

                viewModel.confirmRefresh.value = true
            }

            // The remark is restored even without a date, and setText also fires the TextWatcher
            // that updates the counter.
            binding.etRemark.setText(it.remark)
        }
    }

    private fun initObserve() {
        // The emitted value is ignored and the styling depends only on whether the date label has
        // text.
        viewModel.confirmRefresh.observe(this) {
            if (binding.tvVisitTime.text.toString().isNotEmpty()) {
                binding.tvConfirm.setTextColor(Color.WHITE)
                binding.tvConfirm.setBackgroundColor(getColor(R.color.theme_color))
            } else {
                binding.tvConfirm.setTextColor(Color.parseColor("#999999"))
                binding.tvConfirm.setBackgroundColor(Color.parseColor("#F2F2F2"))
            }
        }

        viewModel.agentShhOrderClosingSubmit.observe(this) { result ->
            handleDefaultLoad(result)

            // Only a successful result with data exactly true closes the screen, so false or null
            // data keeps the form open.
            if (result.isSuccess && result.data == true) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }


    override fun onBackPressed() {
        showDialogWhenBack()
    }

    private fun showDialogWhenBack() {
        // The activity finishes only from the right button.
        val dialog = CommonConfirmDialog("退出后，信息不会保存\n是否退出？")
            .setLeftButtonText("取消")
            .setRightButtonText("退出")
            .setRightButtonClickListener {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        dialog.show(supportFragmentManager)
    }

    private fun initListener() {
        // Repeated taps inside the debounce window are dropped, so only one picker opens.
        binding.rlTime.setOnClickListener { view ->
            if (!DebouncedHelper.isDeBounceTrack(view)) return@setOnClickListener

            DensityUtil.hideKeyBoard(activity, binding.tvVisitTime)

            // The chosen Date's millis become both the stored time and the label, which keeps them
            // in step.
            doShowTimeView(this) { date, _ ->
                viewModel.time = date.time
                binding.tvVisitTime.text = date.time.millis2DayStr()
                viewModel.confirmRefresh.value = true
            }
        }

        binding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // For example, 15 characters shows "15/200". This code only displays the 200
                    // and does not enforce it.
                    binding.tvCount.text = "${s.length}/200"
                }

            }
        })


        binding.tvConfirm.setOnClickListener { view ->
            if (!DebouncedHelper.isDeBounceTrack(view)) return@setOnClickListener
            //  验证必填项
            if (viewModel.time <= 0) {
                AppToastUtil.toast("请选择时间")
                return@setOnClickListener
            }

            viewModel.agentShhOrderClosingSubmit(binding.etRemark.text.toString())
        }
    }

    /**
     * 展示时间选择弹窗
     */
    private fun doShowTimeView(
        context: Context,
        listener: OnTimeSelectListener
    ) {
        //时间选择器
        val pvTime: TimePickerView
        //设置时间默认当前时间
        val startDate = Calendar.getInstance()

        // The picker opens on the stored date once a date above 1000 ms exists, and on the current
        // moment otherwise.
        if (viewModel.time > 1000) {
            startDate.timeInMillis = viewModel.time
        }

        // Only the year of minDate is changed below, so it keeps the current month, day and time.
        val minDate = Calendar.getInstance()

        //  上限为今天结束
        val endDate = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
        }
        // minDate is the lower bound. It keeps today's month and day with
        // the year set 3 before startDate's year. With a stored date in year Y, that gives today's
        // month and day in year Y-3.
        minDate[Calendar.YEAR] = startDate[Calendar.YEAR] - 3 //  3 年前


        // setType shows only the year, month and day columns, so the hour, minute and second
        // labels are never displayed.
        var builder = TimePickerBuilder(context, listener)
            .setDate(startDate) //设置选中时间
            .setRangDate(minDate, endDate) //起始终止年月日设定
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .setCancelColor(resources.getColor(R.color.color_333333))
            .setTextColorCenter(resources.getColor(R.color.color_333333))
            .setTextColorOut(resources.getColor(R.color.color_999999))
            .setContentTextSize(17)
            .setTitleSize(15)
            .setLineSpacingMultiplier(2f)
            .setItemVisibleCount(5)
            .setTitleBgColor(resources.getColor(R.color.color_ffffff))

        // The picker is attached to the activity's root view, which is cast to ViewGroup.
        pvTime = builder
            .setDecorView(
                rootView as ViewGroup
            )
            .setTitleText("选择提醒时间") //标题文字
            .setDividerColor(resources.getColor(R.color.color_ffffff)) //分割线
            .build()


        pvTime.show()
    }

    companion object {

        private const val KEY_ID = "KEY_ID"

        private const val KEY_SUBMITCLOSINGDTO = "KEY_SubmitClosingDto"

        /**
         * This launches with no extras and no result launcher.
         */
        @JvmStatic
        fun start(activity: Context) {
            activity.startActivity(
                Intent(
                    activity,
                    ShDealAddEndActivity::class.java
                )
            )
        }

        /**
         * The result arrives through the caller's launcher, and the optional dto prefills the date
         * and remark.
         */
        @JvmStatic
        fun startForResult(
            activity: AppCompatActivity,
            id: Int,
            registerForActivityResult: ActivityResultLauncher<Intent>,
            submitClosingDto: SubmitClosingDto? = null
        ) {
            val intent = Intent(activity, ShDealAddEndActivity::class.java)

            intent.putExtra(KEY_ID, id)
            intent.putExtra(KEY_SUBMITCLOSINGDTO, submitClosingDto)

            registerForActivityResult.launch(
                intent
            )
        }

        /**
         * The fragment variant never passes a dto, so the form opens empty.
         */
        @JvmStatic
        fun startForResult(
            fragment: Fragment,
            id: Int,
            registerForActivityResult: ActivityResultLauncher<Intent>
        ) {

            val intent = Intent(fragment.context, ShDealAddEndActivity::class.java)

            intent.putExtra(KEY_ID, id)

            registerForActivityResult.launch(
                intent
            )
        }
    }
}
