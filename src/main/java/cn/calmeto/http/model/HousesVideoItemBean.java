/*
 * Video entry with setters for all six fields but getters only for the cover image and video URL,
 * so videoId, videoType, objectId and cityId can be written but not read back through this class.
 */
package cn.calmeto.http.model;

/**
 * 户型、房源的视频
 */
public class HousesVideoItemBean {
    private int videoId;
    private int videoType;
    private int objectId;
    private int cityId;
    private String firstImgUrl;
    private String videoUrl;

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getFirstImgUrl() {
        return firstImgUrl;
    }

    public void setFirstImgUrl(String firstImgUrl) {
        this.firstImgUrl = firstImgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
