/*
 * Catalogs each batch media-picking scenario as an enum constant that bundles an IProvider, two
 * selection limits and the BatchMediaTypeEnum values it covers. Constants with one media type pair
 * a single-type picture or video provider with that same type. The house constants pass several
 * room types to a house-specific provider. Helpers such as CommonPictureBatchHelper pass a
 * constant to BatchAdapterManager and use it as the map key for its views manager, and checkType
 * tests whether a raw media type integer belongs to a constant.
 */
package com.example.yunjj.app_business.batch.enums;

import com.example.yunjj.app_business.batch.provider.IProvider;
import com.example.yunjj.app_business.batch.provider.ProviderPicSingleType;
import com.example.yunjj.app_business.batch.provider.ProviderRentHouse;
import com.example.yunjj.app_business.batch.provider.ProviderShCommunity;
import com.example.yunjj.app_business.batch.provider.ProviderShHouse;
import com.example.yunjj.app_business.batch.provider.ProviderVideoSingleType;

/**
 * 需要添加多媒体的相关参数
 */
public enum BatchEnum {
    //通用的图片
    COMMON_PICTURE(new ProviderPicSingleType(BatchMediaTypeEnum.unknown), 9, 9, BatchMediaTypeEnum.unknown),

    //二手房
    SH_HOUSE(new ProviderShHouse(), 16, 28,
            BatchMediaTypeEnum.sh_livingRoom,
            BatchMediaTypeEnum.sh_bedRoom,
            BatchMediaTypeEnum.sh_diningRoom,
            BatchMediaTypeEnum.sh_kitchenRoom,
            BatchMediaTypeEnum.sh_struct,
            BatchMediaTypeEnum.sh_indoor
            ),

    //二手房小区
    SH_COMMUNITY(new ProviderShCommunity(), 16, 28,
            BatchMediaTypeEnum.sh_communityEnvironment,
            BatchMediaTypeEnum.sh_communityGate,
            BatchMediaTypeEnum.sh_communityAround
    ),

    /**
     * Cover, video and contract entries give both limits the same value. SH_COVER_VR and
     * RENTAL_COVER_VR both list coverVR, so checkType gives the same answer for either.
     */
    SH_COVER_VR(new ProviderPicSingleType(BatchMediaTypeEnum.coverVR), 1, 1,BatchMediaTypeEnum.coverVR ),
    SH_VIDEO_HOUSE(new ProviderVideoSingleType(BatchMediaTypeEnum.sh_videoHouse), 3, 3, BatchMediaTypeEnum.sh_videoHouse),
    SH_VIDEO_REAL_CHECK(new ProviderVideoSingleType(BatchMediaTypeEnum.sh_videoRealCheck), 3, 3, BatchMediaTypeEnum.sh_videoRealCheck),
    SH_CONTRACT(new ProviderPicSingleType(BatchMediaTypeEnum.sh_contractPics),4,4, BatchMediaTypeEnum.sh_contractPics),

    //租房-添加房源信息
    RENTAL_HOUSE(new ProviderRentHouse(), 16, 28,
            BatchMediaTypeEnum.rental_livingRoom,
            BatchMediaTypeEnum.rental_bedRoom,
            BatchMediaTypeEnum.rental_diningRoom,
            BatchMediaTypeEnum.rental_kitchenRoom,
            BatchMediaTypeEnum.rental_struct,
            BatchMediaTypeEnum.rental_indoor
    ),

    //租房-(差异化)添加房源信息
    RENTAL_DIFF_HOUSE(new ProviderRentHouse(), 16, 28,
            BatchMediaTypeEnum.rental_livingRoom,
            BatchMediaTypeEnum.rental_bedRoom,
            BatchMediaTypeEnum.rental_diningRoom,
            BatchMediaTypeEnum.rental_kitchenRoom,
            BatchMediaTypeEnum.rental_struct,
            BatchMediaTypeEnum.rental_indoor,
            BatchMediaTypeEnum.rental_roomPics
    ),

    //租房-VR封面
    RENTAL_COVER_VR(new ProviderPicSingleType(BatchMediaTypeEnum.coverVR), 1, 1, BatchMediaTypeEnum.coverVR),
    //租房-添加房源视频
    RENTAL_VIDEO_HOUSE(new ProviderVideoSingleType(BatchMediaTypeEnum.rental_videoHouse), 3, 3, BatchMediaTypeEnum.rental_videoHouse),

    //租房-添加房间
    RENTAL_ROOM(new ProviderPicSingleType(BatchMediaTypeEnum.rental_roomPics), 9, 9, BatchMediaTypeEnum.rental_roomPics),
    //租房-添加房间-封面
    RENTAL_ROOM_COVER(new ProviderPicSingleType(BatchMediaTypeEnum.rental_coverRoom), 1, 1, BatchMediaTypeEnum.rental_coverRoom),


    /**
     * Last constant; the semicolon below ends the list, so new constants go before it.
     */
    RENTAL_CONTRACT(new ProviderPicSingleType(BatchMediaTypeEnum.rental_contractPics), 4, 4, BatchMediaTypeEnum.rental_contractPics)
    ;





    /**
     * Unlike the other fields this one is not final. Each constant builds its own provider
     * instance, even RENTAL_HOUSE and RENTAL_DIFF_HOUSE, which both use ProviderRentHouse.
     */
    public IProvider provider;
    /**
     * The two limits are taken in constructor order. For the multi-room house and community
     * constants they are 16 and 28. For single-type constants both are equal, e.g. 9 and 9 for
     * COMMON_PICTURE.
     */
    public final int maxSingleSelectNum;
    public final int maxSelectNum;
    /**
     * Media types accepted by checkType, kept as a varargs array in the order written in each
     * constant.
     */
    public final BatchMediaTypeEnum[] children;

    BatchEnum(IProvider provider, int maxSingleSelectNum, int maxSelectNum, BatchMediaTypeEnum ...children) {
        this.provider = provider;
        this.maxSingleSelectNum = maxSingleSelectNum;
        this.maxSelectNum = maxSelectNum;
        this.children = children;
    }

    /**
     * Linear scan comparing type with getMediaType() of each child. For SH_COMMUNITY it is true
     * only for the three community types, and with an empty children array it returns false.
     */
    public boolean checkType(int type) {
        for (BatchMediaTypeEnum batchMediaTypeEnum : children) {
            if (type == batchMediaTypeEnum.getMediaType()) {
                return true;
            }
        }
        return false;
    }
}
