package com.example.yunjj.business.adapter.data;

import java.io.Serializable;

/**
 * A project's place, for the map of what is around it.
 */
public class HouseNearByData implements Serializable {

    private String projectName;
    private String address;
    private double latitude;
    private double longitude;

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
