/*
 * Read-only entry of a cloud-number call log: start time as text, direction code, length in
 * seconds, and the URL fields recOssUrl and recUrl, all returned as received.
 */
package cn.calmeto.http.model;

/**
 * 云号码通话记录
 */
public class CloudNumberDetailCallLogModel {
    private String startCallTime;
    /**
     * 0 呼出，其他 呼入
     */
    private int callType;
    /**
     * 通话时长，秒
     */
    private int duration;
    private String recOssUrl;
    private String recUrl;

    public String getStartCallTime() {
        return startCallTime;
    }

    public int getCallType() {
        return callType;
    }

    public int getDuration() {
        return duration;
    }

    public String getRecOssUrl() {
        return recOssUrl;
    }

    public String getRecUrl() {
        return recUrl;
    }
}
