/*
 * One batch of an incremental contacts sync: the server time to resume from, the changed
 * customers, and a flag for another batch.
 */
package cn.calmeto.http.model;

import java.util.List;

/**
 * 通讯录增量同步的一批数据
 */
public class ContactsPageBean {
    /**
     * 服务器时间，下次同步从此开始
     */
    public long nowTime;
    public List<ContactsBean> agentCustomerList;
    /**
     * 1 还有数据，继续同步
     */
    public int continueProcess;
}
