/*
 * Shows the detail screen of one special-price room for an agent. It takes a room id from the
 * launching intent, asks the view model to load the room, and fills the header pager, price and
 * attribute rows, tags, description, commission cases and a strip of other rooms when the observed
 * result arrives. A collapsing app bar drives a fade that swaps the large name block for a toolbar
 * title and switches the status bar between dark and light mode. The share, chat and commission
 * actions read the last loaded result from the view model and do nothing until data is there. A
 * statistics event is started in initView, given room fields once loaded, and reported again on
 * resume, pause and destroy.
 */
package com.example.yunjj.app_business.ui.activity;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.HousesVideoItemBean;
import cn.calmeto.http.model.agent.CommCaseVOListBean;
import cn.calmeto.http.model.agent.ProjectStandListBean;
import cn.calmeto.http.model.agent.YyVideo;
import cn.calmeto.http.model.agent.special.AgentSpecialRoomDetailModel;
import cn.calmeto.http.model.agent.special.RoomListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.BrokerageDetailPageAdapter;
import com.example.yunjj.app_business.adapter.HouseDetailHeadAdapter;
import com.example.yunjj.app_business.databinding.ActivitySpecialRoomDetailBinding;
import com.example.yunjj.app_business.share.AgentShareDataCreator;
import com.example.yunjj.app_business.share.AgentShareUtils;
import com.example.yunjj.app_business.view.AppSpecialRoomItemView;
import com.example.yunjj.app_business.viewModel.SpecialRoomDetailViewModel;
import com.example.yunjj.business.adapter.data.HousesData;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.constants.DefColors;
import com.example.yunjj.business.constants.WXConstants;
import com.example.yunjj.business.data.event.AgentSharePoster;
import com.example.yunjj.business.data.event.ProjectDetailViewToB;
import com.example.yunjj.business.data.event.SpecialPriceRoomtDetailViewToB;
import com.example.yunjj.business.data.event.UserOnlineConsultation;
import com.example.yunjj.business.dialog.DisclaimerV1Dialog;
import com.example.yunjj.business.listener.SimpleOnOffsetChangedListener;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.SpecialRoomOriginPriceUtils;
import com.example.yunjj.business.widget.dialog.SelectBottomDialog;
import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.jaeger.library.StatusBarUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 新特价房源详情
 */
public class SpecialRoomDetailActivity extends DefActivity {

    /**
     * Set by createViewBinding. The header task posted in initHead checks it for null before
     * touching views.
     */
    private ActivitySpecialRoomDetailBinding binding;
    /**
     * Activity-scoped view model. Its specialPriceRoomDetailData is the one source that the
     * observer and every click handler read.
     */
    private SpecialRoomDetailViewModel viewModel;

    /**
     * Room summary filled by initHousesData after each successful load. It is handed to the chat
     * screen and the consultation event, and holds only its defaults before a load.
     */
    private final HousesData housesData = new HousesData();

    /**
     * Launches the screen for one room; a null context does nothing. The id travels under
     * KEY_ROOM_ID, which initView reads back.
     */
    public static void start(Context context, int roomId) {
        if (context == null) return;
        Intent intent = new Intent(context, SpecialRoomDetailActivity.class);
        intent.putExtra(KEY_ROOM_ID, roomId);
        context.startActivity(intent);
    }

    /**
     * Same as start, but adds FLAG_ACTIVITY_NEW_TASK so the screen can be launched from a context
     * that is not an activity.
     */
    public static void startWithNewTask(Context context, int roomId) {
        if (context == null) return;
        Intent intent = new Intent(context, SpecialRoomDetailActivity.class);
        intent.putExtra(KEY_ROOM_ID, roomId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static final String KEY_ROOM_ID = "KEY_ROOM_ID";
    /**
     * Holds -1 when the launching intent lacked the extra; initView finishes the screen in that
     * case.
     */
    private int roomId;
    /**
     * Copied from the loaded room in processSpecialRoomDetailData and zero until then. The project
     * and commission navigation use whatever value it holds.
     */
    private int projectId;
    /**
     * Statistics record created in initView only when the room id is valid. It stays null
     * otherwise, which is why each lifecycle hook checks it.
     */
    private SpecialPriceRoomtDetailViewToB event;

    @NonNull
    @Override
    public ViewBinding createViewBinding() {
        binding = ActivitySpecialRoomDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();
        // The view model must exist before initView, which registers the observer and starts the
        // request.
        viewModel = getActivityScopeViewModel(SpecialRoomDetailViewModel.class);
        initListener();
    }

    void initListener() {
        //头部切换
        setOnClick(headHintClickListener,
                R.id.tv_rsd_head_hint_vr, R.id.tv_rsd_head_hint_video, R.id.tv_rsd_head_hint_pic);

        // Toolbar, project name, chat and commission count views share normalClick, which
        // dispatches by view id.
        setOnClick(normalClick,
                R.id.v_rsd_title_back, R.id.tv_rsd_project_name, R.id.v_rsd_title_share,
                R.id.btn_rsd_chat, R.id.tv_brokerage_count
        );
    }

    /**
     * Attaches one listener to several views by id. A null listener is ignored, and ids not found
     * in the current layout are skipped without error.
     */
    private void setOnClick(View.OnClickListener listener, int... ids) {
        if (listener == null) {
            return;
        }

        for (int id : ids) {
            View findView = findViewById(id);
            if (findView != null) {
                findView.setOnClickListener(listener);
            }
        }
    }

    @Override
    public void initView() {
        StatusBarUtil.setDarkMode(this);
        statusBarDark = true;

        // start and startWithNewTask always put the extra, so -1 here means a launch without it,
        // or an explicit id of -1.
        roomId = getIntent().getIntExtra(KEY_ROOM_ID, -1);
        if (roomId == -1) {
            toast("获取特价房详情失败，请稍候重试");
            finish();
            return;
        }

        // The statistics event begins with only the room id. processSpecialRoomDetailData adds
        // project and price fields later, and the lifecycle hooks reuse this same object.
        event = new SpecialPriceRoomtDetailViewToB();
        event.special_room_id = String.valueOf(roomId);
        AppStatisticsManage.getInstance().duringEvent(AppStatisticsManage.DuringEventStep.START, event);

        // The back button starts tinted white over the header images; startTitleAnim switches the
        // tint once the bar collapses.
        ViewCompat.setBackgroundTintList(binding.vRsdTitleBack, ColorStateList.valueOf(Color.WHITE));
        // The toolbar is padded down and grown by the status bar height so its content keeps the
        // same visible size below it. For example, a 24px status bar makes a 56px toolbar 80px
        // tall, with content starting at 24px.
        final int statusHeight = DensityUtil.getStatusHeight(this);
        binding.toolbar.setPadding(0, statusHeight, 0, 0);
        binding.toolbar.getLayoutParams().height += statusHeight;
        // The toolbar background starts fully transparent. mutate keeps the alpha change from
        // reaching other users of the same drawable, and startTitleAnim fades it in and out.
        binding.toolbar.getBackground().mutate().setAlpha(0);

        binding.llDisclaimerLayout.container.setOnClickListener(v -> {
            // The disclaimer dialog only opens when the debounce helper accepts the tap.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            DisclaimerV1Dialog dialog = new DisclaimerV1Dialog(R.string.disclaimers_project2);
            dialog.show(getSupportFragmentManager());
        });

        initCollapsingToolbarLayout();

        // The commission pager adapter is built once here and refilled by setBrokerageViewPager.
        // Its callback opens the commission case list.
        brokerageDetailPageAdapter = new BrokerageDetailPageAdapter(this::doToMoreBrokerage);
        binding.llBrokerageLayout.vpBrokerage.setMode(1);
        binding.llBrokerageLayout.vpBrokerage.setPageMargin(DensityUtil.dp2px(10f));

        // The observer goes in before the request so the result reaches
        // processSpecialRoomDetailData.
        initObserver();

        viewModel.getSpecialPriceRoomDetail(roomId);

        //微信小程序
        WXConstants.type = 1;
        // These are shared static fields, so each opening overwrites them with type 1 and this
        // room's id.
        WXConstants.id = roomId;
    }

    //region 标题栏动画
    private void initCollapsingToolbarLayout() {
        binding.ablRsd.addOnOffsetChangedListener(new SimpleOnOffsetChangedListener() {
            // Remembers the last direction, so each threshold crossing starts one animation
            // instead of one per offset change.
            boolean isHide = false;

            @Override
            public void onStateChanged(AppBarLayout appBarLayout,
                                       State from, State to, int verticalOffset) {
                // verticalOffset is zero when expanded and negative while collapsing, so height
                // plus offset is the part of the collapsing layout still visible. Below the scrim
                // trigger the compact title is shown. Example: a 600px layout with a 200px trigger
                // switches when the offset passes -400.
                if (binding.toolbarLayout.getHeight() + verticalOffset < binding.toolbarLayout.getScrimVisibleHeightTrigger()) {
                    if (!isHide) {
                        startTitleAnim(true);
                        isHide = true;
                    }
                } else {
                    if (isHide) {
                        startTitleAnim(false);
                        isHide = false;
                    }
                }
            }
        });
    }

    /**
     * One animator reused for both directions, created on first use with the collapsing layout's
     * scrim duration.
     */
    private ValueAnimator backAlphaAnim;

    /**
     * isScroller true means the bar has collapsed: the toolbar background and title fade in while
     * the large name block fades out, and false runs the reverse. The animator runs 0 to 1, and
     * the listener maps that fraction to each alpha.
     */
    private void startTitleAnim(boolean isScroller) {
        if (backAlphaAnim == null) {
            backAlphaAnim = new ValueAnimator();
            backAlphaAnim.setDuration(binding.toolbarLayout.getScrimAnimationDuration());
            backAlphaAnim.setInterpolator(AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
        } else {
            // A running fade is cancelled and its listener dropped, so the old direction stops
            // writing alphas during the new one.
            if (backAlphaAnim.isRunning()) {
                backAlphaAnim.cancel();
                backAlphaAnim.removeAllUpdateListeners();
            }
        }
        backAlphaAnim.addUpdateListener(animation -> {
            float alpha = (float) animation.getAnimatedValue();

            binding.vRsdTitleBack.setAlpha(alpha);

            // At fraction 0.25 while collapsing, the title is at 0.25, the name block at 0.75 and
            // the toolbar background at 63 of 255. Expanding mirrors these.
            binding.tvRsdTitle.setAlpha(isScroller ? alpha : (1 - alpha));
            binding.llRsdName.setAlpha(isScroller ? (1 - alpha) : alpha);
            binding.toolbar.getBackground().mutate().setAlpha((int) (255 * (isScroller ? alpha : (1 - alpha))));

            // statusBarDark guards the StatusBarUtil calls, so the mode changes once per direction
            // and not on every animation frame.
            if (isScroller) {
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

        // The back button switches tint at once, restarts from alpha 0, and fades back in with the
        // animation in either direction.
        int color = isScroller ? Color.BLACK : Color.WHITE;
        ViewCompat.setBackgroundTintList(binding.vRsdTitleBack, ColorStateList.valueOf(color));
        binding.vRsdTitleBack.setAlpha(0);

        backAlphaAnim.setFloatValues(0, 1);
        backAlphaAnim.start();
    }

    /**
     * Tracks which status bar mode was last applied. initView sets it true after choosing dark
     * mode.
     */
    private boolean statusBarDark = false;
    //endregion

    //region 头部
    private String currentHeadTag;
    private final View.OnClickListener headHintClickListener = this::clickSelectHeadHint;
    /**
     * Created in initHead on each successful load.
     */
    private HouseDetailHeadAdapter headAdapter;

    /**
     * The index math treats pages as ordered VR, then video, then pictures, each counted only when
     * present. Example: with no VR but a video, the picture tab goes to page 1.
     */
    void clickSelectHeadHint(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        int vId = v.getId();

        int count = headAdapter.getCount();
        if (count == 0) {
            return;
        }

        int to;
        if (vId == R.id.tv_rsd_head_hint_vr) {
            to = 0;
        } else if (vId == R.id.tv_rsd_head_hint_video) {
            to = headAdapter.isHaveVr() ? 1 : 0;
        } else {
            if (headAdapter.isHaveVr()) {
                to = headAdapter.isHaveVideo() ? 2 : 1;
            } else {
                to = headAdapter.isHaveVideo() ? 1 : 0;
            }
        }

        // The target is only applied when it falls inside the adapter's page count.
        if (to < count) {
            binding.vpRsdHead.setCurrentItem(to);
        }
    }

    //endregion

    //region 点击事件
    private final View.OnClickListener normalClick = v -> {
        // All toolbar and action clicks pass through the same debounce check before dispatch.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        int vId = v.getId();

        if (vId == R.id.v_rsd_title_back) {
            back();
        } else if (vId == R.id.tv_rsd_project_name) {
            toProject();
        } else if (vId == R.id.v_rsd_title_share) {
            share();
        } else if (vId == R.id.btn_rsd_chat) {
            chatToStander();
        } else if (vId == R.id.tv_brokerage_count) {
            doToMoreBrokerage();
        }
    };

    /**
     * Opens the commission case list for projectId only after a successful load with at least one
     * commission case; any other state does nothing. It is called from the count text and from the
     * pager adapter callback.
     */
    public void doToMoreBrokerage() {
        HttpResult<AgentSpecialRoomDetailModel> result = viewModel.specialPriceRoomDetailData.getValue();
        if (result == null || !result.isSuccess()) {
            return;
        }

        AgentSpecialRoomDetailModel data = result.getData();
        if (data == null) {
            return;
        }
        if (data.getCommCaseVOList() == null || data.getCommCaseVOList().size() <= 0) {
            return;
        }
        CommissionCaseActivity.start(this, projectId);
    }

    void back() {
        finish();
    }

    void toProject() {
        // Tags the project detail visit as coming from a special room and uses projectId as set by
        // the last load.
        ProjectDetailViewToB statics = new ProjectDetailViewToB(ProjectDetailViewToB.SOURCE.SpecialRoom);
        ProjectDetailActivity.start(getActivity(), projectId, statics);
    }

    void share() {
        // Unlike the chat and commission handlers, this one does not check isSuccess, only that
        // data is present. The share payload is built from the whole loaded model.
        HttpResult<AgentSpecialRoomDetailModel> result = viewModel.specialPriceRoomDetailData.getValue();
        if (result == null) {
            return;
        }
        if (result.getData() == null) {
            return;
        }
        AgentShareUtils.doShare(getActivity(), AgentShareDataCreator.createForHouseSpecial(result.getData()), AgentSharePoster.SHARE_TYPE.SPECIAL_HOUSE_DETAILS);
    }

    //endregion

    //region 驻场聊天

    void chatToStander() {
        // Needs a successful load with data. A missing or empty on-site staff list shows a toast
        // instead of the picker.
        HttpResult<AgentSpecialRoomDetailModel> result = viewModel.specialPriceRoomDetailData.getValue();
        if (result == null || !result.isSuccess()) {
            return;
        }

        AgentSpecialRoomDetailModel item = result.getData();
        if (item == null) {
            return;
        }

        if (item.getProjectStandList() == null || item.getProjectStandList().isEmpty()) {
            toast("暂无驻场");
            return;
        }

        showChatStanderListDialog(item);
    }

    private void showChatStanderListDialog(AgentSpecialRoomDetailModel item) {
        // Labels prefer the real name and fall back to the user name when it is empty. The picked
        // index maps back into the same list to find the chat target.
        String[] list = new String[item.getProjectStandList().size()];
        for (int i = 0; i < item.getProjectStandList().size(); i++) {
            ProjectStandListBean bean = item.getProjectStandList().get(i);
            list[i] = TextUtils.isEmpty(bean.getRealName()) ? bean.getUserName() : bean.getRealName();
        }

        SelectBottomDialog dialog = new SelectBottomDialog(list);
        dialog.setTitle("选择驻场");
        dialog.showTop(true);
        dialog.setOnSelectListener(index -> {
            // Logs the consultation from housesData, which initHousesData filled from the loaded
            // room. It then opens chat with the selected staff member's user id.
            AppStatisticsManage.getInstance().event(new UserOnlineConsultation("1", housesData.getUserId(), String.valueOf(housesData.getProjectId())));

            ChatActivity.start(getActivity(),
                    item.getProjectStandList().get(index).getStandUserId(),
                    housesData);
        });
        dialog.show(getSupportFragmentManager());
    }
    //endregion

    //region 数据处理

    private void processSpecialRoomDetailData(AgentSpecialRoomDetailModel item) {
        // The statistics event gets room fields here. The good sum price is scaled by 10000, so a
        // value of 123.5 is recorded as 1235000, and the recommend and featured flags are true
        // only when the field equals 1.
        if (event != null) {
            event.project_id = "" + item.getProjectId();
            event.house_id = "" + item.getHouseId();
            event.project_name = item.getProjectName();
            event.special_room_total_price = NumberUtil.toFloat(item.getGoodSumMoney()) * 10000;
            event.special_room_sale_state = "" + item.getStatus();
            event.special_room_decoration = "" + item.getDecoration();
            event.special_room_recommend = item.isRecommend == 1;
            event.special_room_featured = item.isFeatured == 1;
        }

        // Stored for the project, commission and chat actions.
        projectId = item.getProjectId();
        StringBuilder title = new StringBuilder();
        title.append(item.getRoomNo());
        // Type 2 titles show only the room number; other types append the layout name after a
        // space.
        if (item.getType() != 2) {
            title.append(" ").append(item.getStructName());
        }
        binding.tvRsdHouseTypeName.setText(title.toString());
        // The toolbar title copies the plain title before the sale-status spacing below is added.
        binding.tvRsdTitle.setText(binding.tvRsdHouseTypeName.getText());

        // The sale status view is optional in the layout. When present, its tint follows
        // isSellValid and the house type name is rebuilt with a leading space as wide as
        // space_title_reference_sale_status.
        TextView saleStatusView = this.findViewById(R.id.tv_sale_status);
        if (saleStatusView != null) {
            saleStatusView.setText(item.getSaleStatus());
            int statusColor = item.isSellValid()
                    ? DefColors.COLOR_STATUS_SELL_VALID
                    : DefColors.COLOR_STATUS_SELL_INVALID;
            ViewCompat.setBackgroundTintList(saleStatusView, ColorStateList.valueOf(statusColor));

            float padding = getResources().getDimension(R.dimen.space_title_reference_sale_status);
            SpanUtils.with(binding.tvRsdHouseTypeName)
                    .appendSpace((int) padding)
                    .append(title.toString())
                    .create();
        }

        //总价
        SpecialRoomOriginPriceUtils.configPrice(binding.tvRsdSumPrice, item.getGoodSumMoney(), item.getSumMoney());

        applyTxtSpan(binding.tvRsdBuilding, "楼栋：", item.getBuilding());
        // Type codes start at 1, and getApplyTypeStr returns a fallback for codes outside its
        // table.
        String applyType = getApplyTypeStr(item.getType());//1："用途：住宅",2："用途：商铺",3："用途：别墅",4："用途：公寓",5："用途：新房",6："用途：二手房",7："用途：写字楼",8："用途：商住"
        applyTxtSpan(binding.tvRsdApply, "用途：", applyType);

        // The unit suffix is always appended, so applyTxtSpan's placeholder never appears for
        // area.
        applyTxtSpan(binding.tvRsdArea, "建面：", item.getArea() + "㎡");
        applyTxtSpan(binding.tvRsdDecoration, "装修：", getDecorationStr(item.getDecoration()));
        applyTxtSpan(binding.tvRsdOrientation, "朝向：", item.getAspect());

        applyTxtSpan(binding.tvKitchen, "厨房：", item.getKitchen() + "");
        applyTxtSpan(binding.tvBalcony, "阳台：", item.getBalcony() + "");
        // The unit price is cut to its whole part, so "15888.7" becomes "15888". A value that
        // fails to parse, including null, is shown as received.
        String goodPrice = item.getGoodPrice();
        try {
            int i = (int) Float.parseFloat(goodPrice);
            goodPrice = String.valueOf(i);
        } catch (Exception ignored) {
        }
        applyTxtSpan(binding.tvRsdProjectPrice, "单价：", "约" + goodPrice + "元/㎡");

        // Only the part before the first space is shown, so a value carrying a time after a space
        // keeps just its leading part.
        if (!TextUtils.isEmpty(item.getExpiredTime())) {
            String[] split = item.getExpiredTime().split(" ");
            applyTxtSpan(binding.tvRsdExpiredTime, "截止：", split[0]);
        } else {
            applyTxtSpan(binding.tvRsdExpiredTime, "截止：", "");
        }

        applyTxtSpan(binding.tvRsdProjectName, "所属楼盘：", item.getProjectName());

        // The header, other rooms, tags, description and chat data are rebuilt from the same model
        // after the text rows.
        initHead(item);
        initOtherSpecialRoom(item);
        setHouseTags(item);
        initStructText(item);
        initHousesData(item);
        // The broker's showCommission value from the logged-in user info must be non-zero for the
        // commission block to appear.
        BrokerUserInfoModel infoModel = AppUserUtil.getInstance().getBrokerUserInfo();

        //处理经纪人佣金
        if (item.getCommCaseVOList() != null && !item.getCommCaseVOList().isEmpty() && infoModel.getShowCommission() != 0) {
            // With one case, the count text and indicator stay hidden and only the pager shows;
            // with several, both are shown. Without cases or permission, the whole block is gone.
            if (item.getCommCaseVOList().size() == 1) {
                binding.llBrokerageLayout.tvBrokerageCount.setText(item.getCommCaseVOList().size() + "个方案");
                binding.llBrokerageLayout.tvBrokerageCount.setVisibility(View.GONE);
                binding.llBrokerageLayout.indicatorView.setVisibility(View.GONE);
                binding.llBrokerageLayout.container.setVisibility(View.VISIBLE);
                setBrokerageViewPager(item.getCommCaseVOList());
            } else {
                binding.llBrokerageLayout.container.setVisibility(View.VISIBLE);
                binding.llBrokerageLayout.tvBrokerageCount.setText(item.getCommCaseVOList().size() + "个方案");
                binding.llBrokerageLayout.tvBrokerageCount.setVisibility(View.VISIBLE);
                binding.llBrokerageLayout.indicatorView.setVisibility(View.VISIBLE);
                setBrokerageViewPager(item.getCommCaseVOList());
            }
        } else {
            binding.llBrokerageLayout.tvBrokerageCount.setVisibility(View.GONE);
            binding.llBrokerageLayout.indicatorView.setVisibility(View.GONE);
            binding.llBrokerageLayout.container.setVisibility(View.GONE);
        }
    }

    private BrokerageDetailPageAdapter brokerageDetailPageAdapter;

    /**
     * The adapter is set again after new data so the pager picks up the list. The indicator is
     * then bound to the pager and refreshed.
     */
    private void setBrokerageViewPager(List<CommCaseVOListBean> brokerage) {
        if (brokerage == null) {
            return;
        }
        brokerageDetailPageAdapter.setData(brokerage);
        binding.llBrokerageLayout.vpBrokerage.setAdapter(brokerageDetailPageAdapter);

        binding.llBrokerageLayout.indicatorView.setViewPager(binding.llBrokerageLayout.vpBrokerage);
        binding.llBrokerageLayout.indicatorView.notifyDataSetChanged();
    }

    /**
     * Builds a two-part span: a grey label at size 13 followed by a darker value at size 14. An
     * empty or null value is replaced with a placeholder, so a row never shows a bare label.
     */
    private void applyTxtSpan(TextView view, String label, String txt) {
        if (TextUtils.isEmpty(txt)) {
            txt = "暂无数据";
        }
        SpanUtils.with(view)
                .append(label)
                .setForegroundColor(0xff666666).setFontSize(13, true)
                .append(txt)
                .setForegroundColor(0xff333333).setFontSize(14, true)
                .create();
    }

    /**
     * The description title and its shadow only show when there is a description. The text view
     * always gets a value, with a short placeholder when empty.
     */
    private void initStructText(AgentSpecialRoomDetailModel item) {
        if (TextUtils.isEmpty(item.getDescription())) {
            binding.tvStructTitle.setVisibility(View.GONE);
            binding.shadowStruct.setVisibility(View.GONE);
        } else {
            binding.tvStructTitle.setVisibility(View.VISIBLE);
            binding.shadowStruct.setVisibility(View.VISIBLE);
        }

        String s = item.getDescription();
        if (TextUtils.isEmpty(s)) {
            s = "暂无";
        }
        binding.tvStructDetailText.setText(s);
    }

    private void initHousesData(AgentSpecialRoomDetailModel item) {
        // Fills the shared housesData with fixed type 2 plus the room's prices, layout, location
        // and VR link for the chat screen and consultation event.
        housesData.setType(2);
        housesData.setSumPrice(item.getSumMoney());
        housesData.setAreaGoodSumPrice(item.getGoodSumMoney());

        housesData.setArea(item.getArea());
        housesData.setAspect(item.getAspect());
        housesData.setSku(item.getStructName());

        housesData.setProjectName(item.getProjectName());
        housesData.setProjectId(item.getRoomId());
        housesData.setCoverUrl(item.getCoverUrl());
        housesData.setAddress(item.getAddress());
        housesData.setRoomNo(item.getRoomNo());
        housesData.setBuilding(item.getBuilding());
        housesData.setStatus(item.getStatus());
        housesData.setVrLink(item.getVrurl());
    }

    /**
     * Maps 1-based type codes onto typeList: 1 gives the first entry and 12 the last. Zero,
     * negatives and codes above 12 return the fallback string.
     */
    private String getApplyTypeStr(int type) {
        //1："用途：住宅",2："用途：商铺",3："用途：别墅",4："用途：公寓",5："用途：新房",6："用途：二手房",7："用途：写字楼",8："用途：商住"
        String[] typeList = new String[]{"住宅", "商铺", "别墅", "公寓", "新房", "二手房", "写字楼", "商住", "底商", "车库", "工业厂房", "平房"};
        int i = type - 1;
        if (i >= 0 && i < typeList.length) {
            return typeList[i];
        }
        return "其他";
    }

    /**
     * Video and VR tags come first, then each comma-separated server tag in order. The container
     * hides itself when no tag was added.
     */
    private void setHouseTags(AgentSpecialRoomDetailModel item) {
        if (item.isHaveVideo()) {
            insertTagView(binding.llRsdTags, "视频看房", true);
        }
        if (item.isHaveVr()) {
            insertTagView(binding.llRsdTags, "VR看房", true);
        }

        String tags = item.getTags();
        if (!TextUtils.isEmpty(tags)) {
            if (tags.contains(",")) {
                String[] split = tags.split(",");
                for (String s : split) {
                    insertTagView(binding.llRsdTags, s, true);
                }
            } else {
                insertTagView(binding.llRsdTags, tags, true);
            }
        }

        if (binding.llRsdTags.getChildCount() == 0) {
            binding.llRsdTags.setVisibility(View.GONE);
        } else {
            binding.llRsdTags.setVisibility(View.VISIBLE);
        }
    }

    private void insertTagView(ViewGroup parent, String txt, boolean isTheme) {
        // Inflating without a parent leaves the view with no layout params, so a wrap-content pair
        // is created. A 5dp right margin separates tags, and isTheme picks between the theme
        // drawable and colour and the orange alternative.
        TextView textView = (TextView) LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.tv_tag_layout_broker, null);

        textView.setText(txt);
        textView.setBackgroundResource(isTheme ? R.drawable.bg_3corner_theme_tag : R.drawable.bg_3corner_fbf3e3);
        textView.setTextColor(isTheme ? getColor(R.color.theme_color_tag_text) : Color.parseColor("#FF970F"));

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.rightMargin = DensityUtil.dp2px(textView.getContext(), 5f);

        parent.addView(textView, layoutParams);
    }

    /**
     * Opens the tapped room in a new instance of this screen and finishes the current one, so
     * moving between related rooms does not grow the back stack.
     */
    private void rebornMe(int clickId) {
        Intent intent = new Intent(getActivity(), SpecialRoomDetailActivity.class);
        intent.putExtra(KEY_ROOM_ID, clickId);
        startActivity(intent);
        finish();
    }

    private void initOtherSpecialRoom(AgentSpecialRoomDetailModel item) {
        List<RoomListBean> otherRoom = item.getRoomList();
        // An empty related-room list hides both the list and its title.
        if (otherRoom.isEmpty()) {
            binding.rvRsdHouse.setVisibility(View.GONE);
            binding.containerTitleSpecialRoom.setVisibility(View.GONE);
            return;
        }
        binding.rvRsdHouse.setVisibility(View.VISIBLE);
        binding.containerTitleSpecialRoom.setVisibility(View.VISIBLE);
        OtherSpecialRoomAdapter adapter = new OtherSpecialRoomAdapter(otherRoom);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The item is type-checked before its room id is used to reopen the screen.
                Object obj = adapter.getData().get(position);
                if (obj instanceof RoomListBean) {
                    RoomListBean bean = (RoomListBean) obj;
                    rebornMe(bean.getRoomId());
                }
            }
        });
        binding.rvRsdHouse.setAdapter(adapter);

        LinearLayoutManager addressLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.rvRsdHouse.setLayoutManager(addressLayoutManager);
        binding.rvRsdHouse.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item after the first gets a 15dp left gap, so the first sits flush with
                // the list start.
                int dp15 = DensityUtil.dp2px(parent.getContext(), 15f);
                int position = parent.getChildLayoutPosition(view);
                if (position > 0) {
                    outRect.left = dp15;
                }
            }
        });
    }

    private void initHead(AgentSpecialRoomDetailModel item) {
        // Each header tab only shows when its content exists: VR, video, or at least one image.
        binding.tvRsdHeadHintVr.setVisibility(item.isHaveVr() ? View.VISIBLE : View.GONE);
        binding.tvRsdHeadHintVideo.setVisibility(item.isHaveVideo() ? View.VISIBLE : View.GONE);
        binding.tvRsdHeadHintPic.setVisibility(
                item.getImages() == null || item.getImages().size() == 0 ? View.GONE : View.VISIBLE);

        // Room videos are copied field by field into the bean type that the header adapter takes.
        List<YyVideo> lst = item.getVideos();
        List<HousesVideoItemBean> videos = new ArrayList<>();
        for (YyVideo video : lst) {
            HousesVideoItemBean bean = new HousesVideoItemBean();
            bean.setCityId(video.getCityId());
            bean.setFirstImgUrl(video.getFirstImgUrl());
            bean.setObjectId(video.getObjectId());
            bean.setVideoId(video.getVideoId());
            bean.setVideoType(video.getVideoType());
            bean.setVideoUrl(video.getVideoUrl());
            videos.add(bean);
        }

        // The bean carries the VR, video and image sources along with the room id and share title.
        HouseDetailHeadAdapter.Bean bean = new HouseDetailHeadAdapter.Bean();
        bean.context = this;
        bean.adapterType = 1;
        bean.objectId = item.getRoomId();
        bean.objectName = item.getShareTitle();
        bean.vrPic = item.getVrpic();
        bean.vrUrl = item.getVrurl();
        bean.videoUrlList = videos;
        bean.picLst = item.getImages();

        headAdapter = new HouseDetailHeadAdapter(bean);
        binding.vpRsdHead.setAdapter(headAdapter);
        binding.vpRsdHead.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping the pager updates the tab highlight from the type of the page now shown.
                String type = headAdapter.getTypeWithPosition(position);
                selectHandHint(type);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Posted to run after the current pass, and the binding check guards against the screen
        // being torn down in between. Video is preferred as the first page, then VR, then
        // pictures. selectHandHint is also called directly because selecting the page that is
        // already current, such as page 0, does not fire onPageSelected.
        binding.vpRsdHead.post(() -> {
            if (binding == null) return;

            if (item.isHaveVideo()) {
                clickSelectHeadHint(binding.tvRsdHeadHintVideo);
                selectHandHint("video");
            } else if (item.isHaveVr()) {
                clickSelectHeadHint(binding.tvRsdHeadHintVr);
                selectHandHint("vr");
            } else {
                clickSelectHeadHint(binding.tvRsdHeadHintPic);
                selectHandHint("pic");
            }
        });
    }

    /**
     * Highlights the one tab whose type matches with white text on the theme background, and
     * resets the others to dark text with no background. Repeating the current type does nothing.
     */
    private void selectHandHint(String type) {
        if (TextUtils.equals(type, currentHeadTag)) {
            return;
        }

        int toCheckedBg = R.drawable.bg_22corner_theme_color;
        int toCheckedColor = Color.WHITE;
        int toUnCheckedColor = Color.parseColor("#333333");

        binding.tvRsdHeadHintVr.setTextColor("vr".equals(type) ? toCheckedColor : toUnCheckedColor);
        binding.tvRsdHeadHintVr.setBackgroundResource("vr".equals(type) ? toCheckedBg : 0);

        binding.tvRsdHeadHintVideo.setTextColor("video".equals(type) ? toCheckedColor : toUnCheckedColor);
        binding.tvRsdHeadHintVideo.setBackgroundResource("video".equals(type) ? toCheckedBg : 0);

        binding.tvRsdHeadHintPic.setTextColor("pic".equals(type) ? toCheckedColor : toUnCheckedColor);
        binding.tvRsdHeadHintPic.setBackgroundResource("pic".equals(type) ? toCheckedBg : 0);

        currentHeadTag = type;
    }

    //endregion

    //region 接口与加载
    private void initObserver() {
        // handleDefaultLoad sees every result first. A successful result with data fills the
        // screen, and a finished load that failed closes it; a success without data leaves the
        // screen unchanged.
        viewModel.specialPriceRoomDetailData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result.isSuccess() && result.getData() != null) {
                processSpecialRoomDetailData(result.getData());
            } else {
                if (result.isLoadFinish() && !result.isSuccess()) {
                    finish();
                }
            }
        });
    }

    /**
     * Each related room renders through AppSpecialRoomItemView with the special price icon on and
     * the project name off. The view is made non-clickable so it does not take the tap meant for
     * the adapter's item listener.
     */
    private static class OtherSpecialRoomAdapter extends BaseQuickAdapter<RoomListBean, BaseViewHolder> {
        public OtherSpecialRoomAdapter(@Nullable List<RoomListBean> data) {
            super(R.layout.item_other_special_room_item_view, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, RoomListBean bean) {
            AppSpecialRoomItemView view = holder.findView(R.id.special_room_view);
            if (view != null) {
                view.showSpecialPriceIcon(true);
                view.setDoNotShowProjectName(true);
                view.showData(bean);
                view.setClickable(false);
            }
        }
    }
    //endregion

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle step is reported on the same event object. event stays null when initView
        // finished early, so nothing is reported then.
        if (event != null) {
            AppStatisticsManage.getInstance().duringEvent(AppStatisticsManage.DuringEventStep.RESUME, event);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (event != null) {
            AppStatisticsManage.getInstance().duringEvent(AppStatisticsManage.DuringEventStep.PAUSE, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // END is reported on destroy, closing the span started in initView.
        if (event != null) {
            AppStatisticsManage.getInstance().duringEvent(AppStatisticsManage.DuringEventStep.END, event);
        }
    }

    /**
     * Codes 1 to 3 map to fixed labels. Any other code gives the same placeholder text that
     * applyTxtSpan uses for empty values.
     */
    public static String getDecorationStr(int decoration) {
        //装修情况 1:毛坯;2:精装修;3:毛坯+精装修
        switch (decoration) {
            case 1:
                return "毛坯";
            case 2:
                return "精装修";
            case 3:
                return "毛坯+精装修";
            default:
                return "暂无数据";
        }
    }

}
