/*
 * Describes one generated promotional video: identifiers, name, cover and video addresses,
 * creation time and generation status.
 */
package cn.calmeto.http.model;

/**
 * 生成的宣传视频
 */
public class VideoGenModel {
    public Integer videoId;
    public String uid;
    public String videoName;
    public String coverUrl;
    public String videoUrl;
    public String createTime;
    /**
     * 1 生成中，2 生成失败，3 已生成
     */
    public int status;
}
