/*
 * Detail of a college course video, with attached files and optional collection data. videoSet
 * holds the episodes as the same type, so the structure can nest. videoSetIndex picks the episode
 * to play. The praise and collect flags are private with setters, so the local copy can be changed
 * after loading.
 */
package cn.calmeto.http.model.college;

import java.util.List;

/**
 * 学院课程详情；合集时 videoSet 为各集，videoSetIndex 为要播放的一集
 */
public class AgentVideoDetailVO {
    public int videoId;
    public String title;
    public String introduce;
    public String videoUrl;
    /**
     * 时长，秒
     */
    public int videoDuration;
    /**
     * 上次看到的位置
     */
    public long duration;
    /**
     * 点赞数
     */
    public int praise;
    private boolean hasPraise;
    private boolean collect;
    public List<CollegeFileDTO> files;
    public String videoSetTitle;
    public String videoSetIntroduce;
    /**
     * Callers must check videoSetIndex against the size of videoSet before indexing, since neither
     * is validated here. videoSet may also be null.
     */
    public List<AgentVideoDetailVO> videoSet;
    public int videoSetIndex;

    /**
     * Reads the private hasPraise field; setHasPraise below writes it.
     */
    public boolean hasPraise() {
        return hasPraise;
    }

    public void setHasPraise(boolean hasPraise) {
        this.hasPraise = hasPraise;
    }

    /**
     * Exposes the field named collect under the name isCollected.
     */
    public boolean isCollected() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }
}
