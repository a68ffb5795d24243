/*
 * Grid adapter for picking pictures with an upper limit on the selection. Tapping a cover opens a
 * preview of all pictures, starting at that position. Tapping the select view toggles the item,
 * refreshes its row, keeps the ordered selectedItems list in step and reports the new count
 * through onSelectedCount. Only maxCount is checked here; a subclass applies any minimum by
 * reacting to the reported count.
 */
package com.example.yunjj.app_business.ui.activity.genVideo.template;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItemVideoTemplateMBinding;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.ui.PreviewActivity;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class GenVideoTemplateMAdapter extends BaseVBindingQuickAdapter<GenVideoTemplateMData, ItemVideoTemplateMBinding> {
    /**
     * The cover is a 112dp square, converted to pixels once per adapter.
     */
    private final int IMG_SIZE = DensityUtil.dp2px(112);

    private final int minCount;
    private final int maxCount;

    public GenVideoTemplateMAdapter(int minCount, int maxCount) {
        super(true);
        this.minCount = minCount;
        this.maxCount = maxCount;
        init();
    }

    /**
     * Holds the items in the order the user selected them, which is the order getSelectedPicList
     * returns.
     */
    private final List<GenVideoTemplateMData> selectedItems = new ArrayList<>();

    private void init() {
        addChildClickViewIds(R.id.ivCover, R.id.vSelect);
        setOnItemChildClickListener((adapter, view, position) -> {
            int viewId = view.getId();
            GenVideoTemplateMData genVideoTemplateMData = getItem(position);
            if (viewId == R.id.ivCover) {
                List<String> imgList = new ArrayList<>();
                // The preview gets every picture, not only the selected ones, so position indexes
                // straight into the same list.
                for (GenVideoTemplateMData item : getData()) {
                    imgList.add(item.picture);
                }
                PreviewActivity.start(getContext(), imgList, position);
            } else if (viewId == R.id.vSelect) {
                // Deselecting is always allowed; only adding a new item at the limit is blocked.
                // For example, with maxCount 10 and 10 items selected, tapping an unselected item
                // shows a toast and changes nothing, while tapping a selected one drops the count
                // to 9.
                if (getSelectedCount() >= maxCount && !genVideoTemplateMData.selected) {
                    AppToastUtil.toast("\u56fe\u7247\u6570\u91cf\u4e0a\u965010\u5f20");
                    return;
                }
                genVideoTemplateMData.selected = !genVideoTemplateMData.selected;
                // setData replaces and refreshes that row, so convert redraws the new selected
                // state.
                int itemPosition = getItemPosition(genVideoTemplateMData);
                setData(itemPosition, genVideoTemplateMData);
                // add selectedItem
                if (genVideoTemplateMData.selected) {
                    selectedItems.add(genVideoTemplateMData);
                } else {
                    selectedItems.remove(genVideoTemplateMData);
                }
                // selectedCount
                onSelectedCount(getSelectedCount());
            }
        });
    }

    /**
     * Counts by scanning the selected flags of all data, independently of selectedItems; this
     * costs one pass per tap.
     */
    private int getSelectedCount() {
        int count = 0;
        for (GenVideoTemplateMData item : getData()) {
            if (item.selected) {
                count++;
            }
        }
        return count;
    }

    /**
     * Called after each accepted toggle, with the count after the change.
     */
    public abstract void onSelectedCount(int count);

    @Override
    protected BaseVBViewHolder<ItemVideoTemplateMBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new BaseVBViewHolder<>(ItemVideoTemplateMBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void convert(GenVideoTemplateMData item, ItemVideoTemplateMBinding binding, BaseViewHolder helper) {
        AppImageUtil.loadCorner(binding.ivCover, item.picture, R.drawable.ic_default, IMG_SIZE, IMG_SIZE,
                4, 4, 4, 4);
        binding.vSelect.setSelected(item.selected);
    }

    /**
     * Returns a new list of pictures in selection order, not grid order.
     */
    public List<String> getSelectedPicList() {
        List<String> list = new ArrayList<>();
        for (GenVideoTemplateMData selectedItem : selectedItems) {
            list.add(selectedItem.picture);
        }
        return list;
    }
}
