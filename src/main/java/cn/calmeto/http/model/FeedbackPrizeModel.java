/*
 * Read-only holder for one pop-up ad; its type code decides whether url or detailId is the target,
 * and serverTime is kept for the next query.
 */
package cn.calmeto.http.model;

/**
 * 弹窗广告
 */
public class FeedbackPrizeModel {
    private int id;
    private String title;
    private String picUrl;
    /**
     * 1 网页，2 楼盘，4 特价房
     */
    private int type;
    private String url;
    /**
     * 楼盘或特价房的 id
     */
    private int detailId;
    /**
     * 服务器时间，下次查询时带上
     */
    private long serverTime;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getDetailId() {
        return detailId;
    }

    /**
     * The unit of this timestamp is not fixed by this class; it is passed back as given.
     */
    public long getServerTime() {
        return serverTime;
    }
}
