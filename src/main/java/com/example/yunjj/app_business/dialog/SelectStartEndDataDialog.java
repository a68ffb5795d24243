/*
 * Bottom sheet for choosing a start day and an end day on a calendar view limited to a given
 * range. setCalendarRange must be called before the view is bound; setTitle and the three
 * callbacks are optional. Whenever the calendar view reports a change, both date labels are
 * refreshed, confirm is enabled only when both ends exist, and DateUpdate is notified. Confirm
 * reads the current ends, hands them to DateConfirmedCallback and dismisses. Clear notifies
 * DateClearCallback, then resets the calendar and labels while the dialog stays open.
 */
package com.example.yunjj.app_business.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.databinding.DialogStartEndDateBinding;
import com.example.yunjj.business.util.TimeUtil;
import com.rich.library.DayTimeEntity;
import com.solvitor.commonlib.widget.dialog.BaseBottomDialog;
import com.calmeto.debounce.DebouncedHelper;

import java.util.Calendar;
import java.util.Date;

public class SelectStartEndDataDialog extends BaseBottomDialog {
    private DialogStartEndDateBinding binding;
    private DateConfirmedCallback dateConfirmedCallback;
    private DateClearCallback dateClearCallback;
    private DateUpdate dateUpdate;
    private String title;
    /**
     * This stays null until setCalendarRange is called, and bindView dereferences it without a
     * check.
     */
    private CalendarRange calendarRange;

    @Override
    public ViewBinding createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return binding = DialogStartEndDateBinding.inflate(inflater, container, false);
    }

    @Override
    public void bindView(@NonNull View v) {
        binding.tvTitle.setText(title);

        // The range is applied before the listener is installed and the selection is cleared, so
        // the view starts empty within the caller's bounds.
        binding.calendarSelectView.setCalendarRange(calendarRange.startCalendar, calendarRange.endCalendar);
        binding.calendarSelectView.setUpdateMultView((startDate, endDate) -> {
            Date startDate1 = getDate(startDate);
            Date endDate1 = getDate(endDate);
            if (startDate1 != null) {
                binding.tvDateStart.setText(TimeUtil.date2String(startDate1, TimeUtil.getFormatOfTimeDay()));
            } else {
                binding.tvDateStart.setText("");
            }

            if (endDate1 != null) {
                binding.tvDateEnd.setText(TimeUtil.date2String(endDate1, TimeUtil.getFormatOfTimeDay()));
            } else {
                binding.tvDateEnd.setText("");
            }

            // A half-chosen range keeps confirm disabled; both ends must convert to non-null
            // dates.
            binding.tvConfirm.setEnabled(startDate1 != null && endDate1 != null);

            if (dateUpdate != null) {
                dateUpdate.dateUpdate(SelectStartEndDataDialog.this, startDate1, endDate1);
            }
        });
        binding.calendarSelectView.clear();
        binding.tvConfirm.setOnClickListener(v1 -> {
            if (!DebouncedHelper.isDeBounceTrack(v1)) {
                return;
            }
            if (dateConfirmedCallback != null) {
                DayTimeEntity dayTimeEntity = binding.calendarSelectView.getStartDayTime();
                DayTimeEntity endDayTime = binding.calendarSelectView.getEndDayTime();

                // getDate returns null for an end with no day chosen, which is why the callback
                // parameters are @Nullable.
                Date startDate = getDate(dayTimeEntity);
                Date endDate = getDate(endDayTime);
                dateConfirmedCallback.dateConfirmedCallback(startDate, endDate);
            }
            dismiss();
        });
        binding.tvClear.setOnClickListener(v1 -> {
            if (!DebouncedHelper.isDeBounceTrack(v1)) {
                return;
            }
            if (dateClearCallback != null) {
                dateClearCallback.onClearCallback(SelectStartEndDataDialog.this);
            }
            // The clear callback runs before the reset, so it still sees the dialog in its old
            // state.
            clearCalendarSelectView();
        });
    }

    public SelectStartEndDataDialog dateConfirmedCallback(@Nullable DateConfirmedCallback dateConfirmedCallback) {
        this.dateConfirmedCallback = dateConfirmedCallback;
        return this;
    }

    public SelectStartEndDataDialog dateClearCallback(@Nullable DateClearCallback dateClearCallback) {
        this.dateClearCallback = dateClearCallback;
        return this;
    }

    public SelectStartEndDataDialog dateUpdate(@Nullable DateUpdate dateUpdate) {
        this.dateUpdate = dateUpdate;
        return this;
    }

    public SelectStartEndDataDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * Before the view exists, this only stores the range for bindView. Afterwards, it also
     * reapplies the range to the live calendar and passes along the current start and end so the
     * existing selection is handed back to the view.
     */
    public SelectStartEndDataDialog setCalendarRange(Calendar startCalendar, Calendar endCalendar) {
        calendarRange = new CalendarRange(startCalendar, endCalendar);
        if (binding != null) {
            binding.calendarSelectView.setCalendarRange(calendarRange.startCalendar, calendarRange.endCalendar,
                    binding.calendarSelectView.getStartDayTime(), binding.calendarSelectView.getEndDayTime());
        }
        return this;
    }

    public void clearCalendarSelectView() {
        // This does nothing before the view has been created.
        if (binding == null) {
            return;
        }
        binding.calendarSelectView.clear();

        binding.tvDateStart.setText("");
        binding.tvDateEnd.setText("");
    }

    // 获取时间
    private Date getDate(DayTimeEntity dayTimeEntity) {
        Date startDate = null;
        // A day of 0 is treated as "no day chosen" and yields null.
        if (dayTimeEntity.day != 0) {
            Calendar calendar = Calendar.getInstance();
            {
                // 清除时分秒
                clearHoursForCalendar(calendar);
            }

            calendar.set(Calendar.YEAR, dayTimeEntity.year);
            // The entity's month is used directly as Calendar.MONTH, which is zero-based, so the
            // value must follow that convention (January is 0).
            calendar.set(Calendar.MONTH, dayTimeEntity.month);
            calendar.set(Calendar.DAY_OF_MONTH, dayTimeEntity.day);
            startDate = calendar.getTime();
        }
        return startDate;
    }

    private void clearHoursForCalendar(Calendar calendar) {
        if (calendar == null) {
            return;
        }
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    // 时间选择回调
    @FunctionalInterface
    public interface DateConfirmedCallback {
        void dateConfirmedCallback(@Nullable Date startDate, @Nullable Date endDate);
    }

    // 清空按钮
    @FunctionalInterface
    public interface DateClearCallback {
        void onClearCallback(@NonNull SelectStartEndDataDialog dialog);
    }

    // 时间更新回调
    @FunctionalInterface
    public interface DateUpdate {
        void dateUpdate(@NonNull SelectStartEndDataDialog dialog, @Nullable Date startDate, @Nullable Date endDate);
    }

    private static final class CalendarRange {
        public final Calendar startCalendar;
        public final Calendar endCalendar;

        CalendarRange(Calendar startCalendar, Calendar endCalendar) {
            this.startCalendar = startCalendar;
            this.endCalendar = endCalendar;
        }
    }
}
