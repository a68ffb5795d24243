/*
 * Shows groups of strings as four-per-row chips that the user checks and then commits. Each
 * DataHolder keeps the live checks in its selected list, while confirmed keeps a per-group copy of
 * the last committed state. Chip taps change only the live checks and redraw. "确定" copies the live
 * checks into confirmed and notifies the listener. Detaching the view from its window copies
 * confirmed back, so closing without "确定" drops uncommitted taps. setSelectStringList and reset
 * change both copies without notifying anyone.
 */
package com.example.yunjj.business.widget.pw;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu of groups of strings, several of which can be checked ("single" groups allow one).
 * "确定" closes the menu and gives the checked strings, group by group; "重置" unchecks all. The
 * title is highlighted while something is checked.
 */
public class DropdownMenuSelectMultiStrings implements DropDownMenuView.IDropDownMenu {

    /**
     * A titled group of strings.
     */
    public static class DataHolder {
        public final String title;
        public final List<String> strings;
        /**
         * At most one string of the group can be checked.
         */
        public final boolean single;
        /**
         * Package-private and mutated in place by the menu; for a single group it holds at most
         * one string.
         */
        final List<String> selected = new ArrayList<>();

        public DataHolder(String title, List<String> strings) {
            this(title, strings, false);
        }

        public DataHolder(String title, List<String> strings, boolean single) {
            this.title = title;
            this.strings = strings == null ? new ArrayList<>() : strings;
            this.single = single;
        }
    }

    public interface OnSelectedStringsListener {
        void onSelectedListener(DropdownMenuSelectMultiStrings menu, List<String> selectList);
    }

    public interface OnSelectMultiStringsListener extends OnSelectedStringsListener {
        void onSelectMultiString(List<DataHolder> holderList, List<String> selectedStrings);

        /**
         * Passes the menu's own holders, so the listener can read each group's selected list as it
         * stands after "确定".
         */
        @Override
        default void onSelectedListener(DropdownMenuSelectMultiStrings menu, List<String> selectList) {
            onSelectMultiString(menu.holders, selectList);
        }
    }

    private static final int COLOR_NORMAL = 0xFF333333;
    private static final int COLOR_SELECT = 0xFF3882FF;

    private final Context context;
    private final List<DataHolder> holders;
    private final OnSelectedStringsListener listener;
    private DropDownMenuView.IDropDownMenusInstance menusInstance;
    private LinearLayout contentView;
    private LinearLayout llGroups;
    /**
     * The checked strings the listener was last told of; what is checked but not confirmed goes
     * back to these when the menu closes.
     */
    private final List<List<String>> confirmed = new ArrayList<>();

    public DropdownMenuSelectMultiStrings(Context context, List<DataHolder> holders, OnSelectedStringsListener listener) {
        this.context = context;
        this.holders = holders == null ? new ArrayList<>() : holders;
        this.listener = listener;
        // Gives confirmed one entry per holder from the start, which restoreConfirmed needs in
        // order to index it by holder position.
        saveConfirmed();
    }

    /**
     * Checks these strings (in whatever group has them) as if confirmed, without telling the
     * listener.
     */
    public void setSelectStringList(List<String> selectStrings) {
        for (DataHolder holder : holders) {
            holder.selected.clear();
            if (selectStrings == null) {
                continue;
            }
            for (String string : holder.strings) {
                // Walks the group's own order, so for a single group only the first string found
                // in group order is checked. With group strings [A, B] and input [B, A], A is
                // checked. A string present in two groups is checked in both.
                if (selectStrings.contains(string) && !(holder.single && !holder.selected.isEmpty())) {
                    holder.selected.add(string);
                }
            }
        }
        saveConfirmed();
        updateTitle();
        if (contentView != null) {
            buildGroups();
        }
    }

    /**
     * Copies each group's live checks by value, so later chip taps cannot change the saved state.
     */
    private void saveConfirmed() {
        confirmed.clear();
        for (DataHolder holder : holders) {
            confirmed.add(new ArrayList<>(holder.selected));
        }
    }

    /**
     * Assumes confirmed has exactly one entry per holder, in holder order, as saveConfirmed leaves
     * it.
     */
    private void restoreConfirmed() {
        for (int i = 0; i < holders.size(); i++) {
            holders.get(i).selected.clear();
            holders.get(i).selected.addAll(confirmed.get(i));
        }
    }

    /**
     * Lists checked strings in group order and then string order within the group, not in the
     * order they were tapped.
     */
    private List<String> getSelectedStrings() {
        List<String> list = new ArrayList<>();
        for (DataHolder holder : holders) {
            for (String string : holder.strings) {
                if (holder.selected.contains(string)) {
                    list.add(string);
                }
            }
        }
        return list;
    }

    /**
     * Only the highlight flag changes; the title text passed is always null here.
     */
    private void updateTitle() {
        if (menusInstance != null) {
            menusInstance.setTitle(null, !getSelectedStrings().isEmpty());
        }
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Override
    public View getContextView() {
        if (contentView == null) {
            contentView = new LinearLayout(context);
            contentView.setOrientation(LinearLayout.VERTICAL);
            ScrollView scrollView = new ScrollView(context);
            llGroups = new LinearLayout(context);
            llGroups.setOrientation(LinearLayout.VERTICAL);
            llGroups.setPadding(dp(15), dp(5), dp(5), dp(10));
            scrollView.addView(llGroups);
            // Weight 1 lets the scroll area take the height the fixed 48dp button row leaves over.
            contentView.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            TextView tvReset = createButton("重置", 0xFF333333, 0xFFF5F5F5);
            // Clears the live checks only. If the menu then closes without "确定", the detach
            // handler brings the confirmed checks back.
            tvReset.setOnClickListener(v -> {
                for (DataHolder holder : holders) {
                    holder.selected.clear();
                }
                buildGroups();
            });
            buttons.addView(tvReset, new LinearLayout.LayoutParams(0, dp(48), 1));
            TextView tvConfirm = createButton("确定", 0xFFFFFFFF, COLOR_SELECT);
            tvConfirm.setOnClickListener(v -> {
                // Saving before dismiss matters: dismissing detaches the view, and the detach
                // handler restores from confirmed, which must already hold these checks.
                saveConfirmed();
                updateTitle();
                if (menusInstance != null) {
                    menusInstance.dismiss();
                }
                if (listener != null) {
                    listener.onSelectedListener(this, getSelectedStrings());
                }
            });
            buttons.addView(tvConfirm, new LinearLayout.LayoutParams(0, dp(48), 1));
            contentView.addView(buttons);
            // The detach handler runs on every close, including after "确定", where it restores what
            // was just saved and so changes nothing.
            contentView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // closed without "确定": the checks go back to the confirmed ones
                    restoreConfirmed();
                    buildGroups();
                }
            });
            buildGroups();
        }
        return contentView;
    }

    private TextView createButton(String text, int textColor, int backgroundColor) {
        TextView button = new AppCompatTextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setTextColor(textColor);
        button.setBackgroundColor(backgroundColor);
        button.setText(text);
        return button;
    }

    private void buildGroups() {
        llGroups.removeAllViews();
        // Each group is laid out in rows of four equal-width chips.
        int span = 4;
        for (DataHolder holder : holders) {
            TextView title = new AppCompatTextView(context);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            title.setTextColor(COLOR_NORMAL);
            title.setText(holder.title);
            title.setPadding(0, dp(10), 0, dp(5));
            llGroups.addView(title);
            LinearLayout row = null;
            for (int i = 0; i < holder.strings.size(); i++) {
                // A new row starts at indexes 0, 4, 8 and so on; 6 strings give a row of 4 and
                // then a row of 2.
                if (i % span == 0) {
                    row = new LinearLayout(context);
                    row.setOrientation(LinearLayout.HORIZONTAL);
                    llGroups.addView(row);
                }
                String string = holder.strings.get(i);
                boolean selected = holder.selected.contains(string);
                TextView chip = new AppCompatTextView(context);
                chip.setGravity(Gravity.CENTER);
                chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                chip.setSingleLine();
                chip.setTextColor(selected ? COLOR_SELECT : COLOR_NORMAL);
                chip.setText(string);
                GradientDrawable background = new GradientDrawable();
                background.setCornerRadius(dp(2));
                background.setColor(selected ? 0xFFEBF2FF : 0xFFF5F5F5);
                chip.setBackground(background);
                // Tapping a checked chip unchecks it, and a single group can end up with nothing
                // checked. Tapping an unchecked chip in a single group first clears the group, so
                // the new chip replaces the old one.
                chip.setOnClickListener(v -> {
                    if (holder.selected.contains(string)) {
                        holder.selected.remove(string);
                    } else {
                        if (holder.single) {
                            holder.selected.clear();
                        }
                        holder.selected.add(string);
                    }
                    buildGroups();
                });
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, dp(32), 1);
                params.setMargins(0, dp(5), dp(10), dp(5));
                row.addView(chip, params);
            }
            // Pads the last row with empty views up to four so its chips keep a quarter width; the
            // row of 2 above gets 2 fillers.
            if (row != null) {
                for (int i = row.getChildCount(); i < span; i++) {
                    row.addView(new View(context), new LinearLayout.LayoutParams(0, dp(32), 1));
                }
            }
        }
    }

    @Override
    public void setiDropDownMenusInstance(DropDownMenuView.IDropDownMenusInstance iDropDownMenusInstance) {
        this.menusInstance = iDropDownMenusInstance;
        updateTitle();
    }

    @Override
    public void reset() {
        for (DataHolder holder : holders) {
            holder.selected.clear();
        }
        // Saving the cleared state keeps a later close from restoring the old checks.
        saveConfirmed();
        updateTitle();
        if (contentView != null) {
            buildGroups();
        }
    }
}
