/*
 * Receives callbacks from the WeChat Open SDK. The activity creates an IWXAPI for
 * WXConstants.WX_APP_ID and hands each incoming intent to handleIntent, which calls back onReq or
 * onResp on this activity. Requests are only logged. Responses are turned into a toast text, and
 * on success they also call AppUserUtil.isLogin under a condition and post a WxShareEvent. Both
 * callbacks end by finishing the activity, so it stays open only for one delivered message.
 */
package cn.calmeto.app.agent.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.calmeto.http.AppUserUtil;

import com.example.yunjj.business.constants.WXConstants;
import com.example.yunjj.business.event.WxShareEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.util.AppToastUtil;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogUtil.v("onCreate: ");

        // api must exist before handleIntent runs, and onNewIntent reuses it, so onCreate must
        // have run first.
        api = WXAPIFactory.createWXAPI(this, WXConstants.WX_APP_ID, false);

        try {
            Intent intent = getIntent();
            // An exception thrown while handling the launch intent is caught and printed instead
            // of ending onCreate early.
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        LogUtil.v("onNewIntent: ");

        // setIntent keeps getIntent in step with the newest intent before that intent is handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

        LogUtil.v("onReq: onReg type = " + req.getType());
        req.getType();

        finish();
    }

    @Override
    public void onResp(BaseResp resp) {

        LogUtil.v("onResp: errCode = " + resp.errCode);

        String result;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // Success leaves result empty, so the isEmpty check below shows no toast.
                result = "";
                // The call runs only when neither WXConstants.id nor WXConstants.type is -1.
                if (WXConstants.id != -1 && WXConstants.type != -1) {
                    AppUserUtil.isLogin();
                }
                WxShareEvent.post();
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL://用户取消
                result = "发送取消";
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED://授权被拒绝
                result = "发送被拒绝";
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT://不支持错误
                result = "不支持错误";
                break;
            default:
                result = "发送返回";
                break;
        }

        if (!TextUtils.isEmpty(result)) {
            AppToastUtil.toast(result);
        }

        // Every switch branch reaches this line, so the activity closes whatever the response code
        // is.
        finish();
    }
}
