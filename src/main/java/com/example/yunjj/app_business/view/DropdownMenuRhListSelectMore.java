/*
 * Builds the rental-listing "more filters" panel for a dropdown menu. getContextView inflates the
 * layout, and init fills each section with a four-column RecyclerView of chips, each driven by a
 * SelectItemAdapter that keeps its selection inside the MoreSelectBean.SelectBean items
 * themselves. Sale status, shelves, joint-sale type and private type can be hidden by constructor
 * flags. The public preset fields shelves, privateType and rentalStatus, if set before
 * getContextView, preselect chips and mark the title for highlighting. Reset puts every group back
 * to its first chip and clears the text boxes. Confirm reads all groups and boxes into a
 * SelectBean, checks the ranges, updates the title highlight, hands the bean to ISelect and
 * dismisses the menu.
 */
package com.example.yunjj.app_business.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.LayoutRhListSelectMoreBinding;
import com.example.yunjj.business.base.SingleViewHolder;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.widget.pw.DropDownMenuView;
import com.example.yunjj.business.widget.pw.bean.MoreSelectBean;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class DropdownMenuRhListSelectMore implements DropDownMenuView.IDropDownMenu {

    /**
     * Title passed back to the dropdown menu each time its highlight state changes.
     */
    private static final String TITLE = "筛选";

    private Context context;
    private ISelect iSelect;
    private LayoutRhListSelectMoreBinding binding;

    /**
     * Preset chip values read by init. -1 for shelves, a negative or null privateType and a null
     * rentalStatus leave the first chip selected; any other value selects the chip carrying that
     * value. They only take effect if set before getContextView.
     */
    public int shelves = -1;
    public Integer privateType = -1;
    public Integer rentalStatus = null;


    /**
     * Hide flags consulted in init; a hidden section gets no adapter and leaves its SelectBean
     * field null.
     */
    public boolean isHideShelves;
    public boolean isHidePrivateType;
    public boolean isHideAcn;
    public boolean isHideSaleStatus;

    /**
     * Leaves isHidePrivateType, isHideAcn and isHideSaleStatus false, so those sections are shown.
     */
    public DropdownMenuRhListSelectMore(Context context, boolean isHideShelves, ISelect iSelect) {
        this.context = context;
        this.iSelect = iSelect;
        this.isHideShelves = isHideShelves;
    }

    /**
     * Leaves isHideSaleStatus false, so the sale status section is shown.
     */
    public DropdownMenuRhListSelectMore(Context context, boolean isHideShelves, boolean isHidePrivateType, boolean isHideAcn, ISelect iSelect) {
        this.context = context;
        this.iSelect = iSelect;
        this.isHideShelves = isHideShelves;
        this.isHidePrivateType = isHidePrivateType;
        this.isHideAcn = isHideAcn;
    }

    /**
     * isHideSaleStatus is the second flag here, placed before isHidePrivateType.
     */
    public DropdownMenuRhListSelectMore(Context context, boolean isHideShelves, boolean isHideSaleStatus, boolean isHidePrivateType, boolean isHideAcn, ISelect iSelect) {
        this.context = context;
        this.iSelect = iSelect;
        this.isHideShelves = isHideShelves;
        this.isHideSaleStatus = isHideSaleStatus;
        this.isHidePrivateType = isHidePrivateType;
        this.isHideAcn = isHideAcn;
    }

    /**
     * Set by the dropdown host and null until then; every use below checks for null first.
     */
    private DropDownMenuView.IDropDownMenusInstance iDropDownMenusInstance;
    /**
     * Set by init when a preset value matched a chip, and read when the host attaches so the title
     * can start highlighted.
     */
    boolean needHighLightTitleWithDefSelect = false;

    @Override
    public void setiDropDownMenusInstance(DropDownMenuView.IDropDownMenusInstance iDropDownMenusInstance) {
        this.iDropDownMenusInstance = iDropDownMenusInstance;

        // Takes effect only if getContextView has already run init, since that is where the flag
        // is set; this path never turns the highlight off.
        if (iDropDownMenusInstance != null && needHighLightTitleWithDefSelect) {
            iDropDownMenusInstance.setTitle(TITLE, true);
        }
    }

    @Override
    public View getContextView() {
        // A new view and binding are made on every call, so chip selections from an earlier view
        // are not carried over; only the preset fields persist between calls.
        View v = View.inflate(context, R.layout.layout_rh_list_select_more, null);
        // Kept in a field because the chip click handler compares against binding.rvArea.
        binding = LayoutRhListSelectMoreBinding.bind(v);

        init(binding);

        return v;
    }

    /**
     * Builds every chip group and wires the reset and confirm buttons. The adapters are locals
     * captured by the two click lambdas, so each is assigned exactly once, and a hidden section's
     * adapter is null.
     */
    private void init(LayoutRhListSelectMoreBinding binding) {
        SelectItemAdapter shelvesAdapter;
        SelectItemAdapter saleStatusAdapter;

        // 房源状态
        if (isHideSaleStatus) {
            binding.tvSaleStatusHint.setVisibility(View.GONE);
            binding.rvSaleStatus.setVisibility(View.GONE);
            saleStatusAdapter = null;
        } else {
            binding.rvSaleStatus.setVisibility(View.VISIBLE);
            binding.tvSaleStatusHint.setVisibility(View.VISIBLE);

            // Values are strings parsed with Integer.valueOf on confirm; "-1" marks the 全部 entry,
            // which starts selected.
            List<MoreSelectBean.SelectBean> saleStatusItems = new ArrayList<MoreSelectBean.SelectBean>() {{
                add(new MoreSelectBean.SelectBean("全部", "-1", true));
                add(new MoreSelectBean.SelectBean("在租", "2"));
                add(new MoreSelectBean.SelectBean("已租", "1"));
            }};

            saleStatusAdapter = initSelectRecycleView(binding.rvSaleStatus, saleStatusItems, null);
            // rentalStatus is matched against these chip values: 2 selects the second chip and 1
            // the third. A match also flags the title for highlighting.
            if (rentalStatus!=null && setDefPosition(saleStatusAdapter, rentalStatus)) {
                needHighLightTitleWithDefSelect = true;
            }

        }
        // 上架状态
        if (isHideShelves) {
            binding.rvShelves.setVisibility(View.GONE);
            binding.tvShelvesHint.setVisibility(View.GONE);
            shelvesAdapter = null;
        } else {
            binding.rvShelves.setVisibility(View.VISIBLE);
            binding.tvShelvesHint.setVisibility(View.VISIBLE);

            List<MoreSelectBean.SelectBean> shelvesItems = new ArrayList<MoreSelectBean.SelectBean>() {{
                add(new MoreSelectBean.SelectBean("全部", "-1", true));
                add(new MoreSelectBean.SelectBean("上架", "1"));
                add(new MoreSelectBean.SelectBean("下架", "0"));
            }};
            shelvesAdapter = initSelectRecycleView(binding.rvShelves, shelvesItems, null);
            // Example: shelves = 0 selects the third chip (value "0") and returns true; shelves =
            // -1 skips the lookup and keeps 全部.
            if (shelves != -1 && setDefPosition(shelvesAdapter, shelves)) {
                needHighLightTitleWithDefSelect = true;
            }
        }
        // 来源
        List<MoreSelectBean.SelectBean> agentSourceItems = new ArrayList<MoreSelectBean.SelectBean>() {{
            add(new MoreSelectBean.SelectBean("全部", "-1", true));
            add(new MoreSelectBean.SelectBean("我维护的", "2"));
            add(new MoreSelectBean.SelectBean("我有钥匙", "3"));
            add(new MoreSelectBean.SelectBean("我录入的", "1"));
            add(new MoreSelectBean.SelectBean("我跟进的", "4"));
        }};
        SelectItemAdapter agentSourceAdapter = initSelectRecycleView(binding.rvAgentSource, agentSourceItems, null);

        // 是否收藏
        List<MoreSelectBean.SelectBean> collectionItems = new ArrayList<MoreSelectBean.SelectBean>() {{
            add(new MoreSelectBean.SelectBean("全部", "-1", true));
            add(new MoreSelectBean.SelectBean("我收藏的", "1"));
        }};
        SelectItemAdapter collectionAdapter = initSelectRecycleView(binding.rvCollection, collectionItems, null);

        // 几日未跟进
        List<MoreSelectBean.SelectBean> unFollowDaysItems = new ArrayList<MoreSelectBean.SelectBean>() {{
            add(new MoreSelectBean.SelectBean("全部", null, true));
            add(new MoreSelectBean.SelectBean("5天以上", "5"));
            add(new MoreSelectBean.SelectBean("7天以上", "7"));
            add(new MoreSelectBean.SelectBean("15天以上", "15"));
            add(new MoreSelectBean.SelectBean("30天以上", "30"));
        }};
        SelectItemAdapter unFollowDaysAdapter = initSelectRecycleView(binding.rvUnFollowDays, unFollowDaysItems, null);

        // 是否可以联卖
        SelectItemAdapter acnTypeAdapter;
        // Hidden groups get a null adapter, which reset and confirm both check before use.
        if (isHideAcn) {
            binding.tvAcnType.setVisibility(View.GONE);
            binding.rvAcnType.setVisibility(View.GONE);
            acnTypeAdapter = null;
        } else {
            binding.tvAcnType.setVisibility(View.VISIBLE);
            binding.rvAcnType.setVisibility(View.VISIBLE);

            List<MoreSelectBean.SelectBean> acnTypeItems = new ArrayList<MoreSelectBean.SelectBean>() {{
                add(new MoreSelectBean.SelectBean("全部", "-1", true));
                add(new MoreSelectBean.SelectBean("非联卖", "10"));
                add(new MoreSelectBean.SelectBean("同品牌联卖", "20"));
                add(new MoreSelectBean.SelectBean("跨品牌联卖", "21"));
            }};
            acnTypeAdapter = initSelectRecycleView(binding.rvAcnType, acnTypeItems, null);
        }


        // 租赁方式
        List<MoreSelectBean.SelectBean> rentalTypeItems = new ArrayList<MoreSelectBean.SelectBean>() {{
            add(new MoreSelectBean.SelectBean("全部", null, true));
            add(new MoreSelectBean.SelectBean("整租", "1"));
            add(new MoreSelectBean.SelectBean("合租", "2"));
        }};
        SelectItemAdapter rentalTypeAdapter = initSelectRecycleView(binding.rvRentalType, rentalTypeItems, null);
        // 租期
        List<MoreSelectBean.SelectBean> rentalPeriodItems = new ArrayList<MoreSelectBean.SelectBean>() {{
            add(new MoreSelectBean.SelectBean("全部", null, true));
            add(new MoreSelectBean.SelectBean("年租", "2"));
            add(new MoreSelectBean.SelectBean("月租", "1"));
        }};
        SelectItemAdapter rentalPeriodAdapter = initSelectRecycleView(binding.rvRentalPeriod, rentalPeriodItems, null);


        // 内外网归属
        SelectItemAdapter privateTypeAdapter;
        if (isHidePrivateType) {
            binding.tvPrivateType.setVisibility(View.GONE);
            binding.rvPrivateType.setVisibility(View.GONE);
            privateTypeAdapter = null;
        } else {
            binding.tvPrivateType.setVisibility(View.VISIBLE);
            binding.rvPrivateType.setVisibility(View.VISIBLE);
            List<MoreSelectBean.SelectBean> privateTypeItems = new ArrayList<MoreSelectBean.SelectBean>() {{
                add(new MoreSelectBean.SelectBean("全部", null, true));
                add(new MoreSelectBean.SelectBean("外网", "2"));
                add(new MoreSelectBean.SelectBean("内网", "1"));
            }};
            privateTypeAdapter = initSelectRecycleView(binding.rvPrivateType, privateTypeItems, null);


            // privateType defaults to -1, which setDefPosition treats as 全部 (index 0), reporting
            // no match.
            if (privateType!=null && setDefPosition(privateTypeAdapter, privateType)) {
                needHighLightTitleWithDefSelect = true;
            }
        }

        // 钥匙
        List<MoreSelectBean.SelectBean> keyItems = new ArrayList<MoreSelectBean.SelectBean>() {{
            add(new MoreSelectBean.SelectBean("全部", "-1", true));
            add(new MoreSelectBean.SelectBean("有钥匙", "1"));
            add(new MoreSelectBean.SelectBean("无钥匙", "0"));
        }};
        SelectItemAdapter keyAdapter = initSelectRecycleView(binding.rvKey, keyItems, null);
        // 房型
        List<MoreSelectBean.SelectBean> houseTypeItems = new ArrayList<MoreSelectBean.SelectBean>() {{
            add(new MoreSelectBean.SelectBean("全部", null, true));
            add(new MoreSelectBean.SelectBean("一室", "1"));
            add(new MoreSelectBean.SelectBean("二室", "2"));
            add(new MoreSelectBean.SelectBean("三室", "3"));
            add(new MoreSelectBean.SelectBean("四室", "4"));
            add(new MoreSelectBean.SelectBean("五室及以上", "5"));
        }};
        SelectItemAdapter houseTypeAdapter = initSelectRecycleView(binding.rvHouseType, houseTypeItems, null);
        // 面积
        List<MoreSelectBean.SelectBean> areaItems = new ArrayList<MoreSelectBean.SelectBean>() {{
            add(new MoreSelectBean.SelectBean("全部", "null-null", true));
            add(new MoreSelectBean.SelectBean("50㎡以下", "null-50"));
            add(new MoreSelectBean.SelectBean("50-100㎡", "50-100"));
            add(new MoreSelectBean.SelectBean("100-150㎡", "100-150"));
            add(new MoreSelectBean.SelectBean("150-200㎡", "150-200"));
            add(new MoreSelectBean.SelectBean("200㎡以上", "200-null"));
        }};
        // Only this group passes edit texts, which ties the chips to etMinArea and etMaxArea in
        // both directions.
        SelectItemAdapter areaAdapter = initSelectRecycleView(binding.rvArea, areaItems, new EditText[]{binding.etMinArea, binding.etMaxArea});


        // 重置
        binding.tvReset.setOnClickListener(v -> {
            // When the helper returns false the tap does nothing.
            if (DebouncedHelper.isDeBounceTrack(v) == false) {
                return;
            }

            // Every group goes back to its first chip, which is 全部 in each list built above.
            if (shelvesAdapter != null) shelvesAdapter.setOnlySelect(0);
            if (saleStatusAdapter != null) saleStatusAdapter.setOnlySelect(0);
            collectionAdapter.setOnlySelect(0);
            unFollowDaysAdapter.setOnlySelect(0);
            keyAdapter.setOnlySelect(0);
            if (areaAdapter != null) areaAdapter.setOnlySelect(0);
            if (acnTypeAdapter != null) acnTypeAdapter.setOnlySelect(0);
            rentalTypeAdapter.setOnlySelect(0);
            rentalPeriodAdapter.setOnlySelect(0);
            if (privateTypeAdapter != null) privateTypeAdapter.setOnlySelect(0);
            agentSourceAdapter.setOnlySelect(0);
            houseTypeAdapter.setOnlySelect(0);

            binding.etMinSumPrice.setText(null);
            binding.etMaxSumPrice.setText(null);
            // Chips are reset before the area boxes are cleared. The area watcher returns early on
            // empty text, so clearing the boxes does not deselect the 全部 chip just chosen.
            binding.etMinArea.setText(null);
            binding.etMaxArea.setText(null);
            binding.etMinFloor.setText(null);
            binding.etMaxFloor.setText(null);

            // Reset does not call ISelect; it only un-highlights the title, and the cleared
            // filters apply on the next confirm.
            if (iDropDownMenusInstance != null) {
                iDropDownMenusInstance.setTitle(TITLE, false);
            }
        });
        // 确定
        binding.btnConfirm.setOnClickListener(v -> {
            if (DebouncedHelper.isDeBounceTrack(v) == false) {
                return;
            }

            // With no ISelect the panel only dismisses, and nothing is read from the chips or
            // boxes.
            if (iSelect != null) {
                // A fresh bean per confirm; isEffective below tracks whether any group or box
                // holds a non-default value and only decides the title highlight.
                SelectBean selectBean = new SelectBean();
                // 是否有生效的筛选条件
                boolean isEffective = false;

                // 来源
                for (MoreSelectBean.SelectBean item : agentSourceAdapter.getData()) {
                    if (item.isSelect()) {
                        // The 全部 value -1 is still stored, so callers receive -1 rather than null
                        // for "no source filter"; saleStatus, shelves and acnType below behave the
                        // same way.
                        selectBean.agentSource = Integer.valueOf(item.getValue());

                        // 默认值(全部)
                        if (selectBean.agentSource == -1) {
                            break;
                        }
                        isEffective = true;
                        break;
                    }
                }
                // 房型
                selectBean.houseSizeArray = new ArrayList<>();
                for (MoreSelectBean.SelectBean item : houseTypeAdapter.getData()) {
                    if (item.isSelect()) {

                        // 默认值(全部)
                        if (item.getValue() == null) {
                            selectBean.houseSizeArray = null;
                            break;
                        }

                        // No break here, so every selected chip would be added if this group were
                        // multi-select.
                        selectBean.houseSizeArray.add(NumberUtil.stringToInt(item.getValue()));
                        isEffective = true;
                    }
                }
                // 房源状态
                if (saleStatusAdapter != null) {

                    // Skipped when the section is hidden, leaving saleStatus null.
                    for (MoreSelectBean.SelectBean item : saleStatusAdapter.getData()) {
                        if (item.isSelect()) {
                            selectBean.saleStatus = Integer.valueOf(item.getValue());

                            // 默认值(全部)
                            if (selectBean.saleStatus == -1) {
                                break;
                            }
                            isEffective = true;
                            break;
                        }
                    }
                }
                // 上架状态
                if (shelvesAdapter != null) {

                    for (MoreSelectBean.SelectBean item : shelvesAdapter.getData()) {
                        if (item.isSelect()) {
                            selectBean.shelves = Integer.valueOf(item.getValue());

                            // 默认值(全部)
                            if (selectBean.shelves == -1) {
                                break;
                            }
                            isEffective = true;
                            break;
                        }
                    }
                }
                // 内外网归属
                if (privateTypeAdapter != null) {

                    for (MoreSelectBean.SelectBean item : privateTypeAdapter.getData()) {
                        if (item.isSelect()) {

                            // 默认值(全部)
                            if (item.getValue() == null) {
                                selectBean.privateType = null;
                                break;
                            }

                            selectBean.privateType = Integer.valueOf(item.getValue());
                            isEffective = true;
                            break;
                        }
                    }
                }
                // 是否收藏
                if (collectionAdapter.getData().get(1).isSelect()) {
                    selectBean.isCollection = true;
                    isEffective = true;
                }
                // 几日未跟进
                if (!unFollowDaysAdapter.getData().get(0).isSelect()) {

                    for (MoreSelectBean.SelectBean item : unFollowDaysAdapter.getData()) {
                        if (item.isSelect()) {

                            if (item.getValue() != null) {
                                selectBean.unFollowDays = NumberUtil.stringToInt(item.getValue());
                            }

                            break;
                        }
                    }
                    isEffective = true;
                }


                // 是否可以联卖
                if (acnTypeAdapter != null) {
                    for (MoreSelectBean.SelectBean item : acnTypeAdapter.getData()) {
                        if (item.isSelect()) {
                            selectBean.acnType = Integer.valueOf(item.getValue());

                            // 默认值(全部)
                            if (selectBean.acnType == -1) {
                                break;
                            }
                            isEffective = true;
                            break;
                        }
                    }
                }


                // 租赁方式
                for (MoreSelectBean.SelectBean item : rentalTypeAdapter.getData()) {
                    if (item.isSelect()) {

                        // 默认值(全部)
                        if (item.getValue() == null) {
                            selectBean.rentalType = null;
                            break;
                        }

                        selectBean.rentalType = Integer.valueOf(item.getValue());
                        isEffective = true;
                        break;
                    }
                }
                // 租期
                for (MoreSelectBean.SelectBean item : rentalPeriodAdapter.getData()) {
                    if (item.isSelect()) {

                        // 默认值(全部)
                        if (item.getValue() == null) {
                            selectBean.rentalPeriod = null;
                            break;
                        }

                        selectBean.rentalPeriod = Integer.valueOf(item.getValue());
                        isEffective = true;
                        break;
                    }
                }

                // 钥匙
                if (keyAdapter.getData().get(1).isSelect()) {
                    selectBean.hasKey = true;
                    isEffective = true;
                } else if (keyAdapter.getData().get(2).isSelect()) {
                    selectBean.hasKey = false;
                    isEffective = true;
                }

                // 总价
                if (TextUtils.isEmpty(TextViewUtils.getTextString(binding.etMinSumPrice).trim()) && TextUtils.isEmpty(TextViewUtils.getTextString(binding.etMaxSumPrice).trim())) {
                    // 未输入
                } else {

                    // Each bound is parsed on its own, so a one-sided range is allowed. The
                    // trimmed text must parse as an int.
                    if (!TextUtils.isEmpty(TextViewUtils.getTextString(binding.etMinSumPrice).trim())) {
                        selectBean.minSumPrice = Integer.parseInt(TextViewUtils.getTextString(binding.etMinSumPrice).trim());
                    }
                    if (!TextUtils.isEmpty(TextViewUtils.getTextString(binding.etMaxSumPrice).trim())) {
                        selectBean.maxSumPrice = Integer.parseInt(TextViewUtils.getTextString(binding.etMaxSumPrice).trim());
                    }

                    // Returning here skips ISelect and the dismiss at the end, so the panel stays
                    // open with the toast. Example: min 300 with max 200 is rejected; min 200 with
                    // max empty passes.
                    if (selectBean.minSumPrice != null && selectBean.maxSumPrice != null && selectBean.minSumPrice > selectBean.maxSumPrice) {
                        AppToastUtil.toast("最高价不能低于最低价");
                        return;
                    }
                }
                // True whenever either bound was parsed, including a one-sided range.
                if (selectBean.minSumPrice != null || selectBean.maxSumPrice != null) {
                    isEffective = true;
                }

                // 楼层
                if (TextUtils.isEmpty(TextViewUtils.getTextString(binding.etMinFloor).trim()) && TextUtils.isEmpty(TextViewUtils.getTextString(binding.etMaxFloor).trim())) {
                    // 未输入
                } else {
                    if (!TextUtils.isEmpty(TextViewUtils.getTextString(binding.etMinFloor).trim())) {
                        selectBean.minFloor = Integer.parseInt(TextViewUtils.getTextString(binding.etMinFloor).trim());
                    }
                    if (!TextUtils.isEmpty(TextViewUtils.getTextString(binding.etMaxFloor).trim())) {
                        selectBean.maxFloor = Integer.parseInt(TextViewUtils.getTextString(binding.etMaxFloor).trim());
                    }

                    // Same rule as price: an inverted floor range aborts the confirm and keeps the
                    // panel open.
                    if (selectBean.minFloor != null && selectBean.maxFloor != null && selectBean.minFloor > selectBean.maxFloor) {
                        AppToastUtil.toast("最高楼层不能小于最低楼层");
                        return;
                    }
                }
                if (selectBean.minFloor != null || selectBean.maxFloor != null) {
                    isEffective = true;
                }

                //面积
                if (TextUtils.isEmpty(TextViewUtils.getTextString(binding.etMinArea).trim()) && TextUtils.isEmpty(TextViewUtils.getTextString(binding.etMaxArea).trim())) {

                    // The selected chip is used only when both area boxes are empty, so typed
                    // values take priority. Example: 50-100㎡ gives minArea 50 and maxArea 100,
                    // while 全部 ("null-null") leaves both null.
                    for (MoreSelectBean.SelectBean item : areaAdapter.getData()) {
                        if (item.isSelect()) {
                            // 区间
                            String[] array = item.getValue().split("-");

                            if (array.length == 2) {
                                if (!TextUtils.isEmpty(array[0]) && !"null".equals(array[0])) {
                                    selectBean.minArea = Integer.valueOf(array[0]);
                                }
                                if (!TextUtils.isEmpty(array[1]) && !"null".equals(array[1])) {
                                    selectBean.maxArea = Integer.valueOf(array[1]);
                                }
                                break;
                            }
                        }
                    }


                } else {
                    // Typed bounds replace the chip; as with price, either side may be left empty.
                    if (!TextUtils.isEmpty(TextViewUtils.getTextString(binding.etMinArea).trim())) {
                        selectBean.minArea = Integer.valueOf(TextViewUtils.getTextString(binding.etMinArea).trim());
                    }
                    if (!TextUtils.isEmpty(TextViewUtils.getTextString(binding.etMaxArea).trim())) {
                        selectBean.maxArea = Integer.valueOf(TextViewUtils.getTextString(binding.etMaxArea).trim());
                    }

                    // An inverted area range aborts the confirm the same way price and floor do.
                    if (selectBean.minArea != null && selectBean.maxArea != null && selectBean.minArea > selectBean.maxArea) {
                        AppToastUtil.toast("最大面积不能小于最小面积");
                        return;
                    }
                }


                // 高亮筛选
                if (iDropDownMenusInstance != null) {
                    // Passing isEffective also clears the highlight when every filter is back at
                    // its default.
                    iDropDownMenusInstance.setTitle(TITLE, isEffective);
                }

                // 搜索
                iSelect.select(selectBean);

            }
            // Runs whether or not iSelect is set, but is never reached after a failed range check.
            if (iDropDownMenusInstance != null) {
                iDropDownMenusInstance.dismiss();
            }
        });
    }

    /**
     * Selects the chip whose value equals value and reports whether one matched. Null or negative
     * selects index 0 and returns false. A value no chip carries also returns false and leaves the
     * selection as it was. The comparison unboxes value, so it compares numbers, not references.
     */
    private boolean setDefPosition(SelectItemAdapter adapter, Integer value) {
        if (value==null||value<0) {
            adapter.setOnlySelect(0);
        } else {
            for (int i = 0; i < adapter.getData().size(); i++) {
                // NumberUtil.toInt converts the chip's string value for the numeric comparison.
                int curValue = NumberUtil.toInt(adapter.getData().get(i).getValue());
                if (value == curValue) {
                    adapter.setOnlySelect(i);
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Single-select overload, used by every group in init.
     */
    private SelectItemAdapter initSelectRecycleView(RecyclerView rv, List<MoreSelectBean.SelectBean> items, EditText[] editTexts) {
        return initSelectRecycleView(rv, items, editTexts, false);
    }

    private SelectItemAdapter initSelectRecycleView(RecyclerView rv, List<MoreSelectBean.SelectBean> items, EditText[] editTexts, boolean isMultiple) {
        // Four columns; the item decoration below assumes the same count of 4.
        rv.setLayoutManager(new GridLayoutManager(context, 4));

        SelectItemAdapter adapter = new SelectItemAdapter(items);
        adapter.isMultiple = isMultiple;

        // The selection changes first, then the area boxes are cleared and refilled from the chip.
        // In that order the watcher sees the refill as a multi-character insert and keeps the chip
        // selected.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (isMultiple) {
                adapter.setMultipleSelect(position);
            } else {
                adapter.setOnlySelect(position);
            }

            if (editTexts != null) {
                for (EditText editText : editTexts) {
                    // setText(null) empties the box, and the watcher returns early on empty text,
                    // so this does not affect the chips.
                    editText.setText(null);
                }
            }

            MoreSelectBean.SelectBean item = adapter.getItem(position);
            // Picks out the area group by its RecyclerView. editTexts is non-null only for that
            // group, so it is indexed only here.
            if (rv == binding.rvArea) {
                // 区间
                String[] array = item.getValue().split("-");
                if (array.length == 2) {
                    if (!TextUtils.isEmpty(array[0]) && !"null".equals(array[0])) {
                        editTexts[0].setText(array[0]);
                    }
                    if (!TextUtils.isEmpty(array[1]) && !"null".equals(array[1])) {
                        editTexts[1].setText(array[1]);
                    }
                }
            }
        });
        rv.setAdapter(adapter);
        rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Offsets follow the 4-column grid: columns 2 to 4 get a 13.5dp left gap, and rows
                // after the first get a 15dp top gap. Example: position 5 is column 2 of row 2 and
                // gets both.
                int position = parent.getChildAdapterPosition(view);
                if (position % 4 > 0) {
                    outRect.left = DensityUtil.dp2px(13.5f);
                }
                if (position >= 4) {
                    outRect.top = DensityUtil.dp2px(15f);
                }
            }
        });

        if (editTexts != null) {

            // One watcher instance is shared by both area boxes. lastCount carries the
            // inserted-character count from onTextChanged to afterTextChanged of the same edit.
            TextWatcher textWatcher = new TextWatcher() {
                private int lastCount = 0;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    lastCount = count;
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Emptied boxes leave the chips alone, which reset and chip clicks depend on.
                    if (s.length() == 0) {
                        return;
                    }

                    // An edit inserting at most one character, such as typing or deleting a digit,
                    // counts as manual input and deselects every area chip. A longer insert, such
                    // as the chip refill of "100", keeps the chip. Only rows whose state flipped
                    // are redrawn.
                    if (lastCount <= 1) {
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            MoreSelectBean.SelectBean item = adapter.getItem(i);
                            boolean isChanged = item.isSelect();
                            item.setSelect(false);
                            if (isChanged) {
                                adapter.notifyItemChanged(i);
                            }
                        }
                    }
                }
            };

            for (EditText editText : editTexts) {
                editText.addTextChangedListener(textWatcher);
            }
        }


        return adapter;
    }

    /**
     * Chip adapter whose selection state lives in each MoreSelectBean.SelectBean, so getData() is
     * what confirm reads.
     */
    static class SelectItemAdapter extends BaseQuickAdapter<MoreSelectBean.SelectBean, SingleViewHolder<TextView>> {

        public boolean isMultiple;

        public SelectItemAdapter(List<MoreSelectBean.SelectBean> items) {
            // Layout id 0 because onCreateDefViewHolder builds each chip TextView in code instead
            // of inflating a layout.
            super(0, items);
        }

        @Override
        protected SingleViewHolder<TextView> onCreateDefViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(30f)));
            view.setBackgroundResource(R.drawable.selector_dropdown_menu_item_checkbox_bg);
            view.setGravity(Gravity.CENTER);
            view.setLines(1);
            return new SingleViewHolder<>(view);
        }

        @Override
        protected void convert(SingleViewHolder<TextView> holder, MoreSelectBean.SelectBean item) {
            // Both branches set color and background, because a recycled view may still carry the
            // other state.
            if (item.isSelect()) {
                holder.view.setTextColor(getContext().getColor(R.color.theme_color));
                holder.view.setBackgroundResource(R.drawable.bg_4corner_solid_ebeffa_stoker_theme_color);
            } else {
                holder.view.setTextColor(0xFF666666);
                holder.view.setBackgroundResource(R.drawable.bg_4corner_f2f2f2);
            }
            holder.view.setText(item.getText());
        }

        /**
         * 多选状态
         */
        public void setMultipleSelect(int position) {
            MoreSelectBean.SelectBean changedItem = getItem(position);

            // Index 0 or any 全部 chip becomes the only selection. Any other chip toggles and also
            // deselects index 0, so 全部 is never selected together with specific picks.
            if (position == 0 || TextUtils.equals(changedItem.getText(), "全部")) {
                setOnlySelect(position);
            } else {
                changedItem.setSelect(!changedItem.isSelect());
                notifyItemChanged(position);

                MoreSelectBean.SelectBean item = getItem(0);
                item.setSelect(false);
                notifyItemChanged(0);
            }
        }

        /**
         * 单选状态
         */
        public void setOnlySelect(int position) {
            // Selects exactly position and clears the rest, notifying only rows whose state
            // flipped. Example: moving from 0 to 2 redraws rows 0 and 2. A position outside the
            // list clears every chip.
            for (int i = 0; i < getData().size(); i++) {
                MoreSelectBean.SelectBean changedItem = getItem(i);

                boolean isChanged = false;
                if (i == position) {
                    isChanged = !changedItem.isSelect();
                    changedItem.setSelect(true);
                } else {
                    isChanged = changedItem.isSelect();
                    changedItem.setSelect(false);
                }

                if (isChanged) {
                    notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Receives the built filters once for each confirm that passes the range checks.
     */
    public interface ISelect {
        void select(SelectBean selectBean);
    }

    /**
     * Filter set built on confirm. A null field means that group was at its default or hidden, or
     * that the range box was left empty. agentSource, saleStatus, shelves and acnType instead hold
     * -1 for 全部 when their group is shown.
     */
    public static final class SelectBean {

        public Integer acnType;

        public Boolean hasKey;
        public Integer realHouse;

        /**
         * Whole-number bounds, either of which may be null for a one-sided range; when both are
         * set, min is not greater than max.
         */
        public Integer minSumPrice;
        public Integer maxSumPrice;

        public Integer minFloor;
        public Integer maxFloor;

        public Integer minArea;
        public Integer maxArea;

        public Integer saleStatus;
        public Integer rentalType;
        public Integer rentalPeriod;

        public List<Integer> houseSizeArray;

        public Integer shelves;
        public Boolean isCollection;
        public Integer agentSource;
        public Integer privateType;

        public Integer unFollowDays;

    }
}
