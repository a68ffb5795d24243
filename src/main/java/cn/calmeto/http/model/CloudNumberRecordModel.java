/*
 * Read-only row of a cloud-number call list: the customer's id and names, the call direction and
 * start time, and whether the call was missed.
 */
package cn.calmeto.http.model;

/**
 * 云号码通话
 */
public class CloudNumberRecordModel {
    private String userId;
    private String realName;
    private String nickName;
    /**
     * Kept apart from callType, so direction and missed state are read separately.
     */
    private boolean isMiss;
    /**
     * 0 呼出，其他 呼入
     */
    private int callType;
    private String startCallTime;

    public String getUserId() {
        return userId;
    }

    public String getRealName() {
        return realName;
    }

    public String getNickName() {
        return nickName;
    }

    public boolean isMiss() {
        return isMiss;
    }

    public int getCallType() {
        return callType;
    }

    public String getStartCallTime() {
        return startCallTime;
    }
}
