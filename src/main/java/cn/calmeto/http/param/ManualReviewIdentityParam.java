/*
 * Collects data for a manual identity review: certificate type, real name, card number, valid
 * date, front, back and hand-held image strings, and the user id. Each field has a setter and none
 * has a getter.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class ManualReviewIdentityParam extends BaseParam {
    /**
     * An int code, 0 until setCertificateType is called.
     */
    private int certificateType;
    private String realName;
    private String cardNumber;
    private String validDate;
    private String frontImg;
    private String backImg;
    private String handHeldImg;
    private String userId;

    public void setCertificateType(int certificateType) {
        this.certificateType = certificateType;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public void setFrontImg(String frontImg) {
        this.frontImg = frontImg;
    }

    public void setBackImg(String backImg) {
        this.backImg = backImg;
    }

    public void setHandHeldImg(String handHeldImg) {
        this.handHeldImg = handHeldImg;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
