/*
 * Keeps a sectioned RecyclerView gallery and a ScrollTabIndicator in step. Tab indexes are mapped
 * to the adapter positions of section headers. A tab click smooth-scrolls the list so that header
 * reaches the top, and list scrolling selects the tab whose header range holds the first visible
 * item. A flag set on a tab-driven scroll mutes scroll-driven tab updates until the user next
 * touches the list. An empty footer added at construction is resized after layout and after each
 * data change, so the last section can still scroll its header to the top.
 */
package com.example.yunjj.app_business.tabimage.gallery;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * 图片和分类之间联动滚动的逻辑处理
 */
public class ScrollTabToGalleryController {

	private final RecyclerView recyclerView;
	private final ScrollTabIndicator scrollTabIndicator;
	private final BaseQuickAdapter<? extends MultiItemEntity, ?> adapter;

	private final int headerItemType;
	private final int dataItemType;
	private final int headerViewResId;

	private int headerViewHeight = 0;
	private int itemViewHeight = 0;

	/**
	 * True while a tab-started smooth scroll runs; onScrolled ignores scroll events then, so the
	 * positions it passes through do not move the tab selection.
	 */
	private boolean tabClickToScroll = false;

	private OnItemClickListener onItemClickListenerExcludeHeader;

	/**
	 * Maps a tab index to the adapter position of that tab's header; processPosition expects
	 * positions to rise with tab index.
	 */
	private SparseIntArray scrollToDataHeaderPositionMap = new SparseIntArray();

	public ScrollTabToGalleryController(
	                                     @NonNull RecyclerView recyclerView,
	                                     @NonNull ScrollTabIndicator scrollTabIndicator,
	                                     @NonNull BaseQuickAdapter<? extends MultiItemEntity, ?> adapter,
	                                     int headerItemType,
	                                     int dataItemType,
	                                     int headerViewResId) {
		this.recyclerView = recyclerView;
		this.scrollTabIndicator = scrollTabIndicator;
		this.adapter = adapter;

		this.headerItemType = headerItemType;
		this.dataItemType = dataItemType;
		this.headerViewResId = headerViewResId;

		View emptyView = new View(recyclerView.getContext());
		// doSetFootViewHeight later sets this footer's height.
		adapter.addFooterView(emptyView);
	}

	/**
	 * 使用 scrollToDataHeaderPositionMap 添加recyclerView 的 HeaderPosition 用于与 scrollTabIndicator 点击进行跳转
	 */
	public void configScrollToDataHeaderPosition(int scrollTabIndicatorIndex, int headerPosition) {
		// A repeated tab index overwrites its earlier position.
		scrollToDataHeaderPositionMap.put(scrollTabIndicatorIndex, headerPosition);
	}

	/**
	 * 设置 scrollTabIndicator 的文字列表
	 * 本方法可以多次调用，上一次的结果会被覆盖
	 */
	public void setTextListIntoScrollTab(List<String> strings) {
		scrollTabIndicator.setTexts(strings);
	}

	/**
	 * 设置adapter除 headerView外的其他view的点击事件监听
	 */
	public void setOnItemClickListenerExcludeHeader(OnItemClickListener onItemClickListenerExcludeHeader) {
		this.onItemClickListenerExcludeHeader = onItemClickListenerExcludeHeader;
	}

	public int getHeaderViewResId() {
		return headerViewResId;
	}

	public int getHeaderItemType() {
		return headerItemType;
	}

	public int getDataItemType() {
		return dataItemType;
	}

	private boolean isStarted = false;

	public void start() {
		if (isStarted) {
			return;
		}
		// The flag is set before the checks, so any later call does nothing even if this one
		// returned early.
		isStarted = true;

		if (recyclerView == null) {
			return;
		}
		if (scrollTabIndicator == null) {
			return;
		}
		if (adapter == null) {
			return;
		}

		scrollTabIndicator.setTabSelectedListener(new ScrollTabIndicator.OnTabSelectedListener() {
			@Override
			public void onTabSelected(int position, boolean clickToChange, boolean similar) {
				// Only clicks scroll the list. setCurrentItem from processPosition reports
				// clickToChange as false, so a list-driven selection does not start another
				// scroll. Tabs without a mapped header are ignored.
				if (clickToChange) {
					int headerPosition = scrollToDataHeaderPositionMap.get(position, -1);
					if (headerPosition >= 0) {
						recyclerView.smoothScrollToPosition(headerPosition);
						tabClickToScroll = true;
					}
				}
			}
		});

		// Any data change can alter the size of the last section, so the footer height is
		// recomputed.
		adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
			@Override
			public void onChanged() {
				resizeFootViewHeight();
			}

			@Override
			public void onItemRangeChanged(int positionStart, int itemCount) {
				resizeFootViewHeight();
			}

			@Override
			public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
				resizeFootViewHeight();
			}

			@Override
			public void onItemRangeInserted(int positionStart, int itemCount) {
				resizeFootViewHeight();
			}

			@Override
			public void onItemRangeRemoved(int positionStart, int itemCount) {
				resizeFootViewHeight();
			}

			@Override
			public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
				resizeFootViewHeight();
			}
		});

		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@NonNull RecyclerView _recyclerView, int dx, int dy) {
				super.onScrolled(_recyclerView, dx, dy);
				if (tabClickToScroll) {
					return;
				}
				// The cast assumes a LinearLayoutManager or a subclass, such as the grid from
				// getGridLayoutManager.
				LinearLayoutManager layoutManager = (LinearLayoutManager) _recyclerView.getLayoutManager();
				if (layoutManager != null) {
					int position = layoutManager.findFirstVisibleItemPosition();
					processPosition(position);
				}
			}
		});

		recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
			@Override
			public boolean onInterceptTouchEvent(@NonNull RecyclerView _recyclerView, @NonNull MotionEvent e) {
				// Any touch on the list hands control back to scroll-driven tab updates; returning
				// false leaves the touch to the list.
				tabClickToScroll = false;
				return false;
			}

			@Override
			public void onTouchEvent(@NonNull RecyclerView _recyclerView, @NonNull MotionEvent e) {

			}

			@Override
			public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

			}
		});

		// The adapter click listener is installed only when a header view id is given. Items whose
		// view id matches scroll to their own position, and all others go to the separate
		// listener.
		if (headerViewResId > 0) {
			adapter.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
					if (view.getId() == getHeaderViewResId()) { // headerViewResId的item就是分类item
						recyclerView.smoothScrollToPosition(position);
					} else {
						if (onItemClickListenerExcludeHeader != null) {
							onItemClickListenerExcludeHeader.onItemClick(adapter, view, position);
						}
					}
				}
			});
		}

		// Measurement waits for the next layout pass, because the item views may not be laid out
		// yet.
		globalLayout();
	}

	/**
	 * 处理判断滚动到哪个headerPosition，继而改变scrollTabIndicator的选择
	 */
	private void processPosition(int position) {
		// Walks tab entries in ascending tab index. A tab matches when the position is at or after
		// its header and before the next tab's header, and the last entry takes any position that
		// no earlier range caught. With {0→0, 1→5, 2→12}, position 7 selects tab 1 and position 20
		// selects tab 2. An empty map selects nothing.
		for (int i = 0; i < scrollToDataHeaderPositionMap.size(); ++i) {
			int scrollToPosition = scrollToDataHeaderPositionMap.keyAt(i);

			int indexPosition = scrollToDataHeaderPositionMap.get(scrollToPosition);

			if (i == scrollToDataHeaderPositionMap.size() - 1) {
				scrollTabIndicator.setCurrentItem(scrollToPosition);
				break;
			}

			int nextTab = scrollToDataHeaderPositionMap.keyAt(i + 1);

			int nextIndexPosition = scrollToDataHeaderPositionMap.get(nextTab);

			if (position >= indexPosition && position < nextIndexPosition) {
				scrollTabIndicator.setCurrentItem(scrollToPosition);
				break;
			}
		}
	}

	/**
	 * 本方法用于获取 headerView 和 itemView 各自高度，用于重新设置 footViewHeight
	 */
	private void globalLayout() {
		recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// The listener removes itself on its first call, so it runs once. A zero height or
				// a non-linear manager ends this pass, and it is not retried until
				// resizeFootViewHeight asks again.
				recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

				int height = recyclerView.getHeight();
				if (height <= 0) {
					return;
				}
				RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
				if (!(layoutManager instanceof LinearLayoutManager)) {
					return;
				}

				LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
				int firstVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
				int lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();

				// Each height is cached after its first positive measurement; a zero result is
				// measured again on a later pass.
				if (headerViewHeight <= 0) {
					headerViewHeight = getHeaderViewHeight(linearLayoutManager, firstVisibleItemPosition, lastVisibleItemPosition);
				}

				if (itemViewHeight <= 0) {
					itemViewHeight = getItemViewHeight(linearLayoutManager, firstVisibleItemPosition, lastVisibleItemPosition);
				}

				doSetFootViewHeight(recyclerView, adapter, headerViewHeight, itemViewHeight);
			}
		});
	}

	private int getHeaderViewHeight(LinearLayoutManager linearLayoutManager, int firstVisibleItemPosition, int lastVisibleItemPosition) {
		// Scans forward over the completely visible positions, excluding the last one and bounded
		// by the laid-out child count, and returns the height of the first header found, or 0 if
		// none.
		for (int i = firstVisibleItemPosition; i < lastVisibleItemPosition && i < linearLayoutManager.getChildCount(); ++i) {
			int itemViewType = adapter.getItemViewType(i);
			if (itemViewType == getHeaderItemType()) {
				View child = linearLayoutManager.findViewByPosition(i);
				if (child != null) {
					int headerViewHeight = child.getHeight();
					return headerViewHeight;
				}
			}
		}
		return 0;
	}

	private int getItemViewHeight(LinearLayoutManager linearLayoutManager, int firstVisibleItemPosition, int lastVisibleItemPosition) {
		// Scans backward from the last completely visible position down to just above the first,
		// never reaching position 0, and returns the height of the first data item found, or 0 if
		// none.
		for (int i = lastVisibleItemPosition; i > firstVisibleItemPosition && i > 0; --i) {
			int itemViewType = adapter.getItemViewType(i);
			if (itemViewType == getDataItemType()) {
				View child = linearLayoutManager.findViewByPosition(i);
				if (child != null) {
					int itemViewHeight = child.getHeight();
					return itemViewHeight;
				}
			}
		}
		return 0;
	}

	/**
	 * 当adpater数据发生改变时也调用
	 */
	private void resizeFootViewHeight() {
		// Until both heights are known, another layout-time measurement is requested instead.
		if (headerViewHeight > 0 && itemViewHeight > 0) {
			doSetFootViewHeight(recyclerView, adapter, headerViewHeight, itemViewHeight);
		} else {
			globalLayout();
		}
	}

	private void doSetFootViewHeight(
			@NonNull RecyclerView recyclerView,
			@NonNull BaseQuickAdapter<? extends MultiItemEntity, ?> adapter,
			int headerViewHeight,
			int itemViewHeight) {

		View footerLayout = adapter.getFooterLayout();
		if (footerLayout == null) {
			return;
		}
		List<? extends MultiItemEntity> data = adapter.getData();

		int currentSpanCount = 0;
		// Counts the items after the last header, which form the last section; the scan stops
		// before index 0, so that item is never counted.
		for (int i = data.size() - 1; i > 0; --i) {
			MultiItemEntity multiItemEntity = data.get(i);
			int itemType = multiItemEntity.getItemType();
			if (itemType == getHeaderItemType()) {
				break;
			}
			currentSpanCount += 1;
		}

		RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
		// For a grid the count becomes a row count, rounded up: 7 items over 3 spans gives (7 + 3
		// - 1) / 3 = 3 rows. For other managers each item counts as one row.
		if (layoutManager instanceof GridLayoutManager) {
			int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
			// 如果最后一行不足以spanCount, 会认为填满一行
			currentSpanCount = (currentSpanCount + spanCount - 1) / spanCount;
		}

		// The footer fills the space the last section leaves: a 1000 px list with an 80 px header
		// and 3 rows of 200 px gives 1000 - (80 + 600) = 320. When the section is as tall as the
		// list or taller, the footer keeps its previous height.
		int height = recyclerView.getHeight() - (headerViewHeight + currentSpanCount * itemViewHeight);
		if (height > 0) {
			footerLayout.getLayoutParams().height = height;
		}
	}

	/**
	 * 请使用本方法获取 GridLayoutManager, 以便利于 tab和 分类映射跳转
	 */
	public GridLayoutManager getGridLayoutManager(Context context, int spanCount) {

		// Grid whose smooth scroll snaps the target to the top of the list, so a tapped tab's
		// header lands at the top rather than just coming into view.
		return new GridLayoutManager(context, spanCount) {
			@Override
			public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
				TopLinearSmoothScroller smoothScroller = new TopLinearSmoothScroller(recyclerView.getContext());
				smoothScroller.setTargetPosition(position);
				startSmoothScroll(smoothScroller);
			}
		};
	}

	private static class TopLinearSmoothScroller extends LinearSmoothScroller {

		public TopLinearSmoothScroller(Context context) {
			super(context);
		}

		@Override
		public int getVerticalSnapPreference() {
			// SNAP_TO_START aligns the target's top with the list's top, whichever direction the
			// list scrolls.
			return SNAP_TO_START;

		}
	}

}
