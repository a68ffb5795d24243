/*
 * Shows one property project's detail page to an agent and lets them report a visit, call or chat
 * with on-site staff, share, favourite, add the project to their online shop and claim a visit
 * reward. initView reads the id and optional tracking event from the intent, binds every listener
 * and asks the view model for the detail. setProjectData takes the loaded model, keeps it in the
 * shared data field and fills every section. Most handlers do nothing while data is still null.
 * The three result methods flip flags on that same model and redraw their buttons, and the
 * lifecycle overrides report the tracking event and forward calls to the map view.
 */
package com.example.yunjj.app_business.ui.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.DynamicsListBean;
import cn.calmeto.http.model.HouseListBean;
import cn.calmeto.http.model.ProjectPeripheryBean;
import cn.calmeto.http.model.agent.CommCaseVOListBean;
import cn.calmeto.http.model.agent.ProjectStandListBean;
import cn.calmeto.http.model.agent.project.AgentProjectDetailModel;
import cn.calmeto.http.model.agent.project.OpProjectRuleCustom;
import cn.calmeto.http.model.agent.project.ProjectLocationNew;
import cn.calmeto.http.model.agent.special.RoomListBean;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.BrokerageDetailPageAdapter;
import com.example.yunjj.app_business.adapter.LocationAnalyzeAdapter;
import com.example.yunjj.app_business.adapter.ProjectDetailHeadAdapter;
import com.example.yunjj.app_business.adapter.ProjectDetailHouseAdapter;
import com.example.yunjj.app_business.adapter.ProjectDetailMaterialAdapter;
import com.example.yunjj.app_business.adapter.ProjectDetailSpecialRoomAdapter;
import com.example.yunjj.app_business.adapter.ProjectDetailStanderAdapter;
import com.example.yunjj.app_business.databinding.ActivityProjectDetailBinding;
import com.example.yunjj.app_business.share.AgentShareDataCreator;
import com.example.yunjj.app_business.share.AgentShareUtils;
import com.example.yunjj.app_business.ui.activity.genVideo.page.GenVideoPageActivity;
import com.example.yunjj.app_business.ui.activity.genVideo.page.GenVideoTypeEnum;
import com.example.yunjj.app_business.viewModel.ProjectDetailViewModel;
import com.example.yunjj.business.adapter.data.HouseNearByData;
import com.example.yunjj.business.adapter.data.HousesData;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.constants.DefColors;
import com.example.yunjj.business.constants.WXConstants;
import com.example.yunjj.business.data.event.ProjectDetailFunctionClickToB;
import com.example.yunjj.business.data.event.ProjectDetailViewToB;
import com.example.yunjj.business.data.event.ProjectVideoPopularizeToB;
import com.example.yunjj.business.data.event.ShareProjectToB;
import com.example.yunjj.business.data.event.UserOnlineConsultation;
import com.example.yunjj.business.dialog.CheckRealNameDialog;
import com.example.yunjj.business.dialog.DisclaimerV1Dialog;
import com.example.yunjj.business.dialog.TicketDialog;
import com.example.yunjj.business.listener.SimpleOnOffsetChangedListener;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.ui.RoomMapActivity;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.CopyUtil;
import com.example.yunjj.business.util.MapCheckApkExist;
import com.example.yunjj.business.util.PhoneUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.widget.dialog.SelectBottomDialog;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.solvitor.commonlib.widget.MediumBoldTextView;
import com.calmeto.debounce.DebouncedHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Screen state is filled in stages: projectId and agentId in initView, then data and the ticket
 * fields in setProjectData, and finally the flags that the result callbacks flip after a request
 * finishes.
 */
public class ProjectDetailActivity extends DefActivity {

    /**
     * Intent extra keys that every start overload writes and initView reads back. The id is an
     * int, and -1 marks that it is absent; the tracker is a Parcelable event object.
     */
    private static final String KEY_PROJECT_ID = "key_project_id";
    private static final String KEY_TRACKER = "key_tracker";

    /**
     * Plain launch with only the id. A null context is ignored instead of throwing, and no
     * tracking event is attached, so every duration statistics call in this screen is skipped.
     */
    public static void start(Context context, int projectId) {
        if (context == null) return;
        Intent intent = new Intent(context, ProjectDetailActivity.class);
        intent.putExtra(KEY_PROJECT_ID, projectId);
        context.startActivity(intent);
    }

    /**
     * Adds a tracking event. initView reports its start step, setProjectData fills in the project
     * fields, and the lifecycle overrides report resume, pause and end while this screen lives.
     */
    public static void start(Context context, int projectId, ProjectDetailViewToB ProjectDetailViewToB) {
        if (context == null) return;
        Intent intent = new Intent(context, ProjectDetailActivity.class);
        intent.putExtra(KEY_PROJECT_ID, projectId);
        intent.putExtra(KEY_TRACKER, ProjectDetailViewToB);
        context.startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is what Android requires to start an activity from a context that is
     * not an Activity, such as an application context.
     */
    public static void startWithNewTask(Context context, int projectId) {
        if (context == null) return;
        Intent intent = new Intent(context, ProjectDetailActivity.class);
        intent.putExtra(KEY_PROJECT_ID, projectId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Same as the overload above, but also attaches the tracking event so duration statistics run
     * for this launch.
     */
    public static void startWithNewTask(Context context, int projectId, ProjectDetailViewToB ProjectDetailViewToB) {
        if (context == null) return;
        Intent intent = new Intent(context, ProjectDetailActivity.class);
        intent.putExtra(KEY_PROJECT_ID, projectId);
        intent.putExtra(KEY_TRACKER, ProjectDetailViewToB);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The only overload that starts for a result. It needs an Activity rather than any Context, so
     * the caller's onActivityResult receives requestCode when this screen closes.
     */
    public static void start(int requestCode, Activity activity, int projectId, ProjectDetailViewToB ProjectDetailViewToB) {
        if (activity == null) return;
        Intent intent = new Intent(activity, ProjectDetailActivity.class);
        intent.putExtra(KEY_PROJECT_ID, projectId);
        intent.putExtra(KEY_TRACKER, ProjectDetailViewToB);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Each call goes through createViewModel rather than through a cached field in this class.
     */
    @Override
    public ProjectDetailViewModel getViewModel() {
        return createViewModel(ProjectDetailViewModel.class);
    }

    /**
     * Tag values carried by the three material tab views and read back with getTag. They map to
     * pager pages 0 for file, 1 for images and 2 for VR.
     */
    private static final String MATERIAL_TYPE_FILE = "file";
    private static final String MATERIAL_TYPE_IMG = "img";
    private static final String MATERIAL_TYPE_VR = "vr";

    private ActivityProjectDetailBinding binding;
    /**
     * Created lazily on the first collapse change and then reused for every later direction
     * change.
     */
    private ValueAnimator backAlphaAnim; //向上滑动，背景透明


    private int projectId;
    /**
     * Taken from the ticket data in setProjectData and sent to getTicketMoney when the agent
     * claims the reward.
     */
    private int ticketId;
    /**
     * -1 until ticket data arrives. Only 0 lets clickReceive send a request, and getTicketResult
     * sets it to 1 after a successful claim.
     */
    private int ticketStatus = -1;
    private String agentId;
    /**
     * Display strings kept for the dialog shown after a claim. Both stay empty when the model has
     * no ticket data.
     */
    private String duringDate = "";
    private String ticketMoney = "";
    /**
     * Mirrors the last status bar mode applied, so the animation listener switches mode only when
     * the direction changes and not on every frame.
     */
    private boolean statusBarDark = false;

    @Override
    public ViewBinding createViewBinding() {
        // The binding is stored in the field before it is returned, because all later view access
        // in this class goes through this field.
        binding = ActivityProjectDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Null when the screen was launched without a tracker. Every statistics call below checks it
     * first.
     */
    private ProjectDetailViewToB event;

    @Override
    public void initView() {

        // Starts in dark mode to match the transparent toolbar over the header, and statusBarDark
        // records that choice.
        StatusBarUtil.setDarkMode(this);
        statusBarDark=true;

        // -1 is the fallback for a missing extra and is treated below as a project that does not
        // exist.
        projectId = getIntent().getIntExtra(KEY_PROJECT_ID, -1);

        event = getIntent().getParcelableExtra(KEY_TRACKER);
        // Start is reported before the id check, so a launch with a tracker but no id still
        // records a start here and an end in onDestroy after finish.
        if (event != null) {
            // 开始记录
            AppStatisticsManage.getInstance().duringEvent(AppStatisticsManage.DuringEventStep.START, event);
        }

        if (projectId == -1) {
            AppToastUtil.toast("楼盘不存在");
            finish();
            return;
        }
        agentId = AppUserUtil.getInstance().getUserId();
        //初始化头部视图
        int statusBarHeight = DensityUtil.getStatusHeight(this);
        // The toolbar is drawn under the status bar, so it gets top padding and extra height equal
        // to the status bar height. The spacer then copies the grown height so plain content
        // starts below it.
        binding.toolbar.setPadding(0, statusBarHeight, 0, 0);
        binding.toolbar.getLayoutParams().height += statusBarHeight;
        final Drawable background = binding.toolbar.getBackground();
        // mutate gives this toolbar its own drawable state, so alpha 0 does not change other views
        // that share the same background resource. The title animation raises the alpha again
        // later.
        background.mutate().setAlpha(0);

        binding.spaceToolbar.getLayoutParams().height = binding.toolbar.getLayoutParams().height;

        //真实度弹窗;
        binding.llDisclaimerLayout.container.setOnClickListener(v -> {
            // A repeated tap inside the debounce window makes isDeBounceTrack return false. Every
            // click handler in this screen returns early in that case.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            new DisclaimerV1Dialog(R.string.disclaimers_project2).show(getSupportFragmentManager());
        });

        //初始化佣金布局
        brokerageDetailPageAdapter = new BrokerageDetailPageAdapter(this::doToMoreBrokerage);
        binding.llBrokerageLayout.vpBrokerage.setMode(View.SCROLL_AXIS_HORIZONTAL);
        binding.llBrokerageLayout.vpBrokerage.setPageMargin(DensityUtil.dp2px(10));

        binding.llBrokerageLayout.vpBrokerage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }
        });

        // Listeners are bound before any data exists. Most handlers check data for null, so taps
        // made while loading do nothing.
        initListener();
        mAdapter = new ProjectDetailSpecialRoomAdapter();
        binding.rvSpecialRoom.setAdapter(mAdapter);
        // getItem may yield null for a stale position; that case is skipped instead of opening a
        // room.
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            RoomListBean item = mAdapter.getItem(i);
            if (item != null) {
                SpecialRoomDetailActivity.start(this, item.getRoomId());
            }
        });
        binding.rvSpecialRoom.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Starts the load. The sections stay as laid out in XML until setProjectData runs with the
        // result.
        getViewModel().getProjectDetail(projectId);

        // Writes this project into the static WXConstants fields as type 0 with its id. This
        // global state outlives this screen.
        WXConstants.type = 0;
        WXConstants.id = projectId;
    }


    /**
     * Built only in the media branch of initHand. It holds the header pages and answers which
     * kinds of media exist.
     */
    private ProjectDetailHeadAdapter headAdapter;
    /**
     * Last header type selected: "vr", "video" or "pic". selectHandHint uses it to skip a
     * selection that has not changed.
     */
    private String currentHeadTag;
    /**
     * Null until setProjectData runs. The result callbacks flip its shop and favourite flags in
     * place.
     */
    private AgentProjectDetailModel data;
    /**
     * Filled by initHousesData and sent along when chatting with on-site staff.
     */
    private final HousesData housesData = new HousesData();
    private ProjectDetailSpecialRoomAdapter mAdapter;

    /**
     * Built only when the project has periphery entries; it copies the address, coordinates and
     * name.
     */
    private HouseNearByData mHouseNearByData;
    private List<ProjectPeripheryBean> projectPeripheryList;
    private BrokerageDetailPageAdapter brokerageDetailPageAdapter;


    /***
     * 折叠功能
     */
    private void initCollapsingToolbarLayout() {
        // isHide keeps the last direction, so the animation starts only when the header crosses
        // the scrim threshold and not on every offset change.
        binding.appBarLayout.addOnOffsetChangedListener(new SimpleOnOffsetChangedListener() {
            boolean isHide = false;

            @Override
            public void onStateChanged(AppBarLayout appBarLayout,
                                       State previousState, State newState, int verticalOffset) {
                // verticalOffset is 0 when the header is fully expanded and negative when it is
                // scrolled up, so the sum is the header height still visible. Example: a 600 px
                // header scrolled by 450 leaves 150, which is below a 200 px trigger, so the
                // collapsed look is animated in.
                if (binding.collapsingToolbarLayout.getHeight() + verticalOffset < binding.collapsingToolbarLayout.getScrimVisibleHeightTrigger()) {
                    if (!isHide) {
                        isHide = true;
                        startTitleAnim(true);
                    }
                } else {
                    if (isHide) {
                        isHide = false;
                        startTitleAnim(false);
                    }
                }
            }
        });
    }

    /**
     * One animator is reused for both directions. A running animation is cancelled, and the
     * previous listener is removed whether or not it still runs, so the new direction does not
     * fight the old one. Each call registers a fresh listener that captures the requested
     * direction.
     */
    private void startTitleAnim(boolean isHide) {
        // The duration follows the collapsing layout's scrim animation, so the toolbar fades in
        // step with the scrim.
        if (backAlphaAnim == null) {
            backAlphaAnim = new ValueAnimator();
            backAlphaAnim.setDuration(binding.collapsingToolbarLayout.getScrimAnimationDuration());
            backAlphaAnim.setInterpolator(AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
        } else {
            if (backAlphaAnim.isRunning()) {
                backAlphaAnim.cancel();
            }
            backAlphaAnim.removeAllUpdateListeners();
        }

        backAlphaAnim.addUpdateListener(animation -> {
            // Frames that arrive after finish are dropped, so views of a closing screen are never
            // touched.
            if (isFinishing()) {
                return;
            }

            // The value runs from 0 to 1 on every start. When collapsing, the toolbar title and
            // background fade in while the header name fades out; expanding does the reverse.
            final float value = (float) animation.getAnimatedValue();

            // 返回按钮
            binding.vBack.setAlpha(value);

            // tool bar 的 title
            binding.tvTitle.setAlpha(isHide ? value : 1 - value);

            // header 上面的 title
            binding.containerProjectName.setAlpha(isHide ? 1 - value : value);

            // toolbar 的背景色
            Drawable background = binding.toolbar.getBackground();
            // Alpha is on a 0 to 255 scale. A value of 0.5 while collapsing gives 127 after the
            // int cast.
            background.mutate().setAlpha((int) ((isHide ? value : 1 - value) * 255));

            // Collapsing switches to setLightMode and expanding switches back to setDarkMode, and
            // each happens only when the flag shows a change.
            if (isHide) {
                if (statusBarDark) {
                    StatusBarUtil.setLightMode(this);
                    statusBarDark = false;
                }
            } else {
                if (!statusBarDark) {
                    StatusBarUtil.setDarkMode(this);
                    statusBarDark = true;
                }
            }
        });

        // The back button is tinted black over the collapsed toolbar and white over the header. It
        // restarts from alpha 0 so it fades in with the new tint.
        ViewCompat.setBackgroundTintList(binding.vBack, ColorStateList.valueOf(isHide ? Color.BLACK : Color.WHITE));
        binding.vBack.setAlpha(0);
        backAlphaAnim.setFloatValues(0, 1);
        backAlphaAnim.start();
    }


    /**
     * Builds a fresh dialog on every call. Its record action leads into the same report flow as
     * the bottom report button.
     */
    private void showTicketDialog(String ticketMoney, String duringDate) {
        TicketDialog ticketDialog = new TicketDialog(ticketMoney, duringDate);
        ticketDialog.setListener(new TicketDialog.RecordClickListener() {
            @Override
            public void toRecordClick() {
                toReportCustomerActivity();
            }
        });
        ticketDialog.show(getSupportFragmentManager());
    }

    /**
     * 初始化监听
     */
    private void initListener() {
        binding.containerBottom.llCallStander.setOnClickListener(this::callStanderList);
        binding.containerBottom.btnReport.setOnClickListener(this::report);
        // Video generation needs the loaded id and name, so a tap before loading neither starts it
        // nor sends the statistics event.
        binding.ivVideoRecorder.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            if (data != null) {
                GenVideoPageActivity.start(getActivity(), GenVideoTypeEnum.PROJECT, data.getProjectId(), data.getProjectName());
                // 点击视频推广
                AppStatisticsManage.getInstance().event(new ProjectVideoPopularizeToB(ProjectVideoPopularizeToB.Source.ProjectDetail, data.getProjectName(), data.getProjectId()));
            }
        });
        binding.llBrokerageLayout.tvBrokerageCount.setOnClickListener(this::toMoreBrokerage); //佣金布局更多;
        binding.tvProjectMoreDetail.setOnClickListener(this::toMoreDetail); //楼盘基础详情;
        binding.tvSpecialRoomMore.setOnClickListener(this::toMoreSpecialRoom); //特价房;
        binding.tvProjectMaterialMore.setOnClickListener(this::toMoreMaterial); //楼盘资料;
        binding.tvDynamicMore.setOnClickListener(this::toMoreDynamic); //楼盘动态;
        binding.containerHead.tvHeadMorePic.setOnClickListener(this::toMorePic); //楼盘相册;
        binding.llHouseLayout.tvHouseMore.setOnClickListener(this::toMoreHouseType); //主力户型;
        binding.tvAddress.setOnClickListener(this::toAddressMap); //跳转地图查看楼盘地址;
        binding.tvNavigation.setOnClickListener(this::navigationToProject); //楼盘导航;
        binding.tvReceive.setOnClickListener(this::clickReceive);//领取带看奖励;
        binding.vBack.setOnClickListener(this::back); //返回;
        // Uses projectId from the intent rather than data, so this works even before the detail
        // has loaded.
        binding.tvProjectNameMore.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            ProjectAgentSuggestionActivity.start(this, projectId);
        });

        // All three material tabs share one handler, which picks the page from the view's tag.
        binding.tvProjectMaterialTypeImg.setOnClickListener(this::selectMaterialType); //图册
        binding.tvProjectMaterialTypeFile.setOnClickListener(this::selectMaterialType); //文件
        binding.tvProjectMaterialTypeVr.setOnClickListener(this::selectMaterialType); //vr

        // All three header hints share one handler, which picks the page by comparing the tapped
        // view.
        binding.containerHead.tvHeadHintVr.setOnClickListener(this::clickSelectHeadHint);
        binding.containerHead.tvHeadHintVideo.setOnClickListener(this::clickSelectHeadHint);
        binding.containerHead.tvHeadHintPic.setOnClickListener(this::clickSelectHeadHint);

        //分享
        binding.ivShare.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // The share data is built from the current model and tagged with the project detail
            // location.
            AgentShareUtils.doShareForProject(getActivity(), AgentShareDataCreator.createForProject(data), ShareProjectToB.LOCATION.PROJECT_DETAIL);
        });

        binding.containerBottom.ivAddOnlineStore.setOnClickListener(this::addToMyProject);//添加到网店
        binding.ivCollect.setOnClickListener(this::clickCollection); //收藏
    }

    /**
     * Chooses delete or add from the current shop flag. The flag itself changes only when
     * addOrDeleteAgentProjectResult reports success.
     */
    private void addToMyProject(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        if (data != null) {
            if (data.isAddOnlineShop()) {
                getViewModel().deleteAgentProject(projectId, agentId);
            } else {
                getViewModel().addAgentProject(projectId, agentId);
            }
        }
    }

    /**
     * Sends the opposite of the current favourite flag. As with the shop button, data changes only
     * in collectionProjectResult.
     */
    private void clickCollection(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        if (data != null) {
            getViewModel().collectionProject(projectId, agentId, !data.isFavorites());
        }
    }

    private void toMoreBrokerage(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        doToMoreBrokerage();
    }

    /**
     * Public so the brokerage adapter can call it. It opens the commission list only when at least
     * one commission case exists.
     */
    public void doToMoreBrokerage() {
        if (data != null && data.getCommCaseVOList() != null && data.getCommCaseVOList().size() > 0) {
            CommissionCaseActivity.start(this, projectId);
        }
    }

    //跳转到楼盘基础详情;
    private void toMoreDetail(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        if (data != null) {
            ProjectDetailDataActivity.start(getActivity(), data);
        }
    }

    //跳转到特价房;
    private void toMoreSpecialRoom(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        if (data == null) {
            return;
        }
        // A null or empty room list shows a toast instead of opening an empty screen.
        if (data.getRoomList() == null || data.getRoomList().size() == 0) {
            toast("暂无特价房");
            return;
        }
        ProjectDetailSpecialRoomActivity.start(getActivity(), data.getRoomList());
    }

    //跳转到楼盘资料;
    private void toMoreMaterial(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        if (data == null) {
            return;
        }
        // Only files and pictures are checked here. A project whose only material is a VR link
        // still gets the toast, even though it is counted in the section title.
        if ((data.getProjectDataFileList() == null || data.getProjectDataFileList().size() == 0) && (data.getProjectDataPicList() == null || data.getProjectDataPicList().size() == 0)) {
            toast("暂无更多楼盘资料");
            return;
        }
        ProjectDetailMaterialActivity.start(getActivity(), data.getProjectName(), data.getProjectDataFileList(), data.getProjectDataPicList(), data.getHouseVrData());
    }

    //跳转到楼盘动态;
    private void toMoreDynamic(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        if (data == null) {
            return;
        }
        if (data.getDynamicsList() == null || data.getDynamicsList().size() == 0) {
            toast("暂无更多楼盘动态");
            return;
        }
        // The list passed on is the one setProjectData already sorted newest first in place.
        ProjectDetailDynamicActivity.start(getActivity(), data.getProjectId(), data.getDynamicsList());
    }

    //合并的楼盘相册
    private void toMorePic(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        if (data == null) {
            return;
        }
        // Passes only the id, so the gallery screen fetches its own pictures.
        ProjectDetailGalleryActivity.start(getActivity(), data.getProjectId());
    }

    //跳转到主力户型;
    private void toMoreHouseType(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        if (data == null) {
            return;
        }
        if (data.getHouseList() == null || data.getHouseList().size() == 0) {
            toast("暂无更多户型");
            return;
        }
        ProjectDetailTypeActivity.start(getActivity(), data.getHouseList());
    }

    //跳转到地图查看楼盘地址;
    private void toAddressMap(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        if (data == null) {
            return;
        }
        RoomMapActivity.start(this, data.getLatitude(), data.getLongitude(), data.getProjectName(), data.getAddress());
    }

    //楼盘导航;
    private void navigationToProject(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        if (data == null) {
            return;
        }
        // Navigation gets only the coordinates, taken straight from the model.
        MapCheckApkExist.startNav(this, data.getLatitude(), data.getLongitude());
    }


    //楼盘驻场人列表，选择后拨打电话;
    private void callStanderList(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        if (data == null) {
            return;
        }
        if (data.getProjectStandList() == null || data.getProjectStandList().size() == 0) {
            toast("暂无驻场");
            return;
        }
        // One title per on-site staff member: the real name when present, else the user name,
        // followed by the phone masked by PhoneUtil. titles[i] therefore matches list index i,
        // which the call below uses.
        String[] titles = new String[data.getProjectStandList().size()];
        for (int i = 0; i < data.getProjectStandList().size(); i++) {
            ProjectStandListBean projectStant = data.getProjectStandList().get(i);
            titles[i] = TextUtils.isEmpty(projectStant.getRealName()) ? projectStant.getUserName() : projectStant.getRealName();
            titles[i] += (" " + PhoneUtil.getHidePhone(projectStant.getAccount()));
        }

        SelectBottomDialog selectBottomDialog = new SelectBottomDialog(titles);
        selectBottomDialog.setTitle("选择驻场");
        selectBottomDialog.showTop(true);
        selectBottomDialog.setOnSelectListener(position -> {
            // The list is read again at click time by position, and the full account is dialled,
            // not the masked text shown.
            AppCallPhoneHelper.callRealPhone(ProjectDetailActivity.this, data.getProjectStandList().get(position).getAccount());
        });
        selectBottomDialog.show(getSupportFragmentManager());
    }

    //带看;
    private void report(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        toReportCustomerActivity();
    }

    //领取带看奖励;
    private void clickReceive(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        // Only status 0, shown as "领取", goes further. When CheckRealNameDialog.check returns
        // false, no request is sent.
        if (ticketStatus == 0) {
            //判断有无领取权限
            if (CheckRealNameDialog.check(this)) {
                getViewModel().getTicketMoney(ticketId);
            }
        }
    }

    //返回;
    private void back(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        finish();
    }

    private void toReportCustomerActivity() {
        if (data == null) {
            return;
        }
        // Projects that are not platform agency projects cannot be reported, so a toast explains
        // this instead.
        if (!data.isAgent()) {
            toast("该楼盘非平台合作分销，暂无法报备");
            return;
        }
        // A new object rather than the housesData field, so each report gets its own data with a
        // fresh random share code.
        HousesData houseData = new HousesData();
        houseData.setType(1);
        houseData.setPrice(data.getPrice());
        houseData.setProjectName(data.getProjectName());
        houseData.setProjectId(data.getProjectId());
        houseData.setCoverUrl(data.getCoverUrl());
        houseData.setAddress(data.getAddress());
        houseData.setCityName(data.getCityName());
        houseData.setCityId(data.getCityId());
        houseData.shareCode = UUID.randomUUID().toString();
        // The first commission case title, if any, becomes the spec value. With no cases it stays
        // unset.
        if (data.getCommCaseVOList() != null && data.getCommCaseVOList().size() > 0) {
            houseData.setSpecValue(data.getCommCaseVOList().get(0).getTitle());
        }
        houseData.setAreaName(data.getAreaName());
        ReportActivity.start(this, houseData);
    }

    private void selectMaterialType(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        // Any tag other than vr or img selects page 0, the file page.
        String typeTag = (String) v.getTag();
        selectMaterialType(typeTag);

        int position = 0;
        if (MATERIAL_TYPE_VR.equals(typeTag)) {
            position = 2;
        } else if (MATERIAL_TYPE_IMG.equals(typeTag)) {
            position = 1;
        }
        // Setting the page also fires the listener added in setProjectData, which reapplies the
        // same styling for that page.
        binding.vpProjectMaterial.setCurrentItem(position, true);
        if (MATERIAL_TYPE_VR.equals(typeTag) && data != null) {
            // 点击楼盘资料VR
            AppStatisticsManage.getInstance().event(new ProjectDetailFunctionClickToB(ProjectDetailFunctionClickToB.Function.ProjectMaterialWithVR, data.getProjectName(), data.getProjectId()));
        }
    }

    /**
     * Restyles all three tabs on every call: the matching tab gets white text on the selected
     * background, the others get dark grey on the unselected one. A tag that matches none leaves
     * all three unselected.
     */
    private void selectMaterialType(String typeTag) {
        final int selectTextColor = Color.WHITE;
        final int unelectTextColor = Color.parseColor("#333333");
        binding.tvProjectMaterialTypeFile.setTextColor(MATERIAL_TYPE_FILE.equals(typeTag) ? selectTextColor : unelectTextColor);
        binding.tvProjectMaterialTypeImg.setTextColor(MATERIAL_TYPE_IMG.equals(typeTag) ? selectTextColor : unelectTextColor);
        binding.tvProjectMaterialTypeVr.setTextColor(MATERIAL_TYPE_VR.equals(typeTag) ? selectTextColor : unelectTextColor);

        final int selectBackground = R.drawable.bg_irregular_tab_select;
        final int unelectBackground = R.drawable.bg_irregular_tab_unselect;
        binding.tvProjectMaterialTypeFile.setBackgroundResource(MATERIAL_TYPE_FILE.equals(typeTag) ? selectBackground : unelectBackground);
        binding.tvProjectMaterialTypeImg.setBackgroundResource(MATERIAL_TYPE_IMG.equals(typeTag) ? selectBackground : unelectBackground);
        binding.tvProjectMaterialTypeVr.setBackgroundResource(MATERIAL_TYPE_VR.equals(typeTag) ? selectBackground : unelectBackground);
    }


    private void clickSelectHeadHint(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        if (data == null) {
            return;
        }
        final int count = headAdapter.getCount();
        if (count == 0) {
            return;
        }

        // Pages are taken to be in the order VR, video, pictures, with any absent kind skipped.
        // Example: with VR and video present, tapping pictures gives page 2; with only pictures,
        // it gives page 0.
        int position = 0;
        if (v == binding.containerHead.tvHeadHintVr) {
            position = 0;
        } else if (v == binding.containerHead.tvHeadHintVideo) {
            position = headAdapter.isHaveVr() ? 1 : 0;
        } else {
            if (headAdapter.isHaveVr()) {
                position = headAdapter.isHaveVideo() ? 2 : 1;
            } else {
                position = headAdapter.isHaveVideo() ? 1 : 0;
            }
        }

        // Skips a computed page that lies beyond the adapter's page count.
        if (position < count) {
            binding.containerHead.vpHead.setCurrentItem(position);
        }
    }

    /**
     * The two arguments are joined with " | " into the sku. setProjectData passes the room text
     * and area text, so "2-4室" and "89-140m²" give "2-4室 | 89-140m²".
     */
    private void initHousesData(String userId, String room) {
        housesData.setProjectId(projectId);
        housesData.setType(1);
        String address = data.getCityName() + " " + data.getAreaName();
        housesData.setAddress(address);
        housesData.setProjectName(data.getProjectName());
        housesData.setCoverUrl(data.getCoverUrl());
        housesData.setPrice(data.getPrice());
        housesData.setStatus(data.getStatus());

        String sku = userId + " | " + room;
        housesData.setSku(sku);

        // The VR link prefers getVRUrl and falls back to the house VR data when that is empty.
        String vrUrl = data.getVRUrl();
        if (TextUtils.isEmpty(vrUrl)) {
            vrUrl = data.getHouseVrData();
        }
        housesData.setVrLink(vrUrl);
    }

    /**
     * 数据封装
     */
    public void setProjectData(AgentProjectDetailModel data) {
        // A null model closes the screen instead of showing empty sections.
        if (data == null) {
            finish();
            return;
        }
        this.data = data;


        // initHand reads this.data, so it must run after the assignment above.
        initHand();

        // The project fields on the tracking event are filled once data exists, so the duration
        // report sent later carries them.
        if (event != null) {
            // 设置楼盘内容
            event.project_id = String.valueOf(data.getProjectId());
            event.project_name = data.getProjectName();
            event.project_average_price = data.getPriceSort();
            event.project_sale_state = String.valueOf(data.getStatus());
            event.project_decoration = String.valueOf(data.getDecoration());

        }

        setAddOnlineStoreButton(data.isAddOnlineShop());
        setCollectButton(data.isFavorites());


        //头部;
        binding.tvTitle.setText(data.getProjectName());
        binding.tvProjectStatus.setText(data.getSaleStatus());
        // Status 1 or 2 gets the valid sale colour; any other status gets the invalid colour.
        ViewCompat.setBackgroundTintList(binding.tvProjectStatus, ColorStateList.valueOf(
                data.getStatus() == 1 ||
                        data.getStatus() == 2 ? DefColors.COLOR_STATUS_SELL_VALID : DefColors.COLOR_STATUS_SELL_INVALID));
        // The name is prefixed with blank space as wide as the sale status dimension, which leaves
        // room for the status badge.
        float tvStatusWidth = getResources().getDimension(R.dimen.space_title_reference_sale_status);
        SpanUtils.with(binding.tvProjectName)
                .appendSpace((int) tvStatusWidth)
                .append(data.getProjectName())
                .create();
        binding.tvProjectRecordName.setText("备案名：" + (TextUtils.isEmpty(data.getRecordProjectName()) ? "暂无" : data.getRecordProjectName()));
        setProjectTags();

        //基础信息:
        BrokerUserInfoModel brokerUserInfoModel = AppUserUtil.getInstance().getBrokerUserInfo();
        // The brokerage block is hidden when there are no cases, no cooperation expiry, or the
        // broker's showCommission is 0.
        if (data.getCommCaseVOList() == null || data.getCommCaseVOList().isEmpty() || TextUtils.isEmpty(data.getCoopExpireTime()) || brokerUserInfoModel.getShowCommission() == 0) {
            binding.llBrokerageLayout.tvBrokerageCount.setVisibility(View.GONE);
            binding.llBrokerageLayout.indicatorView.setVisibility(View.GONE);
            binding.llBrokerageLayout.container.setVisibility(View.GONE);
        } else {
            // A single case hides the count and the indicator but still shows its page.
            if (data.getCommCaseVOList().size() == 1) {
                binding.llBrokerageLayout.tvBrokerageCount.setText(data.getCommCaseVOList().size() + "个方案");
                binding.llBrokerageLayout.tvBrokerageCount.setVisibility(View.GONE);
                binding.llBrokerageLayout.indicatorView.setVisibility(View.GONE);
                binding.llBrokerageLayout.container.setVisibility(View.VISIBLE);
                setBrokerageViewPager(data.getCommCaseVOList());
            } else {
                //佣金方案
                binding.llBrokerageLayout.container.setVisibility(View.VISIBLE);
                binding.llBrokerageLayout.tvBrokerageCount.setText(data.getCommCaseVOList().size() + "个方案");
                binding.llBrokerageLayout.tvBrokerageCount.setVisibility(View.VISIBLE);
                binding.llBrokerageLayout.indicatorView.setVisibility(View.VISIBLE);
                setBrokerageViewPager(data.getCommCaseVOList());
            }
        }

        // A range collapses to one value when max does not exceed min. Example: rooms 2 to 4 give
        // "2-4室", rooms 3 to 3 give "3室"; the area text works the same way with m².
        String countRoomText = String.valueOf(data.getMaxRoomNo());
        if (data.getMaxRoomNo() > data.getMinRoomNo()) {
            countRoomText = data.getMinRoomNo() + "-" + data.getMaxRoomNo();
        }
        countRoomText += "室";
        String areaText = String.valueOf(data.getMaxArea());
        if (data.getMaxArea() > data.getMinArea()) {
            areaText = data.getMinArea() + "-" + data.getMaxArea();
        }
        areaText += "m²";

        binding.tvProjectPrice.setText(Html.fromHtml("均价：<font color='#F94441'>" + data.getPrice() + "</font>"));
        binding.tvProjectApply.setText(Html.fromHtml("用途：<font color='#333333'>" + getApplyTypeStr(data.getType()) + "</font>"));
        binding.tvProjectArea.setText(Html.fromHtml("建面：<font color='#333333'>" + areaText + "</font>"));

        // The expiry date is shown only for agency projects that have one; any other project shows
        // "暂无数据".
        if (data.isAgent() && !TextUtils.isEmpty(data.getCoopExpireTime())) {
            binding.tvProjectCooperateTime.setText(Html.fromHtml("合作：<font color='#333333'>" + data.getCoopExpireTime() + "到期</font>"));
        } else {
            binding.tvProjectCooperateTime.setText(Html.fromHtml("合作：<font color='#333333'>暂无数据</font>"));
        }

        binding.tvProjectHouseType.setText(Html.fromHtml("户型：<font color='#333333'>" + countRoomText + "</font>"));
        binding.tvProjectDecoration.setText(Html.fromHtml("装修：<font color='#333333'>" + getDecorationStr(data.getDecoration()) + "</font>"));
        SpanUtils.with(binding.tvAddress)
                .append("地址：")
                .append(data.getAddress())
                .setForegroundColor(getColor(R.color.theme_color))
                .create();

        //领取带看奖励判断
        if (data.getOpTicketVO() != null) {
            // A price of zero or less hides the ticket row, but the fields below are still filled.
            if (data.getOpTicketVO().getPrice() <= 0) {
                binding.rlTicket.setVisibility(View.GONE);
            } else {
                binding.rlTicket.setVisibility(View.VISIBLE);
            }
            ticketMoney = data.getOpTicketVO().getPrice() + "";

            // Nested small tags shrink the currency sign and the suffix around the larger amount.
            String text = "<font><small><small><small>￥</small></small></small></font>" + data.getOpTicketVO().getPrice() + "<font><small><small><small>带看奖</small></small></small></font>";
            binding.tvMoney.setText(Html.fromHtml(text));

            String start = data.getOpTicketVO().getStartTime();
            String end = data.getOpTicketVO().getEndTime();
            // Keeps the part before the first space and rejoins its first three dash-separated
            // fields with dots. A value with no space becomes empty. The date part must contain at
            // least three fields.
            if (!TextUtils.isEmpty(start) && start.contains(" ")) {
                String time = start.split(" ")[0];
                String[] split = time.split("-");
                start = split[0] + "." + split[1] + "." + split[2];
            } else {
                start = "";
            }

            if (!TextUtils.isEmpty(end) && end.contains(" ")) {
                String time = end.split(" ")[0];
                String[] split = time.split("-");
                end = split[0] + "." + split[1] + "." + split[2];
            } else {
                end = "";
            }
            // With both dates empty, duringDate becomes just "-".
            duringDate = start + "-" + end;
            binding.tvDate.setText(start + "-" + end + " " + "内确认带看即可提现");

            // Status 0 shows the claim label; any other status shows it as already claimed.
            ticketStatus = data.getOpTicketVO().getStatus();
            if (ticketStatus == 0) {
                binding.tvReceive.setText("领取");
            } else {
                binding.tvReceive.setText("已领取");
            }
            ticketId = data.getOpTicketVO().getTicketId();
        }

        //驻场信息
        if (data.getProjectStandList() == null || data.getProjectStandList().isEmpty()) {
            binding.tvStanderTitle.setVisibility(View.GONE);
            binding.vpStander.setVisibility(View.GONE);
            binding.llStanderHint.setVisibility(View.GONE);
        } else {
            binding.tvStanderTitle.setVisibility(View.VISIBLE);
            binding.vpStander.setVisibility(View.VISIBLE);
            binding.llStanderHint.setVisibility(View.VISIBLE);

            binding.vpStander.setAdapter(new ProjectDetailStanderAdapter(data.getProjectStandList(), new ProjectDetailStanderAdapter.OnStanderClickListener() {
                @Override
                public void call(ProjectStandListBean standListBean) {
                    AppCallPhoneHelper.callRealPhone(ProjectDetailActivity.this, standListBean.getAccount());
                }

                @Override
                public void chat(ProjectStandListBean standListBean) {
                    chatWithStander(standListBean);
                }

                @Override
                public void detail(ProjectStandListBean standListBean) {
                    if (standListBean == null || TextUtils.isEmpty(standListBean.getStandUserId())) {
                        return;
                    }
                    ProjectStandCardActivity.start(ProjectDetailActivity.this, standListBean.getStandUserId());
                }
            }));

            // Page dots appear only for two or more staff members. With one, the hint row is
            // hidden.
            if (data.getProjectStandList() != null && data.getProjectStandList().size() > 1) {
                addStanderHintView(data.getProjectStandList());
                binding.vpStander.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        selectStanderHint(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
            } else {
                binding.llStanderHint.setVisibility(View.GONE);
            }
        }

        //特价房;
        List<RoomListBean> roomList = data.getRoomList();
        if (roomList == null || roomList.isEmpty()) {
            binding.containerTitleSpecialRoom.setVisibility(View.GONE);
            binding.rvSpecialRoom.setVisibility(View.GONE);
        } else {
            // Converts yuan to units of 10,000 in place on the model's beans, so the special room
            // screen opened later receives the converted values too.
            for (RoomListBean bean : roomList) {
                bean.setGoodSumMoney(yuan2wan(bean.getGoodSumMoney()));
                bean.setPreferSumMoney(yuan2wan(bean.getPreferSumMoney()));
                bean.setSumMoney(yuan2wan(bean.getSumMoney()));
            }
            binding.containerTitleSpecialRoom.setVisibility(View.VISIBLE);
            binding.rvSpecialRoom.setVisibility(View.VISIBLE);
            List<RoomListBean> list = new ArrayList<>();
            // The adapter gets at most the first three rooms, while the title count and the more
            // link use the full list.
            for (RoomListBean bean : roomList) {
                //最多显示3套
                if (list.size() >= 3) {
                    break;
                }
                list.add(bean);
            }
            mAdapter.setList(list);//只会显示3套;
            //设置个数;
            appendTxtCount(binding.tvSpecialRoomTitle, "特价房", roomList.size());
            setMoreShow(binding.tvSpecialRoomMore, roomList.size() > 0);

        }

        //备案规则
        initCustomerRule(data);

        //楼盘资料(文件+图册+VR);
        int materialCount = 0;
        // The material count adds files, pictures, and one for a non-empty VR link. Example: 2
        // files, 5 pictures and a VR link give 7.
        materialCount += (data.getProjectDataFileList() == null ? 0 : data.getProjectDataFileList().size());
        materialCount += (data.getProjectDataPicList() == null ? 0 : data.getProjectDataPicList().size());
        materialCount += (!TextUtils.isEmpty(data.getHouseVrData()) ? 1 : 0);
        appendTxtCount(binding.tvMaterialTitle, "楼盘资料", materialCount);
        setMoreShow(binding.tvProjectMaterialMore, materialCount > 0);
        ProjectDetailMaterialAdapter adapter = new ProjectDetailMaterialAdapter(this, data.getProjectId(), data.getProjectName(),
                data.getProjectDataFileList(), data.getProjectDataPicList(), data.getHouseVrData());
        binding.vpProjectMaterial.setAdapter(adapter);
        binding.vpProjectMaterial.setMode(ViewPager.SCROLL_AXIS_HORIZONTAL);
        binding.vpProjectMaterial.setCurrentItem(0);
        // The file tab is styled as selected up front to match page 0.
        selectMaterialType(MATERIAL_TYPE_FILE);
        // Maps a swiped page back to its tag: 1 is images, 2 is VR, and anything else is file.
        binding.vpProjectMaterial.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                String typeTag = MATERIAL_TYPE_FILE;
                if (position == 1) {
                    typeTag = MATERIAL_TYPE_IMG;
                } else if (position == 2) {
                    typeTag = MATERIAL_TYPE_VR;
                }
                selectMaterialType(typeTag);
            }
        });

        //楼盘动态;
        int dynamicsSize = 0;
        List<DynamicsListBean> dynamicsList = data.getDynamicsList();
        if (dynamicsList == null || dynamicsList.isEmpty()) {
            binding.containerDynamicTitle.setVisibility(View.GONE);
            binding.containerDynamic.setVisibility(View.GONE);
        } else {
            dynamicsSize = dynamicsList.size();
            binding.containerDynamicTitle.setVisibility(View.VISIBLE);
            binding.containerDynamic.setVisibility(View.VISIBLE);
            // Comparing bean2 against bean1 sorts newest first, and the model's own list is
            // reordered.
            Collections.sort(dynamicsList, (DynamicsListBean bean1, DynamicsListBean bean2) -> {
                return TimeUtil.timestampCompare(bean2.getCreateDate(), bean1.getCreateDate());
            });
            for (int i = 0; i < dynamicsList.size(); i++) {
                // Only the first two entries are inflated into the layout. The full list size
                // drives the more link.
                if (i >= 2) {
                    // 只显示两条
                    break;
                }

                // Inflated with a null parent, so layout attributes on the row's root are not
                // applied when the row is added.
                View dynamicView = LayoutInflater.from(getActivity()).inflate(R.layout.item_project_detail_dynamic_embed, null);
                TextView tvTitleTime = dynamicView.findViewById(R.id.tv_pd_dynamic_time);
                TextView tvTitle = dynamicView.findViewById(R.id.tv_pd_dynamic_title);
                TextView tvContent = dynamicView.findViewById(R.id.tv_pd_dynamic_content);
                tvTitleTime.setText(TimeUtil.getTimeWithoutSec(dynamicsList.get(i).getCreateDate()));
                tvTitle.setText(dynamicsList.get(i).getTitle());
                tvContent.setText(dynamicsList.get(i).getContent());
                TextViewUtils.setMaxEllipsize(tvContent);
                binding.llDynamic.addView(dynamicView);
            }

        }
        setMoreShow(binding.tvDynamicMore, dynamicsSize > 0);

        // 户型
        houseTypeViews = new ArrayList<>();
        int houseTypeSize = 0;
        // All house views are made visible first and hidden only in the empty branch.
        binding.llHouseLayout.hslHouseType.setVisibility(View.VISIBLE);
        binding.llHouseLayout.llHouseType.setVisibility(View.VISIBLE);
        binding.llHouseLayout.vpHouseType.setVisibility(View.VISIBLE);
        if (data.getHouseList() == null || data.getHouseList().size() <= 0) {
            binding.llHouseLayout.container.setVisibility(View.GONE);
            binding.llHouseLayout.hslHouseType.setVisibility(View.GONE);
            binding.llHouseLayout.llHouseType.setVisibility(View.GONE);
            binding.llHouseLayout.vpHouseType.setVisibility(View.GONE);
            binding.llHouseLayout.flHouseNoData.setVisibility(View.VISIBLE);
            binding.llHouseLayout.containerNoData.tvNoData.setText("暂无户型");

        } else {
            houseTypeSize = data.getHouseList().size();
            binding.llHouseLayout.container.setVisibility(View.VISIBLE);
            initHouseType(data.getHouseList());
            binding.llHouseLayout.flHouseNoData.setVisibility(View.GONE);
        }

        appendTxtCount(binding.llHouseLayout.tvHouseTitle, "主力户型", houseTypeSize);
        setMoreShow(binding.llHouseLayout.tvHouseMore, houseTypeSize > 0);


        //楼盘周边信息(地图数据)
        projectPeripheryList = data.getProjectPeripheryList();
        // The map view is filled only when periphery entries exist, with the first entry
        // preselected.
        if (projectPeripheryList != null && projectPeripheryList.size() > 0) {
            mHouseNearByData = new HouseNearByData();
            mHouseNearByData.setAddress(data.getAddress());
            mHouseNearByData.setLatitude(data.getLatitude());
            mHouseNearByData.setLongitude(data.getLongitude());
            mHouseNearByData.setProjectName(data.getProjectName());
            binding.projectPeripheryMapView.setData(projectPeripheryList, data.getLatitude(), data.getLongitude());
            binding.projectPeripheryMapView.setProjectNameAndAddress(data.getProjectName(), data.getAddress());
            binding.projectPeripheryMapView.setSelectPosition(0);
        }

        //报备
        binding.containerBottom.btnReport.setEnabled(data.isAgent() && data.canReport);

        // The label follows canReport only. The button stays disabled for non-agency projects even
        // when it shows the report text.
        if (!data.canReport) {
            binding.containerBottom.btnReport.setText("暂停上客");
        } else {
            binding.containerBottom.btnReport.setText("报备带看");
        }
        // Receives the room and area texts built above.
        initHousesData(countRoomText, areaText);

        // LocationAnalyze
        initLocationAnalysis(data.getAgentProjectLocation());
    }

    /**
     * Divides by 10,000 and formats with "#.0", one decimal place. Example: "1250000" gives
     * "125.0" and "1234567" gives "123.5". Input that cannot be parsed, including null, is
     * returned unchanged.
     */
    private String yuan2wan(String str) {
        try {
            float rate = Float.parseFloat(str);
            rate = rate / 10000;

            DecimalFormat decimalFormat = new DecimalFormat("#.0");
            return decimalFormat.format(rate);
        } catch (Exception ignore) {
            return str;
        }
    }

    /**
     * The section is hidden for a null or empty list; otherwise one page and one custom tab are
     * built per location entry.
     */
    private void initLocationAnalysis(List<ProjectLocationNew> list) {
        if (list == null || list.isEmpty()) {
            binding.llLocationLayout.container.setVisibility(View.GONE);
        } else {
            binding.llLocationLayout.container.setVisibility(View.VISIBLE);
            LocationAnalyzeAdapter adapter = new LocationAnalyzeAdapter(this, list);
            binding.llLocationLayout.vpLocation.setAdapter(adapter);
            binding.llLocationLayout.vpLocation.setMode(ViewPager.SCROLL_AXIS_HORIZONTAL);
            // setupWithViewPager rebuilds the tabs from the page titles, so custom views are
            // attached after it, one per tab.
            binding.llLocationLayout.tabLocationTitle.setupWithViewPager(binding.llLocationLayout.vpLocation);
            for (int i = 0; i < binding.llLocationLayout.tabLocationTitle.getTabCount(); i++) {
                TabLayout.Tab tab = binding.llLocationLayout.tabLocationTitle.getTabAt(i);
                if (tab != null) {
                    View customView = adapter.getTabView(i);
                    tab.setCustomView(customView);
                }
            }
        }
    }

    /**
     * Reuses the adapter created in initView. The indicator is rebound and refreshed so its dot
     * count follows the new list.
     */
    private void setBrokerageViewPager(List<CommCaseVOListBean> list) {
        if (list == null) {
            return;
        }
        brokerageDetailPageAdapter.setData(list);
        binding.llBrokerageLayout.vpBrokerage.setAdapter(brokerageDetailPageAdapter);
        binding.llBrokerageLayout.indicatorView.setViewPager(binding.llBrokerageLayout.vpBrokerage);
        binding.llBrokerageLayout.indicatorView.notifyDataSetChanged();

    }

    /**
     * INVISIBLE rather than GONE keeps the link's space, so the title row does not shift.
     */
    private void setMoreShow(View tvView, boolean show) {
        if (tvView == null) {
            return;
        }
        tvView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Writes the label followed by the count in parentheses. Colour and size apply to the count
     * segment, the last one appended. Example: ("特价房", 5) shows the label then "  (5)".
     */
    private void appendTxtCount(TextView tvView, String str, int count) {
        if (tvView == null) {
            return;
        }

        final int themeColor = getColor(R.color.theme_color);
        SpanUtils.with(tvView)
                .append(str)
                .append("  (" + count + ")")
                .setForegroundColor(themeColor)
                .setFontSize(16, true)
                .create();
    }

    /**
     * Null views are ignored; true means GONE and false means VISIBLE.
     */
    private void setViewGone(View view, boolean gone) {
        if (view != null) {
            view.setVisibility(gone ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Acts only when the view's params support margins; views with other params are left
     * unchanged.
     */
    private void setViewMarginTop(View view, int topPx) {
        if (view == null) {
            return;
        }

        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin = 0;
        }
    }

    /**
     * Without video, VR or effect pictures the collapsing header is removed and the toolbar is
     * shown fully opaque. Otherwise the collapse animation and the media pager are set up.
     */
    private void initHand() {
        if (!data.isHaveVideo() && !data.isHaveVr() && (data.getEffectPicList() == null || data.getEffectPicList().isEmpty())) {
            setViewMarginTop(binding.nestedScrollView, 0);
            setViewMarginTop(binding.containerContent, 0);

            // The app bar is hidden and the spacer is shown, so content sits below the solid
            // toolbar.
            setViewGone(binding.appBarLayout, true);
            setViewGone(binding.spaceToolbar, false);

            StatusBarUtil.setDarkMode(this);
            statusBarDark = true;

            binding.vBack.setAlpha(1);
            binding.tvTitle.setAlpha(1);

            Drawable background = binding.toolbar.getBackground();
            background.mutate().setAlpha(255);
            binding.containerProjectName.setAlpha(1);

            {
                View contentBg = findViewById(R.id.container_content);
                if (contentBg != null) {
                    contentBg.setBackgroundColor(Color.WHITE);
                }
            }

            {
                // Clearing the behaviour stops the content from being placed by the now hidden app
                // bar.
                ViewGroup.LayoutParams params = binding.nestedScrollView.getLayoutParams();
                if (params instanceof CoordinatorLayout.LayoutParams) {
                    ((CoordinatorLayout.LayoutParams) params).setBehavior(null);
                }
            }
        } else {

            initCollapsingToolbarLayout();

            binding.containerHead.tvHeadHintVr.setVisibility(data.isHaveVr() ? View.VISIBLE : View.GONE);
            binding.containerHead.tvHeadHintVideo.setVisibility(data.isHaveVideo() ? View.VISIBLE : View.GONE);
            // Each hint is shown only when its kind of media exists.
            binding.containerHead.tvHeadHintPic.setVisibility(data.getEffectPicList() == null || data.getEffectPicList().size() == 0 ? View.GONE : View.VISIBLE);

            headAdapter = new ProjectDetailHeadAdapter(this, data.getProjectId(), data.getProjectName(), data.getVRPic(), data.getVRUrl(), data.getVideoUrlList(), data.getEffectPicList());

            binding.containerHead.vpHead.setAdapter(headAdapter);

            // The first page prefers video, then VR, then pictures. Both calls are needed: one
            // moves the pager and the other styles the hints.
            if (data.isHaveVideo()) {
                clickSelectHeadHint(binding.containerHead.tvHeadHintVideo);
                selectHandHint("video");
            } else if (data.isHaveVr()) {
                clickSelectHeadHint(binding.containerHead.tvHeadHintVr);
                selectHandHint("vr");
            } else {
                clickSelectHeadHint(binding.containerHead.tvHeadHintPic);
                selectHandHint("pic");
            }

            binding.containerHead.vpHead.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Maps the page back to its media type so swipes restyle the hints.
                    // selectHandHint ignores a type that has not changed.
                    String type = headAdapter.getTypeWithPosition(position);
                    selectHandHint(type);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    /**
     * Exactly one hint gets the theme background and white text; the others lose their background.
     * An unmatched type clears all three.
     */
    private void selectHandHint(String type) {
        if (TextUtils.equals(type, currentHeadTag)) {
            return;
        }

        final int selectedBackground = R.drawable.bg_22corner_theme_color;
        final int selectedTextColor = Color.WHITE;
        final int unselectedTextColor = Color.parseColor("#333333");

        binding.containerHead.tvHeadHintVr.setTextColor("vr".equals(type) ? selectedTextColor : unselectedTextColor);
        binding.containerHead.tvHeadHintVr.setBackgroundResource("vr".equals(type) ? selectedBackground : 0);

        binding.containerHead.tvHeadHintVideo.setTextColor("video".equals(type) ? selectedTextColor : unselectedTextColor);
        binding.containerHead.tvHeadHintVideo.setBackgroundResource("video".equals(type) ? selectedBackground : 0);

        binding.containerHead.tvHeadHintPic.setTextColor("pic".equals(type) ? selectedTextColor : unselectedTextColor);
        binding.containerHead.tvHeadHintPic.setBackgroundResource("pic".equals(type) ? selectedBackground : 0);

        currentHeadTag = type;
    }

    /**
     * Sends a consultation event with "2" and the user and project ids taken from housesData, then
     * opens chat with the staff member's user id.
     */
    private void chatWithStander(ProjectStandListBean standListBean) {
        AppStatisticsManage.getInstance().event(new UserOnlineConsultation("2", housesData.getUserId(), String.valueOf(housesData.getProjectId())));
        ChatActivity.start(this, standListBean.getStandUserId(), housesData);
    }

    ///////////////////////////////////////////////////////////////////////////
    //
    //                          主力户型
    //
    ///////////////////////////////////////////////////////////////////////////
    private List<TextView> houseTypeViews;

    /**
     * Groups houses by room count in a SparseArray, which keeps its keys in ascending order, so
     * the tabs and pages follow that order. Example: houses with 3, 2 and 3 rooms give key 2 with
     * one house, then key 3 with two.
     */
    private void initHouseType(List<HouseListBean> houseList) {
        SparseArray<List<HouseListBean>> house = new SparseArray<>();
        for (HouseListBean bean : houseList) {
            // get returns null for a new key, so a list is created; put then stores it, and a
            // repeat put for an existing key is harmless.
            List<HouseListBean> beanList = house.get(bean.getRoom());
            if (beanList == null) {
                beanList = new ArrayList<>();
            }
            beanList.add(bean);
            house.put(bean.getRoom(), beanList);
        }
        addHouseType(house);
        ProjectDetailHouseAdapter adapter = new ProjectDetailHouseAdapter(house);
        binding.llHouseLayout.vpHouseType.setAdapter(adapter);
        binding.llHouseLayout.vpHouseType.setCurrentItem(0);
        // Highlights tab 0 to match page 0.
        selectHouseType(0);
        binding.llHouseLayout.vpHouseType.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectHouseType(position);
            }
        });
    }

    /**
     * Adds one tab per non-empty group, passing the group index for paging and the room key for
     * the label.
     */
    private void addHouseType(SparseArray<List<HouseListBean>> housesPage) {
        for (int i = 0; i < housesPage.size(); i++) {
            List<HouseListBean> list = housesPage.valueAt(i);
            if (list != null && list.size() > 0) {
                addhouseTypeView(i, housesPage.keyAt(i), list);
            }
        }
        // keyAt(0) needs at least one group, which holds because setProjectData calls this only
        // with a non-empty house list.
        int key = housesPage.keyAt(0);
        selectHouseType(key);
    }

    /**
     * The label reads like "三室（2）" for key 3 with two houses. Only tabs after the first get a left
     * margin, and a tap moves the pager to the group index.
     */
    private void addhouseTypeView(int index, int key, List<HouseListBean> list) {
        MediumBoldTextView typeTv = new MediumBoldTextView(this);
        typeTv.setText(getRoomText(key) + "室（" + list.size() + "）");
        typeTv.setTextSize(13);
        typeTv.setGravity(Gravity.CENTER);
        typeTv.setPadding(DensityUtil.dp2px(this, 15), DensityUtil.dp2px(this, 5), DensityUtil.dp2px(this, 10), DensityUtil.dp2px(this, 5));
        // -2 is WRAP_CONTENT for both width and height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2);
        if (index > 0) {
            layoutParams.leftMargin = DensityUtil.dp2px(this, 10);
        }
        binding.llHouseLayout.llHouseType.addView(typeTv, layoutParams);
        typeTv.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            binding.llHouseLayout.vpHouseType.setCurrentItem(index, true);
        });

        houseTypeViews.add(typeTv);
    }


    /**
     * Keys 1 to 6 map to Chinese numerals. Any other key, such as 0 or 7, keeps its digits.
     */
    private String getRoomText(int key) {
        String roomText = "";
        switch (key) {
            case 1:
                roomText = "一";
                break;
            case 2:
                roomText = "两";
                break;
            case 3:
                roomText = "三";
                break;
            case 4:
                roomText = "四";
                break;
            case 5:
                roomText = "五";
                break;
            case 6:
                roomText = "六";
                break;
            default:
                roomText = "" + key;
        }
        return roomText;
    }

    /**
     * Highlights the tab at the given index and resets the rest. A value outside the range leaves
     * every tab unselected.
     */
    private void selectHouseType(int key) {
        final int unselectTextColor = Color.parseColor("#333333");
        for (int i = 0; i < houseTypeViews.size(); i++) {
            TextView typetv = houseTypeViews.get(i);
            typetv.setBackgroundResource(i == key ? R.drawable.bg_irregular_tab_select : R.drawable.bg_irregular_tab_unselect);
            typetv.setTextColor(i == key ? Color.WHITE : unselectTextColor);
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    //
    //                              楼盘驻场人
    //
    ///////////////////////////////////////////////////////////////////////////
    private View[] standerHintViews;

    /**
     * Creates one 10 dp dot per staff member with 18 dp gaps and highlights the first.
     * selectStanderHint iterates this array.
     */
    private void addStanderHintView(List<ProjectStandListBean> standerList) {
        int size = DensityUtil.dp2px(this, 10);
        int margin = DensityUtil.dp2px(this, 18);
        standerHintViews = new View[standerList.size()];
        for (int i = 0; i < standerList.size(); i++) {
            View hint = new View(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            if (i > 0) {
                lp.leftMargin = margin;
            }
            binding.llStanderHint.addView(hint, lp);
            standerHintViews[i] = hint;
        }
        selectStanderHint(0);
    }

    /**
     * The dot at the position gets the theme circle and every other dot the grey circle.
     */
    private void selectStanderHint(int position) {
        for (int i = 0; i < standerHintViews.length; i++) {
            standerHintViews[i].setBackgroundResource(i == position ? R.drawable.bg_circle_theme_color : R.drawable.bg_circle_f2f2f2);
        }
    }


    /**
     * type is 1-based: 1 gives "住宅" and 12 gives "平房". 0, negative numbers and values above 12
     * give "其他".
     */
    private String getApplyTypeStr(int type) {
        String[] applyTypeArray = {"住宅", "商铺", "别墅", "公寓", "新房", "二手房", "写字楼", "商住", "底商", "车库", "工业厂房", "平房"};
        int index = type - 1;
        if (index >= 0 && index < applyTypeArray.length) {
            return applyTypeArray[index];
        }
        return "其他";
    }

    /**
     * Feature tags come first in a fixed order: ticket and subsidy in the orange style, then video
     * and VR in the theme style. Comma-separated custom tags follow, and the row is hidden when no
     * tag was added.
     */
    private void setProjectTags() {
        if (data.isHaveTicket()) {
            inserTagView(binding.llTags, "带看券", false);
        }

        if (data.isHaveDiscount()) {
            inserTagView(binding.llTags, "平台补贴", false);
        }

        if (data.isHaveVideo()) {
            inserTagView(binding.llTags, "视频看房", true);
        }

        if (data.isHaveVr()) {
            inserTagView(binding.llTags, "VR看房", true);
        }

        String tags = data.getTags();
        if (!TextUtils.isEmpty(tags)) {
            if (tags.contains(",")) {
                String[] tagsArray = tags.split(",");
                for (String tag : tagsArray) {
                    inserTagView(binding.llTags, tag, true);
                }
            } else {
                inserTagView(binding.llTags, tags, true);
            }
        }

        if (binding.llTags.getChildCount() == 0) {
            binding.llTags.setVisibility(View.GONE);
        } else {
            binding.llTags.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Inflated without a parent, so getLayoutParams is null and wrap-content params are created.
     * Every tag gets a 5 dp right margin.
     */
    private void inserTagView(ViewGroup parent, String text, boolean isThemeColor) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        TextView tvTag = (TextView) inflater.inflate(R.layout.tv_tag_layout_broker, null);
        tvTag.setText(text);
        tvTag.setBackgroundResource(isThemeColor ? R.drawable.bg_3corner_theme_tag : R.drawable.bg_3corner_fbf3e3);
        tvTag.setTextColor(isThemeColor ? getColor(R.color.theme_color_tag_text) : Color.parseColor("#FF970F"));

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvTag.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.rightMargin = DensityUtil.dp2px(tvTag.getContext(), 5);
        parent.addView(tvTag, layoutParams);
    }

    /**
     * An empty or null error means success: the stored flag is flipped and the button redrawn.
     * Otherwise the error is shown as a toast and nothing changes.
     */
    public void addOrDeleteAgentProjectResult(String error) {
        if (TextUtils.isEmpty(error)) {
            data.setAddOnlineShop(!data.isAddOnlineShop());
            AppToastUtil.toast(data.isAddOnlineShop() ? "已设为网店推荐" : "已取消网店推荐");
            setAddOnlineStoreButton(data.isAddOnlineShop());
        } else {
            AppToastUtil.toast(error);
        }
    }

    /**
     * Same pattern as the shop result: on success the favourite flag is flipped, the matching
     * toast is chosen from the new value, and the star icon is redrawn.
     */
    public void collectionProjectResult(String error) {
        if (TextUtils.isEmpty(error)) {
            data.setFavorites(!data.isFavorites());
            AppToastUtil.toast(data.isFavorites() ? "收藏楼盘成功" : "取消收藏楼盘成功");
            setCollectButton(data.isFavorites());
        } else {
            AppToastUtil.toast(error);
        }
    }

    /**
     * Marks the ticket claimed both in the model and in ticketStatus, so a second tap on receive
     * does nothing. It then shows the dialog with the saved money and date strings.
     */
    public void getTicketResult() {
        data.getOpTicketVO().setStatus(1);
        ticketStatus = 1;
        binding.tvReceive.setText("已领取");
        showTicketDialog(ticketMoney, duringDate);
        AppToastUtil.toast("领取成功");
    }


    /**
     * 备案规则
     */
    private void initCustomerRule(AgentProjectDetailModel data) {
        BrokerUserInfoModel brokerUserInfoModel = AppUserUtil.getInstance().getBrokerUserInfo();
        // Commission rules are shown only when the broker's showCommission equals 1.
        boolean showCommission = brokerUserInfoModel.getShowCommission() == 1;
        ArrayList<Pair<String, String>> contentList = new ArrayList<>();
        if (data.getRuleCustomList() == null || data.getRuleCustomList().isEmpty()) {
            binding.tvRuleTitle.setVisibility(View.GONE);
            binding.tabRule.setVisibility(View.GONE);
        } else {
            binding.tabRule.setVisibility(View.VISIBLE);
            binding.tvRuleTitle.setVisibility(View.VISIBLE);
            // Newlines become <br> because the text is rendered with Html.fromHtml. The replaced
            // text is written back into the model's rule objects.
            for (OpProjectRuleCustom ruleCustom : data.getRuleCustomList()) {
                if (!TextUtils.isEmpty(ruleCustom.getTimeRule())) {
                    ruleCustom.setTimeRule(ruleCustom.getTimeRule().replace("\n", "<br>"));
                }
                if (!TextUtils.isEmpty(ruleCustom.getContent())) {
                    ruleCustom.setContent(ruleCustom.getContent().replace("\n", "<br>"));
                }
                String timeRule = ruleCustom.getTimeRule();
                // A missing rule time or the literal text "null" is shown as "暂无数据".
                if (TextUtils.isEmpty(timeRule) || timeRule.equalsIgnoreCase("null")) {
                    timeRule = "暂无数据";
                }
                // Type 1 becomes the report template tab and type 2 the visit rule tab. Type 3
                // becomes the commission tab only when showCommission is on, and any other type is
                // dropped.
                if (ruleCustom.getType() == 1) {
                    contentList.add(Pair.create("报备模板", "<font color='#666666'>时间要求：</font>" + timeRule + "<br>" + "<font color='#666666'>内容要求：</font><br>" + ruleCustom.getContent()));
                } else if (ruleCustom.getType() == 2) {
                    contentList.add(Pair.create("带看规则", "<font color='#666666'>保护时间：</font>" + timeRule + "<br>" + "<font color='#666666'>带看说明：</font><br>" + ruleCustom.getContent()));
                } else if (showCommission) {
                    if (ruleCustom.getType() == 3) {
                        contentList.add(Pair.create("结佣规则", "<font color='#666666'>结算方式：</font>" + "<br>" + ruleCustom.getContent()));
                    }
                }
            }
        }

        // The adapter is set even for an empty list, which gives a pager with no tabs.
        CustomerRuleAdapter adapter = new CustomerRuleAdapter(getActivity(), contentList);
        binding.vpProjectCustomerRule.setAdapter(adapter);
        binding.tabRule.setupWithViewPager(binding.vpProjectCustomerRule);
        for (int i = 0; i < binding.tabRule.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabRule.getTabAt(i);
            if (tab != null) {
                View customView = adapter.getTabView(i);
                tab.setCustomView(customView);
            }
        }
    }

    /**
     * Copies the pair list in its constructor, so later changes to the caller's list do not reach
     * the pager.
     */
    private static final class CustomerRuleAdapter extends PagerAdapter {
        private final Activity activity;
        private final List<Pair<String, String>> contentList = new ArrayList<>();

        CustomerRuleAdapter(Activity activity, ArrayList<Pair<String, String>> contentList) {
            this.activity = activity;
            if (contentList != null) {
                this.contentList.addAll(contentList);
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Each page's view is its own key object, so identity comparison is enough.
            return view == o;
        }

        @Override
        public int getCount() {
            return contentList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page inflates a fresh view and adds it to the container; destroyItem removes it
            // again.
            View view = View.inflate(activity, R.layout.layout_project_detail_customer_rule, null);
            TextView tvContent = view.findViewById(R.id.tv_content);
            tvContent.setText(Html.fromHtml(contentList.get(position).second));
            // A long press copies the shown text. Returning false leaves the event unconsumed.
            tvContent.setOnLongClickListener(v -> {
                if (v instanceof TextView) {
                    TextView textView = (TextView) v;
                    CopyUtil.copy(textView.getContext(), TextViewUtils.getTextString(textView), "内容已复制成功");
                }
                return false;
            });
            container.addView(view);
            return view;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return contentList.get(position).first;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * The text colour is a selector state list, so it switches between its two colours as the
         * tab's selected state changes.
         */
        public View getTabView(int position) {
            final MediumBoldTextView tab = new MediumBoldTextView(activity);
            tab.setTextColor(AppCompatResources.getColorStateList(activity, R.color.selector_from_333333_to_ffffff));
            tab.setBackgroundResource(R.drawable.bg_location_anayl_tab_select);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tab.setPadding(DensityUtil.dp2px(18.5f), DensityUtil.dp2px(4), DensityUtil.dp2px(18.5f), DensityUtil.dp2px(4));
            CharSequence title = getPageTitle(position);
            tab.setText(title);
            return tab;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Resume and pause steps bracket each visible stretch of this screen for the duration
        // statistics.
        if (event != null) {
            AppStatisticsManage.getInstance().duringEvent(AppStatisticsManage.DuringEventStep.RESUME, event);
        }

        if (binding != null) {
            // The periphery map view receives onResume, onPause and onDestroy in step with the
            // activity.
            binding.projectPeripheryMapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (event != null) {
            AppStatisticsManage.getInstance().duringEvent(AppStatisticsManage.DuringEventStep.PAUSE, event);
        }

        if (binding != null) {
            binding.projectPeripheryMapView.onPause();
        }
    }

    @Override
    protected void onDestroy() {

        // END is reported before super.onDestroy, while the event is still held.
        if (event != null) {
            AppStatisticsManage.getInstance().duringEvent(AppStatisticsManage.DuringEventStep.END, event);
        }

        if (binding != null) {
            binding.projectPeripheryMapView.onDestroy();
        }

        super.onDestroy();
    }

    private void setAddOnlineStoreButton(boolean addOnlineShop) {
        if (addOnlineShop) {
            binding.containerBottom.ivAddOnlineStore.setImageResource(R.drawable.ic_titlebar_add_online_store_selected);
        } else {
            binding.containerBottom.ivAddOnlineStore.setImageResource(R.drawable.ic_titlebar_add_online_store_normal);
        }
    }

    private void setCollectButton(boolean isCollect) {
        if (isCollect) {
            binding.ivCollect.setImageResource(R.drawable.icon_app_project_stand_star_solid);
        } else {
            binding.ivCollect.setImageResource(R.drawable.ic_titlebar_collect);
        }
    }

    /**
     * 1 to 3 map to their labels. 0 and any unknown value give "暂无数据".
     */
    private String getDecorationStr(int decoration) {
        switch (decoration) {
            case 1: //毛坯
                return "毛坯";
            case 2: //精装修
                return "精装修";
            case 3: //毛坯+精装修
                return "毛坯+精装修";
            case 0: //暂无数据
            default:
                return "暂无数据";
        }
    }

}
