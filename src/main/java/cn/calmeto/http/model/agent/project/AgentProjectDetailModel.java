/*
 * Extends the shared project model with what the agent-side project page reads: location, price
 * range, cooperation and report flags, media, commission plans, special rooms, documents, news,
 * layouts, on-site staff, surroundings, location analysis, custom rules, a viewing reward and
 * building facts. Most fields are private with getters only. Only favorites, addOnlineShop and the
 * reward's status have setters, so those values can change on the object after it is filled.
 * canReport is a public field read and written directly.
 */
package cn.calmeto.http.model.agent.project;

import java.io.Serializable;
import java.util.List;

import cn.calmeto.http.model.DynamicsListBean;
import cn.calmeto.http.model.HouseListBean;
import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.ProjectPeripheryBean;
import cn.calmeto.http.model.agent.CommCaseVOListBean;
import cn.calmeto.http.model.agent.OpFile;
import cn.calmeto.http.model.agent.ProjectStandListBean;
import cn.calmeto.http.model.agent.YyVideo;
import cn.calmeto.http.model.agent.special.RoomListBean;

/**
 * 经纪人端楼盘详情
 */
public class AgentProjectDetailModel extends ProjectBean {
    private String recordProjectName;
    /**
     * cityId, latitude and longitude are primitives, so a missing value reads as 0 or 0.0 rather
     * than null.
     */
    private int cityId;
    private double latitude;
    private double longitude;
    /**
     * Total-price bounds are kept as strings and not parsed here.
     */
    private String minSumPrice;
    private String maxSumPrice;
    /** 1 住宅 2 商铺 ... 12 平房 */
    private int type;
    private String saleStatus;

    private String coopExpireTime;
    /**
     * Public field, unlike the other flags, which go through accessors.
     */
    public boolean canReport;
    private boolean addOnlineShop;
    private boolean favorites;

    private String VRPic;
    private String houseVrData;
    private List<YyVideo> videoUrlList;
    private List<String> effectPicList;

    private List<CommCaseVOListBean> commCaseVOList;
    private List<RoomListBean> roomList;
    private List<OpFile> projectDataFileList;
    private List<String> projectDataPicList;
    private List<DynamicsListBean> dynamicsList;
    private List<HouseListBean> houseList;
    private List<ProjectStandListBean> projectStandList;
    private List<ProjectPeripheryBean> projectPeripheryList;
    private List<ProjectLocationNew> agentProjectLocation;
    private List<OpProjectRuleCustom> ruleCustomList;
    private OpTicketVO opTicketVO;

    /**
     * Boxed Integer, so a missing value stays null instead of 0; householdCount works the same
     * way.
     */
    private Integer rightYear;
    private String developer;
    /**
     * Dates, areas, ratios, parking and fee below are kept as strings and not parsed here.
     */
    private String openTime;
    private String submitDate;
    private String allArea;
    private String coveredArea;
    private String plotRation;
    private String greenRation;
    private String parkCount;
    private Integer householdCount;
    private String propertyCompany;
    private String propertyFee;

    /**
     * Reads the numeric sort price from the base class and returns it as text. The null check
     * returns null, where String.valueOf would give the text "null". An Integer 12000 becomes
     * "12000"; a Double 12000 would print as "12000.0".
     */
    public String getPriceSort() {
        Number priceSort = getPriceSortNumber();
        return priceSort == null ? null : String.valueOf(priceSort);
    }

    /**
     * Bean-style alias for the base class's hasDiscount, with the same result.
     */
    public boolean isHaveDiscount() {
        return hasDiscount();
    }

    public String getRecordProjectName() {
        return recordProjectName;
    }

    public int getCityId() {
        return cityId;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMinSumPrice() {
        return minSumPrice;
    }

    public String getMaxSumPrice() {
        return maxSumPrice;
    }

    public int getType() {
        return type;
    }

    public String getSaleStatus() {
        return saleStatus;
    }

    public String getCoopExpireTime() {
        return coopExpireTime;
    }

    public boolean isAddOnlineShop() {
        return addOnlineShop;
    }

    /**
     * Changes the online-shop flag on this instance only; nothing is sent to the server.
     */
    public void setAddOnlineShop(boolean addOnlineShop) {
        this.addOnlineShop = addOnlineShop;
    }

    public boolean isFavorites() {
        return favorites;
    }

    /**
     * Changes the favourite flag on this instance only; nothing is sent to the server.
     */
    public void setFavorites(boolean favorites) {
        this.favorites = favorites;
    }

    public String getVRPic() {
        return VRPic;
    }

    public String getHouseVrData() {
        return houseVrData;
    }

    public List<YyVideo> getVideoUrlList() {
        return videoUrlList;
    }

    public List<String> getEffectPicList() {
        return effectPicList;
    }

    public List<CommCaseVOListBean> getCommCaseVOList() {
        return commCaseVOList;
    }

    public List<RoomListBean> getRoomList() {
        return roomList;
    }

    public List<OpFile> getProjectDataFileList() {
        return projectDataFileList;
    }

    public List<String> getProjectDataPicList() {
        return projectDataPicList;
    }

    public List<DynamicsListBean> getDynamicsList() {
        return dynamicsList;
    }

    public List<HouseListBean> getHouseList() {
        return houseList;
    }

    public List<ProjectStandListBean> getProjectStandList() {
        return projectStandList;
    }

    public List<ProjectPeripheryBean> getProjectPeripheryList() {
        return projectPeripheryList;
    }

    public List<ProjectLocationNew> getAgentProjectLocation() {
        return agentProjectLocation;
    }

    public List<OpProjectRuleCustom> getRuleCustomList() {
        return ruleCustomList;
    }

    public OpTicketVO getOpTicketVO() {
        return opTicketVO;
    }

    public Integer getRightYear() {
        return rightYear;
    }

    public String getDeveloper() {
        return developer;
    }

    public String getOpenTime() {
        return openTime;
    }

    public String getSubmitDate() {
        return submitDate;
    }

    public String getAllArea() {
        return allArea;
    }

    public String getCoveredArea() {
        return coveredArea;
    }

    public String getPlotRation() {
        return plotRation;
    }

    public String getGreenRation() {
        return greenRation;
    }

    public String getParkCount() {
        return parkCount;
    }

    public Integer getHouseholdCount() {
        return householdCount;
    }

    public String getPropertyCompany() {
        return propertyCompany;
    }

    public String getPropertyFee() {
        return propertyFee;
    }

    /**
     * 带看奖励
     */
    public static class OpTicketVO implements Serializable {
        private int ticketId;
        private int price;
        /** yyyy-MM-dd HH:mm:ss */
        private String startTime;
        private String endTime;
        /** 0 可领取 其它 已领取 */
        private int status;

        public int getTicketId() {
            return ticketId;
        }

        public int getPrice() {
            return price;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Writes the claim state on this object only. Per the field note, 0 means claimable and
         * any other value means claimed.
         */
        public void setStatus(int status) {
            this.status = status;
        }
    }
}
