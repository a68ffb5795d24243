/*
 * Bottom popup wrapping a calendar range view with start and end labels, a confirm button and a
 * clear button. setCalendarRange stores the range. init() passes that range to the calendar view,
 * registers the selection listener that updates the labels, the confirm button and DateUpdate,
 * clears any selection and wires both buttons. The callbacks are read when an event fires, so they
 * can be set before or after init(). getDate turns a DayTimeEntity with day 0 into null, which
 * stands for an end not yet chosen.
 */
package com.example.yunjj.app_business.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.yunjj.app_business.databinding.DialogStartEndDateBinding;
import com.example.yunjj.business.util.TimeUtil;
import com.rich.library.DayTimeEntity;
import com.calmeto.debounce.DebouncedHelper;

import java.util.Calendar;
import java.util.Date;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom popup for choosing a start date and an end date within a given calendar range. The
 * setters chain; init() binds the calendar once they are set.
 */
public class SelectStartEndDatePopup extends BasePopupWindow {
    private final DialogStartEndDateBinding binding;
    private DateConfirmedCallback dateConfirmedCallback;
    private DateClearCallback dateClearCallback;
    private DateUpdate dateUpdate;
    private Calendar startCalendar;
    private Calendar endCalendar;
    /**
     * Decides whether setCalendarRange only stores the range or also applies it to the view.
     */
    private boolean inited;

    public SelectStartEndDatePopup(Context context) {
        super(context);
        binding = DialogStartEndDateBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setPopupGravity(Gravity.BOTTOM);
    }

    public SelectStartEndDatePopup init() {
        inited = true;
        // Passes whatever range is stored at this point, so setCalendarRange should come before
        // init().
        binding.calendarSelectView.setCalendarRange(startCalendar, endCalendar);
        binding.calendarSelectView.setUpdateMultView((startDay, endDay) -> {
            Date startDate = getDate(startDay);
            Date endDate = getDate(endDay);
            binding.tvDateStart.setText(startDate == null ? "" : TimeUtil.date2String(startDate, TimeUtil.getFormatOfTimeDay()));
            binding.tvDateEnd.setText(endDate == null ? "" : TimeUtil.date2String(endDate, TimeUtil.getFormatOfTimeDay()));
            // Confirm is enabled only once both ends of the range are chosen.
            binding.tvConfirm.setEnabled(startDate != null && endDate != null);
            if (dateUpdate != null) {
                dateUpdate.dateUpdate(this, startDate, endDate);
            }
        });
        // The popup starts with no selection.
        binding.calendarSelectView.clear();
        binding.tvConfirm.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // The dates are read from the view at the moment of the tap, not from the last
            // listener call.
            if (dateConfirmedCallback != null) {
                dateConfirmedCallback.dateConfirmedCallback(getDate(binding.calendarSelectView.getStartDayTime()),
                        getDate(binding.calendarSelectView.getEndDayTime()));
            }
            // Dismisses even when no confirm callback is set.
            dismiss();
        });
        binding.tvClear.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // The clear callback runs before the selection and date labels are reset.
            if (dateClearCallback != null) {
                // The callback gets the popup, so it can act on it before the selection is wiped.
                dateClearCallback.onClearCallback(this);
            }
            clearCalendarSelectView();
        });
        return this;
    }

    public SelectStartEndDatePopup setTitle(String title) {
        binding.tvTitle.setText(title);
        return this;
    }

    public SelectStartEndDatePopup dateConfirmedCallback(@Nullable DateConfirmedCallback dateConfirmedCallback) {
        this.dateConfirmedCallback = dateConfirmedCallback;
        return this;
    }

    public SelectStartEndDatePopup dateClearCallback(@Nullable DateClearCallback dateClearCallback) {
        this.dateClearCallback = dateClearCallback;
        return this;
    }

    public SelectStartEndDatePopup dateUpdate(@Nullable DateUpdate dateUpdate) {
        this.dateUpdate = dateUpdate;
        return this;
    }

    /**
     * Before init() the range is kept for it; after, it is applied at once and the current picks
     * are kept.
     */
    public SelectStartEndDatePopup setCalendarRange(Calendar startCalendar, Calendar endCalendar) {
        this.startCalendar = startCalendar;
        this.endCalendar = endCalendar;
        if (inited) {
            // The four-argument form passes the current start and end picks along with the new
            // range.
            binding.calendarSelectView.setCalendarRange(startCalendar, endCalendar,
                    binding.calendarSelectView.getStartDayTime(), binding.calendarSelectView.getEndDayTime());
        }
        return this;
    }

    /**
     * Resets both the calendar selection and the two date labels, which the view's clear() alone
     * does not touch.
     */
    public void clearCalendarSelectView() {
        binding.calendarSelectView.clear();
        binding.tvDateStart.setText("");
        binding.tvDateEnd.setText("");
    }

    /**
     * Day 0 means no date is chosen, so the result is null. The time of day is zeroed.
     */
    private Date getDate(DayTimeEntity dayTimeEntity) {
        if (dayTimeEntity.day == 0) {
            return null;
        }
        // Starts from now in the default time zone. Because the entity's month goes straight into
        // Calendar.MONTH, it is taken as 0-based: year 2024, month 4, day 9 gives 9 May 2024 at
        // 00:00.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.YEAR, dayTimeEntity.year);
        calendar.set(Calendar.MONTH, dayTimeEntity.month);
        calendar.set(Calendar.DAY_OF_MONTH, dayTimeEntity.day);
        return calendar.getTime();
    }

    @FunctionalInterface
    public interface DateConfirmedCallback {
        /**
         * Either date is null when its end of the range was not chosen.
         */
        void dateConfirmedCallback(@Nullable Date startDate, @Nullable Date endDate);
    }

    @FunctionalInterface
    public interface DateClearCallback {
        void onClearCallback(@NonNull SelectStartEndDatePopup popup);
    }

    @FunctionalInterface
    public interface DateUpdate {
        /**
         * Called on every selection change reported by the calendar view, after the labels and the
         * confirm button are updated.
         */
        void dateUpdate(@NonNull SelectStartEndDatePopup popup, @Nullable Date startDate, @Nullable Date endDate);
    }
}
