/*
 * Details of a store: its identity, managers, colleagues and expansion staff. Managers and
 * colleagues share the ColleagueListBean type, which has only two setters. Expansion staff use
 * Developer, which implements Parcelable so a list of them can go through Android parcels. Its
 * constructor and writeToParcel must read and write the four strings in the same order.
 */
package cn.calmeto.http.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 经纪人所在门店的详情
 */
public class ProfileShopDetailModel {
    private int departmentId;
    private String name;
    private String companyName;
    private String address;
    /**
     * 店长
     */
    private List<ColleagueListBean> managerList;
    /**
     * 门店同事
     */
    private List<ColleagueListBean> colleagueList;
    /**
     * 拓展人员（文字和列表）
     */
    public String deptExpandStr;
    /**
     * Declared as ArrayList of a Parcelable type, which fits Android calls that take
     * ArrayList<Parcelable>.
     */
    public ArrayList<Developer> deptExpands;

    public int getDepartmentId() {
        return departmentId;
    }

    public String getName() {
        return name;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getAddress() {
        return address;
    }

    public List<ColleagueListBean> getManagerList() {
        return managerList;
    }

    public List<ColleagueListBean> getColleagueList() {
        return colleagueList;
    }

    /**
     * Shared by both managerList and colleagueList; role and status say what each person is.
     */
    public static class ColleagueListBean {
        private String userId;
        private String userName;
        private String realName;
        private String headImage;
        private String account;
        /**
         * 0 店长
         */
        private int role;
        /**
         * 2 停职
         */
        private int status;

        public String getUserId() {
            return userId;
        }

        /**
         * userId and realName are the only fields with setters; the rest are read-only.
         */
        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getAccount() {
            return account;
        }

        public int getRole() {
            return role;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * 门店的拓展人员
     */
    public static class Developer implements Parcelable {
        /**
         * Fields are public and are written and read in this order by the parcel code below.
         */
        public String expandName;
        public String expandPhone;
        public String headImage;
        public String deptName;

        /**
         * Empty constructor for building an instance in code; the fields start as null.
         */
        public Developer() {
        }

        /**
         * Reads the fields in the same order writeToParcel writes them; changing either order
         * alone would swap values between fields.
         */
        protected Developer(Parcel in) {
            expandName = in.readString();
            expandPhone = in.readString();
            headImage = in.readString();
            deptName = in.readString();
        }

        /**
         * Android's Parcelable contract needs this public static CREATOR to rebuild instances and
         * arrays from a Parcel.
         */
        public static final Creator<Developer> CREATOR = new Creator<Developer>() {
            @Override
            public Developer createFromParcel(Parcel in) {
                return new Developer(in);
            }

            @Override
            public Developer[] newArray(int size) {
                // Returns an array of nulls of the requested size, as the Creator contract
                // expects.
                return new Developer[size];
            }
        };

        @Override
        public int describeContents() {
            // Zero declares no special objects, such as file descriptors, in the parcel.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here must match the Parcel constructor: expandName, expandPhone,
            // headImage, deptName.
            dest.writeString(expandName);
            dest.writeString(expandPhone);
            dest.writeString(headImage);
            dest.writeString(deptName);
        }
    }
}
