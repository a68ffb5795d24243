/*
 * Serializable, read-only unit type of a project, with its sale status turned into text and a
 * saleable check.
 */
package cn.calmeto.http.model;

import java.io.Serializable;

/**
 * 楼盘户型
 */
public class HouseListBean implements Serializable {
    private int houseId;
    /**
     * 户型名
     */
    private String struct;
    /**
     * 几室
     */
    private int room;
    /**
     * 1 在售，2 待售，3 停售，4 售罄
     */
    private int isSale;
    private String area;
    /**
     * The total price as a double; its unit is not fixed here.
     */
    private double sumPrice;
    private String coverUrl;

    public int getHouseId() {
        return houseId;
    }

    public String getStruct() {
        return struct;
    }

    public int getRoom() {
        return room;
    }

    public int getIsSale() {
        return isSale;
    }

    /**
     * Maps codes 1 to 4 through the table: isSale 3 gives index 2, "停售". Any other value, such as
     * 0 or 5, also falls back to "停售", while ProjectBean falls back to "售罄".
     */
    public String getSaleStatus() {
        final String[] saleStr4Table = {"在售", "待售", "停售", "售罄"};
        if (isSale >= 1 && isSale <= 4) {
            return saleStr4Table[isSale - 1];
        }
        return "停售";
    }

    /**
     * 在售、待售为可售
     */
    public boolean isSellValid() {
        // Codes 3, 4 and any unknown value count as not saleable.
        return isSale == 1 || isSale == 2;
    }

    public String getArea() {
        return area;
    }

    public double getSumPrice() {
        return sumPrice;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}
