/*
 * The listings a store ad can point at; rentals here are RentalHouseAndRoomVO rather than the
 * EstateRentalVO used by the online shop.
 */
package cn.calmeto.http.model;

import java.util.List;

import cn.calmeto.http.model.agent.rent.vo.RentalHouseAndRoomVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;

/**
 * 门店广告可选的楼盘、出售房源、出租房源
 */
public class AgentStoreAdProjectBean {
    public List<ProjectBean> newProjectDetailList;
    public List<ShProjectPageVO> secondHouseList;
    public List<RentalHouseAndRoomVO> rentalHouseAndRoomList;
}
