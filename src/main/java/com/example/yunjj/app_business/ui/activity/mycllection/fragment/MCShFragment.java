/*
 * Lists the agent's collected second-hand houses as the second collection tab. Pages come from
 * MCShViewModel. A row tap opens the second-hand detail by the item's id. A tap on the cancel
 * control sends a cancel request by that id and removes the row at once. The base class reloads or
 * refreshes the list once the request result is observed.
 */
package com.example.yunjj.app_business.ui.activity.mycllection.fragment;

import android.content.Context;
import android.view.View;

import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.itemview.mycollection.ItemViewMCSh;
import com.example.yunjj.app_business.ui.activity.mycllection.enums.MCFragmentEnum;
import com.example.yunjj.app_business.ui.activity.mycllection.vm.MCBaseViewModel;
import com.example.yunjj.app_business.ui.activity.mycllection.vm.MCShViewModel;
import com.example.yunjj.app_business.ui.activity.second_hand.SHDetailActivity;
import com.example.yunjj.business.page.itemview.ItemViewBase;
import com.example.yunjj.business.page.itemview.ItemViewSimpleAdapter;

public class MCShFragment extends MCBaseFragment<ShProjectPageVO> {

    @Override
    protected MCFragmentEnum getFragmentEnum() {
        return MCFragmentEnum.SECOND_HOUSE;
    }

    private MCShViewModel myViewModel;

    @Override
    public void initViewBefore(View view) {
        super.initViewBefore(view);

        // Fragment-scoped, so this tab keeps its own paging state.
        myViewModel = getFragmentScopeViewModel(MCShViewModel.class);
    }

    // 拉取列表
    @Override
    public void getPage(int page) {
        // Called by the paging base class with the page number to fetch.
        myViewModel.collectPage(page);
    }

    // region 列表处理


    @Override
    public MCBaseViewModel<ShProjectPageVO> getPageViewModel() {
        return myViewModel;
    }

    @Override
    public ItemViewBase<ShProjectPageVO> generateItemView(Context context) {
        return new ItemViewMCSh(context);
    }

    // region 列表点击事件

    @Override
    public void onAdapterCreatedCallBack(ItemViewSimpleAdapter<ShProjectPageVO> adapter) {
        // Only these two child views report clicks to the listener.
        myAdapter.addChildClickViewIds(R.id.itemView, R.id.llCancelCollection);

        myAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {

            final int viewId = view.getId();

            // Read before removal so the position still refers to the tapped row.
            ShProjectPageVO item = myAdapter.getItem(position);

            if (viewId == R.id.itemView) {

                SHDetailActivity.start(getActivity(), item.id);

            } else if (viewId == R.id.llCancelCollection) {

                // Keyed by the item's id, the same id used to open the detail screen.
                myViewModel.collectCancel(item.id);
                // The row is removed before the result arrives; the base observer refreshes the
                // list on failure.
                myAdapter.removeAt(position);
            }
        });
    }

    @Override
    public String getNoneText() {
        return getString(R.string.a_mycollection_sh_not_available);
    }
}
