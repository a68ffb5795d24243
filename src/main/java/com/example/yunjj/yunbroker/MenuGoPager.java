/*
 * Routes a tap on a workbench menu entry to its destination. goPager stops with a network toast
 * when offline, records two analytics events, then prefers the entry's web link, falls back to a
 * class name checked against a chain of gates, and shows the unavailable dialog when both are
 * empty. Most gated screens require the real-name check, some also a non-empty head image or a
 * specific partnership type or role, and passing routes start the activity reflectively through
 * startActivityWithClsName.
 */
package com.example.yunjj.yunbroker;

import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.MenuBean;

import com.example.yunjj.app_business.ui.activity.exclusive.ExclusiveShareActivity;
import com.example.yunjj.business.data.event.FunctionEntryClickToB;
import com.example.yunjj.business.data.event.ReportChick;
import com.example.yunjj.business.dialog.CheckRealNameDialog;
import com.example.yunjj.business.dialog.MenuUnavailableDialog;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.WebStart;
import com.example.yunjj.business.util.mobclick.AppMobclick;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.NetworkCheckManager;

/**
 * 菜单跳转页面
 */
public class MenuGoPager {

    public static void goPager(AppCompatActivity activity, MenuBean bean) {
        if (!NetworkCheckManager.getInstance().isNetworkConnected()) {
            AppToastUtil.toastNetworkError();
            return;
        }
        //友盟分析
        AppMobclick.workbenchItemClick(bean.menuName);
        // The event label joins a fixed workbench prefix with the menu name.
        AppStatisticsManage.getInstance().event(new FunctionEntryClickToB("工作台-" + bean.menuName));
        // A non-empty link wins even when androidController is also set.
        if (!TextUtils.isEmpty(bean.links)) {
            LogUtil.v("processController bean.getLinks() = " + bean.links);

            WebStart.toMenuTabUrl(activity, bean.links);
        } else if (!TextUtils.isEmpty(bean.androidController)) {
            String androidController = bean.androidController;
            LogUtil.v("processController className = " + androidController);
            // Matched by suffix, so any package ending in PurchaseOrderActivity qualifies. Gates
            // run in order: partnership type must be 2, then the real-name check must pass, then
            // the head image must be non-empty; each gate must pass before the next is checked.
            if (androidController.endsWith("PurchaseOrderActivity")) {//抢单跳转
                if (AppUserUtil.getInstance().getBrokerUserInfo().getPartnershipType() == 2) {
                    if (CheckRealNameDialog.check(activity)) {
                        if (TextUtils.isEmpty(AppUserUtil.getInstance().getBrokerUserInfo().getHeadImage())) {
                            AppToastUtil.toast("需要上传头像并且头像通过审核");
                        } else {
                            startActivityWithClsName(activity, androidController, bean.menuName);
                        }
                    }
                } else {
                    AppToastUtil.toast("您所属的门店没有开通抢单获客功能");
                }

            } else if (androidController.contains("ProjectStandActivity")) {//项目展示
                if (CheckRealNameDialog.check(activity)) {
                    startActivityWithClsName(activity, androidController, bean.menuName);
                }
            } else if ("com.example.yunjj.app_business.ui.activity.ReportActivity".equals(androidController)) {//申报带客
                if (CheckRealNameDialog.check(activity)) {
                    // The report event is sent only after the real-name check passes.
                    AppStatisticsManage.getInstance().event(new ReportChick("2"));
                    startActivityWithClsName(activity, androidController, bean.menuName);
                }
            } else if (androidController.equals("com.example.yunjj.app_business.ui.activity.EntrustedByCustomerActivity")) {// 客户委托
                // Customer entrust, second-hand and rent listings share the same two gates:
                // real-name check, then a non-empty head image.
                if (CheckRealNameDialog.check(activity)) {
                    if (TextUtils.isEmpty(AppUserUtil.getInstance().getBrokerUserInfo().getHeadImage())) {
                        AppToastUtil.toast("需要上传头像并且头像通过审核");
                    } else {
                        startActivityWithClsName(activity, androidController, bean.menuName);
                    }
                }
            } else if (androidController.equals("com.example.yunjj.app_business.ui.activity.SecondHandHouseListActivity")) {// 二手房
                if (CheckRealNameDialog.check(activity)) {
                    if (TextUtils.isEmpty(AppUserUtil.getInstance().getBrokerUserInfo().getHeadImage())) {
                        AppToastUtil.toast("需要上传头像并且头像通过审核");
                    } else {
                        startActivityWithClsName(activity, androidController, bean.menuName);
                    }
                }
            } else if (androidController.equals("com.example.yunjj.app_business.ui.activity.ExclusiveQRCodeActivity")) {// 专属二维码
                // The configured class name is ignored here; ExclusiveShareActivity is started
                // directly.
                ExclusiveShareActivity.start(activity);
            } else if (androidController.equals("com.example.yunjj.app_business.ui.activity.recruitment.RecruitmentListActivity")) {// 招聘
                Integer role = AppUserUtil.getInstance().getBrokerUserInfo().getRole();
                // The null check keeps unboxing from throwing; any role other than 2 does nothing
                // and shows no message.
                if (role != null && role == 2) {
                    startActivityWithClsName(activity, androidController, bean.menuName);
                }
            } else if (TextUtils.equals(androidController, "com.example.yunjj.app_business.ui.activity.rent.RentHouseListActivity")) {// 租房
                if (CheckRealNameDialog.check(activity)) {
                    if (TextUtils.isEmpty(AppUserUtil.getInstance().getBrokerUserInfo().getHeadImage())) {
                        AppToastUtil.toast("需要上传头像并且头像通过审核");
                    } else {
                        startActivityWithClsName(activity, androidController, bean.menuName);
                    }
                }
            } else {
                // Any other class name opens without gates.
                startActivityWithClsName(activity, androidController, bean.menuName);
            }
        } else {
            // Both link and class name are empty, so the entry is treated as unavailable.
            showMenuUnavailableDialog(activity, bean.menuName);
        }
    }

    public static void startActivityWithClsName(AppCompatActivity activity, String androidController, String menuName) {
        try {
            // A class name that does not resolve in this build throws ClassNotFoundException and
            // shows an upgrade toast instead of crashing.
            Class aClass = Class.forName(androidController);
            activity.startActivity(new Intent(activity, aClass));
        } catch (ClassNotFoundException e) {
            AppToastUtil.toast("请升级到最新版本再试！");
        }
    }

    public static void showMenuUnavailableDialog(AppCompatActivity activity, String menuName) {
        //弹出菜单不可用对话框
        MenuUnavailableDialog dialog = new MenuUnavailableDialog();
        // The dialog message is the menu name itself.
        dialog.setMessage(menuName);
        dialog.show(activity.getSupportFragmentManager());
    }

}
