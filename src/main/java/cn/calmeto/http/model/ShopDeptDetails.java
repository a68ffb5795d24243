/*
 * Holds a store's introduction together with its picture and video urls.
 */
package cn.calmeto.http.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店详情的介绍、图片和视频
 */
public class ShopDeptDetails {
    public String introduce;
    private List<String> pictureList;
    private List<String> videoList;

    /**
     * Unlike getVideoList, this returns the field as is, so callers can receive null.
     */
    public List<String> getPictureList() {
        return pictureList;
    }

    /**
     * @return 视频地址，没有时为空列表
     */
    public List<String> getVideoList() {
        return videoList == null ? new ArrayList<>() : videoList;
    }
}
