/*
 * Describes one media kind: how many grid columns it uses, whether it is video, and factories for
 * an empty path object and for a list item built from a path.
 */
package com.example.yunjj.app_business.batch.provider;

import com.example.yunjj.app_business.batch.adapter.BItemEntityBase;
import com.example.yunjj.app_business.batch.path.BatchPicPath;

public interface IProvider {
    int getSpanCount();

    /**
     * 是否是视频，主要就是应对播放事件按键触发等
     */
    boolean isVideo();

    BatchPicPath createBatchPicPath();

    BItemEntityBase createItem(BatchPicPath path);
}
