/*
 * Read-only holder for the order number, signature and faceId used in face verification; there are
 * no setters.
 */
package cn.calmeto.http.model;

/**
 * 刷脸核身所需的订单号、签名和 faceId
 */
public class GetSignAndFaceIdModel {
    private String orderNo;
    private String sign;
    private String faceId;

    public String getOrderNo() {
        return orderNo;
    }

    public String getSign() {
        return sign;
    }

    public String getFaceId() {
        return faceId;
    }
}
