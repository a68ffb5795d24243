/*
 * Pages a fixed list of ProjectStandListBean entries in a ViewPager, one inflated card per entry
 * showing avatar and name. Each page view is inflated once, cached by position in the views array,
 * and reused on later visits. Clicks on the call, chat, avatar and name areas pass a debounce
 * check first and then reach the OnStanderClickListener with that page's bean. The page count is
 * fixed when the adapter is built.
 */
package com.example.yunjj.app_business.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.calmeto.http.model.agent.ProjectStandListBean;

import com.example.yunjj.app_business.R;
import com.solvitor.commonlib.util.AppImageUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class ProjectDetailStanderAdapter extends PagerAdapter {
    private List<ProjectStandListBean> list;
    private OnStanderClickListener onStanderClickListener;
    /**
     * Cache of inflated pages, indexed like list and sized to it in the constructor; entries start
     * null and stay filled once inflated.
     */
    private View[] views;

    public ProjectDetailStanderAdapter(List<ProjectStandListBean> list, OnStanderClickListener onStanderClickListener) {
        if (list == null) {
            list = new ArrayList<>();
        }
        this.list = list;
        // getCount reads this array's length, so the page count is the list size at construction;
        // a null list gives zero pages.
        views = new View[list.size()];
        this.onStanderClickListener = onStanderClickListener;
    }

    @Override
    public int getCount() {
        return views.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The first visit to a position inflates the page and stores it; later visits take the
        // cached view and only rebind its content and listeners.
        View view = views[position];
        if (view == null) {
            view = View.inflate(container.getContext(), R.layout.item_project_detail_stander, null);
            views[position] = view;
        }
        ProjectStandListBean bean = list.get(position);
        ImageView ivHead = view.findViewById(R.id.iv_item_pds_head);
        AppImageUtil.loadHeadRadio(ivHead, bean.getHeadImage());

        TextView tvName = view.findViewById(R.id.tv_item_pds_name);
        // Falls back to the user name when the real name is null or empty, e.g. an empty real name
        // with a user name shows that user name.
        String name = TextUtils.isEmpty(bean.getRealName()) ? bean.getUserName() : bean.getRealName();
        tvName.setText(name);
        View call = view.findViewById(R.id.v_item_pds_call);
        call.setOnClickListener(v -> {
            // Clicks that fail the debounce check return early, so rapid repeat taps do not fire
            // the listener again.
            if(!DebouncedHelper.isDeBounceTrack(v)){
                return;
            }
            if (onStanderClickListener != null) {
                onStanderClickListener.call(bean);
            }
        });
        View chat = view.findViewById(R.id.v_item_pds_chat);
        chat.setOnClickListener(v -> {
            if(!DebouncedHelper.isDeBounceTrack(v)){
                return;
            }
            if (onStanderClickListener != null) {
                onStanderClickListener.chat(bean);
            }
        });
        // The avatar and the name both open the detail callback, each with its own debounce check.
        View ivPdsHead = view.findViewById(R.id.iv_item_pds_head);
        ivPdsHead.setOnClickListener(v -> {
            if(!DebouncedHelper.isDeBounceTrack(v)){
                return;
            }
            if (onStanderClickListener != null) {
                onStanderClickListener.detail(bean);
            }
        });
        View tvPdsName = view.findViewById(R.id.tv_item_pds_name);
        tvPdsName.setOnClickListener(v -> {
            if(!DebouncedHelper.isDeBounceTrack(v)){
                return;
            }
            if (onStanderClickListener != null) {
                onStanderClickListener.detail(bean);
            }
        });
        // The cached view is added back to the container on every instantiation, which pairs with
        // destroyItem removing it.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only detaches the page from the container; the view stays cached in views for reuse at
        // the same position.
        container.removeView(views[position]);
    }

    public interface OnStanderClickListener {
        void call(ProjectStandListBean standModel);

        void chat(ProjectStandListBean standModel);

        void detail(ProjectStandListBean standModel);
    }
}
