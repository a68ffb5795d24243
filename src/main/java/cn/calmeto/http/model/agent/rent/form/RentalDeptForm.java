package cn.calmeto.http.model.agent.rent.form;

/**
 * 门店租房
 */
public class RentalDeptForm {
}
