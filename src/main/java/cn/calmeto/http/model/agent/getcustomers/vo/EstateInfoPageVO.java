/*
 * One market-news item with title, cover, target page, labels, and read and share counts.
 */
package cn.calmeto.http.model.agent.getcustomers.vo;

/**
 * 楼市资讯
 */
public class EstateInfoPageVO {
    public int id;
    public String title;
    public String subTitle;
    public String coverUrl;
    public String targetUrl;
    /** 逗号分隔 */
    public String labels;
    /** 热度 */
    public Integer readNum;
    /** 推广人数 */
    public Integer shareNum;
}
