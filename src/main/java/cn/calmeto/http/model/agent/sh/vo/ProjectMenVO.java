/*
 * Groups the people tied to a listing: owner contacts, shop owners, and arrays of maintainers,
 * surveyors, key holders and creator.
 */
package cn.calmeto.http.model.agent.sh.vo;

import java.util.List;

/**
 * 二手房房源角色列表
 */
public class ProjectMenVO {
    public List<OpShProjectContactVO> contacts;
    public List<ShMaintainerVO> ownerList;
    public ShMaintainerVO[] maintainVO;
    public ShMaintainerVO[] collateVO;
    public ShMaintainerVO[] keyMen;
    public ShMaintainerVO[] creator;
}
