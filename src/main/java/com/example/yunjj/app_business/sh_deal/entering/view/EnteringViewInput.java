/*
 * A labelled form row that shows a title, an editable value, an optional unit label and a bottom
 * divider, set up from XML attributes and checked through check(). Every constructor passes down
 * to the four-argument one, which inflates the binding, reads the attributes into fields and the
 * edit text, then applies those fields to the title, unit and divider. The order matters:
 * initAttrs writes into the inflated edit text, and initView reads the fields that initAttrs
 * filled in. check() reports an error only for a visible, starred row whose value is empty or
 * larger than a positive configured maximum.
 */
package com.example.yunjj.app_business.sh_deal.entering.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.LayoutEnteringViewInputBinding;
import com.example.yunjj.app_business.sh_deal.entering.check.EnterCheckErrorHolder;
import com.example.yunjj.app_business.sh_deal.entering.check.IEnteringViewCheck;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.helper.UIEnteringHelper;
import com.example.yunjj.business.util.TextViewUtils;
import com.solvitor.commonlib.util.NumberUtil;

public class EnteringViewInput extends ConstraintLayout implements IEnteringViewCheck {

    public EnteringViewInput(@NonNull Context context) {
        this(context, null);
    }

    public EnteringViewInput(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnteringViewInput(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public EnteringViewInput(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initBinding(context);
        initAttrs(attrs);
        initView();
    }

    /**
     * Each accessor below checks this for null and falls back to an empty string, a new detached
     * view or a no-op.
     */
    private LayoutEnteringViewInputBinding binding;

    private void initBinding(Context context) {
        final LayoutInflater from = LayoutInflater.from(context);
        // Inflates with this view as parent so the children join this ConstraintLayout; it must
        // run before initAttrs, which writes into etContent.
        binding = LayoutEnteringViewInputBinding.inflate(from, this);

    }


    /**
     * Filled from XML in initAttrs and applied in initView; they keep their defaults when no
     * attributes are passed.
     */
    private String title;
    private String unit;
    private boolean enteringTitleStar = false;
    private boolean showBottomLine = true;
    /**
     * Kept as raw text so check() can both parse it and repeat it unchanged in the error message.
     */
    private String maxValueString;

    private void initAttrs(AttributeSet attrs) {
        // With no attributes, title and unit stay null, so initView shows an empty title and hides
        // the unit.
        if (attrs == null) {
            return;
        }


        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.EnteringViewInput);

        title = typedArray.getString(R.styleable.EnteringViewInput_enteringTitle);
        String content = typedArray.getString(R.styleable.EnteringViewInput_enteringContent);
        unit = typedArray.getString(R.styleable.EnteringViewInput_enteringUnit);
        String contentHint = typedArray.getString(R.styleable.EnteringViewInput_enteringContentHint);
        showBottomLine = typedArray.getBoolean(R.styleable.EnteringViewInput_enteringShowBottomLine, true);
        enteringTitleStar = typedArray.getBoolean(R.styleable.EnteringViewInput_enteringTitleStar, false);
        // This is -1 when the attribute is absent, and the positive check below treats that as no
        // length limit.
        final int maxLength = typedArray.getInt(R.styleable.EnteringViewInput_enteringMaxLength, -1);
        maxValueString = typedArray.getString(R.styleable.EnteringViewInput_enteringMaxValue);
        typedArray.recycle();

        if (maxLength > 0) {
            // setFilters replaces any filters declared on etContent in the layout rather than
            // adding to them.
            binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

        binding.etContent.setText(content);
        if (!TextUtils.isEmpty(contentHint)) {
            binding.etContent.setHint(contentHint);
        }

    }


    private void initView() {
        if (binding == null) {
            return;
        }
        binding.tvTitle.setText(title);
        if (enteringTitleStar) {
            UIEnteringHelper.addStar(binding.tvTitle);
        }
        binding.tvUnit.setText(unit);
        // The unit label is hidden, not left blank, so it takes no space when no unit is
        // configured.
        binding.tvUnit.setVisibility(TextUtils.isEmpty(unit) ? GONE : VISIBLE);

        setShowBottomLine(showBottomLine);
    }


    public TextView getViewOfTitle() {
        if (binding != null) {
            return binding.tvTitle;
        }
        // A detached fallback: callers get a usable view, but changes to it show nothing on
        // screen.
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

    public void setShowBottomLine(boolean showBottomLine) {
        // The flag is stored as well as applied, so the field and the divider stay in step.
        this.showBottomLine = showBottomLine;
        if (binding != null) {
            binding.bottomLine.setVisibility(showBottomLine ? VISIBLE : GONE);

        }
    }


    /**
     * A null result means the row passes. Hidden or unstarred rows always pass; a starred row
     * fails first when empty, then when its number exceeds a positive configured maximum.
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

        // 仅在配置了正的最大值时校验上限
        final double stringToDouble = NumberUtil.stringToDouble(maxValueString);
        if (stringToDouble > 0) {
            // Example: maxValueString "100" and content "150.5" give 150.5 > 100.0, so the message
            // is the title, the suffix and "100". Content "100" passes because the comparison is
            // strict.
            final float contentToNumber = NumberUtil.stringToFloat(getContent());
            if (contentToNumber > stringToDouble) {
                errorMessage = getTitle() + "-输入值大于" + maxValueString;
                return new EnterCheckErrorHolder(this, errorMessage);
            }
        }

        return null;
    }

}
