/*
 * Template for gallery converters: the subclass turns a source object into gallery rows, and the
 * shared start method opens the gallery screen with them only when at least one row results.
 */
package com.example.yunjj.app_business.tabimage.convert;

import android.content.Context;

import com.example.yunjj.app_business.tabimage.gallery.TabGalleryActivity;
import com.example.yunjj.app_business.tabimage.gallery.TabGalleryItemData;

import java.util.List;

public abstract class ConvertBase<T> implements IConvert<T> {
    
    @Override
    public void startTabGalleryActivity(Context context, T t, String title) {
        List<TabGalleryItemData> list = convertTabGalleryList(t);
        if (!list.isEmpty()) {
            TabGalleryActivity.start(context, list, title);
        }
    }
    
    public abstract List<TabGalleryItemData> convertTabGalleryList(T t);
}
