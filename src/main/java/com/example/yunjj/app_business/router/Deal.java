/*
 * Implements IDeal by forwarding each call to the matching deal activity's static start, with no
 * state or checks of its own.
 */
package com.example.yunjj.app_business.router;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.example.yunjj.app_business.ui.activity.deal.KcDetailActivity;
import com.example.yunjj.app_business.ui.activity.deal.ReportAndVisitActivity;
import com.example.yunjj.app_business.ui.activity.deal.ReportAndVisitDetailActivity;
import com.example.yunjj.app_business.ui.activity.deal.TradePageListActivity;
import com.example.yunjj.business.router.app.IDeal;

public class Deal implements IDeal {

    @Override
    public void toRePortListActivity(Context context, int orderStatus) {
        // orderStatus is passed through as given; ReportAndVisitActivity decides what each value
        // means.
        ReportAndVisitActivity.start(context, orderStatus);
    }

    @Override
    public void toTradePageListActivity(FragmentActivity activity) {
        TradePageListActivity.start(activity);
    }

    @Override
    public void toKcDetailActivity(Context context, int id) {
        // Both detail methods take an int id and forward it unchanged.
        KcDetailActivity.start(context, id);
    }

    @Override
    public void toRePortDetailActivity(Context context, int id) {
        ReportAndVisitDetailActivity.start(context, id);
    }
}
