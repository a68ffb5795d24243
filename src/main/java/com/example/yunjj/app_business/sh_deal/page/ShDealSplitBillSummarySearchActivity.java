/*
 * Searches split-bill summaries by keyword and keeps a history of past searches. A keyword typed
 * and submitted, or taken from a history tag, is written to reqParam of the activity-scoped list
 * view model and page 1 is requested. A successful first page hides the history panel and shows
 * the results container. History is requested on start, flows into searchHistoryData where the tag
 * adapter is rebuilt, and is saved on every onStop.
 */
package com.example.yunjj.app_business.sh_deal.page;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityShDealSplitBillSummarySearchBinding;
import com.example.yunjj.app_business.sh_deal.page.viewModel.ShDealBillSummaryListViewModel;
import com.example.yunjj.app_business.sh_deal.page.viewModel.ShDealBillSummarySearchHistoryViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.data.bean.SearchHistoryBean;
import com.example.yunjj.business.data.bean.SearchHistoryType;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.widget.flowLayout.FlowLayout;
import com.example.yunjj.business.widget.flowLayout.TagAdapter;
import com.solvitor.commonlib.util.SoftKeyBoardListener;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

public class ShDealSplitBillSummarySearchActivity extends DefActivity {

    /**
     * 搜索
     */
    private static final String KEY_SEARCH_KEY = "key_search_key";

    public static void start(Context context, String searchKey) {
        Intent intent = new Intent(context, ShDealSplitBillSummarySearchActivity.class);
        intent.putExtra(KEY_SEARCH_KEY, searchKey);
        context.startActivity(intent);
    }

    public static void start(Context context) {
        // A null key means the keyboard is shown and no search runs until the user submits.
        ShDealSplitBillSummarySearchActivity.start(context, null);
    }


    private ActivityShDealSplitBillSummarySearchBinding binding;
    private ShDealBillSummaryListViewModel viewModel;

    // 历史搜索
    private ShDealBillSummarySearchHistoryViewModel searchHistoryViewModel;
    /**
     * Replaced with a new instance each time searchHistoryData emits, so it always wraps the
     * latest list.
     */
    private MyTagAdapter searchHistoryAdapter;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityShDealSplitBillSummarySearchBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {

        viewModel = getActivityScopeViewModel(ShDealBillSummaryListViewModel.class);

        searchHistoryViewModel = getActivityScopeViewModel(ShDealBillSummarySearchHistoryViewModel.class);

        binding.getRoot().setClickable(true);
        initListener();

        StatusHeightUtil.changeStatusHeight(binding.statusBarView);

        // 设置搜索 icon 颜色
        Drawable[] drawables = binding.etSearch.getCompoundDrawables();
        // getCompoundDrawables returns four slots (left, top, right, bottom); only the left icon
        // is tinted, and only if it is set.
        if (drawables.length > 2 && drawables[0] != null) {
            drawables[0].setTint(Color.LTGRAY);
        }

        String searchKey = getIntent().getStringExtra(KEY_SEARCH_KEY);
        initEditSearch(searchKey);

        // Observers are registered before the history request below, so its response is already
        // being watched.
        initObserver();

        searchHistoryViewModel.searchHistoryRequest.requestSearchHistory(SearchHistoryType.SH_PROJECT_DEAL, 10);

        // With a key from the caller, the box is filled and searched at once; initEditSearch
        // skipped the keyboard for this case.
        if (!TextUtils.isEmpty(searchKey)) {
            binding.etSearch.setText(searchKey);
            searchAction();
        }
    }

    private void reqList() {
        viewModel.list(1);
    }

    private void initEditSearch(String searchKey) {
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action is handled; other actions return false and keep their
            // default behaviour.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 点击搜索按钮时执行的操作
                searchAction();
                return true;
            }
            return false;
        });

        // Tapping the box brings back the history panel over the results, but only when there is
        // history to show.
        binding.etSearch.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            List<SearchHistoryBean> list = searchHistoryViewModel.searchHistoryData.getValue();
            if (list != null && !list.isEmpty()) {
                binding.containerSearchHistory.setVisibility(View.VISIBLE);

                binding.fcv.setVisibility(View.GONE);
            }
        });

        if (TextUtils.isEmpty(searchKey)) {// 无输入内容才显示键盘
            SoftKeyBoardListener.showKeyboard(binding.etSearch);
        }
    }

    private void initObserver() {

        // Each emission rebuilds the adapter and both tag listeners, so any tag showing its delete
        // icon goes back to hidden.
        searchHistoryViewModel.searchHistoryData.observe(this, searchHistoryBeans -> {

            // adapter + 点击 + 长按删除功能
            searchHistoryAdapter = new MyTagAdapter(searchHistoryBeans);
            binding.tagFlowLayoutHistory.setAdapter(searchHistoryAdapter);

            binding.tagFlowLayoutHistory.setOnTagClickListener((view, position, parent) -> {

                // do search
                List<SearchHistoryBean> list = searchHistoryViewModel.searchHistoryData.getValue();
                // The position is checked against the current list before use, so a tap on a stale
                // tag past its end does nothing.
                if (list != null && list.size() > position) {
                    searchHistoryAction(list.get(position));
                }

                return false;
            });

            binding.tagFlowLayoutHistory.setOnLongTagClickListener((view, position) -> {

                if (searchHistoryAdapter != null) {
                    searchHistoryAdapter.setShowDeletePosition(position);
                    // Setting the adapter again redraws every tag, which is how the changed delete
                    // position becomes visible.
                    binding.tagFlowLayoutHistory.setAdapter(searchHistoryAdapter);
                }

                return true;
            });
        });

        // 获取接口数据
        searchHistoryViewModel.searchHistoryRequest.getSearchHistory()
                .observe(this, result -> {
                    // A failed or status-less response leaves the panel as it was.
                    if (result.getResponseStatus() != null && result.getResponseStatus().isSuccess()) {

                        List<SearchHistoryBean> list = result.getResult();

                        // The panel is hidden first and shown again only for a non-empty list. A
                        // null list also leaves searchHistoryData unchanged.
                        binding.containerSearchHistory.setVisibility(View.GONE);

                        if (list != null) {
                            // 搜索历史记录
                            searchHistoryViewModel.searchHistoryData.setValue(list);

                            if (!list.isEmpty()) {
                                binding.containerSearchHistory.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });

        viewModel.pageModelData.observe(this, data -> {
            handleDefaultLoad(data);

            // Only a successful first page switches from history to results; later pages load
            // without touching either view.
            if (data.isSuccess()) {
                if (data.getData().getCurrent() == 1) {
                    binding.containerSearchHistory.setVisibility(View.GONE);

                    binding.fcv.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void initListener() {
        // 返回
        binding.imgBack.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            finish();
        });

        // 清空搜索历史记录
        binding.ivClean.setOnClickListener(this::toClearSearchHistory);
    }

    @Override
    public void onStop() {
        super.onStop();
        // History is persisted on every onStop, so additions and deletions survive leaving this
        // screen.
        searchHistoryViewModel.saveSearchHistory();
    }

    // 清空历史记录
    private void toClearSearchHistory(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        CommonConfirmDialog d = new CommonConfirmDialog("确定删除全部历史记录？");
        d.setRightButtonClickListener(v -> {

            searchHistoryViewModel.clearSearchHistory();

            // The adapter's own list is cleared and redrawn at once, without waiting for the view
            // model to emit again.
            searchHistoryAdapter.getData().clear();
            searchHistoryAdapter.notifyDataChanged();

        });
        d.show(getSupportFragmentManager());
    }

    // 搜索
    private void searchAction() {
        // 收起软键盘
        SoftKeyBoardListener.hideKeyboard(binding.etSearch);

        // Trimmed before the check, so input of only spaces counts as empty and shows the prompt
        // instead of searching.
        String searchKey = TextViewUtils.getTextString(binding.etSearch).trim();

        if (!TextUtils.isEmpty(searchKey)) {
            // Stored only with a search, so later pages keep the keyword of the results shown.
            viewModel.reqParam.setKeyWord(searchKey);

            searchHistoryViewModel.addSearchHistory(
                    new SearchHistoryBean(SearchHistoryType.SH_PROJECT_DEAL, searchKey, System.currentTimeMillis()));

            reqList();

        } else {
            toast("请输入搜索内容");
        }
    }

    // 搜索历史点击
    public void searchHistoryAction(SearchHistoryBean history) {

        // 收起软键盘
        SoftKeyBoardListener.hideKeyboard(binding.etSearch);

        String content = history.getContent();
        // The entry's time is reset to now before it is added again, so a reused history entry
        // counts as the newest search.
        history.setCreateTime(System.currentTimeMillis());
        binding.etSearch.setText(content);
        viewModel.reqParam.setKeyWord(content);

        searchHistoryViewModel.addSearchHistory(history);

        reqList();
    }

    /**
     * 历史搜索适配器
     */
    private class MyTagAdapter extends TagAdapter<SearchHistoryBean> {

        // 当前需要展示删除按钮的位置
        private int showDeletePosition = -1;

        public MyTagAdapter(List<SearchHistoryBean> history) {
            super(history);
        }

        @Override
        public View getView(FlowLayout parent, int position, SearchHistoryBean itemData) {
            View view = getLayoutInflater().inflate(R.layout.item_broker_search_history, null);
            TextView textView = view.findViewById(R.id.tv_history_content);
            textView.setText(itemData.getContent());

            ImageView ivDelete = view.findViewById(R.id.iv_delete);
            // The delete icon is shown only on the tag whose position matches the one chosen by a
            // long press.
            ivDelete.setVisibility(position == showDeletePosition ? View.VISIBLE : View.GONE);
            ivDelete.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }

                // Deletion goes through the view model only; this view is not removed here
                // directly.
                searchHistoryViewModel.deleteSearchHistory(itemData);
            });

            return view;
        }

        public void setShowDeletePosition(int showDeletePosition) {
            // Works as a toggle: a long press on the tag already showing the icon resets to -1 and
            // hides it. Long-pressing tag 2 then tag 2 again gives 2 then -1, while tag 2 then tag
            // 4 moves the icon to 4.
            if (showDeletePosition == this.showDeletePosition) {
                this.showDeletePosition = -1;
            } else {
                this.showDeletePosition = showDeletePosition;
            }
        }
    }
}
