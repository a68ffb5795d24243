package com.example.yunjj.business.enums;

/**
 * The groups of push messages on the message tab. Each group keeps its unread count in SP under
 * its group key.
 */
public enum PushMsgGroupEnum {
    /** 我的消息 */
    MY_MESSAGE("push_msg_unread_my_message"),
    /** 楼盘动态 */
    PROJECT_DYNAMIC("push_msg_unread_project_dynamic"),
    /** 系统通知 */
    SYS_NOTICE("push_msg_unread_sys_notice"),
    /** 新访客 */
    VISITOR("app_visitor_new"),
    UNKNOWN("push_msg_unread_unknown");

    private final String groupKey;

    PushMsgGroupEnum(String groupKey) {
        this.groupKey = groupKey;
    }

    public String getGroupKey() {
        return groupKey;
    }
}
