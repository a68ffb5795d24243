/*
 * Base for helpers whose batch views live in a RecyclerView; subclasses register their managers in
 * init.
 */
package com.example.yunjj.app_business.batch.helper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BatchHelperRV extends BatchHelperBase {

    public abstract void init(FragmentActivity activity, RecyclerView recyclerView) ;
}
