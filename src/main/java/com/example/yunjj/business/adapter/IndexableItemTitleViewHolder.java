package com.example.yunjj.business.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunjj.business.R;

/**
 * Holder of a title row (the index letter) of an indexed list; the row's layout has a TextView
 * with the id index_view.
 */
public class IndexableItemTitleViewHolder extends RecyclerView.ViewHolder {

    public final TextView indexView;

    public IndexableItemTitleViewHolder(@NonNull View itemView) {
        super(itemView);
        indexView = itemView.findViewById(R.id.index_view);
    }
}
