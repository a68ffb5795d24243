/*
 * Changes a rental's rentalType and sends the room list that goes with it; rentalId is set at
 * construction.
 */
package cn.calmeto.http.model.agent.rent.form;

import java.util.List;

import cn.calmeto.http.model.agent.rent.dto.RentalRoomDTO;

/**
 * 修改出租方式
 */
public class EditRentalTypeForm {
    public Integer rentalId;
    public int rentalType;
    public List<RentalRoomDTO> roomList;

    public EditRentalTypeForm(Integer rentalId) {
        this.rentalId = rentalId;
    }
}
