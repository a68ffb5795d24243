/*
 * Row holder that caches each child view by id in a SparseArray the first time getView asks for
 * it, so binding a recycled row again skips findViewById.
 */
package com.solvitor.commonlib.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of BaseAdapter; its child views are looked up once.
 */
public class BaseHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        // An id missing from the row gives null; null is not taken as cached, so it is looked up
        // again on each call.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // Unchecked cast: asking for the wrong view type throws ClassCastException where the
        // caller uses the result.
        return (V) view;
    }

    public BaseHolder setText(int id, CharSequence text) {
        TextView textView = getView(id);
        textView.setText(text);
        // Returns this so calls can be chained.
        return this;
    }
}
