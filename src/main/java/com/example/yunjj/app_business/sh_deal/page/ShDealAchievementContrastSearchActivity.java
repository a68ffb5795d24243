/*
 * A search screen for deal achievement records that combines a keyword box, a tag cloud of past
 * searches and a results container. Two activity-scoped view models split the work: one holds the
 * list request parameters and page results, the other loads, adds, deletes and saves the search
 * history. A search from the keyboard or from a history tag writes the keyword into the list
 * request, records the history entry and requests page 1. When a successful page 1 arrives, the
 * history panel is hidden and the results container is shown. History is requested in initView and
 * saved in onStop.
 */
package com.example.yunjj.app_business.sh_deal.page;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityShDealAchievementContrastSearchBinding;
import com.example.yunjj.app_business.sh_deal.page.viewModel.ShDealAchievementContrastListViewModel;
import com.example.yunjj.app_business.sh_deal.page.viewModel.ShDealAchievementContrastSearchHistoryViewModel;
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

public class ShDealAchievementContrastSearchActivity extends DefActivity {

    private ActivityShDealAchievementContrastSearchBinding binding;
    private ShDealAchievementContrastListViewModel viewModel;
    private ShDealAchievementContrastSearchHistoryViewModel searchHistoryViewModel;
    private MyTagAdapter searchHistoryAdapter;

    /**
     * Starts the screen without extras; all of its state comes from the view models.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ShDealAchievementContrastSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityShDealAchievementContrastSearchBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        viewModel = getActivityScopeViewModel(ShDealAchievementContrastListViewModel.class);
        searchHistoryViewModel = getActivityScopeViewModel(ShDealAchievementContrastSearchHistoryViewModel.class);

        binding.getRoot().setClickable(true);
        initListener();
        StatusHeightUtil.changeStatusHeight(binding.statusBarView);

        // getCompoundDrawables returns left, top, right and bottom; only the first is tinted grey,
        // and only when it is set.
        Drawable[] drawables = binding.etSearch.getCompoundDrawables();
        if (drawables.length > 2) {
            Drawable drawableStart = drawables[0];
            if (drawableStart != null) drawableStart.setTint(Color.LTGRAY);
        }

        initEditSearch();
        initObserver();
        // The result arrives through the history request's LiveData, whose observer is registered
        // on the line above.
        searchHistoryViewModel.searchHistoryRequest.requestSearchHistory(SearchHistoryType.SH_PROJECT_ACHIEVEMENT_CONTRAST_DEAL, 10);
    }

    private void reqList() {
        viewModel.getShDealList(1);
    }

    private void initEditSearch() {
        // Only the IME search action starts a search; returning false for other actions leaves
        // them to the default handling.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchAction();
                return true;
            }
            return false;
        });
        // Tapping the box brings the history panel back over the results, but only when some
        // history exists.
        binding.etSearch.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            List<SearchHistoryBean> searchHistoryBeans = searchHistoryViewModel.searchHistoryData.getValue();
            if (searchHistoryBeans != null && !searchHistoryBeans.isEmpty()) {
                binding.containerSearchHistory.setVisibility(View.VISIBLE);
                binding.fcv.setVisibility(View.GONE);
            }
        });
        // Opens the keyboard as soon as the screen is built.
        SoftKeyBoardListener.showKeyboard(binding.etSearch);
    }

    private void initObserver() {
        // Each new history list builds a new adapter and rebinds both tag listeners, which also
        // resets the delete marker to none.
        searchHistoryViewModel.searchHistoryData.observe(this, searchHistoryBeans -> {
            searchHistoryAdapter = new MyTagAdapter(searchHistoryBeans);
            binding.tagFlowLayoutHistory.setAdapter(searchHistoryAdapter);
            binding.tagFlowLayoutHistory.setOnTagClickListener((view, position, parent) -> {
                // Reads the current list rather than the captured one and ignores positions past
                // its end, so a tap never indexes out of range.
                List<SearchHistoryBean> list = searchHistoryViewModel.searchHistoryData.getValue();
                if (list != null && list.size() > position) {
                    searchHistoryAction(list.get(position));
                }
                return false;
            });
            // A long press toggles the delete icon on that tag; setting the adapter again redraws
            // the tags.
            binding.tagFlowLayoutHistory.setOnLongTagClickListener((view, position) -> {
                if (searchHistoryAdapter != null) {
                    searchHistoryAdapter.setShowDeletePosition(position);
                    binding.tagFlowLayoutHistory.setAdapter(searchHistoryAdapter);
                }
                return true;
            });
        });
        searchHistoryViewModel.searchHistoryRequest.getSearchHistory().observe(this, listDataResult -> {
            // Only a successful response changes anything: the panel is hidden first and shown
            // again only for a non-empty list, and a null list leaves searchHistoryData unchanged.
            if (listDataResult.getResponseStatus() != null && listDataResult.getResponseStatus().isSuccess()) {
                List<SearchHistoryBean> list = listDataResult.getResult();
                binding.containerSearchHistory.setVisibility(View.GONE);
                if (list != null) {
                    searchHistoryViewModel.searchHistoryData.setValue(list);
                    if (!list.isEmpty()) {
                        binding.containerSearchHistory.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // handleDefaultLoad runs for every result, but the panel swap happens only on a successful
        // first page, so loading later pages leaves the layout alone.
        viewModel.pageModelData.observe(this, pageModelBaseResult -> {
            handleDefaultLoad(pageModelBaseResult);
            if (pageModelBaseResult.isSuccess() && pageModelBaseResult.getData().getCurrent() == 1) {
                binding.containerSearchHistory.setVisibility(View.GONE);
                binding.fcv.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initListener() {
        binding.imgBack.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            finish();
        });
        binding.ivClean.setOnClickListener(this::toClearSearchHistory);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saving in onStop keeps the additions and deletions made on this screen each time it
        // leaves the foreground or closes.
        searchHistoryViewModel.saveSearchHistory();
    }

    private void toClearSearchHistory(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) return;
        CommonConfirmDialog dialog = new CommonConfirmDialog("确定删除全部历史记录？");
        dialog.setRightButtonClickListener(view -> {
            searchHistoryViewModel.clearSearchHistory();
            // The adapter's list is cleared in place and redrawn, so the tags disappear right
            // away.
            searchHistoryAdapter.getData().clear();
            searchHistoryAdapter.notifyDataChanged();
        });
        dialog.show(getSupportFragmentManager());
    }

    private void searchAction() {
        SoftKeyBoardListener.hideKeyboard(binding.etSearch);
        // The input is trimmed, so whitespace-only counts as empty.
        String key = TextViewUtils.getTextString(binding.etSearch).trim();
        if (!TextUtils.isEmpty(key)) {
            // Stored only with a search, so later pages keep the keyword of the results shown.
            viewModel.reqParam.setKeyWord(key);
            // The new entry is stamped with the current time.
            searchHistoryViewModel.addSearchHistory(new SearchHistoryBean(
                    SearchHistoryType.SH_PROJECT_ACHIEVEMENT_CONTRAST_DEAL,
                    key,
                    System.currentTimeMillis()
            ));
            reqList();
        } else {
            // A blank keyword sends no request and leaves the request's previous keyword as it
            // was.
            toast("请输入搜索内容");
        }
    }

    public void searchHistoryAction(SearchHistoryBean searchHistoryBean) {
        SoftKeyBoardListener.hideKeyboard(binding.etSearch);
        String words = searchHistoryBean.getContent();
        // A reused entry gets a fresh time stamp before it is added again.
        searchHistoryBean.setCreateTime(System.currentTimeMillis());
        binding.etSearch.setText(words);
        // Unlike a typed search, a history keyword is neither trimmed nor checked for emptiness.
        viewModel.reqParam.setKeyWord(words);
        searchHistoryViewModel.addSearchHistory(searchHistoryBean);
        reqList();
    }

    /**
     * Draws each history entry as a tag whose delete icon appears only at showDeletePosition.
     */
    private class MyTagAdapter extends TagAdapter<SearchHistoryBean> {

        /**
         * -1 means that no tag shows its delete icon.
         */
        private int showDeletePosition = -1;

        public MyTagAdapter(List<SearchHistoryBean> data) {
            super(data);
        }

        @Override
        public View getView(FlowLayout parent, int position, SearchHistoryBean searchHistoryBean) {
            // Inflated without a parent, so layout parameters on the item layout's root are not
            // applied.
            View view = getLayoutInflater().inflate(R.layout.item_broker_search_history, null);
            View iv_delete = view.findViewById(R.id.iv_delete);
            TextView tv_history_content = view.findViewById(R.id.tv_history_content);
            String searchContent = searchHistoryBean.getContent();
            tv_history_content.setText(searchContent);
            iv_delete.setVisibility(position == showDeletePosition ? View.VISIBLE : View.GONE);

            iv_delete.setOnClickListener(iv_searchRecordAssociatedList_delete -> {
                if (!DebouncedHelper.isDeBounceTrack(iv_searchRecordAssociatedList_delete)) return;
                // Deletion goes only through the view model; this adapter's data is not changed
                // here.
                searchHistoryViewModel.deleteSearchHistory(searchHistoryBean);
            });
            return view;
        }

        public void setShowDeletePosition(int showDeletePosition) {
            // Pressing the same tag twice hides the icon again: 3 then 3 gives -1, while 3 then 5
            // moves the icon to 5.
            if (showDeletePosition == this.showDeletePosition) {
                this.showDeletePosition = -1;
            } else {
                this.showDeletePosition = showDeletePosition;
            }
        }
    }
}
