/*
 * Holds a contact name, phone and contract id set through setters; contractId is an int and stays
 * 0 until set.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class ShEditContactParam extends BaseParam {
    private String contactName;
    private String phone;
    private int contractId;

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }
}
