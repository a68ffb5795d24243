/*
 * Holds one signature string, set only through the constructor.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class UpdateSignatureParam extends BaseParam {
    private String signature;

    public UpdateSignatureParam(String signature) {
        this.signature = signature;
    }
}
