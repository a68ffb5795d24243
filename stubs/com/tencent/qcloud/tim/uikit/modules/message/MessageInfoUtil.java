// Stand-in for the old Tencent IM UI kit's MessageInfoUtil (not served), written from the project's calls:
// builds the messages this device sends.
package com.tencent.qcloud.tim.uikit.modules.message;

import android.net.Uri;

import com.tencent.qcloud.tim.uikit.utils.FileUtil;

import io.openim.android.sdk.models.CustomElem;
import io.openim.android.sdk.models.Message;
import io.openim.android.sdk.models.PictureElem;
import io.openim.android.sdk.models.PictureInfo;
import io.openim.android.sdk.models.VideoElem;

public class MessageInfoUtil {

    public static MessageInfo buildTextMessage(String text) {
        Message message = new Message(Message.TEXT, text, null, null, null);
        return new MessageInfo(message, MessageInfo.MSG_TYPE_TEXT, text, null, null);
    }

    public static MessageInfo buildCustomMessage(String json) {
        Message message = new Message(Message.CUSTOM, null, null, null, new CustomElem(json));
        return new MessageInfo(message, MessageInfo.MSG_TYPE_CUSTOM, "[自定义消息]", null, null);
    }

    /** The picture is sent as it is (there is no server to compress for). */
    public static MessageInfo buildImageMessage(Uri uri, boolean compressed) {
        String path = FileUtil.getPathFromUri(uri);
        String url = path != null ? Uri.fromFile(new java.io.File(path)).toString() : uri.toString();
        PictureInfo picture = new PictureInfo(url);
        Message message = new Message(Message.PICTURE, null, new PictureElem(picture, picture, picture), null, null);
        return new MessageInfo(message, MessageInfo.MSG_TYPE_IMAGE, "[图片]", path, uri);
    }

    /**
     * This stub ignores width, height and duration, unlike the kit, which records the length on
     * the video message and the size on the message info.
     */
    public static MessageInfo buildVideoMessage(String imgPath, String videoPath, int width, int height, long duration) {
        VideoElem video = new VideoElem(videoPath, Uri.fromFile(new java.io.File(videoPath)).toString(), imgPath);
        Message message = new Message(Message.VIDEO, null, null, video, null);
        return new MessageInfo(message, MessageInfo.MSG_TYPE_VIDEO, "[视频]", videoPath, Uri.fromFile(new java.io.File(videoPath)));
    }
}
