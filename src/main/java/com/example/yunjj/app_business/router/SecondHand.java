/*
 * Implements the ISecondHand router interface for second-hand housing screens, forwarding each
 * call to a static launcher on the matching activity. The entries cover customer entrustments,
 * house detail and list, project selection, follow-up detail, and the several deal and collation
 * audit screens. No state is kept between calls; each method only chooses the target activity and
 * how the arguments reach it. The project selector takes a request code so its choice comes back
 * through the caller's result callback.
 */
package com.example.yunjj.app_business.router;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;
import cn.calmeto.http.param.SecondHandHouseListParamHolder;

import com.example.yunjj.app_business.sh_deal.ShDealCollectionAndPayAuditActivity;
import com.example.yunjj.app_business.sh_deal.detail.ShDealAchievementActivity;
import com.example.yunjj.app_business.sh_deal.detail.ShDealDetailActivity;
import com.example.yunjj.app_business.sh_deal.detail.ShDealSplitBillAuditDetailActivity;
import com.example.yunjj.app_business.ui.activity.EntrustedByCustomerActivity;
import com.example.yunjj.app_business.ui.activity.EntrustedByCustomerDetailActivity;
import com.example.yunjj.app_business.ui.activity.SecondHandHouseListActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.SHDetailActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.SelectSecondHouseActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.ShCollateAuditDetailActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.ShCollateReportDetailActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.follow.ShFollowDetailsActivity;
import com.example.yunjj.business.router.app.ISecondHand;
import com.solvitor.commonlib.util.PairPrimary;

import java.util.ArrayList;

public class SecondHand implements ISecondHand {
    @Override
    public void startEntrustedByCustomerDetailActivity(FragmentActivity activity, int houseId) {
        EntrustedByCustomerDetailActivity.start(activity, houseId);
    }

    @Override
    public void startEntrustedByCustomerActivity(FragmentActivity activity, int status) {
        // Starts the entrustment list through its plain entry, passing the status as given.
        EntrustedByCustomerActivity.start(activity, status);
    }

    @Override
    public void startEntrustedActivity(FragmentActivity activity, int initStatus) {
        // Uses the list screen's startToStatus entry rather than start, so the initial status is
        // handled by that other launcher.
        EntrustedByCustomerActivity.startToStatus(activity, initStatus);
    }

    @Override
    public void startSecondHandDetailActivity(FragmentActivity activity, int houseId, boolean hideFocus) {
        // hideFocus is forwarded unchanged to the detail screen.
        SHDetailActivity.start(activity, houseId, hideFocus);
    }

    @Override
    public void startSecondHandList(FragmentActivity activity) {
        SecondHandHouseListActivity.start(activity);
    }

    @Override
    public void startSecondHandList(FragmentActivity activity, ArrayList<PairPrimary<String, String>> attr) {
        // The attribute pairs are copied into a new list before being handed over, so the list
        // screen never holds the caller's own ArrayList instance.
        SecondHandHouseListActivity.startWithSelections(activity, new ArrayList<>(attr));
    }

    @Override
    public void selectShProjectListWithReturn(Activity activity, int requestCode, ArrayList<ShProjectPageVO> preSelectList, int maxSize, SecondHandHouseListParamHolder holder) {
        // The pre-selected projects, the size limit and the list filter holder are forwarded
        // unchanged. The selection result returns under requestCode to the calling activity.
        SelectSecondHouseActivity.startWithReturn(activity, requestCode, preSelectList, maxSize, holder);
    }

    @Override
    public void startShFollowDetailsActivity(Context context, int auditId) {
        ShFollowDetailsActivity.start(context, auditId);
    }

    @Override
    public void startShDealDetailActivity(Activity activity, int auditId) {
        // The auditId is forwarded as the deal id of the detail screen.
        ShDealDetailActivity.start(activity, auditId);
    }

    @Override
    public void startShDealCollectionAndPayDetailActivity(Context context, int id) {
        // Opens the collection-and-pay audit screen, which reads this id from its intent.
        ShDealCollectionAndPayAuditActivity.start(context, id);
    }

    @Override
    public void startShDealAchievementActivity(Context context, int id) {
        ShDealAchievementActivity.start(context, id);
    }

    @Override
    public void toSplitBillAuditDetail(Activity context, int shId) {
        // A fixed 0 is passed as the first argument, ahead of shId, so callers of this route
        // cannot choose that value.
        ShDealSplitBillAuditDetailActivity.start(context, 0, shId);
    }

    @Override
    public void toCollateAuditDetail(Context context, int shId) {
        ShCollateAuditDetailActivity.start(context, shId);
    }

    @Override
    public void toCollateErrorAuditDetail(Context context, int shId) {
        // Uses the same audit activity as toCollateAuditDetail, but through its error-detail
        // entry.
        ShCollateAuditDetailActivity.startWithErrorDetail(context, shId);
    }

    @Override
    public void toCollateReportAuditDetail(Context context, int shId) {
        // The report screen is a separate activity from the collate audit screen above.
        ShCollateReportDetailActivity.start(context, shId);
    }
}
