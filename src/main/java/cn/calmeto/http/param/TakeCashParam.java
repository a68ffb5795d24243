/*
 * Holds an account, check code, amount and phone, each with a getter and a setter, plus a
 * coordinate pair that can only be written.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class TakeCashParam extends BaseParam {
    private String alAccount;
    private String checkCode;
    /**
     * The amount is kept as a String, so a value such as "10.50" is stored exactly as given and is
     * never parsed or rounded here.
     */
    private String money;
    private String phone;
    private double longitude;
    private double latitude;

    public String getAlAccount() {
        return alAccount;
    }

    public void setAlAccount(String alAccount) {
        this.alAccount = alAccount;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
}
