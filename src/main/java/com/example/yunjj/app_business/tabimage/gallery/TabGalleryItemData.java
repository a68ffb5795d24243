/*
 * A single list row that may be a section header, a summary line or a media cell, with the
 * meaningful fields chosen by the item type fixed at construction. The adapter and gesture helper
 * read its selection flags to draw and toggle cells, and video and VR cells always report
 * themselves unselectable and unselected. The Parcelable support writes and reads every field in a
 * fixed order, so lists of these rows can be sent in a Parcel or Bundle.
 */
package com.example.yunjj.app_business.tabimage.gallery;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.example.yunjj.app_business.tabimage.image.TabImageType;

public class TabGalleryItemData implements MultiItemEntity, Parcelable {
    /**
     * These values double as the adapter's view types and pick which layout and span each row
     * gets.
     */
    public final static int ITEM_TYPE_HEADER = 0x01;
    public final static int ITEM_TYPE_SUMMARY = 0x02;
    public final static int ITEM_TYPE_DATA = 0x03;

    /**
     * Final, so a row never changes kind; it is set by the constructor or read back from a parcel.
     */
    private final int itemType;

    //ITEM_TYPE_HEADER
    private String headerName;
    private int itemCountInHeader;
    private boolean isAllSelectedInHeader;

    //ITEM_TYPE_SUMMARY
    private String summary;
    private int itemCountInSummary;

    //ITEM_TYPE_DATA
    private TabImageType imageType = TabImageType.picture;
    //图片
    private String snapshotUrl;
    //视频或者vr
    private String videoOrVrUrl;
    //是否选中
    private boolean isSelected;
    //是否处于选择模式
    private boolean isInSelectedMode = false;

    public TabGalleryItemData(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    //ITEM_TYPE_HEADER

    public String getHeaderName() {
        return headerName;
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

    /**
     * Builds a title such as "Kitchen(4)" for a name of Kitchen and a count of 4; a null name
     * produces "null(4)".
     */
    public String getHeaderNameWithItemCount() {
        return headerName + "(" + getItemCountInHeader() + ")";
    }

    public boolean isAllSelectedInHeader() {
        return isAllSelectedInHeader;
    }

    public void setAllSelectedInHeader(boolean allSelectedInHeader) {
        isAllSelectedInHeader = allSelectedInHeader;
    }
    //ITEM_TYPE_SUMMARY 
    

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getItemCountInSummary() {
        return itemCountInSummary;
    }

    public void setItemCountInSummary(int itemCountInSummary) {
        this.itemCountInSummary = itemCountInSummary;
    }

    //ITEM_TYPE_DATA

    public TabImageType getImageType() {
        return imageType;
    }

    public void setImageType(TabImageType imageType) {
        this.imageType = imageType;
    }

    public String getSnapshotUrl() {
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
     * Video and VR rows always answer false whatever was stored by setSelected, so toggling one
     * with setSelected(!isSelected()) stores true while the row still reads as unselected.
     */
    public boolean isSelected() {
        switch (imageType) {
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

    /**
     * Agrees with isSelected: only rows whose type is neither video nor vr can be selected, and
     * the adapter uses this to hide the select mark.
     */
    public boolean canSelected() {
        switch (imageType) {
            case video:
            case vr:
                return false;
            default:
                return true;
        }
    }

    // Parcelable 接口
    protected TabGalleryItemData(Parcel in) {
        // Fields are read in exactly the order writeToParcel writes them; changing one side
        // without the other misreads every field that follows.
        itemType = in.readInt();
        int tmpImageType = in.readInt();
        // -1 stands for a null type; any other value is taken as an index into
        // TabImageType.values(), so it relies on the same enum order as when it was written.
        this.imageType = tmpImageType == -1 ? null : TabImageType.values()[tmpImageType];
        this.headerName = in.readString();
        this.itemCountInHeader = in.readInt();
        this.isAllSelectedInHeader = in.readByte() != 0;
        this.summary = in.readString();
        this.itemCountInSummary = in.readInt();
        this.snapshotUrl = in.readString();
        this.videoOrVrUrl = in.readString();
        this.isSelected = in.readByte() != 0;
        this.isInSelectedMode = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.itemType);
        // Writes the enum's ordinal, or -1 for null, which the parcel constructor turns back into
        // the constant.
        dest.writeInt(this.imageType == null ? -1 : this.imageType.ordinal());
        dest.writeString(this.headerName);
        dest.writeInt(this.itemCountInHeader);
        // Booleans go out as one byte, 1 or 0, and come back as true for any non-zero byte.
        dest.writeByte((byte) (this.isAllSelectedInHeader ? 1 : 0));
        dest.writeString(this.summary);
        dest.writeInt(this.itemCountInSummary);
        dest.writeString(this.snapshotUrl);
        dest.writeString(this.videoOrVrUrl);
        dest.writeByte((byte) (this.isSelected ? 1 : 0));
        dest.writeByte((byte) (this.isInSelectedMode ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static CREATOR field by name to rebuild rows and arrays from a Parcel.
     */
    public static final Parcelable.Creator<TabGalleryItemData> CREATOR = new Parcelable.Creator<TabGalleryItemData>() {
        @Override
        public TabGalleryItemData createFromParcel(Parcel source) {
            return new TabGalleryItemData(source);
        }

        @Override
        public TabGalleryItemData[] newArray(int size) {
            return new TabGalleryItemData[size];
        }
    };
}
