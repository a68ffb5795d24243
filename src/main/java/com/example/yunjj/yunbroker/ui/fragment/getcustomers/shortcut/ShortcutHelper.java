package com.example.yunjj.yunbroker.ui.fragment.getcustomers.shortcut;

import android.graphics.Typeface;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.app.agent.databinding.ItemGetCustomersShortcutBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 悬浮的快捷名称栏：点击名称，页面滚到对应区块的顶部（留出名称栏的高度）
 */
public class ShortcutHelper {

    private final RecyclerView recyclerView;
    private final NestedScrollView nestedScrollView;
    private final BaseVBindingQuickAdapter<ShortcutEntry, ItemGetCustomersShortcutBinding> adapter;

    public ShortcutHelper(RecyclerView recyclerView, NestedScrollView nestedScrollView) {
        this.recyclerView = recyclerView;
        this.nestedScrollView = nestedScrollView;

        adapter = new BaseVBindingQuickAdapter<ShortcutEntry, ItemGetCustomersShortcutBinding>() {
            @Override
            protected void convert(ShortcutEntry item, ItemGetCustomersShortcutBinding binding, BaseViewHolder holder) {
                binding.text.setText(item.aliasName);
                binding.text.setSelected(item.selected);
                binding.text.setTypeface(item.selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
                binding.indicator.setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
            }
        };
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                return;
            }
            scrollTo(adapter.getItem(position));
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
    }

    public void setShortcutEntries(List<ShortcutEntry> shortcutEntries) {
        adapter.setList(new ArrayList<>(shortcutEntries));
    }

    private void scrollTo(ShortcutEntry entry) {
        if (entry.viewJump == null) {
            return;
        }
        // The scroll listener selects the entry once its section reaches the bar's lower edge.
        int y = entry.viewJump.getTop() - recyclerView.getHeight();
        nestedScrollView.smoothScrollTo(0, Math.max(y, 0));
    }
}
