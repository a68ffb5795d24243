/*
 * The second-hand housing section of the get-customers tab. A row tap opens the listing's detail
 * page by id, the share button shares it with the SECOND_HAND_SHARE type, and check-more opens the
 * second-hand house list.
 */
package com.example.yunjj.yunbroker.ui.fragment.getcustomers.helper.iv;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.app.agent.R;
import cn.calmeto.http.model.agent.sh.vo.ShProjectDetailVO;

import com.example.yunjj.app_business.itemview.getcustomers.ItemViewGCSecondHand;
import com.example.yunjj.app_business.share.AgentShareDataCreator;
import com.example.yunjj.app_business.share.AgentShareUtils;
import com.example.yunjj.app_business.ui.activity.SecondHandHouseListActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.SHDetailActivity;
import com.example.yunjj.business.data.event.AgentSharePoster;
import com.example.yunjj.business.page.itemview.ItemViewBase;

public class GCHelperIVSecondHand extends GCHelperIVBase<ShProjectDetailVO> {

    public GCHelperIVSecondHand(FragmentActivity activity, RecyclerView recyclerView, View toCheckView) {
        super(activity, recyclerView, toCheckView);
    }

    @Override
    protected ItemViewBase<ShProjectDetailVO> generateItemView(Context context) {
        return new ItemViewGCSecondHand(context);
    }

    @Override
    protected void initAdapterClick() {
        // Row clicks and share clicks are set up separately, and tvShare must be registered below
        // for the share listener to receive its clicks.
        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShProjectDetailVO data = myAdapter.getItem(position);

            // The detail page is keyed only by the listing's id, so the rest of the row data is
            // not forwarded.
            SHDetailActivity.start(getActivity(), data.getId(), false);
        });

        myAdapter.addChildClickViewIds(R.id.tvShare);
        myAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShProjectDetailVO data = myAdapter.getItem(position);

            if(view.getId() == R.id.tvShare) {
                // AgentShareDataCreator.createForHouseSecondHand builds the share data from the
                // tapped listing at click time.
                AgentShareUtils.doShare(
                        getActivity(),
                        AgentShareDataCreator.createForHouseSecondHand(data),
                        AgentSharePoster.SHARE_TYPE.SECOND_HAND_SHARE);
            }
        });
    }

    @Override
    protected void toCheck() {
        SecondHandHouseListActivity.start(getActivity());
    }
}
