/*
 * Hosts six agent-status tabs in a ViewPager, each an AgentManageFragment built from its position
 * and the department id. start passes a 1-based status that picks the first tab shown and decides
 * whether the title bar's edit button is visible. The edit button toggles isManageAgentEdit and
 * broadcasts it with AgentManageEditEvent. Switching to another page resets it to off. EventBus
 * subscribers rename the tabs with counts, show or hide the edit button, and reset edit mode when
 * editing ends elsewhere.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.calmeto.http.model.TypeNumMapModel;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityAgentManageBinding;
import com.example.yunjj.app_business.event.AgentManageCheckDataEvent;
import com.example.yunjj.app_business.event.AgentManageEditEvent;
import com.example.yunjj.app_business.event.AgentManageEditOverEvent;
import com.example.yunjj.app_business.event.AgentManageTabEvent;
import com.example.yunjj.app_business.ui.fragment.AgentManageFragment;
import com.example.yunjj.business.base.DefActivity;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AgentManageActivity extends DefActivity {
    /**
     * Intent extra keys used by start and read back in initView.
     */
    private static final String AGENT_DEPARTMENT_ID = "AGENT_DEPARTMENT_ID";
    private static final String AGENT_MANAGE_STATUS = "agent_manage_status";

    private ActivityAgentManageBinding binding;
    private FragmentTabAdapter fragmentTabAdapter;

    private int departmentId;
    /**
     * Last selected page index, so onPageSelected can tell a real page change from reselecting the
     * same page.
     */
    private int oldPosition;
    /**
     * Edit-mode flag shared by the title button, the page listener and the edit-over subscriber.
     */
    private boolean isManageAgentEdit = false;

    public static void start(Context context, int status, int departmentId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AgentManageActivity.class);
        intent.putExtra(AGENT_MANAGE_STATUS, status);
        intent.putExtra(AGENT_DEPARTMENT_ID, departmentId);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityAgentManageBinding.inflate(getLayoutInflater());

        return binding;
    }

    @Override
    public void initView() {

        // Status defaults to 0 when absent, which leaves the pager on its first page and hides the
        // edit button.
        int status = getIntent().getIntExtra(AGENT_MANAGE_STATUS, 0);
        departmentId = getIntent().getIntExtra(AGENT_DEPARTMENT_ID, 0);
        fragmentTabAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(fragmentTabAdapter);
        binding.tabLayout.setViewPager(binding.viewPager);
        // Status is 1-based while pages are 0-based: status 2 selects page 1 (审核中) and shows the
        // edit button, and status 3 selects page 2 with the button hidden.
        if (status > 0) {
            oldPosition = status - 1;
            binding.viewPager.setCurrentItem(oldPosition);
        }
        // 仅在职和审核中两页显示编辑按钮
        if (status == 1 || status == 2) {
            binding.tvTitle.getTopTitleRightText().setVisibility(View.VISIBLE);
        } else {
            binding.tvTitle.getTopTitleRightText().setVisibility(View.GONE);
        }
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Leaving a page turns edit mode off, resets the label and posts false so
                // fragments leave edit mode; reselecting the same page changes nothing.
                if (oldPosition != position) {
                    isManageAgentEdit = false;
                    binding.tvTitle.getTopTitleRightText().setText("编辑");
                    AgentManageEditEvent.post(isManageAgentEdit);
                }
                oldPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.tvTitle.getTopTitleRightText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                // Each accepted click flips the flag, shows "完成" while editing and "编辑" otherwise,
                // and posts the new state.
                isManageAgentEdit = !isManageAgentEdit;
                if (isManageAgentEdit) {
                    binding.tvTitle.getTopTitleRightText().setText("完成");
                } else {
                    binding.tvTitle.getTopTitleRightText().setText("编辑");
                }
                AgentManageEditEvent.post(isManageAgentEdit);
            }
        });

        // The search entry is looked up by id and may be absent from the layout, hence the null
        // check.
        View tvSearchAgent = findViewById(R.id.tv_search);
        if (tvSearchAgent != null) {
            tvSearchAgent.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                AgentManagerSearchActivity.start(getActivity(), departmentId);
            });
        }
    }

    public void refreshTab(TypeNumMapModel numMapBean) {
        // Drops the first and last characters, splits on commas and strips two leading characters
        // per entry. For example, "{1=5,2=3,3=0,4=2,5=1,6=0}" yields "5" and the first title
        // 在职(5). Fewer than six entries throws ArrayIndexOutOfBoundsException.
        String[] typeNumArray = numMapBean.getTypeNumMap().substring(1, numMapBean.getTypeNumMap().length() - 1).split(",");
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("在职(" + typeNumArray[0].substring(2) + ")");
        tabTitles.add("审核中(" + typeNumArray[1].substring(2) + ")");
        tabTitles.add("停职(" + typeNumArray[2].substring(2) + ")");
        tabTitles.add("离职(" + typeNumArray[3].substring(2) + ")");
        tabTitles.add("不通过(" + typeNumArray[4].substring(2) + ")");
        tabTitles.add("已冻结(" + typeNumArray[5].substring(2) + ")");

        // 设置Title。
        for (int i = 0; i < tabTitles.size(); i++) {
            // Titles are written straight into the tab layout's title views, and the adapter's own
            // title list keeps its values.
            binding.tabLayout.getTitleView(i).setText(tabTitles.get(i));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void agentManageTabEvent(AgentManageTabEvent event) {
        // An event without a count map leaves the current tab titles unchanged.
        if (event.getMapModel() != null) {
            refreshTab(event.getMapModel());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void agentManageCheckDataEvent(AgentManageCheckDataEvent event) {
        // The edit button shows only when the event's isExit is true and the current page is 0
        // (在职) or 1 (审核中); every other case hides it.
        if (event.isExit() && (binding.viewPager.getCurrentItem() == 0 ||
                binding.viewPager.getCurrentItem() == 1)) {
            binding.tvTitle.getTopTitleRightText().setVisibility(View.VISIBLE);
        } else {
            binding.tvTitle.getTopTitleRightText().setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void agentManageEditOverEvent(AgentManageEditOverEvent event) {
        // Resets edit mode and its label locally without posting an AgentManageEditEvent.
        isManageAgentEdit = false;
        binding.tvTitle.getTopTitleRightText().setText("编辑");
    }

    private class FragmentTabAdapter extends FragmentStatePagerAdapter {
        final List<String> tabTitles = new ArrayList<>();

        public FragmentTabAdapter(@NonNull FragmentManager fm) {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches
            // the resumed state.
            super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            // The six starting titles carry zero counts, and their number fixes the page count
            // returned by getCount.
            tabTitles.add("在职(0)");
            tabTitles.add("审核中(0)");
            tabTitles.add("停职(0)");
            tabTitles.add("离职(0)");
            tabTitles.add("不通过(0)");
            tabTitles.add("已冻结(0)");
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Each page gets a new fragment built from its tab index (0 to 5) and the department
            // id from the intent.
            return AgentManageFragment.newInstance(position, departmentId);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }

        /**
         * Replaces the stored titles in place, keeping the same list instance.
         */
        public void updateTitle(List<String> tabTitles) {
            this.tabTitles.clear();
            this.tabTitles.addAll(tabTitles);
        }
    }
}
