package com.example.yunjj.business.constants;

import java.util.ArrayList;
import java.util.List;

/**
 * The price ranges of the house filters: total price in 万元, unit price in 元/㎡. A range goes to
 * the server as "min-max", with max empty when the range has no top.
 */
public class SearchPrice {

    /** 总价 (万元): the bounds of the ranges, in order. */
    private static final int[] TOTAL_BOUNDS = {100, 150, 200, 300, 500, 800, 1000};
    /** 单价 (元/㎡): the bounds of the ranges, in order. */
    private static final int[] SHORT_BOUNDS = {10000, 20000, 30000, 50000, 80000};

    /**
     * The ranges offered for the city, as shown in the menu.
     */
    public static List<String> getPriceStrs(Integer cityId, boolean isTotal) {
        int[] bounds = isTotal ? TOTAL_BOUNDS : SHORT_BOUNDS;
        List<String> list = new ArrayList<>();
        for (int i = 0; i <= bounds.length; i++) {
            list.add(rangeText(isTotal, i == 0 ? 0 : bounds[i - 1], i == bounds.length ? 0 : bounds[i]));
        }
        return list;
    }

    /**
     * The request values of the selected ranges, plus the typed range min..max when one of them
     * is above 0.
     */
    public static List<String> getReqParamStringList(Integer cityId, boolean isTotal, List<String> selects, int min, int max) {
        int[] bounds = isTotal ? TOTAL_BOUNDS : SHORT_BOUNDS;
        List<String> strs = getPriceStrs(cityId, isTotal);
        List<String> list = new ArrayList<>();
        if (selects != null) {
            for (String select : selects) {
                int i = strs.indexOf(select);
                if (i < 0) continue;
                int from = i == 0 ? 0 : bounds[i - 1];
                list.add(from + "-" + (i == bounds.length ? "" : String.valueOf(bounds[i])));
            }
        }
        if (min > 0 || max > 0) {
            list.add(Math.max(min, 0) + "-" + (max > 0 ? String.valueOf(max) : ""));
        }
        return list;
    }

    private static String rangeText(boolean isTotal, int from, int to) {
        if (isTotal) {
            if (from == 0) return to + "万以下";
            if (to == 0) return from + "万以上";
            return from + "-" + to + "万";
        }
        if (from == 0) return to / 10000 + "万以下";
        if (to == 0) return from / 10000 + "万以上";
        return from / 10000 + "-" + to / 10000 + "万";
    }
}
