// Stand-in for OpenIM's Message (not served), written from the project's calls: a message's content type
// (101 text, 102 picture, 104 video, 110 custom) and content.
package io.openim.android.sdk.models;

public class Message {
    public static final int TEXT = 101;
    public static final int PICTURE = 102;
    public static final int VIDEO = 104;
    public static final int CUSTOM = 110;

    private final int contentType;
    private final String text;
    private final PictureElem pictureElem;
    private final VideoElem videoElem;
    private final CustomElem customElem;

    public Message(int contentType, String text, PictureElem pictureElem, VideoElem videoElem, CustomElem customElem) {
        this.contentType = contentType;
        this.text = text;
        this.pictureElem = pictureElem;
        this.videoElem = videoElem;
        this.customElem = customElem;
    }

    public int getContentType() {
        return contentType;
    }

    /** The text of a text message. */
    public String getText() {
        return text;
    }

    public PictureElem getPictureElem() {
        return pictureElem;
    }

    public VideoElem getVideoElem() {
        return videoElem;
    }

    public CustomElem getCustomElem() {
        return customElem;
    }
}
