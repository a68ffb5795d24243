/*
 * Presents a bottom sheet that lists rental communities, each with a count, and reports the tapped
 * one to an OnCommunitySelected callback before dismissing. newInstance stores margin, title and
 * list in the arguments bundle, and onCreate reads them back under the same keys, so these values
 * are present only when the sheet is built through newInstance. bindView styles the window, sets
 * the title and wires the cancel button and the list. onStart adds a behavior callback that
 * dismisses the sheet when it settles collapsed after being dragged down to or below the collapsed
 * height.
 */
package com.example.yunjj.app_business.dialog;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.agent.rent.vo.RentalCommunityVO;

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

public class RHCommunityBottomSheet extends BaseBottomSheetDialog implements OnItemClickListener {

    private BottomSheetRhCommunityBinding binding;

    /**
     * Argument keys shared by newInstance, which writes them, and onCreate, which reads them;
     * renaming one side alone loses the value.
     */
    private static final String KEY_MARGINTOP = "sheet_marginTop";
    private static final String KEY_DATA = "sheet_key_data";
    private static final String KEY_TITLE = "sheet_key_title";

    private int marginTop;
    private String title;
    private ArrayList<RentalCommunityVO> list;
    private RHCommunitySheetAdapter sheetAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        // Without arguments the fields keep their defaults: margin 0, title and list null.
        if (null != bundle) {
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

        // The dialog or its window may be absent here, so styling is skipped instead of throwing.
        if (getDialog() != null && getDialog().getWindow() != null) {
            //设置半透明
            GradientDrawable background = new GradientDrawable();
            //背景颜色
            background.setColor(Color.parseColor("#88000000"));
            getDialog().getWindow().setBackgroundDrawable(background);

            getDialog().getWindow().setWindowAnimations(R.style.SHSelectedCommunityDialogWindowAnim);
        }

        // A null or empty title leaves the layout's own tip text.
        if (!TextUtils.isEmpty(title)) {
            binding.popupTvTips.setText(title);
        }
        binding.popupTvCancel.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            dismiss();
        });

        binding.popupRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        sheetAdapter = new RHCommunitySheetAdapter();
        binding.popupRecyclerView.setAdapter(sheetAdapter);
        // onItemClick reads back from this same adapter by position, so the list set here is what
        // selections come from.
        sheetAdapter.setList(list);
        sheetAdapter.setOnItemClickListener(this);
    }

    @Override
    protected boolean getIsCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // behavior comes from the base class; the callback keeps the latest slide offset and
        // checks it when the state changes.
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            //此回调必须重写
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // In BottomSheetBehavior the offset runs from -1 when hidden, through 0 when
                // collapsed, to 1 when expanded, so a last offset of 0 or less means the sheet was
                // at or below collapsed height. mSlideOffset starts at 0, so a collapse reported
                // before any slide also dismisses.
                if ((newState == BottomSheetBehavior.STATE_COLLAPSED)
                        && (mSlideOffset <= 0)) {
                    dismiss();
                }
            }

            private float mSlideOffset;

            //此回调必须重写
            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                mSlideOffset = slideOffset;
            }
        });
    }

    @Override
    protected int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position comes from the adapter's click, so getItem returns the community shown in
        // that row.
        RentalCommunityVO item = sheetAdapter.getItem(position);
        // With no callback set the tap still dismisses the sheet.
        if (communitySelected != null) {
            communitySelected.communitySelected(item);
        }
        dismiss();
    }

    private OnCommunitySelected communitySelected;

    public OnCommunitySelected getCommunitySelected() {
        return communitySelected;
    }

    public void setCommunitySelected(OnCommunitySelected communitySelected) {
        this.communitySelected = communitySelected;
    }

    public static class RHCommunitySheetAdapter extends BaseQuickAdapter<RentalCommunityVO, BaseViewHolder> {

        public RHCommunitySheetAdapter() {
            super(R.layout.item_rh_community_sheet);
        }

        @Override
        protected void convert(BaseViewHolder helper, RentalCommunityVO item) {
            final TextView tvName = helper.getView(R.id.tvName);
            TextView tvNumber = helper.getView(R.id.tvNumber);

            tvName.setText(item.communityName);

            // Visibility is set on every bind because holders are reused; the count is formatted
            // with Locale.CHINA as "(n)", so 12 becomes (12).
            tvNumber.setVisibility(View.VISIBLE);
            tvNumber.setText(String.format(Locale.CHINA, "(%d)", item.num));
        }
    }

    /**
     * Receives the tapped community from onItemClick just before the sheet dismisses.
     */
    public interface OnCommunitySelected {
        void communitySelected(RentalCommunityVO data);
    }

    /**
     * Packs its arguments into the bundle so that onCreate can restore them, including after the
     * fragment is recreated; the list goes in through putParcelableArrayList.
     */
    public static RHCommunityBottomSheet newInstance(int marginTop, String title, ArrayList<RentalCommunityVO> rentalCommunityVOList) {
        RHCommunityBottomSheet sheetDialog = new RHCommunityBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_MARGINTOP, marginTop);
        bundle.putString(KEY_TITLE, title);
        bundle.putParcelableArrayList(KEY_DATA, rentalCommunityVOList);
        sheetDialog.setArguments(bundle);
        return sheetDialog;
    }
}
