/*
 * Trade data of a deal, also sent as the entry command. It holds the order, the stage, status and
 * child status with their texts, the closing date, certificate data with proofs, house risks, and
 * the ids of the clinch and cooperating agents.
 */
package cn.calmeto.http.model.shdeal;

import java.util.List;

import cn.calmeto.http.model.agent.sh_deal.entering.cmd.PicPdfProofBean;
import cn.calmeto.http.model.agent.sh_deal.entering.cmd.TypeContentJson;

/**
 * 交易信息(及签约、交易状态), 也作为录入命令
 */
public class TradeDto {
    public int shOrderId;
    /**
     * Boxed, so shProjectId is null when the deal has no project.
     */
    public Integer shProjectId;
    public String orderName;
    public String orderCode;
    /** 1000 签约 4000 过户 */
    public int stage;
    public String stageDesc;
    public int status;
    public String statusDesc;
    public int childStatus;
    public String childStatusDesc;
    public int repeal;
    /**
     * closingDate and updateLogTime are boxed Longs and stay null when unset.
     */
    public Long closingDate;
    public Long updateLogTime;
    public String remark;
    public String estateCertAddress;
    public String estateCertCode;
    public List<PicPdfProofBean> estateCertProof;
    public List<PicPdfProofBean> estateSurveyProof;
    public List<TypeContentJson> houseRisk;
    /**
     * Only the agent ids are kept here; ShOrderDetailDto carries the full HandleUser objects.
     */
    public String clinchUserId;
    public String cooperateUserId;
}
