package com.example.yunjj.business.widget.table;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * The content of a {@link VHTableView}: a title per column and a cell per row and column. The first
 * column stays in place while the others scroll sideways.
 */
public interface VHBaseAdapter {

    int getContentRows();

    int getContentColumn();

    View getTitleView(int column, ViewGroup itemParent);

    /**
     * @param convertView a cell of the same column to bind again, or null
     */
    View getTableCellView(int row, int column, View convertView, ViewGroup itemParent);

    /**
     * A view before the row's cells, or null for none.
     */
    View getTableRowTitleView(int row, View convertView);

    Object getItem(int row);

    void OnClickContentRowItem(int row, View itemView);

    /**
     * A view under the rows, or null for none.
     */
    View getFooterView(ListView listView);
}
