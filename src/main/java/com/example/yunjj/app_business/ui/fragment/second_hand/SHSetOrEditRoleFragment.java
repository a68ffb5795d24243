/*
 * Lets the user choose one agent and enter a reason, then submits that agent as a role change for
 * the house loaded in the activity-scoped detail view model. `start` packs the initial agent (as
 * JSON) and a type into the arguments and adds the fragment on top of the back stack.
 * `onViewCreated` unpacks both into the fragment-scoped view model and seeds `setModel`, whose
 * observer switches the card between an empty "add" placeholder and the agent details. Picking an
 * agent in `SelectAgentListFragment` comes back through the shared `ExtraViewModel` into
 * `setModel`. A successful submit reloads the role list and detail and pops this fragment.
 */
package com.example.yunjj.app_business.ui.fragment.second_hand;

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
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.MaintainerVO;
import cn.calmeto.http.model.agent.sh.vo.ShMaintainerVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentShSetRoleBinding;
import com.example.yunjj.app_business.ui.fragment.SelectAgentListFragment;
import com.example.yunjj.app_business.viewModel.second_hand.SHDetailViewModel;
import com.example.yunjj.app_business.viewModel.second_hand.SHSetOrEditRoleViewModel;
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

public class SHSetOrEditRoleFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The same limit drives the counter text and the `LengthFilter`, so the counter can never show
     * more than 200/200.
     */
    private static final int MAX_CONTENT_LENGTH = 200;
    /**
     * Avatar load size in pixels, converted from 50dp once per fragment instance.
     */
    private final int IMG_SIZE = DensityUtil.dp2px(50);
    private FragmentShSetRoleBinding binding;

    private SHSetOrEditRoleViewModel viewModel;
    private SHDetailViewModel detailViewModel;

    /**
     * Activity-scoped, so the agent picker and this screen see the same instance; its
     * `selectedAgentData` carries the picked agent back here.
     */
    private SelectAgentListFragment.ExtraViewModel extraViewModel;

    public SHSetOrEditRoleFragment() {
        super();
    }

    /**
     * `type` becomes `setAgentType`; submit only proceeds for 2, 4 or 6.
     */
    public static void start(@NonNull FragmentActivity activity, MaintainerVO model, int type) {
        SHSetOrEditRoleFragment fragment = new SHSetOrEditRoleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("model", JsonUtil.beanToJson(model));
        bundle.putInt("type", type);
        fragment.setArguments(bundle);

        // The fragment is added rather than replaced, so the screen underneath stays in the
        // container; `commitAllowingStateLoss` still commits after state is saved, but the
        // transaction may be lost if the activity is restored.
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.fragmentContainer, fragment, "SHSetOrEditRoleFragment")
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Per-screen state lives at fragment scope; the detail and picker view models are activity
        // scope so they are shared with other screens.
        viewModel = getFragmentScopeViewModel(SHSetOrEditRoleViewModel.class);
        detailViewModel = getActivityScopeViewModel(SHDetailViewModel.class);
        extraViewModel = getActivityScopeViewModel(SelectAgentListFragment.ExtraViewModel.class);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentShSetRoleBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        StatusHeightUtil.setMargin(baseActivity, binding.rlToolbar);
        StatusBarUtil.setLightMode(baseActivity);

        Bundle arguments = getArguments();
        if (arguments != null) {
            String json = arguments.getString("model");
            if (!TextUtils.isEmpty(json)) {
                // Skipped for a missing or empty string, leaving `defModel` at its existing value.
                viewModel.defModel = JsonUtil.jsonToBean(ShMaintainerVO.class, json);
            }
            viewModel.setAgentType = arguments.getInt("type", 0);
        }

        binding.tvToolBarTitle.setText("添加/变更角色");

        // A clickable root consumes touches, so taps do not reach the added-over screen below.
        binding.getRoot().setClickable(true);
        // Shows 0/200 before the text watcher has fired.
        binding.tvNumber.setText(String.format(Locale.CHINA, "%d/%d", 0, MAX_CONTENT_LENGTH));
        binding.etReason.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_CONTENT_LENGTH)});


        bindListener();
        bindObserve();

        // Runs after `bindObserve`, so `configUser` fires at once with the default agent, or null
        // to show the add placeholder.
        viewModel.setModel.setValue(viewModel.defModel);
    }


    private void bindObserve() {
        viewModel.setModel.observe(getViewLifecycleOwner(), this::configUser);

        // Any agent published by the picker replaces the current selection.
        extraViewModel.selectedAgentData.observe(getViewLifecycleOwner(), model -> {
            viewModel.setModel.setValue(model);
        });

        // Only a success carrying `Boolean.TRUE` closes the screen; a false or failed result
        // leaves it open. The detail data is reloaded before popping so the previous screen shows
        // the new role.
        viewModel.resultEditKeyMen.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            if (result.isSuccess() && result.getData() != null && result.getData()) {
                detailViewModel.getRoleList(false);
                detailViewModel.getSHDetail(false);
                finishFragment();
            }
        });
    }

    /**
     * A null model disables submit and shows the add button instead of the agent group.
     */
    private void configUser(MaintainerVO model) {
        binding.tvSubmit.setEnabled(model != null);

        boolean isSelect = model != null;
        binding.llAddAgent.setVisibility(isSelect ? View.GONE : View.VISIBLE);
        binding.groupAgent.setVisibility(isSelect ? View.VISIBLE : View.GONE);
        // This visibility is overridden in `displayUser` when the phone is empty.
        binding.tvAgentNumber.setVisibility(isSelect ? View.VISIBLE : View.GONE);

        displayUser(model);
    }

    private void displayUser(MaintainerVO model) {
        if (model == null) {
            return;
        }

        AppImageUtil.loadHead(this, binding.ivHead, model.headImage, IMG_SIZE, IMG_SIZE);

        // Role 2 gets the shop-owner label; any other value gets the agent label.
        if (model.role == 2) {
            binding.tvIdRole.setText("店东");
        } else {
            binding.tvIdRole.setText("经纪人");
        }
        binding.tvAgentName.setText(model.agentName);

        if (TextUtils.isEmpty(model.phone)) {
            binding.tvAgentNumber.setVisibility(View.GONE);
        } else {
            binding.tvAgentNumber.setVisibility(View.VISIBLE);
            binding.tvAgentNumber.setText(model.phone);
        }

        // For example, deptName "A" and brandName "B" give "A(B)", only a brand gives "(B)", and
        // both empty give an empty string.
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
                if (s == null) {
                    return;
                }
                // Updated after every edit; the length filter keeps the count at 200 or below.
                binding.tvNumber.setText(String.format(Locale.CHINA, "%d/%d", s.length(), MAX_CONTENT_LENGTH));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Drops repeated taps on the same view within the debounce window.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        int id = v.getId();
        if (id == R.id.ivBack) {
            finishFragment();
        } else if (id == R.id.flAgentDelete) {
            // Clearing the selection runs `configUser(null)`, which disables submit again.
            viewModel.setModel.setValue(null);
        } else if (id == R.id.tvSubmit) {
            // Needs the house id and detail from the detail screen; without them there is no
            // department id to send.
            if (detailViewModel.id == 0 || detailViewModel.data == null) {
                AppToastUtil.toast("信息获取失败");
                return;
            }

            //角色变更
            String remark = TextViewUtils.getTextString(binding.etReason);
            MaintainerVO setModel = viewModel.setModel.getValue();
            // Submit is already disabled when nothing is selected; this guards a tap that races
            // the state change.
            if (setModel == null) {
                return;
            }

            // Any other type only shows an error toast and stays on this screen.
            if (viewModel.setAgentType == 2 ||
                    viewModel.setAgentType == 4 ||
                    viewModel.setAgentType == 6) {
                // Sends the loaded house id, its department id, the chosen agent's id and the
                // possibly empty reason.
                viewModel.editKeyMen(detailViewModel.id, detailViewModel.data.getDepartmentId(),
                        setModel.agentId, remark);
            } else {
                AppToastUtil.toast("操作有误，请返回重新操作！");
            }
        } else if (id == R.id.llAddAgent) {
            // The picker's choice returns asynchronously through `extraViewModel`, not through a
            // return value.
            SelectAgentListFragment.start(baseActivity, R.id.fragmentContainer, -1);
        }
    }

    private void finishFragment() {
        // `binding` is checked before the keyboard is closed; the back-stack pop runs either way.
        if (binding != null) {
            KeyboardUtils.close(binding.etReason);
        }
        getParentFragmentManager().popBackStack();
    }
}
