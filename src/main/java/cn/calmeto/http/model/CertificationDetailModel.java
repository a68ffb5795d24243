/*
 * Carries the details of a real-name verification as read-only strings: name, ID number, photo,
 * city, document type name and validity end date. It is Serializable, so the whole record can be
 * written out and restored as one object.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

/**
 * 实名认证详情
 */
public class CertificationDetailModel implements Serializable {
    private String realName;
    private String cardId;
    private String headImage;
    private String cityName;
    /**
     * 证件类型名
     */
    private String certificateName;
    private String effectiveEndTime;

    public String getRealName() {
        return realName;
    }

    public String getCardId() {
        return cardId;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCertificateName() {
        return certificateName;
    }

    public String getEffectiveEndTime() {
        return effectiveEndTime;
    }
}
