/*
 * Holds an agent's profile: tags, bound WeChat id and QR code, avatar with its review state, main
 * city, business areas and projects. No constructor or setter assigns the fields, so every value
 * comes from whatever fills the object reflectively. The avatar review code is not exposed
 * directly; callers read it only through two boolean checks.
 */
package cn.calmeto.http.model;

import java.io.Serializable;
import java.util.List;

/**
 * 经纪人资料：标签、头像审核、微信、主营城市、商圈和楼盘
 */
public class UserProfileModel {
    /**
     * Tags shown on the profile, each with an id, a display name and a colour string.
     */
    private List<TagListBean> tagList;
    /**
     * 绑定的微信
     */
    private String openId;
    /**
     * 上传的微信二维码
     */
    private String qrCode;
    private String headImage;
    /**
     * 审核中的新头像
     */
    private String checkHeadImage;
    /**
     * 头像审核：1 审核中，2 通过，3 不通过
     */
    private int headCheckStatus;
    /**
     * 现在能否修改头像
     */
    private boolean headUpdate;
    /**
     * 上次修改头像的时间
     */
    private String headUpdateTime;
    private DeptMainCityModel deptMainCity;
    private List<AreaBusinessBean> areaBusinessList;
    private List<ProjectBean> projectList;

    public List<TagListBean> getTagList() {
        return tagList;
    }

    public String getOpenId() {
        return openId;
    }

    public String getQrCode() {
        return qrCode;
    }

    public String getHeadImage() {
        return headImage;
    }

    public String getCheckHeadImage() {
        return checkHeadImage;
    }

    /**
     * True only for code 1. A code of 3 (rejected), or 0 (the int default when the field is never
     * set), makes both this check and headReviewPassed return false.
     */
    public boolean headReviewChecking() {
        return headCheckStatus == 1;
    }

    public boolean headReviewPassed() {
        return headCheckStatus == 2;
    }

    /**
     * Server-provided flag; this class does not compute it from headUpdateTime.
     */
    public boolean canHeadUpdate() {
        return headUpdate;
    }

    public String getHeadUpdateTime() {
        return headUpdateTime;
    }

    public DeptMainCityModel getDeptMainCity() {
        return deptMainCity;
    }

    public List<AreaBusinessBean> getAreaBusinessList() {
        return areaBusinessList;
    }

    public List<ProjectBean> getProjectList() {
        return projectList;
    }

    public static class TagListBean implements Serializable {
        private int id;
        private String name;
        /**
         * 标签颜色，如 "#FF970F"
         */
        private String color;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getColor() {
            return color;
        }
    }
}
