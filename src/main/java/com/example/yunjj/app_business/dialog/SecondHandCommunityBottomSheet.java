/*
 * Shows a bottom sheet listing communities, each with its count of second-hand listings.
 * newInstance packs the top margin, title and list into arguments, and onCreate reads them back.
 * bindView styles the window, fills the list and wires the cancel button. Tapping a row passes
 * that community to OnCommunitySelected and dismisses the sheet, and dragging the sheet down to
 * its collapsed state also dismisses it.
 */
package com.example.yunjj.app_business.dialog;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.AgentOnlineShopCommunityHouseNumModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.BottomSheetRhCommunityBinding;
import com.example.yunjj.business.play.BaseBottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Locale;

public class SecondHandCommunityBottomSheet extends BaseBottomSheetDialog implements OnItemClickListener {
    /**
     * Argument keys shared by newInstance and onCreate; a value is only restored when both use the
     * same key.
     */
    private static final String KEY_MARGINTOP = "sheet_marginTop";
    private static final String KEY_DATA = "sheet_key_data";
    private static final String KEY_TITLE = "sheet_key_title";

    private int marginTop;
    private ArrayList<AgentOnlineShopCommunityHouseNumModel> list;
    private String title;

    /**
     * Values travel through the arguments Bundle, so the list elements must be Parcelable for
     * putParcelableArrayList.
     */
    public static SecondHandCommunityBottomSheet newInstance(int marginTop, String title, ArrayList<AgentOnlineShopCommunityHouseNumModel> list) {
        SecondHandCommunityBottomSheet sheet = new SecondHandCommunityBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_MARGINTOP, marginTop);
        bundle.putString(KEY_TITLE, title);
        bundle.putParcelableArrayList(KEY_DATA, list);
        sheet.setArguments(bundle);
        return sheet;
    }

    private BottomSheetRhCommunityBinding binding;
    private SHCommunityAdapter sheetAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments, the fields keep their defaults: marginTop 0, and a null list and
        // title.
        if (bundle != null) {
            marginTop = bundle.getInt(KEY_MARGINTOP, 0);
            list = bundle.getParcelableArrayList(KEY_DATA);
            title = bundle.getString(KEY_TITLE);
        }
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = BottomSheetRhCommunityBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void bindView(View view) {
        // Gives the window a translucent black background (alpha 0x88) and the sheet's enter/exit
        // animation. This is skipped if the dialog or its window does not exist yet.
        if (getDialog() != null && getDialog().getWindow() != null) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.parseColor("#88000000"));
            getDialog().getWindow().setBackgroundDrawable(drawable);
            getDialog().getWindow().setWindowAnimations(R.style.SHSelectedCommunityDialogWindowAnim);
        }

        // A null or empty title keeps the layout's own tip text.
        if (!TextUtils.isEmpty(title)) {
            binding.popupTvTips.setText(title);
        }

        binding.popupTvCancel.setOnClickListener(v -> {
            // Repeated taps inside the debounce window are ignored, so only one dismiss runs.
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            dismiss();
        });
        // 初始化RecyclerView
        binding.popupRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        sheetAdapter = new SHCommunityAdapter();
        binding.popupRecyclerView.setAdapter(sheetAdapter);
        sheetAdapter.setList(list);

        sheetAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // behavior comes from BaseBottomSheetDialog. The callback remembers the last slide offset
        // and dismisses only when the sheet reaches STATE_COLLAPSED with an offset of 0 or below,
        // that is, after being dragged down rather than settling upward.
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            private float slideOffset;

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    if (slideOffset <= 0) {
                        dismiss();
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                this.slideOffset = slideOffset;
            }
        });
    }

    @Override
    protected int getHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected boolean getIsCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The listener gets the tapped model before dismiss runs. The sheet is dismissed even when
        // no listener is set.
        AgentOnlineShopCommunityHouseNumModel item = sheetAdapter.getItem(position);
        if (communitySelected != null) {
            communitySelected.communitySelected(item);
        }
        dismiss();
    }

    public interface OnCommunitySelected {
        void communitySelected(AgentOnlineShopCommunityHouseNumModel info);
    }

    private OnCommunitySelected communitySelected;

    public OnCommunitySelected getCommunitySelected() {
        return communitySelected;
    }

    public void setCommunitySelected(OnCommunitySelected communitySelected) {
        this.communitySelected = communitySelected;
    }

    /**
     * Each row shows the community name and its listing count in parentheses; for example,
     * shProjectNum 12 renders as "(12)". Locale.CHINA fixes how the digits are formatted.
     */
    public static class SHCommunityAdapter extends BaseQuickAdapter<AgentOnlineShopCommunityHouseNumModel, BaseViewHolder> {

        public SHCommunityAdapter() {
            super(R.layout.item_rh_community_sheet);
        }

        @Override
        protected void convert(BaseViewHolder holder, AgentOnlineShopCommunityHouseNumModel data) {
            TextView nameTextView = holder.getView(R.id.tvName);
            TextView numberTextView = holder.getView(R.id.tvNumber);

            nameTextView.setText(data.communityName);
            numberTextView.setVisibility(View.VISIBLE);
            numberTextView.setText(String.format(Locale.CHINA, "(%d)", data.shProjectNum));
        }
    }
}
