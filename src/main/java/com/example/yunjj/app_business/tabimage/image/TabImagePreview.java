/*
 * Keeps a process-wide, ordered list of labelled image groups and opens the tabbed preview screen
 * for them. Callers add groups with put, then call start with an index counted across all groups
 * joined end to end. start passes that index and the drag and close settings to the shared
 * ImagePreview singleton, then opens TabImagePreviewActivity, which reads the groups back through
 * getHeaderPreviewDataMap. reset clears the groups, the ImagePreview settings and the debounce
 * clock.
 */
package com.example.yunjj.app_business.tabimage.image;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Pair;

import cc.shinichi.library.ImagePreview;

import java.util.ArrayList;
import java.util.List;

public class TabImagePreview {

    /**
     * Created on the first getInstance call and returned on every later call.
     */
    private static TabImagePreview instance = null;
    /**
     * A list of pairs rather than a map, so a repeated header still gets its own tab and insertion
     * order sets tab order.
     */
    private final List<Pair<String, List<TabImagePreviewData>>> headerPreviewDataMap = new ArrayList<>();

    //------------------------------------------------------------------------------------------------------------------------------------------
    //两次点击之间的最小间隔时长
    private static final int MIN_DOUBLE_CLICK_TIME = 1500;
    /**
     * Starts at 0, so the first start call always passes the 1500 ms check.
     */
    private long lastClickTime = 0;


    public static TabImagePreview getInstance() {
        if (instance == null) {
            synchronized (TabImagePreview.class) {
                instance = new TabImagePreview();
            }
        }
        return instance;
    }

    private TabImagePreview() {
    }

    /**
     * 构造大图预览数据
     *
     * @param header    标签
     * @param imageData 图片数据
     */
    public TabImagePreview put(String header, List<TabImagePreviewData> imageData) {
        // A null or empty header, or a null list, is dropped without notice; an empty list is
        // kept. Returning this allows chaining, e.g. put("A", a).put("B", b).
        if (!TextUtils.isEmpty(header) && imageData != null) {
            headerPreviewDataMap.add(Pair.create(header, imageData));
        }
        return this;
    }

    /**
     * Returns the live list, so the activity sees exactly what was put, and a later reset empties
     * it.
     */
    public List<Pair<String, List<TabImagePreviewData>>> getHeaderPreviewDataMap() {
        return headerPreviewDataMap;
    }

    /**
     * 重置数据
     */
    public void reset() {
        headerPreviewDataMap.clear();
        ImagePreview.getInstance().reset();
        // Zeroing the timestamp lets the next start pass the debounce check at once.
        lastClickTime = 0;
    }

    /**
     * The index is counted across all groups in order: with groups of 3 and 2 images, index 4 is
     * the second image of the second group.
     */
    public void start(Activity context, int positionInAllData) {
        if (context == null) {
            return;
        }

        //防抖动
        if (System.currentTimeMillis() - lastClickTime <= MIN_DOUBLE_CLICK_TIME) {
            return;
        }

        //Activity 状态检查
        if (context.isFinishing() || context.isDestroyed()) {
            // Drops the queued groups, since no preview can open from a finishing or destroyed
            // activity.
            reset();
            return;
        }

        ImagePreview.getInstance()
                .setIndex(positionInAllData)
                .setEnableClickClose(false)
                .setEnableDragClose(true)
                .setEnableDragCloseIgnoreScale(true)
                .setLoadStrategy(ImagePreview.LoadStrategy.Default);
        // Set only after every check passes, so ignored calls do not extend the window.
        lastClickTime = System.currentTimeMillis();

        TabImagePreviewActivity.activityStart(context);
    }
}
