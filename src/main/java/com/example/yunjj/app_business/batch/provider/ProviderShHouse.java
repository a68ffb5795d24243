/*
 * Second-hand house picture provider: untyped paths default to sh_indoor, and the cover tag is
 * shown.
 */
package com.example.yunjj.app_business.batch.provider;

import com.example.yunjj.app_business.batch.adapter.BItemEntityBase;
import com.example.yunjj.app_business.batch.adapter.BItemEntityPicture;
import com.example.yunjj.app_business.batch.enums.BatchMediaTypeEnum;
import com.example.yunjj.app_business.batch.path.BatchPicPath;

/**
 * 二手房房间
 */
public class ProviderShHouse extends ProviderPicture {

    @Override
    public BItemEntityBase createItem(BatchPicPath path) {

        // A type already set on the path wins over sh_indoor.
        BatchMediaTypeEnum bmte = path.mediaType == null
                ? BatchMediaTypeEnum.sh_indoor
                : path.mediaType;

        BItemEntityPicture picture = new BItemEntityPicture(path, bmte);
        // Only the cover tag flag is set, so the other display flags keep their defaults.
        picture.showCoverTag = true; // 可以设置

        return picture;
    }
}
