/*
 * Turns a text view into a drop-down picker: tapping it opens a popup list anchored below it, and
 * choosing a row records the index, notifies the listener, copies the row text into the view and
 * closes the popup. The row data lives in the popup's adapter, and selectedIndex is shared between
 * the outer view and the adapter's binding code, which uses it to colour the chosen row. The arrow
 * drawable's level is animated between 0 and MAX_LEVEL as the popup opens and closes. Data must be
 * supplied through attachDataSource before the popup will open on touch.
 */
package com.example.yunjj.app_business.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class ListSpinner extends AppCompatTextView {

    /**
     * Created in init, so it is non-null after any constructor and holds both the popup and the
     * adapter.
     */
    private MyPopup myPopup;
    /**
     * Index into the adapter's data; it keeps its old value when a requested index is out of
     * range.
     */
    private int selectedIndex;

    private ObjectAnimator arrowAnimator = null;
    private Drawable arrowDrawable;
    /**
     * Top of the drawable level range; the arrow animates between 0 and this value.
     */
    private static final int MAX_LEVEL = 10000;
    private static final String IS_POPUP_SHOWING = "is_popup_showing";
    private OnSpinnerItemSelectedListener onSpinnerItemSelectedListener;
    /**
     * When false, selection still updates selectedIndex and the listener, but the shown text is
     * left alone.
     */
    private boolean isChangeTextWithSelect = true;
    /**
     * Zero means the row text colour from the layout is never overridden.
     */
    private int selectItemTextColor;

    public ListSpinner(Context context) {
        super(context);
        init(context, null);
    }

    public ListSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ListSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    @Nullable
    @Override
    public Parcelable onSaveInstanceState() {
        // Only the popup-open flag is saved; the returned Bundle replaces the superclass state.
        super.onSaveInstanceState();
        Bundle bundle = new Bundle();
        if (myPopup != null) {
            bundle.putBoolean(IS_POPUP_SHOWING, myPopup.isShowing());
        }
        return bundle;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            boolean isShowing = bundle.getBoolean(IS_POPUP_SHOWING);
            if (isShowing && myPopup != null) {
                // Posted so the popup is shown once the view can act as an anchor, not during
                // restore itself.
                post(this::showDropDown);
            }
        }
        // The Bundle is this class's own state, so the superclass gets EMPTY_STATE instead of a
        // Bundle it did not create.
        super.onRestoreInstanceState(state instanceof Bundle ? View.BaseSavedState.EMPTY_STATE : state);
    }

    private void init(Context context, AttributeSet attrs) {
        setClickable(true);

        myPopup = new MyPopup(context);
        myPopup.setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM);
        // Both the old and new rows are refreshed so the adapter rebinds them and recolours them
        // against the updated selectedIndex.
        myPopup.mAdapter.setOnItemClickListener((adapter, view, position) -> {
            myPopup.mAdapter.notifyItemChanged(selectedIndex);
            selectedIndex = position;
            myPopup.mAdapter.notifyItemChanged(selectedIndex);
            if (onSpinnerItemSelectedListener != null) {
                // The listener runs before the text is changed and the popup closes.
                onSpinnerItemSelectedListener.onItemSelected(ListSpinner.this, view, position, myPopup.mAdapter.getItem(position));
            }
            setTextInternal(myPopup.mAdapter.getItem(position).getText());
            dismissDropDown();
        });
        // Resets the arrow on every dismissal, including those not made through dismissDropDown.
        myPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                animateArrow(false);
            }
        });

        arrowDrawable = ContextCompat.getDrawable(getContext(), R.drawable.spinner_arrow);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (arrowAnimator != null) {
            arrowAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Re-applies the arrow as the right compound drawable each time visibility changes.
        setArrowDrawableOrHide(arrowDrawable);
    }

    private void setArrowDrawableOrHide(@Nullable Drawable dr) {
        if (dr != null) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, dr, null);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    /**
     * Animates the drawable's level from 0 to MAX_LEVEL when opening and back to 0 when closing;
     * does nothing when no arrow is set.
     */
    private void animateArrow(boolean shouldRotateUp) {
        if (arrowDrawable == null) {
            return;
        }
        int start = shouldRotateUp ? 0 : MAX_LEVEL;
        int end = shouldRotateUp ? MAX_LEVEL : 0;
        arrowAnimator = ObjectAnimator.ofInt(arrowDrawable, "level", start, end);
        arrowAnimator.setInterpolator(new LinearOutSlowInInterpolator());
        arrowAnimator.start();
    }

    /**
     * 关闭下拉弹框
     */
    public void dismissDropDown() {
        animateArrow(false);
        myPopup.dismiss();
    }

    /**
     * 显示下拉弹框
     */
    public void showDropDown() {
        animateArrow(true);
        myPopup.showPopupWindow(this);
    }

    /**
     * 设置下拉箭头
     */
    public void setArrowDrawable(Drawable drawable) {
        arrowDrawable = drawable;
        setArrowDrawableOrHide(arrowDrawable);
    }


    private void setTextInternal(String text) {
        if (isChangeTextWithSelect) {
            setText(text);
        }
    }


    /**
     * Replaces the rows and selects the first; with an empty list setSelectedIndex(0) is ignored
     * and selectedIndex keeps its previous value.
     */
    public void attachDataSource(List<? extends IProvider> list) {
        myPopup.mAdapter.setList((List<IProvider>) list);
        setSelectedIndex(0);
    }

    /**
     * Ignores indices outside 0 to size minus 1, e.g. index 3 on a three-row list changes nothing.
     */
    public void setSelectedIndex(int index) {
        if (myPopup == null) {
            return;
        }
        if (index < 0 || index >= myPopup.mAdapter.getData().size()) {
            return;
        }
        selectedIndex = index;
        setTextInternal(myPopup.mAdapter.getItem(selectedIndex).getText());
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Toggles on finger-up: opens only when closed and the list has rows, otherwise closes.
        // The event still goes to the superclass.
        if (isEnabled() && event.getAction() == MotionEvent.ACTION_UP) {
            if (!myPopup.isShowing() && myPopup.mAdapter.getData().size() > 0) {
                showDropDown();
            } else {
                dismissDropDown();
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 判断下拉弹框是否正在显示
     */
    public boolean isShow() {
        if (myPopup != null) {
            return myPopup.isShowing();
        }
        return false;
    }

    private final class MyPopup extends BasePopupWindow {

        /**
         * Shared with the outer view, which sets its data and handles its clicks.
         */
        protected final BaseQuickAdapter<IProvider, BaseViewHolder> mAdapter;
        private int defSelectTextColor = Color.parseColor("#333333");

        public MyPopup(Context context) {
            super(context);

            RecyclerView recyclerView = new RecyclerView(context);
            recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            mAdapter = new BaseQuickAdapter<IProvider, BaseViewHolder>(R.layout.spinner_list_item) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, IProvider o) {
                    holder.setText(R.id.text_view_spinner, o.getText());
                    boolean selected = holder.getLayoutPosition() == selectedIndex;
                    // Colours are applied only after setSelectItemTextColor is given a non-zero
                    // value; unselected rows then use the default grey.
                    if (selectItemTextColor != 0) {
                        holder.setTextColor(R.id.text_view_spinner, selected ? selectItemTextColor : defSelectTextColor);
                    }
                }
            };
            recyclerView.setAdapter(mAdapter);

            recyclerView.setBackgroundColor(Color.WHITE);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

            setContentView(recyclerView);

            // Passes true to setAlignBackground, so the popup's background is positioned together
            // with its content below the anchor.
            setAlignBackground(true);
            ListSpinner.this.setFocusable(true);
        }

        @Override
        protected Animation onCreateShowAnimation() {
            return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.FROM_TOP)
                    .toShow();
        }

        @Override
        protected Animation onCreateDismissAnimation() {
            return AnimationHelper.asAnimation()
                    .withTranslation(TranslationConfig.TO_TOP)
                    .toShow();
        }
    }

    public interface OnSpinnerItemSelectedListener {
        void onItemSelected(ListSpinner listSpinner, View view, int position, IProvider iProvider);
    }

    public interface IProvider {
        String getText();
    }

    public void setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener onSpinnerItemSelectedListener) {
        this.onSpinnerItemSelectedListener = onSpinnerItemSelectedListener;
    }

    public void setChangeTextWithSelect(boolean changeTextWithSelect) {
        isChangeTextWithSelect = changeTextWithSelect;
    }

    public void setSelectItemTextColor(int selectItemTextColor) {
        this.selectItemTextColor = selectItemTextColor;
    }

    public Drawable getArrowDrawable() {
        return arrowDrawable;
    }

}
