/*
 * Declares project-side entry points for projects, house types, special rooms and sell-room lists,
 * all returning void. Several come in pairs, where one variant adds a ProjectDetailViewToB source
 * or starts with a new task.
 */
package com.example.yunjj.business.router.app;

import android.app.Activity;
import android.content.Context;

import com.example.yunjj.business.data.event.ProjectDetailViewToB;
import com.solvitor.commonlib.util.PairPrimary;

import java.util.ArrayList;

import cn.calmeto.http.model.ProjectBean;

/**
 * Project module pages: project, house type, special room and sell-room lists.
 */
public interface IProject {

    void startRecommendAsNeedActivity(Context context, String name, int menuType);

    void startRecommendAsNeedForRentalActivity(Context context, String name, int menuType);

    void startProjectDetailActivity(Context context, int projectId);

    void startProjectDetailActivitySensors(Context context, int projectId, ProjectDetailViewToB projectDetailSourceToBus);

    void startProjectDetailActivityWithNewTask(Context context, int projectId);

    void startProjectDetailActivityWithNewTaskSensors(Context context, int projectId, ProjectDetailViewToB projectDetailSourceToBus);

    void startSpecialRoomDetailActivity(Context context, int projectId);

    void startSpecialRoomDetailActivityWithNewTask(Context context, int projectId);

    void startHouseTypeDetail(Context context, int houseTypeId);

    /**
     * Takes a request code along with the current project list, a current position and a maximum
     * count.
     */
    void selectCooperateProject(Activity activity, int requestCode, ArrayList<ProjectBean> projects, int currentPos, int maxCount);

    void startBrokerSellRoomMain(Context context, int subType, boolean isFromLotteryTicket);

    /**
     * Both this method and startSpecialList take a raw ArrayList of PairPrimary, as declared.
     */
    void startBrokerSellRoomWithType(Context context, int tabType, ArrayList<PairPrimary> projectIdsToDistributeRoom);

    void startSpecialList(Context context, ArrayList<PairPrimary> oneYuanProjectIds);
}
