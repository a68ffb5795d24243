/*
 * Shows one kind of list (building projects, second-hand listings, store banners or rental houses)
 * in a two-column grid and saves the remaining items back in their current order. The launching
 * intent supplies the list and a kind code, which is stored in viewModel.listType and then picks
 * the titles, hint preference key, item conversion and save call. Each source item is wrapped in
 * an EditDragBean whose data field keeps the original object, so removing a row from the adapter
 * also removes it from what getIds or getStoreBannerParam send. When the update LiveData reports
 * success, the screen returns RESULT_OK and finishes. Tapping the empty view's add button opens
 * the matching selection screen and closes this one.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.AgentShopAdListModel;
import cn.calmeto.http.model.CityBean;
import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.agent.rent.vo.EstateRentalVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.EditDragPagerAdapter;
import com.example.yunjj.app_business.adapter.data.EditDragBean;
import com.example.yunjj.app_business.databinding.ActivityEditAgentProjectBinding;
import com.example.yunjj.app_business.databinding.LayoutOnlineStoreNoDataBinding;
import com.example.yunjj.app_business.ui.activity.rent.RentHouseChoiceActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.SelectSecondHouseActivity;
import com.example.yunjj.app_business.viewModel.EditAgentProjectViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SPUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 经纪人店铺，楼盘，或者二手房，或 banner 编辑
 */
public class EditAgentProjectActivity extends DefActivity implements View.OnClickListener {

    public static final int TYPE_PERSONAL_ONLINE_STORE = 1;//个人店铺
    public static final int TYPE_SHOP_STORE = 2;//商铺
    /**
     * The four codes 10010–10013 are what the start methods write under KEY_LIST_TYPE, and every
     * branch below compares viewModel.listType against them. Any other value gives an empty grid,
     * no title, a hidden hint and a save that sends nothing.
     */
    public final static int TYPE_PROJECT = 10010;// 楼盘列表

    public static final int TYPE_SECOND_HAND = 10011;// 二手房列表
    public static final int TYPE_STORE_BANNER = 10012;// banner列表
    public static final int TYPE_RENT_HOUSE = 10013;// 出租房列表

    public static final String KEY_LIST_TYPE = "KEY_LIST_TYPE";
    public static final String KEY_DATA_TYPE = "KEY_DATA_TYPE";
    public static final String KEY_DEPT_ID = "KEY_DEPT_ID";
    public static final String KEY_CITY_BEANS = "KEY_CITY_BEANS";

    /**
     * Each start method fills only one of these list extras. The others are absent, so the
     * matching fields stay null after onCreate.
     */
    private static final String KEY_PROJECT_LIST = "key_project_list";
    private static final String KEY_SECOND_HAND_LIST = "key_second_hand_list";
    private static final String KEY_SECOND_BANNER_LIST = "key_second_banner_list";

    private static final String KEY_RENT_HOUSE_LIST = "key_rent_house_list";

    /**
     * Per-kind preference keys that remember whether the item click hint was dismissed. They are
     * read with a default of true, so the hint shows until the user taps it once for that kind.
     */
    private static final String KEY_IS_SHOW_CLICK_ACTION = "key_is_show_click_action";
    private static final String KEY_IS_SHOW_CLICK_ACTION_SECOND_HAND = "key_is_show_click_action_second_hand";
    private static final String KEY_IS_SHOW_CLICK_ACTION_STORE_BANNER = "key_is_show_click_action_store_banner";
    private static final String KEY_IS_SHOW_CLICK_ACTION_RENT_HOUSE = "key_is_show_click_action_rent_house";

    /**
     * Request code handed to every selection screen opened from the empty view's add button.
     */
    private static final int REQ_CODE = 15000;

    private EditAgentProjectViewModel viewModel;
    private ActivityEditAgentProjectBinding binding;
    private LayoutOnlineStoreNoDataBinding noDataBinding;

    private EditDragPagerAdapter editDragPagerAdapter;

    /**
     * Only the field that matches listType is filled from the intent. The project list is also
     * passed on as the pre-selection when adding projects.
     */
    private ArrayList<ProjectBean> list;
    private List<ShProjectPageVO> secondHandList;// 二手房列表
    private List<AgentShopAdListModel> storeBannerList;// 轮播图列表

    private List<EstateRentalVO> rentHouseList;// 出租房列表


    /**
     * The only start method that also passes city beans. They are read back only when adding
     * projects for a nonzero deptId.
     */
    public static void start(int reqCode, Activity activity, ArrayList<ProjectBean> projectBeans, int dataType, int deptId, ArrayList<CityBean> cityBeans) {
        Intent intent = new Intent(activity, EditAgentProjectActivity.class);
        intent.putExtra(KEY_LIST_TYPE, TYPE_PROJECT);
        intent.putExtra(KEY_PROJECT_LIST, projectBeans);
        intent.putExtra(KEY_DATA_TYPE, dataType);
        intent.putExtra(KEY_DEPT_ID, deptId);
        intent.putExtra(KEY_CITY_BEANS, cityBeans);
        activity.startActivityForResult(intent, reqCode);
    }

    /**
     * Starts the second-hand listing kind. deptId 0 later selects the personal-store variant of
     * the add flow.
     */
    public static void startSecondHandHouse(int reqCode, Activity activity, ArrayList<ShProjectPageVO> data, int dataType, int deptId) {
        Intent intent = new Intent(activity, EditAgentProjectActivity.class);
        intent.putExtra(KEY_LIST_TYPE, TYPE_SECOND_HAND);
        intent.putExtra(KEY_SECOND_HAND_LIST, data);
        intent.putExtra(KEY_DATA_TYPE, dataType);
        intent.putExtra(KEY_DEPT_ID, deptId);
        activity.startActivityForResult(intent, reqCode);
    }

    /**
     * Starts the rental house kind. Unlike the other kinds, its add flow passes no current list to
     * the selection screen.
     */
    public static void startRentHandHouse(int reqCode, Activity activity, ArrayList<EstateRentalVO> data, int dataType, int deptId) {
        Intent intent = new Intent(activity, EditAgentProjectActivity.class);
        intent.putExtra(KEY_LIST_TYPE, TYPE_RENT_HOUSE);
        intent.putExtra(KEY_RENT_HOUSE_LIST, data);
        intent.putExtra(KEY_DATA_TYPE, dataType);
        intent.putExtra(KEY_DEPT_ID, deptId);
        activity.startActivityForResult(intent, reqCode);
    }

    /**
     * Starts the banner kind. It is the only kind saved as objectId/type pairs rather than integer
     * ids.
     */
    public static void startStoreBanner(int reqCode, Activity activity, ArrayList<AgentShopAdListModel> data, int dataType, int deptId) {
        Intent intent = new Intent(activity, EditAgentProjectActivity.class);
        intent.putExtra(KEY_LIST_TYPE, TYPE_STORE_BANNER);
        intent.putExtra(KEY_SECOND_BANNER_LIST, data);
        intent.putExtra(KEY_DATA_TYPE, dataType);
        intent.putExtra(KEY_DEPT_ID, deptId);
        activity.startActivityForResult(intent, reqCode);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityEditAgentProjectBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view model is fetched before the intent is read because listType, dataType and
        // deptId are stored on it, and every later step reads them from there.
        viewModel = getActivityScopeViewModel(EditAgentProjectViewModel.class);

        Intent intent = getIntent();
        if (intent != null) {
            // getSerializableExtra returns null for a key that was never put, so the lists of the
            // other kinds stay null. initData checks for that.
            list = (ArrayList<ProjectBean>) intent.getSerializableExtra(KEY_PROJECT_LIST);
            secondHandList = (ArrayList<ShProjectPageVO>) intent.getSerializableExtra(KEY_SECOND_HAND_LIST);
            storeBannerList = (ArrayList<AgentShopAdListModel>) intent.getSerializableExtra(KEY_SECOND_BANNER_LIST);
            rentHouseList = (ArrayList<EstateRentalVO>) intent.getSerializableExtra(KEY_RENT_HOUSE_LIST);
            // Defaults: listType 0 matches no kind, dataType 1, and deptId 0, which picks the
            // personal-store branches in onClick.
            viewModel.listType = intent.getIntExtra(KEY_LIST_TYPE, 0);
            viewModel.dataType = intent.getIntExtra(KEY_DATA_TYPE, 1);
            viewModel.deptId = intent.getIntExtra(KEY_DEPT_ID, 0);
        }

        // The no-data layout is inflated on its own and later set as the adapter's empty view. Its
        // llAddProject row is the add button handled in onClick.
        noDataBinding = LayoutOnlineStoreNoDataBinding.inflate(getLayoutInflater());
        noDataBinding.llAddProject.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // initData must run after the intent fields and listType are set, otherwise it returns an
        // empty list.
        editDragPagerAdapter = new EditDragPagerAdapter(this, initData());
        boolean showClickAction = getLocalShowClickAction();
        editDragPagerAdapter.setShowClickAction(showClickAction);
        binding.recyclerView.setAdapter(editDragPagerAdapter);
        editDragPagerAdapter.setEmptyView(noDataBinding.getRoot());
        // Registering these ids is what makes onItemChildClick fire for the remove button and the
        // hint icon.
        editDragPagerAdapter.addChildClickViewIds(R.id.flRemove, R.id.ivItemClick);

        // A 15dp spacer added as a footer below the last grid row.
        View v = new View(this);
        v.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(this, 15f)));
        editDragPagerAdapter.addFooterView(v);

        editDragPagerAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.flRemove) {
                    // removeAt changes the adapter data that save reads, so a removed item is left
                    // out of the saved ids. Nothing is sent until the save button is pressed.
                    editDragPagerAdapter.removeAt(position);
                } else if (id == R.id.ivItemClick) {
                    // Hides the hint on every item and stores false under this kind's key, so
                    // later openings of the same kind start without it.
                    editDragPagerAdapter.setShowClickAction(false);
                    updateLocalShowClickAction(false);
                }
            }
        });

        // Runs after the adapter setup and only sets texts on the existing views. For an unknown
        // kind the title and add text are left unchanged.
        displayView();
        initObserver();
    }

    /**
     * Reads the remembered hint flag for the current kind, defaulting to true. Unknown kinds
     * return false, so no hint is shown.
     */
    private boolean getLocalShowClickAction() {
        if (viewModel.listType == TYPE_PROJECT) {
            return SPUtils.getBoolean(KEY_IS_SHOW_CLICK_ACTION, true);
        } else if (viewModel.listType == TYPE_SECOND_HAND) {
            return SPUtils.getBoolean(KEY_IS_SHOW_CLICK_ACTION_SECOND_HAND, true);
        } else if (viewModel.listType == TYPE_STORE_BANNER) {
            return SPUtils.getBoolean(KEY_IS_SHOW_CLICK_ACTION_STORE_BANNER, true);
        } else if (viewModel.listType == TYPE_RENT_HOUSE) {
            return SPUtils.getBoolean(KEY_IS_SHOW_CLICK_ACTION_RENT_HOUSE, true);
        } else {
            return false;
        }
    }

    private void displayView() {
        if (viewModel.listType == TYPE_PROJECT) {
            // Only the project kind makes the extra hint text under the add button visible.
            noDataBinding.tvHint.setVisibility(View.VISIBLE);
            noDataBinding.tvAddProject.setText("添加展示楼盘");
            binding.topTitleView.setTextTitle("楼盘排序");
        } else if (viewModel.listType == TYPE_SECOND_HAND) {
            noDataBinding.tvAddProject.setText("添加展示房源");
            binding.topTitleView.setTextTitle("房源排序");
        } else if (viewModel.listType == TYPE_STORE_BANNER) {
            noDataBinding.tvAddProject.setText("添加门店广告");
            binding.topTitleView.setTextTitle("广告排序");
        } else if (viewModel.listType == TYPE_RENT_HOUSE) {
            noDataBinding.tvAddProject.setText("添加出租房");
            binding.topTitleView.setTextTitle("出租房源排序");
        }
    }


    /**
     * Writes nothing for an unknown kind.
     */
    private void updateLocalShowClickAction(boolean isShowClickAction) {
        if (viewModel.listType == TYPE_PROJECT) {
            SPUtils.putBoolean(KEY_IS_SHOW_CLICK_ACTION, isShowClickAction);
        } else if (viewModel.listType == TYPE_SECOND_HAND) {
            SPUtils.putBoolean(KEY_IS_SHOW_CLICK_ACTION_SECOND_HAND, isShowClickAction);
        } else if (viewModel.listType == TYPE_STORE_BANNER) {
            SPUtils.putBoolean(KEY_IS_SHOW_CLICK_ACTION_STORE_BANNER, isShowClickAction);
        } else if (viewModel.listType == TYPE_RENT_HOUSE) {
            SPUtils.putBoolean(KEY_IS_SHOW_CLICK_ACTION_RENT_HOUSE, isShowClickAction);
        }
    }

    /**
     * Converts the kind's source list into grid rows in the same order. A null or empty list gives
     * an empty result, and the adapter then shows the no-data view.
     */
    private List<EditDragBean> initData() {
        List<EditDragBean> editDragBeans = new ArrayList<>();
        if (viewModel.listType == TYPE_PROJECT) {
            if (this.list != null && !this.list.isEmpty()) {
                for (ProjectBean bean : this.list) {
                    EditDragBean item = new EditDragBean();
                    item.coverUrl = bean.getCoverUrl();
                    // The agent badge shows unless isAgent() is exactly true. A null value shows
                    // it as well, because Objects.equals(null, true) is false.
                    item.showAgent = !Objects.equals(bean.isAgent(), true);
                    item.title = bean.getProjectName();
                    // The shelves mark shows for any shelves value other than 1, for example 0.
                    item.showShelves = bean.getShelves() != 1;
                    item.data = bean;
                    editDragBeans.add(item);
                }
            }

        } else if (viewModel.listType == TYPE_SECOND_HAND) {
            if (this.secondHandList != null && !this.secondHandList.isEmpty()) {
                for (ShProjectPageVO bean : this.secondHandList) {
                    EditDragBean item = new EditDragBean();
                    item.coverUrl = bean.coverUrl;
                    item.showAgent = false;
                    item.title = bean.getShTitleStr();
                    // Here shelves is a boolean flag, so the mark shows when it is false.
                    item.showShelves = !bean.shelves;
                    item.data = bean;
                    editDragBeans.add(item);
                }
            }
        } else if (viewModel.listType == TYPE_STORE_BANNER) {
            if (this.storeBannerList != null && !this.storeBannerList.isEmpty()) {
                for (AgentShopAdListModel bean : this.storeBannerList) {
                    EditDragBean item = new EditDragBean();
                    item.coverUrl = bean.cover;
                    item.showAgent = false;
                    item.title = bean.title;
                    item.showShelves = false;
                    item.data = bean;
                    editDragBeans.add(item);
                }
            }
        } else if (viewModel.listType == TYPE_RENT_HOUSE) {
            if (this.rentHouseList != null && !this.rentHouseList.isEmpty()) {
                for (EstateRentalVO bean : this.rentHouseList) {
                    EditDragBean item = new EditDragBean();
                    item.coverUrl = bean.coverUrl;
                    item.showAgent = false;
                    StringBuilder builder = new StringBuilder();
                    // Only shared rentals (rentalType 2) with a non-empty room name get a prefix.
                    // For example, room "A" and title "T" give "A-T", and any other case gives
                    // just the title.
                    if (bean.rentalType == 2) {
                        if (!TextUtils.isEmpty(bean.roomName)) {
                            builder.append(bean.roomName).append("-");
                        }
                    }
                    item.title = builder.append(bean.title).toString();
                    item.showShelves = false;
                    item.data = bean;
                    editDragBeans.add(item);
                }
            }
        }
        return editDragBeans;
    }

    protected void initObserver() {
        // Only this LiveData is observed. The toast, RESULT_OK and finish need both a success flag
        // and non-null data, and handleDefaultLoad runs first for every result.
        viewModel.editAgentProject.observe(this, result -> {
            handleDefaultLoad(result);

            if (result.isSuccess() && result.getData() != null) {
                AppToastUtil.toast("编辑成功");
                setResult(Activity.RESULT_OK);
                finish();
            }
        });

    }

    /**
     * Walks the adapter's current data in display order and takes the id field that fits the kind.
     * Items whose data is not of the expected class are skipped, and the banner kind yields an
     * empty list.
     */
    private List<Integer> getIds() {
        List<Integer> ids = new ArrayList<>();
        for (EditDragBean bean : editDragPagerAdapter.getData()) {
            if (viewModel.listType == TYPE_PROJECT) {
                if (bean.data instanceof ProjectBean) {
                    ids.add(((ProjectBean) bean.data).getProjectId());
                }
            } else if (viewModel.listType == TYPE_SECOND_HAND) {
                if (bean.data instanceof ShProjectPageVO) {
                    ids.add(((ShProjectPageVO) bean.data).id);
                }
            } else if (viewModel.listType == TYPE_RENT_HOUSE) {
                if (bean.data instanceof EstateRentalVO) {
                    ids.add(((EstateRentalVO) bean.data).getRoomId());
                }
            }
        }
        return ids;
    }

    /**
     * Builds one objectId/type pair per banner in the grid's current order, skipping any item that
     * does not hold a banner model.
     */
    private List<EditAgentProjectViewModel.StoreBanner> getStoreBannerParam() {
        List<EditAgentProjectViewModel.StoreBanner> data = new ArrayList<>();
        for (EditDragBean bean : editDragPagerAdapter.getData()) {
            if (bean.data instanceof AgentShopAdListModel) {
                AgentShopAdListModel model = (AgentShopAdListModel) bean.data;
                EditAgentProjectViewModel.StoreBanner storeBanner = new EditAgentProjectViewModel.StoreBanner();
                storeBanner.objectId = model.objectId;
                storeBanner.type = model.type;
                data.add(storeBanner);
            }
        }
        return data;
    }

    /**
     * Banners go through their own request. For the other kinds the ordered id list goes to the
     * kind's edit method, and an unknown kind sends nothing.
     */
    private void save() {
        if (viewModel.listType == TYPE_STORE_BANNER) {
            viewModel.editStoreBanner(getStoreBannerParam());
        } else {
            List<Integer> ids = getIds();
            if (viewModel.listType == TYPE_PROJECT) {
                viewModel.editAgentProject(ids);
            } else if (viewModel.listType == TYPE_SECOND_HAND) {
                viewModel.editSecondHand(ids);
            } else if (viewModel.listType == TYPE_RENT_HOUSE) {
                viewModel.editRentHouse(ids);
            }
        }
    }

    /**
     * Only defers to the base class. This screen finishes right after starting a selection screen
     * and takes no result from it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Returns early on a tap that the debounce helper rejects, so rapid taps cannot send save
        // twice.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        if (v.getId() == R.id.btn_save) {
            save();
        } else if (v.getId() == R.id.llAddProject) {
            if (viewModel.listType == TYPE_PROJECT) {

                // deptId 0 adds to the personal store with the current list as pre-selection, or
                // an empty list if it is null. A nonzero deptId adds store recommendations with a
                // copy of the list and the city beans from the intent.
                if (viewModel.deptId == 0) {
                    // 添加到个人店铺的楼盘
                    SelectCooperateProjectActivity.startWithAddToOnlineStore(this, REQ_CODE, list == null ? new ArrayList<>() : list, OnlineStoreActivity.MAX_PROJECT_COUNT);
                } else {
                    SelectCooperateProjectActivity.startWithStoreRecommendProject(this, REQ_CODE, viewModel.deptId, list == null ? new ArrayList<>() : new ArrayList<>(list), (List) getIntent().getSerializableExtra(KEY_CITY_BEANS), OnlineStoreActivity.MAX_PROJECT_COUNT);
                }
                // For every kind, this screen closes as soon as the selection screen is launched.
                finish();
            } else if (viewModel.listType == TYPE_SECOND_HAND) {
                if (viewModel.deptId == 0) {
                    // Second-hand selection always starts with an empty pre-selection, not the
                    // listings currently shown, and is capped at MAX_SH_COUNT.
                    SelectSecondHouseActivity.startWithAddToAgentOnlineStore(this, REQ_CODE, new ArrayList<>(), OnlineStoreActivity.MAX_SH_COUNT);
                } else {
                    SelectSecondHouseActivity.startWithAddToStoreRecommend(this, REQ_CODE, new ArrayList<>(), OnlineStoreActivity.MAX_SH_COUNT, viewModel.deptId);
                }
                finish();
            } else if (viewModel.listType == TYPE_STORE_BANNER) {
                SelectStoreBannerActivity.start(this, REQ_CODE, viewModel.deptId, null);
                finish();
            } else if (viewModel.listType == TYPE_RENT_HOUSE) {
                // The fifth argument is 0 for the personal store (deptId 0) and 1 otherwise. The
                // pre-selection is null.
                RentHouseChoiceActivity.startForResult(this, viewModel.deptId, null, OnlineStoreActivity.MAX_RH_COUNT, viewModel.deptId==0?0:1, REQ_CODE);
                finish();
            }
        }
    }
}
