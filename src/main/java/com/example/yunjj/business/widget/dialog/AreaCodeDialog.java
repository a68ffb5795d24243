/*
 * Shows four area codes by name in a bottom selection dialog and maps the chosen position back to
 * its code for the listener.
 */
package com.example.yunjj.business.widget.dialog;

/**
 * Picks the area code of a phone number; the listener gets the code, e.g. "+86".
 */
public class AreaCodeDialog extends SelectBottomDialog {

    public interface OnSelectAreaCodeListener {
        void onSelect(String code);
    }

    /**
     * CODES and NAMES are matched by index: the position shown for NAMES[i] selects CODES[i], so
     * both arrays must keep the same order and length.
     */
    private static final String[] CODES = {"+86", "+852", "+853", "+886"};
    private static final String[] NAMES = {"+86 中国大陆", "+852 中国香港", "+853 中国澳门", "+886 中国台湾"};

    private OnSelectAreaCodeListener onSelectAreaCodeListener;

    public AreaCodeDialog() {
        super(NAMES);
        setTitle("选择区号");
        showTop(true);
        // Example: choosing the second row, position 1, sends "+852".
        setOnSelectListener(position -> {
            if (onSelectAreaCodeListener != null) {
                onSelectAreaCodeListener.onSelect(CODES[position]);
            }
        });
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public AreaCodeDialog setOnSelectAreaCodeListener(OnSelectAreaCodeListener listener) {
        this.onSelectAreaCodeListener = listener;
        return this;
    }
}
