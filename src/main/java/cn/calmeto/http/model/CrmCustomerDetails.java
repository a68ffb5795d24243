/*
 * Full customer record used for display and for editing. It holds identity and contact fields,
 * level and follow-up status codes, buy and rent needs with budgets and areas, extra preferences
 * in a nested Parcelable, public-pool state and recent viewing records. Fields are public and
 * boxed where a value may be absent, so null means not given. The helper methods only read: safe
 * getters turn a missing budget or area into 0, label methods map codes to display text, and
 * getCustomerNeedsParam copies the record into a request parameter through a Gson round trip.
 */
package cn.calmeto.http.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.List;

import cn.calmeto.http.model.agent.rent.vo.AgentShFollowVisitPageModel;
import cn.calmeto.http.param.CustomerNeedsParam;

/**
 * 客户详情及需求，编辑需求时也以它为准
 */
public class CrmCustomerDetails {
    public int customerId;
    /**
     * 公客池中的上级客户 id
     */
    public int pCustomerId;
    public String userId;
    public String name;
    public String phone;
    public String headImages;
    public String wechatName;
    public String remarkName;
    public String remarkPhone;
    /**
     * 1 男，2 女
     */
    public int gender;
    /**
     * 客户等级：1 重点，2 普通，3 仅登记，4 已付款
     */
    public int customerLevel;
    /**
     * 跟进状态：2 跟进中，3 暂缓，4 已成交，5 废弃
     */
    public int customerStatus;
    /**
     * 客户来源，0、1 为线下录入
     */
    public int source;
    public String sourceStr;
    /**
     * 来源对象
     */
    public int objectId;
    /**
     * 需求类型：1 购房，2 租房，3 租购
     */
    public Integer needType;
    /**
     * 意向户型（几室），逗号分隔
     */
    public String houseType;
    public String rentHouseType;
    /**
     * 购房预算（万）与面积
     */
    public Float minPrice;
    public Float maxPrice;
    public Float minArea;
    public Float maxArea;
    /**
     * 租房预算（元/月）与面积
     */
    public Float rentMinPrice;
    public Float rentMaxPrice;
    public Float rentMinArea;
    public Float rentMaxArea;
    public String areaCode;
    public String areaCodeName;
    public String projects;
    public String projectName;
    public String community;
    public String communityName;
    public String rentAreaCode;
    public String rentAreaCodeName;
    public String rentCommunity;
    public String rentCommunityName;
    public OpCustomerInfoMoreDTO opCustomerInfoMore;
    /**
     * 公客池：poolStatus 0 非公客，1 已废弃，2 公客，3 已被领取
     */
    public int poolId;
    public int poolStatus;
    /**
     * 1 是我的客户
     */
    public int myCustomer;
    public String agentId;
    public String agentName;
    public String reason;
    public int followNum;
    /**
     * 1 已成交
     */
    public int deal;
    public String latestTime;
    /**
     * 带看、预约看房记录
     */
    public int dkCount;
    /**
     * dkList and ykList hold viewing and appointment records in the same visit model; either may
     * be null.
     */
    public List<AgentShFollowVisitPageModel> dkList;
    public List<AgentShFollowVisitPageModel> ykList;

    public float getSafeMinPrice() {
        // The budget and area fields are boxed, and unboxing a null Float would throw, so null
        // maps to 0 here. The same rule holds for the next three getters; the rent budget and area
        // fields have no such getters.
        return minPrice == null ? 0 : minPrice;
    }

    public float getSafeMaxPrice() {
        return maxPrice == null ? 0 : maxPrice;
    }

    public float getSafeMinArea() {
        return minArea == null ? 0 : minArea;
    }

    public float getSafeMaxArea() {
        return maxArea == null ? 0 : maxArea;
    }

    /**
     * 以本客户的需求生成新增或修改的参数，同名字段一一复制
     */
    public CustomerNeedsParam getCustomerNeedsParam() {
        // A fresh default Gson is built on each call; it writes public fields by name and skips
        // nulls.
        Gson gson = new Gson();
        // Serializes the whole object, nested preferences and visit lists included, then reads the
        // text back as CustomerNeedsParam. Fields with the same JSON name are copied, the rest are
        // dropped, and fields that were null stay at the parameter's defaults. Renaming a field on
        // either side silently stops it being copied, with no compile error.
        return gson.fromJson(gson.toJson(this), CustomerNeedsParam.class);
    }

    public String getNeedTypeStr() {
        // Checked first because switching on a null Integer would throw a NullPointerException.
        if (needType == null) {
            return "";
        }
        switch (needType) {
            case 1:
                return "购房";
            case 2:
                return "租房";
            case 3:
                return "租购";
            default:
                // Any code outside 1 to 3 shows as an empty label.
                return "";
        }
    }

    public String getCustomerLevelStr() {
        switch (customerLevel) {
            case 1:
                return "重点客户";
            case 2:
                return "普通客户";
            case 3:
                return "仅登记";
            case 4:
                return "已付款";
            default:
                return "";
        }
    }

    public String getCustomerStatusStr() {
        // Codes 1 to 5 each have a label; anything else, including 0 when unset, gives an empty
        // string.
        switch (customerStatus) {
            case 1:
                return "待跟进";
            case 2:
                return "跟进中";
            case 3:
                return "暂缓";
            case 4:
                return "已成交";
            case 5:
                return "废弃";
            default:
                return "";
        }
    }

    /**
     * @param houseType 逗号分隔的室数，如 "1,3,5"
     * @return 如 "1室/3室/5室及以上"，没有时为空串
     */
    public String getHouseTypeStr(String houseType) {
        if (TextUtils.isEmpty(houseType)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Trace for "1,,5": the parts are 1, empty and 5; the empty one is skipped, giving
        // 1室/5室及以上. Trailing commas add nothing because split drops trailing empty parts.
        for (String s : houseType.split(",")) {
            if (TextUtils.isEmpty(s)) continue;
            if (sb.length() > 0) sb.append("/");
            // Only the exact text 5 gets the 5-and-more suffix; 6 reads as 6室, and " 5" with a
            // space does not match.
            sb.append(s).append("5".equals(s) ? "室及以上" : "室");
        }
        return sb.toString();
    }

    /**
     * 客户的其他需求，单选项为选项序号（从 1 起），多选项为逗号分隔的序号
     */
    public static class OpCustomerInfoMoreDTO implements Parcelable {
        /**
         * Public-field preferences that also implement Parcelable, so they can be put in a Bundle
         * or Intent and rebuilt on the other side.
         */
        public int customerSource;
        public String towards;
        public String decoration;
        public String floor;
        public int elevator;
        public String houseStructure;
        public int purpose;
        public int apply;
        public int payMethod;
        public int loan;
        public int identity;
        public int existRoom;
        public int homeTown;
        public int numPeople;
        public int marry;
        public String projectType;
        public int rentType;
        public String rentTowards;
        public String rentDecoration;
        public String rentFloor;
        public int rentElevator;
        public String rentHouseStructure;

        public OpCustomerInfoMoreDTO() {
        }

        protected OpCustomerInfoMoreDTO(Parcel in) {
            // Reads in exactly the order writeToParcel writes, int or string per field. Adding,
            // removing or reordering a field in one place without the other shifts every later
            // value.
            customerSource = in.readInt();
            towards = in.readString();
            decoration = in.readString();
            floor = in.readString();
            elevator = in.readInt();
            houseStructure = in.readString();
            purpose = in.readInt();
            apply = in.readInt();
            payMethod = in.readInt();
            loan = in.readInt();
            identity = in.readInt();
            existRoom = in.readInt();
            homeTown = in.readInt();
            numPeople = in.readInt();
            marry = in.readInt();
            projectType = in.readString();
            rentType = in.readInt();
            rentTowards = in.readString();
            rentDecoration = in.readString();
            rentFloor = in.readString();
            rentElevator = in.readInt();
            rentHouseStructure = in.readString();
        }

        /**
         * Factory Android uses to rebuild instances and arrays from a parcel.
         */
        public static final Creator<OpCustomerInfoMoreDTO> CREATOR = new Creator<OpCustomerInfoMoreDTO>() {
            @Override
            public OpCustomerInfoMoreDTO createFromParcel(Parcel in) {
                return new OpCustomerInfoMoreDTO(in);
            }

            @Override
            public OpCustomerInfoMoreDTO[] newArray(int size) {
                return new OpCustomerInfoMoreDTO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(customerSource);
            dest.writeString(towards);
            dest.writeString(decoration);
            dest.writeString(floor);
            dest.writeInt(elevator);
            dest.writeString(houseStructure);
            dest.writeInt(purpose);
            dest.writeInt(apply);
            dest.writeInt(payMethod);
            dest.writeInt(loan);
            dest.writeInt(identity);
            dest.writeInt(existRoom);
            dest.writeInt(homeTown);
            dest.writeInt(numPeople);
            dest.writeInt(marry);
            dest.writeString(projectType);
            dest.writeInt(rentType);
            dest.writeString(rentTowards);
            dest.writeString(rentDecoration);
            dest.writeString(rentFloor);
            dest.writeInt(rentElevator);
            dest.writeString(rentHouseStructure);
        }
    }
}
