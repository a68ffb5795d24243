/*
 * Passes a fixed two-item list to SelectBottomDialog and maps each tapped position back to its
 * text in SEXES.
 */
package com.example.yunjj.business.widget.dialog;

/**
 * Picks the gender: the listener gets "男" or "女".
 */
public class SelectSexDialog extends SelectBottomDialog {

    public interface OnSelectSexListener {
        void onSelect(String sex);
    }

    private static final String[] SEXES = {"男", "女"};

    private OnSelectSexListener onSelectSexListener;

    public SelectSexDialog() {
        super(SEXES);
        // Position 0 sends "男" and 1 sends "女"; the field is read at tap time, and without a
        // listener a tap only closes.
        setOnSelectListener(position -> {
            if (onSelectSexListener != null) {
                onSelectSexListener.onSelect(SEXES[position]);
            }
        });
    }

    public SelectSexDialog setOnSelectSexListener(OnSelectSexListener onSelectSexListener) {
        this.onSelectSexListener = onSelectSexListener;
        return this;
    }
}
