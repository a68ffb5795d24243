/*
 * A store owned by the manager, with its state code and a checked flag; state 3 is the only normal
 * value.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

/**
 * 店长名下的门店
 */
public class AgentOwnerDepartment implements Serializable {
    public int departmentId;
    public String departmentName;
    /**
     * 3 正常，其他 冻结中
     */
    public int state;
    /**
     * 本地选中状态
     */
    public boolean checked;
}
