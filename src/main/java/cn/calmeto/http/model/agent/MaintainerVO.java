/*
 * One agent that can be picked as maintainer. Server fields sit alongside two local fields that
 * track which picker asked and whether the entry is chosen.
 */
package cn.calmeto.http.model.agent;

/**
 * 可选的维护人(经纪人)
 */
public class MaintainerVO {
    public String agentId;
    public String agentName;
    public String headImage;
    /** 1 经纪人 2 店东 */
    public int role;
    public String phone;
    public String deptName;
    public String brandName;

    /** 本地: 选择结果带回的请求码 */
    public int requestCode;
    /** 本地: 是否选中 */
    public boolean isSelected;

    /**
     * Returns the avatar address unchanged.
     */
    public String getHeadImageVM() {
        return headImage;
    }
}
