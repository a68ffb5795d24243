/*
 * Drives the sticky shortcut bar on the get-customers tab from the scroll position of a
 * NestedScrollView. Each onScrollChange first moves the title and fades the shortcut RecyclerView
 * in or out, then finds which ShortcutEntry has been reached and marks it selected. The entry list
 * belongs to this class as a copy and is replaced by setShortcutEntries, which also nudges the
 * scroll view so the selection is worked out again at once.
 */
package com.example.yunjj.yunbroker.ui.fragment.getcustomers;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.widget.NestedScrollView;

import cn.calmeto.app.agent.databinding.FragmentGetCustomersTabBinding;

import com.example.yunjj.yunbroker.ui.fragment.getcustomers.shortcut.ShortcutEntry;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class GCScrollChangeListener implements NestedScrollView.OnScrollChangeListener {

    private static final long ALPHA_DURATION = 300L;
    private final FragmentGetCustomersTabBinding binding;
    /**
     * Records which fade was started last: true after the fade-in, false after the fade-out, so
     * each animation starts once per crossing of the threshold rather than on every scroll event.
     */
    private boolean isHidden = false;
    private final int STATUS_BAR_HEIGHT = DensityUtil.getStatusHeight(App.getApp());
    private final List<ShortcutEntry> shortcutEntries = new ArrayList<>();

    public GCScrollChangeListener(FragmentGetCustomersTabBinding binding) {
        this.binding = binding;
    }

    public void setShortcutEntries(List<ShortcutEntry> shortcutEntries) {
        // The entries are copied into the owned list, so later changes to the caller's list do not
        // affect the selection scan.
        this.shortcutEntries.clear();
        this.shortcutEntries.addAll(shortcutEntries);

        //刷新快捷名称，让最后的选中项更新
        binding.nestedScrollView.scrollBy(0, 1);
        // Scrolling back by one pixel restores the original offset. If this listener is registered
        // on the scroll view, both calls fire onScrollChange, so checkShortcut runs against the
        // new entries.
        binding.nestedScrollView.scrollBy(0, -1);

    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        configVisibleForShortcut(scrollY);
        checkShortcut(scrollY);
    }

    /**
     * distance is how far scrollY has gone past the point where the bar's bottom would meet the
     * bottom of spaceTabLocation. Example: with a tab space bottom of 800 and a bar height of 100,
     * scrollY 750 gives 50, so the title moves to y = -50 and the bar fades in. scrollY 600 gives
     * -100, so the title returns to 0 and the bar fades out.
     */
    private void configVisibleForShortcut(int scrollY) {
        //需要滚动的距离
        int distance = scrollY - (binding.spaceTabLocation.getBottom() - binding.recyclerViewShortcut.getHeight());

        if (distance >= 0) {
            //悬浮开启
            if (binding.topTitleView.getY() != -distance) {
                binding.topTitleView.setY(-distance);
            }

            if (!isHidden) {
                isHidden = true;

                ViewPropertyAnimatorCompat animatorCompat = ViewCompat.animate(binding.recyclerViewShortcut);
                animatorCompat.setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                        // Setting VISIBLE at the start lets the fade-in show after an earlier
                        // fade-out has set the bar to GONE.
                        binding.recyclerViewShortcut.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(View view) {

                    }

                    @Override
                    public void onAnimationCancel(View view) {
                        // 动画被取消时，保持显示
                        binding.recyclerViewShortcut.setVisibility(View.VISIBLE);
                        binding.recyclerViewShortcut.setAlpha(1);
                    }
                });
                animatorCompat.alpha(1f).setDuration(ALPHA_DURATION).start();
                binding.recyclerViewShortcut.setEnabled(true);
            }
        } else {
            //悬浮关闭
            if (binding.topTitleView.getY() != 0) {
                binding.topTitleView.setY(0);
            }

            if (isHidden) {
                isHidden = false;

                ViewPropertyAnimatorCompat animatorCompat = ViewCompat.animate(binding.recyclerViewShortcut);
                animatorCompat.setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {

                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        // GONE is set only once the fade ends, so the fade-out stays visible while
                        // it runs.
                        binding.recyclerViewShortcut.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(View view) {
                        // 动画被取消时，保持隐藏
                        binding.recyclerViewShortcut.setVisibility(View.GONE);
                    }
                });
                animatorCompat.alpha(0f).setDuration(ALPHA_DURATION).start();
            }
        }


        // 固定快捷名称的悬浮位置在顶部标题下方，且不高于状态栏
        float startY = Math.max(binding.topTitleView.getY() + binding.topTitleView.getBottom(), STATUS_BAR_HEIGHT);
        if (startY != binding.recyclerViewShortcut.getY()) {
            binding.recyclerViewShortcut.setY(startY);
        }
    }

    /**
     * Scanning from the end, this picks the last entry whose jump target top the bar's lower edge
     * has reached. Example: with targets at 0, 500 and 1200, a bar height of 100 and scrollY 450,
     * bottomY is 550, so index 1 is chosen. Entries without a jump view are skipped. If no target
     * is reached, or the reached entry is already selected, nothing is updated or redrawn.
     */
    private void checkShortcut(int scrollY) {
        int bottomY = scrollY + binding.recyclerViewShortcut.getHeight();

        //判断滚动到哪里了
        int lastSelectIndex = -1;
        for (int i = shortcutEntries.size() - 1; i >= 0; i--) {
            ShortcutEntry entry = shortcutEntries.get(i);
            if (entry.viewJump == null) {
                continue;
            }

            if (bottomY >= entry.viewJump.getTop()) {
                if (!entry.selected) {
                    lastSelectIndex = i;
                }

                break;
            }
        }

        if (lastSelectIndex >= 0) {
            //选中项如果还没更新，要更新一下
            for (int i = shortcutEntries.size() - 1; i >= 0; i--) {
                shortcutEntries.get(i).selected = i == lastSelectIndex;
            }

            if (binding.recyclerViewShortcut.getAdapter() != null) {
                binding.recyclerViewShortcut.getAdapter().notifyDataSetChanged();
                //滚到选中的position
                binding.recyclerViewShortcut.smoothScrollToPosition(lastSelectIndex);
            }
        }
    }
}
