/*
 * Wraps an ItemViewRentPage in its own layout and forwards every bind to it, so these rows render
 * exactly like the plain rental list. getItemViewPage lets callers adjust the inner view, such as
 * its invalid flag or spacing, before binding.
 */
package com.example.yunjj.app_business.itemview.rent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmeto.http.model.agent.rent.vo.RentalHousePageVO;

import com.example.yunjj.app_business.databinding.ItemRentHousePageWithDeleteBinding;
import com.example.yunjj.business.page.itemview.ItemViewSimple;

public class ItemViewRentPageWithDelete extends ItemViewSimple<ItemRentHousePageWithDeleteBinding, RentalHousePageVO> {
    public ItemViewRentPageWithDelete(@NonNull Context context) {
        super(context);
    }

    public ItemViewRentPageWithDelete(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemViewRentPageWithDelete(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemViewRentPageWithDelete(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Reads the binding directly, so the result is usable only once the binding exists.
     */
    public ItemViewRentPage getItemViewPage() {
        return binding.itemView;
    }

    @Override
    public void convert(RentalHousePageVO data, int position) {
        // The inner view's convert also applies its first-row top-spacing rule, using this same
        // position.
        binding.itemView.convert(data, position);
    }

    @Override
    protected ItemRentHousePageWithDeleteBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup container) {
        // Passing true attaches the inflated root to container at once.
        return ItemRentHousePageWithDeleteBinding.inflate(layoutInflater, container, true);
    }
}
