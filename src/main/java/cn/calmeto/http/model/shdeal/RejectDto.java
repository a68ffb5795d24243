/*
 * Who rejected an item and why.
 */
package cn.calmeto.http.model.shdeal;

/**
 * 驳回信息
 */
public class RejectDto {
    public String auditUserName;
    public String reason;
}
