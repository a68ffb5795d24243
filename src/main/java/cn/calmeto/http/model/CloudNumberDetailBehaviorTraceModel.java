/*
 * One step of a customer's browsing trail: the kind of item viewed, its id, source, time and view
 * count. The item's details are kept as a Gson tree, which getDetailObj converts to an org.json
 * object.
 */
package cn.calmeto.http.model;

import com.google.gson.JsonElement;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 客户的浏览足迹
 */
public class CloudNumberDetailBehaviorTraceModel {
    /**
     * 1 楼盘，2 户型，3 特价房，4 网店，5 文章，6 二手房，7 租房
     */
    private int type;
    private String objectId;
    /**
     * 浏览来源
     */
    private int sysSource;
    private long timeStamp;
    /**
     * 第几次浏览
     */
    private int count;
    /**
     * 浏览对象的详情，JSON 对象或其文本
     */
    private JsonElement detail;

    public int getType() {
        return type;
    }

    public String getObjectId() {
        return objectId;
    }

    public int getSysSource() {
        return sysSource;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public int getCount() {
        return count;
    }

    /**
     * @return 详情，没有或无法解析时为 null
     */
    public JSONObject getDetailObj() {
        if (detail == null || detail.isJsonNull()) {
            return null;
        }
        try {
            // A string holding {"a":1} is unwrapped and parsed as that object. Numbers, booleans,
            // arrays, or text that is not an object throw, and the catch returns null.
            if (detail.isJsonPrimitive()) {
                return new JSONObject(detail.getAsString());
            }
            return new JSONObject(detail.toString());
        } catch (JSONException e) {
            return null;
        }
    }
}
