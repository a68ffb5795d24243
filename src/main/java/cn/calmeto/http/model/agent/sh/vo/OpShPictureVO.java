/*
 * One listing picture with its category, category name, URL and position; the constructor leaves
 * picTypeName null.
 */
package cn.calmeto.http.model.agent.sh.vo;

/**
 * 二手房图片
 */
public class OpShPictureVO {
    public int shPicType;
    public String picTypeName;
    public String picUrl;
    public int order;

    public OpShPictureVO(int shPicType, String picUrl, int order) {
        this.shPicType = shPicType;
        this.picUrl = picUrl;
        this.order = order;
    }

    public int getShPicType() {
        return shPicType;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
