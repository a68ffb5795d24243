/*
 * Shows one reminder read-only, loaded by the id in the intent. The screen closes when the id is
 * missing or not positive, or when the load fails. Tapping a picture opens a preview of all
 * pictures at that index. Delete asks for confirmation and, on a true response, posts a refresh
 * event and leaves. Edit opens ClockAddOrEditActivity for a result and reloads the detail when it
 * returns RESULT_OK. The editSuccess flag decides whether leaving passes a result type and the id
 * back to the caller.
 */
package com.example.yunjj.app_business.ui.activity.clock;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.AgentRemindGetRemindDetailModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.databinding.ActivityClockDetailBinding;
import com.example.yunjj.app_business.databinding.ItemPhotoBinding;
import com.example.yunjj.app_business.event.AgentRefreshReminderEvent;
import com.example.yunjj.app_business.viewModel.clock.ClockViewModel;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;

/**
 * 提醒详情
 */
public class ClockDetailActivity extends DefActivity {

    /**
     * Starts without a result, for callers that don't need to know about edits or deletes.
     */
    public static void start(Context context, int remindId) {
        Intent intent = new Intent(context, ClockDetailActivity.class);
        intent.putExtra(KEY_REMIND_ID, remindId);
        context.startActivity(intent);
    }

    /**
     * Starts for a result. RESULT_OK with KEY_RESULT_TYPE and KEY_REMIND_ID comes back only after
     * an edit saved from this screen.
     */
    public static void start(Activity activity, int requestCode, int remindId) {
        Intent intent = new Intent(activity, ClockDetailActivity.class);
        intent.putExtra(KEY_REMIND_ID, remindId);
        activity.startActivityForResult(intent, requestCode);
    }

    public static final String KEY_REMIND_ID = "KEY_REMIND_ID";

    ///////////////////////////////////////////////////////////////////////////
    // 列表返回结果
    ///////////////////////////////////////////////////////////////////////////
    public static final String KEY_RESULT_TYPE = "KEY_RESULT_TYPE";
    /**
     * Values for KEY_RESULT_TYPE; only finishData writes them.
     */
    public static final int RESULT_TYPE_DELETE = 1;
    public static final int RESULT_TYPE_EDIT = 2;

    private ActivityClockDetailBinding binding;
    private ClockViewModel viewModel;

    /**
     * Items are picture urls, shared as a list with the preview screen.
     */
    private BaseQuickAdapter<String, BindingViewHolder<ItemPhotoBinding>> imageAdapter;

    // 是否编辑成功
    private boolean editSuccess;


    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityClockDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        viewModel = getActivityScopeViewModel(ClockViewModel.class);

        if (getIntent() != null) {
            // A missing extra gives 0, which counts as an invalid id.
            int remindId = getIntent().getIntExtra(KEY_REMIND_ID, 0);
            viewModel.remindId = remindId;
            if (viewModel.remindId > 0) {
                viewModel.agentRemindGetRemindDetail();
            } else {
                AppToastUtil.toast("详情id异常");
                // finish() does not stop the rest of initView, so views, observers and listeners
                // are still set up.
                finish();
            }
        } else {
            AppToastUtil.toast("请传入详情id");
            finish();
        }

        initStyle();

        initObserve();
        initListener();
    }

    private void initStyle() {
        // 初始化图片
        imageAdapter = new BaseQuickAdapter<String, BindingViewHolder<ItemPhotoBinding>>(0) {
            @Override
            protected BindingViewHolder<ItemPhotoBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
                ItemPhotoBinding b = ItemPhotoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new BindingViewHolder<>(b);
            }

            @Override
            protected void convert(BindingViewHolder<ItemPhotoBinding> holder, String s) {
                AppImageUtil.loadRadio(holder.binding.ivPic, s, 4);
            }
        };
        // The preview gets the whole url list and the tapped index, so it opens at that picture.
        imageAdapter.setOnItemClickListener((adapter, view, position) ->
                PreviewActivity.start(this, imageAdapter.getData(), position));
        binding.rvPhoto.setAdapter(imageAdapter);

        // Each picture gets a 2dp gap at the top, left and right. The bottom stays 0 from the
        // super call.
        int space = DensityUtil.dp2px(2);
        binding.rvPhoto.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = space;
                outRect.left = space;
                outRect.right = space;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The back key takes the same path as the title-bar back, so a saved edit is still
        // reported.
        finishData(RESULT_TYPE_EDIT);
    }

    /**
     * 初始化
     */
    private void initListener() {
        // Returning true tells the title view the back click is handled.
        binding.titleView.setClickBackListener(() -> {
            finishData(RESULT_TYPE_EDIT);
            return true;
        });

        // 删除
        binding.tvDelete.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            CommonConfirmDialog dialog = new CommonConfirmDialog("确认是否删除该提醒");
            // The left button is "是" and deletes. The right button "否" has no listener set here.
            dialog.setLeftButtonText("是")
                    .setLeftButtonTextColor(0xff333333)
                    .setRightButtonText("否")
                    .setRightButtonTextColor(0xff999999)
                    .setLeftButtonClickListener(v1 ->
                            viewModel.agentRemindDel());

            dialog.show(getSupportFragmentManager());
        });

        // 编辑
        binding.tvEdit.setOnClickListener(view -> {
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                return;
            }

            // Passes the current id so the editor loads the same reminder; its result arrives in
            // onActivityResult.
            ClockAddOrEditActivity.startFromEdit(this, REQUEST_EDIT_CODE, viewModel.remindId);
        });
    }

    /**
     * Request code that onActivityResult matches to recognise a return from the editor.
     */
    public static final int REQUEST_EDIT_CODE = 1002;

    private void finishData(int resultType) {
        // Result data is attached only after an edit has succeeded here. Otherwise the caller gets
        // RESULT_CANCELED with no data, even after a delete.
        if (editSuccess) {
            Intent intent = new Intent();
            intent.putExtra(KEY_RESULT_TYPE, resultType);
            intent.putExtra(KEY_REMIND_ID, viewModel.remindId);
            setResult(RESULT_OK, intent);
        }

        finish();
    }

    /**
     * 初始化数据监听
     */
    private void initObserve() {
        // 获取提醒回调
        viewModel.agentRemindGetRemindDetail.observe(this, httpResult -> {
            handleDefaultLoad(httpResult);

            if (httpResult.isLoad()) {
                return;
            }

            AgentRemindGetRemindDetailModel userRemind = httpResult.getData();

            // A failed request or a null body closes the screen, on first load and on a reload
            // after editing.
            if (!httpResult.isSuccess() || userRemind == null) {
                // 数据请求失败或数据异常 直接关闭页面
                finish();
                return;
            }

            binding.tvTime.setText(TimeUtil.millis2StringNoSec(userRemind.remindTs));
            binding.tvTitle.setText(userRemind.title);
            // An empty or null remark is shown as "无".
            binding.tvRemarks.setText(TextUtils.isEmpty(userRemind.content) ? "无" : userRemind.content);

            // On reload with no pictures, the adapter list is cleared and the empty label is shown.
            if (userRemind.pictures == null || userRemind.pictures.isEmpty()) {
                binding.tvPhotoNull.setVisibility(View.VISIBLE);
                imageAdapter.setList(new ArrayList<>());
            } else {
                binding.tvPhotoNull.setVisibility(View.GONE);
                imageAdapter.setList(userRemind.pictures);
                imageAdapter.notifyDataSetChanged();
            }
        });

        // 删除回调
        viewModel.agentRemindDel.observe(this, httpResult -> {
            handleDefaultLoad(httpResult);

            if (httpResult.isLoad()) {
                return;
            }

            // Only a body of exactly true counts. Null or false keeps the screen open.
            if (Boolean.TRUE.equals(httpResult.getData())) {
                //  发送提醒更新事件
                AgentRefreshReminderEvent.post();
                finishData(RESULT_TYPE_DELETE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a save in the editor, which returns RESULT_OK, sets editSuccess and refetches, so
        // this screen shows the edited values. A cancelled editor changes nothing.
        if (resultCode == RESULT_OK && requestCode == REQUEST_EDIT_CODE) {
            editSuccess = true;
            viewModel.agentRemindGetRemindDetail();
        }
    }
}
