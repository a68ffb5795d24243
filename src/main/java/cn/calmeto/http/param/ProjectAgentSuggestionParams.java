/*
 * Same fields as AgentSuggestionParams, plus a projectId.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class ProjectAgentSuggestionParams extends BaseParam {
    public String description;
    public String phone;
    public int type;
    public int projectId;
    public String pictures;
}
