/*
 * Pairs a form view with the error message to show for it.
 */
package com.example.yunjj.app_business.sh_deal.entering.check;

import android.view.View;

public final class EnterCheckErrorHolder {

    public final View view;

    public final String errorMsg;

    public EnterCheckErrorHolder(View view, String errorMsg) {
        this.view = view;
        this.errorMsg = errorMsg;
    }

}
