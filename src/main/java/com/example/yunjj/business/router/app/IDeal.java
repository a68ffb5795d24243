/*
 * Declares four deal-page entry points, each started from a Context or FragmentActivity. Three of
 * them also take an int status or id.
 */
package com.example.yunjj.business.router.app;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

/**
 * Deal module pages: reports, trades and knot commissions.
 */
public interface IDeal {

    void toRePortListActivity(Context context, int orderStatus);

    void toTradePageListActivity(FragmentActivity activity);

    void toKcDetailActivity(Context context, int id);

    void toRePortDetailActivity(Context context, int id);
}
