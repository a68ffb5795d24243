/*
 * Carries one floor-plan card: a fixed house id, plan name, numeric sale status, total price or
 * rent, area text and cover URL, and can be sent as a Parcelable. getSaleStatus turns the status
 * code into a display label, and isSellValid tells whether the plan counts as sellable. The Parcel
 * constructor reads fields in the same order writeToParcel writes them.
 */
package com.example.yunjj.app_business.adapter.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ProjectDetailTypeItemData implements Parcelable {

    private final int houseId;//楼盘户型id
    private String struct;//户型名
    private int isSale;//户型状态，1在售，2待售，3停售,4售罄
    private double sumPrice;//总价 或者 总租金
    private String area;//户型面积
    private String coverUrl;//封面图

    public ProjectDetailTypeItemData(int houseId) {
        this.houseId = houseId;
    }

    public int getHouseId() {
        return houseId;
    }

    public String getStruct() {
        return struct;
    }

    public void setStruct(String stract) {
        this.struct = stract;
    }

    /**
     * Codes 1 to 4 select table entry code minus 1, for example isSale 3 gives index 2 and "停售".
     * Any other value, including the default 0, also falls back to "停售".
     */
    public String getSaleStatus() {
        final String[] saleStr4Table = {"在售", "待售", "停售", "售罄"};
        if (isSale >= 1 && isSale <= 4) {
            return saleStr4Table[isSale - 1];
        }
        return "停售";
    }

    //true：可售
    public boolean isSellValid(){
        // Only on sale (1) and pending sale (2) count as sellable; stopped, sold out and unknown
        // codes do not.
        return isSale == 1 || isSale == 2;
    }

    public void setIsSale(int isSale) {
        this.isSale = isSale;
    }

    public double getSumPrice() {
        return sumPrice;
    }

    public void setSumPrice(double sumPrice) {
        this.sumPrice = sumPrice;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.houseId);
        dest.writeString(this.struct);
        dest.writeInt(this.isSale);
        dest.writeDouble(this.sumPrice);
        dest.writeString(this.area);
        dest.writeString(this.coverUrl);
    }

    /**
     * Order must stay houseId, struct, isSale, sumPrice, area, coverUrl to match writeToParcel.
     */
    protected ProjectDetailTypeItemData(Parcel in) {
        this.houseId = in.readInt();
        this.struct = in.readString();
        this.isSale = in.readInt();
        this.sumPrice = in.readDouble();
        this.area = in.readString();
        this.coverUrl = in.readString();
    }

    public static final Creator<ProjectDetailTypeItemData> CREATOR = new Creator<ProjectDetailTypeItemData>() {
        @Override
        public ProjectDetailTypeItemData createFromParcel(Parcel source) {
            return new ProjectDetailTypeItemData(source);
        }

        @Override
        public ProjectDetailTypeItemData[] newArray(int size) {
            return new ProjectDetailTypeItemData[size];
        }
    };
}
