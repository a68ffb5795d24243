/*
 * Lets the user pick a date range, either with one of six preset buttons or by choosing the start
 * or end field and turning the year/month/day wheels. Presets and wheel changes write the shared
 * mCalendarStart/mCalendarEnd and set mReadableString and isDefaultDate. Confirm rejects a start
 * later than the end, then reports the range through DateCallback. A wheel change reports at once,
 * without that check. showDefaultDate clicks the default preset and reports, so the callback must
 * be set before it is called.
 */
package com.example.yunjj.app_business.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.example.yunjj.app_business.databinding.PopupDate2Binding;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.widget.MediumBoldTextView;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class DatePopup2 extends BasePopupWindow {

    private final PopupDate2Binding binding;
    private DateCallback dateCallback;
    /**
     * Current range bounds. They start at the construction moment, and initWheelDateConfig then
     * moves both to midnight.
     */
    private final Calendar mCalendarStart = Calendar.getInstance();
    private final Calendar mCalendarEnd = Calendar.getInstance();
    // 全部、昨日、今天、近七日、本月、本年
    private final List<MediumBoldTextView> sixClickViews = new ArrayList<>();
    private final List<MediumBoldTextView> startEndDateViews = new ArrayList<>();
    /**
     * Label of the last chosen preset. It is cleared to "" when the range comes from the wheels.
     */
    private String mReadableString;
    private View defaultDateView;
    /**
     * True only while the last choice was the preset held in defaultDateView (the "all" button).
     * Any wheel change sets it to false.
     */
    private boolean isDefaultDate;

    public DatePopup2(Context context) {
        super(context);
        binding = PopupDate2Binding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        initClickViews();
        initWheelDateConfig();
    }

    private void clearHoursForCalendar(Calendar calendar) {
        if (calendar == null) return;

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_TOP)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_TOP)
                .toShow();
    }

    public DatePopup2 dateCallback(DateCallback dateCallback) {
        this.dateCallback = dateCallback;
        return this;
    }

    public void showDefaultDate() {
        if (defaultDateView != null) {
            // Runs the "all" preset's listener so its range is computed before the state is
            // reported below.
            defaultDateView.performClick();
        }
        if (dateCallback != null) {
            dateCallback.dateCallback(mCalendarStart.getTime(), mCalendarEnd.getTime(), mReadableString, isDefaultDate);
        }
    }

    //region --------------- 选择日期 ---------------
    private void initClickViews() {
        sixClickViews.add(binding.tvAll);
        sixClickViews.add(binding.tvToday);
        sixClickViews.add(binding.tvYesterday);
        sixClickViews.add(binding.tvSevenDays);
        sixClickViews.add(binding.tvCurrentMonth);
        sixClickViews.add(binding.tvCurrentYear);
        defaultDateView = binding.tvAll;
        // Initial label and flag match the "all" preset, even before any button has been clicked.
        mReadableString = TextViewUtils.getTextString(binding.tvAll);
        isDefaultDate = true;
        startEndDateViews.add(binding.tvDateStart);
        startEndDateViews.add(binding.tvDateEnd);
        for (MediumBoldTextView view : sixClickViews) {
            view.setOnClickListener(sixViewsListener);
            view.setMedium(false);
        }
        for (MediumBoldTextView view : startEndDateViews) {
            view.setOnClickListener(startEndDateListener);
            view.setMedium(false);
        }
        // 取消
        binding.tvCancel.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            dismiss();
        });
        // 确定
        binding.tvConfirm.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            // Compares milliseconds, so equal start and end pass.
            if (mCalendarStart.getTimeInMillis() > mCalendarEnd.getTimeInMillis()) {
                AppToastUtil.toast("开始日期不能大于结束日期，请重设");
                return;
            }
            if (dateCallback != null) {
                dateCallback.dateCallback(mCalendarStart.getTime(), mCalendarEnd.getTime(), mReadableString, isDefaultDate);
            }
            dismiss();
        });
    }

    private final View.OnClickListener sixViewsListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            for (MediumBoldTextView view : sixClickViews) {
                view.setSelected(false);
                view.setMedium(false);
            }
            v.setSelected(true);
            if (v instanceof MediumBoldTextView) {
                MediumBoldTextView view = (MediumBoldTextView) v;
                view.setMedium(true);
                mReadableString = TextViewUtils.getTextString(view);
            }
            isDefaultDate = (v == defaultDateView);
            final Calendar calendarStart = Calendar.getInstance();
            final Calendar calendarEnd = Calendar.getInstance();
            // Start is moved to today's 00:00:00 (milliseconds are left as they are) and end stays
            // at the current moment. The branches below move only the start, except for yesterday.
            // Example for seven days on the 10th at 15:00: start is the 4th at 00:00:00 and end is
            // the 10th at 15:00, seven days counting today.
            calendarStart.set(Calendar.HOUR_OF_DAY, 0);
            calendarStart.set(Calendar.MINUTE, 0);
            calendarStart.set(Calendar.SECOND, 0);
            if (v == binding.tvToday) {
                calendarStart.add(Calendar.DAY_OF_MONTH, 0);
                calendarEnd.add(Calendar.DAY_OF_MONTH, 0);
            } else if (v == binding.tvYesterday) {
                calendarStart.add(Calendar.DAY_OF_MONTH, -1);
                calendarEnd.add(Calendar.DAY_OF_MONTH, 0);
                // end of yesterday: today's midnight minus one second
                calendarEnd.set(Calendar.HOUR_OF_DAY, 0);
                calendarEnd.set(Calendar.MINUTE, 0);
                calendarEnd.set(Calendar.SECOND, 0);
                calendarEnd.add(Calendar.SECOND, -1);
            } else if (v == binding.tvSevenDays) {
                calendarStart.add(Calendar.DAY_OF_MONTH, -6);
                calendarEnd.add(Calendar.DAY_OF_MONTH, 0);
            } else if (v == binding.tvCurrentMonth) {
                // Start becomes the 1st of this month at 00:00, and end is now.
                calendarStart.set(Calendar.DAY_OF_MONTH, 1);
            } else if (v == binding.tvAll) {
                // Five years back matches the wheel's startYear of the current year minus 5.
                calendarStart.add(Calendar.YEAR, -5);
            } else if (v == binding.tvCurrentYear) {
                calendarStart.set(Calendar.MONTH, Calendar.JANUARY);
                calendarStart.set(Calendar.DAY_OF_MONTH, 1);
            }
            mCalendarStart.setTime(calendarStart.getTime());
            mCalendarEnd.setTime(calendarEnd.getTime());
            String dateStart = "开始日期\n" + TimeUtil.date2String(calendarStart.getTime(), DatePopupWheelDateConfig.DATE_FORMAT_STRING);
            String dateEnd = "结束日期\n" + TimeUtil.date2String(calendarEnd.getTime(), DatePopupWheelDateConfig.DATE_FORMAT_STRING);
            binding.tvDateStart.setText(dateStart);
            binding.tvDateEnd.setText(dateEnd);
            // Clearing the start/end selection means the next wheel change writes the start,
            // because the wheel callback falls back to the first field.
            for (MediumBoldTextView view : startEndDateViews) {
                view.setSelected(false);
                view.setMedium(false);
            }
        }
    };

    /**
     * Marks which bound, start or end, the next wheel change will write, and drops the preset
     * selection.
     */
    private final View.OnClickListener startEndDateListener = v -> {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
        for (MediumBoldTextView view : sixClickViews) {
            view.setSelected(false);
            view.setMedium(false);
        }
        for (MediumBoldTextView view : startEndDateViews) {
            view.setSelected(false);
            view.setMedium(false);
        }
        v.setSelected(true);
        if (v instanceof MediumBoldTextView) {
            ((MediumBoldTextView) v).setMedium(true);
        }
    };

    private void initWheelDateConfig() {
        // Gives both bounds a midnight time before any preset is clicked.
        clearHoursForCalendar(mCalendarStart);
        clearHoursForCalendar(mCalendarEnd);
        final Calendar calendar = Calendar.getInstance();
        // Wheels span from five years ago up to today and open on today. endMonth gets a 1-based
        // month (+1), while set gets Calendar's 0-based month unchanged.
        DatePopupWheelDateConfig.create(
                binding.wheelViewYear, binding.wheelViewMonth, binding.wheelViewDay)
                .startYear(calendar.get(Calendar.YEAR) - 5)
                .endYear(calendar.get(Calendar.YEAR))
                .endMonth(calendar.get(Calendar.MONTH) + 1)
                .endDay(calendar.get(Calendar.DAY_OF_MONTH))
                .setLabels("年", "月", "日")
                .setLineSpacingMultiplier(3f)
                .setItemsVisible(3)
                .set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                .callback(stringDate -> {
                    // Uses the start field if neither field is selected; otherwise the loop keeps
                    // the selected one.
                    MediumBoldTextView selectedView = startEndDateViews.get(0);
                    for (MediumBoldTextView view : startEndDateViews) {
                        if (view.isSelected()) {
                            selectedView = view;
                        }
                    }
                    selectedView.setSelected(true);
                    selectedView.setMedium(true);
                    for (MediumBoldTextView view : sixClickViews) {
                        view.setSelected(false);
                        view.setMedium(false);
                    }
                    // The date is parsed with the wheel's own format, so a picked start keeps the
                    // time that format yields.
                    Date date = TimeUtil.string2Date(stringDate, DatePopupWheelDateConfig.DATE_FORMAT_STRING);
                    String dateStart = "开始日期\n" + TimeUtil.date2String(date, DatePopupWheelDateConfig.DATE_FORMAT_STRING);
                    String dateEnd = "结束日期\n" + TimeUtil.date2String(date, DatePopupWheelDateConfig.DATE_FORMAT_STRING);
                    if (selectedView == binding.tvDateStart) {
                        selectedView.setText(dateStart);
                        mCalendarStart.setTime(date);
                    } else {
                        selectedView.setText(dateEnd);
                        mCalendarEnd.setTime(date);
                        // The end is pushed to 23:59:59 so the whole picked day is included.
                        mCalendarEnd.set(Calendar.HOUR_OF_DAY, 23);
                        mCalendarEnd.set(Calendar.MINUTE, 59);
                        mCalendarEnd.set(Calendar.SECOND, 59);
                    }
                    // an end date on the current day gets the current time of day
                    Calendar todayCalendar = Calendar.getInstance();
                    // Only the day of the month is compared with today's.
                    if (mCalendarEnd.get(Calendar.DAY_OF_MONTH) == todayCalendar.get(Calendar.DAY_OF_MONTH)) {
                        mCalendarEnd.set(Calendar.HOUR_OF_DAY, todayCalendar.get(Calendar.HOUR_OF_DAY));
                        mCalendarEnd.set(Calendar.MINUTE, todayCalendar.get(Calendar.MINUTE));
                        mCalendarEnd.set(Calendar.SECOND, todayCalendar.get(Calendar.SECOND));
                    }
                    // An empty label together with isDefaultDate false marks a custom range. This
                    // callback fires immediately and does not run the start ≤ end check done by
                    // confirm.
                    mReadableString = "";
                    isDefaultDate = false;
                    if (dateCallback != null) {
                        dateCallback.dateCallback(mCalendarStart.getTime(), mCalendarEnd.getTime(), mReadableString, isDefaultDate);
                    }
                });

    }

    /**
     * Receives the range bounds, the preset label ("" for wheel picks) and whether the default
     * preset was chosen.
     */
    public interface DateCallback {
        void dateCallback(Date dateStart, Date dateEnd, String dateDesc, boolean isDefaultDate);
    }
    //endregion
}
