/*
 * Checks how the WeChat callback screen reacts to a share result. Each case builds a fresh screen,
 * hands it a response that carries only an error code, then reads the latest toast and checks
 * whether the screen is finishing.
 */
package cn.calmeto.app.agent.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.calmeto.app.agent.JobTest;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The WeChat callback screen: the share's result as WeChat hands it back.
 */
public class WXEntryJobsTest extends JobTest {

    @Test
    public void shareResultsToastAndClose() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        entry.onResp(resp(BaseResp.ErrCode.ERR_USER_CANCEL));
        assertEquals("发送取消", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());

        // a share that went through closes without a word
        ShadowToast.reset();
        // A new screen is built here because the first one is already finishing after its answer.
        WXEntryActivity sent = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        sent.onResp(resp(BaseResp.ErrCode.ERR_OK));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(sent.isFinishing());
    }

    /**
     * Only errCode is set on the response; its other fields keep their defaults.
     */
    private static BaseResp resp(int errCode) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        return resp;
    }
}
