/*
 * The three listing groups an online shop shows: new projects, second-hand sale pages and rentals.
 */
package cn.calmeto.http.model;

import java.util.List;

import cn.calmeto.http.model.agent.rent.vo.EstateRentalVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;

/**
 * 网店展示的楼盘、出售房源、出租房源
 */
public class AgentOnlineStoreProjectBean {
    public List<ProjectBean> newProjectDetailList;
    public List<ShProjectPageVO> secondHouseList;
    public List<EstateRentalVO> rentRoomList;
}
