/*
 * Implements IProject by forwarding each call to the static start method of a project, house-type,
 * special-room or sell-room activity. Project detail comes in variants: a plain start, a
 * WithNewTask form, and Sensors forms that also forward a ProjectDetailViewToB source. The class
 * keeps no state.
 */
package com.example.yunjj.app_business.router;

import android.app.Activity;
import android.content.Context;

import cn.calmeto.http.model.ProjectBean;

import com.example.yunjj.app_business.ui.activity.BrokerSellRoomMainActivity;
import com.example.yunjj.app_business.ui.activity.HouseTypeDetailActivity;
import com.example.yunjj.app_business.ui.activity.ProjectDetailActivity;
import com.example.yunjj.app_business.ui.activity.RecommendAsNeededActivity;
import com.example.yunjj.app_business.ui.activity.RecommendAsNeededForRentalActivity;
import com.example.yunjj.app_business.ui.activity.SelectCooperateProjectActivity;
import com.example.yunjj.app_business.ui.activity.SpecialRoomActivity;
import com.example.yunjj.app_business.ui.activity.SpecialRoomDetailActivity;
import com.example.yunjj.business.data.event.ProjectDetailViewToB;
import com.example.yunjj.business.router.app.IProject;
import com.solvitor.commonlib.util.PairPrimary;

import java.util.ArrayList;

public class Project implements IProject {


    @Override
    public void startRecommendAsNeedActivity(Context context, String name, int menuType) {
        // startRecommendAsNeedActivity and its rental twin take the same name and menuType but
        // open different activities.
        RecommendAsNeededActivity.start(context, name, menuType);
    }

    @Override
    public void startRecommendAsNeedForRentalActivity(Context context, String name, int menuType) {
        RecommendAsNeededForRentalActivity.start(context, name, menuType);
    }

    @Override
    public void startProjectDetailActivity(Context context, int projectId) {
        ProjectDetailActivity.start(context, projectId);
    }

    @Override
    public void startProjectDetailActivitySensors(Context context, int projectId, ProjectDetailViewToB projectDetailSourceToBus) {
        // Sensors variant: the same projectId plus the ProjectDetailViewToB source, passed to a
        // start overload.
        ProjectDetailActivity.start(context, projectId, projectDetailSourceToBus);
    }

    @Override
    public void startProjectDetailActivityWithNewTask(Context context, int projectId) {
        // Uses the startWithNewTask entry; the Sensors form below adds the source argument.
        ProjectDetailActivity.startWithNewTask(context, projectId);
    }

    @Override
    public void startProjectDetailActivityWithNewTaskSensors(Context context, int projectId, ProjectDetailViewToB projectDetailSourceToBus) {
        ProjectDetailActivity.startWithNewTask(context, projectId, projectDetailSourceToBus);
    }

    @Override
    public void startSpecialRoomDetailActivity(Context context, int projectId) {
        // Special-room detail offers the same plain and new-task pair, without a source argument.
        SpecialRoomDetailActivity.start(context, projectId);
    }

    @Override
    public void startSpecialRoomDetailActivityWithNewTask(Context context, int projectId) {
        SpecialRoomDetailActivity.startWithNewTask(context, projectId);
    }

    @Override
    public void startHouseTypeDetail(Context context, int houseTypeId) {
        HouseTypeDetailActivity.start(context, houseTypeId);
    }

    @Override
    public void selectCooperateProject(Activity activity, int requestCode, ArrayList<ProjectBean> projects, int currentPos, int maxCount) {
        // requestCode follows activity here, matching SelectCooperateProjectActivity.start; the
        // project list, currentPos and maxCount pass through unchanged.
        SelectCooperateProjectActivity.start(activity, requestCode, projects, currentPos, maxCount);
    }

    @Override
    public void startBrokerSellRoomMain(Context context, int subType, boolean isFromLotteryTicket) {
        // Always goes through startFromLotteryTicket, passing isFromLotteryTicket even when it is
        // false.
        BrokerSellRoomMainActivity.startFromLotteryTicket(
                context,
                subType,
                isFromLotteryTicket
        );
    }

    @Override
    public void startBrokerSellRoomWithType(Context context, int tabType, ArrayList<PairPrimary> projectIdsToDistributeRoom) {
        // tabType and the PairPrimary list are forwarded to startWithType unchanged.
        BrokerSellRoomMainActivity.startWithType(context, tabType, projectIdsToDistributeRoom);
    }

    @Override
    public void startSpecialList(Context context, ArrayList<PairPrimary> oneYuanProjectIds) {
        // The PairPrimary list becomes the selections given to
        // SpecialRoomActivity.startWithSelections.
        SpecialRoomActivity.startWithSelections(context, oneYuanProjectIds);
    }

}
