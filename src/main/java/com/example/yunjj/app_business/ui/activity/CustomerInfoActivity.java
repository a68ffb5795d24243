/*
 * Shows one CRM customer's detail screen: a header card, buy/rent/other requirements, daikan and
 * yeukan records, an optional preference chart, and a paged activity log. All of these sit in one
 * RecyclerView, whose adapter holds log entries as items and the other sections as header views.
 * onCreate copies the launch extras into CustomerInfoViewModel, builds the headers, wires
 * listeners and observers, and then asks for the details. Each successful details result redraws
 * the headers and reloads log page 1. State is shared through view-model fields (userId,
 * customerId, crmCustomerDetails, current, pages, the requirement lists) and through view tags on
 * the tab TextViews, which hold each tab's data. Claiming a pool customer is a chain:
 * getAgentReceiveCount, a confirm dialog, agentCrmPubPoolCheckExist, and finally
 * agentCrmPubPoolReceive.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.AgentReceiveCountModel;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.CrmCustomerDetails;
import cn.calmeto.http.model.CrmCustomerPersonas;
import cn.calmeto.http.model.CrmLogBean;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.rent.vo.AgentShFollowVisitPageModel;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.CrmLogAdapter;
import com.example.yunjj.app_business.data.MultiItemCrmLog;
import com.example.yunjj.app_business.databinding.ActivityCustomerInfoBinding;
import com.example.yunjj.app_business.databinding.ItemCustomerInfoDaikanRecordBinding;
import com.example.yunjj.app_business.databinding.ItemCustomerInfoManageHeadBinding;
import com.example.yunjj.app_business.databinding.ItemCustomerInfoPersonasBinding;
import com.example.yunjj.app_business.databinding.ItemCustomerInfoRequirementsBinding;
import com.example.yunjj.app_business.databinding.ItemCustomerInfoRequirementsHeaderBinding;
import com.example.yunjj.app_business.databinding.ItemCustomerInfoTopBinding;
import com.example.yunjj.app_business.dialog.ContactBottomDialog;
import com.example.yunjj.app_business.dialog.CrmLogDetailDialog;
import com.example.yunjj.app_business.dialog.CrmLogDetailEditDialog;
import com.example.yunjj.app_business.dialog.CrmLogDetailFollowDialog;
import com.example.yunjj.app_business.dialog.CustomerInfoChangeStatus;
import com.example.yunjj.app_business.dialog.CustomerInfoMoreActionDialog;
import com.example.yunjj.app_business.dialog.CustomerInfoPoolPushDialog;
import com.example.yunjj.app_business.dialog.CustomerInfoReportAndDaikanActionDialog;
import com.example.yunjj.app_business.enums.CustomerInfoEnum;
import com.example.yunjj.app_business.event.CustomerRefreshEvent;
import com.example.yunjj.app_business.ui.activity.second_hand.follow.ShFollowAddActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.follow.ShFollowDetailsActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.follow.ShFollowTypeEnum;
import com.example.yunjj.app_business.ui.fragment.CustomerInfoMoreDetailFragment;
import com.example.yunjj.app_business.viewModel.CustomerInfoViewModel;
import com.example.yunjj.app_business.viewModel.CustomerManagementPublicViewModel;
import com.example.yunjj.app_business.widget.CustomerPersonasChartManager;
import com.example.yunjj.business.adapter.data.ReportCustomerData;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.data.event.ReportChick;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.PhoneUtil;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.util.WebStart;
import com.qmuiteam.qmui.layout.QMUITextView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.LoadingUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Implements View.OnClickListener so that a single onClick can dispatch, by view id, every view
 * that bindListener registers with `this`; the lambda listeners set elsewhere bypass that switch.
 */
public class CustomerInfoActivity extends DefActivity implements View.OnClickListener {

    /**
     * Request code shared by the needs editor and ShFollowDetailsActivity; onActivityResult tells
     * the two apart by the result code they return.
     */
    private static final int REQ_CODE = 1300;
    /**
     * A RESULT_OK under this code makes onActivityResult post a CustomerRefreshEvent for the
     * current customerId and close the screen.
     */
    private static final int REQ_ASSIGN_TO_AGENT = 1301;
    /**
     * Used when ShFollowAddActivity is opened from the report/daikan dialog; RESULT_CODE_ADD_OK
     * reloads the details.
     */
    private static final int REQ_CODE_ADD_FOLLOW = 1302;
    private ActivityCustomerInfoBinding binding;
    /**
     * Each header binding is inflated once in onCreate and then reused; display methods only
     * change its views' contents and visibility.
     */
    private ItemCustomerInfoTopBinding infoTopBinding;
    private ItemCustomerInfoRequirementsBinding requirementsBinding;
    private ItemCustomerInfoDaikanRecordBinding daikanRecordBinding;
    private ItemCustomerInfoPersonasBinding infoPersonasBinding;
    private ItemCustomerInfoManageHeadBinding manageHeadBinding;

    /**
     * Its data items are the log entries only; the header sections are attached to it as header
     * views, so adapter positions include the header count.
     */
    private CrmLogAdapter logAdapter;
    /**
     * A 20dp blank spacer, appended as the adapter footer after the first log load finishes.
     */
    private View footerView;

    private CustomerInfoViewModel viewModel;
    private CustomerManagementPublicViewModel managementPublicViewModel;
    /**
     * Obtained through getInstance rather than constructed; initChart must run before setChartData
     * is used on the same chart view.
     */
    private CustomerPersonasChartManager chartManager;

    private static final String KEY_CUSTOMER_ID = "key_customer_id";
    private static final String KEY_USER_ID = "key_user_id";
    private static final String KEY_VISITORID = "key_visitorId";
    private static final String IS_PLATFORM_USER = "is_platform_user";
    /**
     * Read in onCreate; only the start(Activity, String, int) overload writes this extra, so every
     * other launch falls back to DEFAULT_sourceOfCrmCustomerDetails.
     */
    private static final String KEY_INT_sourceOfCrmCustomerDetails = "KEY_INT_sourceOfCrmCustomerDetails";
    private static final int DEFAULT_sourceOfCrmCustomerDetails = 1;
    private int sourceOfCrmCustomerDetails = DEFAULT_sourceOfCrmCustomerDetails;

    /**
     * @param activity Activity
     * @param customerId 平台客户主键id
     */
    public static void start(Activity activity, int customerId) {
        // A null activity makes the call a silent no-op instead of a crash when building the
        // Intent.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, CustomerInfoActivity.class);
        // Only the customer id is passed, so userId is null in onCreate and isPlatformUser() is
        // false until a details result supplies a userId.
        intent.putExtra(KEY_CUSTOMER_ID, customerId);
        activity.startActivity(intent);
    }

    /**
     * @param activity Activity
     * @param userId  平台客户 id
     */
    public static void start(Activity activity, String userId, int sourceOfCrmCustomerDetails) {
        if (activity == null) {
            return;
        }

        // The userId extra makes isPlatformUser() true when it is non-empty and not "0", which
        // adds the personas header and requests preference data.
        Intent intent = new Intent(activity, CustomerInfoActivity.class);
        intent.putExtra(KEY_USER_ID, userId);
        intent.putExtra(IS_PLATFORM_USER, true);
        intent.putExtra(KEY_INT_sourceOfCrmCustomerDetails, sourceOfCrmCustomerDetails);
        activity.startActivity(intent);
    }
    public static void start(Activity activity, String userId) {
        // Delegates with DEFAULT_sourceOfCrmCustomerDetails (1) as the source value.
        start(activity,userId,DEFAULT_sourceOfCrmCustomerDetails);
    }

    /**
     * @param activity Activity
     * @param customerId 平台客户主键id
     */
    public static void startResult(Activity activity, int requestCode, String userId, int customerId) {
        // Passes both ids and waits for a result; after a needs edit, onActivityResult forwards
        // CODE_RES_UPDATE_DATA back to this caller via setResult.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, CustomerInfoActivity.class);
        intent.putExtra(KEY_CUSTOMER_ID, customerId);
        intent.putExtra(KEY_USER_ID, userId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Passes a visitor id instead of a customer id; toEdit hands visitorId to
     * CustomerNeedsActivity.startWithAdd when customerId is not positive.
     */
    public static void startForVisitorResult(Activity activity, int requestCode, String userId, int visitorId) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, CustomerInfoActivity.class);
        intent.putExtra(KEY_VISITORID, visitorId);
        intent.putExtra(KEY_USER_ID, userId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public ViewBinding createViewBinding() {
        // The binding is kept in a field because onCreate reads binding.rlToolbar straight after
        // super.onCreate, so this method is expected to have run by then.
        binding = ActivityCustomerInfoBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pushes the toolbar below the status bar.
        StatusHeightUtil.setMargin(this, binding.rlToolbar);

        // Both view models are activity-scoped, so dialogs and fragments started from here can
        // reach the same instances.
        viewModel = getActivityScopeViewModel(CustomerInfoViewModel.class);
        managementPublicViewModel = getActivityScopeViewModel(CustomerManagementPublicViewModel.class);
        Intent intent = getIntent();
        // Missing extras give null for userId and 0 for customerId and visitorId; the details
        // observer may later overwrite userId and customerId with server values.
        viewModel.userId = intent.getStringExtra(KEY_USER_ID);
        viewModel.customerId = intent.getIntExtra(KEY_CUSTOMER_ID, 0);
        viewModel.visitorId = intent.getIntExtra(KEY_VISITORID, 0);
        // 客户来源
        sourceOfCrmCustomerDetails = intent.getIntExtra(KEY_INT_sourceOfCrmCustomerDetails, DEFAULT_sourceOfCrmCustomerDetails);


        // Load-more stays off until the crmLog observer reports, through enableLoadMore, that more
        // pages exist.
        binding.refreshLayout.setEnableLoadMore(false);

        logAdapter = new CrmLogAdapter(this);
        // Headers and footer stay visible even when the log list is empty, so the customer
        // sections still show with no log entries.
        logAdapter.setHeaderWithEmptyEnable(true);
        logAdapter.setFooterWithEmptyEnable(true);
        // Clears any headers and footers so the fixed order added below is the only one.
        logAdapter.removeAllHeaderView();
        logAdapter.removeAllFooterView();
        binding.rvManage.setLayoutManager(new LinearLayoutManager(this));
        binding.rvManage.setAdapter(logAdapter);

        // Inflated with rvManage as parent but not attached, so RecyclerView layout params
        // resolve; the adapter attaches them as headers.
        infoTopBinding = ItemCustomerInfoTopBinding.inflate(getLayoutInflater(), binding.rvManage, false);
        requirementsBinding = ItemCustomerInfoRequirementsBinding.inflate(getLayoutInflater(), binding.rvManage, false);
        daikanRecordBinding = ItemCustomerInfoDaikanRecordBinding.inflate(getLayoutInflater(), binding.rvManage, false);
        infoPersonasBinding = ItemCustomerInfoPersonasBinding.inflate(getLayoutInflater(), binding.rvManage, false);
        manageHeadBinding = ItemCustomerInfoManageHeadBinding.inflate(getLayoutInflater(), binding.rvManage, false);

        // Header order is top card, requirements, daikan records, personas (platform users only),
        // and then the log title; displayPersonasData later inserts the personas header at index 2
        // if it is missing.
        logAdapter.addHeaderView(infoTopBinding.getRoot());
        logAdapter.addHeaderView(requirementsBinding.getRoot());
        logAdapter.addHeaderView(daikanRecordBinding.getRoot());
        if (isPlatformUser()) {
            logAdapter.addHeaderView(infoPersonasBinding.getRoot());
        }
        logAdapter.addHeaderView(manageHeadBinding.getRoot());


        // Spacer height is dp2px(20) in pixels, matching the parent's width.
        footerView = new View(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dp2px(this, 20)
        );
        footerView.setLayoutParams(layoutParams);


        Typeface din_bold = ResourcesCompat.getFont(this, R.font.din_bold);
        // The footprint count uses the din_bold font; setRangeShowText loads the same font for the
        // budget and area values.
        infoPersonasBinding.tvFootPrint.setTypeface(din_bold);
        chartManager = CustomerPersonasChartManager.getInstance();
        // Sets the pie chart up once with its title; setChartData later only supplies slices and
        // the hint container.
        chartManager.initChart(infoPersonasBinding.pcPrice, "售价偏好");


        // Listeners and observers are registered before the first requests go out below.
        bindListener();
        bindObserve();

        // The first load passes true, while refresh() and pull-to-refresh pass false; the view
        // model decides what the flag changes.
        viewModel.getCustomerInfo(true);
        // Preference data exists only for platform users, so it is requested only when userId is
        // non-empty and not "0".
        if (isPlatformUser()) {
            viewModel.getCustomerPersonasData();
        }
        if (!isSuperAgent()) {
            // Non-owners get the claim quota right away with (false, true); the observer's silent
            // branch then only recolors btnGetOrPut and shows no toast or dialog.
            managementPublicViewModel.getAgentReceiveCount(false, true);
        }
    }

    private boolean isPlatformUser() {
        // Both null/empty and the literal "0" count as non-platform; for example userId "0" gives
        // false. The value can flip to true after the details observer copies a server userId.
        return !TextUtils.isEmpty(viewModel.userId) && !"0".equals(viewModel.userId);
    }

    private boolean isSuperAgent() {
        // Owner status comes from the cached broker info on each call, not from a field.
        return AppUserUtil.getInstance().getBrokerUserInfo().isOwner();
    }

    /**
     * Re-fetches details and, for platform users, preferences; the log list reloads as a side
     * effect because the details observer requests page 1.
     */
    private void refresh() {
        viewModel.getCustomerInfo(false);
        if (isPlatformUser()) {
            viewModel.getCustomerPersonasData();
        }
    }

    /**
     * Views wired to `this` are handled in onClick; the rest use their own lambdas, each with its
     * own debounce check.
     */
    private void bindListener() {
        binding.ivBack.setOnClickListener(this);
        binding.tvEdit.setOnClickListener(this);
        infoTopBinding.tvPhone.setOnClickListener(this);
        infoTopBinding.ivPhone.setOnClickListener(this);
        requirementsBinding.tvRequirementsEdit.setOnClickListener(this);
        requirementsBinding.tvNoneToEnter.setOnClickListener(this);
        requirementsBinding.layoutBuy.llMore.setOnClickListener(v -> {
            // isDeBounceTrack returns false for a repeated tap inside the debounce window, and the
            // click is dropped.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // The three "more" entries open the same fragment and differ only by TYPE_BUY,
            // TYPE_RENT or TYPE_OTHER.
            CustomerInfoMoreDetailFragment.start(activity, CustomerInfoMoreDetailFragment.TYPE_BUY);
        });
        requirementsBinding.layoutRent.llMore.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            CustomerInfoMoreDetailFragment.start(activity, CustomerInfoMoreDetailFragment.TYPE_RENT);
        });
        requirementsBinding.llOnlyMoreInfo.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            CustomerInfoMoreDetailFragment.start(activity, CustomerInfoMoreDetailFragment.TYPE_OTHER);
        });
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the page after the last one received; current is copied from each
                // successful PageModel in the crmLog observer.
                viewModel.getCrmLog(viewModel.current + 1);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh does the same work as refresh(); the refresh indicator is
                // stopped by the details and log observers when loading finishes.
                viewModel.getCustomerInfo(false);
                if (isPlatformUser()) {
                    viewModel.getCustomerPersonasData();
                }
            }
        });
        infoPersonasBinding.tvFootPrint.setOnClickListener(this);
        infoPersonasBinding.tvMorePersonas.setOnClickListener(this);

        binding.btnGetOrPut.setOnClickListener(this);
        binding.llDiscard.setOnClickListener(this);
        binding.llGet.setOnClickListener(this);

        // Only the tvShowDetail child of a log row raises item-child clicks.
        logAdapter.addChildClickViewIds(R.id.tvShowDetail);
        logAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MultiItemCrmLog item = logAdapter.getItem(position);
            // Guards against a row whose position gives no item or an item without a log bean.
            if (item == null || item.logBean == null) {
                return;
            }
            // Branches on logBean.type; types with no branch here, such as 1 or 5, do nothing when
            // tapped.
            if (item.logBean.type == 2) {
                // 配盘详情
                if (item.logBean.recordPP == null) {
                    // A type-2 row without recordPP opens nothing, since matchId is read from it.
                    return;
                }
                WebStart.toRecommendAsNeedDetail(this, item.logBean.recordPP.matchId);
            } else if (item.logBean.type == 3) {
                // 编辑信息
                CrmLogDetailEditDialog.newInstance(item.logBean.typeName, item.logBean.recordEditInfos).show(getSupportFragmentManager(), "CrmLogDetailEditDialog");
            } else if (item.logBean.type == 4) {
                // A missing recordComm falls back to "--" as the dialog body instead of failing.
                String recordProject = item.logBean.recordComm != null ? item.logBean.recordComm.data : "--";
                CrmLogDetailDialog.newInstance(item.logBean.typeName, recordProject).show(getSupportFragmentManager(), "CrmLogDetailDialog");
            } else if (item.logBean.type == 6) {// 跟进
                String srtName = item.logBean.recordComm != null ? item.logBean.recordComm.data : "--";
                // Besides the text, the follow dialog gets the next follow time and the attachment
                // list straight from the log bean.
                CrmLogDetailFollowDialog.newInstance(
                                item.logBean.typeName,
                                srtName,
                                item.logBean.nextFollowTime,
                                item.logBean.attachList)
                        .show(getSupportFragmentManager(), "CrmLogDetailFollowDialog");
            } else if (item.logBean.type == 7) {
                // 无详情
            } else if (item.logBean.type == 9) {
                String srtName = item.logBean.recordComm != null ? item.logBean.recordComm.data : "--";
                CrmLogDetailDialog.newInstance(item.logBean.typeName, srtName).show(getSupportFragmentManager(), "CrmLogDetailDialog");
            }

        });

        // Daikan and yeukan tabs both call selectDaikanRecordTab; true selects daikan, and the
        // list shown comes from that tab's view tag.
        daikanRecordBinding.tvTitleDaikan.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            selectDaikanRecordTab(true);
        });

        daikanRecordBinding.tvTitleYeukan.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            selectDaikanRecordTab(false);
        });

        // Buy is isRent=false and rent is isRent=true; with isAlwaysInit false, tapping the tab
        // already selected changes nothing.
        infoPersonasBinding.tvTitleBuy.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            selectPersonasType(false, false);
        });
        infoPersonasBinding.tvTitleRent.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            selectPersonasType(true, false);
        });
    }

    /**
     * Every observer begins with handleDefaultLoad and then acts only on successful, non-null
     * data; refresh-stopping calls are placed before that early return so spinners end on failure
     * too.
     */
    private void bindObserve() {
        // 基础信息
        viewModel.customerDetailsLiveData.observe(this, result -> {
            handleDefaultLoad(result);

            // Stops the pull-to-refresh spinner once loading ends, whether or not it succeeded.
            if (result.isLoadFinish()) {
                binding.refreshLayout.finishRefresh();
            }

            if (!result.isSuccess() || result.getData() == null) {
                return;
            }

            CrmCustomerDetails data = result.getData();
            // Cached so later actions (edit, call, claim, pool push, report) can read the current
            // record; several of them toast instead when it is still null.
            viewModel.crmCustomerDetails = data;
            // The server userId replaces the launch value only when it is non-empty, so a customer
            // opened by id can become a platform user after load; the next refresh() then also
            // requests preferences.
            if (!TextUtils.isEmpty(data.userId)) {
                viewModel.userId = data.userId;
            }

            // customerId is always taken from the server, which can replace the 0 left by a
            // visitor-based launch.
            viewModel.customerId = data.customerId;

            displayTopInfo(data);
            // displayRequirements rebuilds the three requirement lists in the view model before it
            // decides which sections to show.
            displayRequirements(data);
            displayDaikanRecord(data);

            // Each successful details load resets the log to page 1, so refreshes and actions that
            // call refresh() also reload the log.
            viewModel.getCrmLog(1);  // 获取日志信息
        });

        // 购房偏好数据
        viewModel.personasData.observe(this, result -> {
            handleDefaultLoad(result);
            if (!result.isSuccess() || result.getData() == null) {
                return;
            }

            CrmCustomerPersonas data = result.getData();
            // Buy preference data arrives here; displayPersonasData stores it on the buy tab and
            // redraws the tab currently selected.
            displayPersonasData(data, false);
        });

        // 租房偏好数据
        viewModel.personasRentData.observe(this, result -> {
            handleDefaultLoad(result);

            if (!result.isSuccess() || result.getData() == null) {
                return;
            }

            CrmCustomerPersonas data = result.getData();
            // Rent preference data arrives here and is stored on the rent tab.
            displayPersonasData(data, true);
        });

        // 日志信息
        viewModel.crmLog.observe(this, result -> {
            handleDefaultLoad(result);
            // Stops both refresh and load-more indicators, because either gesture can lead to this
            // result.
            if (result.isLoadFinish()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            PageModel<CrmLogBean> data = result.getData();
            if (result.isSuccess() && data != null) {
                // Page counters come from the server response; onLoadMore builds its next request
                // from current.
                viewModel.current = data.getCurrent();
                viewModel.pages = data.getPages();
                List<CrmLogBean> records = data.getRecords();
                if (records != null) {
                    List<MultiItemCrmLog> items = new ArrayList<>();
                    for (CrmLogBean logBean : records) {
                        // parse() runs before type is read, so each bean is ready before it is
                        // classified and shown.
                        logBean.parse();
                        // Types 1, 5, 8, 10 and 11 use adapter item type 1, and every other type
                        // uses 2; a type-6 follow entry, for example, becomes type 2.
                        int itemType = logBean.type == 1
                                || logBean.type == 5
                                || logBean.type == 11
                                || logBean.type == 8
                                || logBean.type == 10
                                ? 1
                                : 2;

                        items.add(new MultiItemCrmLog(itemType, logBean));
                    }

                    // Page 1 (or a current of 0 or less) replaces the list; any later page is
                    // appended.
                    if (data.getCurrent() <= 1) {
                        logAdapter.setList(items);
                    } else {
                        // After appending, the row that was last before is redrawn; with 10 old
                        // items and 5 headers it is adapter position 10 - 1 + 5 = 14.
                        int oldLastSize = logAdapter.getData().size();
                        logAdapter.addData(items);
                        // 刷新原来的最后一条
                        logAdapter.notifyItemChanged(oldLastSize - 1 + logAdapter.getHeaderLayoutCount());
                    }
                }

                // Load-more stays on while current < pages; page 2 of 3 enables it, and page 3 of
                // 3 disables it.
                boolean enable = data.getCurrent() < data.getPages();
                viewModel.enableLoadMore.setValue(enable);
            }

            // The spacer footer is added once, on the first finished load, whatever the outcome.
            if (result.isLoadFinish() && !logAdapter.hasFooterLayout()) {
                logAdapter.addFooterView(footerView);
            }

            // The empty layout is installed once, after the first finished load, so it does not
            // show while the first page is still loading.
            if (result.isLoadFinish() && !logAdapter.hasEmptyView()) {
                logAdapter.setEmptyView(R.layout.customer_info_log_empty);
            }
        });

        // 加载更多开关
        viewModel.enableLoadMore.observe(this, enable -> {
            // A null value counts as false.
            binding.refreshLayout.setEnableLoadMore(enable != null && enable);
        });

        // 客户状态变更
        viewModel.updateStatus.observe(this, result -> {
            handleDefaultLoad(result);

            if (!result.isSuccess() || result.getData() == null) {
                return;
            }
            Boolean data = result.getData();
            // True means the status changed, and the screen reloads; false shows the server
            // message, or a default when the message is empty.
            if (data) {
                AppToastUtil.toast("状态已更新！");
                refresh();
            } else {
                AppToastUtil.toast(TextUtils.isEmpty(result.getMsg()) ? "状态更新失败！" : result.getMsg());
            }

        });

        // 公客池推送
        viewModel.poolPush.observe(this, result -> {
            handleDefaultLoad(result);

            if (!result.isSuccess() || result.getData() == null) {
                return;
            }

            Boolean data = result.getData();
            // On success the record reloads, so the header and bottom buttons redraw for the new
            // pool state.
            if (data) {
                AppToastUtil.toast("已将客户移入公池！");
                refresh();
            } else {
                AppToastUtil.toast(TextUtils.isEmpty(result.getMsg()) ? "将客户移入公池失败！" : result.getMsg());
            }
        });

        // 获取申领上限
        managementPublicViewModel.getAgentReceiveCount.observe(this, result -> {
            handleDefaultLoad(result);

            if (!result.isSuccess() || result.getData() == null) {
                return;
            }

            AgentReceiveCountModel data = result.getData();
            // The silent flag travels in the result's extra object; a missing extra counts as not
            // silent, so the toast and dialog may appear.
            boolean silent = result.getExtraObj() != null && (boolean) result.getExtraObj();
            // Remaining claims are clamped at zero; canReceiveCount 5 with todayCount 3 gives 2,
            // and with todayCount 7 gives 0.
            int ableGetNum = Math.max(data.canReceiveCount - data.todayCount, 0);
            String text;
            // A canReceiveCount of 0 is checked first and always gets a plain confirm with the
            // theme-colored button, whatever todayCount is.
            if (data.canReceiveCount == 0) {
                text = "是否确认申领？";
                binding.btnGetOrPut.setTextColor(Color.parseColor("#FFFFFF"));
                binding.btnGetOrPut.setBackgroundColor(
                        getColor(R.color.theme_color)
                );
            } else if (ableGetNum == 0) {
                if (!silent) {
                    AppToastUtil.toast("今天已达申领上限，无法继续申领");
                }
                binding.btnGetOrPut.setTextColor(Color.parseColor("#666666"));
                binding.btnGetOrPut.setBackgroundColor(
                        Color.parseColor("#F2F2F2")
                );
                return;
            } else {
                // The prompt shows the remaining count, for example 2 when ableGetNum is 2.
                text = String.format(Locale.CHINA, "今日剩余%d个申领资格，是否确认申领?", ableGetNum);
                binding.btnGetOrPut.setTextColor(Color.parseColor("#FFFFFF"));
                binding.btnGetOrPut.setBackgroundColor(
                        getColor(R.color.theme_color)
                );
            }
            // A silent result only restyles the button; nothing is asked of the user.
            if (silent) {
                return;
            }
            new CommonConfirmDialog(text)
                    .setRightButtonClickListener(dialog -> {
                        // Confirming starts the existence check with position 0, the record's
                        // poolId and customerId, and the logged-in user id; the check observer
                        // then performs the receive.
                        managementPublicViewModel.agentCrmPubPoolCheckExist(
                                0,
                                viewModel.crmCustomerDetails.poolId,
                                viewModel.crmCustomerDetails.customerId,
                                AppUserUtil.getInstance().getUserId()
                        );
                    })
                    .show(getSupportFragmentManager(), "CommonConfirmDialog");
        });
        // 客户池申领
        managementPublicViewModel.agentCrmPubPoolReceive.observe(this, result -> {
            handleDefaultLoad(result);
            if (!result.isSuccess() || result.getData() == null) {
                return;
            }
            // A non-zero result is the claimed customer's id; zero or a failure shows the message.
            Integer data = result.getData();
            if (data != null && data != 0) {
                AppToastUtil.toast("申领成功");
                // The new id goes into the view model and back into the launch Intent, so a
                // recreated activity reads the claimed customer in onCreate.
                viewModel.customerId = data;
                Intent intent = getIntent();
                if (intent != null) {
                    intent.putExtra(KEY_CUSTOMER_ID, data.intValue());
                }
                refresh();

            } else {
                String msg = TextUtils.isEmpty(result.getMsg()) ? "申领失败！" : result.getMsg();
                AppToastUtil.toast(msg);
            }
        });
        // 客户池校验是否存在
        managementPublicViewModel.agentCrmPubPoolCheckExist.observe(this, result -> {
            // Result code 6701 skips the default handling and only hides the loading indicator,
            // because its message is shown below as a confirm dialog.
            if (result.getCode() != 6701) {
                handleDefaultLoad(result);
            } else {
                LoadingUtil.hide();
            }

            // Intermediate loading states carry no answer yet.
            if (result.isLoad()) {
                return;
            }

            // position and poolId for the receive call are read from the map placed in the
            // result's extra object.
            if (result.getExtraObj() instanceof Map) {
                try {
                    HashMap<String, Object> extra = (HashMap) result.getExtraObj();
                    // A successful true result goes straight to the receive call with no extra
                    // prompt.
                    if (result.isSuccess() && result.getData()) {
                        managementPublicViewModel.agentCrmPubPoolReceive(
                                (Integer) extra.get("position"),
                                (Integer) extra.get("poolId")
                        );
                    } else if (!TextUtils.isEmpty(result.getMsg()) && result.getCode() == 6701) {
                        // For code 6701 with a message, the receive only runs after the user
                        // confirms that message.
                        CommonConfirmDialog dialog = new CommonConfirmDialog(result.getMsg())
                                .setRightButtonClickListener(dialog1 -> {
                                    managementPublicViewModel.agentCrmPubPoolReceive(
                                            (Integer) extra.get("position"),
                                            (Integer) extra.get("poolId")
                                    );
                                });
                        dialog.show(getSupportFragmentManager(), "CommonConfirmDialog");
                    }
                } catch (Exception e) {
                    // ignore
                }
            }
        });
        // 客户池废弃
        viewModel.poolDiscard.observe(this, result -> {
            // Like pool push: on success the record reloads, otherwise the server message or a
            // default is shown.
            handleDefaultLoad(result);

            if (!result.isSuccess() || result.getData() == null) {
                return;
            }

            Boolean data = result.getData();
            if (data) {
                AppToastUtil.toast("已废弃！");
                refresh();
            } else {
                AppToastUtil.toast(TextUtils.isEmpty(result.getMsg()) ? "废弃失败！" : result.getMsg());
            }

        });
    }

    /**
     * Buy and rent results both pass through here, so the footprint line shows the browseCount of
     * whichever result arrived last.
     */
    private void displayPersonasData(CrmCustomerPersonas data, boolean isRent) {
        setFootPrintData(data.browseCount);
        if (isRent) {
            // The data is kept as the tab's tag; selectPersonasType reads it from there and does
            // nothing while a tab has no data yet.
            infoPersonasBinding.tvTitleRent.setTag(data);
        } else {
            infoPersonasBinding.tvTitleBuy.setTag(data);
        }
        // Searches the header container for the personas root, which exists only if onCreate added
        // it for a platform user.
        LinearLayout headLayout = logAdapter.getHeaderLayout();
        View root = null;
        if (headLayout != null) {
            root = headLayout.findViewById(R.id.clPersonas);
        }

        // When the user only became a platform user after load, the personas header is inserted at
        // header index 2 the first time data arrives.
        if (headLayout != null && root == null) {
            // no exist personas view
            logAdapter.addHeaderView(infoPersonasBinding.getRoot(), 2);
        }

        // isAlwaysInit forces a redraw of the selected tab, even though the selection has not
        // changed, so new data replaces the old chart.
        selectPersonasType(currentSelectPersonasTabIsRent(), true);
    }

    /**
     * The selection is read from the view, not a field: setDaikanRecordTabStyle gives only the
     * selected tab a compound drawable. Before any tab is styled, none exists, so buy counts as
     * selected.
     */
    private boolean currentSelectPersonasTabIsRent() {
        boolean isRent = false;
        Drawable[] drawables = infoPersonasBinding.tvTitleRent.getCompoundDrawables();
        for (Drawable drawable : drawables) {
            if (drawable != null) {
                isRent = true;
                break;
            }
        }
        return isRent;
    }

    private void selectPersonasType(boolean isRent, boolean isAlwaysInit) {

        TextView selected = (isRent ? infoPersonasBinding.tvTitleRent : infoPersonasBinding.tvTitleBuy);
        Object object = selected.getTag();
        // If the tab has no CrmCustomerPersonas tag, nothing changes, including the tab styles.
        if (!(object instanceof CrmCustomerPersonas)) {
            return;
        }

        // Reselecting the tab already shown is ignored unless a redraw is forced.
        if (!isAlwaysInit && currentSelectPersonasTabIsRent() == isRent) {
            return;
        }

        // The daikan tab styling is reused, so the drawable it sets is also what
        // currentSelectPersonasTabIsRent checks.
        setDaikanRecordTabStyle(infoPersonasBinding.tvTitleRent, isRent);
        setDaikanRecordTabStyle(infoPersonasBinding.tvTitleBuy, !isRent);

        CrmCustomerPersonas personas = (CrmCustomerPersonas) object;

        // Missing stats, missing data, or an empty list all swap the chart for the no-data view.
        if (personas.pricePrefStats == null || personas.pricePrefStats.data == null || personas.pricePrefStats.data.isEmpty()) {
            infoPersonasBinding.llChart.setVisibility(View.GONE);
            infoPersonasBinding.tvNoneData.setVisibility(View.VISIBLE);

        } else {
            List<Pair<String, Integer>> pieDataSet = new ArrayList<>();
            for (CrmCustomerPersonas.PricePrefStatsDTO.DataDTO dataDTO : personas.pricePrefStats.data) {
                pieDataSet.add(
                        Pair.create(dataDTO.name, NumberUtil.stringToInt(dataDTO.value))
                );
            }
            infoPersonasBinding.llChart.setVisibility(View.VISIBLE);
            infoPersonasBinding.tvNoneData.setVisibility(View.GONE);
            chartManager.setChartData(
                    infoPersonasBinding.pcPrice,
                    infoPersonasBinding.flPriceHint,
                    pieDataSet
            );
        }
    }

    /**
     * A non-zero count shows the arrow drawable and the number; zero clears the drawable and shows
     * a dash.
     */
    private void setFootPrintData(int count) {

        int drawableId = 0;
        if (count != 0) {
            drawableId = R.drawable.ic_more_arrow;
        }
        infoPersonasBinding.tvFootPrint.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, drawableId, 0);
        SpanUtils builder = SpanUtils.with(infoPersonasBinding.tvFootPrint)
                .append("浏览足迹：");
        // For zero the text is "浏览足迹：-" with the dash at 13sp; for 12 it is "浏览足迹：12条" with the
        // number at 19sp and the unit at 13sp. Negative counts also take the number branch.
        if (count == 0) {
            builder.append("-")
                    .setForegroundColor(0xFF333333)
                    .setFontSize(13, true);
        } else {
            builder.append(String.valueOf(count))
                    .setForegroundColor(0xFF333333)
                    .setFontSize(19, true)
                    .append("条")
                    .setForegroundColor(0xFF333333)
                    .setFontSize(13, true);
        }
        // create() writes the built span into the TextView passed to SpanUtils.with.
        builder.create();
    }


    /**
     * The record section is hidden only when poolStatus is 0 and myCustomer is 0, the same pair
     * displayTopInfo treats as a visitor.
     */
    private void displayDaikanRecord(CrmCustomerDetails data) {
        boolean hide = false;
        if (data.poolStatus == 0 && data.myCustomer == 0) {
            hide = true;
        }

        if (hide) {
            daikanRecordBinding.getRoot().setVisibility(View.GONE);
        } else {
            daikanRecordBinding.getRoot().setVisibility(View.VISIBLE);

            // Both lists ride on their tab views as tags, and the section resets to the daikan tab
            // on every details load.
            daikanRecordBinding.tvTitleDaikan.setTag(data.dkList);
            daikanRecordBinding.tvTitleYeukan.setTag(data.ykList);

            selectDaikanRecordTab(true);
        }
    }

    private void selectDaikanRecordTab(boolean daikan) {
        setDaikanRecordTabStyle(daikanRecordBinding.tvTitleDaikan, daikan);
        setDaikanRecordTabStyle(daikanRecordBinding.tvTitleYeukan, !daikan);


        // A tag that is not a List, including a null list from the server, is treated as an empty
        // list.
        TextView selected = (daikan ? daikanRecordBinding.tvTitleDaikan : daikanRecordBinding.tvTitleYeukan);
        Object object = selected.getTag();
        List<AgentShFollowVisitPageModel> data = new ArrayList<>();
        if (object instanceof List<?>) {
            data = (List<AgentShFollowVisitPageModel>) object;
        }

        // With no records, both rows and the more link are hidden and only the no-data view shows.
        if (data.isEmpty()) {
            // none
            daikanRecordBinding.llMore.setVisibility(View.GONE);
            daikanRecordBinding.gRecord1.setVisibility(View.GONE);
            daikanRecordBinding.gRecord2.setVisibility(View.GONE);
            daikanRecordBinding.tvNoneData.setVisibility(View.VISIBLE);
        } else {
            // llMore is shown here but the size check below overrides it, so it stays visible only
            // with more than two records.
            daikanRecordBinding.llMore.setVisibility(View.VISIBLE);
            daikanRecordBinding.tvNoneData.setVisibility(View.GONE);

            // first
            daikanRecordBinding.gRecord1.setVisibility(View.VISIBLE);
            // Only the first two records are drawn, each into its own fixed row; the rest are
            // reached through the more link.
            AgentShFollowVisitPageModel daikanRecord1 = data.get(0);
            ShFollowTypeEnum typeEnum = daikan ? ShFollowTypeEnum.DaiKan : ShFollowTypeEnum.YueKan;

            // The title is the record's createTime in full date-time followed by two spaces and
            // the agent name.
            SpanUtils.with(daikanRecordBinding.tvRecordTitle1)
                    .append(TimeUtil.millis2String(daikanRecord1.createTime, "yyyy-MM-dd HH:mm:ss"))
                    .append("  "+daikanRecord1.agentName)
                    .setForegroundColor(0xFF333333)
                    .setFontSize(14, true)
                    .create();
            daikanRecordBinding.tvRecordType1.setText(daikan ? "带看" : "约看");

            setDaikanRecordStatusView(daikanRecordBinding.tvRecordStatus1, daikanRecord1);

            SpanUtils.with(daikanRecordBinding.tvRecordProject1)
                    .append("带看房源：")
                    .setMedium()
                    .append(daikanRecord1.shConcatName)
                    .setForegroundColor(0xFF666666)
                    .create();
            SpanUtils.with(daikanRecordBinding.tvRecordTime1)
                    .append(daikan ? "带看时间：" : "预约带看：")
                    .setMedium()
                    .append(getDaikanRecordRangeTimeStr(daikanRecord1.startTime, daikanRecord1.endTime))
                    .setForegroundColor(0xFF666666)
                    .create();
            // The id is copied into a local so the click lambda captures a fixed value for this
            // record.
            int followId = daikanRecord1.followId;
            daikanRecordBinding.clRecord1.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                // Opened with REQ_CODE; a RESULT_CODE_OP result reloads the details, which redraws
                // this section.
                ShFollowDetailsActivity.startForResult(getActivity(), REQ_CODE, followId);
            });

            // The second row appears only with at least two records, and is hidden otherwise so a
            // shorter list leaves no stale row.
            if (data.size() > 1) {
                // second
                daikanRecordBinding.gRecord2.setVisibility(View.VISIBLE);
                AgentShFollowVisitPageModel daikanRecord2 = data.get(1);

                SpanUtils.with(daikanRecordBinding.tvRecordTitle2)
                        .append(TimeUtil.millis2String(daikanRecord2.createTime, "yyyy-MM-dd HH:mm:ss"))
                        .append("  "+daikanRecord2.agentName)
                        .setForegroundColor(0xFF333333)
                        .setFontSize(14, true)
                        .create();
                daikanRecordBinding.tvRecordType2.setText((daikan ? "带看" : "约看"));

                setDaikanRecordStatusView(daikanRecordBinding.tvRecordStatus2, daikanRecord2);

                SpanUtils.with(daikanRecordBinding.tvRecordProject2)
                        .append("带看房源：")
                        .setMedium()
                        .append(daikanRecord2.shConcatName)
                        .setForegroundColor(0xFF666666)
                        .create();
                SpanUtils.with(daikanRecordBinding.tvRecordTime2)
                        .append(daikan ? "带看时间：" : "预约带看：")
                        .setMedium()
                        .append(getDaikanRecordRangeTimeStr(daikanRecord2.startTime, daikanRecord2.endTime))
                        .setForegroundColor(0xFF666666)
                        .create();
                int followId2 = daikanRecord2.followId;
                daikanRecordBinding.clRecord2.setOnClickListener(v -> {
                    if (!DebouncedHelper.isDeBounceTrack(v)) {
                        return;
                    }
                    ShFollowDetailsActivity.startForResult(getActivity(), REQ_CODE, followId2);
                });
            } else {
                daikanRecordBinding.gRecord2.setVisibility(View.GONE);
            }

            // The more link opens the full list by pCustomerId and tab; with two records or fewer
            // its listener is also cleared.
            if (data.size() > 2) {
                daikanRecordBinding.llMore.setVisibility(View.VISIBLE);
                // more
                daikanRecordBinding.llMore.setOnClickListener(v -> {
                    if (!DebouncedHelper.isDeBounceTrack(v)) {
                        return;
                    }
                    // The more list is opened only when details are cached, since pCustomerId
                    // comes from them.
                    if (viewModel.crmCustomerDetails != null) {
                        CustomerDaikanRecordListActivity.start(
                                activity,
                                viewModel.crmCustomerDetails.pCustomerId,
                                daikan);
                    }
                });
            } else {
                daikanRecordBinding.llMore.setVisibility(View.GONE);
                daikanRecordBinding.llMore.setOnClickListener(null);
            }
        }

    }

    private void setDaikanRecordStatusView(QMUITextView qmuiTextView, AgentShFollowVisitPageModel daikanRecord1) {
        // The status text depends on the record's type, not on the tab being viewed, so a tab
        // could show records of another type with that type's labels.
        ShFollowTypeEnum typeEnum = ShFollowTypeEnum.toTypeEnum(daikanRecord1.type);
        String statusStr = typeEnum.getStatusString(daikanRecord1.typeStatus);
        // An empty status string hides the badge instead of showing an empty one.
        if (TextUtils.isEmpty(statusStr)) {
            qmuiTextView.setVisibility(View.GONE);
        } else {
            qmuiTextView.setVisibility(View.VISIBLE);
            qmuiTextView.setText(statusStr);

            // first is used as the background color and second as the text color.
            android.util.Pair<Integer, Integer> styleColor = typeEnum.getStatusColor(daikanRecord1.typeStatus);
            qmuiTextView.setBackgroundColor(styleColor.first);
            qmuiTextView.setTextColor(styleColor.second);
        }
    }

    /**
     * Zero means a time is unset. Both unset gives "-"; one unset gives only the other formatted
     * as yyyy-MM-dd HH:mm.
     */
    private String getDaikanRecordRangeTimeStr(long startTime, long endTime) {
        String startDisplay = null;
        String endDisplay = null;
        if (startTime == 0 && endTime == 0) {
            return "-";
        } else if (startTime == 0) {
            return TimeUtil.millis2String(endTime, "yyyy-MM-dd HH:mm");
        } else if (endTime == 0) {
            return TimeUtil.millis2String(startTime, "yyyy-MM-dd HH:mm");
        }

        // On the same day only the end's hour and minute follow the dash, for example "<day>
        // 09:00-10:30"; across days both sides carry the full date.
        if (TimeUtil.isSameDay(new Date(startTime), new Date(endTime))) {
            startDisplay = TimeUtil.millis2String(startTime, "yyyy-MM-dd HH:mm");
            endDisplay = TimeUtil.millis2String(endTime, "HH:mm");
        } else {
            startDisplay = TimeUtil.millis2String(startTime, "yyyy-MM-dd HH:mm");
            endDisplay = TimeUtil.millis2String(endTime, "yyyy-MM-dd HH:mm");
        }

        return startDisplay + "-" + endDisplay;
    }

    /**
     * Selected tabs get darker text, the bottom indicator drawable, fake bold, and 15sp instead of
     * 14sp.
     */
    private void setDaikanRecordTabStyle(TextView tv, boolean isSelected) {
        tv.setTextColor(getAppColor(isSelected ? R.color.color_333333 : R.color.color_666666));
        tv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0,
                isSelected ? R.drawable.bg_customer_info_daikan_record_title : 0);
        tv.getPaint().setFakeBoldText(isSelected);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, isSelected ? 15 : 14);
    }

    /**
     * Redraws the header card and the bottom action bar from one details record; the bottom
     * listeners are reassigned on every load, so they always act on the latest state.
     */
    private void displayTopInfo(CrmCustomerDetails data) {
        // head
        AppImageUtil.loadHead(infoTopBinding.ivHead, data.headImages);
        // name
        infoTopBinding.tvName.setText(data.name);

        // phone
        if (TextUtils.isEmpty(data.phone)) {
            // An empty phone hides the number text; the phone icon has its own visibility rules
            // below.
            infoTopBinding.tvPhone.setVisibility(View.GONE);
        } else {
            infoTopBinding.tvPhone.setVisibility(View.VISIBLE);
            infoTopBinding.tvPhone.setText(data.phone);
        }

        boolean isVisitor = false;
        // poolStatus 0 with myCustomer 0 is the visitor case; it drives the title, the info lines
        // and the hidden labels.
        if (data.poolStatus == 0 && data.myCustomer == 0) {
            isVisitor = true;
        }
        // 访客信息UI & 客户信息UI
        if (isVisitor) {
            binding.tvTitle.setText("访客信息");
        } else {
            binding.tvTitle.setText("客户信息");
        }

        String latestFollow = "-";
        // A missing latestTime leaves "-"; otherwise it is parsed and shown as date only.
        if (!TextUtils.isEmpty(data.latestTime)) {
            long fu = TimeUtil.string2Millis(data.latestTime);
            latestFollow = TimeUtil.millis2String(fu, "yyyy-MM-dd");
        }
        // info
        if (isVisitor) {
            // Visitors show the source string as the latest visit, or "-" if empty, and hide the
            // third and fourth info lines.
            String visitInfo = "-";
            if (!TextUtils.isEmpty(data.sourceStr)) {
                visitInfo = data.sourceStr;
            }

            infoTopBinding.tvInfo1.setText("最新访问：" + (visitInfo));
            infoTopBinding.tvInfo2.setText("最后跟进：" + latestFollow);
            infoTopBinding.tvInfo3.setVisibility(View.GONE);
            infoTopBinding.tvInfo4.setVisibility(View.GONE);
        } else if (data.poolStatus == 2) {
            infoTopBinding.tvInfo1.setText("客户需求：" + data.getNeedTypeStr());
            infoTopBinding.tvInfo2.setText("带看次数：" + data.dkCount);
            infoTopBinding.tvInfo3.setVisibility(View.GONE);
            infoTopBinding.tvInfo4.setVisibility(View.GONE);
        } else {
            infoTopBinding.tvInfo1.setText("客户需求：" + data.getNeedTypeStr());
            infoTopBinding.tvInfo2.setText("带看次数：" + data.dkCount);
            infoTopBinding.tvInfo3.setText("客户来源：" + data.sourceStr);
            infoTopBinding.tvInfo4.setText("最后跟进：" + latestFollow);
            infoTopBinding.tvInfo3.setVisibility(View.VISIBLE);
            infoTopBinding.tvInfo4.setVisibility(View.VISIBLE);
        }


        // button edit
        if (data.poolStatus == 0) {
            if (data.myCustomer == 1) {
                binding.tvEdit.setVisibility(View.VISIBLE);
            } else {
                binding.tvEdit.setVisibility(View.GONE);
            }
        } else if (data.poolStatus == 3) {
            if (data.agentId != null && data.agentId.equals(AppUserUtil.getInstance().getUserId())) {
                binding.tvEdit.setVisibility(View.VISIBLE);
            } else {
                binding.tvEdit.setVisibility(View.GONE);
            }
        } else {
            binding.tvEdit.setVisibility(View.GONE);
        }

        // 是否主管
        BrokerUserInfoModel brokerUserInfo = AppUserUtil.getInstance().getBrokerUserInfo();
        boolean isOwner = isSuperAgent();
        // The agent name shows only to an owner looking at another agent's customer, and only when
        // the name is non-empty.
        if (!isOwner || TextUtils.equals(brokerUserInfo.getUserId(), data.agentId)) {
            // 非主管 或 自己的客户
            infoTopBinding.tvAgentName.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(data.agentName)) {
                infoTopBinding.tvAgentName.setVisibility(View.GONE);
            } else {
                infoTopBinding.tvAgentName.setVisibility(View.VISIBLE);
                infoTopBinding.tvAgentName.setText(data.agentName);
            }
        }

        // state & 联系客户/申领公客/指派/报备带看
        if (data.poolStatus == 0) {
            infoTopBinding.ivPhone.setVisibility(View.VISIBLE);
            infoTopBinding.llLabel.setVisibility(View.VISIBLE);
            infoTopBinding.tvDiscarded.setVisibility(View.GONE);
            infoTopBinding.tvFollowNum.setVisibility(View.GONE);
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.llBottomPublic.setVisibility(View.GONE);

            // Visitors (myCustomer 0) get a different bottom bar: a pp action, follow-up, contact
            // and an entry action in place of the actions for one's own customer.
            if (data.myCustomer == 1) {
                // 我的客户
                setBottomBtnWithMyCustomer();
            } else {
                binding.ivReport.setImageResource(R.drawable.ic_customer_info_pp);
                binding.tvReport.setText("为TA配盘");
                binding.llReport.setOnClickListener(v -> {
                    if (!DebouncedHelper.isDeBounceTrack(v)) {
                        return;
                    }
                    if (isPlatformUser()) {
                        // The pp action needs a platform user; -1 is passed as the third argument.
                        RecommendAsNeededActivity.start(this, viewModel.userId, -1);
                    } else {
                        AppToastUtil.toast("非平台客户不能为TA配盘");
                    }
                });
                binding.llFollowUp.setOnClickListener(v -> {
                    if (!DebouncedHelper.isDeBounceTrack(v)) {
                        return;
                    }
                    FollowUpActivity.start(this, viewModel.customerId, viewModel.userId);
                });
                binding.ivContact.setImageResource(R.drawable.ic_info_contact);
                binding.tvContact.setText("联系客户");
                binding.llContact.setOnClickListener(v -> {
                    if (!DebouncedHelper.isDeBounceTrack(v)) {
                        return;
                    }
                    showContactDialog();
                });
                binding.tvMoreAction.setText("录入客户");
                binding.tvMoreAction.setOnClickListener(v -> {
                    if (!DebouncedHelper.isDeBounceTrack(v)) {
                        return;
                    }
                    toEdit();
                });
            }
        } else if (data.poolStatus == 1) {
            infoTopBinding.ivPhone.setVisibility(View.VISIBLE);
            infoTopBinding.llLabel.setVisibility(View.VISIBLE);
            infoTopBinding.tvDiscarded.setVisibility(View.VISIBLE);

            String reasonStr = TextUtils.isEmpty(data.reason) ? "--" : data.reason;
            // An empty reason shows "--".
            infoTopBinding.tvDiscarded.setText(String.format("废弃原因：%s", reasonStr));

            // The follow count line appears only when followNum is positive.
            if (data.followNum > 0) {
                infoTopBinding.tvFollowNum.setVisibility(View.VISIBLE);
                infoTopBinding.tvFollowNum.setText(String.format(Locale.CHINA, "有%d人跟进过", data.followNum));
            } else {
                infoTopBinding.tvFollowNum.setVisibility(View.GONE);
            }

            binding.llBottom.setVisibility(View.GONE);
            binding.tvEdit.setVisibility(View.GONE);
            // At poolStatus 1 only owners see the public bar, and only its main button, labeled
            // for assignment.
            if (isOwner) {
                binding.llBottomPublic.setVisibility(View.VISIBLE);
                binding.llDiscard.setVisibility(View.GONE);
                binding.llGet.setVisibility(View.GONE);
                binding.btnGetOrPut.setText("指派");
            } else {
                binding.llBottomPublic.setVisibility(View.GONE);
            }

        } else if (data.poolStatus == 2) {
            // At poolStatus 2 the phone icon and labels are hidden.
            infoTopBinding.ivPhone.setVisibility(View.GONE);
            infoTopBinding.llLabel.setVisibility(View.GONE);
            infoTopBinding.tvDiscarded.setVisibility(View.GONE);

            if (data.followNum > 0) {
                infoTopBinding.tvFollowNum.setVisibility(View.VISIBLE);
                infoTopBinding.tvFollowNum.setText(String.format(Locale.CHINA, "有%d人跟进过", data.followNum));
            } else {
                infoTopBinding.tvFollowNum.setVisibility(View.GONE);
            }
            binding.llBottom.setVisibility(View.GONE);
            binding.llBottomPublic.setVisibility(View.VISIBLE);

            // Owners see discard, get and assign; other users see only the claim button, and
            // onClick sends their tap to the quota check.
            if (isOwner) {
                binding.llDiscard.setVisibility(View.VISIBLE);
                binding.llGet.setVisibility(View.VISIBLE);
                binding.btnGetOrPut.setText("指派");
            } else {
                binding.btnGetOrPut.setText("申领公客");
                binding.llDiscard.setVisibility(View.GONE);
                binding.llGet.setVisibility(View.GONE);
            }
        } else if (data.poolStatus == 3) {
            infoTopBinding.ivPhone.setVisibility(View.VISIBLE);
            infoTopBinding.llLabel.setVisibility(View.VISIBLE);

            infoTopBinding.tvDiscarded.setVisibility(View.GONE);
            infoTopBinding.tvFollowNum.setVisibility(View.GONE);
            // At poolStatus 3 the bottom bar, with the own-customer actions, appears only when the
            // record belongs to the logged-in user.
            if (data.agentId != null && data.agentId.equals(AppUserUtil.getInstance().getUserId())) {
                binding.llBottom.setVisibility(View.VISIBLE);
                setBottomBtnWithMyCustomer();
            } else {
                binding.llBottom.setVisibility(View.GONE);
            }
            binding.llBottomPublic.setVisibility(View.GONE);
        }

        // The WeChat label shows only when a WeChat name is present.
        infoTopBinding.tvWxLabel.setVisibility(TextUtils.isEmpty(data.wechatName) ? View.GONE : View.VISIBLE);

        // labels
        if (isVisitor) {
            infoTopBinding.tvLevelLabel.setVisibility(View.GONE);
            infoTopBinding.tvStepLabel.setVisibility(View.GONE);
            infoTopBinding.tvPlatformLabel.setVisibility(View.GONE);
            infoTopBinding.tvDeal.setVisibility(View.GONE);
        } else {
            infoTopBinding.tvLevelLabel.setVisibility(View.VISIBLE);
            infoTopBinding.tvStepLabel.setVisibility(View.VISIBLE);
            // The platform label is visible only when the record carries a userId.
            infoTopBinding.tvPlatformLabel.setVisibility(TextUtils.isEmpty(data.userId) ? View.GONE : View.VISIBLE);
            infoTopBinding.tvPlatformLabel.setText(TextUtils.isEmpty(data.userId) ? "非平台客户" : "平台客户");
            // 等级
            infoTopBinding.tvLevelLabel.setText(data.getCustomerLevelStr());
            // 阶段
            infoTopBinding.tvStepLabel.setText(data.getCustomerStatusStr());

            // The deal tag shows only when deal is exactly 1.
            if (data.deal == 1) {
                infoTopBinding.tvDeal.setVisibility(View.VISIBLE);
            } else {
                infoTopBinding.tvDeal.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Wires the four bottom actions for the user's own customer: more-actions dialog, follow-up,
     * report/daikan dialog and contact dialog. It runs only after details are cached, which those
     * dialogs rely on.
     */
    private void setBottomBtnWithMyCustomer() {
        binding.ivReport.setImageResource(R.drawable.ic_more_operation);
        binding.tvReport.setText("更多操作");
        binding.llReport.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            showMoreDialog();
        });
        binding.llFollowUp.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            FollowUpActivity.start(this, viewModel.customerId, viewModel.userId);
        });
        binding.tvContact.setText("报备带看");
        binding.ivContact.setImageResource(R.drawable.ic_info_report);
        binding.llContact.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            showReportAndDaikanDialog();
        });
        binding.tvMoreAction.setText("联系客户");
        binding.tvMoreAction.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            showContactDialog();
        });
    }

    /**
     * The three add*Requirements calls must run first, because the visibility checks below read
     * the lists they fill.
     */
    private void displayRequirements(CrmCustomerDetails data) {
        // 客户需求
        addProjectRequirements(data);
        addRentRequirements(data);
        addOtherRequirements(data);

        boolean isOwner = isSuperAgent();

        boolean showRent = false;
        // Rent is a candidate unless needType is null or 1, and buy unless needType is null or 2.
        // needType 1 leaves only buy, and null rules out both, leaving only the other
        // requirements.
        if (data.needType != null && data.needType != 1) {
            // Any price or area bound, or at least one rent requirement pair, is enough to show
            // the rent block.
            if (data.rentMinPrice != null
                    || data.rentMaxPrice != null
                    || data.rentMinArea != null
                    || data.rentMaxArea != null
                    || !viewModel.rentRequirements.isEmpty()) {
                showRent = true;
            }
        }
        boolean showBuy = false;
        if (data.needType != null && data.needType != 2) {
            if (data.minPrice != null
                    || data.maxPrice != null
                    || data.minArea != null
                    || data.maxArea != null
                    || !viewModel.buyRequirements.isEmpty()) {
                showBuy = true;
            }
        }

        // With nothing to show, the choice is between an entry prompt (rlNoneRequirements with
        // tvNoneToEnter) and a plain empty placeholder, based on poolStatus and ownership.
        if (!showBuy && !showRent && viewModel.otherRequirements.isEmpty()) {
            // empty
            requirementsBinding.llRequirements.setVisibility(View.GONE);

            // poolStatus 3 gets the entry prompt only for the record's own agent; everyone else
            // gets the placeholder.
            if (data.poolStatus == 3) {
                requirementsBinding.llRequirementsEmpty.setVisibility(View.GONE);
                if (data.agentId != null && data.agentId.equals(AppUserUtil.getInstance().getUserId())) {
                    requirementsBinding.rlNoneRequirements.setVisibility(View.VISIBLE);
                    requirementsBinding.tvNoneToEnter.setVisibility(View.VISIBLE);
                } else {
                    requirementsBinding.llRequirementsEmpty.setVisibility(View.VISIBLE);
                    requirementsBinding.rlNoneRequirements.setVisibility(View.GONE);
                }
            } else if (data.poolStatus == 2) {
                requirementsBinding.llRequirementsEmpty.setVisibility(View.VISIBLE);
                requirementsBinding.rlNoneRequirements.setVisibility(View.GONE);
            } else if (data.poolStatus == 0 || (isOwner && data.poolStatus == 1)) {
                requirementsBinding.rlNoneRequirements.setVisibility(View.VISIBLE);
                requirementsBinding.tvNoneToEnter.setVisibility(View.VISIBLE);
                requirementsBinding.llRequirementsEmpty.setVisibility(View.GONE);
            } else {
                requirementsBinding.rlNoneRequirements.setVisibility(View.GONE);
                requirementsBinding.tvNoneToEnter.setVisibility(View.GONE);
                requirementsBinding.llRequirementsEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            requirementsBinding.rlNoneRequirements.setVisibility(View.GONE);
            requirementsBinding.llRequirementsEmpty.setVisibility(View.GONE);
            requirementsBinding.llRequirements.setVisibility(View.VISIBLE);

            if (data.poolStatus == 3) {
                if (data.agentId != null
                        && data.agentId.equals(AppUserUtil.getInstance().getUserId())) {
                    requirementsBinding.tvRequirementsEdit.setVisibility(View.VISIBLE);
                } else {
                    requirementsBinding.tvRequirementsEdit.setVisibility(View.GONE);
                }
            } else if (data.poolStatus == 2) {
                requirementsBinding.tvRequirementsEdit.setVisibility(View.GONE);
            } else if ((data.myCustomer == 1 && data.poolStatus == 0) || (isOwner && data.poolStatus == 1)) {
                requirementsBinding.tvRequirementsEdit.setVisibility(View.VISIBLE);
            } else {
                requirementsBinding.tvRequirementsEdit.setVisibility(View.GONE);
            }

            // When only other requirements exist, one more-info row replaces both blocks.
            if (!showBuy && !showRent && !viewModel.otherRequirements.isEmpty()) {
                requirementsBinding.llOnlyMoreInfo.setVisibility(View.VISIBLE);
                requirementsBinding.layoutBuy.getRoot().setVisibility(View.GONE);
                requirementsBinding.layoutRent.getRoot().setVisibility(View.GONE);
            } else {
                requirementsBinding.llOnlyMoreInfo.setVisibility(View.GONE);
                // buy
                if (showBuy) {
                    requirementsBinding.layoutBuy.getRoot().setVisibility(View.VISIBLE);
                    // Buy ranges use 万 for price and ㎡ for area; rent ranges below use 元/月 and ㎡.
                    setRangeShowText(requirementsBinding.layoutBuy.tvBudget, data.minPrice, data.maxPrice, "万");
                    setRangeShowText(requirementsBinding.layoutBuy.tvArea, data.minArea, data.maxArea, "㎡");
                    setRequirementList(requirementsBinding.layoutBuy, viewModel.buyRequirements);
                } else {
                    requirementsBinding.layoutBuy.getRoot().setVisibility(View.GONE);
                }

                // rent
                if (showRent) {
                    requirementsBinding.layoutRent.getRoot().setVisibility(View.VISIBLE);
                    // The rent block reuses the buy layout, so its titles are overwritten here.
                    requirementsBinding.layoutRent.tvRequirementsTitle.setText("租房需求");
                    requirementsBinding.layoutRent.tvBudgetTitle.setText("租房预算");
                    setRangeShowText(requirementsBinding.layoutRent.tvBudget, data.rentMinPrice, data.rentMaxPrice, "元/月");
                    setRangeShowText(requirementsBinding.layoutRent.tvArea, data.rentMinArea, data.rentMaxArea, "㎡");
                    setRequirementList(requirementsBinding.layoutRent, viewModel.rentRequirements);
                } else {
                    requirementsBinding.layoutRent.getRoot().setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Renders at most the first two pairs; both rows are hidden first, so a list with fewer
     * entries leaves no stale row.
     */
    private void setRequirementList(ItemCustomerInfoRequirementsHeaderBinding layoutBuy, List<Pair<String, String>> buyRequirements) {
        layoutBuy.gRequirement1.setVisibility(View.GONE);
        layoutBuy.gRequirement2.setVisibility(View.GONE);
        if (buyRequirements.size() >= 2) {
            layoutBuy.gRequirement2.setVisibility(View.VISIBLE);
            layoutBuy.tvRequirementTitle2.setText(buyRequirements.get(1).first);
            layoutBuy.tvRequirement2.setText(buyRequirements.get(1).second);
        }

        if (buyRequirements.size() >= 1) {
            layoutBuy.gRequirement1.setVisibility(View.VISIBLE);
            layoutBuy.tvRequirementTitle1.setText(buyRequirements.get(0).first);
            layoutBuy.tvRequirement1.setText(buyRequirements.get(0).second);
        }
    }

    /**
     * apply, homeTown, numPeople, identity and marry are always collected; purpose, payMethod,
     * existRoom and loan are skipped only when needType is 2. Nothing is collected when
     * opCustomerInfoMore is null.
     */
    private void addOtherRequirements(CrmCustomerDetails data) {
        List<Pair<String, String>> list = new ArrayList<>();
        if (data.opCustomerInfoMore != null) {
            list.add(CustomerInfoEnum.apply.getSelectStrWithTitle(data.opCustomerInfoMore.apply));
            if (data.needType == null || data.needType != 2) {
                list.add(CustomerInfoEnum.purpose.getSelectStrWithTitle(data.opCustomerInfoMore.purpose));
                list.add(CustomerInfoEnum.payMethod.getSelectStrWithTitle(data.opCustomerInfoMore.payMethod));
                list.add(CustomerInfoEnum.existRoom.getSelectStrWithTitle(data.opCustomerInfoMore.existRoom));
                list.add(CustomerInfoEnum.loan.getSelectStrWithTitle(data.opCustomerInfoMore.loan));
            }
            list.add(CustomerInfoEnum.homeTown.getSelectStrWithTitle(data.opCustomerInfoMore.homeTown));
            list.add(CustomerInfoEnum.numPeople.getSelectStrWithTitle(data.opCustomerInfoMore.numPeople));
            list.add(CustomerInfoEnum.identity.getSelectStrWithTitle(data.opCustomerInfoMore.identity));
            list.add(CustomerInfoEnum.marry.getSelectStrWithTitle(data.opCustomerInfoMore.marry));
        }

        // The view-model list is cleared and refilled in place, dropping every pair whose value is
        // empty; the more-detail fragment may read it from there.
        viewModel.otherRequirements.clear();
        viewModel.otherRequirements.addAll(
                list.stream().filter(pair -> !TextUtils.isEmpty(pair.second)).collect(Collectors.toList())
        );
    }

    private void addRentRequirements(CrmCustomerDetails data) {
        List<Pair<String, String>> list = new ArrayList<>();
        // Order: house type, rent type, area, community, then towards, decoration, floor, elevator
        // and structure; setRequirementList shows the first two that survive the empty-value
        // filter.
        String houseTypeStr = data.getHouseTypeStr(data.rentHouseType);
        if (!TextUtils.isEmpty(houseTypeStr)) {
            list.add(Pair.create("意向户型", houseTypeStr));
        }
        if (data.opCustomerInfoMore != null) {
            list.add(CustomerInfoEnum.rentType.getSelectStrWithTitle(data.opCustomerInfoMore.rentType));
        }
        // 区域
        if (!TextUtils.isEmpty(data.rentAreaCodeName)) {
            list.add(Pair.create("意向区域", data.rentAreaCodeName));
        }
        // 小区
        if (!TextUtils.isEmpty(data.rentCommunityName)) {
            list.add(Pair.create("意向小区", data.rentCommunityName));
        }

        if (data.opCustomerInfoMore != null) {
            list.add(CustomerInfoEnum.rentTowards.getSelectStrWithTitle(data.opCustomerInfoMore.rentTowards));
            list.add(CustomerInfoEnum.rentDecoration.getSelectStrWithTitle(data.opCustomerInfoMore.rentDecoration));
            list.add(CustomerInfoEnum.rentFloor.getSelectStrWithTitle(data.opCustomerInfoMore.rentFloor));
            list.add(CustomerInfoEnum.rentElevator.getSelectStrWithTitle(data.opCustomerInfoMore.rentElevator));
            list.add(CustomerInfoEnum.rentHouseStructure.getSelectStrWithTitle(data.opCustomerInfoMore.rentHouseStructure));

        }

        viewModel.rentRequirements.clear();
        viewModel.rentRequirements.addAll(
                list.stream().filter(pair -> !TextUtils.isEmpty(pair.second))  // 筛除掉空value数据
                        .collect(Collectors.toList())
        );
    }

    /**
     * Same pattern as the rent list, but for buying, with an extra intended project name between
     * area and community.
     */
    private void addProjectRequirements(CrmCustomerDetails data) {
        List<Pair<String, String>> list = new ArrayList<>();
        String houseTypeStr = data.getHouseTypeStr(data.houseType);
        if (!TextUtils.isEmpty(houseTypeStr)) {
            list.add(Pair.create("意向户型", houseTypeStr));
        }
        if (data.opCustomerInfoMore != null) {
            list.add(CustomerInfoEnum.projectType.getSelectStrWithTitle(data.opCustomerInfoMore.projectType));
        }
        // 区域
        if (!TextUtils.isEmpty(data.areaCodeName)) {
            list.add(Pair.create("意向区域", data.areaCodeName));
        }
        // 楼盘
        if (!TextUtils.isEmpty(data.projectName)) {
            list.add(Pair.create("意向楼盘", data.projectName));
        }
        // 小区
        if (!TextUtils.isEmpty(data.communityName)) {
            list.add(Pair.create("意向小区", data.communityName));
        }

        if (data.opCustomerInfoMore != null) {
            list.add(CustomerInfoEnum.towards.getSelectStrWithTitle(data.opCustomerInfoMore.towards));
            list.add(CustomerInfoEnum.decoration.getSelectStrWithTitle(data.opCustomerInfoMore.decoration));
            list.add(CustomerInfoEnum.floor.getSelectStrWithTitle(data.opCustomerInfoMore.floor));
            list.add(CustomerInfoEnum.elevator.getSelectStrWithTitle(data.opCustomerInfoMore.elevator));
            list.add(CustomerInfoEnum.houseStructure.getSelectStrWithTitle(data.opCustomerInfoMore.houseStructure));
        }

        viewModel.buyRequirements.clear();
        viewModel.buyRequirements.addAll(
                list.stream().filter(pair -> !TextUtils.isEmpty(pair.second))  // 筛除掉空value数据
                        .collect(Collectors.toList())
                );
    }

    /**
     * Null bounds count as 0; when both are 0 the text is "-" with no unit, otherwise both sides
     * are shown. For example, min null and max 300 still take the range branch, with min as 0.
     */
    private void setRangeShowText(TextView textView, Float min, Float max, String suffix) {
        textView.setTypeface(ResourcesCompat.getFont(this, R.font.din_bold));
        String rangeStr = "-";
        if (min == null) min = 0f;
        if (max == null) max = 0f;
        if (min != 0 || max != 0) {
            // Each bound is formatted by NumberUtil.formatLast0 and joined with a dash, with the
            // suffix appended as its own 13sp span.
            rangeStr = NumberUtil.formatLast0(min) + "-" + NumberUtil.formatLast0(max);
        } else {
            suffix = "";
        }
        SpanUtils.with(textView)
                .append(rangeStr)
                .append(suffix)
                .setFontSize(13, true)
                .create();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQ_CODE) {
            if (resultCode == CustomerNeedsActivity.CODE_RES_UPDATE_DATA) {
                // 客户需求
                if (data == null) {
                    return;
                }

                // The needs editor returns the record as JSON; details reload only when that JSON
                // is non-empty and parses to an object.
                String jsonStr = data.getStringExtra("ke_customer_needs_data_str");
                CrmCustomerDetails details = !TextUtils.isEmpty(jsonStr)
                        ? JsonUtil.jsonToBean(CrmCustomerDetails.class, jsonStr)
                        : null;

                if (details != null) {
                    viewModel.getCustomerInfo(false);
                }

                // The update code is passed on to whoever started this screen for a result, even
                // when the JSON gave nothing to reload.
                setResult(CustomerNeedsActivity.CODE_RES_UPDATE_DATA);
            } else if (resultCode == ShFollowDetailsActivity.RESULT_CODE_OP) {
                viewModel.getCustomerInfo(true);
            }

        } else if (requestCode == REQ_ASSIGN_TO_AGENT && resultCode == RESULT_OK) {
            // After assignment the customer leaves this user's view, so other screens are told to
            // refresh and this one closes.
            CustomerRefreshEvent.post(viewModel.customerId);
            finish();
        } else if (requestCode == REQ_CODE_ADD_FOLLOW && resultCode == ShFollowAddActivity.RESULT_CODE_ADD_OK) {
            viewModel.getCustomerInfo(true);
        }
    }

    @Override
    public void onClick(View v) {
        // One debounce check covers every view routed here.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.tvPhone || id == R.id.ivPhone) {
            toCall();
        } else if (id == R.id.tvRequirementsEdit || id == R.id.tvEdit || id == R.id.tvNoneToEnter) {
            toEdit();
        } else if (id == R.id.tvFootPrint) {
            // Buy data is checked first and rent second; the footprint screen opens only when one
            // of them has a positive browseCount.
            HttpResult<CrmCustomerPersonas> result = viewModel.personasData.getValue();
            if (result != null && result.getData() != null && result.getData().browseCount > 0) {
                FootprintActivity.start(this, viewModel.userId);
            } else {
                result = viewModel.personasRentData.getValue();
                if (result != null && result.getData() != null && result.getData().browseCount > 0) {
                    FootprintActivity.start(this, viewModel.userId);
                }
            }
        } else if (id == R.id.btnGetOrPut) {
            // Both assign and claim need the cached record's poolId, so taps before the first load
            // do nothing.
            if (viewModel.crmCustomerDetails == null) {
                return;
            }

            if (isSuperAgent()) {
                // 超管 指派
                CustomerPublicAssignActivity.start(
                        this,
                        String.valueOf(viewModel.crmCustomerDetails.poolId),
                        REQ_ASSIGN_TO_AGENT,
                        viewModel.customerId);
            } else {
                // 申领-校验
                managementPublicViewModel.getAgentReceiveCount(true, false);
            }
        } else if (id == R.id.llDiscard) {
            // 废弃
            toPoolDelete();
        } else if (id == R.id.llGet) {
            // 申领-校验
            managementPublicViewModel.getAgentReceiveCount(true, false);
        } else if (id == R.id.tvMorePersonas) {
            // The full preference screen is for platform users only and opens on the tab currently
            // selected here.
            if (isPlatformUser()) {
                CustomerPersonasActivty.start(
                        this,
                        viewModel.userId,
                        currentSelectPersonasTabIsRent()
                );
            }
        }
    }

    /**
     * Reads crmCustomerDetails without a null check; this is reachable only from the bottom bar
     * wired by setBottomBtnWithMyCustomer after details were cached.
     */
    private void showReportAndDaikanDialog() {
        CustomerInfoReportAndDaikanActionDialog
                .newInstance()
                .setOnClickListener((action) -> {
                    // Action 1 opens reporting with name, phone and userId. Actions 2 and 3 open
                    // follow creation as YueKan or DaiKan, under REQ_CODE_ADD_FOLLOW.
                    if (action == 1) {

                        ReportCustomerData data = new ReportCustomerData();
                        data.setCustomerName(viewModel.crmCustomerDetails.name);
                        data.setCustomerPhone(viewModel.crmCustomerDetails.phone);
                        data.setPublicUserId(viewModel.crmCustomerDetails.userId);
                        AppStatisticsManage.getInstance().event(new ReportChick("4"));
                        ReportActivity.start(activity, data);

                    } else if (action == 2) {
                        // The title is the name followed by the masked phone in full-width
                        // parentheses.
                        String title = viewModel.crmCustomerDetails.name
                                + "（" + PhoneUtil.getHidePhone(viewModel.crmCustomerDetails.phone) + "）";
                        ShFollowAddActivity.startWithCustomer(
                                activity,
                                REQ_CODE_ADD_FOLLOW,
                                ShFollowTypeEnum.YueKan,
                                viewModel.customerId,
                                title
                        );
                    } else if (action == 3) {
                        String title = viewModel.crmCustomerDetails.name
                                + "（" + PhoneUtil.getHidePhone(viewModel.crmCustomerDetails.phone) + "）";
                        ShFollowAddActivity.startWithCustomer(
                                activity,
                                REQ_CODE_ADD_FOLLOW,
                                ShFollowTypeEnum.DaiKan,
                                viewModel.customerId,
                                title
                        );
                    }

                })
                .show(getSupportFragmentManager());

    }

    private void showMoreDialog() {
        // Nothing opens until details are loaded, because the dialog is built from the record's
        // userId.
        if (viewModel.crmCustomerDetails == null) {
            return;
        }

        CustomerInfoMoreActionDialog dialog =
                CustomerInfoMoreActionDialog.newInstance(viewModel.crmCustomerDetails.userId);
        dialog.setOnClickListener(action -> {
            // 1 is the pp action, 2 is edit, 3 is status change and 4 is pool push; any other
            // action is ignored.
            if (action == 1) {
                if(isPlatformUser()){
                    RecommendAsNeededActivity.start(this, viewModel.userId, -1);
                } else {
                    AppToastUtil.toast("非平台客户不能为TA配盘");
                }
            } else if (action == 2) {
                toEdit();
            } else if (action == 3) {
                changeStatus();
            } else if (action == 4) {
                toPoolPush();
            }
        });
        dialog.show(getSupportFragmentManager(), "CustomerInfoMoreActionDialog");

    }

    private void toPoolPush() {
        if (viewModel.crmCustomerDetails != null) {
            CustomerInfoPoolPushDialog dialog = new CustomerInfoPoolPushDialog();
            // The reason typed in the dialog goes to poolPush, and its outcome is handled by the
            // poolPush observer.
            dialog.setPoolPushListener((reason) -> {
                viewModel.poolPush(reason);
            });
            dialog.show(getSupportFragmentManager(), "CustomerInfoPoolPushDialog");
        } else {
            AppToastUtil.toast("信息获取失败！");
        }
    }

    private void toPoolDelete() {
        if (viewModel.crmCustomerDetails != null) {
            // The same reason dialog is used for discarding, with the record's poolId; the
            // poolDiscard observer reports the outcome.
            CustomerInfoPoolPushDialog dialog = new CustomerInfoPoolPushDialog();
            dialog.setPoolPushListener((reason) -> {
                viewModel.poolDiscard(reason, viewModel.crmCustomerDetails.poolId);
            });
            dialog.show(getSupportFragmentManager(), "CustomerInfoPoolPushDialog");
        } else {
            AppToastUtil.toast("信息获取失败！");
        }
    }

    private void changeStatus() {
        if (viewModel.crmCustomerDetails != null) {
            CustomerInfoChangeStatus dialog =
                    CustomerInfoChangeStatus.newInstance(viewModel.crmCustomerDetails.customerStatus);
            dialog.setChangeStatusListener(status -> {
                viewModel.changeStatus(status);
            });
            dialog.show(getSupportFragmentManager(), "CustomerInfoChangeStatus");
        } else {
            AppToastUtil.toast("信息获取失败！");
        }
    }

    private void toEdit() {
        if (viewModel.crmCustomerDetails != null) {
            CrmCustomerDetails details = viewModel.crmCustomerDetails;
            // A positive customerId edits the existing customer; otherwise a new one is added from
            // userId and visitorId. Both wait under REQ_CODE for CODE_RES_UPDATE_DATA.
            if (viewModel.customerId > 0) {
                CustomerNeedsActivity.startWithEdit(REQ_CODE, this, viewModel.customerId, details);
            } else {
                CustomerNeedsActivity.startWithAdd(REQ_CODE, this, viewModel.userId, viewModel.visitorId, details);
            }
        } else {
            AppToastUtil.toast("信息获取失败，请重试！");
        }

    }

    private void showContactDialog() {
        ContactBottomDialog dialog = new ContactBottomDialog();
        // Online chat is offered only to platform users, and the WeChat item only when a WeChat
        // name is cached.
        dialog.setShowOnline(isPlatformUser());
        dialog.setWeixinItemvisibility(viewModel.crmCustomerDetails != null && !TextUtils.isEmpty(viewModel.crmCustomerDetails.wechatName));
        dialog.setListener(action -> {
            // 1 opens chat by userId, 2 copies the WeChat name and 3 places a call.
            if (action == 1) {
                ChatActivity.start(this, viewModel.userId);
            } else if (action == 2) {
                copyWx();
            } else if (action == 3) {
                toCall();
            }
        });
        dialog.show(getSupportFragmentManager());
    }

    private void toCall() {
        if (viewModel.crmCustomerDetails == null) {
            return;
        }

        // A customerId of 0 calls by userId; otherwise the call is made by the customer id as a
        // string, together with the record's userId.
        if (viewModel.crmCustomerDetails.customerId == 0) {
            AppCallPhoneHelper.call(this, viewModel.userId);
        } else {
            AppCallPhoneHelper.callSpecialType(this, AppCallPhoneHelper.TYPE.CALL_CUSTOMER,
                    String.valueOf(viewModel.crmCustomerDetails.customerId), viewModel.crmCustomerDetails.userId);
        }
    }

    private void copyWx() {
        // A missing record and an empty WeChat name both give the same not-set toast.
        if (viewModel.crmCustomerDetails == null) {
            AppToastUtil.toast("未设置微信昵称");
        } else {
            if (TextUtils.isEmpty(viewModel.crmCustomerDetails.wechatName)) {
                AppToastUtil.toast("未设置微信昵称");
            } else {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The WeChat name goes to the clipboard as plain text under the label "Label".
                ClipData clip = ClipData.newPlainText("Label", viewModel.crmCustomerDetails.wechatName);
                clipboard.setPrimaryClip(clip);
                AppToastUtil.toast("复制微信昵称成功");
            }
        }
    }

}
