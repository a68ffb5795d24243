package com.example.yunjj.business.data.bean;

import cn.calmeto.http.model.AreaListModel;

/**
 * What a map area outline stands for (kept as JSON in the overlay): its district.
 */
public class BaiDuPolygonExtraInfo {

    public AreaListModel areaListModel;
}
