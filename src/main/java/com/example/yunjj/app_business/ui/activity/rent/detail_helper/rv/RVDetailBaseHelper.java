/*
 * Coordinates an ordered list of RVBaseHelper blocks as header views of one shared
 * BaseQuickAdapter. Subclasses fill helperList in initHelperList; each processDetailVO call then
 * shows, refreshes or hides every block for the new data. Lifecycle calls are fanned out to every
 * helper in list order.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.rv;

import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.agent.rent.vo.RentalHouseDetailVO;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;

import java.util.ArrayList;
import java.util.List;

public abstract class RVDetailBaseHelper {

    protected final FragmentActivity activity;

    protected final RecyclerView recyclerViewToBind;

    protected final RentHouseDetailViewModel detailViewModel;

    /**
     * Filled only by initHelperList; its order sets the order in which headers are first added.
     */
    protected final List<RVBaseHelper> helperList = new ArrayList<>();
    protected final BaseQuickAdapter<?, ?> myAdapter;

    public RVDetailBaseHelper(FragmentActivity activity, RecyclerView recyclerViewToBind,
                              RentHouseDetailViewModel detailViewModel, BaseQuickAdapter<?, ?> myAdapter) {
        this.activity = activity;
        this.recyclerViewToBind = recyclerViewToBind;
        this.detailViewModel = detailViewModel;
        this.myAdapter = myAdapter;
    }

    /**
     * Safe to call repeatedly: a block that stops passing canAdd is removed, and one that passes
     * is refreshed and added only if absent, so no header appears twice.
     */
    public void processDetailVO(RentalHouseDetailVO detailVO) {

        for (RVBaseHelper helper : helperList) {

            if (!helper.canAdd(detailVO)) {
                myAdapter.removeHeaderView(helper.getRoot());
                continue;
            }

            // Data is bound before the view is attached, so a newly added header never shows
            // empty.
            helper.processDetailVO(detailVO);

            if (!isAddedViewOfHelper(myAdapter, helper)) {
                // Appended after any headers already present, so a block hidden earlier and shown
                // again ends up after blocks that stayed visible, not at its list position.
                myAdapter.addHeaderView(helper.getRoot());
            }
        }
    }

    /**
     * Not called by this constructor; subclasses call it at the end of theirs so their own fields
     * are set before helpers are built.
     */
    protected abstract void initHelperList();

    /**
     * Scans the header layout's direct children for the exact root View; returns false when the
     * adapter has no header layout yet.
     */
    private boolean isAddedViewOfHelper(BaseQuickAdapter<?, ?> adapter, RVBaseHelper helper) {
        LinearLayout headerLayout = adapter.getHeaderLayout();
        if (headerLayout != null) {

            for (int i = 0; i < headerLayout.getChildCount(); i++) {
                if (headerLayout.getChildAt(i) == helper.getRoot()) {
                    return true;
                }
            }
        }
        return false;
    }


    public void onResume() {
        for (RVBaseHelper helper : helperList) {
            helper.onResume();
        }
    }

    public void onPause() {
        for (RVBaseHelper helper : helperList) {
            helper.onPause();
        }
    }

    public void onDestroy() {
        for (RVBaseHelper helper : helperList) {
            helper.onDestroy();
        }
    }
}
