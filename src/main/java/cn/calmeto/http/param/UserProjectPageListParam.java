/*
 * Filter, sort, location and paging input for a project list. Each private field is written
 * through its own setter, and only the page number can be read back. The public isShowLoad flag
 * sits outside that pattern and is assigned directly. Primitive fields default to 0 or false, so
 * an untouched object has every boolean filter false and both coordinates at 0.0.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;
import java.util.List;

public class UserProjectPageListParam extends BaseParam {
    /**
     * Public and without a setter, unlike every other field in this class.
     */
    public boolean isShowLoad;
    private int pageNumber;
    private int pageSize;
    private String key;
    private int areaId;
    private int distance;
    private List<Integer> room;
    private List<Integer> type;
    private int isNew;
    private boolean haveTicket;
    private int openTime;
    private int proxyProject;
    private int listType;
    private int sort;
    private int deptId;
    /**
     * Latitude and longitude are doubles, unlike the float pair in
     * SecondHandCommunityLostAddParam, and stay 0.0 until set.
     */
    private double latitude;
    private double longitude;
    private boolean matCommission;
    private boolean quickCommission;
    private boolean highCommission;
    private boolean haveDiscount;
    private boolean exclusive;
    private boolean vr;
    private List<String> totalPriceList;
    private List<String> priceShort;
    private String userId;

    /**
     * The only getter here, so the page number is the one value a caller can read back, for
     * instance to compute the next page as getPageNumber() + 1 before calling setPageNumber.
     */
    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    /**
     * List setters keep the caller's reference rather than a copy, so editing that list afterwards
     * also changes what this object holds; room, type, totalPriceList and priceShort all behave
     * this way.
     */
    public void setRoom(List<Integer> room) {
        this.room = room;
    }

    public void setType(List<Integer> type) {
        this.type = type;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setHaveTicket(boolean haveTicket) {
        this.haveTicket = haveTicket;
    }

    public void setOpenTime(int openTime) {
        this.openTime = openTime;
    }

    public void setProxyProject(int proxyProject) {
        this.proxyProject = proxyProject;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMatCommission(boolean matCommission) {
        this.matCommission = matCommission;
    }

    public void setQuickCommission(boolean quickCommission) {
        this.quickCommission = quickCommission;
    }

    public void setHighCommission(boolean highCommission) {
        this.highCommission = highCommission;
    }

    public void setHaveDiscount(boolean haveDiscount) {
        this.haveDiscount = haveDiscount;
    }

    public void setExclusive(boolean exclusive) {
        this.exclusive = exclusive;
    }

    public void setVr(boolean vr) {
        this.vr = vr;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTotalPriceList(List<String> totalPriceList) {
        this.totalPriceList = totalPriceList;
    }

    public void setPriceShort(List<String> priceShort) {
        this.priceShort = priceShort;
    }
}
