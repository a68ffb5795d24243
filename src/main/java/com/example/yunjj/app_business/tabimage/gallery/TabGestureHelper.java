/*
 * Adds drag-to-select over the gallery grid. A GestureDetector's scroll callback sorts each drag
 * step by direction. Horizontal drags pass the move event on, which finds the grid cell under the
 * finger and flips its selection. selectedView remembers the last cell flipped so one cell is not
 * flipped again while the finger stays on it. After each flip the activity is asked to refresh its
 * select-and-save text and header state. The detector returned by getGestureDetector only acts
 * once touch events are passed to it.
 */
package com.example.yunjj.app_business.tabimage.gallery;

import android.content.res.Resources;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TabGestureHelper {
    private final RecyclerView recyclerView;
    private final GestureDetector mGestureDetector;
    private final TabGalleryAdapter mAdapter;
    private final TabGalleryActivity activity;
    //是否触发选中过
    private View selectedView = null;

    public TabGestureHelper(TabGalleryActivity activity, RecyclerView recyclerView, TabGalleryAdapter mAdapter) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.mAdapter = mAdapter;
        this.mGestureDetector = createGestureDetector();
    }

    public GestureDetector getGestureDetector() {
        return mGestureDetector;
    }

    private GestureDetector createGestureDetector() {
        return new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The trigger distance scales with screen density; at 480 dpi a drag must cover 60
                // px from its start before it counts.
                int triggerSlop = Resources.getSystem().getDisplayMetrics().densityDpi / 8;//滑动触发距离
                float x1 = e2.getX() - e1.getX();
                float x2 = e1.getX() - e2.getX();

                float y1 = e2.getY() - e1.getY();
                float y2 = e1.getY() - e2.getY();

                ScrollDirection scrollDirection = ScrollDirection.unknown;
                // distanceX is the change since the previous scroll callback, so this also needs a
                // step of more than 10 px; horizontal cases are checked first, so a diagonal drag
                // past the distance on both axes counts as horizontal.
                if (x1 > triggerSlop && Math.abs(distanceX) > 10) {
                    scrollDirection = ScrollDirection.right;
                } else if (x2 > triggerSlop && Math.abs(distanceX) > 10) {
                    scrollDirection = ScrollDirection.left;
                } else if (y2 > triggerSlop && Math.abs(distanceY) > 10) {
                    scrollDirection = ScrollDirection.up;
                } else if (y1 > triggerSlop && Math.abs(distanceY) > 10) {
                    scrollDirection = ScrollDirection.down;
                }

                switch (scrollDirection) {
                    case left:
                    case right:
                        // e2 is the current move event and does the toggling; e1 is the drag's
                        // first event.
                        onTouchEvent(e1);
                        onTouchEvent(e2);
                        break;
                }
                // Reports true only for vertical drags; horizontal and unrecognised ones return
                // false.
                return scrollDirection == ScrollDirection.up || scrollDirection == ScrollDirection.down;
            }
        });
    }

    private void onTouchEvent(MotionEvent e) {
        switch (e.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing the remembered cell lets the next drag flip the same cell again.
                selectedView = null;
                break;
            case MotionEvent.ACTION_MOVE:
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                handleChild(child);
                break;
        }

    }

    private void handleChild(View child) {
        if (recyclerView.getLayoutManager() == null) {
            return;
        }

        // A null child means the finger is over a gap; the same-child check makes a cell flip once
        // per entry, so leaving it and coming back flips it again.
        if (child == null || selectedView == child) {
            return;
        }

        // Converts the layout position into an index into the adapter's data by subtracting the
        // header offset the base adapter reports.
        int pos = recyclerView.getLayoutManager().getPosition(child) - mAdapter.getHeaderViewPosition();
        //生效的位置
        if (pos < 0 || pos >= mAdapter.getData().size()) {
            return;
        }

        selectedView = child;
        TabGalleryItemData item = mAdapter.getItem(pos);
        if (item != null && item.getItemType() == TabGalleryItemData.ITEM_TYPE_DATA) {
            item.setSelected(!item.isSelected());
            // Replacing the item at its index makes the adapter redraw that cell with its new
            // selection mark.
            mAdapter.setData(pos, item);
            activity.updateTextSelectAndSave();
            activity.checkAllSelectedHeader();
        }
    }

    /**
     * Directions worked out in onScroll; only left and right start a selection, and up and down
     * decide the return value.
     */
    public enum ScrollDirection {
        /** 未知滑动轨迹 */
        unknown,
        /** 左滑 */
        left,
        /** 右滑 */
        right,
        /** 上滑 */
        up,
        /** 下滑 */
        down
    }
}
