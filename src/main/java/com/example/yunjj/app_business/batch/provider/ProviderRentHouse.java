/*
 * Rental picture provider: paths with no media type become rental_indoor, and their items show the
 * cover tag.
 */
package com.example.yunjj.app_business.batch.provider;

import com.example.yunjj.app_business.batch.adapter.BItemEntityBase;
import com.example.yunjj.app_business.batch.adapter.BItemEntityPicture;
import com.example.yunjj.app_business.batch.enums.BatchMediaTypeEnum;
import com.example.yunjj.app_business.batch.path.BatchPicPath;

/**
 * 租房 （图片）
 */
public class ProviderRentHouse extends ProviderPicture {
    @Override
    public BItemEntityBase createItem(BatchPicPath path) {

        // A type already on the path is kept; only null is replaced.
        BatchMediaTypeEnum bmte = path.mediaType == null
                ? BatchMediaTypeEnum.rental_indoor
                : path.mediaType;

        BItemEntityPicture picture = new BItemEntityPicture(path, bmte);
        // Only showCoverTag is set, so showPicTypeName keeps BItemEntityPicture's own default.
        picture.showCoverTag = true; // 可以设置
        return picture;
    }

}
