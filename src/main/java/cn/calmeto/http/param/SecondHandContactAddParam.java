/*
 * Holds a contact name, phone and project id set through setters; projectId is a primitive int, so
 * it defaults to 0 rather than null.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class SecondHandContactAddParam extends BaseParam {
    private String name;
    private String phone;
    private int projectId;

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProjectId(int projectId) {
        this.projectId = projectId;
    }
}
