/*
 * Binds purchase-order list items of several kinds to their row layouts in a multi-type list.
 * onCreateDefViewHolder picks a view-binding holder by item type. convert checks the same item
 * type, casts the holder back to that class and fills its views from bean.purchaseOrderBean. The
 * three consult types share one holder class and one layout, so each consult branch sets the
 * visibility of the tag group itself. Consult rent items show their tags in a flow layout through
 * MyTagAdapter.
 */
package com.example.yunjj.yunbroker.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.calmeto.app.agent.R;
import cn.calmeto.app.agent.databinding.ItemFindRoomByConditionBinding;
import cn.calmeto.app.agent.databinding.ItemFindRoomByConsultBinding;
import cn.calmeto.app.agent.databinding.ItemFindRoomByWishBinding;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.data.MultiItemPurchaseOrderBean;
import com.example.yunjj.business.util.PhoneUtil;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.widget.flowLayout.FlowLayout;
import com.example.yunjj.business.widget.flowLayout.TagAdapter;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeFindRoomAdapter extends BaseMultiItemQuickAdapter<MultiItemPurchaseOrderBean, BaseViewHolder> {


    /**
     * Taken from the fragment once in the constructor and reused to inflate every row binding.
     */
    private LayoutInflater inflater;


    /**
     * No layout is registered with addItemType here, so rows come only from the bindings built in
     * onCreateDefViewHolder.
     */
    public HomeFindRoomAdapter(Fragment fragment) {
        super();
        inflater = fragment.getLayoutInflater();
    }


    // 1: condition, 2: wish, 3/4/5: consult (rent / project / second-hand project)
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Each known type gets a holder that keeps its binding; convert later casts to exactly
        // these classes, so a type mapped here to one holder class must be bound as that class
        // there.
        if (viewType == MultiItemPurchaseOrderBean.TYPE_NORMAL) {
            return new ConditionHolder(ItemFindRoomByConditionBinding.inflate(inflater, parent, false));
        } else if (viewType == MultiItemPurchaseOrderBean.TYPE_LOVECITY) {
            return new WishHolder(ItemFindRoomByWishBinding.inflate(inflater, parent, false));
        } else if (viewType == MultiItemPurchaseOrderBean.TYPE_CONSULT_RENT) {
            return new ConsultHolder(ItemFindRoomByConsultBinding.inflate(inflater, parent, false));

        } else if (viewType == MultiItemPurchaseOrderBean.TYPE_CONSULT_PROJECT
                || viewType == MultiItemPurchaseOrderBean.TYPE_CONSULT_COMM) {
            return new ConsultHolder(ItemFindRoomByConsultBinding.inflate(inflater, parent, false));
        } else {
            // Types not listed fall back to the library's own holder creation, which carries no
            // binding, and convert has no branch for them, so their rows are left as created.
            return super.onCreateDefViewHolder(parent, viewType);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder holder, MultiItemPurchaseOrderBean bean) {
        int itemType = bean.getItemType();
        if (bean.getItemType() == MultiItemPurchaseOrderBean.TYPE_NORMAL) {
            // The cast holds because onCreateDefViewHolder built a ConditionHolder for this same
            // item type.
            ConditionHolder conditionHolder = (ConditionHolder) holder;
            conditionHolder.binding.tvTime.setText(TimeUtil.formatBeforeTime(bean.purchaseOrderBean.updateTime));
            conditionHolder.binding.tvPhone.setText(PhoneUtil.getHidePhone(bean.purchaseOrderBean.phone));
            // budgetType 1 selects the down-payment budget label; every other value, including 0,
            // selects the total purchase budget label.
            conditionHolder.binding.tvBudgetLabel.setText(bean.purchaseOrderBean.budgetType == 1 ? "首付预算: " : "购房预算: ");
            // Only a totalPrice of exactly "0-" is replaced by the fixed no-limit text; any other
            // value is shown as it comes.
            if ("0-".equals(bean.purchaseOrderBean.totalPrice)) {
                conditionHolder.binding.tvBudget.setText("不限");
            } else {
                conditionHolder.binding.tvBudget.setText(bean.purchaseOrderBean.totalPrice);
            }
            // Plain concatenation, so a cityName of "A" with a null areaName shows as "A-null".
            conditionHolder.binding.tvAddress.setText(bean.purchaseOrderBean.cityName + "-" + bean.purchaseOrderBean.areaName);
            conditionHolder.binding.tvContent.setText(bean.purchaseOrderBean.areaDecorationExist);
        } else if (bean.getItemType() == MultiItemPurchaseOrderBean.TYPE_LOVECITY) {
            WishHolder wishHolder = (WishHolder) holder;
            // Wish rows share the time and PhoneUtil.getHidePhone formatting of condition rows but
            // show one intent line built from cityNames and projectNames.
            wishHolder.binding.tvTime.setText(TimeUtil.formatBeforeTime(bean.purchaseOrderBean.updateTime));
            wishHolder.binding.tvPhone.setText(PhoneUtil.getHidePhone(bean.purchaseOrderBean.phone));
            wishHolder.binding.tvContent.setText("意向: " + bean.purchaseOrderBean.cityNames + "/" + bean.purchaseOrderBean.projectNames);

        } else if (itemType == MultiItemPurchaseOrderBean.TYPE_CONSULT_RENT) {
            ConsultHolder consultHolder = (ConsultHolder) holder;
            // Consult rows are timed by consultTimestamp instead of updateTime.
            consultHolder.binding.tvTime.setText(TimeUtil.formatBeforeTime(bean.purchaseOrderBean.consultTimestamp));

            // Empty defaults keep the intent line when consultRentVO is null, so it then reads the
            // prefix followed by "-/".
            String cityName = "";
            String areaName = "";
            String communityName = "";
            ArrayList<String> strings = new ArrayList<>();
            if (bean.purchaseOrderBean.consultRentVO != null) {
                cityName = bean.purchaseOrderBean.consultRentVO.cityName;
                areaName = bean.purchaseOrderBean.consultRentVO.areaName;
                communityName = bean.purchaseOrderBean.consultRentVO.communityName;
                // Tags are gathered into a local list so MyTagAdapter always gets a list, and that
                // list stays empty when there is no VO.
                strings.addAll(bean.purchaseOrderBean.consultRentVO.getTagsArr());
            }
            consultHolder.binding.tvContent.setText("意向: " + cityName + "-" + areaName + "/" + communityName);

            // A new MyTagAdapter is set on every bind, which replaces whatever tags the recycled
            // holder showed before.
            consultHolder.binding.tvBudget.setAdapter(new MyTagAdapter(strings));
            // The group is hidden with no tags and set visible again otherwise, because the holder
            // may come from a row where it was hidden.
            if (strings.isEmpty()) {
                consultHolder.binding.budgetGroup.setVisibility(View.GONE);
            } else {
                consultHolder.binding.budgetGroup.setVisibility(View.VISIBLE);
            }
        } else if (itemType == MultiItemPurchaseOrderBean.TYPE_CONSULT_PROJECT) {
            ConsultHolder consultHolder = (ConsultHolder) holder;
            consultHolder.binding.tvTime.setText(TimeUtil.formatBeforeTime(bean.purchaseOrderBean.consultTimestamp));

            String cityName = "";
            String areaName = "";
            String projectName = "";
            if (bean.purchaseOrderBean.consultProjectVO != null) {
                cityName = bean.purchaseOrderBean.consultProjectVO.cityName;
                areaName = bean.purchaseOrderBean.consultProjectVO.areaName;
                projectName = bean.purchaseOrderBean.consultProjectVO.projectName;
            }
            consultHolder.binding.tvContent.setText("意向: " + cityName + "-" + areaName + "/" + projectName);

            // Hidden every time because this ConsultHolder may have been recycled from a rent row
            // whose tag group was visible.
            consultHolder.binding.budgetGroup.setVisibility(View.GONE);
        } else if (itemType == MultiItemPurchaseOrderBean.TYPE_CONSULT_COMM) {
            ConsultHolder consultHolder = (ConsultHolder) holder;
            consultHolder.binding.tvTime.setText(TimeUtil.formatBeforeTime(bean.purchaseOrderBean.consultTimestamp));

            String cityName = "";
            String areaName = "";
            String communityName = "";
            if (bean.purchaseOrderBean.consultShProjectVO != null) {
                cityName = bean.purchaseOrderBean.consultShProjectVO.cityName;
                areaName = bean.purchaseOrderBean.consultShProjectVO.areaName;
                communityName = bean.purchaseOrderBean.consultShProjectVO.communityName;
            }
            consultHolder.binding.tvContent.setText("意向: " + cityName + "-" + areaName + "/" + communityName);

            // Same reset as for project consults, so second-hand consult rows never show tags.
            consultHolder.binding.budgetGroup.setVisibility(View.GONE);
        }
    }


    public static final class ConditionHolder extends BaseViewHolder {
        /**
         * Public so convert can reach the views of this row directly after the cast.
         */
        public ItemFindRoomByConditionBinding binding;

        public ConditionHolder(ItemFindRoomByConditionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public static final class WishHolder extends BaseViewHolder {
        public ItemFindRoomByWishBinding binding;

        public WishHolder(ItemFindRoomByWishBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class ConsultHolder extends BaseViewHolder {
        public ItemFindRoomByConsultBinding binding;

        public ConsultHolder(ItemFindRoomByConsultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * Builds one styled TextView per tag string for the FlowLayout in consult rent rows.
     */
    private static class MyTagAdapter extends TagAdapter<String> {
        /**
         * The dp sizes are converted to pixels once per adapter instance, at construction, and
         * reused for every tag view.
         */
        private final int PADDING_LR = DensityUtil.dp2px(9);
        private final int TEXT_COLOR = Color.parseColor("#5777BD");
        private final int MARGIN_LEFT = DensityUtil.dp2px(8);
        private final int TEXT_HEIGHT = DensityUtil.dp2px(16);


        public MyTagAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, String s) {
            // A fresh view is created for each position, with 10sp centered text and horizontal
            // padding only.
            TextView tv = new TextView(parent.getContext());
            tv.setBackgroundResource(R.drawable.bg_3corner_ebeffa);
            tv.setText(s);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
            tv.setPadding(PADDING_LR, 0, PADDING_LR, 0);
            tv.setTextColor(TEXT_COLOR);

            // Fixed height of 16dp with the width wrapping the text; the 8dp left margin spaces
            // each tag from the one before it.
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, TEXT_HEIGHT);
            layoutParams.setMargins(MARGIN_LEFT, 0, 0, 0);
            tv.setLayoutParams(layoutParams);

            return tv;
        }
    }
}
