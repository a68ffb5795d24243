/*
 * Updates a room's rental status or shelf state; both are nullable, so either may be left null,
 * and id is set only by the constructor.
 */
package cn.calmeto.http.model.agent.rent.form;

/**
 * 修改房间出租状态、上下架
 */
public class EditStateForm {
    public int rentalId;
    private int id;
    /** 1 未出租 2 已出租 */
    public Integer rentalStatus;
    public Boolean shelves;

    public EditStateForm(int rentalId, int id) {
        this.rentalId = rentalId;
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
