package com.example.yunjj.business.data.bean;

import com.baidu.mapapi.model.LatLng;

import cn.calmeto.http.model.FindCityProjectInMapModel;

/**
 * What a project marker on the map stands for (kept as JSON in the marker): the project and its
 * position.
 */
public class BaiDuProjectExtraInfo {

    public FindCityProjectInMapModel findCityProjectInMapModel;
    public LatLng centerLatLng;
}
