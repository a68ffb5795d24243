/*
 * The poster section, shown as a two-column grid. Tapping any poster converts the whole current
 * list to AdvertPosterBean and opens the poster share page at that index, while check-more opens
 * the full advert page.
 */
package com.example.yunjj.yunbroker.ui.fragment.getcustomers.helper.iv;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.AdvertPosterBean;
import cn.calmeto.http.model.agent.getcustomers.vo.OpAdvertPosterVO;

import com.example.yunjj.app_business.itemview.getcustomers.ItemViewGCPoster;
import com.example.yunjj.app_business.ui.activity.AdvertActivity;
import com.example.yunjj.app_business.ui.activity.AdvertPosterShareActivity;
import com.example.yunjj.business.page.itemview.ItemViewBase;
import com.example.yunjj.business.view.GridSpacingItemDecoration;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.ArrayList;

public class GCHelperIVPoster extends GCHelperIVBase<OpAdvertPosterVO> {

    public GCHelperIVPoster(FragmentActivity activity, RecyclerView recyclerView, View toCheckView) {
        super(activity, recyclerView, toCheckView);
    }

    /**
     * Replaces the base vertical list, so the base divider is not added here. The grid decoration
     * spaces the two columns by 7 dp instead.
     */
    @Override
    protected void initRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(myAdapter);

        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtil.dp2px(7f),false));
    }

    @Override
    protected ItemViewBase<OpAdvertPosterVO> generateItemView(Context context) {
        return new ItemViewGCPoster(context);
    }

    @Override
    protected void initAdapterClick() {
        // Only row clicks are handled here. No child click ids are registered, so posters have no
        // separate share button.
        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 点击跳转到海报分享页，传入全部海报和当前索引
            ArrayList<AdvertPosterBean> list = new ArrayList<>();
            // The list is rebuilt on every tap from the adapter's current data, which keeps it in
            // step with the last setList. Seven fields are copied for each poster.
            for (OpAdvertPosterVO data : myAdapter.getData()) {
                AdvertPosterBean dataTemp = new AdvertPosterBean();
                dataTemp.posterId = data.posterId;
                dataTemp.posterSrc = data.posterSrc;
                dataTemp.advertCat = data.advertCat;
                dataTemp.createTime = data.createTime;
                dataTemp.posterWidth = data.posterWidth;
                dataTemp.posterHigh = data.posterHigh;
                dataTemp.posterDesc = data.posterDesc;

                list.add(dataTemp);
            }


            // Passing the tapped position with the full list lets the share page open on that
            // poster. Example: tapping the third of five posters passes index 2 and all five
            // beans.
            AdvertPosterShareActivity.start(getActivity(),
                    position, list,
                    1, 1, null);

        });

    }



    @Override
    protected void toCheck() {
        // 点击更多跳转到 全部广告页
        AdvertActivity.start(getActivity());
    }
}
