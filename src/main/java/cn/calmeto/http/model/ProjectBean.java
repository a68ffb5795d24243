/*
 * Serializable new-home project whose identity is its projectId: equals and hashCode use only that
 * id. Most fields are read-only getters over server data, while selected and invalid are public
 * local flags. Derived readers turn the status code into text and a saleable check, and check that
 * the VR link is not empty.
 */
package cn.calmeto.http.model;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 新房楼盘，同一 projectId 即同一楼盘
 */
public class ProjectBean implements Serializable {
    private int projectId;
    private String projectName;
    private String coverUrl;
    /**
     * 楼盘状态：1 在售，2 待售，3 停售，4 售罄
     */
    private int status;
    /**
     * 1 上架
     */
    private int shelves;
    private String cityName;
    private String areaName;
    private String areaFullName;
    private String address;
    /**
     * 均价文字，如 "20000元/m²"
     */
    private String price;
    /**
     * 均价数值，排序用
     */
    private Double priceSort;
    /**
     * 户型文字，如 "2-4室"
     */
    private String rooms;
    /**
     * Room and area bounds sit beside the ready-made rooms and hourseArea texts; nothing here
     * keeps the two in step.
     */
    private int minRoomNo;
    private int maxRoomNo;
    private float minArea;
    private float maxArea;
    /**
     * 建面文字
     */
    private String hourseArea;
    /**
     * 装修：大于 1 为精装
     */
    private int decoration;
    /**
     * The link that isExistVr checks; it is separate from the haveVr flag.
     */
    private String VRUrl;
    private String commissionCase;
    private String updateTime;
    /**
     * 逗号分隔的标签
     */
    private String tags;
    /**
     * 是否合作楼盘，为空表示未知
     */
    private Boolean agent;
    /**
     * Read by isNew(), which has the same name as the field.
     */
    private boolean isNew;
    private boolean haveTicket;
    private boolean haveDiscount;
    private boolean haveSpecialRoom;
    private boolean haveVideo;
    private boolean haveVr;
    /**
     * 本地选中状态
     */
    public boolean selected;
    /**
     * 已失效（下架等）
     */
    public boolean invalid;

    public int getProjectId() {
        return projectId;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Codes 1 to 4 go through the table: status 2 gives index 1, "待售". Any other value falls back
     * to "售罄", while HouseListBean falls back to "停售".
     */
    public String getSaleStatus() {
        final String[] saleStr4Table = {"在售", "待售", "停售", "售罄"};
        if (status >= 1 && status <= 4) {
            return saleStr4Table[status - 1];
        }
        return "售罄";
    }

    /**
     * 在售、待售为可售
     */
    public boolean isSellValid() {
        // Codes 3, 4 and any unknown value count as not saleable.
        return status == 1 || status == 2;
    }

    public int getShelves() {
        return shelves;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAreaFullName() {
        return areaFullName;
    }

    public String getAddress() {
        return address;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Returns the Double as a Number; it can be null, so check it before calling doubleValue or
     * comparing.
     */
    public Number getPriceSortNumber() {
        return priceSort;
    }

    public String getRooms() {
        return rooms;
    }

    public void setRooms(String rooms) {
        this.rooms = rooms;
    }

    public int getMinRoomNo() {
        return minRoomNo;
    }

    public int getMaxRoomNo() {
        return maxRoomNo;
    }

    public float getMinArea() {
        return minArea;
    }

    public float getMaxArea() {
        return maxArea;
    }

    public String getHourseArea() {
        return hourseArea;
    }

    public int getDecoration() {
        return decoration;
    }

    public String getVRUrl() {
        return VRUrl;
    }

    /**
     * True when VRUrl is neither null nor empty; this may differ from isHaveVr, which only returns
     * the server flag.
     */
    public boolean isExistVr() {
        return !TextUtils.isEmpty(VRUrl);
    }

    public String getCommissionCase() {
        return commissionCase;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getTags() {
        return tags;
    }

    /**
     * Returns a Boolean that may be null for unknown; unboxing it in a condition without a null
     * check throws NullPointerException.
     */
    public Boolean isAgent() {
        return agent;
    }

    public boolean isNew() {
        return isNew;
    }

    public boolean isHaveTicket() {
        return haveTicket;
    }

    public boolean hasDiscount() {
        return haveDiscount;
    }

    public boolean hasSpecialRoom() {
        return haveSpecialRoom;
    }

    public boolean isHaveVideo() {
        return haveVideo;
    }

    public boolean isHaveVr() {
        return haveVr;
    }

    /**
     * Two projects are equal when their ids match, whatever the other fields hold.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() rather than instanceof, so an instance of a subclass never equals a plain
        // ProjectBean.
        if (o == null || getClass() != o.getClass()) return false;
        return projectId == ((ProjectBean) o).projectId;
    }

    @Override
    public int hashCode() {
        return projectId;
    }
}
