/*
 * Shows a centred dialog that lists close-review conditions, each with a pass or fail icon and
 * colour, and reports whether all of them passed. The constructor takes the condition list.
 * bindView sorts a copy of it by type into a RecyclerView and computes the pass flag once.
 * Pressing OK hands that flag to the listener set through setListener and then closes the dialog.
 * Set the listener before OK is pressed, or the result is dropped.
 */
package com.example.yunjj.app_business.sh_deal.detail;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.shdeal.OperatePermitDto;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.DialogShdealCheckCloseBinding;
import com.example.yunjj.business.base.SingleViewHolder;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;
import com.calmeto.debounce.DebouncedHelper;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 审核关闭
 */
public class ShDealCheckCloseDialog extends BaseCenterDialog {

    private DialogShdealCheckCloseBinding binding;
    private List<OperatePermitDto.Conditions> list;
    private CheckPassListener listener;
    /**
     * Computed in bindView, and stays false when the list is null because bindView returns before
     * computing it.
     */
    private boolean pass = false;

    public ShDealCheckCloseDialog(List<OperatePermitDto.Conditions> list) {
        this.list = list;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DialogShdealCheckCloseBinding.inflate(inflater, container, false);
        return binding;
    }

    /**
     * Scans in list order and returns the first condition with a matching type, or null when the
     * list is null or nothing matches.
     */
    @Nullable
    private OperatePermitDto.Conditions getConditions(int type) {
        if (list != null) {
            for (OperatePermitDto.Conditions conditions : list) {
                if (conditions.type == type) {
                    return conditions;
                }
            }
        }
        return null;
    }

    @Override
    public void bindView(View view) {
        // With a null list the recycler gets no adapter, the OK button gets no click listener, and
        // pass keeps its false default.
        if (list == null) {
            return;
        }
        int color333 = ContextCompat.getColor(view.getContext(), R.color.color_333333);
        int color999 = ContextCompat.getColor(view.getContext(), R.color.color_999999);
        // Sorts into a new list in ascending type order and leaves the constructor's list
        // untouched; for example, types 3, 1, 2 display as 1, 2, 3.
        List<OperatePermitDto.Conditions> sortedList = list.stream().sorted(Comparator.comparingInt(a -> a.type)).collect(Collectors.toList());
        // Layout id 0 is given because onCreateDefViewHolder builds each row as a plain 13sp
        // TextView and inflates no layout.
        binding.rv.setAdapter(new BaseQuickAdapter<OperatePermitDto.Conditions, SingleViewHolder<TextView>>(0, sortedList) {
            @Override
            protected void convert(SingleViewHolder<TextView> holder, OperatePermitDto.Conditions item) {
                holder.view.setText(item.desc);
                int left;
                if (item.status) {
                    left = R.drawable.ic_shdeal_check_close_pass;
                } else {
                    left = R.mipmap.ic_shdeal_check_close_nopass;
                }
                // Sets only the left drawable; the zeros leave top, right and bottom empty, and
                // 10dp padding separates the icon from the text.
                holder.view.setCompoundDrawablesWithIntrinsicBounds(left, 0, 0, 0);
                holder.view.setCompoundDrawablePadding(DensityUtil.dp2px(10));
                holder.view.setTextColor(item.status ? color333 : color999);
            }

            @Override
            protected SingleViewHolder<TextView> onCreateDefViewHolder(ViewGroup parent, int viewType) {
                Context context = parent.getContext();
                TextView textView = new TextView(context);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                return new SingleViewHolder<>(textView);
            }
        });
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row except the first gets 20dp above it, so the gap appears only between
                // rows and never above the first.
                int position = parent.getChildAdapterPosition(view);
                if (position != 0) {
                    outRect.top = DensityUtil.dp2px(20);
                }
            }
        });

        // allMatch is true for an empty list, so an empty condition list counts as passed.
        pass = list.stream().allMatch(conditions -> conditions.status);
        binding.btnOk.setOnClickListener(v -> {
            // When isDeBounceTrack returns false the click does nothing at all: no callback and no
            // dismiss.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            if (listener != null) {
                listener.pass(pass);
            }
            // The dialog dismisses whether or not a listener was set.
            dismiss();
        });
    }

    /**
     * Returns this so the call can be chained straight after the constructor.
     */
    public ShDealCheckCloseDialog setListener(CheckPassListener listener) {
        this.listener = listener;
        return this;
    }

    public interface CheckPassListener {
        void pass(boolean pass);
    }
}
