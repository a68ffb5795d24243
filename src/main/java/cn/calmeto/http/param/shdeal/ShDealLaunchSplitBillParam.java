/*
 * Holds settlement ids, a department id, proof files, a remark and an order id; every field is
 * public and may be null.
 */
package cn.calmeto.http.param.shdeal;

import cn.calmeto.http.BaseParam;
import cn.calmeto.http.model.agent.sh_deal.entering.cmd.PicPdfProofBean;
import java.util.List;

public class ShDealLaunchSplitBillParam extends BaseParam {
    public List<Integer> settlementIdList;
    public Integer deptId;
    public List<PicPdfProofBean> notarProof;
    public String remark;
    public Integer shOrderId;
}
