/*
 * Runs a keyword search over the second-hand deal list and keeps a tag list of past searches of
 * type SH_PROJECT_DEAL. A typed keyword or a tapped history tag is written into reqParam of the
 * activity-scoped ShDealListViewModel, and page 1 is requested. The switch from the history panel
 * to the results container (fcv) happens in the pageModelData observer, and only after a
 * successful first page, so a failed search leaves the history in view.
 * ShDealSearchHistoryViewModel loads up to 10 recent entries into searchHistoryData, rebuilds the
 * tag adapter from it and saves the history when the screen stops.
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
import com.example.yunjj.app_business.databinding.ActivityShDealSearchBinding;
import com.example.yunjj.app_business.sh_deal.page.viewModel.ShDealListViewModel;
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

public class ShDealSearchActivity extends DefActivity {

    private ActivityShDealSearchBinding binding;

    private ShDealListViewModel viewModel;

    private ShDealSearchHistoryViewModel searchHistoryViewModel;

    /**
     * Rebuilt on each history emission, so its showDeletePosition starts again at -1 whenever the
     * list changes.
     */
    private MyTagAdapter searchHistoryAdapter;

    /**
     * No extras are passed, unlike the payment audit search.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ShDealSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityShDealSearchBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        viewModel = getActivityScopeViewModel(ShDealListViewModel.class);
        searchHistoryViewModel = getActivityScopeViewModel(ShDealSearchHistoryViewModel.class);

        // A clickable root consumes touches that no child handles.
        binding.getRoot().setClickable(true);
        //顶部取消点击监听
        initListener();
        //改变状态栏高度
        StatusHeightUtil.changeStatusHeight(binding.statusBarView);
        // Index 0 of getCompoundDrawables is the left drawable, which is tinted light gray when
        // present.
        Drawable[] drawables = binding.etSearch.getCompoundDrawables();
        if (drawables.length > 2) {
            Drawable drawable_left = binding.etSearch.getCompoundDrawables()[0];
            if (drawable_left != null) {
                drawable_left.setTint(Color.LTGRAY);
            }
        }
        //搜索监听
        initEditSearch();
        initObserver();

        // The type is passed directly here, and it must match the type used when searchAction adds
        // entries, or new entries would not appear in this list.
        searchHistoryViewModel.searchHistoryRequest.requestSearchHistory(SearchHistoryType.SH_PROJECT_DEAL, 10);//默认 最近搜索10条数据
    }

    private void reqList() {
        // Always page 1, so each new keyword starts paging again from the first page.
        viewModel.getShDealList(1);
    }

    private void initEditSearch() {
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is consumed; other actions return false.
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
            List<SearchHistoryBean> searchHistoryList = searchHistoryViewModel.searchHistoryData.getValue();
            // The history panel covers the results again only when at least one entry exists.
            if (searchHistoryList != null && !searchHistoryList.isEmpty()) {
                binding.containerSearchHistory.setVisibility(View.VISIBLE);
                binding.fcv.setVisibility(View.GONE);
            }
        });
        SoftKeyBoardListener.showKeyboard(binding.etSearch);
    }

    private void initObserver() {
        // Each new list replaces the adapter and registers the tap and long-press listeners again.
        searchHistoryViewModel.searchHistoryData.observe(this, searchHistoryList -> {
            searchHistoryAdapter = new MyTagAdapter(searchHistoryList);
            binding.tagFlowLayoutHistory.setAdapter(searchHistoryAdapter);
            binding.tagFlowLayoutHistory.setOnTagClickListener((view, position, parent) -> {
                // Reads the current list at tap time; the size check skips positions that are past
                // its end.
                List<SearchHistoryBean> dataList = searchHistoryViewModel.searchHistoryData.getValue();
                if (dataList != null && dataList.size() > position) {
                    SearchHistoryBean searchHistoryBean = dataList.get(position);
                    searchHistoryAction(searchHistoryBean);
                }
                return false;
            });
            // A long press toggles the delete icon on that tag, and setting the adapter again
            // redraws it. A long press on tag 1 shows the icon, and a second long press on tag 1
            // hides it.
            binding.tagFlowLayoutHistory.setOnLongTagClickListener((view, position) -> {
                if (searchHistoryAdapter != null) {
                    searchHistoryAdapter.setShowDeletePosition(position);
                    binding.tagFlowLayoutHistory.setAdapter(searchHistoryAdapter);
                }
                return true;
            });
        });

        searchHistoryViewModel.searchHistoryRequest.getSearchHistory().observe(this, listResponse -> {
            // On success the panel is hidden, then shown again only for a non-empty result. A
            // missing or failed status changes nothing.
            if (listResponse.getResponseStatus() != null) {
                if (listResponse.getResponseStatus().isSuccess()) {
                    List<SearchHistoryBean> listData = listResponse.getResult();
                    binding.containerSearchHistory.setVisibility(View.GONE);
                    if (listData != null) {
                        searchHistoryViewModel.searchHistoryData.setValue(listData);
                        if (!listData.isEmpty()) {
                            binding.containerSearchHistory.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        });
        viewModel.pageModelData.observe(this, pageResult -> {
            // The base class handles the load state first, and then only a successful page 1 swaps
            // the panels. If the user has brought the history back and page 2 then loads, the
            // panel stays on screen.
            handleDefaultLoad(pageResult);
            if (pageResult.isSuccess() && pageResult.getData().getCurrent() == 1) {
                binding.containerSearchHistory.setVisibility(View.GONE);
                binding.fcv.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initListener() {
        binding.imgBack.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            finish();
        });
        //清空历史搜索
        binding.ivClean.setOnClickListener(this::toClearSearchHistory);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saving runs on every stop, including when the screen goes to the background.
        searchHistoryViewModel.saveSearchHistory();
    }

    private void toClearSearchHistory(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        CommonConfirmDialog commonConfirmDialog = new CommonConfirmDialog("确定删除全部历史记录？");
        // Clearing runs only after the user confirms in the dialog.
        commonConfirmDialog.setRightButtonClickListener(view -> {
            searchHistoryViewModel.clearSearchHistory();
            // The adapter's own list is emptied and redrawn, so the tags disappear straight away.
            searchHistoryAdapter.getData().clear();
            searchHistoryAdapter.notifyDataChanged();
        });
        commonConfirmDialog.show(getSupportFragmentManager());
    }

    //输入框搜索
    private void searchAction() {
        SoftKeyBoardListener.hideKeyboard(binding.etSearch);
        // Trimming makes input of only spaces count as empty, so the user gets the prompt instead
        // of a request.
        String key = TextViewUtils.getTextString(binding.etSearch).trim();
        if (!TextUtils.isEmpty(key)) {
            // Stored only with a search, so later pages keep the keyword of the results shown.
            viewModel.reqParam.setKeyWord(key);
            searchHistoryViewModel.addSearchHistory(new SearchHistoryBean(SearchHistoryType.SH_PROJECT_DEAL, key, System.currentTimeMillis()));
            // The panels switch only when a successful page 1 reaches the pageModelData observer.
            reqList();
        } else {
            toast("请输入搜索内容");
        }
    }

    //历史搜索条目点击
    public void searchHistoryAction(SearchHistoryBean searchHistoryBean) {
        SoftKeyBoardListener.hideKeyboard(binding.etSearch);
        String key = searchHistoryBean.getContent();
        // The entry's time is set to now before it is added to the history again.
        searchHistoryBean.setCreateTime(System.currentTimeMillis());
        // The field now shows the keyword, so pressing search again repeats it.
        binding.etSearch.setText(key);
        viewModel.reqParam.setKeyWord(key);
        searchHistoryViewModel.addSearchHistory(searchHistoryBean);
        // As with a typed search, the panels switch in the pageModelData observer.
        reqList();
    }

    private class MyTagAdapter extends TagAdapter<SearchHistoryBean> {

        /**
         * -1 means no tag shows its delete icon.
         */
        private int showDeletePosition = -1;

        public MyTagAdapter(List<SearchHistoryBean> data) {
            super(data);
        }

        @Override
        public View getView(FlowLayout parent, int position, SearchHistoryBean searchHistoryBean) {
            // Inflated without a parent, giving one new view per tag each time the layout asks for
            // one.
            View view = getLayoutInflater().inflate(R.layout.item_broker_search_history, null);
            TextView textView = view.findViewById(R.id.tv_history_content);
            textView.setText(searchHistoryBean.getContent());
            ImageView ivDelete = view.findViewById(R.id.iv_delete);
            ivDelete.setVisibility(position == showDeletePosition ? View.VISIBLE : View.GONE);

            ivDelete.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                // Only this entry is passed to the view model for deletion; the adapter's list is
                // left unchanged here.
                searchHistoryViewModel.deleteSearchHistory(searchHistoryBean);
            });
            return view;
        }

        public void setShowDeletePosition(int position) {
            // Choosing the current position again turns the icon off; any other position moves it
            // there.
            if (position == showDeletePosition) {
                showDeletePosition = -1;
            } else {
                showDeletePosition = position;
            }
        }
    }

}
