/*
 * Lists one group of reminders from the activity-scoped ClockPlanningViewModel, where the group is
 * picked by a type passed in through the fragment arguments. The same type value selects which
 * group of selectedReminder fills the list, how lateness is judged and what each row shows, and
 * which screen a tap opens. The adapter receives the type once, in onCreate, and keeps it. The
 * view is built by hand, with an empty view shown when no group matches.
 */
package com.example.yunjj.app_business.ui.fragment.clock;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.RemindInfo;
import cn.calmeto.http.model.ReminderListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItemReportReminderBinding;
import com.example.yunjj.app_business.ui.activity.second_hand.ShCollateListActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.follow.ShFollowDetailsActivity;
import com.example.yunjj.app_business.viewModel.clock.ClockPlanningViewModel;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.view.NoneDataView;
import com.solvitor.commonlib.base.BaseFragment;

import java.util.Calendar;
import java.util.List;

public class SHReminderListFragment extends BaseFragment {

	/**
	 * These values are compared directly with RemindTypeLists.type in the observer, so each
	 * constant must equal the type number of the group it shows.
	 */
	public static final int TYPE_YUEKAN = 2;
	public static final int TYPE_COLLATE = 4;

	/**
	 * This is the argument key under which newInstance stores the type that onCreate reads back.
	 */
	private static final String KEY_TYPE = "key_type";

	private NoneDataView noneDataView;

	private RecyclerView recyclerView;
	private ClockPlanningViewModel activityViewModel;
	private SHReminderAdapter shReminderAdapter;

	/**
	 * Without arguments, the fragment keeps this default and shows the group of type 2.
	 */
	private int type = TYPE_YUEKAN;

	/**
	 * The type is stored in the arguments Bundle, which the framework keeps across fragment
	 * re-creation. A fragment created with the no-argument constructor falls back to the default
	 * type.
	 */
	public static Fragment newInstance(final int type) {
		SHReminderListFragment fragment = new SHReminderListFragment();
		Bundle bundle = new Bundle();
		bundle.putInt(KEY_TYPE, type);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			// Bundle.getInt returns 0 when the key is absent, so arguments without KEY_TYPE select
			// a type that matches neither constant.
			type = getArguments().getInt(KEY_TYPE);
		}
		// The adapter gets the type once and stores it as final, so the row style always matches
		// the group chosen in this fragment.
		shReminderAdapter = new SHReminderAdapter(this, type);

		// Activity scope means selectedReminder is shared with the host activity that sets it.
		activityViewModel = getActivityScopeViewModel(ClockPlanningViewModel.class);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
	                         @Nullable ViewGroup container,
	                         @Nullable Bundle savedInstanceState) {
		recyclerView = new RecyclerView(baseActivity);
		recyclerView.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT
		));
		recyclerView.setLayoutManager(new LinearLayoutManager(baseActivity));
		recyclerView.setAdapter(shReminderAdapter);
		// The whole list is replaced on each emission, so item animations are turned off.
		recyclerView.setItemAnimator(null);

		noneDataView = new NoneDataView(baseActivity);
		noneDataView.setNoneText("暂无数据");
		noneDataView.setNoneImageResource(R.mipmap.img_empty_page_wordpad1);
		noneDataView.setSpaceTopMargin(50);
		// The empty view appears whenever setList receives null or an empty list.
		shReminderAdapter.setEmptyView(noneDataView);
		return recyclerView;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The observer follows the view lifecycle and gets the current selection again each time a
		// new view is created.
		activityViewModel.selectedReminder.observe(getViewLifecycleOwner(), pair -> {
			// With no selection, or a null bean, the list is cleared.
			if (pair == null || pair.second == null) {
				shReminderAdapter.setList(null);
			} else {
				ReminderListBean reminderListBean = pair.second;
				if (reminderListBean.remindTypeLists == null || reminderListBean.remindTypeLists.isEmpty()) {
					shReminderAdapter.setList(null);
				} else {
					List<RemindInfo> remindInfoList = null;
					for (ReminderListBean.RemindTypeLists typeLists : reminderListBean.remindTypeLists) {
						// The first group whose type equals this fragment's type supplies the
						// rows. If none matches, null clears the list.
						if (typeLists.type == type) {
							remindInfoList = typeLists.remindInfoList;
							break;
						}
					}
					shReminderAdapter.setList(remindInfoList);
				}
			}
		});

		shReminderAdapter.setOnItemClickListener((adapter, view1, position) -> {
			final RemindInfo remindInfo = shReminderAdapter.getItem(position);
			// A collate row opens a list keyed by objectId and titled with the item title. Every
			// other type opens the follow detail screen for a result.
			if (type == TYPE_COLLATE) {
				ShCollateListActivity.start(baseActivity, remindInfo.objectId, remindInfo.title);
			} else {
				ShFollowDetailsActivity.startForResult(baseActivity, remindInfo.objectId);
			}
		});
	}

	@Override
	public ViewBinding createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
		// This returns null because onCreateView creates the views directly.
		return null;
	}

	private static final class SHReminderAdapter extends BaseQuickAdapter<RemindInfo, BindingViewHolder<ItemReportReminderBinding>> {

		private LayoutInflater inflater;
		/**
		 * The type decides both the lateness rule and the time and content text in convert.
		 */
		private final int type;

		public SHReminderAdapter(Fragment fragment, int type) {
			super(0);
			this.inflater = fragment.getLayoutInflater();
			this.type = type;
		}

		@Override
		protected BindingViewHolder<ItemReportReminderBinding> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
			return new BindingViewHolder<>(ItemReportReminderBinding.inflate(inflater, parent, false));
		}

		@Override
		protected void convert(@NonNull BindingViewHolder<ItemReportReminderBinding> holder, RemindInfo item) {
			// Both branches below assign isLate before the shared styling reads it.
			boolean isLate;

			if (type == TYPE_COLLATE) {
				// 以提醒当天 23:59:59 为截止时间。
				final Calendar calendar = Calendar.getInstance();
				// The calendar starts at the reminder instant in the default time zone and is
				// moved to the last second of that day.
				calendar.setTimeInMillis(item.remindTs);
				calendar.set(Calendar.HOUR_OF_DAY, 23);
				calendar.set(Calendar.MINUTE, 59);
				calendar.set(Calendar.SECOND, 59);
				// Clearing milliseconds makes the deadline exactly 23:59:59.000. A 10:00 reminder
				// is therefore not late at 15:00 the same day, but is late from 00:00:00 the next
				// day.
				calendar.clear(Calendar.MILLISECOND);
				// Collate rows compare that end-of-day deadline with the current time instead of
				// the reminder time itself.
				isLate = calendar.getTimeInMillis() < TimeUtil.getNowMills();

				// Collate rows show a fixed label instead of a clock time, and the content line is
				// emptied.
				holder.binding.tvTime.setText("实勘预约");
				holder.binding.tvContent.setText("");
			} else {
				// 时间到达。
				isLate = item.remindTs < TimeUtil.getNowMills();

				// Other rows become late as soon as remindTs passes, and they show its HH:mm time.
				holder.binding.tvTime.setText(TimeUtil.millis2String(item.remindTs, "HH:mm"));
				// A null or empty customer shows "---". Otherwise the customer text is shown
				// trimmed.
				if (TextUtils.isEmpty(item.reportCustomer)) {
					holder.binding.tvContent.setText("---");
				} else {
					holder.binding.tvContent.setText(item.reportCustomer.trim());
				}
			}

			// 上分割线
			holder.binding.vTopLine.setVisibility(holder.getLayoutPosition() == getHeaderLayoutCount() ? View.GONE : View.VISIBLE);
			// The top divider is hidden on the first data row, whose layout position equals the
			// header count, and is coloured by isLate.
			holder.binding.vTopLine.setBackgroundColor(isLate ? 0xFFE1E3E6 : 0xFFC9DAF5);

			// 下分割线
			final boolean isBottom = holder.getLayoutPosition() == getData().size() - 1 + getHeaderLayoutCount();
			// The last data row is at layout position size - 1 + headers. With 1 header and 2
			// items, position 2 hides its bottom divider.
			holder.binding.vBottomLine.setVisibility(isBottom ? View.GONE : View.VISIBLE);
			holder.binding.vBottomLine.setBackgroundColor(isLate ? 0xFFE1E3E6 : 0xFFC9DAF5);

			// 彩色小圈
			holder.binding.vHoloCircle.setColor(
					getContext().getColor(isLate ? R.color.e1e3e6 : R.color.theme_color),
					getContext().getColor(isLate ? R.color.color_f4f6f9 : R.color.theme_color_0f));

			// 标题
			holder.binding.tvTitle.setText(item.title);
			// Late rows use the lighter title colour.
			holder.binding.tvTitle.setTextColor(isLate ? 0xFF666666 : 0xFF333333);

			// 状态文字
			holder.binding.tvStatusStr.setText(item.statusDesc);
			// The status text turns grey once the row counts as late under this fragment's
			// lateness rule.
			holder.binding.tvStatusStr.setTextColor(
					getContext().getColor(isLate ? R.color.color_999999 : R.color.theme_color));

			// 小箭头
			holder.binding.ivArrow.setImageResource(isLate ? R.mipmap.ic_home_reminder_arrow_gray : R.drawable.ic_home_reminder_arrow);

			// 客户最多显示6个汉字
			holder.binding.tvContent.setMaxEms(6);
		}
	}
}
