/*
 * One contract entry with its name, code, sign date in epoch milliseconds and attached proof
 * files.
 */
package cn.calmeto.http.model.agent.sh_deal.entering.cmd;

import java.util.List;

/**
 * 录入合同
 */
public class ContractCmd {
    public String name;
    public String code;
    /** 毫秒 */
    public long signDate;
    public List<PicPdfProofBean> proof;
}
