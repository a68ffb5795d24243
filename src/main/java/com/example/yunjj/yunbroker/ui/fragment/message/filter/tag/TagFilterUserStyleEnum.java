/*
 * Maps tag text to a chip background, a text colour and a sort order used when filter items are
 * built. Lookup compares the exact text; anything unmatched, including null, resolves to Normal,
 * so callers always get a style.
 */
package com.example.yunjj.yunbroker.ui.fragment.message.filter.tag;

import android.text.TextUtils;

import cn.calmeto.app.agent.R;

public enum TagFilterUserStyleEnum {
    AllUser("全部用户", 0, R.drawable.bg_2corner_f2f2f2, com.rich.library.R.color.color_999999),

    ZhongDianGuanZhu("重点关注", 1, R.drawable.bg_2corner_white_stock_ff970f, R.color.color_ff970f),

    Normal("normal", 2, R.drawable.bg_2corner_white_stock_989898, R.color.color_989898),


    ;

    public final String tag;
    /**
     * Used by TagFilterUser as the order value of each filter item.
     */
    public final int order;
    //背景
    public final int bgResId;
    //文字颜色
    public final int txtColorResId;

    TagFilterUserStyleEnum(String tag, int order, int bgResId, int txtColorResId) {
        this.tag = tag;
        this.order = order;
        this.bgResId = bgResId;
        this.txtColorResId = txtColorResId;
    }

    /**
     * Case-sensitive, exact match. A tag spelled "normal" also resolves to Normal, the same as any
     * unknown tag.
     */
    public static TagFilterUserStyleEnum getTagStyleEnum(String tag) {
        for (TagFilterUserStyleEnum style : TagFilterUserStyleEnum.values()) {
            if (TextUtils.equals(tag, style.tag)) {
                return style;
            }
        }
        return Normal;
    }
}
