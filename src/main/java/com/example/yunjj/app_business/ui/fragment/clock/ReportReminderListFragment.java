/*
 * Lists the reminders from the group of type 1 in the activity-scoped ClockPlanningViewModel's
 * selectedReminder. It uses the same flow as the other reminder lists: the adapter and ViewModel
 * are set up in onCreate, the RecyclerView and empty view are built in onCreateView, and
 * onViewCreated observes the selection and fills the adapter. Each row shows a title, a status
 * text, a time and a customer summary. The summary adds the person count when more than one person
 * is involved. Tapping a row opens ReportAndVisitDetailActivity with the item's objectId.
 */
package com.example.yunjj.app_business.ui.fragment.clock;

import android.os.Bundle;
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
import com.example.yunjj.app_business.ui.activity.deal.ReportAndVisitDetailActivity;
import com.example.yunjj.app_business.viewModel.clock.ClockPlanningViewModel;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.view.NoneDataView;
import com.solvitor.commonlib.base.BaseFragment;

import java.util.List;
import java.util.Locale;

public class ReportReminderListFragment extends BaseFragment {

	private NoneDataView noneDataView;

	private RecyclerView recyclerView;
	private ClockPlanningViewModel activityViewModel;
	private ReportReminderAdapter reportReminderAdapter;


	public static Fragment newInstance() {
		return new ReportReminderListFragment();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The adapter must exist before onCreateView attaches it and sets its empty view. It keeps
		// the fragment's LayoutInflater for inflating rows.
		reportReminderAdapter = new ReportReminderAdapter(this);

		// The ViewModel is shared at activity scope, so this fragment reads the same
		// selectedReminder that the host activity updates.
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
		recyclerView.setAdapter(reportReminderAdapter);
		// No item animator is used because every emission swaps the whole list.
		recyclerView.setItemAnimator(null);

		noneDataView = new NoneDataView(baseActivity);
		noneDataView.setNoneText("暂无数据");
		noneDataView.setNoneImageResource(R.mipmap.img_empty_page_wordpad1);
		noneDataView.setSpaceTopMargin(50);
		// The empty view shows whenever the adapter holds no items, including after setList(null).
		reportReminderAdapter.setEmptyView(noneDataView);
		return recyclerView;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The observer is bound to the view lifecycle, so it detaches with the view and receives
		// the current value again when a new view is created.
		activityViewModel.selectedReminder.observe(getViewLifecycleOwner(), pair -> {
			// A missing pair or a null bean clears the rows.
			if (pair == null || pair.second == null) {
				reportReminderAdapter.setList(null);
			} else {
				ReminderListBean reminderListBean = pair.second;
				if (reminderListBean.remindTypeLists == null || reminderListBean.remindTypeLists.isEmpty()) {
					reportReminderAdapter.setList(null);
				} else {
					List<RemindInfo> remindInfoList = null;
					// The first group whose type is 1 supplies the rows, and later groups of the
					// same type are ignored. If there is no such group, null is passed and the
					// list empties.
					for (ReminderListBean.RemindTypeLists typeLists : reminderListBean.remindTypeLists) {
						if (typeLists.type == 1) {
							remindInfoList = typeLists.remindInfoList;
							break;
						}
					}
					reportReminderAdapter.setList(remindInfoList);
				}
			}
		});

		reportReminderAdapter.setOnItemClickListener((adapter, view1, position) -> {
			final RemindInfo remindInfo = reportReminderAdapter.getItem(position);
			// Only the objectId of the tapped item is forwarded to the detail screen.
			ReportAndVisitDetailActivity.start(baseActivity, remindInfo.objectId);
		});
	}

	@Override
	public ViewBinding createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
		// This returns null because the view hierarchy is created manually in onCreateView rather
		// than through a binding.
		return null;
	}

	/**
	 * Binds each RemindInfo to an ItemReportReminderBinding row. Every coloured element switches
	 * between two styles depending on whether remindTs is already in the past.
	 */
	private static final class ReportReminderAdapter extends BaseQuickAdapter<RemindInfo, BindingViewHolder<ItemReportReminderBinding>> {

		private LayoutInflater inflater;

		public ReportReminderAdapter(Fragment fragment) {
			// The layout id 0 is unused because rows are inflated through
			// ItemReportReminderBinding in onCreateDefViewHolder.
			super(0);
			this.inflater = fragment.getLayoutInflater();
		}

		@Override
		protected BindingViewHolder<ItemReportReminderBinding> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
			return new BindingViewHolder<>(ItemReportReminderBinding.inflate(inflater, parent, false));
		}

		@Override
		protected void convert(@NonNull BindingViewHolder<ItemReportReminderBinding> holder, RemindInfo item) {
			// Lateness is evaluated at bind time against the current clock, so it updates only
			// when the row is rebound.
			final boolean isLate = item.remindTs < TimeUtil.getNowMills();

			// 上分割线
			holder.binding.vTopLine.setVisibility(holder.getLayoutPosition() == getHeaderLayoutCount() ? View.GONE : View.VISIBLE);
			// The top divider is hidden on the first data row, whose layout position equals the
			// header count, and is coloured by isLate.
			holder.binding.vTopLine.setBackgroundColor(isLate ? 0xFFE1E3E6 : 0xFFC9DAF5);

			// 下分割线
			final boolean isBottom = holder.getLayoutPosition() == getData().size() - 1 + getHeaderLayoutCount();
			// The last data row sits at layout position size - 1 + headers. With 0 headers and 3
			// items, position 2 hides its bottom divider.
			holder.binding.vBottomLine.setVisibility(isBottom ? View.GONE : View.VISIBLE);
			holder.binding.vBottomLine.setBackgroundColor(isLate ? 0xFFE1E3E6 : 0xFFC9DAF5);

			// 彩色小圈
			holder.binding.vHoloCircle.setColor(
					getContext().getColor(isLate ? R.color.e1e3e6 : R.color.theme_color),
					getContext().getColor(isLate ? R.color.color_f4f6f9 : R.color.theme_color_0f));

			// 标题
			holder.binding.tvTitle.setText(item.title);
			// Past reminders use the lighter title colour.
			holder.binding.tvTitle.setTextColor(isLate ? 0xFF666666 : 0xFF333333);

			// 状态文字
			holder.binding.tvStatusStr.setText(item.statusDesc);
			// The status text turns grey once the reminder time has passed and uses the theme
			// colour before then.
			holder.binding.tvStatusStr.setTextColor(
					getContext().getColor(isLate ? R.color.color_999999 : R.color.theme_color));

			// 小箭头
			holder.binding.ivArrow.setImageResource(isLate ? R.mipmap.ic_home_reminder_arrow_gray : R.drawable.ic_home_reminder_arrow);

			// 时间
			holder.binding.tvTime.setText(TimeUtil.millis2String(item.remindTs, "HH:mm"));

			// 内容
			if (item.peopleNum < 2) {
				// With a peopleNum of 0 or 1, reportCustomer is shown exactly as received,
				// including null or surrounding spaces.
				holder.binding.tvContent.setText(item.reportCustomer);
			} else {
				// For two or more people, the trimmed customer text gets a count suffix. For
				// example, "X " with a peopleNum of 3 becomes "X 共3人", and a null customer becomes
				// " 共3人". Locale.CHINA fixes how the number is formatted.
				holder.binding.tvContent.setText(String.format(Locale.CHINA, "%s 共%d人", item.reportCustomer == null ? "" : item.reportCustomer.trim(), item.peopleNum));
			}
		}
	}
}
