/*
 * Holds a single long appPopupTimestamp, set through its setter and 0 until then.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class FeedbackPrizeParam extends BaseParam {
    private long appPopupTimestamp;

    public void setAppPopupTimestamp(long appPopupTimestamp) {
        this.appPopupTimestamp = appPopupTimestamp;
    }
}
