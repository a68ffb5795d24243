/*
 * Item view that shows an OpAdvertPosterVO as a single poster image. createViewBinding inflates
 * the layout. convert loads posterSrc into the image with rounded corners at a fixed pixel size,
 * passing R.drawable.ic_default as the default drawable.
 */
package com.example.yunjj.app_business.itemview.getcustomers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calmeto.http.model.agent.getcustomers.vo.OpAdvertPosterVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItemGetCustomersFriendCircleBinding;
import com.example.yunjj.business.page.itemview.ItemViewSimple;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;

public class ItemViewGCPoster extends ItemViewSimple<ItemGetCustomersFriendCircleBinding, OpAdvertPosterVO> {

    /**
     * Target poster size in pixels, converted once per view instance from 155dp by 191dp and
     * handed to loadCorner.
     */
    private final int IMG_WIDTH = DensityUtil.dp2px(155f);
    private final int IMG_HEIGHT = DensityUtil.dp2px(191f);



    public ItemViewGCPoster(@NonNull Context context) {
        super(context);
    }

    public ItemViewGCPoster(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemViewGCPoster(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ItemViewGCPoster(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected ItemGetCustomersFriendCircleBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemGetCustomersFriendCircleBinding.inflate(inflater, parent);
    }

    @Override
    public void convert(OpAdvertPosterVO data, int position) {
        // data is dereferenced without a check, so convert expects a non-null item.
        AppImageUtil.loadCorner(binding.img, data.posterSrc, R.drawable.ic_default,
                IMG_WIDTH, IMG_HEIGHT, 4, 4, 4, 4);
    }
}
