/*
 * Bottom sheet that offers two text options and a cancel button, with one option shown as
 * selected. The caller supplies both labels and the selected index through setTitle before the
 * view is bound. bindView then collects the two title views into tvTitles, wires the clicks and
 * applies the styles. Tapping a title reports the tapped index and the stored selected index to
 * OnClickTitle; any accepted tap, cancel included, closes the dialog.
 */
package com.example.yunjj.app_business.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.DialogSecondHandOperationSellStatusAndShelvesBinding;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class SecondHandSellStatusAndShelvesDialog extends BaseBottomDialog {
    private DialogSecondHandOperationSellStatusAndShelvesBinding binding;
    private String title0;
    private String title1;
    private int selectedPosition;

    /**
     * A view's position in this list is the index reported to OnClickTitle, so the list must be
     * filled before doSetTitles or onClick reads it.
     */
    private final List<TextView> tvTitles = new ArrayList<>();
    private void intTvTitles(){
        tvTitles.clear();
        tvTitles.add(binding.tvTitle0);
        tvTitles.add(binding.tvTitle1);
    }

    private void initListener(){
        binding.tvTitle0.setOnClickListener(this::onClick);
        binding.tvTitle1.setOnClickListener(this::onClick);
        binding.tvCancel.setOnClickListener(this::onClick);
    }

    private void onClick(View view) {
        // A tap rejected by the debounce check does nothing, and the dialog stays open.
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        // 不等于cancel
        if (onClickTitle != null) {
            // The cancel view matches no entry in the list, so only dismiss runs for it.
            for (int i = 0; i < tvTitles.size(); i++) {
                if (view.getId() == tvTitles.get(i).getId()) {
                    // This passes the raw field, not the clamped copy from doSetTitles, so a
                    // stored value of 5 reaches the callback as 5.
                    onClickTitle.onClickTitle(i, selectedPosition);
                    break;
                }
            }
        }
        dismiss();
    }

    // 点击事件
    private OnClickTitle onClickTitle;
    public SecondHandSellStatusAndShelvesDialog setOnClickTitle(OnClickTitle onClickTitle){
        this.onClickTitle = onClickTitle;
        return this;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = DialogSecondHandOperationSellStatusAndShelvesBinding.inflate(inflater, container, false);
    }

    @Override
    public void bindView(View v) {
        // 设置事件监听
        intTvTitles();
        initListener();
        doSetTitles();
    }

    /**
     * Only doSetTitles, called from bindView, pushes these values into the views, so calling this
     * after the view is bound does not refresh the labels.
     */
    public SecondHandSellStatusAndShelvesDialog setTitle(String title0,String title1, int selectedPosition){
        this.title0 = title0;
        this.title1 = title1;
        this.selectedPosition = selectedPosition;
        return this;
    }

    private void doSetTitles(){
        int selectedPosition = this.selectedPosition;
        // An index outside 0..1 falls back to the first option; for example, -1 or 2 highlights
        // title0.
        if (selectedPosition < 0 || selectedPosition > 1) {
            selectedPosition = 0;
        }
        tvTitles.get(0).setText(title0);
        tvTitles.get(1).setText(title1);
        // Every title is reset to the normal style first, so after the next line exactly one title
        // has the selected style.
        for (TextView textView : tvTitles) {
            TextViewCompat.setTextAppearance(textView, R.style.SecondHandSellStatusAndShelvesNormalAppearance);
        }
        TextViewCompat.setTextAppearance(tvTitles.get(selectedPosition), R.style.SecondHandSellStatusAndShelvesSelectedAppearance);
    }
    public interface OnClickTitle {
        void onClickTitle(int index, int selectedIndex);
    }
}
