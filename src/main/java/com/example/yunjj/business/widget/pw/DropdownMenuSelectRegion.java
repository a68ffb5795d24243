/*
 * Builds a two-column city and area picker for the drop-down menu. The left column lists the
 * cities the listener supplies, and the right column lists the areas of the city being browsed.
 * Two ids are kept apart: shownCityId is only the city being looked at, while selectCityId and
 * selectAreaId are the choice, changed only by setCityCode, reset or an area tap. Each rebuild
 * asks the listener for the city list again, clears the rows and recreates them, so row colours
 * always follow the current ids. The column views exist only after getContextView, so rebuilds
 * from elsewhere check contentView first.
 */
package com.example.yunjj.business.widget.pw;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import cn.calmeto.http.model.AreaListModel;
import cn.calmeto.http.model.CityListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu of city and area: the cities on the left, the areas of the touched city on the right,
 * "不限" (all areas, id -1) first. Picking an area closes the menu and tells the listener the city
 * and area ids; the title shows the area, or the city for "不限".
 */
public class DropdownMenuSelectRegion implements DropDownMenuView.IDropDownMenu {

    /**
     * Area id meaning every area of the city; it is the default of selectAreaId and what a null
     * area in setCityCode turns into.
     */
    public static final int AREA_ALL = -1;

    public interface ISelectListener {
        void select(int cityId, int areaId);

        /**
         * The cities offered, read each time the menu is built.
         */
        List<CityListModel> getCityList();
    }

    private static final int COLOR_NORMAL = 0xFF333333;
    private static final int COLOR_SELECT = 0xFF3882FF;

    private final Context context;
    private final ISelectListener listener;
    private DropDownMenuView.IDropDownMenusInstance menusInstance;
    private LinearLayout contentView;
    private LinearLayout llCities;
    private LinearLayout llAreas;
    /**
     * Null until a city is chosen; while null no area row is coloured as selected and the title
     * stays unset.
     */
    private Integer selectCityId;
    private int selectAreaId = AREA_ALL;
    /**
     * The city whose areas are shown on the right, not yet picked.
     */
    private Integer shownCityId;

    public DropdownMenuSelectRegion(Context context, ISelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Selects a city and area (AREA_ALL or null for all) and shows them in the title.
     *
     * @param notify also tell the listener
     */
    public void setCityCode(Integer cityId, Integer areaId, boolean notify) {
        // Both ids move to the new city so the next rebuild shows its areas rather than a city
        // browsed before.
        selectCityId = cityId;
        shownCityId = cityId;
        selectAreaId = areaId == null ? AREA_ALL : areaId;
        updateTitle();
        // Before getContextView the columns do not exist; getContextView later builds them from
        // these fields.
        if (contentView != null) {
            buildCities();
        }
        // A null cityId never reaches the listener, even with notify true.
        if (notify && cityId != null) {
            listener.select(cityId, selectAreaId);
        }
    }

    private List<CityListModel> getCityList() {
        // A null list is treated as empty, so callers loop without their own null check; the list
        // is fetched anew on each call and may change between rebuilds.
        List<CityListModel> list = listener.getCityList();
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Linear search by id; returns the first match, or null for a null id or an id not in the
     * current list.
     */
    private CityListModel findCity(Integer cityId) {
        if (cityId == null) {
            return null;
        }
        for (CityListModel city : getCityList()) {
            if (city != null && city.getId() == cityId) {
                return city;
            }
        }
        return null;
    }

    private void updateTitle() {
        // Titles are skipped until setiDropDownMenusInstance stores the container, and that method
        // calls this again.
        if (menusInstance == null) {
            return;
        }
        CityListModel city = findCity(selectCityId);
        String title = null;
        // Example with city "X" having area 5 named "Y": area 5 gives title "Y" highlighted,
        // AREA_ALL gives "X" not highlighted, and an area id not among the children keeps "X" but
        // is highlighted, since only selectAreaId is tested. The title stays null when the city is
        // not in the list.
        if (city != null) {
            title = city.getName();
            if (selectAreaId != AREA_ALL && city.getChild() != null) {
                for (AreaListModel area : city.getChild()) {
                    if (area.getId() == selectAreaId) {
                        title = area.getName();
                        break;
                    }
                }
            }
        }
        menusInstance.setTitle(title, selectAreaId != AREA_ALL);
    }

    @Override
    public View getContextView() {
        // Built once and reused on every opening.
        if (contentView == null) {
            contentView = new LinearLayout(context);
            contentView.setOrientation(LinearLayout.HORIZONTAL);
            // Both columns are half the screen height and scroll separately, e.g. 1920 px tall
            // gives 960 px.
            int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.5f);
            ScrollView svCities = new ScrollView(context);
            svCities.setBackgroundColor(0xFFF5F5F5);
            llCities = new LinearLayout(context);
            llCities.setOrientation(LinearLayout.VERTICAL);
            svCities.addView(llCities);
            // Weights 2 and 3 give the cities two fifths of the width and the areas three fifths,
            // e.g. 1000 px gives 400 and 600.
            contentView.addView(svCities, new LinearLayout.LayoutParams(0, height, 2));
            ScrollView svAreas = new ScrollView(context);
            llAreas = new LinearLayout(context);
            llAreas.setOrientation(LinearLayout.VERTICAL);
            svAreas.addView(llAreas);
            contentView.addView(svAreas, new LinearLayout.LayoutParams(0, height, 3));
            contentView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Opening shows the selected city again.
                    shownCityId = selectCityId;
                    // A city browsed without tapping an area is therefore dropped when the menu
                    // reopens.
                    buildCities();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            // First build, so the columns are filled before the view is ever attached.
            buildCities();
        }
        return contentView;
    }

    @Override
    public void setiDropDownMenusInstance(DropDownMenuView.IDropDownMenusInstance iDropDownMenusInstance) {
        this.menusInstance = iDropDownMenusInstance;
        // Titles asked for before this point were skipped, so the current choice is shown now.
        updateTitle();
    }

    @Override
    public void reset() {
        // Only the area goes back to all; the selected city is kept, so the title falls back to
        // the city name.
        selectAreaId = AREA_ALL;
        shownCityId = selectCityId;
        updateTitle();
        if (contentView != null) {
            buildCities();
        }
    }

    private TextView createItem(String text, boolean selected) {
        TextView item = new AppCompatTextView(context);
        item.setGravity(Gravity.CENTER_VERTICAL);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        item.setTextColor(selected ? COLOR_SELECT : COLOR_NORMAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
        item.setPadding(padding, padding * 2 / 3, padding, padding * 2 / 3);
        item.setText(text);
        return item;
    }

    private void buildCities() {
        // Precondition: getContextView has run, because llCities is created there.
        llCities.removeAllViews();
        List<CityListModel> cities = getCityList();
        // With no city chosen, the first city is browsed so the area column is not empty.
        if (shownCityId == null && !cities.isEmpty()) {
            shownCityId = cities.get(0).getId();
        }
        for (CityListModel city : cities) {
            if (city == null) {
                continue;
            }
            boolean shown = shownCityId != null && shownCityId == city.getId();
            TextView item = createItem(city.getName(), shown);
            // The browsed city, not the selected one, gets the selected colour and a white
            // background.
            if (shown) {
                item.setBackgroundColor(0xFFFFFFFF);
            }
            // Tapping a city only browses it; the choice and the listener stay untouched until an
            // area is tapped.
            item.setOnClickListener(v -> {
                shownCityId = city.getId();
                buildCities();
            });
            llCities.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        buildAreas();
    }

    private void buildAreas() {
        llAreas.removeAllViews();
        // A null or unknown browsed city leaves the area column empty.
        CityListModel city = findCity(shownCityId);
        if (city == null) {
            return;
        }
        // Areas are marked selected only under the city actually picked, so browsing another city
        // shows none of its areas as selected.
        boolean selectedCity = selectCityId != null && selectCityId == city.getId();
        addArea(city, AREA_ALL, "不限", selectedCity && selectAreaId == AREA_ALL);
        if (city.getChild() != null) {
            for (AreaListModel area : city.getChild()) {
                addArea(city, area.getId(), area.getName(), selectedCity && selectAreaId == area.getId());
            }
        }
    }

    private void addArea(CityListModel city, int areaId, String name, boolean selected) {
        TextView item = createItem(name, selected);
        // Order on a tap: store the choice, retitle, recolour the areas, close the menu, then
        // report, so the listener runs with the menu already closed and titled.
        item.setOnClickListener(v -> {
            selectCityId = city.getId();
            selectAreaId = areaId;
            updateTitle();
            buildAreas();
            if (menusInstance != null) {
                menusInstance.dismiss();
            }
            listener.select(city.getId(), areaId);
        });
        llAreas.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
