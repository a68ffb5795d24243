/*
 * One saved rental draft in a list: id, community, address, creation time, building and unit with
 * their suffixes, house number and floors.
 */
package cn.calmeto.http.model.agent.rent.vo;

/**
 * 租房草稿
 */
public class RentalDraftPageVO {
    public int id;
    public String communityName;
    public String address;
    public Long createTime;
    public String building;
    public String buildingUnit;
    public String unit;
    public String unitUnit;
    public String houseNumber;
    public int floor;
    public int totalFloor;
}
