package com.example.yunjj.business.view.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.IndexableEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The content of an {@link IndexableLayout}: items grouped under the first letter of the pinyin
 * of their index text, each group under a title row. After changing getItems() call
 * notifyDataSetChanged to group and sort again.
 */
public abstract class IndexableAdapter<T extends IndexableEntity> {

    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    public interface OnItemContentChildClickListener<T> {
        void onItemChildClick(View v, int originalPosition, int currentPosition, T entity);
    }

    interface DataObserver {
        void onChanged();
    }

    private List<T> items = new ArrayList<>();
    private int[] childClickViewIds = new int[0];
    OnItemContentClickListener<T> onItemContentClickListener;
    OnItemContentChildClickListener<T> onItemContentChildClickListener;
    private DataObserver dataObserver;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        this.items = datas == null ? new ArrayList<>() : datas;
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    public void notifyDataSetChanged() {
        if (dataObserver != null) {
            dataObserver.onChanged();
        }
    }

    /**
     * Views (in content and header rows) whose clicks go to the child click listeners.
     */
    public void setChildClickViewIds(int... ids) {
        this.childClickViewIds = ids;
    }

    int[] getChildClickViewIds() {
        return childClickViewIds;
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        this.onItemContentClickListener = listener;
    }

    public void setOnItemContentChildClickListener(OnItemContentChildClickListener<T> listener) {
        this.onItemContentChildClickListener = listener;
    }

    void setDataObserver(DataObserver dataObserver) {
        this.dataObserver = dataObserver;
    }
}
