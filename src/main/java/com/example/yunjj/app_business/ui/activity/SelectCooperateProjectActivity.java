/*
 * A screen for picking projects from a paged, searchable, city-filtered list, with a bottom popup
 * that lists the current picks. The caller's picks arrive through the start helpers and are kept
 * in the view model's default list, whose items stay there while their selected flag toggles;
 * newly picked projects live in the view model's new list, where being in the list is what counts
 * as selected. Each loaded page has its flags restored from these two lists, and item taps and
 * popup deletes update both lists and the visible rows. On confirm, the type passed at start
 * decides between returning the picks in the result intent and handing them to the view model to
 * save, whose observed outcome then closes the screen.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.AddProfileProjectModel;
import cn.calmeto.http.model.CityBean;
import cn.calmeto.http.model.CityListModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.param.UserProjectPageListParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.SelectProjectAdapter;
import com.example.yunjj.app_business.databinding.ActivitySelectCooperateProjectBinding;
import com.example.yunjj.app_business.viewModel.SelectCooperateProjectViewModel;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.view.indexablerv.PinyinUtil;
import com.example.yunjj.business.widget.dialog.SelectBottomDialog;
import com.example.yunjj.business.widget.pw.DropDownMenuView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class SelectCooperateProjectActivity extends BaseSelectProjectActivity {

    /**
     * Passed to setResult in place of RESULT_OK, so callers must compare the result code against
     * this value.
     */
    public static final int RESULT_CODE = 10001;
    public static final String KEY_PROJECT_LIST = "key_project_list";
    /**
     * Under this key the profile flow returns the server's AddProfileProjectModel list as a JSON
     * string, not the picked projects.
     */
    public static final String KEY_JSON_STRING_RESULT_AddProfileProjectModel_LIST = "KEY_JSON_STRING_RESULT_AddProfileProjectModel_LIST";
    private static final String KEY_SELECT_PROJECT_LIST = "key_select_project_list";
    private static final String KEY_MAX_SELECT_COUNT = "key_max_select_count";
    private static final String KEY_CITY_LIST = "key_city_list";

    private static final String KEY_TYPE = "key_type";
    private static final String KEY_DEPT_ID = "key_dept_id";
    public static final int TYPE_ADD_TO_ONLINE_STORE = 1;
    public static final int TYPE_ADD_TO_PROFILE = 2;
    public static final int TYPE_DEF = 0;
    public static final int TYPE_SELECT_FROM_ALL_COOPERATE_PROJECT = 3;
    /**
     * Private, so this type can only be set through startWithStoreRecommendProject.
     */
    private static final int TYPE_EDIT_STORE_RECOMMEND_PROJECT = 4;

    public static void start(Activity activity, int code, ArrayList<ProjectBean> selectProjectList,
                             int maxSelectCount) {
        start(activity, code, selectProjectList, maxSelectCount, TYPE_DEF);
    }

    /**
     * Puts neither a city list nor a dept id, so the screen then uses the user's own city and
     * sends no dept filter.
     */
    public static void start(Activity activity, int code, ArrayList<ProjectBean> selectProjectList,
                             int maxSelectCount, int type) {
        Intent intent = new Intent(activity, SelectCooperateProjectActivity.class);
        intent.putExtra(KEY_SELECT_PROJECT_LIST, selectProjectList);
        intent.putExtra(KEY_MAX_SELECT_COUNT, maxSelectCount);
        intent.putExtra(KEY_TYPE, type);
        activity.startActivityForResult(intent, code);
    }

    public static void start(Activity activity, int code, ArrayList<ProjectBean> selectProjectList, List<CityBean> cityList,
                             int deptId, int maxSelectCount, int type) {
        Intent intent = new Intent(activity, SelectCooperateProjectActivity.class);
        intent.putExtra(KEY_SELECT_PROJECT_LIST, selectProjectList);
        intent.putExtra(KEY_MAX_SELECT_COUNT, maxSelectCount);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_DEPT_ID, deptId);
        // The city list travels as JSON and is parsed back in initView; only this overload and the
        // helpers built on it provide one.
        intent.putExtra(KEY_CITY_LIST, JsonUtil.beanToJson(cityList));
        activity.startActivityForResult(intent, code);
    }

    public static void startWithStoreRecommendProject(Activity activity, int requestCode,
                                                      int deptId,
                                                      ArrayList<ProjectBean> selectProjectList,
                                                      List<CityBean> cityList, int maxSelectCount) {
        start(activity, requestCode, selectProjectList, cityList, deptId, maxSelectCount, TYPE_EDIT_STORE_RECOMMEND_PROJECT);
    }

    public static void startWithAddToOnlineStore(Activity activity, int code,
                                                 ArrayList<ProjectBean> selectProjectList, int maxSelectCount) {
        start(activity, code, selectProjectList, maxSelectCount, TYPE_ADD_TO_ONLINE_STORE);
    }

    public static void startWithAddToProfile(Activity activity, int requestCode, int maxSelectCount, List<CityBean> cityList, ArrayList<ProjectBean> selectProjectList) {
        // Passes dept id 0; the profile type ignores the dept id anyway, because reqData only
        // applies it to the cooperate list request.
        start(activity, requestCode, selectProjectList, cityList, 0, maxSelectCount, TYPE_ADD_TO_PROFILE);
    }

    private SelectCooperateProjectViewModel viewModel;
    private SelectProjectAdapter selectProjectAdapter;
    private ActivitySelectCooperateProjectBinding binding;
    private List<CityBean> cityList;
    private int type;
    private int deptId;

    private RecyclerView recyclerViewPopup;
    private View flSelectedContainer;
    private View vDimmer;

    @Override
    protected boolean needProxyProject() {
        return true;
    }

    @Override
    public ViewBinding createViewBinding() {
        // Kept in a field because every other method reaches its views through this binding.
        binding = ActivitySelectCooperateProjectBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        StatusHeightUtil.changeStatusHeight(getRootView(), R.id.status_bar_view);

        viewModel = getActivityScopeViewModel(SelectCooperateProjectViewModel.class);

        // 接收数据
        Intent intent = getIntent();
        cityList = JsonUtil.jsonToList(CityBean.class, intent.getStringExtra(KEY_CITY_LIST));
        // Falls back to a cap of 10 picks when the caller gave no maximum.
        viewModel.maxSelectCount = intent.getIntExtra(KEY_MAX_SELECT_COUNT, 10);
        type = intent.getIntExtra(KEY_TYPE, TYPE_DEF);
        deptId = intent.getIntExtra(KEY_DEPT_ID, 0);
        // Cleared first so that defaults left from an earlier use of the activity-scoped view
        // model are not counted twice.
        viewModel.defSelectProjectList.clear();
        ArrayList<ProjectBean> temp = null;
        // Read as a Serializable and checked with instanceof, so a missing or wrongly typed extra
        // leaves no defaults instead of throwing.
        Object obj = intent.getSerializableExtra(KEY_SELECT_PROJECT_LIST);
        if (obj instanceof ArrayList<?>) {
            temp = (ArrayList<ProjectBean>) obj;
        }
        if (temp != null && !temp.isEmpty()) {
            // Incoming picks are marked selected before storing, because getSelectProjectList
            // counts defaults by this flag, not by membership.
            for (ProjectBean t : temp) {
                t.selected = true;
            }
            viewModel.defSelectProjectList.addAll(temp);
        }
        selectProjectAdapter = new SelectProjectAdapter();
        binding.recyclerView.setAdapter(selectProjectAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Disabling change animations lets notifyItemChanged redraw a toggled row in place,
        // without the cross-fade DefaultItemAnimator plays for changes.
        if (binding.recyclerView.getItemAnimator() instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        // 列表点击
        initListener();
        // 初始化 已选弹窗
        initPopupForSelectedCount();
    }

    /**
     * Shows the picked count against the cap, e.g. 2 of 5 reads "已选2/5套", and enables confirm only
     * when at least one project is picked.
     */
    private void setConfirmButton() {
        int selectedNumber = getSelectedNumber();
        binding.tvSelectedNum.setText(String.format(Locale.CHINA,
                "已选%d/%d套",
                selectedNumber,
                viewModel.maxSelectCount));
        binding.btnConfirm.setEnabled(selectedNumber > 0);
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();

        // The city picker is wired only when the caller supplied a city list; otherwise tapping
        // the city label does nothing here.
        if (cityList != null && !cityList.isEmpty() && getTvSelectCity() != null) {
            getTvSelectCity().setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                // Cities are deduplicated by name, keeping the first of each, so dialog positions
                // map onto shownCityList. For example [A(1), B(2), A(3)] shows [A, B], and picking
                // position 1 selects B with id 2.
                ArrayList<String> cityNameList = new ArrayList<>();
                ArrayList<CityBean> shownCityList = new ArrayList<>();
                for (CityBean cityBean : cityList) {
                    if (!cityNameList.contains(cityBean.getCityName())) {
                        cityNameList.add(cityBean.getCityName());
                        shownCityList.add(cityBean);
                    }
                }
                //点击城市选择城市
                SelectBottomDialog selectBottomDialog = new SelectBottomDialog(cityNameList);
                selectBottomDialog.showTop(false);
                selectBottomDialog.setOnSelectListener(position -> {
                    // Positions outside the shown list are ignored.
                    if (position >= 0 && position < shownCityList.size()) {
                        CityBean cityBean = shownCityList.get(position);
                        processNewCity(cityBean.getCityName(), cityBean.getCityId());
                    }
                });
                selectBottomDialog.show(getSupportFragmentManager());
            });
        }
        // Observers are attached before the first request so the first page's result is not
        // missed.
        initObserver();
        reqData(true);
    }

    private void initObserver() {

        // finishRefresh and finishLoadMore both run once loading ends, whether or not it
        // succeeded, so the spinner of whichever gesture started it stops.
        viewModel.getProjectListData.observe(this, model -> {
            // Only a successful result with data updates the list and the counter; a failed page
            // leaves the shown rows as they are.
            handleDefaultLoad(model);
            if (model.isLoadFinish()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
            if (model.isSuccess()) {
                if (model.getData() != null) {
                    refreshList(model.getData());
                    setConfirmButton();
                }
            }
        });

        viewModel.getCityListData.observe(this, model -> {
            if (model.isSuccess()) {
                // A fetched city list is stored on the user singleton, where getInitCity looks up
                // names by city id.
                AppUserUtil.getInstance().setCityList(model.getData());
            }
        });

        viewModel.editOperatorResult.observe(this, model -> {
            handleDefaultLoad(model);
            if (model.isSuccess()) {
                // A null message takes the success branch of editOperatorResult, which returns the
                // current picks and closes the screen.
                editOperatorResult(null);
            }
        });

        viewModel.addAgentProfileProject.observe(this, model -> {
            handleDefaultLoad(model);
            if (model.isSuccess()) {
                // The server's response list is passed on as the result; a null message selects
                // the success branch.
                addAgentProfileProjectResult(null, model.getData());
            }
        });

    }

    @Override
    protected DropDownMenuView getDropDownMenuView() {
        return binding.dropDownMenuView;
    }

    @Override
    protected EditText getEditTextSearch() {
        // Tints the search icon a light grey and installs it on the search box each time the base
        // class asks for the field.
        Drawable icon = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_agent_search, null);
        DrawableCompat.setTintList(icon, ColorStateList.valueOf(Color.parseColor("#cccccc")));
        binding.etSearch.setSearchDrawable(icon);
        return binding.etSearch;
    }

    @Override
    protected TextView getTvSelectCity() {
        return binding.tvSelectCity;
    }

    @Override
    protected Pair<Integer, String> getInitCity() {
        int cityId = AppUserUtil.getInstance().getCityCode();
        String cityName = AppUserUtil.getInstance().getCity();
        if (cityList != null && !cityList.isEmpty()) {
            // Sorting changes cityList in place, so the city dialog, which is built from this list
            // on each tap, lists names in the same pinyin order after this call.
            Collections.sort(cityList, (t1, t2) -> PinyinUtil.getPingYin(t1.getCityName())
                    .compareToIgnoreCase(PinyinUtil.getPingYin(t2.getCityName())));
            CityBean cityBean = cityList.get(0);
            cityId = cityBean.getCityId();
            cityName = cityBean.getCityName();
        }
        // If no name is known, it is looked up by id in the cached city list; when no id matches,
        // the name stays empty.
        if (TextUtils.isEmpty(cityName)) {
            for (CityListModel cityListModel : AppUserUtil.getInstance().getCityList()) {
                if (cityId == cityListModel.getId()) {
                    cityName = cityListModel.getName();
                    break;
                }
            }
        }
        return Pair.create(cityId, cityName);
    }

    @Override
    protected void reqData() {
        reqData(true);
    }

    /**
     * A refresh asks for page 1, and a load-more asks for the page after viewModel.current, e.g.
     * current 2 requests page 3.
     */
    private void reqData(boolean refresh) {
        if (refresh) {
            // The adapter is given the search text only on refresh, so pages appended later keep
            // the key of the search that started the list.
            selectProjectAdapter.setOnSearchKey(binding.etSearch.getText().toString());
        }
        UserProjectPageListParam param = getReqParam(refresh ? 1 : viewModel.current + 1);
        // Profile screens load from a different list endpoint; every other type loads cooperate
        // projects, limited to the dept when a positive dept id was given.
        if (type == TYPE_ADD_TO_PROFILE) {
            viewModel.getProfileProjectList(param);
        } else {
            if (deptId > 0) {
                param.setDeptId(deptId);
            }
            viewModel.getCooperateProjectList(param);
        }
    }

    private void initListener() {
        // 返回
        binding.flBack.setOnClickListener(this::back);
        binding.tvSelectedNum.setOnClickListener(this::selectAll);
        // 确认
        binding.btnConfirm.setOnClickListener(this::confirm);
        // 刷新监听
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reqData(true);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                reqData(false);
            }
        });
        // 监听
        selectProjectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped item may be a different instance from the one in the default list;
                // indexOf matches them through ProjectBean.equals.
                ProjectBean item = selectProjectAdapter.getItem(position);
                // The count is taken before the toggle, so with cap 3 and 3 picked, tapping an
                // unpicked row shows the limit toast and leaves it unpicked, while deselecting
                // still works.
                int selectedNumber = getSelectedNumber();
                int defPosition = viewModel.defSelectProjectList.indexOf(item);
                if (defPosition >= 0) {
                    // For a default, the stored copy holds the truth; its flag is toggled there
                    // and then copied onto the row item.
                    ProjectBean old = viewModel.defSelectProjectList.get(defPosition);
                    if (old.selected) {
                        old.selected = false;
                    } else {
                        if (selectedNumber >= viewModel.maxSelectCount) {
                            AppToastUtil.toast(String.format(Locale.CHINA, "最多选择%d个", viewModel.maxSelectCount));
                        } else {
                            old.selected = true;
                        }
                    }
                    item.selected = old.selected;
                } else {
                    if (item.selected) {
                        item.selected = false;
                    } else {
                        if (selectedNumber >= viewModel.maxSelectCount) {
                            AppToastUtil.toast(String.format(Locale.CHINA, "最多选择%d个", viewModel.maxSelectCount));
                        } else {
                            item.selected = true;
                        }
                    }
                    // For a new pick, list membership mirrors the flag: it is added once when
                    // picked and removed when unpicked, so duplicates never enter the list.
                    if (item.selected) {
                        if (!viewModel.newSelectProjectList.contains(item)) {
                            viewModel.newSelectProjectList.add(item);
                        }
                    } else {
                        viewModel.newSelectProjectList.remove(item);
                    }
                }
                setConfirmButton();
                // Uses the adapter position directly; unlike the popup delete, no header offset is
                // added here.
                selectProjectAdapter.notifyItemChanged(position);
            }
        });
    }

    private void back(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        finish();
    }

    private void selectAll(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        handlePopupForSelectedCount();
    }

    /**
     * Counted from a freshly built list, so it reflects the two view model lists, not the adapter
     * rows.
     */
    private int getSelectedNumber() {
        return getSelectProjectList().size();
    }

    /**
     * Builds a new list each call: defaults still flagged selected first, then new picks in the
     * order they were tapped. The entries are the same objects held by the view model lists, so
     * changing their flags changes the selection.
     */
    private ArrayList<ProjectBean> getSelectProjectList() {
        ArrayList<ProjectBean> selectProjectList = new ArrayList<>();
        if (!viewModel.defSelectProjectList.isEmpty()) {
            for (ProjectBean t : viewModel.defSelectProjectList) {
                if (t.selected) {
                    selectProjectList.add(t);
                }
            }
        }
        if (!viewModel.newSelectProjectList.isEmpty()) {
            for (ProjectBean t : viewModel.newSelectProjectList) {
                selectProjectList.add(t);
            }
        }
        return selectProjectList;
    }

    private void confirm(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        ArrayList<ProjectBean> selectProjectList = getSelectProjectList();
        // With nothing picked the screen just closes and sets no result.
        if (selectProjectList.isEmpty()) {
            finish();
        } else {
            // For the three save types the screen does not finish here; the request goes to the
            // view model instead.
            if (type == TYPE_ADD_TO_ONLINE_STORE) {
                viewModel.updateOnlineStoreProject(selectProjectList);
            } else if (type == TYPE_ADD_TO_PROFILE) {
                viewModel.addAgentProfileProject(selectProjectList);
            } else if (type == TYPE_EDIT_STORE_RECOMMEND_PROJECT) {
                viewModel.editStoreRecommendProject(deptId, selectProjectList);
            } else {
                // 返回数据
                Intent intent = new Intent();
                intent.putExtra(KEY_PROJECT_LIST, selectProjectList);
                setResult(RESULT_CODE, intent);
                finish();
            }
        }
    }

    public void refreshList(PageModel<ProjectBean> pageModel) {
        List<ProjectBean> list = pageModel.getRecords();
        // The page number is recorded before the null check, so the next load-more continues from
        // it even when the page had no records.
        viewModel.current = pageModel.getCurrent();
        if (list != null) {
            for (ProjectBean t : list) {
                // Freshly loaded items arrive unflagged, so their selection is restored: a default
                // copies its stored flag, and an item in the new list is marked selected.
                int defPosition = viewModel.defSelectProjectList.indexOf(t);
                if (defPosition >= 0) {
                    ProjectBean old = viewModel.defSelectProjectList.get(defPosition);
                    t.selected = old.selected;
                } else {
                    if (viewModel.newSelectProjectList.indexOf(t) >= 0) {
                        t.selected = true;
                    }
                }
            }
            // Page 1 (or lower) replaces the rows and toasts the total found; later pages are
            // appended.
            if (pageModel.getCurrent() <= 1) {
                selectProjectAdapter.setList(list);
                AppToastUtil.toast("共找到" + pageModel.getTotal() + "个楼盘");
            } else {
                selectProjectAdapter.addData(list);
            }
        }
        // With no rows, the bottom bar with the counter and confirm button is hidden and the empty
        // view shown.
        if (selectProjectAdapter.getData().isEmpty()) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.bgBottom.setVisibility(View.GONE);
            binding.vLine.setVisibility(View.GONE);
            binding.tvSelectedNum.setVisibility(View.GONE);
            binding.btnConfirm.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.bgBottom.setVisibility(View.VISIBLE);
            binding.vLine.setVisibility(View.VISIBLE);
            binding.tvSelectedNum.setVisibility(View.VISIBLE);
            binding.btnConfirm.setVisibility(View.VISIBLE);
        }
        // Load-more stays on only while pages remain, e.g. current 3 of 3 pages turns it off.
        binding.refreshLayout.setEnableLoadMore(pageModel.getCurrent() < pageModel.getPages());
    }

    public void editOperatorResult(String msg) {
        // An empty or null message means success: it toasts, returns the current picks under
        // KEY_PROJECT_LIST and closes; otherwise the message is shown and the screen stays.
        if (TextUtils.isEmpty(msg)) {
            AppToastUtil.toast("操作成功");
            // 返回数据
            Intent intent = new Intent();
            intent.putExtra(KEY_PROJECT_LIST, getSelectProjectList());
            setResult(RESULT_CODE, intent);
            finish();
        } else {
            AppToastUtil.toast(msg);
        }
    }

    public void addAgentProfileProjectResult(String msg, List<AddProfileProjectModel> list) {
        // An empty or null message means success and returns the list as JSON; any other message
        // is only toasted.
        if (TextUtils.isEmpty(msg)) {
            AppToastUtil.toast("添加成功");
            // 返回数据
            Intent intent = new Intent();
            intent.putExtra(KEY_JSON_STRING_RESULT_AddProfileProjectModel_LIST, JsonUtil.beanToJson(list));
            setResult(RESULT_CODE, intent);
            finish();
        } else {
            AppToastUtil.toast(msg);
        }

    }

    private void initPopupForSelectedCount() {
        // The popup views are looked up by id, and the list and dimmer views are then used by
        // isPopupShow and setPopupShow.
        flSelectedContainer = findViewById(R.id.fl_selected_container);
        vDimmer = findViewById(R.id.v_dimmer);
        recyclerViewPopup = findViewById(com.example.yunjj.business.R.id.popup_recycler_view);
        recyclerViewPopup.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (recyclerViewPopup.getItemAnimator() instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) recyclerViewPopup.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        PopupAdapter popupAdapter = new PopupAdapter();
        recyclerViewPopup.setAdapter(popupAdapter);
        // 监听
        popupAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Deleting from the popup clears the pick everywhere it is tracked: the popup row,
                // the default's flag, the new list and the matching row in the main list.
                PopupAdapter adapter1 = (PopupAdapter) adapter;
                ProjectBean item = adapter1.getItem(position);
                if (item.selected) {
                    item.selected = false;
                }
                // The row is removed before the lookups below; the item reference is still held,
                // so the later indexOf calls still find its equal entries.
                adapter1.removeAt(position);
                int defPosition = viewModel.defSelectProjectList.indexOf(item);
                if (defPosition >= 0) {
                    ProjectBean old = viewModel.defSelectProjectList.get(defPosition);
                    if (old.selected) {
                        old.selected = false;
                    }
                }
                viewModel.newSelectProjectList.remove(item);
                List<ProjectBean> data = selectProjectAdapter.getData();
                int indexOf = data.indexOf(item);
                if (indexOf >= 0) {
                    ProjectBean _item = data.get(indexOf);
                    if (_item.selected) {
                        _item.selected = false;
                    }
                    // 刷新
                    selectProjectAdapter.notifyItemChanged(indexOf + selectProjectAdapter.getHeaderLayoutCount());
                }
                // Recomputes the counter from the view model lists, which now no longer include
                // the deleted project.
                setConfirmButton();
            }
        });

        findViewById(com.example.yunjj.business.R.id.popup_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                setPopupShow(false);
            }
        });

        // 隐藏
        setPopupShow(false);
    }

    /**
     * 切换 已选弹窗 的显示
     */
    private void handlePopupForSelectedCount() {
        if (isPopupShow()) {
            setPopupShow(false);
        } else {
            // Built on demand if it was not set up yet, so the show path below never meets a null
            // list.
            if (recyclerViewPopup == null) {
                initPopupForSelectedCount();
            }

            setPopupShow(true);

            if (!(recyclerViewPopup.getAdapter() instanceof PopupAdapter)) {
                return;
            }
            PopupAdapter adapter1 = (PopupAdapter) recyclerViewPopup.getAdapter();
            // 设置数据
            adapter1.setList(getSelectProjectList());
        }
    }

    private boolean isPopupShow() {
        // Visibility of the container is the only open or closed state; nothing else records it.
        return flSelectedContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * 设置 已选弹窗 的显示
     */
    private void setPopupShow(boolean isShow) {
        //显示蒙板
        vDimmer.setVisibility(isShow ? View.VISIBLE : View.GONE);
        flSelectedContainer.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow) {
            // A tap on the dimmer closes the popup only while it is shown; the listener is removed
            // on hide so the hidden dimmer takes no taps.
            vDimmer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!DebouncedHelper.isDeBounceTrack(v)) {
                        return;
                    }
                    setPopupShow(false);
                }
            });
        } else {
            vDimmer.setOnClickListener(null);
        }

        // The container slides with the dialog enter or exit animation while the dimmer fades in
        // or out at the same time.
        Animation animation1 = AnimationUtils.loadAnimation(this,
                isShow ? com.example.yunjj.business.R.anim.dialog_enter : com.example.yunjj.business.R.anim.dialog_exit);
        flSelectedContainer.startAnimation(animation1);

        Animation animation2 = AnimationUtils.loadAnimation(this,
                isShow ? com.example.yunjj.business.R.anim.alpha_in : com.example.yunjj.business.R.anim.alpha_out);
        vDimmer.startAnimation(animation2);
    }

    /**
     * Rows show only the project name; flags and lists are updated by the child-click listener set
     * in initPopupForSelectedCount.
     */
    private static class PopupAdapter extends BaseQuickAdapter<ProjectBean, BaseViewHolder> {

        public PopupAdapter() {
            super(com.example.yunjj.business.R.layout.popup_select_customers_item);
            // Registering the delete icon makes taps on it arrive as item child clicks, which is
            // what removes a pick from the popup.
            addChildClickViewIds(com.example.yunjj.business.R.id.iv_delete);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, ProjectBean item) {
            holder.setText(com.example.yunjj.business.R.id.tv_name, item.getProjectName());
        }
    }
}
