/*
 * One attachment described by a type code, a display name and a URL. It is Serializable, like
 * ShProjectPageVO.
 */
package cn.calmeto.http.model.agent.sh_deal.entering.cmd;

import java.io.Serializable;

/**
 * 凭证附件
 */
public class PicPdfProofBean implements Serializable {
    /** 1 PDF 2 图片 */
    public int type;
    public String name;
    public String url;

    public String getUrl() {
        return url;
    }
}
