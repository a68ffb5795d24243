/*
 * Read-only result of reading a mainland travel permit: the region type, name, number and validity
 * dates.
 */
package cn.calmeto.http.model;

/**
 * 来往内地通行证识别结果
 */
public class MainlandPermitVerifiedModel {
    /**
     * 1 港澳，2 台湾
     */
    private int type;
    private String name;
    private String number;
    /**
     * The validity dates stay as server text and are not parsed here.
     */
    private String effectiveStartTime;
    private String effectiveEndTime;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getEffectiveStartTime() {
        return effectiveStartTime;
    }

    public String getEffectiveEndTime() {
        return effectiveEndTime;
    }
}
