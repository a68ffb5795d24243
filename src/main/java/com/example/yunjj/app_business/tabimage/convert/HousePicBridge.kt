/*
 * Converts second-hand (OpShPictureVO) and rental (RentalPicDTO) picture lists into either groups
 * per picture type or a flat banner list of HouseMediaBean. Only types named by the given
 * BatchMediaTypeEnum entries are kept. Empty input gives an empty list.
 */
@file:JvmName("HousePicBridge")

package com.example.yunjj.app_business.tabimage.convert

import cn.calmeto.http.model.agent.rent.dto.RentalPicDTO
import cn.calmeto.http.model.agent.sh.vo.OpShPictureVO
import com.example.yunjj.app_business.batch.enums.BatchMediaTypeEnum
import com.example.yunjj.app_business.data.HouseMediaBean
import com.solvitor.commonlib.util.OsThumbUtil

fun getTypeArrayByEnum(
    enumArray: Array<BatchMediaTypeEnum>,
): IntArray {
    // Returns each entry's mediaType, and the result is used as the set of allowed picture types.
    return enumArray.map { it.mediaType }.toIntArray()
}

/**
 * 二手房
 */
fun getShGroupByType(
    enumArray: Array<BatchMediaTypeEnum>,
    ov: List<OpShPictureVO>,
): MutableList<List<OpShPictureVO>> {
    // 对获取到的素材进行标准化处理
    val typeArray = getTypeArrayByEnum(enumArray)
    // groupBy keeps input order inside each group, so groups are sorted by their earliest input
    // item, not their lowest order. For example, (type 1, order 5), (type 2, order 3), (type 1,
    // order 1) gives the type 2 group first, since 3 < 5.
    return ov
        .asSequence()
        .filter { it.shPicType in typeArray }
        .groupBy { it.shPicType }
        .map { it.value }
        .filter { it.isNotEmpty() }
        .sortedBy { it[0].order }
        .toMutableList()
}

fun getShBannerByType(
    enumArray: Array<BatchMediaTypeEnum>,
    ov: List<OpShPictureVO>,
): MutableList<HouseMediaBean> {
    val typeArray = getTypeArrayByEnum(enumArray)
    // Kept pictures are sorted ascending by order and become type 3 media with a watermarked URL
    // from OsThumbUtil.
    return ov
        .asSequence()
        .filter { it.shPicType in typeArray }
        .sortedBy { it.order }
        .map {
            val hMedia = HouseMediaBean()
            hMedia.run {
                type = 3
                imageUrl = OsThumbUtil.watermark(it.picUrl)
            }
            hMedia
        }
        .toMutableList()
}

/**
 * 租房
 */
fun getRhGroupByType(
    enumArray: Array<BatchMediaTypeEnum>,
    ov: List<RentalPicDTO>,
): MutableList<List<RentalPicDTO>> {
    // 对获取到的素材进行标准化处理
    val typeArray = getTypeArrayByEnum(enumArray)
    // This is the same grouping as the second-hand version, keyed on picType.
    return ov
        .asSequence()
        .filter { it.picType in typeArray }
        .groupBy { it.picType }
        .map { it.value }
        .filter { it.isNotEmpty() }
        .sortedBy { it[0].order }
        .toMutableList()
}

fun getRhBannerByType(
    enumArray: Array<BatchMediaTypeEnum>,
    ov: List<RentalPicDTO>,
): MutableList<HouseMediaBean> {
    val typeArray = getTypeArrayByEnum(enumArray)
    return ov
        .asSequence()
        .filter { it.picType in typeArray }
        .sortedBy { it.order }
        .map {
            val hMedia = HouseMediaBean()
            hMedia.run {
                type = 3
                // Rental pictures build their watermarked URL through the DTO's own method rather
                // than OsThumbUtil.
                imageUrl = it.getPicUrlWithWM()
            }
            hMedia
        }
        .toMutableList()
}
