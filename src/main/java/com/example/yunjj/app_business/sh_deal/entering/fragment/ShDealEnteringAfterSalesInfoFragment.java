/*
 * Drives the after-sales step of the deal entry, made up of two handle-type selectors (right proof
 * and loan), each paired with a handler row that is visible only while the chosen type's value is
 * not 0. initView sets both types to value 0, and updateUIByDetail refills them from an order
 * detail. Handler choices come back from SelectAgentListFragment through the activity-scoped
 * ExtraViewModel, which enableObserver watches for one non-null selection. The base
 * doEnteringCheck calls fillEnteringParam at its end; that step turns the displayed names back
 * into values in the shared afterSalesCmd and drops a handler id whose type is 0.
 */
package com.example.yunjj.app_business.sh_deal.entering.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.shdeal.AfterSalesDto;
import cn.calmeto.http.model.shdeal.ShOrderDetailDto;

import com.example.yunjj.app_business.databinding.FragmentShDealEnteringAfterSalesInfoBinding;
import com.example.yunjj.app_business.sh_deal.entering.IShDealEnteringUpdateByDetail;
import com.example.yunjj.app_business.sh_deal.entering.constant.ShDealEnteringConstantEnum;
import com.example.yunjj.app_business.sh_deal.entering.view.EnteringViewSelect;
import com.example.yunjj.app_business.ui.fragment.SelectAgentListFragment;

/**
 * 售后信息
 */
public class ShDealEnteringAfterSalesInfoFragment extends ShDealEnteringBaseFragment<FragmentShDealEnteringAfterSalesInfoBinding>
        implements IShDealEnteringUpdateByDetail {

    /**
     * Taken from activity scope so that its selectedAgentData can hand the agent picked in
     * SelectAgentListFragment back to this fragment.
     */
    private SelectAgentListFragment.ExtraViewModel extraViewModelOfAgentList;
    /**
     * Remembers which handler row opened the agent picker, so the observer knows which row text
     * and which id field to update; it is not reset after a selection.
     */
    private EnteringViewSelect clickedHandler;

    @Override
    public ViewBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        binding = FragmentShDealEnteringAfterSalesInfoBinding.inflate(layoutInflater, viewGroup, false);
        return binding;
    }

    @Override
    public void initViewBefore(View view) {
        super.initViewBefore(view);

        // Read here, beside the base class's enteringViewModel, so that both are ready before
        // initView and before any click.
        extraViewModelOfAgentList = getActivityScopeViewModel(SelectAgentListFragment.ExtraViewModel.class);
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        // Starts both types at value 0 and hides both handler rows to match, since a handler row
        // is shown only when its type value is not 0.
        binding.rightProofHandleType.setContent(ShDealEnteringConstantEnum.rightProofHandleType.getNameByValue(0));
        binding.rightHandler.setVisibility(View.GONE);
        binding.loanHandleType.setContent(ShDealEnteringConstantEnum.loanHandleType.getNameByValue(0));
        binding.loanHandler.setVisibility(View.GONE);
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
    protected void fillEnteringParam() {
        enteringViewModel.enteringCmd.afterSalesCmd.rightProofHandleType
                = ShDealEnteringConstantEnum.rightProofHandleType.getValueByName(binding.rightProofHandleType.getContent());
        // With type value 0 the handler row is hidden, so an id kept from an earlier pick or from
        // the detail is cleared here rather than left in the command.
        if (enteringViewModel.enteringCmd.afterSalesCmd.rightProofHandleType == 0) {
            enteringViewModel.enteringCmd.afterSalesCmd.rightProofHandleUserId = null;
        }

        enteringViewModel.enteringCmd.afterSalesCmd.loanHandleType
                = ShDealEnteringConstantEnum.loanHandleType.getValueByName(binding.loanHandleType.getContent());
        if (enteringViewModel.enteringCmd.afterSalesCmd.loanHandleType == 0) {
            enteringViewModel.enteringCmd.afterSalesCmd.loanHandleUserId = null;
        }
    }

    @Override
    public void updateUIByDetail(ShOrderDetailDto detailDto) {
        AfterSalesDto afterSales = detailDto.afterSalesDto;
        // Without after-sales data the method returns, leaving the defaults from initView in
        // place.
        if (afterSales == null) {
            return;
        }

        binding.rightProofHandleType.setContent(ShDealEnteringConstantEnum.rightProofHandleType.getNameByValue(afterSales.rightProofHandleType));
        if (afterSales.rightProofHandleType == 0) {
            binding.rightHandler.setVisibility(View.GONE);
        } else {
            binding.rightHandler.setVisibility(View.VISIBLE);
        }
        // The agent id goes straight into the command because fillEnteringParam never reads ids
        // from the views, it only clears them; rows loaded from the detail show
        // shortName-agentName.
        if (afterSales.rightProofHandleUser != null) {
            enteringViewModel.enteringCmd.afterSalesCmd.rightProofHandleUserId = afterSales.rightProofHandleUser.agentId;
            binding.rightHandler.setContent(afterSales.rightProofHandleUser.shortName + "-" + afterSales.rightProofHandleUser.agentName);
        }

        binding.loanHandleType.setContent(ShDealEnteringConstantEnum.loanHandleType.getNameByValue(afterSales.loanHandleType));
        if (afterSales.loanHandleType == 0) {
            binding.loanHandler.setVisibility(View.GONE);
        } else {
            binding.loanHandler.setVisibility(View.VISIBLE);
        }
        if (afterSales.loanHandleUser != null) {
            enteringViewModel.enteringCmd.afterSalesCmd.loanHandleUserId = afterSales.loanHandleUser.agentId;
            binding.loanHandler.setContent(afterSales.loanHandleUser.shortName + "-" + afterSales.loanHandleUser.agentName);
        }
    }

    @Override
    public void onClick(View v) {
        // Compared with getViewOfContent because the base class registers this listener on each
        // select's content view, not on the select itself.
        if (v == binding.rightProofHandleType.getViewOfContent()) {
            // The callback switches the handler row's visibility at once; a hidden handler's id
            // stays until fillEnteringParam clears it for value 0.
            showDialogOfSingleChoice(binding.rightProofHandleType, ShDealEnteringConstantEnum.rightProofHandleType, name -> {
                if (ShDealEnteringConstantEnum.rightProofHandleType.getValueByName(name) == 0) {
                    binding.rightHandler.setVisibility(View.GONE);
                } else {
                    binding.rightHandler.setVisibility(View.VISIBLE);
                }
            });
        } else if (v == binding.loanHandleType.getViewOfContent()) {
            showDialogOfSingleChoice(binding.loanHandleType, ShDealEnteringConstantEnum.loanHandleType, name -> {

                if (ShDealEnteringConstantEnum.loanHandleType.getValueByName(name) == 0) {
                    binding.loanHandler.setVisibility(View.GONE);
                } else {
                    binding.loanHandler.setVisibility(View.VISIBLE);
                }
            });
        } else if (v == binding.rightHandler.getViewOfContent()) {
            // clickedHandler must be set before the observer is attached and the picker is
            // started, so that the returned agent lands in the right row; the id already stored is
            // passed to the picker.
            clickedHandler = binding.rightHandler;
            enableObserver();
            SelectAgentListFragment.start(getActivity(), binding.getRoot().getId(),
                    -1, enteringViewModel.enteringCmd.afterSalesCmd.rightProofHandleUserId);
        } else if (v == binding.loanHandler.getViewOfContent()) {
            clickedHandler = binding.loanHandler;
            enableObserver();
            SelectAgentListFragment.start(getActivity(), binding.getRoot().getId(),
                    -1, enteringViewModel.enteringCmd.afterSalesCmd.loanHandleUserId);
        }
    }

    private void enableObserver() {
        // Each time the picker opens, an observer is added; a null value is ignored and leaves it
        // attached, while the first non-null value updates one row and then removes every observer
        // for this view lifecycle owner.
        extraViewModelOfAgentList.selectedAgentData.observe(getViewLifecycleOwner(), vo -> {
            if (vo == null) {
                return;
            }
            if (clickedHandler != null) {
                // Picker results show deptName-agentName, e.g. "Sales-Li"; the same agentId is
                // also stored for the matching row.
                clickedHandler.setContent(vo.deptName + "-" + vo.agentName);
                if (clickedHandler == binding.rightHandler) {
                    enteringViewModel.enteringCmd.afterSalesCmd.rightProofHandleUserId = vo.agentId;
                } else if (clickedHandler == binding.loanHandler) {
                    enteringViewModel.enteringCmd.afterSalesCmd.loanHandleUserId = vo.agentId;
                }
            }

            extraViewModelOfAgentList.selectedAgentData.removeObservers(getViewLifecycleOwner());
        });
    }
}
