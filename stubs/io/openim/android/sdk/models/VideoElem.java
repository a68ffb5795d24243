// Stand-in for OpenIM's VideoElem (not served), written from the project's calls.
package io.openim.android.sdk.models;

public class VideoElem {
    private final String videoPath;
    private final String videoUrl;
    private final String snapshotPath;

    public VideoElem(String videoPath, String videoUrl, String snapshotPath) {
        this.videoPath = videoPath;
        this.videoUrl = videoUrl;
        this.snapshotPath = snapshotPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getSnapshotPath() {
        return snapshotPath;
    }
}
