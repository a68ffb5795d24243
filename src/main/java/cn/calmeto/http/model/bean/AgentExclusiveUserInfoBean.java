/*
 * Record of an agent's exclusively bound user, identified by exclusiveId alone for equals and
 * hashCode. The numeric bindStatus is turned into BindStatusEnum by ordinal. The enum supplies the
 * tag text and two color ints. Unknown or out-of-range numbers fall back to UNKNOWN, whose empty
 * text hides the tag.
 */
package cn.calmeto.http.model.bean;

/**
 * 经纪人的私域（专属绑定）用户，同一 exclusiveId 即同一条
 */
public class AgentExclusiveUserInfoBean {
    public int exclusiveId;
    public String userId;
    public String userName;
    public String userPhone;
    public String headImages;
    /**
     * 已是客户
     */
    public boolean customer;
    /**
     * 最新绑定时间，毫秒
     */
    public long bindTime;
    /**
     * 已读
     */
    public boolean read;
    /**
     * 绑定状态，即 BindStatusEnum 的序号
     */
    public int bindStatus;

    /**
     * Indexes the enum by declaration order. For example, bindStatus 1 gives UNBIND, while -1 or 4
     * fall through to UNKNOWN. Reordering or inserting constants changes what each stored number
     * means.
     */
    public BindStatusEnum toBindStatusEnum() {
        BindStatusEnum[] values = BindStatusEnum.values();
        if (bindStatus >= 0 && bindStatus < values.length) {
            return values[bindStatus];
        }
        return BindStatusEnum.UNKNOWN;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return exclusiveId == ((AgentExclusiveUserInfoBean) o).exclusiveId;
    }

    @Override
    public int hashCode() {
        // Returns the id itself, which agrees with equals comparing exclusiveId only.
        return exclusiveId;
    }

    /**
     * 历史绑定的状态及其标签样式，文字为空的不显示标签
     */
    public enum BindStatusEnum {
        BINDING("绑定中", 0xFF146AF5, 0xFFEBF1FE),
        UNBIND("已解绑", 0xFF999999, 0xFFF2F2F2),
        REPLACED("被改绑", 0xFFF94441, 0xFFFEECEC),
        /**
         * UNKNOWN is at index 3, so a stored 3 also maps to it, just like an out-of-range value.
         */
        UNKNOWN("", 0, 0);

        public final String showText;
        public final int showTextColor;
        public final int showTextBgColor;

        BindStatusEnum(String showText, int showTextColor, int showTextBgColor) {
            this.showText = showText;
            this.showTextColor = showTextColor;
            this.showTextBgColor = showTextBgColor;
        }
    }
}
