/*
 * Holds values for one code image: a public code and codeWidth, plus type, liveType, color, url
 * and id set through setters. Unset int fields stay 0.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class CreateQrCodeParam extends BaseParam {
    public String code;
    public int codeWidth;
    private int type;
    private int liveType;
    /**
     * Stored as an int rather than a string, so callers pass a numeric color value.
     */
    private int color;
    private String url;
    private int id;

    public void setType(int type) {
        this.type = type;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setId(int id) {
        this.id = id;
    }
}
