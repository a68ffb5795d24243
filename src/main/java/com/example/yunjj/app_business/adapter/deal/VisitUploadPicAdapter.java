/*
 * Holds picked LocalMedia for an upload grid. A null entry, or one with an empty path, acts as the
 * add-picture placeholder. convert shows the add icon without a delete button for a placeholder,
 * and a thumbnail with a visible delete button for a real picture. getRealData, getRealSize and
 * hasAddItem let the owner separate real pictures from the placeholder when counting or
 * submitting.
 */
package com.example.yunjj.app_business.adapter.deal;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItemVisitUploadPicBinding;
import com.example.yunjj.business.base.BindingViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class VisitUploadPicAdapter extends BaseQuickAdapter<LocalMedia , BindingViewHolder<ItemVisitUploadPicBinding>> {

    private final Fragment fragment;

    private final LayoutInflater inflater;
    //列表图片的宽高
    private final int imgWidth;
    private final int imgHeight;

    public VisitUploadPicAdapter(Fragment fragment){
        // The layout id is given, but onCreateDefViewHolder inflates the binding itself with the
        // fragment's inflater.
        super(R.layout.item_visit_upload_pic);
        this.fragment = fragment;
        // The fragment must already be attached when the adapter is built, because requireActivity
        // below throws IllegalStateException otherwise.
        inflater = fragment.getLayoutInflater();
        // The square decode size is the screen width minus 39dp. For example, a 1080px screen at
        // density 3 gives 1080 - 117 = 963px for both sides.
        imgHeight = DensityUtil.getScreenWidth(fragment.requireActivity()) - DensityUtil.dp2px(fragment.requireActivity(),39);
        imgWidth = imgHeight;
    }


    @Override
    protected BindingViewHolder<ItemVisitUploadPicBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ItemVisitUploadPicBinding inflate = ItemVisitUploadPicBinding.inflate(inflater,parent,false);
        return new BindingViewHolder<>(inflate);
    }

    @Override
    protected void convert(BindingViewHolder<ItemVisitUploadPicBinding> baseViewHolder, LocalMedia localMedia) {
        // This is the same placeholder test that hasAddItem and getRealData use: a null item or an
        // empty path.
        if (localMedia == null || TextUtils.isEmpty(localMedia.getPath())){
            // FIT_XY stretches the add icon over the whole cell. The delete button is hidden
            // because there is nothing to remove.
            baseViewHolder.binding.ivImage.setScaleType(ImageView.ScaleType.FIT_XY);
            baseViewHolder.binding.ivImage.setImageResource(R.mipmap.icon_store_up_img);
            baseViewHolder.binding.ivDelete.setVisibility(View.GONE);
        }else {
            // The scale type is set on every bind because a recycled holder may last have shown
            // the placeholder.
            baseViewHolder.binding.ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            AppImageUtil.loadThumbImage(fragment,baseViewHolder.binding.ivImage,localMedia.getPath(),imgWidth,imgHeight,AppImageUtil.radioCenterCropOptions4);
            baseViewHolder.binding.ivDelete.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 获得列表图片的数量。
     * 这里认为，若最后一个为空白占位，则不会被纳入数量。
     * @return 图片数量
     */
    public int getRealSize(){
        // Counts by building the filtered copy, so the cost is linear in the list size.
        return getRealData().size();
    }

    /**
     * @return 最后一张添加图片功能的占位是否有被添加上。
     */
    public boolean hasAddItem(){
        // Only the last item is checked, so a placeholder anywhere else is not detected. An empty
        // list returns false.
        List<LocalMedia> list = getData();
        int size = list.size();
        if (size > 0){
            LocalMedia localMedia = list.get(size - 1);
            if (localMedia == null || TextUtils.isEmpty(localMedia.getPath())){
                return true;
            }
        }
        return false;
    }

    public List<LocalMedia> getRealData(){
        // Returns a new list that leaves out every placeholder; for example [a, null, b] gives [a,
        // b]. Changing the result does not change the adapter's data.
        List<LocalMedia> datas = getData();
        ArrayList<LocalMedia> list = new ArrayList<>();
        for (LocalMedia data : datas) {
            if (data != null && !TextUtils.isEmpty(data.getPath())){
                list.add(data);
            }
        }
        return list;
    }
}
