/*
 * Declares fifteen second-hand entry points for listings, entrusts, follows, deals and audits, all
 * returning void. Most start from a FragmentActivity, Activity or Context and take one int id.
 */
package com.example.yunjj.business.router.app;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.solvitor.commonlib.util.PairPrimary;

import java.util.ArrayList;

import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;
import cn.calmeto.http.param.SecondHandHouseListParamHolder;

/**
 * Second-hand module pages: listings, entrusts, follows, deals and audits.
 */
public interface ISecondHand {

    void startEntrustedByCustomerDetailActivity(FragmentActivity activity, int houseId);

    void startEntrustedByCustomerActivity(FragmentActivity activity, int status);

    void startEntrustedActivity(FragmentActivity activity, int initStatus);

    void startSecondHandDetailActivity(FragmentActivity activity, int houseId, boolean hideFocus);

    void startSecondHandList(FragmentActivity activity);

    /**
     * This overload adds a list of String-to-String PairPrimary attributes.
     */
    void startSecondHandList(FragmentActivity activity, ArrayList<PairPrimary<String, String>> attr);

    /**
     * Takes a request code, a preselected list, a maximum size and a
     * SecondHandHouseListParamHolder. It is the only entry here that takes a param holder.
     */
    void selectShProjectListWithReturn(Activity activity, int requestCode, ArrayList<ShProjectPageVO> preSelectList, int maxSize, SecondHandHouseListParamHolder holder);

    void startShFollowDetailsActivity(Context context, int auditId);

    void startShDealDetailActivity(Activity activity, int auditId);

    void startShDealCollectionAndPayDetailActivity(Context context, int id);

    void startShDealAchievementActivity(Context context, int id);

    /**
     * Among the audit entries, only this one needs an Activity rather than a Context.
     */
    void toSplitBillAuditDetail(Activity context, int shId);

    void toCollateAuditDetail(Context context, int shId);

    void toCollateErrorAuditDetail(Context context, int shId);

    void toCollateReportAuditDetail(Context context, int shId);
}
