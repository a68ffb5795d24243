/*
 * A full-screen form for applying to see a rental listing's room number. The user picks one of
 * four viewing periods and writes a reason, and the request goes to a reviewer. start() passes the
 * listing id as an argument, and onViewCreated copies it into both view models, then asks the
 * activity-scoped detail view model to load the listing. That load chooses the reviewer shown on
 * screen. A tap on a period writes an index from 0 to 3 into selectedTimeIndex, and its observer
 * restyles the four options. Submit checks id, reviewer and reason before calling applyView; on
 * success the fragment pops and the host activity is told, if it implements
 * OnApplySuccessListener.
 */
package com.example.yunjj.app_business.ui.fragment.rent;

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

import cn.calmeto.http.model.agent.rent.vo.RentalHouseDetailVO;
import cn.calmeto.http.model.agent.rent.vo.RentalMaintainVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentRhApplyLookNumberBinding;
import com.example.yunjj.app_business.viewModel.rent.RHApplyLookNumberViewModel;
import com.example.yunjj.app_business.viewModel.rent.RentHouseDetailViewModel;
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

public class RHApplyLookNumberFragment extends BaseFragment implements View.OnClickListener {

    /******************************* Fragment 跳转 *********************************/
    public static void start(FragmentActivity activity, int id) {
        // The fragment is added on top of fragmentContainer rather than replacing it, so the
        // previous screen stays underneath. setClickable(true) in onViewCreated stops touches from
        // falling through to it.
        RHApplyLookNumberFragment fragment = new RHApplyLookNumberFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        // commitAllowingStateLoss lets this run even after the activity has saved its state; the
        // transaction may then be lost on restore.
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.fragmentContainer, fragment, "RHApplyLookNumberFragment")
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    /******************************* view对象定义区 ********************************/
    private FragmentRhApplyLookNumberBinding binding;

    /******************************* viewModel对象定义区 *****************************/
    private RHApplyLookNumberViewModel viewModel;
    /**
     * Activity-scoped, so it is shared with the other screens of the same activity; its rentalId
     * is overwritten here with this listing's id.
     */
    private RentHouseDetailViewModel detailViewModel;

    /******************************* 全局变量定义区 *********************************/
    private int rentId;// 房源id

    /**
     * Latest non-null listing detail from a successful load.
     */
    private RentalHouseDetailVO rentDetailVO;

    /**
     * Caps the reason at 200 characters through a LengthFilter, and is the denominator of the
     * "n/200" counter.
     */
    private static final int MAX_CONTENT_LENGTH = 200;

    /**
     * 50dp converted to pixels, used as the requested size of the reviewer's head image.
     */
    private int imgWidth, imgHeight;// 获取到的head的宽高

    /**
     * 0.5dp in pixels; only the selected period option gets this border, and the others get 0.
     */
    private int timeTextBorderWidth = 0;

    /******************************* 生命周期方法区 *********************************/
    private OnApplySuccessListener applySucListener;

    /**
     * 回调
     */
    public interface OnApplySuccessListener {
        /**
         * Called with rentId after the apply request returns non-null data.
         */
        void OnApplySuccessListener(Integer id);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // If the host activity does not implement the interface, the cast throws and is caught.
        // The listener stays null, and success then only pops the fragment.
        try {
            applySucListener = (OnApplySuccessListener) context;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fragment scope holds this form's state (id, reviewer, period index); activity scope
        // shares the listing detail.
        viewModel = getFragmentScopeViewModel(RHApplyLookNumberViewModel.class);
        detailViewModel = getActivityScopeViewModel(RentHouseDetailViewModel.class);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentRhApplyLookNumberBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        StatusHeightUtil.setMargin(baseActivity, binding.rlToolbar);
        StatusBarUtil.setLightMode(baseActivity);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 when the key is missing, which makes submit stop with the "信息获取失败"
            // toast.
            rentId = bundle.getInt("id");
            viewModel.id = rentId;
            detailViewModel.rentalId = rentId;
        }

        imgWidth = DensityUtil.dp2px(baseActivity, 50f);
        imgHeight = DensityUtil.dp2px(baseActivity, 50f);

        timeTextBorderWidth = DensityUtil.dp2px(baseActivity, 0.5f);

        binding.getRoot().setClickable(true);

        // 设置是否必填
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

        // 初始的输入编号
        binding.tvNumber.setText(String.format(Locale.CHINA,"%d/%d", 0, MAX_CONTENT_LENGTH));
        //输入框输入限制
        binding.etCause.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_CONTENT_LENGTH)});

        // 设置规则文本
        binding.tvRuleContext.setText("注：经房源维护人同意后，将获取房号的查看权限\n在具备房号查看权限期间，会同时具备以下权限：\n1、可通过无忧经纪人APP，以虚拟号拨打业主电话\n2、可添加该房源的跟进单");

        bindListener();
        bindObserve();

        // The result comes back through detailsModelLiveData, observed in bindObserve, which ends
        // in showAgent.
        detailViewModel.getRentalDetail(true);
    }

    /**
     * Picks the reviewer. For example, with maintainVO null and ownerList [A, B], A is used; if
     * both are missing, the agent block is hidden and submit shows "未指定审核人".
     */
    private void showAgent(RentalHouseDetailVO detailVO) {

        RentalMaintainVO maintainVO = detailVO.maintainVO;
        if(maintainVO == null) {
            // 如果维护人为空，取第一个委托人
            List<RentalMaintainVO> ownerList = detailVO.ownerList;
            if(ownerList != null && !ownerList.isEmpty()) {
                maintainVO = ownerList.get(0);
            }
        }

        // Stored so that onClick can read the reviewer's agentId at submit time.
        viewModel.maintainVO = maintainVO;

        if(viewModel.maintainVO != null) {
            // 显示
            binding.groupAgent.setVisibility(View.VISIBLE);
            // Made visible here, but displayUser hides it again when the reviewer has no phone.
            binding.tvAgentNumber.setVisibility(View.VISIBLE);

            displayUser(viewModel.maintainVO);
        } else {
            // 隐藏
            binding.groupAgent.setVisibility(View.GONE);
            binding.tvAgentNumber.setVisibility(View.GONE);
        }
    }

    /************************************* 观察者方法区 *********************************/
    private void bindObserve() {
        detailViewModel.detailsModelLiveData.observe(getViewLifecycleOwner(), detail -> {
            handleDefaultLoad(detail);
            // Loading emissions stop here; only a success with non-null data updates the reviewer,
            // and other outcomes change nothing beyond handleDefaultLoad.
            if(detail.isLoad()) {
                return;
            }

            if(detail.isSuccess()) {
                RentalHouseDetailVO detailVO = detail.getData();
                if(detailVO != null) {
                    rentDetailVO = detailVO;
                    showAgent(rentDetailVO);
                }
            }
        });

        viewModel.resultApply.observe(getViewLifecycleOwner(), loadResultModel -> {
            handleDefaultLoad(loadResultModel);

            // Success counts only when data is non-null. The fragment pops first, then the host is
            // notified with rentId.
            if(loadResultModel.isSuccess()) {
                if(loadResultModel.getData() != null) {
                    // 申请信息提交成功
                    finishFragment();
                    if(applySucListener != null) {
                        applySucListener.OnApplySuccessListener(rentId);
                    }
                }
            }
        });

        // Index 0 to 3 maps to the 3, 7, 10 and 15 day options. The selected one gets theme text
        // colour, a light blue background and the border; the rest are grey with no border. For
        // example, index 2 highlights only tvTenDay.
        viewModel.selectedTimeIndex.observe(getViewLifecycleOwner(), integer -> {
            binding.tvThreeDay.setTextColor(getAppColor(integer == 0 ? R.color.theme_color : R.color.color_666666));
            binding.tvThreeDay.setBackgroundColor(integer == 0 ? 0xFFEBEFFA : 0xFFF2F2F2);
            binding.tvThreeDay.setBorderWidth(integer == 0 ? timeTextBorderWidth : 0);
            binding.tvSevenDay.setTextColor(getAppColor(integer == 1 ? R.color.theme_color : R.color.color_666666));
            binding.tvSevenDay.setBackgroundColor(integer == 1 ? 0xFFEBEFFA : 0xFFF2F2F2);
            binding.tvSevenDay.setBorderWidth(integer == 1 ? timeTextBorderWidth : 0);
            binding.tvTenDay.setTextColor(getAppColor(integer == 2 ? R.color.theme_color : R.color.color_666666));
            binding.tvTenDay.setBackgroundColor(integer == 2 ? 0xFFEBEFFA : 0xFFF2F2F2);
            binding.tvTenDay.setBorderWidth(integer == 2 ? timeTextBorderWidth : 0);
            binding.tvFifteenDay.setTextColor(getAppColor(integer == 3 ? R.color.theme_color : R.color.color_666666));
            binding.tvFifteenDay.setBackgroundColor(integer == 3 ? 0xFFEBEFFA : 0xFFF2F2F2);
            binding.tvFifteenDay.setBorderWidth(integer == 3 ? timeTextBorderWidth : 0);
        });
    }

    /**
     * Fills the reviewer card. For the department line, deptName "A" with brandName "B" gives
     * "A(B)", brand alone gives "(B)", and neither gives an empty line.
     */
    private void displayUser(RentalMaintainVO item) {
        AppImageUtil.loadHead(this, binding.ivHead, item.headImage, imgWidth, imgHeight);
        binding.tvAgentName.setText(item.agentName);

        if(TextUtils.isEmpty(item.phone)) {
            binding.tvAgentNumber.setVisibility(View.GONE);
        } else {
            binding.tvAgentNumber.setVisibility(View.VISIBLE);
            binding.tvAgentNumber.setText(item.phone);
        }

        StringBuilder builder = new StringBuilder();
        if(!TextUtils.isEmpty(item.deptName)) {
            builder.append(item.deptName);
        }
        if(!TextUtils.isEmpty(item.brandName)) {
            builder.append("(").append(item.brandName).append(")");
        }
        binding.tvDeptName.setText(builder.toString());
    }

    /************************************ 内部触发方法区 *******************************/
    private void bindListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        binding.etCause.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Guards the length read below; otherwise the counter mirrors the current length
                // against the 200 cap.
                if(s == null) {
                    return;
                }
                binding.tvNumber.setText(String.format(Locale.CHINA,"%d/%d", s.length(), MAX_CONTENT_LENGTH));
            }
        });

        // All four period options share onClick, which tells them apart by view id.
        binding.tvThreeDay.setOnClickListener(this);
        binding.tvSevenDay.setOnClickListener(this);
        binding.tvTenDay.setOnClickListener(this);
        binding.tvFifteenDay.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // When the debounce helper returns false, the click is dropped.
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }

        int id = view.getId();
        if (id == R.id.ivBack) {
            // 返回
            finishFragment();

        } else if (id == R.id.tvThreeDay) {
            // 查看3天
            viewModel.selectedTimeIndex.setValue(0);

        } else if (id == R.id.tvSevenDay) {
            // 查看7天
            viewModel.selectedTimeIndex.setValue(1);

        } else if (id == R.id.tvTenDay) {
            // 查看10天
            viewModel.selectedTimeIndex.setValue(2);

        } else if(id == R.id.tvFifteenDay) {
            // 查看15天
            viewModel.selectedTimeIndex.setValue(3);

        } else if (id == R.id.tvSubmit) {
            // 提交申请信息
            if(viewModel.id == 0) {
                AppToastUtil.toast("信息获取失败");
            } else if(viewModel.maintainVO == null) {
                AppToastUtil.toast("未指定审核人");
            } else {
                String content = TextViewUtils.getTextString(binding.etCause);
                // The period is read from the view model before the reason is checked.
                int applyDays = viewModel.getApplyDays();
                if(TextUtils.isEmpty(content)) {
                    AppToastUtil.toast("请填写原因");
                } else {
                    // Sends the listing id, the reviewer's agentId, the reason text and the period
                    // in days.
                    viewModel.applyView(viewModel.id, viewModel.maintainVO.agentId, content, applyDays);
                }
            }
        }
    }

    /**
     * Closes the soft keyboard from the reason field before popping this fragment's back stack
     * entry. binding is null only before the view was inflated.
     */
    private void finishFragment() {
        if(binding != null) {
            KeyboardUtils.close(binding.etCause);
        }
        getParentFragmentManager().popBackStack();
    }
}
