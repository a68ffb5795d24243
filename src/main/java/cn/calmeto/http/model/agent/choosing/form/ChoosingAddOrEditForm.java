/*
 * Request body for creating or editing a choosing sheet: chosen new-home, second-hand and rental
 * ids, a note, and whether it is for buying or renting.
 */
package cn.calmeto.http.model.agent.choosing.form;

import java.util.List;

/**
 * 创建、修改 选房需求
 */
public class ChoosingAddOrEditForm {
    /** 修改时的选房单id, 新增时为空 */
    public Integer selectRoomId;
    public List<Integer> projectIds;
    public List<Integer> shProjectIds;
    public List<Integer> rentalRoomIds;
    public String text;
    /** 1 买房 2 租房 */
    public int type;
}
