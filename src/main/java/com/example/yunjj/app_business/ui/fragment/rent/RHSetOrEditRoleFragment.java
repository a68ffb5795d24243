/*
 * Lets the user pick an agent and enter an optional reason, then submits that agent for a rental
 * listing through the fragment-scoped view model. The fragment is pushed onto the activity's
 * container by start and seeds its selection from JSON arguments. It renders whatever MaintainerVO
 * the setModel LiveData holds, so every change goes through that one LiveData: the initial
 * argument, a pick made in SelectAgentListFragment through the activity-scoped ExtraViewModel, or
 * the delete button. After a successful submit it asks the activity-scoped detail view model to
 * reload roles and rental detail, then pops itself.
 */
package com.example.yunjj.app_business.ui.fragment.rent;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.MaintainerVO;
import cn.calmeto.http.model.agent.rent.vo.RentalMaintainVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentRhSetRoleBinding;
import com.example.yunjj.app_business.ui.fragment.SelectAgentListFragment;
import com.example.yunjj.app_business.ui.fragment.second_hand.entering.helper.UIEnteringHelper;
import com.example.yunjj.app_business.viewModel.rent.RHSetOrEditRoleViewModel;
import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.Locale;

import razerdp.util.KeyboardUtils;

public class RHSetOrEditRoleFragment extends BaseFragment implements View.OnClickListener {

    private FragmentRhSetRoleBinding binding;
    /**
     * Avatar width and height in pixels, converted from 50dp once per instance and passed to the
     * head image loader.
     */
    private final int IMG_SIZE = DensityUtil.dp2px(50);
    private static final int MAX_CONTENT_LENGTH = 200;

    private RHSetOrEditRoleViewModel viewModel;
    private RentHouseDetailViewModel detailViewModel;
    private SelectAgentListFragment.ExtraViewModel extraViewModel;

    /**
     * Serializes the agent to JSON under "model" and the type under "type". It then adds the
     * fragment over R.id.fragmentContainer with a back-stack entry, so finishFragment can pop it;
     * commitAllowingStateLoss lets the add go through even after the activity has saved its state.
     */
    public static void start(FragmentActivity activity, MaintainerVO model, int type) {
        RHSetOrEditRoleFragment fragment = new RHSetOrEditRoleFragment();
        Bundle bundle = new Bundle();
        String bean = JsonUtil.beanToJson(model);
        bundle.putString("model", bean);
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        FragmentManager fm = activity.getSupportFragmentManager();
        fm.beginTransaction()
                .add(R.id.fragmentContainer, fragment, "RHSetOrEditRoleFragment")
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The detail and extra view models are activity-scoped, so this fragment shares them with
        // the detail screen and with SelectAgentListFragment, while its own selection state lives
        // only as long as this fragment.
        viewModel = getFragmentScopeViewModel(RHSetOrEditRoleViewModel.class);
        detailViewModel = getActivityScopeViewModel(RentHouseDetailViewModel.class);
        extraViewModel = getActivityScopeViewModel(SelectAgentListFragment.ExtraViewModel.class);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = FragmentRhSetRoleBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusHeightUtil.setMargin(baseActivity, binding.rlToolbar);
        StatusBarUtil.setLightMode(baseActivity);

        Bundle arguments = getArguments();
        if (arguments != null) {
            String model = arguments.getString("model");
            if (!TextUtils.isEmpty(model)) {
                // The JSON written by start is parsed back as RentalMaintainVO; an empty or
                // missing string leaves defModel as it was.
                viewModel.defModel = JsonUtil.jsonToBean(RentalMaintainVO.class,model);
            }
            // A missing type falls back to 0, which the submit handler rejects because it accepts
            // only 2 and 4.
            viewModel.setAgentType = arguments.getInt("type",0);
        }

        binding.tvToolBarTitle.setText("添加/变更角色");
        // Because start adds the fragment rather than replacing, the screen below stays in place;
        // a clickable root consumes touches so they do not reach it.
        binding.getRoot().setClickable(true);

        UIEnteringHelper.addStar(binding.tvLabel1);

        // The counter starts at 0/200, and the LengthFilter caps input at 200 characters, so the
        // counter never passes 200/200.
        binding.tvNumber.setText(String.format(Locale.CHINA, "%d/%d", 0, MAX_CONTENT_LENGTH));
        binding.etReason.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_CONTENT_LENGTH)});

        bindListener();
        bindObserve();

        // Pushing the initial agent, possibly null, through setModel lets configUser draw the
        // first state; null shows the add entry and a disabled submit button.
        viewModel.setModel.setValue(viewModel.defModel);
    }

    private void bindObserve() {
        viewModel.setModel.observe(getViewLifecycleOwner(), this::configUser);

        // A pick made in the agent list screen arrives through the activity-scoped LiveData and
        // replaces the current selection.
        extraViewModel.selectedAgentData.observe(getViewLifecycleOwner(), maintainerVO -> {
            viewModel.setModel.setValue(maintainerVO);
        });

        viewModel.resultEditKeyMen.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            // A non-null message counts as success; an empty message skips the toast but still
            // refreshes and closes.
            if (result.isSuccess() && result.getData() != null) {
                if (!TextUtils.isEmpty(result.getData())) {
                    toast(result.getData());
                }
                // Both reloads run on the activity-scoped detail view model, so the screen
                // underneath shows the new role once this fragment is popped.
                detailViewModel.getRoleList(false);
                detailViewModel.getRentalDetail(false);
                finishFragment();
            }
        });

    }

    /**
     * Switches between the add entry and the agent card depending on whether a selection exists;
     * submit is enabled only when there is a selection.
     */
    private void configUser(@Nullable MaintainerVO model) {
        boolean hasMaintainer = model != null;
        binding.tvSubmit.setEnabled(hasMaintainer);

        binding.llAddAgent.setVisibility(hasMaintainer ? View.GONE : View.VISIBLE);

        binding.groupAgent.setVisibility(hasMaintainer ? View.VISIBLE : View.GONE);

        binding.tvAgentNumber.setVisibility(hasMaintainer ? View.VISIBLE : View.GONE);

        displayUser(model);
    }

    private void displayUser(@Nullable MaintainerVO model) {
        if (model == null) return;
        AppImageUtil.loadHead(this, binding.ivHead, model.headImage, IMG_SIZE, IMG_SIZE);

        // Role 2 gets one label, and every other value, including an unset role, gets the other.
        if (model.role == 2) {
            binding.tvIdRole.setText("店东");
        } else {
            binding.tvIdRole.setText("经纪人");
        }

        binding.tvAgentName.setText(model.agentName);
        // Phone visibility is set again here after configUser, so an agent with no phone has the
        // number row hidden.
        if (TextUtils.isEmpty(model.phone)) {
            binding.tvAgentNumber.setVisibility(View.GONE);
        } else {
            binding.tvAgentNumber.setVisibility(View.VISIBLE);
            binding.tvAgentNumber.setText(model.phone);
        }

        // Builds "dept(brand)": deptName "A" with brandName "B" gives "A(B)", a brand alone gives
        // "(B)", and neither gives an empty line.
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(model.deptName)) {
            builder.append(model.deptName);
        }
        if (!TextUtils.isEmpty(model.brandName)) {
            builder.append("(").append(model.brandName).append(")");
        }

        binding.tvDeptName.setText(builder.toString());
    }

    private void bindListener() {
        binding.ivBack.setOnClickListener(this);
        binding.flAgentDelete.setOnClickListener(this);
        binding.llAddAgent.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);

        binding.etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) return;
                binding.tvNumber.setText(String.format(Locale.CHINA, "%d/%d", s.length(), MAX_CONTENT_LENGTH));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Repeated taps on the same view within the debounce window are dropped.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        int id = v.getId();
        if (id == R.id.ivBack) {
            finishFragment();
        } else if (id == R.id.flAgentDelete) {
            // Clearing the selection runs configUser with null, which brings back the add entry
            // and disables submit.
            viewModel.setModel.setValue(null);
        } else if (id == R.id.tvSubmit) {
            // The request needs the rental id and the department id from the detail loaded by the
            // detail view model, so submit stops here if either is missing.
            if (detailViewModel.rentalId == 0 || detailViewModel.getDetailVOWithNullable() == null) {
                AppToastUtil.toast("信息获取失败");
                return;
            }

            String reason = TextViewUtils.getTextString(binding.etReason);
            MaintainerVO model = viewModel.setModel.getValue();
            // A null selection does nothing here; submit is disabled in that state anyway.
            if (model != null) {
                if (viewModel.setAgentType == 2 || viewModel.setAgentType == 4) {
                    viewModel.editRentMaintainerAndKeyMan(detailViewModel.rentalId, detailViewModel.getDetailVO().departmentId, model.agentId, reason);
                } else {
                    AppToastUtil.toast("操作有误，请返回重新操作！");
                }
            }
        } else if (id == R.id.llAddAgent) {
            // Opens the agent picker in the same container; its choice comes back through
            // extraViewModel.selectedAgentData.
            SelectAgentListFragment.start(baseActivity, R.id.fragmentContainer, -1);
        }
    }

    /**
     * Closes the soft keyboard on the reason field before popping; the binding check covers calls
     * made after the view is gone.
     */
    private void finishFragment() {
        if (binding != null) {
            KeyboardUtils.close(binding.etReason);
        }
        getParentFragmentManager().popBackStack();
    }
}
