/*
 * Groups the people tied to a rental: contacts, maintainer, key holder, owners and creator.
 */
package cn.calmeto.http.model.agent.rent.vo;

import java.util.List;

import cn.calmeto.http.model.agent.rent.dto.RentalContactDTO;

/**
 * 租房房源角色列表
 */
public class RHProjectMenVO {
    public List<RentalContactDTO> contacts;
    public RentalMaintainVO maintain;
    public RentalMaintainVO keyMen;
    public List<RentalMaintainVO> ownerList;
    public RentalMaintainVO creator;
}
