/*
 * Pairs a community with its rental count and implements Parcelable so the object can pass between
 * Android components.
 */
package cn.calmeto.http.model.agent.rent.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 小区的出租房数量
 */
public class RentalCommunityVO implements Parcelable {
    public Integer communityId;
    public String communityName;
    public int num;

    public RentalCommunityVO() {
    }

    protected RentalCommunityVO(Parcel in) {
        // Fields are read in the order writeToParcel writes them, and changing one side without
        // the other would scramble the values; readValue restores a null communityId.
        communityId = (Integer) in.readValue(Integer.class.getClassLoader());
        communityName = in.readString();
        num = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(communityId);
        dest.writeString(communityName);
        dest.writeInt(num);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable to rebuild objects and arrays from a Parcel.
     */
    public static final Creator<RentalCommunityVO> CREATOR = new Creator<RentalCommunityVO>() {
        @Override
        public RentalCommunityVO createFromParcel(Parcel in) {
            return new RentalCommunityVO(in);
        }

        @Override
        public RentalCommunityVO[] newArray(int size) {
            return new RentalCommunityVO[size];
        }
    };
}
