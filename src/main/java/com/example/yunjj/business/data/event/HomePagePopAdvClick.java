package com.example.yunjj.business.data.event;

/**
 * 统计: the home pop-up advert was tapped ("0" = closed).
 */
public class HomePagePopAdvClick {

    public String banner_id;
    public String banner_title;
    public String HomePagePopAdvClick_type;
}
