/*
 * Binds house media items (images, VR entries and videos) into full-width list rows, loading each
 * item's imageUrl as a thumbnail and switching an overlay icon by media type. The thumbnail size
 * is computed once in the constructor from the screen width and a fixed 314dp height. Two lookup
 * methods scan the current data for the position of the first video and of the first image, so
 * callers can jump to a media group.
 */
package com.example.yunjj.app_business.adapter.second_hand;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.data.HouseMediaBean;
import com.example.yunjj.app_business.databinding.ItemRentHouseMediaBinding;
import com.example.yunjj.business.base.BindingViewHolder;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;

public class SHDetailMediaAdapter extends BaseQuickAdapter<HouseMediaBean, BindingViewHolder<ItemRentHouseMediaBinding>> {

    private FragmentActivity activity;
    private LayoutInflater layoutInflater;

    private int imgWidth;
    private int imgHeight;

    public SHDetailMediaAdapter(FragmentActivity activity) {
        // Layout id 0 is passed because onCreateDefViewHolder inflates the view binding itself
        // instead of using a layout resource.
        super(0);
        this.activity = activity;
        this.layoutInflater = activity.getLayoutInflater();
        imgWidth = DensityUtil.getScreenWidth(activity);
        imgHeight = DensityUtil.dp2px(activity, 314f);
    }


    /**
     * Loads the thumbnail for every type first, then sets the overlay: hidden for images, an
     * animated VR icon for VR, a play icon for video.
     */
    @Override
    protected void convert(@NonNull BindingViewHolder<ItemRentHouseMediaBinding> holder, HouseMediaBean item) {
        //加载图片
        AppImageUtil.loadThumbImage(holder.binding.ivImage,item.imageUrl,imgWidth,
                imgHeight, AppImageUtil.defaultOptions);

        if (item.type == HouseMediaBean.TYPE_IMAGE){//图片
            holder.binding.ivPlay.setVisibility(View.GONE);
        }else if (item.type == HouseMediaBean.TYPE_VR){//vr
            holder.binding.ivPlay.setVisibility(View.VISIBLE);
            AppImageUtil.loadGif(holder.binding.ivPlay,R.mipmap.icon_vr);
        }else if (item.type == HouseMediaBean.TYPE_VIDEO){ //视频
            holder.binding.ivPlay.setVisibility(View.VISIBLE);
            holder.binding.ivPlay.setImageResource(R.mipmap.ic_video_play);
        }
    }

    @NonNull
    @Override
    protected BindingViewHolder<ItemRentHouseMediaBinding> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(ItemRentHouseMediaBinding.inflate(layoutInflater,parent,false));
    }

    /**获取第一个视频的坐标
     * @return 视频项在列表中的索引
     */
    public int getVideoFirstIndex(){
        // Counts the items before the first video; e.g. types [image, image, video] give 2. With
        // no video the loop runs to the end and the list size is returned, one past the last
        // index.
        int index = 0;
        for (HouseMediaBean datum : getData()) {
            if (datum.type == HouseMediaBean.TYPE_VIDEO) {
                break;
            }
            index++;
        }
        return index;
    }

    /**
     * Same scan as getVideoFirstIndex but for the first image; e.g. [video, image] gives 1, and a
     * list with no image gives its size.
     */
    public int getImageFirstIndex(){
        int index = 0;
        for (HouseMediaBean datum : getData()) {
            if (datum.type == HouseMediaBean.TYPE_IMAGE) {
                break;
            }
            index++;
        }
        return index;
    }
}
