/*
 * Drives the broker home screen: a banner carousel, a menu grid, monthly shop or personal stats, a
 * seven-day schedule strip with its reminder list, hot projects, an order-grabbing list and an
 * owner-entrust list. onViewCreated builds the adapters and listeners, then bindObserve subscribes
 * to view-model LiveData. When homeDataLiveData delivers a HomeDataV2 result, most sections are
 * redrawn in one pass; the grab and entrust sections can also refresh alone through their own
 * LiveData. Pull-to-refresh, EventBus events and user-info changes all lead back to
 * viewModel.getHomeDataV2. Grabbing an order fetches the grab terms into the view model first,
 * then calls the seize request, with seizeAtomic blocking another grab while one is pending.
 */
package com.example.yunjj.yunbroker.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.app.agent.databinding.FragmentHomePageNewBinding;
import cn.calmeto.app.agent.databinding.ItemEntrustSimpleBinding;
import cn.calmeto.app.agent.databinding.ItemHighCommissionProjectBinding;
import cn.calmeto.app.agent.databinding.ItemHomeReminderBinding;
import cn.calmeto.app.agent.databinding.ItemHomeShopOrPersonDataBinding;
import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.EntrustBySimple;
import cn.calmeto.http.model.FeedbackPrizeModel;
import cn.calmeto.http.model.GetBannerModel;
import cn.calmeto.http.model.GrabOrderCountBean;
import cn.calmeto.http.model.HomeDataV2;
import cn.calmeto.http.model.HomeReminder;
import cn.calmeto.http.model.MenuBean;
import cn.calmeto.http.model.ProjectBean;
import cn.calmeto.http.model.PurchaseOrderBean;
import cn.calmeto.http.param.SeizeOrderParam;
import cn.calmeto.http.param.UserProjectPageListParam;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.data.MultiItemPurchaseOrderBean;
import com.example.yunjj.app_business.dialog.HomeQuickAddDialog;
import com.example.yunjj.app_business.dialog.PurchaseStyle1Dialog;
import com.example.yunjj.app_business.dialog.PurchaseStyle2Dialog;
import com.example.yunjj.app_business.dialog.listener.PurchaseOrderDialogListener;
import com.example.yunjj.app_business.event.AgentRefreshReminderEvent;
import com.example.yunjj.app_business.listener.GuideViewClickListener;
import com.example.yunjj.app_business.ui.activity.AgentManageActivity;
import com.example.yunjj.app_business.ui.activity.AgentScoreActivity;
import com.example.yunjj.app_business.ui.activity.BrokerSearchHousesActivity;
import com.example.yunjj.app_business.ui.activity.CertificationCardSelectActivity;
import com.example.yunjj.app_business.ui.activity.CertificationResultActivity;
import com.example.yunjj.app_business.ui.activity.ChangeStoreActivity;
import com.example.yunjj.app_business.ui.activity.DataCenterActivity;
import com.example.yunjj.app_business.ui.activity.EntrustedByCustomerActivity;
import com.example.yunjj.app_business.ui.activity.EntrustedByCustomerDetailActivity;
import com.example.yunjj.app_business.ui.activity.HotRoomListActivity;
import com.example.yunjj.app_business.ui.activity.ProjectDetailActivity;
import com.example.yunjj.app_business.ui.activity.PurchaseOrderActivity;
import com.example.yunjj.app_business.ui.activity.SpecialRoomDetailActivity;
import com.example.yunjj.app_business.ui.activity.clock.ClockDetailActivity;
import com.example.yunjj.app_business.ui.activity.clock.ClockPlanningActivity;
import com.example.yunjj.app_business.ui.activity.deal.ReportAndVisitDetailActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.ShCollateListActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.follow.ShFollowDetailsActivity;
import com.example.yunjj.app_business.view.NewGuideViewComponent;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.data.event.BannerClick;
import com.example.yunjj.business.data.event.FunctionEntryClickToB;
import com.example.yunjj.business.data.event.ProjectDetailViewToB;
import com.example.yunjj.business.dialog.CheckRealNameDialog;
import com.example.yunjj.business.dialog.PopupAdsDialog;
import com.example.yunjj.business.event.BadgeEvent;
import com.example.yunjj.business.event.RefreshLocationEvent;
import com.example.yunjj.business.event.SelectCityEvent;
import com.example.yunjj.business.router.Router;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.ui.SelectLocationActivity;
import com.example.yunjj.business.ui.WebActivity;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.PhoneUtil;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.view.HorizontalSpacingItemDecoration;
import com.example.yunjj.business.view.VerticalSpacingItemDecoration;
import com.example.yunjj.business.viewModel.UserInfoViewModel;
import com.example.yunjj.yunbroker.HttpRetCodeProcessor;
import com.example.yunjj.yunbroker.MenuActivity;
import com.example.yunjj.yunbroker.MenuGoPager;
import com.example.yunjj.yunbroker.adapter.HomeFindRoomAdapter;
import com.example.yunjj.yunbroker.adapter.HomeGridMenuAdapter;
import com.example.yunjj.yunbroker.viewModel.HomeMenuViewModel;
import com.example.yunjj.yunbroker.viewModel.HomePageNewViewModel;
import com.example.yunjj.yunbroker.viewModel.MainViewModel;
import com.rich.library.R;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.http.HttpRetCode;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.EventBusUtil;
import com.solvitor.commonlib.util.SPUtils;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 首页
 */
public class HomePageFragmentNew extends BaseFragment implements View.OnClickListener, PurchaseOrderDialogListener, GuideViewClickListener {

    /**
     * Shared-preferences key for the quick-add guide. It is written true from the guide's onShown
     * callback, and onViewCreated only calls showGuideView while it still reads false, so the
     * overlay appears once per install.
     */
    public static final String HOME_PAGE_SHOW_GUIDE_VIEW = "HOME_PAGE_SHOW_GUIDE_VIEW";

    /**
     * The view models are resolved in onCreate from three scope getters: application scope for
     * user info and menu, fragment scope for home data, activity scope for the main model. They
     * are non-null before any view callback uses them.
     */
    private UserInfoViewModel userInfoViewModel;
    private HomeMenuViewModel homeMenuViewModel;
    /**
     * Besides LiveData, this view model holds plain state that the fragment reads and writes
     * directly: brokerUserInfo, reminderList, wyTerm, channelTerm, countDown and seizeAtomic.
     */
    private HomePageNewViewModel viewModel;
    private MainViewModel mainActivityViewModel;

    /**
     * Pixel target sizes computed from dp in onViewCreated: 121x77 dp for project covers and
     * 345x110 dp for banner images. They are passed to loadThumbImage.
     */
    private int imgWidth;
    private int imgHeight;
    private int bannerImgWidth;
    private int bannerImgHeight;
    /**
     * Created with null data; the banner list is supplied later through setDatas in displayBanner.
     */
    private BannerImageAdapter<GetBannerModel> bannerImageAdapter;
    /**
     * Holds the current guide overlay so that showGuideView can dismiss an earlier one and
     * guideViewClick can close it.
     */
    private Guide guide;
    private HomeGridMenuAdapter menuAdapter;

    /**
     * Unlike the other adapters, this one is created lazily on the first displayShopOrPersonData
     * call, together with its grid layout manager.
     */
    private BaseVBindingQuickAdapter<HomeDataV2.DataStat, ItemHomeShopOrPersonDataBinding> shopOrPersonDataAdapter;
    private BaseVBindingQuickAdapter<HomeReminder.ReminderDetail, ItemHomeReminderBinding> reminderAdapter;
    private BaseVBindingQuickAdapter<ProjectBean, ItemHighCommissionProjectBinding> highCommissionProjectAdapter;
    private HomeFindRoomAdapter findRoomAdapter;
    private BaseVBindingQuickAdapter<EntrustBySimple, ItemEntrustSimpleBinding> entrustAdapter;

    /**
     * Text colour of unselected date cells in the schedule strip; selected cells use white text on
     * color_theme.
     */
    private int color_333;
    private int color_theme;
    /**
     * Assigned in createViewBinding and used by every display method, so none of them may run
     * before the view is created.
     */
    private FragmentHomePageNewBinding binding;

    /**
     * Request code checked in onActivityResult. An OK result of type 1 removes the matching
     * reminder from the visible list.
     */
    public static final int CLOCK_DETAIL_REQUEST_CODE = 3002;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Reports the screen view once per fragment creation, before the view is built.
        AppStatisticsManage.getInstance().reportFragmentViewScreen(this);

        userInfoViewModel = getApplicationScopeViewModel(UserInfoViewModel.class);
        homeMenuViewModel = getApplicationScopeViewModel(HomeMenuViewModel.class);
        viewModel = getFragmentScopeViewModel(HomePageNewViewModel.class);
        mainActivityViewModel = getActivityScopeViewModel(MainViewModel.class);
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Stores the binding in the field and returns the same instance to the base class. It is
        // not attached to the container, because the fragment manager adds the root view itself.
        return binding = FragmentHomePageNewBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registers the @Subscribe handlers. They are unregistered in onDestroyView, so events
        // only arrive while the binding exists.
        EventBusUtil.register(this);

        StatusHeightUtil.setPaddingSmart(baseActivity, binding.clTitleBar);

        // Seeds the snapshot with the cached user. The user-info observer compares this snapshot's
        // userId with the current user to decide whether home data must be reloaded.
        viewModel.brokerUserInfo = AppUserUtil.getInstance().getBrokerUserInfo();

        // Computed once here because the adapter bind callbacks read these fields on every item.
        imgWidth = DensityUtil.dp2px(baseActivity, 121);
        imgHeight = DensityUtil.dp2px(baseActivity, 77);
        bannerImgWidth = DensityUtil.dp2px(baseActivity, 345);
        bannerImgHeight = DensityUtil.dp2px(baseActivity, 110);

        // The imported R belongs to a library; the app's own resources are always referenced by
        // their full package.
        color_333 = getResources().getColor(R.color.color_333333);
        color_theme = getAppColor(R.color.theme_color);

        // Ties the banner to this fragment's lifecycle.
        binding.headMenu.bannerView.addBannerLifecycleObserver(this);
        bannerImageAdapter = new BannerImageAdapter<GetBannerModel>(null) {
            @Override
            public void onBindView(BannerImageHolder holder, GetBannerModel data, int position, int size) {
                // Each banner image is requested at the banner's own size.
                AppImageUtil.loadThumbImage(HomePageFragmentNew.this, holder.imageView, data.picUrl,
                        bannerImgWidth, bannerImgHeight, AppImageUtil.defaultOptions);
            }
        };
        binding.headMenu.bannerView.setAdapter(bannerImageAdapter);
        // Routes a banner tap by model.type: 1 or 5 open a web page, 2 a project or the sell-room
        // list, 4 a special room or its list, 8 an image preview, 13 a course or the college page.
        // Any other type only logs the click.
        binding.headMenu.bannerView.setOnBannerListener((data, position) -> {
            if (data instanceof GetBannerModel) {
                GetBannerModel model = (GetBannerModel) data;
                // The click is reported with banner id, title and source code "101" before
                // routing, so taps on types with no route are counted too.
                AppStatisticsManage.getInstance().event(new BannerClick(model.id + "", model.title, "101"));

                int detailId = model.detailId;
                // Types 1 and 5 do nothing when url is empty.
                if ((model.type == 1 || model.type == 5) && !TextUtils.isEmpty(model.url)) {
                    // model.url is changed in place, so the listId check stops repeated taps from
                    // appending twice. For example, a url containing information but no listId,
                    // for banner id 42, gains &listId=42 on the first tap and stays unchanged on
                    // later taps.
                    if (model.url.contains("information") && !model.url.contains("listId")) {
                        model.url = model.url + "&listId=" + model.id;
                    }
                    WebActivity.start(baseActivity, model.url, "");
                }
                else if (model.type == 2) {
                    // A positive detailId opens that project; zero or a negative value falls back
                    // to the list screen.
                    if (detailId > 0) {
                        Router.app.project.startProjectDetailActivity(baseActivity, model.detailId);
                    }
                    else {
                        Router.app.project.startBrokerSellRoomWithType(getContext(),0,null);
                    }
                }
                else if (model.type == 4) {
                    if (detailId > 0) {
                        Router.app.project.startSpecialRoomDetailActivity(baseActivity, model.detailId);
                    }
                    else {
                        Router.app.project.startSpecialList(getContext(), null);
                    }
                }
                else if (model.type == 8) {
                    // Type 8 treats the url as a single image for the preview screen.
                    List<String> list = new ArrayList<>();
                    list.add(model.url);
                    PreviewActivity.start(baseActivity, list);
                }
                else if (model.type == 13) {
                    // Type 13 opens a course for a positive detailId, otherwise the college home
                    // page.
                    if (detailId > 0) {
                        Router.app.agent.CollegeCourseActivity_start(getContext(), detailId);
                    }
                    else {
                        Router.app.agent.CollegePageActivity_start(getContext());
                    }
                }
            }
        });


        //============= 第一块, 功能入口 =================================================================================================================
        Typeface tf = ResourcesCompat.getFont(baseActivity, cn.calmeto.app.agent.R.font.din_bold);
        // The score number uses the din_bold font loaded just above.
        binding.tvScore.setTypeface(tf);

        // Five columns. displayMenu caps the list at 14 entries plus a "更多" entry, so the grid
        // holds at most 15 cells in three rows.
        binding.headMenu.nrvMenu.setLayoutManager(new GridLayoutManager(baseActivity, 5, GridLayoutManager.VERTICAL, false));
        menuAdapter = new HomeGridMenuAdapter(this);
        binding.headMenu.nrvMenu.setAdapter(menuAdapter);
        binding.headMenu.nrvMenu.addItemDecoration(new VerticalSpacingItemDecoration(DensityUtil.dp2px(baseActivity, 7), false, false));
        // menuId 0 marks the synthetic "更多" entry appended by displayMenu; it opens the full menu
        // screen. Every other entry is routed by MenuGoPager.
        menuAdapter.setOnItemClickListener((adapter, view1, position) -> {
            MenuBean menuBean = menuAdapter.getItem(position);
            if (menuBean.menuId == 0) {
                MenuActivity.start(baseActivity);
            } else {
                MenuGoPager.goPager(baseActivity, menuBean);
            }
        });


        //============= 第二块，经纪人数据，我的日程，热门楼盘 =================================================================================================================
        binding.refreshLayout.setEnableLoadMore(false);
        // Pull-to-refresh runs the full reqData. The spinner is stopped by the homeDataLiveData
        // observer once that load finishes.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> reqData());
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            }
        });


        //============= 我的日程 =================================================================================================================
        binding.itemCalendar.rvReminder.setLayoutManager(new LinearLayoutManager(baseActivity));
        // Binds one reminder row. The labels, time and colours depend on the reminder type and on
        // whether remindTs has passed.
        reminderAdapter = new BaseVBindingQuickAdapter<HomeReminder.ReminderDetail, ItemHomeReminderBinding>() {
            @Override
            protected void convert(@NotNull HomeReminder.ReminderDetail remindInfoListBean, ItemHomeReminderBinding itemHomeReminderBinding, BaseViewHolder helper) {
                itemHomeReminderBinding.tvReminderName.setText(remindInfoListBean.title);
                // Type 3 shows a fixed "其它" label instead of statusDesc.
                if (remindInfoListBean.type == 3) {
                    itemHomeReminderBinding.tvReminderDo.setText("其它");
                } else {
                    itemHomeReminderBinding.tvReminderDo.setText(remindInfoListBean.statusDesc);
                }
                // Type 4 shows a fixed label in place of the HH:mm time.
                if (remindInfoListBean.type == 4) {
                    itemHomeReminderBinding.tvReminderTime.setText("实勘预约");
                } else {
                    itemHomeReminderBinding.tvReminderTime.setText(TimeUtil.millis2String(remindInfoListBean.remindTs, "HH:mm"));
                }
                // Rows whose time has passed are greyed; type 4 is excluded because it shows no
                // time. Both branches always set colours and the drawable, because rows are
                // recycled and would otherwise keep the previous row's look.
                if (remindInfoListBean.type != 4 && remindInfoListBean.remindTs <= System.currentTimeMillis()) {
                    itemHomeReminderBinding.tvReminderName.setTextColor(Color.parseColor("#666666"));
                    itemHomeReminderBinding.tvReminderDo.setTextColor(Color.parseColor("#999999"));
                    // Index 2 of the relative compound drawables is the end drawable, so the item
                    // layout must define one. tintListDrawable copies it before tinting, so one
                    // row's tint does not recolour the others.
                    Drawable drawable = itemHomeReminderBinding.tvReminderDo.getCompoundDrawablesRelative()[2].mutate();
                    Drawable drawableList = tintListDrawable(drawable, ContextCompat.getColorStateList(getContext(), R.color.color_999999));
                    // setCompoundDrawablesRelative uses the drawable's bounds rather than its
                    // intrinsic size, so a 9 dp square is set explicitly.
                    drawableList.setBounds(0, 0, DensityUtil.dp2px(9), DensityUtil.dp2px(9));
                    itemHomeReminderBinding.tvReminderDo.setCompoundDrawablesRelative(null, null, drawableList, null);
                } else {
                    itemHomeReminderBinding.tvReminderName.setTextColor(Color.parseColor("#333333"));
                    itemHomeReminderBinding.tvReminderDo.setTextColor(getAppColor(R.color.theme_color));
                    Drawable drawable = itemHomeReminderBinding.tvReminderDo.getCompoundDrawablesRelative()[2].mutate();
                    Drawable drawableList = tintListDrawable(drawable, ContextCompat.getColorStateList(getContext(), R.color.theme_color));
                    drawableList.setBounds(0, 0, DensityUtil.dp2px(9), DensityUtil.dp2px(9));
                    itemHomeReminderBinding.tvReminderDo.setCompoundDrawablesRelative(null, null, drawableList, null);
                }
                // Type 1 shows the trimmed customer text, plus a head count when peopleNum is
                // above 1. For example, reportCustomer " A " with peopleNum 3 gives "A 共3人"; with
                // peopleNum 1 it gives "A".
                if (remindInfoListBean.type == 1) {
                    itemHomeReminderBinding.tvReminderNumber.setVisibility(View.VISIBLE);
                    itemHomeReminderBinding.tvReminderNumber.setMaxEms(50);
                    if (remindInfoListBean.peopleNum > 1) {
                        itemHomeReminderBinding.tvReminderNumber.setText(String.format(Locale.CHINA, "%s 共%d人", remindInfoListBean.reportCustomer != null ? remindInfoListBean.reportCustomer.trim() : "", remindInfoListBean.peopleNum));
                    } else {
                        itemHomeReminderBinding.tvReminderNumber.setText(String.format(Locale.CHINA, "%s", remindInfoListBean.reportCustomer != null ? remindInfoListBean.reportCustomer.trim() : ""));
                    }
                } else if (remindInfoListBean.type == 2) {
                    // Type 2 is limited to 6 ems and shows "---" when reportCustomer is null or
                    // empty.
                    itemHomeReminderBinding.tvReminderNumber.setVisibility(View.VISIBLE);
                    itemHomeReminderBinding.tvReminderNumber.setMaxEms(6);
                    if (TextUtils.isEmpty(remindInfoListBean.reportCustomer)) {
                        itemHomeReminderBinding.tvReminderNumber.setText("---");
                    } else {
                        itemHomeReminderBinding.tvReminderNumber.setText(remindInfoListBean.reportCustomer.trim());
                    }
                } else {
                    // Every other type hides the field, so recycled rows do not keep stale text.
                    itemHomeReminderBinding.tvReminderNumber.setVisibility(View.GONE);
                }
            }
        };
        // Opens the detail screen for types 1 to 4 using objectId; type 4 also passes the title.
        // Other types ignore the tap.
        reminderAdapter.setOnItemClickListener((adapter, view12, position) -> {
            int id = view12.getId();
            HomeReminder.ReminderDetail item = reminderAdapter.getItem(position);
            if (item.type == 1) {
                ReportAndVisitDetailActivity.start(baseActivity, item.objectId);
            } else if (item.type == 2) {
                ShFollowDetailsActivity.start(baseActivity, item.objectId);
            } else if (item.type == 3) {
                ClockDetailActivity.start(baseActivity, item.objectId);
            } else if (item.type == 4) {
                ShCollateListActivity.start(baseActivity, item.objectId, item.title);
            }
        });
        binding.itemCalendar.rvReminder.setAdapter(reminderAdapter);
        binding.itemCalendar.rvReminder.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NotNull Rect outRect, @NotNull View view12, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view12, parent, state);
                // Only items after the first get a 10 dp top gap, giving spacing between rows but
                // none above the list. A detached view reports -1 and also gets no gap.
                if (parent.getChildAdapterPosition(view12) > 0) {
                    outRect.top = DensityUtil.dp2px(10);
                }

            }
        });


        //============= 热门楼盘 =================================================================================================================
        binding.homeProjectList.rvHighCommission.setLayoutManager(new LinearLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false));
        // Horizontal hot-project cards. Each cover is requested at imgWidth x imgHeight and the
        // price gets a "均价: " prefix.
        highCommissionProjectAdapter = new BaseVBindingQuickAdapter<ProjectBean, ItemHighCommissionProjectBinding>() {
            @Override
            protected void convert(@NotNull ProjectBean item, ItemHighCommissionProjectBinding itemHighCommissionBinding, BaseViewHolder holder) {

                AppImageUtil.loadThumbImage(HomePageFragmentNew.this, itemHighCommissionBinding.ivProjectCover, item.getCoverUrl()
                        , imgWidth, imgHeight, AppImageUtil.defaultOptions);
                itemHighCommissionBinding.tvProjectName.setText(item.getProjectName());
                itemHighCommissionBinding.tvProjectAddress.setText(item.getAreaName());
                itemHighCommissionBinding.tvProjectPrice.setText(String.format(Locale.CHINA, "均价: %s", item.getPrice()));

            }
        };
        binding.homeProjectList.rvHighCommission.setAdapter(highCommissionProjectAdapter);
        binding.homeProjectList.rvHighCommission.addItemDecoration(new HorizontalSpacingItemDecoration(DensityUtil.dp2px(baseActivity, 10), false, true));


        //============= 抢单获客 =================================================================================================================
        findRoomAdapter = new HomeFindRoomAdapter(this);
        // Vertical order-grab list with 12 dp spacing. Its tvRob child clicks are wired in
        // bindListener.
        binding.homeFindRoom.rvFindRoom.setLayoutManager(new LinearLayoutManager(baseActivity));
        binding.homeFindRoom.rvFindRoom.addItemDecoration(new VerticalSpacingItemDecoration(DensityUtil.dp2px(baseActivity, 12), false, false));
        binding.homeFindRoom.rvFindRoom.setAdapter(findRoomAdapter);


        //============= 业主委托 =================================================================================================================
        binding.homeEntrust.rvEntrust.setLayoutManager(new LinearLayoutManager(baseActivity));
        binding.homeEntrust.rvEntrust.addItemDecoration(new VerticalSpacingItemDecoration(DensityUtil.dp2px(baseActivity, 12), false, false));
        // Entrust rows show a masked phone from PhoneUtil.getHidePhone and a price with the 万元
        // suffix. Status 20 and unknown statuses share the same red resource; 30 and 50 use two
        // different blue shades.
        entrustAdapter = new BaseVBindingQuickAdapter<EntrustBySimple, ItemEntrustSimpleBinding>() {
            @Override
            protected void convert(@NotNull EntrustBySimple entrustBySimple, ItemEntrustSimpleBinding itemEntrustSimpleBinding, BaseViewHolder helper) {
                itemEntrustSimpleBinding.tvName.setText(entrustBySimple.userName);
                itemEntrustSimpleBinding.tvPhone.setText(PhoneUtil.getHidePhone(entrustBySimple.phone));
                itemEntrustSimpleBinding.tvContent.setText(entrustBySimple.concatName);
                itemEntrustSimpleBinding.tvStatus.setText(entrustBySimple.statusStr);
                if (entrustBySimple.status == 20) {
                    itemEntrustSimpleBinding.tvStatus.setTextColor(getResources().getColor(cn.calmeto.app.agent.R.color.color_f94441));
                } else if (entrustBySimple.status == 30) {
                    itemEntrustSimpleBinding.tvStatus.setTextColor(Color.parseColor("#146AF5"));
                } else if (entrustBySimple.status == 50) {
                    itemEntrustSimpleBinding.tvStatus.setTextColor(Color.parseColor("#0DA9FE"));
                } else {
                    itemEntrustSimpleBinding.tvStatus.setTextColor(getResources().getColor(cn.calmeto.app.agent.R.color.color_f94441));
                }
                itemEntrustSimpleBinding.tvPrice.setText(String.format(Locale.CHINA, "%s万元", entrustBySimple.price));
            }
        };
        binding.homeEntrust.rvEntrust.setAdapter(entrustAdapter);



        //============= 初始化一些文字, 文案 =================================================================================================================
        showCityText(AppUserUtil.getInstance().getCity());
        // Draws the score or certification prompt from the cached user, before the fresh user-info
        // request returns.
        displayUserInfo();


        //============= 点击事件 =================================================================================================================
        bindListener();
        // Runs after every adapter exists, because LiveData replays its last value on observe and
        // the observers call setList at once; the listener binding just above also sets listeners
        // on those adapters.
        bindObserve();


        //============= 网络请求 =================================================================================================================
        userInfoViewModel.getUserInfo(false);



        //============= 请求首页数据 =================================================================================================================
        viewModel.getHomeDataV2();

        // The guide shows only while the preference is false; it becomes true when the guide's
        // onShown fires.
        boolean showGuidView = SPUtils.getBoolean(HOME_PAGE_SHOW_GUIDE_VIEW, false);
        if (!showGuidView) {
            showGuideView();
        }
    }

    /**
     * Full refresh used by pull-to-refresh and city change. It fetches the city list only when the
     * cache is null or empty, then reloads user info and home data, and checks for a feedback
     * prize newer than the stored server time (0 on first run).
     */
    private void reqData() {
        if (AppUserUtil.getInstance().getCityList() == null || AppUserUtil.getInstance().getCityList().isEmpty()) {
            mainActivityViewModel.getCityList();
        }
        userInfoViewModel.getUserInfo(false);
        viewModel.getHomeDataV2();

        long prizeTime = SPUtils.getLong("FEEDBACK_PRIZE_TIME", 0);
        viewModel.checkFeedbackPrize(prizeTime);
    }

    /**
     * Returns a new, wrapped drawable rather than tinting the argument, so callers must use the
     * returned value, as the reminder rows do.
     */
    public Drawable tintListDrawable(Drawable drawable, ColorStateList colors) {
        drawable = getCanTintDrawable(drawable);
        DrawableCompat.setTintList(drawable, colors);
        return drawable;
    }

    /**
     * newDrawable from the constant state gives a fresh instance, and mutate detaches its state,
     * so tinting never reaches other users of the resource. When there is no constant state, the
     * drawable itself is wrapped.
     */
    private Drawable getCanTintDrawable(Drawable drawable) {
        final Drawable.ConstantState constantState = drawable.getConstantState();
        return DrawableCompat.wrap(constantState != null ? constantState.newDrawable() : drawable).mutate();
    }

    /**
     * One 0 to 360 degree turn about the view's centre every 500 ms, accelerating and repeating
     * without end until clearAnimation. A fresh animation is built on each call.
     */
    private RotateAnimation getRefreshAnimator() {
        RotateAnimation rotate = new RotateAnimation(0f,
                360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        AccelerateInterpolator li = new AccelerateInterpolator();

        rotate.setInterpolator(li);
        rotate.setDuration(500);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setFillAfter(false);
        return rotate;
    }

    /**
     * Views registered here all go to onClick, which dispatches by id; adapter item listeners are
     * set inline.
     */
    private void bindListener() {
        binding.tvCity.setOnClickListener(this);
        binding.tvScore.setOnClickListener(this);
        binding.tvScoreName.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);
        binding.tvToCertification.setOnClickListener(this);
        binding.tvShopInfoName.setOnClickListener(this);
        binding.ivShopInfoMore.setOnClickListener(this);
        binding.vShopInfoUnHandle.setOnClickListener(this);
        binding.headMenu.tvDataMore.setOnClickListener(this);
        binding.tvShopInfoUnAuditAgentCount.setOnClickListener(this);
        binding.itemCalendar.tvWorkMore.setOnClickListener(this);
        binding.itemCalendar.tvData1.setOnClickListener(this);
        binding.itemCalendar.tvData2.setOnClickListener(this);
        binding.itemCalendar.tvData3.setOnClickListener(this);
        binding.itemCalendar.tvData4.setOnClickListener(this);
        binding.itemCalendar.tvData5.setOnClickListener(this);
        binding.itemCalendar.tvData6.setOnClickListener(this);
        binding.itemCalendar.tvData7.setOnClickListener(this);
        binding.homeProjectList.tvHighCommissionMore.setOnClickListener(this);
        binding.homeFindRoom.viewRefreshFindRoom.setOnClickListener(this);
        binding.homeFindRoom.tvFindRoomMore.setOnClickListener(this);
        binding.homeEntrust.tvEntrustMore.setOnClickListener(this);
        binding.homeEntrust.viewRefreshEntrust.setOnClickListener(this);
        binding.ivReport.setOnClickListener(this);
        highCommissionProjectAdapter.setOnItemClickListener((adapter, view, position) -> {
            ProjectBean item = highCommissionProjectAdapter.getItem(position);
            ProjectDetailViewToB detailView = new ProjectDetailViewToB(ProjectDetailViewToB.SOURCE.HighCommissionProject);
            ProjectDetailActivity.start(baseActivity, item.getProjectId(), detailView);
        });

        // Only taps on the tvRob child are delivered to the listener below.
        findRoomAdapter.addChildClickViewIds(cn.calmeto.app.agent.R.id.tvRob);
        findRoomAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                MultiItemPurchaseOrderBean multiItem = findRoomAdapter.getItem(position);
                if (viewId == cn.calmeto.app.agent.R.id.tvRob) {
                    // 抢单
                    if (AppUserUtil.getInstance().getBrokerUserInfo().getPartnershipType() == 2) {
                        // Continues only when the real-name check returns true.
                        if (CheckRealNameDialog.check(baseActivity)) {

                            // A missing head image blocks the grab with a toast.
                            if (TextUtils.isEmpty(AppUserUtil.getInstance().getBrokerUserInfo().getHeadImage())) {
                                AppToastUtil.toast("需要上传头像并且头像通过审核");
                            } else if (!viewModel.seizeAtomic.get()) {
                                // Both term lists null and countDown 0 mean the terms were never
                                // fetched. The count request then carries the order bean, and its
                                // observer stores the terms and starts the seize. Otherwise the
                                // flag is set and the seize starts at once.
                                if (viewModel.wyTerm == null && viewModel.channelTerm == null && viewModel.countDown == 0) {
                                    // 未拉取
                                    // 去请求参数, 如果成功，再调抢单接口
                                    viewModel.getGrabOrderCount(multiItem.purchaseOrderBean);
                                } else {
                                    // 标记抢单中
                                    viewModel.seizeAtomic.set(true);
                                    // The bean travels with the request and comes back as the
                                    // result's extraObj, where the seize observer uses it to
                                    // choose the dialog.
                                    viewModel.seizeOrderRequest.seizeOrder(new SeizeOrderParam(multiItem.purchaseOrderBean.id), multiItem.purchaseOrderBean);
                                }
                            }

                        }
                    }
                    else {
                        AppToastUtil.toast("您所属的门店没有开通抢单获客功能");
                    }
                }
            }
        });

        // Opens the entrust detail by entrustId.
        entrustAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                EntrustBySimple item = entrustAdapter.getItem(position);
                EntrustedByCustomerDetailActivity.start(baseActivity, item.entrustId);
            }
        });
    }

    /**
     * Hides the banner and indicator for a null or empty list and picks the no-banner background,
     * the index_bg3 variant when the shop block shows and the short one otherwise. With data it
     * adjusts the top margin and background and shows the banner. Fewer than two banners turns off
     * swipe, indicator and auto-loop; two or more turn them on.
     */
    private void displayBanner(List<GetBannerModel> bannerList, final boolean showShop) {
        if (bannerList == null || bannerList.isEmpty()) {
            binding.headMenu.bannerView.setVisibility(View.GONE);
            binding.headMenu.vIndicator.setVisibility(View.GONE);
            binding.headMenu.viewHeadBg.setBackgroundResource(showShop ? cn.calmeto.app.agent.R.mipmap.index_bg3_nobanner : cn.calmeto.app.agent.R.mipmap.bg_home_top_short);
            return;
        }
        // banner距离顶部位移
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.headMenu.bannerView.getLayoutParams();
        // The top margin is 0 under the shop block and 15 dp without it.
        if (params != null) {
            params.topMargin = showShop ? 0 : DensityUtil.dp2px(15);
            binding.headMenu.bannerView.setLayoutParams(params);
        }
        binding.headMenu.viewHeadBg.setBackgroundResource(showShop ? cn.calmeto.app.agent.R.mipmap.index_bg3 : cn.calmeto.app.agent.R.mipmap.bg_home_top_high);
        binding.headMenu.bannerView.setVisibility(View.VISIBLE);
        if (bannerList.size() < 2) {
            binding.headMenu.bannerView.setUserInputEnabled(false);
            binding.headMenu.vIndicator.setVisibility(View.GONE);
            binding.headMenu.bannerView.isAutoLoop(false);
        } else {
            binding.headMenu.bannerView.setUserInputEnabled(true);
            binding.headMenu.vIndicator.setVisibility(View.VISIBLE);
            binding.headMenu.bannerView.isAutoLoop(true);
        }
        // Binds the separate vIndicator view instead of an indicator placed inside the banner.
        binding.headMenu.bannerView.setIndicator(binding.headMenu.vIndicator, false);
        binding.headMenu.bannerView.setDatas(bannerList);
    }

    /**
     * Every observer uses the view lifecycle owner, so they are removed with the view and added
     * again on the next onViewCreated.
     */
    private void bindObserve() {
        // A successful city lookup stores the city name and code globally, then reloads home data
        // for that city.
        viewModel.cityCodeData.observe(getViewLifecycleOwner(), httpResult -> {
            if (httpResult.isSuccess()) {
                LogUtil.v("获取地图编码:" + httpResult.getData());
                if (httpResult.getData() != null) {
                    AppUserUtil.getInstance().setCity(httpResult.getData().getCity());
                    AppUserUtil.getInstance().setCityCode(httpResult.getData().getCode());

                    viewModel.getHomeDataV2();
                }
            }
        });

        // Clearing the snapshot makes the next finished user-info result see a null user and force
        // a home-data reload.
        userInfoViewModel.tokenExpire.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                viewModel.brokerUserInfo = null;
            }
        });

        // 经纪人信息变化
        userInfoViewModel.userInfoHttpLiveData.observe(getViewLifecycleOwner(), result -> {
            // Acts on null or finished results only. The userId comparison must run before the
            // snapshot is replaced; refreshing the snapshot first would hide a user switch and
            // skip the reload.
            if (result == null || result.isLoadFinish()) {
                displayUserInfo();
                if (viewModel.brokerUserInfo == null
                        || viewModel.brokerUserInfo.getUserId() == null
                        || !viewModel.brokerUserInfo.getUserId().equals(AppUserUtil.getInstance().getUserId())) {
                    viewModel.getHomeDataV2();
                }
                viewModel.brokerUserInfo = AppUserUtil.getInstance().getBrokerUserInfo();
            }

        });


        // The server time is saved before the dialog shows, so the next reqData asks only for
        // prizes after it.
        viewModel.feedbackPrizeData.observe(getViewLifecycleOwner(), result -> {
            if (result.isSuccess() && result.getData() != null) {
                FeedbackPrizeModel feedbackPrizeModel = result.getData();
                SPUtils.putLong("FEEDBACK_PRIZE_TIME", feedbackPrizeModel.getServerTime());
                showFeedbackPrizeDialog(feedbackPrizeModel);
            }
        });

        // Menu items reach the grid only through this observer; home data and badge updates both
        // set this LiveData.
        homeMenuViewModel.menuListLiveData.observe(getViewLifecycleOwner(), this::displayMenu);


        //============= 首页数据 =================================================================================================================
        viewModel.homeDataLiveData.observe(getViewLifecycleOwner(), result -> {
            // handleDefaultLoad is skipped only for finished results whose code is one of the
            // freeze, department-freeze, stop-job or resign codes. Loading states and all other
            // codes go through it. For example, a finished STATE_RESIGN result bypasses it but
            // still ends the refresh below.
            if (!result.isLoadFinish() || (result.getCode() != HttpRetCode.STATE_FREEZE.code && result.getCode() != HttpRetCode.DPT_STATE_FREEZE.code && result.getCode() != HttpRetCode.STATE_STOP_JOB.code && result.getCode() != HttpRetCode.STATE_RESIGN.code)) {
                // 仅不处理上面限制
                handleDefaultLoad(result);
            }
            // The refresh spinner stops on any finished result, including the codes excluded
            // above.
            if (result.isLoadFinish()) {
                binding.refreshLayout.finishRefresh();
            }
            if (result.isSuccess() && result.getData() != null) {
                // extraObj carries the city code the request was made for. A result whose code
                // differs from the current city is dropped, so a slow response for an earlier city
                // cannot overwrite the screen; a null extra is always accepted.
                if (result.getExtraObj() == null
                        || AppUserUtil.getInstance().getCityCode() == (int) result.getExtraObj()) {
                    HomeDataV2 homeDataV2 = result.getData();
                    // The shop block shows unless deptList is null or empty, or holds exactly one
                    // dept for a non-owner. For example, one dept with owner true shows it; two
                    // depts always show it.
                    boolean showShop = !(homeDataV2.deptList == null || homeDataV2.deptList.isEmpty() || (homeDataV2.deptList.size() == 1 && !result.getData().owner));
                    displayBanner(homeDataV2.appBannerList, showShop);
                    // setValue runs the menu observer synchronously, so the grid is redrawn as
                    // part of this pass.
                    homeMenuViewModel.menuListLiveData.setValue(homeDataV2.menuList);
                    displayShopInfo(homeDataV2.deptList, showShop);
                    displayShopOrPersonData(homeDataV2.dataStatList);
                    displayReminder(homeDataV2);
                    displayProjectList(homeDataV2.projectList);
                    displayFindRoomData(homeDataV2.findRoomVO);
                    displayEntrust(homeDataV2.entrustVO);
                }
            }
        });

        // Merges fresh badge values into the current menu by menuId and pushes the same list again
        // so the grid redraws. It returns while loading or when no menu has been loaded yet. Menu
        // items without a matching badge entry keep their old badge.
        viewModel.agentMenuBadgeList.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            if (result.isLoad()) {
                return;
            }

            if (result.isSuccess() && result.getData() != null) {
                List<MenuBean> menus = result.getData();
                List<MenuBean> menuBeans = homeMenuViewModel.menuListLiveData.getValue();
                if (menuBeans == null || menuBeans.isEmpty()) {
                    return;
                }
                for (MenuBean menu : menuBeans) {
                    for (MenuBean m : menus) {
                        if (m.menuId == menu.menuId) {
                            menu.badge = m.badge;
                        }
                    }
                }
                homeMenuViewModel.menuListLiveData.setValue(menuBeans);
            }
        });

        //============= 抢单获客 =================================================================================================================
        // 抢单数据是单独的接口
        viewModel.findRoomLiveData.observe(getViewLifecycleOwner(), result -> {
            // A separate request from the full home data. The refresh icon keeps turning for 500
            // ms after the load finishes, then stops; a successful result redraws only the grab
            // section.
            handleDefaultLoad(result);
            if (result.isLoadFinish()) {
                AppExecutors.postToMainThreadDelay(() -> {
                    binding.homeFindRoom.ivRefreshFindRoom.clearAnimation();
                }, 500);
            }
            if (result.isSuccess() && result.getData() != null) {
                displayFindRoomData(result.getData().findRoomVO);
            }
        });

        // Same pattern as the grab section: the entrust refresh icon stops 500 ms after the load
        // finishes, and success redraws only the entrust section.
        viewModel.entrustLiveData.observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            if (result.isLoadFinish()) {
                AppExecutors.postToMainThreadDelay(() -> {
                    binding.homeEntrust.ivRefreshEntrust.clearAnimation();
                }, 500);
            }
            if (result.isSuccess() && result.getData() != null) {
                displayEntrust(result.getData().entrustVO);
            }
        });


        //============= 我的日程 =================================================================================================================
        viewModel.selectedReminderIndex.observe(getViewLifecycleOwner(), selectedIndex -> {
            // Runs on every change of the selected index and rebuilds all seven day cells from
            // viewModel.reminderList, starting from today.
            binding.itemCalendar.getRoot().setVisibility(View.VISIBLE);
            List<HomeReminder> daysList = new ArrayList<>();
            Calendar c = Calendar.getInstance();
            long now = System.currentTimeMillis();
            Calendar reminderTimeCalendar = Calendar.getInstance();
            // Day i is now plus i days; the 1000L factor makes the product a long. For example, i
            // = 2 adds 172,800,000 ms. The first reminder group on the same calendar day wins;
            // days with no group keep count 0 and a null list.
            for (int i = 0; i < 7; i++) {
                HomeReminder day = new HomeReminder();
                c.setTimeInMillis(now + i * 24 * 3600 * 1000L);
                for (HomeReminder remind : viewModel.reminderList) {
                    reminderTimeCalendar.setTimeInMillis(remind.remindTs);
                    if (TimeUtil.isSameDay(c.getTime(), reminderTimeCalendar.getTime())) {
                        day.remindInfoList = remind.remindInfoList;
                        day.count = remind.count;
                        break;
                    }
                }
                int date = c.get(Calendar.DAY_OF_MONTH);
                // Day of month padded to two digits, for example 7 becomes "07" and 15 stays "15".
                day.day = date < 10 ? "0" + date : String.valueOf(date);
                // Weekday text comes from the Calendar DAY_OF_WEEK value, where 1 is Sunday and 7
                // is Saturday.
                day.week = DateTimeUtil.getWeek2(c.get(Calendar.DAY_OF_WEEK));

                daysList.add(day);
            }
            binding.itemCalendar.tvWeek1.setText(daysList.get(0).week);
            // The first cell always shows the "今" label instead of a date number.
            binding.itemCalendar.tvData1.setText("今");
            // Each count badge is visible only when that day has a positive count.
            binding.itemCalendar.tvDataNum1.setVisibility(daysList.get(0).count > 0 ? View.VISIBLE : View.GONE);
            binding.itemCalendar.tvDataNum1.setText(String.valueOf(daysList.get(0).count));
            if (daysList.size() > 1) {
                binding.itemCalendar.tvWeek2.setText(daysList.get(1).week);
                binding.itemCalendar.tvData2.setText(daysList.get(1).day);
                binding.itemCalendar.tvDataNum2.setVisibility(daysList.get(1).count > 0 ? View.VISIBLE : View.GONE);
                binding.itemCalendar.tvDataNum2.setText(String.valueOf(daysList.get(1).count));
            }
            if (daysList.size() > 2) {
                binding.itemCalendar.tvWeek3.setText(daysList.get(2).week);
                binding.itemCalendar.tvData3.setText(daysList.get(2).day);
                binding.itemCalendar.tvDataNum3.setVisibility(daysList.get(2).count > 0 ? View.VISIBLE : View.GONE);
                binding.itemCalendar.tvDataNum3.setText(String.valueOf(daysList.get(2).count));
            }
            if (daysList.size() > 3) {
                binding.itemCalendar.tvWeek4.setText(daysList.get(3).week);
                binding.itemCalendar.tvData4.setText(daysList.get(3).day);
                binding.itemCalendar.tvDataNum4.setVisibility(daysList.get(3).count > 0 ? View.VISIBLE : View.GONE);
                binding.itemCalendar.tvDataNum4.setText(String.valueOf(daysList.get(3).count));
            }
            if (daysList.size() > 4) {
                binding.itemCalendar.tvWeek5.setText(daysList.get(4).week);
                binding.itemCalendar.tvData5.setText(daysList.get(4).day);
                binding.itemCalendar.tvDataNum5.setVisibility(daysList.get(4).count > 0 ? View.VISIBLE : View.GONE);
                binding.itemCalendar.tvDataNum5.setText(String.valueOf(daysList.get(4).count));
            }
            if (daysList.size() > 5) {
                binding.itemCalendar.tvWeek6.setText(daysList.get(5).week);
                binding.itemCalendar.tvData6.setText(daysList.get(5).day);
                binding.itemCalendar.tvDataNum6.setVisibility(daysList.get(5).count > 0 ? View.VISIBLE : View.GONE);
                binding.itemCalendar.tvDataNum6.setText(String.valueOf(daysList.get(5).count));
            }
            if (daysList.size() > 6) {
                binding.itemCalendar.tvWeek7.setText(daysList.get(6).week);
                binding.itemCalendar.tvData7.setText(daysList.get(6).day);
                binding.itemCalendar.tvDataNum7.setVisibility(daysList.get(6).count > 0 ? View.VISIBLE : View.GONE);
                binding.itemCalendar.tvDataNum7.setText(String.valueOf(daysList.get(6).count));
            }
            // The selected cell gets white text on the theme colour; the others get color_333 on a
            // transparent (0) background.
            binding.itemCalendar.tvData1.setTextColor(selectedIndex == 0 ? 0xFFFFFFFF : color_333);
            binding.itemCalendar.tvData1.setBackgroundColor(selectedIndex == 0 ? color_theme : 0);
            binding.itemCalendar.tvData2.setTextColor(selectedIndex == 1 ? 0xFFFFFFFF : color_333);
            binding.itemCalendar.tvData2.setBackgroundColor(selectedIndex == 1 ? color_theme : 0);
            binding.itemCalendar.tvData3.setTextColor(selectedIndex == 2 ? 0xFFFFFFFF : color_333);
            binding.itemCalendar.tvData3.setBackgroundColor(selectedIndex == 2 ? color_theme : 0);
            binding.itemCalendar.tvData4.setTextColor(selectedIndex == 3 ? 0xFFFFFFFF : color_333);
            binding.itemCalendar.tvData4.setBackgroundColor(selectedIndex == 3 ? color_theme : 0);
            binding.itemCalendar.tvData5.setTextColor(selectedIndex == 4 ? 0xFFFFFFFF : color_333);
            binding.itemCalendar.tvData5.setBackgroundColor(selectedIndex == 4 ? color_theme : 0);
            binding.itemCalendar.tvData6.setTextColor(selectedIndex == 5 ? 0xFFFFFFFF : color_333);
            binding.itemCalendar.tvData6.setBackgroundColor(selectedIndex == 5 ? color_theme : 0);
            binding.itemCalendar.tvData7.setTextColor(selectedIndex == 6 ? 0xFFFFFFFF : color_333);
            binding.itemCalendar.tvData7.setBackgroundColor(selectedIndex == 6 ? color_theme : 0);

            // An index below 0 or past the last day falls back to today.
            int index = selectedIndex < 0 || selectedIndex >= daysList.size() ? 0 : selectedIndex;
            HomeReminder homeReminder = daysList.get(index);
            reminderAdapter.setList(homeReminder.remindInfoList);
            // Shows the empty view instead of the list when the chosen day has no reminders.
            if (homeReminder.remindInfoList == null || homeReminder.remindInfoList.isEmpty()) {
                binding.itemCalendar.rlReminderEmptyView.setVisibility(View.VISIBLE);
                binding.itemCalendar.rvReminder.setVisibility(View.GONE);
            } else {
                binding.itemCalendar.rlReminderEmptyView.setVisibility(View.GONE);
                binding.itemCalendar.rvReminder.setVisibility(View.VISIBLE);
            }
        });



        //============= 抢单相关 =================================================================================================================
        viewModel.grabOrderCountLiveData.observe(getViewLifecycleOwner(), result -> {
            // Stores popoverSecond as countDown and both term lists, which also marks the terms as
            // fetched for later taps. The order bean sent with the count request returns as
            // extraObj and is seized right away; without it a toast is shown.
            handleDefaultLoad(result);
            if (result.isSuccess() && result.getData() != null) {
                GrabOrderCountBean grabOrderCountBean = result.getData();
                viewModel.countDown = grabOrderCountBean.popoverSecond;
                viewModel.channelTerm = grabOrderCountBean.channelTerm;
                viewModel.wyTerm = grabOrderCountBean.wyTerm;

                PurchaseOrderBean purchaseOrderBean = (PurchaseOrderBean) result.getExtraObj();
                if (purchaseOrderBean != null) {
                    viewModel.seizeAtomic.set(true);
                    viewModel.seizeOrderRequest.seizeOrder(new SeizeOrderParam(purchaseOrderBean.id), purchaseOrderBean);
                } else {
                    AppToastUtil.toast("未知错误");
                }
            }
        });

        // Success shows a toast, refreshes the grab list and clears seizeAtomic before any early
        // return. findRoomType 2 goes straight to chat; otherwise intentionType 1 or 2 picks the
        // dialog style, and any other value shows no dialog. On failure the flag is cleared only
        // once loading has finished.
        viewModel.seizeOrderRequest.getSeizeOrderLiveData().observe(getViewLifecycleOwner(), result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                AppToastUtil.toast("恭喜，抢单成功");
                // 抢单成功了, 则刷新抢单列表
                viewModel.refreshFindRoom();
                PurchaseOrderBean purchaseOrderBean = (PurchaseOrderBean) result.getExtraObj();
                viewModel.seizeAtomic.set(false);
                if (purchaseOrderBean == null) {
                    return;
                }

                // findRoomType 为 2 时直接进入聊天，不弹出抢单弹窗
                if (purchaseOrderBean.findRoomType == 2) {
                    ChatActivity.start(baseActivity, purchaseOrderBean.userId);
                    return;
                }

                // dataSource 1 uses wyTerm and every other value uses channelTerm; next() branches
                // on the same dataSource value.
                ArrayList<String> titleList = purchaseOrderBean.dataSource == 1 ? viewModel.wyTerm : viewModel.channelTerm;
                if (purchaseOrderBean.intentionType == 1) {
                    PurchaseStyle1Dialog purchaseStyle1Dialog = new PurchaseStyle1Dialog(purchaseOrderBean, viewModel.countDown, titleList);
                    // The dialogs call back into next() on this fragment.
                    purchaseStyle1Dialog.setPurchaseOrderDialogListener(this);
                    purchaseStyle1Dialog.show(getChildFragmentManager());
                } else if (purchaseOrderBean.intentionType == 2) {
                    PurchaseStyle2Dialog purchaseStyle2Dialog = new PurchaseStyle2Dialog(purchaseOrderBean, viewModel.countDown, titleList);
                    purchaseStyle2Dialog.setPurchaseOrderDialogListener(this);
                    purchaseStyle2Dialog.show(getChildFragmentManager());
                }
            } else {
                if (result.isLoadFinish()) {
                    viewModel.seizeAtomic.set(false);
                }
            }
        });
    }

    /**
     * With showShop false the block is hidden. Otherwise it shows the department name from the
     * cached user, a pending-agent count for the current department, a red dot for unhandled items
     * in other departments, and a more arrow when deptList has more than one dept. showShop true
     * implies deptList is non-null and not empty.
     */
    private void displayShopInfo(List<HomeDataV2.Dept> deptList, boolean showShop) {
        if (showShop) {
            binding.llShopInfo.setVisibility(View.VISIBLE);
            binding.tvShopInfoName.setText(AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentName());
            // Hidden first, so it stays hidden unless the current department has pending agents.
            binding.tvShopInfoUnAuditAgentCount.setVisibility(View.GONE);
            //判断是否有待办消息
            int deptMsgUnHandleCount = 0;
            for (HomeDataV2.Dept bean : deptList) {
                // Only departments in state 3 are counted.
                if (bean.state != 3) {
                    continue;
                }
                if (bean.deptId == AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId()) {
                    //是当前门店的
                    if (bean.deptTodo != null && bean.deptTodo.agentCount > 0) {
                        //有待处理的经纪人
                        binding.tvShopInfoUnAuditAgentCount.setVisibility(View.VISIBLE);
                        binding.tvShopInfoUnAuditAgentCount.setText(bean.deptTodo.agentCount + "个待审核经纪人");
                    }
                } else {
                    if (bean.deptTodo != null) {
                        // Each other department adds allCount minus msgCount. For example, (5, 2)
                        // and (3, 3) sum to 3 + 0 = 3, which shows the dot.
                        deptMsgUnHandleCount = deptMsgUnHandleCount + (bean.deptTodo.allCount - bean.deptTodo.msgCount);
                    }
                }
            }
            if (deptMsgUnHandleCount > 0) {
                binding.vShopInfoUnHandle.setVisibility(View.VISIBLE);
            } else {
                binding.vShopInfoUnHandle.setVisibility(View.GONE);
            }
            binding.ivShopInfoMore.setVisibility(deptList.size() > 1 ? View.VISIBLE : View.GONE);
        } else {
            binding.llShopInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the prize image popup. A tap routes by type: 1 to a web page, 2 to a project, 4 to a
     * special room; other types only close it.
     */
    private void showFeedbackPrizeDialog(FeedbackPrizeModel feedbackPrizeModel) {
        if (feedbackPrizeModel != null) {
            PopupAdsDialog
                    .newInstance(feedbackPrizeModel.getPicUrl())
                    .clickListener(clicked -> {
                        if (clicked) {
                            if (feedbackPrizeModel.getType() == 1) {
                                WebActivity.start(getContext(), feedbackPrizeModel.getUrl());
                            } else if (feedbackPrizeModel.getType() == 2) {
                                ProjectDetailActivity.start(getContext(), feedbackPrizeModel.getDetailId());
                            } else if (feedbackPrizeModel.getType() == 4) {
                                SpecialRoomDetailActivity.start(getContext(), feedbackPrizeModel.getDetailId());
                            }
                        }
                    })
                    .show(getChildFragmentManager());
        }
    }

    /**
     * reminderList must be set before setValue(0), because the index observer reads it
     * synchronously. Each home-data load therefore resets the selection to today.
     */
    private void displayReminder(HomeDataV2 homeDataV2) {
        viewModel.reminderList = homeDataV2.newIndexRemindList;
        viewModel.selectedReminderIndex.setValue(0);
    }

    private void displayProjectList(List<ProjectBean> projectList) {
        // A null or empty list hides the whole hot-project section.
        if (projectList == null || projectList.isEmpty()) {
            binding.homeProjectList.getRoot().setVisibility(View.GONE);
        } else {
            binding.homeProjectList.getRoot().setVisibility(View.VISIBLE);
            highCommissionProjectAdapter.setList(projectList);
        }
    }

    /**
     * A null value hides the module. A non-zero code shows the start and end time of the entrust
     * window; code 0 with no data shows an empty message; otherwise the list is shown. In every
     * visible state the refresh icon stays visible.
     */
    private void displayEntrust(HomeDataV2.EntrustVO vo) {
        // null则模块隐藏
        if (vo == null) {
            binding.homeEntrust.getRoot().setVisibility(View.GONE);
            return;
        } else {
            binding.homeEntrust.getRoot().setVisibility(View.VISIBLE);
        }
        if (vo.code != 0) {
            binding.homeEntrust.rvEntrust.setVisibility(View.GONE);
            binding.homeEntrust.ivRefreshEntrust.setVisibility(View.VISIBLE);
            binding.homeEntrust.rlEntrustEmptyView.setVisibility(View.VISIBLE);
            binding.homeEntrust.tvEntrustEmpty.setText(String.format(Locale.CHINA, "委托接单时间：%s~%s", vo.startTime, vo.endTime));
            // The tip line is hidden when count is 0 and otherwise shows the running total.
            binding.homeEntrust.tvEntrustTips.setVisibility(vo.count == 0 ? View.GONE : View.VISIBLE);
            binding.homeEntrust.tvEntrustTips.setText(String.format(Locale.CHINA, "您已累计处理%d个业主委托", vo.count));
        } else {
            if (vo.dataList == null || vo.dataList.isEmpty()) {
                binding.homeEntrust.rvEntrust.setVisibility(View.GONE);
                binding.homeEntrust.ivRefreshEntrust.setVisibility(View.VISIBLE);
                binding.homeEntrust.rlEntrustEmptyView.setVisibility(View.VISIBLE);
                binding.homeEntrust.tvEntrustEmpty.setText("暂无业主委托, 晚点再来吧");
                binding.homeEntrust.tvEntrustTips.setVisibility(vo.count == 0 ? View.GONE : View.VISIBLE);
                binding.homeEntrust.tvEntrustTips.setText(String.format(Locale.CHINA, "您已累计处理%d个业主委托", vo.count));
            } else {
                binding.homeEntrust.rvEntrust.setVisibility(View.VISIBLE);
                binding.homeEntrust.ivRefreshEntrust.setVisibility(View.VISIBLE);
                binding.homeEntrust.rlEntrustEmptyView.setVisibility(View.GONE);
                entrustAdapter.setList(vo.dataList);
            }
        }
    }

    /**
     * Called both from full home data and from the separate grab refresh. A null value hides the
     * module, and partnershipType other than 2 shows a join prompt with every control hidden.
     * Otherwise a non-zero code shows the opening hours, an empty list shows a sold-out message,
     * and data fills the list.
     */
    private void displayFindRoomData(HomeDataV2.FindRoomVO findRoomVO) {
        // null则模块隐藏
        if (findRoomVO == null) {
            binding.homeFindRoom.getRoot().setVisibility(View.GONE);
            return;
        } else {
            binding.homeFindRoom.getRoot().setVisibility(View.VISIBLE);
        }
        if (AppUserUtil.getInstance().getBrokerUserInfo().getPartnershipType() != 2) {
            // 普通
            binding.homeFindRoom.rvFindRoom.setVisibility(View.GONE);
            binding.homeFindRoom.ivRefreshFindRoom.setVisibility(View.GONE);
            binding.homeFindRoom.viewRefreshFindRoom.setVisibility(View.GONE);
            binding.homeFindRoom.tvFindRoomMore.setVisibility(View.GONE);
            binding.homeFindRoom.rlFindRoomEmptyView.setVisibility(View.VISIBLE);
            binding.homeFindRoom.tvFindRoomEmpty.setText("入驻为平台门店即可抢单");
            binding.homeFindRoom.tvFindRoomTips.setVisibility(View.GONE);
        } else {
            if (findRoomVO.code != 0) {
                binding.homeFindRoom.rvFindRoom.setVisibility(View.GONE);
                binding.homeFindRoom.ivRefreshFindRoom.setVisibility(View.VISIBLE);
                binding.homeFindRoom.viewRefreshFindRoom.setVisibility(View.VISIBLE);
                binding.homeFindRoom.tvFindRoomMore.setVisibility(View.VISIBLE);
                binding.homeFindRoom.rlFindRoomEmptyView.setVisibility(View.VISIBLE);
                binding.homeFindRoom.tvFindRoomEmpty.setText(String.format(Locale.CHINA, "抢单开放时间：%s~%s", findRoomVO.startTime, findRoomVO.endTime));
                binding.homeFindRoom.tvFindRoomTips.setVisibility(findRoomVO.count == 0 ? View.GONE : View.VISIBLE);
                binding.homeFindRoom.tvFindRoomTips.setText(String.format(Locale.CHINA, "累计接单 %d", findRoomVO.count));
            } else {
                if (findRoomVO.dataList == null || findRoomVO.dataList.isEmpty()) {
                    binding.homeFindRoom.rvFindRoom.setVisibility(View.GONE);
                    binding.homeFindRoom.ivRefreshFindRoom.setVisibility(View.VISIBLE);
                    binding.homeFindRoom.viewRefreshFindRoom.setVisibility(View.VISIBLE);
                    binding.homeFindRoom.tvFindRoomMore.setVisibility(View.VISIBLE);
                    binding.homeFindRoom.rlFindRoomEmptyView.setVisibility(View.VISIBLE);
                    binding.homeFindRoom.tvFindRoomEmpty.setText("单已抢光，晚点再来吧");
                    binding.homeFindRoom.tvFindRoomTips.setVisibility(findRoomVO.count == 0 ? View.GONE : View.VISIBLE);
                    binding.homeFindRoom.tvFindRoomTips.setText(String.format(Locale.CHINA, "累计接单 %d", findRoomVO.count));
                } else {
                    binding.homeFindRoom.rvFindRoom.setVisibility(View.VISIBLE);
                    binding.homeFindRoom.ivRefreshFindRoom.setVisibility(View.VISIBLE);
                    binding.homeFindRoom.tvFindRoomMore.setVisibility(View.VISIBLE);
                    binding.homeFindRoom.viewRefreshFindRoom.setVisibility(View.VISIBLE);
                    binding.homeFindRoom.rlFindRoomEmptyView.setVisibility(View.GONE);

                    // Each order is wrapped in MultiItemPurchaseOrderBean because the adapter
                    // works with that type; the click handler reads purchaseOrderBean back from
                    // it.
                    List<MultiItemPurchaseOrderBean> list = new ArrayList<>();
                    for (PurchaseOrderBean orderBean : findRoomVO.dataList) {
                        list.add(new MultiItemPurchaseOrderBean(orderBean));
                    }
                    findRoomAdapter.setList(list);
                }
            }
        }
    }

    private void displayShopOrPersonData(List<HomeDataV2.DataStat> dataStatList) {
        // The title reads "门店" for shop owners and "我的" otherwise, based on the cached user.
        boolean shopHead = AppUserUtil.getInstance().getBrokerUserInfo().isOwner();
        binding.headMenu.tvDataTitle.setText("本月" + (shopHead ? "门店" : "我的") + "数据");
        // The adapter and its four-column grid are created only once; later calls just replace the
        // list.
        if (shopOrPersonDataAdapter == null) {
            shopOrPersonDataAdapter = new BaseVBindingQuickAdapter<HomeDataV2.DataStat, ItemHomeShopOrPersonDataBinding>() {
                @Override
                protected void convert(@NotNull HomeDataV2.DataStat item, ItemHomeShopOrPersonDataBinding itemHomeShopOrPersonDataBinding, BaseViewHolder holder) {
                    itemHomeShopOrPersonDataBinding.tvValue.setText(item.value);
                    itemHomeShopOrPersonDataBinding.tvValueName.setText(item.valueName);
                }
            };
            binding.headMenu.rvData.setAdapter(shopOrPersonDataAdapter);
            binding.headMenu.rvData.setLayoutManager(new GridLayoutManager(getContext(), 4));
        }
        shopOrPersonDataAdapter.setList(dataStatList);
    }

    /**
     * Caps the menu at 14 entries and appends a "更多" entry with menuId 0 unless the last entry
     * already has menuId 0. For example, 20 entries become the first 14 plus "更多", 15 in total. A
     * null or empty list hides the grid.
     */
    private void displayMenu(List<MenuBean> menuBeans) {
        if (menuBeans == null || menuBeans.isEmpty()) {
            binding.headMenu.nrvMenu.setVisibility(View.GONE);
        } else {
            binding.headMenu.nrvMenu.setVisibility(View.VISIBLE);
            if (menuBeans.size() > 14) {
                menuBeans = menuBeans.subList(0, 14);
            }
            if (menuBeans.size() > 0 && menuBeans.get(menuBeans.size() - 1).menuId != 0) {
                MenuBean menuBean = new MenuBean();
                menuBean.menuName = "更多";
                menuBean.icon = null;
                menuBean.menuId = 0;
                menuBeans.add(menuBean);
            }
            menuAdapter.setList(menuBeans);
        }
    }

    private void showCityText(String cityText) {
        if (TextUtils.isEmpty(cityText)) {
            cityText = "选择";
        }
        // A name longer than three characters shows its first three followed by "..."; three or
        // fewer show in full. An empty name becomes "选择".
        if (cityText.length() > 3) {
            binding.tvCity.setText(String.format("%s...", cityText.substring(0, 3)));
        } else {
            binding.tvCity.setText(cityText);
        }
    }

    /**
     * A real-name-verified user sees the score group with the integral value; anyone else sees the
     * certification prompt instead. Runs at startup and on each finished user-info result.
     */
    private void displayUserInfo() {
        BrokerUserInfoModel userInfoModel = AppUserUtil.getInstance().getBrokerUserInfo();
        if (AppUserUtil.checkRealName()) {
            binding.groupScore.setVisibility(View.VISIBLE);
            binding.tvToCertification.setVisibility(View.GONE);
            binding.tvScore.setText(String.valueOf(userInfoModel.getIntegral()));
        } else {
            binding.groupScore.setVisibility(View.GONE);
            binding.tvToCertification.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectCityEvent(SelectCityEvent event) {
        // When the code processor reports a code to handle, the event is ignored and nothing
        // refreshes; the next two handlers use the same guard.
        boolean shouldProcessCode = HttpRetCodeProcessor.getInstance().shouldProcessCode();
        if (shouldProcessCode) {
            return;
        }
        showCityText(AppUserUtil.getInstance().getCity());
        // A city change runs the full reqData, not just a home-data reload.
        reqData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBadgeEvent(BadgeEvent event) {
        // Only workbench badge events refetch menu badges; the result is merged by the
        // agentMenuBadgeList observer.
        if (event.badgeEnum == BadgeEvent.BadgeEnum.workbench) {
            viewModel.agentMenuBadgeList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshLocationEvent(RefreshLocationEvent event) {
        boolean shouldProcessCode = HttpRetCodeProcessor.getInstance().shouldProcessCode();
        if (shouldProcessCode) {
            return;
        }
        showCityText(AppUserUtil.getInstance().getCity());
        // A location refresh updates the city label and reloads only home data.
        viewModel.getHomeDataV2();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshReminder(AgentRefreshReminderEvent event) {
        boolean shouldProcessCode = HttpRetCodeProcessor.getInstance().shouldProcessCode();
        if (shouldProcessCode) {
            return;
        }
        // Reloading home data rebuilds the schedule strip through displayReminder.
        viewModel.getHomeDataV2();
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the base teardown, so no event handler runs after the view is gone.
        EventBusUtil.unRegister(this);
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // 防抖拦截
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        // Clicks rejected by the debounce check never reach this dispatch, which routes by view
        // id.
        int viewId = v.getId();
        if (viewId == cn.calmeto.app.agent.R.id.tvCity) {
            SelectLocationActivity.start(baseActivity);
        } else if (viewId == cn.calmeto.app.agent.R.id.tvSearch) {
            UserProjectPageListParam param = new UserProjectPageListParam();
            param.setSort(1);
            BrokerSearchHousesActivity.start(baseActivity, param, "101");
        } else if (viewId == cn.calmeto.app.agent.R.id.tvToCertification) {
            // isCheck 0 starts the certification flow; any other value opens the result page.
            if (AppUserUtil.getInstance().getBrokerUserInfo().getIsCheck() == 0) {
                CertificationCardSelectActivity.start(baseActivity);
            } else {
                CertificationResultActivity.start(baseActivity);
            }
        } else if (viewId == cn.calmeto.app.agent.R.id.tvShopInfoUnAuditAgentCount) {
            // role is an Integer, so the null check must come before unboxing; only role 2 opens
            // agent management.
            Integer role = AppUserUtil.getInstance().getBrokerUserInfo().getRole();
            if (role != null && role == 2) {
                AgentManageActivity.start(baseActivity, 2, -1);
            }
        } else if (viewId == cn.calmeto.app.agent.R.id.tvShopInfoName || viewId == cn.calmeto.app.agent.R.id.vShopInfoUnHandle || viewId == cn.calmeto.app.agent.R.id.ivShopInfoMore) {
            //布局点击事件
            BrokerUserInfoModel brokerUserInfoModel = AppUserUtil.getInstance().getBrokerUserInfo();
            // Switching stores happens only when the cached user has more than one department.
            if (brokerUserInfoModel.getDeptList() != null && brokerUserInfoModel.getDeptList().size() > 1) {
                //有多门店 才有跳转
                ChangeStoreActivity.start(baseActivity);
            }
        } else if (viewId == cn.calmeto.app.agent.R.id.tvDataMore) {
            // Owners open the shop data view and others the personal view; both start on the same
            // default tab.
            if (AppUserUtil.getInstance().getBrokerUserInfo().isOwner()) {
                AppStatisticsManage.getInstance().event(new FunctionEntryClickToB("首页-门店数据"));
                DataCenterActivity.startDefaultTab(getContext(), true, DataCenterActivity.FragmentAttr.houseFollowUpForOwner);
            } else {
                AppStatisticsManage.getInstance().event(new FunctionEntryClickToB("首页-个人数据"));
                DataCenterActivity.startDefaultTab(getContext(), false, DataCenterActivity.FragmentAttr.houseFollowUpForOwner);
            }
        } else if (viewId == cn.calmeto.app.agent.R.id.tvWorkMore) {
            ClockPlanningActivity.start(baseActivity, 0);
            AppStatisticsManage.getInstance().event(new FunctionEntryClickToB("首页-查看日程提醒"));
        } else if (viewId == cn.calmeto.app.agent.R.id.tvData1) {
            // Each date cell only sets the index; the observer redraws the strip and the list.
            viewModel.selectedReminderIndex.setValue(0);
        } else if (viewId == cn.calmeto.app.agent.R.id.tvData2) {
            viewModel.selectedReminderIndex.setValue(1);
        } else if (viewId == cn.calmeto.app.agent.R.id.tvData3) {
            viewModel.selectedReminderIndex.setValue(2);
        } else if (viewId == cn.calmeto.app.agent.R.id.tvData4) {
            viewModel.selectedReminderIndex.setValue(3);
        } else if (viewId == cn.calmeto.app.agent.R.id.tvData5) {
            viewModel.selectedReminderIndex.setValue(4);
        } else if (viewId == cn.calmeto.app.agent.R.id.tvData6) {
            viewModel.selectedReminderIndex.setValue(5);
        } else if (viewId == cn.calmeto.app.agent.R.id.tvData7) {
            viewModel.selectedReminderIndex.setValue(6);
        } else if (viewId == cn.calmeto.app.agent.R.id.tvHighCommissionMore) {
            HotRoomListActivity.start(baseActivity);
            AppStatisticsManage.getInstance().event(new FunctionEntryClickToB("首页-查看热门楼盘"));
        } else if (viewId == cn.calmeto.app.agent.R.id.viewRefreshFindRoom) {
            HttpResult<HomeDataV2> value = viewModel.findRoomLiveData.getValue();
            // A refresh starts only when no load is in progress, which stops taps from stacking
            // requests; the spin restarts from zero and the observer stops it.
            if (value == null || !value.isLoad()) {
                binding.homeFindRoom.ivRefreshFindRoom.clearAnimation();
                binding.homeFindRoom.ivRefreshFindRoom.startAnimation(getRefreshAnimator());
                viewModel.refreshFindRoom();
            }
        } else if (viewId == cn.calmeto.app.agent.R.id.tvFindRoomMore) {
            PurchaseOrderActivity.start(baseActivity);
            AppStatisticsManage.getInstance().event(new FunctionEntryClickToB("首页-查看抢单获客"));
        } else if (viewId == cn.calmeto.app.agent.R.id.viewRefreshEntrust) {
            HttpResult<HomeDataV2> value = viewModel.entrustLiveData.getValue();
            // Same guard for entrust as for the grab list.
            if (value == null || !value.isLoad()) {
                binding.homeEntrust.ivRefreshEntrust.clearAnimation();
                binding.homeEntrust.ivRefreshEntrust.startAnimation(getRefreshAnimator());
                viewModel.refreshEntrust();
            }
        } else if (viewId == cn.calmeto.app.agent.R.id.tvEntrustMore) {
            AppStatisticsManage.getInstance().event(new FunctionEntryClickToB("首页-查看业主委托"));
            EntrustedByCustomerActivity.start(baseActivity);
        } else if (viewId == cn.calmeto.app.agent.R.id.tvScore || viewId == cn.calmeto.app.agent.R.id.tvScoreName) {
            AgentScoreActivity.start(baseActivity);
        } else if (viewId == cn.calmeto.app.agent.R.id.iv_report) {
            HomeQuickAddDialog quickAddDialog = new HomeQuickAddDialog();
            quickAddDialog.show(getParentFragmentManager());

            AppStatisticsManage.getInstance().event(new FunctionEntryClickToB("首页-快捷添加"));
        }
    }


    @Override
    public void next(PurchaseOrderBean purchaseBean) {
        // Called from the purchase dialogs. dataSource 1 opens chat with the order's user; any
        // other value starts the find-room call flow with the order id and user id.
        if (purchaseBean.dataSource == 1) {
            ChatActivity.start(baseActivity, purchaseBean.userId);
        } else {
            AppCallPhoneHelper.callWithFindRoom(this, purchaseBean.id, purchaseBean.userId);
        }
    }

    private void showGuideView() {
        // A guide still held is dismissed first, so two overlays never stack.
        if (guide != null) {
            guide.dismiss();
        }
        GuideBuilder builder = new GuideBuilder();
        // Highlights iv_report with 6 dp padding at alpha 120. Auto-dismiss and outside touch are
        // off, so only guideViewClick closes the overlay.
        builder.setTargetView(binding.ivReport).setTargetViewId(cn.calmeto.app.agent.R.id.iv_report).setAlpha(120).setHighTargetCorner(0).setHighTargetPadding(DensityUtil.dp2px(getActivity(), 6)).setOverlayTarget(true).setAutoDismiss(false).setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
                // The flag is saved when the guide actually appears, not when it is built.
                SPUtils.putBoolean(HOME_PAGE_SHOW_GUIDE_VIEW, true);
            }

            @Override
            public void onDismiss() {

            }
        });
        builder.addComponent(new NewGuideViewComponent(this));
        guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(true);
        // The no-argument Handler posts to this thread's looper, so the guide shows 500 ms later
        // on the main thread.
        new Handler().postDelayed(() -> guide.show(baseActivity), 500);
    }

    @Override
    public void guideViewClick(View view) {
        // Any tap in the guide closes it; only iv_add_img also opens the quick-add dialog.
        guide.dismiss();
        if (view.getId() == cn.calmeto.app.agent.R.id.iv_add_img) {
            HomeQuickAddDialog quickAddDialog = new HomeQuickAddDialog();
            quickAddDialog.show(getParentFragmentManager());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only CLOCK_DETAIL_REQUEST_CODE is handled, and only for RESULT_OK with non-null data.
        switch (requestCode) {
            case CLOCK_DETAIL_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // Both extras default to -1 when absent.
                    int type = data.getIntExtra("KEY_RESULT_TYPE", -1);
                    int id = data.getIntExtra("KEY_REMIND_ID", -1);
                    if (type == 1) {
                        // 删除
                        int delIndex = -1;
                        // Linear search for the first reminder whose objectId equals the returned
                        // id; only that one match is removed.
                        for (int i = 0; i < reminderAdapter.getData().size(); i++) {
                            if (id == reminderAdapter.getData().get(i).objectId) {
                                delIndex = i;
                                break;
                            }
                        }
                        if (delIndex >= 0) {
                            // The removal changes only the adapter's list; selecting a date later
                            // rebuilds it from viewModel.reminderList.
                            reminderAdapter.removeAt(delIndex);
                        }
                    }
                }
                break;
        }
    }
}
