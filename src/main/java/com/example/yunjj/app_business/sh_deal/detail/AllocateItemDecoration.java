/*
 * Gives only the first adapter position a top gap, converting the dp value to pixels each time
 * offsets are measured; every other row gets no offset from this class.
 */
package com.example.yunjj.app_business.sh_deal.detail;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.commonlib.util.DensityUtil;

/**
 * 业绩分配列表：首条与顶部留出 15dp，之后的行由分隔线装饰隔开
 */
public class AllocateItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // A view being removed can report NO_POSITION (-1), so it never gets the top gap.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = DensityUtil.dp2px(15f);
        }
    }
}
