/*
 * Picture provider whose untyped paths default to sh_communityEnvironment. Unlike the house and
 * rental providers, it sets no flags, so items keep BItemEntityPicture's defaults.
 */
package com.example.yunjj.app_business.batch.provider;

import com.example.yunjj.app_business.batch.adapter.BItemEntityBase;
import com.example.yunjj.app_business.batch.adapter.BItemEntityPicture;
import com.example.yunjj.app_business.batch.enums.BatchMediaTypeEnum;
import com.example.yunjj.app_business.batch.path.BatchPicPath;

/**
 * 二手房小区
 */
public class ProviderShCommunity extends ProviderPicture {

    @Override
    public BItemEntityBase createItem(BatchPicPath path) {

        BatchMediaTypeEnum bmte = path.mediaType == null
                ? BatchMediaTypeEnum.sh_communityEnvironment
                : path.mediaType;

        return new BItemEntityPicture(path, bmte);
    }
}
