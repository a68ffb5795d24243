/*
 * Holds one rental video with its type, cover picture, URL and display order, all set by the
 * constructor.
 */
package cn.calmeto.http.model.agent.rent.dto;

/**
 * 租房视频
 */
public class RentalVideoDTO {
    public int videoType;
    /** 视频封面 */
    public String videoPic;
    public String videoUrl;
    public int order;

    public RentalVideoDTO(int videoType, String videoPic, String videoUrl, int order) {
        this.videoType = videoType;
        this.videoPic = videoPic;
        this.videoUrl = videoUrl;
        this.order = order;
    }
}
