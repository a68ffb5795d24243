/*
 * A platform company that can be chosen for a report, as an id and a name.
 */
package cn.calmeto.http.model;

/**
 * 报备可选的平台公司，platformId 为 0 表示未选
 */
public class PlatformCompanyModel {
    private int platformId;
    private String name;

    public int getPlatformId() {
        return platformId;
    }

    public String getName() {
        return name;
    }
}
