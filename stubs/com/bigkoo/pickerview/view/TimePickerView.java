// Stand-in for Android-PickerView's TimePickerView (com.bigkoo, not served), written from the project's
// calls: a panel at the bottom of the decor view with a title bar (cancel, title, confirm) and one wheel
// per shown field, kept inside the range; confirm reports the picked date.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final TimePickerBuilder builder;
    private final Calendar selected = Calendar.getInstance();
    private final WheelView[] wheels = new WheelView[FIELDS.length];
    /** The values each shown wheel offers, in the fields' own units (month 0-11). */
    private final List<List<Integer>> values = new ArrayList<>();
    private final FrameLayout root;
    private final ViewGroup decorView;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        Context context = builder.context;
        // Shown over the whole window content that holds the given view.
        View top = builder.decorView != null ? builder.decorView.getRootView() : ((Activity) context).getWindow().getDecorView();
        View content = top.findViewById(android.R.id.content);
        decorView = (ViewGroup) (content != null ? content : top);
        if (builder.date != null) {
            selected.setTimeInMillis(builder.date.getTimeInMillis());
        }
        for (int i = 0; i < FIELDS.length; i++) {
            values.add(new ArrayList<>());
        }

        root = new FrameLayout(context);
        root.setBackgroundColor(0x60000000);
        root.setClickable(true);
        root.setOnClickListener(v -> dismiss());

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        panel.addView(titleBar(context));

        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= builder.type.length || !builder.type[i]) {
                continue;
            }
            WheelView wheel = new WheelView(context);
            wheel.setTextSize(builder.contentTextSize);
            wheel.setTextColorCenter(builder.textColorCenter);
            wheel.setTextColorOut(builder.textColorOut);
            wheel.setDividerColor(builder.dividerColor);
            wheel.setLineSpacingMultiplier(builder.lineSpacingMultiplier);
            wheel.setItemsVisibleCount(builder.itemVisibleCount);
            if (builder.centerLabel) {
                wheel.setLabel(builder.labels[i]);
            }
            final int index = i;
            wheel.setOnItemSelectedListener(item -> {
                setField(FIELDS[index], values.get(index).get(item));
                refreshWheels();
            });
            wheels[i] = wheel;
            wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        panel.addView(wheelRow);
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        refreshWheels();
    }

    private View titleBar(Context context) {
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        if (builder.titleBgDrawable != null) {
            bar.setBackground(builder.titleBgDrawable);
        } else {
            bar.setBackgroundColor(builder.titleBgColor);
        }
        // The cancel and confirm texts are fixed in this stub; the library reads them from its
        // string resources unless the builder sets others.
        TextView cancel = titleText(context, "取消", builder.cancelColor, padding);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = titleText(context, builder.titleText, 0xFF000000, padding);
        title.setGravity(Gravity.CENTER);
        TextView submit = titleText(context, "确定", builder.submitColor, padding);
        submit.setOnClickListener(v -> {
            dismiss();
            if (builder.listener != null) {
                builder.listener.onTimeSelect(selected.getTime(), v);
            }
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        return bar;
    }

    private TextView titleText(Context context, String text, int color, int padding) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.titleSize);
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /** Keeps each field inside the range given the fields above it, and fills the wheels. */
    private void refreshWheels() {
        Calendar start = builder.startDate;
        Calendar end = builder.endDate;
        boolean atStart = start != null;
        boolean atEnd = end != null;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            // With no range set, the year wheel in this stub spans ten years either side of the
            // selected date; the library's default runs from 1900 to 2100.
            int low = i == 0 ? selected.get(Calendar.YEAR) - 10 : selected.getActualMinimum(field);
            int high = i == 0 ? selected.get(Calendar.YEAR) + 10 : selected.getActualMaximum(field);
            if (atStart) {
                low = i == 0 ? start.get(field) : Math.max(low, start.get(field));
            }
            if (atEnd) {
                high = i == 0 ? end.get(field) : Math.min(high, end.get(field));
            }
            int step = field == Calendar.MINUTE ? Math.max(1, builder.minutesStep) : 1;
            List<Integer> fieldValues = values.get(i);
            fieldValues.clear();
            for (int v = (low + step - 1) / step * step; v <= high; v += step) {
                fieldValues.add(v);
            }
            if (fieldValues.isEmpty()) {
                fieldValues.add(low);
            }
            int value = nearest(fieldValues, selected.get(field));
            setField(field, value);
            atStart = atStart && value == start.get(field);
            atEnd = atEnd && value == end.get(field);
            if (wheels[i] != null) {
                List<String> items = new ArrayList<>();
                String label = builder.centerLabel || builder.labels[i] == null ? "" : builder.labels[i];
                for (int v : fieldValues) {
                    items.add((field == Calendar.MONTH ? v + 1 : v) + label);
                }
                wheels[i].setItems(items);
                wheels[i].setCurrentItem(fieldValues.indexOf(value));
            }
        }
    }

    /** Sets a field without letting a day past the month's end roll into the next month. */
    private void setField(int field, int value) {
        int day = selected.get(Calendar.DAY_OF_MONTH);
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(field, value);
        if (field != Calendar.DAY_OF_MONTH) {
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
    }

    private static int nearest(List<Integer> fieldValues, int value) {
        int best = fieldValues.get(0);
        for (int v : fieldValues) {
            if (Math.abs(v - value) < Math.abs(best - value)) {
                best = v;
            }
        }
        return best;
    }

    public void show() {
        // The picker is shown and removed at once in this stub, without the library's slide-in and
        // slide-out animations.
        if (root.getParent() == null) {
            decorView.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void dismiss() {
        if (root.getParent() != null) {
            decorView.removeView(root);
        }
    }
}
