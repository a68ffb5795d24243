/*
 * Gathers the fields that describe a community to add: city and area as id-plus-name pairs, a
 * street address, a float coordinate pair, a room-number format string, a remark and a building
 * count. Every field is private and written by its own setter. Nothing here reads the values back
 * or checks that an id matches its name.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class SecondHandCommunityLostAddParam extends BaseParam {
    private String communityName;
    private int communityCityId;
    private String cityName;
    private int areaId;
    private String areaName;
    private String address;
    /**
     * Coordinates are floats, so they keep only about seven significant digits; a longitude such
     * as 121.4737 fits, but a finer value such as 121.47372 is rounded.
     */
    private float longitude;
    private float latitude;
    private String roomNoFormat;
    private String remark;
    private int buildingCount;

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public void setCommunityCityId(int communityCityId) {
        this.communityCityId = communityCityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public void setRoomNoFormat(String roomNoFormat) {
        this.roomNoFormat = roomNoFormat;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setBuildingCount(int buildingCount) {
        this.buildingCount = buildingCount;
    }
}
