/*
 * Moves rental and second-hand listing media between server picture/video lists and a
 * BatchAdapterManager. Adding wraps each record in a ConvertHolder, then addIntoManager turns the
 * holders into BatchPicPath or BatchVideoPath entries grouped under the manager's BatchEnum child
 * types. Reading goes the other way: getHolderList drops entries that lack a network URL and sorts
 * by order, then each holder is converted to the target record type. The cover helpers insert a
 * cover picture the list lacks, and the sort helpers order server lists in place by their order
 * field.
 */
package com.example.yunjj.app_business.batch.helper.convert;

import android.text.TextUtils;

import cn.calmeto.http.model.agent.rent.dto.RentalPicDTO;
import cn.calmeto.http.model.agent.rent.dto.RentalVideoDTO;
import cn.calmeto.http.model.agent.sh.vo.OpShPictureVO;
import cn.calmeto.http.model.agent.sh.vo.OpShVideoVO;

import com.example.yunjj.app_business.batch.enums.BatchMediaTypeEnum;
import com.example.yunjj.app_business.batch.manager.BatchAdapterManager;
import com.example.yunjj.app_business.batch.path.BatchPicPath;
import com.example.yunjj.app_business.batch.path.BatchVideoPath;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class BatchConvert {


    // ----------------------------- 租房 ---------------------------------

    public static void addRentVideosIntoManager(List<RentalVideoDTO> rentalVideoDTOList, BatchAdapterManager manager) {
        // Null or empty input adds nothing. The true flag passed below makes every entry a
        // BatchVideoPath that carries the video URL.
        if (manager == null || rentalVideoDTOList == null || rentalVideoDTOList.isEmpty()) {
            return;
        }
        List<ConvertHolder> data = ConvertHolder.toHolderList(rentalVideoDTOList, RentalVideoDTO.class);
        addIntoManager(data, manager, true);
    }

    public static void addRentPicturesIntoManager(List<RentalPicDTO> rentalPicDTOList, BatchAdapterManager manager) {
        if (manager == null || rentalPicDTOList == null || rentalPicDTOList.isEmpty()) {
            return;
        }
        // Passing the class token lets toHolderList pick the RentalPicDTO converter. The false
        // flag below builds plain BatchPicPath entries, so no video URL is copied.
        List<ConvertHolder> data = ConvertHolder.toHolderList(rentalPicDTOList, RentalPicDTO.class);
        addIntoManager(data, manager, false);
    }

    public static List<RentalVideoDTO> getRentVideoList(BatchAdapterManager manager) {
        if (manager == null) {
            // A null manager yields an immutable empty list, unlike the mutable ArrayList returned
            // otherwise, so callers must not add to the result in that case.
            return Collections.emptyList();
        }
        List<ConvertHolder> dataList = getHolderList(manager);
        List<RentalVideoDTO> result = new ArrayList<>();
        for (ConvertHolder item : dataList) {
            // Every holder is converted, including any built from a plain picture entry, whose
            // videoUrl is the empty string.
            result.add(item.toRentalVideo());
        }
        return result;
    }

    public static List<RentalPicDTO> getRentPictureList(BatchAdapterManager manager) {
        if (manager == null) {
            return Collections.emptyList();
        }
        List<ConvertHolder> dataList = getHolderList(manager);
        List<RentalPicDTO> result = new ArrayList<>();
        for (ConvertHolder item : dataList) {
            result.add(item.toRentalPicture());
        }
        return result;
    }


    // ----------------------------- 售房 ---------------------------------

    @SuppressWarnings("unused")
    public static void addShVideosIntoManager(List<OpShVideoVO> opShVideoVOList, BatchAdapterManager manager) {
        if (manager == null || opShVideoVOList == null || opShVideoVOList.isEmpty()) {
            return;
        }
        List<ConvertHolder> data = ConvertHolder.toHolderList(opShVideoVOList, OpShVideoVO.class);
        // Mirrors the rental video path: second-hand video records become BatchVideoPath entries.
        addIntoManager(data, manager, true);
    }

    @SuppressWarnings("unused")
    public static void addShPicturesIntoManager(List<OpShPictureVO> opShPictureVOList, BatchAdapterManager manager) {
        if (manager == null || opShPictureVOList == null || opShPictureVOList.isEmpty()) {
            return;
        }
        List<ConvertHolder> data = ConvertHolder.toHolderList(opShPictureVOList, OpShPictureVO.class);
        addIntoManager(data, manager, false);
    }

    @SuppressWarnings("unused")
    public static List<OpShVideoVO> getShVideoList(BatchAdapterManager manager) {
        if (manager == null) {
            return Collections.emptyList();
        }
        List<ConvertHolder> dataList = getHolderList(manager);
        List<OpShVideoVO> result = new ArrayList<>();
        for (ConvertHolder item : dataList) {
            result.add(item.toShVideo());
        }
        return result;
    }

    @SuppressWarnings("unused")
    public static List<OpShPictureVO> getShPictureList(BatchAdapterManager manager) {
        if (manager == null) {
            return Collections.emptyList();
        }
        List<ConvertHolder> dataList = getHolderList(manager);
        List<OpShPictureVO> result = new ArrayList<>();
        for (ConvertHolder item : dataList) {
            result.add(item.toShPicture());
        }
        return result;
    }



    /**
     * The isAddVideo flag decides the entry class, and the manager's BatchEnum children decide
     * which holders are kept and in what order.
     */
    private static void addIntoManager(List<ConvertHolder> convertHolderList, BatchAdapterManager manager, boolean isAddVideo) {
        List<BatchPicPath> list = new ArrayList<>();
        // Child types form the outer loop and holders the inner one, so the output is grouped by
        // the child order of the manager's BatchEnum. Holders whose mediaType matches no child are
        // left out. Example: with children of type 1 then 2 and holders of types 2, 1, 2, the
        // result is [type 1, type 2, type 2], and the two type-2 entries keep their input order.
        for (BatchMediaTypeEnum typeEnum : manager.getBatchEnum().children) {
            for (ConvertHolder holder : convertHolderList) {
                if (typeEnum.getMediaType() != holder.mediaType) {
                    continue;
                }
                BatchPicPath path;
                if (isAddVideo) {
                    BatchVideoPath path1 = new BatchVideoPath();
                    path1.netVideoPath = holder.videoUrl;
                    path = path1;
                } else {
                    path = new BatchPicPath();
                }
                // For video holders, picUrl holds the source's videoPic, so it becomes the entry's
                // netPicPath.
                path.netPicPath = holder.picUrl;
                path.order = holder.order;
                path.mediaType = typeEnum;
                list.add(path);
            }
        }
        // All entries go to the manager in one call, after the grouping is done.
        manager.addBatchPicPaths(list);
    }

    private static List<ConvertHolder> getHolderList(BatchAdapterManager manager) {
        List<ConvertHolder> result = new ArrayList<>();
        for (BatchPicPath batchPicPath : manager.getBatchPicPathList(null)) {
            // Entries without a network picture URL are skipped, so only items that have a remote
            // picture URL come back.
            if (TextUtils.isEmpty(batchPicPath.netPicPath)) {
                continue;
            }

            String pictureUrl = batchPicPath.netPicPath;
            String videoUrl = "";

            // A video entry also needs a network video URL or it is skipped. Plain picture entries
            // keep videoUrl as the empty string.
            if (batchPicPath instanceof BatchVideoPath) {
                if (TextUtils.isEmpty(((BatchVideoPath) batchPicPath).netVideoPath)) {
                    continue;
                }
                videoUrl = ((BatchVideoPath) batchPicPath).netVideoPath;
            }

            // The int code is read from the entry's enum, the same kind of code that
            // ConvertHolder's from methods take from the server records.
            result.add(new ConvertHolder(batchPicPath.getMediaType().getMediaType(),
                    pictureUrl,
                    videoUrl,
                    batchPicPath.order));
        }
        // 排序
        result.sort(Comparator.comparingInt(value -> value.order));

        // The list was sorted ascending by order just above. List.sort is stable, so orders 3, 0,
        // 3 come out as 0, 3, 3, with the two 3s still in manager sequence.
        return result;
    }

    // 出租-改写封面相关
    public static void handleRentCover(String coverUrl, List<RentalPicDTO> rentalPicDTOList, BatchAdapterManager manager) {
        // An empty cover URL or any null argument changes nothing.
        if (TextUtils.isEmpty(coverUrl) || rentalPicDTOList == null || manager == null) {
            return;
        }

        boolean isContain = false;
        // Uses an exact string match against each picture's URL; a cover already in the list is
        // not added again.
        for (RentalPicDTO picDTO : rentalPicDTOList) {
            if (Objects.equals(picDTO.getPicUrl(), coverUrl)) {
                isContain = true;
                break;
            }
        }

        if (isContain) {
            return;
        }

        // A missing cover is added as a single rental_indoor picture with order 0, so an order
        // sort puts it ahead of any entry with a positive order.
        BatchPicPath batchPicPath = new BatchPicPath();
        batchPicPath.netPicPath = coverUrl;
        batchPicPath.order = 0;
        batchPicPath.mediaType = BatchMediaTypeEnum.rental_indoor;

        manager.addBatchPicPaths(Collections.singletonList(batchPicPath));
    }

    // 出租-改写hs-icon 对 hs-icon 进行排序
    public static void sortRentHouseImgs(List<RentalPicDTO> houseImageList) {
        if (houseImageList == null) {
            return;
        }
        // Sorts the caller's list in place, ascending by order; the sort is stable, so ties keep
        // their sequence.
        houseImageList.sort(Comparator.comparingInt(value -> value.order));
    }

    // 出租-改写hs-icon 对video进行排序
    public static void sortRentVideos(List<RentalVideoDTO> videoList) {
        if (videoList == null) {
            return;
        }
        // Sorts in place, ascending by order, and stably, like the picture sort.
        videoList.sort(Comparator.comparingInt(value -> value.order));
    }

    // 售卖-改写封面相关
    public static void handleShCover(String coverUrl, List<OpShPictureVO> opShPictureVOList, BatchAdapterManager manager) {
        // Same rule as the rental cover: an empty URL or null inputs leave the manager unchanged.
        if (TextUtils.isEmpty(coverUrl) || opShPictureVOList == null || manager == null) {
            return;
        }

        boolean isContain = false;
        // This compares the picUrl field directly; the rental variant goes through getPicUrl().
        for (OpShPictureVO picVo : opShPictureVOList) {
            if (Objects.equals(picVo.picUrl, coverUrl)) {
                isContain = true;
                break;
            }
        }

        if (isContain) {
            return;
        }

        // A missing cover is added as one sh_indoor picture with order 0.
        BatchPicPath batchPicPath = new BatchPicPath();
        batchPicPath.netPicPath = coverUrl;
        batchPicPath.order = 0;
        batchPicPath.mediaType = BatchMediaTypeEnum.sh_indoor;


        manager.addBatchPicPaths(Collections.singletonList(batchPicPath));
    }

    // 售卖-改写hs-icon 对 hs-icon 进行排序
    public static void sortShHouseImgs(List<OpShPictureVO> houseImageList) {
        if (houseImageList == null) {
            return;
        }
        // Sorts in place, ascending by order; equal orders keep their sequence.
        houseImageList.sort(Comparator.comparingInt(value -> value.order));
    }

    // 售卖-改写hs-icon 对video进行排序
    public static void sortShVideos(List<OpShVideoVO> videoList) {
        if (videoList == null) {
            return;
        }
        // Sorts in place, ascending by order; equal orders keep their sequence.
        videoList.sort(Comparator.comparingInt(value -> value.order));
    }

}
