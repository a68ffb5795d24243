/*
 * Shows one invitation's details (phones, projects, invite time, invite number) above a paged list
 * of its evaluations, with a debounced button that shares the invitation again. start() puts the
 * invitation id in the intent, beforeInitView() reads it back, and initView() wires up the
 * listeners, the adapter and the observers before it fires both requests. MyViewModel runs each
 * request through HttpService and posts the HttpResult into one of two LiveData fields, and the
 * activity's observers render them. currentPageNumber is shared by the refresh listener, which
 * sets it before a request, and the page handler, which overwrites it with the page number the
 * server returns.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.InvitationEvaluationDetailModel;
import cn.calmeto.http.model.InvitationEvaluationEvaluationPageModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.param.IdParam;
import cn.calmeto.http.param.InvitationEvaluationEvaluationParam;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityInvitationEvaluationDetailBinding;
import com.example.yunjj.app_business.viewModel.InvitationEvaluationDialogViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.view.MyLabelsView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.ChineseNumToArabicNumUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;

public class InvitationEvaluationDetailActivity extends DefActivity {

    /**
     * The same key is written by start() and read by beforeInitView(), so the two must stay in
     * step.
     */
    private static final String KEY_INVITE_ID = "KEY_INVITE_ID";

    private ActivityInvitationEvaluationDetailBinding binding;

    /**
     * The last page loaded, where 0 means none. getLogsNexPage() increments it before each
     * request, so a refresh that resets it to 0 asks for page 1.
     */
    private int currentPageNumber = 0;

    /**
     * Holds -1 when the extra is missing, which beforeInitView() treats as invalid.
     */
    private int inviteId;

    private MyViewModel myViewModel;

    /**
     * Activity-scoped dialog view model, used only when the "invite again" button shares the
     * loaded detail.
     */
    private InvitationEvaluationDialogViewModel dialogViewModel;


    private BaseQuickAdapter<InvitationEvaluationEvaluationPageModel, BaseViewHolder> mAdapter;

    /**
     * Returns without starting anything for a null context or a negative id. An id of 0 is
     * accepted.
     */
    public static void start(Context context, int inviteId) {
        if (context == null || inviteId < 0) {
            return;
        }
        Intent intent = new Intent(context, InvitationEvaluationDetailActivity.class);
        intent.putExtra(KEY_INVITE_ID, inviteId);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityInvitationEvaluationDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();
        // A default of -1 makes a missing extra fail the same check as a negative id. The method
        // returns before either view model is looked up.
        inviteId = getIntent().getIntExtra(KEY_INVITE_ID, -1);
        if (inviteId < 0) {
            toast("邀请单不正确");
            finish();
            return;
        }

        myViewModel = getActivityScopeViewModel(MyViewModel.class);

        dialogViewModel = getActivityScopeViewModel(InvitationEvaluationDialogViewModel.class);
        dialogViewModel.setActivity(this);
    }

    @Override
    public void initView() {
        super.initView();
        initListener();
        initRecyclerAndAdapter();
        initObserver();
        initRefreshLayout();

        // The list and its divider stay hidden until a page with at least one record arrives.
        binding.refreshLayout.setVisibility(View.GONE);
        binding.divider.setVisibility(View.GONE);

        // The String overload sets the text as given, so these fields stay blank until the detail
        // loads, unlike the list overload, which shows a placeholder for empty content.
        setTexts(binding.tvContentPhone, "");
        setTexts(binding.tvContentProject, "");
        setTexts(binding.tvContentTime, "");
        setTexts(binding.tvContentBill, "");

        // The detail request and the first page request, which autoRefresh() starts through
        // onRefresh, run independently, so their responses may arrive in either order.
        myViewModel.getInviteDetail(inviteId);
        binding.refreshLayout.autoRefresh();

        // INVISIBLE keeps the button's space until a successful detail response sets it to VISIBLE
        // or GONE.
        binding.tvInviteAgain.setVisibility(View.INVISIBLE);
    }

    private void initListener() {
        // Acts only on a detail result that is already cached in the LiveData and succeeded with
        // data. Clicks before that do nothing.
        binding.tvInviteAgain.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            HttpResult<InvitationEvaluationDetailModel> result = myViewModel.inviteDetailData.getValue();
            if (result != null && result.isSuccess() && result.getData() != null) {
                dialogViewModel.share(result.getData());
            }
        });
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Clamps a negative value to 0. Load more then asks for the next page: after page
                // 2 has loaded, currentPageNumber is 2 and getLogsNexPage() requests page 3.
                currentPageNumber = Math.max(currentPageNumber, 0);
                getLogsNexPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 0 makes the next request page 1, and the handler replaces the whole
                // list when the response reports a current page of 1 or less.
                currentPageNumber = 0;
                getLogsNexPage();
            }
        });
    }


    private void initRecyclerAndAdapter() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setItemAnimator(null);

        mAdapter = new BaseQuickAdapter<InvitationEvaluationEvaluationPageModel, BaseViewHolder>
                (R.layout.item_invitation_evaluation_evaluation_detail) {

            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, InvitationEvaluationEvaluationPageModel item) {
                // Labels each item "评论" plus the 1-based position converted by
                // arabicNumToChineseNum, so the first item's number comes from converting 1.
                baseViewHolder.setText(R.id.tvEvaluationNumber, "评论" +
                        ChineseNumToArabicNumUtil.arabicNumToChineseNum(getItemPosition(item) + 1));

                // Anonymous evaluations show the fixed tag "匿名". Otherwise the tag shows
                // sensitivePhone as received.
                if (item.anonymous) {
                    baseViewHolder.setText(R.id.tvTag, "匿名");
                } else {
                    baseViewHolder.setText(R.id.tvTag, item.sensitivePhone);
                }

                TextView tvContentService = baseViewHolder.getView(R.id.tvContentService);
                TextView tvContentAttitude = baseViewHolder.getView(R.id.tvContentAttitude);

                tvContentService.setText(item.serviceRating);
                tvContentAttitude.setText(item.attitudeRating);

                // Both rating icons are requested at 17dp by 17dp, converted to pixels.
                int imgWidth = DensityUtil.dp2px(17);
                int imgHeight = DensityUtil.dp2px(17);

                // The icon loads asynchronously. When it is ready, the callback sets it as the
                // start drawable of the TextView captured from this holder. An empty URL skips the
                // load entirely.
                if (!TextUtils.isEmpty(item.serviceRatingIcon)) {
                    AppImageUtil.getDrawableWithUrl(getContext(), item.serviceRatingIcon,
                            imgWidth, imgHeight, new CustomTarget<Drawable>() {
                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }

                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    Drawable drawable = resource;

                                    tvContentService.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                                }
                            });
                }
                if (!TextUtils.isEmpty(item.attitudeRatingIcon)) {
                    AppImageUtil.getDrawableWithUrl(getContext(), item.attitudeRatingIcon,
                            imgWidth, imgHeight, new CustomTarget<Drawable>() {
                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }

                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    Drawable drawable = resource;

                                    tvContentAttitude.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
                                }
                            });
                }

                // The tag title and the labels view are hidden together when there are no tag
                // names.
                if (item.tagNames.isEmpty()) {
                    baseViewHolder.setGone(R.id.tvTitleTag, true);
                    baseViewHolder.setGone(R.id.labelsViewTag, true);
                } else {
                    baseViewHolder.setGone(R.id.tvTitleTag, false);
                    baseViewHolder.setGone(R.id.labelsViewTag, false);

                    MyLabelsView labelsView = baseViewHolder.getView(R.id.labelsViewTag);
                    labelsView.setLabels(item.tagNames);
                }

                // The description title and content are hidden together when the description is
                // empty.
                if (TextUtils.isEmpty(item.description)) {
                    baseViewHolder.setGone(R.id.tvTitleDesc, true);
                    baseViewHolder.setGone(R.id.tvContentDesc, true);
                } else {
                    baseViewHolder.setGone(R.id.tvTitleDesc, false);
                    baseViewHolder.setGone(R.id.tvContentDesc, false);

                    baseViewHolder.setText(R.id.tvContentDesc, item.description);
                }

                // The time title and content are hidden together when there is no evaluation time.
                if (TextUtils.isEmpty(item.getEvaluationTime())) {
                    baseViewHolder.setGone(R.id.tvTitleTime, true);
                    baseViewHolder.setGone(R.id.tvContentTime, true);
                } else {
                    baseViewHolder.setGone(R.id.tvTitleTime, false);
                    baseViewHolder.setGone(R.id.tvContentTime, false);

                    baseViewHolder.setText(R.id.tvContentTime, item.getEvaluationTime());
                }
            }
        };

        binding.recyclerView.setAdapter(mAdapter);
    }


    /**
     * Both refresh and load more go through here. It increments the page before requesting, so the
     * value passed is the page being asked for.
     */
    private void getLogsNexPage() {
        currentPageNumber++;

        myViewModel.getEvaluationPage(inviteId, currentPageNumber);
    }

    /**
     * Acts only on a successful result with data. A failure leaves the blank texts and the
     * invisible button as initView() set them.
     */
    private void processHttpResultForDetail(HttpResult<InvitationEvaluationDetailModel> result) {
        if (result != null && result.isSuccess() && result.getData() != null) {

            InvitationEvaluationDetailModel item = result.getData();

            // The share button becomes visible only when isEvaluation is true, and is removed from
            // layout otherwise.
            binding.tvInviteAgain.setVisibility(item.isEvaluation ? View.VISIBLE : View.GONE);

            setTexts(binding.tvContentPhone, item.userPhones);
            setTexts(binding.tvContentProject, item.projectNames);
            // These single values are wrapped in one-element lists so that they get the "无数据"
            // fallback. For example, an inviteNum of 5 is shown as "5".
            setTexts(binding.tvContentTime, Collections.singletonList(item.getInviteTime()));
            setTexts(binding.tvContentBill, Collections.singletonList(item.inviteNum + ""));
        }
    }

    private void setTexts(TextView view, String content) {
        view.setText(content);
    }

    /**
     * Joins the entries with "/", so ["a", "b"] becomes "a/b". An empty list, or entries that join
     * to an empty string, shows "无数据" instead.
     */
    private void setTexts(TextView view, List<String> contents) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < contents.size(); i++) {
            if (i != 0) {
                builder.append("/");
            }
            builder.append(contents.get(i));
        }

        String content = builder.toString();
        if (TextUtils.isEmpty(content)) {
            content = "无数据";
        }

        view.setText(content);
    }

    private void processHttpResultForEvaluationPageModel(HttpResult<PageModel<InvitationEvaluationEvaluationPageModel>> result) {

        // Stops both the refresh and the load-more indicators for a null result or any result
        // whose isLoad() is false, whether it succeeded or not.
        if (result == null || !result.isLoad()) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }

        if (result != null && result.isSuccess() && result.getData() != null) {

            PageModel<InvitationEvaluationEvaluationPageModel> data = result.getData();

            // Adopts the server's page number, so the next load more continues from the page
            // actually returned.
            currentPageNumber = data.getCurrent();

            List<InvitationEvaluationEvaluationPageModel> newList = data.getRecords();

            // Page 1 or lower replaces the list. A later page is appended after dropping records
            // the adapter already holds, matched with contains(). For example, a page of 15
            // records with 2 already shown adds 13.
            if (data.getCurrent() <= 1) {
                mAdapter.setList(newList);
            } else {
                Iterator<InvitationEvaluationEvaluationPageModel> iterator = newList.iterator();
                while (iterator.hasNext()) {
                    InvitationEvaluationEvaluationPageModel model = iterator.next();
                    if (mAdapter.getData().contains(model)) {
                        iterator.remove();
                    }
                }

                mAdapter.addData(newList);
            }

            // Load more stays enabled only while the total exceeds the number of records shown.
            // With a total of 20 and 15 shown it stays on, and once all 20 are shown it turns off.
            binding.refreshLayout.setEnableLoadMore(data.getTotal() > mAdapter.getData().size());
            // The list and the divider are shown only once the adapter holds at least one record.
            binding.refreshLayout.setVisibility(mAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);

            binding.divider.setVisibility(mAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    private void initObserver() {
        // Both observers are tied to this activity's lifecycle, and each one renders a result that
        // MyViewModel posts.
        myViewModel.inviteDetailData.observe(this, this::processHttpResultForDetail);
        myViewModel.evaluationPageData.observe(this, this::processHttpResultForEvaluationPageModel);
    }

    /**
     * Holds the two result LiveData fields. Each request builds its parameters inside
     * HttpService.executeHttp and hands the Retrofit call to HttpUtil.sendResult, which delivers
     * the result to the matching LiveData.
     */
    public static final class MyViewModel extends ViewModel {

        public final MutableLiveData<HttpResult<InvitationEvaluationDetailModel>> inviteDetailData = new MutableLiveData<>();

        public final MutableLiveData<HttpResult<PageModel<InvitationEvaluationEvaluationPageModel>>> evaluationPageData = new MutableLiveData<>();

        public void getInviteDetail(int inviteId) {
            HttpService.executeHttp(() -> {
                IdParam param = new IdParam();
                param.setId(inviteId);

                Call<HttpResult<InvitationEvaluationDetailModel>> call = HttpService.getBrokerRetrofitService()
                        .invitationEvaluationGetDetail(param);

                HttpUtil.sendResult(inviteDetailData, call);
            });
        }


        public void getEvaluationPage(int inviteId, int currentPageNumber) {
            HttpService.executeHttp(() -> {
                InvitationEvaluationEvaluationParam param = new InvitationEvaluationEvaluationParam();
                param.setInviteId(inviteId);
                param.setPageNumber(currentPageNumber);
                // Each page asks for 15 records. The handler's total-versus-shown check decides
                // whether another page is requested.
                param.setPageSize(15);

                Call<HttpResult<PageModel<InvitationEvaluationEvaluationPageModel>>> call = HttpService.getBrokerRetrofitService()
                        .invitationEvaluationGetEvaluationPage(param);

                HttpUtil.sendResult(evaluationPageData, call);
            });
        }
    }


}
