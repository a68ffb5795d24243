/*
 * One receivable, payable or bad-debt entry tied to a child subject and its parent, with amount,
 * date, source and attachments. Helpers map the numeric type and source codes to Chinese labels.
 */
package cn.calmeto.http.model.agent.sh_deal.entering.cmd;

import java.util.List;

/**
 * 录入应收应付
 */
public class ReceivePayCmd {
    /** 子科目 */
    public int subjectId;
    public String title;
    /** 1 应收 2 应付 3 坏账 */
    public int type;
    public int parentSubjectId;
    public String parentSubjectName;
    /** {@link SOURCE#value} */
    public int source;
    public double amount;
    /** 毫秒 */
    public long receivePayDate;
    public String remark;
    public List<PicPdfProofBean> attachments;
    /** 本地: 已审核通过, 不可修改 */
    public boolean isVerifyPass;

    /**
     * Unknown type codes, including an unset 0, give an empty label instead of failing.
     */
    public String getTypeStr() {
        switch (type) {
            case 1:
                return "应收";
            case 2:
                return "应付";
            case 3:
                return "坏账";
            default:
                return "";
        }
    }

    public String getSourceStr() {
        // Scans the SOURCE constants in order. A source matching no constant, including an unset
        // 0, gives an empty string, and source 2 gives 业主.
        for (SOURCE item : SOURCE.values()) {
            if (item.value == source) {
                return item.name;
            }
        }
        return "";
    }

    /**
     * 来源/去向
     */
    public enum SOURCE {
        CUSTOMER(1, "客户"),
        OWNER(2, "业主"),
        THIRD_PARTY(3, "第三方"),
        ;

        /**
         * The code compared against ReceivePayCmd.source.
         */
        public final int value;
        public final String name;

        SOURCE(int value, String name) {
            this.value = value;
            this.name = name;
        }
    }
}
