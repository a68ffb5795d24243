/*
 * Collects the signing details of a second-hand deal on an entry form: the sign date, the deal
 * price and the contract price, whether there is a loan and its type, the down payment ratio,
 * notarization, the transfer and handover dates, the guaranty flag and notarization proof files.
 * initView wires the inputs and makes the loan-type row follow the loan radio. updateUIByDetail
 * copies a loaded order's SignDto into the widgets. fillEnteringParam reads the widgets back into
 * the shared view model's signCmd, and onClick opens the matching picker or choice dialog for a
 * tapped row.
 */
package com.example.yunjj.app_business.sh_deal.entering.fragment;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.shdeal.ShOrderDetailDto;
import cn.calmeto.http.model.shdeal.SignDto;

import com.example.yunjj.app_business.databinding.FragmentShDealEnteringSignInfoBinding;
import com.example.yunjj.app_business.sh_deal.entering.IShDealEnteringUpdateByDetail;
import com.example.yunjj.app_business.sh_deal.entering.constant.ShDealEnteringConstantEnum;
import com.example.yunjj.business.util.EditTextDoubleNumWatchUtil;
import com.solvitor.commonlib.util.NumberUtil;

/**
 * Implementing IShDealEnteringUpdateByDetail lets this page be refilled from an order detail. The
 * three getter overrides below hand the base class the container, scroll view and error text of
 * this layout.
 */
public class ShDealEnteringSignInfoFragment extends ShDealEnteringBaseFragment<FragmentShDealEnteringSignInfoBinding> implements IShDealEnteringUpdateByDetail {

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The inflated binding is kept in the field because every other method reads its rows
        // through it.
        binding = FragmentShDealEnteringSignInfoBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        // 初始化批量管理
        initBatch();

        // 初始化输入
        configInput();

        // 按钮依赖。
        binding.loanBool.getRadioGroup().setOnCheckedChangeListener((group, checkedId) -> {
            // The left radio means "has loan", so the loan-way row shows only then. The listener
            // is set before the default check in initView, so that first selection already sets
            // the row's visibility.
            if (binding.loanBool.getRadioLeft().getId() == checkedId) {
                binding.loanWay.setVisibility(View.VISIBLE);
            } else {
                binding.loanWay.setVisibility(View.GONE);
            }
        });
        // 默认更新
        binding.loanBool.getRadioGroup().check(binding.loanBool.getRadioLeft().getId());
    }

    /**
     * 处理输入
     */
    private void configInput() {
        configEditForPrice(binding.dealPrice.getViewOfContent());
        configEditForPrice(binding.contractPrice.getViewOfContent());
        configDownpaymentRatio();
    }

    /**
     * 配置输入框形式。
     */
    private void configDownpaymentRatio() {
        EditText editText = binding.downpaymentRatio.getViewOfContent();

        // A numeric keyboard with the decimal flag, so that ratios such as 12.5 can be typed.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                EditTextDoubleNumWatchUtil.doFilter(editText, s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A value ending in a point, such as "12.", is still being typed, so the range
                // check waits for the next digit.
                if (s.toString().endsWith(".")) {
                    return;
                }
                // 限制范围 0-100
                float value = NumberUtil.stringToFloat(s.toString());
                // For example, typing "150" parses to 150, which is above 100, so a toast is shown
                // and the field is cleared.
                if (value < 0 || value > 100) {
                    toast("首付比例范围0-100");
                    editText.setText("");
                }
            }
        });

    }

    @Override
    protected ViewGroup getScrollLayoutContainer() {
        return binding.layoutContainer;
    }

    @Override
    protected NestedScrollView getNestedScrollView() {
        return binding.scrollView;
    }

    @Override
    protected TextView getTvCheckError() {
        return binding.tvCheckError;
    }

    /**
     * Every value read here comes from what the widgets show at the time of the call. Dates are
     * turned into timestamps, and choice labels are mapped back to codes through
     * ShDealEnteringConstantEnum.
     */
    @Override
    protected void fillEnteringParam() {
        // 签约
        enteringViewModel.enteringCmd.signCmd.signDate = getDataTimeStamp(binding.signDate);
        // 成交价
        enteringViewModel.enteringCmd.signCmd.purchasePrice = toBigDecimal(binding.dealPrice.getContent());
        // 合同价
        enteringViewModel.enteringCmd.signCmd.contractPrice = toBigDecimal(binding.contractPrice.getContent());
        // 是否贷款
        enteringViewModel.enteringCmd.signCmd.setHasLoan(binding.loanBool.getRadioGroup().getCheckedRadioButtonId() == binding.loanBool.getRadioLeft().getId());
        // 贷款方式
        if (enteringViewModel.enteringCmd.signCmd.isHasLoan()) {
            // The loan type is read only when the loan radio is on "yes", which is judged by the
            // checked id and not by whether the row is visible.
            enteringViewModel.enteringCmd.signCmd.loanType = ShDealEnteringConstantEnum.loanType.getValueByName(binding.loanWay.getContent());
        } else {
            // With no loan the type is forced to 0, so a label left in the hidden loan-way row is
            // not carried into the command.
            enteringViewModel.enteringCmd.signCmd.loanType = 0;
        }
        // 首付
        enteringViewModel.enteringCmd.signCmd.downPaymentRatio = toBigDecimal(binding.downpaymentRatio.getContent());
        // 是否公证
        enteringViewModel.enteringCmd.signCmd.notarType = ShDealEnteringConstantEnum.notarType.getValueByName(binding.notarialInfo.getContent());
        // 最新交证时间
        enteringViewModel.enteringCmd.signCmd.latestTransferDate = getDataTimeStamp(binding.latestTransferDate);
        // 房屋交付时间
        enteringViewModel.enteringCmd.signCmd.planHandoverDate = getDataTimeStamp(binding.expectedDeliveryDate);
        // 是否他项
        enteringViewModel.enteringCmd.signCmd.hasGuaranty = ShDealEnteringConstantEnum.mortgageBool.getValueByName(binding.mortgageBool.getContent());
        // 公证
        enteringViewModel.enteringCmd.signCmd.notarProof = binding.ppNotarization.getPicPdfProofBeanList();
    }

    @Override
    public void updateUIByDetail(ShOrderDetailDto detail) {
        SignDto signDto = detail.signDto;
        // A detail without sign data returns early and leaves every widget as it was.
        if (signDto == null) {
            return;
        }

        // 签约
        setDataTimeStamp(binding.signDate, signDto.signDate);
        // 成交价（元）
        binding.dealPrice.setContent(toPrice(signDto.purchasePrice));
        // 合同价（元）
        binding.contractPrice.setContent(toPrice(signDto.contractPrice));
        // 是否贷款
        if (signDto.hasLoan == 1) {
            // Only hasLoan == 1 selects "yes". Any other value checks the right radio, and the
            // listener then hides the loan-way row.
            binding.loanBool.getRadioGroup().check(binding.loanBool.getRadioLeft().getId());
        } else {
            binding.loanBool.getRadioGroup().check(binding.loanBool.getRadioRight().getId());
        }
        // 贷款方式
        binding.loanWay.setContent(ShDealEnteringConstantEnum.loanType.getNameByValue(signDto.loanType));
        // 首付
        binding.downpaymentRatio.setContent(toPrice(signDto.downPaymentRatio));
        // 是否公证
        binding.notarialInfo.setContent(ShDealEnteringConstantEnum.notarType.getNameByValue(signDto.notarType));
        // 最新交证时间
        setDataTimeStamp(binding.latestTransferDate, signDto.latestTransferDate);
        // 房屋交付时间
        setDataTimeStamp(binding.expectedDeliveryDate, signDto.planHandoverDate);
        // 是否他项
        binding.mortgageBool.setContent(ShDealEnteringConstantEnum.mortgageBool.getNameByValue(signDto.hasGuaranty));
        // 公证
        binding.ppNotarization.setPicPdfProofBeanList(signDto.notarProof);
    }

    /**
     * 初始化批量管理
     */
    private void initBatch() {
        // getActivity() is null when the fragment is not attached. In that case the proof row gets
        // no batch setup and no PDF listener.
        if (getActivity() != null) {
            binding.ppNotarization.initBatch(getActivity());
            binding.ppNotarization.setOnPdfSelectListener(this);
        }
    }

    /**
     * The tapped view is matched against each row's content view. The sign date uses the longer
     * showTimePicker overload with 0 and null, the other dates use the two-argument form, and taps
     * on any other view are ignored.
     */
    @Override
    public void onClick(View v) {
        if (v == binding.signDate.getViewOfContent()) {
            showTimePicker(binding.signDate, binding.signDate.getTitle(), 0, null);
        } else if (v == binding.loanWay.getViewOfContent()) {
            showDialogOfSingleChoice(binding.loanWay, ShDealEnteringConstantEnum.loanType);
        } else if (v == binding.notarialInfo.getViewOfContent()) {
            showDialogOfSingleChoice(binding.notarialInfo, ShDealEnteringConstantEnum.notarType);
        } else if (v == binding.latestTransferDate.getViewOfContent()) {
            showTimePicker(binding.latestTransferDate, binding.latestTransferDate.getTitle());
        } else if (v == binding.expectedDeliveryDate.getViewOfContent()) {
            showTimePicker(binding.expectedDeliveryDate, binding.expectedDeliveryDate.getTitle());
        } else if (v == binding.mortgageBool.getViewOfContent()) {
            showDialogOfSingleChoice(binding.mortgageBool, ShDealEnteringConstantEnum.mortgageBool);
        }
    }
}
