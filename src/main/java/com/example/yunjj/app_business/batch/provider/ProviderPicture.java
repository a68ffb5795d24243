/*
 * Base for picture providers: four grid columns, not video, and plain BatchPicPath objects,
 * leaving only createItem to subclasses.
 */
package com.example.yunjj.app_business.batch.provider;

import com.example.yunjj.app_business.batch.path.BatchPicPath;

public abstract class ProviderPicture implements IProvider {


    @Override
    public int getSpanCount() {
        return 4;
    }

    @Override
    public boolean isVideo() {
        return false;
    }

    @Override
    public BatchPicPath createBatchPicPath() {
        return new BatchPicPath();
    }

}
