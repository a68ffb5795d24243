/*
 * Lists commission tickets by status, using a row of six tabs above a ViewPager2 that holds one
 * KnotCommissionListFragment per status. Swiping is disabled, so pages change only through tab
 * taps. Each tab shows "name(count)", and the counts come from agentCommPayTicketStatusCount. The
 * counts are requested once at start and again whenever the view model's listCount emits. The tab
 * order, the type order in createFragment and the order of countList must match index for index.
 */
package com.example.yunjj.app_business.ui.activity.deal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.calmeto.http.model.AgentCommPayTicketStatusCountModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.databinding.ActivityKnotCommissionListBinding;
import com.example.yunjj.app_business.databinding.TabShTopAuditBinding;
import com.example.yunjj.app_business.ui.activity.second_hand.ShAuditActivity;
import com.example.yunjj.app_business.ui.fragment.deal.KnotCommissionListFragment;
import com.example.yunjj.app_business.viewModel.deal.KnotCommissionViewModel;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;

public class KnotCommissionListActivity extends DefActivity {
    private ActivityKnotCommissionListBinding binding;
    private KnotCommissionViewModel viewModel;


    /**
     * A null context makes start a no-op.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, KnotCommissionListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityKnotCommissionListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // The view model is fetched first, so initObserve can register on it before the count
        // request at the end of initView.
        viewModel = getActivityScopeViewModel(KnotCommissionViewModel.class);

        initListener();
        initObserve();

        StatusHeightUtil.changeStatusHeight(binding.statusBarView);
        (tagAdapter = new BaseQuickAdapter<ShAuditActivity.Pair, BindingViewHolder<TabShTopAuditBinding>>(0, new ArrayList<ShAuditActivity.Pair>() {{
            // Each tab starts with count 0 and reads "全部(0)" until the first counts arrive.
            add(new ShAuditActivity.Pair("全部", 0));
            add(new ShAuditActivity.Pair("对佣中", 0));
            add(new ShAuditActivity.Pair("待开票", 0));
            add(new ShAuditActivity.Pair("付款中", 0));
            add(new ShAuditActivity.Pair("已结佣", 0));
            add(new ShAuditActivity.Pair("已中止", 0));
        }}) {
            @Override
            protected void convert(BindingViewHolder<TabShTopAuditBinding> holder, ShAuditActivity.Pair item) {
                //替换新内容
                holder.binding.tvTitle.setText(new StringBuffer().append(item.first).append("(").append(item.second).append(")"));
                //判断是否为选中状态，需要的ui改变
                int itemPosition = getItemPosition(item);
                // The separate count badge is always hidden, because the count is shown in the
                // title.
                holder.binding.tvCount.setVisibility(View.GONE);
                // The selected tab is drawn at 18sp, bold and dark with an underline; every other
                // tab is 14sp, regular and grey with no underline.
                if (itemPosition == selectPosition) {
                    holder.binding.tvTitle.setTextSize(18f);
                    holder.binding.tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
                    holder.binding.tvTitle.setTextColor(Color.parseColor("#333333"));
                    holder.binding.vBottomLine.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.tvTitle.setTextSize(14f);
                    holder.binding.tvTitle.setTypeface(Typeface.DEFAULT);
                    holder.binding.tvTitle.setTextColor(Color.parseColor("#666666"));
                    holder.binding.vBottomLine.setVisibility(View.GONE);
                }
            }

            @Override
            protected BindingViewHolder<TabShTopAuditBinding> onCreateDefViewHolder(ViewGroup parent, int viewType) {
                TabShTopAuditBinding binding = TabShTopAuditBinding.inflate(LayoutInflater.from(parent.getContext()), null, false);
                return new BindingViewHolder<>(binding);
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            // Tapping the current tab does nothing. Any other tap switches the page, stores the
            // selection, scrolls the tab row and rebinds every tab, so both the old and the new
            // tab restyle.
            if (selectPosition == position){
             return;
            }
            binding.viewPager.setCurrentItem(position);
            selectPosition = position;
            binding.tagLayout.smoothScrollToPosition(position);
            tagAdapter.notifyDataSetChanged();

        });
        binding.tagLayout.setAdapter(tagAdapter);
        // With swiping off, selectPosition can only change through tab taps, which keeps it in
        // step with the pager.
        binding.viewPager.setUserInputEnabled(false);
        // The off-screen limit equals the tab count of 6, so all six status pages stay alive after
        // they are created.
        binding.viewPager.setOffscreenPageLimit(tagAdapter.getItemCount());
        binding.viewPager.setAdapter(
                new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
                    @NonNull
                    @Override
                    public Fragment createFragment(int position) {
                        // Positions 0 to 4 map to their types; any other position falls through to
                        // TYPE_YZZ, which in practice is only position 5.
                        if (position == 0) {
                            return KnotCommissionListFragment.newInstance(KnotCommissionListFragment.TYPE_ALL);
                        } else if (position == 1) {
                            return KnotCommissionListFragment.newInstance(KnotCommissionListFragment.TYPE_DYZ);
                        } else if (position == 2) {
                            return KnotCommissionListFragment.newInstance(KnotCommissionListFragment.TYPE_DKP);
                        } else if (position == 3) {
                            return KnotCommissionListFragment.newInstance(KnotCommissionListFragment.TYPE_FKZ);
                        } else if (position == 4) {
                            return KnotCommissionListFragment.newInstance(KnotCommissionListFragment.TYPE_YJY);
                        }
                        return KnotCommissionListFragment.newInstance(KnotCommissionListFragment.TYPE_YZZ);
                    }

                    @Override
                    public int getItemCount() {
                        // The page count follows the tab count, so adding a tab also needs a
                        // matching type in createFragment and a matching entry in countList.
                        return tagAdapter.getItemCount();
                    }
                }
        );
        binding.viewPager.setCurrentItem(0);

        viewModel.agentCommPayTicketStatusCount();
    }

    private void initObserve() {
        viewModel.agentCommPayTicketStatusCount.observe(this, res -> {
            handleDefaultLoad(res);
            if (res == null || res.isLoad()) return;
            // Counts are added in tab order, from total through aborted. Only tabs whose value
            // changes are rebound; for example, a total of 3 replacing 0 redraws just tab 0 as
            // "全部(3)".
            ArrayList<Integer> countList = new ArrayList<>();
            AgentCommPayTicketStatusCountModel madel = res.getData();
            if (madel == null) return;
            countList.add(madel.total);
            countList.add(madel.inCommissionCount);
            countList.add(madel.inBillCount);
            countList.add(madel.inPaymentCount);
            countList.add(madel.settledCommissionCount);
            countList.add(madel.abortedCount);
            for (int i = 0; i < tagAdapter.getItemCount(); i++) {
                ShAuditActivity.Pair item = tagAdapter.getItem(i);
                if (!item.second.equals(countList.get(i))) {
                    item.second = countList.get(i);
                    tagAdapter.notifyItemChanged(i);
                }
            }

        });
        // Any emission, whatever its value, triggers a fresh count request.
        viewModel.listCount.observe(this, pair -> {
            //列表数据变化时重新请求状态数量
            viewModel.agentCommPayTicketStatusCount();


        });

    }

    private BaseQuickAdapter<ShAuditActivity.Pair, BindingViewHolder<TabShTopAuditBinding>> tagAdapter;
    /**
     * Starts at 0 to match the setCurrentItem(0) call in initView.
     */
    private int selectPosition = 0;

    private void initListener() {
        binding.vBack.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            finish();
        });

        // The debounced search box opens the separate search screen.
        binding.tvSearchBox.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            KnotCommissionListSearchActivity.start(this);
        });


    }
}
