/*
 * Provides a titled form row with a two-button radio group. Text, labels, a required star and a
 * bottom divider are set from XML attributes when the view is constructed. Callers read the choice
 * through isLeftChecked or isRightChecked, and check reports an error when a required, visible row
 * has nothing selected.
 */
package com.example.yunjj.app_business.sh_deal.entering.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.LayoutEnteringViewRadioBoolBinding;
import com.example.yunjj.app_business.sh_deal.entering.check.EnterCheckErrorHolder;
import com.example.yunjj.app_business.sh_deal.entering.check.IEnteringViewCheck;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.helper.UIEnteringHelper;

public class EnteringViewRadioBool extends ConstraintLayout implements IEnteringViewCheck {

    private String title;

    // 录人标题是否添加星标
    private boolean enteringTitleStar = false;

    private String textLeft;
    private String textRight;


    private LayoutEnteringViewRadioBoolBinding binding;

    /**
     * 是否展示底部分割线
     */
    private boolean showBottomLine = true;

    public EnteringViewRadioBool(Context context) {
        this(context, null);
    }

    public EnteringViewRadioBool(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnteringViewRadioBool(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * The shorter constructors all delegate here, so inflation and attribute setup run once
     * whichever one is used. Binding comes first because initView writes into it, and initAttrs
     * must run before initView reads the fields.
     */
    public EnteringViewRadioBool(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initBinding(context);
        initAttrs(attrs);
        initView();
    }

    private void initBinding(Context context) {
        binding = LayoutEnteringViewRadioBoolBinding.inflate(LayoutInflater.from(context), this);
    }

    private void initAttrs(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.EnteringViewRadioBool);

            this.title = array.getString(R.styleable.EnteringViewRadioBool_enteringTitle);
            this.textLeft = array.getString(R.styleable.EnteringViewRadioBool_enteringTextLeft);
            this.textRight = array.getString(R.styleable.EnteringViewRadioBool_enteringTextRight);
            // Defaults to true, so the divider shows unless the XML turns it off.
            this.showBottomLine = array.getBoolean(R.styleable.EnteringViewRadioBool_enteringShowBottomLine, true);

            this.enteringTitleStar = array.getBoolean(R.styleable.EnteringViewRadioBool_enteringTitleStar, false);

            array.recycle();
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

        // An empty or missing label keeps the text defined in the inflated layout.
        if (!TextUtils.isEmpty(textLeft)) {
            binding.rbLeft.setText(textLeft);
        }
        if (!TextUtils.isEmpty(textRight)) {
            binding.rbRight.setText(textRight);
        }

        setShowBottomLine(showBottomLine);
    }

    /**
     * When binding is null, this and the getters below return a new view that is not attached to
     * this row, so callers can skip a null check, but changes to that view have no effect.
     */
    public TextView getViewOfTitle() {
        if (binding != null) {
            return binding.tvTitle;
        }
        return new TextView(getContext());
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public RadioGroup getRadioGroup() {
        if (binding != null) {
            return binding.radioGroup;
        }
        return new RadioGroup(getContext());
    }

    public RadioButton getRadioRight() {
        if (binding != null) {
            return binding.rbRight;
        }
        return new RadioButton(getContext());
    }
    public RadioButton getRadioLeft() {
        if (binding != null) {
            return binding.rbLeft;
        }
        return new RadioButton(getContext());
    }

    public boolean isLeftChecked() {
        if (binding == null) {
            return false;
        }
        // With nothing selected, the group returns View.NO_ID, which matches neither button, so
        // both isLeftChecked and isRightChecked are false.
        return getRadioGroup().getCheckedRadioButtonId() == getRadioLeft().getId();
    }
    public boolean isRightChecked() {
        if (binding == null) {
            return false;
        }
        return getRadioGroup().getCheckedRadioButtonId() == getRadioRight().getId();
    }

    /**
     * Stores the flag even without a binding, but visibility is only applied once the layout
     * exists. A hidden divider uses GONE and takes no space.
     */
    public void setShowBottomLine(boolean showBottomLine) {
        this.showBottomLine = showBottomLine;

        if (binding != null) {
            binding.bottomLine.setVisibility(showBottomLine ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public EnterCheckErrorHolder check() {
        if (binding == null) {
            return null;
        }
        final int visibility = getVisibility();
        // 隐藏状态不验证
        if (visibility != View.VISIBLE) {
            return null;
        }
        // 可选的不验证
        if (!enteringTitleStar) {
            return null;
        }

        if (binding.radioGroup.getCheckedRadioButtonId() != View.NO_ID) {
            return null;
        }

        String tip = getTitle() + "-未选择";
        return new EnterCheckErrorHolder(this, tip);
    }
}
