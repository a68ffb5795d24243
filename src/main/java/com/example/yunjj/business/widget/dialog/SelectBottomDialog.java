/*
 * Builds the choice rows in code inside an inflated layout: bindView sets the top bar, confirm and
 * cancel buttons once, then buildItems fills the row container. The selects list is state they
 * share: setSelect seeds it before showing, taps toggle it in multiple-choice mode and rebuild
 * every row, and confirm hands out a sorted copy. The setters return this for chaining and should
 * be called before the view is bound, because bindView reads the visibility flags only once.
 */
package com.example.yunjj.business.widget.dialog;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A list of choices from the bottom of the screen. With one choice a tap picks the item and
 * closes; with multiple choice items are checked and "确定" returns the checked positions in
 * list order.
 */
public class SelectBottomDialog extends BaseBottomDialog {

    public interface OnSelectListener {
        void onSelect(int position);
    }

    public interface OnMultipleSelectListener {
        void onSelect(List<Integer> positions);
    }

    private final List<String> items;
    private String title;
    private boolean showTop;
    private boolean showBottom = true;
    private boolean showDividerLine = true;
    private boolean showLastSelect;
    private boolean multipleChoice;
    /**
     * Marked positions in the order they were added, not sorted; values that match no row are kept
     * but colour nothing.
     */
    private final List<Integer> selects = new ArrayList<>();
    private OnSelectListener onSelectListener;
    private OnMultipleSelectListener onMultipleSelectListener;
    private LinearLayout llItems;

    public SelectBottomDialog(List<String> items) {
        // A null list becomes an empty one, so the dialog then shows no rows; an array is wrapped
        // by Arrays.asList and stays backed by it.
        this.items = items == null ? new ArrayList<>() : items;
    }

    public SelectBottomDialog(String[] items) {
        this(items == null ? null : Arrays.asList(items));
    }

    public SelectBottomDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Shows the title bar.
     */
    public SelectBottomDialog showTop(boolean showTop) {
        this.showTop = showTop;
        return this;
    }

    /**
     * Shows the cancel button at the bottom.
     */
    public SelectBottomDialog showBottom(boolean showBottom) {
        this.showBottom = showBottom;
        return this;
    }

    public SelectBottomDialog showDividerLine(boolean showDividerLine) {
        this.showDividerLine = showDividerLine;
        return this;
    }

    /**
     * Marks the selected items (setSelect) in the theme colour.
     */
    public SelectBottomDialog setShowLastSelect(boolean showLastSelect) {
        this.showLastSelect = showLastSelect;
        return this;
    }

    public SelectBottomDialog setMultipleChoice(boolean multipleChoice) {
        this.multipleChoice = multipleChoice;
        return this;
    }

    /**
     * Replaces any earlier selection; in single-choice mode the row is coloured only when
     * setShowLastSelect(true) is also set.
     */
    public SelectBottomDialog setSelect(int position) {
        selects.clear();
        selects.add(position);
        return this;
    }

    /**
     * A null list just clears the selection.
     */
    public SelectBottomDialog setSelect(List<Integer> positions) {
        selects.clear();
        if (positions != null) {
            selects.addAll(positions);
        }
        return this;
    }

    public SelectBottomDialog setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
        return this;
    }

    public SelectBottomDialog setOnMultipleSelectListener(OnMultipleSelectListener listener) {
        this.onMultipleSelectListener = listener;
        return this;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.business_dialog_select_bottom, container, false);
        return () -> view;
    }

    @Override
    public void bindView(View view) {
        // The top bar is shown in multiple-choice mode even when showTop is false.
        view.findViewById(R.id.business_fl_select_top).setVisibility(showTop || multipleChoice ? View.VISIBLE : View.GONE);
        ((TextView) view.findViewById(R.id.business_tv_select_title)).setText(title);
        TextView tvConfirm = view.findViewById(R.id.business_tv_select_confirm);
        tvConfirm.setVisibility(multipleChoice ? View.VISIBLE : View.GONE);
        tvConfirm.setOnClickListener(v -> {
            // A sorted copy is handed out: taps on 3, 0 and 2 give [0, 2, 3], and the listener
            // gets a list separate from selects.
            List<Integer> positions = new ArrayList<>(selects);
            Collections.sort(positions);
            // The dialog closes before the listener runs; with no listener, confirm only closes
            // it.
            dismiss();
            if (onMultipleSelectListener != null) {
                onMultipleSelectListener.onSelect(positions);
            }
        });
        // The gap and the cancel button follow showBottom together.
        view.findViewById(R.id.business_v_select_bottom_gap).setVisibility(showBottom ? View.VISIBLE : View.GONE);
        TextView tvCancel = view.findViewById(R.id.business_tv_select_cancel);
        tvCancel.setVisibility(showBottom ? View.VISIBLE : View.GONE);
        tvCancel.setOnClickListener(v -> dismiss());
        // Kept in a field so onItemClick can rebuild the rows later.
        llItems = view.findViewById(R.id.business_ll_select_items);
        buildItems();
    }

    private void buildItems() {
        // Old rows are removed first, so rebuilding after a toggle does not duplicate them.
        llItems.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < items.size(); i++) {
            // A 1px line goes between rows and never above the first: 3 items give 2 lines.
            if (i > 0 && showDividerLine) {
                View line = new View(requireContext());
                line.setBackgroundColor(0xFFEEEEEE);
                llItems.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            TextView item = new AppCompatTextView(requireContext());
            item.setGravity(Gravity.CENTER);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            item.setText(items.get(i));
            // Colour comes from selects only in multiple-choice mode or with showLastSelect;
            // otherwise every row stays 0xFF333333.
            boolean selected = selects.contains(i) && (showLastSelect || multipleChoice);
            item.setTextColor(selected ? 0xFF3882FF : 0xFF333333);
            final int position = i;
            item.setOnClickListener(v -> onItemClick(position));
            // Row height is 50dp in pixels: at density 3 it is 150px.
            llItems.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density)));
        }
    }

    private void onItemClick(int position) {
        if (multipleChoice) {
            if (selects.contains(position)) {
                // Integer.valueOf makes remove drop the value, not the element at that index: with
                // selects [5, 1], tapping row 1 leaves [5].
                selects.remove(Integer.valueOf(position));
            } else {
                selects.add(position);
            }
            // Every row is rebuilt to recolour the toggled one; the dialog stays open until
            // confirm or cancel.
            buildItems();
            return;
        }
        // Single choice: close first, then report the position.
        dismiss();
        if (onSelectListener != null) {
            onSelectListener.onSelect(position);
        }
    }
}
