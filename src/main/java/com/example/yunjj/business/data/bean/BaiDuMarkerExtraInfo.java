package com.example.yunjj.business.data.bean;

import com.baidu.mapapi.model.LatLng;

/**
 * What a map marker stands for (kept as JSON in the marker): its centre.
 */
public class BaiDuMarkerExtraInfo {

    public LatLng centerLatLng;
}
