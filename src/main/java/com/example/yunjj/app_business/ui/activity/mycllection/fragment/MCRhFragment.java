/*
 * Lists the agent's collected rental houses as the third collection tab. Pages come from
 * MCRhViewModel. A row tap opens the rental detail by rentalId. A tap on the cancel control sends
 * a cancel request by rentalId and removes the row at once. The base class reconciles the list
 * when the request result arrives.
 */
package com.example.yunjj.app_business.ui.activity.mycllection.fragment;

import android.content.Context;
import android.view.View;

import cn.calmeto.http.model.agent.rent.vo.RentalHousePageVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.itemview.mycollection.ItemViewMCRh;
import com.example.yunjj.app_business.ui.activity.mycllection.enums.MCFragmentEnum;
import com.example.yunjj.app_business.ui.activity.mycllection.vm.MCBaseViewModel;
import com.example.yunjj.app_business.ui.activity.mycllection.vm.MCRhViewModel;
import com.example.yunjj.app_business.ui.activity.rent.RentHouseDetailActivity;
import com.example.yunjj.business.page.itemview.ItemViewBase;
import com.example.yunjj.business.page.itemview.ItemViewSimpleAdapter;

public class MCRhFragment extends MCBaseFragment<RentalHousePageVO> {

    @Override
    protected MCFragmentEnum getFragmentEnum() {
        return MCFragmentEnum.RENT_HOUSE;
    }

    private MCRhViewModel myViewModel;

    @Override
    public void initViewBefore(View view) {
        super.initViewBefore(view);

        // Fragment-scoped, so this tab's paging state is separate from the other tabs.
        myViewModel = getFragmentScopeViewModel(MCRhViewModel.class);
    }

    // 拉取列表
    @Override
    public void getPage(int page) {
        // Called by the paging base class with the page number to fetch.
        myViewModel.collectPage(page);
    }

    // region 列表处理

    @Override
    public MCBaseViewModel<RentalHousePageVO> getPageViewModel() {
        return myViewModel;
    }

    @Override
    public ItemViewBase<RentalHousePageVO> generateItemView(Context context) {
        return new ItemViewMCRh(context);
    }

    // region 列表点击事件

    @Override
    public void onAdapterCreatedCallBack(ItemViewSimpleAdapter<RentalHousePageVO> adapter) {
        // Only these two child views report clicks to the listener.
        myAdapter.addChildClickViewIds(R.id.itemView, R.id.llCancelCollection);

        myAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {

            final int viewId = view.getId();

            // Read before removal so the position still refers to the tapped row.
            RentalHousePageVO item = myAdapter.getItem(position);

            if (viewId == R.id.itemView) {

                RentHouseDetailActivity.start(getActivity(), item.rentalId);

            } else if (viewId == R.id.llCancelCollection) {

                // The cancel request is keyed by rentalId, the same id used to open the detail.
                myViewModel.collectCancel(item.rentalId);
                // Optimistic removal; the base observer refreshes the list if the cancel fails.
                myAdapter.removeAt(position);
            }
        });
    }

    @Override
    public String getNoneText() {
        return getString(R.string.a_mycollection_rh_not_available);
    }
}
