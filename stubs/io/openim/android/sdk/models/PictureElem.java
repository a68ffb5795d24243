// Stand-in for OpenIM's PictureElem (not served), written from the project's calls: the sizes of a
// sent picture (here all the same local file).
package io.openim.android.sdk.models;

public class PictureElem {
    private final PictureInfo sourcePicture;
    private final PictureInfo bigPicture;
    private final PictureInfo snapshotPicture;

    public PictureElem(PictureInfo sourcePicture, PictureInfo bigPicture, PictureInfo snapshotPicture) {
        this.sourcePicture = sourcePicture;
        this.bigPicture = bigPicture;
        this.snapshotPicture = snapshotPicture;
    }

    public PictureInfo getSourcePicture() {
        return sourcePicture;
    }

    public PictureInfo getBigPicture() {
        return bigPicture;
    }

    public PictureInfo getSnapshotPicture() {
        return snapshotPicture;
    }
}
