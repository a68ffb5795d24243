/*
 * Centered dialog that lists concrete follow-up types as rows with an icon and a label, and
 * reports the tapped one through Callback. showType and bizType must be set, through the
 * two-argument constructor or the public fields, before the view is bound. bindView reads them
 * once to filter the list and pick the title. The callback receives the dialog itself together
 * with the chosen constant.
 */
package com.example.yunjj.app_business.ui.activity.second_hand.follow;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.databinding.DialogShFollowTypeSelectBinding;
import com.example.yunjj.app_business.databinding.ItemShFollowTypeSelectDialogBinding;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.widget.dialog.BaseCenterDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShFollowTypeSelectDialog extends BaseCenterDialog {
    private DialogShFollowTypeSelectBinding binding;
    private BaseVBindingQuickAdapter<ShFollowTypeEnum, ItemShFollowTypeSelectDialogBinding> mAdapter;
    private Callback callback;

    /**
     * 0 lists all four concrete types, 1 keeps only KongKan and GouTong, and 2 keeps only YueKan
     * and DaiKan.
     */
    public int showType = 0;
    /**
     * 1 sets the title to 租房跟进 whatever showType is, and any other value uses the second-hand
     * titles.
     */
    public int bizType = 0;

    public ShFollowTypeSelectDialog() {
    }

    public ShFollowTypeSelectDialog(int showType, int bizType) {
        this.showType = showType;
        this.bizType = bizType;
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        binding = DialogShFollowTypeSelectBinding.inflate(inflater, parent, false);
        return binding;
    }

    @Override
    public void bindView(View rootView) {
        // Must run before setList below, because it is what creates mAdapter.
        initRecyclerView();

        // Copied into an ArrayList because the Arrays.asList view cannot shrink, and remove is
        // called on it.
        List<ShFollowTypeEnum> typeEnums = new ArrayList<>(Arrays.asList(ShFollowTypeEnum.values()));
        typeEnums.remove(ShFollowTypeEnum.All);

        if (showType == 1) {
            typeEnums.remove(ShFollowTypeEnum.YueKan);
            typeEnums.remove(ShFollowTypeEnum.DaiKan);
        } else if (showType == 2) {
            typeEnums.remove(ShFollowTypeEnum.KongKan);
            typeEnums.remove(ShFollowTypeEnum.GouTong);
        }

        if (bizType == 1) {
            binding.tvTitle.setText("租房跟进");
        } else {
            // With showType 0 or 2 the title is 二手房带看, even though 0 lists all types.
            if (showType == 1) { // 跟进记录
                binding.tvTitle.setText("二手房跟进");
            } else {//带看
                binding.tvTitle.setText("二手房带看");
            }
        }

        mAdapter.setList(typeEnums);
    }

    public ShFollowTypeSelectDialog setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public interface Callback {
        void callBack(ShFollowTypeSelectDialog dialog, ShFollowTypeEnum item);
    }

    /**
     * The click listener reads callback at tap time, so setCallback can still take effect after
     * the adapter is built.
     */
    private void initRecyclerView() {
        (mAdapter = new BaseVBindingQuickAdapter<ShFollowTypeEnum, ItemShFollowTypeSelectDialogBinding>() {
            @Override
            protected void convert(ShFollowTypeEnum item, ItemShFollowTypeSelectDialogBinding binding, BaseViewHolder holder) {
                binding.txt.setText(item.name);
                binding.txt.setCompoundDrawablesRelativeWithIntrinsicBounds(item.drawableRes, 0, 0, 0);
            }
        })
                .setOnItemClickListener((adapter, view, position) -> {
                    if (callback != null) {
                        callback.callBack(this, mAdapter.getItem(position));
                    }
                });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(mAdapter);

        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Converted to pixels once per decoration instance.
            private final int topMargin = DensityUtil.dp2px(21);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row except the first gets a 21dp top gap, so no space appears above the
                // list.
                if (parent.getChildLayoutPosition(view) > 0) {
                    outRect.top = topMargin;
                }
            }
        });
    }
}
