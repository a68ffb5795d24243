/*
 * A bottom dialog with a text box and the user's saved phrases, loaded through
 * ChatCommonWordViewModel. onCreate gets the view model scoped to this dialog. bindView then sets
 * up the input and listeners, hides the phrase list, registers observers and requests the phrases
 * for applyType. When phrases arrive, they are sorted and listed, and tapping one inserts it at
 * the cursor. Edit mode lets the user delete phrases after a confirmation, and the set-default
 * button saves the current text as a new phrase and reloads the list. Confirm hands the text to
 * Callback and closes the dialog.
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
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.ChatCommonMsgModel;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.DialogUiEnteringCommonWordBinding;
import com.example.yunjj.app_business.databinding.ItemUiEnteringCommonWordBinding;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.viewModel.ChatCommonWordViewModel;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.SoftKeyBoardListener;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;
import com.calmeto.debounce.DebouncedHelper;

import java.util.Collections;
import java.util.List;

/**
 * 通用的输入框+常用语
 */

public class UIEnteringCommonWordDialog extends BaseBottomDialog {

    /**
     * Assigned in createViewBinding; every view access below goes through it, so it must be set
     * before bindView runs.
     */
    private DialogUiEnteringCommonWordBinding binding;

    /**
     * Created lazily by getFragmentScopeViewModel and then reused, so later lookups return view
     * models from the same store.
     */
    private ViewModelProvider mFragmentProvider;
    private ChatCommonWordViewModel myViewModel;

    private MyAdapter mAdapter;

    private String hint;
    private String defaultInputText;
    /**
     * Values of zero or below mean no limit: no length filter is installed and the counter shows
     * only the current length.
     */
    private int maxInputLength = -1;
    private Callback callback;
    /**
     * Read only in bindView, so it must be set before the view is bound; later calls do not change
     * the button's visibility.
     */
    private boolean showTvSetDefault = false;
    /**
     * Passed unchanged to both the phrase query and the add-phrase request, so the list and new
     * entries use the same category.
     */
    private int applyType = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        myViewModel = getFragmentScopeViewModel(ChatCommonWordViewModel.class);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogUiEnteringCommonWordBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View contentView) {

        // Builder values such as hint, default text, limit and applyType are read here and in
        // initEditInput, so setters called after binding have no effect.
        binding.tvSetDefault.setVisibility(showTvSetDefault ? View.VISIBLE : View.GONE);

        initEditInput();
        initListener();

        // The group stays hidden until processChatCommonMsgModel receives a non-empty list.
        binding.groupCommonWord.setVisibility(View.GONE);
        // Observers are registered before the request is sent, so the response has an active
        // observer.
        initObserver();

        // 获取常用语接口
        myViewModel.getCommonMsg(applyType);
    }

    public ChatCommonWordViewModel getViewModel() {
        return myViewModel;
    }

    private void initEditInput() {
        binding.etInput.setHint(hint);
        binding.etInput.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Preset text is applied before the watcher is added, so the count is set by the explicit
        // call below rather than by the watcher.
        if (!TextUtils.isEmpty(defaultInputText)) binding.etInput.setText(defaultInputText);
        // The filter caps typed and pasted text as well as later insertions from phrase taps.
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
        // Sets the initial counter because the watcher only fires on later edits.
        if (binding.etInput.getText() != null) {
            configTvCount(binding.etInput.getText().toString());
        }

        SoftKeyBoardListener.showKeyboard(binding.etInput);
    }

    /**
     * Builds the counter label, for example "12/200" with 12 characters and a limit of 200, or
     * just "12" when no limit is set.
     */
    private void configTvCount(String inputStr) {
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
        binding.tvConfirm.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            // The callback gets the text before the dialog closes; cancel closes without calling
            // it.
            if (callback != null) callback.callback(getTextInput());
            dismiss();
        });

        binding.tvEdit.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            // Edit mode flips on each tap. While it is on, rows show delete icons and item taps
            // are ignored, and the button label switches between 取消 and 删除.
            boolean isEdit = !mAdapter.isEditMode();
            mAdapter.setEditMode(isEdit);
            binding.tvEdit.setText(isEdit ? "取消" : "删除");
        });

        binding.tvSetDefault.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            // A null first argument together with the current text adds a new phrase. The button
            // stays disabled until the add result is observed, which blocks repeat submissions.
            getViewModel().addOrEditCommonMsg(null, getTextInput(), applyType);
            binding.tvSetDefault.setEnabled(false);
        });

    }

    private String getTextInput() {
        return TextViewUtils.getTextString(binding.etInput);
    }

    public UIEnteringCommonWordDialog setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public UIEnteringCommonWordDialog setDefaultInputText(String defaultInputText) {
        this.defaultInputText = defaultInputText;
        return this;
    }

    public UIEnteringCommonWordDialog setMaxInputLength(int maxInputLength) {
        this.maxInputLength = maxInputLength;
        return this;
    }

    public UIEnteringCommonWordDialog setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public UIEnteringCommonWordDialog setShowTvSetDefault(boolean showTvSetDefault) {
        this.showTvSetDefault = showTvSetDefault;
        return this;
    }

    public UIEnteringCommonWordDialog setApplyType(int applyType) {
        this.applyType = applyType;
        return this;
    }

    /**
     * Scopes view models to this dialog instance rather than its host.
     */
    private <T extends ViewModel> T getFragmentScopeViewModel(Class<T> modelClass) {
        if (mFragmentProvider == null) {
            mFragmentProvider = new ViewModelProvider(this);
        }
        return mFragmentProvider.get(modelClass);
    }

    /**
     * Inserts at the cursor only when it lies strictly inside the text; otherwise the text is
     * appended. For example, with "abc" and the cursor at 1, inserting "X" gives "aXbc". A cursor
     * at 3 (the end) or at -1 appends, giving "abcX".
     */
    private void appendInput(String text) {
        int cursorPosition = binding.etInput.getSelectionStart();
        Editable editable = binding.etInput.getEditableText();
        if (cursorPosition >= 0 && cursorPosition < editable.length()) {
            editable.insert(cursorPosition, text);
        } else {
            editable.append(text);
        }
    }

    private void initRecyclerView() {
        mAdapter = new MyAdapter();
        // Taps on a row insert the phrase title, except in edit mode, where only the delete icon
        // responds.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mAdapter.isEditMode()) return;
            appendInput(mAdapter.getItem(position).getTitle());
        });
        // Registering the id is what routes ivDelete taps to the child click listener below.
        mAdapter.addChildClickViewIds(R.id.ivDelete);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ivDelete) {
                // 删除
                CommonConfirmDialog dialog = new CommonConfirmDialog("是否删除此常用语?");
                dialog.setRightButtonClickListener(v -> {
                    // The delete request is sent and the row is removed locally at once, without
                    // waiting for the server. The group is hidden again when the last row goes.
                    getViewModel().deleteCommonMsg(mAdapter.getItem(position).getId());
                    mAdapter.removeAt(position);
                    binding.groupCommonWord.setVisibility(mAdapter.getData().isEmpty()?View.GONE:View.VISIBLE);
                });
                dialog.show(getChildFragmentManager());
            }
        });
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void processChatCommonMsgModel(List<ChatCommonMsgModel> list) {
        if (list == null) return;

        // The sort is stable and puts non-customized phrases first. For example, [A custom, B
        // preset, C custom] becomes [B, A, C], keeping A before C.
        Collections.sort(list, (o1, o2) -> (o1.isCustomize() ? 1 : 0) - (o2.isCustomize() ? 1 : 0));

        // The adapter is built on the first non-null list only, and later loads reuse it through
        // setList.
        if (mAdapter == null) initRecyclerView();
        mAdapter.setList(list);
        binding.groupCommonWord.setVisibility(mAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void initObserver() {
        // handleDefaultLoad runs before the checks, so it sees every result, including null and
        // failed ones.
        getViewModel().getCommonMsgData().observe(this, result -> {
            getViewModel().handleDefaultLoad(result);
            if (result == null) return;
            if (!result.isSuccess()) return;
            if (result.getData() == null) return;

            // 结果处理
            processChatCommonMsgModel(result.getData());
        });

        getViewModel().getResultForAddOrEditCommonMsgData().observe(this, result -> {
            getViewModel().handleDefaultLoad(result);
            if (result == null) return;
            if (!result.isSuccess()) return;
            if (result.getData() == null) return;

            if (result.isSuccess() && result.getData() != null) {
                AppToastUtil.toast(result.getData() ? "添加常用语成功" : "添加常用语失败");
            }
            // The button is re-enabled and the list reloaded only for a successful result with
            // data; the early returns above skip both steps.
            binding.tvSetDefault.setEnabled(true);
            getViewModel().getCommonMsg(applyType);
        });

        getViewModel().getResultForDeleteCommonMsgData().observe(this, result -> {
            getViewModel().handleDefaultLoad(result);

            if (result.isSuccess() && result.getData() != null) {
                AppToastUtil.toast(result.getData() ? "删除常用语成功" : "删除常用语失败");
            }
        });
    }

    /**
     * Lists phrase titles and shows a delete icon on every row while edit mode is on.
     */
    private static final class MyAdapter extends BaseVBindingQuickAdapter<ChatCommonMsgModel, ItemUiEnteringCommonWordBinding> {

        private boolean isEditMode = false;

        public MyAdapter() {
            super(true);
        }

        @Override
        protected BaseVBViewHolder<ItemUiEnteringCommonWordBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
            ItemUiEnteringCommonWordBinding binding = ItemUiEnteringCommonWordBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new BaseVBViewHolder<>(binding);
        }

        @Override
        protected void convert(@NonNull ChatCommonMsgModel item, @NonNull ItemUiEnteringCommonWordBinding binding, @NonNull BaseViewHolder holder) {
            binding.tvContent.setContent(item.getTitle());
            binding.ivDelete.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        }

        /**
         * notifyDataSetChanged rebinds all rows so each delete icon picks up the new mode.
         */
        public void setEditMode(boolean editMode) {
            isEditMode = editMode;
            notifyDataSetChanged();
        }

        public boolean isEditMode() {
            return isEditMode;
        }
    }

    /**
     * Receives the input text when the user confirms.
     */
    public interface Callback {
        void callback(String inputText);
    }
}
