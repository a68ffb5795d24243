/*
 * One poster with its image address, category, creation time, width, height and description.
 */
package cn.calmeto.http.model.agent.getcustomers.vo;

/**
 * 获客海报
 */
public class OpAdvertPosterVO {
    public int posterId;
    public String posterSrc;
    public int advertCat;
    public String createTime;
    public int posterWidth;
    public int posterHigh;
    public String posterDesc;
}
