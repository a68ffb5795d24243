/*
 * Public-field result holding the code image string plus developer and preSaleLicence text for a
 * poster.
 */
package cn.calmeto.http.model;

/**
 * 特价房海报的小程序码和楼盘信息
 */
public class CreateSproomQrCodeModel {
    public String buffer;
    public String developers;
    public String preSaleLicence;
}
