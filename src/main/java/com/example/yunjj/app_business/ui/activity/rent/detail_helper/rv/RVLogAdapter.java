/*
 * Binds house log entries as a vertical timeline: each row shows time and operator, then the
 * content text. The connector line above the first row and the one below the last row are hidden.
 * For four approval-pass operation types, a themed clickable "查看编辑内容" link is appended that opens
 * RhCheckDiffContentActivity with the entry's recordId. LoadMoreModule gives the adapter the
 * load-more support configured by RVLogAdapterHelper.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.rv;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import cn.calmeto.http.model.agent.rent.vo.RentalLogPageVO;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ui.activity.rent.RhCheckDiffContentActivity;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.util.SpanUtils;

/**
 * 房源动态记录adapter
 */

public class RVLogAdapter extends BaseQuickAdapter<RentalLogPageVO, BaseViewHolder> implements LoadMoreModule {

    public RVLogAdapter() {
        super(R.layout.item_rent_house_detail_log);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RentalLogPageVO item) {
        // The position is looked up from the item in the current data, so the first and last flags
        // reflect the list at bind time; a single item hides both lines.
        int position = getItemPosition(item);
        boolean isFirst = position == 0;
        boolean isLast = position == getData().size() - 1;

        holder.getView(R.id.v_top_line).setVisibility(isFirst ? View.GONE : View.VISIBLE);
        holder.getView(R.id.v_bottom_line).setVisibility(isLast ? View.GONE : View.VISIBLE);

        // The title is the creation time formatted without seconds, then a space and the operator
        // name.
        holder.setText(R.id.tvTitle, String.format("%s %s", TimeUtil.millis2StringNoSec(item.createTime), item.optName));

        TextView contentTV = holder.getView(R.id.tvContent);
        SpanUtils spanUtils = SpanUtils.with(contentTV);
        spanUtils.append(item.content);

        // Only these four pass types get the diff link; every other optType shows plain content.
        if (item.optType == OptRecordEnum.PASS.type
                || item.optType == OptRecordEnum.RENTAL_TYPE_PASS.type
                || item.optType == OptRecordEnum.CHECK_RENTAL_FEE_PASS.type
                || item.optType == OptRecordEnum.DEPT_RENTAL_FEE_PASS.type
        ) {
            // The theme color is resolved once per bind and captured by the span, which paints the
            // link text with it.
            int themeColor = ResourcesCompat.getColor(contentTV.getContext().getResources(), R.color.theme_color, null);

            spanUtils.append("查看编辑内容").setClickSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    RhCheckDiffContentActivity.start(widget.getContext(), item.recordId);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // super keeps ClickableSpan's default link styling, such as the underline;
                    // only the color is then replaced.
                    super.updateDrawState(ds);
                    ds.setColor(themeColor);
                }
            });

        }

        // create() runs after the optional link is appended, so the link is part of the built
        // text.
        spanUtils.create();
    }

}
