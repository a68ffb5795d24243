/*
 * One row in a college course list, with cover, forum names, duration, collection size, view and
 * collect times, and a local selection flag.
 */
package cn.calmeto.http.model.college;

import java.util.List;

/**
 * 学院课程列表项
 */
public class AgentVideoPageVO {
    public int videoId;
    public String title;
    public String introduce;
    public String coverUrl;
    public List<String> forumName;
    /**
     * 时长，秒
     */
    public int videoDuration;
    /**
     * 合集的集数，0 为单个视频
     */
    public int videoSetNum;
    /**
     * 最近观看、收藏时间，毫秒
     */
    public long lastViewTime;
    /**
     * collectTime has no unit stated here, unlike lastViewTime.
     */
    public long collectTime;
    /**
     * 本地选中状态
     */
    public boolean isSelected;

    /**
     * True only when videoSetNum is positive. 0, or any negative number, is treated as a single
     * video.
     */
    public boolean hasVideoSet() {
        return videoSetNum > 0;
    }
}
