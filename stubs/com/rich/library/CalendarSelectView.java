// Stand-in for the range calendar CalendarSelectView (com.rich.library, not served), written from the
// project's calls and the library's view bindings in the tree: the months of a range one under the other,
// a tap picks the start day, the next tap the end day.
package com.rich.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rich.library.databinding.GlobalRecyclerItemInnerBinding;
import com.rich.library.databinding.GlobalRecyclerItemOuterBinding;
import com.rich.library.databinding.GlobalViewCalendarSelectBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CalendarSelectView extends FrameLayout {
    private static final int TYPE_MONTH = 0;
    private static final int TYPE_DAY = 1;

    private final GlobalViewCalendarSelectBinding binding;
    /** Month headers (day 0) and days; a day of -1 is a blank cell before the 1st. */
    private final List<DayTimeEntity> cells = new ArrayList<>();
    private final int themeColor;
    private int firstKey;
    private int lastKey;
    private DayTimeEntity startDay = new DayTimeEntity();
    private DayTimeEntity endDay = new DayTimeEntity();
    private UpdateMultView updateMultView;

    public interface UpdateMultView {
        void update(DayTimeEntity startDay, DayTimeEntity endDay);
    }

    public CalendarSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        themeColor = ContextCompat.getColor(context, R.color.theme_color);
        binding = GlobalViewCalendarSelectBinding.inflate(LayoutInflater.from(context), this);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 7);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return cells.get(position).day == 0 ? 7 : 1;
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(new CellAdapter());
    }

    public void setCalendarRange(Calendar start, Calendar end) {
        cells.clear();
        firstKey = keyOf(start);
        lastKey = keyOf(end);
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(start.get(Calendar.YEAR), start.get(Calendar.MONTH), 1);
        while (keyOf(month) <= lastKey) {
            int year = month.get(Calendar.YEAR);
            int monthIndex = month.get(Calendar.MONTH);
            cells.add(new DayTimeEntity(year, monthIndex, 0));
            for (int i = Calendar.SUNDAY; i < month.get(Calendar.DAY_OF_WEEK); i++) {
                cells.add(new DayTimeEntity(year, monthIndex, -1));
            }
            for (int day = 1, count = month.getActualMaximum(Calendar.DAY_OF_MONTH); day <= count; day++) {
                cells.add(new DayTimeEntity(year, monthIndex, day));
            }
            month.add(Calendar.MONTH, 1);
        }
        binding.recyclerView.getAdapter().notifyDataSetChanged();
    }

    /** As above, keeping the given picks. */
    public void setCalendarRange(Calendar start, Calendar end, DayTimeEntity startDay, DayTimeEntity endDay) {
        setCalendarRange(start, end);
        this.startDay = startDay != null ? startDay : new DayTimeEntity();
        this.endDay = endDay != null ? endDay : new DayTimeEntity();
        changed();
    }

    public void setUpdateMultView(UpdateMultView updateMultView) {
        this.updateMultView = updateMultView;
    }

    public DayTimeEntity getStartDayTime() {
        return startDay;
    }

    public DayTimeEntity getEndDayTime() {
        return endDay;
    }

    public void clear() {
        startDay = new DayTimeEntity();
        endDay = new DayTimeEntity();
        changed();
    }

    private void pick(DayTimeEntity day) {
        if (!startDay.isSet() || endDay.isSet() || day.key() < startDay.key()) {
            startDay = new DayTimeEntity(day.year, day.month, day.day);
            endDay = new DayTimeEntity();
        } else {
            endDay = new DayTimeEntity(day.year, day.month, day.day);
        }
        changed();
    }

    private void changed() {
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        if (updateMultView != null) {
            updateMultView.update(startDay, endDay);
        }
    }

    private static int keyOf(Calendar calendar) {
        return (calendar.get(Calendar.YEAR) * 100 + calendar.get(Calendar.MONTH)) * 100 + calendar.get(Calendar.DAY_OF_MONTH);
    }

    private class CellAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            return cells.get(position).day == 0 ? TYPE_MONTH : TYPE_DAY;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = viewType == TYPE_MONTH
                    ? GlobalRecyclerItemOuterBinding.inflate(inflater, parent, false).getRoot()
                    : GlobalRecyclerItemInnerBinding.inflate(inflater, parent, false).getRoot();
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            DayTimeEntity cell = cells.get(position);
            if (cell.day == 0) {
                GlobalRecyclerItemOuterBinding.bind(holder.itemView).planTimeTxtMonth
                        .setText(cell.year + "年" + (cell.month + 1) + "月");
                return;
            }
            GlobalRecyclerItemInnerBinding day = GlobalRecyclerItemInnerBinding.bind(holder.itemView);
            boolean blank = cell.day < 0;
            boolean enabled = !blank && cell.key() >= firstKey && cell.key() <= lastKey;
            boolean isStart = startDay.isSet() && cell.key() == startDay.key();
            boolean isEnd = endDay.isSet() && cell.key() == endDay.key();
            boolean inRange = startDay.isSet() && endDay.isSet() && cell.key() > startDay.key() && cell.key() < endDay.key();
            Calendar today = Calendar.getInstance();
            day.date.setText(blank ? "" : String.valueOf(cell.day));
            day.date.setTextColor(isStart || isEnd ? Color.WHITE : enabled ? 0xFF333333 : 0xFFCCCCCC);
            day.date.setBackgroundColor(isStart || isEnd ? themeColor : Color.TRANSPARENT);
            day.dot.setVisibility(!blank && cell.key() == keyOf(today) ? View.VISIBLE : View.INVISIBLE);
            int band = themeColor & 0x00FFFFFF | 0x22000000;
            day.leftView.setBackgroundColor(band);
            day.rightView.setBackgroundColor(band);
            day.leftView.setVisibility(inRange || (isEnd && startDay.isSet()) ? View.VISIBLE : View.INVISIBLE);
            day.rightView.setVisibility(inRange || (isStart && endDay.isSet()) ? View.VISIBLE : View.INVISIBLE);
            holder.itemView.setOnClickListener(enabled ? v -> pick(cell) : null);
        }

        @Override
        public int getItemCount() {
            return cells.size();
        }
    }
}
