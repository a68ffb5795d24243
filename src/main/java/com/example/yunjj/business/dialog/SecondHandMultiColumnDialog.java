/*
 * Builds a bottom sheet with up to four NumberPicker wheels, one for each non-empty list given to
 * the constructor. Each wheel shows its items' String.valueOf text and starts at the given
 * position, clamped into range. The pickers are created in bindView and stored by column index.
 * "确定" reads each stored picker's value, with 0 for columns without a picker, closes the sheet,
 * then reports the four indexes to the listener. The empty constructor gives a sheet with no
 * wheels that reports 0, 0, 0, 0.
 */
package com.example.yunjj.business.dialog;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.business.R;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;

import java.util.List;

/**
 * Picks one item in each of up to four columns (e.g. rooms, parlours and bathrooms of a house
 * type); a null list leaves its column out. "确定" gives the positions picked, 0 for a column
 * left out.
 */
public class SecondHandMultiColumnDialog<A, B, C, D> extends BaseBottomDialog {

    public interface OnSelectListener {
        void onSelect(int position1, int position2, int position3, int position4);
    }

    private final String title;
    /**
     * Index i of columns, positions and pickers always refers to the same column; the A to D types
     * reach this array only as List<?>.
     */
    private final List<?>[] columns;
    private final int[] positions;
    private final NumberPicker[] pickers = new NumberPicker[4];
    private OnSelectListener listener;

    public SecondHandMultiColumnDialog() {
        this(null, null, null, null, null, 0, 0, 0, 0);
    }

    public SecondHandMultiColumnDialog(String title, List<A> column1, List<B> column2, List<C> column3, List<D> column4,
                                       int position1, int position2, int position3, int position4) {
        this.title = title;
        this.columns = new List<?>[]{column1, column2, column3, column4};
        this.positions = new int[]{position1, position2, position3, position4};
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.business_dialog_multi_column, container, false);
        return () -> view;
    }

    @Override
    public void bindView(View view) {
        ((TextView) view.findViewById(R.id.business_tv_multi_column_title)).setText(title);
        view.findViewById(R.id.business_tv_multi_column_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.business_tv_multi_column_confirm).setOnClickListener(v -> {
            int[] picked = new int[4];
            for (int i = 0; i < pickers.length; i++) {
                picked[i] = pickers[i] == null ? 0 : pickers[i].getValue();
            }
            dismiss();
            if (listener != null) {
                listener.onSelect(picked[0], picked[1], picked[2], picked[3]);
            }
        });
        LinearLayout llColumns = view.findViewById(R.id.business_ll_multi_column);
        for (int i = 0; i < columns.length; i++) {
            List<?> column = columns[i];
            // An empty list is skipped like a null one, since a picker needs at least one value
            // between min 0 and max size minus 1.
            if (column == null || column.isEmpty()) {
                continue;
            }
            String[] values = new String[column.size()];
            for (int j = 0; j < values.length; j++) {
                values[j] = String.valueOf(column.get(j));
            }
            NumberPicker picker = new NumberPicker(view.getContext());
            // Blocks focus on the picker's inner text field, so the wheel cannot be typed into and
            // no keyboard opens.
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            picker.setDisplayedValues(values);
            picker.setMinValue(0);
            picker.setMaxValue(values.length - 1);
            picker.setWrapSelectorWheel(false);
            // Clamps the start index: for example, position 5 with 3 values gives 2, and -1 gives
            // 0.
            picker.setValue(Math.max(0, Math.min(values.length - 1, positions[i])));
            pickers[i] = picker;
            // Zero width with weight 1 splits the row equally among the pickers shown.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            params.gravity = Gravity.CENTER_VERTICAL;
            llColumns.addView(picker, params);
        }
    }
}
