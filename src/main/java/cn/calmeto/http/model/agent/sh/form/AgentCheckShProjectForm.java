/*
 * Body for secondHandCheckProject; it identifies a listing by community, building, unit and house
 * number.
 */
package cn.calmeto.http.model.agent.sh.form;

/**
 * 校验二手房是否已存在
 */
public class AgentCheckShProjectForm {
    /** 房源id, 新增时为空 */
    public Integer id;
    public Integer communityId;
    public String communityName;
    public String building;
    public String unit;
    public String houseNumber;
}
