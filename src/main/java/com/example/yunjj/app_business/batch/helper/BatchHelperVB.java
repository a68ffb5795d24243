/*
 * Same as BatchHelperRV, but init receives a ViewBinding of type VB instead of a RecyclerView.
 */
package com.example.yunjj.app_business.batch.helper;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

public abstract class BatchHelperVB<VB extends ViewBinding> extends BatchHelperBase {

    public abstract void init(FragmentActivity activity, VB binding) ;
}
