/*
 * Binds customer-entrusted house listings into rows whose action views depend on a list status
 * fixed at construction. convert first fills the title, a room layout string, an info line joined
 * with " | " and a spanned price. It then hides the shared hint and call views and stops the
 * countdown, so recycled rows start clean. One branch per status (20, 30, 50, 60, 70) then shows
 * that status's buttons and hint. Clicks on the registered child views are handled by whoever
 * listens to this adapter.
 */
package com.example.yunjj.app_business.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.calmeto.http.model.EntrustedByCustomerModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.view.TextCountDown;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class EntrustedByCustomerAdapter extends BaseQuickAdapter<EntrustedByCustomerModel, BaseViewHolder> {

    public static final boolean DEBUG_TIMEOUT = false;

    private static final boolean TEST = false;

    /**
     * Status of the whole list rather than of each item; it selects the convert branch for every
     * row.
     */
    private final int entrustedStatus;

    public EntrustedByCustomerAdapter(int entrustedStatus) {
        super(R.layout.item_entrusted_by_customer, new ArrayList<>());

        this.entrustedStatus = entrustedStatus;

        // Registers these child views so that taps on them reach the adapter's child click
        // listener instead of counting as a row click.
        addChildClickViewIds(R.id.ll_item_ebc_call_customer, R.id.tv_item_ebc_hint, R.id.tv_item_ebc_claim_house, R.id.tv_item_ebc_cancel_claim, R.id.tv_item_ebc_improve_info, R.id.tv_item_ebc_cancel_follow_up);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntrustedByCustomerModel data) {
        // 标题
        helper.setText(R.id.tv_item_ebc_title, data.getCommunityName());
        // 户型
        final StringBuilder structStringBuilder = new StringBuilder();

        // Zero or negative counts are skipped, so 3 rooms, 0 parlours and 2 baths give "3室2卫".
        if (data.getRoom() > 0) {
            structStringBuilder.append(data.getRoom()).append("室");
        }
        if (data.getParlour() > 0) {
            structStringBuilder.append(data.getParlour()).append("厅");
        }
        if (data.getBathroom() > 0) {
            structStringBuilder.append(data.getBathroom()).append("卫");
        }

        helper.setText(R.id.tv_item_ebc_struct, structStringBuilder.toString());

        // 面积，装修状态，楼层，区域
        final StringBuilder infoStringBuilder = new StringBuilder();
        if (data.getArea() > 0) {
            infoStringBuilder.append(NumberUtil.formatLast0(data.getArea())).append("m² | ");
        }
        if (!TextUtils.isEmpty(data.getDecorationStr())) {
            infoStringBuilder.append(data.getDecorationStr()).append(" | ");
        }
        // Floor info is added when either value is set, with "-" for a zero side, so floor 0 of 18
        // gives "-/18".
        if (data.getFloor() > 0 || data.getTotalFloor() > 0) {
            infoStringBuilder.append(data.getFloor() == 0 ? "-" : data.getFloor()).append("/").append(data.getTotalFloor() == 0 ? "-" : data.getTotalFloor()).append(" | ");
        }
        if (!TextUtils.isEmpty(data.getAreaName())) {
            infoStringBuilder.append(data.getAreaName()).append(" | ");
        }
        String infoString = infoStringBuilder.toString();
        // Every part ends with " | ", so the trailing separator is cut off; with no parts the line
        // stays empty.
        if (infoString.endsWith(" | ")) {
            infoString = infoString.substring(0, infoString.length() - 3);
        }
        helper.setText(R.id.tv_item_ebc_info, infoString);

        // 单价
        final int parallelEntrustPrice;
        // Unit price is the truncated quotient of expected price over area, so 2,000,000 over 89.5
        // gives 22346; -1 marks it unavailable so it is not appended.
        if (data.getExpectedPrice() > 0 && data.getArea() > 0) {
            parallelEntrustPrice = (int) (data.getExpectedPrice() / data.getArea());
        } else {
            parallelEntrustPrice = -1;
        }

        final SpanUtils priceSpanUtils = SpanUtils.with(helper.getView(R.id.tv_item_ebc_price));
        // 价格总价
        if (data.getExpectedPrice() > 0) {
            // Total price comes from getExpectedPriceWan in large bold red, followed by the unit
            // price in default styling.
            priceSpanUtils.append(data.getExpectedPriceWan()).setForegroundColor(Color.parseColor("#F94441")).setFontSize(21, true).setBold().append("万  ").setForegroundColor(Color.parseColor("#F94441"));
        }

        // 价格单价
        if (parallelEntrustPrice > 0) {
            priceSpanUtils.append(parallelEntrustPrice + "元/m²");
        }
        // create() writes the accumulated text to the price view; with neither price positive,
        // nothing is appended before it.
        priceSpanUtils.create();

        // 隐藏所有提示
        final View tv_item_ebc_call_customer = helper.getView(R.id.ll_item_ebc_call_customer);
        final TextCountDown tvItemEbcHint = helper.getView(R.id.tv_item_ebc_hint);
        tvItemEbcHint.setVisibility(View.GONE);
        // Holders are reused and only status 30 restarts the countdown, so it must be stopped here
        // for every other row.
        tvItemEbcHint.setStopTicking(true);
        tv_item_ebc_call_customer.setVisibility(View.GONE);

        if (entrustedStatus == 20) {
            // 待领取
            boolean isValidTime = true;
            // Claiming is enabled only when the local hour is from 8 through 22; outside that
            // range the button is greyed and not clickable.
            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            if (hour < 8 || hour > 22) {
                isValidTime = false;
            }

            // Only the row at layout position 0 shows the opening-hours hint.
            if (helper.getLayoutPosition() == 0) {
                // 最上边
                SpanUtils.with(tvItemEbcHint).append("认领开放时间：每日").append("08:00-20:00").setForegroundColor(Color.parseColor("#F94441")).create();
                tvItemEbcHint.setVisibility(View.VISIBLE);
            }

            final TextView tvItemEbcClaimHouse = helper.getView(R.id.tv_item_ebc_claim_house);
            tvItemEbcClaimHouse.setVisibility(View.VISIBLE);
            tvItemEbcClaimHouse.setBackgroundResource(isValidTime ? R.drawable.bg_15corner_theme_color : R.drawable.bg_15corner_cccccc);
            tvItemEbcClaimHouse.setClickable(isValidTime);
        } else if (entrustedStatus == 30) {
            // 待分配
            tv_item_ebc_call_customer.setVisibility(View.VISIBLE);
            tvItemEbcHint.setVisibility(View.VISIBLE);

            final Calendar instance = Calendar.getInstance();

            //设置分配时间为保护倒数3小时
            instance.setTime(TimeUtil.string2Date(data.getStatusTime()));
            // Expiry is statusTime plus 3 hours, so 10:15 gives 13:15; the countdown shows the
            // time left between the before and after texts.
            instance.add(Calendar.HOUR_OF_DAY, 3);
            tvItemEbcHint.setStopTicking(false);
            tvItemEbcHint.setTextBefore("超过");
            tvItemEbcHint.setTimeColor(Color.parseColor("#F94441"));
            tvItemEbcHint.setTextAfter("不处理，订单将自动分配给他人");
            tvItemEbcHint.setExpireTimeInMills(instance.getTimeInMillis());
            // When the countdown calls back, the hint view clicks itself, which reaches the child
            // click listener because tv_item_ebc_hint is registered in the constructor.
            tvItemEbcHint.setCallback(down -> down.performClick());

            helper.getView(R.id.tv_item_ebc_cancel_claim).setVisibility(View.VISIBLE);
        } else if (entrustedStatus == 50) {
            // 待合作
            tv_item_ebc_call_customer.setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_item_ebc_improve_info).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_item_ebc_cancel_follow_up).setVisibility(View.VISIBLE);

            final Date date = TimeUtil.string2Date(data.getStatusTime());
            // Whole days since statusTime by integer division, so 50 hours gives 2; under one day,
            // no hint is shown.
            long timeToNowSecond = (System.currentTimeMillis() - date.getTime()) / 1000;
            final int diffDay = (int) (timeToNowSecond / 3600 / 24);
            if (diffDay > 0) {
                tvItemEbcHint.setVisibility(View.VISIBLE);

                //已超过 【${状态持续时间}天】没有完善房源信息，请及时处理
                SpanUtils.with(tvItemEbcHint)
                .append("已超过")
                .append(String.valueOf(diffDay))
                .setForegroundColor(Color.parseColor("#F94441"))
                .append("天没有完善房源信息，请及时处理")
                .create();
            }
        } else if (entrustedStatus == 60) {
            final TextView tvItemEbcStatus = helper.getView(R.id.tv_item_ebc_status);
            tvItemEbcStatus.setVisibility(View.VISIBLE);
            tvItemEbcStatus.setText(data.getStatusStr());
            // Sub-status 63 gets a yellow badge style and any other sub-status a blue one.
            if (data.getStatus() == 63) {
                tvItemEbcStatus.setBackgroundResource(R.drawable.bg_15corner_fcf4e8);
                tvItemEbcStatus.setTextColor(Color.parseColor("#FFBF0F"));
            } else {
                tvItemEbcStatus.setBackgroundResource(R.drawable.bg_15corner_ebeffa);
                tvItemEbcStatus.setTextColor(Color.parseColor("#5777BD"));
            }
        } else if (entrustedStatus == 70) {
            // Status 70 shows the status text with the layout's default badge style.
            final TextView tvItemEbcStatus = helper.getView(R.id.tv_item_ebc_status);
            tvItemEbcStatus.setVisibility(View.VISIBLE);
            tvItemEbcStatus.setText(data.getStatusStr());
        }
    }

}
