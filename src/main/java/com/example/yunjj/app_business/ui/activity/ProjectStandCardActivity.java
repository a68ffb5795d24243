/*
 * Shows a stand contact card. It reads a stand user id from the launching Intent, asks the view
 * model for that stand's details, and fills the avatar, name, project list, phone, WeChat number
 * and QR-entry row when a successful result arrives. The first such result hides the skeleton
 * placeholder. Call, message, mark, copy and QR-entry taps go through one debounced listener and
 * are dispatched by view id, while the title's right text builds a card bitmap and opens a share
 * dialog. Marking flips the flag on the bean held by the view model and updates the button at
 * once, then sends add or delete; an ERROR result flips it back.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.NoneModel;
import cn.calmeto.http.model.ProjectStandContactRecordsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityProjectStandCardBinding;
import com.example.yunjj.app_business.viewModel.ProjectStandCardViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.constants.WXConstants;
import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.util.AppCallPhoneHelper;
import com.example.yunjj.business.util.CopyUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.util.WeixinShareBitmapCreator;
import com.example.yunjj.business.view.MyLabelsView;
import com.example.yunjj.business.view.NoneDataView;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Status;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.NetworkCheckManager;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProjectStandCardActivity extends DefActivity {

    private ActivityProjectStandCardBinding binding;
    /**
     * Views of the add-by-QR row that processStandDetails shows or hides as one group; initView
     * fills this list.
     */
    private final List<View> weixinAddViews = new ArrayList<>();

    private static final String KEY_STAND_USER_ID = "standUserId";

    private SkeletonScreen skeletonScreen;
    private MyAdapter myAdapter;

    /**
     * Overwritten by the Intent extra in getStandDetailsFromIntent; when that extra is missing or
     * empty the activity finishes instead of fetching.
     */
    private String standUserId = "";

    /**
     * A null context is ignored; the id is not checked here, so an empty one makes the started
     * activity toast and finish.
     */
    public static void start(Context context, String standUserId) {
        if (context == null) {
            return;
        }
        Intent starter = new Intent(context, ProjectStandCardActivity.class);
        starter.putExtra(KEY_STAND_USER_ID, standUserId);
        context.startActivity(starter);
    }

    @Override
    public ViewBinding createViewBinding() {
        // Keeps the inflated binding in the field so every later view lookup goes through it.
        return binding = ActivityProjectStandCardBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Observers are registered before getStandDetailsFromIntent sends the first request, so
        // its result reaches processStandDetails.
        initObserverForViewModel();

        getStandDetailsFromIntent();

        initRecyclerView();

        weixinAddViews.add(binding.vWeixinAddDivider);
        weixinAddViews.add(binding.tvWeixinAdd);
        weixinAddViews.add(binding.vWeixinAddArrow);
        weixinAddViews.add(binding.ivWeixinAddQrCode);
        weixinAddViews.add(binding.vWeixinAddClickArea);

        binding.tvMakeCall.setOnClickListener(onClickListener);
        binding.tvMakeMsg.setOnClickListener(onClickListener);
        binding.tvMakeMark.setOnClickListener(onClickListener);
        binding.tvWeixinNumberCopy.setOnClickListener(onClickListener);
        binding.vWeixinAddClickArea.setOnClickListener(onClickListener);

        // Share is debounced like the other buttons and uses whatever details are current, or an
        // empty bean when no successful result has arrived yet.
        binding.topTitleView.setRightTextOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }

                onShareClick();
            }
        });

        // The skeleton layout covers the real content until processStandDetails hides it; without
        // a root view no skeleton is shown.
        if (getRootView() != null) {
            skeletonScreen = Skeleton.bind(getRootView())
                    .load(R.layout.activity_project_stand_card_skeleton)
                    .color(R.color.white)
                    .duration(1500)
                    .shimmer(false)
                    .show();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Registered only while resumed, so a regained connection refetches details only while
        // this screen is in the foreground.
        NetworkCheckManager.getInstance().addConnectedListener(connectedListener);
    }

    @Override
    protected void onPause() {
        super.onPause();


        // Unregistered here to pair with onResume, so the listener is not left attached after the
        // screen leaves the foreground.
        NetworkCheckManager.getInstance().removeConnectedListener(connectedListener);
    }


    private final NetworkCheckManager.OnConnectedListener connectedListener = new NetworkCheckManager.OnConnectedListener() {
        @Override
        public void onConnectedListener(boolean isConnected) {
            if (isConnected) {
                // Refetches with the same id; the result flows to the details observer set up in
                // initObserverForViewModel.
                getViewModel().getStandDetails(standUserId);
            }
        }
    };
    /**
     * Only the five views wired in initView use this dispatcher, and all of them pass the debounce
     * check first.
     */
    private void onViewClick(@NonNull View v) {

        int id = v.getId();
        if (id == R.id.tv_make_call) {
            onMakeCallClick();

        } else if (id == R.id.tv_make_msg) {
            onMakeMsgClick();

        } else if (id == R.id.tv_make_mark) {
            onMakeMarkClick();

        } else if (id == R.id.tv_weixin_number_copy) {
            onWeixinCopyClick();

        } else if (id == R.id.v_weixin_add_click_area) {
            // Passes the current bean, or a fresh empty one when no successful result is held.
            ProjectStandCardDetailActivity.start(getActivity(), getStandDetailData());

        }
    }

    private void onMakeCallClick() {
        // Dials whatever the phone TextView currently shows, which processStandDetails sets from
        // the stand account or a no-data text.
        AppCallPhoneHelper.callRealPhone(this, TextViewUtils.getTextString(binding.tvPhoneNumber));
    }

    private void onMakeMsgClick() {
        ChatActivity.start(this, standUserId, true);
    }

    /**
     * Optimistic update: the bean and button flip first, then the request is chosen from the new
     * state. For example isMark false becomes true and addMark is sent; true becomes false and
     * deleteMark is sent.
     */
    private void onMakeMarkClick() {

        ProjectStandContactRecordsBean marked = revertMark();
        if (marked == null) {
            return;
        }

        if (marked.isMark()) {
            getViewModel().addMark(marked.getStandUserId());
        } else {
            getViewModel().deleteMark(marked.getStandUserId());
        }
    }

    private void onWeixinCopyClick() {
        CopyUtil.copy(this, TextViewUtils.getTextString(binding.tvWeixinNumber), "复制微信号成功");
    }


    private void onShareClick() {

        ProjectStandContactRecordsBean standDetails = getStandDetailData();
        createCardBitmapForWeixinShare(standDetails);

    }

    /**
     * Mutates the bean inside the LiveData value in place without posting it, so the details
     * observer is not triggered again. Calling it twice restores the original state, which the
     * ERROR handler relies on. With no data it flips a throwaway empty bean.
     */
    private ProjectStandContactRecordsBean revertMark() {

        ProjectStandContactRecordsBean standDetailData = getStandDetailData();

        standDetailData.setMark(!standDetailData.isMark());

        setTxMakeMarkUI(standDetailData.isMark());

        return standDetailData;
    }

    /**
     * 根据是否收藏设置Ui
     */
    private void setTxMakeMarkUI(boolean isMark) {

        // Defaults describe the unmarked state: outline star with the mark text; a marked stand
        // gets the solid star and the unmark text.
        int markIconRes = R.drawable.icon_app_project_stand_star_stroke;
        String markText = "收藏";

        if (isMark) {
            markIconRes = R.drawable.icon_app_project_stand_star_solid;
            markText = "取消收藏";
        }

        Drawable drawableStart = ContextCompat.getDrawable(this, markIconRes);
        if (null != drawableStart) {
            // setCompoundDrawables draws nothing unless bounds are set, so the intrinsic size is
            // applied first; the icon goes in the top slot.
            drawableStart.setBounds(0, 0, drawableStart.getIntrinsicWidth(), drawableStart.getIntrinsicHeight());
        }

        binding.tvMakeMark.setText(markText);
        binding.tvMakeMark.setCompoundDrawables(null, drawableStart, null, null);
    }

    private void getStandDetailsFromIntent() {
        standUserId = getIntent().getStringExtra(KEY_STAND_USER_ID);

        // An empty or absent id leaves nothing to load, so the user is told and the screen closes
        // before any request.
        if (TextUtils.isEmpty(standUserId)) {
            toast("无法获取该驻场信息");
            finish();
            return;
        }

        getViewModel().getStandDetails(standUserId);
    }

    @Override
    public ProjectStandCardViewModel getViewModel() {
        return createViewModel(ProjectStandCardViewModel.class);
    }


    // 项目信息列表
    private void initRecyclerView() {
        myAdapter = new MyAdapter();

        // Shown whenever the adapter list is empty, for example when a stand has no projectInfo
        // and setList is never called.
        View emptyView = getEmptyView();
        if (emptyView != null) {
            myAdapter.setEmptyView(emptyView);
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(myAdapter);
    }

    private void initObserverForViewModel() {

        getViewModel().getStandDetailsData().observe(this, new Observer<HttpResult<ProjectStandContactRecordsBean>>() {
            @Override
            public void onChanged(HttpResult<ProjectStandContactRecordsBean> result) {

                // Failed or empty results are ignored, leaving the skeleton or the previous
                // content in place.
                if (result == null || !result.isSuccess() || result.getData() == null) {
                    return;
                }

                processStandDetails(result.getData());
            }
        });

        // 收藏 / 取消收藏 action的结果
        getViewModel().getMarkOpResult().observe(this, new Observer<HttpResult<NoneModel>>() {
            @Override
            public void onChanged(HttpResult<NoneModel> result) {
                if (result == null) {
                    return;
                }

                // Only ERROR is handled; on success the optimistically flipped state simply stays.
                if (result.getStatus() == Status.ERROR) {
                    toast("操作失败, 请稍后重试");

                    // 操作失败, 还原收藏状态
                    revertMark();
                }
            }
        });
    }

    private void processStandDetails(ProjectStandContactRecordsBean data) {

        // Cleared after hiding so later results, such as reconnect refetches, do not hide it
        // again.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
            skeletonScreen = null;
        }

        AppImageUtil.loadHeadRadio(binding.ivAvatar, data.getHeadImage());

        binding.tvStandName.setText(data.getStandName());

        // 意向盘
        if (!TextUtils.isEmpty(data.getProjectInfo())) {
            binding.tvTitleStandEstate.setBackgroundResource(R.drawable.bg_bottom_white_with_0_5dp_divider_f2f2f2);
            // projectInfo is a comma-separated list: "A,B" becomes two rows. When it is empty the
            // list is not reset, so earlier rows remain.
            String[] projectInfoArr = data.getProjectInfo().split(",");
            myAdapter.setList(Arrays.asList(projectInfoArr));

        } else {
            binding.tvTitleStandEstate.setBackgroundResource(R.drawable.transparent_drawable);
        }

        if (TextUtils.isEmpty(data.getStandAccount())) {
            binding.tvPhoneNumber.setText("暂无数据");
        } else {
            binding.tvPhoneNumber.setText(data.getStandAccount());
        }

        // With no WeChat number the copy button is hidden, so onWeixinCopyClick can only run on a
        // real number.
        if (TextUtils.isEmpty(data.getWechatCode())) {
            binding.tvWeixinNumber.setText("暂无数据");
            binding.tvWeixinNumberCopy.setVisibility(View.GONE);

        } else {
            binding.tvWeixinNumber.setText(data.getWechatCode());
            binding.tvWeixinNumberCopy.setVisibility(View.VISIBLE);
        }

        for (View v : weixinAddViews) {
            // The whole add-by-QR group is visible only when the QR code value is non-empty.
            v.setVisibility(TextUtils.isEmpty(data.getWechatQrCode()) ? View.GONE : View.VISIBLE);
        }

        setTxMakeMarkUI(data.isMark());
    }

    private ProjectStandContactRecordsBean getStandDetailData() {
        // Falls back to a new empty bean so callers never receive null; changes made to that
        // fallback are not kept.
        HttpResult<ProjectStandContactRecordsBean> httpResult = getViewModel().getStandDetailsData().getValue();
        if (httpResult == null || !httpResult.isSuccess() || httpResult.getData() == null) {
            return new ProjectStandContactRecordsBean();
        }

        return httpResult.getData();
    }

    private View getEmptyView() {

        if (getActivity() == null) {
            return null;
        }
        NoneDataView noneDataView = new NoneDataView(getActivity());
        noneDataView.setNoneText("暂无驻场");
        noneDataView.setNoneImageResource(R.mipmap.img_empty_page_house);

        return noneDataView;
    }


    ////////////// 微信分享 //////////////
    private void createCardBitmapForWeixinShare(ProjectStandContactRecordsBean standData) {
        // 生成名片的Bitmap
        WeixinShareBitmapCreator.createCardBitmap(getActivity(), R.layout.layout_project_stand_card_detail_header_weixin_cover, new WeixinShareBitmapCreator.CallBack() {
            @Override
            public WeixinShareBitmapCreator.AvatarHolder bindView(View view) {
                // Fills the inflated share-cover layout from the bean passed in, not from the live
                // activity views.
                TextView tvCompany = view.findViewById(R.id.tv_company);
                TextView tvStandLabel = view.findViewById(R.id.tv_stand_label);
                TextView tvStandName = view.findViewById(R.id.tv_stand_name);
                ImageView ivAvatar = view.findViewById(R.id.iv_avatar);
                TextView tvPhoneNumber = view.findViewById(R.id.tv_phone_number);
                MyLabelsView labelsView = view.findViewById(R.id.labels_view);

                tvCompany.setText(standData.getDepartmentName());
                // The position name is wrapped in full-width parentheses, matching the surrounding
                // Chinese text.
                tvStandLabel.setText("（" + standData.getPositionName() + "）");

                tvStandName.setText(standData.getStandName());

                if (TextUtils.isEmpty(standData.getStandAccount())) {
                    tvPhoneNumber.setText("暂无数据");
                } else {
                    tvPhoneNumber.setText(standData.getStandAccount());
                }

                labelsView.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(standData.getProjectInfo())) {

                    String[] projectInfoArr = standData.getProjectInfo().split(",");

                    // At most six project labels are put on the card: with eight entries, indices
                    // 0 to 5 are kept and the loop breaks at 6.
                    if (projectInfoArr.length > 0) {
                        labelsView.setVisibility(View.VISIBLE);

                        List<String> labels = new ArrayList<>();

                        for (int index = 0; index < projectInfoArr.length; index++) {
                            if (index >= 6) {
                                break;
                            }
                            labels.add(projectInfoArr[index]);
                        }

                        labelsView.setLabels(labels);
                    }

                }

                // Hands the avatar view and head image value back to the creator together with the
                // bound layout.
                return new WeixinShareBitmapCreator.AvatarHolder(ivAvatar, standData.getHeadImage());
            }

            @Override
            public void createBitmap(Bitmap bitmap) {
                // The rendered card bitmap goes straight into the share dialog.
                showShareDialog(bitmap);
            }
        });

    }

    private void showShareDialog(Bitmap bitmap) {
        // Four action slots: placeholders at both ends around the mini program and share-card
        // actions. The mini program path is built from standUserId, and a share-card tap is
        // intercepted to open the detail card screen.
        SimpleShareDialog.create()
                .bitmap(bitmap)
                .title("无忧经纪人驻场名片")
                .description("无忧经纪人驻场名片")
                .miniProgramPath(WXConstants.getConfiguredStand(standUserId))
                .addShowAction(SimpleShareDialog.ShowActionAttr.place_holder
                        , SimpleShareDialog.ShowActionAttr.wechat_mini_program
                        , SimpleShareDialog.ShowActionAttr.share_card
                        , SimpleShareDialog.ShowActionAttr.place_holder)
                .interceptActionClick(SimpleShareDialog.ShowActionAttr.share_card, new SimpleShareDialog.InterceptClickListener() {
                    @Override
                    public boolean onClick(SimpleShareDialog dialog, SimpleShareDialog.ShowActionAttr action) {
                        ProjectStandCardDetailActivity.start(getActivity(), getStandDetailData());
                        return false;
                    }
                })
                .show(getSupportFragmentManager());
    }


    /**
     * One listener shared by all action views; a tap that fails the debounce check is dropped
     * before dispatch.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            onViewClick(v);
        }
    };

    /**
     * Static, so it holds no reference to the activity; each row shows one project name from the
     * split projectInfo.
     */
    private static final class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public MyAdapter() {
            // Starts empty; processStandDetails replaces the list via setList.
            super(R.layout.item_project_stand_card_estate, new ArrayList<String>());
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, String item) {
            holder.setText(R.id.tv_stand_estate, item);
        }
    }
}
