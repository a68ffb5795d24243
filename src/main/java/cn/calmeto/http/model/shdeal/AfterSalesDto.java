/*
 * After-sales handling, also sent as the entry command. It has two parallel groups, title-proof
 * handling and loan handling. Each group holds a type code (0 means none), a description, a user
 * id and a HandleUser.
 */
package cn.calmeto.http.model.shdeal;

/**
 * 售后信息, 也作为录入命令
 */
public class AfterSalesDto {
    /** 权证办理 0 无 */
    public int rightProofHandleType;
    public String rightProofHandleTypeDesc;
    /**
     * The id and the HandleUser object are separate fields, and nothing here keeps them in step.
     */
    public String rightProofHandleUserId;
    public HandleUser rightProofHandleUser;
    /** 贷款办理 0 无 */
    public int loanHandleType;
    public String loanHandleTypeDesc;
    public String loanHandleUserId;
    public HandleUser loanHandleUser;
}
