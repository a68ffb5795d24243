/*
 * Holds the paging position and every filter of a rental list query; paging starts at page 1 with
 * 10 items, and the nullable wrapper fields let any filter be left null. The price, floor and area
 * range filters each use a small nested class with nullable min and max.
 */
package cn.calmeto.http.model.agent.rent.form;

import java.util.List;

/**
 * 租房分页查询
 */
public class RentalHousePageForm {
    private int pageNumber = 1;
    private int pageSize = 10;
    public String keyword;
    public Integer communityId;
    /** 1 个人 2 门店 */
    public Integer dataType;
    public Integer deptId;
    public Integer projectCityId;
    public Integer areaId;
    public Integer sortType;
    public Integer houseType;
    /** 审核状态 */
    public Integer status;
    public Integer visible;
    public Integer shelves;
    public Integer privateType;
    public Integer acnType;
    public Integer rentalStatus;
    public Integer rentalType;
    public Integer rentalPeriod;
    public Boolean hasKey;
    public Boolean hasCollect;
    public Integer unFollowDays;
    public Integer agentRole;
    /**
     * houseSize and roomCount are lists, so several choices can be sent together.
     */
    public List<Integer> houseSize;
    public List<Integer> roomCount;
    public PriceSelect rentalPrice;
    public FloorSelect floor;
    public AreaSelect area;

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    /**
     * Either bound may be null on its own.
     */
    public static class PriceSelect {
        public Integer min;
        public Integer max;
    }

    public static class FloorSelect {
        public Integer min;
        public Integer max;
    }

    public static class AreaSelect {
        public Integer min;
        public Integer max;
    }
}
