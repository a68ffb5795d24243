/*
 * Wraps a video detail as a course list item with a mutable playing flag. The adapter highlights
 * the title and border of the row whose flag is true.
 */
package com.example.yunjj.app_business.adapter.college;

import cn.calmeto.http.model.college.AgentVideoDetailVO;

public final class CCItemEntityVideo extends CCItemEntityBase {

    private final AgentVideoDetailVO videoDetailVO;
    /**
     * Changing this does not redraw the row. The adapter reads it only when the row is bound
     * again.
     */
    private boolean isPlaying = false;

    public CCItemEntityVideo(AgentVideoDetailVO videoDetailVO) {
        this.videoDetailVO = videoDetailVO;
    }

    public AgentVideoDetailVO getVideoDetailVO() {
        return videoDetailVO;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public CCItemEntityVideo setPlaying(boolean playing) {
        isPlaying = playing;
        return this;
    }

    @Override
    public int getItemType() {
        return TYPE_COURSE_VIDEO;
    }
}
