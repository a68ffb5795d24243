/*
 * Turns a plain list of picture URLs into one data row per URL, with no header or summary rows. A
 * null list gives an empty result, so the gallery is not opened.
 */
package com.example.yunjj.app_business.tabimage.convert;

import com.example.yunjj.app_business.tabimage.gallery.TabGalleryItemData;
import com.example.yunjj.app_business.tabimage.image.TabImageType;

import java.util.ArrayList;
import java.util.List;

public class ConvertPictures extends ConvertBase<List<String>> {
    @Override
    public List<TabGalleryItemData> convertTabGalleryList(List<String> pictures) {
        List<TabGalleryItemData> list = new ArrayList<>();
        if (pictures == null) {
            return list;
        }
        // Input order is kept, and each entry becomes a snapshot URL exactly as given.
        for (String picture : pictures) {
            // 3: 图片项
            TabGalleryItemData data = new TabGalleryItemData(TabGalleryItemData.ITEM_TYPE_DATA);
            data.setImageType(TabImageType.picture);
            data.setSnapshotUrl(picture);
            list.add(data);
        }
        
        return list;
    }
}
