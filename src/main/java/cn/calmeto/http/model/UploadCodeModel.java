/*
 * Wraps a QR code image value in a single write-only request field.
 */
package cn.calmeto.http.model;

/**
 * 上传微信二维码的参数
 */
public class UploadCodeModel {
    private String qRCodeImage;

    public void setqRCodeImage(String qRCodeImage) {
        this.qRCodeImage = qRCodeImage;
    }
}
