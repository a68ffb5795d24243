/*
 * Adds grid dividers to a RecyclerView laid out by GridLayoutManager or
 * StaggeredGridLayoutManager. getItemOffsets reserves space around each child, and onDraw paints
 * rectangles into that same space. Both paths compute the space through calculateOutRect, so what
 * is drawn lines up with the reserved offsets. onDraw reuses the single calculateRect field for
 * every child. Sizes, colours, edge flags and margins are plain fields set through setters and
 * read on every offset or draw call.
 */
package com.example.yunjj.app_business.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 设置RecycleView实现九宫格ItemDecoration(支持GridLayoutManager和StaggeredGridLayoutManager)
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * One paint serves both orientations; its colour is switched before each pair of horizontal or
     * vertical strips.
     */
    private Paint mPaint;
    private int mHorizontalDividerHeight;
    private int mVerticalDividerWidth;
    private int mVerticalDividerColor;
    private int mHorizontalDividerColor;
    //四周留出空间
    private boolean includeEdgeLeftRight = false;
    /**
     * When true, every item reserves bottom space and first-row items also reserve top space; when
     * false, only rows after the first reserve top space.
     */
    private boolean includeEdgeTopBottom = false;
    //是否忽略尾部水平分隔线
    private boolean ignoreLastRow = false;
    //是否忽略头部水平分隔线
    private boolean ignoreFirstRow = false;

    //缩进
    private int marginTop = 0;
    /**
     * marginLeft and marginRight shorten the horizontal strips, and marginTop and marginBottom
     * shorten the vertical strips; they do not change the reserved offsets.
     */
    private int marginBottom = 0;
    private int marginLeft = 0;
    private int marginRight = 0;

    //内部分隔需要绘制的区域
    private final Rect calculateRect = new Rect();


    /**
     * @param dividerSizeInPx  分隔线宽度或高度
     * @param dividerColor 分隔线颜色，如果要实现透明分隔，请设置颜色为Color.TRANSPARENT
     */
    public GridDividerItemDecoration(int dividerSizeInPx, int dividerColor) {
        // One size is used for both orientations and one colour for both; the setters can override
        // each of them separately.
        this.mHorizontalDividerHeight = dividerSizeInPx;
        this.mVerticalDividerWidth = dividerSizeInPx;
        this.mVerticalDividerColor = dividerColor;
        this.mHorizontalDividerColor = dividerColor;
        this.mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mPaint.setStyle(Paint.Style.FILL);
    }

    public void setIncludeEdgeLeftRight(boolean include) {
        this.includeEdgeLeftRight = include;
    }

    public void setIncludeEdgeTopBottom(boolean include) {
        this.includeEdgeTopBottom = include;
    }

    public void setIgnoreLastRow(boolean ignoreLastRow) {
        this.ignoreLastRow = ignoreLastRow;
    }

    public void setIgnoreFirstRow(boolean ignoreFirstRow) {
        this.ignoreFirstRow = ignoreFirstRow;
    }

    public void setVerticalDividerColor(int verticalDividerColor) {
        this.mVerticalDividerColor = verticalDividerColor;
    }

    public void setHorizontalDividerColor(int horizontalDividerColor) {
        this.mHorizontalDividerColor = horizontalDividerColor;
    }

    public void setVerticalDividerWidth(int verticalDividerWidth) {
        this.mVerticalDividerWidth = verticalDividerWidth;
    }

    public void setHorizontalDividerHeight(int horizontalDividerHeight) {
        this.mHorizontalDividerHeight = horizontalDividerHeight;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,@NonNull View view,@NonNull RecyclerView parent,@NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        calculateOutRect(outRect, view, parent);
    }

    /**
     * Splits the vertical divider width across columns so every item gives up the same total
     * width. Example without edges, width 30 and 3 columns: column 0 gets left 0 and right 20,
     * column 1 gets 10 and 10, column 2 gets 20 and 0. Neighbouring sides then sum to 30, and each
     * item loses 20. With edges the same input gives 30/10, 20/20 and 10/30, so each outer edge
     * also gets 30.
     */
    private void calculateOutRect(@NonNull Rect resultRect, View child, RecyclerView parent) {
        // For any other layout manager this is -1, so the modulo and the divisions still run
        // without dividing by zero.
        int spanCount = getSpanCount(parent);
        int childIndex = parent.getChildAdapterPosition(child);

        // The column is taken as adapter position modulo span count, which assumes each item fills
        // one span in order.
        int column = childIndex % spanCount;
        if (includeEdgeLeftRight) {
            resultRect.left = mVerticalDividerWidth - column * mVerticalDividerWidth / spanCount;
            resultRect.right = (column + 1) * mVerticalDividerWidth / spanCount;
        } else {
            resultRect.left = column * mVerticalDividerWidth / spanCount;
            resultRect.right = mVerticalDividerWidth - (column + 1) * mVerticalDividerWidth / spanCount;
        }

        if (includeEdgeTopBottom) {
            //如果是第一行
            if (childIndex < spanCount && !ignoreFirstRow) {
                resultRect.top = this.mHorizontalDividerHeight;
            }
            resultRect.bottom = this.mHorizontalDividerHeight;
            if (ignoreLastRow) {
                // The item count comes from the adapter; for a BaseQuickAdapter it is replaced by
                // the size of its data list.
                int itemCount = 0;
                if(parent.getAdapter() != null) {
                     itemCount = parent.getAdapter().getItemCount();
                    if (parent.getAdapter() instanceof BaseQuickAdapter){
                        itemCount = ((BaseQuickAdapter<?, ?>) parent.getAdapter()).getData().size();
                    }
                }
                //如果是最后一行
                if (isLastRow(parent, childIndex, spanCount, itemCount)) {
                    resultRect.bottom = 0;
                }
            }
        } else {
            // Without top and bottom edges, only rows from the second onward get top space, so the
            // gaps sit between rows and none appear above the first row or below the last.
            if (childIndex >= spanCount) {
                resultRect.top = this.mHorizontalDividerHeight;
            }
        }
    }


    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent,@NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        this.draw(c, parent);
    }

    /**
     * For each visible child, horizontal strips are painted above and below it across its width
     * plus side offsets, and vertical strips are painted left and right of it across its height
     * plus top and bottom offsets.
     */
    private void draw(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            //确定绘制区域
            calculateOutRect(calculateRect, child, parent);
            // A size of zero skips that strip pair, so zero-width dividers draw nothing.
            if (mHorizontalDividerHeight > 0 && mPaint != null) {
                mPaint.setColor(mHorizontalDividerColor);
                int left = child.getLeft() - calculateRect.left + marginLeft;
                int right = child.getRight() + calculateRect.right - marginRight;
                int top = child.getTop() - calculateRect.top;
                int bottom = child.getTop();
                c.drawRect(left, top, right, bottom, this.mPaint);
                // bottom is reassigned to the child's bottom so the second strip fills the space
                // reserved below the child.
                c.drawRect(left, bottom = child.getBottom(), right, bottom+calculateRect.bottom, this.mPaint);
            }
            if (mVerticalDividerWidth > 0 && mPaint != null) {
                mPaint.setColor(mVerticalDividerColor);
                int left = child.getLeft() - calculateRect.left;
                int right = child.getLeft();
                int top = child.getTop() - calculateRect.top + marginTop;
                int bottom = child.getBottom() + calculateRect.bottom - marginBottom;
                c.drawRect(left, top, right, bottom, this.mPaint);
                // left is reassigned to the child's right edge so the second strip fills the space
                // reserved to its right.
                c.drawRect(left = child.getRight(), top, left+calculateRect.right, bottom, this.mPaint);
            }

        }
    }


    /**
     * For a grid, a position is in the first column when it is a multiple of the span count; for a
     * staggered grid, this holds only in vertical orientation.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    private boolean isFirstColumn(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return pos % spanCount == 0;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            return orientation == RecyclerView.VERTICAL && pos % spanCount == 0;
        }
        return false;
    }

    /**
     * A position is in the last column when the next position is a multiple of the span count,
     * under the same layout-manager rules as the first-column check.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    private boolean isLastColumn(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return (pos + 1) % spanCount == 0;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            return orientation == RecyclerView.VERTICAL && (pos + 1) % spanCount == 0;
        }
        return false;
    }


    /**
     * Rounds the row count up and compares it with the row of pos. Example: 7 items and 3 spans
     * give 3 rows; pos 6 is in row 3, so the result is true, while pos 5 is in row 2, so it is
     * false.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    private boolean isLastRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            int lastRowCount = childCount % spanCount;
            int rowNumber = childCount / spanCount;
            if (lastRowCount != 0) {
                rowNumber += 1;
            }
            return rowNumber == pos / spanCount + 1;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            //StaggeredGridLayoutManager暂不判断最后一行
            return false;
        }
        return false;
    }

    /**
     * For a grid this is true exactly when pos is below the span count.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    private boolean isFirstRow(RecyclerView parent, int pos, int spanCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return pos / spanCount + 1 == 1;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            //StaggeredGridLayoutManager暂不判断第一行
            return false;
        }
        return false;
    }

    /**
     * Returns -1 for any layout manager that is neither grid type.
     */
    private int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

}
