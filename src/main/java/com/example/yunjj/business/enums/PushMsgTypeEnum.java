package com.example.yunjj.business.enums;

/**
 * The push message types (msgType of a push) and the group each is counted in.
 */
public enum PushMsgTypeEnum {
    /** 报备状态变更 */
    REPORT(10, PushMsgGroupEnum.MY_MESSAGE),
    /** 实名认证审核结果 */
    CERTIFICATION(20, PushMsgGroupEnum.SYS_NOTICE),
    /** 加入门店审核结果 */
    JOIN_SHOP(21, PushMsgGroupEnum.SYS_NOTICE),
    /** 转店审核结果 */
    TRANSFER_DEPT(22, PushMsgGroupEnum.SYS_NOTICE),
    /** 楼盘动态 */
    PROJECT_DYNAMIC(30, PushMsgGroupEnum.PROJECT_DYNAMIC),
    /** 特价房动态 */
    SPECIAL_ROOM(31, PushMsgGroupEnum.PROJECT_DYNAMIC),
    /** 业主委托 */
    ENTRUSTED(40, PushMsgGroupEnum.MY_MESSAGE),
    /** 系统通知 */
    SYS_NOTICE(50, PushMsgGroupEnum.SYS_NOTICE),
    /** 抢单获客: 采购单 */
    PURCHASE_ORDER(65, PushMsgGroupEnum.MY_MESSAGE),
    /** 抢单获客: 已抢的采购单 */
    HAVE_PURCHASE_ORDER(67, PushMsgGroupEnum.MY_MESSAGE),
    /** 新访客 */
    VISITOR(70, PushMsgGroupEnum.VISITOR);

    public final int msgType;
    public final PushMsgGroupEnum group;

    PushMsgTypeEnum(int msgType, PushMsgGroupEnum group) {
        this.msgType = msgType;
        this.group = group;
    }

    public static PushMsgTypeEnum getByMsgType(int msgType) {
        for (PushMsgTypeEnum e : values()) {
            if (e.msgType == msgType) {
                return e;
            }
        }
        return null;
    }

    public static PushMsgGroupEnum getGroup(int msgType) {
        PushMsgTypeEnum e = getByMsgType(msgType);
        return e == null ? PushMsgGroupEnum.UNKNOWN : e.group;
    }
}
