/*
 * Lets the user edit a personal signature passed in under KEY_TEXT and shows an "n/50" character
 * counter that updates after every change. Tapping the title bar's right text sends non-empty text
 * to the view model. When the update LiveData reports success, the screen returns the result's
 * extra object under KEY_TEXT with RESULT_OK and finishes.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.databinding.ActivityEditAgentSignatureBinding;
import com.example.yunjj.app_business.viewModel.EditAgentSignatureViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.TextViewUtils;
import com.solvitor.commonlib.util.AppToastUtil;
import com.calmeto.debounce.DebouncedHelper;

public class EditAgentSignatureActivity extends DefActivity {

    /**
     * The same key carries the current signature in and the saved one back out in the result
     * intent.
     */
    public static final String KEY_TEXT = "text_key";

    /**
     * Request code that startResult always uses, so callers match their onActivityResult against
     * it.
     */
    public static final int CODE_REQUEST = 111;


    public static void startResult(Activity activity, String text) {
        Intent intent = new Intent(activity, EditAgentSignatureActivity.class);
        intent.putExtra(KEY_TEXT, text);
        activity.startActivityForResult(intent, CODE_REQUEST);
    }

    private ActivityEditAgentSignatureBinding binding;

    private EditAgentSignatureViewModel viewModel;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityEditAgentSignatureBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = getActivityScopeViewModel(EditAgentSignatureViewModel.class);
        // This is null when the extra is missing. TextUtils.isEmpty below treats null as empty, so
        // the counter then starts at "0/50".
        viewModel.signature = getIntent().getStringExtra(KEY_TEXT);
        binding.etRemark.setText(viewModel.signature);
        if (TextUtils.isEmpty(viewModel.signature)) {
            binding.tvCounter.setText("0/50");
        } else {
            // For example, the signature "hello" shows "5/50".
            binding.tvCounter.setText(viewModel.signature.length() + "/50");
        }

        binding.etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = editable.toString();
                int len;
                if (TextUtils.isEmpty(text)) {
                    len = 0;
                } else {
                    // length() counts UTF-16 chars, and the counter only displays the count
                    // without limiting the input.
                    len = text.length();
                }

                binding.tvCounter.setText(len + "/50");
            }
        });

        viewModel.updateSignatureLiveData.observe(this, result -> {
            handleDefaultLoad(result);

            // The text returned to the caller comes from the result's extra object, not from the
            // edit field. An extra that is not a String is returned as null.
            if (result.isSuccess()) {
                String s;
                if (result.getExtraObj() instanceof String) {
                    s = (String) result.getExtraObj();
                } else {
                    s = null;
                }

                Intent data = new Intent();
                data.putExtra(KEY_TEXT, s);
                setResult(Activity.RESULT_OK, data);
                // Skips finish when the activity is already finishing.
                if(!isFinishing()){
                    finish();
                }
            }
        });

        binding.topTitle.setRightTextOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!DebouncedHelper.isDeBounceTrack(view)) {
                    return;
                }
                String s = TextViewUtils.getTextString(binding.etRemark);
                // Empty text shows a toast and sends no request.
                if(TextUtils.isEmpty(s)){
                    AppToastUtil.toast("个性签名为空！");
                    return;
                }
                viewModel.updateSignature(s);
            }
        });
    }
}
