/*
 * Binds house media items to a list of full-width thumbnails, with an overlay marking VR and video
 * items. The two index helpers find where videos or images first appear in the adapter's data, so
 * callers can jump to that position.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.other;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.data.HouseMediaBean;
import com.example.yunjj.app_business.databinding.ItemRentHouseMediaBinding;
import com.example.yunjj.business.base.BindingViewHolder;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;

public class DTopMediaAdapter extends BaseQuickAdapter<HouseMediaBean, BindingViewHolder<ItemRentHouseMediaBinding>> {
    /**
     * Both sizes are read once when the adapter is constructed, and every thumbnail request uses
     * screen width × 314dp.
     */
    private final int IMG_WIDTH = DensityUtil.getAppScreenWidth();
    private final int IMG_HEIGHT = DensityUtil.dp2px(314);

    public DTopMediaAdapter() {
        // A layout id of 0 works because onCreateDefViewHolder inflates the item binding directly.
        super(0);
    }

    @Override
    protected BindingViewHolder<ItemRentHouseMediaBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(ItemRentHouseMediaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void convert(BindingViewHolder<ItemRentHouseMediaBinding> holder, HouseMediaBean houseMediaBean) {
        AppImageUtil.loadThumbImage(holder.binding.ivImage, houseMediaBean.imageUrl, IMG_WIDTH, IMG_HEIGHT, AppImageUtil.defaultOptions);

        // 3 图片，1 VR，2 视频
        if (houseMediaBean.type == HouseMediaBean.TYPE_IMAGE) {
            holder.binding.ivPlay.setVisibility(View.GONE);
        } else if (houseMediaBean.type == HouseMediaBean.TYPE_VR) {
            holder.binding.ivPlay.setVisibility(View.VISIBLE);
            AppImageUtil.loadGif(holder.binding.ivPlay, R.mipmap.icon_vr);
        } else if (houseMediaBean.type == HouseMediaBean.TYPE_VIDEO) {
            holder.binding.ivPlay.setVisibility(View.VISIBLE);
            holder.binding.ivPlay.setImageResource(R.mipmap.ic_video_play);
        }
    }

    /**
     * 找出视频资源的起始位置
     */
    public int getVideoFirstIndex() {
        // Counts items until the first video. For example, [image, image, video] returns 2. With
        // no video it returns the list size, which is 1 for [image].
        int index = 0;
        for (HouseMediaBean houseMediaBean : getData()) {
            if (houseMediaBean.type == HouseMediaBean.TYPE_VIDEO) {
                break;
            }
            ++index;
        }
        return index;
    }

    /**
     * 找出图片资源的起始位置
     */
    public int getImageFirstIndex() {
        // Works like getVideoFirstIndex but stops at the first image. For example, [video, image]
        // returns 1, and a list without images returns its size.
        int index = 0;
        for (HouseMediaBean houseMediaBean : getData()) {
            if (houseMediaBean.type == HouseMediaBean.TYPE_IMAGE) {
                break;
            }
            ++index;
        }
        return index;
    }
}
