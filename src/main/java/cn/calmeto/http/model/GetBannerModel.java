package cn.calmeto.http.model;

/**
 * 轮播图
 */
public class GetBannerModel {
    public int id;
    public String title;
    public String picUrl;
    /**
     * 1、5 网页，2 楼盘，4 特价房，8 大图，13 学院课程
     */
    public int type;
    public String url;
    /**
     * 楼盘、特价房或课程的 id
     */
    public int detailId;

    public boolean isCollegeType() {
        return type == 13;
    }
}
