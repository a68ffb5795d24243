/*
 * Returns the draft id and a message after a rental is entered.
 */
package cn.calmeto.http.model.agent.rent.vo;

/**
 * 录入租房的结果
 */
public class AddRentalVO {
    /** 草稿id */
    public Integer id;
    public String msg;
}
