/*
 * Collects a broker's feedback, made of one category, a text of up to 500 characters and up to
 * four photos, then posts it and opens a success screen. initView wires the category buttons,
 * starred titles, photo grid, input box, submit button and result observer. The photo grid's
 * adapter list holds the picked images and, while fewer than four are picked, an empty LocalMedia
 * at the end that acts as the add tile; the helpers count only entries that have a path. On
 * submit, any photos are uploaded first and their network paths joined with commas, then
 * MyViewModel posts the request. Its LiveData drives the loading UI, failure toasts and the
 * success screen.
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

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.param.AgentSuggestionParams;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityAgentSuggestionBinding;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.ui.mine.SubmitSuccessActivity;
import com.example.yunjj.business.util.PhoneUtil;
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

/**
 * 经济人反馈-意见页
 */
public class AgentSuggestionActivity extends DefActivity {

    /**
     * A null context is ignored. FLAG_ACTIVITY_NEW_TASK lets callers that are not activities start
     * this screen.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent starter = new Intent(context, AgentSuggestionActivity.class);
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    private ActivityAgentSuggestionBinding binding;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityAgentSuggestionBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // The ViewModel must exist before the init calls below, because initObserver and toSubmit
        // read myViewModel.
        myViewModel = getActivityScopeViewModel(MyViewModel.class);

        BrokerUserInfoModel userInfo = AppUserUtil.getInstance().getBrokerUserInfo();
        String phone = PhoneUtil.getHidePhone(userInfo.getAccount());
        binding.tvPhone.setText(getString(R.string.a_suggestion_phone, phone));

        // This runs after the binding is inflated, because the default click it makes sets the
        // hint on binding.etInput.
        initListenerForFeedbackType();
        initTitleWithStar();
        initRecyclerView();
        initInput();
        initListener();
        initObserver();
    }


    // region FeedbackType

    private enum FeedbackType {
        /**
         * Each constant ties a button id, the input hint shown while that button is selected, and
         * the numeric type (1 to 4) sent with the feedback.
         */
        FUNCTION(R.id.tvTypeFunction, R.string.feedback_hint_function, 1),
        EXPERIENCE(R.id.tvTypeExperience, R.string.feedback_hint_experience, 2),
        ADVICE(R.id.tvTypeAdvice, R.string.feedback_hint_advice, 3),
        OTHER(R.id.tvTypeOther, R.string.feedback_hint_other, 4),
        ;

        private final int btnId;
        private final int hintRes;
        private final int type;

        FeedbackType(int btnId, int hintRes_input, int type) {
            this.btnId = btnId;
            this.hintRes = hintRes_input;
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
         * This is a linear scan over the constants. An id that matches no button falls back to
         * FUNCTION instead of null.
         */
        public static FeedbackType toFeedbackTypeByBtnId(int btnId) {
            FeedbackType res = FUNCTION;
            for (FeedbackType item : FeedbackType.values()) {
                if (btnId == item.getBtnId()) {
                    res = item;
                    break;
                }
            }
            return res;
        }

    }

    /**
     * Every category button shares typeClickListener. Only the FUNCTION button gets a programmatic
     * click, so the screen starts with it selected and its hint shown. Buttons missing from the
     * layout are skipped.
     */
    private void initListenerForFeedbackType() {
        FeedbackType defaultType = FeedbackType.FUNCTION;

        for (FeedbackType feedbackType : FeedbackType.values()) {
            View btnView = findViewById(feedbackType.btnId);
            if (btnView != null) {
                btnView.setOnClickListener(typeClickListener);
                if (defaultType == feedbackType) {
                    btnView.performClick();
                }
            }
        }
    }

    /**
     * The selection is read back from the views' selected state, not from a field. The first
     * selected button in enum order wins, and if none is selected FUNCTION is sent.
     */
    private FeedbackType getSelectedFeedbackType() {
        FeedbackType defaultType = FeedbackType.FUNCTION;

        for (FeedbackType feedbackType : FeedbackType.values()) {
            View btnView = findViewById(feedbackType.getBtnId());
            if (btnView != null && btnView.isSelected()) {
                return feedbackType;
            }
        }
        return defaultType;
    }

    // endregion FeedbackType

    // region TextView

    private void initTitleWithStar() {
        addStar(binding.tvFeedbackType);
        addStar(binding.tvTitleDesc);
    }

    /**
     * SpanUtils rebuilds the text as the original text followed by a red asterisk. A null view or
     * empty text is left as it is.
     */
    private void addStar(TextView textView) {
        if (textView == null) {
            return;
        }
        CharSequence sourceText = textView.getText();
        if (TextUtils.isEmpty(sourceText)) {
            return;
        }

        SpanUtils.with(textView)
                .append(sourceText)
                .append("*")
                .setForegroundColor(getColor(R.color.color_f94441))
                .create();
    }

    // endregion TextView

    // region 输入框

    private final int MAX_INPUT_LENGTH = 500;

    /**
     * The LengthFilter caps both typing and pasting at MAX_INPUT_LENGTH. The watcher is attached
     * before the reset to an empty string so that the reset runs it once, which shows a zero count
     * and leaves submit disabled until text is entered.
     */
    private void initInput() {
        binding.etInput.setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(MAX_INPUT_LENGTH)
        });

        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }

                int inputLength = s.length();
                // The counter is filled from input_count with the current length and the 500
                // limit, for example 12 and 500.
                binding.tvInputCount.setText(getString(R.string.input_count, inputLength, MAX_INPUT_LENGTH));

                // 内容不能为空
                boolean isInputEmpty = TextUtils.isEmpty(s);
                binding.tvSubmit.setEnabled(!isInputEmpty);
            }
        });
        // reset
        binding.etInput.setText("");
        // 关闭键盘
        KeyboardUtils.close(binding.etInput);
    }

    // endregion 输入框

    // region 图片选择

    private BaseQuickAdapter<LocalMedia, BaseViewHolder> mAdapter;

    /**
     * This limits real photos only; the add tile is not counted.
     */
    private final int MAX_PHOTO_SIZE = 4;

    private void initRecyclerView() {
        // gridView
        (mAdapter = new BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_suggestion_photo_adapter) {

            // 78dp is converted to pixels once per adapter and used as the target size for the
            // rounded image load.
            private final int IMG_SIZE = DensityUtil.dp2px(78);;

            @Override
            protected void convert(BaseViewHolder holder, LocalMedia item) {
                ImageView ivPic = holder.getView(R.id.ivPic);

                // An empty path marks the add tile. Its delete icon is hidden, and setGone with
                // false keeps the add label visible over the placeholder image.
                if (TextUtils.isEmpty(item.getPath())) {
                    holder.setVisible(R.id.ivDelete, false);
                    holder.setGone(R.id.tvAddPic, false);
                    ivPic.setImageResource(R.mipmap.ic_second_hand_photo_add);
                    ivPic.setBackgroundResource(R.drawable.bg_8corner_f2f2f2);
                } else {
                    holder.setVisible(R.id.ivDelete, true);
                    holder.setGone(R.id.tvAddPic, true);
                    AppImageUtil.loadCorner(ivPic, item.getPath(), R.drawable.ic_default, IMG_SIZE, IMG_SIZE, 8, 8, 8, 8);
                    AppImageUtil.loadRadio(ivPic, item.getPath());
                }
            }
        }).addChildClickViewIds(R.id.ivPic, R.id.ivDelete);

        // Both the image and the delete icon are registered as child click views, so one listener
        // handles removal, picking and preview.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.ivDelete) {
                mAdapter.removeAt(position);
                // Re-checking restores the add tile when a full grid drops below the limit. For
                // example, deleting one of four photos leaves three photos and no tile at the end,
                // so a tile is appended.
                checkAddImageItem();

            } else if (id == R.id.ivPic) {
                //包含加号
                if (TextUtils.isEmpty(mAdapter.getItem(position).getPath())) {
                    selectPhoto();
                } else {
                    // 加号总在末尾，图片位置即 position
                    int realPosition = position;

                    // The preview list is built only from real paths, so the add tile never shows
                    // up as a page.
                    List<LocalMedia> list = getRealData();
                    List<String> urlList = new ArrayList<>();
                    for (LocalMedia media : list) {
                        if (!TextUtils.isEmpty(media.getPath())) {
                            urlList.add(media.getPath());
                        }
                    }
                    // Inside the lambda, `this` is the activity, so the preview starts from it.
                    PreviewActivity.start(this, urlList, realPosition);
                }
            }
        });

        // The first add tile is inserted before the adapter is attached. Four columns with 3dp
        // spacing put four photos on one row.
        checkAddImageItem();
        binding.rvPhoto.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvPhoto.setAdapter(mAdapter);
        binding.rvPhoto.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dp2px(3), false));
    }

    //检查是否需要新增添加照片的item
    private void checkAddImageItem() {
        // A tile is appended only if the last item is not already one and fewer than four real
        // photos exist, so repeated calls never stack tiles.
        if (!hasAddItem() && getRealSize() < MAX_PHOTO_SIZE) {
            mAdapter.addData(new LocalMedia());
        }
    }

    /**
     * Each call builds a new list by filtering out entries without a path. getRealSize depends on
     * it, so every size check walks the whole adapter list.
     */
    public List<LocalMedia> getRealData() {
        List<LocalMedia> list = new ArrayList<>();
        for (LocalMedia media : mAdapter.getData()) {
            if (!TextUtils.isEmpty(media.getPath())) {
                list.add(media);
            }
        }
        return list;
    }

    /**
     * 选择照片
     */
    private void selectPhoto() {

        // The count is re-checked here as well, with a toast when the limit is already reached.
        int realSize = getRealSize();
        if (realSize >= MAX_PHOTO_SIZE) {
            AppToastUtil.toast(String.format(Locale.CHINA, "最多能設置%d張圖片", MAX_PHOTO_SIZE));
            return;
        }

        // The picker is asked only for the free slots. For example, one existing photo gives
        // leftNum 3.
        int leftNum = MAX_PHOTO_SIZE - realSize;

        AppImageUtil.selectPhoto(this, leftNum, new AppImageUtil.IOnResultCallbackListener() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                refresh(result);
            }
        });
    }

    /**
     * A null or empty pick result changes nothing.
     */
    private void refresh(List<LocalMedia> result) {
        if (result == null || result.size() <= 0) {
            return;
        }


        //如果选择的图片总数=当前剩余数量,则说明图片已经最大选择转了,此时应该去掉加号,
        if (getRealSize() + result.size() >= MAX_PHOTO_SIZE) {
            // The tile is removed before inserting, because removeAddImageItem finds it at index
            // getRealSize(). After insertion that index would point at a photo. For example, with
            // two photos and a tile, picking two reaches 4, so the tile at index 2 is removed
            // first.
            removeAddImageItem();
        }
        // New photos go in at index realSize, which is just before the tile when one remains. With
        // two photos and a tile, picking one inserts at index 2 and pushes the tile to index 3.
        mAdapter.addData(getRealSize(), result);
    }

    private void removeAddImageItem() {
        if (hasAddItem()) {
            // This assumes the tile is last, so its index equals the number of real photos.
            mAdapter.removeAt(getRealSize());
        }
    }

    /**
     * list列表最后一个是否是添加图片按钮
     */
    public boolean hasAddItem() {
        // Only the last element is inspected, so the method relies on the tile always being kept
        // at the end.
        List<LocalMedia> list = mAdapter.getData();
        int size = list.size();
        if (size > 0) {
            LocalMedia media = list.get(size - 1);
            if (media != null && TextUtils.isEmpty(media.getPath())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 当前集合中的真实数据数量
     */
    public int getRealSize() {
        return getRealData().size();
    }

    // endregion 图片选择

    // region 监听

    private void initListener() {
        binding.tvSubmit.setOnClickListener(v -> {
            // Debouncing drops rapid repeat taps so the feedback is not submitted twice.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            toSubmit();
        });
    }

    private void toSubmit() {
        // 内容
        String content = TextViewUtils.getTextString(binding.etInput);
        // The content is checked again even though an empty input disables the button.
        if (TextUtils.isEmpty(content)) {
            toast(R.string.a_suggestion_content_is_empty);
            return;
        }

        // The full account value is sent, not the getHidePhone form shown on screen.
        String phone = AppUserUtil.getInstance().getBrokerUserInfo().getAccount();

        // With no photos the request goes out at once with pictures set to null.
        if (getRealData().isEmpty()) {
            // 没有图片
            myViewModel.submitFeedback(content, phone, null, getSelectedFeedbackType().getType());
        } else {
            // sb collects each uploaded netPath followed by a comma, in the order the per-image
            // callbacks fire. When all uploads succeed the trailing comma is cut off, so paths a
            // and b give "a,b".
            StringBuilder sb = new StringBuilder();

            NormalUploadWrap.with(this)
                    .observeSingleCompleted(pair -> sb.append(pair.second.netPath).append(","))
                    .observeSuccess(list -> {
                        String pictures = sb.substring(0, sb.lastIndexOf(","));
                        // The category is read when the uploads finish, so a change made while
                        // uploading is what gets sent.
                        myViewModel.submitFeedback(content, phone, pictures, getSelectedFeedbackType().getType());
                    })
                    .uploadImg(getRealData());
        }
    }

    // 点击反馈选项
    private final View.OnClickListener typeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A debounced tap is dropped before any selection changes, so the hint and the
            // selected state stay consistent.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            int btnId = v.getId();

            // The selection is exclusive: the tapped button is set selected and every other
            // category button is cleared.
            for (FeedbackType feedbackType : FeedbackType.values()) {
                View btnView = findViewById(feedbackType.getBtnId());
                if (btnView != null) {
                    btnView.setSelected(btnId == btnView.getId());
                }
            }

            // The hint comes from the tapped button's constant, with FUNCTION as the fallback.
            FeedbackType feedbackType = FeedbackType.toFeedbackTypeByBtnId(btnId);
            binding.etInput.setHint(getString(feedbackType.getHintRes()));
        }
    };

    // endregion 监听

    // region 数据

    public static final class MyViewModel extends ViewModel {

        /**
         * One LiveData carries both the loading state and the final HttpResult for each
         * submission.
         */
        public final MutableLiveData<HttpResult<String>> resultSuggestionData = new MutableLiveData<>();


        /**
         * 提交反馈
         */
        public void submitFeedback(String description, String phone, String pictures, int type) {
            // The loading state is posted before the request is queued, so the observer shows
            // progress first.
            HttpUtil.sendLoad(resultSuggestionData);

            AgentSuggestionParams params = new AgentSuggestionParams();
            params.description = description;
            params.phone = phone;
            params.type = type; // 类型
            params.pictures = pictures;

            // The request runs through HttpService.executeHttp, and its result is posted into the
            // same LiveData.
            HttpService.executeHttp(() -> HttpUtil.sendResult(resultSuggestionData,
                    HttpService.getBrokerRetrofitService().submitAgentFeedback(params)));
        }

    }


    private MyViewModel myViewModel;

    private void initObserver() {
        // handleDefaultLoad runs for every emission. Beyond that, only finished results act: a
        // failure shows a toast, and a success opens SubmitSuccessActivity with the fixed argument
        // 4 while this screen stays open.
        myViewModel.resultSuggestionData.observe(this, result -> {
            handleDefaultLoad(result);

            if (result != null && !result.isLoad()) {
                if (!result.isSuccess()) {
                    toastWhenFail(result);
                } else {
                    SubmitSuccessActivity.start(getActivity(), 4);
                }
            }
        });

    }

    // endregion 数据
}
