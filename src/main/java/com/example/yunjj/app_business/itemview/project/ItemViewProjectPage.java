/*
 * Renders one project list row from a ProjectBean. setData fills in several parts of the row: the
 * name (highlighted against searchKey when one is set), the non-cooperation, VR and special-offer
 * labels, a sale-status badge and the commission. It also sets a price, room and area summary, up
 * to four tags and the update date. convert only forwards to setData. Selection comes from
 * ItemViewSimple: setShowSelectSwitch toggles the select icon, and setItemSelected mirrors the
 * flag onto that icon only while it is shown. Every label lookup goes through the local getString
 * helpers, which yield an empty string when there is no context.
 */
package com.example.yunjj.app_business.itemview.project;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.ProjectBean;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItemProjectPageBinding;
import com.example.yunjj.business.page.itemview.ItemViewSimple;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;

import java.util.Objects;

/**
 * @see ItemViewProjectPage2
 */
public class ItemViewProjectPage extends ItemViewSimple<ItemProjectPageBinding, ProjectBean> {

    public ItemViewProjectPage(@NonNull Context context) {
        this(context, null);
    }

    public ItemViewProjectPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemViewProjectPage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ItemViewProjectPage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected ItemProjectPageBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return ItemProjectPageBinding.inflate(inflater, parent);
    }

    @Override
    public void setShowSelectSwitch(boolean showSelectSwitch) {
        super.setShowSelectSwitch(showSelectSwitch);
        // The icon follows the field value read after super has run, not the argument directly.
        binding.ivSelect.setVisibility(this.isShowSelectSwitch ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setItemSelected(boolean selectedFlag) {
        super.setItemSelected(selectedFlag);
        // The super call has already run by this point; only the icon update is skipped when the
        // binding is absent or the select switch is hidden.
        if (binding == null || !this.isShowSelectSwitch) {
            return;
        }
        this.binding.ivSelect.setSelected(selectedFlag);
    }

    public void setData(ProjectBean data) {
        if (data == null) return;
        if (binding == null || getContext() == null) return;

        // Read once per bind from the broker user info; it controls whether both commission views
        // are visible, but not the commission text itself.
        final boolean showCommission = AppUserUtil.getInstance().getBrokerUserInfo().showCommission();

        // Without a search key the plain name is set; otherwise SpanUtils rebuilds the text with
        // occurrences of searchKey painted in highLightColor.
        if (isEmpty(this.searchKey)) {
            binding.tvProjectName.setText(data.getProjectName());
        } else {
            SpanUtils.with(binding.tvProjectName)
                    .append(data.getProjectName())
                    .highLightText(this.searchKey, this.highLightColor)
                    .create();
        }

        // Because of Objects.equals, only a value equal to false shows the non-cooperation label;
        // true hides it.
        binding.tvNoneCooperation.setVisibility(Objects.equals(data.isAgent(), false) ? View.VISIBLE : View.GONE);
        binding.tvTagVR.setVisibility(!isEmpty(data.getVRUrl()) ? View.VISIBLE : View.GONE);
        binding.tvTagSpecialOffer.setVisibility(data.hasSpecialRoom() ? View.VISIBLE : View.GONE);

        // toSellStatusEnum falls back to ON_SALE for an unknown code, so the badge always gets a
        // text and a colour.
        SellStatusEnum sse = SellStatusEnum.toSellStatusEnum(data.getStatus());
        binding.tvTagSellStatus.setText(getString(sse.statusStringRes));
        binding.tvTagSellStatus.setBackgroundColor(ContextCompat.getColor(getContext(), sse.bgColorRes));

        String commission = data.getCommissionCase();
        // A null or empty commission is replaced by the not_available string, so the field is
        // never blank.
        commission = TextUtils.isEmpty(commission) ? getContext().getString(R.string.not_available) : commission;
        binding.tvCommission.setText(commission);

        binding.tvCommissionTag.setVisibility(showCommission ? View.VISIBLE : View.GONE);
        binding.tvCommission.setVisibility(showCommission ? View.VISIBLE : View.GONE);

        String price = data.getPrice();
        price = TextUtils.isEmpty(price) ? getString(R.string.price_not_available) : price;

        // Room range: with min 2 and max 4 this becomes "2-4" plus the room suffix; when max is
        // not above min (3 and 3, or a reversed pair) only the max value is shown.
        String room = String.valueOf(data.getMaxRoomNo());
        room = data.getMaxRoomNo() > data.getMinRoomNo() ? (data.getMinRoomNo() + "-" + data.getMaxRoomNo()) : room;
        room = room + getString(R.string.room);

        // Area follows the same rule: min 89 and max 120 give "89-120" plus the m2 suffix, while
        // equal values give a single number.
        String area = String.valueOf(data.getMaxArea());
        area = data.getMaxArea() > data.getMinArea() ? (data.getMinArea() + "-" + data.getMaxArea()) : area;
        area = area + getString(R.string.m2);

        String verticalBar = getString(R.string.vertical_bar);
        // Only the price span is bold; the room and area parts follow it, each preceded by the
        // vertical-bar separator.
        SpanUtils.with(binding.tvInfo)
                .append(price).setBold()
                .append(verticalBar + room + verticalBar + area)
                .create();

        binding.tvAreaFull.setText(data.getAreaFullName());

        // Clears tags from an earlier bind before adding new ones, otherwise they would
        // accumulate.
        binding.llTagContainer.removeAllViews();
        // Fixed tags go in first, in this order: ticket and discount in the plain style, then
        // video in the theme style.
        if (data.isHaveTicket()) {
            insertTagView(binding.llTagContainer, getString(R.string.tag_have_ticket), false);
        }
        if (data.hasDiscount()) {
            insertTagView(binding.llTagContainer, getString(R.string.tag_discount), false);
        }
        if (data.isHaveVideo()) {
            insertTagView(binding.llTagContainer, getString(R.string.tag_have_video), true);
        }

        // Free-form tags fill the remaining slots up to four children. Example: ticket and
        // discount present plus tags "a,b,c" gives ticket, discount, a and b; c is stopped by the
        // check inside the loop.
        if (binding.llTagContainer.getChildCount() < 4) {
            String tags = data.getTags();
            if (!TextUtils.isEmpty(tags)) {
                // A string without a comma becomes a single tag; with commas, String.split drops
                // trailing empty pieces, so "a,b," yields two tags.
                if (tags.contains(",")) {
                    String[] arr = tags.split(",");
                    for (String s : arr) {
                        if (binding.llTagContainer.getChildCount() >= 4) break;
                        insertTagView(binding.llTagContainer, s, true);
                    }
                } else {
                    insertTagView(binding.llTagContainer, tags, true);
                }
            }
        }

        // The container is hidden when no tag was added, so an empty row leaves no gap.
        if (binding.llTagContainer.getChildCount() == 0) {
            binding.llTagContainer.setVisibility(View.GONE);
        } else {
            binding.llTagContainer.setVisibility(View.VISIBLE);
        }

        // The raw update time is parsed to milliseconds and reformatted as a yyyy-MM-dd date
        // before being placed into the update_with_time template.
        String updateTime = TimeUtil.millis2String(TimeUtil.string2Millis(data.getUpdateTime()), "yyyy-MM-dd");
        updateTime = getString(R.string.update_with_time, updateTime);
        binding.tvUpdateTime.setText(updateTime);

    }

    /**
     * Inflating with a null parent leaves the tag without layout params from its XML root, so a
     * wrap-content LinearLayout.LayoutParams is created and given a 5dp right margin as spacing.
     * theme picks the theme background and text colour; otherwise the tag gets the fbf3e3
     * background and a hard-coded hex text colour.
     */
    private void insertTagView(ViewGroup root, String text, boolean theme) {
        TextView tv = (TextView) LayoutInflater.from(root.getContext()).inflate(R.layout.tv_tag_layout2, null);
        tv.setText(text);
        tv.setBackgroundResource(theme ? R.drawable.bg_3corner_theme_tag : R.drawable.bg_3corner_fbf3e3);
        tv.setTextColor(theme ? getColor(R.color.theme_color_tag_text) : Color.parseColor("#FF970F"));

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tv.getLayoutParams();
        lp = lp != null ? lp : new LinearLayout.LayoutParams(-2, -2);
        lp.rightMargin = DensityUtil.dp2px(tv.getContext(), 5);

        root.addView(tv, lp);
    }

    private boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    /**
     * Returns an empty string instead of failing when there is no context.
     */
    private String getString(@StringRes int id) {
        if (getContext() == null) return "";
        return getContext().getString(id);
    }

    /**
     * Formatting variant used for the update-time template; it also returns an empty string
     * without a context.
     */
    public final String getString(@StringRes int id, Object... args) {
        if (getContext() == null) return "";
        return getContext().getString(id, args);
    }

    @Override
    public void convert(ProjectBean data, int position) {
        setData(data);
    }

    /**
     * Maps a numeric sale status to a badge string resource and a background colour resource;
     * statuses 1 and 2 share one colour, and 3 and 4 share another.
     */
    private enum SellStatusEnum {
        ON_SALE(1, R.string.tag_on_sale, R.color.color_ffbf0f),      // 在售
        FOR_SALE(2, R.string.tag_for_sale, R.color.color_ffbf0f),    // 待售
        HALT_SALE(3, R.string.tag_halt_sale, R.color.color_cccccc),  // 停售
        SOLD_OUT(4, R.string.tag_sold_out, R.color.color_cccccc),;   // 售罄

        final int status;
        final int statusStringRes;
        final int bgColorRes;

        SellStatusEnum(int status, @StringRes int statusStringRes, @ColorRes int bgColorRes) {
            this.status = status;
            this.statusStringRes = statusStringRes;
            this.bgColorRes = bgColorRes;
        }

        /**
         * Scans every constant without breaking, so a later match would win; the four codes are
         * distinct, so at most one matches. Any other code, such as 0 or 5, keeps the ON_SALE
         * default.
         */
        public static SellStatusEnum toSellStatusEnum(int status) {
            SellStatusEnum sse = SellStatusEnum.ON_SALE;
            for (SellStatusEnum o : SellStatusEnum.values()) {
                if (o.status == status) {
                    sse = o;
                }
            }
            return sse;
        }
    }

}
