/*
 * Lets the user pick a new maintainer agent for the rental house from a single-choice list. On
 * view creation it asks the fragment-scoped maintainer view model for candidates in the logged-in
 * broker's department. When they arrive, the entry matching the house's current maintainer is
 * preselected. A tap on an item moves the single selection, and the confirm button sends the
 * rental id, the house's department id and the chosen agent id. A successful edit closes the page
 * and reloads the shared activity-scoped house detail.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.agent.MaintainerVO;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentRentHouseMaintainerBinding;
import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;
import com.example.yunjj.app_business.viewModel.rent.RentHouseMaintainerViewModel;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.base.BaseFragment;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;
import java.util.Objects;

public class RentHouseMaintainerFragment extends BaseFragment implements View.OnClickListener {

    private FragmentRentHouseMaintainerBinding binding;
    private RentHouseDetailViewModel detailViewModel;
    private RentHouseMaintainerViewModel maintainerViewModel;
    private RentMaintainerAdapter maintainerAdapter;

    /**
     * Adds the fragment over R.id.fragmentContainer with a back-stack entry, so finishFragment's
     * popBackStack removes it. Unlike other start methods, a null activity is not checked.
     */
    public static void start(FragmentActivity activity) {
        RentHouseMaintainerFragment fragment = new RentHouseMaintainerFragment();

        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.fragmentContainer, fragment, RentHouseMaintainerFragment.class.getSimpleName())
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailViewModel = getActivityScopeViewModel(RentHouseDetailViewModel.class);
        // The detail model is shared with the activity; the maintainer model lives only as long as
        // this fragment.
        maintainerViewModel = getFragmentScopeViewModel(RentHouseMaintainerViewModel.class);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentRentHouseMaintainerBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        StatusHeightUtil.setMargin(baseActivity, binding.rlToolbar);
        StatusBarUtil.setLightMode(baseActivity);

        maintainerAdapter = new RentMaintainerAdapter(baseActivity);
        binding.recyclerView.setAdapter(maintainerAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));

        // The listeners need maintainerAdapter, so the adapter is created first. Observers are
        // attached before the request so that its results are delivered to them.
        bindListener();

        bindObserve();

        // The query uses the logged-in broker's departmentId, but the edit in onClick sends the
        // house's own departmentId.
        maintainerViewModel.getMaintainer(AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId());
    }

    private void bindObserve() {
        maintainerViewModel.getMaintainerData.observe(getViewLifecycleOwner(), listResult -> {
            // handleDefaultLoad receives every emission, including null and loading states, before
            // they are filtered out.
            handleDefaultLoad(listResult);
            if (listResult == null || listResult.isLoad())
                return;
            if (listResult.isSuccess() && listResult.getData() != null) {
                List<MaintainerVO> list = listResult.getData();

                // With no current maintainer the target id is "", so only a candidate whose
                // agentId equals "" is preselected; a candidate with a null agentId never matches.
                // Every candidate with an equal id is flagged, not just the first.
                String agentId = detailViewModel.getDetailVO().maintainVO != null ? detailViewModel.getDetailVO().maintainVO.agentId : "";

                for (MaintainerVO maintainerVO : list) {
                    if (Objects.equals(maintainerVO.agentId, agentId)) {
                        maintainerVO.isSelected = true;
                    }
                }
                maintainerAdapter.setList(list);
            } else {
                toast(listResult.getMsg());
            }
        });
        maintainerViewModel.resultEdit.observe(getViewLifecycleOwner(), r -> {
            handleDefaultLoad(r);
            if (r == null || r.isLoad())
                return;
            // Success needs both isSuccess() and result code 2000; any other code shows the server
            // message.
            if (r.isSuccess() && r.getCode() == 2000) {
                toast("修改成功！");
                // The fragment is popped first. The activity-scoped detail model still exists
                // afterwards, so getRentalDetail(false) refreshes the detail screen underneath
                // with the new maintainer.
                finishFragment();
                detailViewModel.getRentalDetail(false);
            } else {
                toast(r.getMsg());
            }
        });
    }

    private void bindListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvCancel.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);
        maintainerAdapter.setOnItemClickListener((adapter, view1, position) -> {
            MaintainerVO maintainerVO = maintainerAdapter.getItem(position);
            // Tapping the already-selected row does nothing, so a selection can be moved but never
            // cleared.
            if (maintainerVO.isSelected)
                return;

            List<MaintainerVO> list = maintainerAdapter.getData();
            // Clears every other row and sets the tapped one, leaving exactly one selected.
            // Example: with rows 0 and 2 selected after loading, tapping row 1 leaves only row 1
            // selected.
            for (int i = 0; i < list.size(); i++) {
                if (i == position)
                    continue;
                list.get(i).isSelected = false;
            }
            maintainerVO.isSelected = true;
            // The whole list is redrawn because two rows or more can change at once.
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onClick(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v))
            return;
        int id = v.getId();
        // The back icon uses R.id.ivBack and the cancel text uses R.id.tv_cancel; both only close
        // the page.
        if (id == R.id.ivBack || id == R.id.tv_cancel) {
            finishFragment();
        } else if (id == R.id.tv_sure) {
            String agentId = maintainerAdapter.getCheckedAgentId();
            // getCheckedAgentId returns null when nothing is selected, so the confirm tap then
            // sends nothing and gives no message.
            if (!TextUtils.isEmpty(agentId)) {
                maintainerViewModel.editRentMaintainer(detailViewModel.rentalId, detailViewModel.getDetailVO().departmentId, agentId);
            }
        }
    }

    private void finishFragment() {
        getParentFragmentManager().popBackStack();
    }

    /**
     * Each row's look comes only from the item's isSelected flag, which the fragment mutates in
     * place on the adapter's own data list.
     */
    protected static final class RentMaintainerAdapter extends BaseQuickAdapter<MaintainerVO, BaseViewHolder> {

        private int color_uncheck;
        private int color_check;

        public RentMaintainerAdapter(Context context) {
            super(R.layout.item_rent_house_maintainer);
            // Both row background colours are resolved once here instead of on every bind.
            color_uncheck = context.getResources().getColor(R.color.color_ffffff);
            color_check = context.getResources().getColor(R.color.color_f2f2f2);
        }

        @Override
        protected void convert(BaseViewHolder helper, MaintainerVO item) {
            ImageView ivChecked = helper.getView(R.id.iv_checked);
            helper.setText(R.id.tv_name, item.agentName);
            helper.setText(R.id.tv_phone, item.phone);

            if (item.isSelected) {
                ivChecked.setImageResource(R.drawable.ic_maintainer_checked);
                helper.setBackgroundColor(R.id.rl_item, color_check);
            } else {
                ivChecked.setImageResource(R.drawable.ic_maintainer_un_checked);
                helper.setBackgroundColor(R.id.rl_item, color_uncheck);
            }
        }

        /**
         * Returns the agentId of the first selected item in list order, or null when none is
         * selected.
         */
        public String getCheckedAgentId() {
            List<MaintainerVO> list = getData();
            for (MaintainerVO maintainerVO : list) {
                if (maintainerVO.isSelected) {
                    return maintainerVO.agentId;
                }
            }
            return null;
        }
    }
}
