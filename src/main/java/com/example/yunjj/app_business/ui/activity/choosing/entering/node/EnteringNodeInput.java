/*
 * Holds the state of the recommendation text row: the typed text, the phrase list and the
 * callbacks. The text lives in the node, so a rebound view gets it back through doConvert, and
 * setInput can run before any view exists. The shared Provider sets up each view once with a
 * length filter, a counter and a watcher, and on each bind tags the EditText with the node. The
 * watcher then stores every edit into the tagged node and forwards it to the outer callback. The
 * phrases button opens a bottom dialog whose choice is appended to the bound text box.
 */
package com.example.yunjj.app_business.ui.activity.choosing.entering.node;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.example.yunjj.app_business.databinding.NodeChoosingEnteringInputBinding;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.helper.UIEnteringHelper;
import com.example.yunjj.business.extend.adapter.enode.ENodeBase;
import com.example.yunjj.business.extend.adapter.enode.ENodeBaseProvider;
import com.example.yunjj.business.widget.dialog.SelectBottomDialog;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class EnteringNodeInput extends ENodeBase<EnteringNodeInput.Provider>
        implements EnteringNodeItemType {

    private final FragmentManager fragmentManager;
    private final TextChangedCallback callback;
    private final ExchangeCallback exchangeCallback;
    private final List<String> commonWordsList = new ArrayList<>();
    private final String HINT = "从买家角度考虑，更容易激发看房兴趣，转化成交率"; // 输入框提示
    /**
     * The last EditText bound to this node. It is null until the first bind, and until then
     * setInput only stores the text.
     */
    private EditText etInput;
    /**
     * May be null before the first edit or setInput; getInput reports that as an empty string.
     */
    private String input;

    public EnteringNodeInput(FragmentManager fragmentManager, TextChangedCallback callback) {
        this.fragmentManager = fragmentManager;
        this.callback = callback;
        // The inner callback keeps input in sync with the text box. The watcher calls it before
        // the outer callback, so the outer callback can already read the new text through
        // getInput.
        this.exchangeCallback = new ExchangeCallback() {
            @Override
            public void clickTvCommonWords() {
                showDialogOfCommonWords();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    input = s.toString();
                }
            }
        };
    }

    public interface TextChangedCallback {
        void afterTextChanged(Editable s);
    }

    public interface ExchangeCallback {
        void clickTvCommonWords();

        void afterTextChanged(Editable s);
    }

    /**
     * Copies the given list, so later changes to the caller's list do not reach the dialog; null
     * leaves the list empty.
     */
    public void setCommonWordsList(List<String> commonWordsList) {
        this.commonWordsList.clear();
        if (commonWordsList != null) {
            this.commonWordsList.addAll(commonWordsList);
        }
    }

    public String getInput() {
        return input != null ? input : "";
    }

    public void setInput(String input) {
        this.input = input != null ? input : "";
        if (etInput != null) {
            etInput.setText(this.input);
        }
    }

    /**
     * Reached only from a bound view's button, so etInput is set by the time a chosen phrase is
     * appended.
     */
    private void showDialogOfCommonWords() {
        // With no phrases the user gets a toast and no dialog opens.
        if (commonWordsList.size() == 0) {
            AppToastUtil.toast("暂无常用语");
            return;
        }
        SelectBottomDialog dialog = new SelectBottomDialog(commonWordsList);
        dialog.setShowLastSelect(true);
        dialog.setOnSelectListener(index -> UIEnteringHelper.appendInput(etInput, commonWordsList.get(index)));
        dialog.show(fragmentManager);
    }

    /**
     * One provider serves all input rows. Each view is tagged with the node bound to it, and the
     * watcher reads that node's callbacks when each edit happens.
     */
    public static class Provider extends ENodeBaseProvider<NodeChoosingEnteringInputBinding, EnteringNodeInput> {

        private final int MAX_INPUT_LENGTH = 100;

        @Override
        public void doConvert(NodeChoosingEnteringInputBinding viewBinding, EnteringNodeInput data) {
            // The node tag is set before setText, because the watcher fires during setText and
            // must report to this node.
            viewBinding.etInput.setTag(data);

            viewBinding.etInput.setText(data.input);
            viewBinding.etInput.setHint(data.HINT);
            // Stored after setText; that setText has already written the same text back into input
            // through the watcher.
            data.etInput = viewBinding.etInput;

            // region 点击事件
            viewBinding.tvCommonWords.setOnClickListener(v -> {
                // Clicks rejected by the debounce check are dropped.
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                data.exchangeCallback.clickTvCommonWords();
            });
            // endregion
        }

        @Override
        protected NodeChoosingEnteringInputBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
            // The filter, counter and watcher are attached once per created view here, not on each
            // bind. Per-bind state reaches them through the tag.
            NodeChoosingEnteringInputBinding binding = NodeChoosingEnteringInputBinding.inflate(inflater, parent, false);
            initInput(binding.etInput, binding.tvInputNum);
            return binding;
        }

        /**
         * Text applied with setText also passes the length filter, so longer text from setInput is
         * cut to 100 characters in the box and, through the watcher, in input.
         */
        private void initInput(EditText etInput, TextView tvInputNum) {
            // 限制输入100个字符
            etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_INPUT_LENGTH)});
            etInput.setOnEditorActionListener((v, actionId, event) -> {
                // Done closes the keyboard and consumes the action; other actions return false and
                // get default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    DensityUtil.hideKeyBoard(App.getApp(), etInput);
                    return true;
                }
                return false;
            });
            etInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Example: 37 characters show as 37/100.
                    tvInputNum.setText(s.length() + "/" + MAX_INPUT_LENGTH);
                    Object tag = etInput.getTag();
                    // The tag is the node from the latest bind. Before any bind it is not a node,
                    // and nothing is forwarded.
                    if (tag instanceof EnteringNodeInput) {
                        EnteringNodeInput node = (EnteringNodeInput) tag;
                        if (node.exchangeCallback != null) {
                            node.exchangeCallback.afterTextChanged(s);
                        }
                        if (node.callback != null) {
                            node.callback.afterTextChanged(s);
                        }
                    }
                }
            });
            // Fires the watcher once so the counter reads 0/100 before the first bind. The tag is
            // still unset, so no node hears it.
            etInput.setText("");
        }

        @Override
        public int getItemViewType() {
            return INPUT;
        }
    }
}
