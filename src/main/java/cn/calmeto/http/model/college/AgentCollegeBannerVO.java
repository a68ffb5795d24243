/*
 * Home-page payload for the college: banner items and forum sections, plus a check for whether
 * both are absent.
 */
package cn.calmeto.http.model.college;

import java.util.List;

import cn.calmeto.http.model.GetBannerModel;

/**
 * 学院首页：轮播图和栏目
 */
public class AgentCollegeBannerVO {
    public List<GetBannerModel> banner;
    public List<AgentForumListVO> forumList;

    /**
     * 轮播图和栏目都没有
     */
    public boolean isEmpty() {
        // A null list and an empty list both count as absent. The result is true only when both
        // are absent, so one banner with no forums gives false.
        return (banner == null || banner.isEmpty()) && (forumList == null || forumList.isEmpty());
    }
}
