/*
 * Full-screen poster sharing: a horizontal RecyclerView, snapped one page at a time, shows advert
 * posters, a pull at the end loads the next page, and the share actions copy the caption and open
 * a share dialog with the visible poster drawn as a bitmap. Callers either pass a list with start
 * position, paging state and category, or pass only a poster id that is fetched through
 * AdvertPosterShareViewModel. Paging state lives in view model fields, and results come back
 * through LiveData observed in bindObserve. The guide popup and then the share tips overlay are
 * shown in turn from view model flags. On back, backResult returns the visible position, paging
 * state and whole list.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.AdvertCategoryModel;
import cn.calmeto.http.model.AdvertPosterBean;
import cn.calmeto.http.model.CreateQrCodeModel;
import cn.calmeto.http.model.PageModel;

import com.binioter.guideview.Guide;
import com.binioter.guideview.GuideBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ctetin.expandabletextviewlibrary.app.StatusType;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.PosterImagePageAdapter;
import com.example.yunjj.app_business.databinding.ActivityAdvertPosterGuideBinding;
import com.example.yunjj.app_business.databinding.ActivityAdvertPosterShareBinding;
import com.example.yunjj.app_business.dialog.CommonTipsDialog;
import com.example.yunjj.app_business.listener.GuideViewClickListener;
import com.example.yunjj.app_business.listener.OnItemLookMoreListener;
import com.example.yunjj.app_business.view.ShareTipsComponent;
import com.example.yunjj.app_business.viewModel.AdvertPosterShareViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.data.event.AgentSharePoster;
import com.example.yunjj.business.dialog.SimpleShareDialog;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.CopyUtil;
import com.example.yunjj.business.util.mobclick.AppMobclick;
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;
import com.solvitor.commonlib.http.resultBean.Status;
import com.solvitor.commonlib.util.ActivityUtils;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdvertPosterShareActivity extends DefActivity implements OnItemLookMoreListener, GuideViewClickListener {

    /**
     * Request code given to startActivityForResult by the Fragment overload of start.
     */
    public static final int requestCode = 1234;

    /**
     * Extra keys shared by the start methods, initView and backResult, so the launch Intent and
     * the result Intent use the same names.
     */
    public static final String POSITION = "position";
    public static final String KEY_CURRENT = "key_current";
    public static final String KEY_PAGES = "key_pages";
    public static final String KEY_LABEL = "key_label";
    public static final String KEY_ID = "key_id";
    public static final String KEY_DATA_LIST = "key_data_list";

    /**
     * Launches for a result, so the fragment receives the position, paging state and list that
     * backResult sets when the user goes back.
     */
    public static void start(
            Fragment fragment,
            int position,
            ArrayList<AdvertPosterBean> dataList,
            int current,
            int pages,
            AdvertCategoryModel labelModel){
        if (fragment == null) return;

        Intent intent = new Intent(fragment.getActivity(), AdvertPosterShareActivity.class);
        intent.putExtra(POSITION, position);
        intent.putExtra(KEY_CURRENT, current);
        intent.putExtra(KEY_PAGES, pages);
        intent.putExtra(KEY_LABEL, labelModel);

        intent.putParcelableArrayListExtra(KEY_DATA_LIST, dataList);
        fragment.startActivityForResult(intent,  requestCode);
    }

    /**
     * Same extras as the Fragment overload, but launched without requesting a result.
     */
    public static void start(
            Activity activity,
            int position,
            ArrayList<AdvertPosterBean> dataList,
            int current,
            int pages,
            AdvertCategoryModel labelModel){
        if (activity == null) return;

        Intent intent = new Intent(activity, AdvertPosterShareActivity.class);

        intent.putExtra(POSITION, position);
        intent.putExtra(KEY_CURRENT, current);
        intent.putExtra(KEY_PAGES, pages);
        intent.putExtra(KEY_LABEL, labelModel);

        intent.putParcelableArrayListExtra(KEY_DATA_LIST, dataList);
        activity.startActivity(intent);
    }

    /**
     * Single-poster entry: only KEY_ID is set, so position, current and pages read as 0 and the
     * list stays empty until getPosterDetail delivers the poster.
     */
    public static void start(
            Context context,
            int posterId
    ) {
        if (context == null) return;
        Intent intent = new Intent(context, AdvertPosterShareActivity.class);

        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an activity.
        if (ActivityUtils.getActivityByContext(context) == null){
            // 当前是application的上下文
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.putExtra(KEY_ID, posterId);
        context.startActivity(intent);
    }

    private AdvertPosterShareViewModel viewModel;
    private ActivityAdvertPosterShareBinding binding;

    private LinearLayoutManager layoutManager;
    private PosterImagePageAdapter imagePageAdapter;

    /**
     * Created on the first request to show the guide and reused for later ones.
     */
    private PopupWindow guidePopupWindow;

    /**
     * The share tips overlay currently shown, or null when none is shown.
     */
    private Guide guide;

    @NotNull
    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityAdvertPosterShareBinding.inflate(getLayoutInflater());
        return binding;
    }


    @Override
    public void initView() {

        viewModel = getActivityScopeViewModel(AdvertPosterShareViewModel.class);
        Intent intent = getIntent();

        // Missing extras read as 0, which is what the single-poster entry produces.
        viewModel.position = intent.getIntExtra(AdvertPosterShareActivity.POSITION, 0);
        viewModel.current = intent.getIntExtra(AdvertPosterShareActivity.KEY_CURRENT, 0);
        viewModel.pages = intent.getIntExtra(AdvertPosterShareActivity.KEY_PAGES, 0);
        viewModel.labelModel = intent.getParcelableExtra(AdvertPosterShareActivity.KEY_LABEL);
        viewModel.posterId = intent.getIntExtra(AdvertPosterShareActivity.KEY_ID, 0);

        ArrayList<AdvertPosterBean> dataList = intent.getParcelableArrayListExtra(AdvertPosterShareActivity.KEY_DATA_LIST);

        // The title's back arrow sets the same result as the system back key.
        binding.topTitleView.setClickBackListener(()->{
            backResult();
            return false;
        });

        // The bottom button and the title's right text both run the same share flow.
        binding.tvShareToAcquisition.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            toShare();
        });

        binding.topTitleView.setRightTextOnClick(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            toShare();
        });

        imagePageAdapter = new PosterImagePageAdapter(this);

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.recyclerview.setLayoutManager(layoutManager);
        binding.recyclerview.setAdapter(imagePageAdapter);

        imagePageAdapter.setOnItemLookMoreListener(this);

        // 支持分页 表现为左右滑动
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(binding.recyclerview);

        binding.pullLayout.setActionListener(new QMUIPullLayout.ActionListener() {
            @Override
            public void onActionTriggered(QMUIPullLayout.PullAction action) {
                // Kept so the imageLiveData observer can end this pull once the page request
                // finishes.
                AdvertPosterShareActivity.this.pullAction = action;
                // enableLoadMore is given a value later in initView, before any pull can reach
                // this point.
                if (viewModel.enableLoadMore.getValue()){
                    // 可以进行加载更多
                    int current = Math.max(viewModel.current, 1);
                    viewModel.getPosterList(current + 1);
                }else {
                    // 不可以加载更多 直接结束
                    binding.pullLayout.postDelayed(() -> {
                        binding.pullLayout.finishActionRun(action);
                    },1000);
                }
            }
        });

        bindObserve();

        if (dataList != null){
            imagePageAdapter.setList(dataList);
            // An out-of-range start index falls back to the first poster; position 7 with 5
            // posters scrolls to 0.
            if (viewModel.position < 0 || viewModel.position >= dataList.size()){
                viewModel.position = 0;
            }
            binding.recyclerview.scrollToPosition(viewModel.position);
        }

        // For example current 2 of 5 pages enables loading; the single-poster entry has 0 of 0 and
        // disables it.
        viewModel.enableLoadMore.setValue(viewModel.current < viewModel.pages);

        // The QR code is requested on every open and reaches the adapter through createQrCodeData.
        viewModel.createQrCode();
        viewModel.checkShowGuide();

        if (viewModel.posterId != 0 ){
            viewModel.getPosterDetail(viewModel.posterId);
        }
    }

    /**
     * PagerSnapHelper keeps one poster on screen, so the first visible item is the one shared;
     * nothing happens when no item is laid out (index -1) or the index is past the data.
     */
    private void toShare() {
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        if (firstVisibleItemPosition < 0 || firstVisibleItemPosition >= imagePageAdapter.getData().size()) return;
        AdvertPosterBean posterBean = imagePageAdapter.getItem(firstVisibleItemPosition);
        if (posterBean == null) return;

        // The caption is copied before the dialog opens so it can be pasted into whichever app is
        // chosen.
        CopyUtil.setClip(getApplicationContext(), posterBean.getPosterDescOrDefault());
        AppToastUtil.toast("已为您复制分享语");

        // The bitmap is drawn from the poster's ll_content_bitmap view at tap time, so it matches
        // what is on screen.
        View viewByPosition = imagePageAdapter.getViewByPosition(firstVisibleItemPosition, R.id.ll_content_bitmap);

        SimpleShareDialog shareDialog = SimpleShareDialog.create();
        shareDialog.reportShareParams.source = 4;
        shareDialog.reportShareParams.objectId = posterBean.posterId;
        // The QR code is read from the view model only when the dialog asks for it.
        shareDialog.iShareParam = new SimpleShareDialog.IShareParam() {
            @Override
            public String getShareQrCode() {
                return viewModel.qrShareCode;
            }
        };
        shareDialog.
                bitmap(AppImageUtil.view2Bitmap(viewByPosition)).
                showAction(SimpleShareDialog.ShowActionAttr.wechat_pic,
                SimpleShareDialog.ShowActionAttr.wechat_friend_circle_pic,
                SimpleShareDialog.ShowActionAttr.save_pic).
                setAllInterceptClickListener(new MyInterceptClickListener(posterBean));

        shareDialog.show(getSupportFragmentManager());
    }

    /**
     * Runs for each action picked in the share dialog: maps it to a statistics channel (UNKNOWN
     * for any other action), sends the two analytics events and records the poster through the
     * view model. It returns false for every action.
     */
    private final class MyInterceptClickListener implements SimpleShareDialog.InterceptClickListener {
        private AdvertPosterBean item;

        public MyInterceptClickListener(AdvertPosterBean item) {
            this.item = item;
        }

        @Override
        public boolean onClick(SimpleShareDialog dialog, SimpleShareDialog.ShowActionAttr attr) {

            AgentSharePoster.CHANNEL channel = AgentSharePoster.CHANNEL.UNKNOWN;
            switch (attr) {
                case wechat_pic:
                    channel = AgentSharePoster.CHANNEL.POSTER_TO_FRIEND_LIST;
                    break;

                case wechat_friend_circle_pic:
                    channel = AgentSharePoster.CHANNEL.POSTER_TO_FRIEND_CIRCLE;
                    break;

                case save_pic:
                    channel = AgentSharePoster.CHANNEL.SAVE_POSTER;
                    break;
            }

            AppMobclick.friendCirclePosterDetailBottomShare(attr.getName(), item.posterId);
            AppStatisticsManage.getInstance().event(new AgentSharePoster(
                    AgentSharePoster.SHARE_TYPE.ADVERT, item.posterSrc, String.valueOf(item.posterId), channel));

            viewModel.recordPoster(item.posterId);
            return false;
        }
    }

    /**
     * Set when a pull is triggered and cleared once the next non-loading page result arrives.
     */
    private QMUIPullLayout.PullAction pullAction;

    private void bindObserve() {
        // 显示指南
        viewModel.showGuideLiveData.observe(this, show -> {
            if (show){
                if (guidePopupWindow == null){
                    ActivityAdvertPosterGuideBinding binding
                            = ActivityAdvertPosterGuideBinding.inflate(getLayoutInflater());
                    guidePopupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                    guidePopupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.translucent)));
                    binding.ivKnow.setOnClickListener(v -> {
                        if (!DebouncedHelper.isDeBounceTrack(v)) {
                            return;
                        }
                        // This handler does not dismiss the popup itself; it only calls
                        // setShowGuide(false).
                        viewModel.setShowGuide(false);
                    });
                    // Chains the share tips after the guide, so the check runs whenever the popup
                    // closes.
                    guidePopupWindow.setOnDismissListener(() -> {
                        viewModel.checkShareTips();
                    });
                }

                if (!guidePopupWindow.isShowing()){
                    binding.recyclerview.post(() -> {
                        guidePopupWindow.showAtLocation(binding.recyclerview, Gravity.CENTER, 0, 0);
                    });
                }
            }else {
                // A popup that exists triggers checkShareTips through its dismiss listener; when
                // none was ever created the check is called directly, so both paths reach it.
                if (guidePopupWindow != null){
                    guidePopupWindow.dismiss();
                }
                if (guidePopupWindow == null) {
                    viewModel.checkShareTips();
                }
            }
        });

        // 分享说明
        viewModel.shareTipsLiveData.observe(this, value -> {
            // True shows the overlay; false removes it and clears the field so showCurtain starts
            // fresh next time.
            if (value){
                showCurtain();
            }else {
                if (guide != null){
                    guide.dismiss();
                    guide = null;
                }
            }
        });

        // 图片内容
        viewModel.imageLiveData.observe(this, result -> {
            // A pull is ended on any finished result, success or failure, so the indicator never
            // stays open after an error.
            if (result.getStatus() != Status.LOADING && pullAction != null){
                binding.pullLayout.finishActionRun(pullAction);
                pullAction = null;
            }

            PageModel<AdvertPosterBean> response = result.getData();
            if (result.isSuccess() && response != null){
                List<AdvertPosterBean> list = response.getRecords();
                viewModel.current = response.getCurrent();
                viewModel.pages = response.getPages();

                // 更新imageList对应的数据
                if (list != null) {
                    // Page 1 or lower replaces the list and later pages append: a response with
                    // current 1 resets the list, one with current 3 adds to it.
                    if (response.getCurrent() <= 1) {
                        imagePageAdapter.setList(list);
                    } else {
                        imagePageAdapter.addData(list);
                    }

                    // 数据加载完成之后 自动滚动一页
                    if (list.size() > 0) {
                        // Moves one poster past the last fully visible one, so a successful load
                        // advances the user to the next poster.
                        binding.recyclerview.smoothScrollToPosition(layoutManager.findLastCompletelyVisibleItemPosition() + 1);
                    }
                }

                // For example current 3 of 3 pages turns loading off and switches the footer text.
                viewModel.enableLoadMore.setValue(response.getCurrent() < response.getPages());
            }
        });

        // posterId 的值 不为空
        // 获取图片的信息
        viewModel.posterImageDetailLiveData.observe(this, result -> {

            handleDefaultLoad(result);

            if (result != null && result.isSuccess() && result.getData() != null){
                AdvertPosterBean data = result.getData();
                // The fetched poster replaces the whole list, leaving a single page.
                imagePageAdapter.setList(Collections.singletonList(data));
            }
        });

        viewModel.enableLoadMore.observe(this, enableLoadMore -> {
            binding.loadingView.setVisibility(enableLoadMore ? View.VISIBLE : View.GONE);
            binding.tvLoadMore.setText(enableLoadMore ? "加载更多..." : "没有更多数据了");
        });

        viewModel.createQrCodeData.observe(this, result -> {
            // 成功
            if (result != null && result.isSuccess()){
                CreateQrCodeModel data = result.getData();
                if (data != null){
                    // The adapter receives the QR code only for a successful result that carries
                    // data.
                    imagePageAdapter.setQrCode(data);
                }
            }
        });
    }

    /**
     * Highlights the fl_targetView of the visible poster with a ShareTipsComponent overlay,
     * dismissing any previous overlay first. It returns without showing anything when that view is
     * not laid out yet.
     */
    private void showCurtain() {
        if (guide != null){
            guide.dismiss();
        }

        View viewByPosition = imagePageAdapter.getViewByPosition(layoutManager.findFirstVisibleItemPosition(), R.id.fl_targetView);
        if (viewByPosition == null) return;

        GuideBuilder builder = new GuideBuilder();
        // Auto-dismiss and outside touch are off, so the overlay stays until the share tips
        // observer receives false.
        builder.setTargetView(viewByPosition)
                .setAlpha(150)
                .setHighTargetCorner(0)
                .setHighTargetPadding(DensityUtil.dp2px(AdvertPosterShareActivity.this, 6))
                .setOverlayTarget(false)
                .setAutoDismiss(false)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {}

            @Override
            public void onDismiss() {}
        });
        builder.addComponent(new ShareTipsComponent(AdvertPosterShareActivity.this));
        guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(true);
        guide.show(this);
    }

    /**
     * For every status other than STATUS_CONTRACT, shows the poster's caption, or its default, in
     * a dialog.
     */
    @Override
    public void onClick(BaseQuickAdapter adapter, int position, StatusType curStatus) {
        if (!curStatus.equals(StatusType.STATUS_CONTRACT)){
            AdvertPosterBean itemBean = imagePageAdapter.getItem(position);

            new CommonTipsDialog("分享配文", itemBean.getPosterDescOrDefault())
                    .show(getSupportFragmentManager());
        }
    }

    @Override
    public void guideViewClick(View view) {
        // 取消显示
        viewModel.setShareTips(false);
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        backResult();
        super.onBackPressed();
    }

    /**
     * The position is the first fully visible item, which is -1 when no poster is fully on screen,
     * for example during a swipe. The adapter list is copied into an ArrayList because the Intent
     * method accepts only an ArrayList.
     */
    private void backResult() {
        Intent intent = new Intent();

        int currentAdapterPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        List<AdvertPosterBean> dataList = imagePageAdapter.getData();

        intent.putExtra(POSITION, currentAdapterPosition);
        intent.putExtra(KEY_CURRENT, viewModel.current);
        intent.putExtra(KEY_PAGES, viewModel.pages);

        intent.putParcelableArrayListExtra(KEY_DATA_LIST, new ArrayList<>(dataList));
        setResult(RESULT_OK, intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
