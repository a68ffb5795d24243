/*
 * One operation log entry of a listing, read through getters only; createTime is kept as a
 * formatted string, and checkDiffContent tells whether the edited content can be opened.
 */
package cn.calmeto.http.model.agent.sh.vo;

/**
 * 二手房操作日志
 */
public class OpShProjectLogVO {
    private int id;
    /** yyyy-MM-dd HH:mm:ss */
    private String createTime;
    private String operationName;
    private String content;
    /** 可查看编辑内容 */
    private boolean checkDiffContent;

    public int getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOperationName() {
        return operationName;
    }

    public String getContent() {
        return content;
    }

    public boolean isCheckDiffContent() {
        return checkDiffContent;
    }
}
