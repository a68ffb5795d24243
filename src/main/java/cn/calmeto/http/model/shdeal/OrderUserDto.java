/*
 * Owner or customer of a deal, also sent as the entry command: type, name, phone, certificate data
 * and proofs, and purchase qualifications.
 */
package cn.calmeto.http.model.shdeal;

import java.util.List;

import cn.calmeto.http.model.agent.sh_deal.entering.cmd.PicPdfProofBean;

/**
 * 成交的业主、客户, 也作为录入命令
 */
public class OrderUserDto {
    public int orderUserId;
    /** 1 业主 2 客户 */
    public int userType;
    public String name;
    public String phone;
    public int certType;
    public String certTypeDesc;
    public String certNumber;
    public List<PicPdfProofBean> certProof;
    public List<UserQualif> userQualif;
}
