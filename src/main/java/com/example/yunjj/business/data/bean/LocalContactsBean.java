/*
 * Holds one contact customer as stored locally, tagged with the agent's uid in myUid, and turns
 * its coded fields into labels. toLocalContactsBean copies a server ContactsBean field by field
 * into a new instance. The two getters map the level and status codes to their Chinese labels,
 * giving null for codes they do not know.
 */
package com.example.yunjj.business.data.bean;

import java.util.List;

import cn.calmeto.http.model.ContactsBean;

/**
 * A customer of the agent's contacts, as kept in the local store for the agent myUid.
 */
public class LocalContactsBean {

    public String myUid;
    public int customerId;
    public String userId;
    public String customerName;
    public String phone;
    public String headImage;
    public String weChatName;
    public List<String> projectNames;
    public String displayConcat;
    public long followTime;
    public boolean isDeal;
    public boolean platformCustomer;
    /** 客户等级: 1 重点关注, 2 日常维护, 3 仅做记录, 4 已购房业主 */
    public int customerLevel;
    /** 客户状态: 1 新增线索, 2 跟进中, 3 暂缓, 4 已成交, 5 废弃 */
    public int customerStatus;
    /** 客户需求: 1 购房, 2 租房, 3 租购 */
    public int needType;
    /** 需求类型: 1 新房, 2 二手房, 3 租房 */
    public int requireType;
    /** 带看次数 */
    public int dkCount;

    /**
     * bean must not be null, or the first field read throws. projectNames is assigned, not copied,
     * so the local bean and the server bean share the same list.
     */
    public static LocalContactsBean toLocalContactsBean(String myUid, ContactsBean bean) {
        LocalContactsBean local = new LocalContactsBean();
        local.myUid = myUid;
        local.customerId = bean.customerId;
        local.userId = bean.userId;
        local.customerName = bean.customerName;
        local.phone = bean.phone;
        local.headImage = bean.headImage;
        local.weChatName = bean.weChatName;
        local.projectNames = bean.projectNames;
        local.displayConcat = bean.displayConcat;
        local.followTime = bean.followTime;
        local.isDeal = bean.isDeal;
        local.platformCustomer = bean.platformCustomer;
        local.customerLevel = bean.customerLevel;
        local.needType = bean.needType;
        local.customerStatus = bean.customerStatus;
        local.requireType = bean.requireType;
        local.dkCount = bean.dkCount;
        return local;
    }

    /**
     * Any code outside 1..5, such as 0 for an unset field, gives null, so callers must handle a
     * missing label.
     */
    public String getCustomerStatusStr() {
        switch (customerStatus) {
            case 1:
                return "新增线索";
            case 2:
                return "跟进中";
            case 3:
                return "暂缓";
            case 4:
                return "已成交";
            case 5:
                return "废弃";
            default:
                return null;
        }
    }

    /**
     * Codes outside 1..4, including an unset 0, give null.
     */
    public String getCustomerLevelStr() {
        switch (customerLevel) {
            case 1:
                return "重点关注";
            case 2:
                return "日常维护";
            case 3:
                return "仅做记录";
            case 4:
                return "已购房业主";
            default:
                return null;
        }
    }
}
