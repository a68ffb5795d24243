/*
 * Holds the fields read from an identity card by recognition. Name and ID number can be
 * overwritten through setters, while validity date and address have only getters.
 */
package cn.calmeto.http.model;

/**
 * 身份证识别结果
 */
public class VerifiedIdCardModel {
    private String name;
    private String idNum;
    /**
     * 有效期
     */
    private String validDate;
    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getValidDate() {
        return validDate;
    }

    public String getAddress() {
        return address;
    }
}
