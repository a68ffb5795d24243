/*
 * Describes one project document file: its name, download address, and creation and update times,
 * all as strings. It implements Serializable, like YyVideo and ProjectStandListBean.
 */
package cn.calmeto.http.model.agent;

import java.io.Serializable;

/**
 * 项目资料文件
 */
public class OpFile implements Serializable {
    private String fileName;
    private String fileUrl;
    private String createTime;
    private String updateTime;

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }
}
