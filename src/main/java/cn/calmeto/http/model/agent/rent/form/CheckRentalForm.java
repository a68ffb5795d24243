/*
 * Identifies a unit by community, building, unit and house number, plus an optional rentalId.
 */
package cn.calmeto.http.model.agent.rent.form;

/**
 * 校验租房房源是否已存在
 */
public class CheckRentalForm {
    public Integer communityId;
    public String building;
    public String unit;
    public String houseNumber;
    public Integer rentalId;
}
