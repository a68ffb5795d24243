// Stand-in for Android-PickerView's OnTimeSelectListener (com.bigkoo, not served), written from the
// project's calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    /** v is the confirm button. */
    void onTimeSelect(Date date, View v);
}
