/*
 * Searches split-bill audits by keyword and keeps a search history. initView puts the mode type
 * into the activity-scoped list view model, fixes the history type, wires the controls, and
 * initObserver requests up to 10 stored history entries. A typed search or a tapped history entry
 * sets the keyword on reqParam, records the entry, asks for page 1, hides the history panel and
 * shows the fcv results container. History is saved in onStop. It can be cleared wholesale after a
 * confirm dialog, or one entry at a time through a delete icon toggled by long press.
 */
package com.example.yunjj.app_business.sh_deal.page;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityShDealSplitBillAuditSearchBinding;
import com.example.yunjj.app_business.sh_deal.page.viewModel.ShDealSearchHistoryViewModel;
import com.example.yunjj.app_business.sh_deal.page.viewModel.ShDealSplitBillAuditListViewModel;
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

public class ShDealSplitBillAuditSearchActivity extends DefActivity {

    private ActivityShDealSplitBillAuditSearchBinding binding;
    private MyTagAdapter searchHistoryAdapter;
    private ShDealSplitBillAuditListViewModel viewModel;
    private ShDealSearchHistoryViewModel searchHistoryViewModel;

    /**
     * @param context
     * @param type    1-我待审核的 2-我提交的
     */
    public static void start(Context context, int type) {
        if (type == 0) {
            return;
        }

        Intent starter = new Intent(context, ShDealSplitBillAuditSearchActivity.class);
        starter.putExtra(ShDealSplitBillAuditListActivity.KEY_TYPE, type);
        context.startActivity(starter);
    }

    /**
     * 页面初始化 将视图View绑定到Activity界面/Fragment
     *
     * @return 视图绑定
     */
    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityShDealSplitBillAuditSearchBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * 控件初始化
     */
    @Override
    public void initView() {
        viewModel = getActivityScopeViewModel(ShDealSplitBillAuditListViewModel.class);
        searchHistoryViewModel = getActivityScopeViewModel(ShDealSearchHistoryViewModel.class);
        // As on the list page, a missing extra means type 2.
        viewModel.type = getIntent().getIntExtra(ShDealSplitBillAuditListActivity.KEY_TYPE, 2);

        // The type is set before initObserver requests history and before any entry is created,
        // because both use it.
        searchHistoryViewModel.searchHistoryType = SearchHistoryType.SH_PROJECT_DEAL;

        binding.getRoot().setClickable(true);

        initListener();

        //顶部背景色填充到状态栏
        StatusHeightUtil.changeStatusHeight(binding.statusBarView);

        // 图片颜色过滤
        Drawable[] compoundDrawables = binding.etSearch.getCompoundDrawables();
        // getCompoundDrawables returns left, top, right, bottom, so index 0 is the left icon. It
        // is null when the field has no left icon.
        if (compoundDrawables.length > 2) {
            Drawable leftDrawable = compoundDrawables[0];
            if (leftDrawable != null) {
                leftDrawable.setTint(0xFFCCCCCC);
            }
        }

        initEditSearch();

        initObserver();
    }

    private void reqList() {
        viewModel.getList(1);
    }

    private void initEditSearch() {
        // 监听回车按钮
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action runs a search, and returning true consumes it.
            // Other actions fall through.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchAction();
                return true;
            }
            return false;
        });

        binding.etSearch.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            // Tapping the field brings the history back over the results only when there are
            // entries.
            List<SearchHistoryBean> historyBeans = searchHistoryViewModel.searchHistoryData.getValue();
            if (historyBeans == null || historyBeans.isEmpty()) {
                return;
            }
            binding.containerSearchHistory.setVisibility(View.VISIBLE);
            binding.fcv.setVisibility(View.GONE);
        });

        SoftKeyBoardListener.showKeyboard(binding.etSearch);
    }

    private void initObserver() {
        //搜索历史
        searchHistoryViewModel.searchHistoryData.observe(this, historyList -> {
            // Each new history list rebuilds the adapter and rebinds both listeners. A new adapter
            // starts with showDeletePosition at -1, so any delete icon shown earlier disappears.
            searchHistoryAdapter = new MyTagAdapter(historyList);
            binding.tagFlowLayoutHistory.setAdapter(searchHistoryAdapter);
            binding.tagFlowLayoutHistory.setOnTagClickListener((view, position, parent) -> {
                // The position is checked against the current LiveData list, so a tap on a stale
                // tag outside its bounds does nothing.
                List<SearchHistoryBean> searchHistoryBeans = searchHistoryViewModel.searchHistoryData.getValue();
                if (searchHistoryBeans != null && searchHistoryBeans.size() > position) {
                    SearchHistoryBean bean = searchHistoryBeans.get(position);
                    searchHistoryAction(bean);
                }
                return false;
            });
            binding.tagFlowLayoutHistory.setOnLongTagClickListener((view, position)->{
                if(searchHistoryAdapter!=null){
                    searchHistoryAdapter.setShowDeletePosition(position);
                    // Setting the same adapter again redraws every tag, so the delete icon moves
                    // to the long-pressed entry.
                    binding.tagFlowLayoutHistory.setAdapter(searchHistoryAdapter);
                }
                return true;
            });
        });
        //搜索历史网络请求
        searchHistoryViewModel.searchHistoryRequest.getSearchHistory().observe(this, responseVO -> {
            // A failed or status-less response leaves the panel and the data as they are.
            if (responseVO.getResponseStatus() == null || !responseVO.getResponseStatus().isSuccess()) {
                return;
            }

            List<SearchHistoryBean> data = responseVO.getResult();
            // The panel is hidden first and shown again only for a non-empty list. A null result
            // leaves the stored history unchanged.
            binding.containerSearchHistory.setVisibility(View.GONE);
            if (data != null) {
                searchHistoryViewModel.searchHistoryData.setValue(data);
                if (!data.isEmpty()) {
                    binding.containerSearchHistory.setVisibility(View.VISIBLE);
                }
            }
        });
        ///请求搜索历史
        searchHistoryViewModel.searchHistoryRequest.requestSearchHistory(searchHistoryViewModel.searchHistoryType, 10);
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
        // The history is saved whenever the page stops, including when it goes to the background,
        // not only when it finishes.
        super.onStop();
        //缓存搜索历史
        searchHistoryViewModel.saveSearchHistory();
    }

    private void toClearSearchHistory(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        CommonConfirmDialog dialog = new CommonConfirmDialog("确定删除全部历史记录？");
        dialog.setRightButtonClickListener(v1 -> {
            searchHistoryViewModel.clearSearchHistory();
            // The adapter's own list is emptied in place and redrawn, so the tags vanish without
            // waiting for an observer update.
            searchHistoryAdapter.getData().clear();
            searchHistoryAdapter.notifyDataChanged();
        });
        dialog.show(getSupportFragmentManager());
    }

    private void searchAction() {
        SoftKeyBoardListener.hideKeyboard(binding.etSearch);
        // The text is trimmed, so a keyword made only of spaces counts as empty and gets the toast
        // instead of a search.
        String key = TextViewUtils.getTextString(binding.etSearch).trim();

        if (!TextUtils.isEmpty(key)) {
            // Stored only with a search, so later pages keep the keyword of the results shown.
            viewModel.reqParam.setKeyWord(key);
            SearchHistoryBean bean = new SearchHistoryBean(searchHistoryViewModel.searchHistoryType, key, System.currentTimeMillis());
            searchHistoryViewModel.addSearchHistory(bean);
            reqList();
            binding.containerSearchHistory.setVisibility(View.GONE);
            binding.fcv.setVisibility(View.VISIBLE);
        } else {
            toast("请输入搜索内容");
        }
    }

    public void searchHistoryAction(SearchHistoryBean bean) {
        SoftKeyBoardListener.hideKeyboard(binding.etSearch);
        String key = bean.getContent();

        // The entry gets a fresh time before it is added again.
        bean.setCreateTime(System.currentTimeMillis());

        // The field is filled so the text shown matches the keyword that was searched.
        binding.etSearch.setText(key);
        viewModel.reqParam.setKeyWord(key);

        searchHistoryViewModel.addSearchHistory(bean);

        reqList();
        if (binding.containerSearchHistory.isShown()) {
            binding.containerSearchHistory.setVisibility(View.GONE);
        }
        binding.fcv.setVisibility(View.VISIBLE);
    }

    private class MyTagAdapter extends TagAdapter<SearchHistoryBean> {
        /**
         * -1 means no tag shows its delete icon.
         */
        private int showDeletePosition = -1;

        public MyTagAdapter(List<SearchHistoryBean> datas) {
            super(datas);
        }

        @Override
        public View getView(FlowLayout parent, int position, SearchHistoryBean bean) {
            View view = getLayoutInflater().inflate(R.layout.item_broker_search_history, null);
            TextView tv = view.findViewById(R.id.tv_history_content);
            tv.setText(bean.getContent());

            ImageView deleteView = view.findViewById(R.id.iv_delete);
            // Only the tag at showDeletePosition shows its delete icon. Deleting goes through the
            // view model rather than the adapter's list.
            deleteView.setVisibility(position==showDeletePosition?View.VISIBLE:View.GONE);
            deleteView.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                searchHistoryViewModel.deleteSearchHistory(bean);
            });
            return view;
        }
        public void setShowDeletePosition(int position) {
            // Long press toggles the icon. For example, pressing 2 sets 2, pressing 2 again sets
            // -1, and pressing 3 then moves the icon to 3.
            if(position==showDeletePosition){
                showDeletePosition = -1;
            }else{
                showDeletePosition = position;
            }
        }
    }
}
