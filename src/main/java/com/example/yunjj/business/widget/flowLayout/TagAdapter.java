/*
 * Holds the tag data and one listener slot; TagFlowLayout fills that slot in setAdapter, and
 * notifyDataChanged then makes it rebuild every tag from getCount, getItem and getView. Before an
 * adapter is set on a layout, notifyDataChanged does nothing.
 */
package com.example.yunjj.business.widget.flowLayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives a {@link TagFlowLayout} one view per item. After changing the data call
 * notifyDataChanged to rebuild the tags.
 */
public abstract class TagAdapter<T> {

    interface OnDataChangedListener {
        void onChanged();
    }

    private final List<T> tagDatas;
    private OnDataChangedListener onDataChangedListener;

    public TagAdapter(List<T> datas) {
        // The list is kept, not copied, so changes made through getData appear after
        // notifyDataChanged; null becomes an empty list.
        this.tagDatas = datas == null ? new ArrayList<>() : datas;
    }

    /**
     * Only one listener is kept; a new one replaces the old.
     */
    void setOnDataChangedListener(OnDataChangedListener listener) {
        this.onDataChangedListener = listener;
    }

    public int getCount() {
        return tagDatas.size();
    }

    public T getItem(int position) {
        return tagDatas.get(position);
    }

    public List<T> getData() {
        return tagDatas;
    }

    public void notifyDataChanged() {
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
