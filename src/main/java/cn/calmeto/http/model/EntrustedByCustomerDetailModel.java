package cn.calmeto.http.model;

import java.math.BigDecimal;

/**
 * 业主委托详情
 */
public class EntrustedByCustomerDetailModel {
    private int id;
    private String userId;
    /**
     * 20 待处理，30 待联系，50 待完善，60 已处理（61、62、63 为其细分），70 已失效
     */
    private int status;
    private String failReason;
    /**
     * 首次待处理时间，"yyyy-MM-dd HH:mm:ss"
     */
    private String firstUntreatedTime;
    private String communityName;
    private int room;
    private int parlour;
    private int bathroom;
    private float area;
    private int floor;
    private int totalFloor;
    private String decorationStr;
    /**
     * 期望售价，元
     */
    private int expectedPrice;
    private String contactName;

    public int getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public int getStatus() {
        return status;
    }

    /**
     * 已处理的委托可查看生成的房源
     */
    public boolean canShowDetailByStatus() {
        return status >= 60 && status < 70;
    }

    public String getFailReason() {
        return failReason;
    }

    public String getFirstUntreatedTime() {
        return firstUntreatedTime;
    }

    public String getCommunityName() {
        return communityName;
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

    /**
     * 面积，去掉末尾的 0，如 89.50 为 "89.5"
     */
    public String getAreaString() {
        return new BigDecimal(Float.toString(area)).stripTrailingZeros().toPlainString();
    }

    public int getFloor() {
        return floor;
    }

    public int getTotalFloor() {
        return totalFloor;
    }

    public String getDecorationStr() {
        return decorationStr;
    }

    public int getExpectedPrice() {
        return expectedPrice;
    }

    /**
     * 期望售价，万元，最多两位小数
     */
    public String getExpectedPriceWan() {
        return BigDecimal.valueOf(expectedPrice)
                .divide(BigDecimal.valueOf(10000), 2, BigDecimal.ROUND_HALF_UP)
                .stripTrailingZeros().toPlainString();
    }

    public String getContactName() {
        return contactName;
    }
}
