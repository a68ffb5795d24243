/*
 * Shows a paged list of uninvited visit records that the user can tick, then turns the ticked ones
 * into an invitation evaluation. Sharing goes through the activity-scoped dialog view model.
 * Refresh and load-more from the refresh layout call MyViewModel, whose requests post results to
 * LiveData that this fragment observes to fill or extend the adapter. Selection is kept both on
 * each model's isSelected flag and in selectedPageModelList, which is used to mark selected
 * objects again after a reload. The share button stays disabled until at least one row in the
 * adapter is selected, and generateInviteBill is handed to dialogViewModel.share as the step that
 * saves the invite and reloads the list.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.InvitationEvaluationDetailModel;
import cn.calmeto.http.model.InvitationEvaluationUninvitedPageModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.param.InvitationEvaluationSaveInvitationInfoParam;
import cn.calmeto.http.param.PageParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentInvitationEvaluationUninvitedBinding;
import com.example.yunjj.app_business.viewModel.InvitationEvaluationDialogViewModel;
import com.example.yunjj.business.view.NoneDataView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.PackageUtils;
import com.solvitor.commonlib.util.SPUtils;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;

public class InvitationEvaluationUninvitedFragment extends BaseFragment {

    private FragmentInvitationEvaluationUninvitedBinding binding;
    private MyViewModel myViewModel;
    private InvitationEvaluationDialogViewModel dialogViewModel;

    private BaseQuickAdapter<InvitationEvaluationUninvitedPageModel, BaseViewHolder> mAdapter;
    /**
     * Page number last reported by the server: load-more requests currentPageNumber + 1, and a
     * refresh resets it through the page-1 response.
     */
    private int currentPageNumber = 1;

    /**
     * Models the user has ticked, kept across reloads; after each successful page result, each one
     * that getItemPosition finds in the adapter is put back at that position so its isSelected
     * flag shows again.
     */
    private final List<InvitationEvaluationUninvitedPageModel> selectedPageModelList = new ArrayList<>();


    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = FragmentInvitationEvaluationUninvitedBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        checkIfShowTips();

        myViewModel = getFragmentScopeViewModel(MyViewModel.class);
        dialogViewModel = getActivityScopeViewModel(InvitationEvaluationDialogViewModel.class);
        dialogViewModel.setActivity(getActivity());
        // INVISIBLE hides the bottom bar but keeps its space until a page result shows a non-empty
        // list.
        binding.containerBottom.setVisibility(View.INVISIBLE);

        // mAdapter must exist before the observers are registered because both result handlers
        // read it, and the refresh listener must be attached before autoRefresh so the first load
        // goes through onRefresh and asks for page 1.
        initListener();
        initRecyclerAndAdapter();
        initObserver();
        initRefreshLayout();

        binding.refreshLayout.autoRefresh();

    }

    private void initListener() {

        binding.ivCloseTips.setOnClickListener(v -> {
            // Clicks that DebouncedHelper.isDeBounceTrack does not accept are dropped.
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            // Storing the current version name makes checkIfShowTips hide the tips until the
            // version name changes; this key must match the one read there.
            binding.containerTips.setVisibility(View.GONE);
            // 记录需要展示为Tips的版本数据
            SPUtils.putString("key_last_version_to_show_tips_of_invitation", PackageUtils.getAppVersionName());
        });

        binding.tvShare.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;

            // generateInviteBill is passed as a method reference; when it runs is up to
            // dialogViewModel.
            dialogViewModel.share(this::generateInviteBill);
        });

    }

    // 生成邀约单
    private void generateInviteBill() {
        // 根据选中的
        List<Integer> selectedVisitIdList = new ArrayList<>();
        // The selection is read from the adapter's isSelected flags, not from
        // selectedPageModelList, so only rows currently in the list are sent.
        for (InvitationEvaluationUninvitedPageModel pageModel : mAdapter.getData()) {
            if (pageModel.isSelected) {
                selectedVisitIdList.add(pageModel.visitId);
            }
        }
        // saveInvite sends nothing for an empty list; otherwise its result arrives in
        // processHttpResultForSaveInviteInfo.
        myViewModel.saveInvite(selectedVisitIdList);

        // 生成了邀约单后，刷新列表
        binding.refreshLayout.autoRefresh();
    }

    // 判断是否显示Tips
    private void checkIfShowTips() {
        String currentVersion = PackageUtils.getAppVersionName();
        String lastVersion = SPUtils.getString("key_last_version_to_show_tips_of_invitation", "");
        // Tips are shown unless the stored version equals the current one, ignoring case; the
        // stored value is written only when the user closes the tips.
        binding.containerTips.setVisibility(currentVersion.equalsIgnoreCase(lastVersion) ? View.GONE : View.VISIBLE);
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always asks for page 1.
                getLogsNexPage(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the page after the last one the server reported, e.g. current
                // 2 gives a request for page 3.
                getLogsNexPage(currentPageNumber + 1);
            }
        });
    }

    private void initRecyclerAndAdapter() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setItemAnimator(null); // 禁用动画

        mAdapter = new BaseQuickAdapter<InvitationEvaluationUninvitedPageModel, BaseViewHolder>(R.layout.item_invitation_evaluation_uninvited) {

            @Override
            protected void convert(@NonNull BaseViewHolder holder, InvitationEvaluationUninvitedPageModel pageModel) {
                holder.setText(R.id.tvProject, pageModel.projectName);
                holder.setText(R.id.tvTime, pageModel.getVisitTime());
                TextView tvNameAndPhone = holder.getView(R.id.tvNameAndPhone);
                // Name and phone share one TextView: name at 16 dp medium in the darker color, a 5
                // dp gap, then phone at 14 dp in the lighter color.
                SpanUtils.with(tvNameAndPhone)
                        .append(pageModel.customerName).setMedium().setFontSize(16, true).setForegroundColor(getAppColor(R.color.color_333333))
                        .appendSpace(DensityUtil.dp2px(5.0F))
                        .append(pageModel.phone).setFontSize(14, true).setForegroundColor(getAppColor(R.color.color_666666))
                        .create();

                View vItemSelected = holder.getView(R.id.vItemSelected);
                // The marker view shows isSelected through its selected state.
                vItemSelected.setSelected(pageModel.isSelected);
            }
        };

        binding.recyclerView.setAdapter(mAdapter);

        // 列表项点击
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            InvitationEvaluationUninvitedPageModel pageModel = mAdapter.getItem(position);

            // set selected
            pageModel.isSelected = !pageModel.isSelected;
            // setData with the same object notifies the adapter, so convert redraws the row with
            // the flipped flag.
            mAdapter.setData(position, pageModel);
            if (pageModel.isSelected) {
                selectedPageModelList.add(pageModel);
            } else {
                selectedPageModelList.remove(pageModel);
            }

            updateBottom();
        });
    }

    private void updateBottom() {
        // 真正选中的
        boolean hasValidSelect = false;
        // The button depends on the adapter's flags, so a stored selected model that is no longer
        // in the list does not enable it.
        for (InvitationEvaluationUninvitedPageModel model : mAdapter.getData()) {
            if (model.isSelected) {
                hasValidSelect = true;
                break;
            }
        }

        binding.tvShare.setEnabled(hasValidSelect);
        binding.tvShare.setText(hasValidSelect ? "分享邀约评价" : "选择同批客户全部带看单");
    }

    private void getLogsNexPage(int pageNumber) {
        // Only starts the request; the page arrives later through uninvitedPageData.
        myViewModel.getUninvitedPage(pageNumber);
    }

    private void processHttpResultForUninvitedPageModel(@Nullable HttpResult<PageModel<InvitationEvaluationUninvitedPageModel>> result) {
        // The empty view is built on the first result, and only while the fragment has an
        // activity.
        if (!mAdapter.hasEmptyView() && getActivity() != null) {
            // 列表空视图样式
            NoneDataView mNoneDataView = new NoneDataView(getActivity());
            mNoneDataView.setNoneText("暂无数据");
            mAdapter.setEmptyView(mNoneDataView);
        }

        // 请求结束
        if (result == null || !result.isLoad()) {
            // A result still loading leaves the spinners running; any other, including null, ends
            // both refresh and load-more, since this handler serves both.
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }

        // A null result stops here, after the spinners have been finished.
        if (result == null) {
            return;
        }

        // On failure or missing data the list keeps its current contents.
        if (result.isSuccess() && result.getData() != null) {
            PageModel<InvitationEvaluationUninvitedPageModel> pageModel = result.getData();
            // The page number is taken from the server's current value, not from the number that
            // was requested.
            currentPageNumber = pageModel.getCurrent();

            List<InvitationEvaluationUninvitedPageModel> addPageList = pageModel.getRecords();
            // Page 1 or lower replaces the whole list; later pages are appended after dropping
            // records the adapter already holds, compared through contains and so through the
            // model's equals.
            if (pageModel.getCurrent() <= 1) {
                mAdapter.setList(addPageList);
            } else {
                // 过滤掉已经存在的
                for (Iterator<InvitationEvaluationUninvitedPageModel> iterator = addPageList.iterator(); iterator.hasNext(); ) {
                    InvitationEvaluationUninvitedPageModel pageModelToAdd = iterator.next();
                    if (mAdapter.getData().contains(pageModelToAdd)) {
                        iterator.remove();
                    }
                }

                mAdapter.addData(addPageList);
            }

            // Load-more stays on while pages remain: 3 pages with current 2 allows it, current 3
            // turns it off.
            binding.refreshLayout.setEnableLoadMore(pageModel.getPages() > pageModel.getCurrent());

            // Each stored selected model that is found in the adapter replaces the item at its
            // position, so a reload keeps showing it selected.
            for (InvitationEvaluationUninvitedPageModel pageModelFromSelectedList : selectedPageModelList) {
                int itemPosition = mAdapter.getItemPosition(pageModelFromSelectedList);
                if (itemPosition >= 0) {
                    mAdapter.setData(itemPosition, pageModelFromSelectedList);
                }
            }

            binding.containerBottom.setVisibility(mAdapter.getData().isEmpty() ? View.INVISIBLE : View.VISIBLE);
            updateBottom();
        }
    }

    private void processHttpResultForSaveInviteInfo(HttpResult<InvitationEvaluationDetailModel> result) {

        // Nothing happens while the request is still loading; a null result falls through to the
        // failure toast.
        if (result != null && result.isLoad()) {
            return;
        }

        if (result != null && result.isSuccess() && result.getData() != null) {
            InvitationEvaluationDetailModel inviteDetailModel = result.getData();
            // The created detail is handed to the activity-scoped dialog view model.
            dialogViewModel.setInvitationEvaluationDetailModel(inviteDetailModel);
        } else {
            AppToastUtil.toast("生成邀约单失败");
        }
    }

    private void initObserver() {
        // Both observers are tied to the view lifecycle, so they stop with the view and are
        // registered again on each initView.
        myViewModel.uninvitedPageData.observe(getViewLifecycleOwner(), this::processHttpResultForUninvitedPageModel);
        myViewModel.saveInviteInfo.observe(getViewLifecycleOwner(), this::processHttpResultForSaveInviteInfo);
    }


    /**
     * As a fragment-scoped ViewModel it keeps both LiveData results across configuration changes,
     * and the fragment re-reads them when it observes again.
     */
    public static final class MyViewModel extends ViewModel {
        public final MutableLiveData<HttpResult<PageModel<InvitationEvaluationUninvitedPageModel>>> uninvitedPageData = new MutableLiveData<>();
        public final MutableLiveData<HttpResult<InvitationEvaluationDetailModel>> saveInviteInfo = new MutableLiveData<>();

        public void getUninvitedPage(int pageNumber) {
            HttpService.executeHttp(() -> {
                PageParam pageParam = new PageParam();
                // Each request asks for 15 records per page.
                pageParam.setPageSize(15);
                pageParam.setPageNumber(pageNumber);

                Call<HttpResult<PageModel<InvitationEvaluationUninvitedPageModel>>> call = HttpService.getBrokerRetrofitService()
                        .invitationEvaluationGetUninvitedPage(pageParam);

                HttpUtil.sendResult(uninvitedPageData, call);
            });
        }

        public void saveInvite(List<Integer> visitIdList) {
            // A null or empty list sends no request, so saveInviteInfo is not updated and no toast
            // appears.
            if (visitIdList == null || visitIdList.isEmpty()) {
                return;
            }

            HttpService.executeHttp(() -> {
                InvitationEvaluationSaveInvitationInfoParam param = new InvitationEvaluationSaveInvitationInfoParam();
                // The IDs are copied into a new list, so later changes to the caller's list do not
                // reach the request.
                param.visitIds = new ArrayList<>(visitIdList);
                Call<HttpResult<InvitationEvaluationDetailModel>> call = HttpService.getBrokerRetrofitService()
                        .invitationEvaluationSaveInvitationInfo(param);
                HttpUtil.sendResult(saveInviteInfo, call);
            });
        }
    }

}
