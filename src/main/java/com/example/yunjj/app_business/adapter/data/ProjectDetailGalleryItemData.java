/*
 * Holds one cell of a sectioned gallery list. A cell is either a header row, with a name, an item
 * count and an all-selected flag, or a data row, with an id, an order, a media type, a snapshot
 * URL, a video or VR URL and selection state. The row kind is fixed when the object is built and
 * is returned by getItemType so a multi-type adapter can choose a layout. Selection works only for
 * media types other than video and VR. Equality and hashing use only id. Rows move between
 * components as Parcelables, written and read in one fixed field order.
 */
package com.example.yunjj.app_business.adapter.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.yunjj.app_business.tabimage.image.TabImageType;

import java.util.Objects;

public class ProjectDetailGalleryItemData implements MultiItemEntity, Parcelable {

    /**
     * Sole key for equals and hashCode, so two rows with the same id match in sets and maps even
     * when their other fields differ.
     */
    private int id;
    private final int itemType;
    /**
     * 顺序
     */
    private int order;
    private boolean isSelected;
    private boolean isInSelectedMode = false;
    private String headerName;
    private int itemCountInHeader;
    private boolean isAllSelectedInHeader;

    /**
     * Starts as picture, so a new row can be selected until its type is set to video or vr.
     */
    private TabImageType galleryType = TabImageType.picture;
    private String snapshotUrl;
    private String videoOrVrUrl;

    public static final int ITEM_TYPE_HEADER = 1;
    public static final int ITEM_TYPE_DATA = 2;
    /**
     * Returned by getSnapshotUrl whenever no snapshot has been set.
     */
    public static final String DEFAULT_URL = "http://cdn.example/server/2020-06/20200601/b7486cfc-3a5d-6cbf-9148-a0ca91eb248f";

    public ProjectDetailGalleryItemData(int itemType, int id, int order) {
        this.itemType = itemType;
        this.id = id;
        this.order = order;
    }

    public int getItemType() {
        return itemType;
    }

    public int getOrder() {
        return order;
    }

    public String getHeaderName() {
        return headerName;
    }
    /**
     * Appends the count in parentheses, for example headerName "Lobby" with itemCountInHeader 3
     * gives "Lobby(3)".
     */
    public String getHeaderNameWithItemCount(){
        return headerName + "(" +getItemCountInHeader() + ")";
    }
    public void setHeaderName(String headerName) {
        this.headerName = headerName;
    }

    public int getItemCountInHeader() {
        return itemCountInHeader;
    }

    public void setItemCountInHeader(int itemCountInHeader) {
        this.itemCountInHeader = itemCountInHeader;
    }

    public boolean isAllSelectedInHeader() {
        return isAllSelectedInHeader;
    }

    public void setAllSelectedInHeader(boolean allSelectedInHeader) {
        isAllSelectedInHeader = allSelectedInHeader;
    }

    public TabImageType getGalleryType() {
        return galleryType;
    }

    public void setGalleryType(TabImageType galleryType) {
        this.galleryType = galleryType;
    }

    public int getId() {
        return id;
    }

    public String getSnapshotUrl() {
        // A null or empty snapshot is replaced in the field itself, so later reads and
        // writeToParcel carry DEFAULT_URL instead of the empty value.
        if (TextUtils.isEmpty(snapshotUrl)){
            snapshotUrl = DEFAULT_URL;
        }
        return snapshotUrl;
    }

    public void setSnapshotUrl(String snapshotUrl) {
        this.snapshotUrl = snapshotUrl;
    }

    public String getVideoOrVrUrl() {
        return videoOrVrUrl;
    }

    public void setVideoOrVrUrl(String videoOrVrUrl) {
        this.videoOrVrUrl = videoOrVrUrl;
    }

    /**
     * Video and VR rows cannot be selected; picture and every other type can.
     */
    public boolean canSelected(){
        switch (galleryType){
            case video:
            case vr:
                return false;
            default:
                return true;
        }
    }

    /**
     * Hides the stored flag for video and VR, so a video row returns false even after
     * setSelected(true).
     */
    public boolean isSelected(){
        switch (galleryType){
            case video:
            case vr:
                return false;
            default:
                return isSelected;
        }
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isInSelectedMode() {
        return isInSelectedMode;
    }

    public void setInSelectedMode(boolean inSelectedMode) {
        isInSelectedMode = inSelectedMode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o){
            return true;
        }
        // Comparing classes exactly means an instance of a subclass never equals an instance of
        // this class.
        if (o == null || getClass() != o.getClass()){
            return false;
        }
        ProjectDetailGalleryItemData itemData = (ProjectDetailGalleryItemData) o;
        return id == itemData.id;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so a change on one side needs
     * the same change on the other.
     */
    protected ProjectDetailGalleryItemData(Parcel in) {
        itemType = in.readInt();
        order = in.readInt();
        headerName = in.readString();
        itemCountInHeader = in.readInt();
        isAllSelectedInHeader = in.readByte() != 0;

        int tmpGalleryType;
        tmpGalleryType = in.readInt();
        // -1 marks a null type, and any other value indexes TabImageType.values(), so reordering
        // the enum constants changes what a parcelled ordinal maps back to.
        galleryType = tmpGalleryType == -1 ? null : TabImageType.values()[tmpGalleryType];

        id = in.readInt();
        snapshotUrl = in.readString();
        videoOrVrUrl = in.readString();
        isSelected = in.readByte() != 0;
        isInSelectedMode = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(itemType);
        dest.writeInt(order);
        dest.writeString(headerName);
        dest.writeInt(itemCountInHeader);
        dest.writeByte((byte) (isAllSelectedInHeader ? 1 : 0));
        // Writes the enum ordinal, or -1 when the type is null, matching the decoding in the
        // Parcel constructor.
        dest.writeInt(galleryType == null ? -1 : galleryType.ordinal());
        dest.writeInt(id);
        dest.writeString(snapshotUrl);
        dest.writeString(videoOrVrUrl);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isInSelectedMode ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProjectDetailGalleryItemData> CREATOR = new Creator<ProjectDetailGalleryItemData>() {
        @Override
        public ProjectDetailGalleryItemData createFromParcel(Parcel in) {
            return new ProjectDetailGalleryItemData(in);
        }

        @Override
        public ProjectDetailGalleryItemData[] newArray(int size) {
            return new ProjectDetailGalleryItemData[size];
        }
    };
}
