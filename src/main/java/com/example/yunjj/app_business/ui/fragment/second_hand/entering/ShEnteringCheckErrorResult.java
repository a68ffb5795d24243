/*
 * Validation outcome of one entry step: the class of the step that produced it, plus its errors in
 * the order they were added. Each error pairs the offending view with a display title and a
 * reason.
 */
package com.example.yunjj.app_business.ui.fragment.second_hand.entering;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ShEnteringCheckErrorResult {
    public final Class<?> fragmentCls;
    public final List<ErrorHolder> errorHolders = new ArrayList<>();

    public ShEnteringCheckErrorResult(Class<?> fragmentCls) {
        this.fragmentCls = fragmentCls;
    }

    public void addError(View view, String title, String reason) {
        errorHolders.add(new ErrorHolder(view, title, reason));
    }

    public void addError(ErrorHolder errorHolder) {
        errorHolders.add(errorHolder);
    }

    public static final class ErrorHolder {
        public final View view;
        public final String title;
        public final String reason;

        /**
         * Defaults to true and, unlike the other fields, can be changed after construction.
         */
        public boolean isAddSuffix = true;

        public ErrorHolder(View view, String title, String reason) {
            this.view = view;
            this.title = title;
            this.reason = reason;
        }
    }
}
