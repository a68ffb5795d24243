package com.example.yunjj.business.adapter.data;

import java.io.Serializable;

/**
 * A customer to report (or report again): name, phone, gender, source and the number of visitors.
 * The phone can be given whole or with its middle hidden, by phoneNumberType: 1 全号, 2 前三后四,
 * 3 前三后五, 4 前四后四, 5 前三后六 (of an 11-digit number).
 */
public class ReportCustomerData implements Serializable {

    private static final String[] PHONE_NUMBER_TYPE_STR = {"全号", "前三后四", "前三后五", "前四后四", "前三后六"};
    /**
     * Digits shown at the front and at the back, by type (index type - 1).
     */
    private static final int[][] PHONE_NUMBER_SHOWN = {{11, 0}, {3, 4}, {3, 5}, {4, 4}, {3, 6}};
    private static final int PHONE_LENGTH = 11;

    private int reportId;
    private int projectId;
    private String remark;
    private String customerName;
    private String customerPhone;
    private String publicUserId;
    /** 1 男 2 女; a new customer starts as 男, as the form's reset shows. */
    private int gender = 1;
    /** 1 本地 2 外地 3 港澳台; a new customer starts as 本地. */
    private int source = 1;
    private int visitNum;
    private int phoneNumberType = 1;
    /**
     * The whole number (type 1) or its shown front.
     */
    private String phoneNumberFront;
    private String phoneNumberBack;

    public int getReportId() {
        return reportId;
    }

    public void setReportId(int reportId) {
        this.reportId = reportId;
    }

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getPublicUserId() {
        return publicUserId;
    }

    public void setPublicUserId(String publicUserId) {
        this.publicUserId = publicUserId;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getVisitNum() {
        return visitNum;
    }

    public void setVisitNum(int visitNum) {
        this.visitNum = visitNum;
    }

    public int getPhoneNumberType() {
        return phoneNumberType;
    }

    public void setPhoneNumberType(int phoneNumberType) {
        this.phoneNumberType = phoneNumberType;
    }

    public String getPhoneNumberFront() {
        return phoneNumberFront;
    }

    public void setPhoneNumberFront(String phoneNumberFront) {
        this.phoneNumberFront = phoneNumberFront;
    }

    public String getPhoneNumberBack() {
        return phoneNumberBack;
    }

    public void setPhoneNumberBack(String phoneNumberBack) {
        this.phoneNumberBack = phoneNumberBack;
    }

    private int[] shown() {
        int index = phoneNumberType - 1;
        return index >= 0 && index < PHONE_NUMBER_SHOWN.length ? PHONE_NUMBER_SHOWN[index] : PHONE_NUMBER_SHOWN[0];
    }

    public String getPhoneNumberTypeStr() {
        int index = phoneNumberType - 1;
        return index >= 0 && index < PHONE_NUMBER_TYPE_STR.length ? PHONE_NUMBER_TYPE_STR[index] : PHONE_NUMBER_TYPE_STR[0];
    }

    /**
     * The stars standing for the hidden middle, e.g. "****" for 前三后四.
     */
    public String getPhoneNumberMidByType() {
        int[] shown = shown();
        StringBuilder mid = new StringBuilder();
        for (int i = shown[0] + shown[1]; i < PHONE_LENGTH; i++) {
            mid.append('*');
        }
        return mid.toString();
    }

    /**
     * Splits a whole number into the front and back that the type shows; a number too short for
     * the type is kept whole in front.
     */
    public void setPhoneNumberByType(String phone) {
        if (phone == null) {
            phoneNumberFront = null;
            phoneNumberBack = null;
            return;
        }
        int[] shown = shown();
        if (phoneNumberType == 1 || phone.length() < shown[0] + shown[1]) {
            phoneNumberFront = phone;
            phoneNumberBack = null;
            return;
        }
        phoneNumberFront = phone.substring(0, shown[0]);
        phoneNumberBack = phone.substring(phone.length() - shown[1]);
    }

    /**
     * The number as reported: whole, or front, stars and back, e.g. "138****8000".
     */
    public String getPhoneNumber() {
        String front = phoneNumberFront == null ? "" : phoneNumberFront;
        if (phoneNumberType == 1) {
            return front;
        }
        String back = phoneNumberBack == null ? "" : phoneNumberBack;
        return front + getPhoneNumberMidByType() + back;
    }
}
