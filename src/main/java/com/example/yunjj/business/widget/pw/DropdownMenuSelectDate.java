/*
 * Turns a month picker into a DropdownMenuSelectStrings list and reports the picked month as
 * numbers. The constructor builds the labels and a matching list of year/month pairs once, so the
 * months offered stay fixed for the life of the object. The three menu calls are passed straight
 * to the wrapped list.
 */
package com.example.yunjj.business.widget.pw;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A menu of months: "全部" and the last twelve months, the current one first. The listener gets
 * the year and month (1-12), or year -1 for "全部".
 */
public class DropdownMenuSelectDate implements DropDownMenuView.IDropDownMenu {

    public interface OnSelectDateListener {
        void onSelect(int year, int month);
    }

    private static final int MONTH_COUNT = 12;

    private final DropdownMenuSelectStrings selectStrings;

    public DropdownMenuSelectDate(Context context, OnSelectDateListener listener) {
        List<String> strings = new ArrayList<>();
        // Kept index-aligned with strings so the position passed to the callback finds its pair;
        // index 0 is the "全部" entry {-1, -1}.
        List<int[]> months = new ArrayList<>();
        strings.add("全部");
        months.add(new int[]{-1, -1});
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < MONTH_COUNT; i++) {
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is 0-based, hence +1. Stepping back one month at a time crosses the
            // year boundary: from month 1 of year Y the next entry is month 12 of year Y-1.
            int month = calendar.get(Calendar.MONTH) + 1;
            strings.add(year + "年" + month + "月");
            months.add(new int[]{year, month});
            calendar.add(Calendar.MONTH, -1);
        }
        // The callback ignores the text and looks up the pair by position, so the two lists must
        // stay the same length and order.
        selectStrings = new DropdownMenuSelectStrings(context, null, true, (menu, selectStr, position) -> {
            int[] yearMonth = months.get(position);
            listener.onSelect(yearMonth[0], yearMonth[1]);
        }, strings);
        selectStrings.setHasRestoreItem2(true);
    }

    @Override
    public View getContextView() {
        return selectStrings.getContextView();
    }

    @Override
    public void setiDropDownMenusInstance(DropDownMenuView.IDropDownMenusInstance iDropDownMenusInstance) {
        selectStrings.setiDropDownMenusInstance(iDropDownMenusInstance);
    }

    @Override
    public void reset() {
        selectStrings.reset();
    }
}
