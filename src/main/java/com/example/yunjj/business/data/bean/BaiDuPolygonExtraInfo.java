package com.example.yunjj.business.data.bean;

import cn.calmeto.http.model.ProjectWithTownModel;

/**
 * What a map area outline stands for (kept as JSON in the overlay): its town and border.
 */
public class BaiDuPolygonExtraInfo {

    public ProjectWithTownModel areaListModel;
}
