/*
 * Detail of one second-hand listing: location, layout, price, media, sale and audit state, the
 * current agent's roles and the house-number viewing permission. Most fields are read through
 * getters only. A few setters let the collection, store, real-house apply, contacts and
 * viewing-apply values be overwritten after the detail is loaded. Label getters turn codes into
 * text, some through static helpers on AgentShProjectForm. The role checks read agentRole, or
 * compare creator with the logged-in user from AppUserUtil.
 */
package cn.calmeto.http.model.agent.sh.vo;


import com.solvitor.commonlib.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.ProjectPeripheryBean;
import cn.calmeto.http.model.agent.sh.form.AgentShProjectForm;

/**
 * 二手房详情
 */
public class ShProjectDetailVO {
    private int id;
    private String shCode;
    private String shTitle;
    private String coverUrl;
    private int cityId;
    private String cityName;
    private String areaName;
    /**
     * Boxed, so it can be null.
     */
    private Integer communityId;
    private String communityName;
    private String communityAddress;
    private String address;
    private double latitude;
    private double longitude;
    private String building;
    private String buildingUnit;
    private String unit;
    private String unitUnit;
    private String houseNumber;
    /** 房号 */
    private String shHouseNo;
    private int floor;
    private int totalFloor;
    /**
     * hasElevator gates getStaircasesRatioString; the two counts below are boxed and can be null
     * even when it is true.
     */
    private boolean hasElevator;
    private Integer elevatorNum;
    private Integer elevatorHousehold;
    /**
     * These counts are primitives here, while struct is a separate stored layout string and is not
     * built from them.
     */
    private int room;
    private int parlour;
    private int bathroom;
    private String struct;
    private float area;
    private String aspect;
    private int decoration;
    private Integer houseType;
    /** 1 不满两年 2 满两年 3 满五年 */
    private int houseAge;
    private Integer rightYear;
    private Integer shBuildTime;
    private boolean unique;
    /** 1 随时看房 2 周末看房 3 预约看房 */
    private int viewTime;
    private boolean key;
    /** 总价, 元 */
    private Float sumPrice;
    /** 单价, 元/㎡ */
    private Integer unitPrice;
    private String projectSource;
    private String updateTime;
    private String sellingText;
    private String ownerText;
    private String agentText;
    private List<OpShPictureVO> houseImgs;
    private List<OpShVideoVO> videos;
    private List<OpShVrVO> vrs;
    private List<ProjectPeripheryBean> projectPeripheryList;

    /** 1 在售 2 已售 3 延迟上架 4 钥匙锁盘 */
    private int saleStatus;
    private boolean shelves;
    private int jointSell;
    private int joinAcn;
    /** 61 审核中 62 通过 63 驳回 66 待门店审核 */
    private int checkStatus;
    private boolean saleChecking;
    private boolean shelvesChecking;
    private boolean acnChecking;
    /**
     * editPrice and editCheck are read through canEditPrice and canEditCheck.
     */
    private boolean editPrice;
    private boolean editCheck;
    /** 业主认证 */
    private boolean hasCheck;
    private boolean realHouse;
    private boolean hasRealHouseApply;
    private boolean entrust;
    private int collection;
    private boolean hasAddStore;

    /** 当前经纪人的角色 1 店东 2 维护人 4 钥匙人 6 实勘人 */
    private ArrayList<Integer> agentRole;
    private int departmentId;
    private ShMaintainerVO maintainVO;
    private List<ShMaintainerVO> ownerList;
    /**
     * Compared with the logged-in user's id by isCreator.
     */
    private ShMaintainerVO creator;
    private List<OpShProjectContactVO> contacts;

    /** 房号查看申请 */
    private int applyStatus;
    /**
     * applyId, remainDays and hasPostponeApply have setters, together with applyStatus, so the
     * viewing-apply state can be overwritten after the detail is loaded.
     */
    private int applyId;
    private Integer remainDays;
    private int hasPostponeApply;

    /** 1 内网 */
    public int type;
    public int privateType;
    public boolean publicType;
    public int cityAcnType;
    /** 门店联卖权限 10 无 20 同品牌 21 跨品牌 */
    public int curCityJoinAcn;
    public int typeCheckStatus;
    public ShMaintainerVO collateVO;
    public int collateType;
    public int collateReportId;
    public Integer editCollateType;
    /** 0 不在公池 */
    public int poolState;
    /** 0 未锁盘 */
    public int orderLock;
    public boolean houseNumCanView;

    public int getId() {
        return id;
    }

    public String getShCode() {
        return shCode;
    }

    public String getShTitle() {
        return shTitle;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public Integer getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getCommunityAddress() {
        return communityAddress;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getBuilding() {
        return building;
    }

    public String getBuildingUnit() {
        return buildingUnit;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnitUnit() {
        return unitUnit;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public String getShHouseNo() {
        return shHouseNo;
    }

    public int getFloor() {
        return floor;
    }

    public int getTotalFloor() {
        return totalFloor;
    }

    public String getFloorString() {
        // The result is always floor, slash, total floor, e.g. 5 and 18 give 5/18层; zero gets no
        // special case.
        return floor + "/" + totalFloor + "层";
    }

    public boolean isHasElevator() {
        return hasElevator;
    }

    public Integer getElevatorNum() {
        return elevatorNum;
    }

    public Integer getElevatorHousehold() {
        return elevatorHousehold;
    }

    public String getStaircasesRatioString() {
        // Same rule as the comparison view: an elevator and both counts are needed, e.g. 2 and 6
        // give 2梯6户; otherwise "-".
        if (!hasElevator || elevatorNum == null || elevatorHousehold == null) {
            return "-";
        }
        return elevatorNum + "梯" + elevatorHousehold + "户";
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

    public String getStruct() {
        return struct;
    }

    public float getArea() {
        return area;
    }

    public String getAreaStr() {
        return NumberUtil.formatLast0(area) + "m²";
    }

    public String getAspect() {
        return aspect;
    }

    public int getDecoration() {
        return decoration;
    }

    public String getDecorationString() {
        // The decoration, house type, house age and view time labels all come from static helpers
        // on AgentShProjectForm, so they match the edit form's labels.
        return AgentShProjectForm.getDecorationString(decoration);
    }

    public Integer getHouseType() {
        return houseType;
    }

    public String getHouseTypeStr() {
        return AgentShProjectForm.getHouseTypeString(houseType);
    }

    public int getHouseAge() {
        return houseAge;
    }

    public String getHouseAgeString() {
        return AgentShProjectForm.getHouseAgeString(houseAge);
    }

    public Integer getRightYear() {
        return rightYear;
    }

    public Integer getShBuildTime() {
        return shBuildTime;
    }

    public boolean isUnique() {
        return unique;
    }

    public int getViewTime() {
        return viewTime;
    }

    public String getViewTimeString() {
        return AgentShProjectForm.getViewTimeString(viewTime);
    }

    public boolean isKey() {
        return key;
    }

    public Float getSumPrice() {
        return sumPrice;
    }

    public String getSumPriceStringWan() {
        // Divides yuan by ten thousand before formatting, e.g. 2350000 becomes 235; a null price
        // gives an empty string.
        return sumPrice == null ? "" : NumberUtil.formatLast0(sumPrice / 10000f);
    }

    public Integer getUnitPrice() {
        return unitPrice;
    }

    public String getProjectSource() {
        return projectSource;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getSellingText() {
        return sellingText;
    }

    public String getOwnerText() {
        return ownerText;
    }

    public String getAgentText() {
        return agentText;
    }

    public List<OpShPictureVO> getHouseImgs() {
        return houseImgs;
    }

    public List<OpShVideoVO> getVideos() {
        return videos;
    }

    public List<OpShVrVO> getVrs() {
        return vrs;
    }

    public List<ProjectPeripheryBean> getProjectPeripheryList() {
        return projectPeripheryList;
    }

    public int getSaleStatus() {
        return saleStatus;
    }

    public String getSaleStatusStr() {
        // Codes 1 to 4 map to on sale, sold, delayed listing and key-locked; other values give an
        // empty string.
        switch (saleStatus) {
            case 1:
                return "在售";
            case 2:
                return "已售";
            case 3:
                return "延迟上架";
            case 4:
                return "钥匙锁盘";
            default:
                return "";
        }
    }

    public boolean isSellValid() {
        // Only code 1 counts; delayed listing and key lock do not.
        return saleStatus == 1;
    }

    public boolean isShelves() {
        return shelves;
    }

    public int getJointSell() {
        return jointSell;
    }

    public int getJoinAcn() {
        return joinAcn;
    }

    public int getCurCityJoinAcn() {
        return curCityJoinAcn;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public boolean isChecking() {
        // Both platform review (61) and shop review (66) count as in review.
        return checkStatus == 61 || checkStatus == 66;
    }

    public boolean isCheckPassed() {
        return checkStatus == 62;
    }

    public boolean isCheckRefused() {
        return checkStatus == 63;
    }

    public boolean isSaleChecking() {
        return saleChecking;
    }

    public boolean isShelvesChecking() {
        return shelvesChecking;
    }

    public boolean isAcnChecking() {
        return acnChecking;
    }

    public boolean canEditPrice() {
        return editPrice;
    }

    public boolean canEditCheck() {
        return editCheck;
    }

    public boolean isHasCheck() {
        return hasCheck;
    }

    public boolean isRealHouse() {
        return realHouse;
    }

    public boolean hasRealHouseApply() {
        return hasRealHouseApply;
    }

    public void setHasRealHouseApply(boolean hasRealHouseApply) {
        this.hasRealHouseApply = hasRealHouseApply;
    }

    public boolean isEntrust() {
        return entrust;
    }

    public int getCollection() {
        return collection;
    }

    public void setCollection(int collection) {
        this.collection = collection;
    }

    public boolean isHasAddStore() {
        return hasAddStore;
    }

    public void setHasAddStore(boolean hasAddStore) {
        this.hasAddStore = hasAddStore;
    }

    public ArrayList<Integer> getAgentRole() {
        return agentRole;
    }

    /** 店东、维护人 */
    public boolean isMaintainerAcn() {
        // Role code 1 or 2 qualifies; key holders (4) and surveyors (6) do not.
        return agentRole != null && (agentRole.contains(1) || agentRole.contains(2));
    }

    /** 店东、维护人、钥匙人 */
    public boolean isMaintainerWithKeyAcn() {
        // Same check as isMaintainerAcn, with key holders (4) added.
        return agentRole != null && (agentRole.contains(1) || agentRole.contains(2) || agentRole.contains(4));
    }

    /** 实勘人 */
    public boolean isCollator() {
        return agentRole != null && agentRole.contains(6);
    }

    /** 录入人 */
    public boolean isCreator() {
        // Objects.equals avoids a null pointer when agentId or the user id is null; two nulls
        // compare equal.
        return creator != null && Objects.equals(creator.agentId, AppUserUtil.getInstance().getUserId());
    }

    public int getDepartmentId() {
        return departmentId;
    }

    public ShMaintainerVO getMaintainVO() {
        return maintainVO;
    }

    public List<ShMaintainerVO> getOwnerList() {
        return ownerList;
    }

    public ShMaintainerVO getCreator() {
        return creator;
    }

    public List<OpShProjectContactVO> getContacts() {
        return contacts;
    }

    public void setContacts(List<OpShProjectContactVO> contacts) {
        this.contacts = contacts;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public int getApplyId() {
        return applyId;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public Integer getRemainDays() {
        return remainDays;
    }

    public void setRemainDays(Integer remainDays) {
        this.remainDays = remainDays;
    }

    public int getHasPostponeApply() {
        return hasPostponeApply;
    }

    public void setHasPostponeApply(int hasPostponeApply) {
        this.hasPostponeApply = hasPostponeApply;
    }

    /** 房号查看权限只剩不到3天, 可申请延期 */
    public boolean isApplyCodeDeferred() {
        // Needs granted permission (status 1) and a known remaining count below 3, e.g. 2 days
        // qualifies and 3 does not; a null remainDays never qualifies.
        return applyStatus == 1 && remainDays != null && remainDays < 3;
    }
}
