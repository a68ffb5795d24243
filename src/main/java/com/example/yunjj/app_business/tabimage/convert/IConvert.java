/*
 * Contract for opening the tabbed gallery screen from a source value of type T.
 */
package com.example.yunjj.app_business.tabimage.convert;

import android.content.Context;

public interface IConvert<T> {

    void startTabGalleryActivity(Context context, T t, String title);
}
