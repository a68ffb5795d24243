/*
 * A bottom dialog with a text box and groups of clickable labels fetched from the server for one
 * LabelPTypeEnum category. onCreate gets MyViewModel scoped to this dialog. bindView sets up the
 * input and buttons, hides the label section, observes labelsModelListData and then asks
 * MyViewModel to load labels for labelPTypeEnum. A successful result shows the section under the
 * category title, and tapping a label inserts its text into the input through UIEnteringHelper.
 * Confirm passes the text to Callback and dismisses. Builder setters must run before the view is
 * bound.
 */
package com.example.yunjj.app_business.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.LabelsModel;
import cn.calmeto.http.param.LabelsParam;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.databinding.DialogUiEnteringWithLabelsBinding;
import com.example.yunjj.app_business.databinding.ItemUiEnteringWithLabelsBinding;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.helper.UIEnteringHelper;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.util.TextViewUtils;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.SoftKeyBoardListener;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

import retrofit2.Call;

/**
 * 通用的输入框+标签
 */

public class UIEnteringInputWithLabelsDialog extends BaseBottomDialog {

    private DialogUiEnteringWithLabelsBinding binding;

    private ViewModelProvider mFragmentProvider;
    private MyViewModel myViewModel;

    private MyAdapter mAdapter;

    private String hint;
    private String defaultInputText;
    /**
     * Values of zero or below disable both the length filter and the "/max" part of the counter.
     */
    private int maxInputLength = -1;
    private Callback callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myViewModel = getFragmentScopeViewModel(MyViewModel.class);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogUiEnteringWithLabelsBinding.inflate(inflater,container,false);
        return binding;
    }

    @Override
    public void bindView(View contentView) {

        initEditInput();
        initListener();

        // The title and list stay hidden until a successful, non-empty label result arrives.
        binding.tvTitleCommonWords.setVisibility(View.GONE);
        binding.recyclerViewCommonWords.setVisibility(View.GONE);
        // The observer is attached before the request goes out; a null labelPTypeEnum makes the
        // request a no-op, so the section stays hidden.
        initObserver();

        // 获取常用语接口
        myViewModel.getLabelsModelList(labelPTypeEnum);
    }

    private void initEditInput(){
        binding.etInput.setHint(hint);
        binding.etInput.setMovementMethod(ScrollingMovementMethod.getInstance());
        if (!TextUtils.isEmpty(defaultInputText)) binding.etInput.setText(defaultInputText);
        // The filter also caps text inserted from label taps.
        if (maxInputLength > 0) {
            binding.etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxInputLength)});
        }

        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                configTvCount(s.toString());
            }
        });
        // Gives the counter its starting value, because the watcher reacts only to later edits.
        if (binding.etInput.getText()!=null) {
            configTvCount(binding.etInput.getText().toString());
        }

        SoftKeyBoardListener.showKeyboard(binding.etInput);
    }
    /**
     * Produces the counter text, for example "8/100" for 8 characters with a limit of 100, or "8"
     * with no limit.
     */
    private void configTvCount(String inputStr){
        StringBuilder sb = new StringBuilder();
        sb.append(inputStr.length());
        if (maxInputLength > 0) sb.append("/").append(maxInputLength);
        binding.tvCount.setText(sb.toString());
    }
    private void initListener() {
        binding.tvCancel.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            dismiss();
        });
        // The callback receives the text before dismissal; cancel dismisses without any callback.
        binding.tvConfirm.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            if (callback != null) callback.callback(getTextInput());
            dismiss();
        });
    }
    private String getTextInput() {
        return TextViewUtils.getTextString(binding.etInput);
    }

    /**
     * Defaults to shSellText. It is read in bindView for the request and in the observer for the
     * section title, so it should be set before the view is bound.
     */
    private LabelPTypeEnum labelPTypeEnum = LabelPTypeEnum.shSellText;
    public UIEnteringInputWithLabelsDialog setLabelPTypeEnum(LabelPTypeEnum labelPTypeEnum) {
        this.labelPTypeEnum = labelPTypeEnum;
        return this;
    }

    public UIEnteringInputWithLabelsDialog setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public UIEnteringInputWithLabelsDialog setDefaultInputText(String defaultInputText) {
        this.defaultInputText = defaultInputText;
        return this;
    }

    public UIEnteringInputWithLabelsDialog setMaxInputLength(int maxInputLength) {
        this.maxInputLength = maxInputLength;
        return this;
    }

    public UIEnteringInputWithLabelsDialog setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Creates the provider once for this dialog and reuses it for later lookups.
     */
    private <T extends ViewModel> T getFragmentScopeViewModel(Class<T> modelClass) {
        if (mFragmentProvider == null) {
            mFragmentProvider = new ViewModelProvider(this);
        }
        return mFragmentProvider.get(modelClass);
    }

    private void appendInput(String text) {
        UIEnteringHelper.appendInput(binding.etInput,text);
    }

    private void initRecyclerView() {
        // The adapter is abstract, so label taps reach appendInput only through this anonymous
        // subclass.
        mAdapter = new MyAdapter() {
            @Override
            void clickLabelsItem(String content) {
                appendInput(content);
            }
        };
        binding.recyclerViewCommonWords.setAdapter(mAdapter);
        binding.recyclerViewCommonWords.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void initObserver() {
        myViewModel.labelsModelListData.observe(this, result -> {
            if (result==null) return;
            // Loading-state results are skipped, so only final results change visibility.
            if (result.isLoad()) return;
            if (!result.isSuccess()) return;

            // 结果处理
            binding.tvTitleCommonWords.setVisibility(View.VISIBLE);
            binding.recyclerViewCommonWords.setVisibility(View.VISIBLE);
            // The section title comes from the dialog's category, not from the items.
            binding.tvTitleCommonWords.setText(labelPTypeEnum.getTitle());
            if (mAdapter== null) initRecyclerView();
            // The adapter is built on the first successful result, and later results replace its
            // list.
            mAdapter.setList(result.getData());

            // An empty result hides the section that was just shown.
            if (mAdapter.getData().isEmpty()) {
                binding.tvTitleCommonWords.setVisibility(View.GONE);
                binding.recyclerViewCommonWords.setVisibility(View.GONE);
            }

        });
    }




    /**
     * Each row is one label group: an optional heading plus a LabelsView of its contentList.
     */
    private static abstract class MyAdapter extends BaseVBindingQuickAdapter<
            LabelsModel, ItemUiEnteringWithLabelsBinding> {

        public MyAdapter() {
            super(true);
        }

        @Override
        protected BaseVBViewHolder<ItemUiEnteringWithLabelsBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
            ItemUiEnteringWithLabelsBinding binding = ItemUiEnteringWithLabelsBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new BaseVBViewHolder<>(binding);
        }

        @Override
        protected void convert(@NonNull LabelsModel item, @NonNull ItemUiEnteringWithLabelsBinding binding, @NonNull BaseViewHolder holder) {
            // Each item is matched to its own category by pType, so headings follow the item
            // rather than the dialog's category.
            LabelPTypeEnum labelPTypeEnum = LabelPTypeEnum.toLabelPTypeEnum(item.pType);
            // For example, pType 1 with a display name shows the heading, while pType 2 or an
            // unmatched pType hides it even when displayName is set.
            boolean showTitle = !TextUtils.isEmpty(item.displayName) && labelPTypeEnum.showDisplayName;
            binding.tvTitle.setVisibility(showTitle?View.VISIBLE:View.GONE);
            binding.tvTitle.setText(item.displayName);
            binding.labelsView.setLabels(item.contentList);
            // Only String label values are forwarded; taps on any other content type do nothing.
            binding.labelsView.setOnLabelClickListener((v,content,p) -> {
                if (content instanceof String) {
                    clickLabelsItem((String) content);
                }
            });
        }

        abstract void clickLabelsItem(String content);
    }

    public interface Callback{
        void callback(String inputText);
    }

    /**
     * Holds the label result so it can be observed by the dialog that owns this view model.
     */
    public static final class MyViewModel extends ViewModel {

        public MyViewModel() { }

        /**
         * Carries every HttpResult for the label request, including loading states, which the
         * observer filters out.
         */
        public final MutableLiveData<HttpResult<List<LabelsModel>>> labelsModelListData = new MutableLiveData<>();
        public void getLabelsModelList(LabelPTypeEnum labelPTypeEnum) {
            if (labelPTypeEnum == null) return;
            // The request is built inside the executeHttp task, and the call and LiveData are
            // handed to HttpUtil.sendResult, whose results reach the observer in initObserver.
            HttpService.executeHttp(() -> {
                LabelsParam labelsParam = new LabelsParam(labelPTypeEnum.pType);
                Call<HttpResult<List<LabelsModel>>> call = HttpService.getRetrofitService().getLabelList(labelsParam);
                HttpUtil.sendResult(labelsModelListData, call);
            });
        }
    }

    /**
     * 二手房核心卖点：shSellText
     * 二手房业主常用词：shOwnerText
     */
    public enum LabelPTypeEnum{
        /**
         * Fallback returned by toLabelPTypeEnum when no constant matches; it has an empty title
         * and hides headings.
         */
        unknown(-1,"","",false),
        shSellText(1,"卖点常用语","二手房核心卖点",true),// 二手房
        shOwnerText(2,"业主常用语","二手房业主常用词",false),// 二手房
        ;
        /**
         * The server-side category code sent in LabelsParam and matched against LabelsModel.pType.
         */
        final int pType;
        final String title;
        final String desc;
        /**
         * Whether rows of this category show their displayName heading.
         */
        final boolean showDisplayName;

        LabelPTypeEnum(int pType, String title, String desc, boolean showDisplayName) {
            this.pType = pType;
            this.title = title;
            this.desc = desc;
            this.showDisplayName = showDisplayName;
        }

        public int getpType() {
            return pType;
        }

        public String getTitle() {
            return title;
        }

        /**
         * A linear scan that returns the first constant whose pType matches, or unknown when none
         * does. For example, 2 maps to shOwnerText and 7 maps to unknown.
         */
        public static LabelPTypeEnum toLabelPTypeEnum(int pType){
            LabelPTypeEnum labelPTypeEnum = unknown;
            for (LabelPTypeEnum typeEnum:LabelPTypeEnum.values()) {
                if (typeEnum.pType == pType){
                    labelPTypeEnum = typeEnum;
                    break;
                }
            }
            return labelPTypeEnum;
        }
    }

}
