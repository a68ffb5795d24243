/*
 * Base class for screens that list projects for the user to pick from. Subclasses supply the city
 * text view, search field and dropdown menu (any of them may be null, and that feature is then
 * skipped), the initial city, and reqData. The base class keeps one UserProjectPageListParam:
 * picking a city, searching, or choosing in any of the five menus writes into it and then calls
 * reqData, and subclasses read it through getReqParam(page). afterInitView wires the views and
 * menus before initCity, because resetCity pushes the city into the existing menus. Choosing a
 * different city builds a new param, which clears every filter.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Intent;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BaiduLocationModel;
import cn.calmeto.http.param.UserProjectPageListParam;

import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.constants.SearchPrice;
import com.example.yunjj.business.constants.SelectConstant;
import com.example.yunjj.business.ui.SelectLocationActivity;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.util.location.LocationManager;
import com.example.yunjj.business.widget.pw.DropDownMenuView;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectAreaAndNearby;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectMultiStrings;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectPriceBroker;
import com.example.yunjj.business.widget.pw.DropdownMenuSelectStrings;
import com.solvitor.commonlib.util.SoftKeyBoardListener;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择楼盘 父类
 */
public abstract class BaseSelectProjectActivity extends DefActivity {

    // 城市选择
    protected static final int REQUEST_CODE_SELECT_CITY = 200;

    /**
     * 选择城市 布局
     */
    protected abstract TextView getTvSelectCity();

    /**
     * 搜索关键词 布局
     */
    protected abstract EditText getEditTextSearch();

    /**
     * 菜单栏 布局
     */
    protected abstract DropDownMenuView getDropDownMenuView();

    /**
     * 请求数据
     */
    protected abstract void reqData();

    /**
     * 初始城市
     */
    protected abstract Pair<Integer, String> getInitCity();

    /**
     * 是否是根据用户全部业务城市
     */
    protected boolean isSelectAllBusinessCity;

    /**
     * 是否需要显示是否合作楼盘的筛选
     */
    protected boolean needProxyProject() {
        // Subclasses override this to add the "whether cooperative project" group to the category
        // menu, and to have it written into the param.
        return false;
    }

    /**
     * Written into the param on every getReqParam call, so an override changes the size of each
     * page request.
     */
    protected int getPageSize() {
        return 20;
    }

    // 当前选择的城市
    private Pair<Integer, String> selectCity;
    // 当前的请求参数
    private UserProjectPageListParam reqParam;


    @Override
    protected void afterInitView() {
        super.afterInitView();
        initTvSelectCity();
        initEditSearch();
        initDropdownMenuView();

        // Runs last because resetCity reads the search field and the menu list that the previous
        // calls set up.
        initCity();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 切换城市
        if (requestCode == REQUEST_CODE_SELECT_CITY && resultCode == RESULT_OK && data != null) {
            // Reads the "city" and "city_id" extras; if the id is missing, -1 is passed on.
            String cityName = data.getStringExtra("city");
            int cityID = data.getIntExtra("city_id", -1);
            processNewCity(cityName, cityID);
        }
    }


    protected void processNewCity(String cityName, int cityID) {
        // Picking the current city again returns early and keeps the filters and search text; the
        // check expects selectCity to have been set already.
        if (selectCity.first == cityID) {
            return;
        }
        // A new param replaces the old one, so area, price, purpose, category and sort choices are
        // all dropped before the reload.
        initSelectCityAndReqParam(cityID, cityName);
        reqData();
    }

    /*
    * ----------------------------------城市----------------------------------------------
    * */

    private void initCity() {

        // With no initial city, selectCity and reqParam stay unset until a city comes back from
        // the picker; getInitCity is called twice, so it should return the same value each time.
        if (getInitCity() == null) {
            return;
        }

        Pair<Integer, String> pair = getInitCity();
        initSelectCityAndReqParam(pair.first, pair.second);
    }

    private void initTvSelectCity() {
        if (getTvSelectCity() == null) {
            return;
        }

        // The picker's result returns through onActivityResult under REQUEST_CODE_SELECT_CITY;
        // isSelectAllBusinessCity is passed to it unchanged.
        getTvSelectCity().setOnClickListener(view -> {
            if (!DebouncedHelper.isDeBounceTrack(view)) {
                return;
            }
            SelectLocationActivity.startForResult(
                    BaseSelectProjectActivity.this,
                    false,
                    isSelectAllBusinessCity,
                    REQUEST_CODE_SELECT_CITY);
        });
    }

    /*
    * ---------------------------------搜索----------------------------------------------
    * */

    private void initEditSearch() {
        if (getEditTextSearch() == null) {
            return;
        }

        EditText editText = getEditTextSearch();

        // The field starts out unfocusable so no keyboard appears on open; touching it makes it
        // focusable, and hiding the keyboard makes it unfocusable again.
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.clearFocus();
        editText.setFocusableInTouchMode(false);
        editText.setFocusable(false);

        // The search key calls reqData, which picks up the text through getReqParam, then hides
        // the keyboard; returning true consumes the action.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                reqData();
                hideSoftInput(getWindow());
                return true;
            }

            return false;
        });

        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (getEditTextSearch() != null) {
                    EditText editText = getEditTextSearch();
                    editText.setFocusableInTouchMode(true);
                    editText.setFocusable(true);
                    editText.requestFocus();
                }

                // Returning false lets the EditText handle the touch as usual, so the cursor and
                // keyboard still appear after focus is enabled.
                return false;
            }
        });

        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                // Looks the view up again because the subclass may return null here.
                if (getEditTextSearch() != null) {
                    EditText editText = getEditTextSearch();
                    editText.clearFocus();
                    editText.setFocusableInTouchMode(false);
                    editText.setFocusable(false);
                }
            }
        });
    }

    /*
    * ------------------------------菜单栏-------------------------------------------------
    * */

    protected UserProjectPageListParam getReqParam(int pageNumber) {
        // Changes the shared param and returns that same object, so the menu filters carry over
        // and only page, size and key are rewritten; input "  abc " is sent as key "abc".
        reqParam.setPageNumber(pageNumber);

        reqParam.setPageSize(getPageSize());

        if (getEditTextSearch() != null) {
            String str = TextViewUtils.getTextString(getEditTextSearch()).trim();
            reqParam.setKey(str);
        }

        return reqParam;
    }

    private void initSelectCityAndReqParam(int cityID, String cityName) {
        // Builds a fresh param with only the city, default sort, user id and, when known, the
        // stored location; the menu filters start out empty.
        selectCity = Pair.create(cityID, cityName);

        reqParam = new UserProjectPageListParam();
        reqParam.setCityId(selectCity.first);
        reqParam.setSort(SelectConstant.getDefCommSortValue());
        reqParam.setUserId(AppUserUtil.getInstance().getUserId());
        BaiduLocationModel locationModel = AppUserUtil.getInstance().getLocationModel();
        if (locationModel != null) {
            reqParam.setLatitude(locationModel.getLatitude());
            reqParam.setLongitude(locationModel.getLongitude());
        }

        // Brings the city label, search text and menus in line with the new param.
        resetCity();
    }

    private void initDropdownMenuView() {
        if (getDropDownMenuView() == null) {
            return;
        }

        DropDownMenuView menuView = getDropDownMenuView();

        // Five menus added in this order; resetCity later walks the same list to reset them.
        menuView.addSelectItem("区域", getAreaAndNearbyMenu());
        menuView.addSelectItem("价格", getPriceMenu());
        menuView.addSelectItem("用途", getPurposeMenu());
        menuView.addSelectItem("类别", getCategoryMenu());
        menuView.addSelectItem("排序", getSortMenu());
    }


    private DropdownMenuSelectAreaAndNearby getAreaAndNearbyMenu() {
        return new DropdownMenuSelectAreaAndNearby(
                getActivity(),
                new DropdownMenuSelectAreaAndNearby.ISelectListener() {
                    @Override
                    public void select(int areaId, int distance, BaiduLocationModel locationModel) {
                        // Area and distance are always overwritten, but latitude and longitude
                        // change only when the menu supplies a location; otherwise the values from
                        // initSelectCityAndReqParam stay.
                        reqParam.setAreaId(areaId);
                        reqParam.setDistance(distance);
                        if (locationModel != null) {
                            reqParam.setLatitude(locationModel.getLatitude());
                            reqParam.setLongitude(locationModel.getLongitude());
                        }

                        reqData();
                    }
                }
        );
    }


    private DropdownMenuSelectPriceBroker getPriceMenu() {
        DropdownMenuSelectPriceBroker menu = new DropdownMenuSelectPriceBroker(getActivity());

        menu.setSelectedPriceListener((menu1, selectListTotal, priceFromTotal, priceToTotal, selectListShort, priceFromShort, priceToShort) -> {

            // Both price lists are converted for the current city id; the boolean tells
            // SearchPrice which of the two lists it is building.
            reqParam.setTotalPriceList(SearchPrice.getReqParamStringList(
                    reqParam.getCityId(),
                    true,
                    selectListTotal,
                    priceFromTotal,
                    priceToTotal
            ));

            reqParam.setPriceShort(SearchPrice.getReqParamStringList(
                    reqParam.getCityId(),
                    false,
                    selectListShort,
                    priceFromShort,
                    priceToShort
            ));

            reqData();
        });

        return menu;
    }


    private DropdownMenuSelectMultiStrings getPurposeMenu() {
        List<DropdownMenuSelectMultiStrings.DataHolder> list = new ArrayList<>();
        list.add(new DropdownMenuSelectMultiStrings.DataHolder("物业类型", SelectConstant.getPropertyTypeList()));
        list.add(new DropdownMenuSelectMultiStrings.DataHolder("户型", SelectConstant.getHouseTypeList()));

        return new DropdownMenuSelectMultiStrings(getActivity(), list,
                new DropdownMenuSelectMultiStrings.OnSelectedStringsListener() {
                    @Override
                    public void onSelectedListener(DropdownMenuSelectMultiStrings menu, List<String> selectList) {

                        // 处理物业类别和户型
                        List<Integer> propertyTypeIdList = new ArrayList<>();
                        List<Integer> houseTypeIdList = new ArrayList<>();

                        List<String> propertyTypeList = SelectConstant.getPropertyTypeList();
                        List<String> houseTypeList = SelectConstant.getHouseTypeList();

                        // Each selected string is checked against both lists independently and
                        // mapped to its id, in the order it was selected.
                        for (String item : selectList) {
                            if (propertyTypeList.contains(item)) {
                                propertyTypeIdList.add(SelectConstant.getPropertyTypeValue(item));
                            }
                            if (houseTypeList.contains(item)) {
                                houseTypeIdList.add(SelectConstant.getHouseTypeValue(item));
                            }
                        }

                        // Both lists are replaced on every selection, so deselecting everything
                        // sends empty lists.
                        reqParam.setRoom(houseTypeIdList);
                        reqParam.setType(propertyTypeIdList);

                        reqData();
                    }
                });
    }

    private DropdownMenuSelectMultiStrings getCategoryMenu() {
        List<DropdownMenuSelectMultiStrings.DataHolder> list = new ArrayList<>();
        list.add(new DropdownMenuSelectMultiStrings.DataHolder("特色标签", SelectConstant.getTagList()));

        if (needProxyProject()) {
            list.add(new DropdownMenuSelectMultiStrings.DataHolder(
                    "是否合作楼盘",
                    SelectConstant.getProxyProjectList(),
                    true));
        }

        return new DropdownMenuSelectMultiStrings(getActivity(), list, new DropdownMenuSelectMultiStrings.OnSelectedStringsListener() {
            @Override
            public void onSelectedListener(DropdownMenuSelectMultiStrings menu, List<String> selectList) {
                // The new-project tag is sent as 1 or 0; the other tag flags are set from
                // SelectConstant's checks of the same selection.
                reqParam.setIsNew(SelectConstant.tagIsNew(selectList) ? 1 : 0);
                reqParam.setMatCommission(SelectConstant.tagIsMatCommission(selectList));
                reqParam.setQuickCommission(SelectConstant.tagIsQuickCommission(selectList));
                reqParam.setHighCommission(SelectConstant.tagIsHighCommission(selectList));
                reqParam.setHaveDiscount(SelectConstant.tagIsHaveDiscount(selectList));
                reqParam.setHaveTicket(SelectConstant.tagIsHaveTicket(selectList));
                reqParam.setExclusive(SelectConstant.tagIsExclusive(selectList));
                reqParam.setVr(SelectConstant.tagIsVR(selectList));

                if (needProxyProject()) {
                    // Set only when the group exists in the menu, so screens without it never send
                    // this filter.
                    reqParam.setProxyProject(SelectConstant.getProxyProjectValue(selectList));
                }

                reqData();
            }
        });
    }

    private DropdownMenuSelectStrings getSortMenu() {
        return new DropdownMenuSelectStrings(
                getActivity(),
                SelectConstant.getDefCommSortType(),
                false,

                new DropdownMenuSelectStrings.OnSelectListener() {
                    @Override
                    public void select(DropdownMenuSelectStrings info, String select, int position) {
                        // The selected label is mapped back to its sort value; the initial default
                        // comes from getDefCommSortValue.
                        reqParam.setSort(SelectConstant.getSortValue(select));
                        reqData();
                    }
                },
                SelectConstant.getSortTypeList());
    }


    /*
    * ------------------------------其他方法-------------------------------------------------
    * */

    /**
     * 重置筛选条件
     * 在切换城市的时候需要调用
     */
    private void resetCity() {
        // Called after every city change: updates the label, clears the search text, then points
        // the area and price menus at the new city before resetting each menu and closing the
        // dropdown.
        if (getTvSelectCity() != null) {
            // 设置城市
            getTvSelectCity().setText(selectCity.second);
        }

        if (getEditTextSearch() != null) {
            getEditTextSearch().setText("");
        }

        // 清空筛选条件
        if (getDropDownMenuView() != null) {
            List<?> menuList = getDropDownMenuView().getDropDownMenuList();

            // setCity and setDataByCityId run before reset, so each menu reloads city-specific
            // options and then clears its selection; every non-null item is cast to IDropDownMenu.
            for (Object item : menuList) {
                if (item instanceof DropdownMenuSelectAreaAndNearby) {
                    ((DropdownMenuSelectAreaAndNearby) item).setCity(selectCity.first);
                }

                if (item instanceof DropdownMenuSelectPriceBroker) {
                    ((DropdownMenuSelectPriceBroker) item).setDataByCityId(selectCity.first);
                }

                if (item != null) {
                    ((DropDownMenuView.IDropDownMenu) item).reset();
                }
            }

            getDropDownMenuView().close();
        }
    }


    @Override
    protected void onDestroy() {
        // 停止定位
        LocationManager.get().stop();
        // Location updates are stopped before the activity is torn down.
        super.onDestroy();
    }

}
