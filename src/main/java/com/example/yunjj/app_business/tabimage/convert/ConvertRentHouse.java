/*
 * Builds the gallery rows for a rental house detail in a fixed order: a video section, a VR
 * section, then a house-picture section grouped by picture type. Each section starts with a header
 * row carrying its item count, and the picture section adds a summary row before each type group.
 * When a cover URL is present, it is wrapped as its own one-item group ahead of the typed groups.
 * A null detail yields an empty list, which keeps the base class from opening the gallery.
 */
package com.example.yunjj.app_business.tabimage.convert;

import android.text.TextUtils;

import cn.calmeto.http.model.agent.rent.dto.RentalPicDTO;
import cn.calmeto.http.model.agent.rent.dto.RentalVideoDTO;
import cn.calmeto.http.model.agent.rent.dto.RentalVrDTO;
import cn.calmeto.http.model.agent.rent.vo.RentalHouseDetailVO;

import com.example.yunjj.app_business.batch.enums.BatchEnum;
import com.example.yunjj.app_business.batch.enums.BatchMediaTypeEnum;
import com.example.yunjj.app_business.tabimage.gallery.TabGalleryItemData;
import com.example.yunjj.app_business.tabimage.image.TabImageType;

import java.util.ArrayList;
import java.util.List;

/**
 * 转换请参考：HousePicBridge
 */
public class ConvertRentHouse extends ConvertBase<RentalHouseDetailVO> {

    @Override
    public List<TabGalleryItemData> convertTabGalleryList(RentalHouseDetailVO houseDetailVO) {
        return doConvertTabGalleryList(houseDetailVO);
    }

    private List<TabGalleryItemData> doConvertTabGalleryList(RentalHouseDetailVO houseDetailVO) {
        List<TabGalleryItemData> list = new ArrayList<>();
        if (houseDetailVO == null) {
            return list;
        }

        // 视频
        List<RentalVideoDTO> videoListSafety = houseDetailVO.getVideoListSafety();
        // A section is emitted only when its list has items, so an empty video list leaves no
        // header row.
        if (!videoListSafety.isEmpty()) {
            // 标题
            TabGalleryItemData data = new TabGalleryItemData(TabGalleryItemData.ITEM_TYPE_HEADER);
            data.setHeaderName("视频");
            data.setItemCountInHeader(videoListSafety.size());
            data.setImageType(TabImageType.video);
            list.add(data);

            // 内容
            List<RentalVideoDTO> videoList = houseDetailVO.getVideoListSafety();
            for (RentalVideoDTO videoDTO : videoList) {
                TabGalleryItemData data1 = new TabGalleryItemData(TabGalleryItemData.ITEM_TYPE_DATA);
                data1.setImageType(TabImageType.video);
                // Each video row pairs its preview picture with its video URL.
                data1.setSnapshotUrl(videoDTO.videoPic);
                data1.setVideoOrVrUrl(videoDTO.videoUrl);

                list.add(data1);
            }
        }

        // Vr
        List<RentalVrDTO> vrListSafety = houseDetailVO.getVrListSafety();
        if (!vrListSafety.isEmpty()) {
            // 标题
            TabGalleryItemData data = new TabGalleryItemData(TabGalleryItemData.ITEM_TYPE_HEADER);
            data.setHeaderName("VR实景");
            data.setItemCountInHeader(vrListSafety.size());
            data.setImageType(TabImageType.vr);
            list.add(data);

            // 内容
            for (RentalVrDTO videoDTO : vrListSafety) {
                TabGalleryItemData data1 = new TabGalleryItemData(TabGalleryItemData.ITEM_TYPE_DATA);
                data1.setImageType(TabImageType.vr);
                data1.setSnapshotUrl(videoDTO.vrPic);
                data1.setVideoOrVrUrl(videoDTO.vrUrl);

                list.add(data1);
            }
        }

        // 房源图片
        List<List<RentalPicDTO>> houseGroups = HousePicBridge.getRhGroupByType(BatchEnum.RENTAL_HOUSE.children, houseDetailVO.getPicListSafety());
        // 封面图
        if (!TextUtils.isEmpty(houseDetailVO.getCoverUrl())) {
            List<RentalPicDTO> createCoverUrl = new ArrayList<>();
            RentalPicDTO rentalPicDTO = new RentalPicDTO(BatchMediaTypeEnum.coverHouse.getMediaType(), houseDetailVO.getCoverUrl(), -1);
            rentalPicDTO.picTypeName = BatchMediaTypeEnum.coverHouse.getSummary();
            createCoverUrl.add(rentalPicDTO);
            // Index 0 puts the cover group first, so its summary row leads the house-picture
            // section and it adds one to the header count.
            houseGroups.add(0, createCoverUrl);
        }

        List<TabGalleryItemData> houseGalleryItemDatas = getTabGalleryListForHouseImgs("房源图片", houseGroups);
        if (!houseGalleryItemDatas.isEmpty()) {
            list.addAll(houseGalleryItemDatas);
        }


        return list;
    }

    /**
     * Builds one section: a header whose count is the total across all groups, then for each
     * non-empty group a summary row labelled by that group's first type name, followed by one data
     * row per picture. For groups sized 1, 3, 0 and 2, the header says 6 and ten rows result: one
     * header, three summaries and six pictures.
     */
    private List<TabGalleryItemData> getTabGalleryListForHouseImgs(String headerName, List<List<RentalPicDTO>> houseGroups) {
        List<TabGalleryItemData> list = new ArrayList<>();
        // No groups means no header row either, so an empty section disappears entirely.
        if (houseGroups == null || houseGroups.isEmpty()) {
            return list;
        }
        int count = 0;
        for (List<RentalPicDTO> group : houseGroups) {
            count += group.size();
        }

        // 标题
        TabGalleryItemData data1 = new TabGalleryItemData(TabGalleryItemData.ITEM_TYPE_HEADER);
        data1.setHeaderName(headerName);
        data1.setItemCountInHeader(count);
        data1.setImageType(TabImageType.picture);
        list.add(data1);

        // 内容
        for (List<RentalPicDTO> group : houseGroups) {
            // Empty groups add nothing to the count and get no summary row, which also avoids
            // calling get(0) on an empty list.
            if (group.isEmpty()) {
                continue;
            }
            RentalPicDTO first = group.get(0);

            // 图片的小标题
            TabGalleryItemData data2 = new TabGalleryItemData(TabGalleryItemData.ITEM_TYPE_SUMMARY);
            data2.setHeaderName(headerName);
            data2.setSummary(first.picTypeName);
            data2.setItemCountInSummary(group.size());
            data2.setImageType(TabImageType.picture);
            list.add(data2);

            // 图片
            for (RentalPicDTO house : group) {
                TabGalleryItemData data3 = new TabGalleryItemData(TabGalleryItemData.ITEM_TYPE_DATA);
                data3.setHeaderName(headerName);
                // Data rows repeat the section name, type name and group size, so each picture
                // carries its own context.
                data3.setSummary(first.picTypeName);
                data3.setItemCountInSummary(group.size());
                data3.setImageType(TabImageType.picture);
                data3.setSnapshotUrl(house.getPicUrlWithWM());
                list.add(data3);
            }
        }

        return list;
    }
}
