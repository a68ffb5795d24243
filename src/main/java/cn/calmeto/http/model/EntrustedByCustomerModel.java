/*
 * Owner entrustment list item, also used to pre-fill a new listing. Almost every field is private
 * with only a getter, so the values come from deserialization. getExpectedPriceWan turns the yuan
 * price into a short string in units of ten thousand. publicType stands apart as a public field
 * with no getter.
 */
package cn.calmeto.http.model;

import java.math.BigDecimal;

/**
 * 业主委托（列表项），发布房源时也用它预填
 */
public class EntrustedByCustomerModel {
    private int id;
    private String userId;
    /**
     * 20 待处理，30 待联系，50 待完善，60 已处理（61、62、63 为其细分），70 已失效
     */
    private int status;
    private String statusStr;
    /**
     * 进入当前状态的时间
     */
    private String statusTime;
    private int communityId;
    private String communityName;
    private String areaName;
    private int room;
    private int parlour;
    private int bathroom;
    /**
     * A float, so getAreaString in the detail subclass goes through Float.toString to print it
     * cleanly.
     */
    private float area;
    private int floor;
    private int totalFloor;
    private int decoration;
    private String decorationStr;
    /**
     * 期望售价，元
     */
    private int expectedPrice;
    private String contactName;
    private String phone;
    /**
     * 小区的门店、城市独家类型和私盘、公盘
     */
    private int deptAcnType;
    private int cityAcnType;
    private int privateType;
    /**
     * Unlike the other fields, this is public with no getter, so it is read and written directly.
     */
    public boolean publicType;

    public int getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getStatusTime() {
        return statusTime;
    }

    public int getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getAreaName() {
        return areaName;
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

    public float getArea() {
        return area;
    }

    public int getFloor() {
        return floor;
    }

    public int getTotalFloor() {
        return totalFloor;
    }

    public int getDecoration() {
        return decoration;
    }

    public String getDecorationStr() {
        return decorationStr;
    }

    public int getExpectedPrice() {
        return expectedPrice;
    }

    /**
     * 期望售价，万元，最多两位小数，如 2000000 为 "200"
     */
    public String getExpectedPriceWan() {
        // Divides by 10000 with two decimals, rounding half up, then strips zeros: 2000000 gives
        // 200.00, then "200"; 1234567 gives 123.46. toPlainString keeps "200" from printing as
        // "2E+2".
        return BigDecimal.valueOf(expectedPrice)
                .divide(BigDecimal.valueOf(10000), 2, BigDecimal.ROUND_HALF_UP)
                .stripTrailingZeros().toPlainString();
    }

    public String getContactName() {
        return contactName;
    }

    public String getPhone() {
        return phone;
    }

    public int getDeptAcnType() {
        return deptAcnType;
    }

    public int getCityAcnType() {
        return cityAcnType;
    }

    public int getPrivateType() {
        return privateType;
    }
}
