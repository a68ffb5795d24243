/*
 * Profile data for an agent's online shop: identity, tags, the main department, whether the agent
 * is the store manager, display limits and every store the agent belongs to. Nested Tag and
 * MaintainDeptInfo hold the list elements.
 */
package cn.calmeto.http.model;

import java.util.List;

/**
 * 经纪人网店信息
 */
public class AgentOnlineShopDetailModel {
    public String realName;
    public String account;
    public String individualSignature;
    public int integral;
    public List<Tag> tagList;
    public int departmentId;
    public String departmentAddress;
    /**
     * 是否店长
     */
    public boolean owner;
    /**
     * 可展示的楼盘、出售房源、出租房源数，为空时用默认值
     */
    public Integer projectLimit;
    /**
     * The limits are boxed Integers, so null ("not sent, use the default") stays distinct from an
     * explicit 0.
     */
    public Integer shLimit;
    public Integer rentalLimit;
    /**
     * 所在的各门店
     */
    public List<MaintainDeptInfo> maintainDeptInfoList;

    /**
     * The only accessor in the class; every other field is read directly.
     */
    public boolean isOwner() {
        return owner;
    }

    public static class Tag {
        public String name;
    }

    public static class MaintainDeptInfo {
        public int deptId;
        public String deptName;
        public String companyName;
        public String address;
        public String background;
        /**
         * Each store carries its own list of cities.
         */
        public List<CityBean> deptCityList;
    }
}
