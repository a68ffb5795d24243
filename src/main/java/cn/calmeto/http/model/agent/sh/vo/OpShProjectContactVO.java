/*
 * Owner contact on a listing, made Serializable, with a helper that hides the middle of the phone
 * number for display.
 */
package cn.calmeto.http.model.agent.sh.vo;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 二手房联系人(业主)
 */
public class OpShProjectContactVO implements Serializable {
    private int id;
    private String contactName;
    private String contactPhone;
    /** 65 审核中 66 新增联系人待验证 */
    private int checkStatus;

    public int getId() {
        return id;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    /** 中间四位隐藏的电话 */
    public String getContactPhoneSpecial() {
        // The number is returned unchanged when it is empty, already contains *, or is shorter
        // than 11 characters, so the substrings below never go out of range.
        if (TextUtils.isEmpty(contactPhone) || contactPhone.contains("*") || contactPhone.length() < 11) {
            return contactPhone;
        }
        // Keeps the first three and last four characters, e.g. 12345678901 becomes 123****8901; a
        // longer number still shows only four stars.
        return contactPhone.substring(0, 3) + "****" + contactPhone.substring(contactPhone.length() - 4);
    }

    public int getCheckStatus() {
        return checkStatus;
    }
}
