/*
 * Wraps a single project id, fixed at construction with no setter.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class AgentProjectDetailParam extends BaseParam {
    private int projectId;

    public AgentProjectDetailParam(int projectId) {
        this.projectId = projectId;
    }
}
