/*
 * Holds the detail of one house type within a project: naming, sale state, location, licence,
 * prices, area, layout, media lists, and the project's other house types and on-site staff.
 * getSaleStatus turns the numeric isSale code into display text, and isSellValid tells whether the
 * house can still be sold. The other members only expose parsed values.
 */
package cn.calmeto.http.model;

import java.util.List;

/**
 * 户型详情；其中与 HouseListBean 同名的字段可直接转成户型列表项
 */
public class ProjectHousesDetailModel {
    private int houseId;
    private String hourseName;
    private String struct;
    /**
     * 1 在售，2 待售，3 停售，4 售罄
     */
    private int isSale;
    private String projectName;
    private String developer;
    private String cityName;
    private String areaName;
    private String licenseNo;
    private String coverUrl;
    /**
     * 建筑面积
     */
    private float area;
    /**
     * 总价，元
     */
    private float sumPrice;
    /**
     * 单价，元/㎡
     */
    private int price;
    private String building;
    /**
     * 用途
     */
    private int type;
    private String decoration;
    private String decorationStr;
    private String aspect;
    private String kitchen;
    private String balcony;
    private String description;
    /**
     * 逗号分隔的标签
     */
    private String tags;
    private boolean haveVideo;
    private boolean haveVr;
    private String VRUrl;
    private String VRPic;
    /**
     * haveVideo and haveVr are separate flags and are not derived from these media lists here.
     */
    private List<VrListBean> vrList;
    private List<HousesVideoItemBean> videoList;
    private List<String> pictureList;
    /**
     * 同楼盘的其他户型
     */
    private List<HouseListBean> houseList;
    private List<StandListBean> standList;

    public int getHouseId() {
        return houseId;
    }

    public String getHourseName() {
        return hourseName;
    }

    public String getStruct() {
        return struct;
    }

    public int getIsSale() {
        return isSale;
    }

    public String getSaleStatus() {
        // The table is indexed by isSale minus one, so code 1 maps to index 0 and code 4 to index
        // 3.
        final String[] saleStr4Table = {"在售", "待售", "停售", "售罄"};
        // The range check keeps the index inside the four-entry table; without it a code of 0 or 5
        // would throw ArrayIndexOutOfBoundsException.
        if (isSale >= 1 && isSale <= 4) {
            // For example, isSale 3 gives index 2, the third entry.
            return saleStr4Table[isSale - 1];
        }
        // Any code outside 1 to 4, including the default 0 of an unset field, falls back to the
        // same text as code 3.
        return "停售";
    }

    /**
     * 在售、待售为可售
     */
    public boolean isSellValid() {
        // Only codes 1 and 2 return true; 3, 4, 0 and any other value return false.
        return isSale == 1 || isSale == 2;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getDeveloper() {
        return developer;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public float getArea() {
        return area;
    }

    public float getSumPrice() {
        return sumPrice;
    }

    public int getPrice() {
        return price;
    }

    public String getBuilding() {
        return building;
    }

    public int getType() {
        return type;
    }

    public String getDecoration() {
        return decoration;
    }

    public String getDecorationStr() {
        return decorationStr;
    }

    public String getAspect() {
        return aspect;
    }

    public String getKitchen() {
        return kitchen;
    }

    public String getBalcony() {
        return balcony;
    }

    public String getDescription() {
        return description;
    }

    public String getTags() {
        return tags;
    }

    public boolean isHaveVideo() {
        return haveVideo;
    }

    public boolean isHaveVr() {
        return haveVr;
    }

    public String getVRUrl() {
        return VRUrl;
    }

    public String getVRPic() {
        return VRPic;
    }

    public List<VrListBean> getVrList() {
        return vrList;
    }

    public List<HousesVideoItemBean> getVideoList() {
        return videoList;
    }

    public List<String> getPictureList() {
        return pictureList;
    }

    public List<HouseListBean> getHouseList() {
        return houseList;
    }

    public List<StandListBean> getStandList() {
        return standList;
    }
}
