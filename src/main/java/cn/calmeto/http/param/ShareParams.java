/*
 * Bundles share content (scene, bitmap, pages, title, description, url and a recycle flag) with a
 * ReportShareParam passed to the constructor. Values go in through setters and come back unchanged
 * through the matching getters.
 */
package cn.calmeto.http.param;

import android.graphics.Bitmap;
import cn.calmeto.http.BaseParam;

public class ShareParams extends BaseParam {
    public ReportShareParam reportShareParams;
    private int scene;
    /**
     * Only the reference is stored and the bitmap is not copied, so changes its owner makes to it
     * are visible here.
     */
    private Bitmap bitmap;
    private String pages;
    private String title;
    private String desc;
    private boolean needRecycle;
    private String url;

    /**
     * The report share fields are held by reference and stay reachable through the public field.
     */
    public ShareParams(ReportShareParam reportShareParams) {
        this.reportShareParams = reportShareParams;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setNeedRecycle(boolean needRecycle) {
        this.needRecycle = needRecycle;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getScene() {
        return scene;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getPages() {
        return pages;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isNeedRecycle() {
        return needRecycle;
    }

    public String getUrl() {
        return url;
    }
}
