// Stand-in for the old Tencent IM UI kit's MessageInfo (not served), written from the project's calls: a
// message as the chat shows it, around the IM message.
package com.tencent.qcloud.tim.uikit.modules.message;

import android.net.Uri;

import io.openim.android.sdk.models.Message;

public class MessageInfo {
    public static final int MSG_TYPE_TEXT = 0;
    static final int MSG_TYPE_IMAGE = 32;
    static final int MSG_TYPE_VIDEO = 64;
    static final int MSG_TYPE_CUSTOM = 128;

    private final Message timMessage;
    private final int msgType;
    private final Object extra;
    private final String dataPath;
    private final Uri dataUri;
    private boolean self = true;
    private String fromUser;
    private long msgTime = System.currentTimeMillis();

    MessageInfo(Message timMessage, int msgType, Object extra, String dataPath, Uri dataUri) {
        this.timMessage = timMessage;
        this.msgType = msgType;
        this.extra = extra;
        this.dataPath = dataPath;
        this.dataUri = dataUri;
    }

    public Message getTimMessage() {
        return timMessage;
    }

    public int getMsgType() {
        return msgType;
    }

    /** The text of a text message; a short description of any other. */
    public Object getExtra() {
        return extra;
    }

    /** The local file of a picture or video message. */
    public String getDataPath() {
        return dataPath;
    }

    public Uri getDataUri() {
        return dataUri;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }
}
