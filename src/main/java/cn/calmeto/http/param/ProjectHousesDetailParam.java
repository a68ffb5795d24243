/*
 * Wraps one housesId, fixed at construction with no setter.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class ProjectHousesDetailParam extends BaseParam {
    private int housesId;

    public ProjectHousesDetailParam(int housesId) {
        this.housesId = housesId;
    }
}
