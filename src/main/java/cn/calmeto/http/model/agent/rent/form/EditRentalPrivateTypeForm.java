/*
 * Carries a rental's new privateType, its acnType and a reason.
 */
package cn.calmeto.http.model.agent.rent.form;

/**
 * 编辑个人/店铺好房
 */
public class EditRentalPrivateTypeForm {
    public int rentalId;
    /** 1 好房源 2 非好房源 */
    public int privateType;
    public int acnType;
    public String reason;
}
