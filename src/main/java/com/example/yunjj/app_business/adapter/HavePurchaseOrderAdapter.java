/*
 * Renders grabbed orders as cards in three layouts, picked by item type. The purchase card shows a
 * budget and two tag rows. The second purchase card shows preferred cities and projects as text.
 * One consultation card is shared by the rent, project and community consult types.
 * onCreateDefViewHolder inflates the binding for a type and wraps it in a holder class; convert
 * casts the holder back to that same class, so the two type-to-holder mappings must stay in step.
 * Every card fills avatar, name and grab time, and shows four behaviour counters only when the
 * order has a user id.
 */
package com.example.yunjj.app_business.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.calmeto.http.model.PurchaseOrderBean;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.data.MultiItemPurchaseOrderBean;
import com.example.yunjj.app_business.databinding.ItemFragmentHavePurchaseOrder2Binding;
import com.example.yunjj.app_business.databinding.ItemFragmentHavePurchaseOrder3Binding;
import com.example.yunjj.app_business.databinding.ItemFragmentHavePurchaseOrderBinding;
import com.example.yunjj.business.util.PhoneUtil;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.widget.flowLayout.FlowLayout;
import com.example.yunjj.business.widget.flowLayout.TagAdapter;
import com.example.yunjj.business.widget.flowLayout.TagFlowLayout;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the fragment for two uses: its layout inflater, and as the owner passed to avatar image
 * loading.
 */
public class HavePurchaseOrderAdapter extends BaseMultiItemQuickAdapter<MultiItemPurchaseOrderBean, BaseViewHolder> {

    private LayoutInflater inflater;
    private Fragment fragment;

    public HavePurchaseOrderAdapter(Fragment fragment) {
        super();
        this.fragment = fragment;
        // The inflater is read once here and reused for every item type created later.
        this.inflater = fragment.getLayoutInflater();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Each type inflates its own generated binding. The three consult types at the end all
        // reuse the third layout and CurrencyViewHolder.
        if (viewType == MultiItemPurchaseOrderBean.TYPE_NORMAL) {
            ItemFragmentHavePurchaseOrderBinding binding = ItemFragmentHavePurchaseOrderBinding.inflate(inflater, parent, false);
            PurchaseOrderViewHolder viewHolder = new PurchaseOrderViewHolder(binding);
            return viewHolder;
        } else if (viewType == MultiItemPurchaseOrderBean.TYPE_LOVECITY) {
            ItemFragmentHavePurchaseOrder2Binding binding = ItemFragmentHavePurchaseOrder2Binding.inflate(inflater, parent, false);
            PurchaseOrderViewHolder2 viewHolder = new PurchaseOrderViewHolder2(binding);
            return viewHolder;
        } else if (viewType == MultiItemPurchaseOrderBean.TYPE_CONSULT_RENT) {
            ItemFragmentHavePurchaseOrder3Binding binding = ItemFragmentHavePurchaseOrder3Binding.inflate(inflater, parent, false);
            CurrencyViewHolder viewHolder = new CurrencyViewHolder(binding);
            return viewHolder;
        } else if (viewType == MultiItemPurchaseOrderBean.TYPE_CONSULT_PROJECT) {
            ItemFragmentHavePurchaseOrder3Binding binding = ItemFragmentHavePurchaseOrder3Binding.inflate(inflater, parent, false);
            CurrencyViewHolder viewHolder = new CurrencyViewHolder(binding);
            return viewHolder;
        } else if (viewType == MultiItemPurchaseOrderBean.TYPE_CONSULT_COMM) {
            ItemFragmentHavePurchaseOrder3Binding binding = ItemFragmentHavePurchaseOrder3Binding.inflate(inflater, parent, false);
            CurrencyViewHolder viewHolder = new CurrencyViewHolder(binding);
            return viewHolder;
        }
        // Any other view type goes to the base class, which looks up a layout added through
        // addItemType. This class adds none.
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MultiItemPurchaseOrderBean bean) {
        // The item type decides both the branch taken and which holder class the cast below
        // expects.
        int itemType = bean.getItemType();

        if (itemType == MultiItemPurchaseOrderBean.TYPE_NORMAL) {
            // This cast holds only because onCreateDefViewHolder built a PurchaseOrderViewHolder
            // for TYPE_NORMAL.
            PurchaseOrderViewHolder viewHolder = (PurchaseOrderViewHolder) baseViewHolder;
            PurchaseOrderBean purchaseOrderBean = bean.purchaseOrderBean;

            AppImageUtil.loadHeadRadio(fragment, viewHolder.ivAvatar, purchaseOrderBean.avatarUrl);
            viewHolder.tvName.setText(purchaseOrderBean.nickName);
            viewHolder.tvType.setText("找房单");
            // The phone number is shown in the form returned by PhoneUtil.getHidePhone, not as raw
            // digits.
            viewHolder.tvPhone.setText(PhoneUtil.getHidePhone(purchaseOrderBean.phone));
            // grabOrderTime arrives as a string. It is parsed to milliseconds and then formatted
            // again without seconds.
            viewHolder.tvTime.setText(TimeUtil.millis2StringNoSec(TimeUtil.string2Millis(purchaseOrderBean.grabOrderTime)));
            viewHolder.tvPlatform.setText(purchaseOrderBean.getSourceStr());

            // The counters and the right arrow appear only for orders with a non-empty userId.
            // Both branches set visibility explicitly because holders are recycled, and a row
            // hidden for one order would otherwise stay hidden when the holder is reused for
            // another.
            if (!TextUtils.isEmpty(purchaseOrderBean.userId)) {
                // Each counter is a bold number at size 17 followed by a plain unit at size 12. A
                // null userBehaviorCount shows "0". For example, findDayCount 5 becomes "5" in
                // bold plus "天".
                SpanUtils.with(viewHolder.tvUseDate)
                        .append((purchaseOrderBean.userBehaviorCount == null ? "0" : ("" + purchaseOrderBean.userBehaviorCount.findDayCount))).setFontSize(17, true).setTypeface(Typeface.DEFAULT_BOLD)
                        .append("天").setFontSize(12, true).setTypeface(Typeface.DEFAULT)
                        .create();
                SpanUtils.with(viewHolder.tvLookCount)
                        .append((purchaseOrderBean.userBehaviorCount == null ? "0" : ("" + purchaseOrderBean.userBehaviorCount.viewCount))).setFontSize(17, true).setTypeface(Typeface.DEFAULT_BOLD)
                        .append("套").setFontSize(12, true).setTypeface(Typeface.DEFAULT)
                        .create();
                SpanUtils.with(viewHolder.tvConsultCount)
                        .append((purchaseOrderBean.userBehaviorCount == null ? "0" : ("" + purchaseOrderBean.userBehaviorCount.consultCount))).setFontSize(17, true).setTypeface(Typeface.DEFAULT_BOLD)
                        .append("人").setFontSize(12, true).setTypeface(Typeface.DEFAULT)
                        .create();
                // The visit counter follows the same number-then-unit pattern, with the unit "次".
                SpanUtils.with(viewHolder.tvGetCount)
                        .append((purchaseOrderBean.userBehaviorCount == null ? "0" : ("" + purchaseOrderBean.userBehaviorCount.visitCount))).setFontSize(17, true).setTypeface(Typeface.DEFAULT_BOLD)
                        .append("次").setFontSize(12, true)
                        .setTypeface(Typeface.DEFAULT)
                        .create();
                viewHolder.llTab1.setVisibility(View.VISIBLE);
                viewHolder.llTab2.setVisibility(View.VISIBLE);
                viewHolder.llTab3.setVisibility(View.VISIBLE);
                viewHolder.llTab4.setVisibility(View.VISIBLE);
                viewHolder.ivRightArrows.setVisibility(View.VISIBLE);
            } else {
                viewHolder.llTab1.setVisibility(View.GONE);
                viewHolder.llTab2.setVisibility(View.GONE);
                viewHolder.llTab3.setVisibility(View.GONE);
                viewHolder.llTab4.setVisibility(View.GONE);
                viewHolder.ivRightArrows.setVisibility(View.GONE);
            }

            // A budgetType of 1 gives the down-payment label. Any other value, 0 included, gives
            // the purchase-budget label.
            viewHolder.tvBudgetLabel.setText(purchaseOrderBean.budgetType == 1 ? "首付预算" : "购房预算");
            // Only the exact string "0-" is replaced by "不限". Any other totalPrice is shown as it
            // is.
            if ("0-".equals(purchaseOrderBean.totalPrice)) {
                viewHolder.tvBudget.setText("不限");
            } else {
                viewHolder.tvBudget.setText(purchaseOrderBean.totalPrice);
            }
            viewHolder.tvHouseLabel.setText(purchaseOrderBean.areaDecorationExist);
            // A new MyTagAdapter is set on every bind, so chips left over from the holder's
            // previous order are replaced by this order's rooms and areas.
            viewHolder.tflHousestyle.setAdapter(new MyTagAdapter(purchaseOrderBean.getRooms()));
            viewHolder.tflArea.setAdapter(new MyTagAdapter(purchaseOrderBean.getAreas()));

        } else if (itemType == MultiItemPurchaseOrderBean.TYPE_LOVECITY) {
            // The same cast reasoning applies: TYPE_LOVECITY always gets PurchaseOrderViewHolder2.
            PurchaseOrderViewHolder2 viewHolder = (PurchaseOrderViewHolder2) baseViewHolder;
            PurchaseOrderBean purchaseOrderBean = bean.purchaseOrderBean;

            AppImageUtil.loadHeadRadio(fragment, viewHolder.ivAvatar, purchaseOrderBean.avatarUrl);
            viewHolder.tvName.setText(purchaseOrderBean.nickName);
            viewHolder.tvType.setText("找房单");
            viewHolder.tvPhone.setText(PhoneUtil.getHidePhone(purchaseOrderBean.phone));
            viewHolder.tvTime.setText(TimeUtil.millis2StringNoSec(TimeUtil.string2Millis(purchaseOrderBean.grabOrderTime)));
            viewHolder.tvPlatform.setText(purchaseOrderBean.getSourceStr());

            // The counter and visibility logic matches the TYPE_NORMAL card, applied to this
            // layout's own views.
            if (!TextUtils.isEmpty(purchaseOrderBean.userId)) {
                SpanUtils.with(viewHolder.tvUseDate)
                        .append((purchaseOrderBean.userBehaviorCount == null ? "0" : ("" + purchaseOrderBean.userBehaviorCount.findDayCount))).setFontSize(17, true).setTypeface(Typeface.DEFAULT_BOLD)
                        .append("天").setFontSize(12, true).setTypeface(Typeface.DEFAULT)
                        .create();
                SpanUtils.with(viewHolder.tvLookCount)
                        .append((purchaseOrderBean.userBehaviorCount == null ? "0" : ("" + purchaseOrderBean.userBehaviorCount.viewCount))).setFontSize(17, true).setTypeface(Typeface.DEFAULT_BOLD)
                        .append("套").setFontSize(12, true).setTypeface(Typeface.DEFAULT)
                        .create();
                SpanUtils.with(viewHolder.tvConsultCount)
                        .append((purchaseOrderBean.userBehaviorCount == null ? "0" : ("" + purchaseOrderBean.userBehaviorCount.consultCount))).setFontSize(17, true).setTypeface(Typeface.DEFAULT_BOLD)
                        .append("人").setFontSize(12, true).setTypeface(Typeface.DEFAULT)
                        .create();
                SpanUtils.with(viewHolder.tvGetCount)
                        .append((purchaseOrderBean.userBehaviorCount == null ? "0" : ("" + purchaseOrderBean.userBehaviorCount.visitCount))).setFontSize(17, true).setTypeface(Typeface.DEFAULT_BOLD)
                        .append("次").setFontSize(12, true)
                        .setTypeface(Typeface.DEFAULT)
                        .create();

                viewHolder.llTab1.setVisibility(View.VISIBLE);
                viewHolder.llTab2.setVisibility(View.VISIBLE);
                viewHolder.llTab3.setVisibility(View.VISIBLE);
                viewHolder.llTab4.setVisibility(View.VISIBLE);
                viewHolder.ivRightArrows.setVisibility(View.VISIBLE);
            } else {
                viewHolder.llTab1.setVisibility(View.GONE);
                viewHolder.llTab2.setVisibility(View.GONE);
                viewHolder.llTab3.setVisibility(View.GONE);
                viewHolder.llTab4.setVisibility(View.GONE);
                viewHolder.ivRightArrows.setVisibility(View.GONE);
            }
            // Preferred cities and projects are shown as plain text, not as tag chips.
            viewHolder.tvLoveCity.setText(purchaseOrderBean.cityNames);
            viewHolder.tvLoveProject.setText(purchaseOrderBean.projectNames);

        } else if (itemType == MultiItemPurchaseOrderBean.TYPE_CONSULT_RENT || itemType == MultiItemPurchaseOrderBean.TYPE_CONSULT_PROJECT || itemType == MultiItemPurchaseOrderBean.TYPE_CONSULT_COMM) {
            // One holder class serves all three consult types. The inner branches below differ
            // only in the intent row.
            CurrencyViewHolder viewHolder = (CurrencyViewHolder) baseViewHolder;
            // The area row is hidden first and shown again only for rent orders that have tags.
            // This keeps a recycled holder that last showed a rent order from keeping its tag row.
            viewHolder.binding.tvAreaLabel.setVisibility(View.GONE);
            viewHolder.binding.tflArea.setVisibility(View.GONE);


            AppImageUtil.loadHeadRadio(fragment, viewHolder.binding.ivAvatar, bean.purchaseOrderBean.avatarUrl);
            // The budget view is reused to show the location as city, a dash, then area name, for
            // example "A" and "B" give "A-B".
            viewHolder.binding.tvBudget.setText(new StringBuffer().append(bean.purchaseOrderBean.cityName).append("-").append(bean.purchaseOrderBean.areaName));
            viewHolder.binding.tvName.setText(bean.purchaseOrderBean.nickName);
            viewHolder.binding.tvType.setText("咨询单");
            // The phone view is hidden on every consult card, and nothing in this adapter shows it
            // again for this layout.
            viewHolder.binding.tvPhone.setVisibility(View.GONE);
            viewHolder.binding.tvTime.setText(TimeUtil.millis2StringNoSec(TimeUtil.string2Millis(bean.purchaseOrderBean.grabOrderTime)));


            // Same counter rules as the purchase cards: numbers and arrow only when userId is
            // non-empty, and "0" when behaviour counts are null.
            if (!TextUtils.isEmpty(bean.purchaseOrderBean.userId)) {
                SpanUtils.with(viewHolder.binding.tvUseDate)
                        .append((bean.purchaseOrderBean.userBehaviorCount == null ? "0" : ("" + bean.purchaseOrderBean.userBehaviorCount.findDayCount))).setFontSize(17, true).setTypeface(Typeface.DEFAULT_BOLD)
                        .append("天").setFontSize(12, true).setTypeface(Typeface.DEFAULT)
                        .create();
                SpanUtils.with(viewHolder.binding.tvLookCount)
                        .append((bean.purchaseOrderBean.userBehaviorCount == null ? "0" : ("" + bean.purchaseOrderBean.userBehaviorCount.viewCount))).setFontSize(17, true).setTypeface(Typeface.DEFAULT_BOLD)
                        .append("套").setFontSize(12, true).setTypeface(Typeface.DEFAULT)
                        .create();
                SpanUtils.with(viewHolder.binding.tvConsultCount)
                        .append((bean.purchaseOrderBean.userBehaviorCount == null ? "0" : ("" + bean.purchaseOrderBean.userBehaviorCount.consultCount))).setFontSize(17, true).setTypeface(Typeface.DEFAULT_BOLD)
                        .append("人").setFontSize(12, true).setTypeface(Typeface.DEFAULT)
                        .create();
                SpanUtils.with(viewHolder.binding.tvGetCount)
                        .append((bean.purchaseOrderBean.userBehaviorCount == null ? "0" : ("" + bean.purchaseOrderBean.userBehaviorCount.visitCount))).setFontSize(17, true).setTypeface(Typeface.DEFAULT_BOLD)
                        .append("次").setFontSize(12, true)
                        .setTypeface(Typeface.DEFAULT)
                        .create();
                viewHolder.binding.llTab1.setVisibility(View.VISIBLE);
                viewHolder.binding.llTab2.setVisibility(View.VISIBLE);
                viewHolder.binding.llTab3.setVisibility(View.VISIBLE);
                viewHolder.binding.llTab4.setVisibility(View.VISIBLE);
                viewHolder.binding.ivRightArrows.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.llTab1.setVisibility(View.GONE);
                viewHolder.binding.llTab2.setVisibility(View.GONE);
                viewHolder.binding.llTab3.setVisibility(View.GONE);
                viewHolder.binding.llTab4.setVisibility(View.GONE);
                viewHolder.binding.ivRightArrows.setVisibility(View.GONE);
            }

            // Only rent consults use the tag row, filled from the rent detail's tags.
            if (itemType == MultiItemPurchaseOrderBean.TYPE_CONSULT_RENT) {
                viewHolder.binding.tvAreaLabel.setVisibility(View.VISIBLE);
                viewHolder.binding.tflArea.setVisibility(View.VISIBLE);
                ArrayList<String> list = new ArrayList<>();
                // Empty defaults keep the row blank when consultRentVO is null, instead of reading
                // from a missing object.
                String communityName = "";

                // The housestyle label is reused across consult types, and its text names what the
                // value next to it means.
                viewHolder.binding.tvHousestyleLabel.setText("意向小区");

                if (bean.purchaseOrderBean.consultRentVO != null) {
                    communityName = bean.purchaseOrderBean.consultRentVO.communityName;
                    list.addAll(bean.purchaseOrderBean.consultRentVO.getTagsArr());
                }

                // In this layout tflHousestyle takes plain text, not a tag adapter.
                viewHolder.binding.tflHousestyle.setText(new StringBuffer().append(communityName));

                // The adapter is set even for an empty list, so chips from a previous bind are
                // cleared before the row is hidden.
                viewHolder.binding.tflArea.setAdapter(new MyTagAdapter(list));

                // A rent order with no tags hides the area row again, so the card looks like the
                // other consult cards.
                if(list.isEmpty()){
                    viewHolder.binding.tvAreaLabel.setVisibility(View.GONE);
                    viewHolder.binding.tflArea.setVisibility(View.GONE);
                }

            } else if (itemType == MultiItemPurchaseOrderBean.TYPE_CONSULT_PROJECT) {
                viewHolder.binding.tvHousestyleLabel.setText("意向楼盘");

                // An empty project name is the fallback when consultProjectVO is null.
                String projectName = "";

                if (bean.purchaseOrderBean.consultProjectVO != null) {
                    projectName = bean.purchaseOrderBean.consultProjectVO.projectName;
                }

                viewHolder.binding.tflHousestyle.setText(new StringBuffer().append(projectName));

            } else {
                // Given the outer condition, this branch runs only for TYPE_CONSULT_COMM. It reads
                // the community name from consultShProjectVO.
                viewHolder.binding.tvHousestyleLabel.setText("意向小区");

                String projectName = "";

                if (bean.purchaseOrderBean.consultShProjectVO != null) {
                    projectName = bean.purchaseOrderBean.consultShProjectVO.communityName;
                }

                viewHolder.binding.tflHousestyle.setText(new StringBuffer().append(projectName));

            }

        }


    }

    /**
     * Caches every view of the purchase layout from its binding once, so convert can set them
     * without lookups.
     */
    public static class PurchaseOrderViewHolder extends BaseViewHolder {
        public ImageView ivAvatar;
        public TextView tvName;
        public TextView tvType;
        public TextView tvPhone;
        public TextView tvUseDate;
        public TextView tvLookCount;
        public TextView tvConsultCount;
        public TextView tvGetCount;
        public TextView tvBudgetLabel;
        public TextView tvBudget;
        public TextView tvHouseLabel;
        public TagFlowLayout tflHousestyle;
        public TagFlowLayout tflArea;
        public TextView tvTime;
        public TextView tvPlatform;
        public View llTab1;
        public View llTab2;
        public View llTab3;
        public View llTab4;
        public ImageView ivRightArrows;

        public PurchaseOrderViewHolder(ItemFragmentHavePurchaseOrderBinding binding) {
            super(binding.getRoot());
            ivAvatar = binding.ivAvatar;
            tvName = binding.tvName;
            tvType = binding.tvType;
            tvPhone = binding.tvPhone;
            tvUseDate = binding.tvUseDate;
            tvLookCount = binding.tvLookCount;
            tvConsultCount = binding.tvConsultCount;
            tvGetCount = binding.tvGetCount;
            tvBudgetLabel = binding.tvBudgetLabel;
            tvBudget = binding.tvBudget;
            tvHouseLabel = binding.tvHouseLabel;
            tflHousestyle = binding.tflHousestyle;
            tflArea = binding.tflArea;
            tvTime = binding.tvTime;
            tvPlatform = binding.tvPlatform;
            llTab1 = binding.llTab1;
            llTab2 = binding.llTab2;
            llTab3 = binding.llTab3;
            llTab4 = binding.llTab4;
            ivRightArrows = binding.ivRightArrows;
        }
    }

    /**
     * Caches views of the second layout. It keeps the four counter rows like the first holder, but
     * the budget and tag views are replaced by preferred-city and preferred-project text.
     */
    public static class PurchaseOrderViewHolder2 extends BaseViewHolder {
        public ImageView ivAvatar;
        public TextView tvName;
        public TextView tvType;
        public TextView tvPhone;
        public TextView tvUseDate;
        public TextView tvLookCount;
        public TextView tvConsultCount;
        public TextView tvGetCount;
        public TextView tvTime;
        public TextView tvPlatform;
        public View llTab1;
        public View llTab2;
        public View llTab3;
        public View llTab4;
        public ImageView ivRightArrows;
        public TextView tvLoveCityLabel;
        public TextView tvLoveCity;
        public TextView tvLoveProjectLabel;
        public TextView tvLoveProject;

        public PurchaseOrderViewHolder2(ItemFragmentHavePurchaseOrder2Binding binding) {
            super(binding.getRoot());
            ivAvatar = binding.ivAvatar;
            tvName = binding.tvName;
            tvType = binding.tvType;
            tvPhone = binding.tvPhone;
            tvUseDate = binding.tvUseDate;
            tvLookCount = binding.tvLookCount;
            tvConsultCount = binding.tvConsultCount;
            tvGetCount = binding.tvGetCount;
            llTab1 = binding.llTab1;
            llTab2 = binding.llTab2;
            llTab3 = binding.llTab3;
            llTab4 = binding.llTab4;
            ivRightArrows = binding.ivRightArrows;
            tvTime = binding.tvTime;
            tvPlatform = binding.tvPlatform;
            tvLoveCityLabel = binding.tvLoveCityLabel;
            tvLoveCity = binding.tvLoveCity;
            tvLoveProjectLabel = binding.tvLoveProjectLabel;
            tvLoveProject = binding.tvLoveProject;
        }
    }

    /**
     * Keeps the whole binding, and convert reaches each consult view through it.
     */
    public static class CurrencyViewHolder extends BaseViewHolder {
        public ItemFragmentHavePurchaseOrder3Binding binding;

        public CurrencyViewHolder(ItemFragmentHavePurchaseOrder3Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Builds the small rounded chips shown in TagFlowLayout rows. Sizes are converted from dp once
     * per adapter instance, when it is created.
     */
    private static class MyTagAdapter extends TagAdapter<String> {
        /**
         * The left padding value is used for both sides of each chip.
         */
        private int paddingLeft = DensityUtil.dp2px(6.0f);
        private int paddingTop = DensityUtil.dp2px(3.0f);
        private int textColor = App.getApp().getColor(R.color.theme_color_tag_text);
        private int margin = DensityUtil.dp2px(5f);
        /**
         * Every chip has this fixed height in pixels. Text is centred in it by gravity, not by
         * vertical padding.
         */
        private int textHeight = DensityUtil.dp2px(16.0f);

        public MyTagAdapter(List<String> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, String str) {
            // A new text view is created for each tag every time getView is called.
            QMUITextView tv = new QMUITextView(parent.getContext());

            tv.setBackgroundColor(App.getApp().getColor(R.color.theme_color_tag_bg));
            tv.setRadius(DensityUtil.dp2px(3.0f));

            tv.setText(str);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
            tv.setPadding(paddingLeft, 0, paddingLeft, 0);
            tv.setTextColor(textColor);

            // Width wraps the text and height is fixed. A 5dp margin on every side leaves 5 + 5 =
            // 10dp between neighbouring chips.
            ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, textHeight);
            marginLayoutParams.setMargins(margin, margin, margin, margin);
            tv.setLayoutParams(marginLayoutParams);
            return tv;
        }
    }
}
