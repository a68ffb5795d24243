/*
 * Read-only presale license: its number, date of issue and linked buildings.
 */
package cn.calmeto.http.model;

/**
 * 预售许可证
 */
public class PreSaleLicenseModel {
    private String licenseNo;
    private String issuanceTime;
    /**
     * 绑定的楼栋
     */
    private String bindBuild;

    public String getLicenseNo() {
        return licenseNo;
    }

    public String getIssuanceTime() {
        return issuanceTime;
    }

    public String getBindBuild() {
        return bindBuild;
    }
}
