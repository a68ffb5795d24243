/*
 * Has the same name, deptId, headImage and workCard as AgentJoinDepartmentParam, and adds agentId,
 * phone and its areaCode. Every field is private, with a setter and no getter.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class OwnerJoinDepartmentParam extends BaseParam {
    private String agentId;
    private String areaCode;
    private String phone;
    private String name;
    /**
     * Stays 0 when setDeptId is not called.
     */
    private int deptId;
    private String headImage;
    private String workCard;

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDeptId(int deptId) {
        this.deptId = deptId;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setWorkCard(String workCard) {
        this.workCard = workCard;
    }
}
