/*
 * Shows a bottom sheet with two linked lists: top-level entries copied from the constructor's
 * list, and the child entries of whichever top-level entry is highlighted. Each entry is wrapped
 * in an ItemHolder whose selected flag drives its text colour, background, indicator and
 * medium-weight text. When the views are bound, the top-level entry whose id equals the preset
 * city id is highlighted, or the first one if none match, and its children fill the second list
 * with any entry matching the preset area id marked. Tapping a top-level entry rebuilds the child
 * list. Tapping a child hands both chosen models to the registered listener and closes the sheet.
 */
package com.example.yunjj.app_business.ui.activity.recruitment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.DeptCityListModel;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.DialogRecruitmentDataWorkingPlaceSelectBinding;
import com.example.yunjj.app_business.databinding.ItemRecruitmentDataWorkingPlaceSelectAreaBinding;
import com.example.yunjj.app_business.databinding.ItemRecruitmentDataWorkingPlaceSelectCityBinding;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecruitmentDataWorkingPlaceSelectDialog extends BaseBottomDialog {

    //--region 参数

    private DialogRecruitmentDataWorkingPlaceSelectBinding binding;
    /**
     * Top-level list; its holders' selected flags record which entry's children the second list is
     * showing.
     */
    private BaseVBindingQuickAdapter<ItemHolder, ItemRecruitmentDataWorkingPlaceSelectCityBinding> cityAdapter;
    /**
     * Child list, rebuilt from the highlighted top-level model's child entries each time that
     * highlight changes.
     */
    private BaseVBindingQuickAdapter<ItemHolder, ItemRecruitmentDataWorkingPlaceSelectAreaBinding> areaAdapter;

    /**
     * Row background for the highlighted top-level entry; child rows never set a background.
     */
    private final int COLOR_BG_CITY_SELECTED = Color.parseColor("#F5F7FA");
    private final int COLOR_BG_CITY_UNSELECTED = Color.TRANSPARENT;

    /**
     * Text colour for rows that are not highlighted; highlighted rows use the theme colour
     * instead.
     */
    private final static int COLOR_TXT_UNSELECTED = Color.parseColor("#333333");

    // 源数据列表
    private final List<DeptCityListModel> modelList = new ArrayList<>();

    /**
     * Preset ids compared with model ids when holders are built; they stay -1 until
     * setSelectedCityIdAndAreaId supplies values, so only an entry whose id is -1 would match
     * before then.
     */
    private int selectedCityId = -1;
    private int selectedAreaId = -1;

    //--endregion

    public RecruitmentDataWorkingPlaceSelectDialog(List<DeptCityListModel> list) {
        super();
        // The entries are copied into this dialog's own list, so later changes to the caller's
        // list are not seen here.
        this.modelList.addAll(list);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        binding = DialogRecruitmentDataWorkingPlaceSelectBinding.inflate(inflater, parent, false);
        return binding;
    }

    @Override
    public int getHeight() {
        // Sheet height is fixed at 435 dp, converted to pixels for the current screen density.
        return DensityUtil.dp2px(435);
    }

    @Override
    public void bindView(View v) {
        initRecyclerViewCity();
        initRecyclerViewArea();

        cityAdapter.setUseEmpty(false);
        areaAdapter.setUseEmpty(false);

        // Example: with ids 3, 7 and 9 and a preset city id of 7, the second holder is already
        // flagged and is chosen; with no match, the first holder is flagged instead, so a
        // non-empty list always has a highlighted entry.
        List<ItemHolder> itemHolderList = initCityList(modelList);
        if (!itemHolderList.isEmpty()) {
            ItemHolder selectedHolder = itemHolderList.get(0);
            for (ItemHolder holder : itemHolderList) {
                if (holder.selected) {
                    selectedHolder = holder;
                    break;
                }
            }
            selectedHolder.selected = true;
            // Only the chosen entry's children are loaded; an empty model list skips this block
            // and leaves the child list empty.
            areaAdapter.setList(generateAreaList(selectedHolder.model));
        }

        // The list is handed to the adapter only after its flags are final, so the first bind
        // already shows the highlight.
        cityAdapter.setList(itemHolderList);

    }

    /**
     * The city id is read only when bindView builds the top-level list, so it must be set before
     * the views are bound; the area id is read each time a child list is built. A null argument
     * keeps the previous value.
     */
    public RecruitmentDataWorkingPlaceSelectDialog setSelectedCityIdAndAreaId(Integer cityId, Integer areaId) {
        if (cityId != null) {
            this.selectedCityId = cityId;
        }
        if (areaId != null) {
            this.selectedAreaId = areaId;
        }
        return this;
    }

    private void initRecyclerViewCity() {
        (cityAdapter = new BaseVBindingQuickAdapter<ItemHolder, ItemRecruitmentDataWorkingPlaceSelectCityBinding>() {
            @Override
            protected void convert(ItemHolder itemHolder, ItemRecruitmentDataWorkingPlaceSelectCityBinding binding, BaseViewHolder baseViewHolder) {
                binding.tvName.setText(itemHolder.model.name);
                binding.tvName.setTextColor(itemHolder.selected ? getContext().getColor(R.color.theme_color) : COLOR_TXT_UNSELECTED);
                binding.tvName.setBackgroundColor(itemHolder.selected ? COLOR_BG_CITY_SELECTED : COLOR_BG_CITY_UNSELECTED);
                binding.viewIndicatorSelected.setVisibility(itemHolder.selected ? View.VISIBLE : View.GONE);

                // For the highlighted row, the plain text is replaced by a medium-weight styled
                // copy; a null name skips this and keeps the plain text.
                if (itemHolder.selected && itemHolder.model.name != null) {
                    SpanUtils.with(binding.tvName).append(itemHolder.model.name).setMedium().create();
                }
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            // Single choice: every holder's flag is rewritten so that only the tapped position
            // stays selected, then the whole list is redrawn.
            for (int i = 0; i < cityAdapter.getData().size(); i++) {
                cityAdapter.getItem(i).selected = position == i;
            }
            cityAdapter.notifyDataSetChanged();

            ItemHolder itemHolder = cityAdapter.getItem(position);
            // Any child whose id equals the preset area id starts out highlighted in the rebuilt
            // list.
            areaAdapter.setList(generateAreaList(itemHolder.model));
        });

        binding.recyclerViewCity.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewCity.setAdapter(cityAdapter);
    }

    private void initRecyclerViewArea() {
        (areaAdapter = new BaseVBindingQuickAdapter<ItemHolder, ItemRecruitmentDataWorkingPlaceSelectAreaBinding>() {
            @Override
            protected void convert(ItemHolder itemHolder, ItemRecruitmentDataWorkingPlaceSelectAreaBinding binding, BaseViewHolder baseViewHolder) {
                binding.tvName.setText(itemHolder.model.name);
                binding.tvName.setTextColor(itemHolder.selected ? getContext().getColor(R.color.theme_color) : COLOR_TXT_UNSELECTED);

                if (itemHolder.selected && itemHolder.model.name != null) {
                    SpanUtils.with(binding.tvName).append(itemHolder.model.name).setMedium().create();
                }
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            // Same single-choice reset as the top-level list.
            for (int i = 0; i < areaAdapter.getData().size(); i++) {
                areaAdapter.getItem(i).selected = position == i;
            }
            areaAdapter.notifyDataSetChanged();

            // Without a listener, a tap only moves the highlight and the sheet stays open.
            if (onSelectListener != null) {
                // Falls back to the first top-level entry when none is flagged; children can only
                // be tapped when the top-level list has entries, so index 0 exists.
                DeptCityListModel selectedCityModel = cityAdapter.getItem(0).model;
                for (ItemHolder holder : cityAdapter.getData()) {
                    if (holder.selected) {
                        selectedCityModel = holder.model;
                        break;
                    }
                }

                DeptCityListModel selectedAreaModel = areaAdapter.getItem(position).model;
                onSelectListener.onSelectListener(selectedCityModel, selectedAreaModel);
                dismiss();
            }
        });

        binding.recyclerViewArea.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerViewArea.setAdapter(areaAdapter);
    }


    private List<ItemHolder> initCityList(List<DeptCityListModel> modelList) {
        if (modelList == null || modelList.isEmpty()) {
            // Null or empty input gives an empty list, so bindView skips the selection and both
            // lists stay empty.
            return Collections.emptyList();
        }
        List<ItemHolder> itemHolderList = new ArrayList<>();
        for (DeptCityListModel model : modelList) {
            ItemHolder holder = new ItemHolder(model);
            holder.selected = model.id == selectedCityId;
            itemHolderList.add(holder);
        }
        return itemHolderList;
    }


    private List<ItemHolder> generateAreaList(DeptCityListModel cityModel) {
        List<ItemHolder> areaModelList = new ArrayList<>();
        // A null or empty child list yields an empty result rather than failing.
        if (cityModel.child != null && !cityModel.child.isEmpty()) {
            for (DeptCityListModel model : cityModel.child) {
                ItemHolder holder = new ItemHolder(model);
                holder.selected = model.id == selectedAreaId;
                areaModelList.add(holder);
            }
        }
        return areaModelList;
    }


    //--region 数据/事件回调

    // 列表元素持有者
    private static final class ItemHolder {
        final DeptCityListModel model;
        /**
         * Read by convert to choose colours and text weight; the click handlers reset it so that
         * only the tapped row keeps it.
         */
        boolean selected;

        public ItemHolder(DeptCityListModel model) {
            this.model = model;
        }
    }

    public interface OnSelectListener {
        /**
         * Receives the highlighted top-level model and the tapped child model.
         */
        void onSelectListener(DeptCityListModel city, DeptCityListModel area);
    }

    private OnSelectListener onSelectListener;

    /**
     * Returns this dialog so the setters can be chained before it is shown.
     */
    public RecruitmentDataWorkingPlaceSelectDialog setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
        return this;
    }

    //--endregion
}
