/*
 * Lets the user search the audit list by keyword, showing saved search history as tags until a
 * search runs and then revealing the result container. The list mode goes from the intent into an
 * activity-scoped ShDealAuditListViewModel, whose reqParam keyword is set before each getList(1).
 * A separate ShDealSearchHistoryViewModel loads the history on start, records searches, deletes
 * one entry or all of them, and is asked to save in onStop. Both paths into a search, pressing the
 * keyboard search key or tapping a history tag, hide the keyboard, store the keyword, reload page
 * 1 and swap the history panel for the results.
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
import com.example.yunjj.app_business.databinding.ActivityShDealAuditSearchBinding;
import com.example.yunjj.app_business.sh_deal.page.viewModel.ShDealAuditListViewModel;
import com.example.yunjj.app_business.sh_deal.page.viewModel.ShDealSearchHistoryViewModel;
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

public class ShDealAuditSearchActivity extends DefActivity {

    /**
     * Mirrors ShDealAuditListActivity.start: type 0 does nothing, and any other mode travels under
     * the list activity's KEY_TYPE.
     */
    public static void start(Context context, int type) {
        if (type == 0) {
            return;
        }

        Intent intent = new Intent(context, ShDealAuditSearchActivity.class);
        intent.putExtra(ShDealAuditListActivity.KEY_TYPE, type);
        context.startActivity(intent);
    }


    private ActivityShDealAuditSearchBinding binding;
    private ShDealAuditListViewModel viewModel;
    private ShDealSearchHistoryViewModel searchHistoryViewModel;
    private MyTagAdapter searchHistoryAdapter;

    @Override
    public ViewBinding createViewBinding() {
        return binding = ActivityShDealAuditSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        viewModel = getActivityScopeViewModel(ShDealAuditListViewModel.class);
        searchHistoryViewModel = getActivityScopeViewModel(ShDealSearchHistoryViewModel.class);

        // 1-待我审核 2-我提交的  默认-我提交的
        viewModel.type = getIntent().getIntExtra(ShDealAuditListActivity.KEY_TYPE, 2);

        binding.getRoot().setClickable(true);// 拦截整个依附页面的点击

        initListener();
        StatusHeightUtil.changeStatusHeight(binding.statusBarView);

        // getCompoundDrawables returns left, top, right and bottom, so index 0 is the left icon;
        // it is null when none is set, hence the check.
        Drawable[] compoundDrawables = binding.etSearch.getCompoundDrawables();
        if (compoundDrawables.length > 2) {
            Drawable drawableLeft = compoundDrawables[0];
            if (drawableLeft != null) {
                drawableLeft.setTint(Color.LTGRAY);
            }
        }

        // 搜索栏
        initEditSearch();

        initObserver();
    }

    private void reqList() {
        viewModel.getList(1);
    }


    /**
     * 初始化搜索和历史记录
     */
    private void initEditSearch() {
        // Only the IME search action is consumed; other actions return false so the keyboard keeps
        // its default behaviour.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 获取输入框中的内容
                searchAction();
                return true;
            }
            return false;
        });

        binding.etSearch.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            // Tapping the field brings the history panel back over the results, but only when
            // there is history to show.
            List<SearchHistoryBean> data = searchHistoryViewModel.searchHistoryData.getValue();
            if (data != null && !data.isEmpty()) {
                binding.containerSearchHistory.setVisibility(View.VISIBLE);
                binding.fcv.setVisibility(View.GONE);
            }
        });

        SoftKeyBoardListener.showKeyboard(binding.etSearch);
    }

    private void initObserver() {
        // A new adapter is created each time the history list changes, which also drops any delete
        // icon shown by an earlier long press.
        searchHistoryViewModel.searchHistoryData.observe(this, dataList -> {
            searchHistoryAdapter = new MyTagAdapter(dataList);
            binding.tagFlowLayoutHistory.setAdapter(searchHistoryAdapter);
            binding.tagFlowLayoutHistory.setOnTagClickListener((view, position, parent) -> {
                // Checked against the current list, so a position past its end is ignored.
                List<SearchHistoryBean> data = searchHistoryViewModel.searchHistoryData.getValue();
                if (data != null && data.size() > position) {
                    searchHistoryAction(data.get(position));
                }

                return false;
            });

            binding.tagFlowLayoutHistory.setOnLongTagClickListener((view, position) -> {
                if (searchHistoryAdapter != null) {
                    // A long press toggles the delete icon on that tag, and setting the adapter
                    // again redraws the tags to show or hide it.
                    searchHistoryAdapter.setShowDeletePosition(position);
                    // 刷新
                    binding.tagFlowLayoutHistory.setAdapter(searchHistoryAdapter);
                }

                return true;
            });
        });

        // On success, the panel is hidden first and shown again only for a non-null, non-empty
        // result; a null result leaves searchHistoryData untouched. Storing the result triggers
        // the observer above, which rebuilds the tags.
        searchHistoryViewModel.searchHistoryRequest.getSearchHistory().observe(this, result -> {
            if (result.getResponseStatus() != null && result.getResponseStatus().isSuccess()) {
                List<SearchHistoryBean> history = result.getResult();
                binding.containerSearchHistory.setVisibility(View.GONE);
                if (history != null) {
                    searchHistoryViewModel.searchHistoryData.setValue(history);
                    if (!history.isEmpty()) {
                        binding.containerSearchHistory.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Asks for history of the SH_PROJECT_DEAL type, the same type under which every search on
        // this screen is recorded.
        searchHistoryViewModel.searchHistoryRequest.requestSearchHistory(SearchHistoryType.SH_PROJECT_DEAL, 10);
    }

    private void initListener() {
        binding.imgBack.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            finish();
        });

        binding.ivClean.setOnClickListener(this::toClearSearchHistory);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Asks the history view model to persist each time the screen stops, including when the
        // user leaves it for another screen.
        searchHistoryViewModel.saveSearchHistory();
    }

    private void toClearSearchHistory(View view) {
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }

        CommonConfirmDialog dialog = new CommonConfirmDialog("确定删除全部历史记录？");
        // Confirming clears the stored history and the adapter's own list, then redraws the
        // now-empty tag layout.
        dialog.setRightButtonClickListener(v -> {
            searchHistoryViewModel.clearSearchHistory();
            searchHistoryAdapter.getData().clear();
            searchHistoryAdapter.notifyDataChanged();
        });
        dialog.show(getSupportFragmentManager());
    }

    /**
     * 点击搜索触发获取列表
     */
    private void searchAction() {
        SoftKeyBoardListener.hideKeyboard(binding.etSearch);
        String search = TextViewUtils.getTextString(binding.etSearch);
        // Trimmed so that a keyword of only spaces counts as empty and shows the prompt instead of
        // searching.
        search = search.trim();

        if (!TextUtils.isEmpty(search)) {
            // Stored only with a search, so later pages keep the keyword of the results shown.
            viewModel.reqParam.setKeyWord(search);
            searchHistoryViewModel.addSearchHistory(new SearchHistoryBean(SearchHistoryType.SH_PROJECT_DEAL, search, System.currentTimeMillis()));

            reqList();

            binding.containerSearchHistory.setVisibility(View.GONE);
            binding.fcv.setVisibility(View.VISIBLE);
        } else {
            toast("请输入搜索内容");
        }
    }

    /**
     * 点击搜索历史触发获取列表
     *
     * @param item 搜索历史内容
     */
    public void searchHistoryAction(SearchHistoryBean item) {
        SoftKeyBoardListener.hideKeyboard(binding.etSearch);
        String search = item.getContent();

        // The entry's time is reset to now before it is added again, so the re-added entry carries
        // the time of this search.
        item.setCreateTime(System.currentTimeMillis());
        binding.etSearch.setText(search);
        viewModel.reqParam.setKeyWord(search);

        searchHistoryViewModel.addSearchHistory(item);

        reqList();

        if (binding.containerSearchHistory.isShown()) {
            binding.containerSearchHistory.setVisibility(View.GONE);
        }

        // Results are shown whether or not the history panel was visible.
        binding.fcv.setVisibility(View.VISIBLE);
    }

    private class MyTagAdapter extends TagAdapter<SearchHistoryBean> {

        /**
         * Position of the tag whose delete icon is visible; -1 means none.
         */
        private int showDeletePosition = -1;

        public MyTagAdapter(List<SearchHistoryBean> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, SearchHistoryBean item) {
            View view = ShDealAuditSearchActivity.this.getLayoutInflater().inflate(R.layout.item_broker_search_history, null);
            TextView tvContent = view.findViewById(R.id.tv_history_content);
            tvContent.setText(item.getContent());

            ImageView ivDelete = view.findViewById(R.id.iv_delete);
            ivDelete.setVisibility(position == showDeletePosition ? View.VISIBLE : View.GONE);
            // The delete icon removes this tag's entry through the history view model rather than
            // editing the adapter's list directly.
            ivDelete.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }

                searchHistoryViewModel.deleteSearchHistory(item);
            });

            return view;
        }

        /**
         * Long pressing the same tag again resets the position to -1 and hides its icon, while a
         * different tag moves the icon there. For example, a long press on 2 sets 2, and a second
         * long press on 2 sets -1.
         */
        public void setShowDeletePosition(int showDeletePosition) {
            if (showDeletePosition == this.showDeletePosition) {
                this.showDeletePosition = -1;
            } else {
                this.showDeletePosition = showDeletePosition;
            }
        }
    }

}
