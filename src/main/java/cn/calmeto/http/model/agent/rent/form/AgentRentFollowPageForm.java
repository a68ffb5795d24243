/*
 * Holds paging and filter values for a rental follow-up list, with paging starting at page 1 of 10
 * items, and offers copy for an independent duplicate.
 */
package cn.calmeto.http.model.agent.rent.form;

import java.util.ArrayList;
import java.util.List;

/**
 * 租房跟进分页
 */
public class AgentRentFollowPageForm {
    private int pageNumber = 1;
    private int pageSize = 10;
    public int rentalId;
    /** 跟进类型 */
    public int type;
    public String keyword;
    /** 录入时间, 毫秒 */
    public Long startTime;
    public Long endTime;
    /** 空 全部 1 我的 2 本门店 */
    public Integer followSelect;
    public List<String> agentIds;

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public AgentRentFollowPageForm copy() {
        AgentRentFollowPageForm form = new AgentRentFollowPageForm();
        form.pageNumber = pageNumber;
        form.pageSize = pageSize;
        form.rentalId = rentalId;
        form.type = type;
        form.keyword = keyword;
        form.startTime = startTime;
        form.endTime = endTime;
        form.followSelect = followSelect;
        // agentIds goes into a new list, so changing the copy's agents leaves the source form
        // alone; the other fields are immutable or primitive and are shared directly.
        form.agentIds = agentIds == null ? null : new ArrayList<>(agentIds);
        return form;
    }
}
