/*
 * Holds ID card data: front and back image URLs, card id, real name, valid date and address. Only
 * the first four have getters, so validDate and address can be set but not read back through this
 * class.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class DoUserInfoCheckParam extends BaseParam {
    private String cardUrl;
    private String backCardUrl;
    private String cardId;
    private String realName;
    private String validDate;
    private String address;

    public String getCardUrl() {
        return cardUrl;
    }

    public void setCardUrl(String cardUrl) {
        this.cardUrl = cardUrl;
    }

    public String getBackCardUrl() {
        return backCardUrl;
    }

    public void setBackCardUrl(String backCardUrl) {
        this.backCardUrl = backCardUrl;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
