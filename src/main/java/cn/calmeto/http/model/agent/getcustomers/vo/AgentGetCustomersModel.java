/*
 * Holds the customer-acquisition home page in one object. It carries market news, new and
 * second-hand homes, special-price rooms, posters, three groups of statistics and an
 * exclusive-intro image.
 */
package cn.calmeto.http.model.agent.getcustomers.vo;

import java.util.List;

import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.agent.sh.vo.ShProjectDetailVO;
import cn.calmeto.http.model.agent.special.RoomListBean;

/**
 * 获客首页数据
 */
public class AgentGetCustomersModel {
    /** 楼市资讯 */
    public List<EstateInfoPageVO> estateInfoList;
    /** 新房 */
    public List<ProjectBean> projectList;
    /** 二手房 */
    public List<ShProjectDetailVO> shProjectList;
    /** 特价房 */
    public List<RoomListBean> roomList;
    /** 海报 */
    public List<OpAdvertPosterVO> posterList;

    /** 获客统计 */
    public List<StatisticsVO> totalList;
    /**
     * Same label/value items as totalList, grouped for the online-shop and distribution sections.
     */
    public List<StatisticsVO> onlineShopList;
    public List<StatisticsVO> distributionList;
    /** 独家介绍图 */
    public String exclusiveIntroducePic;
}
