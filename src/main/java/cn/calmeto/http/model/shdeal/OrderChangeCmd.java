/*
 * Change or termination details of a deal, also sent as the entry command. A boolean setter stores
 * hasContract as 1 or 0.
 */
package cn.calmeto.http.model.shdeal;

/**
 * 变更、解约信息, 也作为录入命令
 */
public class OrderChangeCmd {
    public int changeReasonType;
    public String changeReasonTypeDesc;
    /** 毫秒 */
    public Long changeDate;
    public String reason;
    /** 1 需要合同 0 不需要 */
    public int hasContract;

    /**
     * true is stored as 1 and false as 0. The field stays public, so it can still be assigned
     * other values directly.
     */
    public void setHasContract(boolean hasContract) {
        this.hasContract = hasContract ? 1 : 0;
    }
}
