/*
 * Shows one paged list of course videos, either view history or favorites, chosen by a UIEnum
 * passed in the arguments as JSON, and lets the user delete single rows by swipe or many rows in a
 * batch mode. The fragment-scoped MyViewModel runs the network calls and posts results to two
 * LiveData fields. initView wires the refresh layout, adapter and observers before the first load,
 * so the first page result is never missed. Batch mode is switched through the activity-scoped
 * ExtraViewModel shared with sibling fragments. Each delete removes rows locally at once, then
 * reloads from the server or refreshes on failure.
 */
package com.example.yunjj.app_business.ui.fragment.college;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.college.AgentVideoPageVO;
import cn.calmeto.http.param.PageSizeParam;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentCollegeMineBinding;
import com.example.yunjj.app_business.databinding.ItemCollegeMinePageBinding;
import com.example.yunjj.app_business.ui.activity.college.CollegeCourseActivity;
import com.example.yunjj.app_business.ui.activity.college.CollegeMineActivity;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.page.helper.PageAlignHelper;
import com.example.yunjj.business.page.helper.PageHelper;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.view.NoneDataView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.App;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.UnPeekLiveData;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import retrofit2.Call;

// 云学院-我的-历史记录/收藏
public class CollegeMineFragment extends BaseFragment {

    /**
     * Per-tab settings: title, short name, empty-list text and the optType value sent to the batch
     * endpoint.
     */
    public enum UIEnum {
        HISTORY(
                R.string.a_college_mine_history,
                R.string.a_college_mine_history_simple,
                R.string.a_college_mine_history_none,
                1
        ),
        COLLECT(
                R.string.a_college_mine_collect,
                R.string.a_college_mine_collect_simple,
                R.string.a_college_mine_collect_none,
                2
        ),
        ;
        /**
         * Mutable state on an enum constant, so a count set through setNumber is seen by every
         * user of that constant in the process.
         */
        private int number = 0;
        private final int tabNameRes;
        private final int tabNameSimpleRes;
        private final int emptyTextRes;
        private final int optType;

        UIEnum(int tabNameRes, int tabNameSimpleRes, int emptyTextRes, int optType) {
            this.tabNameRes = tabNameRes;
            this.tabNameSimpleRes = tabNameSimpleRes;
            this.emptyTextRes = emptyTextRes;
            this.optType = optType;
        }

        /**
         * Formats the tab title string resource with the current number as its argument.
         */
        public String getTabName() {
            return App.getApp().getString(tabNameRes, number);
        }

        public int getEmptyTextRes() {
            return emptyTextRes;
        }

        public int getTabNameSimpleRes() {
            return tabNameSimpleRes;
        }

        public int getOptType() {
            return optType;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }

    private static final String KEY_STR_JSON_UIEnum = "KEY_STR_JSON_UIEnum";

    /**
     * The enum travels as a JSON string; a null uie leaves the key out, and initView then falls
     * back to HISTORY.
     */
    public static CollegeMineFragment newInstance(UIEnum uie) {

        Bundle args = new Bundle();
        if (uie != null) {
            args.putString(KEY_STR_JSON_UIEnum, JsonUtil.beanToJson(uie));
        }

        CollegeMineFragment fragment = new CollegeMineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentCollegeMineBinding binding;
    private MyViewModel myViewModel;
    private CollegeMineActivity.ExtraViewModel extraViewModel;

    private BaseVBindingQuickAdapter<AgentVideoPageVO, ItemCollegeMinePageBinding> myAdapter;
    private int currentPageNumber = 0;
    private View emptyView;


    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        binding = FragmentCollegeMineBinding.inflate(inflater, parent, false);
        return binding;
    }


    @Override
    public void initView(View view) {
        super.initView(view);

        // Both ViewModels must exist before the adapter is built, because row binding and click
        // handling read them.
        myViewModel = getFragmentScopeViewModel(MyViewModel.class);
        extraViewModel = getActivityScopeViewModel(CollegeMineActivity.ExtraViewModel.class);

        Bundle b = getArguments();
        if (b != null) {
            String str = b.getString(KEY_STR_JSON_UIEnum);
            // A missing or unparsable string yields null, which is replaced by HISTORY below; if
            // there are no arguments at all, getUiEnum applies the same fallback.
            myViewModel.uiEnum = JsonUtil.jsonToBean(UIEnum.class, str);
            if (myViewModel.uiEnum == null) {
                myViewModel.uiEnum = UIEnum.HISTORY;
            }
        }

        initRefresh();
        initRecyclerView();

        // Observers are registered before the first request so the first page result is delivered
        // to them.
        initObserver();

        getPage(1, true);
    }


    private void initRefresh() {
        OnRefreshLoadMoreListener onRefreshLoadMoreListener = new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getPage(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Next page after the last one the server reported; with nothing loaded yet (0)
                // this requests page 2, after page 3 it requests page 4.
                int nextPage = Math.max(currentPageNumber, 1) + 1;
                getPage(nextPage);
            }
        };

        binding.refreshLayout.setOnRefreshLoadMoreListener(onRefreshLoadMoreListener);
    }

    private void initRecyclerView() {

        RecyclerView rv = binding.recyclerView;

        // layoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        PageHelper.pageConfigRecyclerView(rv, getAdapter(), linearLayoutManager);
    }


    protected BaseVBindingQuickAdapter<AgentVideoPageVO, ItemCollegeMinePageBinding> getAdapter() {
        ensureAdapter();
        return myAdapter;
    }

    /**
     * Builds the adapter once on first access, so any caller of getAdapter gets the same instance
     * with footer and click handling attached.
     */
    private void ensureAdapter() {
        if (myAdapter == null) {
            myAdapter = createAdapter();

            // 添加脚布局
            PageHelper.pageAddFooter(getContext(), myAdapter);

            myAdapter.addChildClickViewIds(
                    R.id.tvDelete,
                    R.id.itemView
            );

            myAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                AgentVideoPageVO tempModel = myAdapter.getItem(position);

                int id = view.getId();

                if (id == R.id.tvDelete) {
                    // The row is removed from the list right away; the server result then reloads
                    // the list on success or refreshes it on failure.
                    myViewModel.batchOpt(Collections.singletonList(tempModel));
                    myAdapter.removeAt(position);

                } else if (id == R.id.itemView) {
                    // Outside batch mode a tap opens the course; in batch mode it toggles
                    // selection, rebinds that row and updates the delete count.
                    if (!extraViewModel.isEnabledBatchOp()) {
                        CollegeCourseActivity.start(getActivity(), tempModel.videoId);
                    } else {
                        tempModel.isSelected = !tempModel.isSelected;
                        myAdapter.setData(position, tempModel);
                        updateDeleteUI();
                    }
                }
            });

        }
    }

    private BaseVBindingQuickAdapter<AgentVideoPageVO, ItemCollegeMinePageBinding> createAdapter() {

        return new BaseVBindingQuickAdapter<AgentVideoPageVO, ItemCollegeMinePageBinding>() {

            // Cover size in pixels, computed once per adapter and passed to the image loader.
            private final int IMG_WIDTH = DensityUtil.dp2px(122.0F);
            private final int IMG_HEIGHT = DensityUtil.dp2px(80.0F);

            @Override
            protected void convert(AgentVideoPageVO tempModel, ItemCollegeMinePageBinding binding, BaseViewHolder holder) {

                // 视频封面
                AppImageUtil.loadCorner(
                        binding.ivCover,
                        tempModel.coverUrl,
                        R.drawable.ic_default,
                        IMG_WIDTH, IMG_HEIGHT, 4.0F, 4.0F, 4.0F, 4.0F);


                // 标题
                binding.tvTitle.setText(tempModel.title);

                // 摘要
                binding.tvSummary.setText(tempModel.introduce);

                // 标签
                PageHelper.pageItemAddTag(
                        binding.llTag,
                        tempModel.forumName,
                        ContextCompat.getColor(getContext(), R.color.theme_color),
                        ContextCompat.getColor(getContext(), R.color.color_f0f5ff)
                );

                // 观看/收藏时间
                String time = getString(R.string.a_college_mine_view_time,
                        TimeUtil.millis2StringNoSec(tempModel.lastViewTime));
                // The label defaults to the last view time; the favorites tab replaces it with the
                // favorite time.
                if (myViewModel.getUiEnum() == UIEnum.COLLECT) {
                    time = getString(R.string.a_college_mine_collect_time,
                            TimeUtil.millis2StringNoSec(tempModel.collectTime));
                }
                binding.tvViewTime.setText(time);

                // 时长
                String duration = TimeUtil.makeTimeString(getContext(), tempModel.videoDuration);
                binding.tvDuration.setText(duration);

                // ---------上方空隙-----------
                binding.spaceTop.setVisibility(getItemPosition(tempModel) == 0 ? View.GONE : View.VISIBLE);

                // ------------多选编辑-------------
                boolean visible = isVisible() && extraViewModel.isEnabledBatchOp();
                binding.ivSelect.setVisibility(visible ? View.VISIBLE : View.GONE);
                binding.ivSelect.setSelected(tempModel.isSelected);

                // Swiping is turned off during batch mode, so the swipe delete and the selection
                // don't compete for the same row.
                binding.swipeLayout.setSwipeEnable(!extraViewModel.isEnabledBatchOp());
            }
        };
    }


    private void getPage(int pageNumber) {
        getPage(pageNumber, false);
    }

    /**
     * Every page request, including refresh and load-more, also signals that the activity's
     * statistics may have changed.
     */
    private void getPage(int pageNumber, boolean showLoading) {
        // 标记业务统计可能更改
        notifyStatisticsMayChanged();

        myViewModel.getCoursePage(pageNumber, showLoading);
    }

    /**
     * Scrolls to the top, then lets the refresh layout start a refresh, which ends in onRefresh
     * requesting page 1.
     */
    public void autoRefresh() {
        binding.recyclerView.scrollToPosition(0);
        binding.refreshLayout.autoRefresh();
    }


    private View getEmptyView() {
        ensureEmptyView();
        return emptyView;
    }

    /**
     * Built once with the empty text of the current UIEnum; uiEnum is set in initView before any
     * page result can reach this.
     */
    private void ensureEmptyView() {
        if (emptyView == null) {
            NoneDataView tempNoneDataView = new NoneDataView(getContext());
            tempNoneDataView.setNoneText(getString(myViewModel.getUiEnum().getEmptyTextRes()));
            emptyView = tempNoneDataView;
        }
    }

    /**
     * Scans every loaded row; returns an empty list when nothing is selected.
     */
    private List<AgentVideoPageVO> getSelectedVOList() {
        List<AgentVideoPageVO> selectedList = new ArrayList<>();
        for (AgentVideoPageVO tempVO : getAdapter().getData()) {
            if (tempVO.isSelected) {
                selectedList.add(tempVO);
            }
        }
        return selectedList;
    }

    private void showBatchOptDialog(String content, CommonConfirmDialog.RightButtonClickListener listener) {
        new CommonConfirmDialog(content)
                .setRightButtonText(getString(R.string.determine))
                .setRightButtonClickListener(listener)
                .show(getChildFragmentManager());
    }

    /**
     * Shared by the batch delete and clear-all buttons; clicks that fail the debounce check are
     * dropped before any dialog opens.
     */
    private final View.OnClickListener batchOptClickListener = v -> {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }

        if (v == binding.tvBatchDelete) {
            showBatchOptDialog(getString(R.string.a_confirm_to_delete_selected_content), dialog -> {
                // The selection is read when the user confirms, not when the dialog opens;
                // updateDeleteUI disables the button at zero, and batchOpt ignores an empty list
                // anyway.
                List<AgentVideoPageVO> selectedVOList = getSelectedVOList();

                myViewModel.batchOpt(selectedVOList);

                for (AgentVideoPageVO tempVO : selectedVOList) {
                    getAdapter().remove(tempVO);
                }

                existBatchOpModel();
            });

        } else if (v == binding.tvClearAll) {
            // The message is formatted with the tab's short name, so the history and favorites
            // tabs show different confirmations.
            showBatchOptDialog(
                    getString(R.string.a_confirm_to_clear_all,
                            getString(myViewModel.getUiEnum().getTabNameSimpleRes())),
                    dialog -> {
                        myViewModel.batchOptClearAll();

                        // Empties the list locally without waiting for the server; the batch
                        // result observer then reloads.
                        getAdapter().setList(Collections.emptyList());

                        existBatchOpModel();
                    });

        }
    };

    // 配置监听删除UI
    private void configListenerDeleteUI(boolean enable) {
        // Passing null detaches the listeners, so the buttons do nothing outside batch mode.
        binding.tvBatchDelete.setOnClickListener(enable ? batchOptClickListener : null);
        binding.tvClearAll.setOnClickListener(enable ? batchOptClickListener : null);
    }

    // 更新删除UI
    private void updateDeleteUI() {
        int selectCount = getSelectedVOList().size();

        // Shows the selected count on the button and enables it only when at least one row is
        // selected.
        binding.tvBatchDelete.setText(getString(R.string.delete_with_number, selectCount));
        binding.tvBatchDelete.setEnabled(selectCount > 0);
    }

    private void existBatchOpModel() {
        // Posting false reaches processEnabledBatchOp in every fragment observing the shared
        // activity ViewModel.
        extraViewModel.enabledBatchOp.postValue(false);
    }

    public static final class MyViewModel extends ViewModel {
        private static final boolean SIMULATE_DATE = false;
        // 视图枚举
        private UIEnum uiEnum;

        /**
         * Falls back to HISTORY when initView never set a value, for example when there were no
         * arguments.
         */
        public UIEnum getUiEnum() {
            if (uiEnum == null) {
                uiEnum = UIEnum.HISTORY;
            }
            return uiEnum;
        }

        public MutableLiveData<HttpResult<PageModel<AgentVideoPageVO>>> videoPageVOData = new UnPeekLiveData<>();

        public MutableLiveData<HttpResult<String>> resultBatchOptData = new UnPeekLiveData<>();

        /**
         * Sends the ids of the given rows with this tab's optType and clearAll false; null or
         * empty input sends nothing, and null entries are skipped.
         */
        public void batchOpt(List<AgentVideoPageVO> list) {
            if (list == null || list.isEmpty()) {
                return;
            }

            HttpService.executeHttp(() -> {
                List<Integer> videoIds = new ArrayList<>();
                for (AgentVideoPageVO tempVO : list) {
                    if (tempVO == null) {
                        continue;
                    }
                    videoIds.add(tempVO.videoId);
                }

                Map<String, Object> param = new HashMap<>();
                param.put("videoIds", videoIds);
                param.put("optType", getUiEnum().getOptType());
                param.put("clearAll", false);

                Call<HttpResult<String>> result = HttpService.getBrokerRetrofitService().agentCollegeVideoBatchOpt(param);

                HttpUtil.sendResult(resultBatchOptData, result);
            });
        }

        /**
         * Sends only the optType with clearAll true, with no id list, so the request covers the
         * whole tab.
         */
        public void batchOptClearAll() {

            HttpService.executeHttp(() -> {

                Map<String, Object> param = new HashMap<>();
                param.put("optType", getUiEnum().getOptType());
                param.put("clearAll", true);

                Call<HttpResult<String>> result = HttpService.getBrokerRetrofitService().agentCollegeVideoBatchOpt(param);

                HttpUtil.sendResult(resultBatchOptData, result);
            });
        }

        /**
         * Optionally posts a loading state first, which the fragment observer skips, then calls
         * the history or favorites page endpoint by UIEnum and posts the result.
         */
        public void getCoursePage(int pageNumber, boolean showLoading) {
            HttpService.executeHttp(() -> {

                if (showLoading) {
                    HttpUtil.sendLoad(videoPageVOData);
                }

                // 是否为历史记录
                boolean isHistory = getUiEnum() == UIEnum.HISTORY;

                PageSizeParam param = new PageSizeParam();

                param.setPageNumber(pageNumber);

                Call<HttpResult<PageModel<AgentVideoPageVO>>> result = isHistory ?
                        HttpService.getBrokerRetrofitService().agentCollegeVideoMineViewHistoryPage(param) :
                        HttpService.getBrokerRetrofitService().agentCollegeVideoMineCollectPage(param);

                HttpUtil.sendResult(videoPageVOData, result);
            });
        }


        /**
         * Builds eight sample rows with a total of 8 and current page 1, and posts them straight
         * to the page LiveData without a network call.
         */
        private void simulate() {
            HttpResult<PageModel<AgentVideoPageVO>> result = new HttpResult<>();

            List<AgentVideoPageVO> list = new ArrayList<>();
            for (int i = 0; i < 8; i++) {
                AgentVideoPageVO vo = new AgentVideoPageVO();
                vo.videoId = i + 1;
                vo.coverUrl = "https://images.example/test/2021-11/20211103/1d9a0d1c-5768-4e08-9e00-9ea73fe8e644.jpg";
                vo.title = i + ". 如何缩小价差提高约谈率客户篇";
                vo.introduce = i + ". 学了就能用的房产手册学了就能用的";
                vo.forumName = new ArrayList<>();
                for (int j = 0; j < 6; j++) {
                    vo.forumName.add("forumName-" + j);
                }
                vo.lastViewTime = 1649316914217L;
                vo.collectTime = vo.lastViewTime;
                vo.videoDuration = 200;

                list.add(vo);
            }

            PageModel<AgentVideoPageVO> pageModel = new PageModel<>();
            pageModel.setTotal(list.size());
            pageModel.setCurrent(1);
            pageModel.setRecords(list);

            result.setData(pageModel);
            result.setSuccess(true);
            result.setCode(2000);


            videoPageVOData.postValue(result);
        }
    }


    /**
     * Ignores null values and fragments that are not visible, so only the shown tab reacts to a
     * shared batch-mode change.
     */
    private void processEnabledBatchOp(Boolean enabledBatchOp) {
        if (enabledBatchOp == null) {
            return;
        }
        if (!isVisible()) {
            // 仅可见时处理
            return;
        }
        boolean enabled = enabledBatchOp;

        // 取消全选
        for (AgentVideoPageVO tempVO : getAdapter().getData()) {
            tempVO.isSelected = false;
        }
        getAdapter().notifyDataSetChanged();

        updateDeleteUI();

        // 更新UI
        binding.groupBottom.setVisibility(enabled ? View.VISIBLE : View.GONE);
        // 更新点击监听
        configListenerDeleteUI(enabled);
    }

    /**
     * The value has no meaning here; posting a new one only signals the activity to recount.
     */
    private void notifyStatisticsMayChanged() {
        // 随机一个值
        extraViewModel.statisticsMayChanged.postValue(new Random().nextInt());
    }

    /**
     * Stores the page number the server reports, which onLoadMore uses to pick the next page; a
     * null model keeps the old number and is still passed to PageHelper.
     */
    private void processPageModel(PageModel<AgentVideoPageVO> pageModel) {
        if (pageModel != null) {
            // 获取当前页码
            currentPageNumber = pageModel.getCurrent();
        }

        PageHelper.pageProcessModel(pageModel, binding.refreshLayout, getAdapter(), getEmptyView(), false);
    }


    private void initObserver() {

        myViewModel.videoPageVOData.observe(getViewLifecycleOwner(), result -> {
            // Loading states posted by getCoursePage are ignored; only final results update the
            // list.
            if (result == null || result.isLoad()) {
                return;
            }

            PageModel<AgentVideoPageVO> pageModel = result.getData();
            processPageModel(pageModel);
        });

        // 批量操作
        myViewModel.resultBatchOptData.observe(getViewLifecycleOwner(), result -> {
            if (result == null || result.isLoad()) {
                return;
            }
            // On failure the rows already removed locally are restored by refreshing from page 1.
            if (!result.isSuccess()) {
                toastWhenFail(result);

                // 更新列表
                autoRefresh();
                return;
            }

            // 刷新数据，主要是更新数量
            int currentPageNumber = PageAlignHelper.toPageNumber(getAdapter().getData().size());
            getPage(currentPageNumber);
        });

        // Registered with the view lifecycle, so batch-mode changes arrive only while this view
        // exists.
        extraViewModel.enabledBatchOp.observe(getViewLifecycleOwner(), this::processEnabledBatchOp);
    }

}
