/*
 * A project's album: videos, VR entries and five categories of picture URLs. The getters never
 * return null, because each one passes its field through nonNull, which swaps in an empty list.
 * Callers can loop over the results without null checks, even when the server leaves a category
 * out.
 */
package cn.calmeto.http.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼盘相册：视频、VR 和各类图片，没有的类别为空列表
 */
public class AgentProjectPicModel {
    private List<VideoListBean> videoList;
    private List<VrListBean> vrList;
    private List<String> locationPicList;
    private List<String> realScenePicList;
    private List<String> sampleRoomPicList;
    private List<String> sitePicList;
    private List<String> supportingPicList;

    public List<VideoListBean> getVideoList() {
        return nonNull(videoList);
    }

    public List<VrListBean> getVrList() {
        return nonNull(vrList);
    }

    public List<String> getLocationPicList() {
        return nonNull(locationPicList);
    }

    public List<String> getRealScenePicList() {
        return nonNull(realScenePicList);
    }

    public List<String> getSampleRoomPicList() {
        return nonNull(sampleRoomPicList);
    }

    public List<String> getSitePicList() {
        return nonNull(sitePicList);
    }

    public List<String> getSupportingPicList() {
        return nonNull(supportingPicList);
    }

    /**
     * When the field is null, a new ArrayList is returned on every call and never stored. Items
     * added to it are lost, while additions to a list the server did send go into the model
     * itself.
     */
    private static <T> List<T> nonNull(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * One video in the album: its cover image URL and its video URL.
     */
    public static class VideoListBean {
        private String firstImgUrl;
        private String videoUrl;

        public String getFirstImgUrl() {
            return firstImgUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }
}
