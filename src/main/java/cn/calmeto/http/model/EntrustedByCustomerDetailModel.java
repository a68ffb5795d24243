/*
 * Adds a failure reason, a first-pending time, a status check and an area formatter to the list
 * item it extends.
 */
package cn.calmeto.http.model;

import java.math.BigDecimal;

/**
 * 业主委托详情，在列表项之外带失效原因和首次待处理时间
 */
public class EntrustedByCustomerDetailModel extends EntrustedByCustomerModel {
    private String failReason;
    /**
     * 首次待处理时间，"yyyy-MM-dd HH:mm:ss"
     */
    private String firstUntreatedTime;

    /**
     * 已处理的委托可查看生成的房源
     */
    public boolean canShowDetailByStatus() {
        // The range 60 to 69 takes in 60 and its sub-codes; 70 and anything below 60 give false.
        return getStatus() >= 60 && getStatus() < 70;
    }

    public String getFailReason() {
        return failReason;
    }

    public String getFirstUntreatedTime() {
        return firstUntreatedTime;
    }

    /**
     * 面积，去掉末尾的 0，如 89.50 为 "89.5"
     */
    public String getAreaString() {
        // Float.toString first avoids binary noise: 89.3f would become 89.30000305… through new
        // BigDecimal(float), but here it gives "89.3"; toPlainString turns 100.0 into "100" rather
        // than "1E+2".
        return new BigDecimal(Float.toString(getArea())).stripTrailingZeros().toPlainString();
    }
}
