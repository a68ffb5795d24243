/*
 * Builds the whole sheet in code: createViewBinding makes an empty vertical LinearLayout, and
 * bindView gives it a background with rounded top corners, one row per SelectListItem with lines
 * between them, then a separator and a 取消 row. The style setters take effect only if called before
 * the view is bound, because bindView reads them once. The click listener receives the same
 * SelectListItem object that is in the list given to the constructor.
 */
package com.example.yunjj.business.widget.dialog;

import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.example.yunjj.business.widget.dialog.bean.SelectListItem;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Actions from the bottom of the screen, with "取消" under them. A tap on an action closes the
 * dialog and tells the listener which one.
 */
public class SelectListDialog<T> extends BaseBottomDialog {

    /**
     * Receives the entry whose row was tapped; 取消 never calls it.
     */
    public abstract static class OnItemClickListenerImpl<T> {
        public abstract void onClick(SelectListItem<T> item);
    }

    private final List<SelectListItem<T>> items;
    /**
     * Defaults: 12dp corner radius and 16sp action text.
     */
    private int topRatioSize = 12;
    private int contentTextSize = 16;
    private boolean showCleanTextTopLine;
    /**
     * A colour resource id; 0 means none was set, and bindView then uses 0xFF333333.
     */
    @ColorRes
    private int contentTextColor;
    /**
     * A colour resource id; 0 leaves the sheet white.
     */
    @ColorRes
    private int backgroundColor;
    private OnItemClickListenerImpl<T> onItemClickListener;

    public SelectListDialog(List<SelectListItem<T>> items) {
        // A null list becomes empty, and then only the separator and 取消 are shown.
        this.items = items == null ? new ArrayList<>() : items;
    }

    /**
     * Radius (dp) of the top corners.
     */
    public SelectListDialog<T> setTopRatioSize(int topRatioSize) {
        this.topRatioSize = topRatioSize;
        return this;
    }

    /**
     * Text size (sp) of the actions.
     */
    public SelectListDialog<T> setContentTextSize(int contentTextSize) {
        this.contentTextSize = contentTextSize;
        return this;
    }

    /**
     * A wide grey line between the actions and "取消".
     */
    public SelectListDialog<T> isShowCleanTextTopLine(boolean show) {
        this.showCleanTextTopLine = show;
        return this;
    }

    public SelectListDialog<T> setContentTextColor(@ColorRes int contentTextColor) {
        this.contentTextColor = contentTextColor;
        return this;
    }

    public SelectListDialog<T> setBackgroundColor(@ColorRes int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public SelectListDialog<T> setOnItemClickListener(OnItemClickListenerImpl<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // Fills the width and wraps the height of its rows.
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return () -> root;
    }

    @Override
    public void bindView(View view) {
        LinearLayout root = (LinearLayout) view;
        float density = getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        // Radius in pixels: the default 12dp at density 2.75 gives 33f.
        float radius = topRatioSize * density;
        // The eight values are x/y radii for top-left, top-right, bottom-right and bottom-left, so
        // only the top two corners are rounded.
        background.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        // An id of 0 skips the resource lookup and falls back to white.
        background.setColor(backgroundColor == 0 ? 0xFFFFFFFF : ContextCompat.getColor(requireContext(), backgroundColor));
        root.setBackground(background);
        int textColor = contentTextColor == 0 ? 0xFF333333 : ContextCompat.getColor(requireContext(), contentTextColor);
        // Every row, 取消 included, is 54dp tall.
        int itemHeight = (int) (54 * density);
        for (int i = 0; i < items.size(); i++) {
            // Lines go only between action rows, not above the first.
            if (i > 0) {
                View line = new View(requireContext());
                line.setBackgroundColor(0xFFEEEEEE);
                root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            // Each click lambda captures its own entry, so every row reports the item it shows.
            SelectListItem<T> item = items.get(i);
            TextView tvItem = createText(item.name, textColor);
            tvItem.setOnClickListener(v -> {
                // The dialog closes before the listener runs, and with no listener a tap only
                // closes it.
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(item);
                }
            });
            root.addView(tvItem, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        }
        // The separator before 取消 is added even with no items: a 1px line like the others, or with
        // showCleanTextTopLine an 8dp band in a lighter grey.
        View cleanTopLine = new View(requireContext());
        cleanTopLine.setBackgroundColor(showCleanTextTopLine ? 0xFFF5F5F5 : 0xFFEEEEEE);
        root.addView(cleanTopLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                showCleanTextTopLine ? (int) (8 * density) : 1));
        TextView tvClean = createText("取消", textColor);
        tvClean.setOnClickListener(v -> dismiss());
        root.addView(tvClean, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
    }

    /**
     * Used for both the action rows and 取消, so both take contentTextSize in sp and the same
     * colour.
     */
    private TextView createText(String text, int color) {
        TextView textView = new AppCompatTextView(requireContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, contentTextSize);
        textView.setTextColor(color);
        textView.setText(text);
        return textView;
    }
}
