/*
 * A labelled form row with a title, an editable value and a live character counter shown as
 * typed/max, set up from XML attributes and checked through check(). Every constructor passes down
 * to the four-argument one, which inflates the binding, reads the attributes into fields and the
 * edit text, then applies the title and the optional star. A text watcher, registered while the
 * attributes are read, keeps the counter current. check() reports an error only for a visible,
 * starred row left empty; apart from the length filter, nothing limits the value.
 */
package com.example.yunjj.app_business.sh_deal.entering.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.LayoutEnteringViewInputLargeBinding;
import com.example.yunjj.app_business.sh_deal.entering.check.EnterCheckErrorHolder;
import com.example.yunjj.app_business.sh_deal.entering.check.IEnteringViewCheck;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.helper.UIEnteringHelper;
import com.example.yunjj.business.util.TextViewUtils;

import java.util.Locale;

public class EnteringViewInputLarge extends ConstraintLayout implements IEnteringViewCheck {

    public EnteringViewInputLarge(@NonNull Context context) {
        this(context, null);
    }

    public EnteringViewInputLarge(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnteringViewInputLarge(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public EnteringViewInputLarge(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initBinding(context);
        initAttrs(attrs);
        initView();
    }

    private LayoutEnteringViewInputLargeBinding binding;

    private void initBinding(Context context) {
        final LayoutInflater from = LayoutInflater.from(context);
        binding = LayoutEnteringViewInputLargeBinding.inflate(from, this);

    }


    private String title;
    private boolean enteringTitleStar = false;

    /**
     * Defaults to 200 when the attribute is missing, but stays 0 when no attributes are passed at
     * all, because initAttrs then returns early.
     */
    private int maxLength;

    private void initAttrs(AttributeSet attrs) {
        // Returning here also skips the counter text and the text watcher, so tvCount keeps its
        // layout text and never updates.
        if (attrs == null) {
            return;
        }


        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.EnteringViewInputLarge);

        title = typedArray.getString(R.styleable.EnteringViewInputLarge_enteringTitle);
        String content = typedArray.getString(R.styleable.EnteringViewInputLarge_enteringContent);
        String contentHint = typedArray.getString(R.styleable.EnteringViewInputLarge_enteringContentHint);
        enteringTitleStar = typedArray.getBoolean(R.styleable.EnteringViewInputLarge_enteringTitleStar, false);
        // Unlike EnteringViewInput, a missing attribute means 200 characters rather than no limit.
        // A value of 0 or less removes the filter, but the counter still prints it, as in "5/0".
        maxLength = typedArray.getInt(R.styleable.EnteringViewInputLarge_enteringMaxLength, 200);
        typedArray.recycle();

        if (maxLength > 0) {
            binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

        // Locale.CHINA fixes the number format so the counter does not follow the device locale;
        // it starts at 0 before any content is set.
        binding.tvCount.setText(String.format(Locale.CHINA, "%d/%d", 0, maxLength));

        // 输入时实时更新字数统计
        binding.etContent.addTextChangedListener(new TextWatcher() {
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
                // The length filter also applies to setText, so the first number never exceeds a
                // positive maxLength.
                binding.tvCount.setText(String.format(Locale.CHINA, "%d/%d", s.length(), maxLength));
            }
        });

        binding.etContent.setText(content);
        if (!TextUtils.isEmpty(contentHint)) {
            binding.etContent.setHint(contentHint);
        }

    }


    /**
     * Only the title is applied here; the content, hint and counter were already set in initAttrs.
     */
    private void initView() {
        if (binding == null) {
            return;
        }
        binding.tvTitle.setText(title);
        if (enteringTitleStar) {
            UIEnteringHelper.addStar(binding.tvTitle);
        }
    }


    public TextView getViewOfTitle() {
        if (binding != null) {
            return binding.tvTitle;
        }
        return new TextView(getContext());
    }

    public String getTitle() {
        if (binding == null) {
            return "";
        }
        return title;
    }

    public EditText getViewOfContent() {
        if (binding != null) {
            return binding.etContent;
        }
        return new EditText(getContext());
    }

    public String getContent() {
        if (binding == null) {
            return "";
        }
        return TextViewUtils.getTextString(binding.etContent);
    }

    public void setContent(String content) {
        if (binding != null) {
            binding.etContent.setText(content);
        }
    }


    /**
     * A null result means the row passes. Unbound, hidden or unstarred rows pass without the
     * content being read, and a starred row fails only when its content is empty, with the title
     * and a not-filled suffix as the message.
     */
    @Override
    public EnterCheckErrorHolder check() {
        if (binding == null) {
            return null;
        }
        if (getVisibility() != VISIBLE) {
            return null;
        }
        if (!enteringTitleStar) {
            return null;
        }

        String errorMessage;
        if (TextUtils.isEmpty(getContent())) {
            errorMessage = getTitle() + "-未填写";
            return new EnterCheckErrorHolder(this, errorMessage);
        }

        return null;
    }

}
