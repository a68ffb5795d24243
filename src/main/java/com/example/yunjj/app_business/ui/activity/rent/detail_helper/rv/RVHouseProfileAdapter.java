/*
 * Adapter for the label/value pairs in the two-column profile grid. Each item sets its label and
 * value, and a value containing the "!!!" marker is rebuilt as a span with the marker removed,
 * followed by a tip icon. Clicks on that span go to onClickInfoListener.
 */
package com.example.yunjj.app_business.ui.activity.rent.detail_helper.rv;

import android.text.style.ClickableSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItemShDetailInfoTextBinding;
import com.example.yunjj.business.base.BindingViewHolder;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;

public class RVHouseProfileAdapter extends BaseQuickAdapter<Pair<String, String>, BindingViewHolder<ItemShDetailInfoTextBinding>> {
    /**
     * A public field the owner assigns; it is called from the clickable span built for "!!!"
     * values.
     */
    public OnClickInfoListener onClickInfoListener;

    public RVHouseProfileAdapter() {
        // The layout id is 0 because onCreateDefViewHolder inflates the view binding itself.
        super(0);
    }

    @Override
    protected BindingViewHolder<ItemShDetailInfoTextBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(ItemShDetailInfoTextBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    protected void convert(BindingViewHolder<ItemShDetailInfoTextBinding> holder, Pair<String, String> item) {
        holder.binding.tvInfoLabel.setText(item.first);
        holder.binding.tvInfoValue.setText(item.second);
        // "!!!" is a marker and is removed from the display. The value is rebuilt as a 3dp gap,
        // the cleaned text and a tip icon. Example: "有!!!" shows "有" followed by the icon.
        if (item.second.contains("!!!")) {
            SpanUtils.with(holder.binding.tvInfoValue)
                    .appendSpace(DensityUtil.dp2px(3))
                    .append(item.second.replace("!!!", ""))
                    .appendImage(R.mipmap.ic_applyview_tips, 3)
                    .setClickSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            onClickInfoListener.onInfoClick(widget);
                        }
                    })
                    .create();
        }

        // The first two items, which form the top row of the two-column grid set up in
        // RVHouseProfileBaseHelper, hide their top spacer; every later item shows it.
        int position = getItemPosition(item);
        holder.binding.spaceTop.setVisibility(position == 0 || 1 == position ? View.GONE : View.VISIBLE);
    }

    public interface OnClickInfoListener {
        void onInfoClick(View v);
    }
}
