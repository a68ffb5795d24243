package com.example.yunjj.business.page.helper;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.business.page.itemview.tag.TagHelper;
import com.example.yunjj.business.page.itemview.tag.TagTxtConfig;
import com.example.yunjj.business.page.itemview.tag.TagTxtConfigStyle;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import cn.calmeto.http.model.PageModel;

/**
 * The paged lists: a page from the server goes into the adapter at its place (page 1 replaces the
 * list, a later page replaces what follows its start), the refresh layout is told whether more
 * pages exist, and the empty view shows when the list is empty.
 */
public class PageHelper {

    /** Tag of the footer that pageAddFooter adds. */
    private static final String FOOTER_NO_MORE = "page_footer_no_more";

    public static void pageConfigRecyclerView(RecyclerView recyclerView, BaseQuickAdapter<?, ?> adapter, LinearLayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public static <T> void pageProcessModel(PageModel<T> pageModel, SmartRefreshLayout refreshLayout, BaseQuickAdapter<T, ?> adapter, View emptyView) {
        pageProcessModel(pageModel, refreshLayout, adapter, emptyView, true);
    }

    /**
     * @param showNoMoreFooter whether the footer of pageAddFooter shows once the last page is in
     */
    public static <T> void pageProcessModel(PageModel<T> pageModel, SmartRefreshLayout refreshLayout, BaseQuickAdapter<T, ?> adapter,
                                            View emptyView, boolean showNoMoreFooter) {
        boolean noMore;
        if (pageModel == null) {
            // A failed load keeps the list and lets the user try again.
            noMore = false;
            if (refreshLayout != null) {
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadMore(false);
            }
        } else {
            List<T> records = pageModel.getRecords() == null ? new ArrayList<>() : pageModel.getRecords();
            int current = Math.max(pageModel.getCurrent(), 1);
            if (current == 1) {
                adapter.setList(records);
            } else {
                int start = PageAlignHelper.toStartPosition(current);
                List<T> data = adapter.getData();
                if (start >= data.size()) {
                    adapter.addData(records);
                } else {
                    List<T> list = new ArrayList<>(data.subList(0, start));
                    list.addAll(records);
                    adapter.setList(list);
                }
            }
            noMore = current >= pageModel.getPages() || records.isEmpty();
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                if (noMore) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.setNoMoreData(false);
                }
            }
        }

        if (adapter.getData().isEmpty()) {
            if (emptyView != null && emptyView != adapter.getEmptyLayout()) {
                adapter.setEmptyView(emptyView);
            }
        } else {
            adapter.removeEmptyView();
        }

        View footer = findNoMoreFooter(adapter);
        if (footer != null) {
            footer.setVisibility(showNoMoreFooter && noMore && !adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Adds the "没有更多了" footer, shown by pageProcessModel after the last page.
     */
    public static void pageAddFooter(Context context, BaseQuickAdapter<?, ?> adapter) {
        TextView footer = new TextView(context);
        footer.setTag(FOOTER_NO_MORE);
        footer.setText("没有更多了");
        footer.setTextColor(Color.parseColor("#999999"));
        footer.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        footer.setGravity(Gravity.CENTER);
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics()));
        footer.setPadding(0, padding, 0, padding);
        footer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footer.setVisibility(View.GONE);
        adapter.addFooterView(footer);
    }

    /**
     * Fills a (recycled) row of tags with one text tag per name, in the given colours.
     */
    public static void pageItemAddTag(LinearLayout container, List<String> texts, int textColor, int bgColor) {
        container.removeAllViews();
        if (texts == null) return;
        TagTxtConfig config = TagTxtConfigStyle.getStyleCommonBase().textColor(textColor).bgColor(bgColor);
        for (String text : texts) {
            TagHelper.insertTag(container, text, config);
        }
    }

    private static View findNoMoreFooter(BaseQuickAdapter<?, ?> adapter) {
        if (!adapter.hasFooterLayout()) return null;
        return adapter.getFooterLayout().findViewWithTag(FOOTER_NO_MORE);
    }
}
