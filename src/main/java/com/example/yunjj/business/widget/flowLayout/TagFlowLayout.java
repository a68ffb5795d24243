/*
 * setAdapter registers changeAdapter as the adapter's change callback and runs it at once. Each
 * run removes all children and wraps every view from the adapter in a new FrameLayout that carries
 * the margins and the click handlers. The listeners are read when a tag is tapped, so they can be
 * set before or after the adapter.
 */
package com.example.yunjj.business.widget.flowLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A {@link FlowLayout} whose tags come from a {@link TagAdapter}, with click and long-click
 * listeners that get the tag's position.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnLongTagClickListener {
        boolean onLongTagClick(View view, int position);
    }

    private TagAdapter<?> tagAdapter;
    private OnTagClickListener onTagClickListener;
    private OnLongTagClickListener onLongTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.tagAdapter = adapter;
        // The adapter keeps a single listener, so giving it to a second layout moves its updates
        // there.
        adapter.setOnDataChangedListener(this::changeAdapter);
        changeAdapter();
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    public void setOnLongTagClickListener(OnLongTagClickListener onLongTagClickListener) {
        this.onLongTagClickListener = onLongTagClickListener;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void changeAdapter() {
        // Every run starts from scratch; views from an earlier run are dropped.
        removeAllViews();
        TagAdapter adapter = tagAdapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            // Each tag sits in a frame that takes the clicks, so the tag's own listeners stay.
            FrameLayout container = new FrameLayout(getContext());
            MarginLayoutParams containerParams = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The tag's own margins move to the frame, because the frame is the child that
            // FlowLayout lays out; a tag without margin params gets 5dp on each side, 15px at
            // density 3.
            if (tagView.getLayoutParams() instanceof MarginLayoutParams) {
                MarginLayoutParams params = (MarginLayoutParams) tagView.getLayoutParams();
                containerParams.setMargins(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin);
            } else {
                int margin = (int) (5 * getResources().getDisplayMetrics().density);
                containerParams.setMargins(margin, margin, margin, margin);
            }
            // The tag's layout params are replaced by wrap-content frame params.
            container.addView(tagView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            final int position = i;
            container.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    // The listener's return value is not used.
                    onTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
                }
            });
            // The long press counts as handled only when a listener exists and returns true.
            container.setOnLongClickListener(v ->
                    onLongTagClickListener != null && onLongTagClickListener.onLongTagClick(tagView, position));
            addView(container, containerParams);
        }
    }
}
