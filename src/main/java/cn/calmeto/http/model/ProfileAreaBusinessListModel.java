/*
 * An area in a city with its business districts; each level is read-only and is an id and name
 * pair.
 */
package cn.calmeto.http.model;

import java.util.List;

/**
 * 城市下的区域及其商圈
 */
public class ProfileAreaBusinessListModel {
    private int areaId;
    private String areaName;
    /**
     * May be null when the area has no districts in the response.
     */
    private List<AreaBusinessListBean> areaBusinessList;

    public int getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<AreaBusinessListBean> getAreaBusinessList() {
        return areaBusinessList;
    }

    /**
     * One business district within the area.
     */
    public static class AreaBusinessListBean {
        private int areaBusinessId;
        private String areaBusinessName;

        public int getAreaBusinessId() {
            return areaBusinessId;
        }

        public String getAreaBusinessName() {
            return areaBusinessName;
        }
    }
}
