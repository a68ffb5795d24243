/*
 * A single-choice drop-down menu over a list of strings, drawn either as a column of rows or as a
 * grid of chips. selectPosition is the only selection state: create, setData and reset recompute
 * it from strings and defSelectStr, and a tap sets it. Every change rebuilds all rows, so the
 * selected one shows the selected colour. A tap then sets the menu title, closes the menu and
 * calls the listener, in that order. Views are made lazily in getContextView, so setters rebuild
 * only once it has run.
 */
package com.example.yunjj.business.widget.pw;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A menu of one choice among strings, in a column (with an optional line of description under
 * each) or, with isHorizontal, in a grid of horizontalSpanCount columns. A tap selects, closes
 * the menu and tells the listener.
 */
public class DropdownMenuSelectStrings implements DropDownMenuView.IDropDownMenu {

    public interface OnSelectListener {
        /**
         * position is the index in the current string list.
         */
        void select(DropdownMenuSelectStrings selectStrings, String selectStr, int position);

        /**
         * The menu opened (expand) or closed; selectPosition is null while nothing is selected.
         */
        default void stateChange(DropdownMenuSelectStrings selectStrings, boolean expand, String selectStr, Integer selectPosition) {
        }
    }

    public interface OnSelectStringListener extends OnSelectListener {
        /**
         * Implementing only this method is enough, since select forwards to it with the same
         * arguments.
         */
        void onStringSelected(DropdownMenuSelectStrings selectStrings, String selectedString, int index);

        @Override
        default void select(DropdownMenuSelectStrings selectStrings, String selectStr, int position) {
            onStringSelected(selectStrings, selectStr, position);
        }
    }

    private static final int COLOR_NORMAL = 0xFF333333;
    private static final int COLOR_SELECT = 0xFF3882FF;
    private static final int COLOR_DESC = 0xFF999999;

    /**
     * Lays the strings out in a grid instead of a column; set before create.
     */
    public boolean isHorizontal;
    /**
     * Grid columns; values below 1 are treated as 1 when the grid is built.
     */
    public int horizontalSpanCount = 3;

    private final Context context;
    /**
     * Filled by copying from the caller's lists, so later changes to those lists do not show here.
     */
    private final List<String> strings = new ArrayList<>();
    private final List<String> descriptions = new ArrayList<>();
    private String defSelectStr;
    /**
     * The menu title shows the selected string.
     */
    private boolean selectChangeTitle = true;
    /**
     * Selecting the first string (e.g. "全部") puts the menu's own title back.
     */
    private boolean hasRestoreItem;
    /**
     * Zero draws no lines.
     */
    private int showLineColor;
    /**
     * Index into strings, or null for no selection; only indices above 0 highlight the menu title.
     */
    private Integer selectPosition;
    private OnSelectListener onSelectListener;
    private DropDownMenuView.IDropDownMenusInstance menusInstance;
    private LinearLayout contentView;

    public DropdownMenuSelectStrings(Context context) {
        this.context = context;
    }

    public DropdownMenuSelectStrings(Context context, String defSelectStr, boolean selectChangeTitle,
                                     OnSelectListener onSelectListener, String... strings) {
        this(context, defSelectStr, selectChangeTitle, onSelectListener, Arrays.asList(strings));
    }

    public DropdownMenuSelectStrings(Context context, String defSelectStr, boolean selectChangeTitle,
                                     OnSelectListener onSelectListener, List<String> strings) {
        this(context, defSelectStr, selectChangeTitle, onSelectListener, strings, null);
    }

    /**
     * @param descriptions a line shown under each string, by position; empty for none
     */
    public DropdownMenuSelectStrings(Context context, String defSelectStr, boolean selectChangeTitle,
                                     OnSelectListener onSelectListener, List<String> strings, @Nullable List<String> descriptions) {
        this.context = context;
        this.defSelectStr = defSelectStr;
        this.selectChangeTitle = selectChangeTitle;
        this.onSelectListener = onSelectListener;
        // A null list behaves like an empty one, leaving every row without a second line.
        if (descriptions != null) {
            this.descriptions.addAll(descriptions);
        }
        // Runs before any view exists, so it only stores the strings and the default selection.
        create(strings.toArray(new String[0]));
    }

    /**
     * Takes effect at the next create, setData or reset; the current selection is left as it is.
     */
    public DropdownMenuSelectStrings setDefSelectStr(String defSelectStr) {
        this.defSelectStr = defSelectStr;
        return this;
    }

    public DropdownMenuSelectStrings setHasRestoreItem2(boolean hasRestoreItem) {
        this.hasRestoreItem = hasRestoreItem;
        return this;
    }

    public DropdownMenuSelectStrings setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
        return this;
    }

    /**
     * Colour of the lines between the strings of a column.
     */
    public DropdownMenuSelectStrings setShowLineColor(int showLineColor) {
        this.showLineColor = showLineColor;
        // Without views the new colour is simply used by the first build in getContextView.
        if (contentView != null) {
            buildItems();
        }
        return this;
    }

    /**
     * Sets the strings; the default string (setDefSelectStr) is selected if it is among them.
     */
    public DropdownMenuSelectStrings create(String... strings) {
        this.strings.clear();
        this.strings.addAll(Arrays.asList(strings));
        // The default is matched by text, and with duplicates indexOf takes the first, e.g.
        // default "B" in ["A","B","B"] selects 1; a default missing from the list leaves nothing
        // selected.
        selectPosition = defSelectStr == null || !this.strings.contains(defSelectStr) ? null : this.strings.indexOf(defSelectStr);
        if (contentView != null) {
            buildItems();
        }
        return this;
    }

    /**
     * Replaces the strings, keeping the selected one if it is still there.
     */
    public void setData(List<String> strings) {
        // The selection is remembered by text, not by index, before the list is cleared.
        String selected = getSelectStr();
        this.strings.clear();
        // A null list empties the menu.
        if (strings != null) {
            this.strings.addAll(strings);
        }
        // Example: "B" selected at 1 and a new list ["C","A","B"] gives 2. The default is used
        // only when nothing was selected; a selected string missing from the new list leaves no
        // selection.
        String keep = selected != null ? selected : defSelectStr;
        selectPosition = keep == null || !this.strings.contains(keep) ? null : this.strings.indexOf(keep);
        if (contentView != null) {
            buildItems();
        }
    }

    public void setMenuTitle(String title) {
        if (menusInstance != null) {
            // The highlight follows the current selection, not the given title.
            menusInstance.setTitle(title, isHighlight());
        }
    }

    private String getSelectStr() {
        // Also null when the stored index is past the end of the list.
        return selectPosition == null || selectPosition >= strings.size() ? null : strings.get(selectPosition);
    }

    private boolean isHighlight() {
        // Index 0 never highlights, so the first string acts as the neutral choice, e.g. position
        // 0 gives false and 2 gives true.
        return selectPosition != null && selectPosition > 0;
    }

    @Override
    public View getContextView() {
        if (contentView == null) {
            contentView = new LinearLayout(context);
            contentView.setOrientation(LinearLayout.VERTICAL);
            // stateChange gets expand true on attach and false on detach, with the selection as it
            // stands at that moment.
            contentView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (onSelectListener != null) {
                        onSelectListener.stateChange(DropdownMenuSelectStrings.this, true, getSelectStr(), selectPosition);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (onSelectListener != null) {
                        onSelectListener.stateChange(DropdownMenuSelectStrings.this, false, getSelectStr(), selectPosition);
                    }
                }
            });
            buildItems();
        }
        return contentView;
    }

    @Override
    public void setiDropDownMenusInstance(DropDownMenuView.IDropDownMenusInstance iDropDownMenusInstance) {
        this.menusInstance = iDropDownMenusInstance;
    }

    @Override
    public void reset() {
        // Same rule as create; the null title puts the menu's own title back.
        selectPosition = defSelectStr == null || !strings.contains(defSelectStr) ? null : strings.indexOf(defSelectStr);
        if (menusInstance != null) {
            menusInstance.setTitle(null, false);
        }
        if (contentView != null) {
            buildItems();
        }
    }

    /**
     * Converts dp to whole pixels by truncation, e.g. 15 dp at density 2 gives 30.
     */
    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private void buildItems() {
        // Every row is recreated, so each click listener holds a position in the current list.
        contentView.removeAllViews();
        if (isHorizontal) {
            buildGrid();
            return;
        }
        for (int i = 0; i < strings.size(); i++) {
            // A 1 px line, inset 15 dp on each side, goes before every row except the first, and
            // only when a line colour is set.
            if (i > 0 && showLineColor != 0) {
                View line = new View(context);
                line.setBackgroundColor(showLineColor);
                LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
                lineParams.setMargins(dp(15), 0, dp(15), 0);
                contentView.addView(line, lineParams);
            }
            boolean selected = selectPosition != null && selectPosition == i;
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_VERTICAL);
            item.setPadding(dp(15), dp(12), dp(15), dp(12));
            TextView title = new AppCompatTextView(context);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            title.setTextColor(selected ? COLOR_SELECT : COLOR_NORMAL);
            title.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            title.setText(strings.get(i));
            item.addView(title);
            // Descriptions are matched by index; rows past the end of that list, or with empty
            // text, get no second line.
            String description = i < descriptions.size() ? descriptions.get(i) : null;
            if (description != null && !description.isEmpty()) {
                TextView desc = new AppCompatTextView(context);
                desc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                desc.setTextColor(COLOR_DESC);
                desc.setText(description);
                item.addView(desc);
            }
            final int position = i;
            item.setOnClickListener(v -> onItemClick(position));
            contentView.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private void buildGrid() {
        // Keeps the modulo below from dividing by zero or a negative span.
        int span = Math.max(1, horizontalSpanCount);
        // Right padding is 10 dp less than left because each chip adds a 10 dp right margin,
        // giving 15 dp on both outer edges.
        contentView.setPadding(dp(15), dp(10), dp(5), dp(10));
        LinearLayout row = null;
        for (int i = 0; i < strings.size(); i++) {
            // A new row starts at every multiple of span, e.g. 7 strings with span 3 give rows of
            // 3, 3 and 1.
            if (i % span == 0) {
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                contentView.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            boolean selected = selectPosition != null && selectPosition == i;
            TextView chip = new AppCompatTextView(context);
            chip.setGravity(Gravity.CENTER);
            chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            chip.setTextColor(selected ? COLOR_SELECT : COLOR_NORMAL);
            chip.setText(strings.get(i));
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(dp(2));
            background.setColor(selected ? 0xFFEBF2FF : 0xFFF5F5F5);
            chip.setBackground(background);
            final int position = i;
            chip.setOnClickListener(v -> onItemClick(position));
            // Zero width with equal weight gives every chip in a row the same width.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, dp(32), 1);
            params.setMargins(0, dp(5), dp(10), dp(5));
            row.addView(chip, params);
        }
        // the last row keeps the column width
        if (row != null) {
            // In the 7-in-3 example the last row gets two empty weighted views, so its single chip
            // is as wide as the chips above it.
            for (int i = row.getChildCount(); i < span; i++) {
                row.addView(new View(context), new LinearLayout.LayoutParams(0, dp(32), 1));
            }
        }
    }

    private void onItemClick(int position) {
        // A tap on the row already selected still counts as a selection; rows are rebuilt before
        // the menu closes so the new colours are in place.
        selectPosition = position;
        String selectStr = strings.get(position);
        buildItems();
        if (menusInstance != null) {
            // The title shows the string unless title change is off, or the restore item is on and
            // position 0 was tapped; then null restores the menu's own title. Highlight still
            // follows the position.
            if (selectChangeTitle && !(hasRestoreItem && position == 0)) {
                menusInstance.setTitle(selectStr, isHighlight());
            } else {
                menusInstance.setTitle(null, isHighlight());
            }
            menusInstance.dismiss();
        }
        // The listener is called last, and even when no menu instance is attached.
        if (onSelectListener != null) {
            onSelectListener.select(this, selectStr, position);
        }
    }
}
