/*
 * Kinds of preview entry; TabImagePreviewData starts as picture.
 */
package com.example.yunjj.app_business.tabimage.image;

public enum TabImageType {
    video,
    vr,
    picture,
}
