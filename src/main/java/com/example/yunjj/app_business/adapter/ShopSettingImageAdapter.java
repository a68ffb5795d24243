/*
 * Shows the shop's images in a three-column grid, where each item is an image path and an empty
 * path marks the add-picture tile. Items are sized in onCreateDefViewHolder from a width computed
 * once from the screen. hasAddItem checks whether the last item is that tile. getRealData and
 * getRealSize skip empty paths, so only real images are returned or counted.
 */
package com.example.yunjj.app_business.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItemShopSettingImageBinding;
import com.example.yunjj.business.base.BindingViewHolder;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopSettingImageAdapter extends BaseQuickAdapter<String, BindingViewHolder<ItemShopSettingImageBinding>> {
    private LayoutInflater inflater;
    private int itemWidth;
    private int itemHeight;

    public ShopSettingImageAdapter(Activity activity) {
        super(R.layout.item_shop_setting_image);
        inflater = activity.getLayoutInflater();
        // Splits the screen width minus 36dp into three columns. Example: a 1080px screen at
        // density 3 gives (1080 - 108) / 3 = 324px wide and 324 * 111 / 112 = 321px tall in
        // integer math.
        itemWidth = (DensityUtil.getScreenWidth(activity) - DensityUtil.dp2px(activity, 36)) / 3;
        itemHeight = itemWidth * 111 / 112;
    }

    @Override
    protected BindingViewHolder<ItemShopSettingImageBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ItemShopSettingImageBinding binding = ItemShopSettingImageBinding.inflate(inflater, parent, false);
        // The item is inflated against the parent but not attached, so the layout may or may not
        // supply params; either way, width and height are forced to the computed size.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) binding.getRoot().getLayoutParams();
        if (lp == null) {
            lp = new RecyclerView.LayoutParams(itemWidth, itemHeight);
        } else {
            lp.width = itemWidth;
            lp.height = itemHeight;
        }
        binding.getRoot().setLayoutParams(lp);
        return new BindingViewHolder<>(binding);
    }

    @Override
    protected void convert(@NonNull BindingViewHolder<ItemShopSettingImageBinding> holder, String path) {
        //添加
        if (TextUtils.isEmpty(path)) {
            // An empty path draws the add tile: placeholder icon, no delete button, and the add
            // label visible.
            holder.binding.ivImage.setImageResource(R.mipmap.icon_store_up_img);
            holder.binding.ivDelete.setVisibility(View.GONE);
            holder.binding.tvAddPic.setVisibility(View.VISIBLE);
        } else {
            // The thumbnail is loaded at the item's own pixel size.
            AppImageUtil.loadThumbImage(holder.binding.ivImage, path, itemWidth, itemHeight, AppImageUtil.notCropOptions);
            holder.binding.ivDelete.setVisibility(View.VISIBLE);
            holder.binding.tvAddPic.setVisibility(View.GONE);
        }
    }

    public int getRealSize() {
        return getRealData().size();
    }

    public boolean hasAddItem() {
        List<String> dataList = getData();
        // Only the last item is checked, and an empty list has no add tile.
        int lastIndex = dataList.size() - 1;
        if (lastIndex >= 0) {
            String last = dataList.get(lastIndex);
            return TextUtils.isEmpty(last);
        } else {
            return false;
        }
    }

    public List<String> getRealData() {
        List<String> dataList = getData();
        List<String> result = new ArrayList<>();
        for (String data : dataList) {
            // Drops every empty path, wherever it sits in the list.
            if (!TextUtils.isEmpty(data)) {
                result.add(data);
            }
        }

        return result;
    }
}
