/*
 * Statistics event for a banner tap. It records the banner's id, title and location exactly as the
 * caller passes them.
 */
package com.example.yunjj.business.data.event;

/**
 * 统计: a banner was tapped.
 */
public class BannerClick {

    public String banner_id;
    public String banner_title;
    public String banner_location;

    public BannerClick(String bannerId, String bannerTitle, String bannerLocation) {
        this.banner_id = bannerId;
        this.banner_title = bannerTitle;
        this.banner_location = bannerLocation;
    }
}
