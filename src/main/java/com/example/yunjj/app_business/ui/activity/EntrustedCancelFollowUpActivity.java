/*
 * Lets the user pick a reason for cancelling follow-up on one entrusted listing and submits it.
 * The listing id arrives as an intent extra set by start; initView closes the screen when it is
 * missing. Otherwise initView wires a radio-style list over CANCEL_REASON_LIST, a free-text field
 * for the last reason, and the result observer. The list adapter and cancelFollowUp share
 * selectPosition, so the row tapped last decides what is sent. When the view model's cancel result
 * succeeds with data, cancelResult shows a toast and finishes.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityEntrustedByCustomerCancelFollowUpBinding;
import com.example.yunjj.app_business.viewModel.EntrustedByCustomerCancelFollowUpViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.TextViewUtils;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.Arrays;
import java.util.List;

/**
 * 取消跟进页面
 */
public class EntrustedCancelFollowUpActivity extends DefActivity {
    private ActivityEntrustedByCustomerCancelFollowUpBinding binding;
    private int entrustedId;

    private static final String KEY_ENTRUSTED_ID = "key_entrusted_id";

    public static void start(Context context, int entrustedId) {
        Intent intent = new Intent(context, EntrustedCancelFollowUpActivity.class);
        intent.putExtra(KEY_ENTRUSTED_ID, entrustedId);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        // The assignment keeps the binding for later view access while also returning it to the
        // base class.
        return binding = ActivityEntrustedByCustomerCancelFollowUpBinding.inflate(getLayoutInflater());
    }

    protected void initObserver() {
        viewModel.cancel.observe(this, listBeans -> {
            handleDefaultLoad(listBeans);

            if (listBeans.isSuccess() && listBeans.getData() != null) {
                String msg = listBeans.getMsg();
                // An empty server message falls back to a default success text.
                cancelResult(TextUtils.isEmpty(msg) ? "操作成功" : msg);
            }
        });

    }


    private EntrustedByCustomerCancelFollowUpViewModel viewModel;

    @Override
    public void initView() {
        viewModel = getActivityScopeViewModel(EntrustedByCustomerCancelFollowUpViewModel.class);

        // -1 marks a missing extra; start always puts an id.
        entrustedId = getIntent().getIntExtra(KEY_ENTRUSTED_ID, -1);

        if (entrustedId == -1) {
            finish();
            return;
        }

        initListener();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(EntrustedCancelFollowUpActivity.this));
        binding.recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_entrusted_cancel_follow_up, CANCEL_REASON_LIST) {
            @Override
            protected void convert(BaseViewHolder holder, String s) {
                // The reason list never changes, so the position captured here stays valid inside
                // the click lambda. Comparing it with selectPosition picks the radio icon, and
                // since selectPosition starts at 0 the first reason begins selected.
                final int adapterPosition = holder.getLayoutPosition();
                holder.setText(R.id.tv_item_ecfu, s);
                holder.setBackgroundResource(R.id.v_item_ecfu, adapterPosition == selectPosition ? R.drawable.ic_radio_select : R.drawable.ic_radio_unselect);
                holder.itemView.setOnClickListener(v -> {
                    if (!DebouncedHelper.isDeBounceTrack(v)) {
                        return;
                    }

                    selectPosition = adapterPosition;
                    // Only the last entry, "其它", shows the free-text box; INVISIBLE rather than
                    // GONE keeps its space in the layout.
                    binding.llOtherReason.setVisibility(selectPosition == (CANCEL_REASON_LIST.size() - 1) ? View.VISIBLE : View.INVISIBLE);
                    // Rebinds every row so the previously selected one switches back to the
                    // unselected icon.
                    notifyDataSetChanged();
                });
            }
        });

        binding.etOtherReason.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Done on the keyboard only hides it; returning true consumes the action.
                DensityUtil.hideKeyBoard(this, binding.etOtherReason);
                return true;
            }
            return false;
        });
        binding.etOtherReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length against 800, e.g. 25 characters gives
                // "25/800".
                binding.tvOtherReasonSize.setText(s.length() + "/800");
            }
        });
        // The observer is registered only after the missing-id check, so none is attached when the
        // screen finishes early.
        initObserver();
    }


    private void initListener() {
        binding.btnCancel.setOnClickListener(this::cancelFollowUp);
    }


    //选中条位置
    private int selectPosition;

    private static final List<String> CANCEL_REASON_LIST = Arrays.asList("业主不想卖了", "假房源", "其它");

    private void cancelFollowUp(View view) {

        // Proceeds only when isDeBounceTrack returns true for this view; otherwise the tap is
        // ignored.
        if (DebouncedHelper.isDeBounceTrack(view)) {
            int listSize = CANCEL_REASON_LIST.size();
            // For any row but the last, its label is the reason that is sent.
            String cancelReason = CANCEL_REASON_LIST.get(selectPosition);

            //是否是其他
            if (selectPosition == listSize - 1) {

                cancelReason = TextViewUtils.getTextString(binding.etOtherReason).trim();
                //判断输入的内容是否合规
                if (TextUtils.isEmpty(cancelReason) || cancelReason.length() < 20) {
                    // Reached when the trimmed text is empty or shorter than 20 characters, e.g.
                    // 19 characters padded with spaces still fails, and no request is sent.
                    toast("请输入不少于20个字");
                    return;
                }
            }

            // The outcome comes back through the cancel LiveData observed in initObserver.
            viewModel.cancel(entrustedId, cancelReason);
        }

    }


    public void cancelResult(String msg) {
        toast(msg);
        finish();
    }

}
