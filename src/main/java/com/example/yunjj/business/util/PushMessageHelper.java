/*
 * Handles taps on push notifications. getExtrasBean parses the intent's JSON extra into an
 * ExtrasBean and always hands the result to the callback, as null when there is no usable extra.
 * dispatcherAppMsg then maps msgType through PushMsgTypeEnum and opens that type's page through
 * Router. For SYS_NOTICE it posts a home tab event instead of opening a page.
 */
package com.example.yunjj.business.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.example.yunjj.business.enums.PushMsgTypeEnum;
import com.example.yunjj.business.event.ClickHomeTabEvent;
import com.example.yunjj.business.router.Router;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.solvitor.commonlib.LogUtil;

/**
 * Taps on push notifications. The notification's intent carries the push's extras as JSON
 * (msgType, objectId); dispatcherAppMsg opens the page of the message type.
 */
public class PushMessageHelper {

    private static final String TAG = "PushMessageHelper";

    /** Intent extra holding the push's extras (JSON). */
    public static final String EXTRA_PUSH_EXTRAS = "push_extras";

    public interface ExtrasCallback {
        void onExtras(ExtrasBean bean);
    }

    public static class ExtrasBean {
        /**
         * Gson fills these private fields by reflection from the JSON keys msgType and objectId.
         * No setters are needed.
         */
        private int msgType;
        private String objectId;

        public int getMsgType() {
            return msgType;
        }

        int objectIdAsInt() {
            try {
                // A missing objectId reaches parseInt as null, and like non-numeric text it throws
                // NumberFormatException, which gives 0.
                return Integer.parseInt(objectId);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    /**
     * Gives the extras of a tapped push in the intent, or null when the intent is no push.
     */
    public static void getExtrasBean(Activity activity, Intent intent, ExtrasCallback callback) {
        String json = intent == null ? null : intent.getStringExtra(EXTRA_PUSH_EXTRAS);
        ExtrasBean bean = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                bean = new Gson().fromJson(json, ExtrasBean.class);
            } catch (JsonSyntaxException e) {
                LogUtil.e(TAG, "bad push extras: " + json);
            }
        }
        // The callback runs for every intent, so callers must handle a null bean for a non-push
        // intent or malformed JSON.
        callback.onExtras(bean);
    }

    public static void dispatcherAppMsg(FragmentActivity activity, ExtrasBean bean) {
        if (activity == null || bean == null) return;
        PushMsgTypeEnum type = PushMsgTypeEnum.getByMsgType(bean.getMsgType());
        // A msgType with no enum entry is only logged, and nothing opens.
        if (type == null) {
            LogUtil.i(TAG, "unknown push msgType " + bean.getMsgType());
            return;
        }
        // The id is parsed once for every type, even though only REPORT, PROJECT_DYNAMIC and
        // SPECIAL_ROOM pass it on.
        int id = bean.objectIdAsInt();
        switch (type) {
            case REPORT:
                Router.app.deal.toRePortDetailActivity(activity, id);
                break;
            case CERTIFICATION:
                Router.app.agent.toCertificationResult(activity);
                break;
            case JOIN_SHOP:
                Router.app.joinShop.starCertificationAuditActivity(activity);
                break;
            case TRANSFER_DEPT:
                Router.app.joinShop.starCertificationAuditActivityForTransferDept(activity);
                break;
            case PROJECT_DYNAMIC:
                Router.app.project.startProjectDetailActivityWithNewTask(activity, id);
                break;
            case SPECIAL_ROOM:
                Router.app.project.startSpecialRoomDetailActivityWithNewTask(activity, id);
                break;
            case ENTRUSTED:
                Router.app.secondHand.startEntrustedByCustomerActivity(activity, 0);
                break;
            case SYS_NOTICE:
                // 消息 tab
                ClickHomeTabEvent.post(3);
                break;
            case PURCHASE_ORDER:
                Router.app.agent.toPurchaseOrderActivity(activity, 0);
                break;
            case HAVE_PURCHASE_ORDER:
                // Opens the same screen as PURCHASE_ORDER, differing only in the second argument,
                // 1 instead of 0.
                Router.app.agent.toPurchaseOrderActivity(activity, 1);
                break;
            case VISITOR:
                Router.app.agent.toVisitorActivity(activity);
                break;
        }
    }
}
