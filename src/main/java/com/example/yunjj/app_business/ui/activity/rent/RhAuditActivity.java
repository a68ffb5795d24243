/*
 * Shows an audit screen with a row of tabs above a ViewPager2 whose pages are RhAuditListFragment
 * instances, one per audit type 1 to 5, plus a status filter list and popup. Owners get five tabs
 * and other users one, and the tab list size sets the pager's page count. Creating each page
 * records its type in fragmentList and seeds viewModel.checkStatusMap with a default status. The
 * filter controls then read and overwrite that entry for the current page's type before calling
 * the view model for that type's list. Statistics from the view model fill the per-tab counts and
 * are requested again whenever listCount changes.
 */
package com.example.yunjj.app_business.ui.activity.rent;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.ShCheckStatisticsModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityRhAuditBinding;
import com.example.yunjj.app_business.databinding.TabShTopAuditBinding;
import com.example.yunjj.app_business.ui.fragment.rent.RhAuditListFragment;
import com.example.yunjj.app_business.view.SingleSelectedPopup;
import com.example.yunjj.app_business.viewModel.rent.RhAuditListViewModel;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.base.SingleViewHolder;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RhAuditActivity extends DefActivity {

    /**
     * Index of the highlighted tab; it stays equal to the pager's current item because only tag
     * clicks move the pager.
     */
    private int selectPosition = 0;
    private BaseQuickAdapter<Pair, BindingViewHolder<TabShTopAuditBinding>> tagAdapter;
    private ActivityRhAuditBinding binding;

    /**
     * While true, tag clicks are ignored; it is set just before tvStatus is clicked from code.
     */
    private boolean statusIsOpen = false;
    private BaseQuickAdapter<Pair, SingleViewHolder<AppCompatTextView>> statusAdapter;
    /**
     * Indexed by pager position, pairing each page's audit type with its fragment; entries exist
     * only for pages whose createFragment has run.
     */
    private final List<androidx.core.util.Pair<Integer, RhAuditListFragment>> fragmentList = new ArrayList<>();

    /**
     * Maps pager position to audit type, position i giving type i + 1; indexing past position 4
     * throws.
     */
    private static final int[] VERIFY_STATUS = {1, 2, 3, 4, 5};

    public static void start(Context context) {
        Intent starter = new Intent(context, RhAuditActivity.class);
        context.startActivity(starter);
    }

    private RhAuditListViewModel viewModel;


    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityRhAuditBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // Must be assigned before initObserve, which subscribes to this view model's LiveData.
        viewModel = getActivityScopeViewModel(RhAuditListViewModel.class);


        initObserve();

        DensityUtil.dp2px(6);
        int padding = DensityUtil.dp2px(9);
        int padding2 = DensityUtil.dp2px(15);

        // Tab items whose second field starts at 0 and is later replaced by counts; their order
        // must match the order of counts built in initObserve.
        List<Pair> strings = new ArrayList<>();
        strings.add(new Pair("房源业务", 0));
        if (AppUserUtil.getInstance().getBrokerUserInfo().isOwner()) {
            strings.add(new Pair("房源录入", 0));
            strings.add(new Pair("房源编辑", 0));
            strings.add(new Pair("角色变更", 0));
            strings.add(new Pair("业主信息变更", 0));
        }
        // Layout id 0 is passed because onCreateDefViewHolder inflates the binding itself.
        tagAdapter = new BaseQuickAdapter<Pair, BindingViewHolder<TabShTopAuditBinding>>(0, strings) {
            @Override
            protected BindingViewHolder<TabShTopAuditBinding> onCreateDefViewHolder(ViewGroup parent, int i) {
                TabShTopAuditBinding binding = TabShTopAuditBinding.inflate(LayoutInflater.from(parent.getContext()), null, false);
                return new BindingViewHolder<>(binding);
            }

            @Override
            protected void convert(@NonNull BindingViewHolder<TabShTopAuditBinding> holder, Pair s) {
                holder.binding.tvTitle.setText(s.first);
                holder.binding.tvCount.setText(String.valueOf(s.second));

                int position = holder.getLayoutPosition();
                // The count badge is hidden at 0; the selected tab is drawn at 18 sp in a dark
                // colour with an underline, and the others at 15 sp in grey without one.
                holder.binding.tvCount.setVisibility(s.second > 0 ? View.VISIBLE : View.GONE);
                if (position == selectPosition) {
                    holder.binding.tvTitle.setTextSize(18);
                    holder.binding.tvTitle.setTextColor(Color.parseColor("#333333"));
                    holder.binding.vBottomLine.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.tvTitle.setTextSize(15);
                    holder.binding.tvTitle.setTextColor(Color.parseColor("#666666"));
                    holder.binding.vBottomLine.setVisibility(View.GONE);
                }
            }
        };

        tagAdapter.setOnItemClickListener((adapter, view, position) -> {


            // Clicking the tab already shown does nothing.
            if (selectPosition == position) {
                return;
            }
            if (statusIsOpen) {
                return;
            }

            binding.viewPager.setCurrentItem(position);
            selectPosition = position;
            binding.tagLayout.smoothScrollToPosition(position);
            // A full refresh is used because two items change style, the old selection and the new
            // one.
            tagAdapter.notifyDataSetChanged();


        });

        binding.tagLayout.setAdapter(tagAdapter);

        // Swiping is off, so pages change only through tag clicks and selectPosition stays in step
        // with the pager.
        binding.viewPager.setUserInputEnabled(false);

        // A limit of 11 exceeds the five possible pages, so ViewPager2 keeps every page in its
        // offscreen range and does not tear pages down when they are not shown.
        binding.viewPager.setOffscreenPageLimit(11);

        binding.viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // For positions 0 to 3 the switch sets type to position + 1, and position 4 falls
                // to default and keeps 5, so the result equals VERIFY_STATUS[position].
                int type = 5;
                switch (position) {
                    case 0:
                        type = 1;
                        break;
                    case 1:
                        type = 2;
                        break;
                    case 2:
                        type = 3;
                        break;
                    case 3:
                        type = 4;
                        break;
                    default:
                        break;
                }
                RhAuditListFragment fragment = RhAuditListFragment.newInstance(type);
                // Records the type for getCurrentType and seeds this type's default status before
                // the fragment is handed to the pager.
                fragmentList.add(position, androidx.core.util.Pair.create(type, fragment));
                viewModel.checkStatusMap.put(type, getDefStatus(position));
                return fragment;
            }

            @Override
            public int getItemCount() {
                // One page per tab, so 1 or 5 pages depending on the user.
                return tagAdapter.getData().size();
            }
        });


        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // The callback is registered before statusAdapter is assigned, hence the null
                // check; refreshing re-evaluates which status is highlighted for the new page's
                // type.
                if (statusAdapter != null) {
                    statusAdapter.notifyDataSetChanged();
                }
            }
        });


        // Status options whose second field is the status code stored in checkStatusMap; "全部"
        // carries null.
        List<Pair> dayList = new ArrayList<>();
        dayList.add(new Pair("全部", null));
        dayList.add(new Pair("待门店审核", 61));
        dayList.add(new Pair("已通过", 62));
        dayList.add(new Pair("已驳回", 63));
        statusAdapter = new BaseQuickAdapter<Pair, SingleViewHolder<AppCompatTextView>>(0, dayList) {
            @Override
            protected SingleViewHolder<AppCompatTextView> onCreateDefViewHolder(ViewGroup parent, int i) {
                AppCompatTextView textView = new AppCompatTextView(parent.getContext());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                textView.setLayoutParams(layoutParams);
                // Uses the 15 dp left and 9 dp vertical paddings computed above.
                textView.setPadding(padding2, padding, 0, padding);
                return new SingleViewHolder<>(textView);
            }

            @Override
            protected void convert(@NonNull SingleViewHolder<AppCompatTextView> holder, Pair s) {
                holder.view.setText(s.first);
                boolean isChecked = false;
                // An option is coloured with the theme colour when its code equals the one stored
                // for the current page's type.
                Integer currentType = getCurrentType();
                if (currentType != null) {
                    isChecked = Objects.equals(viewModel.checkStatusMap.get(currentType), s.second);
                }
                if (isChecked) {
                    holder.view.setTextColor(getColor(R.color.theme_color));
                } else {
                    holder.view.setTextColor(Color.parseColor("#333333"));
                }
            }
        };
        binding.rvStatus.setAdapter(statusAdapter);

        statusAdapter.setOnItemClickListener((adapter, view, position) -> {
            Integer currentType = getCurrentType();
            if (currentType != null) {
                Pair item = statusAdapter.getItem(position);
                // A null code is stored as 0. The map is updated before the list call so that call
                // sees the new status.
                viewModel.checkStatusMap.put(currentType, item.second == null ? 0 : item.second);
                viewModel.agentShOwnerCheckList(currentType, false);
                statusAdapter.notifyDataSetChanged();
            }
            // Sets the flag and clicks tvStatus from code, which passes the debounce check and
            // then calls statusClick.
            statusIsOpen = true;
            binding.tvStatus.performClick();
        });

        // Tapping the background behind the status list takes the same path as choosing an option.
        binding.vStatusBg.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            statusIsOpen = true;
            binding.tvStatus.performClick();
        });

        // Both the arrow icon and the status text open the popup through statusClick.
        binding.ivStatus.setOnClickListener(v -> {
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

        // Runs after initObserve has subscribed, so the result reaches the tab counts.
        viewModel.checkStatistics();
    }

    private void initObserve() {
        // Each new list count triggers a statistics reload, keeping the tab badges current.
        viewModel.listCount.observe(this, listCountModelRxPage -> {
            viewModel.checkStatistics();
        });
        viewModel.checkStatistics.observe(this, checkStatisticsModelHttpResult -> {
            List<Integer> list = new ArrayList<>();
            ShCheckStatisticsModel data = checkStatisticsModelHttpResult.getData();
            if (data == null) {
                return;
            }
            // Counts are added in tab order; a non-owner has only the first tab, so only applyNum
            // is read.
            list.add(data.applyNum);
            list.add(data.publishNum);
            list.add(data.editContentNum);
            list.add(data.agentRoleNum);
            list.add(data.contactNum);
            for (int i = 0; i < tagAdapter.getItemCount(); i++) {
                Pair date = tagAdapter.getItem(i);
                // Only changed counts are written back into the tab item and redrawn; second is
                // never null here because every tab starts at 0.
                if (!date.second.equals(list.get(i))) {
                    date.second = list.get(i);
                    tagAdapter.notifyItemChanged(i);
                }
            }
        });
    }

    /**
     * Returns the audit type of the current page.
     */
    private Integer getCurrentType() {
        int curr = binding.viewPager.getCurrentItem();
        // The size check covers pages not yet recorded in fragmentList.
        if (fragmentList.size() > curr && fragmentList.get(curr) != null) {
            return fragmentList.get(curr).first;
        }
        // Restored pages skip createFragment, so the type is derived as createFragment does.
        return VERIFY_STATUS[curr];
    }

    private void statusClick() {
        // The popup is built from the current type's option list and its stored index, which is -1
        // when none is recorded.
        SingleSelectedPopup popup = new SingleSelectedPopup(this,
                getSelectedList(),
                getSelectedPosition()
        );

        // The chosen index is recorded in that type's LiveData first, then its status code goes
        // into checkStatusMap and the list is requested.
        popup.setOnSingleSelectedListener((basePopup, position, pair) -> {
            basePopup.dismiss();
            setSelectedPosition(position, pair);

            Integer currentType = getCurrentType();
            if (currentType != null) {
                viewModel.checkStatusMap.put(currentType, pair.second == null ? 0 : pair.second);
                viewModel.agentShOwnerCheckList(currentType, false);
                statusAdapter.notifyDataSetChanged();
            }
        });
        popup.showPopupWindow(binding.title);
    }

    private void setSelectedPosition(int position, android.util.Pair<String, Integer> pair) {
        int curr = binding.viewPager.getCurrentItem();
        // Each type has its own LiveData holding the pair of selected index and status code.
        int type = VERIFY_STATUS[curr];
        if (type == 1) {
            viewModel.selectedCheckStatusPosition.setValue(android.util.Pair.create(position, pair.second));
        } else if (type == 2) {
            viewModel.addCheckStatusPosition.setValue(android.util.Pair.create(position, pair.second));
        } else if (type == 3) {
            viewModel.editCheckStatusPosition.setValue(android.util.Pair.create(position, pair.second));
        } else if (type == 4) {
            viewModel.roleCheckStatusPosition.setValue(android.util.Pair.create(position, pair.second));
        } else {
            viewModel.ownerCheckStatusPosition.setValue(android.util.Pair.create(position, pair.second));
        }
    }

    public List<android.util.Pair<String, Integer>> getSelectedList() {
        int curr = binding.viewPager.getCurrentItem();
        int type = VERIFY_STATUS[curr];

        // For example page 2 gives type 3 and so editList.
        return type == 1 ? viewModel.selectList :
                type == 2 ? viewModel.addList :
                        type == 3 ? viewModel.editList : type == 4 ? viewModel.roleList : viewModel.ownerList;
    }


    public int getSelectedPosition() {
        int curr = binding.viewPager.getCurrentItem();
        int type = VERIFY_STATUS[curr];
        // Stays -1 when no selection has been recorded or its index is null.
        int p = -1;
        if (type == 1) {
            if (viewModel.selectedCheckStatusPosition.getValue() != null && viewModel.selectedCheckStatusPosition.getValue().first != null) {
                p = viewModel.selectedCheckStatusPosition.getValue().first;
            }
        } else if (type == 2) {
            if (viewModel.addCheckStatusPosition.getValue() != null && viewModel.addCheckStatusPosition.getValue().first != null) {
                p = viewModel.addCheckStatusPosition.getValue().first;
            }
        } else if (type == 3) {
            if (viewModel.editCheckStatusPosition.getValue() != null && viewModel.editCheckStatusPosition.getValue().first != null) {
                p = viewModel.editCheckStatusPosition.getValue().first;
            }
        } else if (type == 4) {
            if (viewModel.roleCheckStatusPosition.getValue() != null && viewModel.roleCheckStatusPosition.getValue().first != null) {
                p = viewModel.roleCheckStatusPosition.getValue().first;
            }
        } else {
            if (viewModel.ownerCheckStatusPosition.getValue() != null && viewModel.ownerCheckStatusPosition.getValue().first != null) {
                p = viewModel.ownerCheckStatusPosition.getValue().first;
            }
        }

        return p;
    }

    // 默认选中列表第二项，并返回其状态值
    public Integer getDefStatus(int position) {
        // For example position 0 gives type 1: the code of selectList's second entry is read and
        // (1, code) is stored, so the popup opens with that entry marked. The returned code seeds
        // checkStatusMap, and each list needs at least two entries.
        int type = VERIFY_STATUS[position];
        int s;
        if (type == 1) {
            s = viewModel.selectList.get(1).second.intValue();
            viewModel.selectedCheckStatusPosition.setValue(new android.util.Pair<>(1, s));
        } else if (type == 2) {
            s = viewModel.addList.get(1).second.intValue();
            viewModel.addCheckStatusPosition.setValue(new android.util.Pair<>(1, s));
        } else if (type == 3) {
            s = viewModel.editList.get(1).second.intValue();
            viewModel.editCheckStatusPosition.setValue(new android.util.Pair<>(1, s));
        } else if (type == 4) {
            s = viewModel.roleList.get(1).second.intValue();
            viewModel.roleCheckStatusPosition.setValue(new android.util.Pair<>(1, s));
        } else {
            s = viewModel.ownerList.get(1).second.intValue();
            viewModel.ownerCheckStatusPosition.setValue(new android.util.Pair<>(1, s));
        }
        return s;
    }

    /**
     * Mutable holder; the statistics observer rewrites second in place on tab items.
     */
    public static class Pair {
        public String first;
        public Integer second;

        public Pair(String first, Integer second) {
            this.first = first;
            this.second = second;
        }
    }
}
