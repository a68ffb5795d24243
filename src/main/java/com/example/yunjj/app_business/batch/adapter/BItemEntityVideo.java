/*
 * Video item that reuses the picture item's path, media type and cover flag. It differs only in
 * reporting TYPE_VIDEO, so BAdapter creates a BHolderVideo for it.
 */
package com.example.yunjj.app_business.batch.adapter;

import com.example.yunjj.app_business.batch.enums.BatchMediaTypeEnum;
import com.example.yunjj.app_business.batch.path.BatchPicPath;

public class BItemEntityVideo extends BItemEntityPicture {

    public BItemEntityVideo(BatchPicPath path, BatchMediaTypeEnum bmte) {
        super(path, bmte);
    }

    @Override
    public int getItemType() {
        return TYPE_VIDEO;
    }
}
