/*
 * Paged query for follow-ups, sent by shFollowPage. Paging starts at page 1 with 10 rows and can
 * only be changed through the two setters. Boxed filters are null when not chosen.
 */
package cn.calmeto.http.model.agent.sh.form;

import java.util.ArrayList;
import java.util.List;

/**
 * 二手房跟进分页
 */
public class AgentShFollowPageForm {
    /**
     * Paging is private with setters only, so outside code can change the page but not read it
     * back.
     */
    private int pageNumber = 1;
    private int pageSize = 10;
    public int shId;
    /** 跟进类型 */
    public Integer type;
    public List<Integer> typeList;
    public String keyword;
    /** 录入时间, 毫秒 */
    public Long startTime;
    public Long endTime;
    /** 空 全部 1 我的 2 本门店 */
    public Integer followSelect;
    public List<String> agentIds;
    public Integer status;
    /** 带上跟进关联的房源 */
    public Boolean extraHouse;

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Both lists are duplicated, so adding or removing items in the copy's lists leaves this form
     * unchanged. The remaining fields hold immutable Integer, Long, Boolean and String values, so
     * sharing them is harmless.
     */
    public AgentShFollowPageForm copy() {
        AgentShFollowPageForm form = new AgentShFollowPageForm();
        form.pageNumber = pageNumber;
        form.pageSize = pageSize;
        form.shId = shId;
        form.type = type;
        form.typeList = typeList == null ? null : new ArrayList<>(typeList);
        form.keyword = keyword;
        form.startTime = startTime;
        form.endTime = endTime;
        form.followSelect = followSelect;
        form.agentIds = agentIds == null ? null : new ArrayList<>(agentIds);
        form.status = status;
        form.extraHouse = extraHouse;
        return form;
    }
}
