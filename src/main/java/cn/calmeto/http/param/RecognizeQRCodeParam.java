/*
 * Holds one imgBs64 string, set through its only setter.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class RecognizeQRCodeParam extends BaseParam {
    private String imgBs64;

    public void setImgBs64(String imgBs64) {
        this.imgBs64 = imgBs64;
    }
}
