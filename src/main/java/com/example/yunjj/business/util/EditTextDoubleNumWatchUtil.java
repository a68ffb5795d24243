package com.example.yunjj.business.util;

import android.text.Editable;
import android.widget.EditText;

/**
 * Amount inputs: at most two decimals and not above a maximum.
 */
public class EditTextDoubleNumWatchUtil {

    /**
     * Keeps the text of the input a number with at most two decimals and at most max.
     */
    public static void watchEditView(EditText editText, double max) {
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                if (text.isEmpty()) return;
                doFilter(editText, text);
                String filtered = editText.getText().toString();
                try {
                    if (!filtered.isEmpty() && !filtered.equals(".") && Double.parseDouble(filtered) > max) {
                        String cut = filtered.substring(0, filtered.length() - 1);
                        editText.setText(cut);
                        editText.setSelection(cut.length());
                    }
                } catch (NumberFormatException ignored) {
                }
            }
        });
    }

    /**
     * Cuts a third decimal and a leading "." or extra leading zero out of the text.
     */
    public static void doFilter(EditText editText, CharSequence s) {
        String text = s.toString();
        String result = text;
        if (result.startsWith(".")) {
            result = "0" + result;
        }
        int dot = result.indexOf('.');
        if (dot >= 0 && result.length() - dot - 1 > 2) {
            result = result.substring(0, dot + 3);
        }
        if (result.length() > 1 && result.startsWith("0") && result.charAt(1) != '.') {
            result = result.substring(1);
        }
        if (!result.equals(text)) {
            editText.setText(result);
            editText.setSelection(result.length());
        }
    }
}
