/*
 * Builds a price filter with a 总价 tab and a 单价 tab. Each tab has chips to check and a min/max pair
 * of number fields, and reports both tabs at once on "确定". Each PriceTab holds its own ranges,
 * checks and typed bounds, while a single pair of EditTexts is shared between tabs and refilled by
 * buildContent from currentTab. Because a redraw overwrites the fields, keepInput must copy the
 * typed text into currentTab before any switch, chip tap or confirm. Range lists come from
 * SearchPrice, per city or with a null city by default.
 */
package com.example.yunjj.business.widget.pw;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.example.yunjj.business.constants.SearchPrice;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu of price: two tabs, total price (万元) and unit price (元/㎡), each with ranges to check
 * and a typed range. "确定" closes the menu and gives both: the checked ranges and the typed
 * min and max (0 when empty).
 */
public class DropdownMenuSelectPriceBroker implements DropDownMenuView.IDropDownMenu {

    public interface OnPriceSelectListener {
        void onPriceListener(DropdownMenuSelectPriceBroker menu, List<String> totalPriceList, int totalMin, int totalMax,
                             List<String> unitPriceList, int unitMin, int unitMax);
    }

    private static final int COLOR_NORMAL = 0xFF333333;
    private static final int COLOR_SELECT = 0xFF3882FF;

    private final Context context;
    private OnPriceSelectListener listener;
    private DropDownMenuView.IDropDownMenusInstance menusInstance;
    /**
     * The second argument is the unit shown in the min/max hints.
     */
    private final PriceTab totalTab = new PriceTab("总价", "万");
    private final PriceTab unitTab = new PriceTab("单价", "元/㎡");
    /**
     * Selects which tab's chips and typed bounds the shared fields currently show.
     */
    private PriceTab currentTab = totalTab;
    private LinearLayout contentView;
    private LinearLayout llTabs;
    private LinearLayout llPrices;
    private EditText etMin;
    private EditText etMax;

    public DropdownMenuSelectPriceBroker(Context context) {
        this(context, null);
    }

    public DropdownMenuSelectPriceBroker(Context context, OnPriceSelectListener listener) {
        this.context = context;
        this.listener = listener;
        // Starts with the ranges SearchPrice gives for a null city; setDataByCityId replaces them
        // later.
        setPriceList(SearchPrice.getPriceStrs(null, true), SearchPrice.getPriceStrs(null, false));
    }

    public void setSelectedPriceListener(OnPriceSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Offers the price ranges of this city.
     */
    public void setDataByCityId(Integer cityId) {
        setPriceList(SearchPrice.getPriceStrs(cityId, true), SearchPrice.getPriceStrs(cityId, false));
    }

    /**
     * Offers these ranges and clears the checked and typed ones.
     */
    public void setPriceList(List<String> totalPriceList, List<String> unitPriceList) {
        totalTab.set(totalPriceList);
        unitTab.set(unitPriceList);
        updateTitle();
        if (contentView != null) {
            buildContent();
        }
    }

    private void updateTitle() {
        if (menusInstance != null) {
            // Highlighted if either tab has a checked range or a typed bound above 0, not only the
            // tab on screen.
            menusInstance.setTitle(null, totalTab.isSet() || unitTab.isSet());
        }
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Override
    public View getContextView() {
        if (contentView == null) {
            contentView = new LinearLayout(context);
            contentView.setOrientation(LinearLayout.VERTICAL);
            llTabs = new LinearLayout(context);
            llTabs.setOrientation(LinearLayout.HORIZONTAL);
            llTabs.setPadding(dp(15), dp(10), dp(15), 0);
            contentView.addView(llTabs);
            llPrices = new LinearLayout(context);
            llPrices.setOrientation(LinearLayout.VERTICAL);
            llPrices.setPadding(dp(15), dp(5), dp(5), dp(5));
            contentView.addView(llPrices);

            LinearLayout llInput = new LinearLayout(context);
            llInput.setOrientation(LinearLayout.HORIZONTAL);
            llInput.setGravity(Gravity.CENTER_VERTICAL);
            llInput.setPadding(dp(15), dp(5), dp(15), dp(10));
            etMin = createInput();
            llInput.addView(etMin, new LinearLayout.LayoutParams(0, dp(32), 1));
            TextView tvTo = new AppCompatTextView(context);
            tvTo.setText(" - ");
            llInput.addView(tvTo);
            etMax = createInput();
            llInput.addView(etMax, new LinearLayout.LayoutParams(0, dp(32), 1));
            contentView.addView(llInput);

            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            TextView tvReset = createButton("重置", COLOR_NORMAL, 0xFFF5F5F5);
            // Clears both tabs without calling keepInput, so the text in the fields is dropped.
            // The redraw then empties them, since min and max are 0.
            tvReset.setOnClickListener(v -> {
                totalTab.clear();
                unitTab.clear();
                buildContent();
            });
            buttons.addView(tvReset, new LinearLayout.LayoutParams(0, dp(48), 1));
            TextView tvConfirm = createButton("确定", 0xFFFFFFFF, COLOR_SELECT);
            // Nothing is sent until this is tapped.
            tvConfirm.setOnClickListener(v -> confirm());
            buttons.addView(tvConfirm, new LinearLayout.LayoutParams(0, dp(48), 1));
            contentView.addView(buttons);
            buildContent();
        }
        return contentView;
    }

    private EditText createInput() {
        EditText editText = new AppCompatEditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setGravity(Gravity.CENTER);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        editText.setPadding(0, 0, 0, 0);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(2));
        background.setColor(0xFFF5F5F5);
        editText.setBackground(background);
        return editText;
    }

    private TextView createButton(String text, int textColor, int backgroundColor) {
        TextView button = new AppCompatTextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setTextColor(textColor);
        button.setBackgroundColor(backgroundColor);
        button.setText(text);
        return button;
    }

    /**
     * The typed range of the tab shown is kept before another tab or a rebuild replaces it.
     */
    private void keepInput() {
        // Does nothing before getContextView has created the fields; the tab's bounds then keep
        // their current values.
        if (etMin != null) {
            currentTab.min = parse(etMin);
            currentTab.max = parse(etMax);
        }
    }

    /**
     * Blank text and text that does not parse as int give 0. For example, "99999999999" overflows
     * int, so parseInt throws and 0 is returned. 0 is also what the listener gets for "no bound".
     */
    private static int parse(EditText editText) {
        String text = editText.getText() == null ? "" : editText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void buildContent() {
        llTabs.removeAllViews();
        // Both tabs are redrawn on each call, and the one shown is coloured as selected.
        for (PriceTab tab : new PriceTab[]{totalTab, unitTab}) {
            TextView tvTab = new AppCompatTextView(context);
            tvTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tvTab.setTextColor(tab == currentTab ? COLOR_SELECT : COLOR_NORMAL);
            tvTab.setText(tab.name);
            tvTab.setPadding(0, 0, dp(24), 0);
            // Saves the fields into the tab being left before switching, since the redraw refills
            // them from the new tab.
            tvTab.setOnClickListener(v -> {
                keepInput();
                currentTab = tab;
                buildContent();
            });
            llTabs.addView(tvTab);
        }

        llPrices.removeAllViews();
        int span = 4;
        LinearLayout row = null;
        for (int i = 0; i < currentTab.prices.size(); i++) {
            if (i % span == 0) {
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                llPrices.addView(row);
            }
            String price = currentTab.prices.get(i);
            boolean selected = currentTab.selected.contains(price);
            TextView chip = new AppCompatTextView(context);
            chip.setGravity(Gravity.CENTER);
            chip.setSingleLine();
            chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            chip.setTextColor(selected ? COLOR_SELECT : COLOR_NORMAL);
            chip.setText(price);
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(dp(2));
            background.setColor(selected ? 0xFFEBF2FF : 0xFFF5F5F5);
            chip.setBackground(background);
            chip.setOnClickListener(v -> {
                keepInput();
                // remove returns false when the price was not checked, so one tap toggles: it
                // unchecks if checked and checks otherwise.
                if (!currentTab.selected.remove(price)) {
                    currentTab.selected.add(price);
                }
                buildContent();
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, dp(32), 1);
            params.setMargins(0, dp(5), dp(10), dp(5));
            row.addView(chip, params);
        }
        // Fills the last row up to four with empty views, as in the multi-string menu, so chips
        // keep equal widths.
        if (row != null) {
            for (int i = row.getChildCount(); i < span; i++) {
                row.addView(new View(context), new LinearLayout.LayoutParams(0, dp(32), 1));
            }
        }
        etMin.setHint("最低价(" + currentTab.unit + ")");
        etMax.setHint("最高价(" + currentTab.unit + ")");
        // A bound of 0 is shown as an empty field so the hint appears; the listener likewise
        // receives 0 for an empty field.
        etMin.setText(currentTab.min > 0 ? String.valueOf(currentTab.min) : "");
        etMax.setText(currentTab.max > 0 ? String.valueOf(currentTab.max) : "");
    }

    private void confirm() {
        // Picks up text typed into the tab on screen since the last switch or tap.
        keepInput();
        updateTitle();
        if (menusInstance != null) {
            menusInstance.dismiss();
        }
        if (listener != null) {
            // Checked ranges are given in list order via orderedSelected, and each list is copied
            // so the listener does not hold the tab's own list.
            listener.onPriceListener(this, new ArrayList<>(totalTab.orderedSelected()), totalTab.min, totalTab.max,
                    new ArrayList<>(unitTab.orderedSelected()), unitTab.min, unitTab.max);
        }
    }

    @Override
    public void setiDropDownMenusInstance(DropDownMenuView.IDropDownMenusInstance iDropDownMenusInstance) {
        this.menusInstance = iDropDownMenusInstance;
        updateTitle();
    }

    @Override
    public void reset() {
        totalTab.clear();
        unitTab.clear();
        // Also returns the view to the 总价 tab; the listener is not called.
        currentTab = totalTab;
        updateTitle();
        if (contentView != null) {
            buildContent();
        }
    }

    /**
     * The ranges of one kind of price and what is checked and typed.
     */
    private static final class PriceTab {
        final String name;
        final String unit;
        final List<String> prices = new ArrayList<>();
        final List<String> selected = new ArrayList<>();
        int min;
        int max;

        PriceTab(String name, String unit) {
            this.name = name;
            this.unit = unit;
        }

        /**
         * New ranges always clear the checks and typed bounds, because a checked string may no
         * longer be in the list.
         */
        void set(List<String> prices) {
            this.prices.clear();
            if (prices != null) {
                this.prices.addAll(prices);
            }
            clear();
        }

        void clear() {
            selected.clear();
            min = 0;
            max = 0;
        }

        boolean isSet() {
            return !selected.isEmpty() || min > 0 || max > 0;
        }

        /**
         * Orders the checked ranges by the range list, not by tap order; a checked string missing
         * from prices is left out.
         */
        List<String> orderedSelected() {
            List<String> list = new ArrayList<>();
            for (String price : prices) {
                if (selected.contains(price)) {
                    list.add(price);
                }
            }
            return list;
        }
    }
}
