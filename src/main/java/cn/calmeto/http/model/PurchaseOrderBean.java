/*
 * Describes one house-hunting order: its kind, who posted it, the budget and requirements, the
 * cities or projects of interest, timing, behavior counts, and one nested block per consultation
 * target. Most fields are public and read directly. rooms and areas go through getters that
 * replace null with an empty list, and ConsultRentVO splits its tags on demand.
 */
package cn.calmeto.http.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 找房单（抢单获客）
 */
public class PurchaseOrderBean {
    public int id;
    /**
     * 1 找房（抢房），2 询盘（咨询）
     */
    public int findRoomType;
    /**
     * 找房意向：1 按条件，2 心动城市
     */
    public int intentionType;
    /**
     * 询盘对象：1 楼盘，2 二手房，3 租房
     */
    public int consultType;
    /**
     * 1 平台用户，可直接聊天
     */
    public int dataSource;
    private String sourceStr;
    public String userId;
    public String nickName;
    public String avatarUrl;
    public String phone;
    public String cityName;
    public String areaName;
    /**
     * 1 首付预算，其他 总价预算；"0-" 为不限
     */
    public int budgetType;
    public String totalPrice;
    /**
     * 面积、装修、现房等要求
     */
    public String areaDecorationExist;
    private List<String> rooms;
    private List<String> areas;
    /**
     * 心动城市、心动楼盘
     */
    public String cityNames;
    public String projectNames;
    public long updateTime;
    public long consultTimestamp;
    public String grabOrderTime;
    public UserBehaviorCount userBehaviorCount;
    public ConsultProjectVO consultProjectVO;
    public ConsultShProjectVO consultShProjectVO;
    public ConsultRentVO consultRentVO;

    public String getSourceStr() {
        return sourceStr;
    }

    public List<String> getRooms() {
        // A null list yields a new empty ArrayList on each call, so items added to that result are
        // not kept on the bean. A non-null list is returned as is.
        return rooms == null ? new ArrayList<>() : rooms;
    }

    public List<String> getAreas() {
        return areas == null ? new ArrayList<>() : areas;
    }

    /**
     * 用户找房行为：找房天数、看房套数、咨询人数、带看次数
     */
    public static class UserBehaviorCount {
        public int findDayCount;
        public int viewCount;
        public int consultCount;
        public int visitCount;
    }

    public static class ConsultProjectVO {
        public String cityName;
        public String areaName;
        public String projectName;
    }

    public static class ConsultShProjectVO {
        public String cityName;
        public String areaName;
        public String communityName;
    }

    public static class ConsultRentVO {
        public String cityName;
        public String areaName;
        public String communityName;
        /**
         * 逗号分隔的标签
         */
        public String tags;

        public List<String> getTagsArr() {
            // isEmpty covers both null and "". This matters because splitting "" would otherwise
            // give a list holding one empty string.
            if (TextUtils.isEmpty(tags)) {
                return new ArrayList<>();
            }
            // String.split drops trailing empty pieces, so "a,b," gives [a, b] while ",a" keeps a
            // leading empty entry. Copying into an ArrayList makes the result resizable, unlike
            // the fixed-size Arrays.asList view.
            return new ArrayList<>(Arrays.asList(tags.split(",")));
        }
    }
}
