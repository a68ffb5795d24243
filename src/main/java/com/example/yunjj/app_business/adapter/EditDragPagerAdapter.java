/*
 * Shows a draggable list of editable project cards, each with a cover thumbnail, shelf and
 * cooperation badges and a title, bound through a view-binding holder. Dragging is switched on in
 * the constructor through the module that addDraggableModule supplies, a MyDraggableModule. An
 * extra click indicator appears only on the item at position 0, and only while isShowClickAction
 * is true. setShowClickAction refreshes that first row so the change shows at once.
 */
package com.example.yunjj.app_business.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseDraggableModule;
import com.chad.library.adapter.base.module.DraggableModule;
import com.example.yunjj.app_business.adapter.data.EditDragBean;
import com.example.yunjj.app_business.databinding.ItemEditAgentProjectBinding;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.extend.adapter.MyDraggableModule;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.List;

public class EditDragPagerAdapter extends BaseQuickAdapter<EditDragBean, BindingViewHolder<ItemEditAgentProjectBinding>>
        implements DraggableModule {

    private LayoutInflater inflater;
    private FragmentActivity activity;


    private int imgWidth;
    private int imgHeight;

    private boolean isShowClickAction;

    public EditDragPagerAdapter(FragmentActivity context, List<EditDragBean> data) {
        // Layout id 0 is passed because onCreateDefViewHolder inflates the binding itself.
        super(0, data);
        activity = context;
        inflater = context.getLayoutInflater();
        // Thumbnail request size in pixels, 165 × 117 dp converted once for the device density.
        imgWidth = DensityUtil.dp2px(context, 165);
        imgHeight = DensityUtil.dp2px(context, 117);

        getDraggableModule().setDragEnabled(true);
    }

    @Override
    protected BindingViewHolder<ItemEditAgentProjectBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(ItemEditAgentProjectBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void convert(BindingViewHolder<ItemEditAgentProjectBinding> holder, EditDragBean item) {
        AppImageUtil.loadThumbImage(holder.binding.rivCover, item.coverUrl, imgWidth, imgHeight, AppImageUtil.defaultOptions);


        holder.binding.tvShelves.setVisibility(item.showShelves ? View.VISIBLE : View.GONE);
        holder.binding.tvCooperation.setVisibility(item.showAgent ? View.VISIBLE : View.GONE);
        holder.binding.tvTitle.setText(item.title);

        // getItemPosition looks the item up in the data list, so the indicator goes to whichever
        // item sits first in the data when the row is bound.
        if (getItemPosition(item) == 0 && isShowClickAction) {
            holder.binding.ivItemClick.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivItemClick.setVisibility(View.GONE);
        }
    }

    public boolean isShowClickAction() {
        return isShowClickAction;
    }

    public void setShowClickAction(boolean showClickAction) {
        isShowClickAction = showClickAction;
        // Only row 0 is redrawn because it is the only row that can show the indicator.
        notifyItemChanged(0);
    }

    @Override
    public BaseDraggableModule addDraggableModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new MyDraggableModule(baseQuickAdapter);
    }
}
