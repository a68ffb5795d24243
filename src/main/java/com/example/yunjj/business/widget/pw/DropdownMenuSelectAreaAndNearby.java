/*
 * Builds a two-column drop-down for choosing either one area of the current city or a search
 * radius around the user, and reports the choice through ISelectListener. getContextView creates
 * the layout once; buildContent then redraws both columns from three fields (selectAreaId,
 * selectDistance, nearbyShown) whenever one changes. updateTitle pushes the current choice to the
 * menu bar, but only once setiDropDownMenusInstance has supplied the instance. A pick goes through
 * pick(), which stores the choice, redraws, closes the menu and then calls the listener. The area
 * list is read from AppUserUtil on every redraw rather than cached.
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

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.AreaListModel;
import cn.calmeto.http.model.BaiduLocationModel;
import cn.calmeto.http.model.CityListModel;

import com.example.yunjj.business.util.location.LocationManager;
import com.solvitor.commonlib.util.AppToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu of where: "区域" lists the areas of the city ("不限" first), "附近" the distances from the
 * user's location. Picking one closes the menu and tells the listener the area id (-1 for all),
 * the distance in km (0 for none) and, for a distance, the location it is measured from.
 */
public class DropdownMenuSelectAreaAndNearby implements DropDownMenuView.IDropDownMenu {

    /**
     * Area id meaning no area filter; it is also the area id the listener gets whenever a distance
     * is picked.
     */
    public static final int AREA_ALL = -1;

    public interface ISelectListener {
        void select(int areaId, int distance, BaiduLocationModel locationModel);
    }

    /**
     * Lets a caller implement only onAreaSelect; the default select forwards its three arguments
     * unchanged.
     */
    public interface OnSelectAreaAndNearbyListener extends ISelectListener {
        void onAreaSelect(int areaId, int distance, BaiduLocationModel locationModel);

        @Override
        default void select(int areaId, int distance, BaiduLocationModel locationModel) {
            onAreaSelect(areaId, distance, locationModel);
        }
    }

    private static final int COLOR_NORMAL = 0xFF333333;
    private static final int COLOR_SELECT = 0xFF3882FF;
    /**
     * Radii in km offered on the 附近 tab, in this order; each one's label is the number followed by
     * "km".
     */
    private static final int[] DISTANCES = {1, 3, 5, 10};

    private final Context context;
    private final ISelectListener listener;
    private DropDownMenuView.IDropDownMenusInstance menusInstance;
    private LinearLayout contentView;
    private LinearLayout llTabs;
    private LinearLayout llItems;
    private Integer cityId;
    private int selectAreaId = AREA_ALL;
    /**
     * A value of 0 means no radius, so selectDistance > 0 is the test for "a distance is chosen".
     */
    private int selectDistance;
    /**
     * The tab shown: false 区域, true 附近.
     */
    private boolean nearbyShown;

    public DropdownMenuSelectAreaAndNearby(Context context, ISelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Offers the areas of this city, none selected.
     */
    public void setCity(Integer cityId) {
        setCity(cityId, AREA_ALL);
    }

    /**
     * Offers the areas of this city with one selected (AREA_ALL for none), without telling the
     * listener.
     */
    public void setCity(Integer cityId, int areaId) {
        this.cityId = cityId;
        this.selectAreaId = areaId;
        this.selectDistance = 0;
        this.nearbyShown = false;
        updateTitle();
        if (contentView != null) {
            buildContent();
        }
    }

    /**
     * Finds the city whose id matches cityId in the user's saved city list and returns its child
     * areas. It returns an empty list when the list, the id or the children are missing, so the 区域
     * tab then shows only "不限".
     */
    private List<AreaListModel> getAreas() {
        List<CityListModel> cities = AppUserUtil.getInstance().getCityList();
        if (cities != null && cityId != null) {
            for (CityListModel city : cities) {
                if (city != null && city.getId() == cityId && city.getChild() != null) {
                    return city.getChild();
                }
            }
        }
        return new ArrayList<>();
    }

    private void updateTitle() {
        if (menusInstance == null) {
            return;
        }
        // A chosen distance takes priority over any area, so the title reads for example "3km"
        // even if an area id is still stored.
        if (selectDistance > 0) {
            menusInstance.setTitle(selectDistance + "km", true);
            return;
        }
        String title = null;
        if (selectAreaId != AREA_ALL) {
            for (AreaListModel area : getAreas()) {
                if (area.getId() == selectAreaId) {
                    title = area.getName();
                    break;
                }
            }
        }
        // If the stored area id is not in the current city's list, the title stays null and is not
        // highlighted, the same as "不限".
        menusInstance.setTitle(title, title != null);
    }

    /**
     * Converts dp to pixels and truncates to int; on a screen with density 2.0, dp(15) gives 30
     * px.
     */
    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Override
    public View getContextView() {
        if (contentView == null) {
            contentView = new LinearLayout(context);
            contentView.setOrientation(LinearLayout.HORIZONTAL);
            // Both columns are fixed at half the screen height (1920 px tall gives 960 px), and
            // the weights 2 and 3 split the width 2/5 for tabs and 3/5 for items.
            int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.5f);
            llTabs = new LinearLayout(context);
            llTabs.setOrientation(LinearLayout.VERTICAL);
            llTabs.setBackgroundColor(0xFFF5F5F5);
            contentView.addView(llTabs, new LinearLayout.LayoutParams(0, height, 2));
            ScrollView svItems = new ScrollView(context);
            llItems = new LinearLayout(context);
            llItems.setOrientation(LinearLayout.VERTICAL);
            svItems.addView(llItems);
            contentView.addView(svItems, new LinearLayout.LayoutParams(0, height, 3));
            buildContent();
        }
        return contentView;
    }

    private TextView createItem(String text, boolean selected) {
        TextView item = new AppCompatTextView(context);
        item.setGravity(Gravity.CENTER_VERTICAL);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        item.setTextColor(selected ? COLOR_SELECT : COLOR_NORMAL);
        item.setPadding(dp(15), dp(10), dp(15), dp(10));
        item.setText(text);
        return item;
    }

    /**
     * Clears and refills both columns from the current fields, so it must be called after any
     * field change. It needs llTabs and llItems, which is why callers check contentView first.
     */
    private void buildContent() {
        llTabs.removeAllViews();
        TextView tabArea = createItem("区域", !nearbyShown);
        TextView tabNearby = createItem("附近", nearbyShown);
        (nearbyShown ? tabNearby : tabArea).setBackgroundColor(0xFFFFFFFF);
        tabArea.setOnClickListener(v -> {
            nearbyShown = false;
            buildContent();
        });
        tabNearby.setOnClickListener(v -> {
            nearbyShown = true;
            // the fix may come while the user picks a distance
            LocationManager.get().start();
            buildContent();
        });
        llTabs.addView(tabArea, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        llTabs.addView(tabNearby, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        llItems.removeAllViews();
        if (nearbyShown) {
            // "不限" on the 附近 tab clears both the area and the distance, exactly like "不限" on the
            // 区域 tab.
            addItem("不限", selectDistance == 0 && selectAreaId == AREA_ALL, () -> pick(AREA_ALL, 0, null));
            for (int distance : DISTANCES) {
                addItem(distance + "km", selectDistance == distance, () -> pickNearby(distance));
            }
        } else {
            addItem("不限", selectDistance == 0 && selectAreaId == AREA_ALL, () -> pick(AREA_ALL, 0, null));
            for (AreaListModel area : getAreas()) {
                // An area is shown as checked only while no distance is chosen, so picking a
                // distance unchecks every area row.
                addItem(area.getName(), selectDistance == 0 && selectAreaId == area.getId(), () -> pick(area.getId(), 0, null));
            }
        }
    }

    private void addItem(String text, boolean selected, Runnable onClick) {
        TextView item = createItem(text, selected);
        item.setOnClickListener(v -> onClick.run());
        llItems.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Uses the live location first and falls back to the location saved for the user.
     */
    private void pickNearby(int distance) {
        BaiduLocationModel location = LocationManager.get().getLocationModelLiveData().getValue();
        if (location == null) {
            location = AppUserUtil.getInstance().getLocationModel();
        }
        // With no location at all, the menu stays open, a new fix is requested and the listener is
        // not called, so the user can tap again once a fix arrives.
        if (location == null) {
            LocationManager.get().start();
            AppToastUtil.toast("暂未获取到您的位置，请稍后再试");
            return;
        }
        pick(AREA_ALL, distance, location);
    }

    /**
     * Redraws before dismissing so the menu shows the new check when reopened. The listener is
     * called last, after the title and the menu are up to date.
     */
    private void pick(int areaId, int distance, BaiduLocationModel location) {
        selectAreaId = areaId;
        selectDistance = distance;
        updateTitle();
        buildContent();
        if (menusInstance != null) {
            menusInstance.dismiss();
        }
        listener.select(areaId, distance, location);
    }

    @Override
    public void setiDropDownMenusInstance(DropDownMenuView.IDropDownMenusInstance iDropDownMenusInstance) {
        this.menusInstance = iDropDownMenusInstance;
        updateTitle();
    }

    /**
     * Leaves the 区域 tab shown and the city unchanged; only the choice is cleared, and the listener
     * is not told.
     */
    @Override
    public void reset() {
        selectAreaId = AREA_ALL;
        selectDistance = 0;
        nearbyShown = false;
        updateTitle();
        if (contentView != null) {
            buildContent();
        }
    }
}
