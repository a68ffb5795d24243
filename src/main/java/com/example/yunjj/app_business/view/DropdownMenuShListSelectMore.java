/*
 * Builds the expanded filter panel for a second-hand house list dropdown. Each filter group is a
 * four-column grid of single-choice chips backed by a SelectItemAdapter, and price and area also
 * accept typed bounds. initWithParamHolder sets hide flags and default values, which init reads
 * when getContextView inflates the view, so those settings only take effect on the next inflation.
 * On confirm, the chosen values are gathered into a SelectBean and the range inputs are checked.
 * The dropdown title is highlighted when any non-default filter is set, and the ISelect callback
 * receives the bean, which configReqParamWithSelectBean can then copy into a
 * SecondHandHouseListParam.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.param.SecondHandHouseListParam;
import cn.calmeto.http.param.SecondHandHouseListParamHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.LayoutShListSelectMoreBinding;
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

/**
 * 房源管理页面，展开的筛选页
 *
 * @see cn.calmeto.http.param.SecondHandHouseListParam
 */
public class DropdownMenuShListSelectMore implements DropDownMenuView.IDropDownMenu {
    /**
     * Receives the SelectBean built by the confirm button once its range checks pass; it is not
     * called on reset or when a range check fails.
     */
    public interface ISelect {
        void select(SelectBean bean);
    }

    /**
     * Title text passed to every setTitle call; only the highlight flag changes between reset,
     * confirm and the default-selection case.
     */
    private static final String TITLE = "筛选";
    /**
     * Null until getContextView runs; init, both button listeners and initSelectRecycleView all
     * reach views through it.
     */
    private LayoutShListSelectMoreBinding binding;
    private ISelect iSelect;
    private DropDownMenuView.IDropDownMenusInstance iDropDownMenusInstance;
    private Context context;
    /**
     * Set to true by init when a default value matches a chip, and read only in
     * setiDropDownMenusInstance, so that method highlights the title only if the view was inflated
     * before the instance is set.
     */
    boolean needHighLightTitleWithDefSelect = false;//特殊逻辑标题是否需要高亮
    private boolean isHideAcn;//是否隐藏渠道类型
    private boolean isHidePrivateType;//是否隐藏私客类型
    private boolean isHideShelves;//是否隐藏上下架
    private boolean isHideSaleStatus;//是否隐藏在售、已售、暂缓、锁盘
    private boolean showFloor; // 是否显示楼层
    /**
     * Filled by initWithParamHolder only for values above -1, so a stored default is always 0 or
     * greater, which is the range setDefPosition searches for.
     */
    private Integer defShelves;//默认selectId
    /**
     * Filled only when the holder's default is non-null and the private type group is visible.
     */
    private Integer defPrivateType;//默认privateId
    /**
     * Kept only when above -1; with 2, init selects the 已售 chip and sets the highlight flag.
     */
    private Integer defSaleStatus;//默认saleId

    /**
     * Only stores the context; all views and adapters are created later in getContextView.
     */
    public DropdownMenuShListSelectMore(Context context) {
        this.context = context;
    }

    /**
     * Returns this so it can be chained with initWithParamHolder.
     */
    public DropdownMenuShListSelectMore setiSelect(ISelect iSelect) {
        this.iSelect = iSelect;
        return this;
    }

    @Override
    public void setiDropDownMenusInstance(DropDownMenuView.IDropDownMenusInstance iDropDownMenusInstance) {
        this.iDropDownMenusInstance = iDropDownMenusInstance;
        // The instance only ever receives a true highlight here; when the flag is false, the title
        // is left as it already is.
        if (this.iDropDownMenusInstance != null) {
            if (needHighLightTitleWithDefSelect) {
                iDropDownMenusInstance.setTitle(TITLE, true);
            }
        }
    }

    @Override
    public View getContextView() {
        // Inflates and binds a fresh view on every call, so chip selections and typed text from an
        // earlier view are not carried over; init then wires listeners that capture this view's
        // adapters.
        View view = View.inflate(context, R.layout.layout_sh_list_select_more, null);
        binding = LayoutShListSelectMoreBinding.bind(view);
        init();
        return view;
    }

    /**
     * Builds each filter grid in screen order, applies hide flags and defaults, and registers the
     * reset and confirm listeners. A hidden group leaves its adapter null, which both listeners
     * check before use.
     */
    private void init() {
        //上下架状态
        SelectItemAdapter shelvesAdapter;
        if (isHideShelves) {
            binding.rvShelves.setVisibility(View.GONE);
            binding.tvShelvesHint.setVisibility(View.GONE);
            shelvesAdapter = null;
        } else {
            binding.rvShelves.setVisibility(View.VISIBLE);
            binding.tvShelvesHint.setVisibility(View.VISIBLE);

            // Index 0 starts selected and carries -1, the value for all; confirm treats any other
            // value as an active filter.
            List<MoreSelectBean.SelectBean> data = new ArrayList<MoreSelectBean.SelectBean>() {
                {
                    add(new MoreSelectBean.SelectBean("全部", "-1", true));
                    add(new MoreSelectBean.SelectBean("上架", "1"));
                    add(new MoreSelectBean.SelectBean("下架", "0"));
                }
            };
            // No text fields are linked, so typing elsewhere never clears these chips.
            shelvesAdapter = initSelectRecycleView(binding.rvShelves, data, null);
            // With defShelves 0, setDefPosition selects the 下架 chip at index 2 and returns true,
            // so the title will be highlighted.
            if (defShelves != null && setDefPosition(shelvesAdapter, defShelves)) {
                needHighLightTitleWithDefSelect = true;
            }
        }

        //在售、已售、暂缓、锁盘
        SelectItemAdapter saleStatusAdapter;
        if (isHideSaleStatus) {
            binding.rvSaleStatus.setVisibility(View.GONE);
            binding.tvSaleStatusHint.setVisibility(View.GONE);
            saleStatusAdapter = null;
        } else {
            binding.rvSaleStatus.setVisibility(View.VISIBLE);
            binding.tvSaleStatusHint.setVisibility(View.VISIBLE);

            // Values 1 to 4 match the saleStatus codes listed in SelectBean; -1 means no sale
            // status filter.
            List<MoreSelectBean.SelectBean> data = new ArrayList<MoreSelectBean.SelectBean>() {
                {
                    add(new MoreSelectBean.SelectBean("全部", "-1", true));
                    add(new MoreSelectBean.SelectBean("在售", "1"));
                    add(new MoreSelectBean.SelectBean("已售", "2"));
                    add(new MoreSelectBean.SelectBean("暂缓", "3"));
                    add(new MoreSelectBean.SelectBean("已锁盘", "4"));
                }
            };
            saleStatusAdapter = initSelectRecycleView(binding.rvSaleStatus, data, null);
            if (defSaleStatus != null && setDefPosition(saleStatusAdapter, defSaleStatus)) {
                needHighLightTitleWithDefSelect = true;
            }
        }

        //收藏
        List<MoreSelectBean.SelectBean> data1 = new ArrayList<MoreSelectBean.SelectBean>() {
            {
                // Confirm reads index 1 directly to decide isCollection, so the order of these two
                // entries must stay fixed.
                add(new MoreSelectBean.SelectBean("全部", "-1", true));
                add(new MoreSelectBean.SelectBean("我收藏的", "1"));
            }
        };
        SelectItemAdapter collectionAdapter = initSelectRecycleView(binding.rvCollection, data1, null);

        //未跟进天数
        List<MoreSelectBean.SelectBean> data2 = new ArrayList<MoreSelectBean.SelectBean>() {
            {
                // The all entry has a null value; confirm checks whether index 0 is selected, and
                // any other choice turns on the highlight.
                add(new MoreSelectBean.SelectBean("全部", null, true));
                add(new MoreSelectBean.SelectBean("5天以上", "5"));
                add(new MoreSelectBean.SelectBean("7天以上", "7"));
                add(new MoreSelectBean.SelectBean("15天以上", "15"));
                add(new MoreSelectBean.SelectBean("30天以上", "30"));
            }
        };
        SelectItemAdapter unFollowDaysAdapter = initSelectRecycleView(binding.rvUnFollowDays, data2, null);

        //私客类型
        SelectItemAdapter privateTypeAdapter;
        if (isHidePrivateType) {
            binding.rvPrivateType.setVisibility(View.GONE);
            binding.tvPrivateType.setVisibility(View.GONE);
            privateTypeAdapter = null;
        } else {
            binding.tvPrivateType.setVisibility(View.VISIBLE);
            binding.rvPrivateType.setVisibility(View.VISIBLE);

            List<MoreSelectBean.SelectBean> data3 = new ArrayList<MoreSelectBean.SelectBean>() {
                {
                    // A null value means no private type filter. The entries are ordered 2 then 1,
                    // so default lookup must go by value, not by position.
                    add(new MoreSelectBean.SelectBean("全部", null, true));
                    add(new MoreSelectBean.SelectBean("外网", "2"));
                    add(new MoreSelectBean.SelectBean("内网", "1"));
                }
            };
            // setDefPosition matches by value, so a default of 1 selects 内网 at index 2.
            privateTypeAdapter = initSelectRecycleView(binding.rvPrivateType, data3, null);
            if (defPrivateType != null && setDefPosition(privateTypeAdapter, defPrivateType)) {
                needHighLightTitleWithDefSelect = true;
            }
        }

        //渠道类型
        SelectItemAdapter acnTypeAdapter;
        if (isHideAcn) {
            binding.rvAcnType.setVisibility(View.GONE);
            binding.tvAcnType.setVisibility(View.GONE);
            acnTypeAdapter = null;
        } else {
            binding.rvAcnType.setVisibility(View.VISIBLE);
            binding.tvAcnType.setVisibility(View.VISIBLE);

            List<MoreSelectBean.SelectBean> data11 = new ArrayList<MoreSelectBean.SelectBean>() {
                {
                    // No default is applied to this group, so it always opens on 全部.
                    add(new MoreSelectBean.SelectBean("全部", "-1", true));
                    add(new MoreSelectBean.SelectBean("非联卖", "10"));
                    add(new MoreSelectBean.SelectBean("同品牌联卖", "20"));
                    add(new MoreSelectBean.SelectBean("跨品牌联卖", "21"));
                }
            };
            acnTypeAdapter = initSelectRecycleView(binding.rvAcnType, data11, null);
        }

        //是否验真
        List<MoreSelectBean.SelectBean> data4 = new ArrayList<MoreSelectBean.SelectBean>() {
            {
                // Index 0 carries -1, which confirm keeps in realHouse without highlighting the
                // title.
                add(new MoreSelectBean.SelectBean("全部", "-1", true));
                add(new MoreSelectBean.SelectBean("已验真", "1"));
                add(new MoreSelectBean.SelectBean("未验真", "0"));
            }
        };
        SelectItemAdapter realCheckAdapter = initSelectRecycleView(binding.rvRealCheck, data4, null);

        //实勘状态
        List<MoreSelectBean.SelectBean> data7 = new ArrayList<MoreSelectBean.SelectBean>() {
            {
                // The null value of the all entry gives a null shCollateStatus and no highlight.
                add(new MoreSelectBean.SelectBean("全部", null, true));
                add(new MoreSelectBean.SelectBean("未实勘", "1"));
                add(new MoreSelectBean.SelectBean("实勘中", "2"));
                add(new MoreSelectBean.SelectBean("已实勘", "3"));
            }
        };
        SelectItemAdapter collateStatusAdapter = initSelectRecycleView(binding.rvCollateStatus, data7, null);

        //实勘预约状态
        List<MoreSelectBean.SelectBean> data8 = new ArrayList<MoreSelectBean.SelectBean>() {
            {
                add(new MoreSelectBean.SelectBean("全部", null, true));
                add(new MoreSelectBean.SelectBean("可预约", "1"));
            }
        };
        SelectItemAdapter collateOrderStatusAdapter = initSelectRecycleView(binding.rvCollateOrderStatus, data8, null);


        //房源来源
        List<MoreSelectBean.SelectBean> data5 = new ArrayList<MoreSelectBean.SelectBean>() {
            {
                // Values are not in display order; confirm parses the selected value into
                // agentSource, and only -1 leaves the title unhighlighted.
                add(new MoreSelectBean.SelectBean("全部", "-1", true));
                add(new MoreSelectBean.SelectBean("我维护的", "2"));
                add(new MoreSelectBean.SelectBean("我有钥匙", "3"));
                add(new MoreSelectBean.SelectBean("我录入的", "1"));
                add(new MoreSelectBean.SelectBean("我跟进的", "4"));
                add(new MoreSelectBean.SelectBean("我实勘的", "5"));
            }
        };
        SelectItemAdapter agentSourceAdapter = initSelectRecycleView(binding.rvAgentSource, data5, null);

        //房型
        List<MoreSelectBean.SelectBean> data6 = new ArrayList<MoreSelectBean.SelectBean>() {
            {
                // Non-null values are parsed with NumberUtil.stringToInt into houseSize, which the
                // request later wraps in a one-element list.
                add(new MoreSelectBean.SelectBean("全部", null, true));
                add(new MoreSelectBean.SelectBean("一室", "1"));
                add(new MoreSelectBean.SelectBean("二室", "2"));
                add(new MoreSelectBean.SelectBean("三室", "3"));
                add(new MoreSelectBean.SelectBean("四室", "4"));
                add(new MoreSelectBean.SelectBean("五室及以上", "5"));
            }
        };
        SelectItemAdapter houseTypeAdapter = initSelectRecycleView(binding.rvHouseType, data6, null);

        //钥匙
        List<MoreSelectBean.SelectBean> data9 = new ArrayList<MoreSelectBean.SelectBean>() {
            {
                // Confirm reads indexes 1 and 2 directly, so index 1 must stay 有钥匙 and index 2
                // 无钥匙.
                add(new MoreSelectBean.SelectBean("全部", "-1", true));
                add(new MoreSelectBean.SelectBean("有钥匙", "1"));
                add(new MoreSelectBean.SelectBean("无钥匙", "0"));
            }
        };
        SelectItemAdapter keyAdapter = initSelectRecycleView(binding.rvKey, data9, null);


        //售价
        List<MoreSelectBean.SelectBean> sumPriceDatas = new ArrayList<MoreSelectBean.SelectBean>() {
            {
                // Each value is min-max, with the word null for an open end; clicking a chip
                // splits it on the dash and copies the bounds into the two price fields.
                add(new MoreSelectBean.SelectBean("全部", "null-null", true));
                add(new MoreSelectBean.SelectBean("100万以下", "null-100"));
                add(new MoreSelectBean.SelectBean("100-200万", "100-200"));
                add(new MoreSelectBean.SelectBean("200万以上", "200-null"));
            }
        };
        // The two price fields are linked in both directions: typing clears the chip selection,
        // and clicking a chip rewrites the fields.
        SelectItemAdapter sumPriceAdapter = initSelectRecycleView(binding.rvSumPrice, sumPriceDatas, new EditText[]{binding.etMinSumPrice, binding.etMaxSumPrice});

        //面积
        List<MoreSelectBean.SelectBean> areaDatas = new ArrayList<MoreSelectBean.SelectBean>() {
            {
                // Same min-max format as price; clicking 50-100㎡ fills the area fields with 50 and
                // 100.
                add(new MoreSelectBean.SelectBean("全部", "null-null", true));
                add(new MoreSelectBean.SelectBean("50㎡以下", "null-50"));
                add(new MoreSelectBean.SelectBean("50-100㎡", "50-100"));
                add(new MoreSelectBean.SelectBean("100-150㎡", "100-150"));
                add(new MoreSelectBean.SelectBean("150-200㎡", "150-200"));
                add(new MoreSelectBean.SelectBean("200㎡以上", "200-null"));
            }
        };
        SelectItemAdapter areaAdapter = initSelectRecycleView(binding.rvArea, areaDatas, new EditText[]{binding.etMinArea, binding.etMaxArea});

        // 楼层
        if (showFloor) {
            // Floor fields are only shown or hidden; confirm still reads them when hidden, and
            // reset always clears them.
            binding.tvTitleFloor.setVisibility(View.VISIBLE);
            binding.llFloor.setVisibility(View.VISIBLE);
        } else {
            binding.tvTitleFloor.setVisibility(View.GONE);
            binding.llFloor.setVisibility(View.GONE);
        }

        // Reset returns every visible chip group to index 0 and clears all text fields. It neither
        // calls iSelect nor dismisses the menu.
        binding.tvReset.setOnClickListener(v -> {
            // A false result from the debounce helper drops this click.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            //重置视图
            if (shelvesAdapter != null) {
                //上下架
                shelvesAdapter.setSelect(0);
            }
            if (!isHideSaleStatus && saleStatusAdapter != null) {
                //在售
                saleStatusAdapter.setSelect(0);
            }
            //收藏/跟进
            collectionAdapter.setSelect(0);
            unFollowDaysAdapter.setSelect(0);
            //钥匙
            keyAdapter.setSelect(0);
            //售价、面积
            if (sumPriceAdapter != null) {
                sumPriceAdapter.setSelect(0);
            }
            if (areaAdapter != null) {
                areaAdapter.setSelect(0);
            }
            //渠道类型
            if (!isHideAcn) {
                if (acnTypeAdapter != null) {
                    acnTypeAdapter.setSelect(0);
                }
            }
            //是否验真
            realCheckAdapter.setSelect(0);
            //私客类型
            if (!isHidePrivateType) {
                if (privateTypeAdapter != null) {
                    privateTypeAdapter.setSelect(0);
                }
            }
            //来源
            agentSourceAdapter.setSelect(0);
            //房型
            houseTypeAdapter.setSelect(0);
            //实勘状态
            collateStatusAdapter.setSelect(0);
            //实勘预约状态
            collateOrderStatusAdapter.setSelect(0);

            // Clearing the fields to empty fires the price and area watchers, but they return
            // early on empty text, so the chips just reset to index 0 stay selected.
            binding.etMinSumPrice.setText(null);
            binding.etMaxSumPrice.setText(null);
            binding.etMinArea.setText(null);
            binding.etMaxArea.setText(null);
            binding.etMinFloor.setText(null);
            binding.etMaxFloor.setText(null);
            binding.etCommunityName.setText(null);
            binding.etBuildingName.setText(null);
            binding.etUnitName.setText(null);
            binding.etHouseNum.setText(null);

            // Reset always removes the title highlight, including one set because of a default
            // selection.
            if (iDropDownMenusInstance != null) {
                iDropDownMenusInstance.setTitle(TITLE, false);
            }
        });
        // Confirm builds a SelectBean from the chips and fields. A failed range check shows a
        // toast and returns, which leaves the menu open and skips the callback.
        binding.btnConfirm.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // Without a callback, nothing is read or validated and the menu is simply dismissed.
            if (iSelect != null) {
                // 有任一非默认筛选项时标题高亮（楼层不计入）
                boolean needHighLightTitle = false;
                SelectBean bean = new SelectBean();

                // setSelect leaves exactly one chip selected in this group, so the loop stops at
                // the first selected one; Integer.valueOf parses its stored value string.
                for (MoreSelectBean.SelectBean selectBean : agentSourceAdapter.getData()) {
                    if (selectBean.isSelect()) {
                        bean.agentSource = Integer.valueOf(selectBean.getValue());
                        // -1 is the 全部 value, so only a specific source lights the title.
                        if (bean.agentSource != -1) {
                            needHighLightTitle = true;
                        }
                        break;
                    }
                }
                for (MoreSelectBean.SelectBean selectBean : houseTypeAdapter.getData()) {
                    if (selectBean.isSelect()) {
                        if (selectBean.getValue() == null) {
                            bean.houseSize = null;
                        } else {
                            bean.houseSize = NumberUtil.stringToInt(selectBean.getValue());
                            needHighLightTitle = true;
                        }
                        break;
                    }
                }
                // A hidden group has a null adapter, so saleStatus stays null and
                // configReqParamWithSelectBean then leaves the request's saleStatus as it was.
                if (!isHideSaleStatus && saleStatusAdapter != null) {
                    for (MoreSelectBean.SelectBean selectBean : saleStatusAdapter.getData()) {
                        if (selectBean.isSelect()) {
                            bean.saleStatus = Integer.valueOf(selectBean.getValue());
                            if (bean.saleStatus != -1) {
                                needHighLightTitle = true;
                            }
                            break;
                        }
                    }
                }
                // A shelves default chosen in init is read here like any user choice; 全部 gives -1
                // and no highlight.
                if (!isHideShelves && shelvesAdapter != null) {
                    for (MoreSelectBean.SelectBean selectBean : shelvesAdapter.getData()) {
                        if (selectBean.isSelect()) {
                            bean.shelves = Integer.valueOf(selectBean.getValue());
                            if (bean.shelves != -1) {
                                needHighLightTitle = true;
                            }
                            break;
                        }
                    }
                }
                if (!isHidePrivateType && privateTypeAdapter != null) {
                    for (MoreSelectBean.SelectBean selectBean : privateTypeAdapter.getData()) {
                        if (selectBean.isSelect()) {
                            if (selectBean.getValue() == null) {
                                bean.privateType = null;
                            } else {
                                bean.privateType = Integer.valueOf(selectBean.getValue());
                                needHighLightTitle = true;
                            }
                            break;
                        }
                    }
                }
                // Index 1 is 我收藏的; when 全部 is chosen, isCollection stays null, which the request
                // maps to collection -1.
                if (collectionAdapter.getData().get(1).isSelect()) {
                    bean.isCollection = true;
                    needHighLightTitle = true;
                }
                // For example, choosing 7天以上 gives unFollowDays 7 and lights the title.
                if (!unFollowDaysAdapter.getData().get(0).isSelect()) {
                    for (MoreSelectBean.SelectBean selectBean : unFollowDaysAdapter.getData()) {
                        if (selectBean.isSelect()) {
                            if (selectBean.getValue() != null) {
                                bean.unFollowDays = NumberUtil.stringToInt(selectBean.getValue());
                            }
                            break;
                        }
                    }
                    needHighLightTitle = true;
                }
                // Like the other -1 groups, 全部 keeps acnType at -1 without highlighting.
                if (!isHideAcn && acnTypeAdapter != null) {
                    for (MoreSelectBean.SelectBean selectBean : acnTypeAdapter.getData()) {
                        if (selectBean.isSelect()) {
                            bean.acnType = Integer.valueOf(selectBean.getValue());
                            if (bean.acnType != -1) {
                                needHighLightTitle = true;
                            }

                            break;
                        }
                    }
                }

                // realHouse keeps -1 for 全部, and that value is still copied to the request because
                // it is non-null.
                for (MoreSelectBean.SelectBean selectBean : realCheckAdapter.getData()) {
                    if (selectBean.isSelect()) {
                        bean.realHouse = Integer.valueOf(selectBean.getValue());
                        if (bean.realHouse != -1) {
                            needHighLightTitle = true;
                        }
                        break;
                    }
                }
                for (MoreSelectBean.SelectBean selectBean : collateStatusAdapter.getData()) {
                    if (selectBean.isSelect()) {
                        if (selectBean.getValue() == null) {
                            bean.shCollateStatus = null;
                        } else {
                            bean.shCollateStatus = Integer.valueOf(selectBean.getValue());
                            needHighLightTitle = true;
                        }
                        break;
                    }
                }
                for (MoreSelectBean.SelectBean selectBean : collateOrderStatusAdapter.getData()) {
                    if (selectBean.isSelect()) {
                        if (selectBean.getValue() == null) {
                            bean.shCollateOrderStatus = null;
                        } else {
                            bean.shCollateOrderStatus = Integer.valueOf(selectBean.getValue());
                            needHighLightTitle = true;
                        }
                        break;
                    }
                }

                // Floor bounds come only from the text fields; an empty side stays null, so a
                // single bound is accepted.
                String minFloorStr = TextViewUtils.getTextString(binding.etMinFloor);
                String maxFloorStr = TextViewUtils.getTextString(binding.etMaxFloor);
                if (!TextUtils.isEmpty(minFloorStr) || !TextUtils.isEmpty(maxFloorStr)) {
                    if (!TextUtils.isEmpty(minFloorStr)) {
                        bean.minFloor = NumberUtil.stringToInt(minFloorStr);
                    }
                    if (!TextUtils.isEmpty(maxFloorStr)) {
                        bean.maxFloor = NumberUtil.stringToInt(maxFloorStr);
                    }

                    // For example, min 10 and max 5 triggers the toast and returns, so nothing is
                    // sent and the menu stays open.
                    if (bean.minFloor != null && bean.maxFloor != null) {
                        if (bean.minFloor > bean.maxFloor) {
                            AppToastUtil.toast("最高楼层不能低于最低楼层");
                            return;
                        }
                    }
                }

                // With 全部 selected, neither branch runs and hasKey stays null, which the request
                // maps to key -1.
                if (keyAdapter.getData().get(1).isSelect()) {
                    bean.hasKey = true;
                    needHighLightTitle = true;
                } else if (keyAdapter.getData().get(2).isSelect()) {
                    bean.hasKey = false;
                    needHighLightTitle = true;
                }
                // Takes the chip path only when both price fields are blank. Clicking a bounded
                // chip writes its bounds into the fields, so this loop finds either 全部, whose
                // null-null value sets no bound, or no selected chip at all.
                if (TextUtils.isEmpty(TextViewUtils.getTextString(binding.etMinSumPrice).trim()) && TextUtils.isEmpty(TextViewUtils.getTextString(binding.etMaxSumPrice).trim())) {
                    for (MoreSelectBean.SelectBean selectBean : sumPriceAdapter.getData()) {
                        if (selectBean.isSelect()) {
                            String[] split = selectBean.getValue().split("-");
                            if (split.length == 2) {
                                if (!TextUtils.isEmpty(split[0]) && !"null".equals(split[0])) {
                                    bean.minSumPrice = Integer.valueOf(split[0]);
                                }
                                if (!TextUtils.isEmpty(split[1]) && !"null".equals(split[1])) {
                                    bean.maxSumPrice = Integer.valueOf(split[1]);
                                }
                                break;
                            }
                        }
                    }
                } else {
                    // Typed prices are multiplied by 10000, so entering 150 gives 1500000;
                    // Integer.parseInt throws NumberFormatException on text that is not an
                    // integer.
                    if (!TextUtils.isEmpty(TextViewUtils.getTextString(binding.etMinSumPrice).trim())) {
                        bean.minSumPrice = Integer.parseInt(TextViewUtils.getTextString(binding.etMinSumPrice).trim()) * 10000;
                    }
                    if (!TextUtils.isEmpty(TextViewUtils.getTextString(binding.etMaxSumPrice).trim())) {
                        bean.maxSumPrice = Integer.parseInt(TextViewUtils.getTextString(binding.etMaxSumPrice).trim()) * 10000;
                    }
                    // The check runs on the scaled values; min 300 and max 200 triggers the toast
                    // and returns.
                    if (bean.minSumPrice != null && bean.maxSumPrice != null) {
                        if (bean.minSumPrice > bean.maxSumPrice) {
                            AppToastUtil.toast("最高价不能低于最低价");
                            return;
                        }
                    }
                }
                // Either bound alone is enough to highlight the title.
                if (bean.minSumPrice != null || bean.maxSumPrice != null) {
                    needHighLightTitle = true;
                }
                // Uses the same two paths as price, but area values are taken without scaling:
                // typing 80 gives minArea 80.
                if (TextUtils.isEmpty(TextViewUtils.getTextString(binding.etMinArea).trim()) && TextUtils.isEmpty(TextViewUtils.getTextString(binding.etMaxArea).trim())) {
                    for (MoreSelectBean.SelectBean selectBean : areaAdapter.getData()) {
                        if (selectBean.isSelect()) {
                            String[] split = selectBean.getValue().split("-");
                            if (split.length == 2) {
                                if (!TextUtils.isEmpty(split[0]) && !"null".equals(split[0])) {
                                    bean.minArea = Integer.valueOf(split[0]);
                                }
                                if (!TextUtils.isEmpty(split[1]) && !"null".equals(split[1])) {
                                    bean.maxArea = Integer.valueOf(split[1]);
                                }
                                break;
                            }
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(TextViewUtils.getTextString(binding.etMinArea).trim())) {
                        bean.minArea = Integer.valueOf(TextViewUtils.getTextString(binding.etMinArea).trim());
                    }
                    if (!TextUtils.isEmpty(TextViewUtils.getTextString(binding.etMaxArea).trim())) {
                        bean.maxArea = Integer.valueOf(TextViewUtils.getTextString(binding.etMaxArea).trim());
                    }
                    if (bean.minArea != null && bean.maxArea != null) {
                        if (bean.minArea > bean.maxArea) {
                            AppToastUtil.toast("最大面积不能小于最小面积");
                            return;
                        }
                    }
                }
                if (bean.minArea != null || bean.maxArea != null) {
                    needHighLightTitle = true;
                }

                // Any non-empty address field is copied and lights the title; empty ones stay null
                // in the bean.
                String communityName = TextViewUtils.getTextString(binding.etCommunityName);
                String building = TextViewUtils.getTextString(binding.etBuildingName);
                String unit = TextViewUtils.getTextString(binding.etUnitName);
                String houseNumber = TextViewUtils.getTextString(binding.etHouseNum);
                if (!TextUtils.isEmpty(communityName)) {
                    bean.communityName = communityName;
                    needHighLightTitle = true;
                }
                if (!TextUtils.isEmpty(building)) {
                    bean.building = building;
                    needHighLightTitle = true;
                }
                if (!TextUtils.isEmpty(unit)) {
                    bean.unit = unit;
                    needHighLightTitle = true;
                }
                if (!TextUtils.isEmpty(houseNumber)) {
                    bean.houseNumber = houseNumber;
                    needHighLightTitle = true;
                }
                // The highlight reflects this confirm alone: it is false when every group is at
                // its default, which also removes a highlight that came from defaults.
                if (iDropDownMenusInstance != null) {
                    iDropDownMenusInstance.setTitle(TITLE, needHighLightTitle);
                }
                iSelect.select(bean);
            }
            // Dismiss is reached only after every range check passes, because failed checks return
            // earlier.
            if (iDropDownMenusInstance != null) {
                iDropDownMenusInstance.dismiss();
            }
        });
    }

    /**
     * Sets up one chip grid with four columns and single-choice clicks. editTexts, when given, are
     * the min and max fields linked to the chips in both directions.
     */
    private SelectItemAdapter initSelectRecycleView(RecyclerView recyclerView, List<MoreSelectBean.SelectBean> data, EditText[] editTexts) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        SelectItemAdapter adapter = new SelectItemAdapter(data);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The chip is selected first and the fields are then cleared; clearing to empty is
            // ignored by the watcher, so the new chip stays selected until the bounds below are
            // written.
            adapter.setSelect(position);
            if (editTexts != null) {
                for (EditText editText : editTexts) {
                    editText.setText(null);
                }
            }
            MoreSelectBean.SelectBean item = adapter.getItem(position);
            // Only price and area pass editTexts, so indexes 0 and 1 exist here. Writing a bound
            // fires the watcher, which clears every chip: after 100-200万, the fields read 100 and
            // 200 and no chip is selected.
            if (recyclerView == binding.rvArea || recyclerView == binding.rvSumPrice) {
                String[] split = item.getValue().split("-");
                if (split.length == 2) {
                    if (!TextUtils.isEmpty(split[0]) && !"null".equals(split[0])) {
                        editTexts[0].setText(split[0]);
                    }
                    if (!TextUtils.isEmpty(split[1]) && !"null".equals(split[1])) {
                        editTexts[1].setText(split[1]);
                    }
                }
            }
        });
        recyclerView.setAdapter(adapter);
        // Adds spacing by grid position: columns 1 to 3 get a 13.5dp left gap, and rows after the
        // first get a 15dp top gap. Position 5 is column 1 of row 2, so it gets both.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                if (childAdapterPosition % 4 > 0) {
                    outRect.left = DensityUtil.dp2px(13.5f);
                }
                if (childAdapterPosition >= 4) {
                    outRect.top = DensityUtil.dp2px(15f);
                }
            }
        });
        if (editTexts != null) {
            // One watcher is shared by both fields of the pair, so typing in either one clears the
            // chips.
            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text is skipped, so clearing a field, as reset and chip clicks do,
                    // keeps the current chip.
                    if (s.length() == 0) {
                        return;
                    }
                    // Any typed text deselects every chip and redraws only rows that were
                    // selected, so confirm then takes the typed path.
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        MoreSelectBean.SelectBean item = adapter.getItem(i);
                        boolean select = item.isSelect();
                        item.setSelect(false);
                        if (select) {
                            adapter.notifyItemChanged(i);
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
     * 选中值等于defValue的项，找到返回true；defValue为空或小于0时选中第一项
     */
    private boolean setDefPosition(SelectItemAdapter adapter, Integer defValue) {
        // Returns false both when no value matches, which leaves the current selection unchanged,
        // and in the else branch even though index 0 is selected there.
        if (defValue != null && defValue >= 0) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                // defValue is unboxed for the comparison, so this is a numeric match: a default of
                // 2 matches the value "2".
                if (defValue == NumberUtil.toInt(adapter.getData().get(i).getValue())) {
                    adapter.setSelect(i);
                    return true;
                }
            }
        } else {
            adapter.setSelect(0);
        }
        return false;
    }

    /**
     * Single-choice chip adapter. Selection lives in each SelectBean's flag, and setSelect leaves
     * exactly one item selected.
     */
    static class SelectItemAdapter extends BaseQuickAdapter<MoreSelectBean.SelectBean, SingleViewHolder<TextView>> {
        public SelectItemAdapter(List<MoreSelectBean.SelectBean> data) {
            // Layout id 0 is passed because every row is built in code by onCreateDefViewHolder.
            super(0, data);
        }

        @Override
        protected SingleViewHolder<TextView> onCreateDefViewHolder(ViewGroup parent, int viewType) {
            // Each row is a single-line, centered 12sp TextView, 30dp tall, that fills its grid
            // cell.
            TextView textView = new TextView(parent.getContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(30)));
            textView.setBackgroundResource(R.drawable.selector_dropdown_menu_item_checkbox_bg);
            textView.setGravity(Gravity.CENTER);
            textView.setLines(1);
            return new SingleViewHolder<>(textView);
        }

        @Override
        protected void convert(SingleViewHolder<TextView> holder, MoreSelectBean.SelectBean item) {
            // Text color and background are switched on the selected flag each time the row is
            // bound.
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
         * Notifies only rows whose state changes: moving from index 0 to index 2 redraws rows 0
         * and 2, and selecting an already selected item redraws nothing.
         */
        public void setSelect(int position) {
            for (int i = 0; i < getData().size(); i++) {
                MoreSelectBean.SelectBean item = getItem(i);
                boolean select;
                if (i == position) {
                    select = !item.isSelect();
                    item.setSelect(true);
                } else {
                    select = item.isSelect();
                    item.setSelect(false);
                }
                if (select) {
                    notifyItemChanged(i);
                }
            }
        }
    }


    /**
     * Result of one confirm. A null field means the group was hidden, left blank, or left at an
     * all entry whose value is null; groups whose all value is -1 keep -1 instead.
     */
    public static final class SelectBean {
        /**
         * 数据来源
         */
        public Integer agentSource;

        /**
         * 房型
         */
        public Integer houseSize;

        /**
         * 是否收藏
         */
        public Boolean isCollection;

        /**
         * 售卖状态
         * <p>
         * 1 在售
         * 2 已售
         * 3 暂缓
         * 4 锁盘
         */
        public Integer saleStatus;

        /**
         * 上下架状态
         * <p>
         * 0下架
         * 1上架
         */
        public Integer shelves;

        /**
         * 私客类型
         * <p>
         * 1内网
         * 2外网
         */
        public Integer privateType;

        public Integer realHouse;//是否验真：0未验真，1已验真
        public Integer shCollateStatus;//二手房实勘状态：1-未实勘 2-实勘中 3-已实勘
        public Integer shCollateOrderStatus;//二手房预约状态：1-可预约

        public Integer acnType;//渠道类型

        public Integer minFloor; // 楼层
        public Integer maxFloor;

        public Boolean hasKey;//有无钥匙


        /**
         * 最低售价
         */
        public Integer minSumPrice;

        /**
         * 最高售价
         */
        public Integer maxSumPrice;

        /**
         * 最低面积
         */
        public Integer minArea;

        /**
         * 最高面积
         */
        public Integer maxArea;

        /**
         * 未跟进天数
         */
        public Integer unFollowDays;

        /**
         * Each address string stays null unless its field had text at confirm.
         */
        public String communityName;
        public String building;
        public String unit;
        public String houseNumber;
    }

    /**
     * 配置页面的状态
     */
    public DropdownMenuShListSelectMore initWithParamHolder(SecondHandHouseListParamHolder paramHolder) {
        // Takes effect at the next getContextView, since init reads these fields; a null holder
        // leaves every group visible with no defaults.
        if (paramHolder == null) {
            return this;
        }
        // Defaults are stored only for visible groups; the channel type group has a hide flag but
        // no default.
        if (paramHolder.isHideSaleStatus) {
            isHideSaleStatus = true;
        } else {
            // A saleStatus of -1 or less is treated as no default.
            if (paramHolder.defParam.saleStatus > -1) {
                defSaleStatus = paramHolder.defParam.saleStatus;
            }
        }
        //私客类型
        if (paramHolder.isHidePrivateType) {
            isHidePrivateType = true;
        } else {
            if (paramHolder.defParam.privateType != null) {
                defPrivateType = paramHolder.defParam.privateType;
            }
        }
        //渠道类型
        if (paramHolder.isHideAcn) {
            isHideAcn = true;
        }
        //上下架
        if (paramHolder.isHideShelves) {
            isHideShelves = true;
        } else {
            if (paramHolder.defParam.shelves > -1) {
                defShelves = paramHolder.defParam.shelves;
            }
        }

        // 是否显示楼层
        this.showFloor = paramHolder.showFloor;

        return this;
    }


    /**
     * Copies a SelectBean onto the request. Some fields are overwritten unconditionally, others
     * only when the bean has a value or the group is visible; a null argument leaves the request
     * unchanged.
     */
    public void configReqParamWithSelectBean(SecondHandHouseListParam param, SelectBean selectBean) {
        if (param == null || selectBean == null) {
            return;
        }

        //收藏
        if (selectBean.isCollection == Boolean.TRUE) {
            // isCollection is compared by reference to Boolean.TRUE; confirm assigns true by
            // autoboxing, which yields that same instance.
            param.collection = 1;
        } else {
            param.collection = -1;
        }

        //来源
        param.agentSource = selectBean.agentSource;

        //房型(1室 2室...)
        if (selectBean.houseSize == null) {
            // A room count becomes a one-element list; null clears the room filter.
            param.houseSize = null;
        } else {
            param.houseSize = new ArrayList<>();
            param.houseSize.add(selectBean.houseSize);
        }

        //在售状态
        if (selectBean.saleStatus != null && !isHideSaleStatus) {
            // A null or hidden sale status keeps whatever saleStatus the request already holds.
            param.saleStatus = selectBean.saleStatus;
        }

        //上下架
        if (selectBean.shelves != null) {
            param.shelves = selectBean.shelves;
        }

        //私客类型
        if (!isHidePrivateType) {
            // Written even when null, so choosing 全部 clears an earlier private type.
            param.privateType = selectBean.privateType;
        }

        //渠道类型
        if (selectBean.acnType != null) {
            if (!isHideAcn) {
                param.acnType = selectBean.acnType;
            }
        }

        //是否验真
        if (selectBean.realHouse != null) {
            param.realHouse = selectBean.realHouse;
        }

        //实勘状态
        param.shCollateStatus = selectBean.shCollateStatus;
        //实勘预约状态
        param.shCollateOrderStatus = selectBean.shCollateOrderStatus;


        //钥匙
        if (selectBean.hasKey == Boolean.TRUE) {
            // Three-state mapping: true gives 1, false gives 0 and null gives -1.
            param.key = 1;
        } else if (selectBean.hasKey == Boolean.FALSE) {
            param.key = 0;
        } else {
            param.key = -1;
        }
        //楼层
        if (selectBean.maxFloor == null && selectBean.minFloor == null) {
            // A FloorSelect is created when either bound is set; the other side may stay null.
            param.floor = null;
        } else {
            param.floor = new SecondHandHouseListParam.FloorSelect();
            param.floor.max = selectBean.maxFloor;
            param.floor.min = selectBean.minFloor;
        }

        //售价
        if (selectBean.minSumPrice == null && selectBean.maxSumPrice == null) {
            param.price = null;
        } else {
            // Price and area each become a one-element list holding a min-max pair, with the
            // bean's bounds copied as they are.
            param.price = new ArrayList<SecondHandHouseListParam.PriceSelect>() {
                {
                    SecondHandHouseListParam.PriceSelect priceSelect = new SecondHandHouseListParam.PriceSelect();
                    priceSelect.min = selectBean.minSumPrice;
                    priceSelect.max = selectBean.maxSumPrice;
                    add(priceSelect);
                }
            };
        }

        //面积
        if (selectBean.minArea == null && selectBean.maxArea == null) {
            param.areaSize = null;
        } else {
            param.areaSize = new ArrayList<SecondHandHouseListParam.AreaSelect>() {
                {
                    SecondHandHouseListParam.AreaSelect areaSelect = new SecondHandHouseListParam.AreaSelect();
                    areaSelect.min = selectBean.minArea;
                    areaSelect.max = selectBean.maxArea;
                    add(areaSelect);
                }
            };
        }

        //未跟进天数
        param.unFollowDays = selectBean.unFollowDays;

        // Address strings are copied even when null, which clears any earlier value in the
        // request.
        param.communityName = selectBean.communityName;
        param.building = selectBean.building;
        param.unit = selectBean.unit;
        param.houseNumber = selectBean.houseNumber;
    }
}
