package com.example.yunjj.business.data.bean;

/**
 * The platform company a user last reported to.
 */
public class LocalSelectPlatform {

    public String uid;
    public int platformId;
    public String platformName;
}
