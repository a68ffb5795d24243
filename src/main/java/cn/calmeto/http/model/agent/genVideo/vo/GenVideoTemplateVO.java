/*
 * One video template with preview picture and sample video, plus a local selection flag.
 */
package cn.calmeto.http.model.agent.genVideo.vo;

/**
 * 视频模板
 */
public class GenVideoTemplateVO {
    public Integer tempId;
    public String picUrl;
    public String videoUrl;

    /** 本地: 是否选中 */
    public boolean selected;
}
