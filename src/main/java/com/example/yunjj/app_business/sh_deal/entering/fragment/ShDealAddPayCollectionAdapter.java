/*
 * Backs the list of collection records on the add-payment screen, where each row shows one record
 * and an input for the amount to pay against it. Typed amounts live in paymentMap, keyed by
 * paymentId rather than by row, so a recycled row never shows another record's amount. Each edit
 * re-sums the amounts over the current data and pushes the total to the listener. getPaymentList
 * later turns the same map into request entries.
 */
package com.example.yunjj.app_business.sh_deal.entering.fragment;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;

import cn.calmeto.http.model.shdeal.AgentPaymentDetailVO;
import cn.calmeto.http.param.shdeal.ShDealAddPayParam;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.databinding.ItemShDealAddPayCollectionBinding;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.util.EditTextDoubleNumWatchUtil;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.util.NumberUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShDealAddPayCollectionAdapter extends BaseVBindingQuickAdapter<AgentPaymentDetailVO, ItemShDealAddPayCollectionBinding> {

    /**
     * Keyed by paymentId and holding the parsed input. Entries survive setList, but getAllAmount
     * and getPaymentList only read ids present in the current data.
     */
    private Map<Integer,Double> paymentMap = new HashMap<>();

    private OnAmountChangeListener onAmountChangeListener;

    public ShDealAddPayCollectionAdapter(OnAmountChangeListener onAmountChangeListener)
    {
        this.onAmountChangeListener = onAmountChangeListener;
    }

    @Override
    protected void onItemViewHolderCreated(BaseVBViewHolder<ItemShDealAddPayCollectionBinding> vh, int viewType) {
        super.onItemViewHolderCreated(vh, viewType);

        // The watcher is attached once per holder here and not in convert, so rebinding never
        // stacks extra listeners. The EditText tag tells the watcher which record the row
        // currently shows.
        EditText editText = vh.binding.etAmount;
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        EditTextDoubleNumWatchUtil.watchEditView(editText, 999999999.99);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The tag is an AgentPaymentDetailVO only after convert finishes binding, so text
                // set during binding is not written back or reported.
                if (onAmountChangeListener != null && editText.getTag() instanceof AgentPaymentDetailVO){
                    AgentPaymentDetailVO detailVO = (AgentPaymentDetailVO) editText.getTag();
                    // Each edit replaces the entry for that paymentId, so the last text typed
                    // wins.
                    paymentMap.put(detailVO.paymentId, NumberUtil.toDouble(s.toString()));
                    onAmountChangeListener.onChange(getAllAmount());
                }
            }
        });
    }

    @Override
    protected void convert(AgentPaymentDetailVO detailVO, @NonNull ItemShDealAddPayCollectionBinding binding, BaseViewHolder holder) {
        binding.tvSubjectName.setText(detailVO.parentSubjectName);
        binding.tvCode.setText(detailVO.payCode);
        binding.tvTime.setText("收款日期：" + TimeUtil.millis2String(detailVO.payDate, "yyyy-MM-dd"));
        binding.tvAllAmount.setText("收款：" + NumberUtil.addComma(detailVO.allAmount) + "元");
        binding.tvBalance.setText("余额：" + NumberUtil.addComma(detailVO.balance) + "元");

        // Clearing the tag before setText makes afterTextChanged skip this programmatic fill.
        // Otherwise the previous record's entry could be overwritten and the listener would fire
        // during scrolling.
        binding.etAmount.setTag(null);
        // Restores an amount typed earlier when the row is bound again. String.valueOf on a Double
        // shows 100 as "100.0".
        if (paymentMap.get(detailVO.paymentId) != null){
            binding.etAmount.setText(String.valueOf(paymentMap.get(detailVO.paymentId)));
        } else {
            binding.etAmount.setText("");
        }
        binding.etAmount.setTag(detailVO);
    }

    /**
     * Builds one entry per data row that has a map entry, in adapter order. Rows left untouched
     * are omitted.
     */
    public List<ShDealAddPayParam.Payment> getPaymentList(){
        List<ShDealAddPayParam.Payment> paymentList = new ArrayList<>();
        List<AgentPaymentDetailVO> data = getData();
        for (AgentPaymentDetailVO item : data) {
            Double aDouble = paymentMap.get(item.paymentId);
            if (aDouble != null){
                ShDealAddPayParam.Payment payment = new ShDealAddPayParam.Payment();
                payment.receivePaymentId = item.paymentId;
                payment.amount = aDouble;
                paymentList.add(payment);
            }
        }

        return paymentList;
    }

    /**
     * Example: a map of {1: 100.0, 2: 50.5} with only record 1 in the data gives 100.0, because
     * ids missing from the data are ignored.
     */
    public double getAllAmount(){
        double result = 0;

        List<AgentPaymentDetailVO> data = getData();
        for (AgentPaymentDetailVO item : data) {
            Double aDouble = paymentMap.get(item.paymentId);
            if (aDouble != null) {
                result += aDouble;
            }
        }

        return result;
    }

    public interface OnAmountChangeListener{
        void onChange(double newAmount);
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        this.onAmountChangeListener = onAmountChangeListener;
    }
}
