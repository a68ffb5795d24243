/*
 * Carries a rental's new acnType value together with a reason.
 */
package cn.calmeto.http.model.agent.rent.form;

/**
 * 修改租房合作类型
 */
public class EditRentalAcnTypeForm {
    public int rentalId;
    public int acnType;
    public String reason;
}
