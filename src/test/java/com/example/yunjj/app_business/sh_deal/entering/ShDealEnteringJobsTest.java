package com.example.yunjj.app_business.sh_deal.entering;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.sh_deal.DealAreaTest;
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewSelect;

import org.junit.Test;

/**
 * Recording a deal's collections and payments (sh_deal/entering).
 */
public class ShDealEnteringJobsTest extends DealAreaTest {

    /** X8: the collection form asks for the deal's subjects; with no receivables it says so. */
    @Test
    public void collectionFormNeedsReceivables() throws Exception {
        serve("agent/shDeal/entering/getPayAndCollectionSubjectList", "[]");
        login();
        Activity activity = open(ShDealAddCollectionAndPayActivity.class, intent(ShDealAddCollectionAndPayActivity.class)
                .putExtra("key_type", ShDealAddCollectionAndPayActivity.TYPE_COLLECTION).putExtra("key_sh_deal_id", 21)
                .putExtra("key_customer_name", "Zhao Liu").putExtra("key_owner_name", "Wang Wu"));
        String body = request("agent/shDeal/entering/getPayAndCollectionSubjectList").body;
        assertTrue(body, body.contains("\"shOrderId\":21") && body.contains("\"type\":1"));
        advance(600);
        ((EnteringViewSelect) activity.findViewById(R.id.selectSubject)).getViewOfContent().performClick();
        toasted("未添加应收信息");
    }
}
