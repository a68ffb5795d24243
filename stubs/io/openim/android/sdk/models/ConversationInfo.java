// Stand-in for OpenIM's ConversationInfo (not served), written from the project's calls: a one-to-one
// conversation, known by the other user's IM id.
package io.openim.android.sdk.models;

public class ConversationInfo {
    private final String userID;

    public ConversationInfo(String userID) {
        this.userID = userID;
    }

    public String getUserID() {
        return userID;
    }
}
