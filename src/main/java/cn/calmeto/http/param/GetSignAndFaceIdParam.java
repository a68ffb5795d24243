/*
 * Holds six strings for one request: nonce, appId, userId, idCard, name and type. All are fixed by
 * the constructor, whose argument order matches the fields.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class GetSignAndFaceIdParam extends BaseParam {
    private String nonce;
    private String appId;
    private String userId;
    private String idCard;
    private String name;
    private String type;

    public GetSignAndFaceIdParam(String nonce, String appId, String userId, String idCard, String name, String type) {
        this.nonce = nonce;
        this.appId = appId;
        this.userId = userId;
        this.idCard = idCard;
        this.name = name;
        this.type = type;
    }
}
