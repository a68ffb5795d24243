/*
 * Describes one project video with numeric city, object, video and type ids, a first-frame image
 * and the video address. The ints have no setters, so any of them that is never filled reads as 0.
 */
package cn.calmeto.http.model.agent;

import java.io.Serializable;

/**
 * 项目视频
 */
public class YyVideo implements Serializable {
    private int cityId;
    private int objectId;
    private int videoId;
    private int videoType;
    private String firstImgUrl;
    private String videoUrl;

    public int getCityId() {
        return cityId;
    }

    public int getObjectId() {
        return objectId;
    }

    public int getVideoId() {
        return videoId;
    }

    public int getVideoType() {
        return videoType;
    }

    public String getFirstImgUrl() {
        return firstImgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
