/*
 * Serializable holder of a project's name, address and coordinates, read and written only through
 * getters and setters. Latitude and longitude stay 0.0 when never set, and the strings stay null.
 */
package com.example.yunjj.business.adapter.data;

import java.io.Serializable;

/**
 * A project's position, for its surroundings (周边配套).
 */
public class HouseNearByData implements Serializable {
    private String projectName;
    private String address;
    private double latitude;
    private double longitude;

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
