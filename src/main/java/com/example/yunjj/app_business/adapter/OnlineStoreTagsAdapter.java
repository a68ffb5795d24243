/*
 * Shows a list of strings as bordered tags. Each row view is built in code as a QMUITextView
 * instead of being inflated from a layout. All sizes and colours are resolved once in the
 * constructor and applied to each new view; convert then only sets the text.
 */
package com.example.yunjj.app_business.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.util.DensityUtil;

public class OnlineStoreTagsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private Context context;

    private int radius, borderWidth, paddingStart, paddingTop, textColor, borderColor;

    public OnlineStoreTagsAdapter(Context context) {
        // Layout id 0 is passed because onCreateDefViewHolder never inflates a layout; it builds
        // the view itself.
        super(0);
        this.context = context;
        this.radius = DensityUtil.dp2px(context, 2);
        this.borderWidth = DensityUtil.dp2px(context, 0.5f);
        this.paddingStart = DensityUtil.dp2px(context, 9.5f);
        this.paddingTop = DensityUtil.dp2px(context, 1.5f);
        this.textColor = context.getResources().getColor(R.color.color_333333);
        this.borderColor = context.getResources().getColor(R.color.color_cccccc);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same view: centred 12sp text (setTextSize with no unit uses
        // sp), a 0.5dp border, a 2dp corner radius and a 9.5dp by 1.5dp padding.
        QMUITextView qmuiTextView = new QMUITextView(context);
        qmuiTextView.setRadius(radius);
        qmuiTextView.setTextColor(textColor);
        qmuiTextView.setTextSize(12f);

        qmuiTextView.setBorderWidth(borderWidth);
        qmuiTextView.setBorderColor(borderColor);

        qmuiTextView.setGravity(Gravity.CENTER);

        qmuiTextView.setPadding(paddingStart, paddingTop, paddingStart, paddingTop);
        return new BaseViewHolder(qmuiTextView);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The itemView is always the QMUITextView built above, so the check passes and the tag
        // text is set.
        if (helper.itemView instanceof TextView) {
            ((TextView) helper.itemView).setText(item);
        }
    }
}
