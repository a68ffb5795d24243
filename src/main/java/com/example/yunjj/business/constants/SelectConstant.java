/*
 * Maps the labels shown in the new-house filter and sort menus to the codes the server takes, and
 * back again. Each option set is an enum of label and code, and static helpers do three things:
 * list the labels in declaration order for a menu, turn a chosen label into its code, and turn
 * codes from the server back into labels. Lookups compare labels with equals, so a label must
 * match an entry exactly. An unmatched label gives null, or for sorting the smart default. The
 * proxy-project filter has no enum and uses two fixed labels.
 */
package com.example.yunjj.business.constants;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter and sort options of the new-house lists, with the values the server takes.
 */
public class SelectConstant {

    /**
     * 物业类型 that the lists filter on. The value is the server's type (1 住宅 ... 12 平房).
     */
    public enum PropertyTypeEnum {
        zz("住宅", 1),
        sp("商铺", 2),
        bs("别墅", 3),
        gy("公寓", 4),
        /**
         * Codes 5 and 6 are not offered, so a property type's code cannot be taken from its
         * position in values().
         */
        xzl("写字楼", 7);

        private final String entry;
        private final int value;

        PropertyTypeEnum(String entry, int value) {
            this.entry = entry;
            this.value = value;
        }

        public String getEntry() {
            return entry;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * 户型: the value is the number of rooms, 5 meaning five and more.
     */
    public enum HouseTypeEnum {
        ys("一室", 1),
        es("二室", 2),
        ss("三室", 3),
        sis("四室", 4),
        ws("五室及以上", 5);

        private final String entry;
        private final int value;

        HouseTypeEnum(String entry, int value) {
            this.entry = entry;
            this.value = value;
        }

        public String getEntry() {
            return entry;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * 特色标签 for agents.
     */
    public enum TagEnum {
        xp("新盘", 1),
        dy("垫佣", 2),
        kjy("快结佣", 3),
        gy("高佣", 4),
        yyh("有优惠", 5),
        dkq("带看券", 6),
        dj("独家", 7),
        vr("VR看房", 8);

        private final String entry;
        private final int value;

        TagEnum(String entry, int value) {
            this.entry = entry;
            this.value = value;
        }

        public String getEntry() {
            return entry;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * 排序: the value is the option's position plus one.
     */
    public enum SortEnum {
        smart("智能排序", 1),
        commission("佣金从高到低", 2),
        priceAsc("均价从低到高", 3),
        priceDesc("均价从高到低", 4),
        openTime("最新开盘", 5);

        private final String entry;
        private final int value;

        SortEnum(String entry, int value) {
            this.entry = entry;
            this.value = value;
        }

        public String getEntry() {
            return entry;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * These two strings are both the menu entries and the strings getProxyProjectValue looks for,
     * so changing one label changes both.
     */
    private static final String PROXY_PROJECT = "合作楼盘";
    private static final String NOT_PROXY_PROJECT = "非合作楼盘";

    public static List<String> getPropertyTypeList() {
        List<String> list = new ArrayList<>();
        for (PropertyTypeEnum e : PropertyTypeEnum.values()) {
            list.add(e.entry);
        }
        return list;
    }

    /**
     * Returns null, not 0, when no entry matches; a null entry also gives null, since equals on a
     * constant label with null is false.
     */
    public static Integer getPropertyTypeValue(String entry) {
        for (PropertyTypeEnum e : PropertyTypeEnum.values()) {
            if (e.entry.equals(entry)) {
                return e.value;
            }
        }
        return null;
    }

    /**
     * The entries of the given type values; values that the filter does not offer are left out.
     */
    public static List<String> getPropertyTypeByValues(List<Integer> values) {
        // The result follows the enum's order, not the order of values: [7, 1] gives [住宅, 写字楼].
        // Codes not in the enum, such as 5, are dropped.
        List<String> list = new ArrayList<>();
        if (values == null) return list;
        for (PropertyTypeEnum e : PropertyTypeEnum.values()) {
            if (values.contains(e.value)) {
                list.add(e.entry);
            }
        }
        return list;
    }

    /**
     * Keeps the type values that the filter offers.
     */
    public static List<Integer> getOkPropertyType(List<Integer> values) {
        // Null in gives null out, but an empty list gives an empty list. Unlike
        // getPropertyTypeByValues, the result keeps the input's order, drops null and unknown
        // codes, and keeps each code once: [4, 4, 6, null, 1] gives [4, 1].
        if (values == null) return null;
        List<Integer> list = new ArrayList<>();
        for (Integer value : values) {
            for (PropertyTypeEnum e : PropertyTypeEnum.values()) {
                if (value != null && e.value == value && !list.contains(value)) {
                    list.add(value);
                }
            }
        }
        return list;
    }

    public static List<String> getHouseTypeList() {
        List<String> list = new ArrayList<>();
        for (HouseTypeEnum e : HouseTypeEnum.values()) {
            list.add(e.entry);
        }
        return list;
    }

    /**
     * Null when the label is not one of the house-type entries.
     */
    public static Integer getHouseTypeValue(String entry) {
        for (HouseTypeEnum e : HouseTypeEnum.values()) {
            if (e.entry.equals(entry)) {
                return e.value;
            }
        }
        return null;
    }

    public static List<String> getTagList() {
        List<String> list = new ArrayList<>();
        for (TagEnum e : TagEnum.values()) {
            list.add(e.entry);
        }
        return list;
    }

    /**
     * Works like getPropertyTypeByValues for tags: the result is in enum order, unknown codes are
     * dropped, and a null list gives an empty list.
     */
    public static List<String> getTagListByValues(List<Integer> values) {
        List<String> list = new ArrayList<>();
        if (values == null) return list;
        for (TagEnum e : TagEnum.values()) {
            if (values.contains(e.value)) {
                list.add(e.entry);
            }
        }
        return list;
    }

    /**
     * The tagIsX checks look for the label, not the code, so they work on label lists such as
     * those from getTagListByValues.
     */
    public static boolean tagIsNew(List<String> tags) {
        return hasTag(tags, TagEnum.xp);
    }

    public static boolean tagIsMatCommission(List<String> tags) {
        return hasTag(tags, TagEnum.dy);
    }

    public static boolean tagIsQuickCommission(List<String> tags) {
        return hasTag(tags, TagEnum.kjy);
    }

    public static boolean tagIsHighCommission(List<String> tags) {
        return hasTag(tags, TagEnum.gy);
    }

    public static boolean tagIsHaveDiscount(List<String> tags) {
        return hasTag(tags, TagEnum.yyh);
    }

    public static boolean tagIsHaveTicket(List<String> tags) {
        return hasTag(tags, TagEnum.dkq);
    }

    public static boolean tagIsExclusive(List<String> tags) {
        return hasTag(tags, TagEnum.dj);
    }

    public static boolean tagIsVR(List<String> tags) {
        return hasTag(tags, TagEnum.vr);
    }

    /**
     * A null list counts as having no tags.
     */
    private static boolean hasTag(List<String> tags, TagEnum tag) {
        return tags != null && tags.contains(tag.entry);
    }

    public static List<String> getProxyProjectList() {
        List<String> list = new ArrayList<>();
        list.add(PROXY_PROJECT);
        list.add(NOT_PROXY_PROJECT);
        return list;
    }

    /**
     * 1 cooperating projects only, 0 the others only, -1 all.
     */
    public static int getProxyProjectValue(List<String> selects) {
        // Each label is checked separately, so the order of selects and any duplicates in it do
        // not matter.
        boolean proxy = selects != null && selects.contains(PROXY_PROJECT);
        boolean notProxy = selects != null && selects.contains(NOT_PROXY_PROJECT);
        // Both chosen or neither chosen means no filter: [合作楼盘] gives 1, [非合作楼盘] gives 0, and both
        // or null gives -1.
        if (proxy == notProxy) return -1;
        return proxy ? 1 : 0;
    }

    public static String[] getSortTypeList() {
        SortEnum[] values = SortEnum.values();
        String[] list = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            list[i] = values[i].entry;
        }
        return list;
    }

    /**
     * An unknown or null label falls back to the smart sort's code, 1, rather than failing.
     */
    public static int getSortValue(String entry) {
        for (SortEnum e : SortEnum.values()) {
            if (e.entry.equals(entry)) {
                return e.value;
            }
        }
        return getDefCommSortValue();
    }

    public static String getDefCommSortType() {
        return SortEnum.smart.entry;
    }

    /**
     * Returns the same value as getSmartSortValue; both read SortEnum.smart.
     */
    public static int getDefCommSortValue() {
        return SortEnum.smart.value;
    }

    public static int getSmartSortValue() {
        return SortEnum.smart.value;
    }
}
