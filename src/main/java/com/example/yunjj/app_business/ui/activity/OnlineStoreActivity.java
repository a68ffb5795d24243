/*
 * Shows an agent's online store page: a collapsing header with the agent's profile and selected
 * store, followed by a two-column list with three sections for new projects, second-hand sale
 * listings and rentals. Each onResume asks the view model for agent data; when a successful result
 * arrives the observer updates the static limits, fills the header, resolves the selected
 * department and then requests the project list, whose observer rebuilds the sections. The
 * selected department lives in the view model's selectedDept LiveData, and the header text, store
 * settings and most edit or add callbacks read it, so those actions do nothing until a department
 * is set. Clicks on header views and toolbar buttons go through onClick, which debounces them
 * first.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.AgentOnlineShopDetailModel;
import cn.calmeto.http.model.AgentOnlineShopDetailModel.MaintainDeptInfo;
import cn.calmeto.http.model.AgentOnlineStoreProjectBean;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.agent.rent.vo.EstateRentalVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.OnlineStoreTagsAdapter;
import com.example.yunjj.app_business.adapter.data.OnlineStoreHeadNode;
import com.example.yunjj.app_business.adapter.data.OnlineStoreProjectNode;
import com.example.yunjj.app_business.adapter.data.OnlineStoreRentNode;
import com.example.yunjj.app_business.adapter.data.OnlineStoreSHNode;
import com.example.yunjj.app_business.adapter.provider.OnlineAdapter;
import com.example.yunjj.app_business.adapter.provider.OnlineStoreEmptyNodeProvider;
import com.example.yunjj.app_business.adapter.provider.OnlineStoreHeadNodeProvider;
import com.example.yunjj.app_business.databinding.ActivityOnlineStore2Binding;
import com.example.yunjj.app_business.databinding.HeadOnlineStoreInfoBinding;
import com.example.yunjj.app_business.share.AgentShareUtils;
import com.example.yunjj.app_business.share.ShareOnLineStore;
import com.example.yunjj.app_business.ui.activity.rent.RentHouseChoiceActivity;
import com.example.yunjj.app_business.ui.activity.rent.RentHouseDetailActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.SHDetailActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.SelectSecondHouseActivity;
import com.example.yunjj.app_business.view.GridSectionAverageGapItemDecoration;
import com.example.yunjj.app_business.viewModel.OnlineStore2ViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.constants.WXConstants;
import com.example.yunjj.business.data.event.ProjectDetailViewToB;
import com.example.yunjj.business.dialog.MessageDialog;
import com.example.yunjj.business.listener.SimpleOnOffsetChangedListener;
import com.example.yunjj.business.util.ShareWxMiniStart;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.mobclick.AppMobclick;
import com.example.yunjj.business.view.HorizontalSpacingItemDecoration;
import com.example.yunjj.business.widget.dialog.SelectBottomDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.PackageUtils;
import com.solvitor.commonlib.util.SPUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 经纪人在线商铺
 */
public class OnlineStoreActivity extends DefActivity implements View.OnClickListener,
        OnlineStoreHeadNodeProvider.NodeEditClickListener, OnlineStoreEmptyNodeProvider.NodeEmptyAddListener {

    /**
     * These limits are static and public, so once initMaxSelectCount copies a server value into
     * one it stays for the whole process. They appear in the section titles and are passed to the
     * selection screens as caps.
     */
    public static int MAX_PROJECT_COUNT = 30;
    public static int MAX_SH_COUNT = 60;
    public static int MAX_RH_COUNT = 40;

    /**
     * Request code given to every screen this page starts for a result.
     */
    private static final int REQ_CODE = 14000;
    private ActivityOnlineStore2Binding binding;

    /**
     * Header background size in pixels: the full screen width, and a height of width * 41 / 75
     * using integer division, so a 1080 px wide screen gives 44280 / 75 = 590.
     */
    private int bgWidth;
    private int bgHeight;
    /**
     * Glide options for the header background: crop to fill, a theme-colour drawable while loading
     * and on error, and no animation.
     */
    private final RequestOptions bgOptions = new RequestOptions()
            .centerCrop()
            .placeholder(new ColorDrawable(App.getApp().getColor(R.color.theme_color)))
            .error(new ColorDrawable(App.getApp().getColor(R.color.theme_color)))
            .dontAnimate();

    private HeadOnlineStoreInfoBinding headInfoBinding;
    private OnlineStore2ViewModel viewModel;
    private OnlineStoreTagsAdapter tagsAdapter;
    /**
     * Set true on the first offset change in the intermediate app bar state, so that branch
     * retints only once per entry; both end states reset it.
     */
    private boolean flag;
    private int absOffset;
    private OnlineAdapter onlineAdapter;

    private static final boolean HIDE_CHANGE_STORE = true;

    public static void start(FragmentActivity activity) {
        Intent intent = new Intent(activity, OnlineStoreActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityOnlineStore2Binding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setDarkMode(this);
        StatusHeightUtil.setMargin(this, binding.clToolbar);

        // Activity-scoped view model that holds the cached response, selectedDept and the
        // share-tip flag read throughout this class.
        viewModel = getActivityScopeViewModel(OnlineStore2ViewModel.class);

        bgWidth = DensityUtil.getScreenWidth(this);
        bgHeight = bgWidth * 41 / 75;

        onlineAdapter = new OnlineAdapter(this, this);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Inflated with the list as parent but not attached, so it gets list layout params; it is
        // attached below as the adapter's header view.
        headInfoBinding = HeadOnlineStoreInfoBinding.inflate(getLayoutInflater(), binding.recyclerView, false);
        binding.recyclerView.addItemDecoration(
                new GridSectionAverageGapItemDecoration(11, 11, 15, 15)
        );
        headInfoBinding.rvTags.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        headInfoBinding.rvTags.addItemDecoration(new HorizontalSpacingItemDecoration(DensityUtil.dp2px(this, 6)));
        tagsAdapter = new OnlineStoreTagsAdapter(this);
        headInfoBinding.rvTags.setAdapter(tagsAdapter);
        // Keeps the horizontal tag row from passing nested scroll events up to the parent.
        headInfoBinding.rvTags.setNestedScrollingEnabled(false);
        // Clearing existing headers before adding guarantees exactly one profile header above the
        // sections.
        onlineAdapter.removeAllHeaderView();
        onlineAdapter.addHeaderView(headInfoBinding.getRoot());
        binding.recyclerView.setAdapter(onlineAdapter);

        // Listeners are bound after headInfoBinding exists, since bindListener sets click
        // listeners on its views.
        bindListener();
        bindObserve();
    }

    private void bindObserve() {
        // handleDefaultLoad sees every result, including loading and failure. Only a successful,
        // non-null result is cached in viewModel.data, which changeStore, showFullAddress and the
        // click guards read, and only that result goes on to request the list. Because onResume
        // refetches, each return to this page reloads the list too.
        viewModel.agentData.observe(this, agentOnlineShopDetailModelHttpResult -> {
            handleDefaultLoad(agentOnlineShopDetailModelHttpResult);
            if (agentOnlineShopDetailModelHttpResult.isSuccess() && agentOnlineShopDetailModelHttpResult.getData() != null) {
                AgentOnlineShopDetailModel data = agentOnlineShopDetailModelHttpResult.getData();
                viewModel.data = data;

                // Limits are updated before the list is requested, so displayList builds its
                // titles and caps from the new values.
                initMaxSelectCount(data);

                displayHead(data);
                // Posted, so the tip is placed from where btnShare stands once the page is laid out.
                binding.btnShare.post(this::checkAndShowShareToMPTips);

                // 然后获取项目列表
                viewModel.listAgentProject(AppUserUtil.getInstance().getUserId());
            }
        });
        // A null department hides the store-set row and the change-store button. Any other value
        // refills the shop name, address, background image and department name. displayHead may
        // set this value and then changes the same visibilities after it.
        viewModel.selectedDept.observe(this, maintainDeptInfo -> {
            if (maintainDeptInfo == null) {
                binding.vChangeStore.setVisibility(View.GONE);
                headInfoBinding.llStoreSet.setVisibility(View.GONE);
            } else {
                headInfoBinding.tvShop.setText(maintainDeptInfo.companyName);
                headInfoBinding.tvAddr.setText(maintainDeptInfo.address);
                AppImageUtil.loadThumbImage(binding.ivHeadBg, maintainDeptInfo.background, bgWidth, bgHeight, bgOptions);
                headInfoBinding.tvStoreSetName.setText(maintainDeptInfo.deptName);
            }

        });
        // Rebuilds the sections only from a successful, non-null list result; loading and failure
        // states go only to handleDefaultLoad.
        viewModel.listAgentProject.observe(this, agentOnlineStoreProjectBeanHttpResult -> {
            handleDefaultLoad(agentOnlineStoreProjectBeanHttpResult);
            if (agentOnlineStoreProjectBeanHttpResult.isSuccess() && agentOnlineStoreProjectBeanHttpResult.getData() != null) {
                displayList(agentOnlineStoreProjectBeanHttpResult.getData());
            }
        });
    }

    /**
     * A limit is replaced only when the server sends it. A missing field keeps the current static
     * value, which may come from an earlier response rather than the default.
     */
    private void initMaxSelectCount(AgentOnlineShopDetailModel data) {
        if (data.projectLimit != null) {
            MAX_PROJECT_COUNT = data.projectLimit;
        }
        if (data.shLimit != null) {
            MAX_SH_COUNT = data.shLimit;
        }
        if (data.rentalLimit != null) {
            MAX_RH_COUNT = data.rentalLimit;
        }
    }

    /**
     * Builds three head nodes in a fixed order with types 1, 2 and 3. Each node owns its child
     * item nodes, and its title shows count over limit; for example, 5 projects with a limit of 30
     * gives 展示楼盘（5/30）. A null or empty source list still yields its section, with 0 items.
     */
    private void displayList(AgentOnlineStoreProjectBean data) {
        List<BaseNode> nodes = new ArrayList<>();

        // 项目
        List<BaseNode> pNodes = new ArrayList<>();

        if (data.newProjectDetailList != null && !data.newProjectDetailList.isEmpty()) {
            for (ProjectBean projectBean : data.newProjectDetailList) {
                pNodes.add(new OnlineStoreProjectNode(projectBean));
            }
        }
        OnlineStoreHeadNode node = new OnlineStoreHeadNode(pNodes,
                1,
                String.format(Locale.CHINA, "展示楼盘（%d/%d）",
                        pNodes.size(), MAX_PROJECT_COUNT));
        // The limit is also kept on the node, so the adapter's providers can read it alongside the
        // children.
        node.maxSize = MAX_PROJECT_COUNT;
        nodes.add(node);

        // 二手房
        List<BaseNode> eNodes = new ArrayList<>();
        if (data.secondHouseList != null && !data.secondHouseList.isEmpty()) {
            for (ShProjectPageVO shProjectPageVO : data.secondHouseList) {
                eNodes.add(new OnlineStoreSHNode(shProjectPageVO));
            }
        }
        node = new OnlineStoreHeadNode(eNodes,
                2,
                String.format(Locale.CHINA, "展示出售房源（%d/%d）",
                        eNodes.size(), MAX_SH_COUNT));
        node.maxSize = MAX_SH_COUNT;
        nodes.add(node);
        // 出租

        List<BaseNode> rNodes = new ArrayList<>();
        if (data.rentRoomList != null && !data.rentRoomList.isEmpty()) {
            for (EstateRentalVO estateRentalVO : data.rentRoomList) {
                rNodes.add(new OnlineStoreRentNode(estateRentalVO));
            }
        }
        node = new OnlineStoreHeadNode(rNodes,
                3,
                String.format(Locale.CHINA, "展示出租房源（%d/%d）",
                        rNodes.size(), MAX_RH_COUNT));
        node.maxSize = MAX_RH_COUNT;
        nodes.add(node);

        // Replaces the adapter's whole list, so sections never pile up across reloads.
        onlineAdapter.setList(nodes);

    }

    /**
     * Avatar and name come from the cached broker info, while phone, signature, score and tags
     * come from the response. The name shows a fixed default label only when the cached real name
     * is empty; otherwise it uses the response's realName.
     */
    private void displayHead(AgentOnlineShopDetailModel data) {
        BrokerUserInfoModel brokerUserInfo = AppUserUtil.getInstance().getBrokerUserInfo();

        if (TextUtils.isEmpty(brokerUserInfo.getHeadImage())) {
            headInfoBinding.ivHead.setImageResource(R.drawable.ic_def_no_man);
        } else {
            AppImageUtil.loadHeadRadio(headInfoBinding.ivHead, brokerUserInfo.getHeadImage());
        }
        headInfoBinding.tvName.setText(TextUtils.isEmpty(brokerUserInfo.getRealName()) ? "无忧经纪人" : data.realName);
        // Keeps the cached broker info's integral in step with the score shown here.
        if(brokerUserInfo.getIntegral() != data.integral) {
            brokerUserInfo.setIntegral(data.integral);
        }
        headInfoBinding.tvPhone.setText(data.account);
        headInfoBinding.tvSignature.setText(data.individualSignature);
        headInfoBinding.tvAgentScore.setText(String.format(Locale.CHINA, "经纪分%d",
                data.integral));
        List<String> strings = new ArrayList<>();
        List<AgentOnlineShopDetailModel.Tag> tagList = data.tagList;
        if (tagList != null && !tagList.isEmpty()) {
            for (AgentOnlineShopDetailModel.Tag tag : tagList) {
                strings.add(tag.name);
            }
        }
        tagsAdapter.setList(strings);

        // Keeps the department already selected, if any, and otherwise uses the response's
        // departmentId. The id is then matched against maintainDeptInfoList, and only a match is
        // published, which fires the selectedDept observer. With no match or a null list,
        // selectedDept keeps its old value, which may be null.
        int deptId = -1;
        AgentOnlineShopDetailModel.MaintainDeptInfo maintainDeptInfo = viewModel.selectedDept.getValue();
        if (maintainDeptInfo == null) {
            deptId = data.departmentId;
        } else {
            deptId = maintainDeptInfo.deptId;
        }

        if (data.maintainDeptInfoList != null) {
            for (AgentOnlineShopDetailModel.MaintainDeptInfo e : data.maintainDeptInfoList) {
                if (e.deptId == deptId) {
                    viewModel.selectedDept.setValue(e);
                    break;
                }
            }
        }

        // Owners see the store-set row, and the change-store button is made visible when there are
        // at least two departments. Non-owners get neither.
        if (data.isOwner()) {
            headInfoBinding.llStoreSet.setVisibility(View.VISIBLE);
            if (data.maintainDeptInfoList != null && data.maintainDeptInfoList.size() >= 2) {
                binding.vChangeStore.setVisibility(View.VISIBLE);
            } else {
                binding.vChangeStore.setVisibility(View.GONE);
            }
        } else {
            binding.vChangeStore.setVisibility(View.GONE);
            headInfoBinding.llStoreSet.setVisibility(View.GONE);
        }
        // 始终隐藏更换门店
        binding.vChangeStore.setVisibility(View.GONE);
    }

    /**
     * Shows the share-to-mini-program tip at most once per app version. The stored version is
     * written before the open-popup check, so a version whose tip is skipped because one is
     * already showing will not retry. isShowShareTips blocks a second popup while one is open and
     * is cleared on dismiss.
     */
    private void checkAndShowShareToMPTips() {
        int lastVersion = SPUtils.getInt("last_version_to_show_tips_of_share_online_store_to_mp", 0);
        int AppVersionCode = PackageUtils.getAppVersionCode();
        if (lastVersion < AppVersionCode) {
            SPUtils.putInt("last_version_to_show_tips_of_share_online_store_to_mp", AppVersionCode);

            if (viewModel.isShowShareTips) return;
            viewModel.isShowShareTips = true;

            View view = View.inflate(this, R.layout.layout_tips_of_share_online_store_to_mp, null);
            // -2 is WRAP_CONTENT for both width and height.
            PopupWindow popupWindow = new PopupWindow(view, -2, -2);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            popupWindow.setOnDismissListener(() -> viewModel.isShowShareTips = false);
            // measure(0, 0) passes UNSPECIFIED specs, giving the tip's natural height before it is
            // shown, which the y offset below needs.
            view.measure(0, 0);
            int[] location = new int[2];
            binding.btnShare.getLocationOnScreen(location);
            // Places the tip 42 dp from the left, with its top at the share button's screen y
            // minus the tip height minus 5 dp, so its bottom sits 5 dp above the button.
            popupWindow.showAtLocation(binding.btnShare, Gravity.TOP, DensityUtil.dp2px(42),
                    location[1] - view.getMeasuredHeight() - DensityUtil.dp2px(5));
            // The close button is debounced like the page's other clicks before dismissing.
            view.findViewById(R.id.v_close).setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v))
                    return;
                popupWindow.dismiss();
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume; the argument is true only while agentData holds no result
        // yet.
        viewModel.getAgentData(viewModel.agentData.getValue() == null);
    }

    private void bindListener() {
        binding.ivBack.setOnClickListener(this);
        binding.vChangeStore.setOnClickListener(this);
        binding.btnPreview.setOnClickListener(this);
        binding.btnShare.setOnClickListener(this);
        // Expanded: white back icon, hidden title and dark status bar. Collapsed: dark grey icon,
        // visible title and light status bar. In between, the expanded look is applied once per
        // entry, guarded by flag. absOffset records the latest absolute offset.
        binding.appbar.addOnOffsetChangedListener(new SimpleOnOffsetChangedListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State previous, final State current, int verticalOffset) {

                absOffset = Math.abs(verticalOffset);
                if (current == State.EXPANDED) {
                    flag = false;
                    ImageViewCompat.setImageTintList(binding.ivBack,
                            ColorStateList.valueOf(Color.WHITE));
                    binding.tvTitle.setVisibility(View.GONE);

                    if (getActivity() != null) {
                        StatusBarUtil.setDarkMode(getActivity());
                    }
                } else if (current == State.COLLAPSED) {
                    flag = false;
                    ImageViewCompat.setImageTintList(binding.ivBack,
                            ColorStateList.valueOf(getResources().getColor(R.color.color_333333)));
                    binding.tvTitle.setVisibility(View.VISIBLE);

                    if (getActivity() != null) {
                        StatusBarUtil.setLightMode(getActivity());
                    }
                } else {
                    if (!flag) {
                        flag = true;
                        binding.tvTitle.setVisibility(View.GONE);
                        ImageViewCompat.setImageTintList(binding.ivBack,
                                ColorStateList.valueOf(Color.WHITE));
                        StatusBarUtil.setDarkMode(getActivity());
                    }
                }


            }
        });

        headInfoBinding.ivHead.setOnClickListener(this);
        headInfoBinding.tvAgentScore.setOnClickListener(this);
        headInfoBinding.tvShop.setOnClickListener(this);
        headInfoBinding.tvAddr.setOnClickListener(this);
        headInfoBinding.btnStoreSet.setOnClickListener(this);

        // Routes an item click by node type. Head nodes and any other node type do nothing. A
        // rental with rentalType 1 opens by rentalId alone; every other rental also passes its
        // room id.
        onlineAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                BaseNode node = onlineAdapter.getItem(position);
                if (node instanceof OnlineStoreProjectNode) {
                    OnlineStoreProjectNode projectNode = (OnlineStoreProjectNode) node;
                    ProjectBean projectBean = projectNode.getProjectBean();

                    ProjectDetailViewToB viewToB = new ProjectDetailViewToB(ProjectDetailViewToB.SOURCE.AgentOnlineStore);
                    ProjectDetailActivity.start(REQ_CODE, OnlineStoreActivity.this,
                            projectBean.getProjectId(), viewToB);

                    // 点击我的项目
                    AppMobclick.onlineStoreClickMyProject(projectBean.getProjectId());
                } else if (node instanceof OnlineStoreSHNode) {
                    ShProjectPageVO bean = ((OnlineStoreSHNode) node).getSHBean();
                    SHDetailActivity.start(OnlineStoreActivity.this, bean.id, false);
                } else if (node instanceof OnlineStoreRentNode) {
                    EstateRentalVO model = ((OnlineStoreRentNode) node).getRHModel();
                    if (model.rentalType == 1) {
                        RentHouseDetailActivity.start(OnlineStoreActivity.this, model.rentalId);
                    } else {
                        RentHouseDetailActivity.start(OnlineStoreActivity.this, model.rentalId,model.getRoomId());
                    }
                }
            }
        });
    }


    /**
     * 切换门店
     */
    private void changeStore() {

        // Needs the cached response. The preselected row is the one whose deptId matches the
        // current department, falling back to the response's departmentId. With no match, select
        // stays -1 and the dialog opens without a preselection.
        if (viewModel.data == null) {
            return;
        }
        List<AgentOnlineShopDetailModel.MaintainDeptInfo> maintainDeptInfoList = viewModel.data.maintainDeptInfoList;
        int deptId = -1;
        AgentOnlineShopDetailModel.MaintainDeptInfo maintainDeptInfo = viewModel.selectedDept.getValue();
        if (maintainDeptInfo == null) {
            deptId = viewModel.data.departmentId;
        } else {
            deptId = maintainDeptInfo.deptId;
        }

        List<String> strings = new ArrayList<>();
        int select = -1;
        for (int i = 0; i < maintainDeptInfoList.size(); i++) {
            strings.add(maintainDeptInfoList.get(i).deptName);
            if (deptId == maintainDeptInfoList.get(i).deptId) {
                select = i;
            }
        }

        SelectBottomDialog dialog = new SelectBottomDialog(strings);
        if (select != -1) {
            dialog.setSelect(select);
            dialog.setShowLastSelect(true);
        }
        // Indexes outside the list are ignored. Setting selectedDept fires its observer, which
        // refills the header for the chosen store.
        dialog.setOnSelectListener(selectIndex -> {
            if (selectIndex >= maintainDeptInfoList.size()) {
                return;
            }
            AgentOnlineShopDetailModel.MaintainDeptInfo maintainDeptInfo1 = maintainDeptInfoList.get(selectIndex);
            viewModel.selectedDept.setValue(maintainDeptInfo1);
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Opens a dialog with the full company name, only when a department is selected and its name
     * is non-empty.
     */
    private void showFullShopName() {
        AgentOnlineShopDetailModel.MaintainDeptInfo maintainDeptInfo = viewModel.selectedDept.getValue();
        if (maintainDeptInfo != null && !TextUtils.isEmpty(maintainDeptInfo.companyName)) {
            new MessageDialog(maintainDeptInfo.companyName).show(getSupportFragmentManager());
        }
    }

    /**
     * Reads departmentAddress from the cached response, not the selected department's address that
     * tvAddr shows.
     */
    private void showFullAddress() {
        if (viewModel.data != null && !TextUtils.isEmpty(viewModel.data.departmentAddress)) {
            new MessageDialog(viewModel.data.departmentAddress).show(getSupportFragmentManager());
        }
    }

    @Override
    public void onClick(View v) {
        // Returns early when the debounce helper rejects the click, so rapid taps cannot open a
        // screen twice.
        if (!DebouncedHelper.isDeBounceTrack(v))
            return;
        int viewId = v.getId();
        if (viewId == R.id.ivBack) {
            finish();
        } else if (viewId == R.id.vChangeStore) {
            changeStore();
        } else if (viewId == R.id.tv_shop) {
            showFullShopName();
        } else if (viewId == R.id.tv_addr) {
            showFullAddress();
        } else if (viewId == R.id.iv_head) {
            // The profile and score screens open only after the agent data has loaded.
            if (viewModel.data != null) {
                AgentPersonalInfoActivity.start(this);
            }
        } else if (viewId == R.id.tv_agent_score) {
            if (viewModel.data != null) {
                AgentScoreActivity.start(this);
            }
        } else if (viewId == R.id.btnStoreSet) {
            AgentOnlineShopDetailModel.MaintainDeptInfo value = viewModel.selectedDept.getValue();
            if (value != null) {
                // The store settings screen needs a selected department for its id, name and city
                // list.
                ShopSettingEntranceActivity.start(this, value.deptId, value.deptName, value.deptCityList);
            }
        } else if (viewId == R.id.btn_preview) {
            // Opens the mini program preview with the online shop path built for the current user
            // id.
            String agentId = AppUserUtil.getInstance().getUserId();

            ShareWxMiniStart.launchWXMiniProgram(this,
                    "YOUR_MINI_PROGRAM_ORIGINAL_ID",
                    WXConstants.getConfiguredOnlineShop(agentId, null));
        } else if (viewId == R.id.btn_share) {
            // Shares with a new, empty share-data object.
            AgentShareUtils.doShare(this, new ShareOnLineStore.OnlineStoreShareData(), null);
        }
    }

    /**
     * Edit callbacks from the section head provider. Each opens StoreRecommendHouseActivity with
     * 0, 1 or 2 for projects, sale listings or rentals, in the same order as displayList, and does
     * nothing without a selected department.
     */
    @Override
    public void editProject() {
        MaintainDeptInfo deptInfo = viewModel.selectedDept.getValue();
        if (deptInfo != null) {
            StoreRecommendHouseActivity.start(this, 0, deptInfo.deptCityList, 0);
        }
    }

    @Override
    public void editSh() {
        MaintainDeptInfo deptInfo = viewModel.selectedDept.getValue();
        if (deptInfo != null) {
            StoreRecommendHouseActivity.start(this, 0, deptInfo.deptCityList, 1);
        }
    }

    @Override
    public void editRent() {
        MaintainDeptInfo deptInfo = viewModel.selectedDept.getValue();
        if (deptInfo != null) {
            StoreRecommendHouseActivity.start(this, 0, deptInfo.deptCityList, 2);
        }
    }

    /**
     * Opens project selection only when a list result exists and is not flagged as loading,
     * passing the project limit as the cap. Unlike the other add callbacks, it does not check
     * selectedDept.
     */
    @Override
    public void addProject() {
        HttpResult<AgentOnlineStoreProjectBean> result = viewModel.listAgentProject.getValue();
        if (result != null && !result.isLoad()) {
            SelectCooperateProjectActivity.startWithAddToOnlineStore(this, REQ_CODE, null, MAX_PROJECT_COUNT);
        }
    }

    @Override
    public void addSh() {
        // Requires a selected department, then opens sale-listing selection with an empty
        // preselected list and the sale-listing limit.
        MaintainDeptInfo deptInfo = viewModel.selectedDept.getValue();
        if (deptInfo != null) {
            SelectSecondHouseActivity.startWithAddToAgentOnlineStore(this, REQ_CODE, new ArrayList<>(), MAX_SH_COUNT);
        }
    }

    @Override
    public void addRent() {
        MaintainDeptInfo deptInfo = viewModel.selectedDept.getValue();
        if (deptInfo != null) {
            // Requires a selected department, then opens rental choice in online-edit mode with
            // the rental limit as the cap.
            RentHouseChoiceActivity.startForResult(this, 0, null, MAX_RH_COUNT, RentHouseChoiceActivity.MODEL_ONLINE_EDIT,REQ_CODE);
        }
    }


    /**
     * Nothing here reads the result. Returning to this page triggers onResume, whose refetch chain
     * requests the list again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
