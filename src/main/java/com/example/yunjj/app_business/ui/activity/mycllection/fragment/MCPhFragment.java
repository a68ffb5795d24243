/*
 * Lists the agent's collected new-build projects as the first collection tab. Pages come from
 * MCPhViewModel. Tapping a row opens the project detail, and tapping the cancel control sends a
 * cancel request for the whole item and removes the row at once. The base class observes the
 * request result and reloads or refreshes the list.
 */
package com.example.yunjj.app_business.ui.activity.mycllection.fragment;

import android.content.Context;
import android.view.View;

import cn.calmeto.http.model.agent.mycollection.AgentProjectCollectVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.itemview.mycollection.ItemViewMCPh;
import com.example.yunjj.app_business.ui.activity.ProjectDetailActivity;
import com.example.yunjj.app_business.ui.activity.mycllection.enums.MCFragmentEnum;
import com.example.yunjj.app_business.ui.activity.mycllection.vm.MCBaseViewModel;
import com.example.yunjj.app_business.ui.activity.mycllection.vm.MCPhViewModel;
import com.example.yunjj.business.data.event.ProjectDetailViewToB;
import com.example.yunjj.business.page.itemview.ItemViewBase;
import com.example.yunjj.business.page.itemview.ItemViewSimpleAdapter;

public class MCPhFragment extends MCBaseFragment<AgentProjectCollectVO> {

    @Override
    protected MCFragmentEnum getFragmentEnum() {
        return MCFragmentEnum.PROJECT_HOUSE;
    }

    private MCPhViewModel myViewModel;

    @Override
    public void initViewBefore(View view) {
        super.initViewBefore(view);

        // Fragment-scoped, so each tab has its own paging state.
        myViewModel = getFragmentScopeViewModel(MCPhViewModel.class);
    }

    // 拉取列表
    @Override
    public void getPage(int page) {
        // Called by the paging base class with the page number to fetch.
        myViewModel.collectPage(page);
    }

    // region 列表处理


    @Override
    public MCBaseViewModel<AgentProjectCollectVO> getPageViewModel() {
        return myViewModel;
    }

    @Override
    public ItemViewBase<AgentProjectCollectVO> generateItemView(Context context) {
        return new ItemViewMCPh(context);
    }

    // region 列表点击事件

    @Override
    public void onAdapterCreatedCallBack(ItemViewSimpleAdapter<AgentProjectCollectVO> adapter) {
        // Only these two child views report clicks; any other view in the row is ignored by the
        // listener.
        myAdapter.addChildClickViewIds(R.id.itemView, R.id.llCancelCollection);

        myAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {

            final int viewId = view.getId();

            // The item is read before any removal, so the position still points at the tapped row.
            AgentProjectCollectVO item = myAdapter.getItem(position);


            if (viewId == R.id.itemView) {

                // Marks the detail screen as opened from the collection list.
                ProjectDetailViewToB detailViewToB = new ProjectDetailViewToB(ProjectDetailViewToB.SOURCE.CollectionList);
                ProjectDetailActivity.start(getActivity(), item.projectId, detailViewToB);

            } else if (viewId == R.id.llCancelCollection) {

                // Unlike the other tabs, this passes the whole item instead of an id.
                myViewModel.collectCancel(item);
                // Removes the row immediately, before the request result arrives; on failure the
                // base observer refreshes the list.
                myAdapter.removeAt(position);
            }
        });
    }

    @Override
    public String getNoneText() {
        return getString(R.string.a_mycollection_ph_not_available);
    }
}
