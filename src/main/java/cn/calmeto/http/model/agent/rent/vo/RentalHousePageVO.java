/*
 * Holds one rental listing as shown in a list row, plus three derived views: a watermarked cover
 * URL, an integer fee that tolerates a missing value, and whether the check status counts as under
 * review. selected is local UI state only. The audit record classes in this package extend this
 * class with request and change fields.
 */
package cn.calmeto.http.model.agent.rent.vo;

import android.text.TextUtils;

import com.solvitor.commonlib.util.OsThumbUtil;

import java.io.Serializable;

/**
 * 租房列表项
 */
public class RentalHousePageVO implements Serializable {
    public int rentalId;
    public Integer roomId;
    public String title;
    public String coverUrl;
    public String communityName;
    /** 楼栋单元门牌 */
    public String buildConcat;
    public String struct;
    /** 1 整租 2 合租 */
    public int rentalType;
    /** 合租房间数 */
    public int rentalNum;
    /** 1 月租 2 年租 */
    public int rentalPeriod;
    public Float rentalFee;
    public String projectSource;
    public String maintainer;
    public String maintainDeptName;
    public String deptName;
    public boolean shelves;
    public boolean invalid;
    public boolean isDel;
    /** 61 平台审核中 65 门店审核中 */
    public int checkStatus;

    /** 本地: 是否选中 */
    public boolean selected;

    public int getRentalId() {
        return rentalId;
    }

    public String getCoverUrlWithWM() {
        // Null or empty coverUrl is returned as is, so the watermark helper only ever receives a
        // non-empty URL.
        return TextUtils.isEmpty(coverUrl) ? coverUrl : OsThumbUtil.watermark(coverUrl);
    }

    public int getIntRentalFee() {
        // A missing fee reads as 0. intValue truncates toward zero, so 2599.9 yields 2599.
        return rentalFee == null ? 0 : rentalFee.intValue();
    }

    public boolean isStatusInChecking() {
        // Only the two review codes in the checkStatus note count: 61 or 65 gives true, and any
        // other code gives false.
        return checkStatus == 61 || checkStatus == 65;
    }
}
