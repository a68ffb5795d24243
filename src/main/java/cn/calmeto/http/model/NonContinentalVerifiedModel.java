/*
 * Read-only result of reading a non-mainland resident's ID: name, number and validity dates.
 */
package cn.calmeto.http.model;

/**
 * 非内地居民证件识别结果
 */
public class NonContinentalVerifiedModel {
    private String name;
    private String idCardNo;
    private String effectiveStartTime;
    private String effectiveEndTime;

    public String getName() {
        return name;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getEffectiveStartTime() {
        return effectiveStartTime;
    }

    public String getEffectiveEndTime() {
        return effectiveEndTime;
    }
}
