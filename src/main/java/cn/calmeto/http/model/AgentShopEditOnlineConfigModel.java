/*
 * Four on/off status codes for what a store shows online.
 */
package cn.calmeto.http.model;

/**
 * 门店线上展示的各项开关
 */
public class AgentShopEditOnlineConfigModel {
    public int cardStatus;
    public int detailsStatus;
    public int recommendStatus;
    public int adStatus;
}
