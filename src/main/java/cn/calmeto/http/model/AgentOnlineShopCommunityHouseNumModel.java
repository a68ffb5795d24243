/*
 * The number of for-sale listings in one community of the agent's online shop, held as Parcelable
 * so it can be passed between Android components. The Parcel constructor reads communityId,
 * communityName and shProjectNum in the order writeToParcel writes them. Adding a field means
 * adding it at the same position on both sides.
 */
package cn.calmeto.http.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 网店中各小区的出售房源数
 */
public class AgentOnlineShopCommunityHouseNumModel implements Parcelable {
    public int communityId;
    public String communityName;
    public int shProjectNum;

    /**
     * No-argument constructor; it leaves the ids and count at 0 and the name null.
     */
    public AgentOnlineShopCommunityHouseNumModel() {
    }

    /**
     * The read order is int, String, int, matching the write order; if they drift apart, the count
     * and id swap silently.
     */
    protected AgentOnlineShopCommunityHouseNumModel(Parcel in) {
        communityId = in.readInt();
        communityName = in.readString();
        shProjectNum = in.readInt();
    }

    /**
     * Android looks up this public static CREATOR field by name to create instances and arrays
     * from a Parcel.
     */
    public static final Creator<AgentOnlineShopCommunityHouseNumModel> CREATOR = new Creator<AgentOnlineShopCommunityHouseNumModel>() {
        @Override
        public AgentOnlineShopCommunityHouseNumModel createFromParcel(Parcel in) {
            return new AgentOnlineShopCommunityHouseNumModel(in);
        }

        @Override
        public AgentOnlineShopCommunityHouseNumModel[] newArray(int size) {
            return new AgentOnlineShopCommunityHouseNumModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(communityId);
        dest.writeString(communityName);
        dest.writeInt(shProjectNum);
    }
}
