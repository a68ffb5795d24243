/*
 * Shows a horizontally scrolling row of single-line text tabs and keeps one of them selected.
 * setTexts rebuilds the row and reapplies the current selection. A debounced tab click or a
 * setCurrentItem call updates the selected state and text appearances, posts a scroll that brings
 * the chosen tab into view, and then tells the listener whether the change came from a click and
 * whether that index was already selected. The pending scroll runnable is shared state: detaching
 * cancels it and attaching posts it again.
 */
package com.example.yunjj.app_business.tabimage.gallery;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.view.TabIndicator;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

/**
 * 这是一个滚动的TabIndicator
 */
public class ScrollTabIndicator extends HorizontalScrollView implements TabIndicator {
	/**
	 * Values of the sti_text_selected_alignment attribute. Start scrolls the selected tab's left
	 * edge to the view's left edge, and middle centers the tab.
	 */
	private static final int TEXT_SELECTED_ALIGNMENT_START = 0;
	private static final int TEXT_SELECTED_ALIGNMENT_MIDDLE = 1;

	public interface OnTabSelectedListener {
		/**
		 * position is the requested index. clickToChange is true only for a tab click and false
		 * for setCurrentItem. similar is true when that index was already selected before the
		 * call.
		 */
		void onTabSelected(int position, boolean clickToChange, boolean similar);
	}

	private OnTabSelectedListener mTabSelectedListener;

	/**
	 * Resource ids read from attributes, where -1 means unset; each is applied only when it is
	 * greater than zero.
	 */
	private int textAppearanceSelectedResId = -1;
	private int textAppearanceNormalResId = -1;
	private int textBackgroundResId = -1;
	/**
	 * Padding in pixels applied to all four sides of every tab; init falls back to 15 when the
	 * attribute is absent.
	 */
	private int textPadding = 0;
	private int textSelectedAlignment;

	private final LinearLayout mTabLayout;

	/**
	 * Stays -1 until the first non-null setTexts, after which doSetCurrentItem raises it to at
	 * least 0.
	 */
	private int mSelectedTabIndex = -1;

	/**
	 * Default constructor.
	 */
	public ScrollTabIndicator(Context context) {
		this(context, null);
	}

	public ScrollTabIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);

		init(context, attrs);

		mTabLayout = new LinearLayout(context);
		mTabLayout.setOrientation(LinearLayout.HORIZONTAL);
		// The row wraps its content in width so it can grow past the view and be scrolled, and it
		// fills the height.
		addView(mTabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	private void init(Context context, AttributeSet attrs) {
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TabIndicator, 0, 0);
		textAppearanceSelectedResId = array.getResourceId(R.styleable.TabIndicator_sti_textAppearance_selected, -1);
		textAppearanceNormalResId = array.getResourceId(R.styleable.TabIndicator_sti_textAppearance_normal, -1);
		textBackgroundResId = array.getResourceId(R.styleable.TabIndicator_sti_text_background, -1);
		textPadding = (int) array.getDimension(R.styleable.TabIndicator_sti_text_padding, 15);
		textSelectedAlignment = array.getInt(R.styleable.TabIndicator_sti_text_selected_alignment, TEXT_SELECTED_ALIGNMENT_START);
		array.recycle();
	}

	public void setTabSelectedListener(OnTabSelectedListener listener) {
		mTabSelectedListener = listener;
	}

	@Override
	public void setTexts(List<String> texts) {
		notifyDataSetChanged(texts);
	}

	@Override
	public void setCurrentItem(int position) {
		// similar is computed before the state changes; the listener still fires on a repeat so it
		// can react to reselection.
		boolean similar = position == mSelectedTabIndex;
		doSetCurrentItem(position);

		if (mTabSelectedListener != null) {
			mTabSelectedListener.onTabSelected(position, false, similar);
		}
	}

	@Override
	public TextView getTextView(int index) {
		// An index at or past the tab count gives null without touching the row.
		if (index >= mTabLayout.getChildCount()) {
			return null;
		}

		View target = mTabLayout.getChildAt(index);
		if (!(target instanceof TextView)) {
			return null;
		}

		return (TextView) target;
	}

	@Override
	public int getSelectedTabIndex() {
		return mSelectedTabIndex;
	}

	private void doSetCurrentItem(int itemIndex) {
		doSetCurrentItem(itemIndex, false);
	}

	private void doSetCurrentItem(int itemIndex, boolean force) {
		// Negative indexes, including the initial -1, select tab 0. An index at or above the tab
		// count leaves no tab selected and does not scroll.
		if (itemIndex < 0) {
			itemIndex = 0;
		}

		// Without force, a repeat selection is skipped. Callers force it after rebuilding tabs or
		// after a resize, when the views and scroll position must be redone even for the same
		// index.
		if ((!force && mSelectedTabIndex == itemIndex)) {
			return;
		}

		mSelectedTabIndex = itemIndex;
		final int tabCount = mTabLayout.getChildCount();
		for (int i = 0; i < tabCount; i++) {
			final TabTextView textView = (TabTextView) mTabLayout.getChildAt(i);
			final boolean isSelected = i == itemIndex;
			textView.setSelected(isSelected);
			// Every tab first gets the normal appearance, so a previously selected tab loses the
			// selected style before the new tab gets it.
			if (textAppearanceNormalResId > 0) {
				textView.setTextAppearance(getContext(), textAppearanceNormalResId);
			}
			if (isSelected) {
				animateToTab(itemIndex);
				if (textAppearanceSelectedResId > 0) {
					textView.setTextAppearance(getContext(), textAppearanceSelectedResId);
				}
			}
		}
	}

	private void notifyDataSetChanged(List<String> list) {
		// Rebuilds all tabs from the list, each TabTextView remembering its index. A selection at
		// or past the new count resets to 0, and the selection is then forced so the fresh views
		// get the selected state and appearance. A null list just empties the row and leaves the
		// index unchanged.
		mTabLayout.removeAllViews();

		if (list != null) {
			int count = list.size();
			for (int i = 0; i < count; i++) {
				CharSequence tabTitle = list.get(i);
				addTab(i, tabTitle);
			}

			if (mSelectedTabIndex >= count) {
				mSelectedTabIndex = 0;
			}
			doSetCurrentItem(mSelectedTabIndex, true);
		}

		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Fill the available space, so that the tabs are properly aligned if there's not enough for a scroll view
		// to be used. The scroll view can also be used with scrollbars if necessary.
		final boolean lockedExpanded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY;
		// With an exact width, fillViewport stretches the row to the full width when the tabs are
		// narrower than the view.
		setFillViewport(lockedExpanded);

		final int oldWidth = getMeasuredWidth();
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		final int newWidth = getMeasuredWidth();

		// If the tabs have changed width, make sure that the new selected tab scrolls into view properly.
		if (lockedExpanded && oldWidth != newWidth) {
			// Forcing reselection posts the scroll again, so the selected tab stays in view after
			// a width change.
			doSetCurrentItem(mSelectedTabIndex, true);
		}
	}

	private void animateToTab(final int position) {
		// Cancels any scroll still pending, then posts one that runs after layout, when the tab's
		// left edge and widths are known. In middle alignment the target is the left edge minus
		// half the spare width: a tab at left 300 with width 100 in a 400-wide view scrolls to 300
		// - (400 - 100) / 2 = 150.
		final View tabView = mTabLayout.getChildAt(position);
		if (mTabSelector != null) {
			removeCallbacks(mTabSelector);
		}
		mTabSelector = new Runnable() {
			public void run() {
				int scrollPos = tabView.getLeft();
				if (textSelectedAlignment == 1) {
					scrollPos = scrollPos - (getWidth() - tabView.getWidth()) / 2; // center
				}
				smoothScrollTo(scrollPos, 0);
				// Clearing the field marks the scroll as done, so attaching again does not replay
				// it.
				mTabSelector = null;
			}
		};
		post(mTabSelector);
	}

	/**
	 * Pending scroll shared by animateToTab, attach and detach; non-null means a scroll has been
	 * posted but has not run yet.
	 */
	private Runnable mTabSelector;

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();

		// A scroll removed at detach stays in the field and is posted again when the view returns
		// to a window.
		if (mTabSelector != null) {
			// Re-post the selector we saved
			post(mTabSelector);
		}
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		if (mTabSelector != null) {
			removeCallbacks(mTabSelector);
		}
	}

	private final View.OnClickListener mTabClickListener = new View.OnClickListener() {
		public void onClick(View view) {
			// Clicks rejected by the debounce helper are dropped before any state changes.
			if (!DebouncedHelper.isDeBounceTrack(view)) {
				return;
			}
			if (!(view instanceof TabTextView)) {
				return;
			}
			TabTextView tabView = (TabTextView) view;
			final int index = tabView.getIndex();
			boolean similar = index == mSelectedTabIndex;
			doSetCurrentItem(index);

			if (mTabSelectedListener != null) {
				mTabSelectedListener.onTabSelected(index, true, similar);
			}
		}
	};

	/**
	 * Tab view that carries its own position, so the click listener can read the index without
	 * searching the row.
	 */
	private static class TabTextView extends AppCompatTextView {

		private final int mIndex;

		public TabTextView(Context context, int index) {
			super(context);
			mIndex = index;
		}

		public int getIndex() {
			return mIndex;
		}
	}

	private void addTab(int index, CharSequence text) {
		// Tabs are appended in order, so each stored index matches the tab's child position in the
		// row.
		TabTextView textView = new TabTextView(getContext(), index);
		textView.setFocusable(true);
		textView.setOnClickListener(mTabClickListener);
		textView.setText(text);
		textView.setSingleLine(true);
		textView.setPadding(textPadding, textPadding, textPadding, textPadding);
		textView.setGravity(Gravity.CENTER);
		if (textAppearanceNormalResId > 0) {
			textView.setTextAppearance(getContext(), textAppearanceNormalResId);
		}
		if (textBackgroundResId > 0) {
			textView.setBackgroundResource(textBackgroundResId);
		}
		mTabLayout.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}
}
