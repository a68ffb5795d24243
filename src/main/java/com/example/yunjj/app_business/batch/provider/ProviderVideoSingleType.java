/*
 * Video provider for lists that share one fallback media type. It overrides every ProviderPicture
 * default: three columns instead of four, the video flag is true, new paths are BatchVideoPath
 * objects and items are BItemEntityVideo.
 */
package com.example.yunjj.app_business.batch.provider;

import com.example.yunjj.app_business.batch.adapter.BItemEntityBase;
import com.example.yunjj.app_business.batch.adapter.BItemEntityVideo;
import com.example.yunjj.app_business.batch.enums.BatchMediaTypeEnum;
import com.example.yunjj.app_business.batch.path.BatchPicPath;
import com.example.yunjj.app_business.batch.path.BatchVideoPath;

/**
 * 所有item里面的BatchMediaTypeEnum都是相同的类型
 */
public class ProviderVideoSingleType extends ProviderPicture {

    private final BatchMediaTypeEnum singlePicDefaultTypeEnum;

    public ProviderVideoSingleType(BatchMediaTypeEnum singlePicDefaultTypeEnum) {
        this.singlePicDefaultTypeEnum = singlePicDefaultTypeEnum;
    }

    @Override
    public int getSpanCount() {
        return 3;
    }

    @Override
    public boolean isVideo() {
        return true;
    }

    /**
     * The declared type stays BatchPicPath, but the object is a BatchVideoPath, so its video path
     * fields can be reached after a cast.
     */
    @Override
    public BatchPicPath createBatchPicPath() {
        return new BatchVideoPath();
    }

    @Override
    public BItemEntityBase createItem(BatchPicPath path) {
        // A null type on the path falls back to the constructor's value; any other type is kept.
        BatchMediaTypeEnum bmte = path.mediaType == null
                ? singlePicDefaultTypeEnum
                : path.mediaType;

        return new BItemEntityVideo(path, bmte);
    }

}
