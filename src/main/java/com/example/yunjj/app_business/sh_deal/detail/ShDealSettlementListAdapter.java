/*
 * Renders a sectioned settlement list in which date headers separate content rows. Each content
 * row shows a subject name, an optional total, an optional selection icon and an inner list of
 * per-object amounts with statuses. Each item's isHeader decides its row kind: TimeEntity goes to
 * convertHeader and ContentEntity to convert, using the two layouts passed to the base
 * constructor. Each content row builds its own nested adapter from its ItemData list and shows a
 * bottom line only when a date header follows it.
 */
package com.example.yunjj.app_business.sh_deal.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.JSectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItemShDealSettlementListContentLogBinding;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.util.NumberUtil;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ShDealSettlementListAdapter extends BaseSectionQuickAdapter<JSectionEntity, BaseViewHolder> {

    /**
     * When true, content rows show a checked or unchecked icon taken from ContentEntity.isSelect;
     * when false the icon is hidden.
     */
    private boolean isSelectMode;

    public ShDealSettlementListAdapter(boolean isSelectMode, List<JSectionEntity> data) {
        // The first layout is for header items and the second for content items.
        super(R.layout.item_sh_deal_settlement_list_time_header, R.layout.item_sh_deal_settlement_list_content, data);
        this.isSelectMode = isSelectMode;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, JSectionEntity item) {
        // Only ContentEntity items are bound here; any other non-header entity type renders
        // nothing.
        if (item instanceof ShDealSettlementListAdapter.ContentEntity) {
            ShDealSettlementListAdapter.ContentEntity contentEntity = (ShDealSettlementListAdapter.ContentEntity) item;
            ImageView ivSelect = helper.getView(R.id.ivSelect);
            if (isSelectMode) {
                ivSelect.setVisibility(View.VISIBLE);
                ivSelect.setImageResource(contentEntity.isSelect ? R.drawable.ic_checked_icon : R.mipmap.ic_unchecked_icon);
            } else {
                ivSelect.setVisibility(View.GONE);
            }
            helper.setText(R.id.tvSubjectName, contentEntity.subjectName);
            TextView tvAmount = helper.getView(R.id.tvAmount);
            // Null means no total and hides the amount view; ShDealSettlementDetailFragment never
            // sets it, so on that screen it stays hidden.
            if (contentEntity.amount == null) {
                tvAmount.setVisibility(View.GONE);
            } else {
                tvAmount.setVisibility(View.VISIBLE);
                tvAmount.setText(NumberUtil.addComma(contentEntity.amount.doubleValue()) + "元");
            }
            RecyclerView rv = helper.getView(R.id.rv);
            // A fresh nested adapter is made on every bind, so a recycled row never keeps lines
            // from its previous item.
            rv.setAdapter(getContentAdapter(contentEntity.list));
            // 下一项是时间分组头时显示底部分割线
            int nextPosition = getItemPosition(item) + 1;
            // The bounds check keeps the last row from reading past the end. In [timeA, S1, S2,
            // timeB, S3] only S2 shows the line: S1 is followed by S2, and S3 has no next item.
            boolean showLine = nextPosition < getItemCount() && getItem(nextPosition) instanceof TimeEntity;
            helper.getView(R.id.vBottomLine).setVisibility(showLine ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Each line reads "name：amount元" at the start and, when statusStr is non-null, shows the
     * status in statusColor at the end.
     */
    private RecyclerView.Adapter getContentAdapter(List<ItemData> list) {
        return new BaseVBindingQuickAdapter<ItemData, ItemShDealSettlementListContentLogBinding>(list) {
            @Override
            protected void convert(ItemData item, ItemShDealSettlementListContentLogBinding bind, BaseViewHolder helper) {
                bind.tvStart.setText(item.objectName + "：" + NumberUtil.addComma(item.amount) + "元");
                if (item.statusStr == null) {
                    bind.tvEnd.setVisibility(View.GONE);
                } else {
                    bind.tvEnd.setVisibility(View.VISIBLE);
                    bind.tvEnd.setText(item.statusStr);
                    bind.tvEnd.setTextColor(item.statusColor);
                }
            }
        };
    }

    @Override
    protected void convertHeader(@NotNull BaseViewHolder helper, JSectionEntity item) {
        // The header layout's root must itself be a TextView, and the item a TimeEntity; otherwise
        // the header is left blank.
        if (helper.itemView instanceof TextView) {
            if (item instanceof TimeEntity) {
                TimeEntity timeEntity = (TimeEntity) item;
                ((TextView) helper.itemView).setText("生成日期：" + TimeUtil.formatTime(timeEntity.time,
                        TimeUtil.getFormatOfTimeDay())
                );
            }
        }
    }

    /**
     * Always a header, so the base adapter gives it the time-header layout and sends it to
     * convertHeader.
     */
    public static class TimeEntity extends JSectionEntity {
        @Override
        public boolean isHeader() {
            return true;
        }

        public long time;
    }

    /**
     * Always content, so it uses the content layout and goes to convert.
     */
    public static class ContentEntity extends JSectionEntity {
        @Override
        public boolean isHeader() {
            return false;
        }

        public String subjectName;
        public boolean isSelect;
        /**
         * Boxed so null can mean "no total"; convert hides the amount view in that case.
         */
        public Double amount;
        public List<ItemData> list;
    }

    public static class ItemData {
        public String objectName;
        public double amount;
        public String statusStr;
        /**
         * A grey default; ShDealSettlementDetailFragment always overwrites it with its status
         * colour.
         */
        public int statusColor = 0xFF666666;
        public int settlementId;
    }
}
