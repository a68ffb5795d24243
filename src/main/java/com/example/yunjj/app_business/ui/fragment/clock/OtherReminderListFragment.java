/*
 * Shows the reminders of one group from the activity-scoped ClockPlanningViewModel as a vertical
 * list with one row per RemindInfo. onCreate prepares the adapter and the ViewModel. onCreateView
 * builds the RecyclerView and its empty view in code. onViewCreated observes selectedReminder,
 * takes the group whose type is 3 out of the pair's second element, and passes its items to the
 * nested adapter. Tapping a row opens ClockDetailActivity with that item's objectId. A row whose
 * reminder time has already passed is drawn in muted colours.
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
import com.example.yunjj.app_business.databinding.ItemOtherReminderBinding;
import com.example.yunjj.app_business.ui.activity.clock.ClockDetailActivity;
import com.example.yunjj.app_business.viewModel.clock.ClockPlanningViewModel;
import com.example.yunjj.business.base.BindingViewHolder;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.view.NoneDataView;
import com.solvitor.commonlib.base.BaseFragment;

import java.util.List;

public class OtherReminderListFragment extends BaseFragment {

	private NoneDataView noneDataView;

	private RecyclerView recyclerView;
	private ClockPlanningViewModel activityViewModel;
	private OtherReminderAdapter otherReminderAdapter;

	public static Fragment newInstance() {
		return new OtherReminderListFragment();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The adapter is built here, before onCreateView, because onCreateView attaches it to the
		// RecyclerView and sets its empty view. The adapter takes the fragment's LayoutInflater at
		// construction time.
		otherReminderAdapter = new OtherReminderAdapter(this);

		// The ViewModel is activity-scoped, so selectedReminder is the same instance the host
		// activity and any other fragment of that activity get from this lookup.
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
		recyclerView.setAdapter(otherReminderAdapter);
		// Each emission replaces the whole list through setList, so change animations are turned
		// off and rows redraw in place.
		recyclerView.setItemAnimator(null);

		noneDataView = new NoneDataView(baseActivity);
		noneDataView.setNoneText("暂无数据");
		noneDataView.setNoneImageResource(R.mipmap.img_empty_page_wordpad1);
		noneDataView.setSpaceTopMargin(50);
		// The adapter shows this view whenever its data is empty, which covers every branch of the
		// observer below that passes null or finds no matching group.
		otherReminderAdapter.setEmptyView(noneDataView);
		return recyclerView;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The observer is tied to the view lifecycle, so it is removed when the view is destroyed
		// and added again for a new view. LiveData then delivers the current value straight away.
		activityViewModel.selectedReminder.observe(getViewLifecycleOwner(), pair -> {
			// With no selection or no bean, the rows are cleared and the empty view appears.
			if (pair == null || pair.second == null) {
				otherReminderAdapter.setList(null);
			} else {
				ReminderListBean reminderListBean = pair.second;
				if (reminderListBean.remindTypeLists == null || reminderListBean.remindTypeLists.isEmpty()) {
					otherReminderAdapter.setList(null);
				} else {
					List<RemindInfo> remindInfoList = null;
					// Only the first group with type 3 is used. For groups of types [1, 3, 3], the
					// second group supplies the rows. If no group matches, remindInfoList stays
					// null and the list is cleared.
					for (ReminderListBean.RemindTypeLists typeLists : reminderListBean.remindTypeLists) {
						if (typeLists.type == 3) {
							remindInfoList = typeLists.remindInfoList;
							break;
						}
					}
					otherReminderAdapter.setList(remindInfoList);
				}
			}
		});

		otherReminderAdapter.setOnItemClickListener((adapter, view1, position) -> {
			final RemindInfo remindInfo = otherReminderAdapter.getItem(position);
			// The tapped row's objectId is the only data the detail screen receives.
			ClockDetailActivity.start(baseActivity, remindInfo.objectId);
		});
	}

	@Override
	public ViewBinding createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
		// This returns no binding because onCreateView builds the view by hand.
		return null;
	}

	/**
	 * Binds each RemindInfo to an ItemOtherReminderBinding row: dividers, a coloured circle, the
	 * title and the HH:mm time, each styled by whether the reminder time has passed.
	 */
	private static final class OtherReminderAdapter extends BaseQuickAdapter<RemindInfo, BindingViewHolder<ItemOtherReminderBinding>> {

		private LayoutInflater inflater;

		public OtherReminderAdapter(Fragment fragment) {
			// The layout id is 0 because onCreateDefViewHolder inflates the row through view
			// binding, so the id is never used to inflate.
			super(0);
			this.inflater = fragment.getLayoutInflater();
		}

		@Override
		protected BindingViewHolder<ItemOtherReminderBinding> onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
			return new BindingViewHolder<>(ItemOtherReminderBinding.inflate(inflater, parent, false));
		}

		@Override
		protected void convert(@NonNull BindingViewHolder<ItemOtherReminderBinding> holder, RemindInfo item) {
			// Lateness is checked against the clock only when a row is bound, so a row that turns
			// late while on screen keeps its old style until it is bound again.
			final boolean isLate = item.remindTs < TimeUtil.getNowMills();

			// 上分割线
			holder.binding.vTopLine.setVisibility(holder.getLayoutPosition() == getHeaderLayoutCount() ? View.GONE : View.VISIBLE);
			// The top divider is hidden on the first data row, which sits at the layout position
			// equal to the header count. Its colour follows isLate.
			holder.binding.vTopLine.setBackgroundColor(isLate ? 0xFFE1E3E6 : 0xFFC9DAF5);

			// 下分割线
			final boolean isBottom = holder.getLayoutPosition() == getData().size() - 1 + getHeaderLayoutCount();
			// With 1 header and 4 items, the last item is at layout position 4 = 4 - 1 + 1, so its
			// bottom divider is hidden.
			holder.binding.vBottomLine.setVisibility(isBottom ? View.GONE : View.VISIBLE);
			holder.binding.vBottomLine.setBackgroundColor(isLate ? 0xFFE1E3E6 : 0xFFC9DAF5);

			// 彩色小圈
			holder.binding.vHoloCircle.setColor(
					getContext().getColor(isLate ? R.color.e1e3e6 : R.color.theme_color),
					getContext().getColor(isLate ? R.color.color_f4f6f9 : R.color.theme_color_0f));

			// 标题
			holder.binding.tvTitle.setText(item.title);
			// Past reminders get the lighter title colour. Upcoming ones get the darker one.
			holder.binding.tvTitle.setTextColor(isLate ? 0xFF666666 : 0xFF333333);

			// 时间
			holder.binding.tvTime.setText(TimeUtil.millis2String(item.remindTs, "HH:mm"));
		}
	}
}
