/*
 * A platform company the agent may complain about, given by id and name.
 */
package cn.calmeto.http.model;

/**
 * 可投诉的平台公司
 */
public class AgentComplainPlatformModel {
    public int platformId;
    public String name;
}
