/*
 * Shows recruitment posts in a paged list with pull-to-refresh. From it the user can add a post
 * (refused once 10 are loaded), open a post's detail, or switch to a multi-select delete mode.
 * Refresh and load-more ask the nested view model for a page, and it posts results to LiveData.
 * initObserver reads those results, merges pages into the adapter, and reloads after a successful
 * delete. isDeleteMode and deleteRecruitIds are shared by the click handlers, convert and
 * updateUI, so updateUI must run after either changes to keep the title text and bottom button in
 * step.
 */
package com.example.yunjj.app_business.ui.activity.recruitment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.param.IdsParam;
import cn.calmeto.http.param.PageSizeParam;
import cn.calmeto.http.param.RecruitmentDataParam;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityRecruitmentListBinding;
import com.example.yunjj.app_business.databinding.ItemRecruitmentListBinding;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.view.NoneDataView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

/**
 * desc   : 招聘岗位列表
 */
public class RecruitmentListActivity extends DefActivity {

    /**
     * Request code for the add screen; a RESULT_OK return reloads the whole list from page 1.
     */
    private static final int REQUEST_CODE_DATA = 1000;
    /**
     * Request code for the detail screen; a RESULT_OK return carries the id of the post to drop
     * from the list locally, without a reload.
     */
    private static final int REQUEST_CODE_DETAIL = 1001;

    /**
     * Returns silently on a null context; the started screen gets no extras.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }

        Intent starter = new Intent(context, RecruitmentListActivity.class);

        context.startActivity(starter);
    }

    private ActivityRecruitmentListBinding binding;

    private BaseVBindingQuickAdapter<RecruitmentDataParam, ItemRecruitmentListBinding> mAdapter;

    private MyViewModel myViewModel;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityRecruitmentListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        super.initView();

        // Fetched before the init calls because initObserver subscribes to its LiveData and the
        // refresh callbacks call into it.
        myViewModel = getActivityScopeViewModel(MyViewModel.class);

        initRefresh();
        initRecyclerView();
        initObserver();

        // Runs after the listener, adapter and observers are in place, so the page-1 result that
        // onRefresh requests has somewhere to land.
        binding.refreshLayout.autoRefresh();

        // The bottom button does two jobs: in delete mode it asks to confirm the delete, otherwise
        // it opens the add screen unless 10 or more posts are already loaded in the adapter.
        binding.tvFunction.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            if (isDeleteMode) {
                showDialogForDelete();
            } else {
                if (mAdapter.getData().size() >= 10) {
                    toast("岗位最多存在10个");
                } else {
                    RecruitmentDataActivity.startForResult(getActivity(), REQUEST_CODE_DATA);
                }
            }
        });

        // The right title text toggles delete mode and is ignored while the list is empty;
        // notifyDataSetChanged rebinds every row so convert shows or hides the selection marks.
        binding.topTitleView.setRightTextOnClick(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            if (mAdapter.getData().isEmpty()) {
                return;
            }

            isDeleteMode = !isDeleteMode;
            updateUI();
            mAdapter.notifyDataSetChanged();

            // Entering delete mode starts with an empty selection and a disabled button; leaving
            // it restores the add button.
            if (isDeleteMode) {
                deleteRecruitIds.clear();
                binding.tvFunction.setText("删除 (0)");
                binding.tvFunction.setEnabled(false);
            } else {
                binding.tvFunction.setText("新增岗位");
                binding.tvFunction.setEnabled(true);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_DATA) {
            if (resultCode == RESULT_OK) {
                binding.refreshLayout.autoRefresh();
            }
        } else if (requestCode == REQUEST_CODE_DETAIL) {
            if (resultCode == RESULT_OK && data != null) {

                // Falls back to -1 when the extra is absent; if no loaded item has the returned
                // id, nothing is removed.
                int recruitId = data.getIntExtra("key_id", -1);

                int removePosition = -1;
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getItem(i).id == recruitId) {
                        removePosition = i;
                        break;
                    }
                }

                if (removePosition >= 0) {
                    mAdapter.removeAt(removePosition);
                }
            }
        }
    }

    /**
     * Read by convert, the item click handler and updateUI; updateUI forces it off when the list
     * is empty.
     */
    private boolean isDeleteMode = false;

    /**
     * Ids picked for deletion; cleared on entering delete mode, on a successful delete, and
     * whenever the list becomes empty.
     */
    private final List<Integer> deleteRecruitIds = new ArrayList<>();

    /**
     * Confirming only sends the request; the selection is kept until the server reports success.
     */
    private void showDialogForDelete() {
        new CommonConfirmDialog("是否确认删除该岗位")
                .setLeftButtonText("取消")
                .setRightButtonTextColor(getResources().getColor(R.color.color_333333))
                .setRightButtonText("确定")
                .setLeftButtonTextColor(getResources().getColor(R.color.color_999999))
                .setRightButtonClickListener(v -> {
                    deleteRecruit();
                })
                .show(getSupportFragmentManager());
    }

    private void initRefresh() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh always asks for page 1, which processPageModel uses to replace the list
                // rather than append.
                getRecruitPage(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // currentPageNumber is 0 before any page arrives, so the next request is at least
                // page 2; e.g. 0 gives 2 and 3 gives 4.
                int number = Math.max(currentPageNumber, 1);
                getRecruitPage(number + 1);
            }
        });
    }

    private void initRecyclerView() {
        mAdapter = new BaseVBindingQuickAdapter<RecruitmentDataParam, ItemRecruitmentListBinding>() {
            @SuppressLint("SetTextI18n")
            @Override
            protected void convert(RecruitmentDataParam param, ItemRecruitmentListBinding binding, BaseViewHolder helper) {
                // Mark visibility follows the mode and its state follows deleteRecruitIds, so
                // changing either needs a rebind of the affected rows.
                binding.viewSelected.setVisibility(isDeleteMode ? View.VISIBLE : View.GONE);
                binding.viewSelected.setSelected(deleteRecruitIds.contains(param.id));

                binding.tvPositionName.setText(param.positionTitle);
                binding.tvSalary.setText(param.salary);

                // Joins age, education and work years with " | ", skipping null fields, then trims
                // the trailing separator; e.g. age and education set but work years null gives "A
                // | B | ", trimmed to "A | B". All null gives an empty string.
                StringBuilder sbRequire = new StringBuilder();
                if (param.getAge() != null)
                    sbRequire.append(param.getAgeString()).append(" | ");
                if (param.getEducation() != null)
                    sbRequire.append(param.getEducationString()).append(" | ");
                if (param.getWorkYear() != null)
                    sbRequire.append(param.getWorkYearString()).append(" | ");
                String result = sbRequire.toString();
                if (result.endsWith(" | "))
                    result = result.substring(0, result.length() - 3);
                binding.tvJobRequirement.setText(result);

                // Java string concatenation prints a null city or area as "null".
                binding.tvWorkingPlace.setText(param.cityName + "-" + param.areaName);
            }
        };

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RecruitmentDataParam item = mAdapter.getItem(position);

            // In delete mode a tap toggles the id in the selection; setData with the same item
            // rebinds only that row, and updateUI refreshes the count and the button state.
            if (isDeleteMode) {
                if (deleteRecruitIds.contains(item.id)) {
                    deleteRecruitIds.remove(item.id);
                } else {
                    deleteRecruitIds.add(item.id);
                }
                mAdapter.setData(position, item);
                updateUI();
            } else {
                // Outside delete mode a tap opens the detail screen; a deletion there comes back
                // through onActivityResult.
                RecruitmentDetailActivity.startForResult(getActivity(), item.id, REQUEST_CODE_DETAIL);
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(mAdapter);
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // A 10dp gap above each row, the first one included.
            final int MARGIN_TOP = DensityUtil.dp2px(10);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.top = MARGIN_TOP;
            }
        });
    }

    /**
     * Current page as reported by the last successful response; 0 until one arrives.
     */
    private int currentPageNumber;

    private void getRecruitPage(int pageNumber) {
        myViewModel.getRecruitPage(pageNumber);
    }

    private void deleteRecruit() {
        myViewModel.deleteRecruit(deleteRecruitIds);
    }

    private void processPageModel(PageModel<RecruitmentDataParam> pageModel) {
        // The empty view is attached on the first page result, not at setup, and only once.
        if (mAdapter.hasEmptyView()) {
            // ignore
        } else {
            mAdapter.setEmptyView(getEmptyView());
        }

        if (pageModel == null) {
            return;
        }

        // Set before the records null check, so a response with no record list still advances the
        // page number.
        currentPageNumber = pageModel.getCurrent();
        List<RecruitmentDataParam> list = pageModel.getRecords();
        if (list == null) {
            return;
        }

        // Page 1 or lower replaces the contents. Later pages drop records the adapter already
        // holds (matched with equals) before appending. The returned list is changed in place, so
        // it must be mutable.
        if (pageModel.getCurrent() <= 1) {
            mAdapter.setList(list);
        } else {
            // skip records that are already shown
            for (Iterator<RecruitmentDataParam> iterator = list.iterator(); iterator.hasNext(); ) {
                RecruitmentDataParam next = iterator.next();
                if (mAdapter.getData().contains(next)) {
                    iterator.remove();
                }
            }
            mAdapter.addData(list);
        }

        // Load-more stays on only while the server total exceeds the loaded count; e.g. total 20
        // with 15 loaded keeps it on, and after the next page brings the count to 20 it turns off.
        binding.refreshLayout.setEnableLoadMore(pageModel.getTotal() > mAdapter.getData().size());

        updateUI();
    }

    @SuppressLint("SetTextI18n")
    private void updateUI() {
        binding.topTitleView.setRightText(isDeleteMode ? "取消" : "删除");
        if (isDeleteMode) {
            binding.tvFunction.setText(String.format(Locale.getDefault(), "删除 (%d)", deleteRecruitIds.size()));
            binding.tvFunction.setEnabled(!deleteRecruitIds.isEmpty());
        } else {
            binding.tvFunction.setText("新增岗位");
            binding.tvFunction.setEnabled(true);
        }

        // An empty list overrides the state set above: delete mode is turned off, the selection is
        // cleared and the title's right text is blanked.
        if (mAdapter.getData().isEmpty()) {
            binding.topTitleView.setRightText("");

            isDeleteMode = false;
            deleteRecruitIds.clear();

            binding.tvFunction.setText("新增岗位");
            binding.tvFunction.setEnabled(true);
        }

    }

    private View getEmptyView() {
        NoneDataView view = new NoneDataView(getActivity());
        view.setNoneText("暂无岗位信息");
        return view;
    }

    private void initObserver() {
        // Each result goes through handleDefaultLoad first. Once a result is no longer a loading
        // state, both refresh and load-more indicators stop, whether it succeeded or not.
        myViewModel.recruitmentPageData.observe(this, result -> {
            if (result == null) {
                return;
            }
            handleDefaultLoad(result);

            if (!result.isLoad()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            if (result.isSuccess()) {
                processPageModel(result.getData());
            }
        });

        myViewModel.resultDelete.observe(this, result -> {
            if (result == null) {
                return;
            }
            handleDefaultLoad(result);

            // Loading states stop here, so the toasts below appear only for the final result.
            if (result.isLoad()) {
                return;
            }

            // Counts as success only when the response succeeds and its data is true. The refresh
            // then reloads from page 1; delete mode stays on unless the reloaded list is empty.
            if (result.isSuccess() && result.getData() != null && result.getData()) {
                toast("删除成功!");
                deleteRecruitIds.clear();

                binding.refreshLayout.autoRefresh();
            } else {
                toast("删除失败, 请稍后重试!");
            }
        });
    }

    public static final class MyViewModel extends ViewModel {
        public MutableLiveData<HttpResult<PageModel<RecruitmentDataParam>>> recruitmentPageData = new MutableLiveData<>();
        public MutableLiveData<HttpResult<Boolean>> resultDelete = new MutableLiveData<>();

        /**
         * Requests a fixed page size of 15 and publishes the outcome to recruitmentPageData.
         */
        public void getRecruitPage(int pageNumber) {

            HttpService.executeHttp(() -> {

                PageSizeParam pageSizeParam = new PageSizeParam();
                pageSizeParam.setPageNumber(pageNumber);
                pageSizeParam.setPageSize(15);

                Call<HttpResult<PageModel<RecruitmentDataParam>>> call = HttpService.getBrokerRetrofitService().agentRecruitPage(pageSizeParam);

                HttpUtil.sendResult(recruitmentPageData, call);

            });
        }

        /**
         * A loading state is published before the request, so the observer sees isLoad before the
         * final result arrives.
         */
        public void deleteRecruit(List<Integer> list) {

            HttpService.executeHttp(() -> {

                HttpUtil.sendLoad(resultDelete);

                IdsParam idsParam = new IdsParam(list);

                Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().agentRecruitDelete(idsParam);

                HttpUtil.sendResult(resultDelete, call);
            });
        }
    }
}
