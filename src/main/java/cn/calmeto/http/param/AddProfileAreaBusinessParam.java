/*
 * Holds an agent id, an area id and an area business id, all fixed by the constructor with no
 * setters.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class AddProfileAreaBusinessParam extends BaseParam {
    private String agentId;
    private int areaId;
    private int areaBusinessId;

    public AddProfileAreaBusinessParam(String agentId, int areaId, int areaBusinessId) {
        this.agentId = agentId;
        this.areaId = areaId;
        this.areaBusinessId = areaBusinessId;
    }
}
