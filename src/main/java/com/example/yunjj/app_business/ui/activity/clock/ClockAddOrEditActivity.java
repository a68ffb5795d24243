/*
 * Screen for creating or editing a reminder with a time, a title, a remark and photos. initView
 * wires styles, listeners and observers, then reads an optional remind id; an id above zero loads
 * the detail, which fills the form and preloads the remote photos into the picture helper. The
 * confirm button is recoloured through confirmRefresh whenever the time or the title changes.
 * Confirm sends the title, remark and picture urls to the view model, which holds the picked time
 * itself. A successful save posts a refresh event, returns RESULT_OK and closes.
 */
package com.example.yunjj.app_business.ui.activity.clock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.AgentRemindGetRemindDetailModel;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.batch.enums.BatchEnum;
import com.example.yunjj.app_business.batch.enums.BatchMediaTypeEnum;
import com.example.yunjj.app_business.batch.helper.common.CommonPictureBatchHelper;
import com.example.yunjj.app_business.batch.manager.BatchAdapterManager;
import com.example.yunjj.app_business.batch.manager.OnAdapterPictureCountCallback;
import com.example.yunjj.app_business.batch.path.BatchPicPath;
import com.example.yunjj.app_business.databinding.ActivityClockAddBinding;
import com.example.yunjj.app_business.event.AgentRefreshReminderEvent;
import com.example.yunjj.app_business.viewModel.clock.ClockViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * 创建或编辑提醒
 */
public class ClockAddOrEditActivity extends DefActivity {
    /**
     * Intent extra for the reminder id. When it is absent, getIntExtra gives 0 and the screen runs
     * in create mode.
     */
    public static final String KEY_REMIND_ID = "KEY_REMIND_ID";

    /**
     * Opens in create mode. The caller gets RESULT_OK only after a save the server confirms with
     * true.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ClockAddOrEditActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens in edit mode. remindId must be above zero, or the screen behaves as create mode.
     */
    public static void startFromEdit(Activity activity, int requestCode, int remindId) {
        Intent intent = new Intent(activity, ClockAddOrEditActivity.class);
        intent.putExtra(KEY_REMIND_ID, remindId);
        activity.startActivityForResult(intent, requestCode);
    }

    private ActivityClockAddBinding binding;
    private ClockViewModel viewModel;

    /**
     * Built with the activity but used only after init in initView; it is released in onDestroy.
     */
    private final CommonPictureBatchHelper batchHelper = new CommonPictureBatchHelper();

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityClockAddBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // The save call takes no time argument, so the picked or loaded time must be stored in
        // viewModel.time before confirm.
        viewModel = getActivityScopeViewModel(ClockViewModel.class);

        initStyle();

        initListener();

        initObserve();

        // The callback relabels the photo section with the current and maximum counts; for
        // example, 2 of 9 pictures gives "相册(2/9)".
        batchHelper.init(getActivity(), binding.rvPhoto, new OnAdapterPictureCountCallback() {
            @Override
            public void callback(int currentPic, int maxPic) {
                String txtTips = "相册(" + currentPic + "/" + maxPic + ")";
                binding.tvTitle3.setText(txtTips);
            }
        });

        if (getIntent() != null) {
            // A missing extra gives 0, which keeps the screen in create mode and skips the detail
            // request.
            int remindId = getIntent().getIntExtra(KEY_REMIND_ID, 0);
            viewModel.remindId = remindId;

            if (viewModel.remindId > 0) {
                // 说明是编辑界面
                viewModel.agentRemindGetRemindDetail();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the picture helper after the activity's own teardown.
        batchHelper.deinit();
    }

    private void initStyle() {
        // Puts a red asterisk and a 3dp gap before the time and title labels to mark them
        // required.
        SpanUtils.with(binding.tvTitleTime)
                .append("*")
                .setForegroundColor(Color.parseColor("#F94441"))
                .appendSpace(DensityUtil.dp2px(3))
                .append("时间")
                .create();
        SpanUtils.with(binding.tvTitle)
                .append("*")
                .setForegroundColor(Color.parseColor("#F94441"))
                .appendSpace(DensityUtil.dp2px(3))
                .append("标题")
                .create();
    }

    private void initObserve() {
        // Greys the confirm button while the time or the title is empty, and uses the theme
        // colours otherwise. This only changes colours; the confirm click listener does not check
        // these fields.
        viewModel.confirmRefresh.observe(this, unused -> {
            String timeString = binding.tvVisitTime.getText().toString();
            String titleString = binding.etTitle.getText().toString();

            // The remark and the pictures take no part in this check.
            if (TextUtils.isEmpty(timeString) || TextUtils.isEmpty(titleString)) {
                binding.tvConfirm.setTextColor(Color.parseColor("#999999"));
                binding.tvConfirm.setBackgroundColor(Color.parseColor("#F2F2F2"));
            } else {
                binding.tvConfirm.setTextColor(Color.WHITE);
                binding.tvConfirm.setBackgroundColor(getColor(R.color.theme_color));
            }
        });

        viewModel.agentRemindAddOrEdit.observe(this, httpResult -> {
            handleDefaultLoad(httpResult);

            // While loading, only the default progress handling runs.
            if (httpResult.isLoad()) {
                return;
            }

            if (httpResult.isSuccess()) {
                Boolean aBoolean = httpResult.getData();
                // The screen closes only when the server returns true. A failed or false result
                // keeps the form open with its input.
                if (aBoolean != null && aBoolean) {

                    // Posted so screens listening for reminder changes reload, then the result is
                    // set before finishing.
                    AgentRefreshReminderEvent.post();
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });

        viewModel.agentRemindGetRemindDetail.observe(this, httpResult -> {
            handleDefaultLoad(httpResult);

            if (httpResult.isLoad()) {
                return;
            }

            AgentRemindGetRemindDetailModel userRemind = httpResult.getData();

            // A failed load or a null body leaves nothing to edit, so the screen closes.
            if (!httpResult.isSuccess() || userRemind == null) {
                // 数据请求失败或数据异常 直接关闭页面
                finish();
                return;
            }

            // The loaded timestamp must go into the view model, because saving reads
            // viewModel.time and not the shown text.
            viewModel.time = userRemind.remindTs;
            binding.tvVisitTime.setText(TimeUtil.millis2StringNoSec(userRemind.remindTs));
            // Setting etTitle fires its watcher, which posts confirmRefresh, so the button is
            // recoloured for the loaded values.
            binding.etTitle.setText(userRemind.title);
            // Setting the remark fires its watcher, which updates the character counter.
            binding.etRemark.setText(userRemind.content);

            // Each remote url is wrapped as a BatchPicPath with only netPicPath and an unknown
            // media type, then appended. The urls are dropped if no common-picture manager exists.
            if (userRemind.pictures != null && !userRemind.pictures.isEmpty()) {
                BatchAdapterManager adapterManager = batchHelper.getBatchAdapterManager(BatchEnum.COMMON_PICTURE);
                if (adapterManager != null) {
                    List<BatchPicPath> pathList = new ArrayList<>();
                    for (String s : userRemind.pictures) {
                        BatchPicPath path = new BatchPicPath();
                        path.netPicPath = s;
                        path.mediaType = BatchMediaTypeEnum.unknown;
                        pathList.add(path);
                    }

                    adapterManager.addBatchPicPaths(pathList);
                }
            }
        });
    }

    /**
     * Returns the net paths held by the common-picture manager, or an empty list when that manager
     * is missing.
     */
    private List<String> getPicRemoteUrlList() {
        BatchAdapterManager adapterManager = batchHelper.getBatchAdapterManager(BatchEnum.COMMON_PICTURE);
        if (adapterManager != null) {
            return adapterManager.getPicNetPathList(null);
        }

        return Collections.emptyList();
    }

    private void initListener() {
        // Returning false lets the default back action run when time, title, remark and pictures
        // are all empty. Any input instead shows a confirmation and consumes the click. In edit
        // mode the loaded values are not empty, so the dialog always appears.
        binding.titleView.setClickBackListener(() -> {
            String timeString = binding.tvVisitTime.getText().toString();
            String titleString = binding.etTitle.getText().toString();
            String remark = binding.etRemark.getText().toString();
            List<String> picRemoteUrlList = getPicRemoteUrlList();

            if (timeString.isEmpty() && titleString.isEmpty() && remark.isEmpty() && picRemoteUrlList.isEmpty()) {
                return false;
            } else {
                CommonConfirmDialog dialog = new CommonConfirmDialog("退出后未提交信息将不再保存，确定返回吗？");
                // Only the right button is wired to finish the screen.
                dialog.setRightButtonClickListener(view -> finish());
                dialog.show(getSupportFragmentManager());
                return true;
            }
        });

        // 选择时间
        binding.rlTime.setOnClickListener(v -> {
            // Taps the debounce helper rejects are ignored.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            // Hides the keyboard before the picker opens over the root view.
            DensityUtil.hideKeyBoard(this, binding.tvVisitTime);
            doShowTimeView(this, (date, v1) -> {
                // Stores the milliseconds on the view model and shows them without seconds.
                // postValue delivers the button refresh later on the main thread.
                viewModel.time = date.getTime();
                binding.tvVisitTime.setText(TimeUtil.millis2StringNoSec(date.getTime()));
                viewModel.confirmRefresh.postValue(null);
            });
        });

        binding.tvConfirm.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            // The title and remark are read at click time; the time comes from viewModel.time.
            List<String> picRemoteUrlList = getPicRemoteUrlList();
            String titleString = binding.etTitle.getText().toString();
            String remark = binding.etRemark.getText().toString();
            viewModel.agentRemindAddOrEdit(titleString, remark, picRemoteUrlList);
        });

        binding.etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every title edit recolours the confirm button.
                viewModel.confirmRefresh.postValue(null);
            }
        });

        binding.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A null Editable counts as length 0.
                int length = 0;
                if (s != null) {
                    length = s.toString().length();
                }
                // Shows the count against a fixed 200; for example, 35 characters gives "35/200".
                binding.tvCount.setText(length + "/" + 200);
            }
        });
    }


    /**
     * 显示时间
     */
    private void doShowTimeView(Context context, OnTimeSelectListener listener) {
        // The picker opens at the current moment and allows three years either way. Opened in year
        // Y, it spans the same day and time in Y-3 to Y+3.
        Calendar selectedDate = Calendar.getInstance(); // 设置初始日期
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR) + 3);
        startDate.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR) - 3);
        // The type flags show year, month, day, hour and minute and hide seconds, in the same
        // order as the labels.
        TimePickerBuilder builder = new TimePickerBuilder(context, listener)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setCancelColor(getResources().getColor(R.color.color_333333))
                .setTextColorCenter(getResources().getColor(R.color.color_333333))
                .setTextColorOut(getResources().getColor(R.color.color_999999))
                .setContentTextSize(17)
                .setTitleSize(15)
                .setLineSpacingMultiplier(2.0f)
                .setItemVisibleCount(5)
                .setTitleBgColor(getResources().getColor(R.color.color_ffffff))
                .setDecorView((ViewGroup) getRootView())
                .setTitleText("选择提醒时间")
                .setDividerColor(getResources().getColor(R.color.color_ffffff));

        // Each call builds a new picker with the listener passed in.
        builder.build().show();
    }
}
