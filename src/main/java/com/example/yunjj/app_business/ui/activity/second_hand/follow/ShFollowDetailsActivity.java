/*
 * Shows one second-hand follow-up record, loaded by the id passed in the Intent, and offers
 * actions that depend on its type, its typeStatus and whether the current broker owns it. initView
 * reads the id and registers the observers, and each onResume asks MyViewMode for a fresh copy of
 * the record. The detailModelData observer passes each successful result to processDetailModel,
 * which fills the action bar and title and then calls progressBaseInfo, processPictures,
 * processDaiKan and processHouse. Delete and cancel requests also run through MyViewMode, and
 * their observers return RESULT_CODE_OP with the follow id so the caller can see that the record
 * changed.
 */
package com.example.yunjj.app_business.ui.activity.second_hand.follow;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.BrokerUserInfoModel;
import cn.calmeto.http.model.agent.sh.api.ShFollowService;
import cn.calmeto.http.model.agent.sh.vo.AgentShFollowDetailVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;
import cn.calmeto.http.param.IdParam;
import cn.calmeto.http.param.ReportShareParam;
import cn.calmeto.http.param.ShareParams;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityShFollowDetailsBinding;
import com.example.yunjj.app_business.databinding.ItemShFollowDetailsHouseBinding;
import com.example.yunjj.app_business.databinding.ItemShFollowDetailsPictureBinding;
import com.example.yunjj.app_business.ui.activity.CustomerInfoActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.SHDetailActivity;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.constants.WXConstants;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.ui.PreviewActivity;
import com.example.yunjj.business.util.MapCheckApkExist;
import com.example.yunjj.business.util.ShareUtils;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.view.GridSpacingItemDecoration;
import com.qmuiteam.qmui.util.QMUIDrawableHelper;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;

public class ShFollowDetailsActivity extends DefActivity {

    /**
     * Extra key for the follow id. It is used both when this screen is started and in the result
     * Intent sent back with RESULT_CODE_OP.
     */
    public final static String KEY_INT_followId = "KEY_INT_followId";
    /**
     * Result code set after a successful delete or a successful cancel. The result Intent always
     * carries followId under KEY_INT_followId.
     */
    public static final int RESULT_CODE_OP = 21000;

    private ActivityShFollowDetailsBinding binding;
    private MyViewMode myViewMode;
    /**
     * Type from the last load whose type resolved to something other than All. The delete dialog
     * reads it when the button is clicked, not when the listener is set.
     */
    private ShFollowTypeEnum theTypeEnum;
    /**
     * Holds -1 when the extra is missing. initView treats any negative value as an invalid record.
     */
    private int followId;
    /**
     * Last detail passed to processDetailModel, stored before its null check, so it can be null.
     * gotoCustomerDetail reads it.
     */
    private AgentShFollowDetailVO detailVO;

    public static void start(Context context, int followId) {
        // A null context is ignored without starting anything.
        if (context == null)
            return;

        Intent intent = new Intent(context, ShFollowDetailsActivity.class);
        intent.putExtra(KEY_INT_followId, followId);

        context.startActivity(intent);
    }

    public static void startForResult(Activity activity, int followId) {
        // Uses request code 250 by default. The linked-record buttons open this same screen
        // through this overload.
        startForResult(activity, 250, followId);
    }

    public static void startForResult(Activity activity, int requestCode, int followId) {
        if (activity == null)
            return;

        Intent intent = new Intent(activity, ShFollowDetailsActivity.class);
        intent.putExtra(KEY_INT_followId, followId);

        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public ViewBinding createViewBinding() {
        // Stores the inflated binding in the field while returning it, so later code can use the
        // typed view references.
        return binding = ActivityShFollowDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        super.initView();
        // Activity-scoped, so the same MyViewMode instance and its LiveData are shared for the
        // life of this screen.
        myViewMode = getActivityScopeViewModel(MyViewMode.class);
        followId = getIntent().getIntExtra(KEY_INT_followId, -1);
        // A missing or negative id shows an error toast and finishes before the observers and
        // listeners are registered.
        if (followId < 0) {
            toast("跟进详情单错误");
            finish();
            return;
        }
        initObserver();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The record is fetched again on every resume, so the screen shows fresh data after
        // returning from ShFollowAddActivity, a linked record or the map.
        myViewMode.getFollowDetailModel(followId);
    }

    /**
     * Built on the first non-empty house list and then reused by later loads through setList.
     */
    private BaseVBindingQuickAdapter<ShProjectPageVO, ItemShFollowDetailsHouseBinding> adapterHouse;

    private void processHouse(final AgentShFollowDetailVO detailVO, final ShFollowTypeEnum typeEnum) {
        // A null or empty list only hides the RecyclerView. The existing adapter and its old items
        // are left in place.
        if (detailVO.houseList == null || detailVO.houseList.isEmpty()) {
            binding.recyclerViewHouse.setVisibility(View.GONE);
            return;
        }
        // The adapter, click listener, layout manager and decoration are created only once. Adding
        // the decoration on every reload would stack another 10dp top offset each time.
        if (binding.recyclerViewHouse.getAdapter() == null) {
            adapterHouse = new BaseVBindingQuickAdapter<ShProjectPageVO, ItemShFollowDetailsHouseBinding>() {
                @Override
                protected void convert(ShProjectPageVO shProjectPageVO, ItemShFollowDetailsHouseBinding binding, BaseViewHolder baseViewHolder) {
                    binding.secondHandRoomItemView.setData(shProjectPageVO);
                    // The tag rule uses the typeEnum captured when the adapter was first built. A
                    // DaiKan item gets the daikan tag when its status is true and the incomplete
                    // tag otherwise, including when status is null.
                    if (typeEnum == ShFollowTypeEnum.DaiKan) {
                        if (shProjectPageVO.status != null && shProjectPageVO.status) {
                            binding.secondHandRoomItemView.setTopLeftTag(R.mipmap.ic_sh_list_item_top_left_tag_daikan);
                        } else {
                            binding.secondHandRoomItemView.setTopLeftTag(R.mipmap.ic_sh_list_item_top_left_tag_incomplete);
                        }
                    } else {
                        // -1 is passed instead of a drawable id for every type other than DaiKan.
                        binding.secondHandRoomItemView.setTopLeftTag(-1);
                    }
                }
            }; adapterHouse.setOnItemClickListener((adapter, view, position) -> {
                final ShProjectPageVO shProjectPageVO = adapterHouse.getItem(position);
                // Opens the house detail for the clicked item's id, with the flag set to false.
                SHDetailActivity.start(getActivity(), shProjectPageVO.id, false);
            });

            binding.recyclerViewHouse.setVisibility(View.VISIBLE);
            binding.recyclerViewHouse.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recyclerViewHouse.setAdapter(adapterHouse);
            binding.recyclerViewHouse.addItemDecoration(new RecyclerView.ItemDecoration() {
                // Converted from dp once per decoration instance, not once per item.
                final int MARGIN_TOP = DensityUtil.dp2px(10);

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Every item gets the 10dp top gap, including the first one.
                    outRect.top = MARGIN_TOP;
                }
            });
        }
        adapterHouse.setList(detailVO.houseList);
    }

    private void processDaiKan(final AgentShFollowDetailVO detailVO, final ShFollowTypeEnum sfte) {
        // Only DaiKan records show the linked-record row and the comment block. All other types
        // hide both groups.
        if (sfte != ShFollowTypeEnum.DaiKan) {
            binding.groupLinkYueKan.setVisibility(View.GONE);
            binding.groupComment.setVisibility(View.GONE);
        } else {
            ////////////////////
            // 关联约看单
            ////////////////////
            binding.groupLinkYueKan.setVisibility(View.VISIBLE);
            // A linkId of zero or less means there is no linked record. The check link is made
            // INVISIBLE rather than GONE, so the row layout keeps its space.
            if (detailVO.linkId <= 0) {
                binding.tvLinkYueKan.setText("关联约看单：无");
                binding.tvLinkYueKanCheck.setVisibility(View.INVISIBLE);
            } else {
                binding.tvLinkYueKan.setText("关联约看单");
                binding.tvLinkYueKanCheck.setVisibility(View.VISIBLE);
                binding.tvLinkYueKanCheck.setOnClickListener(v -> {
                    // Repeated quick clicks are filtered by the debounce check before any action
                    // runs. The same pattern guards every click handler in this screen.
                    if (!DebouncedHelper.isDeBounceTrack(v))
                        return;
                    // Opens the linked record in a new instance of this screen, using request code
                    // 250.
                    startForResult(getActivity(), detailVO.linkId);
                });
            }

            // The comment block is considered only when typeStatus is exactly 1. Any other value
            // hides it.
            boolean typeConfirm = detailVO.typeStatus == 1;
            if (!typeConfirm) {
                binding.groupComment.setVisibility(View.GONE);
            } else {
                ////////////////////
                // 评价
                ////////////////////

                // 显示
                boolean showComment =
                        (AppUserUtil.getInstance().getUserId().equals(detailVO.agentId)) || // 是自己的单子
                                (detailVO.isOwner); // 是评价人
                // The block is shown when the current user id equals the record's agentId, or when
                // isOwner is true. Otherwise it is hidden.
                if (!showComment) {
                    binding.groupComment.setVisibility(View.GONE);
                } else {
                    // 显示评价
                    binding.groupComment.setVisibility(View.VISIBLE);

                    // 客户昵称
                    SpanUtils.with(binding.tvCommentNickname)
                            .append("昵称：")
                            .setForegroundColor(getAppColor(R.color.color_333333))
                            .append(detailVO.commentName)
                            .setForegroundColor(getAppColor(R.color.color_666666))
                            .create();

                    // 客户电话
                    SpanUtils.with(binding.tvCommentPhone)
                            .append("电话：")
                            .setForegroundColor(getAppColor(R.color.color_333333))
                            .append(detailVO.commentPhone)
                            .setForegroundColor(getAppColor(R.color.color_666666))
                            .create();

                    // Only an isOwner viewer sees the rating and the comment text. The agent who
                    // owns the record sees just the name and phone lines.
                    if (detailVO.isOwner) {
                        // 可以看到评价内容
                        binding.tvCommentTitleRating.setVisibility(View.VISIBLE);
                        binding.ratingBarComment.setVisibility(View.VISIBLE);
                        binding.tvCommentTitleContent.setVisibility(View.VISIBLE);
                        binding.tvCommentContent.setVisibility(View.VISIBLE);

                        // 客户评分
                        binding.ratingBarComment.setRating(detailVO.commentScore);

                        // 意见
                        String content = detailVO.commentContent;
                        // Empty or null comment text is shown as "无".
                        if (TextUtils.isEmpty(content)) {
                            content = "无";
                        }
                        binding.tvCommentContent.setText(content);
                    } else {
                        // 看不到评价内容
                        binding.tvCommentTitleRating.setVisibility(View.GONE);
                        binding.ratingBarComment.setVisibility(View.GONE);
                        binding.tvCommentTitleContent.setVisibility(View.GONE);
                        binding.tvCommentContent.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    private BaseVBindingQuickAdapter<String, ItemShFollowDetailsPictureBinding> adapterPicture;

    /**
     * Follows the same lazy pattern as processHouse: an empty list hides the grid, and the adapter
     * is built once and then refilled with setList.
     */
    private void processPictures(List<String> picList) {
        if (picList == null || picList.isEmpty()) {
            binding.recyclerViewPicture.setVisibility(View.GONE);
            return;
        }
        if (binding.recyclerViewPicture.getAdapter() == null) {

            adapterPicture = new BaseVBindingQuickAdapter<String, ItemShFollowDetailsPictureBinding>() {
                // 120dp is used as both the width and the height of each image, with a radius of 4
                // on all four corners.
                private final int IMG_SIZE = DensityUtil.dp2px(120f);

                @Override
                protected void convert(String url, ItemShFollowDetailsPictureBinding binding, BaseViewHolder baseViewHolder) {
                    AppImageUtil.loadCorner(binding.img, url, R.drawable.ic_default, IMG_SIZE, IMG_SIZE, 4, 4, 4, 4);
                }
            }; adapterPicture.setOnItemClickListener((adapter, view, position) -> PreviewActivity.start(getActivity(), adapterPicture.getData(), position));

            // A click opens the preview on the adapter's full data list, starting at the clicked
            // position.
            binding.recyclerViewPicture.setVisibility(View.VISIBLE);
            // Three columns with 4.5dp spacing, so the decoration's span count must match the
            // GridLayoutManager's 3.
            binding.recyclerViewPicture.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            binding.recyclerViewPicture.setAdapter(adapterPicture);
            binding.recyclerViewPicture.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dp2px(4.5f), false));
        }
        adapterPicture.setList(picList);
    }

    /**
     * Builds the multi-line base-info text, then shows or hides the address row for the given
     * type.
     */
    private void progressBaseInfo(AgentShFollowDetailVO detailVO, ShFollowTypeEnum sfte) {
        SpanUtils spanUtils = SpanUtils.with(binding.tvBaseInfo);

        // Only YueKan and DaiKan print a status line. It is skipped when getStatusString returns
        // an empty string for the typeStatus.
        final boolean isKong = sfte == ShFollowTypeEnum.YueKan || sfte == ShFollowTypeEnum.DaiKan;
        if (isKong) {
            String statusString = sfte.getStatusString(detailVO.typeStatus);
            if (!TextUtils.isEmpty(statusString)) {
                // The label is the type name followed by "单状态：", with the status text on the same
                // line.
                final String s1 = sfte.name + "单状态：";
                spanUtils.append(s1 + statusString);
                spanUtils.appendLine();
            }
        }

        // 录入时间
        spanUtils.append("录入时间：").append(TimeUtil.millis2StringNoSec(detailVO.createTime));
        spanUtils.appendLine();

        // 预计时间
        {
            // YueKan prints startTimestamp as the expected time. DaiKan prints a range, start
            // formatted without seconds plus "~" plus endTimestamp in CHAT_TIME format. Every
            // other type prints its name plus "时间：" and the start time.
            switch (sfte) {
                case YueKan:
                    spanUtils.append("预计带看时间：")
                            .append(TimeUtil.millis2StringNoSec(detailVO.startTimestamp));
                    break;
                case DaiKan:
                    String endTime = TimeUtil.formatTime(detailVO.endTimestamp, TimeUtil.CHAT_TIME);
                    spanUtils.append("实际带看时间：")
                            .append(TimeUtil.millis2StringNoSec(detailVO.startTimestamp))
                            .append("~").append(endTime);
                    break;
                default:
                    spanUtils.append(sfte.name).append("时间：")
                            .append(TimeUtil.millis2StringNoSec(detailVO.startTimestamp));
                    break;
            }
            spanUtils.appendLine();
        }

        // 经纪人
        spanUtils.append("经纪人：").append(detailVO.agentName);

        // Nothing appears in tvBaseInfo until create applies the collected spans.
        spanUtils.create();

        ////////////////////////// 位置 地址 //////////////
        // 仅带看和空看显示定位打卡
        boolean showAddress = sfte == ShFollowTypeEnum.DaiKan || sfte == ShFollowTypeEnum.KongKan;

        if (!showAddress) {
            binding.groupAddress.setVisibility(View.GONE);
        } else {
            binding.groupAddress.setVisibility(View.VISIBLE);
        }

        if (showAddress) {
            SpanUtils addressSp = SpanUtils.with(binding.tvAddress);

            addressSp.append("定位打卡：")
                    .setForegroundColor(Color.parseColor("#333333"));
            // An empty address prints "-", hides the map icon and divider, and sets no click
            // listener.
            if (TextUtils.isEmpty(detailVO.address)) {
                addressSp.append("-");
                binding.ivAddress.setVisibility(View.GONE);
                binding.dividerAddress.setVisibility(View.GONE);
            } else {
                addressSp.append(detailVO.address).setForegroundColor(getColor(R.color.theme_color));
                final View.OnClickListener listener = v -> {
                    if (!DebouncedHelper.isDeBounceTrack(v))
                        return;
                    // Passes the coordinates as floats, together with the address text, to the map
                    // launcher. The same listener is used for both the icon and the text.
                    MapCheckApkExist.starLocation(getActivity(), detailVO.lat.floatValue(), detailVO.lng.floatValue(), detailVO.address);
                };
                binding.ivAddress.setOnClickListener(listener);
                binding.tvAddress.setOnClickListener(listener);
            }
            addressSp.create();
        }
    }

    /**
     * Called only with successful, non-loading results. It rebuilds every section from the given
     * record, so it must reset any view that an earlier load may have changed.
     */
    private void processDetailModel(AgentShFollowDetailVO detailVO) {
        this.detailVO = detailVO;
        if (detailVO == null)
            return;

        final ShFollowTypeEnum sfte = ShFollowTypeEnum.toTypeEnum(detailVO.type);
        // When the type resolves to All, the method returns and leaves every view as the previous
        // load left it.
        if (sfte == ShFollowTypeEnum.All) {
            // 未获取到类型
            return;
        }

        theTypeEnum = sfte;

        // Both action controls are hidden first, and each switch branch makes visible only what
        // applies. Without this reset, buttons from an earlier load could stay on screen.
        binding.containerOp.setVisibility(View.GONE);
        binding.tvCancel.setVisibility(View.GONE);

        // 操作区域
        switch (sfte) {
            case YueKan: {
                // For a YueKan record with status 0, only its owner gets the complete and cancel
                // buttons. Status 1 shows a button that opens the linked record. Any other status
                // shows no action.
                if (detailVO.typeStatus == 0) {
                    // 未操作
                    // 如果是自己的单子

                    if (Objects.equals(AppUserUtil.getInstance().getBrokerUserInfo().getUserId(), detailVO.agentId)) {
                        binding.containerOp.setVisibility(View.VISIBLE);
                        binding.tvCancel.setVisibility(View.VISIBLE);

                        // 显示完成带看按钮
                        binding.tvOp.setText("完成带看");
                        binding.tvOp.setOnClickListener(v -> {
                            if (!DebouncedHelper.isDeBounceTrack(v))
                                return;
                            // Opens the add screen as DaiKan, seeded with this record. The detail
                            // is reloaded when this screen resumes.
                            ShFollowAddActivity.start(getActivity(), ShFollowTypeEnum.DaiKan, detailVO);
                        });
                        binding.tvCancel.setOnClickListener(v -> {
                            if (!DebouncedHelper.isDeBounceTrack(v))
                                return;
                            cancelYuekan(detailVO);
                        });
                    }

                } else if (detailVO.typeStatus == 1) {
                    // 有关联带看单, 显示查看带看按钮
                    binding.containerOp.setVisibility(View.VISIBLE);

                    binding.tvOp.setText("查看带看");
                    binding.tvOp.setOnClickListener(v -> {
                        if (!DebouncedHelper.isDeBounceTrack(v))
                            return;
                        startForResult(getActivity(), detailVO.linkId);
                    });
                } else {
                    // 其他状态不显示操作按钮
                    binding.containerOp.setVisibility(View.GONE);
                }
            }
            break;
            // DaiKan shows the invite button only when typeStatus is 0 and the current broker owns
            // the record.
            case DaiKan:
                // 未操作且是自己的单子, 显示邀请客户评价按钮
                if (detailVO.typeStatus == 0
                        && Objects.equals(AppUserUtil.getInstance().getBrokerUserInfo().getUserId(), detailVO.agentId)) {
                    binding.containerOp.setVisibility(View.VISIBLE);

                    // 显示邀请客户评价
                    binding.tvOp.setText("邀请客户评价");
                    binding.tvOp.setOnClickListener(v -> {
                        if (!DebouncedHelper.isDeBounceTrack(v))
                            return;
                        final BrokerUserInfoModel brokerUserInfo = AppUserUtil.getInstance().getBrokerUserInfo();
                        final String title = brokerUserInfo.getRealName() + "邀请您评价带看服务";
                        // The mini-program page path is built from the broker's user id and this
                        // screen's followId. The same title is used as both the share title and
                        // the description.
                        final String path = WXConstants.getShFollowConfiguredInvitationEvaluation(brokerUserInfo.getUserId(), String.valueOf(followId));
                        final ShareParams shareParams = new ShareParams(new ReportShareParam());
                        shareParams.setPages(path);
                        shareParams.setTitle(title);
                        shareParams.setDesc(title);
                        shareParams.setBitmap(QMUIDrawableHelper.vectorDrawableToBitmap(activity, R.mipmap.online_shop_applet_bg));

                        ShareUtils.getInstance().shareToMiniProgram(shareParams, "MINI_PROGRAM_ID_PLACEHOLDER");
                    });
                }
                break;
            default:
                break;
        }

        // For example, a record whose type name is X gets the title "X详情".
        String title = sfte.name + "详情";
        binding.topTitleView.setTextTitle(title);

        // canOperate alone decides whether delete is shown. The else branch clears the text and
        // the listener so that a delete action from an earlier load does not stay active.
        if (detailVO.canOperate) {
            binding.topTitleView.setRightText("删除");
            binding.topTitleView.setRightTextOnClick(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v))
                    return;
                new CommonConfirmDialog("是否删除此" + theTypeEnum.name + "单")
                        .setRightButtonClickListener(v1 -> {
                            // Only the right button deletes. The outcome is handled by the
                            // resultDeleteData observer.
                            myViewMode.delFollow(followId);
                        }).show(getSupportFragmentManager());
            });
        } else {
            binding.topTitleView.setRightText("");
            binding.topTitleView.setRightTextOnClick(null);
        }

        // 基本信息

        progressBaseInfo(detailVO, sfte);

        //-----------------------------

        if (TextUtils.isEmpty(detailVO.customer)) {
            binding.tvCustomerInfo.setVisibility(View.GONE);
        } else {

            // The customer line is shown only for a non-empty customer string.
            binding.tvCustomerInfo.setVisibility(View.VISIBLE);
            final int colorNormal = getAppColor(R.color.color_666666);
            int color;
            // The theme colour marks the name as clickable. It uses the same customerId > 0 test
            // that gotoCustomerDetail checks.
            if (detailVO.customerId != null && detailVO.customerId > 0) {
                color = getAppColor(R.color.theme_color);
            } else {
                color = colorNormal;
            }
            SpanUtils.with(binding.tvCustomerInfo)
                    .append("客户信息：")
                    .setFontSize(14, true)
                    .append(detailVO.customer)
                    .setForegroundColor(color)
                    .setFontSize(14, true)
                    .create();
        }

        // Always visible. A placeholder text is shown when the record has no content.
        binding.tvRecorderInfo.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(detailVO.content)) {
            binding.tvRecorderInfo.setText(detailVO.content);
        } else {
            binding.tvRecorderInfo.setText("暂未填入跟进记录");
        }

        //-----------------------------

        ////////////////////
        // 图片列表
        ////////////////////
        processPictures(detailVO.picList);

        ////////////////////
        // 带看评价
        ////////////////////
        processDaiKan(detailVO, sfte);

        //-----------------------------

        ////////////////////
        // 房源
        ////////////////////
        processHouse(detailVO, sfte);
    }

    /**
     * In this dialog the left button confirms the cancel and the right button only closes the
     * dialog. The request uses the record's own id, not followId.
     */
    private void cancelYuekan(AgentShFollowDetailVO detailVO) {
        new CommonConfirmDialog("确认取消约看单？")
                .setLeftButtonTextColor(0xff999999)
                .setLeftButtonText("确认")
                .setLeftButtonClickListener(v -> {
                    // 取消约看单
                    myViewMode.cancelYekan(detailVO.id);
                })
                .setRightButtonTextColor(0xff333333)
                .setRightButtonText("我再想想")
                .show(getSupportFragmentManager());
    }

    private void gotoCustomerDetail(View view) {
    }

    /**
     * Reads the last loaded detail and does nothing when customerId is null or not positive.
     */
    public void gotoCustomerDetail() {
        if (detailVO.customerId != null && detailVO.customerId > 0) {
            CustomerInfoActivity.start(getActivity(), detailVO.customerId);
        }
    }

    private void initListener() {
        // Set once in initView, so it works on whatever detailVO holds at the time of the click.
        binding.tvCustomerInfo.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v))
                return;
            gotoCustomerDetail();
        });
    }

    private void initObserver() {
        // Loading and error display are handed to handleDefaultLoad. The record is processed only
        // when the result is non-null, finished loading and successful.
        myViewMode.detailModelData.observe(this, r -> {
            handleDefaultLoad(r);
            if (r != null && !r.isLoad() && r.isSuccess()) {
                processDetailModel(r.getData());
            }
        });

        myViewMode.resultDeleteData.observe(this, r -> {
            handleDefaultLoad(r);
            // Null data is ignored. true shows a toast, sets RESULT_CODE_OP and closes the screen.
            // false shows a failure toast and stays.
            if (r != null && r.getData() != null) {
                if (r.getData()) {
                    // 删除成功
                    toast("删除成功");

                    // 关闭页面
                    final Intent intent = new Intent();
                    intent.putExtra(KEY_INT_followId, followId);
                    setResult(RESULT_CODE_OP, intent);
                    finish();
                } else {
                    toast("删除失败, 请稍后重试");
                }
            }
        });

        myViewMode.resultCancelYuekanData.observe(this, r -> {
            handleDefaultLoad(r);
            // On success the extra is the id that cancelYekan passed to sendResult. The screen
            // sets RESULT_CODE_OP and reloads that id, but it does not finish.
            if (r.isSuccess()) {
                if (r.getExtraObj() instanceof Integer) {
                    final Intent intent = new Intent();
                    intent.putExtra(KEY_INT_followId, followId);
                    setResult(RESULT_CODE_OP, intent);
                    // 更新信息
                    myViewMode.getFollowDetailModel((Integer) r.getExtraObj());
                }
            }
        });
    }

    /**
     * Each request posts a loading state and then the call's result to its own LiveData, and the
     * activity's observers react to both.
     */
    public static final class MyViewMode extends ViewModel {
        public final MutableLiveData<HttpResult<AgentShFollowDetailVO>> detailModelData = new MutableLiveData<>();
        public final MutableLiveData<HttpResult<Boolean>> resultDeleteData = new MutableLiveData<>();
        public final MutableLiveData<HttpResult<Boolean>> resultCancelYuekanData = new MutableLiveData<>();

        public void getFollowDetailModel(int id) {
            HttpService.executeHttp(() -> {
                // Loading is posted before the call is built, so the observer's handleDefaultLoad
                // sees it first.
                HttpUtil.sendLoad(detailModelData);
                final Call<HttpResult<AgentShFollowDetailVO>> call = ShFollowService.get().shFollowDetail(
                        new IdParam(id)
                );
                HttpUtil.sendResult(detailModelData, call);
            });
        }

        public void delFollow(int id) {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(resultDeleteData);
                // The result is a Boolean, which the observer reads to choose between success and
                // failure.
                final Call<HttpResult<Boolean>> call = ShFollowService.get().shFollowDel(new IdParam(id));
                HttpUtil.sendResult(resultDeleteData, call);
            });
        }

        public void cancelYekan(int id) {
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(resultCancelYuekanData);
                final Call<HttpResult<Boolean>> call = ShFollowService.get().shFollowCancelYuekan(new IdParam(id));
                // The id is attached to the result as its extra object, so the observer knows
                // which record to reload.
                HttpUtil.sendResult(resultCancelYuekanData, call, id);
            });
        }
    }

}
