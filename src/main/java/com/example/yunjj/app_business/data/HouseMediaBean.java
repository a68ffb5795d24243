/*
 * Media entry holding a kind code (one of the TYPE_ constants), a media URL and an image URL.
 */
package com.example.yunjj.app_business.data;

/**
 * 查看VR等数据
 */
public class HouseMediaBean {
    public static final int TYPE_VR = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_IMAGE = 3;

    public int type;
    public String mediaUrl;
    public String imageUrl;
}
