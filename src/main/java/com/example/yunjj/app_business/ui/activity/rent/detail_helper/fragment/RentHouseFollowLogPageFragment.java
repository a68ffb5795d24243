/*
 * Shows one rental house's follow-up log entries as a paged list inside the detail activity's
 * fragment container. The overrides at the bottom hand the refresh layout, recycler view, adapter,
 * empty view and page view model to the PBaseFragment base, and each page request goes to the
 * activity-scoped log view model. initViewBefore must store the rental id in that view model
 * before any page is fetched. The add-follow button and the back button both ignore rapid repeat
 * taps.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.rent.vo.RentalHouseDetailVO;
import cn.calmeto.http.model.agent.rent.vo.RentalLogPageVO;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentRentHouseFollowLogPageBinding;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.RentAuthUIHelper;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.auth.enums.RentAuthOpEnum;
import com.example.yunjj.app_business.ui.activity.rent.detail_helper.rv.RVLogAdapter;
import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;
import com.example.yunjj.app_business.viewModel.rent.RentHouseFollowLogViewModel;
import com.example.yunjj.business.page.fragment.PBaseFragment;
import com.example.yunjj.business.page.fragment.PBaseViewModel;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.view.NoneDataView;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.calmeto.debounce.DebouncedHelper;

public class RentHouseFollowLogPageFragment extends PBaseFragment<RentalLogPageVO> {

    private FragmentRentHouseFollowLogPageBinding binding;

    private RentHouseDetailViewModel detailViewModel;
    private RentHouseFollowLogViewModel logViewModel;
    private RVLogAdapter logAdapter;
    private NoneDataView emptyView;

    /**
     * Returns silently when activity is null. The fragment is added over R.id.fragmentContainer,
     * tagged with its simple class name and put on the back stack, so the back button's
     * popBackStack removes it again. commitAllowingStateLoss still commits after the activity
     * state is saved, but that transaction can then be lost on restore.
     */
    public static void start(FragmentActivity activity, int rentalId) {
        if (activity == null) return;
        Fragment f = new RentHouseFollowLogPageFragment();
        Bundle b = new Bundle();
        b.putInt(KEY_INT_rentalId, rentalId);
        f.setArguments(b);
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.fragmentContainer,
                        f, f.getClass().getSimpleName())
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    @Override
    public androidx.viewbinding.ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentRentHouseFollowLogPageBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initViewBefore(View view) {
        super.initViewBefore(view);

        StatusHeightUtil.setMargin(baseActivity, binding.vBack);
        StatusBarUtil.setLightMode(baseActivity);

        // Both view models are activity-scoped, so this fragment reads the same detail instance as
        // the rest of the activity, and the rental id stored below stays on a view model that
        // outlives this fragment.
        detailViewModel = getActivityScopeViewModel(RentHouseDetailViewModel.class);
        logViewModel = getActivityScopeViewModel(RentHouseFollowLogViewModel.class);

        // The id is written here in initViewBefore so it is set before getPage calls getLogs.
        // Without arguments the view model keeps whatever rentalId it already held.
        if (getArguments() != null) {
            logViewModel.rentalId = getArguments().getInt(KEY_INT_rentalId);
        }

    }

    @Override
    public void initView(View view) {
        super.initView(view);

        logAdapter = new RVLogAdapter();

        // The local variable shadows the field until it is assigned to this.emptyView, which
        // getEmptyView returns.
        NoneDataView emptyView = new NoneDataView(getContext());
        emptyView.setNoneText("暂无跟进记录");
        this.emptyView = emptyView;
    }

    @Override
    public void initViewAfter(View view) {
        super.initViewAfter(view);

        // Dereferences getDetailVO() directly, so the shared detail must already be loaded when
        // this page opens. The button shows when canSeeHouseNumber() is true and is GONE
        // otherwise.
        binding.tvAddFollow.setVisibility(detailViewModel.getDetailVO().canSeeHouseNumber()
                ? View.VISIBLE : View.GONE);
        binding.tvAddFollow.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            RentHouseFollowAddFragment.start(getActivity());
        });

        binding.vBack.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            // Pops the top back-stack entry, which is this fragment when it was added by start.
            getParentFragmentManager().popBackStack();
        });
    }

    /**
     * The same key is written in start and read in initViewBefore.
     */
    private static final String KEY_INT_rentalId = "KEY_INT_rentalId";

    /**
     * 判断是否有添加跟进记录的权限。
     */
    private boolean hasAuthorityToAddFollow(RentalHouseDetailVO detailVO) {
        return RentAuthUIHelper.hasAuthorityOfOp(detailVO.agentRole, RentAuthOpEnum.forAddFollow);
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public BaseQuickAdapter<RentalLogPageVO, ?> getAdapter() {
        return logAdapter;
    }

    @Override
    public View getEmptyView() {
        return emptyView;
    }

    @Override
    public void getPage(int page) {
        // page is passed through unchanged; the view model does the loading and publishes results
        // to the base class through getPageViewModel.
        logViewModel.getLogs(page);
    }

    @Override
    public PBaseViewModel<RentalLogPageVO> getPageViewModel() {
        return logViewModel;
    }
}
