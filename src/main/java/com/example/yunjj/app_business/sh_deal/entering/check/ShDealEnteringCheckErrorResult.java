/*
 * Collects the failed checks of one entering fragment, identified by its class, as view and
 * message pairs in insertion order. Both addError overloads append to errorHolders, which starts
 * empty.
 */
package com.example.yunjj.app_business.sh_deal.entering.check;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ShDealEnteringCheckErrorResult {

    public final List<EnterCheckErrorHolder> errorHolders = new ArrayList<>();
    public final Class<?> fragmentCls;

    public ShDealEnteringCheckErrorResult(Class<?> fragmentCls) {
        this.fragmentCls = fragmentCls;
    }

    public void addError(View view, String errorMsg) {
        errorHolders.add(new EnterCheckErrorHolder(view, errorMsg));
    }

    public void addError(EnterCheckErrorHolder errorHolder) {
        errorHolders.add(errorHolder);
    }

}
