/*
 * A poster or copy category, made of an id and a name, that can travel between Android components
 * as a Parcelable. The protected Parcel constructor reads catId and then catName, the same order
 * in which writeToParcel writes them. Changing the order or the types on one side only would shift
 * every later value.
 */
package cn.calmeto.http.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 获客素材分类（海报、文案）
 */
public class AdvertCategoryModel implements Parcelable {
    private int catId;
    private String catName;

    /**
     * No-argument constructor; it leaves catId at 0 and catName null until they are set.
     */
    public AdvertCategoryModel() {
    }

    protected AdvertCategoryModel(Parcel in) {
        catId = in.readInt();
        catName = in.readString();
    }

    /**
     * Android finds this public static CREATOR field by name to rebuild instances and arrays from
     * a Parcel.
     */
    public static final Creator<AdvertCategoryModel> CREATOR = new Creator<AdvertCategoryModel>() {
        @Override
        public AdvertCategoryModel createFromParcel(Parcel in) {
            return new AdvertCategoryModel(in);
        }

        @Override
        public AdvertCategoryModel[] newArray(int size) {
            return new AdvertCategoryModel[size];
        }
    };

    public int getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(catId);
        dest.writeString(catName);
    }
}
