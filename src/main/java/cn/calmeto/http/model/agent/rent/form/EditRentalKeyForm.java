/*
 * Sets whether a key is held for the given rental.
 */
package cn.calmeto.http.model.agent.rent.form;

/**
 * 修改钥匙状态
 */
public class EditRentalKeyForm {
    public int rentalId;
    public boolean isKey;
}
