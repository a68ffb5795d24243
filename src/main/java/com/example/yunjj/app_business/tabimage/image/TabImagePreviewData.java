/*
 * Holds one entry of a tabbed media preview: its kind (picture unless set otherwise), thumbnail
 * and full-size image URLs, a URL plus object id and VR type used for video or VR entries, and an
 * agent id. Setting the origin URL also derives the thumbnail from it through OsThumbUtil, sized
 * to the device screen width, and runs both URLs through replaceCos. Equality and hashing use only
 * the kind and the three URLs.
 */
package com.example.yunjj.app_business.tabimage.image;

import android.content.res.Resources;

import com.solvitor.commonlib.util.OsThumbUtil;

import java.util.Objects;

public class TabImagePreviewData {

    private TabImageType imageType =   TabImageType.picture;
    /**
     * 缩略图url
     */
    private String thumbnailUrl;
    /**
     * 原图url
     */
    private String originUrl;
    /**
     * 视频 或者vr的时候url
     */
    private String videoOrVrUrl;
    /**
     * 视频 或者vr的时候  object_id
     */
    private int objectId;

    /**
     * vr类型
     */
    private int vrType;

    /**
     * 经纪人id
     */
    private String agentId;

    public TabImageType getImageType() {
        return imageType;
    }

    public void setImageType(TabImageType imageType) {
        this.imageType = imageType;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    /**
     * Overwrites thumbnailUrl as a side effect, so a thumbnail set earlier through setThumbnailUrl
     * is lost; call setThumbnailUrl afterwards to override the derived one.
     */
    public void setOriginUrl(String originUrl) {
        // The thumbnail is derived from the raw origin URL, with the full system screen width in
        // pixels and 0 as the other size argument, before replaceCos is applied to either value.
        String thumb = OsThumbUtil.getThumb(originUrl, Resources.getSystem().getDisplayMetrics().widthPixels, 0);
        this.originUrl = OsThumbUtil.replaceCos(originUrl);
        this.thumbnailUrl = OsThumbUtil.replaceCos(thumb);
    }

    public String getVideoOrVrUrl() {
        return videoOrVrUrl;
    }

    public void setVideoOrVrUrl(String videoOrVrUrl) {
        this.videoOrVrUrl = videoOrVrUrl;
    }

    /**
     * objectId, vrType and agentId are left out, so two entries differing only in those fields
     * compare equal and share a hash code.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TabImagePreviewData that = (TabImagePreviewData) o;
        return imageType == that.imageType && Objects.equals(thumbnailUrl, that.thumbnailUrl) && Objects.equals(originUrl, that.originUrl) && Objects.equals(videoOrVrUrl, that.videoOrVrUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(imageType, thumbnailUrl, originUrl, videoOrVrUrl);
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public int getVrType() {
        return vrType;
    }

    public void setVrType(int vrType) {
        this.vrType = vrType;
    }

    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }
}
