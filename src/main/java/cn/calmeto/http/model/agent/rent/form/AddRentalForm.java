/*
 * Collects every field of a rental listing being entered or edited, including location, building,
 * floors, cooperation type, layout, utilities, people in charge, texts and media. The picture, VR,
 * video, room, facility and contact lists are private and reached through the *Safety getters,
 * which create and keep an empty list on first call, so callers may add to the result without a
 * null check. Decoration and house type are stored as numbers and turned into labels through
 * DecorEnum and HOUSE_TYPES. RentalHouseDetailVO extends this class to reuse the same fields as an
 * edit form's starting values.
 */
package cn.calmeto.http.model.agent.rent.form;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.calmeto.http.model.agent.rent.dto.RentalContactDTO;
import cn.calmeto.http.model.agent.rent.dto.RentalPicDTO;
import cn.calmeto.http.model.agent.rent.dto.RentalRoomDTO;
import cn.calmeto.http.model.agent.rent.dto.RentalSupDTO;
import cn.calmeto.http.model.agent.rent.dto.RentalVideoDTO;
import cn.calmeto.http.model.agent.rent.dto.RentalVrDTO;
import cn.calmeto.http.model.agent.rent.vo.RentalMaintainVO;

/**
 * 录入、编辑租房房源(草稿)
 */
public class AddRentalForm {
    /**
     * A fixed-size list from Arrays.asList, shared with every caller of getHouseTypeStringList;
     * houseType 1 maps to index 0, so houseType 2 reads 公寓.
     */
    private static final List<String> HOUSE_TYPES = Arrays.asList("普通住宅", "公寓", "别墅", "商住", "平房", "其他");

    public Integer rentalId;
    public Integer draftId;
    /** 本地: 是否保存为草稿 */
    public boolean isDraft;

    /** 小区 */
    public Integer rentalCityId;
    public String rentalCityName;
    public Integer rentalAreaId;
    public String rentalAreaName;
    public Integer communityId;
    public String communityName;
    public String address;
    /** 小区是否外网曝光 */
    public boolean publicType;
    /** 小区的门店联卖类型 */
    public int deptAcnType;

    /** 楼栋、单元、门牌 */
    public boolean isHasBuildingNum;
    public String building;
    public String buildingUnit;
    public boolean isHasUnitNum;
    public String unit;
    public String unitUnit;
    public String houseNumber;
    public Integer floor;
    public Integer totalFloor;
    public boolean isHasElevator;
    public Integer elevatorNum;
    public Integer elevatorHousehold;

    /** 1 内网 2 外网 */
    public int privateType;
    /** 10 非联卖 20 同品牌联卖 21 跨品牌联卖 */
    public int acnType;
    /** 1 整租 2 合租 */
    public int rentalType;

    /** 户型 */
    public Integer room;
    public Integer parlour;
    public Integer bathroom;
    public String struct;
    /** {@link DecorEnum#value} */
    public Integer decoration;
    /** 房屋类型, 从1开始 */
    public Integer houseType;
    /** 1 月租 2 年租 */
    public int rentalPeriod;
    /** 1 民用 2 商用 3 工业 */
    public int waterType;
    public int electricityType;
    /** 1 随时看房 2 周末看房 3 预约看房 */
    public int viewTime;
    public boolean isKey;

    /** 维护人、钥匙人 */
    public String maintainAgentId;
    public RentalMaintainVO maintainVO;
    public String keyMenId;
    public RentalMaintainVO keyMenVO;

    public String title;
    public String sellingText;
    public String ownerText;
    public String agentText;

    /**
     * The cover image is held apart from picList.
     */
    private String coverUrl;
    private List<RentalPicDTO> picList;
    private List<RentalVrDTO> vrList;
    private List<RentalVideoDTO> videoList;
    private List<RentalRoomDTO> roomList;
    private List<RentalSupDTO> supList;
    private List<RentalContactDTO> contacts;

    /**
     * Builds a new list on each call in DecorEnum declaration order, so index i holds the label
     * for value i + 1.
     */
    public static List<String> getDecorationStringList() {
        List<String> list = new ArrayList<>();
        for (DecorEnum item : DecorEnum.values()) {
            list.add(item.name);
        }
        return list;
    }

    /**
     * Scans all four enum entries; a null decoration or a value outside 1 to 4 gives an empty
     * string. Example: 3 gives 精装.
     */
    public String getDecorationString() {
        for (DecorEnum item : DecorEnum.values()) {
            // The null check must come first, because item.value == decoration unboxes the
            // Integer.
            if (decoration != null && item.value == decoration) {
                return item.name;
            }
        }
        return "";
    }

    public static List<String> getHouseTypeStringList() {
        return HOUSE_TYPES;
    }

    public String getHouseTypeString() {
        // Null, zero, negative values and values above six give an empty string.
        if (houseType != null && houseType > 0 && houseType <= HOUSE_TYPES.size()) {
            return HOUSE_TYPES.get(houseType - 1);
        }
        return "";
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    /**
     * Each *Safety getter below follows this pattern: a null field is replaced by a stored empty
     * list, so later additions persist in the form.
     */
    public List<RentalPicDTO> getPicListSafety() {
        if (picList == null) {
            picList = new ArrayList<>();
        }
        return picList;
    }

    /**
     * Setters keep the given list object itself rather than a copy.
     */
    public void setPicList(List<RentalPicDTO> picList) {
        this.picList = picList;
    }

    public List<RentalVrDTO> getVrListSafety() {
        if (vrList == null) {
            vrList = new ArrayList<>();
        }
        return vrList;
    }

    public void setVrList(List<RentalVrDTO> vrList) {
        this.vrList = vrList;
    }

    public List<RentalVideoDTO> getVideoListSafety() {
        if (videoList == null) {
            videoList = new ArrayList<>();
        }
        return videoList;
    }

    public void setVideoList(List<RentalVideoDTO> videoList) {
        this.videoList = videoList;
    }

    public List<RentalRoomDTO> getRoomListSafety() {
        if (roomList == null) {
            roomList = new ArrayList<>();
        }
        return roomList;
    }

    public void setRoomList(List<RentalRoomDTO> roomList) {
        this.roomList = roomList;
    }

    public List<RentalSupDTO> getSupListSafety() {
        if (supList == null) {
            supList = new ArrayList<>();
        }
        return supList;
    }

    public void setSupList(List<RentalSupDTO> supList) {
        this.supList = supList;
    }

    public List<RentalContactDTO> getContactsSafety() {
        if (contacts == null) {
            contacts = new ArrayList<>();
        }
        return contacts;
    }

    public void setContacts(List<RentalContactDTO> contacts) {
        this.contacts = contacts;
    }

    /**
     * 装修情况
     */
    public enum DecorEnum {
        BLANK(1, "毛坯"),
        SIMPLE(2, "简装"),
        FINE(3, "精装"),
        LUXURY(4, "豪装"),
        ;

        /**
         * Compared against the decoration field; codes run from 1 to 4.
         */
        public final int value;
        public final String name;

        DecorEnum(int value, String name) {
            this.value = value;
            this.name = name;
        }
    }
}
