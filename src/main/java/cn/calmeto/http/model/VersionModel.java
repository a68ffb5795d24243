/*
 * Describes an available app update: version string, a force flag, release notes and the package
 * download address.
 */
package cn.calmeto.http.model;

/**
 * 新版本信息
 */
public class VersionModel {
    private String version;
    /**
     * 1 强制更新
     */
    private int isForec;
    /**
     * 更新说明和安装包地址
     */
    private String content;
    private String downloadUrl;

    public String getVersion() {
        return version;
    }

    /**
     * Returns the raw flag unchanged, so callers compare against 1 themselves.
     */
    public int getIsForec() {
        return isForec;
    }

    public String getContent() {
        return content;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
