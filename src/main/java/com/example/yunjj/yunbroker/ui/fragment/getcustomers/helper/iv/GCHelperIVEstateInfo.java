/*
 * The estate news section of the get-customers tab. Rows use ItemViewGCEstateInfo, the share
 * button shares the item, a row tap opens the item's targetUrl in WebActivity, and check-more
 * opens the news list menu tab.
 */
package com.example.yunjj.yunbroker.ui.fragment.getcustomers.helper.iv;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.app.agent.R;
import cn.calmeto.http.model.agent.getcustomers.vo.EstateInfoPageVO;

import com.example.yunjj.app_business.itemview.getcustomers.ItemViewGCEstateInfo;
import com.example.yunjj.app_business.share.AgentShareDataCreator;
import com.example.yunjj.app_business.share.AgentShareUtils;
import com.example.yunjj.business.data.event.AgentSharePoster;
import com.example.yunjj.business.page.itemview.ItemViewBase;
import com.example.yunjj.business.ui.WebActivity;
import com.example.yunjj.business.util.WebStart;

public class GCHelperIVEstateInfo extends GCHelperIVBase<EstateInfoPageVO> {

    public GCHelperIVEstateInfo(FragmentActivity activity, RecyclerView recyclerView, View toCheckView) {
        super(activity, recyclerView, toCheckView);
    }

    @Override
    protected ItemViewBase<EstateInfoPageVO> generateItemView(Context context) {
        return new ItemViewGCEstateInfo(context);
    }

    @Override
    protected void initAdapterClick() {
        // Registering tvShare makes the adapter deliver its clicks to the child-click listener
        // below.
        myAdapter.addChildClickViewIds(R.id.tvShare);
        myAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The item is looked up by adapter position at click time, so it matches the list last
            // passed to setList.
            EstateInfoPageVO data = myAdapter.getItem(position);

            if(view.getId() == R.id.tvShare) {
                // The GET_CUSTOMERS_LIST type marks this share as coming from this section, unlike
                // the second-hand section, which uses SECOND_HAND_SHARE.
                AgentShareUtils.doShare(
                        getActivity(),
                        AgentShareDataCreator.createForEstateInfo(data),
                        AgentSharePoster.SHARE_TYPE.GET_CUSTOMERS_LIST);
            }
        });

        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            EstateInfoPageVO data = myAdapter.getItem(position);

            WebActivity.start(getActivity(), data.targetUrl);
        });
    }

    @Override
    protected void toCheck() {
        // "newsList" is the menu tab key handed to WebStart to open the full news list.
        WebStart.toMenuTabUrl(getActivity(), "newsList");
    }
}
