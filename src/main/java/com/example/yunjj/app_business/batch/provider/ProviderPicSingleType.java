/*
 * Picture provider for lists where every item gets one fixed fallback media type and shows neither
 * the type-name label nor the cover tag.
 */
package com.example.yunjj.app_business.batch.provider;

import com.example.yunjj.app_business.batch.adapter.BItemEntityBase;
import com.example.yunjj.app_business.batch.adapter.BItemEntityPicture;
import com.example.yunjj.app_business.batch.enums.BatchMediaTypeEnum;
import com.example.yunjj.app_business.batch.path.BatchPicPath;

/**
 * 所有item里面的BatchMediaTypeEnum都是相同的类型
 */
public class ProviderPicSingleType extends ProviderPicture {

    private final BatchMediaTypeEnum singlePicDefaultTypeEnum;

    public ProviderPicSingleType(BatchMediaTypeEnum singlePicDefaultTypeEnum) {
        this.singlePicDefaultTypeEnum = singlePicDefaultTypeEnum;
    }

    @Override
    public BItemEntityBase createItem(BatchPicPath path) {
        // A type already set on the path wins. Only a null type is replaced by the constructor's
        // value, so items that were loaded with a type keep it.
        BatchMediaTypeEnum bmte = path.mediaType == null
                ? singlePicDefaultTypeEnum
                : path.mediaType;

        BItemEntityPicture picture = new BItemEntityPicture(path, bmte);
        picture.showPicTypeName = false;
        picture.showCoverTag = false;
        return picture;
    }
}
