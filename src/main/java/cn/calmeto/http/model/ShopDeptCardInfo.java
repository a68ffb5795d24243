/*
 * Holds a store's business card: name, partnership type, years in operation, logo, current,
 * uploaded and preset backgrounds, and main city text, the last read through a getter.
 */
package cn.calmeto.http.model;

import java.util.List;

/**
 * 门店名片
 */
public class ShopDeptCardInfo {
    public String deptName;
    /**
     * 合作类型文字
     */
    public String partnershipType;
    /**
     * 经营年限
     */
    public int operationYears;
    public String logo;
    /**
     * 当前用的配图、上传的配图、预设的配图
     */
    public String background;
    public String uploadBackground;
    public List<String> presetBackground;
    /**
     * 主营城市文字
     */
    private String mainCity;

    public String getMainCity() {
        return mainCity;
    }
}
