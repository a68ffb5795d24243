package com.example.yunjj.business.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.LoadingUtil;

import java.util.HashMap;

import cn.calmeto.http.HttpService;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Phone calls. A number the agent may see is dialled as it is (callRealPhone). Customers and
 * owners are called through the platform's privacy number: the server binds a number to the
 * call and the dialler opens with it.
 */
public class AppCallPhoneHelper {

    /**
     * Whom a privacy call goes to; code is what the server takes.
     */
    public enum TYPE {
        /** an app user, by user id */
        CALL_USER(1),
        /** a customer of the agent's contacts, by customer id */
        CALL_CUSTOMER(2),
        /** the owner of a second-hand house, by house id */
        CALL_OWNER_WITH_SH(3),
        /** the owner of a rental, by contact id */
        CALL_OWNER_WITH_RH(4),
        /** the owner who entrusted a house, by entrust id */
        CALL_ENTRUSTED(5),
        /** the buyer of a purchase order, by order id */
        CALL_FIND_ROOM(6);

        public final int code;

        TYPE(int code) {
            this.code = code;
        }
    }

    interface CallPhoneService {
        /** The privacy number for the call: type, objectId, userId. */
        @POST("agent/privacyPhone/bind")
        Call<HttpResult<String>> bindPrivacyPhone(@Body HashMap<String, Object> param);
    }

    /**
     * Opens the dialler with the number; an empty number only toasts.
     */
    public static void callRealPhone(Context context, String phone) {
        if (context == null) return;
        if (TextUtils.isEmpty(phone)) {
            AppToastUtil.toast("暂无联系方式");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppToastUtil.toast("无法拨打电话");
        }
    }

    public static void callRealPhone(Fragment fragment, String phone) {
        callRealPhone(fragment.getActivity(), phone);
    }

    /**
     * Calls an app user.
     */
    public static void call(Context context, String userId) {
        callSpecialType(context, TYPE.CALL_USER, userId, userId);
    }

    public static void callWithEntrusted(Context context, String entrustId, String userId) {
        callSpecialType(context, TYPE.CALL_ENTRUSTED, entrustId, userId);
    }

    public static void callWithEntrusted(Fragment fragment, String entrustId, String userId) {
        callWithEntrusted(fragment.getActivity(), entrustId, userId);
    }

    public static void callWithFindRoom(Fragment fragment, int purchaseOrderId, String userId) {
        callSpecialType(fragment.getActivity(), TYPE.CALL_FIND_ROOM, String.valueOf(purchaseOrderId), userId);
    }

    public static void callSpecialType(Fragment fragment, TYPE type, String objectId, String userId) {
        callSpecialType(fragment.getActivity(), type, objectId, userId);
    }

    /**
     * Asks the server for the privacy number of the call and dials it; a refusal toasts the
     * server's message.
     */
    public static void callSpecialType(Context context, TYPE type, String objectId, String userId) {
        if (context == null) return;
        LoadingUtil.show(context);
        HashMap<String, Object> param = new HashMap<>();
        param.put("type", type.code);
        param.put("objectId", objectId);
        param.put("userId", userId);
        HttpService.executeHttp(() -> {
            HttpResult<String> result = HttpUtil.excuteHttp(
                    HttpService.getRetrofit().create(CallPhoneService.class).bindPrivacyPhone(param));
            AppExecutors.postToMainThread(() -> {
                LoadingUtil.hide();
                if (result.isSuccess() && !TextUtils.isEmpty(result.getData())) {
                    callRealPhone(context, result.getData());
                } else {
                    AppToastUtil.toast(TextUtils.isEmpty(result.getMsg()) ? "暂时无法拨打，请稍后重试" : result.getMsg());
                }
            });
        });
    }
}
