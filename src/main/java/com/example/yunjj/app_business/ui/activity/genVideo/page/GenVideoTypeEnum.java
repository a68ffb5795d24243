/*
 * Lists the kinds of object a video can be generated for, each with a request type code, a
 * template type and a share type.
 */
package com.example.yunjj.app_business.ui.activity.genVideo.page;

import com.example.yunjj.business.data.event.AgentSharePoster;

public enum GenVideoTypeEnum {

    /**
     * 楼盘
     */
    PROJECT(1,1, AgentSharePoster.SHARE_TYPE.PROJECT_VIDEO),
    /**
     * 二手房
     */
    SH(2,2, AgentSharePoster.SHARE_TYPE.SH_VIDEO),
    /**
     * 租房,看个人和房
     */
    RENT_HOUSE(4,3, AgentSharePoster.SHARE_TYPE.RENT_HOUSE_VIDEO),
    /**
     * Shares request type 4 and template type 3 with RENT_HOUSE; the two differ only in share
     * type.
     */
    RENT_ROOM(4,3, AgentSharePoster.SHARE_TYPE.RENT_ROOM_VIDEO),

    ;

    public final int type;
    public final int templateType;
    public final AgentSharePoster.SHARE_TYPE share_type;

    GenVideoTypeEnum(int type, int templateType, AgentSharePoster.SHARE_TYPE share_type) {
        this.type = type;
        this.templateType = templateType;
        this.share_type = share_type;
    }


}
