/*
 * One special-price room in a list. The class implements Serializable, so instances can go through
 * Java object serialization. Most fields are private with getters. Only the three money strings
 * have setters, so callers can replace them after loading. status drives both the sell check and
 * the label text.
 */
package cn.calmeto.http.model.agent.special;

import java.io.Serializable;

/**
 * 特价房
 */
public class RoomListBean implements Serializable {
    private int roomId;
    private String projectName;
    private String projectAddress;
    private String coverUrl;
    private String roomNo;
    /**
     * building, decoration and goodPrice are public fields read directly and have no getters.
     */
    public String building;
    private int room;
    private int parlour;
    private int bathroom;
    private String area;
    private String aspect;
    public int decoration;
    /** 原总价 */
    private String sumMoney;
    /** 特价总价 */
    private String goodSumMoney;
    /** 优惠金额 */
    private String preferSumMoney;
    /** 单价 */
    public String goodPrice;
    /** 1 在售 2 待售 3 停售 其它 售罄 */
    private int status;
    private String expiredTime;

    public int getRoomId() {
        return roomId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectAddress() {
        return projectAddress;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public int getRoom() {
        return room;
    }

    public int getParlour() {
        return parlour;
    }

    public int getBathroom() {
        return bathroom;
    }

    public String getArea() {
        return area;
    }

    public String getAspect() {
        return aspect;
    }

    public String getSumMoney() {
        return sumMoney;
    }

    /**
     * The money setters take any string, and no format is checked here.
     */
    public void setSumMoney(String sumMoney) {
        this.sumMoney = sumMoney;
    }

    public String getGoodSumMoney() {
        return goodSumMoney;
    }

    public void setGoodSumMoney(String goodSumMoney) {
        this.goodSumMoney = goodSumMoney;
    }

    public String getPreferSumMoney() {
        return preferSumMoney;
    }

    public void setPreferSumMoney(String preferSumMoney) {
        this.preferSumMoney = preferSumMoney;
    }

    public int getStatus() {
        return status;
    }

    public String getExpiredTime() {
        return expiredTime;
    }

    /**
     * Uses the same rule as the detail model: 1 or 2 is sellable, while 3 (stopped) and every
     * other value are not.
     */
    public boolean isSellValid() {
        return status == 1 || status == 2;
    }

    /**
     * The switch covers 1 to 3, and default catches everything else. For example, 2 gives "待售",
     * while 0 (unset) or 9 gives "售罄".
     */
    public String getStatusString() {
        switch (status) {
            case 1:
                return "在售";
            case 2:
                return "待售";
            case 3:
                return "停售";
            default:
                return "售罄";
        }
    }
}
