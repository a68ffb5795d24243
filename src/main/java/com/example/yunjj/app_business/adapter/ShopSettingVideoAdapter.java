/*
 * Shows the shop's videos in a three-column grid of ShopVideoBean items, where a bean marked as
 * the add bean is the add-video tile. Each real item shows its cover with delete and play icons.
 * The cover comes from the local path when that is set, and from the network path otherwise.
 * hasAddItem, getRealData and getRealSize tell the add tile apart through isAddBean, and
 * getUploadNetPath gathers the network paths of real items.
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
import com.example.yunjj.app_business.data.ShopVideoBean;
import com.example.yunjj.app_business.databinding.ItemShopSettingVideoBinding;
import com.example.yunjj.business.base.BindingViewHolder;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopSettingVideoAdapter extends BaseQuickAdapter<ShopVideoBean, BindingViewHolder<ItemShopSettingVideoBinding>> {
    private LayoutInflater inflater;
    private int itemWidth;
    private int itemHeight;

    public ShopSettingVideoAdapter(Activity activity) {
        super(R.layout.item_shop_setting_video);
        inflater = activity.getLayoutInflater();
        // Uses a 39dp margin instead of 36dp. Example: a 1080px screen at density 3 gives (1080 -
        // 117) / 3 = 321px wide and 321 * 111 / 112 = 318px tall.
        itemWidth = (DensityUtil.getScreenWidth(activity) - DensityUtil.dp2px(activity, 39)) / 3;
        itemHeight = itemWidth * 111 / 112;
    }

    @Override
    protected BindingViewHolder<ItemShopSettingVideoBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ItemShopSettingVideoBinding binding = ItemShopSettingVideoBinding.inflate(inflater, parent, false);
        // The root's params are replaced or overridden so every cell gets the computed size.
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
    protected void convert(@NonNull BindingViewHolder<ItemShopSettingVideoBinding> holder, ShopVideoBean bean) {
        //添加
        if (bean.isAddBean()) {
            // The add tile shows the placeholder icon, hides the delete and play icons, and shows
            // the add label.
            holder.binding.ivImage.setImageResource(R.mipmap.icon_store_up_img);
            holder.binding.ivDelete.setVisibility(View.GONE);
            holder.binding.ivPlay.setVisibility(View.GONE);
            holder.binding.tvAddVideo.setVisibility(View.VISIBLE);
        } else {
            // A bean that has both paths shows its local one.
            AppImageUtil.loadImage(holder.binding.ivImage,
                    TextUtils.isEmpty(bean.localPath) ? bean.netPath : bean.localPath, AppImageUtil.notCropOptions);
            holder.binding.ivDelete.setVisibility(View.VISIBLE);
            holder.binding.ivPlay.setVisibility(View.VISIBLE);
            holder.binding.tvAddVideo.setVisibility(View.GONE);
        }
    }

    public int getRealSize() {
        return getRealData().size();
    }

    public boolean hasAddItem() {
        List<ShopVideoBean> dataList = getData();
        int lastIndex = dataList.size() - 1;
        if (lastIndex >= 0) {
            ShopVideoBean last = dataList.get(lastIndex);
            // Only the last bean is checked, and an empty list reports no add tile.
            return last.isAddBean();
        } else {
            return false;
        }
    }

    public List<ShopVideoBean> getRealData() {
        List<ShopVideoBean> dataList = getData();
        List<ShopVideoBean> result = new ArrayList<>();
        for (ShopVideoBean data : dataList) {
            // Keeps every bean that is not the add tile, in list order.
            if (!data.isAddBean()) {
                result.add(data);
            }
        }

        return result;
    }

    public List<String> getUploadNetPath() {
        List<ShopVideoBean> dataList = getData();
        List<String> result = new ArrayList<>();
        for (ShopVideoBean data : dataList) {
            // Skips the add tile and any bean whose network path is empty, such as one known only
            // by its local path.
            if (!data.isAddBean() && !TextUtils.isEmpty(data.netPath)) {
                result.add(data.netPath);
            }
        }

        return result;
    }
}
