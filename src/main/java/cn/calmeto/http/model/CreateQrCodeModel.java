/*
 * Read-only result holding the generated mini-program code image as a single string.
 */
package cn.calmeto.http.model;

/**
 * 生成的小程序码
 */
public class CreateQrCodeModel {
    /**
     * 码图（base64 或地址）
     */
    private String buffer;

    public String getBuffer() {
        return buffer;
    }
}
