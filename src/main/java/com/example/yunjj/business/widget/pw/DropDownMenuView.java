package com.example.yunjj.business.widget.pw;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.example.yunjj.business.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter bar above a list: one title per menu. A tap on a title opens its menu under the bar
 * over a dimmed list; a tap on the open title or on the dimmed area closes it. A menu shows its
 * choice through its {@link IDropDownMenusInstance}: the title text and whether it is
 * highlighted.
 */
public class DropDownMenuView extends LinearLayout {

    /**
     * A menu of the bar. Its view is taken once, when it is added.
     */
    public interface IDropDownMenu {
        View getContextView();

        void setiDropDownMenusInstance(IDropDownMenusInstance iDropDownMenusInstance);

        /**
         * Back to the default choice, without telling the listener.
         */
        default void reset() {
        }
    }

    /**
     * What the bar offers to one menu.
     */
    public interface IDropDownMenusInstance {
        /**
         * @param title     the title of the menu; null or empty shows the label it was added with
         * @param highlight shown in the theme colour, e.g. while a filter is set
         */
        void setTitle(String title, boolean highlight);

        /**
         * Closes the menu.
         */
        void dismiss();
    }

    public interface OnItemBeforeClickListener {
        /**
         * Called before a title tap is handled; isOpen tells whether the tap opens its menu.
         */
        void beforeClick(boolean isOpen);
    }

    private static final int COLOR_NORMAL = 0xFF333333;
    private static final int COLOR_HIGHLIGHT = 0xFF3882FF;

    private final List<MenuItem> menuItems = new ArrayList<>();
    private boolean itemWidthEqual;
    private OnItemBeforeClickListener onItemBeforeClickListener;
    private PopupWindow popupWindow;
    private MenuItem openItem;

    public DropDownMenuView(Context context) {
        this(context, null);
    }

    public DropDownMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * true: every title takes the same width; false: titles take their own width and share what
     * is left.
     */
    public void setItemWidthEqual(boolean itemWidthEqual) {
        this.itemWidthEqual = itemWidthEqual;
        for (MenuItem item : menuItems) {
            applyWidth(item.cell);
        }
    }

    public void setOnItemBeforeClickListener(OnItemBeforeClickListener onItemBeforeClickListener) {
        this.onItemBeforeClickListener = onItemBeforeClickListener;
    }

    public void addSelectItem(String title, IDropDownMenu menu) {
        addSelectItem(title, Gravity.CENTER, menu);
    }

    /**
     * @param gravity where the title sits in its cell: Gravity.START, CENTER or END
     */
    public void addSelectItem(String title, int gravity, IDropDownMenu menu) {
        MenuItem item = new MenuItem(title, gravity, menu);
        menuItems.add(item);
        addView(item.cell);
        applyWidth(item.cell);
        item.contentView = menu.getContextView();
        menu.setiDropDownMenusInstance(item);
    }

    public List<IDropDownMenu> getDropDownMenuList() {
        List<IDropDownMenu> list = new ArrayList<>();
        for (MenuItem item : menuItems) {
            list.add(item.menu);
        }
        return list;
    }

    /**
     * Closes the open menu, if any.
     */
    public void close() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void applyWidth(View cell) {
        LayoutParams params = (LayoutParams) cell.getLayoutParams();
        params.width = itemWidthEqual ? 0 : LayoutParams.WRAP_CONTENT;
        params.height = LayoutParams.MATCH_PARENT;
        params.weight = 1;
        cell.setLayoutParams(params);
    }

    private void onTitleClick(MenuItem item) {
        boolean open = openItem != item;
        if (onItemBeforeClickListener != null) {
            onItemBeforeClickListener.beforeClick(open);
        }
        close();
        if (open) {
            // Opened after the tap is handled, so the list can scroll first.
            post(() -> show(item));
        }
    }

    private void show(MenuItem item) {
        if (item.contentView == null || !isAttachedToWindow()) {
            return;
        }
        FrameLayout container = new FrameLayout(getContext());
        container.setBackgroundColor(0x66000000);
        container.setOnClickListener(v -> close());
        if (item.contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) item.contentView.getParent()).removeView(item.contentView);
        }
        item.contentView.setClickable(true);
        if (item.contentView.getBackground() == null) {
            item.contentView.setBackgroundColor(Color.WHITE);
        }
        container.addView(item.contentView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));

        popupWindow = new PopupWindow(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(() -> {
            if (openItem != null) {
                openItem.setOpen(false);
                openItem = null;
            }
            container.removeAllViews();
        });
        openItem = item;
        item.setOpen(true);
        popupWindow.showAsDropDown(this);
    }

    private final class MenuItem implements IDropDownMenusInstance {
        final String label;
        final IDropDownMenu menu;
        final LinearLayout cell;
        final TextView tvTitle;
        final ImageView ivArrow;
        View contentView;
        boolean highlight;
        boolean open;

        MenuItem(String label, int gravity, IDropDownMenu menu) {
            this.label = label;
            this.menu = menu;
            Context context = getContext();
            cell = new LinearLayout(context);
            cell.setOrientation(HORIZONTAL);
            cell.setGravity(gravity | Gravity.CENTER_VERTICAL);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            cell.setPadding(padding, 0, padding, 0);
            tvTitle = new AppCompatTextView(context);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvTitle.setSingleLine();
            tvTitle.setText(label);
            cell.addView(tvTitle);
            ivArrow = new AppCompatImageView(context);
            ivArrow.setImageResource(R.drawable.business_ic_arrow_down);
            LayoutParams arrowParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            arrowParams.setMarginStart(padding / 3);
            cell.addView(ivArrow, arrowParams);
            cell.setOnClickListener(v -> onTitleClick(this));
            updateStyle();
        }

        void setOpen(boolean open) {
            this.open = open;
            updateStyle();
        }

        void updateStyle() {
            int color = open || highlight ? COLOR_HIGHLIGHT : COLOR_NORMAL;
            tvTitle.setTextColor(color);
            ivArrow.setColorFilter(color);
            ivArrow.setRotation(open ? 180 : 0);
        }

        @Override
        public void setTitle(String title, boolean highlight) {
            tvTitle.setText(title == null || title.isEmpty() ? label : title);
            this.highlight = highlight;
            updateStyle();
        }

        @Override
        public void dismiss() {
            if (openItem == this) {
                close();
            }
        }
    }
}
