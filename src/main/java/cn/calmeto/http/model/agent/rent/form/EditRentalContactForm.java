/*
 * Wraps one RentalContactDTO for the rental fixed at construction, with an optional department id,
 * for adding or editing that contact.
 */
package cn.calmeto.http.model.agent.rent.form;

import cn.calmeto.http.model.agent.rent.dto.RentalContactDTO;

/**
 * 新增、编辑租房联系人
 */
public class EditRentalContactForm {
    public int rentalId;
    public Integer deptId;
    public RentalContactDTO contacts;

    public EditRentalContactForm(int rentalId) {
        this.rentalId = rentalId;
    }
}
