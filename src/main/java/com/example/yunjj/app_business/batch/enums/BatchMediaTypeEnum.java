/*
 * Defines the media kinds that BatchEnum entries list as children, each with a numeric mediaType,
 * a title, a summary label and an order value. BatchEnum.checkType compares only getMediaType
 * against these constants, and the other three fields are read only through their getters.
 */
package com.example.yunjj.app_business.batch.enums;

/**
 * mediaType is unique only within one family, never globally. For example, 1 is rental_livingRoom,
 * sh_videoCommunity and rental_videoHouse. Lookups by number must be limited to one BatchEnum's
 * children.
 */
public enum BatchMediaTypeEnum {
    /**
     * unknown is the only child of COMMON_PICTURE, so that entry accepts just mediaType -1.
     */
    unknown(-1, "", "", -1),

    coverHouse(-2, "房源图片", "房源封面", -20),
    coverVR(-3, "VR封面", "VR封面", -30),
    videoDummy(-4,"", "", -10),


    /**
     * 二手房-多媒体
     */
    //二手房-合同
    sh_contractPics(13, "委托合同", "委托合同", -3),

    //二手房-小区图片
    sh_communityEnvironment(12, "小区图片", "小区环境", 200),
    sh_communityGate(10, "小区图片", "小区门口", 201),
    sh_communityAround(11, "小区图片", "小区周边", 202),

    //二手房-房屋图片
    sh_livingRoom(4, "房源图片", "客厅", 104),
    sh_bedRoom(5, "房源图片", "卧室", 105),
    sh_diningRoom(6, "房源图片", "餐厅", 106),
    sh_kitchenRoom(7, "房源图片", "厨房", 107),
    sh_struct(8, "房源图片", "户型图", 108),
    sh_indoor(14, "房源图片", "室内图", 109),

    //二手房-视频
    sh_videoCommunity(1, "小区视频", "小区视频", 300),
    sh_videoHouse(2, "二手房视频", "二手房视频", 301),
    sh_videoRealCheck(3, "验真视频", "验真视频", 302),



    /**
     * 租房-多媒体
     */
    //租房-房源图片
    rental_livingRoom(1, "房源图片", "客厅", 104),
    rental_bedRoom(2, "房源图片", "卧室", 105),
    rental_diningRoom(3, "房源图片", "餐厅", 106),
    rental_kitchenRoom(4, "房源图片", "厨房", 107),
    rental_struct(6, "房源图片", "户型图", 108),
    rental_indoor(5, "房源图片", "室内图", 109),


    //租房-添加房间-封面
    rental_coverRoom(-3, "添加房源", "封面图", 200),
    rental_roomPics(8, "添加房源", "房间图片", 201),

    rental_contractPics(10, "委托合同", "委托合同", -30),
    rental_videoHouse(1, "租房视频", "租房视频", 301)

    ;
    private final int mediaType;
    private final String title;
    private final String summary;
    private final int order;
    BatchMediaTypeEnum(int mediaType, String title, String summary, int order) {
        this.mediaType = mediaType;
        this.title = title;
        this.summary = summary;
        this.order = order;
    }

    /**
     * checkType reads this number.
     */
    public int getMediaType() {
        return mediaType;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public int getOrder() {
        return order;
    }
}
