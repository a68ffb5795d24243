/*
 * Describes one rental photo with its type, display order and URL; the URL is set only through the
 * constructor and is read either raw or passed through OsThumbUtil.watermark.
 */
package cn.calmeto.http.model.agent.rent.dto;

import com.solvitor.commonlib.util.OsThumbUtil;

/**
 * 租房图片
 */
public class RentalPicDTO {
    public int picType;
    public String picTypeName;
    private String picUrl;
    public int order;

    public RentalPicDTO(int picType, String picUrl, int order) {
        this.picType = picType;
        this.picUrl = picUrl;
        this.order = order;
    }

    public String getPicUrl() {
        return picUrl;
    }

    /** 带水印的图片地址 */
    public String getPicUrlWithWM() {
        return OsThumbUtil.watermark(picUrl);
    }
}
