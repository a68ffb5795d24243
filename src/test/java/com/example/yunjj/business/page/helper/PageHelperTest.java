/*
 * Drives PageHelper.pageProcessModel with page models built from JSON and a plain
 * BaseQuickAdapter, and checks whether the adapter's data grows, is replaced or is kept. Within
 * each test the same adapter carries its data from call to call, so the order of the calls is part
 * of what is tested. The first test goes through an append, a removal followed by a reload of the
 * same page, and a refresh. The second test adds the footer first, then checks the empty view and
 * the footer's visibility after each page.
 */
package com.example.yunjj.business.page.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import cn.calmeto.http.model.PageModel;

/**
 * A paged list takes each page at its place, and shows its empty view and its "no more" footer
 * when it should.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PageHelperTest {

    /**
     * Builds a page whose records run from "item"+from to "item"+(from+count-1), with total set to
     * pages times PAGE_SIZE; for example page(2, 3, size, size) holds itemsize to item(2*size-1)
     * and a total of 3*size.
     */
    private static PageModel<String> page(int current, int pages, int from, int count) {
        List<String> records = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            records.add("item" + (from + i));
        }
        // The model is filled through Gson, so its fields must be named current, pages, total and
        // records.
        String json = "{\"current\":" + current + ",\"pages\":" + pages
                + ",\"total\":" + (pages * PageAlignHelper.PAGE_SIZE) + ",\"records\":" + new Gson().toJson(records) + "}";
        // With the raw class Gson has no element type for the records; they are JSON strings, so
        // they come back as strings.
        PageModel<String> model = new Gson().fromJson(json, PageModel.class);
        return model;
    }

    /**
     * The convert body is empty because the tests read only the data list and the empty and footer
     * layouts, never a bound row.
     */
    private static BaseQuickAdapter<String, BaseViewHolder> adapter() {
        return new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
            }
        };
    }

    @Test
    public void pagesGoToTheirPlace() {
        BaseQuickAdapter<String, BaseViewHolder> adapter = adapter();
        int size = PageAlignHelper.PAGE_SIZE;

        // With current 1 and no empty view, the page fills an empty adapter with exactly one page
        // of items.
        PageHelper.pageProcessModel(page(1, 3, 0, size), null, adapter, null);
        assertEquals(size, adapter.getData().size());

        // Load more appends the next page.
        PageHelper.pageProcessModel(page(2, 3, size, size), null, adapter, null);
        assertEquals(2 * size, adapter.getData().size());
        // The second page's first record lands right after the first page, at index size.
        assertEquals("item" + size, adapter.getData().get(size));

        // After a removal, the page the remaining count falls on replaces what follows its start.
        adapter.remove(adapter.getData().get(size + 3));
        // After the removal 2*size-1 items remain, and that count falls on page 2, not on page 3.
        int pageNumber = PageAlignHelper.toPageNumber(adapter.getData().size());
        assertEquals(2, pageNumber);
        // Reloading page 2, now starting at item(size+1), replaces everything from index size on,
        // so the count is back to 2*size and no item is duplicated.
        PageHelper.pageProcessModel(page(2, 3, size + 1, size), null, adapter, null);
        assertEquals(2 * size, adapter.getData().size());
        assertEquals("item" + (size + 1), adapter.getData().get(size));

        // Refresh replaces everything.
        PageHelper.pageProcessModel(page(1, 1, 100, 2), null, adapter, null);
        // A page with current 1 drops the earlier 2*size items and keeps only its own 2.
        assertEquals(2, adapter.getData().size());
    }

    @Test
    public void emptyListShowsTheEmptyViewAndLastPageTheFooter() {
        Application app = RuntimeEnvironment.getApplication();
        BaseQuickAdapter<String, BaseViewHolder> adapter = adapter();
        PageHelper.pageAddFooter(app, adapter);
        // The footer under test is the view that pageAddFooter placed first in the footer layout.
        View footer = ((ViewGroup) adapter.getFooterLayout()).getChildAt(0);
        View emptyView = new TextView(app);

        // Zero pages and no records: the given view becomes the empty view and the footer stays
        // hidden.
        PageHelper.pageProcessModel(page(1, 0, 0, 0), null, adapter, emptyView);
        assertTrue(adapter.hasEmptyView());
        assertSame(emptyView, ((ViewGroup) adapter.getEmptyLayout()).getChildAt(0));
        assertEquals(View.GONE, footer.getVisibility());

        // A full first page of two removes the empty view, and the footer stays hidden because
        // another page follows.
        PageHelper.pageProcessModel(page(1, 2, 0, PageAlignHelper.PAGE_SIZE), null, adapter, emptyView);
        assertFalse(adapter.hasEmptyView());
        assertEquals(View.GONE, footer.getVisibility());

        PageHelper.pageProcessModel(page(2, 2, PageAlignHelper.PAGE_SIZE, 3), null, adapter, emptyView);
        // Page 2 of 2 is the last page, so now the footer shows.
        assertEquals(View.VISIBLE, footer.getVisibility());

        // A failed load keeps the list.
        PageHelper.pageProcessModel(null, null, adapter, emptyView);
        // A null model leaves the PAGE_SIZE+3 items from the earlier pages in place.
        assertEquals(PageAlignHelper.PAGE_SIZE + 3, adapter.getData().size());
    }
}
