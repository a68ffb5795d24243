/*
 * Puts a fixed horizontal gap before every tab except the first, so gaps fall only between tabs.
 */
package com.example.yunjj.app_business.sh_deal.detail;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.commonlib.util.DensityUtil;

/**
 * 业绩类型 tab 之间的横向间距：除第一个外左侧留 10dp
 */
public class TabItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Position 0 and NO_POSITION (-1, a view being removed) both fail this test, so neither
        // gets a left offset.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = DensityUtil.dp2px(10f);
        }
    }
}
