/*
 * Abstract base for the change and rescind entry pages, holding a reason picker, a date picker, a
 * description field and a yes/no choice for contracts, with a contract card list below. Subclasses
 * supply the title texts and the ShDealEnteringConstantEnum, which both fills the reason dialog
 * and maps the chosen reason name to its stored value. doEnteringCheck runs the parent check
 * first. It validates the contract cards only when that check passes and the left option (has
 * contract) is checked. fillEnteringParam writes the reason, date, description and contract list
 * into the shared enteringViewModel.enteringCmd.
 */
package com.example.yunjj.app_business.sh_deal.entering.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.sh_deal.entering.cmd.ContractCmd;

import com.example.yunjj.app_business.databinding.FragmentShDealEnteringChangeInfoBinding;
import com.example.yunjj.app_business.sh_deal.entering.check.EnterCheckErrorHolder;
import com.example.yunjj.app_business.sh_deal.entering.check.ShDealEnteringCheckErrorResult;
import com.example.yunjj.app_business.sh_deal.entering.constant.ShDealEnteringConstantEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 变更 或 解约 基类
 */
public abstract class ShDealEnteringChangeOrRescindInfoFragment extends ShDealEnteringBaseFragment<FragmentShDealEnteringChangeInfoBinding> {

    /**
     * Holds the contract cards and is created in initRecyclerView, so initView must run before
     * doEnteringCheck or fillEnteringParam use it.
     */
    private ShDealEnteringContractAdapter myAdapter;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Assigns the shared binding field as well as returning it, because every other method
        // here reaches the views through binding.
        return binding = FragmentShDealEnteringChangeInfoBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        initRecyclerView();

        // The left radio means a contract exists: only then is the contract list shown, and any
        // other checked id hides it.
        binding.contractBool.getRadioGroup().setOnCheckedChangeListener((group, checkedId) -> {
            if (binding.contractBool.getRadioLeft().getId() == checkedId) {
                binding.contractRecyclerView.setVisibility(View.VISIBLE);
            } else {
                binding.contractRecyclerView.setVisibility(View.GONE);
            }
        });
        // Checking the left radio by default fires the listener above, so the list starts visible
        // and the page starts in the has-contract state.
        binding.contractBool.getRadioGroup().check(binding.contractBool.getRadioLeft().getId());

        binding.tvChangeTitle.setText(getChangeTitleForView());
        binding.changeReason.setTitle(getChangeReasonForTitle());
        binding.changeDate.setTitle(getChangeDateForTitle());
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

    @Override
    public ShDealEnteringCheckErrorResult doEnteringCheck(boolean needScroll) {
        // The parent check covers the shared fields, and its result object is reused so that
        // contract errors are appended to the same error list.
        ShDealEnteringCheckErrorResult check = super.doEnteringCheck(needScroll);

        // 父类的check没有通过
        if (!check.errorHolders.isEmpty()) {
            return check;
        }

        // 以下是本页的check逻辑
        if (binding.contractBool.isRightChecked()) {
            // 没有合同
            // 通过

            return check;
        } else {
            // 有合同的话，检查合同信息

            List<EnterCheckErrorHolder> errorList = myAdapter.check();
            // Clears any earlier contract message before re-checking. The view stays INVISIBLE,
            // keeping its space, when every card passes.
            binding.tvCheckError.setVisibility(View.INVISIBLE);

            if (!errorList.isEmpty()) {
                for (EnterCheckErrorHolder holder : errorList) {
                    check.addError(holder);
                }
                // Only the first failing card's message is shown; for example, with cards 1 and 3
                // failing, the text is card 1's error.
                EnterCheckErrorHolder holder = errorList.get(0);

                binding.tvCheckError.setVisibility(View.VISIBLE);
                binding.tvCheckError.setText(holder.errorMsg);

                if (needScroll) {
                    // Index of the first failing card in the adapter. If no view is laid out for
                    // that index, nothing is scrolled.
                    int firstPositionOfCheckFailed = myAdapter.getFirstPositionOfCheckFailed();
                    RecyclerView.LayoutManager layoutManager = binding.contractRecyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        View viewByPosition = ((LinearLayoutManager) layoutManager).findViewByPosition(firstPositionOfCheckFailed);
                        if (viewByPosition != null) {
                            int[] location = new int[2];
                            // The card's window y coordinate is used directly as the
                            // NestedScrollView scroll offset.
                            viewByPosition.getLocationInWindow(location);
                            binding.scrollView.scrollTo(0, location[1]);
                        }
                    }
                }
            }
        }

        return check;
    }

    @Override
    protected void fillEnteringParam() {
        String changeReason = binding.changeReason.getContent();
        enteringViewModel.enteringCmd.orderChangeCmd.changeReasonTypeDesc = changeReason;
        // The displayed reason text is kept as the description, and the subclass enum converts the
        // same text to its value.
        enteringViewModel.enteringCmd.orderChangeCmd.changeReasonType = getConstantEnum().getValueByName(changeReason);
        enteringViewModel.enteringCmd.orderChangeCmd.changeDate = getDataTimeStamp(binding.changeDate);
        enteringViewModel.enteringCmd.orderChangeCmd.reason = binding.changeDesc.getContent();

        // Reads the radio group rather than the list visibility; any checked id other than the
        // left one counts as no contract.
        boolean hasContract = binding.contractBool.getRadioGroup().getCheckedRadioButtonId() == binding.contractBool.getRadioLeft().getId();
        enteringViewModel.enteringCmd.orderChangeCmd.setHasContract(hasContract); // 是否有合同的标识

        // Each card becomes one ContractCmd in list order. With no contract, contractCmds is set
        // to null, so cards entered before switching to "no" are left out of the command.
        if (hasContract) {
            List<ContractCmd> dataList = new ArrayList<>();
            for (ShDealEnteringContractHolder data : myAdapter.getData()) {
                ContractCmd contractCmd = new ContractCmd();
                contractCmd.name = data.name;
                contractCmd.code = data.code;
                contractCmd.signDate = data.signDate;
                contractCmd.proof = data.getPicPdfProofBeanList();
                dataList.add(contractCmd);
            }
            enteringViewModel.enteringCmd.contractCmds = dataList;
        } else {
            enteringViewModel.enteringCmd.contractCmds = null;
        }
    }

    private void initRecyclerView() {
        binding.contractRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // No item animator, so adding or removing cards redraws without animation.
        binding.contractRecyclerView.setItemAnimator(null);
        myAdapter = new ShDealEnteringContractAdapter(this);
        binding.contractRecyclerView.setAdapter(myAdapter);
    }

    @Override
    public void onClick(View v) {
        // Clicks are matched against the content views of the two pickers; any other view is
        // ignored.
        if (v == binding.changeReason.getViewOfContent()) {

            // 变更原因
            showDialogOfSingleChoice(binding.changeReason, getConstantEnum());

        } else if (v == binding.changeDate.getViewOfContent()) {

            // 变更日期
            showTimePicker(binding.changeDate, binding.changeDate.getTitle(), 0, null);

        }
    }

    protected abstract String getChangeTitleForView();

    protected abstract String getChangeReasonForTitle();

    protected abstract String getChangeDateForTitle();

    /**
     * Supplies both the single-choice options for the reason dialog and the name-to-value mapping
     * used in fillEnteringParam.
     */
    protected abstract ShDealEnteringConstantEnum getConstantEnum();
}
