/*
 * Collects project feedback and sends it to the broker service. The form holds one of four
 * categories, a description of up to 500 characters, a contact phone prefilled from the logged-in
 * account, and up to four photos. The photo grid's list holds the picked images plus at most one
 * placeholder item with an empty path, kept last, which acts as the add button; the helpers add or
 * remove that placeholder as the photo count changes. On submit, any photos are uploaded first and
 * their network paths joined with commas. The view model then sends the request and publishes
 * loading and result states on a LiveData, which the activity observes to toast and finish.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.param.ProjectAgentSuggestionParams;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityProjectAgentSuggestionBinding;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.util.upload.NormalUploadWrap;
import com.example.yunjj.business.view.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import razerdp.util.KeyboardUtils;

public class ProjectAgentSuggestionActivity extends DefActivity {
    private static final String KEY_PROJECT_ID = "KEY_PROJECT_ID";

    private MyViewModel myViewModel;

    private ActivityProjectAgentSuggestionBinding binding;

    private BaseQuickAdapter<LocalMedia, BaseViewHolder> mAdapter;
    /**
     * Caps real photos only; the placeholder item is never counted.
     */
    private final int MAX_PHOTO_SIZE = 4;
    private final int MAX_INPUT_LENGTH = 500;

    /**
     * Shared by all category buttons: it marks only the clicked view as selected, so the selected
     * state works as a single choice that getSelectedFeedbackType later reads back. Clicks
     * rejected by the debounce check are dropped.
     */
    private final View.OnClickListener typeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                return;
            }

            int id = view.getId();
            for (FeedbackType typeEnum : FeedbackType.values()) {
                View typeView = findViewById(typeEnum.getBtnId());
                if (typeView != null) {
                    typeView.setSelected(id == typeView.getId());
                }
            }

            // An id that matches no category falls back to FUNCTION.
            FeedbackType feedbackType = FeedbackType.toFeedbackTypeByBtnId(id);
            binding.etInput.setHint(getString(feedbackType.getHintRes()));
        }
    };

    /**
     * Start the activity.
     */
    public static void start(Context context, int projectId) {
        // A null context makes the call a silent no-op.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ProjectAgentSuggestionActivity.class);
        // NEW_TASK lets callers start this screen from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(KEY_PROJECT_ID, projectId);

        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityProjectAgentSuggestionBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        myViewModel = getActivityScopeViewModel(MyViewModel.class);
        if (getIntent() != null) {
            // A missing extra leaves projectId at 0; it is stored on the view model because
            // submitFeedback reads it from there.
            myViewModel.projectId = getIntent().getIntExtra(KEY_PROJECT_ID, 0);
        }

        // 默认使用当前登录的手机号
        BrokerUserInfoModel brokerUserInfo = AppUserUtil.getInstance().getBrokerUserInfo();
        binding.etPhone.setText(brokerUserInfo.getAccount());

        // Category setup runs first so the default click can set the input hint; initInput then
        // clears the input, which refreshes the counter and disables submit.
        initListenerForFeedbackType();
        initTitleWithStar();
        initRecyclerView();
        initInput();
        initListener();
        initObserver();
    }


    /**
     * 设置分类点击监听
     */
    private void initListenerForFeedbackType() {
        FeedbackType defType = FeedbackType.FUNCTION;
        FeedbackType[] feedbackTypes = FeedbackType.values();
        for (FeedbackType type : feedbackTypes) {
            View typeView = findViewById(type.btnId);
            if (typeView != null) {
                typeView.setOnClickListener(typeClickListener);

                if (defType == type) {
                    // The default button is selected by running the shared listener, which also
                    // applies its hint; this programmatic click also goes through the debounce
                    // check.
                    typeView.performClick();
                }
            }
        }
    }

    /**
     * Reads the choice back from the views' selected flags; if none is selected it returns
     * FUNCTION.
     */
    private FeedbackType getSelectedFeedbackType() {
        FeedbackType[] types = FeedbackType.values();
        for (FeedbackType type : types) {
            View typeView = findViewById(type.getBtnId());
            if (typeView != null && typeView.isSelected()) {
                return type;
            }
        }

        return FeedbackType.FUNCTION;
    }


    private void initTitleWithStar() {
        addStar(binding.tvFeedbackType);
        addStar(binding.tvTitleDesc);
    }

    /**
     * Appends a red asterisk to mark a required field; empty text is skipped so no lone star
     * appears.
     */
    private void addStar(TextView textView) {
        if (textView == null) {
            return;
        }

        CharSequence text = textView.getText();
        if (TextUtils.isEmpty(text)) {
            return;
        }

        SpanUtils.with(textView)
                .append(text)
                .append("*")
                .setForegroundColor(getColor(R.color.color_f94441))
                .create();
    }

    private void initInput() {
        // The length filter stops input at 500 characters, so the counter never goes past the
        // maximum.
        binding.etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_INPUT_LENGTH)});
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable e) {
                if (e == null) {
                    return;
                }

                binding.tvInputCount.setText(getString(R.string.input_count, e.length(), MAX_INPUT_LENGTH));
                // Submit is enabled only while the text is non-empty; toSubmit still checks again.
                binding.tvSubmit.setEnabled(!TextUtils.isEmpty(e));
            }
        });

        // 清空输入框
        binding.etInput.setText("");
        // 关闭键盘
        KeyboardUtils.close(binding.etInput);
    }

    private void initRecyclerView() {
        (mAdapter = new BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_suggestion_photo_adapter) {

            // Target size, 78dp converted to pixels, for the rounded-corner image load.
            private final int IMG_SIZE = DensityUtil.dp2px(78);

            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, LocalMedia item) {
                ImageView ivPic = baseViewHolder.getView(R.id.ivPic);

                // An empty path marks the placeholder: it shows the add icon and label and hides
                // the delete button.
                if (TextUtils.isEmpty(item.getPath())) {
                    baseViewHolder.setVisible(R.id.ivDelete, false);
                    baseViewHolder.setGone(R.id.tvAddPic, false);
                    ivPic.setImageResource(R.mipmap.ic_second_hand_photo_add);
                    ivPic.setBackgroundResource(R.drawable.bg_8corner_f2f2f2);
                } else {
                    baseViewHolder.setVisible(R.id.ivDelete, true);
                    baseViewHolder.setGone(R.id.tvAddPic, true);

                    AppImageUtil.loadCorner(ivPic, item.getPath(), R.drawable.ic_default, IMG_SIZE, IMG_SIZE, 8, 8, 8, 8);
                    AppImageUtil.loadRadio(ivPic, item.getPath());
                }

            }
        }).addChildClickViewIds(R.id.ivPic, R.id.ivDelete);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int viewId = view.getId();
            if (viewId == R.id.ivDelete) {
                // Deleting a photo at the four-photo limit leaves no placeholder, so
                // checkAddImageItem adds one back.
                mAdapter.removeAt(position);
                checkAddImageItem();
            } else if (viewId == R.id.ivPic) { // 空位选择图片，否则预览图片
                // The placeholder opens the picker; a real photo opens the preview.
                if (TextUtils.isEmpty(mAdapter.getItem(position).getPath())) {
                    selectPhoto();
                } else {
                    List<LocalMedia> data = getRealData();
                    List<String> images = new ArrayList<>();

                    for (LocalMedia datum : data) {
                        if (!TextUtils.isEmpty(datum.getPath())) {
                            images.add(datum.getPath());
                        }
                    }

                    // The placeholder is always last, so a photo's adapter position equals its
                    // index in the images list.
                    PreviewActivity.start(this, images, position);
                }
            }
        });

        // Adds the first placeholder so an empty grid still shows an add cell.
        checkAddImageItem();
        binding.rvPhoto.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvPhoto.setAdapter(mAdapter);
        binding.rvPhoto.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dp2px(3), false));
    }

    /**
     * For example, two photos plus the placeholder adds nothing; three photos with no placeholder
     * adds one, since 3 < 4.
     */
    private void checkAddImageItem() {
        if (!hasAddItem() && getRealSize() < MAX_PHOTO_SIZE) {
            mAdapter.addData(new LocalMedia());
        }
    }

    /**
     * Drops every item with an empty path, leaving only picked photos for counting, preview and
     * upload.
     */
    public List<LocalMedia> getRealData() {
        List<LocalMedia> newData = new ArrayList<>();
        List<LocalMedia> data = mAdapter.getData();
        for (LocalMedia datum : data) {
            if (!TextUtils.isEmpty(datum.getPath())) {
                newData.add(datum);
            }
        }

        return newData;
    }

    /**
     * 打开相册选择器
     */
    private void selectPhoto() {
        // Despite its name, this holds the current photo count; the picker is allowed the
        // remainder, so one photo allows up to three more.
        int maxCount = getRealSize();
        if (maxCount >= MAX_PHOTO_SIZE) {
            AppToastUtil.toast(String.format(Locale.CHINA, "最多能設置%d張圖片", MAX_PHOTO_SIZE));
            return;
        }
        AppImageUtil.selectPhoto(this, MAX_PHOTO_SIZE - maxCount, new AppImageUtil.IOnResultCallbackListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                refresh(result);
            }
        });
    }

    /**
     * 刷新数据
     */
    private void refresh(List<LocalMedia> data) {
        // A null or empty picker result changes nothing.
        if (data == null || data.size() <= 0) {
            return;
        }

        // Reaching the limit, such as one photo plus three picked, removes the placeholder before
        // inserting. This must happen first because removeAddImageItem finds the placeholder at
        // index getRealSize(), which would point at a photo after insertion.
        if (getRealSize() + data.size() >= MAX_PHOTO_SIZE) {
            removeAddImageItem();
        }
        // Inserting at the current photo count puts the new photos ahead of any remaining
        // placeholder.
        mAdapter.addData(getRealSize(), data);
    }

    /**
     * 移除添加图片按钮
     */
    private void removeAddImageItem() {
        if (hasAddItem()) {
            // The placeholder sits at the index equal to the number of real photos.
            mAdapter.removeAt(getRealSize());
        }
    }

    /**
     * Checks only the last item, relying on the placeholder always being kept at the end.
     */
    public boolean hasAddItem() {
        List<LocalMedia> data = mAdapter.getData();
        int size = data.size();
        if (size > 0) {
            LocalMedia item = data.get(size - 1);
            if (item != null && TextUtils.isEmpty(item.getPath())) {
                return true;
            }
        }

        return false;
    }

    public int getRealSize() {
        return getRealData().size();
    }

    private void initListener() {
        binding.tvSubmit.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            toSubmit();
        });
    }

    private void toSubmit() {
        String content = TextViewUtils.getTextString(binding.etInput);
        if (TextUtils.isEmpty(content)) {
            toast(R.string.a_suggestion_content_is_empty);
            return;
        }

        // The phone is not checked here; the view model enforces its length limit.
        String phone = binding.etPhone.getText().toString();

        if (getRealData().isEmpty()) {
            // With no photos, pictures is sent as null.
            myViewModel.submitFeedback(content, phone, null, getSelectedFeedbackType().type);
        } else {
            StringBuilder builder = new StringBuilder();
            NormalUploadWrap.with(this)
                    .observeSingleCompleted(taskResult -> builder.append(taskResult.second.netPath).append(","))
                    .observeSuccess(aBoolean -> {
                        String pictures = builder.substring(0, builder.lastIndexOf(","));
                        myViewModel.submitFeedback(content, phone, pictures, getSelectedFeedbackType().type);
                    })
                    .uploadImg(getRealData());
        }
    }

    private void initObserver() {
        // handleDefaultLoad handles the loading display; loading states then stop here, failures
        // toast the error, and success toasts and closes the screen.
        myViewModel.resultSuggestionData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result == null || result.isLoad()) {
                return;
            }

            if (!result.isSuccess()) {
                toastWhenFail(result);
                return;
            }

            toast("提交成功");
            finish();
        });
    }

    /**
     * Each category ties its button id, input hint and the numeric type code (1 to 4) sent to the
     * server.
     */
    private enum FeedbackType {
        FUNCTION(R.id.tvTypeFunction, R.string.feedback_project_hint_other, 1),
        EXPERIENCE(R.id.tvTypeExperience, R.string.feedback_project_hint_other, 2),
        ADVICE(R.id.tvTypeAdvice, R.string.feedback_project_hint_other, 3),
        OTHER(R.id.tvTypeOther, R.string.feedback_project_hint_other, 4);

        private final int btnId;
        private final int hintRes;
        private final int type;

        FeedbackType(int btnId, int hintRes, int type) {
            this.btnId = btnId;
            this.hintRes = hintRes;
            this.type = type;
        }

        public int getBtnId() {
            return btnId;
        }

        public int getHintRes() {
            return hintRes;
        }

        public int getType() {
            return type;
        }

        /**
         * Any id that matches no button returns FUNCTION.
         */
        public static FeedbackType toFeedbackTypeByBtnId(@IdRes int btnResId) {
            FeedbackType defType = FUNCTION;

            FeedbackType[] types = values();
            for (FeedbackType type : types) {
                if (btnResId == type.getBtnId()) {
                    defType = type;
                    break;
                }
            }

            return defType;
        }
    }

    /**
     * Obtained at activity scope, so it holds the project id and the result LiveData that the
     * activity observes.
     */
    public static final class MyViewModel extends ViewModel {

        public final MutableLiveData<HttpResult<String>> resultSuggestionData = new MutableLiveData<>();
        public int projectId = 0;

        public void submitFeedback(String description, String phone, String pictures, int type) {
            // A phone longer than 20 characters is rejected with a toast before any loading state
            // is sent, so the form stays as it is; an empty phone passes.
            if (phone.length() > 20) {
                AppToastUtil.toast("手机号不合规");
                return;
            }

            // Publishes the loading state first so the observer shows progress while the request
            // runs.
            HttpUtil.sendLoad(resultSuggestionData);

            ProjectAgentSuggestionParams param = new ProjectAgentSuggestionParams();
            param.description = description;
            param.phone = phone;
            param.type = type;
            param.projectId = projectId;
            param.pictures = pictures;
            // The request runs through HttpService, and sendResult posts the response to the same
            // LiveData that initObserver watches.
            HttpService.executeHttp(() -> HttpUtil.sendResult(resultSuggestionData, HttpService.getBrokerRetrofitService().submitProjectAgentFeedback(param)));
        }
    }
}
