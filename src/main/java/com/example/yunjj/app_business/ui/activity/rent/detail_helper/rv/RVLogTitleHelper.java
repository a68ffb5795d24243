/*
 * Header row showing only a section title for the log list; its divider and nested RecyclerView
 * are hidden. The title is chosen once at construction, from whether the detail VO is
 * check-passed, and processDetailVO does not change it.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.rv;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.agent.rent.vo.RentalHouseDetailVO;

import com.example.yunjj.app_business.databinding.HeadRentHouseTitleAndRvBinding;
import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;

/**
 * 房源记录
 */

public class RVLogTitleHelper extends RVBaseHelper {
    private final HeadRentHouseTitleAndRvBinding logTitleBinding;

    public RVLogTitleHelper(FragmentActivity activity, RecyclerView recyclerView, RentHouseDetailViewModel detailViewModel) {
        super(activity, recyclerView, detailViewModel);
        logTitleBinding = HeadRentHouseTitleAndRvBinding.inflate(getLayoutInflater(), recyclerView, false);
        logTitleBinding.divider.setVisibility(View.GONE);
        logTitleBinding.recyclerView.setVisibility(View.GONE);

        // getDetailVO must be non-null when this helper is built. Check-passed houses get "审核记录"
        // and all others "房源动态记录".
        logTitleBinding.tvTitle.setText(!detailViewModel.getDetailVO().isCheckPassed() ? "房源动态记录" : "审核记录");
    }


    @Override
    public View getRoot() {
        return logTitleBinding.getRoot();
    }

    /**
     * Left empty, so new detail data never changes the title chosen at construction.
     */
    @Override
    public void processDetailVO(RentalHouseDetailVO vo) {

    }
}
