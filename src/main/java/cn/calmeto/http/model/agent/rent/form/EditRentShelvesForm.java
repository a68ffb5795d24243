/*
 * Requests putting one room of a rental on or off the shelves, with an optional acnType and a
 * message.
 */
package cn.calmeto.http.model.agent.rent.form;

/**
 * 租房上下架
 */
public class EditRentShelvesForm {
    public int rentalId;
    public int roomId;
    public boolean shelves;
    public Integer acnType;
    public String msg;

    public EditRentShelvesForm(int rentalId, int roomId) {
        this.rentalId = rentalId;
        this.roomId = roomId;
    }
}
