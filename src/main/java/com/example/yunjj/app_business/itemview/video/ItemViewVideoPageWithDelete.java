/*
 * Wraps the video row in a swipe layout: convert fills the nested row and then locks swiping while
 * the video is still generating.
 */
package com.example.yunjj.app_business.itemview.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.calmeto.http.model.agent.genVideo.vo.GenVideoVO;

import com.example.yunjj.app_business.databinding.ItemViewVideoPageWithDeleteBinding;
import com.example.yunjj.business.page.itemview.ItemViewSimple;

public class ItemViewVideoPageWithDelete extends ItemViewSimple<ItemViewVideoPageWithDeleteBinding, GenVideoVO> {

    public ItemViewVideoPageWithDelete(Context context) {
        super(context);
    }

    public ItemViewVideoPageWithDelete(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemViewVideoPageWithDelete(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemViewVideoPageWithDelete(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void convert(GenVideoVO item, int position) {
        binding.itemView.convert(item, position);
        // Runs on every bind, so swiping is enabled again once a generating item has finished and
        // is rebound.
        setSwipeEnable(!item.isVideoGenerating());
    }

    public void setSwipeEnable(boolean enable) {
        // binding can be null when this public method is called before the binding exists; the
        // call is then ignored.
        if (null != binding) {
            binding.swipeLayout.setSwipeEnable(enable);
        }
    }

    @Override
    protected ItemViewVideoPageWithDeleteBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is true, so the inflated layout is added to parent at once.
        return ItemViewVideoPageWithDeleteBinding.inflate(inflater, parent, true);
    }
}
