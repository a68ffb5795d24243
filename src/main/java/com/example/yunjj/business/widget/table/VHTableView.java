package com.example.yunjj.business.widget.table;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * A table with a title row: the first column stays in place and the other columns scroll
 * sideways together, in the title row and in every row. Each column is as wide as its widest
 * cell.
 */
public class VHTableView extends LinearLayout {

    public interface OnUIScrollChanged {
        void onUIScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    private final LinearLayout titleRow;
    private final ListView listView;
    private final List<SyncScrollView> scrollViews = new ArrayList<>();
    private VHBaseAdapter adapter;
    private int[] columnWidths = new int[0];
    private OnUIScrollChanged onUIScrollChanged;
    private View footerView;
    private int scrollX;
    private boolean syncing;

    public VHTableView(Context context) {
        this(context, null);
    }

    public VHTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleRow = new LinearLayout(context);
        titleRow.setOrientation(HORIZONTAL);
        addView(titleRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        listView = new ListView(context);
        listView.setDivider(null);
        listView.setVerticalScrollBarEnabled(false);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (adapter != null && position < adapter.getContentRows()) {
                adapter.OnClickContentRowItem(position, view);
            }
        });
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnUIScrollChanged(OnUIScrollChanged onUIScrollChanged) {
        this.onUIScrollChanged = onUIScrollChanged;
    }

    public void setAdapter(VHBaseAdapter adapter) {
        this.adapter = adapter;
        scrollViews.clear();
        scrollX = 0;
        measureColumns();
        buildTitleRow();
        if (footerView != null) {
            listView.removeFooterView(footerView);
        }
        footerView = adapter.getFooterView(listView);
        if (footerView != null) {
            listView.addFooterView(footerView);
        }
        listView.setAdapter(new RowAdapter());
    }

    /**
     * Makes the rows as tall as all of them, for a table inside a scrolling page.
     */
    public void resizeHeightWithContent() {
        android.widget.ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int widthSpec = MeasureSpec.makeMeasureSpec(getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels, MeasureSpec.AT_MOST);
        int height = 0;
        int registered = scrollViews.size();
        for (int i = 0; i < listAdapter.getCount(); i++) {
            View item = listAdapter.getView(i, null, listView);
            item.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height += item.getMeasuredHeight();
        }
        // the rows made only to be measured are not shown
        scrollViews.subList(registered, scrollViews.size()).clear();
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = height;
        listView.setLayoutParams(params);
    }

    /**
     * Scrolls the sideways columns of all rows to x.
     *
     * @param fromUser tell the OnUIScrollChanged listener
     */
    public void onUIScrollChanged(int x, int y, boolean fromUser) {
        int oldX = scrollX;
        scrollX = x;
        syncing = true;
        for (SyncScrollView scrollView : scrollViews) {
            if (scrollView.getScrollX() != x) {
                scrollView.scrollTo(x, 0);
            }
        }
        syncing = false;
        if (fromUser && onUIScrollChanged != null && oldX != x) {
            onUIScrollChanged.onUIScrollChanged(x, y, oldX, 0);
        }
    }

    private void measureColumns() {
        int columns = adapter.getContentColumn();
        columnWidths = new int[columns];
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int column = 0; column < columns; column++) {
            View title = adapter.getTitleView(column, titleRow);
            title.measure(unspecified, unspecified);
            columnWidths[column] = title.getMeasuredWidth();
            for (int row = 0; row < adapter.getContentRows(); row++) {
                View cell = adapter.getTableCellView(row, column, null, titleRow);
                cell.measure(unspecified, unspecified);
                columnWidths[column] = Math.max(columnWidths[column], cell.getMeasuredWidth());
            }
        }
    }

    private void buildTitleRow() {
        titleRow.removeAllViews();
        if (adapter.getContentColumn() == 0) {
            return;
        }
        titleRow.addView(adapter.getTitleView(0, titleRow), new LayoutParams(columnWidths[0], LayoutParams.MATCH_PARENT));
        SyncScrollView scrollView = new SyncScrollView(getContext());
        LinearLayout cells = new LinearLayout(getContext());
        cells.setOrientation(HORIZONTAL);
        for (int column = 1; column < adapter.getContentColumn(); column++) {
            cells.addView(adapter.getTitleView(column, cells), new LayoutParams(columnWidths[column], LayoutParams.MATCH_PARENT));
        }
        scrollView.addView(cells);
        titleRow.addView(scrollView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        scrollViews.add(scrollView);
    }

    /**
     * A sideways scroll that moves all the others with it.
     */
    private final class SyncScrollView extends HorizontalScrollView {

        SyncScrollView(Context context) {
            super(context);
            setHorizontalScrollBarEnabled(false);
            setOverScrollMode(OVER_SCROLL_NEVER);
        }

        @Override
        protected void onScrollChanged(int l, int t, int oldl, int oldt) {
            super.onScrollChanged(l, t, oldl, oldt);
            if (!syncing) {
                onUIScrollChanged(l, t, true);
            }
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            // a recycled row comes back at the table's place
            post(() -> scrollTo(scrollX, 0));
        }
    }

    /**
     * The cells of one row, kept with the row to bind them again.
     */
    private static final class RowHolder {
        View rowTitle;
        View firstCell;
        final List<View> cells = new ArrayList<>();
    }

    private final class RowAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return adapter.getContentRows();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row;
            RowHolder holder;
            if (convertView instanceof LinearLayout && convertView.getTag() instanceof RowHolder) {
                row = (LinearLayout) convertView;
                holder = (RowHolder) row.getTag();
            } else {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                holder = new RowHolder();
                row.setTag(holder);
            }
            View rowTitle = adapter.getTableRowTitleView(position, holder.rowTitle);
            View firstCell = adapter.getTableCellView(position, 0, holder.firstCell, row);
            if (holder.firstCell == null) {
                if (rowTitle != null) {
                    row.addView(rowTitle);
                }
                row.addView(firstCell, new LayoutParams(columnWidths[0], LayoutParams.MATCH_PARENT));
                SyncScrollView scrollView = new SyncScrollView(getContext());
                LinearLayout cells = new LinearLayout(getContext());
                cells.setOrientation(HORIZONTAL);
                for (int column = 1; column < adapter.getContentColumn(); column++) {
                    View cell = adapter.getTableCellView(position, column, null, cells);
                    cells.addView(cell, new LayoutParams(columnWidths[column], LayoutParams.MATCH_PARENT));
                    holder.cells.add(cell);
                }
                scrollView.addView(cells);
                row.addView(scrollView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                scrollViews.add(scrollView);
                holder.rowTitle = rowTitle;
                holder.firstCell = firstCell;
            } else {
                for (int column = 1; column < adapter.getContentColumn(); column++) {
                    adapter.getTableCellView(position, column, holder.cells.get(column - 1), row);
                }
            }
            return row;
        }
    }
}
