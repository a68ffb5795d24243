/*
 * Shows second-hand listing audits in five categories, each with its own list page, plus one
 * status filter that applies to the current page. A row of tabs drives a ViewPager2 whose pages
 * are list fragments for query types 1 to 5. A dropdown sets that page's status code in the view
 * model's checkStatusMap. Each list count change triggers a statistics request, and its result
 * updates the badge numbers on the tabs. The tab, pager and filter handlers share selectPosition,
 * statusIsOpen and fragmentList.
 */
package com.example.yunjj.app_business.ui.activity.second_hand;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.calmeto.http.model.ShCheckStatisticsModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityShAuditBinding;
import com.example.yunjj.app_business.databinding.TabShTopAuditBinding;
import com.example.yunjj.app_business.ui.fragment.second_hand.ShAuditListFragment;
import com.example.yunjj.app_business.viewModel.second_hand.ShAuditListViewModel;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.base.SingleViewHolder;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ShAuditActivity extends DefActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ShAuditActivity.class));
    }

    private ActivityShAuditBinding binding;
    private ShAuditListViewModel viewModel;
    /**
     * The dropdown of status filter options; it stays null until late in initView, which the page
     * callback checks.
     */
    private BaseQuickAdapter<Pair, SingleViewHolder<AppCompatTextView>> statusAdapter;

    private BaseQuickAdapter<Pair, BindingViewHolder<TabShTopAuditBinding>> tagAdapter;
    /** 当前选中tage下标 */
    private int selectPosition = 0;
    /**
     * True while the status dropdown is shown; tab clicks are ignored in that state, and
     * statusClick flips it on every toggle.
     */
    private boolean statusIsOpen = false;

    /**
     * Label and number shared by both adapters: for tabs, the title and its count; for status
     * options, the label and a status code, with null meaning all statuses.
     */
    public static class Pair {
        public String first;
        public Integer second;

        public Pair(String first, Integer second) {
            this.first = first;
            this.second = second;
        }
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityShAuditBinding.inflate(getLayoutInflater());
        return binding;
    }

    /** 存放fragment */
    private final List<androidx.core.util.Pair<Integer, ShAuditListFragment>> fragmentList = new ArrayList<>();

    @Override
    public void initView() {
        viewModel = getActivityScopeViewModel(ShAuditListViewModel.class);
        initObserve();

        DensityUtil.dp2px(6);
        int dp9 = DensityUtil.dp2px(9);
        int dp15 = DensityUtil.dp2px(15);

        // TAG部分
        (tagAdapter = new BaseQuickAdapter<Pair, BindingViewHolder<TabShTopAuditBinding>>(0, new ArrayList<Pair>() {
            {
                // Tab order must match the pager positions (query types 1 to 5) and the order of
                // counts read in initObserve; counts start at 0, so no badge shows until
                // statistics arrive.
                add(new Pair("房源业务", 0));
                add(new Pair("房源录入", 0));
                add(new Pair("房源编辑", 0));
                add(new Pair("角色变更", 0));
                add(new Pair("业主变更", 0));
            }
        }) {

            @Override
            protected BindingViewHolder<TabShTopAuditBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
                // The layout id passed to the constructor is 0 because holders are built here from
                // the view binding instead.
                TabShTopAuditBinding binding = TabShTopAuditBinding.inflate(LayoutInflater.from(parent.getContext()), null, false);
                return new BindingViewHolder<>(binding);
            }

            @Override
            protected void convert(@NonNull BindingViewHolder<TabShTopAuditBinding> holder,
                                   Pair auditModel) {
                TabShTopAuditBinding binding = holder.binding;
                binding.tvTitle.setText(auditModel.first);
                binding.tvCount.setText(String.valueOf(auditModel.second));


                int position = holder.getLayoutPosition();
                // A count of zero hides the badge, so a category with no entries shows only its
                // title.
                binding.tvCount.setVisibility(auditModel.second > 0 ? View.VISIBLE : View.GONE);

                // Only the tab at selectPosition is drawn larger and darker with its underline;
                // the click handler calls notifyDataSetChanged so every tab is redrawn against the
                // new index.
                if (position == selectPosition) {
                    binding.tvTitle.setTextSize(18);
                    binding.tvTitle.setTextColor(Color.parseColor("#333333"));
                    binding.vBottomLine.setVisibility(View.VISIBLE);
                } else {
                    binding.tvTitle.setTextSize(15);
                    binding.tvTitle.setTextColor(Color.parseColor("#666666"));
                    binding.vBottomLine.setVisibility(View.GONE);
                }
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            // item点击监听
            if (selectPosition == position) {
                return;
            }

            // Tab switches are blocked while the status dropdown is open, so the dropdown stays
            // tied to the page it was opened for.
            if (statusIsOpen) {
                return;
            }

            // 切换VP
            binding.viewPager.setCurrentItem(position);
            selectPosition = position;
            // 滚动View
            binding.tagLayout.smoothScrollToPosition(position);
            // 通知tagUi刷新
            tagAdapter.notifyDataSetChanged();
        });
        binding.tagLayout.setAdapter(tagAdapter);

        // VP部分
        binding.viewPager.setUserInputEnabled(false);
        // Swiping is disabled just above, so only tab clicks change the page; a limit of 11
        // exceeds the five pages, so all of them are kept alive.
        binding.viewPager.setOffscreenPageLimit(11);
        binding.viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                // Maps the page to a query type one higher: page 0 gives type 1, page 3 gives type
                // 4, and page 4 or anything else gives type 5.
                int queryType;
                switch (position) {
                    case 0:
                        queryType = 1;
                        break;
                    case 1:
                        queryType = 2;
                        break;
                    case 2:
                        queryType = 3;
                        break;
                    case 3:
                        queryType = 4;
                        break;
                    case 4:
                    default:
                        queryType = 5;
                        break;
                }
                ShAuditListFragment fragment = ShAuditListFragment.newInstance(queryType);
                // The pair is inserted at the page's index so getCurrentType can look up the type
                // from the pager's current item.
                fragmentList.add(position, androidx.core.util.Pair.create(queryType, fragment));
                // Each new page starts filtered to code 61, the pending-review option, which
                // matches the highlighted filter set by changeStatusFilterUi(true) at the end of
                // initView.
                viewModel.checkStatusMap.put(queryType, 61);
                return fragment;
            }

            @Override
            public int getItemCount() {
                // Fixed at five to match the five tabs and the five counts read from the
                // statistics.
                return 5;
            }
        });

        // 滑动监听
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The callback is registered before statusAdapter is assigned further down, so it
                // may run while that field is still null.
                if (statusAdapter != null) {
                    Integer queryType = getCurrentType();
                    if (queryType != null) {
                        Integer status = viewModel.checkStatusMap.get(queryType);
                        // A stored 0 means the all option, which leaves the filter button grey;
                        // any other code, such as 62, colours it with the theme colour.
                        changeStatusFilterUi(status != null && status != 0);
                    }
                    statusAdapter.notifyDataSetChanged();
                }
            }
        });

        // 状态筛选列表
        List<Pair> pairs = new ArrayList<>();
        // The all option carries null; the click handler stores it as 0 in checkStatusMap.
        pairs.add(new Pair("全部", null));
        pairs.add(new Pair("待门店审核", 61));
        pairs.add(new Pair("已通过", 62));
        pairs.add(new Pair("已驳回", 63));
        (statusAdapter = new BaseQuickAdapter<Pair, SingleViewHolder<AppCompatTextView>>(0, pairs) {
            @Override
            protected SingleViewHolder<AppCompatTextView> onCreateDefViewHolder(ViewGroup parent, int viewType) {
                AppCompatTextView textView = new AppCompatTextView(parent.getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(params);
                textView.setPadding(dp15, dp9, 0, dp9);
                return new SingleViewHolder<>(textView);
            }

            @Override
            protected void convert(SingleViewHolder<AppCompatTextView> holder, Pair item) {
                holder.view.setText(item.first);
                Integer type = getCurrentType();
                boolean b = false;
                if (type != null) {
                    // Null on the all option is compared as 0 because that is what the click
                    // stores; a stored 0 highlights the all row and a stored 63 highlights the
                    // rejected row.
                    b = Objects.equals(viewModel.checkStatusMap.get(type),
                            item.second != null ? item.second : 0);
                }
                if (b) {
                    holder.view.setTextColor(getColor(R.color.theme_color));
                } else {
                    holder.view.setTextColor(Color.parseColor("#333333"));
                }
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            // item 点击
            Integer type = getCurrentType();
            if (type != null) {
                Pair item = statusAdapter.getItem(position);
                // Saves the chosen code for the current type, or 0 for all, then asks the view
                // model to reload that type's list through agentShOwnerCheckList.
                viewModel.checkStatusMap.put(type, (item.second != null && item.second != 0) ? item.second : 0);
                viewModel.agentShOwnerCheckList(type, false);
                statusAdapter.notifyDataSetChanged();
                changeStatusFilterUi(item.second != null && item.second != 0);
            }
            // Setting the flag to true makes the following tvStatus click take statusClick's hide
            // branch, which then flips the flag back to false.
            statusIsOpen = true;
            // 收起状态筛选列表
            binding.tvStatus.performClick();
        });
        binding.rvStatus.setAdapter(statusAdapter);

        // 状态筛选点击处理
        binding.vStatusBg.setOnClickListener(v -> {
            // Clicks rejected by the debounce helper do nothing.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // 收起状态筛选列表
            statusIsOpen = true;
            // A tap on the dimmed background closes the dropdown the same way a status choice
            // does.
            binding.tvStatus.performClick();
        });
        binding.vStatus.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            statusClick();
        });
        binding.tvStatus.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            statusClick();
        });
        changeStatusFilterUi(true);
        // 请求审核数量统计
        viewModel.checkStatistics();
    }

    /**
     * Uses the theme colour for the filter label and the arrow's background tint when a specific
     * status is chosen, and greys when all statuses are shown.
     */
    private void changeStatusFilterUi(boolean isSelect) {
        binding.tvStatus.setTextColor(getColor(isSelect ? R.color.theme_color : R.color.color_333333));
        int colorId = isSelect ? R.color.theme_color : R.color.color_666666;
        ViewCompat.setBackgroundTintList(binding.vStatus, ColorStateList.valueOf(getColor(colorId)));
    }

    private void initObserve() {
        // Any change in a list's count triggers a new statistics request, keeping the tab badges
        // current.
        viewModel.listCount.observe(this, p -> {
            viewModel.checkStatistics();
        });
        viewModel.checkStatistics.observe(this, result -> {
            ArrayList<Integer> pair = new ArrayList<>();
            ShCheckStatisticsModel data = result.getData();
            if (data == null) {
                return;
            }
            // Counts are added in tab order, so index i of this list belongs to tab i.
            pair.add(data.applyNum);
            pair.add(data.publishNum);
            pair.add(data.editContentNum);
            pair.add(data.agentRoleNum);
            pair.add(data.contactNum);

            for (int i = 0; i < tagAdapter.getItemCount(); ++i) {
                Pair item = tagAdapter.getItem(i);
                // Only tabs whose count changed are redrawn; if just the edit count moves from 2
                // to 3, only tab 2 is notified.
                if (!item.second.equals(pair.get(i))) {
                    item.second = pair.get(i);
                    tagAdapter.notifyItemChanged(i);
                }
            }
        });
    }

    @Nullable
    private Integer getCurrentType() {
        int currentItem = binding.viewPager.getCurrentItem();
        if (fragmentList.size() > currentItem && fragmentList.get(currentItem) != null) {
            return fragmentList.get(currentItem).first;
        }
        // Restored pages skip createFragment, so the queryType is derived as createFragment does.
        return currentItem >= 0 && currentItem < 4 ? currentItem + 1 : 5;
    }

    /**
     * Shows or hides the dropdown and its background together and flips statusIsOpen, so each call
     * reverses the previous one.
     */
    private void statusClick() {
        // 展开状态列表
        if (!statusIsOpen) {
            binding.rvStatus.setVisibility(View.VISIBLE);
            binding.vStatusBg.setVisibility(View.VISIBLE);
        } else {
            binding.rvStatus.setVisibility(View.GONE);
            binding.vStatusBg.setVisibility(View.GONE);
        }
        statusIsOpen = !statusIsOpen;
    }
}
