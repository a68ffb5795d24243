/*
 * Describes one collection entry: a nullable subject id, a double amount, proof files, an optional
 * Long pay date, ints for pay type, source and order, plus a source info string and a remark.
 */
package cn.calmeto.http.param.shdeal;

import cn.calmeto.http.BaseParam;
import cn.calmeto.http.model.agent.sh_deal.entering.cmd.PicPdfProofBean;
import java.util.List;

public class ShDealAddCollectionParam extends BaseParam {
    public Integer subjectId;
    public double amount;
    public List<PicPdfProofBean> notarProof;
    public Long payDate;
    public int payType;
    public int source;
    public String sourceInfo;
    public int shOrderId;
    public String remark;
}
