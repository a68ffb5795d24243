/*
 * Pages groups of house types, one page for each entry of a SparseArray, where each page is a
 * horizontal list of house-type cards. Pages address entries by index through valueAt, not by key.
 * Each page's RecyclerView is built on first request, cached in recyclerViews and re-added later,
 * while destroyItem only detaches it. A card shows the cover, layout, sale status tinted by
 * whether it is valid, the area, and the total price in whole units of ten thousand; tapping a
 * card opens the house-type detail screen.
 */
package com.example.yunjj.app_business.adapter;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import cn.calmeto.http.model.HouseListBean;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.ui.activity.HouseTypeDetailActivity;
import com.example.yunjj.business.constants.DefColors;
import com.solvitor.commonlib.base.BaseAdapter;
import com.solvitor.commonlib.base.BaseHolder;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

public class ProjectDetailHouseAdapter extends PagerAdapter {

    private SparseArray<List<HouseListBean>> houseArray;

    public ProjectDetailHouseAdapter(SparseArray<List<HouseListBean>> array) {
        // A null input becomes an empty array, so getCount returns 0 and the cache has length 0.
        if (array == null) {
            this.houseArray = new SparseArray<>();
        } else {
            this.houseArray = array;
        }

        // The cache length is taken from the array size here, and both are indexed by the same
        // page position.
        recyclerViews = new RecyclerView[this.houseArray.size()];
    }

    private RecyclerView[] recyclerViews;

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView recyclerView = recyclerViews[position];
        if (recyclerView == null) {
            recyclerView = new RecyclerView(container.getContext());
            recyclerView.setLayoutManager(new LinearLayoutManager(container.getContext(),
                    LinearLayoutManager.HORIZONTAL, false));
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Every card except the first gets a 5dp left gap, so space appears only
                    // between cards.
                    int position = parent.getChildLayoutPosition(view);
                    if (position > 0) {
                        outRect.left = DensityUtil.dp2px(parent.getContext(), 5);
                    }
                }
            });
            recyclerView.setAdapter(new BaseAdapter<HouseListBean>(R.layout.item_project_detail_house,
                    houseArray.valueAt(position)) {
                @Override
                protected void convert(BaseHolder holder, HouseListBean item) {
                    AppImageUtil.load((ImageView) holder.getView(R.id.iv_item_pdh_img), item.getCoverUrl());
                    holder.setText(R.id.tv_item_pdh_name, item.getStruct());

                    TextView tvStatus = holder.getView(R.id.tv_status);
                    // The status view is looked up and null-checked, so the card still binds if
                    // the layout has no tv_status.
                    if (tvStatus != null) {
                        tvStatus.setText(item.getSaleStatus());
                        ViewCompat.setBackgroundTintList(tvStatus, ColorStateList.valueOf(
                                item.isSellValid() ? DefColors.COLOR_STATUS_SELL_VALID :
                                        DefColors.COLOR_STATUS_SELL_INVALID));
                    }

                    holder.setText(R.id.tv_item_pdh_area, "建面约" + item.getArea() + "㎡");
                    TextView tvPrice = holder.getView(R.id.tv_item_pdh_price);

                    // 总价按整万显示
                    int sumPrice = (int) (item.getSumPrice() / 10000.0);
                    // The cast truncates, so 1,285,000 becomes 128.5 and then 128, shown as
                    // "总价128万". Any total below 10,000 truncates to 0 and takes this branch.
                    if (sumPrice == 0) {//总价 0，显示“暂无”
                        tvPrice.setText("暂无");
                    } else {
                        // Only the number is bold and scaled 1.3 times; the two labels around it
                        // keep the normal style.
                        SpanUtils.with(tvPrice)
                                .append("总价")
                                .append(String.valueOf(sumPrice))
                                .setBold()
                                .setFontProportion(1.3f)
                                .append("万").create();
                    }

                    // The listener is replaced on each bind, so it always opens the item currently
                    // shown in this holder.
                    holder.itemView.setOnClickListener(v -> {
                        if (!DebouncedHelper.isDeBounceTrack(v)) {
                            return;
                        }
                        HouseTypeDetailActivity.start(v.getContext(), item.getHouseId());
                    });
                }
            });
            recyclerViews[position] = recyclerView;
        }
        container.addView(recyclerView);
        return recyclerView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Detaches only; the cached RecyclerView is kept for the next instantiateItem.
        container.removeView(recyclerViews[position]);
    }

    @Override
    public int getCount() {
        return houseArray.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }
}
