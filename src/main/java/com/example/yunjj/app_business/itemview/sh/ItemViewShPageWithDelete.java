/*
 * Hosts a SecondHandRoomItemView inside its own binding layout and hands all data binding to that
 * inner view. The constructors add nothing beyond the base class.
 */
package com.example.yunjj.app_business.itemview.sh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;

import com.example.yunjj.app_business.databinding.ItemShPageWithDeleteBinding;
import com.example.yunjj.business.page.itemview.ItemViewSimple;

public class ItemViewShPageWithDelete extends ItemViewSimple<ItemShPageWithDeleteBinding, ShProjectPageVO> {

    public ItemViewShPageWithDelete(Context context) {
        super(context);
    }

    public ItemViewShPageWithDelete(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemViewShPageWithDelete(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemViewShPageWithDelete(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Gives callers the inner view so they can set its options directly, since this wrapper only
     * forwards convert.
     */
    public SecondHandRoomItemView getItemViewPage() {
        return binding.itemView;
    }

    @Override
    public void convert(ShProjectPageVO shProjectPageVO, int position) {
        // Passes the item and position through unchanged, so the row's look comes entirely from
        // the inner view's convert.
        binding.itemView.convert(shProjectPageVO, position);
    }

    @Override
    protected ItemShPageWithDeleteBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Passing true attaches the inflated layout to the given viewGroup as it is inflated.
        return ItemShPageWithDeleteBinding.inflate(layoutInflater, viewGroup, true);
    }
}
