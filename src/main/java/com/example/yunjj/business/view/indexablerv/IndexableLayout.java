/*
 * Stacks a RecyclerView, an index bar at the end and a large overlay letter in one FrameLayout.
 * processData flattens the header adapters' rows and the content adapter's items, grouped by
 * pinyin initial, into a list of Row. It hands that list to RealAdapter and the matching index
 * list to IndexBar. It runs again after every setter and whenever the content adapter calls
 * notifyDataSetChanged. Touching the bar shows the touched index in the overlay and scrolls to the
 * first row carrying that index. RealAdapter delegates creating and binding rows to the content
 * adapter or to the header adapter whose view type matches.
 */
package com.example.yunjj.business.view.indexablerv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.IndexableEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A list grouped by letter with an index bar on the right: touching a letter scrolls to its group
 * and shows the letter large over the list. Header adapters add rows above the groups with their
 * own index.
 */
public class IndexableLayout extends FrameLayout {

    /**
     * Items of a group keep their order; only the groups are sorted.
     */
    public static final int MODE_FAST = 0;
    /**
     * Items of a group are sorted by the full pinyin of their index text.
     */
    public static final int MODE_ALL_LETTERS = 1;
    /**
     * Groups appear in the order their first items come.
     */
    public static final int MODE_NONE = 2;

    /**
     * Index for items whose pinyin is empty or does not start with A-Z; its group is sorted last.
     */
    private static final String INDEX_OTHER = "#";
    /**
     * Both ids sit at the top of the int range; RealAdapter checks them before header types, so a
     * header adapter using either value would never create its own rows.
     */
    private static final int TYPE_TITLE = Integer.MAX_VALUE;
    private static final int TYPE_CONTENT = Integer.MAX_VALUE - 1;

    private final RecyclerView recyclerView;
    private final IndexBar indexBar;
    private final TextView overlay;
    private final RealAdapter realAdapter = new RealAdapter();
    private final List<IndexableHeaderAdapter<?>> headerAdapters = new ArrayList<>();
    private IndexableAdapter<?> adapter;
    private boolean showAllLetter = true;
    /**
     * The large letter follows the touched index instead of staying in the middle.
     */
    private boolean overlayBesideIndex;
    private int compareMode = MODE_FAST;

    public IndexableLayout(Context context) {
        this(context, null);
    }

    /**
     * Children are added in drawing order, so the overlay added last draws over the list and the
     * bar; the bar is 24dp wide and vertically centred at the end.
     */
    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        recyclerView.setVerticalScrollBarEnabled(false);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        indexBar = new IndexBar(context);
        addView(indexBar, new LayoutParams(dp(24), LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));

        overlay = new AppCompatTextView(context);
        overlay.setGravity(Gravity.CENTER);
        overlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        overlay.setTextColor(0xFFFFFFFF);
        overlay.setBackgroundColor(0x99000000);
        overlay.setVisibility(GONE);
        addView(overlay, new LayoutParams(dp(64), dp(64), Gravity.CENTER));
    }

    /**
     * The pixel value is truncated, e.g. 24dp at density 2.625 gives 63.
     */
    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * RecyclerView lays out nothing without a layout manager, so this must be called for the list
     * to show.
     */
    public void setLayoutManager(LinearLayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * The old adapter's observer is cleared so its notifyDataSetChanged no longer rebuilds this
     * list; a null adapter fails at setDataObserver.
     */
    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        if (this.adapter != null) {
            this.adapter.setDataObserver(null);
        }
        this.adapter = adapter;
        adapter.setDataObserver(this::processData);
        // The RecyclerView gets realAdapter only here, so rows from earlier addHeaderAdapter calls
        // appear only once a content adapter is set; title rows also need it, because it creates
        // and binds them.
        recyclerView.setAdapter(realAdapter);
        processData();
    }

    /**
     * true: the bar lists A-Z and # whether or not they have items.
     */
    public void showAllLetter(boolean showAllLetter) {
        this.showAllLetter = showAllLetter;
        processData();
    }

    public void setCompareMode(int compareMode) {
        this.compareMode = compareMode;
        processData();
    }

    /**
     * The large letter shown while the bar is touched: its background and text colour. It sits
     * beside the bar.
     */
    public void setOverlayStyle_MaterialDesign(@DrawableRes int backgroundRes, int textColor) {
        // The overlay moves to the top end of the layout and from then on is shifted down to the
        // touched index during touches; without this it stays centred.
        overlay.setBackgroundResource(backgroundRes);
        overlay.setTextColor(textColor);
        LayoutParams params = (LayoutParams) overlay.getLayoutParams();
        params.gravity = Gravity.END | Gravity.TOP;
        overlay.setLayoutParams(params);
        overlayBesideIndex = true;
    }

    /**
     * Space between the index bar and the right edge.
     */
    public void setPaddingRightOverlay(int paddingRight) {
        // onDraw centres letters in the padded width, so this padding shifts them away from the
        // edge.
        indexBar.setPadding(indexBar.getPaddingLeft(), indexBar.getPaddingTop(), paddingRight, indexBar.getPaddingBottom());
    }

    /**
     * Space between the large letter and the right edge.
     */
    public void setMarginEndOverlay(int marginEnd) {
        // The bar's layout width is added so the overlay sits beside the bar, e.g. marginEnd 10px
        // with a 48px bar gives 58px.
        LayoutParams params = (LayoutParams) overlay.getLayoutParams();
        params.setMarginEnd(marginEnd + indexBar.getLayoutParams().width);
        overlay.setLayoutParams(params);
    }

    public void addHeaderAdapter(IndexableHeaderAdapter<?> headerAdapter) {
        headerAdapters.add(headerAdapter);
        processData();
    }

    public void removeHeaderAdapter(IndexableHeaderAdapter<?> headerAdapter) {
        // Uses equals, so only the first equal adapter is removed.
        headerAdapters.remove(headerAdapter);
        processData();
    }

    public boolean hasHeaderAdapter() {
        return !headerAdapters.isEmpty();
    }

    /**
     * Examples: "zhang" gives "Z", "1abc" and "" give "#".
     */
    private static String letterOf(String pinyin) {
        if (pinyin.isEmpty()) {
            return INDEX_OTHER;
        }
        char first = Character.toUpperCase(pinyin.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : INDEX_OTHER;
    }

    /**
     * Builds the rows again: header rows, then one title row and the items of each letter.
     */
    private void processData() {
        // A new list is built each time and replaces the adapter's list as a whole.
        List<Row> rows = new ArrayList<>();
        List<String> indexes = new ArrayList<>();
        for (IndexableHeaderAdapter<?> headerAdapter : headerAdapters) {
            // Header rows come first, in the order the adapters were added. A shared index is
            // listed only once. Rows of a header with a null index can never be scroll targets.
            if (headerAdapter.index != null && !indexes.contains(headerAdapter.index)) {
                indexes.add(headerAdapter.index);
            }
            if (headerAdapter.indexTitle != null) {
                rows.add(Row.title(headerAdapter.index, headerAdapter.indexTitle));
            }
            for (int i = 0; i < headerAdapter.datas.size(); i++) {
                rows.add(Row.header(headerAdapter, headerAdapter.datas.get(i)));
            }
        }

        // LinkedHashMap keeps letters in the order their first items appear, which is the order
        // MODE_NONE shows.
        Map<String, List<Row>> groups = new LinkedHashMap<>();
        if (adapter != null) {
            List<? extends IndexableEntity> items = adapter.getItems();
            for (int i = 0; i < items.size(); i++) {
                IndexableEntity entity = items.get(i);
                String indexBy = entity.getFieldIndexBy();
                // Null index text is stored back as "", and each entity's pinyin is rewritten on
                // every rebuild; pinyin comes from the trimmed text, but the stored text keeps its
                // spaces.
                if (indexBy == null) {
                    indexBy = "";
                }
                String pinyin = PinyinUtil.getPingYin(indexBy.trim());
                entity.setFieldIndexBy(indexBy);
                entity.setFieldPinyinIndexBy(pinyin);
                String letter = letterOf(pinyin);
                List<Row> group = groups.get(letter);
                if (group == null) {
                    group = new ArrayList<>();
                    groups.put(letter, group);
                }
                // The item's position in getItems() is kept so click listeners can report it after
                // sorting.
                group.add(Row.content(letter, entity, i, pinyin));
            }
        }
        List<String> letters = new ArrayList<>(groups.keySet());
        if (compareMode != MODE_NONE) {
            // For example, [Z, #, B] becomes [B, Z, #].
            Collections.sort(letters, (a, b) -> {
                if (a.equals(b)) {
                    return 0;
                }
                // # goes last
                if (INDEX_OTHER.equals(a)) {
                    return 1;
                }
                if (INDEX_OTHER.equals(b)) {
                    return -1;
                }
                return a.compareTo(b);
            });
        }
        for (String letter : letters) {
            List<Row> group = groups.get(letter);
            if (compareMode == MODE_ALL_LETTERS) {
                // Collections.sort is stable, so items with equal pinyin keep their original
                // order; MODE_FAST leaves groups in insertion order.
                Collections.sort(group, (a, b) -> a.pinyin.compareToIgnoreCase(b.pinyin));
            }
            // The letter serves both as the scroll target and as the title text.
            rows.add(Row.title(letter, letter));
            rows.addAll(group);
        }

        // With all letters shown, A-Z and # follow the header indexes even without items; touching
        // an empty letter finds no row and does not scroll. Otherwise only letters with items are
        // listed, in group order.
        if (showAllLetter) {
            for (char c = 'A'; c <= 'Z'; c++) {
                indexes.add(String.valueOf(c));
            }
            indexes.add(INDEX_OTHER);
        } else {
            indexes.addAll(letters);
        }
        realAdapter.setRows(rows);
        indexBar.setIndexes(indexes);
    }

    private void scrollToIndex(String index) {
        // Takes the first row with the index: a letter's title row, or a header's title row or its
        // first row.
        List<Row> rows = realAdapter.rows;
        for (int i = 0; i < rows.size(); i++) {
            if (index.equals(rows.get(i).index)) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // scrollToPositionWithOffset puts the row at the top; plain scrollToPosition only
                // brings it into view.
                if (layoutManager instanceof LinearLayoutManager) {
                    ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(i, 0);
                } else {
                    recyclerView.scrollToPosition(i);
                }
                return;
            }
        }
    }

    /**
     * One row of the list: a title, a header row or an item of the content adapter.
     */
    private static final class Row {
        int type;
        String index;
        String indexTitle;
        Object data;
        IndexableHeaderAdapter<?> headerAdapter;
        /**
         * Stays -1 for title and header rows, which never reach the content click listeners.
         */
        int originalPosition = -1;
        String pinyin;

        static Row title(String index, String indexTitle) {
            Row row = new Row();
            row.type = TYPE_TITLE;
            row.index = index;
            row.indexTitle = indexTitle;
            return row;
        }

        static Row header(IndexableHeaderAdapter<?> headerAdapter, Object data) {
            Row row = new Row();
            // The header's type is read when the row is built, and that type later selects which
            // adapter creates the view.
            row.type = headerAdapter.getItemViewType();
            row.index = headerAdapter.index;
            row.headerAdapter = headerAdapter;
            row.data = data;
            return row;
        }

        static Row content(String index, Object data, int originalPosition, String pinyin) {
            Row row = new Row();
            row.type = TYPE_CONTENT;
            row.index = index;
            row.data = data;
            row.originalPosition = originalPosition;
            row.pinyin = pinyin;
            return row;
        }
    }

    /**
     * Rows hold untyped data, so the typed adapters are called through raw casts.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private final class RealAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private List<Row> rows = new ArrayList<>();

        @SuppressLint("NotifyDataSetChanged")
        void setRows(List<Row> rows) {
            this.rows = rows;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).type;
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Title and content views come from the content adapter; any other type goes to the
            // first header adapter reporting it, and a type no header adapter reports throws.
            if (viewType == TYPE_TITLE) {
                return adapter.onCreateTitleViewHolder(parent);
            } else if (viewType == TYPE_CONTENT) {
                return adapter.onCreateContentViewHolder(parent);
            }
            for (IndexableHeaderAdapter<?> headerAdapter : headerAdapters) {
                if (headerAdapter.getItemViewType() == viewType) {
                    return headerAdapter.onCreateContentViewHolder(parent);
                }
            }
            throw new IllegalStateException("no header adapter of type " + viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Row row = rows.get(position);
            if (row.type == TYPE_TITLE) {
                adapter.onBindTitleViewHolder(holder, row.indexTitle);
                return;
            }
            if (row.type == TYPE_CONTENT) {
                ((IndexableAdapter) adapter).onBindContentViewHolder(holder, (IndexableEntity) row.data);
                // The position is read at click time, so the listener reports the row it shows
                // now, with its original and current positions.
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getBindingAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION || adapter.onItemContentClickListener == null) {
                        return;
                    }
                    Row current = rows.get(adapterPosition);
                    ((IndexableAdapter.OnItemContentClickListener) adapter.onItemContentClickListener)
                            .onItemClick(v, current.originalPosition, adapterPosition, current.data);
                });
            } else {
                ((IndexableHeaderAdapter) row.headerAdapter).onBindContentViewHolder(holder, row.data);
            }
            // The content adapter's child ids apply to content and header rows alike; a row
            // lacking a view with that id is skipped.
            for (int id : adapter.getChildClickViewIds()) {
                View child = holder.itemView.findViewById(id);
                if (child == null) {
                    continue;
                }
                child.setOnClickListener(v -> onChildClick(v, holder));
            }
        }

        // Content rows go to the content child listener and header rows to their adapter's
        // listener; title rows have no header adapter and are ignored.
        private void onChildClick(View v, RecyclerView.ViewHolder holder) {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            Row row = rows.get(adapterPosition);
            if (row.type == TYPE_CONTENT) {
                if (adapter.onItemContentChildClickListener != null) {
                    ((IndexableAdapter.OnItemContentChildClickListener) adapter.onItemContentChildClickListener)
                            .onItemChildClick(v, row.originalPosition, adapterPosition, row.data);
                }
            } else if (row.headerAdapter != null && row.headerAdapter.onItemHeaderChildClickListener != null) {
                ((IndexableHeaderAdapter.OnItemHeaderChildClickListener) row.headerAdapter.onItemHeaderChildClickListener)
                        .onItemChildClick(v, adapterPosition, row.data);
            }
        }
    }

    /**
     * The column of indexes; touching it scrolls the list to the touched index.
     */
    private final class IndexBar extends View {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final List<String> indexes = new ArrayList<>();
        /**
         * Each index takes 16dp, which sets both the bar's height and the mapping from touch to
         * index.
         */
        private final float itemHeight;
        /**
         * -1 means no index is touched; the selected index is drawn in the highlight colour.
         */
        private int selected = -1;

        IndexBar(Context context) {
            super(context);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
            itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        }

        void setIndexes(List<String> indexes) {
            this.indexes.clear();
            this.indexes.addAll(indexes);
            // Height depends on the number of indexes, so a new layout is requested as well as a
            // redraw.
            requestLayout();
            invalidate();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // For example, 27 indexes (A-Z and #) at 32px each need 864px plus padding;
            // resolveSize lets the parent's limit win.
            int height = (int) (indexes.size() * itemHeight) + getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
            Paint.FontMetrics metrics = paint.getFontMetrics();
            for (int i = 0; i < indexes.size(); i++) {
                paint.setColor(i == selected ? 0xFF3882FF : 0xFF666666);
                float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2;
                // ascent is negative, so subtracting half of ascent plus descent centres the glyph
                // on centerY.
                canvas.drawText(indexes.get(i), centerX, centerY - (metrics.ascent + metrics.descent) / 2, paint);
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // With no indexes the touch is not consumed and passes through.
            if (indexes.isEmpty()) {
                return false;
            }
            // The touch is truncated to a slot and clamped, so touches above or below the bar
            // select the first or last index; e.g. y 100 with 32px slots and no padding gives 3.
            int position = (int) ((event.getY() - getPaddingTop()) / itemHeight);
            position = Math.max(0, Math.min(indexes.size() - 1, position));
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    // Acting only on a change avoids scrolling again while the finger stays within
                    // one slot.
                    if (position != selected) {
                        selected = position;
                        String index = indexes.get(position);
                        overlay.setText(index);
                        overlay.setVisibility(VISIBLE);
                        if (overlayBesideIndex) {
                            // The bar's top within the layout plus the slot centre gives the
                            // target; half the overlay height is subtracted so the overlay centres
                            // on the touched index.
                            float centerY = getTop() + getPaddingTop() + itemHeight * position + itemHeight / 2;
                            overlay.setTranslationY(centerY - overlay.getLayoutParams().height / 2f);
                        }
                        scrollToIndex(index);
                        invalidate();
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Lifting or cancelling hides the overlay and clears the highlight; the list
                    // stays where it scrolled.
                    overlay.setVisibility(GONE);
                    selected = -1;
                    invalidate();
                    return true;
                default:
                    return true;
            }
        }
    }
}
