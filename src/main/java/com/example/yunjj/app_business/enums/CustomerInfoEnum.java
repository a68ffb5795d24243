/*
 * Lists customer-profile fields that are picked from fixed option lists, each with a display
 * title, a single- or multi-choice flag and its option texts. Stored values become option
 * positions through getSelectIndexList and text through getSelectStr. getValueOfIndex turns
 * positions back into values, so a value read and written again keeps the same id form.
 */
package com.example.yunjj.app_business.enums;

import android.text.TextUtils;

import androidx.core.util.Pair;

import com.solvitor.commonlib.util.NumberUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 客户更多信息的各项选择：名字与 OpCustomerInfoMoreDTO 的字段名相同。
 * 选项的 id 为其位置加一；单选存 id（Integer），多选存 id 字符串，如 "1,3"。
 */
public enum CustomerInfoEnum {
    sourceObjectId("客户来源", false, "到店", "微信运营", "线下广告", "老客户推荐", "客户名单"),
    apply("购房用途", false, "住宅", "商用"),
    purpose("购房目的", false, "刚需自住", "改善居住条件", "投资"),
    payMethod("付款方式", false, "按揭付款", "一次付清"),
    existRoom("名下房产", false, "无房产", "一套房产", "两套房产", "三套房产及以上"),
    loan("贷款情况", false, "有贷款", "无贷款"),
    homeTown("户口情况", false, "本地", "外地"),
    numPeople("居住人口", false, "1人", "2人", "3人", "4人及以上"),
    identity("客户身份", false, "老板", "高管", "白领", "打工", "个体户"),
    marry("婚姻情况", false, "已婚", "未婚"),
    projectType("物业类型", true, "住宅", "商铺", "别墅", "公寓", "写字楼"),
    towards("朝向要求", true, "东", "南", "西", "北", "南北"),
    decoration("装修要求", true, "毛坯", "简装", "精装", "豪装"),
    floor("楼层要求", true, "低楼层", "中楼层", "高楼层", "不要底层", "不要顶层"),
    elevator("电梯要求", false, "需要", "不需要", "不要求"),
    houseStructure("房屋结构", true, "多层", "高层", "小高层", "复式", "跃层"),
    rentType("出租方式", false, "整租", "合租"),
    /**
     * The rent constants repeat the titles and options of the sale ones, so the same id means the
     * same option in both.
     */
    rentTowards("朝向要求", true, "东", "南", "西", "北", "南北"),
    rentDecoration("装修要求", true, "毛坯", "简装", "精装", "豪装"),
    rentFloor("楼层要求", true, "低楼层", "中楼层", "高楼层", "不要底层", "不要顶层"),
    rentElevator("电梯要求", false, "需要", "不需要", "不要求"),
    rentHouseStructure("房屋结构", true, "多层", "高层", "小高层", "复式", "跃层"),
    ;

    public final String title;
    public final boolean isMul;
    /**
     * Option order fixes each option's id, so inserting or reordering options changes the meaning
     * of values already stored.
     */
    private final String[] items;

    CustomerInfoEnum(String title, boolean isMul, String... items) {
        this.title = title;
        this.isMul = isMul;
        this.items = items;
    }

    public List<String> getListStr() {
        // Fixed-size list backed by items: adding throws, and set would change the options for
        // every caller.
        return Arrays.asList(items);
    }

    /**
     * 已选值对应的从0开始的位置；超出选项的 id 跳过
     */
    public List<Integer> getSelectIndexList(Object value) {
        List<Integer> list = new ArrayList<>();
        if (value instanceof Integer) {
            addIndex(list, (Integer) value);
        } else if (value instanceof String && !TextUtils.isEmpty((String) value)) {
            // Example for loan, which has two options: "2,9" yields [1], since 9 is past the end;
            // "1,1" yields [0,0], as duplicates are kept.
            for (String s : ((String) value).split(",")) {
                addIndex(list, NumberUtil.stringToInt(s));
            }
        }
        return list;
    }

    private void addIndex(List<Integer> list, int id) {
        int index = id - 1;
        if (index >= 0 && index < items.length) {
            list.add(index);
        }
    }

    /**
     * 已选值的文字，多个以逗号分隔；未选为空字符串
     */
    public String getSelectStr(Object value) {
        StringBuilder sb = new StringBuilder();
        for (int index : getSelectIndexList(value)) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            // Example for towards: "1,3" gives positions 0 and 2 and the text "东,西".
            sb.append(items[index]);
        }
        return sb.toString();
    }

    public Pair<String, String> getSelectStrWithTitle(Object value) {
        return Pair.create(title, getSelectStr(value));
    }

    /**
     * 位置转为要保存的值：单选为第一个位置的 id，多选为 id 字符串；没有选择时为 null
     */
    public Object getValueOfIndex(List<Integer> indexList) {
        if (indexList == null || indexList.isEmpty()) {
            return null;
        }
        if (!isMul) {
            // Single choice keeps only the first position: [2, 0] on purpose stores 3.
            return indexList.get(0) + 1;
        }
        StringBuilder sb = new StringBuilder();
        for (int index : indexList) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            // Positions are written in list order without a range check: [0,2] becomes "1,3".
            sb.append(index + 1);
        }
        return sb.toString();
    }
}
