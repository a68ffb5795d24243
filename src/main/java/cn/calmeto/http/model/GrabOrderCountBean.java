/*
 * Holds the countdown and two lists of condition texts shown before taking an order.
 */
package cn.calmeto.http.model;

import java.util.ArrayList;

/**
 * 抢单前的提示条件
 */
public class GrabOrderCountBean {
    /**
     * 提示弹窗的倒计时，秒
     */
    public int popoverSecond;
    public ArrayList<String> channelTerm;
    public ArrayList<String> wyTerm;
}
