/*
 * A schedule reminder's detail: when it fires, its title and content, and attached picture URLs.
 */
package cn.calmeto.http.model;

import java.util.List;

/**
 * 日程提醒详情
 */
public class AgentRemindGetRemindDetailModel {
    /**
     * 提醒时间，毫秒
     */
    public long remindTs;
    public String title;
    public String content;
    public List<String> pictures;
}
