package cn.calmeto.http.model.agent.sh.form;

/**
 * 房源加入、移出线上门店
 */
public class EditShopProjectByTypeForm {
    public int projectId;
    /** 1 加入 2 移出 */
    public int editType;
    /** 2 二手房 3 租房 */
    public int type;
}
