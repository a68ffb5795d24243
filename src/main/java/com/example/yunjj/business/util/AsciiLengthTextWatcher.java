package com.example.yunjj.business.util;

import android.text.Editable;
import android.widget.EditText;

/**
 * Keeps the text within a length in which an ASCII character counts 1 and any other counts 2;
 * what goes beyond is cut from the end.
 */
public class AsciiLengthTextWatcher extends SimpleTextWatcher {

    private final EditText editText;
    private final int maxLength;

    public AsciiLengthTextWatcher(EditText editText, int maxLength) {
        this.editText = editText;
        this.maxLength = maxLength;
    }

    @Override
    public void afterTextChanged(Editable s) {
        int length = 0;
        for (int i = 0; i < s.length(); i++) {
            length += s.charAt(i) < 128 ? 1 : 2;
            if (length > maxLength) {
                s.delete(i, s.length());
                editText.setSelection(s.length());
                return;
            }
        }
    }
}
