/*
 * Shows the detail page of one second-hand house listing and runs the agent actions on it.
 * onCreate reads the listing or entrust id from the intent into SHDetailViewModel and builds two
 * parts: a collapsing media header, and a RecyclerView whose header views (top summary, info grid,
 * people, mid tabs, map) sit above a paged list of log records. It then asks the view model for
 * the detail. Observers in bindObserve render the returned ShProjectDetailVO through the display
 * methods, and most action results end by requesting the detail again so the page redraws.
 * viewModel.data is the shared copy that click handlers read, and it stays null until the first
 * successful load.
 */
package com.example.yunjj.app_business.ui.activity.second_hand;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.sh.vo.OpShProjectContactVO;
import cn.calmeto.http.model.agent.sh.vo.OpShProjectLogVO;
import cn.calmeto.http.model.agent.sh.vo.OpShVideoVO;
import cn.calmeto.http.model.agent.sh.vo.OpShVrVO;
import cn.calmeto.http.model.agent.sh.vo.ShMaintainerVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectApplyStatusVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectDetailVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;
import cn.calmeto.http.param.ReportShareParam;
import cn.calmeto.http.param.ShareParams;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.data.ShDetailPeopleBean;
import com.example.yunjj.app_business.adapter.second_hand.SHDetailInfoAdapter;
import com.example.yunjj.app_business.adapter.second_hand.SHDetailMediaAdapter;
import com.example.yunjj.app_business.adapter.second_hand.SHDetailPeopleAdapter;
import com.example.yunjj.app_business.adapter.second_hand.SHDetailTagsAdapter;
import com.example.yunjj.app_business.adapter.second_hand.SHLogsAdapterKt;
import com.example.yunjj.app_business.batch.enums.BatchEnum;
import com.example.yunjj.app_business.data.HouseMediaBean;
import com.example.yunjj.app_business.data.SHTagsBean;
import com.example.yunjj.app_business.databinding.ActivityShDetailBinding;
import com.example.yunjj.app_business.databinding.ItemHeadShInfoBinding;
import com.example.yunjj.app_business.databinding.ItemHeadShMapBinding;
import com.example.yunjj.app_business.databinding.ItemHeadShPeopleBinding;
import com.example.yunjj.app_business.databinding.ItemHeadShTopBinding;
import com.example.yunjj.app_business.databinding.ItemShMidTabBinding;
import com.example.yunjj.app_business.dialog.InputTextSubmitDialog;
import com.example.yunjj.app_business.dialog.SHDetailMoreDialog;
import com.example.yunjj.app_business.dialog.SecondHandConfirmDialog;
import com.example.yunjj.app_business.dialog.SecondHandModifyPriceDialog;
import com.example.yunjj.app_business.dialog.SecondHandSellStatusAndShelvesDialog;
import com.example.yunjj.app_business.dialog.ShCallMaintainerDialog;
import com.example.yunjj.app_business.dialog.ShContactMaintainerDialog;
import com.example.yunjj.app_business.dialog.ShDetailReceiveDialog;
import com.example.yunjj.app_business.event.ShDetailNotifyRefreshEvent;
import com.example.yunjj.app_business.share.AgentShareDataCreator;
import com.example.yunjj.app_business.share.AgentShareUtils;
import com.example.yunjj.app_business.tabimage.convert.ConvertShHouse;
import com.example.yunjj.app_business.tabimage.convert.HousePicBridge;
import com.example.yunjj.app_business.ui.activity.genVideo.page.GenVideoPageActivity;
import com.example.yunjj.app_business.ui.activity.genVideo.page.GenVideoTypeEnum;
import com.example.yunjj.app_business.ui.activity.second_hand.follow.ShFollowListActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.helper.ShChatHelper;
import com.example.yunjj.app_business.ui.activity.second_hand.real_check.ShRealCheckApplyActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.real_check.ShRealCheckStatusActivity;
import com.example.yunjj.app_business.ui.fragment.SelectAgentListFragment;
import com.example.yunjj.app_business.ui.fragment.second_hand.SHApplyLookNumberFragment;
import com.example.yunjj.app_business.ui.fragment.second_hand.SHContactListFragment;
import com.example.yunjj.app_business.ui.fragment.second_hand.SHEditSaleStatusFragment;
import com.example.yunjj.app_business.ui.fragment.second_hand.SHEditShelveStatusFragment;
import com.example.yunjj.app_business.ui.fragment.second_hand.SHRoleListFragment;
import com.example.yunjj.app_business.ui.fragment.second_hand.ShChangeAcnTypeFragment;
import com.example.yunjj.app_business.viewModel.second_hand.SHDetailViewModel;
import com.example.yunjj.app_business.widget.TipsPopup;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.constants.WXConstants;
import com.example.yunjj.business.data.event.AgentSharePoster;
import com.example.yunjj.business.data.event.ProjectVideoPopularizeToB;
import com.example.yunjj.business.data.event.SecondHouseDetailFunctionClickToB;
import com.example.yunjj.business.dialog.CheckRealNameDialog;
import com.example.yunjj.business.dialog.CommonWithTitleDialog;
import com.example.yunjj.business.listener.SimpleOnOffsetChangedListener;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.ui.VideoPlayActivity;
import com.example.yunjj.business.ui.VrActivity;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.CopyUtil;
import com.example.yunjj.business.util.MapCheckApkExist;
import com.example.yunjj.business.util.ShareUtils;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.view.CustomLoadMoreView;
import com.example.yunjj.business.view.HorizontalSpacingItemDecoration;
import com.example.yunjj.business.view.VerticalSpacingItemDecoration;
import com.example.yunjj.business.widget.dialog.SelectBottomDialog;
import com.google.android.material.appbar.AppBarLayout;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.EventBusUtil;
import com.solvitor.commonlib.util.LoadingUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.OsThumbUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SHDetailActivity extends DefActivity implements View.OnClickListener {

    /**
     * KEY_PROJECT_ID is public so other screens can pass the listing id; the other two keys are
     * written only by the start methods below and read back in onCreate.
     */
    public static final String KEY_PROJECT_ID = "sh_id";
    private static final String KEY_ENTRUST_ID = "KEY_ENTRUST_ID";
    private static final String KEY_IS_VERIFY_LIST = "KEY_IS_VERIFY_LIST";

    /**
     * Opens the page in normal mode, the same as passing isCheckList false to the overload below.
     */
    public static void start(FragmentActivity activity, int id) {
        start(activity, id, false);
    }

    /**
     * Opens the page only when CheckRealNameDialog.check passes and the broker's head image is
     * non-empty. When the image is missing a toast is shown; when the check fails nothing more
     * happens here. isCheckList puts the page into verify-list mode, which hides the share,
     * collect, video and online store buttons and changes which check statuses show the bottom
     * bar.
     */
    public static void start(FragmentActivity activity, int id, boolean isCheckList) {
        if (CheckRealNameDialog.check(activity)) {
            if (!TextUtils.isEmpty(AppUserUtil.getInstance().getBrokerUserInfo().getHeadImage())) {
                Intent intent = new Intent(activity, SHDetailActivity.class);
                intent.putExtra(KEY_PROJECT_ID, id);
                intent.putExtra(KEY_IS_VERIFY_LIST, isCheckList);
                activity.startActivity(intent);
            } else {
                AppToastUtil.toast("需要上传头像并且头像通过审核");
            }
        }
    }

    /**
     * Uses the same two gates as start but puts the entrust id instead of the listing id. The
     * project id extra is absent, so onCreate stores 0 as the id until the detail result replaces
     * it with the server's id.
     */
    public static void startFromEntrust(FragmentActivity activity, int entrustId, boolean isCheckList) {
        if (CheckRealNameDialog.check(activity)) {
            if (!TextUtils.isEmpty(AppUserUtil.getInstance().getBrokerUserInfo().getHeadImage())) {
                Intent intent = new Intent(activity, SHDetailActivity.class);
                intent.putExtra(KEY_ENTRUST_ID, entrustId);
                intent.putExtra(KEY_IS_VERIFY_LIST, isCheckList);
                activity.startActivity(intent);
            } else {
                AppToastUtil.toast("需要上传头像并且头像通过审核");
            }
        }
    }

    /**
     * These request codes are handed to the edit, apply and real-check screens. onActivityResult
     * reloads the detail for 101 and 102 and only sets a local flag for 103.
     */
    private final int REQUEST_CODE_MODIFY_INFO = 101;
    private final int REQUEST_CODE_LOOK_APPLY = 102;
    private final int REQUEST_CODE_REAL_CHECK_APPLY = 103;

    /**
     * This code is not used for an activity result. It travels through SelectAgentListFragment and
     * comes back in selectedAgentData, where the observer compares it to tell this page's assign
     * request from others.
     */
    private final int REQUEST_CODE_SELECT_AGENT_TO_ASSIGN_PUBLIC_POOL = 104;

    private SHDetailViewModel viewModel;

    private ActivityShDetailBinding binding;
    private ItemHeadShTopBinding itemHeadShTopBinding;
    private ItemHeadShInfoBinding itemHeadShInfoBinding;
    private ItemHeadShPeopleBinding itemHeadShPeopleBinding;
    private ItemShMidTabBinding itemShMidTabBinding;
    private ItemHeadShMapBinding itemHeadShMapBinding;

    private SHDetailMediaAdapter mediaAdapter;
    private SHDetailTagsAdapter tagsAdapter;
    private SHDetailInfoAdapter infoAdapter;
    private SHDetailPeopleAdapter peopleAdapter;
    private SHLogsAdapterKt logsAdapter;

    /**
     * Holds the absolute AppBarLayout offset, updated on every state callback. onBackPressed
     * compares it with the total scroll range to choose the status bar mode.
     */
    private int absOffset;
    /**
     * Channel through which SelectAgentListFragment reports the chosen agent back; its
     * selectedAgentData is observed in bindObserve.
     */
    private SelectAgentListFragment.ExtraViewModel selectAgentViewModel;

    @Override
    public ViewBinding createViewBinding() {
        // The binding is stored here, so it is non-null before the body of onCreate runs and every
        // later method can use it.
        binding = ActivityShDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = getActivityScopeViewModel(SHDetailViewModel.class);
        // The agent view model comes from the same activity-scoped lookup as the detail view
        // model, which is what lets the picker fragment and this activity exchange the selection.
        selectAgentViewModel = getActivityScopeViewModel(SelectAgentListFragment.ExtraViewModel.class);

        StatusBarUtil.setDarkMode(this);
        StatusHeightUtil.setMargin(this, binding.clToolbar);
        // The scrim trigger is the 50dp toolbar plus the status bar height. At density 3 with a 72
        // px status bar that is 150 + 72 = 222 px, so the scrim appears once the visible header
        // shrinks to about the toolbar's area.
        int toolbarHeight = DensityUtil.dp2px(this, 50) + StatusHeightUtil.getStatusBarHeight(this);
        binding.collapsingToolbarLayout.setScrimVisibleHeightTrigger(toolbarHeight);

        Intent intent = getIntent();
        // Missing extras fall back to 0 and false. A normal launch leaves entrustId at 0, and an
        // entrust launch leaves id at 0.
        if (intent != null) {
            viewModel.id = intent.getIntExtra(KEY_PROJECT_ID, 0);
            viewModel.isVerifyList = intent.getBooleanExtra(KEY_IS_VERIFY_LIST, false);
            viewModel.entrustId = intent.getIntExtra(KEY_ENTRUST_ID, 0);
        }
        mediaAdapter = new SHDetailMediaAdapter(this);
        binding.headMedia.viewPager2.setAdapter(mediaAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The item animator is turned off so the header views that displayShPeople and
        // displayMidTab add or remove, and the appended log pages, change without animation.
        binding.recyclerView.setItemAnimator(null);
        logsAdapter = new SHLogsAdapterKt(this);
        // Headers are cleared before initHeadItem inserts its views at fixed indexes 0 and 1, so
        // the index-based inserts done later line up.
        logsAdapter.removeAllHeaderView();
        initHeadItem();

        initLoadMore();

        // Headers and footer stay visible while the log list is empty, so the detail sections
        // still show next to the empty view that the logs observer sets.
        logsAdapter.setHeaderWithEmptyEnable(true);
        logsAdapter.setFooterWithEmptyEnable(true);

        // Adds 17dp of bottom space to the last adapter position only. Positions come from the
        // layout manager's item count, which includes headers and the footer, so the final row
        // does not sit on the bottom edge.
        int dp2px = DensityUtil.dp2px(getActivity(), 17);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                if (layoutManager == null) return;
                if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
                    outRect.bottom = dp2px;
                }
            }
        });
        binding.recyclerView.setAdapter(logsAdapter);

        // The bottom action bar starts hidden with zero list margin; displayPageStatus shows it
        // once the detail says the listing qualifies.
        setContainerBottomGone(true);

        // Listeners and observers are wired before the first fetch so the first result is
        // rendered. initListener depends on the header bindings created by initHeadItem above.
        initListener();
        bindObserve();

        viewModel.getSHDetail(true);

        // Registers for ShDetailNotifyRefreshEvent; the matching unregister is in onDestroy.
        EventBusUtil.register(this);
    }

    /**
     * Inflates the header views that sit above the log list. The top header goes to index 0, info
     * to index 1, and the map is appended last. The people header is inflated but not added here:
     * displayShPeople inserts it at index 2 only when it has rows. The mid-tab view is inserted by
     * displayMidTab just before the last header, which is the map.
     */
    private void initHeadItem() {
        LayoutInflater layoutInflater = getLayoutInflater();

        itemHeadShTopBinding = ItemHeadShTopBinding.inflate(layoutInflater, binding.recyclerView, false);
        itemHeadShTopBinding.rvTags.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        itemHeadShTopBinding.rvTags.addItemDecoration(
                new HorizontalSpacingItemDecoration(DensityUtil.dp2px(this, 5)));
        tagsAdapter = new SHDetailTagsAdapter();
        itemHeadShTopBinding.rvTags.setAdapter(tagsAdapter);
        // Nested scrolling is off on the inner lists so drag gestures reach the outer RecyclerView
        // and the app bar.
        itemHeadShTopBinding.rvTags.setNestedScrollingEnabled(false);
        logsAdapter.addHeaderView(itemHeadShTopBinding.getRoot(), 0);

        itemHeadShInfoBinding = ItemHeadShInfoBinding.inflate(layoutInflater, binding.recyclerView, false);
        itemHeadShInfoBinding.rvShInfo.setLayoutManager(new GridLayoutManager(this, 2));
        infoAdapter = new SHDetailInfoAdapter(this);
        itemHeadShInfoBinding.rvShInfo.setAdapter(infoAdapter);
        itemHeadShInfoBinding.rvShInfo.setNestedScrollingEnabled(false);
        logsAdapter.addHeaderView(itemHeadShInfoBinding.getRoot(), 1);

        itemHeadShPeopleBinding = ItemHeadShPeopleBinding.inflate(layoutInflater, binding.recyclerView, false);
        itemHeadShPeopleBinding.rvShPeople.setLayoutManager(new LinearLayoutManager(this));
        itemHeadShPeopleBinding.rvShPeople.addItemDecoration(
                new VerticalSpacingItemDecoration(DensityUtil.dp2px(App.getApp(), 10)));
        peopleAdapter = new SHDetailPeopleAdapter(this);
        itemHeadShPeopleBinding.rvShPeople.setAdapter(peopleAdapter);
        itemHeadShPeopleBinding.rvShPeople.setNestedScrollingEnabled(false);

        itemShMidTabBinding = ItemShMidTabBinding.inflate(layoutInflater, binding.recyclerView, false);

        itemHeadShMapBinding = ItemHeadShMapBinding.inflate(layoutInflater, binding.recyclerView, false);
        itemHeadShMapBinding.mapViewElevation.setShadowColor(Color.BLACK);
        // The log title is chosen once from the launch mode, so isVerifyList must already be set,
        // which onCreate does before calling initHeadItem.
        itemHeadShMapBinding.tvLogTitle.setText(viewModel.isVerifyList ? "审核记录" : "房源动态记录");
        logsAdapter.addHeaderView(itemHeadShMapBinding.getRoot());

    }

    /**
     * Routes the toolbar, bottom bar, media header and header-item views to onClick, which applies
     * one shared debounce before branching on the view.
     */
    private void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.ivCollect.setOnClickListener(this);
        binding.ivVideoRecorder.setOnClickListener(this);
        binding.llAddToOnlineStore.setOnClickListener(this);

        binding.tvMoreOperation.setOnClickListener(this);
        binding.tvCancelLock.setOnClickListener(this);
        binding.llCall.setOnClickListener(this);
        binding.tvAddFollow.setOnClickListener(this);
        binding.btnPublicPool.setOnClickListener(this);
        binding.tvClaimFormPublicPool.setOnClickListener(this);

        binding.headMedia.tvMediaVr.setOnClickListener(this);
        binding.headMedia.tvMediaVideo.setOnClickListener(this);
        binding.headMedia.tvMediaImage.setOnClickListener(this);
        binding.headMedia.tvImageNumber.setOnClickListener(this);
        binding.headMedia.tvCollateOperation.setOnClickListener(this);
        binding.headMedia.tvCollateInfo.setOnClickListener(this);

        itemHeadShTopBinding.tvShCodeCopy.setOnClickListener(this);
        // Styles the toolbar by app bar state. Expanded shows a white back icon, no title and dark
        // status bar mode. Collapsed shows the title, a dark grey back icon and light mode. Any
        // other state falls into the last branch.
        binding.appbar.addOnOffsetChangedListener(new SimpleOnOffsetChangedListener() {

            // Guards the intermediate branch so its styling runs once per pass through the middle
            // range; reaching expanded or collapsed resets it.
            private boolean flag = false;

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State from, State to, int offset) {
                // Recorded on every callback, whatever the state, so onBackPressed sees the latest
                // position.
                absOffset = Math.abs(offset);
                if (to == State.EXPANDED) {
                    flag = false;
                    ImageViewCompat.setImageTintList(binding.ivBack, ColorStateList.valueOf(Color.WHITE));
                    binding.tvTitle.setVisibility(View.GONE);
                    if (getActivity() != null) {
                        StatusBarUtil.setDarkMode(getActivity());
                    }
                } else if (to == State.COLLAPSED) {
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
                        ImageViewCompat.setImageTintList(binding.ivBack, ColorStateList.valueOf(Color.WHITE));
                        StatusBarUtil.setDarkMode(getActivity());
                    }
                }
            }
        });

        // Keeps the page counter and the media tab highlight in step with the visible page.
        // Selecting position 0 of 5 pages shows "1/5". The text update is posted so it runs after
        // the current layout pass.
        binding.headMedia.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                binding.headMedia.tvImageNumber.post(
                        () -> binding.headMedia.tvImageNumber.setText(String.format(Locale.CHINA, "%d/%d",
                                position + 1, mediaAdapter.getItemCount())));
                HouseMediaBean item = mediaAdapter.getItem(position);
                setMediaBar(item.type);
            }
        });
        // Opens a page by its media type. A VR page needs a URL and a loaded detail, because the
        // VR screen is given the listing id and title. A video page needs only its URL. An image
        // page opens a preview of the image pages alone.
        mediaAdapter.setOnItemClickListener((adapter, view, position) -> {
            HouseMediaBean item = mediaAdapter.getItem(position);
            if (item.type == HouseMediaBean.TYPE_VR) {//vr
                if (TextUtils.isEmpty(item.mediaUrl) || viewModel.data == null) {
                    AppToastUtil.toast("VR链接异常");
                } else {
                    VrActivity.start(this, item.mediaUrl, 4, viewModel.data.getId(),
                            viewModel.data.getShTitle(), item.imageUrl);
                }
            } else if (item.type == HouseMediaBean.TYPE_VIDEO) {//video
                if (TextUtils.isEmpty(item.mediaUrl)) {
                    AppToastUtil.toast("视频地址异常");
                } else {
                    VideoPlayActivity.start(this, item.mediaUrl);
                }
            } else if (item.type == HouseMediaBean.TYPE_IMAGE) {//img
                // The preview receives only image URLs, so the start index is the item's position
                // among the images, not its pager position. For pager [VR, img A, img B], tapping
                // B gives list [A, B] and index 1. If no match is found, the index falls back to
                // 0.
                List<HouseMediaBean> data = mediaAdapter.getData();
                ArrayList<String> list = new ArrayList<>();

                for (HouseMediaBean bean : data) {
                    if (bean.type == HouseMediaBean.TYPE_IMAGE) {
                        list.add(bean.imageUrl);
                    }
                }

                int indexOf = list.indexOf(item.imageUrl);
                indexOf = indexOf < 0 || indexOf >= list.size() ? 0 : indexOf;

                PreviewActivity.start((Context) this, list, indexOf);
            }
        });

        itemHeadShTopBinding.tvToCheck.setOnClickListener(this);
        itemHeadShTopBinding.tvOwnerToInvite.setOnClickListener(this);
        itemHeadShInfoBinding.tvLookShCode.setOnClickListener(this);
        itemHeadShPeopleBinding.rlShPeople.setOnClickListener(this);
        // Each people row has a call button and a message button. Role 0 rows carry contactModel,
        // and roles 1, 2 and 5 carry shMaintainerVO, matching how displayShPeople builds the rows.
        peopleAdapter.addChildClickViewIds(R.id.ivCallPeople, R.id.ivMsg);
        peopleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ShDetailPeopleBean item = peopleAdapter.getItem(position);
            if (view.getId() == R.id.ivCallPeople)//拨打电话
            {
                if (item.role == 0 && item.contactModel != null) {
                    if (!TextUtils.isEmpty(item.contactModel.getContactPhone())) {
                        String contactPhone = item.contactModel.getContactPhone();
                        // A phone that contains '*' is not dialed as shown; the call goes through
                        // callSpecialType using the contact id. Any other phone is dialed
                        // directly.
                        if (contactPhone.contains("*")) {
                            AppCallPhoneHelper.callSpecialType(getActivity()
                                    , AppCallPhoneHelper.TYPE.CALL_OWNER_WITH_SH
                                    , String.valueOf(item.contactModel.getId()), null);
                        } else {
                            AppCallPhoneHelper.callRealPhone(getActivity(), contactPhone);
                        }

                        // For owner rows the statistic is reported only when a phone exists. The
                        // maintainer branch below reports before it checks for a phone.
                        AppStatisticsManage.getInstance().event(
                                new SecondHouseDetailFunctionClickToB(SecondHouseDetailFunctionClickToB.Function.CallOwner
                                        , viewModel.id));
                    } else {
                        AppToastUtil.toast("暂无联系方式");
                    }

                } else if ((item.role == 1
                        || item.role == 2
                        || item.role == 5)
                        && item.shMaintainerVO != null) {
                    // Rows of roles 1, 2 and 5 are all called through the VO's phone field; a role
                    // outside these, or a missing VO, makes the tap do nothing.
                    AppStatisticsManage.getInstance().event(
                            new SecondHouseDetailFunctionClickToB(SecondHouseDetailFunctionClickToB.Function.CallMaintainer
                                    , viewModel.id));

                    if (!TextUtils.isEmpty(item.shMaintainerVO.phone)) {
                        AppCallPhoneHelper.callRealPhone(getActivity(), item.shMaintainerVO.phone);
                    } else {
                        AppToastUtil.toast("暂无联系方式");
                    }

                }

            } else if (view.getId() == R.id.ivMsg)//发消息
            {
                // The message button acts on any row that has a maintainer VO, so owner rows,
                // which have none, ignore the tap. The chat opens with a message list built from
                // the current detail.
                if (item.shMaintainerVO != null) {
                    AppStatisticsManage.getInstance().event(
                            new SecondHouseDetailFunctionClickToB(SecondHouseDetailFunctionClickToB.Function.MsgMaintainer
                                    , viewModel.id));

                    if (!TextUtils.isEmpty(item.shMaintainerVO.agentId)) {
                        ChatActivity.start(getActivity(), item.shMaintainerVO.agentId,
                                ShChatHelper.createSendListForIM(viewModel.data));
                    } else {
                        AppToastUtil.toast("暂无联系方式");
                    }
                }
            }
        });

        itemShMidTabBinding.tvTabHotPoint.setOnClickListener(this);
        itemShMidTabBinding.tvTabOwnerInfo.setOnClickListener(this);
        itemShMidTabBinding.tvTabAgentSay.setOnClickListener(this);

        itemHeadShMapBinding.ivNavigation.setOnClickListener(this);//地图导航

        // The info grid reports clicks through this listener. A popup with the remaining days
        // appears only when the clicked view is a TextView and the detail has a remainDays value.
        infoAdapter.setOnClickInfoListener(view -> {
            if (view instanceof TextView) {
                if (viewModel.data == null || viewModel.data.getRemainDays() == null) {
                    return;
                }
                String string = getString(R.string.a_sh_apply_days_remains, viewModel.data.getRemainDays());
                TipsPopup popup = new TipsPopup(getActivity(), string);
                popup.showPopup((TextView) view);
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void bindObserve() {
        // Loading states return early. On success the VO becomes the shared viewModel.data, and
        // the id is replaced by the server's, which is how an entrust launch that started with id
        // 0 gets a real id. Contacts are then published, each section is rendered, and log page 1
        // is requested. Any failure closes the page.
        viewModel.detailData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isLoad()) return;

            if (result.isSuccess() && result.getData() != null) {
                ShProjectDetailVO data = result.getData();
                viewModel.data = data;
                viewModel.id = data.getId();
                viewModel.contactsList.setValue(data.getContacts());

                // displayShPeople runs before displayMidTab, so the mid tab's "before the last
                // header" insert counts the people header when it is present.
                displayPageStatus(data);
                displayMediaHead(data);
                displayHeadTop(data);
                displayShInfo(data);
                displayShPeople(data);
                displayMidTab(data);
                displayMap(data);

                viewModel.getLogs(1);


            } else {
                //初始化失败直接退出
                finish();
            }
        });

        viewModel.detailInfoSelectedTab.observe(this, integer -> {
            if (integer != null) {
                updateMidTab(integer);
            }
        });

        // Log pages: a current page of 1 or less replaces the list, and later pages append. After
        // an append, the row that used to be last is redrawn at its adapter position. With 16 old
        // items and 4 headers that is 15 + 4 = 19.
        viewModel.logsData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isLoadFinish()) {
                logsAdapter.getLoadMoreModule().loadMoreComplete();
            }

            if (result.isSuccess() && result.getData() != null) {
                PageModel<OpShProjectLogVO> data = result.getData();
                viewModel.current = data.getCurrent();

                List<OpShProjectLogVO> records = data.getRecords();
                if (records != null) {
                    if (data.getCurrent() <= 1) {
                        logsAdapter.setList(records);
                    } else {
                        int size = logsAdapter.getData().size();
                        logsAdapter.addData(records);

                        logsAdapter.notifyItemChanged(size - 1 + logsAdapter.getHeaderLayoutCount());
                    }
                }

                // 不足一页时结束加载更多
                if (logsAdapter.getData().size() < 16) {
                    logsAdapter.getLoadMoreModule().loadMoreEnd();
                }

                // Load-more stays enabled while the current page is below the total page count;
                // the observer below passes this on to the adapter's load-more module.
                viewModel.enableLoadMore.setValue(data.getCurrent() < data.getPages());
            }

            // The empty layout is set once, on the first finished load, so it does not show before
            // any data arrives.
            if (result.isLoadFinish() && !logsAdapter.hasEmptyView()) {
                logsAdapter.setEmptyView(R.layout.rent_house_detail_empty_log);
            }
        });
        viewModel.enableLoadMore.observe(this, enable ->
                logsAdapter.getLoadMoreModule().setEnableLoadMore(enable));

        // Price, key and private-type edits each toast on success and reload the detail with
        // false.
        viewModel.resultModifyPrice.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                AppToastUtil.toast(TextUtils.isEmpty(result.getData()) ? "修改成功" : result.getData());
                viewModel.getSHDetail(false);
            }
        });
        // A successful delete toasts the server message or a default, then closes the page,
        // because the listing no longer exists to show.
        viewModel.resultDeleteHouse.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                AppToastUtil.toast(TextUtils.isEmpty(result.getData()) ? "删除成功！" : result.getData());
                finish();
            }
        });

        viewModel.resultEditKey.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                AppToastUtil.toast("修改成功");
                viewModel.getSHDetail(false);
            }
        });

        // Writes the refreshed contacts into both viewModel.data and the VO held by detailData so
        // later reads of either agree. Only the people header is redrawn, not the whole page.
        viewModel.contactsData.observe(this, httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult.isSuccess() && httpResult.getData() != null) {
                List<OpShProjectContactVO> list = httpResult.getData();

                if (viewModel.data != null) {
                    viewModel.data.setContacts(list);
                    displayShPeople(viewModel.data);
                }

                HttpResult<ShProjectDetailVO> value = viewModel.detailData.getValue();
                if (value != null && value.getData() != null) {
                    value.getData().setContacts(list);
                }

                //通知ViewModel联系人已更新
                viewModel.contactsList.setValue(list);

            }
        });

        // The requested status travels in extraObj, where 1 means collected. Both detail copies
        // and the icon are updated locally without a reload.
        viewModel.resultShCollect.observe(this, result -> {
            handleDefaultLoad(result);

            if (result.isSuccess() && result.getData() != null && result.getExtraObj() instanceof Integer) {
                int status = (int) result.getExtraObj();
                if (viewModel.data != null) {
                    viewModel.data.setCollection(status);
                }
                HttpResult<ShProjectDetailVO> value = viewModel.detailData.getValue();
                if (value != null && value.getData() != null) {
                    value.getData().setCollection(status);
                }
                setCollectButton(status);

                if (status == 1) {
                    AppToastUtil.toast("收藏成功");
                } else {
                    AppToastUtil.toast("取消收藏成功");
                }
            }
        });

        // Succeeds only when the data is Boolean true and extraObj is an Integer. extraObj 1 means
        // added; any other value means removed. onClick sends 1 to add and 2 to remove.
        viewModel.resultShOnlineStore.observe(this, result -> {
            handleDefaultLoad(result);

            if (result.isSuccess() && result.getData() != null && result.getData()
                    && result.getExtraObj() instanceof Integer) {
                int status = (int) result.getExtraObj();
                boolean hasAddStore = status == 1;

                if (viewModel.data != null) {
                    viewModel.data.setHasAddStore(hasAddStore);
                }
                HttpResult<ShProjectDetailVO> value = viewModel.detailData.getValue();
                if (value != null && value.getData() != null) {
                    value.getData().setHasAddStore(hasAddStore);
                }
                setAddOnlineStoreButton(hasAddStore);

                if (hasAddStore) {
                    AppToastUtil.toast("已设为网店推荐");
                } else {
                    AppToastUtil.toast("已取消网店推荐");
                }
            }
        });

        viewModel.agentShEditPrivate.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess() && result.getCode() == 2000) {
                AppToastUtil.toast("修改成功！");

                viewModel.getSHDetail(false);
            }
        });

        // extraObj true selects the shelf follow-up path. When the data is "1", only a review
        // toast is shown; otherwise shelvesUp runs in chained mode. On every code-2000 success the
        // detail reloads.
        viewModel.resultSaleStatus.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess() && result.getCode() == 2000) {
                if (result.getExtraObj() != null && (boolean) result.getExtraObj()) {
                    //延迟上架结果提示
                    if ("1".equals(result.getData())) {
                        toast("修改销售状态审核中，请在通过后手动上架");
                    } else {
                        shelvesUp(true);
                    }
                } else {
                    AppToastUtil.toast("修改成功！");
                }

                viewModel.getSHDetail(false);
            }
        });

        viewModel.resultShelvesStatus.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess() && result.getCode() == 2000) {
                AppToastUtil.toast("操作成功！");
                viewModel.getSHDetail(false);
            }
        });

        // Patches four apply fields into viewModel.data and redraws only the info header. It is
        // skipped until the detail has loaded. onResume requests this status again each time.
        viewModel.applyStatusData.observe(this, result -> {
            if (result == null) return;
            if (result.isLoad()) return;
            if (result.isSuccess() && result.getData() != null && viewModel.data != null) {
                ShProjectApplyStatusVO data = result.getData();
                viewModel.data.setApplyStatus(data.applyStatus);
                viewModel.data.setApplyId(data.applyId);
                viewModel.data.setRemainDays(data.remainDays);
                viewModel.data.setHasPostponeApply(data.hasPostponeApply);

                displayShInfo(viewModel.data);
            }
        });

        // Wraps an action behind the uniqueness check: the Runnable stored in extraObj runs on
        // success or on code 8110. Code 8109 with a message shows a one-button dialog; other
        // failures toast the message or a default. The loading dialog is shown only if one is not
        // already visible.
        viewModel.checkProjectUniquenessLivaData.observe(this, result -> {
            if (result == null) return;
            if (result.isLoad()) {
                if (!LoadingUtil.isShowing()) {
                    LoadingUtil.show(this, "等待中");
                }
                return;
            }
            LoadingUtil.hide();

            if (result.isSuccess() || result.getCode() == 8110) {
                if (result.getExtraObj() instanceof Runnable) {
                    ((Runnable) result.getExtraObj()).run();
                }
            } else {
                if (result.getCode() == 8109 && !TextUtils.isEmpty(result.getMsg())) {
                    new CommonWithTitleDialog("提示", result.getMsg())
                            .setShowRightButtonOnly(true)
                            .setRightButtonText("确定")
                            .show(getSupportFragmentManager());
                } else {
                    String msg = result.getMsg();
                    if (TextUtils.isEmpty(msg)) {
                        msg = "判断房源唯一性失败";
                    }
                    toast(msg);
                }
            }
        });

        // On code 2000 a String extraObj replaces the default toast, and the detail reloads with
        // true.
        viewModel.commonOperationResult.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                if (result.getCode() == 2000) {
                    if (result.getExtraObj() instanceof String) {
                        AppToastUtil.toast((String) result.getExtraObj());
                    } else {
                        AppToastUtil.toast("操作成功！");
                    }
                    viewModel.getSHDetail(true);
                }
            }
        });

        // extraObj true means the claimed listing should go on the shelves next, which starts as a
        // chained shelvesUp; otherwise a plain success toast. The detail reloads either way.
        viewModel.claimFromPublicPoolResult.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess()) {
                if (result.getCode() == 2000) {
                    boolean needShelves = false;
                    if (result.getExtraObj() instanceof Boolean) {
                        needShelves = (boolean) result.getExtraObj();
                    }

                    if (needShelves) {
                        shelvesUp(true);
                    } else {
                        toast("操作成功！");
                    }
                    viewModel.getSHDetail(true);
                }
            }
        });

        // Only selections tagged with this page's assign code trigger the assign call, which uses
        // the current listing id and the chosen agent id.
        selectAgentViewModel.selectedAgentData.observe(this, o -> {
            if (o != null && o.requestCode == REQUEST_CODE_SELECT_AGENT_TO_ASSIGN_PUBLIC_POOL) {
                viewModel.assignPublicPool(viewModel.id, o.agentId);
            }
        });
    }

    /**
     * Status 1 shows the solid star; any other value shows the outline icon.
     */
    private void setCollectButton(int status) {
        if (status == 1) {
            binding.ivCollect.setImageResource(
                    R.drawable.icon_app_project_stand_star_solid);
        } else {
            binding.ivCollect.setImageResource(
                    R.drawable.ic_titlebar_collect);
        }
    }

    private void setAddOnlineStoreButton(boolean hasAddOnlineStore) {
        if (hasAddOnlineStore) {
            binding.ivAddOnlineStore.setImageResource(
                    R.drawable.ic_titlebar_add_online_store_selected);
        } else {
            binding.ivAddOnlineStore.setImageResource(
                    R.drawable.ic_titlebar_add_online_store_normal);
        }
    }

    /**
     * Sets the toolbar buttons, the bottom bar, the call label, the public pool buttons and the
     * more, follow, call and cancel-lock buttons from the detail.
     */
    private void displayPageStatus(ShProjectDetailVO data) {
        if (!viewModel.isVerifyList) {
            binding.ivShare.setVisibility(View.VISIBLE);
            binding.ivCollect.setVisibility(View.VISIBLE);
            binding.ivVideoRecorder.setVisibility(View.VISIBLE);
            binding.llAddToOnlineStore.setVisibility(View.VISIBLE);
        } else {
            binding.ivShare.setVisibility(View.GONE);
            binding.ivCollect.setVisibility(View.GONE);
            binding.ivVideoRecorder.setVisibility(View.GONE);
            binding.llAddToOnlineStore.setVisibility(View.GONE);
        }

        setCollectButton(data.getCollection());
        setAddOnlineStoreButton(data.isHasAddStore());

        binding.tvTitle.setText(data.getCommunityName() == null ? "--" : data.getCommunityName());

        // In verify-list mode the bottom bar shows only for check status 64 or 65; in normal mode
        // it shows whenever isCheckPassed is true.
        if (viewModel.isVerifyList) {
            setContainerBottomGone(
                    data.getCheckStatus() != 64
                            && data.getCheckStatus() != 65);
        } else {
            setContainerBottomGone(!data.isCheckPassed());
        }

        if (data.isMaintainerAcn()) {
            binding.tvCall.setText("联系业主");
        } else {
            binding.tvCall.setText("联系维护人");
        }

        // poolState 0 hides both pool buttons. Otherwise btnPublicPool shows: an owner with
        // poolState 1 sees it as an assign button plus a separate claim button, and everyone else
        // sees only the claim label. onClick repeats this owner and poolState 1 test.
        if (data.poolState == 0) {
            binding.btnPublicPool.setVisibility(View.GONE);
            binding.tvClaimFormPublicPool.setVisibility(View.GONE);
        } else {
            binding.btnPublicPool.setVisibility(View.VISIBLE);
            if (AppUserUtil.getInstance().getBrokerUserInfo().isOwner()
                    && data.poolState == 1) {
                binding.tvClaimFormPublicPool.setVisibility(View.VISIBLE);
                binding.btnPublicPool.setText("指派");
            } else {
                binding.btnPublicPool.setText("认领房源");
            }
        }

        // All four conditions must hold. For example, a maintainer on a passed, unlocked listing
        // whose poolState is 2 still gets no more-operations button.
        boolean showMoreIcon = data.isMaintainerWithKeyAcn()//维护人、钥匙人
                && data.isCheckPassed()//验证已通过
                && data.orderLock == 0//未锁盘
                && data.poolState == 0; //公海未操作过认领 指派 等
        binding.tvMoreOperation.setVisibility(showMoreIcon ? View.VISIBLE : View.GONE);

        binding.tvAddFollow.setVisibility(data.isCheckPassed() ? View.VISIBLE : View.GONE);
        binding.llCall.setVisibility(data.isCheckPassed()
                && data.poolState == 0 ? View.VISIBLE : View.GONE);
        // Cancel lock shows only for orderLock 2 when the agent role list contains 1.
        binding.tvCancelLock.setVisibility(data.orderLock == 2
                && data.getAgentRole() != null
                && data.getAgentRole().contains(1) ? View.VISIBLE : View.GONE);
    }

    /**
     * Falls back to a placeholder address. The periphery map is hidden when the periphery list is
     * null or empty; otherwise it gets the list and coordinates and selects item 0.
     */
    private void displayMap(ShProjectDetailVO data) {
        itemHeadShMapBinding.tvCommunityName.setText(data.getCommunityName());
        itemHeadShMapBinding.tvCommunityAddress.setText(
                TextUtils.isEmpty(data.getAddress()) ? "暂无地址" : data.getAddress());

        if (data.getProjectPeripheryList() == null || data.getProjectPeripheryList().isEmpty()) {
            itemHeadShMapBinding.mapViewElevation.setVisibility(View.GONE);
        } else {
            itemHeadShMapBinding.mapViewElevation.setVisibility(View.VISIBLE);
            itemHeadShMapBinding.projectPeripheryMapView
                    .setData(data.getProjectPeripheryList(), data.getLatitude(), data.getLongitude());
            itemHeadShMapBinding.projectPeripheryMapView
                    .setProjectNameAndAddress(data.getCommunityName(), data.getCommunityAddress());
            itemHeadShMapBinding.projectPeripheryMapView.setSelectPosition(0);
        }
    }

    /**
     * The periphery map view's lifecycle is forwarded from onResume, onPause and onDestroy. Apply
     * status is requested on every resume, including the first, with the current id, which may
     * still be 0 on an entrust launch.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (itemHeadShMapBinding != null) {
            itemHeadShMapBinding.projectPeripheryMapView.onResume();
        }

        if (viewModel != null) {
            viewModel.getShApplyStatus(viewModel.id);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (itemHeadShMapBinding != null) {
            itemHeadShMapBinding.projectPeripheryMapView.onPause();
        }
    }

    /**
     * Only RESULT_OK results act. Edit-info and look-apply results reload the detail. A real-check
     * apply only sets the flag locally, so the next tap on the verify action opens the status page
     * instead of the apply page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_MODIFY_INFO || requestCode == REQUEST_CODE_LOOK_APPLY) {
                viewModel.getSHDetail(true);
            } else if (requestCode == REQUEST_CODE_REAL_CHECK_APPLY) {
                viewModel.data.setHasRealHouseApply(true);
            }
        }
    }

    /**
     * Any ShDetailNotifyRefreshEvent on the bus causes a reload with false, delivered on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShDetailNotifyRefreshEvent(ShDetailNotifyRefreshEvent event) {
        viewModel.getSHDetail(false);
    }

    /**
     * The map view is destroyed and the bus registration dropped before super.onDestroy runs.
     */
    @Override
    protected void onDestroy() {
        if (itemHeadShMapBinding != null) {
            itemHeadShMapBinding.projectPeripheryMapView.onDestroy();
        }
        EventBusUtil.unRegister(this);
        super.onDestroy();
    }

    /**
     * Renders the top header: status icon with title, city and area, listing code, lock row, tags,
     * prices, room and area, identity line, and owner check block.
     */
    private void displayHeadTop(ShProjectDetailVO data) {
        if (data == null) {
            return;
        }

        // The icon starts as the enabled icon. Verify-list mode picks from the check state only.
        // Normal mode checks, in order, checking, refused, then sale status 1 to 4; any other sale
        // status keeps the starting icon.
        int iconRes = R.mipmap.ic_rent_enable;

        if (viewModel.isVerifyList) {
            if (data.isCheckPassed()) {
                iconRes = R.mipmap.ic_rent_verified;
            } else if (data.isCheckRefused()) {
                iconRes = R.mipmap.ic_rent_reject;
            } else {
                iconRes = R.mipmap.ic_rent_review;
            }
        } else if (data.isChecking()) {
            iconRes = R.mipmap.ic_rent_review;
        } else if (data.isCheckRefused()) {
            iconRes = R.mipmap.ic_rent_reject;
        } else {
            switch (data.getSaleStatus()) {
                case 1://在售=线上开放出售
                    iconRes = R.mipmap.ic_title_sell;
                    break;
                case 2://已售=线上关闭出售
                    iconRes = R.mipmap.ic_title_sold_out;
                    break;
                case 3://延迟上架=暂缓销售，延迟上架
                    iconRes = R.mipmap.ic_title_pause;
                    break;
                case 4://钥匙锁盘=钥匙在销售手里锁盘
                    iconRes = R.mipmap.ic_title_lock;
                    break;
            }
        }

        SpanUtils.with(itemHeadShTopBinding.tvTitle)
                .appendImage(iconRes, 2)
                .appendSpace(DensityUtil.dp2px(3))
                .append(data.getShTitle() == null ? "--" : data.getShTitle())
                .create();

        // City and area are joined with "-". Either one is used alone when the other is empty, and
        // the view hides when both are empty. City A with area B gives "A-B"; an empty city with
        // area B gives "B".
        String cityAndArea = data.getCityName();
        if (TextUtils.isEmpty(cityAndArea)) {
            cityAndArea = data.getAreaName();
        } else {
            if (!TextUtils.isEmpty(data.getAreaName())) {
                cityAndArea = cityAndArea + "-" + data.getAreaName();
            }
        }
        if (TextUtils.isEmpty(cityAndArea)) {
            itemHeadShTopBinding.tvCityAndArea.setVisibility(View.GONE);
        } else {
            itemHeadShTopBinding.tvCityAndArea.setVisibility(View.VISIBLE);
            itemHeadShTopBinding.tvCityAndArea.setText(cityAndArea);
        }

        if (TextUtils.isEmpty(data.getShCode())) {
            itemHeadShTopBinding.tvShCode.setText("房源编号：-");
            itemHeadShTopBinding.tvShCodeCopy.setVisibility(View.GONE);
        } else {
            itemHeadShTopBinding.tvShCode.setText("房源编号：" + data.getShCode());
            itemHeadShTopBinding.tvShCodeCopy.setVisibility(View.VISIBLE);
        }

        // An orderLock of 0 or less hides the lock row and its check button. Values 1 and 2 add a
        // reason suffix; other positive values show only the base text and the edit notice.
        if (data.orderLock <= 0) {
            itemHeadShTopBinding.flLock.setVisibility(View.GONE);
            itemHeadShTopBinding.tvActionTime.setVisibility(View.GONE);
            itemHeadShTopBinding.tvToCheck.setVisibility(View.GONE);
        } else {
            itemHeadShTopBinding.flLock.setVisibility(View.VISIBLE);
            itemHeadShTopBinding.tvActionTime.setVisibility(View.VISIBLE);
            itemHeadShTopBinding.tvToCheck.setVisibility(View.VISIBLE);

            StringBuilder s = new StringBuilder("已锁盘");
            if (data.orderLock == 1) {
                s.append("-房源交易中");
            } else if (data.orderLock == 2) {
                s.append("-手动锁盘");
            }
            s.append(" | 锁盘期间，房源信息不可编辑");
            itemHeadShTopBinding.tvActionTime.setText(s.toString());
        }

        // Two colour pairs: fixed ARGB values for the status tags, and theme tag colours for the
        // house-age, uniqueness and view-time tags. The order of the adds is the display order.
        ArrayList<SHTagsBean> tagsList = new ArrayList<>();
        Pair<Integer, Integer> maskResult = Pair.create(0xFFFF970F, 0xFFFCF4E8);
        Pair<Integer, Integer> other = Pair.create(
                getColor(R.color.theme_color_tag_text), getColor(R.color.theme_color_tag_bg));

        if (data.isRealHouse()) {
            tagsList.add(new SHTagsBean("已验真", maskResult.first, maskResult.second));
        }
        if (data.privateType == 1) {
            tagsList.add(new SHTagsBean("内网", maskResult.first, maskResult.second));
        }

        // Cross-brand joint sale (joinAcn 1) takes precedence over same-brand (jointSell 1); when
        // neither is set, the default label stays. Exactly one joint-sale tag is always added.
        String joinStatus = "非联卖";
        if (data.getJoinAcn() == 1) {//跨品牌联卖
            joinStatus = "跨品牌联卖";
        } else {
            if (data.getJointSell() == 1) {//同品牌联卖
                joinStatus = "同品牌联卖";
            }
        }
        tagsList.add(new SHTagsBean(joinStatus, maskResult.first, maskResult.second));

        if (!TextUtils.isEmpty(data.getProjectSource())) {
            tagsList.add(new SHTagsBean(data.getProjectSource(), maskResult.first, maskResult.second));
        }

        if (data.isEntrust()) {
            tagsList.add(new SHTagsBean("客户盘", maskResult.first, maskResult.second));
        }

        if (data.getHouseAge() > 0) {
            tagsList.add(new SHTagsBean(data.getHouseAgeString(), other.first, other.second));
        }

        tagsList.add(
                new SHTagsBean(data.isUnique() ? "唯一" : "不唯一", other.first, other.second));

        if (data.getViewTime() > 0) {
            tagsList.add(new SHTagsBean(data.getViewTimeString(), other.first, other.second));
        }
        tagsAdapter.setList(tagsList);

        // The sum price is divided by 10000 and suffixed with 万, so 1,250,000 becomes 125.0 before
        // formatLast0. The unit price is shown per square metre, and a null value in either field
        // becomes a placeholder.
        String sumText = data.getSumPrice() == null ? "暂无" : NumberUtil.formatLast0(
                data.getSumPrice().doubleValue() / 10000.0) + "万";
        String unitText = data.getUnitPrice() != null ?
                NumberUtil.formatLast0(data.getUnitPrice().floatValue()) + "元/m²" : "暂无";
        itemHeadShTopBinding.tvSumMoney.setText(sumText);
        itemHeadShTopBinding.tvUnitMoney.setText(unitText);

        itemHeadShTopBinding.tvShRoom.setText(data.getStruct());
        itemHeadShTopBinding.tvShArea.setText(NumberUtil.formatLast0(data.getArea()) + "m²");

        String identityStr = getIdentityStr(data);
        if (TextUtils.isEmpty(identityStr)) {
            itemHeadShTopBinding.tvIdentity.setVisibility(View.GONE);
        } else {
            itemHeadShTopBinding.tvIdentity.setVisibility(View.VISIBLE);
            itemHeadShTopBinding.tvIdentity.setText(identityStr);
        }

        // The owner check block appears only on passed listings where isMaintainerAcn holds. Once
        // checked, the invite link becomes INVISIBLE, which keeps its space in the layout.
        if (data.isCheckPassed() && data.isMaintainerAcn()) {
            itemHeadShTopBinding.llOwnerStatus.setVisibility(View.VISIBLE);
            itemHeadShTopBinding.bgOwnerTag.setVisibility(View.VISIBLE);
            itemHeadShTopBinding.ivOwnerStatus
                    .setImageResource(data.isHasCheck() ? R.drawable.ic_checked_icon : R.mipmap.ic_unchecked_icon);
            itemHeadShTopBinding.tvOwnerStatus.setText(data.isHasCheck() ? "已完成" : "未完成");
            itemHeadShTopBinding.tvOwnerToInvite.setVisibility(data.isHasCheck() ? View.INVISIBLE : View.VISIBLE);
        } else {
            itemHeadShTopBinding.llOwnerStatus.setVisibility(View.GONE);
            itemHeadShTopBinding.bgOwnerTag.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the role line in a fixed order: role 1, creator, role 2, role 4, role 6, joined with
     * " | " after the prefix. With no role list only the creator flag counts. If nothing applies
     * it returns an empty string, which hides the view. Roles [2, 4] without the creator flag give
     * "我是维护人 | 钥匙人".
     */
    private String getIdentityStr(ShProjectDetailVO data) {
        StringBuilder builder = new StringBuilder();
        ArrayList<String> identityList = new ArrayList<>();

        ArrayList<Integer> list = data.getAgentRole();
        if (list != null && !list.isEmpty()) {
            if (list.contains(1)) {
                identityList.add("店东");
            }
            if (data.isCreator()) {
                identityList.add("录入人");
            }
            if (list.contains(2)) {
                identityList.add("维护人");
            }
            if (list.contains(4)) {
                identityList.add("钥匙人");
            }
            if (list.contains(6)) {
                identityList.add("实勘人");
            }
        } else {
            if (data.isCreator()) {
                identityList.add("录入人");
            }
        }

        if (!identityList.isEmpty()) {
            builder.append("我是");
            int size = identityList.size();
            for (int i = 0; i < size; i++) {
                builder.append(identityList.get(i));
                if (i < size - 1) {
                    builder.append(" | ");
                }
            }
        }
        return builder.toString();
    }

    /**
     * The apply button shows only when the listing is unlocked, is not in the pool, and either the
     * house number is hidden or fewer than 3 days remain. With the number viewable, remainDays 2
     * shows it, while 3 or null hides it.
     */
    public boolean showApplyButton(ShProjectDetailVO data) {
        return data.orderLock <= 0
                && data.poolState == 0
                && (!data.houseNumCanView
                || (data.getRemainDays() != null && data.getRemainDays() < 3));
    }

    /**
     * Rebuilds the info grid each time as 13 label and value pairs in fixed order. The same
     * apply-deferred flag is passed to the adapter.
     */
    private void displayShInfo(ShProjectDetailVO data) {
        if (data == null) return;

        // The label switches to the deferral text when isApplyCodeDeferred holds; onClick routes
        // the tap by the same flag and the apply status.
        itemHeadShInfoBinding.tvLookShCode.setVisibility(
                showApplyButton(data) ? View.VISIBLE : View.GONE);

        itemHeadShInfoBinding.tvLookShCode
                .setText(data.isApplyCodeDeferred() ? "房号查看延期" : "查询房号");

        ArrayList<Pair<String, String>> inf = new ArrayList<>();
        inf.add(Pair.create("房　　号：", data.getShHouseNo()));
        inf.add(Pair.create("户　　型：", data.getStruct()));
        inf.add(Pair.create("面　　积：", data.getAreaStr()));
        inf.add(Pair.create("朝　　向：", data.getAspect()));
        inf.add(Pair.create("楼　　层：", data.getFloorString()));
        inf.add(Pair.create("电　　梯：", data.isHasElevator() ? "有" : "无"));
        inf.add(Pair.create("装　　修：", data.getDecorationString()));
        inf.add(Pair.create("是否唯一：", data.isUnique() ? "是" : "否"));
        inf.add(Pair.create("产证年限：", data.getHouseAgeString()));
        inf.add(Pair.create("物业类型：", data.getHouseTypeStr()));
        inf.add(Pair.create("梯  户  比：", data.getStaircasesRatioString()));
        inf.add(Pair.create("产　　权：", data.getRightYear() + "年"));
        inf.add(Pair.create("年　　代：", data.getShBuildTime() + "年"));
        infoAdapter.setApplyCodeDeferred(data.isApplyCodeDeferred());
        infoAdapter.setList(inf);

        // Footer line: key state, a separator, then the view-time string.
        StringBuilder builder = new StringBuilder();
        builder.append(data.isKey() ? "有钥匙" : "无钥匙").append(" | ");
        builder.append(data.getViewTimeString());

        itemHeadShInfoBinding.tvOtherInfo.setText(builder.toString());

    }

    /**
     * Builds the people rows. First comes at most one owner row, using the first contact whose
     * status is not 66. Then the maintainer as role 2, or, when there is none, the first
     * joint-sale owner as role 1. Last comes the creator as role 5. The adapter also gets
     * houseNumCanView, which here controls the arrow.
     */
    private void displayShPeople(ShProjectDetailVO data) {
        boolean isMyDepartment = Objects.equals(AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId(), data.getDepartmentId());

        if (data.houseNumCanView) {
            itemHeadShPeopleBinding.ivShPeopleArrow.setVisibility(View.VISIBLE);
        } else {
            itemHeadShPeopleBinding.ivShPeopleArrow.setVisibility(View.GONE);
        }

        List<ShDetailPeopleBean> list = new ArrayList<>();
        if (data.getContacts() != null && !data.getContacts().isEmpty()) {
            //业主联系人，跳过待验证联系人
            ShDetailPeopleBean bean = new ShDetailPeopleBean(0);
            for (OpShProjectContactVO vo : data.getContacts()) {
                if (vo.getCheckStatus() != 66) {//66 联系人待验证（新增联系人）
                    bean.contactModel = vo;
                    list.add(bean);
                    break;
                }
            }

        }

        if (data.getMaintainVO() != null) {
            //联系维护人
            ShDetailPeopleBean bean = new ShDetailPeopleBean(2);
            bean.shMaintainerVO = data.getMaintainVO();
            list.add(bean);
        } else if (data.getOwnerList() != null && !data.getOwnerList().isEmpty()) {
            //联卖业主  列表第一个
            ShDetailPeopleBean bean = new ShDetailPeopleBean(1);
            bean.shMaintainerVO = data.getOwnerList().get(0);
            list.add(bean);
        }

        if (data.getCreator() != null) {
            //录入人
            ShDetailPeopleBean bean = new ShDetailPeopleBean(5);
            bean.shMaintainerVO = data.getCreator();
            list.add(bean);
        }

        peopleAdapter.setHouseNumCanView(data.houseNumCanView);
        peopleAdapter.setList(list);

        // Whether the people header is present follows the data. It is inserted at index 2 when
        // rows exist and its root id is not already in the header layout, and removed when the
        // list is empty.
        if (!list.isEmpty()) {
            LinearLayout headerLayout = logsAdapter.getHeaderLayout();

            //这一项显示隐藏由网络数据决定
            if (headerLayout != null &&
                    headerLayout.findViewById(R.id.rlShPeople) == null) {
                logsAdapter.addHeaderView(itemHeadShPeopleBinding.getRoot(), 2);
            }
        } else {
            logsAdapter.removeHeaderView(itemHeadShPeopleBinding.getRoot());
        }
    }

    /**
     * Removes the mid-tab header when all three texts are empty. Otherwise it inserts it just
     * before the last header, the map, if it is not already there. Each tab and its group hides
     * when its text is empty. The default tab is 1 when there is selling text, else 2 for owner
     * text, else 3 for agent text.
     */
    private void displayMidTab(ShProjectDetailVO data) {
        //这部分数据显示隐藏由网络决定
        int index = 0;
        LinearLayout headerLayout = logsAdapter.getHeaderLayout();
        if (headerLayout != null) {
            if (TextUtils.isEmpty(data.getSellingText())
                    && TextUtils.isEmpty(data.getOwnerText())
                    && TextUtils.isEmpty(data.getAgentText())) {
                logsAdapter.removeHeaderView(itemShMidTabBinding.getRoot());


                return;
            } else {
                if (headerLayout.findViewById(R.id.tvTabHotPoint) == null) {
                    logsAdapter.addHeaderView(itemShMidTabBinding.getRoot(),
                            headerLayout.getChildCount() - 1);
                }
            }
        }

        if (TextUtils.isEmpty(data.getSellingText())) {
            itemShMidTabBinding.tvTabHotPoint.setVisibility(View.GONE);
            itemShMidTabBinding.groupHotPoint.setVisibility(View.GONE);
        } else {
            itemShMidTabBinding.tvTabHotPoint.setVisibility(View.VISIBLE);
            itemShMidTabBinding.tvHotPoint.setText(data.getSellingText());
        }

        if (TextUtils.isEmpty(data.getOwnerText())) {
            itemShMidTabBinding.tvTabOwnerInfo.setVisibility(View.GONE);
            itemShMidTabBinding.groupOwnerInfo.setVisibility(View.GONE);
        } else {
            itemShMidTabBinding.tvTabOwnerInfo.setVisibility(View.VISIBLE);
            itemShMidTabBinding.tvOwnerInfo.setText(data.getOwnerText());
        }

        if (TextUtils.isEmpty(data.getAgentText())) {
            itemShMidTabBinding.tvTabAgentSay.setVisibility(View.GONE);
            itemShMidTabBinding.groupAgentSay.setVisibility(View.GONE);
        } else {
            itemShMidTabBinding.tvTabAgentSay.setVisibility(View.VISIBLE);
            itemShMidTabBinding.tvAgentSayText.setText(data.getAgentText());
        }

        //默认选中
        if (TextUtils.isEmpty(data.getSellingText())) {
            if (!TextUtils.isEmpty(data.getOwnerText())) {
                index = 2;
            } else if (!TextUtils.isEmpty(data.getAgentText())) {
                index = 3;
            }
        } else {
            index = 1;
        }
        if (index > 0) {
            updateMidTab(index);
        }
    }

    /**
     * Indexes 0 and 1 both select the first tab. The selected tab gets the dark colour, size 18
     * and bold; the others get grey at size 14. Only the selected tab's content group is shown. It
     * is called from displayMidTab and from the detailInfoSelectedTab observer that the tab clicks
     * feed.
     */
    public void updateMidTab(int selectedIndex) {
        int coloBlack = activity.getResources().getColor(R.color.color_333333);
        int colorGray = activity.getResources().getColor(R.color.color_666666);

        itemShMidTabBinding.groupHotPoint.setVisibility(selectedIndex == 0 || selectedIndex == 1 ? View.VISIBLE : View.GONE);
        itemShMidTabBinding.groupOwnerInfo.setVisibility(selectedIndex == 2 ? View.VISIBLE : View.GONE);
        itemShMidTabBinding.groupAgentSay.setVisibility(selectedIndex == 3 ? View.VISIBLE : View.GONE);

        SpanUtils.with(itemShMidTabBinding.tvTabHotPoint)
                .append("核心亮点")
                .setForegroundColor(selectedIndex == 0 || selectedIndex == 1 ? coloBlack : colorGray)
                .setFontSize(selectedIndex == 0 || selectedIndex == 1 ? 18 : 14, true)
                .setBold(selectedIndex == 0 || selectedIndex == 1)
                .create();

        SpanUtils.with(itemShMidTabBinding.tvTabOwnerInfo)
                .append("业主信息")
                .setForegroundColor(selectedIndex == 2 ? coloBlack : colorGray)
                .setFontSize(selectedIndex == 2 ? 18 : 14, true)
                .setBold(selectedIndex == 2)
                .create();

        SpanUtils.with(itemShMidTabBinding.tvTabAgentSay)
                .append("经纪人想说")
                .setForegroundColor(selectedIndex == 3 ? coloBlack : colorGray)
                .setFontSize(selectedIndex == 3 ? 18 : 14, true)
                .setBold(selectedIndex == 3)
                .create();
    }

    /**
     * Load-more requests page current + 1, with current below 1 treated as 1, so current 0 asks
     * for page 2. Pages load automatically on scroll but never when the list does not fill the
     * screen.
     */
    private void initLoadMore() {
        logsAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            int x = Math.max(viewModel.current, 1);
            viewModel.getLogs(x + 1);
        });
        logsAdapter.getLoadMoreModule().setAutoLoadMore(true);
        logsAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        logsAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
    }

    /**
     * Builds the pager list in order: VRs, then images grouped through HousePicBridge, then
     * videos. Each media tab is shown only when its group is non-empty.
     */
    private void displayMediaHead(ShProjectDetailVO shProjectDetail) {

        //① 获取媒体集合
        List<HouseMediaBean> data = new ArrayList<>();
        if (shProjectDetail.getVrs() != null && !shProjectDetail.getVrs().isEmpty()) {
            for (OpShVrVO vo : shProjectDetail.getVrs()) {
                HouseMediaBean bean = new HouseMediaBean();
                bean.type = HouseMediaBean.TYPE_VR;
                bean.mediaUrl = vo.getVrUrl();
                bean.imageUrl = vo.getVrPic();
                data.add(bean);
            }
            binding.headMedia.tvMediaVr.setVisibility(View.VISIBLE);
        } else {
            binding.headMedia.tvMediaVr.setVisibility(View.GONE);
        }

        int imgCount = 0;
        if (shProjectDetail.getHouseImgs() != null && !shProjectDetail.getHouseImgs().isEmpty()) {
            List<HouseMediaBean> imgList = HousePicBridge.getShBannerByType(BatchEnum.SH_HOUSE.children,
                    shProjectDetail.getHouseImgs());
            if (!imgList.isEmpty()) {
                data.addAll(imgList);
                binding.headMedia.tvMediaImage.setVisibility(View.VISIBLE);
                imgCount = imgList.size();
            } else {
                binding.headMedia.tvMediaImage.setVisibility(View.GONE);
            }
        } else {
            binding.headMedia.tvMediaImage.setVisibility(View.GONE);
        }

        int videoCount = 0;
        if (shProjectDetail.getVideos() != null && !shProjectDetail.getVideos().isEmpty()) {
            for (OpShVideoVO vo : shProjectDetail.getVideos()) {
                HouseMediaBean bean = new HouseMediaBean();
                bean.type = HouseMediaBean.TYPE_VIDEO;
                bean.mediaUrl = vo.getVideoUrl();
                bean.imageUrl = vo.getVideoPic();
                data.add(bean);
            }
            binding.headMedia.tvMediaVideo.setVisibility(View.VISIBLE);
            videoCount = shProjectDetail.getVideos().size();
        } else {
            binding.headMedia.tvMediaVideo.setVisibility(View.GONE);
        }

        // The bar, counter and both collate views are reset first. collateType 2, 3 and 4 show the
        // collate button with three labels and keep the bar and counter hidden. Any other value
        // shows the bar and counter when media exists, and type 5 also shows the collate info
        // link.
        binding.headMedia.llMediaBar.setVisibility(View.GONE);
        binding.headMedia.tvImageNumber.setVisibility(View.GONE);
        binding.headMedia.tvCollateInfo.setVisibility(View.GONE);
        binding.headMedia.tvCollateOperation.setVisibility(View.GONE);
        //实勘情况
        if (shProjectDetail.collateType == 2) {

            binding.headMedia.tvCollateOperation.setVisibility(View.VISIBLE);
            binding.headMedia.tvCollateOperation.setText("预约实勘");
        } else if (shProjectDetail.collateType == 3) {

            binding.headMedia.tvCollateOperation.setVisibility(View.VISIBLE);
            binding.headMedia.tvCollateOperation.setText("发起实勘");
        } else if (shProjectDetail.collateType == 4) {

            binding.headMedia.tvCollateOperation.setVisibility(View.VISIBLE);
            binding.headMedia.tvCollateOperation.setText("实勘审核中");
        } else {

            if (data.isEmpty()) {

                binding.headMedia.llMediaBar.setVisibility(View.GONE);
                binding.headMedia.tvImageNumber.setVisibility(View.GONE);
            } else {

                binding.headMedia.llMediaBar.setVisibility(View.VISIBLE);
                binding.headMedia.tvImageNumber.setVisibility(View.VISIBLE);
            }

            if (shProjectDetail.collateType == 5) {

                binding.headMedia.tvCollateInfo.setVisibility(View.VISIBLE);
            }
        }

        // Only when there is no media at all does the watermarked cover become a single image
        // page. The tab visibility computed above is not updated for it.
        if (data.isEmpty() && !TextUtils.isEmpty(shProjectDetail.getCoverUrl())) {
            HouseMediaBean images = new HouseMediaBean();
            images.type = HouseMediaBean.TYPE_IMAGE;
            images.imageUrl = OsThumbUtil.watermark(shProjectDetail.getCoverUrl());
            data.add(images);
        }

        mediaAdapter.setList(data);

        // The first page is the first image if images exist, else the first video, else 0 (the
        // first VR or the cover). [VR, VR, img, img, video] starts on index 2. The bar is
        // highlighted directly so it is right even when no page-selected callback follows.
        int selectedIndex = 0;
        if (imgCount != 0) {
            selectedIndex = mediaAdapter.getImageFirstIndex();
        } else if (videoCount != 0) {
            selectedIndex = mediaAdapter.getVideoFirstIndex();
        }

        binding.headMedia.viewPager2.setCurrentItem(selectedIndex, false);

        if (!mediaAdapter.getData().isEmpty() && selectedIndex < mediaAdapter.getData().size()) {
            setMediaBar(mediaAdapter.getItem(selectedIndex).type);
        }
    }

    /**
     * Types 1, 2 and 3 are the values onClick uses for the VR, video and image tabs. The matching
     * tab gets the theme background and white text; the others get black text and a transparent
     * (0) background.
     */
    private void setMediaBar(int type) {
        Resources resources = getResources();

        int black = resources.getColor(R.color.color_333333);
        int colorTheme = resources.getColor(R.color.theme_color);

        binding.headMedia.tvMediaVr.setTextColor(type == 1 ? Color.WHITE : black);
        binding.headMedia.tvMediaVr.setBackgroundColor(type == 1 ? colorTheme : 0);

        binding.headMedia.tvMediaVideo.setTextColor(type == 2 ? Color.WHITE : black);
        binding.headMedia.tvMediaVideo.setBackgroundColor(type == 2 ? colorTheme : 0);

        binding.headMedia.tvMediaImage.setTextColor(type == 3 ? Color.WHITE : black);
        binding.headMedia.tvMediaImage.setBackgroundColor(type == 3 ? colorTheme : 0);

    }

    /**
     * The bottom bar's visibility and the list's bottom margin change together, 60dp when shown
     * and 0 when hidden, so the bar does not cover the last rows. The margin is set only when the
     * params are margin params.
     */
    private void setContainerBottomGone(boolean isGone) {
        binding.containerBottom.setVisibility(isGone ? View.GONE : View.VISIBLE);

        if (binding.recyclerView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p
                    = ((ViewGroup.MarginLayoutParams) binding.recyclerView.getLayoutParams());
            if (isGone) {
                p.bottomMargin = 0;
            } else {
                p.bottomMargin = DensityUtil.dp2px(this, 60);
            }
        }

    }


    /**
     * Jumps the pager to the first page of the tapped type. It does nothing when the current index
     * is out of range or the current page already has that type. VR jumps to 0 because VRs are
     * placed first.
     */
    private void selectedMediaType(int selectedType, int currentItem) {
        if (currentItem >= mediaAdapter.getData().size()) {
            return;
        }

        if (mediaAdapter.getItem(currentItem).type == selectedType) {
            return;
        }

        if (selectedType == 1) {
            binding.headMedia.viewPager2.setCurrentItem(0);
        } else if (selectedType == 2) {
            binding.headMedia.viewPager2.setCurrentItem(mediaAdapter.getVideoFirstIndex());
        } else if (selectedType == 3) {
            binding.headMedia.viewPager2.setCurrentItem(mediaAdapter.getImageFirstIndex());
        }
    }

    /**
     * Sharing waits for a loaded detail, because the share data is built from it.
     */
    void share() {
        if (viewModel.data == null) {
            return;
        }

        AgentShareUtils.doShare(this, AgentShareDataCreator.createForHouseSecondHand(viewModel.data),
                AgentSharePoster.SHARE_TYPE.SECOND_HAND_SHARE);
    }


    /**
     * When the fragment manager holds fewer than two fragments, the status bar mode is set from
     * the app bar position before going back: within 10 px of the full range gives light mode,
     * otherwise dark. A range of 400 with an offset of 392 gives light.
     */
    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getFragments().size() < 2) {
            int totalScrollRange = binding.appbar.getTotalScrollRange();
            if (absOffset >= totalScrollRange - 10) {
                StatusBarUtil.setLightMode(this);
            } else {
                StatusBarUtil.setDarkMode(this);
            }
        }
        super.onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        // Repeated taps rejected by DebouncedHelper return here before any handling.
        if (!DebouncedHelper.isDeBounceTrack(v)) return;

        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.ivShare) {
            share();
        } else if (id == R.id.ivCollect) {
            if (viewModel.data == null) {
                return;
            }
            // A collection value of 1 requests 0 and any other value requests 1; the result
            // observer applies the new icon.
            if (viewModel.data.getCollection() == 1) {
                viewModel.collectSh(0);
            } else {
                viewModel.collectSh(1);
            }

            AppStatisticsManage.getInstance().event(
                    new SecondHouseDetailFunctionClickToB(SecondHouseDetailFunctionClickToB.Function.Collection
                            , viewModel.id));
        } else if (id == R.id.ivVideoRecorder) {
            if (viewModel.data != null) {
                // The video title is the community, the room count with 室, and the area; the "-"
                // area placeholder is dropped, so an unknown area ends the title with a space.
                String areaText = viewModel.data.getAreaStr();
                if (areaText.equals("-")) {
                    areaText = "";
                }
                String title = viewModel.data.getCommunityName() + " " + viewModel.data.getRoom() + "室 " + areaText;

                GenVideoPageActivity.start(getActivity(), GenVideoTypeEnum.SH, viewModel.data.getId(),
                        title);

                AppStatisticsManage.getInstance()
                        .event(new ProjectVideoPopularizeToB(ProjectVideoPopularizeToB.Source.SHDetail,
                                viewModel.data.getCommunityName(), viewModel.data.getId()));
            }
        } else if (id == R.id.llAddToOnlineStore) {
            if (viewModel.data != null) {
                // An added listing sends 2 to remove it and any other sends 1 to add it; the
                // result observer maps a returned 1 to added.
                if (viewModel.data.isHasAddStore()) {
                    viewModel.doOnlineStoreSh(2);
                } else {
                    viewModel.doOnlineStoreSh(1);
                }
                AppStatisticsManage.getInstance().event(
                        new SecondHouseDetailFunctionClickToB(SecondHouseDetailFunctionClickToB.Function.AddToOnlineStore
                                , viewModel.id));
            }
        } else if (id == R.id.tvMediaVr) {
            selectedMediaType(1, binding.headMedia.viewPager2.getCurrentItem());
        } else if (id == R.id.tvMediaVideo) {
            selectedMediaType(2, binding.headMedia.viewPager2.getCurrentItem());
        } else if (id == R.id.tvMediaImage) {
            selectedMediaType(3, binding.headMedia.viewPager2.getCurrentItem());
        } else if (id == R.id.tvImageNumber) {
            new ConvertShHouse().startTabGalleryActivity(getActivity(), viewModel.data, "房源相册");
        } else if (id == R.id.tvTabHotPoint) {
            viewModel.detailInfoSelectedTab.setValue(1);
        } else if (id == R.id.tvTabOwnerInfo) {
            viewModel.detailInfoSelectedTab.setValue(2);
        } else if (id == R.id.tvTabAgentSay) {
            viewModel.detailInfoSelectedTab.setValue(3);
        } else if (id == R.id.ivNavigation) {
            // Navigation starts only with a loaded detail and at least one positive coordinate.
            if (viewModel.data != null
                    && (viewModel.data.getLatitude() > 0 || viewModel.data.getLongitude() > 0)) {
                MapCheckApkExist.startNav(this, viewModel.data.getLatitude(),
                        viewModel.data.getLongitude());
            }
        } else if (id == R.id.tvOwnerToInvite) {
            //一键邀请（两种方式）
            miniProgramToInviteOwner();
        } else if (id == R.id.tv_add_follow) {//带看、跟进、放客
            ShFollowListActivity.start(getActivity(), viewModel.id,
                    ShProjectPageVO.toSecondHandHouseListModel(viewModel.data));

            AppStatisticsManage.getInstance()
                    .event(new SecondHouseDetailFunctionClickToB(SecondHouseDetailFunctionClickToB.Function.Follow
                            , viewModel.id));
        } else if (id == R.id.ll_call) {//拨打电话
            if (viewModel.data == null) {
                return;
            }

            // On the maintainer side the owner contacts are called directly. Otherwise the
            // maintainer is contacted, falling back to the first joint-sale owner, the same choice
            // displayShPeople makes.
            if (viewModel.data.isMaintainerAcn()) {
                    toCallOwner();
                    AppStatisticsManage.getInstance().event(
                            new SecondHouseDetailFunctionClickToB(SecondHouseDetailFunctionClickToB.Function.CallOwner
                                    , viewModel.id));
            } else {

                    ShMaintainerVO maintainerVO = viewModel.data.getMaintainVO();
                    if (maintainerVO == null) {
                        List<ShMaintainerVO> ownerList = viewModel.data.getOwnerList();
                        if (ownerList != null && !ownerList.isEmpty()) {
                            maintainerVO = ownerList.get(0);
                        }
                    }

                    toContactMaintainer(maintainerVO);

                    AppStatisticsManage.getInstance()
                            .event(new SecondHouseDetailFunctionClickToB(
                                    SecondHouseDetailFunctionClickToB.Function.CallMaintainer
                                    , viewModel.id));
            }
        } else if (id == R.id.tv_more_operation) {//弹出更多选项
            showMoreOperationDialog();
        } else if (id == R.id.tvToCheck) {
            ShProjectDetailVO value = viewModel.data;
        } else if (id == R.id.tvLookShCode) {
            if (viewModel.data == null) {
                return;
            }

            // Apply status 3 opens the audit detail. A deferred code with a postponement already
            // applied also opens the audit detail. A deferred code without one opens the apply
            // fragment, and status 2 opens it too. Any other case only reports the statistic.
            if (viewModel.data.getApplyStatus() == 3) {
                ShAuditDetailActivity.startForResultSelect(this, ShAuditDetailActivity.TYPE_REQUEST_ROLE,
                        viewModel.data.getApplyId(), REQUEST_CODE_LOOK_APPLY);
            } else if (viewModel.data.isApplyCodeDeferred()) {//只剩3天延期
                if (viewModel.data.getHasPostponeApply() == 1) {//延期，去审核详情页
                    ShAuditDetailActivity.startForResultSelect(this, ShAuditDetailActivity.TYPE_REQUEST_ROLE,
                            viewModel.data.getApplyId(), REQUEST_CODE_LOOK_APPLY);
                } else {//去申请延期
                    SHApplyLookNumberFragment.start(this, viewModel.id);
                }
            } else if (viewModel.data.getApplyStatus() == 2) {//申请房号
                SHApplyLookNumberFragment.start(this, viewModel.id);
            }

            AppStatisticsManage.getInstance().event(
                    new SecondHouseDetailFunctionClickToB(SecondHouseDetailFunctionClickToB.Function.QueryShCode
                            , viewModel.id));
        } else if (id == R.id.rlShPeople) {
            if (viewModel.data == null) return;
            checkAndToRoleList();
        } else if (id == R.id.tvShCodeCopy) {
            if (viewModel.data != null
                    && !TextUtils.isEmpty(viewModel.data.getShCode())) {
                CopyUtil.copy(SHDetailActivity.this, viewModel.data.getShCode());
                toast("房源编号已复制");
            }
        } else if (v == binding.headMedia.tvCollateInfo) {
            if (viewModel.data == null) {
                return;
            }
            ShCollateDetailActivity.startWithShProjectDetail(this
                    , viewModel.data.getId());
        } else if (v == binding.headMedia.tvCollateOperation) {
            if (viewModel.data == null) {
                return;
            }
            // collateType 2 opens the order screen, and 3 or 4 open the collate list, matching the
            // button labels set in displayMediaHead. The title joins the community name and house
            // number with "-".
            int type = viewModel.data.collateType;
            String title = viewModel.data.getCommunityName() + "-" + viewModel.data.getShHouseNo();
            if (type == 2) {//预约实勘

                ShCollateOrderActivity.start(this, viewModel.id, title);
            } else if (type == 3 || type == 4) {//实勘列表
                ShCollateListActivity.start(this, viewModel.id, title);
            }
        } else if (v == binding.btnPublicPool) {
            if (viewModel.data == null) return;
            // Same test as displayPageStatus: an owner with poolState 1 picks an agent in
            // fragmentContainer, tagged with the assign code; everyone else claims.
            if (AppUserUtil.getInstance().getBrokerUserInfo().isOwner()
                    && viewModel.data.poolState == 1) {
                SelectAgentListFragment.start(this, binding.fragmentContainer.getId(),
                        -1, null, REQUEST_CODE_SELECT_AGENT_TO_ASSIGN_PUBLIC_POOL);
            } else {
                claimFromPublicPool();
            }
        } else if (v == binding.tvClaimFormPublicPool) {
            claimFromPublicPool();
        } else if (v == binding.tvCancelLock) {
            SHEditSaleStatusFragment.start(this);
        }
    }

    /**
     * The dialog is told whether the listing is off the shelves, and its callback passes
     * isRegistration on to the claim request.
     */
    private void claimFromPublicPool() {
        if (viewModel.data == null) return;
        new ShDetailReceiveDialog(!viewModel.data.isShelves(),
                isRegistration -> viewModel.claimFromPublicPool(viewModel.id, isRegistration))
                .show(getSupportFragmentManager());
    }

    /**
     * Each action first requires a loaded detail, then dismisses the dialog. A statistic is built
     * with a null function, and only the branches that set one are reported at the end.
     */
    private void showMoreOperationDialog() {
        SHDetailMoreDialog dialog = SHDetailMoreDialog.newInstance();
        dialog.setActionClickListener((dialogF, position, node) -> {

            if (viewModel.data == null) {
                AppToastUtil.toast("网络异常");
                return;
            }

            if (dialogF != null) {
                dialogF.dismiss();
            }

            SecondHouseDetailFunctionClickToB statistic = new SecondHouseDetailFunctionClickToB(null
                    , viewModel.id);

            //1改价；2编辑信息；3角色设置；4关系人设置；5删除；6房源钥匙；
            //7		修改联卖；8		修改销售状态；9		修改上下架状态
            //10	修改内/外网
            //1024 申请验真；1025 编辑实勘
            int nodeId = node.id;
            // A price edit is refused while the whole listing is under check or while canEditPrice
            // is false; valid input then goes through showModifyPriceDialog.
            if (nodeId == 1) {//改价
                if (viewModel.data.isChecking()) {
                    AppToastUtil.toast("二手房正在审核中");
                    return;
                }
                if (!viewModel.data.canEditPrice()) {
                    AppToastUtil.toast("二手房价格审核中");
                    return;
                }

                showModifyPriceDialog();

                statistic.setFunction(SecondHouseDetailFunctionClickToB.Function.MoreModifyPrice);
            } else if (nodeId == 2) {//编辑信息
                if (viewModel.data.isChecking()) {
                    toast("二手房正在审核中");
                    return;
                }
                if (!viewModel.data.canEditCheck()) {
                    toast("二手房编辑审核中");
                    return;
                }

                toModifyInfoActivity();

                statistic.setFunction(SecondHouseDetailFunctionClickToB.Function.MoreEditInfo);
            } else if (nodeId == 3) {//角色设置
                checkAndToRoleList();
                statistic.setFunction(SecondHouseDetailFunctionClickToB.Function.MoreRoleList);
            } else if (nodeId == 4) {//关系人设置
                SHContactListFragment.start(this);
            } else if (nodeId == 5) {//删除
                if (viewModel.data.isShelves()) {
                    toast("上架房源无法删除");
                } else {
                    showDeleteHouseDialog();
                    statistic.setFunction(SecondHouseDetailFunctionClickToB.Function.MoreDelete);
                }
            } else if (nodeId == 6) {//设置钥匙
                showEditKeyDialog();
                statistic.setFunction(SecondHouseDetailFunctionClickToB.Function.MoreModifyKeyState);
            } else if (nodeId == 7) {//修改联卖
                if (viewModel.data.isChecking()) {
                    AppToastUtil.toast("二手房正在审核中");
                    return;
                }
                // A joint-sale change is also refused during joint-sale checking or when
                // privateType is 2. It then runs behind the uniqueness check before opening the
                // change fragment.
                if (viewModel.data.isAcnChecking()) {
                    AppToastUtil.toast("二手房联卖状态审核中");
                    return;
                }
                if (viewModel.data.privateType == 2) {
                    AppToastUtil.toast("根据城市运营规则，外网仅支持跨品牌联卖的类型");
                    return;
                }

                viewModel.checkProject(() -> ShChangeAcnTypeFragment.start(this, ShChangeAcnTypeFragment.TYPE_CHANGE_ACN_TYPE));

                statistic.setFunction(SecondHouseDetailFunctionClickToB.Function.MoreModifyAcnType);
            } else if (nodeId == 8) {//修改销售状态=修改状态
                if (viewModel.data.isChecking()) {
                    AppToastUtil.toast("二手房正在审核中");
                    return;
                }
                if (viewModel.data.isSaleChecking()) {
                    AppToastUtil.toast("二手房销售状态审核中");
                    return;
                }
                SHEditSaleStatusFragment.start(this);
                statistic.setFunction(SecondHouseDetailFunctionClickToB.Function.MoreModifySaleState);
            } else if (nodeId == 9) {//修改上下架状态
                if (viewModel.data.isChecking()) {
                    AppToastUtil.toast("二手房正在审核中");
                    return;
                }
                if (viewModel.data.isShelvesChecking()) {
                    AppToastUtil.toast("二手房上下架状态审核中");
                    return;
                }

                // A shelved listing opens the shelve status fragment. An unshelved one starts an
                // unchained shelvesUp, which asks for a reason on the non-private path.
                if (viewModel.data.isShelves()) {
                    SHEditShelveStatusFragment.start(this);
                } else {
                    shelvesUp(false);
                }
                statistic.setFunction(SecondHouseDetailFunctionClickToB.Function.MoreModifyShelvesState);
            } else if (nodeId == 10) {//修改内外网
                // typeCheckStatus 61 or 66 blocks the change, as does privateType 1 without
                // publicType. After the uniqueness check, privateType 1 switches to type 2 through
                // a reason dialog of at most 30 characters; any other privateType opens the change
                // fragment in private-type mode.
                if (viewModel.data.typeCheckStatus == 61
                        || viewModel.data.typeCheckStatus == 66) {
                    AppToastUtil.toast("内外网审核中");
                    return;
                }
                if (viewModel.data.privateType == 1 && !viewModel.data.publicType) {
                    AppToastUtil.toast("外网权限需平台开通后，才能使用");
                    return;
                }

                viewModel.checkProject(() -> {
                    if (viewModel.data.privateType == 1) {//改外网
                        if (viewModel.data.publicType) {
                            InputTextSubmitDialog dialog1 = new InputTextSubmitDialog();
                            dialog1.setTitleText("改为外网");
                            dialog1.setConfirmText("确认修改");
                            dialog1.setHintText("请填写改为外网房源的原因…");
                            dialog1.setBottomSubText("*根据城市运营规则，外网仅支持跨品牌联卖的类型");
                            dialog1.setMaxSize(30);
                            dialog1.setTextSubmitListener(content -> viewModel
                                    .agentShEditPrivate(false, 2, content, viewModel.id));
                            dialog1.show(getSupportFragmentManager(), "InputTextSubmitDialog");
                        } else {
                            AppToastUtil.toast("外网权限需平台开通后，才能使用");
                        }
                    } else {//改内网
                        ShChangeAcnTypeFragment.start(this, ShChangeAcnTypeFragment.TYPE_CHANGE_PRIVATE_TYPE);
                    }
                });
            } else if (nodeId == 1024) {//申请验真
                if (viewModel.data == null) {
                    return;
                }
                if (viewModel.data.hasRealHouseApply()) {
                    ShRealCheckStatusActivity.start(getActivity(), viewModel.id,
                            viewModel.data.getCityId());
                } else {
                    ShRealCheckApplyActivity.startForResult(getActivity(),
                            viewModel.id, viewModel.data.getCityId(), REQUEST_CODE_REAL_CHECK_APPLY);
                }
            } else if (nodeId == 1025) {//编辑实勘
                if (viewModel.data.isChecking()) {
                    AppToastUtil.toast("二手房正在审核中");
                    return;
                }

                // Objects.equals lets a null editCollateType fall to the toast branch. The edit
                // bean carries no collate id plus the listing id, the title, the cover, the images
                // and the videos.
                if (Objects.equals(viewModel.data.editCollateType, Integer.valueOf(1))) {
                    ShCollateLaunchActivity.EditStartBean bean = new ShCollateLaunchActivity.EditStartBean();
                    bean.collateId = null;
                    bean.shProjectId = viewModel.data.getId();
                    bean.shProjectTitle = viewModel.data.getCommunityName() + "-" + viewModel.data.getShHouseNo();
                    bean.coverUrl = viewModel.data.getCoverUrl();
                    bean.houseImgs = viewModel.data.getHouseImgs();
                    bean.videoList = viewModel.data.getVideos();

                    ShCollateLaunchActivity.startWithEdit(activity, ShCollateLaunchActivity.TYPE.edit, bean);
                } else {
                    toast("编辑实勘审核中");
                }
            }

            // Only statistics whose function field is not the string "0" are reported.
            if (!"0".equals((statistic.SecondHouseDetailFunctionClickToB_function))) {
                AppStatisticsManage.getInstance().event(statistic);
            }

        });

        dialog.show(getSupportFragmentManager(), "SHDetailMoreDialog");
    }

    /**
     * Runs behind the uniqueness check. privateType 1 opens the change fragment in up-shelf mode
     * and passes isChain on. Otherwise a chained call submits at once with no reason, and an
     * unchained one asks for a reason of at most 30 characters first.
     */
    private void shelvesUp(boolean isChain) {
        viewModel.checkProject(() -> {
            if (viewModel.data.privateType == 1) {// 内网
                ShChangeAcnTypeFragment.start(this, ShChangeAcnTypeFragment.TYPE_UP_SHELF, isChain);

            } else {
                if (isChain) {
                    viewModel.editShelvesStatus(true, viewModel.id, null, true);
                } else {
                    InputTextSubmitDialog dialog = new InputTextSubmitDialog();
                    dialog.setTitleText("改为上架");
                    dialog.setConfirmText("确认修改");
                    dialog.setHintText("请填写原因…");
                    dialog.setMaxSize(30);
                    dialog.setTextSubmitListener(content ->
                            viewModel.editShelvesStatus(true, viewModel.id, content, false));
                    dialog.show(getSupportFragmentManager(), "InputTextSubmitDialog");
                }
            }
        });
    }

    /**
     * Offers the opposite sale state: a listing with isSellValid moves to 2 and shows the
     * sync-unshelve note, and any other moves to 1. The reason is capped at 30 characters.
     */
    private void showEditSellDialog() {
        InputTextSubmitDialog dialog = new InputTextSubmitDialog();
        dialog.setTitleText(viewModel.data.isSellValid() ? "改为已售" : "改为在售");
        dialog.setConfirmText("确认修改");
        dialog.setHintText("请填写原因…");
        if (viewModel.data.isSellValid()) {
            dialog.setBottomSubText("*销售状态改为已售，同步下架房源");
        }
        dialog.setMaxSize(30);
        dialog.setTextSubmitListener(content -> viewModel
                .editSaleStatus(viewModel.data.isSellValid() ? 2 : 1, viewModel.id, content, false));
        dialog.show(getSupportFragmentManager(), "InputTextSubmitDialog");
    }

    /**
     * The role list opens only for the same department or when the house number is viewable;
     * otherwise the tap does nothing. viewModel.data must be non-null, which both callers check
     * first.
     */
    private void checkAndToRoleList() {
        if (Objects.equals(AppUserUtil.getInstance().getBrokerUserInfo().getDepartmentId(),
                viewModel.data.getDepartmentId())
                || viewModel.data.houseNumCanView) {
            SHRoleListFragment.start(this);
        }
    }

    /**
     * Index 0 means has key and 1 means no key, and the dialog opens on the current state. Picking
     * the current option does nothing; any other choice sends editKey with the listing's
     * department id.
     */
    private void showEditKeyDialog() {
        int keyIndex = 0;
        if (!viewModel.data.isKey()) {
            keyIndex = 1;
        }

        SecondHandSellStatusAndShelvesDialog dialog = new SecondHandSellStatusAndShelvesDialog()
                .setTitle("有钥匙", "无钥匙", keyIndex)
                .setOnClickTitle((select, current) -> {
                    if (select == current) return;
                    if (select == 0) {//有钥匙
                        viewModel.editKey(true, viewModel.data.getDepartmentId());
                    } else {//无钥匙
                        viewModel.editKey(false, viewModel.data.getDepartmentId());
                    }
                });

        dialog.show(getSupportFragmentManager());
    }

    /**
     * Shows a call dialog with the agent's name and phone; a null VO or an empty phone gives a
     * toast instead.
     */
    private void toCallMaintainer(ShMaintainerVO shMaintainerVO) {

        if (shMaintainerVO == null || TextUtils.isEmpty(shMaintainerVO.phone)) {
            toast("暂无联系方式");
            return;
        }
        new ShCallMaintainerDialog(shMaintainerVO.agentName, shMaintainerVO.phone)
                .show(getSupportFragmentManager());
    }

    /**
     * A null maintainer gives a toast. Otherwise the dialog gets the phone, the agent id and the
     * current detail.
     */
    private void toContactMaintainer(ShMaintainerVO maintainVO) {
        if (maintainVO == null) {
            toast("暂无联系方式");
        } else {
            new ShContactMaintainerDialog()
                    .setMaintainerPhone(maintainVO.phone)
                    .setMaintainerAgentId(maintainVO.agentId)
                    .setDetailVO(viewModel.data)
                    .show(getSupportFragmentManager());
        }
    }

    private void toModifyInfoActivity() {
        SHEnteringActivity.startByShEditProjectIdForResult(this, viewModel.id,
                REQUEST_CODE_MODIFY_INFO);
    }

    /**
     * Deletion is sent only when the dialog reports isLeft true; the delete observer then closes
     * the page.
     */
    private void showDeleteHouseDialog() {
        SecondHandConfirmDialog dialog = new SecondHandConfirmDialog();
        dialog.title("删除房源")
                .content("删除房源后将失去房源的维护权，")
                .contentConfirm("是否确认删除")
                .confirmText("删除")
                .setOnClickButtonListener(isLeft -> {
                    if (isLeft) {
                        viewModel.secondHandDeleteHouse();
                    }
                });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Works on a copy so removing contacts with status 66 does not change the stored list. One
     * remaining contact is dialed directly. Several open a picker showing name and display phone,
     * and the picked index maps back into the filtered copy.
     */
    void toCallOwner() {//联系业主

        if (viewModel.data == null) return;

        List<OpShProjectContactVO> contacts = viewModel.data.getContacts() == null
                ? null : new ArrayList<>(viewModel.data.getContacts());

        if (contacts == null) {
            toast("暂无联系方式");
            return;
        }

        //去除掉待验证的
        contacts.removeIf(contact -> contact.getCheckStatus() == 66);

        if (contacts.isEmpty()) {
            toast("暂无联系方式");
            return;
        }
        if (contacts.size() == 1) {
            OpShProjectContactVO contactVO = contacts.get(0);

            if (TextUtils.isEmpty(contactVO.getContactPhone())) {
                toast("暂无联系方式");
                return;
            }

            //等待验证,直接禁用联系人
            if (contactVO.getCheckStatus() == 66) {
                toast("暂无联系人");
                return;
            }

            AppCallPhoneHelper.callRealPhone(this, contactVO.getContactPhone());
        } else {
            String[] names = new String[contacts.size()];
            for (int i = 0; i < contacts.size(); i++) {
                OpShProjectContactVO contactVO = contacts.get(i);
                names[i] = contactVO.getContactName() + "   " + contactVO.getContactPhoneSpecial();
            }

            SelectBottomDialog dialog = new SelectBottomDialog(names);
            dialog.setTitle("选择联系人");
            dialog.showTop(true);
            dialog.setOnSelectListener(index -> {

                OpShProjectContactVO contactVO = contacts.get(index);
                AppCallPhoneHelper.callRealPhone(getActivity(), contactVO.getContactPhone());

            });
            dialog.show(getSupportFragmentManager());
        }
    }

    /**
     * The input is in units of 10000 and is converted before sending: "125.5" gives 1255000.0.
     * Zero or negative values are refused. Non-numeric text makes BigDecimal throw, which is
     * caught and shown as a toast.
     */
    private void showModifyPriceDialog() {
        SecondHandModifyPriceDialog dialog = new SecondHandModifyPriceDialog()
                .setOnClickConfirm(content -> {
                    try {
                        BigDecimal param = new BigDecimal(content).multiply(new BigDecimal(10000));
                        if (param.compareTo(BigDecimal.ZERO) > 0) {
                            viewModel.secondHandModifyPrice(param.toString());

                        } else {
                            AppToastUtil.toast("请输入大于0的金额!");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        AppToastUtil.toast("请输入正确的金额!");
                    }
                });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * Picks the cover bitmap for the mini program share. Without a cover URL, it captures the
     * visible pager page from the ViewPager2's inner RecyclerView (child 0) and marks the bitmap
     * for recycling. With a cover, it loads a 500x400 thumbnail and passes false for recycling.
     */
    private void miniProgramToInviteOwner() {
        // 无封面时使用当前轮播页截图
        if (TextUtils.isEmpty(viewModel.data.getCoverUrl())) {
            RecyclerView pagerList = (RecyclerView) binding.headMedia.viewPager2.getChildAt(0);
            Bitmap bitmap = AppImageUtil.view2Bitmap(pagerList.getLayoutManager()
                    .findViewByPosition(binding.headMedia.viewPager2.getCurrentItem()));
            shareToMiniProgram(bitmap,true);
        } else {
            String url = viewModel.data.getCoverUrl();
            url = OsThumbUtil.getThumb(url, 500, 400);
            Glide.with(this).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                    shareToMiniProgram(resource,false);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    AppToastUtil.toast("获取封面失败，请重试");
                }

                // Left empty because the loaded bitmap is handed straight to the share and no view
                // holds it that would need clearing.
                @Override public void onLoadCleared(@Nullable Drawable placeholder) {}
            }) ;

        }
    }

    /**
     * The share page path is built from the listing id. The title is fixed, the description is the
     * listing title, and the cover bitmap and recycle flag come from the caller.
     */
    private void shareToMiniProgram(Bitmap bitmapCover, boolean needRecycle) {
        String shTitle = viewModel.data.getShTitle();

        ShareParams params = new ShareParams(new ReportShareParam());
        params.setPages(WXConstants.getSecondHandOwnerCertification(viewModel.id));
        params.setTitle("确认房源信息，获取专属房源标签");
        params.setDesc(shTitle);
        params.setBitmap(bitmapCover);
        params.setNeedRecycle(needRecycle);

        ShareUtils.getInstance().shareToMiniProgram(params);
    }
}
