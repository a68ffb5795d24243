/*
 * One contract of a deal: kind, name, code, dates and proof files. It is Serializable so it can go
 * through Java serialization. getTypeStr labels the kind.
 */
package cn.calmeto.http.model.shdeal;

import java.io.Serializable;
import java.util.List;

import cn.calmeto.http.model.agent.sh_deal.entering.cmd.PicPdfProofBean;

/**
 * 成交合同
 */
public class ContractDto implements Serializable {
    public int orderContractId;
    /** 1 签约 2 变更 3 解约 */
    public int type;
    public String name;
    public String code;
    /** 毫秒 */
    public long signDate;
    public long createDate;
    public int repeal;
    public List<PicPdfProofBean> proof;

    /**
     * 1, 2 and 3 give the sign, change and termination labels. Any other value, including 0, gives
     * "".
     */
    public String getTypeStr() {
        switch (type) {
            case 1:
                return "签约合同";
            case 2:
                return "变更合同";
            case 3:
                return "解约合同";
            default:
                return "";
        }
    }
}
