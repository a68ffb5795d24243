/*
 * A step of the deal-entering flow that lists receive/pay entries, lets the user add, edit or
 * delete them, checks balances per parent subject, and writes unverified entries back to the
 * shared entering command. Rows arrive through updateUIByDetail, which flattens the server's
 * three-level subject/type/fee tree into adapter items. Adding or editing opens a separate
 * activity under REQ_CODE_EDIT_RECEIVE_PAY. addOrAddReceivePay records editPosition before
 * launching, and onActivityResult parses the returned JSON and either appends it or places it at
 * that position. doEnteringCheck and fillEnteringParam both read the adapter's current data, so
 * the list itself is the working state.
 */
package com.example.yunjj.app_business.sh_deal.entering.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.sh_deal.entering.cmd.PicPdfProofBean;
import cn.calmeto.http.model.agent.sh_deal.entering.cmd.ReceivePayCmd;
import cn.calmeto.http.model.shdeal.ReceivePayTotalVO;
import cn.calmeto.http.model.shdeal.ShOrderDetailDto;

import com.example.yunjj.app_business.databinding.FragmentShDealEnteringFeeInfoBinding;
import com.example.yunjj.app_business.sh_deal.card.ShDealContractActivity;
import com.example.yunjj.app_business.sh_deal.entering.IShDealEnteringUpdateByDetail;
import com.example.yunjj.app_business.sh_deal.entering.ShDealEnteringAddReceivePayActivity;
import com.example.yunjj.app_business.sh_deal.entering.check.ShDealEnteringCheckErrorResult;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 应收应付
 */
public class ShDealEnteringReceivePayFragment extends ShDealEnteringBaseFragment<FragmentShDealEnteringFeeInfoBinding>
        implements IShDealEnteringUpdateByDetail {

    /**
     * Request code matched in onActivityResult to recognise results from the add/edit activity.
     */
    public static final int REQ_CODE_EDIT_RECEIVE_PAY = 11000;

    private ShDealEnteringReceivePayCmdAdapter adapter;
    /**
     * The row being edited, or null when adding. It is set before each launch and read when the
     * result comes back.
     */
    private Integer editPosition;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return binding = FragmentShDealEnteringFeeInfoBinding.inflate(inflater, parent, false);
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        adapter = new ShDealEnteringReceivePayCmdAdapter(new ShDealEnteringReceivePayCmdAdapter.onListener() {
            @Override
            public void edit(ReceivePayCmd cmd, int position) {
                addOrAddReceivePay(position, cmd);
            }

            @Override
            public void delete(ReceivePayCmd cmd) {
                deletePayInfo(cmd);
            }

            @Override
            public void lookAtAttachments(List<PicPdfProofBean> attachments) {
                ShDealContractActivity.start(getContext(), attachments, "查看附件");
            }
        });

        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds 10dp of spacing above every row, including the first.
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DensityUtil.dp2px(10f);
            }
        });
        binding.tvAdd.setOnClickListener(this::addReceivePay);
    }

    /**
     * A null position and a null command mean adding a new entry. The activity opens only when the
     * trade has a positive shProjectId; otherwise the user is asked to choose a house first.
     */
    private void addOrAddReceivePay(Integer editPosition, ReceivePayCmd updateCmd) {
        this.editPosition = editPosition;
        Integer shProjectId = enteringViewModel.enteringCmd.tradeCmd.shProjectId;

        if (shProjectId != null && shProjectId > 0) {

            ShDealEnteringAddReceivePayActivity.start(getActivity(), REQ_CODE_EDIT_RECEIVE_PAY, shProjectId,
                    updateCmd);
        } else {
            toast("请先选择房源");
        }


    }

    /**
     * The entry is removed only when the right button is confirmed, and only from the adapter. The
     * entering command picks up the change in fillEnteringParam.
     */
    private void deletePayInfo(ReceivePayCmd cmd) {
        CommonConfirmDialog dialog = new CommonConfirmDialog("删除后无法恢复，请谨慎操作！");
        dialog.setRightButtonText("删除")
                .setRightButtonTextColor(Color.parseColor("#333333"))
                .setRightButtonClickListener(view -> {
                    adapter.remove(cmd);
                })
                .setLeftButtonText("取消")
                .setLeftButtonTextColor(Color.parseColor("#999999"));
        dialog.show(getParentFragmentManager());
    }

    private void addReceivePay(View view) {
        // Repeated taps that the debounce helper rejects return early, so only one activity is
        // opened.
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        addOrAddReceivePay(null, null);
    }

    @Override
    protected ViewGroup getScrollLayoutContainer() {
        return binding.ll;
    }

    @Override
    protected NestedScrollView getNestedScrollView() {
        return binding.sv;
    }

    @Override
    protected TextView getTvCheckError() {
        return binding.tvCheckError;
    }

    @Override
    public ShDealEnteringCheckErrorResult doEnteringCheck(boolean push) {
        // The error text is hidden first so that a passing check clears an earlier message.
        // INVISIBLE keeps its layout space.
        binding.tvCheckError.setVisibility(View.INVISIBLE);
        ShDealEnteringCheckErrorResult result = super.doEnteringCheck(push);

        // 按父科目汇总：应收计正，其余计负
        SparseArray<Double> map_receive = new SparseArray<>();

        for (ReceivePayCmd datum : adapter.getData()) {

            // Type 1 counts as positive and every other type as negative. For example, parent
            // subject 5 with a type-1 entry of 1000 and another entry of 1200 sums to -200, which
            // fails the check.
            double amount = datum.type == 1 ? datum.amount : -datum.amount;

            // The default of 0 starts each parent subject's running total at zero.
            map_receive.put(datum.parentSubjectId, (double) map_receive.get(datum.parentSubjectId, 0d) + amount);

        }

        // Only the first negative subject is reported. SparseArray keeps its keys in ascending
        // order, so this is the lowest failing subject id.
        int index = -1;
        for (int i = 0; i < map_receive.size(); i++) {
            if (map_receive.valueAt(i) < 0) {
                index = i;
                break;
            }
        }
        if (index >= 0) {

            // The subject name is taken from the first row with that parent id, with "科目" kept as
            // the fallback.
            String str = "科目";
            int subjectId = map_receive.keyAt(index);
            for (ReceivePayCmd datum : adapter.getData()) {
                if (datum.parentSubjectId == subjectId) {
                    str = datum.parentSubjectName;
                    break;
                }
            }
            str += "-应收之和必须≥应付+坏账之和";
            // The error is tied to the add button, so the check result points the user at where to
            // add entries.
            result.addError(binding.tvAdd, str);
            binding.tvCheckError.setVisibility(View.VISIBLE);
            binding.tvCheckError.setText(str);
        }

        return result;
    }

    @Override
    protected void fillEnteringParam() {

        // Verified entries are left out, so only entries that have not yet passed verification are
        // submitted.
        List<ReceivePayCmd> payCmdList = new ArrayList<>();
        for (ReceivePayCmd cmd : adapter.getData()) {
            if (!cmd.isVerifyPass) {
                payCmdList.add(cmd);
            }
        }
        enteringViewModel.enteringCmd.receivePayCmds = payCmdList;
    }

    @Override
    public void updateUIByDetail(ShOrderDetailDto data) {

        // Missing or empty detail data leaves the current list untouched rather than clearing it.
        if (data.receivePayCheckVO != null && data.receivePayCheckVO.receivePayInfoList != null && !data.receivePayCheckVO.receivePayInfoList.isEmpty()) {
            List<ReceivePayCmd> payCmdList = new ArrayList<>();
            for (ReceivePayTotalVO.ReceivePayInfoList payInfoList : data.receivePayCheckVO.receivePayInfoList) {
                if (payInfoList.receiveTypeList == null || payInfoList.receiveTypeList.isEmpty()) {
                    continue;
                }

                for (ReceivePayTotalVO.ReceiveTypeList typeList : payInfoList.receiveTypeList) {

                    if (typeList.feeInfoList == null || typeList.feeInfoList.isEmpty()) {
                        continue;
                    }

                    for (ReceivePayTotalVO.FeeInfoList feeInfo : typeList.feeInfoList) {
                        ReceivePayCmd cmd = new ReceivePayCmd();
                        // Status 2 marks the entry as verified. The adapter then locks the row,
                        // and fillEnteringParam skips it.
                        cmd.isVerifyPass = feeInfo.status == 2;
                        cmd.amount = feeInfo.amount;
                        cmd.attachments = feeInfo.notarProof;

                        cmd.receivePayDate = feeInfo.receivePayDate;
                        cmd.remark = feeInfo.remark;
                        cmd.source = feeInfo.source;
                        // The subject id comes from the middle level, the title from the fee item,
                        // and the parent id and name from the outer level. doEnteringCheck groups
                        // and names rows by that parent.
                        cmd.subjectId = typeList.subjectId;
                        cmd.type = feeInfo.paymentType;

                        cmd.title = feeInfo.subjectName;
                        cmd.parentSubjectId = payInfoList.subjectId;
                        cmd.parentSubjectName = payInfoList.subjectName;
                        payCmdList.add(cmd);
                    }
                }
            }
            adapter.setList(payCmdList);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three conditions must hold; a cancelled or unrelated result is ignored.
        if (data != null && requestCode == REQ_CODE_EDIT_RECEIVE_PAY && resultCode == Activity.RESULT_OK) {
            String updateCmdStr = data.getStringExtra("key_receive_pay_cmd_str");
            if (!TextUtils.isEmpty(updateCmdStr)) {
                // A null parse result is skipped, so the list stays unchanged.
                ReceivePayCmd cmd = JsonUtil.jsonToBean(ReceivePayCmd.class, updateCmdStr);
                if (cmd != null) {
                    // A null editPosition appends a new row; otherwise the row at the recorded
                    // position is replaced.
                    if (editPosition == null) {
                        adapter.addData(cmd);
                    } else {
                        adapter.setData(editPosition, cmd);
                    }
                }
            }
        }
    }
}
