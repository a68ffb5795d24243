/*
 * One row of the choosing-sheet list: id, note, house count, share count and business timestamp.
 */
package cn.calmeto.http.model.agent.choosing.vo;

/**
 * 选房单列表项
 */
public class ChoosingPageVO {
    public int id;
    public String text;
    public int houseNum;
    public int shareNum;
    /** 毫秒 */
    public Long businessTs;
}
