/*
 * Wires the special-room list. Each row is an ItemViewGCSpecial. Tapping a row opens
 * SpecialRoomDetailActivity for that bean's room id, and tapping the row's tvShare child shares
 * the bean as a special-house list item. The check action opens SpecialRoomActivity. Adapter,
 * recycler view and empty view handling come from GCHelperIVBase.
 */
package com.example.yunjj.yunbroker.ui.fragment.getcustomers.helper.iv;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.app.agent.R;
import cn.calmeto.http.model.agent.special.RoomListBean;

import com.example.yunjj.app_business.itemview.getcustomers.ItemViewGCSpecial;
import com.example.yunjj.app_business.share.AgentShareDataCreator;
import com.example.yunjj.app_business.share.AgentShareUtils;
import com.example.yunjj.app_business.ui.activity.SpecialRoomActivity;
import com.example.yunjj.app_business.ui.activity.SpecialRoomDetailActivity;
import com.example.yunjj.business.data.event.AgentSharePoster;
import com.example.yunjj.business.page.itemview.ItemViewBase;

public class GCHelperIVSpecial extends GCHelperIVBase<RoomListBean> {

    public GCHelperIVSpecial(FragmentActivity activity, RecyclerView recyclerView, View emptyView) {
        super(activity, recyclerView, emptyView);
    }

    @Override
    protected ItemViewBase<RoomListBean> generateItemView(Context context) {
        return new ItemViewGCSpecial(context);
    }

    @Override
    protected void initAdapterClick() {
        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The bean is looked up by position when the tap happens, so the listener sees
            // whatever the adapter holds at that index at that moment.
            RoomListBean bean = myAdapter.getItem(position);
            SpecialRoomDetailActivity.start(getActivity(), bean.getRoomId());
        });

        // Registering tvShare is what routes its taps to the child listener below; a child view
        // not listed here never reaches that listener.
        myAdapter.addChildClickViewIds(R.id.tvShare);
        myAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RoomListBean bean = myAdapter.getItem(position);
            int viewId = view.getId();
            if (viewId == R.id.tvShare) {
                AgentShareUtils.doShare(getActivity(),
                        AgentShareDataCreator.createForHouseSpecial(bean),
                        AgentSharePoster.SHARE_TYPE.SPECIAL_HOUSE_LIST);
            }
        });
    }

    @Override
    protected void toCheck() {
        SpecialRoomActivity.start(getActivity());
    }
}
