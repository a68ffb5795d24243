/*
 * Holds one second-hand listing row as public fields, which can also be built by copying from a
 * detail object, plus display helpers that read those fields to produce a title, an area string, a
 * total price in units of ten thousand and a unit price. The helpers never write fields, so they
 * can be called in any order once the fields are set. isSelect is list-selection state kept on the
 * row itself.
 */
package cn.calmeto.http.model.agent.sh.vo;

import android.text.TextUtils;

import java.io.Serializable;

import com.solvitor.commonlib.util.NumberUtil;

/**
 * 二手房列表项
 */
public class ShProjectPageVO implements Serializable {
    public int id;
    public String shTitle;
    public String coverUrl;
    public String communityName;
    public String areaName;
    public String address;
    /** 楼栋单元门牌 */
    public String buildConcat;
    public String struct;
    public int room;
    /** 面积, ㎡ */
    public float area;
    /** 总价, 元 */
    public Float sumPrice;
    public String projectSource;
    public String maintainAgentName;
    public String maintainDeptName;
    public String departmentName;
    /** 1 在售 其它 已售 */
    public int saleStatus;
    public boolean shelves;
    public boolean hasVideo;
    public boolean hasVr;
    public boolean realHouse;
    public boolean isEntrust;
    public boolean isUnique;
    /** 1 不满两年 2 满两年 3 满五年 */
    public int houseAge;
    /** 1 随时看房 2 周末看房 3 预约看房 */
    public int viewTime;
    public boolean invalid;
    /** 0 未锁盘 */
    public int orderLock;
    /** 0 不在公池 1 门店公池 2 品牌公池 */
    public int poolState;
    /** 移入门店、品牌公池的时间, 毫秒 */
    public long deptPoolTime;
    public long brandPoolTime;
    public String oldMaintainConcat;
    /** 未维护天数 */
    public int maintainDay;
    /** 是否维护人 */
    public boolean isMaintain;
    /** 可直接查看房号 */
    public boolean isAuthorityManForLookingShCode;
    /** 房号查看申请 */
    public int applyStatus;
    public int applyId;
    /** 跟进关联房源的状态 */
    public Boolean status;

    /** 本地: 是否选中 */
    public boolean isSelect;

    /**
     * Copies the fields a row shares with the detail object. A null input returns an empty row
     * with default values rather than null, so callers need no null check. Fields with no
     * counterpart here, such as hasVideo, hasVr, buildConcat, the pool times and isSelect, keep
     * their defaults.
     */
    public static ShProjectPageVO toSecondHandHouseListModel(ShProjectDetailVO vo) {
        ShProjectPageVO pageVO = new ShProjectPageVO();
        if (vo == null) {
            return pageVO;
        }
        pageVO.id = vo.getId();
        pageVO.shTitle = vo.getShTitle();
        pageVO.coverUrl = vo.getCoverUrl();
        pageVO.communityName = vo.getCommunityName();
        pageVO.areaName = vo.getAreaName();
        pageVO.address = vo.getAddress();
        pageVO.struct = vo.getStruct();
        pageVO.room = vo.getRoom();
        pageVO.area = vo.getArea();
        pageVO.sumPrice = vo.getSumPrice();
        pageVO.projectSource = vo.getProjectSource();
        pageVO.saleStatus = vo.getSaleStatus();
        pageVO.shelves = vo.isShelves();
        pageVO.realHouse = vo.isRealHouse();
        pageVO.isEntrust = vo.isEntrust();
        pageVO.isUnique = vo.isUnique();
        pageVO.houseAge = vo.getHouseAge();
        pageVO.viewTime = vo.getViewTime();
        pageVO.orderLock = vo.orderLock;
        pageVO.poolState = vo.poolState;
        pageVO.isAuthorityManForLookingShCode = vo.houseNumCanView;
        pageVO.applyStatus = vo.getApplyStatus();
        pageVO.applyId = vo.getApplyId();
        // Maintainer names are copied only when the detail carries a maintainer object; otherwise
        // both stay null.
        if (vo.getMaintainVO() != null) {
            pageVO.maintainAgentName = vo.getMaintainVO().agentName;
            pageVO.maintainDeptName = vo.getMaintainVO().deptName;
        }
        return pageVO;
    }

    /**
     * Falls back to the community name when the title is null or empty.
     */
    public String getShTitleStr() {
        return TextUtils.isEmpty(shTitle) ? communityName : shTitle;
    }

    public String getAreaString() {
        return NumberUtil.formatLast0(area);
    }

    /** 总价, 万 */
    public String getSumPriceStringWan() {
        // Divides yuan by ten thousand before formatting, so 2,350,000 becomes 235. A missing
        // price gives an empty string instead of throwing on unboxing.
        return sumPrice == null ? "" : NumberUtil.formatLast0(sumPrice / 10000f);
    }

    /** 单价, 元/㎡ */
    public int getUnitPriceInt() {
        // A missing price or a non-positive area returns 0, which also prevents division by zero.
        if (sumPrice == null || area <= 0) {
            return 0;
        }
        // The cast truncates toward zero: 1,000,000 over 89.5 ㎡ is about 11173.18, giving 11173.
        return (int) (sumPrice / area);
    }
}
