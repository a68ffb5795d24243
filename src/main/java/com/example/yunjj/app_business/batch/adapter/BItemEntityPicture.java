/*
 * Picture item of the batch grid, holding its path source, its media type and whether it may carry
 * the cover tag.
 */
package com.example.yunjj.app_business.batch.adapter;

import com.example.yunjj.app_business.batch.enums.BatchMediaTypeEnum;
import com.example.yunjj.app_business.batch.path.BatchPicPath;

public class BItemEntityPicture extends BItemEntityBase {

    public BatchPicPath batchPicPath;
    public BatchMediaTypeEnum mediaType;
    /**
     * 显示封面标签
     */
    public boolean showCoverTag = false;

    public BItemEntityPicture(BatchPicPath path, BatchMediaTypeEnum bmte) {
        batchPicPath = path;
        mediaType = bmte;
    }

    /**
     * Never returns null: a missing path object or a null path both give an empty string, so
     * callers can pass the result straight to image loading.
     */
    public String getPictureUsefulPath() {
        if (batchPicPath == null) {
            return "";
        }

        String picUsefulPath = batchPicPath.getPicUsefulPath();
        return picUsefulPath != null ? picUsefulPath : "";
    }

    @Override
    public int getItemType() {
        return TYPE_PICTURE;
    }
}
