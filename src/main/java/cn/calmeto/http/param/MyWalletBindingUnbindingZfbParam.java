/*
 * Holds an account string, a code and an aliTradeNo, each set through its own setter; the class
 * has no getters.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class MyWalletBindingUnbindingZfbParam extends BaseParam {
    private String account;
    private String code;
    private String aliTradeNo;

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setAliTradeNo(String aliTradeNo) {
        this.aliTradeNo = aliTradeNo;
    }
}
