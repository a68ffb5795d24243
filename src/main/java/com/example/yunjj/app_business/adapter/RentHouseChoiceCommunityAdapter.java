/*
 * Shows rental communities as text chips, each with a shortened name and a count, and highlights
 * one selected position. onCreateDefViewHolder builds each chip in code with the default style.
 * convert sets the text and picks selected or default colors by comparing the row's position with
 * selectedIndex. setSelectedIndex moves the highlight by redrawing the old and new rows.
 */
package com.example.yunjj.app_business.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.calmeto.http.model.agent.rent.vo.RentalCommunityVO;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.solvitor.commonlib.util.DensityUtil;

public class RentHouseChoiceCommunityAdapter extends BaseQuickAdapter<RentalCommunityVO, BaseViewHolder> {

    private Context context;
    private int radius;
    private int textColor;
    private int selectedTextColor;
    private int bgColor;
    private int selectedBgColor;
    private int paddingStart;
    private int paddingTop;

    public RentHouseChoiceCommunityAdapter(Context context) {
        // Layout id 0 is passed because onCreateDefViewHolder builds each item view in code rather
        // than inflating a layout.
        super(0);
        this.context = context;

        // Sizes are converted from dp once here and reused for every view the adapter creates.
        radius = DensityUtil.dp2px(context, 4);
        paddingStart = DensityUtil.dp2px(context, 8);
        paddingTop = DensityUtil.dp2px(context, 4);
        textColor = context.getResources().getColor(R.color.color_666666);
        selectedTextColor = context.getResources().getColor(R.color.theme_color);
        bgColor = context.getResources().getColor(R.color.color_fafafa);
        // The selected background is a literal ARGB value, unlike the other colors, which come
        // from resources.
        selectedBgColor = 0xfff0f5ff;

    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {

        // Starts every chip with the unselected colors; convert switches rows to the selected
        // style as needed.
        QMUITextView textView = new QMUITextView(context);
        textView.setRadius(radius);
        textView.setTextColor(textColor);
        textView.setTextSize(15);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundColor(bgColor);
        textView.setPadding(paddingStart, paddingTop, paddingStart, paddingTop);

        return new BaseViewHolder(textView);
    }

    @Override
    protected void convert(BaseViewHolder holder, RentalCommunityVO item) {
        if (holder.itemView instanceof TextView) {
            TextView textView = ((TextView) holder.itemView);

            StringBuilder stringBuilder = new StringBuilder();
            // Names longer than 6 characters are cut to their first 5 plus an ellipsis, so a
            // 7-character name shows 5 characters and "...", while a 6-character name is shown
            // whole. The count then follows in parentheses.
            if (!TextUtils.isEmpty(item.communityName)
                    && item.communityName.length() > 6) {

                String substring = item.communityName.substring(0, 5);
                stringBuilder.append(substring).append("...");

            } else {
                stringBuilder.append(item.communityName);
            }
            stringBuilder  .append("(").append(item.num).append(")");

            textView.setText(stringBuilder.toString());



            // Both branches set the text and background colors because a recycled view may still
            // carry the selected style from another row.
            int bindingAdapterPosition = holder.getBindingAdapterPosition();
            if (selectedIndex == bindingAdapterPosition) {
                textView.setTextColor(selectedTextColor);
                textView.setBackgroundColor(selectedBgColor);
            } else {
                textView.setTextColor(textColor);
                textView.setBackgroundColor(bgColor);
            }

        }
    }

    /**
     * Starts at 0, so the first row is highlighted until setSelectedIndex changes it.
     */
    private int selectedIndex = 0;

    public void setSelectedIndex(int index) {
        if (selectedIndex >= 0 && selectedIndex <= getItemCount() - 1) {
            if (selectedIndex != index) {
                int lastIndex = selectedIndex;
                selectedIndex = index;

                // Redrawing both the old and the new position lets convert swap the colors on just
                // those two rows, without a full refresh.
                notifyItemChanged(lastIndex);
                notifyItemChanged(selectedIndex);
            }
        }
    }
}
