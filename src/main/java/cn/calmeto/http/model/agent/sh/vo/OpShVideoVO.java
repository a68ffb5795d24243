/*
 * One listing video with its category, cover image, URL and position, all set by the constructor;
 * the fields stay public, so they can still be changed directly.
 */
package cn.calmeto.http.model.agent.sh.vo;

/**
 * 二手房视频
 */
public class OpShVideoVO {
    public int shVideoType;
    /** 视频封面 */
    public String videoPic;
    public String videoUrl;
    public int order;

    public OpShVideoVO(int shVideoType, String videoPic, String videoUrl, int order) {
        this.shVideoType = shVideoType;
        this.videoPic = videoPic;
        this.videoUrl = videoUrl;
        this.order = order;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
