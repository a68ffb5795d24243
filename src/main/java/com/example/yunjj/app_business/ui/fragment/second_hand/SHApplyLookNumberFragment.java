/*
 * Shows a form, added on top of the activity's back stack by start, for applying to view a
 * second-hand listing's number: the user picks one of four durations, types a reason of up to 200
 * characters and submits it to a reviewing agent. The listing id arrives in the "id" argument and
 * is stored on the fragment-scoped view model. Listing details come from the activity-scoped
 * SHDetailViewModel and are requested only when it holds none yet. showAgent picks the reviewer
 * from those details, and onClick checks id, reviewer and reason before calling applyView. On
 * success the shared view model reloads the apply status and the fragment pops itself.
 */
package com.example.yunjj.app_business.ui.fragment.second_hand;

import android.content.Context;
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

import cn.calmeto.http.model.agent.sh.vo.ShMaintainerVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectDetailVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentShApplyLookNumberBinding;
import com.example.yunjj.app_business.viewModel.second_hand.SHApplyLookNumberViewModel;
import com.example.yunjj.app_business.viewModel.second_hand.SHDetailViewModel;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;
import java.util.Locale;

import razerdp.util.KeyboardUtils;

/**
 * 申请看号
 */
public class SHApplyLookNumberFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Caps the reason both through the LengthFilter on etCause and as the denominator of the
     * counter text, e.g. "0/200".
     */
    private static final int MAX_CONTENT_LENGTH = 200;

    private FragmentShApplyLookNumberBinding binding;

    /**
     * The fragment is added, not replaced, into fragmentContainer with addToBackStack, so
     * finishFragment's popBackStack removes it and shows what was beneath.
     */
    public static void start(FragmentActivity activity, int id) {
        SHApplyLookNumberFragment fragment = new SHApplyLookNumberFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        activity.getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.fragmentContainer, fragment, SHApplyLookNumberFragment.class.getSimpleName())
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    private SHApplyLookNumberViewModel viewModel;
    private SHDetailViewModel detailViewModel;

    /**
     * Assigned in onAttach only when the host context implements the interface; otherwise it stays
     * null.
     */
    private OnApplySuccessListener applySucListener;

    private int imgWidth;
    private int imgHeight;

    /**
     * Set to 0.5dp in pixels in onViewCreated and used as the border width of the selected
     * duration option.
     */
    private int timeTextBorderWidth = 0;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // 获取 Activity 实现的接口
        try {
            // The cast throws ClassCastException when the context does not implement the
            // interface; the exception is caught and printed, leaving the listener null.
            applySucListener = (OnApplySuccessListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = getFragmentScopeViewModel(SHApplyLookNumberViewModel.class);
        // Activity scope shares the listing details and apply status with other fragments of the
        // same activity, such as SHContactListFragment.
        detailViewModel = getActivityScopeViewModel(SHDetailViewModel.class);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = FragmentShApplyLookNumberBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        StatusHeightUtil.setMargin(baseActivity, binding.rlToolbar);
        StatusBarUtil.setLightMode(baseActivity);

        Bundle bundle = getArguments();
        // Without arguments viewModel.id is left unchanged, and onClick refuses to submit while it
        // is 0.
        if (bundle != null) {
            viewModel.id = bundle.getInt("id");
        }

        imgWidth = DensityUtil.dp2px(baseActivity, 50);
        imgHeight = DensityUtil.dp2px(baseActivity, 50);

        timeTextBorderWidth = DensityUtil.dp2px(baseActivity, 0.5f);

        // 阻断点击事件穿透
        binding.getRoot().setClickable(true);

        // Builds each required-field label as a red asterisk followed by grey label text.
        SpanUtils.with(binding.tvLabelTime)
                .append("*")
                .setForegroundColor(0xFFF94441)

                .append("查看时长")
                .setForegroundColor(0xFF333333)

                .create();

        SpanUtils.with(binding.tvLabelCause)
                .append("*")
                .setForegroundColor(0xFFF94441)

                .append("申请原因")
                .setForegroundColor(0xFF333333)

                .create();

        // The counter starts at 0/200; the TextWatcher in bindListener keeps it in step with
        // typing.
        binding.tvNumber.setText(String.format(Locale.CHINA, "%d/%d", 0, MAX_CONTENT_LENGTH));
        binding.etCause.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_CONTENT_LENGTH)});

        // Listeners and observers are attached before the detail and rule requests below are made.
        bindListener();
        bindObserve();

        // Reuses details already loaded into the shared view model; otherwise requests them, and
        // the detailData observer calls showAgent when they arrive.
        if (detailViewModel.data != null) {
            showAgent();
        } else {
            detailViewModel.getSHDetail(true, viewModel.id);
        }

        // The rule text is requested on every view creation and shown by the ruleResult observer.
        viewModel.getRule(viewModel.id);
    }

    /**
     * Picks the reviewer: the maintainer from the details, or, when that is null, the first entry
     * of the owner list; with neither, viewModel.maintainVO becomes null, the agent views are
     * hidden and onClick refuses to submit.
     */
    private void showAgent() {
        // 经纪人
        ShMaintainerVO maintainVO = detailViewModel.data.getMaintainVO();
        if (maintainVO == null) {
            List<ShMaintainerVO> ownerList = detailViewModel.data.getOwnerList();
            if (ownerList != null && !ownerList.isEmpty()) {
                maintainVO = ownerList.get(0);
            }
        }
        viewModel.maintainVO = maintainVO;
        if (viewModel.maintainVO != null) {
            binding.groupAgent.setVisibility(View.VISIBLE);
            binding.tvAgentNumber.setVisibility(View.VISIBLE);

            // displayUser may hide tvAgentNumber again when the phone is empty, overriding the
            // VISIBLE set just above.
            displayUser(viewModel.maintainVO);
        } else {
            binding.groupAgent.setVisibility(View.GONE);
            binding.tvAgentNumber.setVisibility(View.GONE);
        }
    }

    private void bindObserve() {
        detailViewModel.detailData.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                if (result.getData() != null) {
                    ShProjectDetailVO data = result.getData();
                    // Storing the details and id in the shared view model lets later openings skip
                    // the request in onViewCreated.
                    detailViewModel.data = data;
                    detailViewModel.id = data.getId();

                    showAgent();
                }
            }
        });

        viewModel.resultApply.observe(getViewLifecycleOwner(), httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isSuccess()) {
                if (httpResult.getData() != null) {
                    // Reloads the apply status on the shared view model before closing, so its
                    // observers get the new status.
                    detailViewModel.getShApplyStatus(viewModel.id);

                    finishFragment();
                }
            }
        });

        viewModel.ruleResult.observe(getViewLifecycleOwner(), httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isSuccess()) {
                if (httpResult.getData() != null) {
                    binding.tvRuleContext.setText(httpResult.getData().content);
                }
            }
        });

        // Highlights the option whose index matches (0 tvThreeDay, 1 tvSevenDay, 2 tvTenDay, 3
        // tvFifteenDay) with theme text colour, light blue background and the 0.5dp border; the
        // other three get grey text, grey background and no border, and an index outside 0 to 3
        // leaves all four unhighlighted.
        viewModel.selectedTimeIndex.observe(getViewLifecycleOwner(), index -> {
            binding.tvThreeDay.setTextColor(getAppColor(index == 0 ? R.color.theme_color : R.color.color_666666));
            binding.tvThreeDay.setBackgroundColor(index == 0 ? 0xFFEBEFFA : 0xFFF2F2F2);
            binding.tvThreeDay.setBorderWidth(index == 0 ? timeTextBorderWidth : 0);

            binding.tvSevenDay.setTextColor(getAppColor(index == 1 ? R.color.theme_color : R.color.color_666666));
            binding.tvSevenDay.setBackgroundColor(index == 1 ? 0xFFEBEFFA : 0xFFF2F2F2);
            binding.tvSevenDay.setBorderWidth(index == 1 ? timeTextBorderWidth : 0);

            binding.tvTenDay.setTextColor(getAppColor(index == 2 ? R.color.theme_color : R.color.color_666666));
            binding.tvTenDay.setBackgroundColor(index == 2 ? 0xFFEBEFFA : 0xFFF2F2F2);
            binding.tvTenDay.setBorderWidth(index == 2 ? timeTextBorderWidth : 0);

            binding.tvFifteenDay.setTextColor(getAppColor(index == 3 ? R.color.theme_color : R.color.color_666666));
            binding.tvFifteenDay.setBackgroundColor(index == 3 ? 0xFFEBEFFA : 0xFFF2F2F2);
            binding.tvFifteenDay.setBorderWidth(index == 3 ? timeTextBorderWidth : 0);
        });
    }

    /**
     * 展示经纪人
     *
     * @param maintainer 经纪人数据
     */
    private void displayUser(ShMaintainerVO maintainer) {
        // The head image is loaded at the 50dp by 50dp size computed in onViewCreated.
        AppImageUtil.loadHead(this, binding.ivHead, maintainer.headImage, imgWidth, imgHeight);

        binding.tvAgentName.setText(maintainer.agentName);

        if (TextUtils.isEmpty(maintainer.phone)){
            binding.tvAgentNumber.setVisibility(View.GONE);
        } else {
            binding.tvAgentNumber.setVisibility(View.VISIBLE);
            binding.tvAgentNumber.setText(maintainer.phone);
        }

        // Builds the department line as "dept(brand)", e.g. dept "A" and brand "B" give "A(B)"; an
        // empty part is left out, and both empty give an empty string.
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(maintainer.deptName)) {
            builder.append(maintainer.deptName);

        }

        if (!TextUtils.isEmpty(maintainer.brandName)) {
            builder.append("(")
                    .append(maintainer.brandName)
                    .append(")");
        }
        binding.tvDeptName.setText(builder.toString());
    }

    private void bindListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);

        binding.etCause.addTextChangedListener(new TextWatcher() {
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

        binding.tvThreeDay.setOnClickListener(this);
        binding.tvSevenDay.setOnClickListener(this);
        binding.tvTenDay.setOnClickListener(this);
        binding.tvFifteenDay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A tap is dropped when DebouncedHelper.isDeBounceTrack returns false.
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        int viewId = v.getId();
        if (viewId == R.id.ivBack) {
            finishFragment();
        } else if (viewId == R.id.tvThreeDay) {
            viewModel.selectedTimeIndex.setValue(0);
        } else if (viewId == R.id.tvSevenDay) {
            viewModel.selectedTimeIndex.setValue(1);
        } else if (viewId == R.id.tvTenDay) {
            viewModel.selectedTimeIndex.setValue(2);
        } else if (viewId == R.id.tvFifteenDay) {
            viewModel.selectedTimeIndex.setValue(3);
        } else if (viewId == R.id.tvSubmit) {
            // Submission checks run in order: listing id, reviewer, then reason; the first failure
            // shows a toast and stops.
            if (viewModel.id == 0) {
                AppToastUtil.toast("信息获取失败");
                return;
            }

            if (viewModel.maintainVO == null) {
                AppToastUtil.toast("未指定审核人");
                return;
            }

            String context = TextViewUtils.getTextString(binding.etCause);
            // The day count comes from the view model's selected duration.
            int day = viewModel.getApplyDays();

            if (TextUtils.isEmpty(context)) {
                AppToastUtil.toast("请输入查看原因");
                return;
            }

            // Sends the listing id, the reviewer's agentId, the reason and the day count; the
            // resultApply observer handles the reply.
            viewModel.applyView(viewModel.id, viewModel.maintainVO.agentId, context, day);
        }
    }

    private void finishFragment() {
        // The null check skips closing the keyboard when the binding is gone, but the back stack
        // is still popped.
        if (binding != null) {
            KeyboardUtils.close(binding.etCause);
        }

        getParentFragmentManager().popBackStack();
    }

    /**
     * A callback the host activity may implement; onAttach keeps it in applySucListener.
     */
    public interface OnApplySuccessListener {
        void OnApplySuccessListener(Integer id);
    }
}
