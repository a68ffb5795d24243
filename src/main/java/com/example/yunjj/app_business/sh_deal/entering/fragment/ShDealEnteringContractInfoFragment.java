/*
 * Contract-only page of the entering flow, showing a RecyclerView of contract cards driven by
 * ShDealEnteringContractAdapter. doEnteringCheck validates the cards, shows the first error and
 * optionally scrolls to the failing card. It then copies every card into
 * enteringViewModel.enteringCmd.contractCmds whether or not the check passed. updateUIByDetail
 * loads saved contracts from an order detail into the adapter.
 */
package com.example.yunjj.app_business.sh_deal.entering.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.sh_deal.entering.cmd.ContractCmd;
import cn.calmeto.http.model.shdeal.ShOrderDetailDto;

import com.example.yunjj.app_business.databinding.FragmentShDealEnteringContractInfoBinding;
import com.example.yunjj.app_business.sh_deal.entering.IShDealEnteringUpdateByDetail;
import com.example.yunjj.app_business.sh_deal.entering.check.EnterCheckErrorHolder;
import com.example.yunjj.app_business.sh_deal.entering.check.ShDealEnteringCheckErrorResult;

import java.util.ArrayList;
import java.util.List;

public class ShDealEnteringContractInfoFragment extends ShDealEnteringBaseFragment<FragmentShDealEnteringContractInfoBinding>
        implements IShDealEnteringUpdateByDetail {

    /**
     * Created in initRecyclerView during initView; every other method here depends on it.
     */
    private ShDealEnteringContractAdapter myAdapter;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = FragmentShDealEnteringContractInfoBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        initRecyclerView();
    }

    @Override
    protected TextView getTvCheckError() {
        return binding.tvCheckError;
    }

    @Override
    public ShDealEnteringCheckErrorResult doEnteringCheck(boolean needScroll) {
        // Starts a fresh result instead of calling the base check, so only contract errors are
        // reported from this page.
        ShDealEnteringCheckErrorResult check = new ShDealEnteringCheckErrorResult(getClass());

        List<EnterCheckErrorHolder> errorList = myAdapter.check();
        // Hidden before checking so a message from an earlier failed check is cleared when all
        // cards pass.
        binding.tvCheckError.setVisibility(View.INVISIBLE);

        if (!errorList.isEmpty()) {
            for (EnterCheckErrorHolder holder : errorList) {
                check.addError(holder);
            }
            EnterCheckErrorHolder holder = errorList.get(0);

            binding.tvCheckError.setVisibility(View.VISIBLE);
            binding.tvCheckError.setText(holder.errorMsg);

            if (needScroll) {
                // Scrolls the list to the first failing card, the same card whose message is shown
                // above.
                binding.recyclerView.smoothScrollToPosition(myAdapter.getFirstPositionOfCheckFailed());
            }
        }

        // Runs whether or not the check passed, so the command always holds the current cards.
        fillEnteringParam();

        return check;
    }

    @Override
    protected void fillEnteringParam() {
        // Unlike the change/rescind page, contracts are always written here, one ContractCmd per
        // card in list order.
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
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setItemAnimator(null);
        myAdapter = new ShDealEnteringContractAdapter(this);
        binding.recyclerView.setAdapter(myAdapter);
    }

    @Override
    public void updateUIByDetail(ShOrderDetailDto data) {
        // A null or empty signContractDtos list keeps the current cards.
        myAdapter.setContractDtoList(data.signContractDtos);
    }

    @Override
    protected ViewGroup getScrollLayoutContainer() {
        // No scroll container or scroll view is supplied; scrolling to errors goes through the
        // RecyclerView in doEnteringCheck.
        return null;
    }

    @Override
    protected NestedScrollView getNestedScrollView() {
        return null;
    }
}
