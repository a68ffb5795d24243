// Stand-in for OpenIM's picture info (not served): where one size of a picture is.
package io.openim.android.sdk.models;

public class PictureInfo {
    private final String url;

    public PictureInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
