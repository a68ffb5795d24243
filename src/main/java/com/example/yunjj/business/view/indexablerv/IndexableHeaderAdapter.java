package com.example.yunjj.business.view.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows shown above the indexed content of an {@link IndexableLayout}, reached from the index bar
 * by their own index (e.g. "↑"). With an indexTitle a title row goes above them.
 */
public abstract class IndexableHeaderAdapter<T> {

    public interface OnItemHeaderChildClickListener<T> {
        void onItemChildClick(View view, int adapterPosition, T item);
    }

    final String index;
    final String indexTitle;
    final List<T> datas;
    OnItemHeaderChildClickListener<T> onItemHeaderChildClickListener;

    public IndexableHeaderAdapter(String index, String indexTitle, List<T> datas) {
        this.index = index;
        this.indexTitle = indexTitle;
        this.datas = datas == null ? new ArrayList<>() : datas;
    }

    public void setOnItemHeaderChildClickListener(OnItemHeaderChildClickListener<T> listener) {
        this.onItemHeaderChildClickListener = listener;
    }

    /**
     * The view type of the header rows; it must differ from the other headers' types.
     */
    public abstract int getItemViewType();

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);
}
