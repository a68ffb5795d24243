/*
 * Builds the gallery rows for a second-hand house: a video section, a VR section, a house-picture
 * section and a community-picture section, in that order. The detail object is unpacked into
 * cover, pictures, videos and VRs, and the public four-argument method does the work, so callers
 * holding only those pieces can use it directly. One picture list feeds two groupings, one per set
 * of child types, and the cover joins only the house groups. Null or empty inputs simply drop
 * their sections.
 */
package com.example.yunjj.app_business.tabimage.convert;

import android.text.TextUtils;

import cn.calmeto.http.model.agent.sh.vo.OpShPictureVO;
import cn.calmeto.http.model.agent.sh.vo.OpShVideoVO;
import cn.calmeto.http.model.agent.sh.vo.OpShVrVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectDetailVO;

import com.example.yunjj.app_business.batch.enums.BatchEnum;
import com.example.yunjj.app_business.batch.enums.BatchMediaTypeEnum;
import com.example.yunjj.app_business.tabimage.gallery.TabGalleryItemData;
import com.example.yunjj.app_business.tabimage.image.TabImageType;
import com.solvitor.commonlib.util.OsThumbUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 转换请参考：HousePicBridge
 */
public class ConvertShHouse extends ConvertBase<ShProjectDetailVO> {

    @Override
    public List<TabGalleryItemData> convertTabGalleryList(ShProjectDetailVO houseDetailVO) {
        return doConvertTabGalleryList(houseDetailVO);
    }

    private List<TabGalleryItemData> doConvertTabGalleryList(ShProjectDetailVO houseDetailVO) {
        // A null detail returns an empty list, which stops the base class from opening the
        // gallery.
        if (houseDetailVO == null) {
            return new ArrayList<>();
        }

        return doConvertTabGalleryList(houseDetailVO.getCoverUrl(), houseDetailVO.getHouseImgs(), houseDetailVO.getVideos(), houseDetailVO.getVrs());
    }

    public List<TabGalleryItemData> doConvertTabGalleryList(String coverUrl, List<OpShPictureVO> houseVoImgs, List<OpShVideoVO> houseVideos, List<OpShVrVO> houseVrs) {
        List<TabGalleryItemData> list = new ArrayList<>();
        // 视频
        List<OpShVideoVO> videoListSafety = houseVideos;
        // Each list comes straight from the arguments, so it is null-checked before use.
        if (videoListSafety != null && !videoListSafety.isEmpty()) {
            // 标题
            TabGalleryItemData data = new TabGalleryItemData(TabGalleryItemData.ITEM_TYPE_HEADER);
            data.setHeaderName("视频");
            data.setItemCountInHeader(videoListSafety.size());
            data.setImageType(TabImageType.video);
            list.add(data);

            // 内容
            List<OpShVideoVO> videoList = houseVideos;
            for (OpShVideoVO videoDTO : videoList) {
                TabGalleryItemData data1 = new TabGalleryItemData(TabGalleryItemData.ITEM_TYPE_DATA);
                data1.setImageType(TabImageType.video);
                data1.setSnapshotUrl(videoDTO.getVideoPic());
                data1.setVideoOrVrUrl(videoDTO.getVideoUrl());

                list.add(data1);
            }
        }

        // Vr
        List<OpShVrVO> vrListSafety = houseVrs;
        if (vrListSafety != null && !vrListSafety.isEmpty()) {
            // 标题
            TabGalleryItemData data = new TabGalleryItemData(TabGalleryItemData.ITEM_TYPE_HEADER);
            data.setHeaderName("VR实景");
            data.setItemCountInHeader(vrListSafety.size());
            data.setImageType(TabImageType.vr);
            list.add(data);

            // 内容
            List<OpShVrVO> vrList = houseVrs;
            for (OpShVrVO videoDTO : vrList) {
                TabGalleryItemData data1 = new TabGalleryItemData(TabGalleryItemData.ITEM_TYPE_DATA);
                data1.setImageType(TabImageType.vr);
                data1.setSnapshotUrl(videoDTO.getVrPic());
                data1.setVideoOrVrUrl(videoDTO.getVrUrl());

                list.add(data1);
            }
        }

        // 房源图片、小区图片
        List<List<OpShPictureVO>> houseGroups = null;
        List<List<OpShPictureVO>> communityGroups = null;

        List<OpShPictureVO> houseImgs = houseVoImgs;
        // The same pictures are split twice, once by house child types and once by community child
        // types, so each section shows only its own types.
        if (houseImgs != null && !houseImgs.isEmpty()) {
            houseGroups = HousePicBridge.getShGroupByType(BatchEnum.SH_HOUSE.children, houseImgs);
            communityGroups = HousePicBridge.getShGroupByType(BatchEnum.SH_COMMUNITY.children, houseImgs);
        }

        // Only the house groups are defaulted to an empty list, because the cover may be inserted
        // there. Community groups stay null when there are no pictures and then yield no section.
        if (houseGroups == null) {
            houseGroups = new ArrayList<>();
        }

        // 封面图
        if (!TextUtils.isEmpty(coverUrl)) {
            List<OpShPictureVO> createCoverUrl = new ArrayList<>();
            // The cover takes its media type and summary from the cover enum, so its summary row
            // shows that label.
            OpShPictureVO rentalPicDTO = new OpShPictureVO(BatchMediaTypeEnum.coverHouse.getMediaType(), coverUrl, 0);
            rentalPicDTO.picTypeName = BatchMediaTypeEnum.coverHouse.getSummary();
            createCoverUrl.add(rentalPicDTO);
            // Inserting at index 0 puts the cover first in the house section. This needs the
            // grouping result to be modifiable.
            houseGroups.add(0, createCoverUrl);
        }
        
        // 房源图片
        List<TabGalleryItemData> houseGalleryItemDatas = getTabGalleryListForHouseImgs("房源图片", houseGroups);
        // 小区图片
        List<TabGalleryItemData> communityGalleryItemDatas = getTabGalleryListForHouseImgs("小区图片", communityGroups);
        if (!houseGalleryItemDatas.isEmpty()) {
            list.addAll(houseGalleryItemDatas);
        }
        if (!communityGalleryItemDatas.isEmpty()) {
            list.addAll(communityGalleryItemDatas);
        }


        return list;
    }

    /**
     * Uses the same section layout as the rental converter: a header with the total count across
     * groups, then a summary row and data rows for each non-empty group. For a cover group plus
     * groups of 4 and 0 pictures, the header count is 5 and the section has eight rows.
     */
    private List<TabGalleryItemData> getTabGalleryListForHouseImgs(String headerName, List<List<OpShPictureVO>> houseGroups) {
        List<TabGalleryItemData> list = new ArrayList<>();
        if (houseGroups == null || houseGroups.isEmpty()) {
            return list;
        }
        int count = 0;
        for (List<OpShPictureVO> group : houseGroups) {
            count += group.size();
        }

        // 标题
        TabGalleryItemData data1 = new TabGalleryItemData(TabGalleryItemData.ITEM_TYPE_HEADER);
        data1.setHeaderName(headerName);
        data1.setItemCountInHeader(count);
        data1.setImageType(TabImageType.picture);
        list.add(data1);

        // 内容
        for (List<OpShPictureVO> group : houseGroups) {
            // Skipping empty groups avoids calling get(0) on an empty list and avoids an empty
            // summary row.
            if (group.isEmpty()) {
                continue;
            }
            OpShPictureVO first = group.get(0);

            // 图片的小标题
            TabGalleryItemData data2 = new TabGalleryItemData(TabGalleryItemData.ITEM_TYPE_SUMMARY);
            data2.setHeaderName(headerName);
            data2.setSummary(first.picTypeName);
            data2.setItemCountInSummary(group.size());
            data2.setImageType(TabImageType.picture);
            list.add(data2);

            // 图片
            for (OpShPictureVO house : group) {
                TabGalleryItemData data3 = new TabGalleryItemData(TabGalleryItemData.ITEM_TYPE_DATA);
                data3.setHeaderName(headerName);
                data3.setSummary(first.picTypeName);
                data3.setItemCountInSummary(group.size());
                data3.setImageType(TabImageType.picture);
                // The raw picture URL is run through the watermark helper before it is used as the
                // snapshot.
                data3.setSnapshotUrl(OsThumbUtil.watermark(house.getPicUrl()));
                list.add(data3);
            }
        }

        return list;
    }
}
