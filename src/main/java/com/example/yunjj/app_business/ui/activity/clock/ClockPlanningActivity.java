/*
 * Shows a month calendar of reminders and, below it, tabs of reminder lists for the selected day.
 * When the screen resumes or the month changes, the view model is asked for that month's
 * reminders, starting from its first day. The observer puts a marker on each day that has
 * reminders and fills viewModel.reminderMap. Selecting a day, or a reload, looks that day up in
 * the map, posts it to selectedReminder and rebuilds tabAdapter.tabList. The create button opens a
 * RemindMenuPopup whose three rows lead to three creation screens.
 */
package com.example.yunjj.app_business.ui.activity.clock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.ReminderListBean;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityClockPlanningBinding;
import com.example.yunjj.app_business.ui.activity.ReportActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.follow.ShFollowAddActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.follow.ShFollowTypeEnum;
import com.example.yunjj.app_business.ui.fragment.clock.OtherReminderListFragment;
import com.example.yunjj.app_business.ui.fragment.clock.ReportReminderListFragment;
import com.example.yunjj.app_business.ui.fragment.clock.SHReminderListFragment;
import com.example.yunjj.app_business.viewModel.clock.ClockPlanningViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2;
import com.haibin.calendarview.CalendarView;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.util.ActivityUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClockPlanningActivity extends DefActivity implements View.OnClickListener, CalendarView.OnCalendarSelectListener,
        CalendarView.OnYearChangeListener, CalendarView.OnMonthChangeListener {

    private ActivityClockPlanningBinding binding;

    private ClockPlanningViewModel viewModel;

    /**
     * Built on the first create click and reused for every later click.
     */
    private RemindMenuPopup popupMenu;
    /**
     * Its tabList is replaced only by setSelectedDayDate, and the page order follows that list.
     */
    private PlanTabAdapter tabAdapter;

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK when the context has no activity behind it, because Android
     * needs that flag to start an activity from a non-activity context. The tabIndex extra chooses
     * the first page.
     */
    public static void start(Context context, int tabIndex) {
        Intent starter = new Intent(context, ClockPlanningActivity.class);
        if (ActivityUtils.getActivityByContext(context) == null) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        starter.putExtra("tabIndex", tabIndex);
        context.startActivity(starter);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityClockPlanningBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setLightMode(this);
        StatusHeightUtil.setMargin(this, binding.rlToolbar);

        // Scoped to the activity, so reminderList, reminderMap and selectedReminder stay on one
        // shared instance for this screen.
        viewModel = getActivityScopeViewModel(ClockPlanningViewModel.class);

        bindListener();

        // The adapter starts with no tabs; pages appear only after reminders load and a day is
        // resolved.
        tabAdapter = new PlanTabAdapter(this);
        binding.viewPager.setAdapter(tabAdapter);
        binding.tabLayout.setViewPager(binding.viewPager);

        Intent intent = getIntent();
        if (intent != null) {
            int tabIndex = intent.getIntExtra("tabIndex", 0);
            binding.viewPager.setCurrentItem(tabIndex);
        }

        bindObserve();

        // The title reads as year plus 年 and month plus 月, using the calendar's current date until
        // onMonthChange replaces it.
        binding.tvCurrentDay.setText(binding.calendarView.getCurYear() + "年"
                + binding.calendarView.getCurMonth() + "月");
    }

    private void bindObserve() {
        // Every result goes to handleDefaultLoad first, and only a successful one rebuilds the
        // markers and tabs.
        viewModel.reminderList.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                initReminderData(result.getData());
            }
        });
    }

    private void bindListener() {
        binding.ivBack.setOnClickListener(this);
        binding.ivCreatePlan.setOnClickListener(this);
        binding.calendarView.setOnYearChangeListener(this);
        binding.calendarView.setOnMonthChangeListener(this);
        binding.calendarView.setOnCalendarSelectListener(this);
        binding.flLastMonth.setOnClickListener(this);
        binding.flNextMonth.setOnClickListener(this);
    }

    /**
     * Entries with a count of 0 or less, a remindTs of 0 or less, or a null type list are skipped.
     * Each entry kept becomes a marker on its local calendar date. The method ends by re-resolving
     * the selected day, so the tabs reflect the fresh data.
     */
    private void initReminderData(List<ReminderListBean> reminderList) {
        Calendar c = Calendar.getInstance();
        int nowYear = c.get(Calendar.YEAR);
        int nowMonth = c.get(Calendar.MONTH) + 1;
        int nowDay = c.get(Calendar.DAY_OF_MONTH);

        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        // Cleared before filling, so days from the previous month's data can no longer be matched.
        viewModel.reminderMap.clear();

        if (reminderList != null) {
            for (ReminderListBean reminderListBean : reminderList) {
                if (reminderListBean.count <= 0
                        || reminderListBean.remindTs <= 0
                        || reminderListBean.remindTypeLists == null) {
                    continue;
                }

                // The single java.util.Calendar is reused for each entry, so it is cleared before
                // each timestamp is applied.
                c.clear();
                c.setTimeInMillis(reminderListBean.remindTs);
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH) + 1;
                int day = c.get(Calendar.DAY_OF_MONTH);
                // The marker colour is one of two values, chosen by whether TimeUtil.compareToDay
                // returns a positive value for today against the reminder's day. The marker text
                // is the count.
                com.haibin.calendarview.Calendar schemeCalendar = getSchemeCalendar(year, month, day,
                        TimeUtil.compareToDay(nowYear, nowMonth, nowDay, year, month, day) > 0 ? 0xFFCCCCCC : 0xFFF94441,
                        getSchemeText(reminderListBean.count));
                map.put(schemeCalendar.toString(), schemeCalendar);
                viewModel.reminderMap.put(schemeCalendar, reminderListBean);
            }
        }

        binding.calendarView.setSchemeDate(map);
        setSelectedDayDate(binding.calendarView.getSelectedCalendar());
    }

    /**
     * Caps the label width: 999 gives "999", while 1000 or 1500 gives "999+".
     */
    private String getSchemeText(int count) {
        if (count < 1000) {
            return String.valueOf(count);
        }

        return "999+";
    }

    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A refetch is skipped while the current value reports isLoad. The loading indicator is
        // shown only when no result has arrived yet.
        if (viewModel.reminderList.getValue() != null && viewModel.reminderList.getValue().isLoad()) {
            return;
        }

        refresh(viewModel.reminderList.getValue() == null);
    }

    /**
     * The calendar library numbers months from 1, while java.util.Calendar numbers them from 0.
     * For example, a selected month of 3 becomes MONTH 2 (March), day 1. Because of clear(), the
     * time of day is midnight. Math.max clamps a month of 0 or less to January. With no selected
     * day, TimeUtil.getTimeOfMonthStart supplies the start time.
     */
    private void refresh(boolean showLoading) {
        com.haibin.calendarview.Calendar calendar = binding.calendarView.getSelectedCalendar();
        if (calendar == null) {
            viewModel.getReminderListForMonth(TimeUtil.getTimeOfMonthStart(), showLoading);
        } else {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(Calendar.YEAR, calendar.getYear());
            c.set(Calendar.MONTH, Math.max(calendar.getMonth() - 1, Calendar.JANUARY));
            c.set(Calendar.DAY_OF_MONTH, 1);

            viewModel.getReminderListForMonth(c.getTimeInMillis(), showLoading);
        }
    }

    @Override
    public void onClick(View v) {
        // Repeated fast taps on the same view are dropped.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.ivCreatePlan) {
            if (popupMenu == null) {
                popupMenu = new RemindMenuPopup(this);
                // Popup positions map as follows: 0 opens ReportActivity, 1 opens
                // ShFollowAddActivity with the YueKan type, and 2 opens ClockAddOrEditActivity.
                popupMenu.setItemClickListener(new RemindMenuPopup.MenuItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (position == 0) {
                            ReportActivity.start(ClockPlanningActivity.this);
                        } else if (position == 1) {
                            ShFollowAddActivity.start(ClockPlanningActivity.this,
                                    ShFollowTypeEnum.YueKan, null);
                        } else if (position == 2) {
                            ClockAddOrEditActivity.start(ClockPlanningActivity.this, 17);
                        }
                    }
                });
            }

            // The popup is not shown again while it is already visible.
            if (!popupMenu.isShowing()) {
                popupMenu.showPopupWindow(binding.ivCreatePlan);
            }
        } else if (id == R.id.flLastMonth) {
            // Only moves the calendar; the month's reminders are fetched in onMonthChange, not
            // here.
            binding.calendarView.scrollToPre();
        } else if (id == R.id.flNextMonth) {
            binding.calendarView.scrollToNext();
        }
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        setSelectedDayDate(calendar);
    }

    /**
     * Scans reminderMap for a key equal to the selected day; if several match, the last one wins.
     * A null day or an unmarked day gives a null reminder.
     */
    private void setSelectedDayDate(com.haibin.calendarview.Calendar selectedDay) {
        ReminderListBean reminder = null;
        for (Map.Entry<com.haibin.calendarview.Calendar, ReminderListBean> entry : viewModel.reminderMap.entrySet()) {
            if (selectedDay != null && selectedDay.equals(entry.getKey())) {
                reminder = entry.getValue();
            }
        }

        // postValue delivers the pair later on the main thread, with a null reminder when the day
        // has none.
        viewModel.selectedReminder.postValue(Pair.create(selectedDay, reminder));

        tabAdapter.tabList.clear();
        if (reminder != null) {
            for (ReminderListBean.RemindTypeLists remindTypeList : reminder.remindTypeLists) {
                // Unknown type codes map to Other. Tabs are then ordered by sort: ProjectReport,
                // then SHProjectYuekan, then ShProjectCollateOrder, then Other.
                tabAdapter.tabList.add(TabEnum.valueOf(remindTypeList.type));
            }
            tabAdapter.tabList.sort(Comparator.comparingInt(e -> e.sort));
        }
        // Both the pager adapter and the tab strip are notified, so titles and pages stay in step.
        tabAdapter.notifyDataSetChanged();
        binding.tabLayout.notifyDataSetChanged();
        // When the day has no tabs, the empty view replaces the pager.
        binding.viewPager.setVisibility(!tabAdapter.tabList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.noData.setVisibility(!tabAdapter.tabList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onMonthChange(int year, int month) {
        // The fetch for the month always shows the loading indicator and starts at midnight on day
        // 1, with the month converted and clamped the same way as in refresh.
        binding.tvCurrentDay.setText(year + "年" + month + "月");

        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, Math.max(month - 1, Calendar.JANUARY));
        c.set(Calendar.DAY_OF_MONTH, 1);

        viewModel.getReminderListForMonth(c.getTimeInMillis(), true);
    }

    @Override
    public void onYearChange(int year) {

    }

    /**
     * 提醒Tab适配器
     */
    public static final class PlanTabAdapter extends SlidingTabLayout2.SlidingAdapter {

        private List<TabEnum> tabList = new ArrayList<>();

        public PlanTabAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        /**
         * A position beyond the list falls back to Other's title rather than throwing.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            if (tabList.size() > position) {
                return tabList.get(position).title;
            }
            return TabEnum.Other.title;
        }

        @Override
        public Fragment createFragment(int position) {

            TabEnum tabEnum;
            if (tabList.size() > position) {
                tabEnum = tabList.get(position);
            } else {
                tabEnum = TabEnum.Other;
            }

            // Both second-hand tab types share one fragment class and differ only in the type
            // constant passed in.
            if (tabEnum == TabEnum.ProjectReport) {
                // 报备提醒列表
                return ReportReminderListFragment.newInstance();
            } else if (tabEnum == TabEnum.SHProjectYuekan) {
                // 二手带看提醒列表
                return SHReminderListFragment.newInstance(SHReminderListFragment.TYPE_YUEKAN);
            } else if (tabEnum == TabEnum.ShProjectCollateOrder) {
                // 实勘预约提醒列表
                return SHReminderListFragment.newInstance(SHReminderListFragment.TYPE_COLLATE);
            } else {
                // 其他提醒列表
                return OtherReminderListFragment.newInstance();
            }
        }

        /**
         * Returns the tab's type code as its id, so each page is identified by its reminder type
         * rather than its position.
         */
        @Override
        public long getItemId(int position) {
            return tabList.size() > position ? tabList.get(position).type : TabEnum.Other.type;
        }

        @Override
        public int getItemCount() {
            return tabList.size();
        }
    }

    /**
     * type matches the codes in remindTypeLists, title is the tab label, and sort sets the tab
     * order. Sort differs from type here: Other has type 3 and sort 4, while ShProjectCollateOrder
     * has type 4 and sort 3.
     */
    public enum TabEnum {
        ProjectReport(1, "新房报备", 1),
        SHProjectYuekan(2, "二手房约看", 2),
        Other(3, "其他", 4),
        ShProjectCollateOrder(4, "实勘预约", 3),
        ;

        private TabEnum(int type, String title, int sort) {
            this.type = type;
            this.title = title;
            this.sort = sort;
        }

        public int type;
        public String title;
        public int sort;

        /**
         * This int overload returns Other for any unmatched code instead of failing.
         */
        public static TabEnum valueOf(int type) {
            for (TabEnum value : values()) {
                if (value.type == type) {
                    return value;
                }
            }
            return Other;
        }
    }
}
