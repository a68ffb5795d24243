/*
 * Pages a list of commission case beans in a ViewPager. Each page shows the bean's title and a
 * "more" link that calls back to the listener the adapter was built with. setData replaces the
 * whole list. Every page is reported as changed, so the pager rebuilds its pages each time the
 * list is replaced.
 */
package com.example.yunjj.app_business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.calmeto.http.model.agent.CommCaseVOListBean;

import com.example.yunjj.app_business.R;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class BrokerageDetailPageAdapter extends PagerAdapter {
    /**
     * The adapter owns this list; setData copies into it, so later changes to the caller's list do
     * not reach the pager.
     */
    private final List<CommCaseVOListBean> listBeans = new ArrayList<>();

    private OnClickMoreListener listener;

    public BrokerageDetailPageAdapter(OnClickMoreListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return listBeans.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // Positions past the list end get the fixed fallback title instead of an index error.
        if (position < listBeans.size()) {
            return listBeans.get(position).getTitle();
        }

        return "暂无";
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = container;
        Context context = container.getContext();
        // With no context, nothing is inflated or added, and the container itself is returned as
        // the page object.
        if (context != null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_brokerage_detailpage, container, false);

            TextView tvMore = view.findViewById(R.id.tv_more);
            TextView tvContent = view.findViewById(R.id.tv_content);

            tvContent.setText(listBeans.get(position).getTitle());

            tvMore.setOnClickListener(v -> {
                // Clicks for which DebouncedHelper.isDeBounceTrack returns false are dropped
                // before the listener runs.
                if (!DebouncedHelper.isDeBounceTrack(v)) return;
                if (listener != null) {
                    listener.onClickMore();
                }
            });
            container.addView(view);
        }

        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view that instantiateItem returned for this page.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the ViewPager drop and rebuild every page after
        // notifyDataSetChanged, so pages show the new list. The cost is reinflating every page on
        // each setData.
        return POSITION_NONE;
    }

    /**
     * data must not be null, because addAll on null throws.
     */
    public void setData(List<CommCaseVOListBean> data) {
        listBeans.clear();
        listBeans.addAll(data);

        notifyDataSetChanged();
    }

    public interface OnClickMoreListener {
        void onClickMore();
    }
}
