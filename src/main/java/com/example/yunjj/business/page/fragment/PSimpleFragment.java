package com.example.yunjj.business.page.fragment;

import android.content.Context;
import android.view.View;

import com.example.yunjj.business.page.itemview.ItemViewBase;
import com.example.yunjj.business.page.itemview.ItemViewSimpleAdapter;
import com.example.yunjj.business.view.NoneDataView;

/**
 * A paged list whose rows are the item views of generateItemView, and whose empty view shows
 * getNoneText and getNoneImageResource.
 */
public abstract class PSimpleFragment<T> extends PBaseFragment<T> {

    protected ItemViewSimpleAdapter<T> myAdapter;
    private NoneDataView emptyView;

    public abstract ItemViewBase<T> generateItemView(Context context);

    /**
     * The adapter was made; set its listeners here.
     */
    public void onAdapterCreatedCallBack(ItemViewSimpleAdapter<T> adapter) {
    }

    public String getNoneText() {
        return "暂无数据";
    }

    /**
     * The empty view's image; 0 keeps the default one.
     */
    public int getNoneImageResource() {
        return 0;
    }

    /**
     * The empty view's background; 0 keeps the default one.
     */
    public int getEmptyViewBackColor() {
        return 0;
    }

    @Override
    public ItemViewSimpleAdapter<T> getAdapter() {
        if (myAdapter == null) {
            myAdapter = new ItemViewSimpleAdapter<T>() {
                @Override
                protected ItemViewBase<T> createItemView(Context context) {
                    return generateItemView(context);
                }
            };
            onAdapterCreatedCallBack(myAdapter);
        }
        return myAdapter;
    }

    @Override
    public View getEmptyView() {
        if (emptyView == null) {
            emptyView = new NoneDataView(requireContext());
            emptyView.setNoneText(getNoneText());
            if (getNoneImageResource() != 0) {
                emptyView.setNoneImageResource(getNoneImageResource());
            }
            if (getEmptyViewBackColor() != 0) {
                emptyView.changeNoneBgColor(getEmptyViewBackColor());
            }
        }
        return emptyView;
    }
}
