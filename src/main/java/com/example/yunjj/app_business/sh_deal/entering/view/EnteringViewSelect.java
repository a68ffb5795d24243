/*
 * A form row for the deal-entry screens that shows a title, a selected value and a trailing icon,
 * inflated from its layout binding and configured from XML attributes. Construction inflates the
 * binding, reads the attributes into the flags and texts, then applies the bottom-line flag.
 * setContent and setCanDelSelect re-run checkDelViewShow, which keeps the trailing icon's image
 * and click action in line with the current state. When a delete listener is set, the icon click
 * clears the value and calls the listener; otherwise the click is forwarded to the content view.
 * check() reports an error holder only for a visible, starred row whose content is empty.
 */
package com.example.yunjj.app_business.sh_deal.entering.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.LayoutEnteringViewSelectBinding;
import com.example.yunjj.app_business.sh_deal.entering.check.EnterCheckErrorHolder;
import com.example.yunjj.app_business.sh_deal.entering.check.IEnteringViewCheck;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.helper.UIEnteringHelper;
import com.example.yunjj.business.util.TextViewUtils;
import com.calmeto.debounce.DebouncedHelper;

public class EnteringViewSelect extends ConstraintLayout implements IEnteringViewCheck {

    private LayoutEnteringViewSelectBinding binding;
    /**
     * Raw title as set, possibly null; getTitle maps null to an empty string, which also feeds the
     * check() message.
     */
    private String title;
    /**
     * Marks the row as required: setTitle appends a star, and check() can only report an error
     * while this is true.
     */
    private boolean enteringTitleStar = false;
    private boolean showBottomLine = true;
    /**
     * When true and no delete image applies, the trailing image is set to resource 0, which leaves
     * it without an image.
     */
    private boolean hideArrow = false;
    /**
     * Null keeps the icon in arrow mode; non-null switches its click to clearing the value.
     */
    private IDelSelectListener iDelSelectListener;

    public EnteringViewSelect(@NonNull Context context) {
        this(context, null);
    }

    public EnteringViewSelect(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnteringViewSelect(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Order matters: the binding must exist before initAttrs, because setTitle, setContent and
     * checkDelViewShow write into it; initView then applies the bottom-line flag that initAttrs
     * may have changed.
     */
    public EnteringViewSelect(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initBinding(context);
        initAttrs(attrs);
        initView();
    }

    private void initBinding(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The two-argument inflate adds the layout's views directly to this view as their parent.
        binding = LayoutEnteringViewSelectBinding.inflate(layoutInflater, this);
    }

    private void initAttrs(AttributeSet attributeSet) {
        // Without XML attributes the fields keep their initializer values and the views keep the
        // layout's own texts.
        if (attributeSet == null) {
            return;
        }
        Context context = getContext();
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.EnteringViewSelect);
        String title = typedArray.getString(R.styleable.EnteringViewSelect_enteringTitle);
        String content = typedArray.getString(R.styleable.EnteringViewSelect_enteringContent);
        String contentHint = typedArray.getString(R.styleable.EnteringViewSelect_enteringContentHint);
        // These defaults match the field initializers: bottom line shown, no star, arrow shown.
        boolean showBottomLine = typedArray.getBoolean(R.styleable.EnteringViewSelect_enteringShowBottomLine, true);
        boolean enteringTitleStar = typedArray.getBoolean(R.styleable.EnteringViewSelect_enteringTitleStar, false);
        boolean hideArrow = typedArray.getBoolean(R.styleable.EnteringViewSelect_enteringContentHideArrow, false);
        typedArray.recycle();

        // Flags are stored before setTitle and setContent, since setTitle reads enteringTitleStar
        // and the icon update reads hideArrow.
        this.showBottomLine = showBottomLine;
        this.enteringTitleStar = enteringTitleStar;
        this.hideArrow = hideArrow;
        setTitle(title);
        setContent(content);
        // An empty hint attribute leaves the layout's own hint in place.
        if (!TextUtils.isEmpty(contentHint)) binding.tvContent.setHint(contentHint);
        checkDelViewShow();
    }

    private void initView() {
        if (binding == null) return;
        setShowBottomLine(showBottomLine);
        checkDelViewShow();
    }

    public TextView getViewOfTitle() {
        // Without a binding a detached TextView is returned, so callers never get null, but
        // changes to it show nowhere.
        return binding != null ? binding.tvTitle : new TextView(getContext());
    }

    public String getTitle() {
        return title != null ? title : "";
    }

    public void setTitle(String title) {
        this.title = title;
        if (binding != null) {
            binding.tvTitle.setText(title);
            // The star is added after the text is set, so each setTitle call adds it again while
            // the flag is on.
            if (enteringTitleStar) UIEnteringHelper.addStar(binding.tvTitle);
        }
    }

    public TextView getViewOfContent() {
        return binding != null ? binding.tvContent : new TextView(getContext());
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The content TextView follows the row's enabled state, so it can be switched off together
        // with the row.
        getViewOfContent().setEnabled(enabled);
    }

    @Override
    public EnterCheckErrorHolder check() {
        // Null means the row passes: hidden, optional or filled rows are never reported. Example:
        // a visible starred row titled Area with empty content yields the message Area-未填写.
        if (binding == null) return null;
        if (getVisibility() != VISIBLE) return null;
        if (!enteringTitleStar) return null;
        if (!TextUtils.isEmpty(getContent())) return null;
        String content = getTitle() + "-" + "未填写";
        return new EnterCheckErrorHolder(this, content);
    }

    public String getContent() {
        if (binding == null) return "";
        return TextViewUtils.getTextString(binding.tvContent);
    }

    public void setContent(String content) {
        if (binding != null) {
            binding.tvContent.setText(content);
            // Re-evaluated because the delete image depends on whether the content is empty.
            checkDelViewShow();
        }
    }

    public void setShowBottomLine(boolean showBottomLine) {
        this.showBottomLine = showBottomLine;
        if (binding != null) {
            binding.bottomLine.setVisibility(showBottomLine ? VISIBLE : GONE);
        }
    }

    public void setCanDelSelect(IDelSelectListener iDelSelectListener) {
        this.iDelSelectListener = iDelSelectListener;
        checkDelViewShow();
    }

    /**
     * Replaces the icon's click listener and image on every run, so it has to follow any change to
     * the content or to the delete listener.
     */
    private void checkDelViewShow() {
        if (iDelSelectListener == null) {
            binding.ivMoreOrDel.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
                // The click is passed on to the content view's own listener, then the icon state
                // is recomputed.
                getViewOfContent().performClick();
                checkDelViewShow();
            });
        } else {
            binding.ivMoreOrDel.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
                // Clears the shown value and calls the listener; the refresh that follows puts
                // back the arrow, because the content is now empty.
                getViewOfContent().setText(null);
                if (iDelSelectListener != null) iDelSelectListener.delete();
                checkDelViewShow();
            });
        }

        @DrawableRes int imageResId = 0;
        // The tint is reset first, so the grey delete tint never stays on the arrow.
        binding.ivMoreOrDel.setImageTintList(null);
        // The delete image is used only with a listener and non-empty content; otherwise the arrow
        // is used unless hideArrow is set, and then resource 0.
        if (iDelSelectListener != null && !TextUtils.isEmpty(getContent())) {
            imageResId = R.mipmap.ic_delete_with_grey_circle;
            binding.ivMoreOrDel.setImageTintList(ColorStateList.valueOf(Color.LTGRAY));
        } else if (!hideArrow) {
            imageResId = R.drawable.ic_more_arrow;
        }
        binding.ivMoreOrDel.setImageResource(imageResId);
    }

    public interface IDelSelectListener {
        void delete();
    }
}
