/*
 * Carries new rent, deposit, property and agency amounts for a rental and room as nullable
 * Integers, unlike the Float values in RentalRoomDTO.
 */
package cn.calmeto.http.model.agent.rent.form;

/**
 * 修改租金
 */
public class EditPriceForm {
    public int rentalId;
    public Integer roomId;
    public Integer rentalFee;
    public Integer deposit;
    public Integer propertyCosts;
    public Integer agencyFee;

    public EditPriceForm(int rentalId, Integer roomId) {
        this.rentalId = rentalId;
        this.roomId = roomId;
    }
}
