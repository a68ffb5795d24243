/*
 * Holds a name, a department id, a head image and a work card string, each set by its own setter
 * and none with a getter. deptId stays 0 if setDeptId is not called.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class AgentJoinDepartmentParam extends BaseParam {
    private String name;
    private int deptId;
    private String headImage;
    private String workCard;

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
