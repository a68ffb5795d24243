/*
 * Shows the house's facilities section, "房源配套设施", as a five-column grid of icon cells.
 * processDetailVO fills the adapter from getSupListSafety, and canAdd adds the section only when
 * that list is non-empty. The header, grid and adapter are all built once in the constructor.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.rv;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.agent.rent.vo.RentalHouseDetailVO;

import com.example.yunjj.app_business.databinding.HeadRentHouseTitleAndRvBinding;
import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;
import com.example.yunjj.business.view.VerticalSpacingItemDecoration;
import com.solvitor.commonlib.util.DensityUtil;

public class RVSupplyHelper extends RVBaseHelper {

    private final HeadRentHouseTitleAndRvBinding supplyBinding;
    /**
     * Assigned once in initRV from the constructor; processDetailVO relies on it already existing.
     */
    private RVSupplyAdapter supplyAdapter;


    public RVSupplyHelper(FragmentActivity activity, RecyclerView rootRecyclerView,
                          RentHouseDetailViewModel mainViewModel) {
        super(activity, rootRecyclerView, mainViewModel);
        supplyBinding = HeadRentHouseTitleAndRvBinding.inflate(getLayoutInflater(), rootRecyclerView, false);
        supplyBinding.tvTitle.setText("房源配套设施");
        initRV();
    }

    private void initRV() {
        // Five cells per row: for example, 12 facilities lay out as rows of 5, 5 and 2.
        supplyBinding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        // Nested scrolling is off so the grid does not scroll on its own inside the outer list.
        supplyBinding.recyclerView.setNestedScrollingEnabled(false);

        supplyAdapter = new RVSupplyAdapter();

        supplyBinding.recyclerView.setAdapter(supplyAdapter);
        // 14dp, converted to pixels, is the spacing value passed to the decoration.
        supplyBinding.recyclerView.addItemDecoration(new VerticalSpacingItemDecoration(DensityUtil.dp2px(14)));
    }

    @Override
    public View getRoot() {
        return supplyBinding.getRoot();
    }

    @Override
    public void processDetailVO(RentalHouseDetailVO detailVO) {
        // The list passed here is the same one canAdd checks, so a section that was added always
        // has at least one cell.
        supplyAdapter.setList(detailVO.getSupListSafety());
    }

    @Override
    public boolean canAdd(RentalHouseDetailVO detailVO) {
        return !detailVO.getSupListSafety().isEmpty();
    }

}
