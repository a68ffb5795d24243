/*
 * Lists a project's house types as rows with layout name, sale status badge, area, cover image and
 * a rounded total price. Tapping a row opens the house type detail page for that row's house id.
 * Items come in through newInstance and are kept in a field. onSaveInstanceState saves them as a
 * parcelable list and onCreate restores them, before initView builds the adapter from that field.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.data.ProjectDetailTypeItemData;
import com.example.yunjj.app_business.databinding.FragmentProjectDetailTypeBinding;
import com.example.yunjj.app_business.ui.activity.HouseTypeDetailActivity;
import com.example.yunjj.business.constants.DefColors;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.AppImageUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class ProjectDetailTypeFragment extends BaseFragment {
    private FragmentProjectDetailTypeBinding binding;

    private final List<ProjectDetailTypeItemData> itemDataList = new ArrayList<>();

    /**
     * Copies the given items, and null yields an empty list. Nothing is put into the fragment
     * arguments, so recreation depends on the saved-state Bundle.
     */
    public static ProjectDetailTypeFragment newInstance(List<ProjectDetailTypeItemData> itemDataList) {
        final ProjectDetailTypeFragment fragment = new ProjectDetailTypeFragment();
        fragment.itemDataList.clear();
        if (itemDataList != null) {
            fragment.itemDataList.addAll(itemDataList);
        }
        return fragment;
    }

    private static final String KEY_TYPE_ITEM_LIST = "KEY_TYPE_ITEM_LIST";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only a present key replaces the list, and a stored null clears it.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_TYPE_ITEM_LIST)) {
            final ArrayList<ProjectDetailTypeItemData> itemDataList = savedInstanceState.getParcelableArrayList(KEY_TYPE_ITEM_LIST);
            this.itemDataList.clear();
            if (itemDataList != null) {
                this.itemDataList.addAll(itemDataList);
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // A new ArrayList is built because the Bundle call needs an ArrayList of Parcelables,
        // while the field is a plain List.
        outState.putParcelableArrayList(KEY_TYPE_ITEM_LIST, new ArrayList<>(itemDataList));
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = FragmentProjectDetailTypeBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView(View rootView) {
        final ProjectDetailTypeAdapter pictureAdapter = new ProjectDetailTypeAdapter(itemDataList);
        binding.recyclerView.setAdapter(pictureAdapter);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));

        pictureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row is read from itemDataList by the adapter position. Only its house id is
                // passed on to the detail page.
                final ProjectDetailTypeItemData data = itemDataList.get(position);
                HouseTypeDetailActivity.start(baseActivity, data.getHouseId());
            }
        });
    }

    public static class ProjectDetailTypeAdapter extends BaseQuickAdapter<ProjectDetailTypeItemData, BaseViewHolder> {
        public ProjectDetailTypeAdapter(@Nullable List<ProjectDetailTypeItemData> data) {
            super(R.layout.item_project_detail_type, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ProjectDetailTypeItemData item) {
            helper.setText(R.id.tv_type, item.getStruct());
            // BaseViewHolder.findView returns null when the layout has no such view; in that case
            // the status text and tint are both skipped.
            final TextView tvStatus = helper.findView(R.id.tv_status);
            if (tvStatus != null) {
                tvStatus.setText(item.getSaleStatus());
                // Tints the badge background rather than its text: one color for types still for
                // sale and the other color for the rest.
                final int statusTintColor = item.isSellValid() ? DefColors.COLOR_STATUS_SELL_VALID : DefColors.COLOR_STATUS_SELL_INVALID;
                ViewCompat.setBackgroundTintList(tvStatus, ColorStateList.valueOf(statusTintColor));
            }
            helper.setText(R.id.tv_square, item.getArea() + "m\u00b2");
            AppImageUtil.loadRadio((ImageView) helper.getView(R.id.iv_icon), item.getCoverUrl());

            final double price = item.getSumPrice();

            // Anything below 0.00001, including zero and negative values, counts as having no
            // price. It shows a placeholder text instead of a number.
            if (price < 1E-5) {
                helper.setText(R.id.tv_price, "暂无");
            }
            else {
                double priceW = price;
                // Totals above 10000 are rescaled to units of ten thousand, e.g. 1234567 becomes
                // 123.4567.
                if (price > 10000) {
                    priceW = price / 10000.0;
                }
                // Rounds half up to one decimal, so 123.4567 becomes 123.5 and the row reads as
                // about 123.5 ten-thousands. new BigDecimal(double) takes the exact binary value
                // of the double, so a value stored just under a .x5 boundary rounds down.
                final double r_priceW = new BigDecimal(priceW).setScale(1, RoundingMode.HALF_UP).doubleValue();
                helper.setText(R.id.tv_price, "约" + r_priceW + "万");
            }
        }
    }
}
