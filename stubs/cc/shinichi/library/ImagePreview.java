// Stand-in for BigImageViewPager's ImagePreview (cc.shinichi, not served), written from the project's
// calls: the settings of the image previewer, which the project's own preview screen reads.
package cc.shinichi.library;

import android.view.View;

public class ImagePreview {
    private static final ImagePreview INSTANCE = new ImagePreview();

    private int index;
    private boolean enableClickClose = true;
    private boolean enableDragClose;
    private boolean enableDragCloseIgnoreScale;
    private LoadStrategy loadStrategy = LoadStrategy.Default;

    public enum LoadStrategy {
        Default
    }

    public interface OnBigImagePageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    public interface OnOriginProgressListener {
        void progress(View parentView, int progress);

        void finish(View parentView);
    }

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public void reset() {
        index = 0;
        enableClickClose = true;
        enableDragClose = false;
        enableDragCloseIgnoreScale = false;
        loadStrategy = LoadStrategy.Default;
    }

    public int getIndex() {
        return index;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setEnableClickClose(boolean enableClickClose) {
        this.enableClickClose = enableClickClose;
        return this;
    }

    public ImagePreview setEnableDragClose(boolean enableDragClose) {
        this.enableDragClose = enableDragClose;
        return this;
    }

    public ImagePreview setEnableDragCloseIgnoreScale(boolean enableDragCloseIgnoreScale) {
        this.enableDragCloseIgnoreScale = enableDragCloseIgnoreScale;
        return this;
    }

    public ImagePreview setLoadStrategy(LoadStrategy loadStrategy) {
        this.loadStrategy = loadStrategy;
        return this;
    }

    /** No custom progress layout is ever set by the project: -1. */
    public int getProgressLayoutId() {
        return -1;
    }

    public int getDownIconResId() {
        return android.R.drawable.stat_sys_download;
    }

    /** The project sets no page listener. */
    public OnBigImagePageChangeListener getBigImagePageChangeListener() {
        return null;
    }

    /** The project sets no progress listener. */
    public OnOriginProgressListener getOnOriginProgressListener() {
        return null;
    }
}
