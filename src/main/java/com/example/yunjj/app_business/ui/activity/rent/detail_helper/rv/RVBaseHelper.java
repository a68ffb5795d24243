/*
 * Base for one block of a rent detail screen that is shown as a RecyclerView header. An owning
 * RVDetailBaseHelper asks canAdd, then hands the detail data to processDetailVO, then places the
 * view from getRoot into the adapter's header area. Lifecycle hooks are no-ops for subclasses to
 * override.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.rv;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.agent.rent.vo.RentalHouseDetailVO;

import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;
import com.solvitor.commonlib.util.AppToastUtil;

public abstract class RVBaseHelper {

    protected final FragmentActivity activity;
    protected final RecyclerView recyclerView;
    protected final RentHouseDetailViewModel detailViewModel;

    protected static final String DIVIDE_SYMBOL = " | ";

    public RVBaseHelper(FragmentActivity activity, RecyclerView recyclerView, RentHouseDetailViewModel detailViewModel) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.detailViewModel = detailViewModel;
    }

    public abstract void processDetailVO(RentalHouseDetailVO detailVO);

    public LayoutInflater getLayoutInflater() {
        return activity.getLayoutInflater();
    }

    /**
     * Defaults to true, so the block is shown for every detail record unless a subclass narrows
     * it.
     */
    public boolean canAdd(RentalHouseDetailVO detailVO) {
        return true;
    }


    /**
     * Must return the same View instance on every call: the owner detects an already-added header
     * and removes a hidden one by identity.
     */
    public abstract View getRoot();

    public FragmentActivity getActivity() {
        return activity;
    }

    /**
     * Forwarded from the owner's onPause; empty by default.
     */
    public void onPause() {

    }

    public void onResume() {

    }

    public void onDestroy() {

    }

    public void toast(String msg) {
        AppToastUtil.toast(msg);
    }
}
