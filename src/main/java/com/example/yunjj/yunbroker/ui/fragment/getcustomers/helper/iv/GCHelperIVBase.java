/*
 * A template for a list section with a check-more link. The constructor builds an
 * ItemViewSimpleAdapter whose rows come from generateItemView, hooks up the check-more view,
 * attaches the RecyclerView and then lets the subclass add click handling. Subclasses supply the
 * row view, the clicks and the check-more target, and setList pushes new data to the adapter.
 */
package com.example.yunjj.yunbroker.ui.fragment.getcustomers.helper.iv;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.yunjj.business.page.itemview.ItemViewBase;
import com.example.yunjj.business.page.itemview.ItemViewSimpleAdapter;
import com.example.yunjj.business.view.ItemDecorationLine;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

public abstract class GCHelperIVBase<D> {

    /**
     * A divider for the default vertical layout. lastLineShow(false) leaves the final row without
     * a line.
     */
    private final ItemDecorationLine bottomLineDecor = new ItemDecorationLine
            .OnLineConfigs()
            .lastLineShow(false)
            .lineStrokeWidth(DensityUtil.dp2px(0.5f))
            .lineColor(Color.parseColor("#fff2f2f2"))
            .space(DensityUtil.dp2px(0f))
            .build();

    private final FragmentActivity activity;
    protected final RecyclerView recyclerView;
    protected final View toCheckView;

    protected final ItemViewSimpleAdapter<D> myAdapter;

    public GCHelperIVBase(FragmentActivity activity, RecyclerView recyclerView, View toCheckView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.toCheckView = toCheckView;

        // The adapter is created before the init calls below because initRecyclerView and
        // initAdapterClick both use it.
        myAdapter = new ItemViewSimpleAdapter<D>() {
            @Override
            protected ItemViewBase<D> createItemView(Context context) {
                return generateItemView(context);
            }
        };

        // These overridable methods run inside the superclass constructor, before any subclass
        // field initializers, so overrides must not depend on subclass fields.
        initCheckListener();
        initRecyclerView();
        initAdapterClick();
    }


    protected abstract ItemViewBase<D> generateItemView(Context context);

    protected void initCheckListener() {
        toCheckView.setOnClickListener(v -> {
            // Clicks that fail the debounce check are dropped, so repeated taps inside the
            // debounce window do not call toCheck again.
            if(!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            toCheck();
        });
    }

    protected abstract void initAdapterClick();

    protected abstract  void toCheck();

    protected void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(myAdapter);
        recyclerView.addItemDecoration(bottomLineDecor);
    }

    public void setList(List<D> list) {
        myAdapter.setList(list);
    }

    public FragmentActivity getActivity() {
        return activity;
    }
}
