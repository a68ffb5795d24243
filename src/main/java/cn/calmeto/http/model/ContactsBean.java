/*
 * One customer row from the contacts sync, with public fields written straight into the local
 * store. status tells whether to drop the row or to insert or update it.
 */
package cn.calmeto.http.model;

import java.util.List;

/**
 * 通讯录中的客户，本地库按此更新
 */
public class ContactsBean {
    /**
     * 3 已删除，其他 新增或更新
     */
    public int status;
    public int customerId;
    public String userId;
    public String customerName;
    public String phone;
    public String headImage;
    public String weChatName;
    public List<String> projectNames;
    public String displayConcat;
    /**
     * 最后跟进时间，毫秒
     */
    public long followTime;
    public boolean isDeal;
    public boolean platformCustomer;
    public int customerLevel;
    public int needType;
    public int customerStatus;
    public int requireType;
    public int dkCount;
}
