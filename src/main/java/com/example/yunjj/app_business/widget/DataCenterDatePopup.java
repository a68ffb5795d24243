/*
 * Provides a drop-down popup for picking a date range. Six shortcut buttons fill a range at once:
 * today, yesterday, this week, last week, this month or last month. The start and end buttons,
 * together with the year, month and day wheels, set a custom range instead. Both paths write into
 * mCalendarStart and mCalendarEnd, and setTime mirrors these into the button labels and highlight
 * state. Confirm checks the range and passes it to the DateCallback. show primes the popup from a
 * saved FilterDate, and showDefaultDate applies the this-month range without opening the popup.
 */
package com.example.yunjj.app_business.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.example.yunjj.app_business.databinding.PopupDateBinding;
import com.example.yunjj.app_business.viewModel.DataCenterViewModel;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.widget.MediumBoldTextView;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

/**
 * 数据中心共用的筛选弹出框
 */
public class DataCenterDatePopup extends BasePopupWindow {
    private final PopupDateBinding binding;
    /**
     * 开始/结束日历
     */
    private final Calendar mCalendarStart = Calendar.getInstance();
    private final Calendar mCalendarEnd = Calendar.getInstance();

    /**
     * 点击日期的回调
     */
    private DateCallback dateCallback;

    /**
     * Holds the text of the shortcut button that set the range. It is null until the first
     * shortcut or wheel change, and the wheel resets it to "".
     */
    private String mReadableString;

    /**
     * This is true only when tvThisMonth chose the current range.
     */
    private boolean isDefaultDate;

    private View defaultDateView;
    /**
     * 日期回调
     */
    public interface DateCallback {
        void dateCallback(Date dateStart, Date dateEnd, String readableString, boolean isDefault);
    }

    /**
     * 底下的6个View
     */
    private final List<MediumBoldTextView> sixClickViews = new ArrayList<>();

    /**
     * 开始/结束日期的View
     */
    private final List<MediumBoldTextView> startEndDateViews = new ArrayList<>();

    /**
     * 日期的点击事件
     */
    private final View.OnClickListener startEndDateListener = v -> {
        // This listener changes no dates. It only marks whether the start or the end button is
        // selected, and the wheel callback reads that mark to decide which calendar to update.
        if (!DebouncedHelper.isDeBounceTrack(v)){ return; }

        for (MediumBoldTextView clickView : sixClickViews){
            clickView.setSelected(false);
            clickView.setMedium(false);
        }
        for (MediumBoldTextView clickView : startEndDateViews) {
            clickView.setSelected(false);
            clickView.setMedium(false);
        }
        v.setSelected(true);
        if (v instanceof MediumBoldTextView){
            ((MediumBoldTextView)v).setMedium(true);
        }
    };

    private final View.OnClickListener sixViewsListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!DebouncedHelper.isDeBounceTrack(v)){
                return;
            }
            // 是否默认日期（此月）。如果是默认日期，则为 true，否则为 false
            isDefaultDate = v == defaultDateView;

            Calendar fromCalendar = Calendar.getInstance();
            Calendar toCalendar = Calendar.getInstance();

            // Both calendars start from today's midnight, so each branch shifts from the same
            // base.
            fromCalendar.set(Calendar.HOUR_OF_DAY, 0);
            fromCalendar.set(Calendar.MINUTE, 0);
            fromCalendar.set(Calendar.SECOND, 0);
            toCalendar.setTime(fromCalendar.getTime());

            if (v == binding.tvToday){
                // Today runs to tomorrow's midnight. After the one-second step back below, the end
                // becomes today 23:59:59.
                fromCalendar.add(Calendar.DAY_OF_MONTH, 0);
                toCalendar.add(Calendar.DATE, 1);
            }
            else if (v == binding.tvYesterday){
                // Yesterday starts at yesterday's midnight and keeps today's midnight as its end,
                // which becomes yesterday 23:59:59.
                fromCalendar.add(Calendar.DAY_OF_MONTH, -1);
            }
            else if (v == binding.tvThisWeek){
                fromCalendar.add(Calendar.WEEK_OF_MONTH, 0);
                fromCalendar.setFirstDayOfWeek(Calendar.MONDAY);
                // The start moves to Monday of the week, and the end is seven days later. After
                // the step back, the range runs from Monday 00:00:00 to Sunday 23:59:59.
                fromCalendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

                toCalendar.setTimeInMillis(fromCalendar.getTimeInMillis());
                toCalendar.add(Calendar.DATE, 7);
            }
            else if (v == binding.tvLastWeek){
                // Last week steps back one week first, then applies the same Monday-to-Sunday
                // rule.
                fromCalendar.add(Calendar.WEEK_OF_MONTH, -1);
                fromCalendar.setFirstDayOfWeek(Calendar.MONDAY);
                fromCalendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

                toCalendar.setTimeInMillis(fromCalendar.getTimeInMillis());
                toCalendar.add(Calendar.DATE, 7);
            }
            else if (v == binding.tvThisMonth){
                // This month runs from the 1st to the 1st of the next month. In March, for
                // example, the range becomes 1 March 00:00:00 to 31 March 23:59:59.
                fromCalendar.set(Calendar.DAY_OF_MONTH, 1);

                toCalendar.set(Calendar.DAY_OF_MONTH, 1);
                toCalendar.add(Calendar.MONTH, 1);
            }
            else if (v == binding.tvLastMonth){
                // Last month runs from the 1st of the previous month to the 1st of this month
                // minus one second.
                fromCalendar.set(Calendar.DAY_OF_MONTH, 1);
                fromCalendar.add(Calendar.MONTH, -1);

                toCalendar.set(Calendar.DAY_OF_MONTH, 1);
            }

            // Stepping back one second makes the end the last second of the final day, so that day
            // is included.
            toCalendar.add(Calendar.SECOND,-1);

            // The button's own text is passed, so setTime finds this button, highlights it and
            // stores the text as mReadableString.
            setTime(fromCalendar, toCalendar, ((TextView)v).getText().toString());
        }
    };

    /**
     * 清除时、分、秒、毫秒字段
     * @param calendar 日历
     */
    private void clearHoursForCalendar(Calendar calendar){
        if (calendar == null){
            return;
        }
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public DataCenterDatePopup(Context context) {
        super(context);

        // The binding must be inflated before either init method runs. initClickViews fills the
        // view lists before the wheel is configured, because the wheel callback reads
        // startEndDateViews.get(0).
        binding = PopupDateBinding.inflate(LayoutInflater.from(context));

        setContentView(binding.getRoot());
        initClickViews();
        initWheelDateConfig();
    }

    /**
     * 初始化滚轮日期配置
     */
    private void initWheelDateConfig() {
        // Clearing the time fields makes both calendars start at today's midnight until a range is
        // chosen.
        clearHoursForCalendar(mCalendarStart);
        clearHoursForCalendar(mCalendarEnd);

        Calendar calendar = Calendar.getInstance();

        // The wheels span from five years back to the current year, and the end limits are given
        // today's date. endMonth adds 1 because Calendar.MONTH is zero-based.
        DatePopupWheelDateConfig
                .create(binding.wheelViewYear,binding.wheelViewMonth, binding.wheelViewDay)
                .startYear(calendar.get(Calendar.YEAR) - 5)
                .endYear(calendar.get(Calendar.YEAR))
                .endMonth(calendar.get(Calendar.MONTH) + 1)
                .endDay(calendar.get(Calendar.DAY_OF_MONTH))
                .setLabels("年", "月", "日")
                .setLineSpacingMultiplier(3.0f)
                .setItemsVisible(3)
                .set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                .callback(currentDate -> {

                    // The callback updates whichever of the start and end buttons is selected. If
                    // neither is, it falls back to the start button and selects it, while clearing
                    // any shortcut highlight.
                    MediumBoldTextView defaultView = startEndDateViews.get(0);
                    for (MediumBoldTextView clickView : startEndDateViews){
                        if (clickView.isSelected()){
                            defaultView = clickView;
                        }
                    }
                    defaultView.setSelected(true);
                    defaultView.setMedium(true);
                    for (MediumBoldTextView clickView : sixClickViews){
                        clickView.setSelected(false);
                        clickView.setMedium(false);
                    }

                    // The wheel string is parsed with the same format that the labels use.
                    Date changeDate = TimeUtil.string2Date(currentDate, DatePopupWheelDateConfig.DATE_FORMAT_STRING);

                    String startText = "开始日期\n" + TimeUtil.date2String(changeDate, DatePopupWheelDateConfig.DATE_FORMAT_STRING);
                    String endText = "结束日期\n" + TimeUtil.date2String(changeDate, DatePopupWheelDateConfig.DATE_FORMAT_STRING);
                    if (defaultView == binding.tvDateStart){
                        defaultView.setText(startText);
                        mCalendarStart.setTime(changeDate);

                    }else {
                        // A chosen end date is pushed to 23:59:59, so the whole day falls inside
                        // the range.
                        defaultView.setText(endText);
                        mCalendarEnd.setTime(changeDate);
                        mCalendarEnd.set(Calendar.HOUR_OF_DAY, 23);
                        mCalendarEnd.set(Calendar.MINUTE, 59);
                        mCalendarEnd.set(Calendar.SECOND, 59);
                    }

                    Calendar nowCalendar = Calendar.getInstance();
                    // 结束日期的“日”与今天相同时，把结束的时分秒设置成与当前时间一致
                    if (mCalendarEnd.get(Calendar.DAY_OF_MONTH) == nowCalendar.get(Calendar.DAY_OF_MONTH)){
                        mCalendarEnd.set(Calendar.HOUR_OF_DAY, nowCalendar.get(Calendar.HOUR_OF_DAY));
                        mCalendarEnd.set(Calendar.MINUTE, nowCalendar.get(Calendar.MINUTE));
                        mCalendarEnd.set(Calendar.SECOND, nowCalendar.get(Calendar.SECOND));
                    }

                    // Clearing these fields marks the range as custom, so the callback receives ""
                    // and false.
                    mReadableString = "";
                    isDefaultDate = false;
                });

    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP).toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP).toShow();
    }

    public DataCenterDatePopup dateCallback(DateCallback callback){
        this.dateCallback = callback;
        return this;
    }

    public void showDefaultDate(){
        if (defaultDateView != null){
            // performClick runs the shortcut listener, subject to its debounce, which sets the
            // this-month range. The callback then receives the fields directly, without the checks
            // that Confirm applies.
            defaultDateView.performClick();
        }
        if (dateCallback != null){
            dateCallback.dateCallback(mCalendarStart.getTime(),
                    mCalendarEnd.getTime(),
                    mReadableString,
                    isDefaultDate);
        }
    }

    private void initClickViews(){
        sixClickViews.add(binding.tvToday);
        sixClickViews.add(binding.tvYesterday);
        sixClickViews.add(binding.tvThisWeek);
        sixClickViews.add(binding.tvLastWeek);
        sixClickViews.add(binding.tvThisMonth);
        sixClickViews.add(binding.tvLastMonth);

        defaultDateView = binding.tvThisMonth;

        startEndDateViews.add(binding.tvDateStart);
        startEndDateViews.add(binding.tvDateEnd);

        for (MediumBoldTextView clickView : sixClickViews){
            clickView.setOnClickListener(sixViewsListener);

            clickView.setMedium(false);
        }
        for (MediumBoldTextView clickView : startEndDateViews){
            clickView.setOnClickListener(startEndDateListener);

            clickView.setMedium(false);
        }

        binding.tvCancel.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)){
                return;
            }
            dismiss();
        });
        binding.tvConfirm.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)){
                return;
            }
            // A start later than the end is rejected with a toast, and the popup stays open.
            if (mCalendarStart.getTimeInMillis() > mCalendarEnd.getTimeInMillis()){
                AppToastUtil.toast("开始日期不能大于结束日期，请重设");
                return;
            }

            // The limit is 366 × 86,400,000 ms. For example, 1 January 00:00:00 to 31 December
            // 23:59:59 of a leap year is one second under the limit, so it is accepted.
            if ((mCalendarEnd.getTimeInMillis() - mCalendarStart.getTimeInMillis()) > 86400000L * 366){
                AppToastUtil.toast("最多选择366 天，请重设");
                return;
            }

            if (dateCallback != null){
                dateCallback.dateCallback(mCalendarStart.getTime(),
                        mCalendarEnd.getTime(),
                        mReadableString,
                        isDefaultDate);
            }
            dismiss();
        });
    }

    /**
     * 设置某时间，并展示在具体时间上
     */
    private void setTime(Calendar calendarStart, Calendar calendarEnd, String readableString){
        // Only the times are copied, so the caller's calendars stay separate from the fields.
        mCalendarStart.setTime(calendarStart.getTime());
        mCalendarEnd.setTime(calendarEnd.getTime());

        boolean isSelected = false;
        for (MediumBoldTextView clickView : sixClickViews){
            // Buttons are matched by their text. A readable string that matches no button leaves
            // all six unselected and leaves mReadableString as it was.
            if (Objects.equals(readableString, clickView.getText().toString())){
                isSelected = true;

                clickView.setMedium(true);

                clickView.setSelected(true);
                mReadableString = readableString;
            }
            else{
                clickView.setSelected(false);
                clickView.setMedium(false);
            }
        }

        // The start and end highlights are cleared only when a shortcut matched, so a custom range
        // keeps its start or end highlight.
        if (isSelected){
            for (MediumBoldTextView clickView : startEndDateViews){
                clickView.setSelected(false);
                clickView.setMedium(false);
            }
        }

        String startText = "开始日期\n" + TimeUtil.date2String(calendarStart.getTime(), DatePopupWheelDateConfig.DATE_FORMAT_STRING);
        String endText = "结束日期\n" + TimeUtil.date2String(calendarEnd.getTime(), DatePopupWheelDateConfig.DATE_FORMAT_STRING);

        binding.tvDateStart.setText(startText);
        binding.tvDateEnd.setText(endText);
    }

    /**
     * 展示弹出框并设置好时间
     */
    public void show(View view, DataCenterViewModel.FilterDate filterDate){

        // The FilterDate timestamps are epoch milliseconds, and they are loaded before the popup
        // is shown so the labels already show the saved range.
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.setTimeInMillis(filterDate.startTimestamp);

        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.setTimeInMillis(filterDate.endTimestamp);

        setTime(calendarStart, calendarEnd, filterDate.readableString);
        setAlignBackground(true)
                .showPopupWindow(view);
    }
}
