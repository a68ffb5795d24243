/*
 * Lists the invitation evaluations the broker has sent, 15 per page, with pull-to-refresh and
 * load-more. A nested ViewModel publishes each page's HttpResult into one LiveData. The fragment
 * tracks the page number itself: it raises it before each request, steps it back when a request
 * fails, and resets it to the server's current page on success. The observer is attached before
 * the first autoRefresh, so the first result is not missed. Each row shows comment status, joined
 * project names, the count of people who can comment and the invite date, and tapping a row opens
 * its detail screen.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.InvitationEvaluationInvitedPageModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.param.PageParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentInvitationEvaluationInvitedBinding;
import com.example.yunjj.app_business.ui.activity.InvitationEvaluationDetailActivity;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.view.NoneDataView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;

import java.util.Iterator;
import java.util.List;

import retrofit2.Call;

public class InvitationEvaluationInvitedFragment extends BaseFragment {

    /**
     * getInvitedPage runs the request through HttpService.executeHttp, and HttpUtil.sendResult
     * posts the outcome into invitedPageData. Every page arrives through this one LiveData, so the
     * observer tells pages apart by the returned current value.
     */
    public static final class MyViewModel extends ViewModel{
        public final MutableLiveData<HttpResult<PageModel<InvitationEvaluationInvitedPageModel>>> invitedPageData = new MutableLiveData<>();

        public void getInvitedPage(int pageNumber) {
            HttpService.executeHttp(() -> {
                PageParam param = new PageParam();
                param.setPageSize(15);
                param.setPageNumber(pageNumber);

                Call<HttpResult<PageModel<InvitationEvaluationInvitedPageModel>>> call =
                        HttpService.getBrokerRetrofitService().invitationEvaluationGetInvitedPage(param);
                HttpUtil.sendResult(invitedPageData, call);
            });
        }
    }

    private MyViewModel myViewModel;

    /**
     * The last page number requested or confirmed by the server; 0 means none yet.
     */
    private int currentPageNumber;
    private BaseQuickAdapter<InvitationEvaluationInvitedPageModel, BaseViewHolder> mAdapter;
    private FragmentInvitationEvaluationInvitedBinding binding;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentInvitationEvaluationInvitedBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        // Fragment-scoped, so the page data is not shared with other fragments of the activity.
        myViewModel = getFragmentScopeViewModel(MyViewModel.class);

        initRecyclerAndAdapter();

        // listener must be set before HttpService request sent.
        initObserver();

        initRefreshLayout();

        binding.refreshLayout.autoRefresh();
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 0 makes getLogsNexPage ask for page 1.
                currentPageNumber = 0;
                getLogsNexPage();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps the counter, with a floor of 0, so the request is for the
                // counter plus one.
                currentPageNumber = Math.max(currentPageNumber, 0);
                getLogsNexPage();
            }
        });
    }

    private void initRecyclerAndAdapter() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        binding.recyclerView.setItemAnimator(null); // 禁止item-change-animation, otherwise holder-flashes.

        mAdapter = new BaseQuickAdapter<InvitationEvaluationInvitedPageModel, BaseViewHolder>(R.layout.item_invitation_evaluation_invited) {
            @Override
            protected void convert(BaseViewHolder holder, InvitationEvaluationInvitedPageModel model) {
                View indicator = holder.getView(R.id.indicator);
                ImageView bg = holder.getView(R.id.bgEvaluationNumber);
                TextView tvEvaluationNumber = holder.getView(R.id.tvEvaluationNumber);
                // Zero comments gives an orange indicator, an orange tint and the "未评论" label.
                // Otherwise the theme color and a count label are used, and the tint is cleared so
                // a recycled holder does not keep orange from an earlier row.
                if (model.commentNum == 0) {
                    indicator.setBackgroundColor(Color.parseColor("#FF7632"));
                    bg.setImageTintList(ColorStateList.valueOf(Color.parseColor("#FF7632")));
                    tvEvaluationNumber.setText("未评论");
                } else {
                    indicator.setBackgroundResource(R.color.theme_color);
                    bg.setImageTintList(null);
                    tvEvaluationNumber.setText(model.commentNum + "人\n已评论");
                }
                setTexts(holder.getView(R.id.tvTitle), model.projectName);
                TextViewUtils.setMaxEllipsize(holder.getView(R.id.tvTitle));
                // Two summary lines, each a label, a fixed dp gap, then the value: the count of
                // people who can comment, then the invite date.
                SpanUtils.with(holder.getView(R.id.tvSummary))
                        .append("可评价人数")
                        .appendSpace(DensityUtil.dp2px(11.5f))
                        .append(model.canCommentNum + "")
                        .appendLine()
                        .append("邀约日期")
                        .appendSpace(DensityUtil.dp2px(16f))
                        .append(model.getInviteTime())
                        .create();

            }
        };

        binding.recyclerView.setAdapter(mAdapter);

        // A 30dp transparent footer leaves blank space below the last row.
        View footer = new View(getActivity());
        footer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(30)));
        footer.setBackgroundColor(Color.TRANSPARENT);
        mAdapter.addFooterView(footer);

        // Opens the detail screen for the tapped row's inviteId.
        mAdapter.setOnItemClickListener(((adapter, view, position) -> {
            InvitationEvaluationInvitedPageModel model = mAdapter.getItem(position);
            InvitationEvaluationDetailActivity.start(getActivity(), model.inviteId);
        }));
    }

    private void setTexts(TextView textView, List<String> list) {
        // 用 "/" 连接各项目名称
        StringBuilder sb = new StringBuilder();
        // For example, ["A", "B"] becomes "A/B"; an empty list yields an empty string, which is
        // shown as "无数据".
        for (int i = 0; i < list.size(); i++) {
            if (i != 0) {
                sb.append("/");
            }
            sb.append(list.get(i));

        }
        String result = sb.toString();
        textView.setText(TextUtils.isEmpty(result) ? "无数据" : result);
    }

    private void getLogsNexPage() {
        // The counter is raised before the request. For example, a counter of 2 requests page 3
        // and leaves the counter at 3.
        int pageNumber = currentPageNumber + 1;
        currentPageNumber = pageNumber;

        myViewModel.getInvitedPage(pageNumber);
    }

    private void processHttpResultForInvitedPageModel(HttpResult<PageModel<InvitationEvaluationInvitedPageModel>> result) {
        // Adds the empty view once, on the first result that arrives while the fragment is
        // attached to an activity.
        if (!mAdapter.hasEmptyView() && getActivity() != null) {
            NoneDataView noneDataView = new NoneDataView(getActivity());
            noneDataView.setNoneText("暂无数据");
            mAdapter.setEmptyView(noneDataView);
        }

        // Any finished result ends both spinners. On failure the counter steps back, for example
        // from 3 to 2, so the next load-more asks for page 3 again.
        if (result == null || !result.isLoad()) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            if (result == null || !result.isSuccess() || result.getData() == null) {
                // The request did not deliver its page, so step back to ask for it again.
                currentPageNumber = Math.max(currentPageNumber - 1, 0);
            }
        }

        if (result != null && result.isSuccess() && result.getData() != null) {
            PageModel<InvitationEvaluationInvitedPageModel> data = result.getData();
            // Resets the counter to the page the server says it returned.
            currentPageNumber = data.getCurrent();
            List<InvitationEvaluationInvitedPageModel> models = data.getRecords();

            // Page 1 or lower replaces the list. Later pages first drop records the adapter
            // already holds, matched by contains and therefore equals, and then append the rest.
            if (data.getCurrent() <= 1) {
                mAdapter.setList(models);
            } else {
                // 去掉与已有数据重复的条目
                Iterator<InvitationEvaluationInvitedPageModel> it = models.iterator();
                while (it.hasNext()) {
                    InvitationEvaluationInvitedPageModel model = it.next();
                    if (mAdapter.getData().contains(model)) {
                        it.remove();
                    }
                }
                mAdapter.addData(models);
            }
            // Load-more stays on while the total exceeds the rows held: a total of 40 with 30 rows
            // keeps it on, and 40 rows turns it off.
            binding.refreshLayout.setEnableLoadMore(data.getTotal() > mAdapter.getData().size());
        }
    }

    private void initObserver() {
        // Bound to the view lifecycle, so results stop arriving once the view is destroyed.
        myViewModel.invitedPageData.observe(this.getViewLifecycleOwner(), this::processHttpResultForInvitedPageModel);
    }
}
