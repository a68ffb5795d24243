/*
 * Read-only holder for one special-price room as an agent sees it. It carries project and room
 * identity, layout counts, price figures kept as strings, sale status, media, and three related
 * lists. The class has no setters or constructor, so values only arrive through whatever fills the
 * private fields. isRecommend and isFeatured are the exception: they are public and read directly.
 * The only derived value is isSellValid, which is computed from status.
 */
package cn.calmeto.http.model.agent.special;

import java.util.List;

import cn.calmeto.http.model.agent.CommCaseVOListBean;
import cn.calmeto.http.model.agent.ProjectStandListBean;
import cn.calmeto.http.model.agent.YyVideo;

/**
 * 经纪人端特价房详情
 */
public class AgentSpecialRoomDetailModel {
    private int roomId;
    private int projectId;
    private int houseId;
    private String projectName;
    private String shareTitle;
    private String address;
    private String coverUrl;
    private String roomNo;
    private String building;
    private String structName;
    /** 1 住宅 2 商铺 ... */
    private int type;
    private int decoration;
    private int room;
    private int parlour;
    private int bathroom;
    private int kitchen;
    private int balcony;
    private String area;
    private String aspect;
    /**
     * All four money fields are strings, so this class does no arithmetic on them; they are
     * returned exactly as received.
     */
    private String sumMoney;
    private String goodSumMoney;
    private String preferSumMoney;
    private String goodPrice;
    /** 1 在售 2 待售 其它 不可售 */
    private int status;
    private String saleStatus;
    private String expiredTime;
    private String description;
    private String tags;
    /**
     * These two flags are public ints with no getter, unlike the private fields around them.
     */
    public int isRecommend;
    public int isFeatured;

    /**
     * haveVideo and haveVr are stored apart from videos, vrurl and vrpic; nothing here checks that
     * a flag matches the data it describes.
     */
    private boolean haveVideo;
    private boolean haveVr;
    private String vrurl;
    private String vrpic;
    /**
     * The list getters return the stored reference as is, so changes a caller makes to a returned
     * list show up in this object. A list that never arrived stays null.
     */
    private List<String> images;
    private List<YyVideo> videos;

    private List<CommCaseVOListBean> commCaseVOList;
    private List<ProjectStandListBean> projectStandList;
    /**
     * Each RoomListBean has its own status and sell check, separate from this room's.
     */
    private List<RoomListBean> roomList;

    public int getRoomId() {
        return roomId;
    }

    public int getProjectId() {
        return projectId;
    }

    public int getHouseId() {
        return houseId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getAddress() {
        return address;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getBuilding() {
        return building;
    }

    public String getStructName() {
        return structName;
    }

    public int getType() {
        return type;
    }

    public int getDecoration() {
        return decoration;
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

    public int getKitchen() {
        return kitchen;
    }

    public int getBalcony() {
        return balcony;
    }

    public String getArea() {
        return area;
    }

    public String getAspect() {
        return aspect;
    }

    public String getSumMoney() {
        return sumMoney;
    }

    public String getGoodSumMoney() {
        return goodSumMoney;
    }

    public String getPreferSumMoney() {
        return preferSumMoney;
    }

    public String getGoodPrice() {
        return goodPrice;
    }

    public int getStatus() {
        return status;
    }

    public String getSaleStatus() {
        return saleStatus;
    }

    /**
     * Only status 1 or 2 gives true. Any other value gives false, including 0 when status was
     * never set; for example, status 3 returns false.
     */
    public boolean isSellValid() {
        return status == 1 || status == 2;
    }

    public String getExpiredTime() {
        return expiredTime;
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

    public String getVrurl() {
        return vrurl;
    }

    public String getVrpic() {
        return vrpic;
    }

    public List<String> getImages() {
        return images;
    }

    public List<YyVideo> getVideos() {
        return videos;
    }

    public List<CommCaseVOListBean> getCommCaseVOList() {
        return commCaseVOList;
    }

    public List<ProjectStandListBean> getProjectStandList() {
        return projectStandList;
    }

    public List<RoomListBean> getRoomList() {
        return roomList;
    }
}
