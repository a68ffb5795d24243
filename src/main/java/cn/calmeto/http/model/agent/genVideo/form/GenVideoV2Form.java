/*
 * Request body to generate a video for an object from template tempId using the chosen pictures.
 */
package cn.calmeto.http.model.agent.genVideo.form;

import java.util.List;

/**
 * 按模板生成视频
 */
public class GenVideoV2Form {
    public Integer objectId;
    public int type;
    public int tempId;
    public List<String> picList;
}
