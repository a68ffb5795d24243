/*
 * Builds the picture list for a rental entry by merging freshly collected pictures with existing
 * ones. The collected set comes from the BatchAdapterManager. Existing pictures whose type matches
 * one of the batch's child media types are dropped, so the new capture replaces them.
 */
package com.example.yunjj.app_business.ui.fragment.rent.entering;

import cn.calmeto.http.model.agent.rent.dto.RentalPicDTO;

import com.example.yunjj.app_business.batch.enums.BatchMediaTypeEnum;
import com.example.yunjj.app_business.batch.helper.convert.BatchConvert;
import com.example.yunjj.app_business.batch.manager.BatchAdapterManager;

import java.util.ArrayList;
import java.util.List;

public class RentEnteringHelper {


    /**
     * The result starts with the collected pictures and then appends the surviving existing ones.
     * For example, collected [type 1], existing [type 1, type 3] and child types {1} give [new
     * type 1, old type 3]. The passed list is changed in place by the removal.
     */
    public static List<RentalPicDTO> generateNewPics(BatchAdapterManager adapterManager,
                                                     List<RentalPicDTO> rentalPicDTOS) {

        // 获取采集图片.
        List<RentalPicDTO> targetPics = new ArrayList<>(BatchConvert.getRentPictureList(adapterManager));
        if (rentalPicDTOS != null && !rentalPicDTOS.isEmpty()) {
            // 1 移除源数据中需要被替代的图片
            removePicsInOriginByMediaTypes(rentalPicDTOS, adapterManager.getBatchEnum().children);
            // 2 添加入 targetPics中
            targetPics.addAll(rentalPicDTOS);
        }
        return targetPics;
    }

    /**
     * 替换原先数据中相同的图片数据(mediaType一致时)
     *
     * @param mediaTypes 待被更新替代的mediaTypes
     */
    private static void removePicsInOriginByMediaTypes(List<RentalPicDTO> pictures,
                                                       BatchMediaTypeEnum[] mediaTypes) {

        // Nothing is removed when either list is null or empty.
        if (pictures == null || pictures.isEmpty() || mediaTypes == null || mediaTypes.length == 0) {
            return;
        }
        // Media types are deduplicated before matching; duplicates would not change the result,
        // only the lookups.
        List<Integer> mediaTypesInt = new ArrayList<>();
        for (BatchMediaTypeEnum mediaTypeEnum : mediaTypes) {
            if (!mediaTypesInt.contains(mediaTypeEnum.getMediaType())) {
                mediaTypesInt.add(mediaTypeEnum.getMediaType());
            }
        }
        pictures.removeIf(item -> mediaTypesInt.contains(item.picType));
    }

}
