/*
 * Asks for the pictures available for a video of the given object and type.
 */
package cn.calmeto.http.model.agent.genVideo.form;

/**
 * 生成视频可选的图片
 */
public class GenVideoPicForm {
    public Integer objectId;
    public int type;
}
