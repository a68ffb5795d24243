/*
 * Home page payload that gathers stores, banners, menus, monthly figures, reminders, projects and
 * two order panels. Fields are public and have no logic. The two nested panel types share the same
 * shape: an open-time code, a start and end time, a running count and a preview list.
 */
package cn.calmeto.http.model;

import java.util.List;

/**
 * 首页数据
 */
public class HomeDataV2 {
    /**
     * 是否店长
     */
    public boolean owner;
    public List<Dept> deptList;
    public List<GetBannerModel> appBannerList;
    public List<MenuBean> menuList;
    /**
     * 本月门店或个人数据
     */
    public List<DataStat> dataStatList;
    public List<HomeReminder> newIndexRemindList;
    public List<ProjectBean> projectList;
    public FindRoomVO findRoomVO;
    public EntrustVO entrustVO;

    public static class Dept {
        public int deptId;
        /**
         * 3 合作中
         */
        public int state;
        /**
         * Reuses the to-do type nested in BrokerUserInfoModel rather than a type of its own.
         */
        public BrokerUserInfoModel.DeptTodo deptTodo;
    }

    public static class DataStat {
        public String value;
        public String valueName;
    }

    /**
     * 抢单获客。code 非 0 时不在开放时间
     */
    public static class FindRoomVO {
        public int code;
        public String startTime;
        public String endTime;
        /**
         * 累计接单数
         */
        public int count;
        /**
         * A preview list of orders; may be null when the response leaves it out.
         */
        public List<PurchaseOrderBean> dataList;
    }

    /**
     * 业主委托。code 非 0 时不在接单时间
     */
    public static class EntrustVO {
        public int code;
        public String startTime;
        public String endTime;
        /**
         * 累计处理数
         */
        public int count;
        public List<EntrustBySimple> dataList;
    }
}
