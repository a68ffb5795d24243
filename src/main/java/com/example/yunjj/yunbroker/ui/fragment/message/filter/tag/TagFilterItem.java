package com.example.yunjj.yunbroker.ui.fragment.message.filter.tag;

import android.text.TextUtils;

import androidx.annotation.NonNull;

/**
 * One tag chip of the message tab. Two items are equal when their tags are, so a rebuilt list can
 * find the chip selected before. Items sort by order, then by tag.
 */
public class TagFilterItem implements Comparable<TagFilterItem> {

    public final String tag;
    public final int order;
    public boolean isSelected;

    public TagFilterItem(String tag, int order) {
        this.tag = tag;
        this.order = order;
    }

    @Override
    public int compareTo(@NonNull TagFilterItem o) {
        if (order != o.order) {
            return Integer.compare(order, o.order);
        }
        return (tag == null ? "" : tag).compareTo(o.tag == null ? "" : o.tag);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TagFilterItem)) {
            return false;
        }
        return TextUtils.equals(tag, ((TagFilterItem) o).tag);
    }

    @Override
    public int hashCode() {
        return tag == null ? 0 : tag.hashCode();
    }
}
