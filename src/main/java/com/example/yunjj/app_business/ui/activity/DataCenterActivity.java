/*
 * Shows a data-center screen whose statistic pages sit in tabs of a ViewPager2. For owners it adds
 * a department spinner that is filled from paged shop-management results. The launch extras decide
 * owner mode, the default department and the first tab: beforeInitView reads them, then initView
 * builds the tabs and only after that registers the observers. The activity-scoped
 * DataCenterViewModel holds the shared state. The spinner writes ownerDeptId, and ViewModel events
 * open or reset the date filter. Each tab keeps its own filter-date LiveData, keyed by its
 * FragmentAttr. Shop pages are requested one after another until the collected entries reach the
 * reported total.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.ShopManageBean;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityDataCenterBinding;
import com.example.yunjj.app_business.ui.fragment.datacenter.DataCenterBusinessFragment;
import com.example.yunjj.app_business.ui.fragment.datacenter.DataCenterCommissionFragment;
import com.example.yunjj.app_business.ui.fragment.datacenter.DataCenterConsultingFragment;
import com.example.yunjj.app_business.ui.fragment.datacenter.DataCenterCustomerFragment;
import com.example.yunjj.app_business.ui.fragment.datacenter.DataCenterHouseFollowFragment;
import com.example.yunjj.app_business.ui.fragment.datacenter.DataCenterHouseFragment;
import com.example.yunjj.app_business.ui.fragment.datacenter.DataCenterOwnerBusinessFragment;
import com.example.yunjj.app_business.ui.fragment.datacenter.DataCenterShareFragment;
import com.example.yunjj.app_business.view.ListSpinner;
import com.example.yunjj.app_business.viewModel.DataCenterViewModel;
import com.example.yunjj.app_business.widget.DataCenterDatePopup;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.JsonUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 数据中心
 */
public class DataCenterActivity extends DefActivity {
    private static final String IS_OWNER                        = "IS_OWNER";
    private static final String OWNER_DEFAULT_DEPT_ID           = "OWNER_DEFAULT_DEPT_ID";
    private static final String KEY_STRING_JSON_FragmentAttr    = "KEY_STRING_JSON_FragmentAttr";

    /**
     * Opens the screen with a preset department; a null context does nothing. A negative
     * ownerDefaultDeptId means no preset, so in owner mode the first shop returned is selected
     * instead.
     */
    public static void start(Context context, boolean isOwner, int ownerDefaultDeptId) {
        if (context == null) return;
        Intent i = new Intent(context, DataCenterActivity.class);
        i.putExtra(IS_OWNER, isOwner);
        i.putExtra(OWNER_DEFAULT_DEPT_ID, ownerDefaultDeptId);
        context.startActivity(i);
    }

    /**
     * 跳转的同时带上参数
     */
    public static void startDefaultTab(Context context, boolean isOwner, FragmentAttr defaultFragmentAttr) {
        if (context == null) return;
        Intent i = new Intent(context, DataCenterActivity.class);
        i.putExtra(IS_OWNER, isOwner);
        // The tab travels as JSON text and is parsed back in beforeInitView. No department extra
        // is added here, so the department falls back to the broker's own.
        i.putExtra(KEY_STRING_JSON_FragmentAttr, JsonUtil.beanToJson(defaultFragmentAttr));
        context.startActivity(i);
    }

    private ActivityDataCenterBinding binding;
    private MyAdapter tabAdapter;
    private DataCenterDatePopup datePopup;

    private boolean isOwner;
    private int ownerDefaultDeptId;

    /**
     * Null, or a tab that is not shown in the current mode, leaves the pager on index 0.
     */
    private FragmentAttr defaultFragmentAttr = null;//默认选项卡

    private DataCenterViewModel dataCenterViewModel;
    /**
     * Collects the entries from every page of shop results in arrival order and is never cleared,
     * so each page response appends to it.
     */
    private final List<SpinnerProvider> spinnerProviderList = new ArrayList<>();

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityDataCenterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();

        this.isOwner = getIntent().getBooleanExtra(IS_OWNER, false);
        // When the extra is absent, as with startDefaultTab, the logged-in broker's departmentId
        // is used as the default.
        this.ownerDefaultDeptId = getIntent().getIntExtra(OWNER_DEFAULT_DEPT_ID, AppUserUtil
                .getInstance().getBrokerUserInfo().getDepartmentId());
        //接收传递参数
        defaultFragmentAttr = JsonUtil.jsonToBean(FragmentAttr.class,getIntent().getStringExtra(KEY_STRING_JSON_FragmentAttr));
        dataCenterViewModel = getActivityScopeViewModel(DataCenterViewModel.class);

    }

    @Override
    public void initView() {
        super.initView();
        StatusHeightUtil.changeStatusHeight(getRootView(), R.id.status_bar_view);
        StatusBarUtil.setDarkMode(DataCenterActivity.this);

        binding.ivBack.setOnClickListener(v->{
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            finish();
        });

        // Outside owner mode the spinner is only a fixed title, with no arrow and no clicks.
        binding.listSpinner.setText("数据中心");
        binding.listSpinner.setArrowDrawable(null);
        binding.listSpinner.setClickable(false);

        if (isOwner) {
            binding.listSpinner.setClickable(true);
            if (this.ownerDefaultDeptId >= 0) {
                // Only a non-negative id is pushed now; with a negative id the choice waits for
                // processShopManagePageModel, which adopts the first shop.
                dataCenterViewModel.ownerDefaultDeptId.setValue(this.ownerDefaultDeptId);
            }
            // Requests page 1; further pages are chained from processShopManagePageModel.
            dataCenterViewModel.getShopManageList(1);

            binding.listSpinner.setOnSpinnerItemSelectedListener((parent, view, position, provider) -> {
                if (provider instanceof SpinnerProvider) {
                    SpinnerProvider p = (SpinnerProvider) provider;
                    // Picking a shop publishes its department id, and the ViewModel observers
                    // react to it.
                    dataCenterViewModel.ownerDeptId.postValue(p.shopManageBean.getDepartmentId());
                }
            });
        }

        // Tabs must exist before observers run, because the date observers look up tabAdapter by
        // the current pager position.
        initTabLayoutAndViewPager2();
        initObserver();
    }

    private void initTabLayoutAndViewPager2() {
        // The visible tabs follow enum order minus those of the other mode. Owners get 7 tabs,
        // starting with commission and managementForOwner; others get 6, starting with management.
        List<FragmentAttr> showFragmentAtt = new ArrayList<>(Arrays.asList(FragmentAttr.values()));
        if (isOwner()) {
            showFragmentAtt.remove(FragmentAttr.management);
        } else {
            showFragmentAtt.remove(FragmentAttr.managementForOwner);
            showFragmentAtt.remove(FragmentAttr.commission);
        }
        this.tabAdapter = new MyAdapter(getActivity(), showFragmentAtt);

        binding.viewPager.setAdapter(this.tabAdapter);
        binding.viewPager.setUserInputEnabled(true);
        // The offscreen limit equals the tab count, so every tab's fragment is kept once it is
        // created instead of being recycled.
        binding.viewPager.setOffscreenPageLimit(tabAdapter.getItemCount());
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.tabLayout.setSnapOnTabClick(true);

        int index = 0;
        if (defaultFragmentAttr != null) {
            //找到指定选项卡
            int i = showFragmentAtt.indexOf(defaultFragmentAttr);
            if (i >= 0) {
                index = i;
            }
        }
        binding.viewPager.setCurrentItem(index, false);
    }

    private void showDatePopup() {
        // Built once and reused. The callback looks up the visible tab when the user confirms, so
        // the chosen range goes to whichever tab is current at that moment.
        if (datePopup == null) {
            this.datePopup = new DataCenterDatePopup(getActivity()).dateCallback((startDate, endDate, true2Y4M_false1W_null, isChoice) -> {
                MutableLiveData<DataCenterViewModel.FilterDate> dateChangeLiveData = getCurFilterDateChangeLiveData();
                dateChangeLiveData.postValue(new DataCenterViewModel.FilterDate(startDate.getTime(), endDate.getTime(), true2Y4M_false1W_null, isChoice));
            });
        }
        MutableLiveData<DataCenterViewModel.FilterDate> dateChangeLiveData = getCurFilterDateChangeLiveData();
        DataCenterViewModel.FilterDate value = dateChangeLiveData.getValue();
        // A tab that has never had a date set opens the popup on the default filter date.
        if (value == null) {
            value = DataCenterViewModel.FilterDate.getDefFilterDate();
        }
        datePopup.show(binding.barTitle, value);
    }

    //获取当前 viewPage 可见的Fragment的 dataChangeLiveData
    public MutableLiveData<DataCenterViewModel.FilterDate> getCurFilterDateChangeLiveData() {
        // Each FragmentAttr maps to its own LiveData, so date filters on different tabs do not
        // affect each other.
        FragmentAttr item = tabAdapter.getItem(binding.viewPager.getCurrentItem());
        return dataCenterViewModel.getFilterDateChangeLiveData(item);
    }

    private void processShopManagePageModel(PageModel<ShopManageBean> model) {

        if (model == null) return;
        int total = model.getTotal();
        int current = model.getCurrent();

        // Pages are appended as they arrive; the code does not check for repeated records, so the
        // paging relies on page numbers advancing.
        for (ShopManageBean item : model.getRecords()) {
            spinnerProviderList.add(new SpinnerProvider(item));
        }

        // With total 25 and pages of 10, the list holds 10 after page 1, so page 2 is requested.
        // After page 3 it holds 25 and paging stops.
        if (spinnerProviderList.size() < total) {
            dataCenterViewModel.getShopManageList(++current);
        }

        if (!spinnerProviderList.isEmpty()) {
            // The spinner is re-attached to the whole list on every page, so it grows as pages
            // arrive.
            binding.listSpinner.attachDataSource(spinnerProviderList);
            if (this.ownerDefaultDeptId >= 0) {
                // Selects the row for the preset department and stops. If this page lacks it,
                // nothing is selected, and the next page's call searches the longer list again.
                for (int i = 0; i < spinnerProviderList.size(); i++) {
                    SpinnerProvider spinnerProvider = spinnerProviderList.get(i);
                    if (spinnerProvider.shopManageBean.getDepartmentId() == this.ownerDefaultDeptId) {
                        binding.listSpinner.setSelectedIndex(i);
                        return;
                    }
                }
            } else {
                //默认取第0个
                SpinnerProvider spinnerProvider = spinnerProviderList.get(0);
                // The first shop becomes the default and is stored in ownerDefaultDeptId. Later
                // pages then take the search branch above if that id is non-negative.
                if (spinnerProvider.shopManageBean.getDepartmentId() != this.ownerDefaultDeptId) {
                    this.ownerDefaultDeptId = spinnerProvider.shopManageBean.getDepartmentId();
                    dataCenterViewModel.ownerDeptId.setValue(this.ownerDefaultDeptId);
                }
            }
        }
    }

    private void initObserver() {
        dataCenterViewModel.shopManageData.observe(this, result -> {

            // Runs before the null check, so it receives every emission, null ones included.
            handleDefaultLoad(result);

            if (result == null) return;
            // A failed or empty response is ignored, and because no next page is requested, paging
            // stops there.
            if (result.isSuccess() && result.getData() != null) {
                processShopManagePageModel(result.getData());
            }
        });
        dataCenterViewModel.filterDateClickEvent.observe(this, integer -> {
            //日期过滤
            showDatePopup();
        });
        // Clearing resets only the visible tab's date to the default.
        dataCenterViewModel.filterDateClearEvent.observe(this, integer -> {
            FragmentAttr item = tabAdapter.getItem(binding.viewPager.getCurrentItem());
            MutableLiveData<DataCenterViewModel.FilterDate> dateChangeLiveData = dataCenterViewModel.getFilterDateChangeLiveData(item);
            dateChangeLiveData.postValue(DataCenterViewModel.FilterDate.getDefFilterDate());
        });
        // Lets the ViewModel lock or unlock swiping between tabs; null values are ignored.
        dataCenterViewModel.viewPageCanScroll.observe(this, canScroll -> {
            if (canScroll == null) return;
            binding.viewPager.setUserInputEnabled(canScroll);
        });
    }

    public boolean isOwner() {
        return isOwner;
    }

    private static final class MyAdapter extends SlidingTabLayout2.SlidingAdapter {
        private final List<FragmentAttr> showFragmentAttList = new ArrayList<>();

        public MyAdapter(FragmentActivity fragmentActivity, List<FragmentAttr> showFragmentAtt) {
            super(fragmentActivity);
            // Copies the given list, so later changes to the caller's list do not change the
            // pages.
            this.showFragmentAttList.addAll(showFragmentAtt);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return showFragmentAttList.get(position).getTabName();
        }

        @Override
        public Fragment createFragment(int position) {
            FragmentAttr fragmentAttr = showFragmentAttList.get(position);
            Class<? extends BaseFragment> fragmentClass = fragmentAttr.getFragmentClass();
            try {
                // Builds the page through its no-argument constructor. On any failure it falls
                // back to DataCenterBusinessFragment, so a page is still produced for every
                // position.
                return fragmentClass.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return new DataCenterBusinessFragment();
        }

        @Override
        public int getItemCount() {
            return showFragmentAttList.size();
        }

        public FragmentAttr getItem(int index) {
            return showFragmentAttList.get(index);
        }
    }

    /**
     * 默认进入那个一级页面,传递参数
     */
    public enum FragmentAttr {
        /**
         * Declaration order sets tab order. management and managementForOwner share a title but
         * use different fragments, one for each mode.
         */
        commission("新房佣金", DataCenterCommissionFragment.class),
        management("新房转化", DataCenterBusinessFragment.class),
        managementForOwner("新房转化", DataCenterOwnerBusinessFragment.class),
        houseFollowUpForOwner("房源跟进", DataCenterHouseFollowFragment.class),
        housing("房源", DataCenterHouseFragment.class),
        customer("客户", DataCenterCustomerFragment.class),
        share("分享", DataCenterShareFragment.class),
        consulting("咨询", DataCenterConsultingFragment.class),
        ;

        private final String tabName;
        private final Class<? extends BaseFragment> fragmentClass;

        FragmentAttr(String tabName, Class<? extends BaseFragment> fragmentClass) {
            this.tabName = tabName;
            this.fragmentClass = fragmentClass;
        }

        public Class<? extends BaseFragment> getFragmentClass() {
            return fragmentClass;
        }

        public String getTabName() {
            return tabName;
        }
    }

    /**
     * Adapts a shop to a spinner row whose text is the department name, or empty when the bean is
     * null.
     */
    private static class SpinnerProvider implements ListSpinner.IProvider {
        private final ShopManageBean shopManageBean;

        public SpinnerProvider(ShopManageBean shopManageBean) {
            this.shopManageBean = shopManageBean;
        }

        @Override
        public String getText() {
            if (shopManageBean != null) {
                return shopManageBean.getDepartmentName();
            }
            return "";
        }
    }
}
