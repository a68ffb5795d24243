/*
 * Describes one generated video and turns its raw status code and duration into a status enum and
 * an mm:ss string.
 */
package cn.calmeto.http.model.agent.genVideo.vo;

import java.util.Locale;

/**
 * 生成的视频
 */
public class GenVideoVO {
    public int videoId;
    public String uid;
    public String videoName;
    public String videoUrl;
    public String coverUrl;
    public String createTime;
    /** 时长, 秒 */
    public int duration;
    /** 1 生成中 2 失败 3 成功 */
    public int status;

    /**
     * Scans the enum for a matching code. Any unknown code maps to FAILED, including 0 when the
     * status was never set.
     */
    public GenStatus getGenStatus() {
        for (GenStatus item : GenStatus.values()) {
            if (item.status == status) {
                return item;
            }
        }
        return GenStatus.FAILED;
    }

    public boolean isVideoGenerating() {
        return getGenStatus() == GenStatus.DOING;
    }

    /**
     * Splits seconds into minutes and seconds, so 125 gives 02:05. Minutes are not capped, so 3700
     * gives 61:40.
     */
    public String getDurationString() {
        return String.format(Locale.getDefault(), "%02d:%02d", duration / 60, duration % 60);
    }

    /**
     * Ties each status code to its display text. Codes must stay unique, because getGenStatus
     * returns the first match.
     */
    public enum GenStatus {
        DOING(1, "生成中"),
        FAILED(2, "生成失败"),
        SUCCESS(3, "已生成"),
        ;

        public final int status;
        public final String desc;

        GenStatus(int status, String desc) {
            this.status = status;
            this.desc = desc;
        }
    }
}
