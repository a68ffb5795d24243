/*
 * Shows a list of ProjectBean entries as hot-room cards. Each card is bound by giving the whole
 * bean to the card's houses view and marking the view's project-detail events as coming from the
 * high-commission project source.
 */
package com.example.yunjj.app_business.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import cn.calmeto.http.model.ProjectBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.databinding.ItemHotRoomBinding;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.data.event.ProjectDetailViewToB;

public class HotRoomListAdapter extends BaseQuickAdapter<ProjectBean, BindingViewHolder<ItemHotRoomBinding>> {

    private LayoutInflater inflater;
    private AppCompatActivity activity;

    public HotRoomListAdapter(AppCompatActivity activity) {
        // The layout id 0 is never used for inflation, because onCreateDefViewHolder inflates the
        // item binding itself.
        super(0);
        this.activity = activity;
        this.inflater = activity.getLayoutInflater();
    }

    @Override
    protected BindingViewHolder<ItemHotRoomBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ItemHotRoomBinding binding = ItemHotRoomBinding.inflate(inflater, parent, false);
        BindingViewHolder<ItemHotRoomBinding> viewHolder = new BindingViewHolder<>(binding);
        return viewHolder;
    }

    @Override
    protected void convert(BindingViewHolder<ItemHotRoomBinding> viewHolder, ProjectBean bean) {
        // The event source is set again on every bind, so each recycled card reports the same
        // source.
        viewHolder.binding.brokerHousesView.showData(bean);
        viewHolder.binding.brokerHousesView.setProjectDetailEventSource(ProjectDetailViewToB.SOURCE.HighCommissionProject);
    }

}
