/*
 * Process-wide singleton that carries the video type, object id, refresh flag and share title
 * between the generate-video screens, which read it instead of intent extras.
 */
package com.example.yunjj.app_business.ui.activity.genVideo.helper;

import com.example.yunjj.app_business.ui.activity.genVideo.page.GenVideoTypeEnum;

public enum GenVideoExchangeHelper {
    INSTANCE;

    public static final int MIN_PIC_COUNT = 4;
    public static final int MAX_PIC_COUNT = 10;


    private GenVideoTypeEnum genVideoTypeEnum;

    public void setVideoTypeEnum(GenVideoTypeEnum genVideoTypeEnum){
        this.genVideoTypeEnum = genVideoTypeEnum;
    }

    /**
     * Falls back to PROJECT while no type has been set, so callers that build request forms never
     * get null.
     */
    public GenVideoTypeEnum getVideoTypeEnum(){
        if (genVideoTypeEnum == null){
            return GenVideoTypeEnum.PROJECT;
        }

        return genVideoTypeEnum;
    }


    public Integer objectId;


    /**
     * 是否刷新页面
     */
    public boolean refreshPage = false;


    public String shareTitle;


}
