/*
 * Holds an int id and an imgList kept as a single String, both fixed by the constructor.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class UploadAgentReportParam extends BaseParam {
    private int id;
    private String imgList;

    public UploadAgentReportParam(int id, String imgList) {
        this.id = id;
        this.imgList = imgList;
    }
}
