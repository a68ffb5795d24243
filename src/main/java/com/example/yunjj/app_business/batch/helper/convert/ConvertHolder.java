/*
 * Holds the four values shared by rental and second-hand picture and video records (media type
 * code, picture URL, video URL and order), so BatchConvert can handle any of them through one
 * shape. The from methods read each record's own type and URL fields into a holder, toHolderList
 * picks the right from method using a class token, and the to methods build the target record back
 * from a holder.
 */
package com.example.yunjj.app_business.batch.helper.convert;

import cn.calmeto.http.model.agent.rent.dto.RentalPicDTO;
import cn.calmeto.http.model.agent.rent.dto.RentalVideoDTO;
import cn.calmeto.http.model.agent.sh.vo.OpShPictureVO;
import cn.calmeto.http.model.agent.sh.vo.OpShVideoVO;

import java.util.ArrayList;
import java.util.List;

public class ConvertHolder {
    /**
     * Returned for every null source record: type -1, empty URLs and order -1. One instance is
     * shared, and every field is final.
     */
    private static final ConvertHolder CONVERT_HOLDER_NULL = new ConvertHolder(-1, "", "", -1);

    public final int mediaType;
    public final String picUrl;
    /**
     * Set to the empty string for holders built from picture records.
     */
    public final String videoUrl;
    public final int order;

    public ConvertHolder(int mediaType, String picUrl, String videoUrl, int order) {
        this.mediaType = mediaType;
        this.picUrl = picUrl;
        this.videoUrl = videoUrl;
        this.order = order;
    }


    // ----------------------------- to ---------------------------------

    public OpShPictureVO toShPicture() {
        // Picture targets take no video URL, so videoUrl is dropped here and in toRentalPicture.
        return new OpShPictureVO(mediaType, picUrl, order);
    }

    public OpShVideoVO toShVideo() {
        return new OpShVideoVO(mediaType, picUrl, videoUrl, order);
    }

    public RentalPicDTO toRentalPicture() {
        return new RentalPicDTO(mediaType, picUrl, order);
    }

    public RentalVideoDTO toRentalVideo() {
        return new RentalVideoDTO(mediaType, picUrl, videoUrl, order);
    }

    // ----------------------------- from ---------------------------------

    public static ConvertHolder toCovertHolder(OpShPictureVO data) {
        if (data == null) {
            return CONVERT_HOLDER_NULL;
        }
        // Picture records have no video, so videoUrl is set to the empty string.
        return new ConvertHolder(data.shPicType,
                data.picUrl,
                "",
                data.order);
    }

    public static ConvertHolder toCovertHolder(OpShVideoVO data) {
        if (data == null) {
            return CONVERT_HOLDER_NULL;
        }
        // For videos, the holder's picture URL is the record's videoPic field.
        return new ConvertHolder(data.shVideoType,
                data.videoPic,
                data.videoUrl,
                data.order);
    }

    public static ConvertHolder toCovertHolder(RentalPicDTO data) {
        if (data == null) {
            return CONVERT_HOLDER_NULL;
        }
        return new ConvertHolder(data.picType,
                data.getPicUrl(),
                "",
                data.order);
    }

    public static ConvertHolder toCovertHolder(RentalVideoDTO data) {
        if (data == null) {
            return CONVERT_HOLDER_NULL;
        }
        return new ConvertHolder(data.videoType,
                data.videoPic,
                data.videoUrl,
                data.order);
    }

    /**
     * Chooses a converter by the class token, not by each item's runtime class. isAssignableFrom
     * is true when clazz is the named class or a supertype of it, and the checks run in the order
     * shown. Null items become the shared -1 holder. Example: two RentalPicDTO items with
     * RentalPicDTO.class give two holders in the same order.
     */
    public static <T> List<ConvertHolder> toHolderList(List<T> data, Class<T> clazz) {
        List<ConvertHolder> holderList = new ArrayList<>();
        // Returns a new mutable list even for null or empty input.
        if (data == null || data.isEmpty()) {
            return holderList;
        }

        ConvertHolder convertHolder = null;
        for (T item : data) {
            if (clazz.isAssignableFrom(OpShPictureVO.class)) {
                convertHolder = toCovertHolder((OpShPictureVO) item);
            } else if (clazz.isAssignableFrom(OpShVideoVO.class)) {
                convertHolder = toCovertHolder((OpShVideoVO) item);
            } else if (clazz.isAssignableFrom(RentalPicDTO.class)) {
                convertHolder = toCovertHolder((RentalPicDTO) item);
            } else if (clazz.isAssignableFrom(RentalVideoDTO.class)) {
                convertHolder = toCovertHolder((RentalVideoDTO) item);
            }
            if (convertHolder != null) {
                holderList.add(convertHolder);
            }
        }
        return holderList;
    }
}
