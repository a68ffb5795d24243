/*
 * Binds a broker's mixed list of customer leads into five card layouts, one per item type. The
 * constructor caches colours and a LayoutInflater. onCreateDefViewHolder picks a view-binding
 * holder by item type, and convert casts the holder back to that same class and fills it from the
 * item's PurchaseOrderBean. Types outside the five fall through to the base adapter's holder, and
 * convert leaves them unbound. Room, area and rental tag lists are drawn by MyTagAdapter, which
 * builds one rounded label view per string.
 */
package com.example.yunjj.app_business.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.calmeto.http.model.PurchaseOrderBean;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.data.MultiItemPurchaseOrderBean;
import com.example.yunjj.app_business.databinding.ItemFragmentPurchaseOrder2Binding;
import com.example.yunjj.app_business.databinding.ItemFragmentPurchaseOrder3Binding;
import com.example.yunjj.app_business.databinding.ItemFragmentPurchaseOrder4Binding;
import com.example.yunjj.app_business.databinding.ItemFragmentPurchaseOrder5Binding;
import com.example.yunjj.app_business.databinding.ItemFragmentPurchaseOrderBinding;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.widget.flowLayout.FlowLayout;
import com.example.yunjj.business.widget.flowLayout.TagAdapter;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class MyPurchaseOrderAdapter extends BaseMultiItemQuickAdapter<MultiItemPurchaseOrderBean, BaseViewHolder> {

    /**
     * 用户订单
     */
    private static final int TYPE_PURCHASE_ORDER = 1;
    /**
     * 用户的楼盘关注
     */
    private static final int TYPE_PURCHASE_ORDER2 = 2;
    /**
     * 用户租房咨询消息
     */
    private static final int TYPE_PURCHASE_ORDER3 = 3;
    /**
     * 用户咨询楼盘项目消息
     */
    private static final int TYPE_PURCHASE_ORDER4 = 4;
    /**
     * 用户咨询二手房楼盘消息
     */
    private static final int TYPE_PURCHASE_ORDER5 = 5;

    /**
     * Resolved once in the constructor so each bind reuses plain int colours; color_fff is the
     * seize-button text colour applied in convert.
     */
    private final int color_333;
    private final int color_fff;

    /**
     * Shared by every binding inflated in onCreateDefViewHolder.
     */
    private final LayoutInflater inflater;
    public MyPurchaseOrderAdapter(Context context) {
        // Only types 1 and 2 get a layout registered with the base adapter here. All five types
        // are still inflated by onCreateDefViewHolder, which returns before reaching the base
        // class for any of them.
        addItemType(TYPE_PURCHASE_ORDER, R.layout.item_fragment_purchase_order);
        addItemType(TYPE_PURCHASE_ORDER2, R.layout.item_fragment_purchase_order2);


        color_333 = context.getColor(R.color.color_333333);
        color_fff = context.getColor(R.color.white);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because the RecyclerView attaches the row itself. The
        // holder class chosen here is the one convert later casts to for the same type.
        if (viewType == TYPE_PURCHASE_ORDER) {
            ItemFragmentPurchaseOrderBinding binding = ItemFragmentPurchaseOrderBinding.inflate(inflater,parent,false);
            return new PurchaseOrderViewHolder(binding);
        } else if (viewType == TYPE_PURCHASE_ORDER2) {
            ItemFragmentPurchaseOrder2Binding binding = ItemFragmentPurchaseOrder2Binding.inflate(inflater,parent,false);
            return new PurchaseOrderViewHolder2(binding);
        } else if (viewType == TYPE_PURCHASE_ORDER3) {
            ItemFragmentPurchaseOrder3Binding binding = ItemFragmentPurchaseOrder3Binding.inflate(inflater,parent,false);
            return new PurchaseOrderViewHolder3(binding);
        } else if (viewType == TYPE_PURCHASE_ORDER4) {
            ItemFragmentPurchaseOrder4Binding binding = ItemFragmentPurchaseOrder4Binding.inflate(inflater,parent,false);
            return new PurchaseOrderViewHolder4(binding);
        }else if (viewType == TYPE_PURCHASE_ORDER5) {
            ItemFragmentPurchaseOrder5Binding binding = ItemFragmentPurchaseOrder5Binding.inflate(inflater,parent,false);
            return new PurchaseOrderViewHolder5(binding);
        }
        // Any other viewType is left to the base adapter, which looks up a layout registered
        // through addItemType.
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemPurchaseOrderBean item) {
        // Each case casts helper to the holder created for the same type in onCreateDefViewHolder,
        // so a type and its holder must stay paired in both methods.
        switch (item.getItemType()) {
            case TYPE_PURCHASE_ORDER:
                PurchaseOrderViewHolder holder = (PurchaseOrderViewHolder) helper;
                PurchaseOrderBean purchaseOrderBean = item.purchaseOrderBean;

                // A totalPrice of exactly "0-" is shown as 不限 (unlimited). Any other value, for
                // example "100-200", is shown unchanged.
                if ("0-".equals(purchaseOrderBean.totalPrice)) {
                    holder.binding.tvBudget.setText("不限");
                } else {
                    holder.binding.tvBudget.setText(purchaseOrderBean.totalPrice);
                }
                // A budgetType of 1 labels the amount as a down-payment budget. Every other value,
                // including 0, labels it as a purchase budget.
                holder.binding.tvBudgetLabel.setText(purchaseOrderBean.budgetType == 1 ?
                        "首付预算" : "购房预算");

                holder.binding.tvHouseLabel.setText(purchaseOrderBean.areaDecorationExist);

                holder.binding.tvPlatform.setText(purchaseOrderBean.getSourceStr());
                // The seize button's background, icon, text and colour are set again on every
                // bind, so a recycled row always shows the same grab-now state.
                holder.binding.llSeize.setBackgroundResource(R.drawable.bg_22corner_theme_color);
                holder.binding.ivLightning.setImageResource(R.mipmap.ic_lightning_white);
                holder.binding.tvSeize.setText("立马抢");
                holder.binding.tvSeize.setTextColor(color_fff);
                // A new tag adapter is built on each bind, so the flow layouts redraw from the
                // current bean's rooms and areas.
                holder.binding.tflHousestyle.setAdapter(new MyTagAdapter(purchaseOrderBean.getRooms()));
                holder.binding.tflArea.setAdapter(new MyTagAdapter(purchaseOrderBean.getAreas()));

                break;
            case TYPE_PURCHASE_ORDER2:
                PurchaseOrderViewHolder2 holder2 = (PurchaseOrderViewHolder2) helper;
                // Project-follow card: it shows the source, the followed city names and the
                // followed project names, plus the same seize-button reset as type 1.
                holder2.binding.tvPlatform.setText(item.purchaseOrderBean.getSourceStr());

                holder2.binding.tvLoveCity.setText(item.purchaseOrderBean.cityNames);
                holder2.binding.tvLoveProject.setText(item.purchaseOrderBean.projectNames);
                holder2.binding.llSeize.setBackgroundResource(R.drawable.bg_22corner_theme_color);
                holder2.binding.ivLightning.setImageResource(R.mipmap.ic_lightning_white);
                holder2.binding.tvSeize.setText("立马抢");
                holder2.binding.tvSeize.setTextColor(color_fff);
                break;

            case TYPE_PURCHASE_ORDER3:
            {
                PurchaseOrderViewHolder3 holder3 = (PurchaseOrderViewHolder3)helper;
                // Builds "city-area"; for example, cityName "CityA" and areaName "AreaB" give
                // "CityA-AreaB". A null field prints as "null", because StringBuffer.append writes
                // that text for a null String.
                holder3.binding.tvBudget.setText(
                       new StringBuffer()
                               .append(item.purchaseOrderBean.cityName)
                               .append("-")
                               .append(item.purchaseOrderBean.areaName)
                );
                // Tags and the community name are filled only when consultRentVO exists. Otherwise
                // the list stays empty and the name stays "".
                List<String> tags = new ArrayList<>();
                String name = "";
                if (item.purchaseOrderBean.consultRentVO != null){
                     name = item.purchaseOrderBean.consultRentVO.communityName;
                     tags.addAll(item.purchaseOrderBean.consultRentVO.getTagsArr());
                }
                holder3.binding.tflHousestyle.setText(
                        new StringBuffer()
                                .append(name)
                );

                // Builds the sentence 该用户 + relative time + 发送过咨询消息 ("this user sent a
                // consultation message <time>"), with the time formatted from consultTimestamp.
                holder3.binding.tvTime.setText(
                        new StringBuffer()
                                .append("该用户")
                                .append(TimeUtil.formatBeforeTime(item.purchaseOrderBean.consultTimestamp))
                                .append("发送过咨询消息")
                );

                holder3.binding.tflArea.setAdapter(new MyTagAdapter(tags));
                // Both branches set visibility explicitly because holders are recycled. A row
                // reused from a lead that had tags would otherwise keep the label and flow layout
                // visible.
                if (tags.isEmpty()){
                    holder3.binding.tvAreaLabel.setVisibility(View.GONE);
                    holder3.binding.tflArea.setVisibility(View.GONE);
                } else {
                    holder3.binding.tvAreaLabel.setVisibility(View.VISIBLE);
                    holder3.binding.tflArea.setVisibility(View.VISIBLE);
                }
            }
                break;
            case TYPE_PURCHASE_ORDER4:
                {
                    // Project-consultation card: the same location and time text as type 3, but it
                    // has no tag row, and the name comes from consultProjectVO.projectName.
                    PurchaseOrderViewHolder4 holder4 = (PurchaseOrderViewHolder4)helper;
                    holder4.binding.tvBudget.setText(
                            new StringBuffer()
                                    .append(item.purchaseOrderBean.cityName)
                                    .append("-")
                                    .append(item.purchaseOrderBean.areaName)
                    );
                    String name = "";

                    if (item.purchaseOrderBean.consultProjectVO != null){
                        name = item.purchaseOrderBean.consultProjectVO.projectName;
                    }
                    holder4.binding.tflHousestyle.setText(
                            new StringBuffer()
                                    .append(name)
                    );

                    holder4.binding.tvTime.setText(
                            new StringBuffer()
                                    .append("该用户")
                                    .append(TimeUtil.formatBeforeTime(item.purchaseOrderBean.consultTimestamp))
                                    .append("发送过咨询消息")
                    );
                }
                break;

            case TYPE_PURCHASE_ORDER5:
            {
                // Second-hand consultation card: the same layout logic as type 4, but the name
                // comes from consultShProjectVO.communityName.
                PurchaseOrderViewHolder5 holder5 = (PurchaseOrderViewHolder5)helper;
                holder5.binding.tvBudget.setText(
                        new StringBuffer()
                                .append(item.purchaseOrderBean.cityName)
                                .append("-")
                                .append(item.purchaseOrderBean.areaName)
                );
                String name = "";

                if (item.purchaseOrderBean.consultShProjectVO != null){
                    name = item.purchaseOrderBean.consultShProjectVO.communityName;
                }
                holder5.binding.tflHousestyle.setText(
                        new StringBuffer()
                                .append(name)
                );

                holder5.binding.tvTime.setText(
                        new StringBuffer()
                                .append("该用户")
                                .append(TimeUtil.formatBeforeTime(item.purchaseOrderBean.consultTimestamp))
                                .append("发送过咨询消息")
                );
            }
            break;
            default:
                break;
        }
    }

    /**
     * Each holder wraps its binding's root view and keeps the binding, so convert can reach views
     * directly after the cast.
     */
    public static class PurchaseOrderViewHolder4 extends BaseViewHolder {
        public ItemFragmentPurchaseOrder4Binding binding;

        public PurchaseOrderViewHolder4(ItemFragmentPurchaseOrder4Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class PurchaseOrderViewHolder3 extends BaseViewHolder {
        public ItemFragmentPurchaseOrder3Binding binding;

        public PurchaseOrderViewHolder3(ItemFragmentPurchaseOrder3Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    // 用户的楼盘关注
    public static class PurchaseOrderViewHolder2 extends BaseViewHolder {
        public ItemFragmentPurchaseOrder2Binding binding;

        public PurchaseOrderViewHolder2(ItemFragmentPurchaseOrder2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // 用户订单
    public static class PurchaseOrderViewHolder extends BaseViewHolder {
        public ItemFragmentPurchaseOrderBinding binding;

        public PurchaseOrderViewHolder(ItemFragmentPurchaseOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    public static class PurchaseOrderViewHolder5 extends BaseViewHolder {
        public ItemFragmentPurchaseOrder5Binding binding;

        public PurchaseOrderViewHolder5(ItemFragmentPurchaseOrder5Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Turns each string of a list into a small filled label for the FlowLayout.
     */
    private static class MyTagAdapter extends TagAdapter<String> {

        /**
         * Pixel sizes are converted from dp per adapter instance, which happens on every bind that
         * creates a new MyTagAdapter.
         */
        private final int PADDING_LR = DensityUtil.dp2px(9f);
        private final int TEXT_COLOR = App.getApp().getColor(R.color.theme_color_tag_text);
        private final int MARGIN_LEFT = DensityUtil.dp2px(8f);
        private final int MARGIN_BOTTOM = DensityUtil.dp2px(5f);
        private final int TEXT_HEIGHT = DensityUtil.dp2px(16f);

        public MyTagAdapter(List<String> data) {
            super(data);
        }

        @Override
        public View getView(FlowLayout parent, int position, String o) {
            // Builds a fresh view per tag: 10sp centred text on the tag background with a 3dp
            // corner radius and 9dp horizontal padding.
            QMUITextView tvNum = new QMUITextView(parent.getContext());
            tvNum.setBackgroundColor(App.getApp().getColor(R.color.theme_color_tag_bg));
            tvNum.setRadius(DensityUtil.dp2px(3f));
            tvNum.setText(o);
            tvNum.setGravity(Gravity.CENTER);
            tvNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
            tvNum.setPadding(PADDING_LR, 0, PADDING_LR, 0);

            tvNum.setTextColor(TEXT_COLOR);

            // Height is fixed at 16dp and width wraps the text. The 8dp left and 5dp bottom
            // margins space tags apart across the wrapped rows.
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, TEXT_HEIGHT
            );
            params.setMargins(MARGIN_LEFT, 0, 0, MARGIN_BOTTOM);
            tvNum.setLayoutParams(params);

            return tvNum;
        }
    }


}
