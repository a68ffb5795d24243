/*
 * Lets the user search communities by name, page through the server's matches and send the chosen
 * one back to the launching activity as JSON through setResult. start launches it for a result,
 * and onCreate copies the rental flag onto the view model. A search action in the input box, or a
 * tap on a history tag, sets communityName, records the term and calls reqData(1); load-more asks
 * for the next page. The list observer replaces or appends rows by page number, switches the empty
 * view and enables load-more while the current page is below the page count. Two tag layouts show
 * search histories fetched at start, and onStop saves history.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.HistoryRecordModel;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.SecondHandCommunityBean;
import cn.calmeto.http.param.SecondHandCommunityParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivitySecondHandSelectCommunityBinding;
import com.example.yunjj.app_business.viewModel.SecondHandSelectCommunityViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.data.bean.SearchHistoryBean;
import com.example.yunjj.business.data.bean.SearchHistoryType;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.util.TextUtilsExtKt;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.widget.flowLayout.FlowLayout;
import com.example.yunjj.business.widget.flowLayout.TagAdapter;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.util.SoftKeyBoardListener;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class SecondHandSelectCommunityActivity extends DefActivity {

    /**
     * Intent extra key for the rental flag; onCreate reads it into viewModel.isRental and defaults
     * to false when it is absent.
     */
    public static String KEY_BOOL_isRental = "KEY_BOOL_isRental";
    /**
     * Result extra key under which the clicked SecondHandCommunityBean is returned, serialized
     * with JsonUtil.beanToJson.
     */
    public static String KEY_STRING_JSON_SecondHandCommunityBean = "KEY_STRING_JSON_SecondHandCommunityBean";

    /**
     * Does nothing when activity is null; otherwise the choice arrives in that activity's
     * onActivityResult under requestCode.
     */
    public static void start(Activity activity, int requestCode, boolean isRental) {
        if (activity == null) {
            return;
        }

        Intent intent = new Intent(activity, SecondHandSelectCommunityActivity.class);
        intent.putExtra(KEY_BOOL_isRental, isRental);
        activity.startActivityForResult(intent, requestCode);
    }

    private ActivitySecondHandSelectCommunityBinding binding;
    private SecondHandSelectCommunityViewModel viewModel;

    /**
     * Tag adapters for the two history layouts; they are rebuilt on each LiveData emission and
     * kept so long-press can toggle their delete icon and re-set them.
     */
    private MyTagAdapter searchHistoryAdapter;
    private MyTagAdapter searchHistoryCommunityAdapter;
    private BaseQuickAdapter<SecondHandCommunityBean, BaseViewHolder> adapter;
    private BaseQuickAdapter<HistoryRecordModel.Record, BaseViewHolder> adapter2;
    private HistoryRecordModel mHistoryRecordModel;
    /**
     * Filled in onCreate with at most MAX_RECORDS_COUNT leading records from the agent search
     * history.
     */
    private final List<HistoryRecordModel.Record> communityHistoryList = new ArrayList<>();
    private static final int MAX_RECORDS_COUNT = 10;

    /**
     * Trimmed current search term, used both as the query in reqData and as the highlight text
     * when rows bind; it stays empty until the first search.
     */
    private String communityName = "";

    @Override
    protected void onStop() {
        super.onStop();
        // Persists the history gathered through addSearchHistory and deleteSearchHistory each time
        // the screen leaves the foreground.
        viewModel.saveSearchHistory();
    }

    @Override
    public ViewBinding createViewBinding() {
        // Stores the inflated binding in the field as it returns it, so the rest of the class
        // reaches views through binding.
        return binding = ActivitySecondHandSelectCommunityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = getActivityScopeViewModel(SecondHandSelectCommunityViewModel.class);
        Intent intent = getIntent();
        viewModel.isRental = intent.getBooleanExtra(KEY_BOOL_isRental, false);
        mHistoryRecordModel = AppUserUtil.getInstance().getAgentSearchHistoryRecord();
        communityHistoryList.clear();
        // Pull-to-refresh is off; the only paging gesture is load-more, which is enabled by the
        // enableLoadMore observer.
        binding.refreshLayout.setEnableRefresh(false);
        ArrayList<HistoryRecordModel.Record> records = mHistoryRecordModel.getRecords();
        if (records != null) {
            // Bounded by both sizes, e.g. 25 stored records copy only the first 10, and 3 records
            // copy all 3.
            for (int i = 0; i < records.size() && i < MAX_RECORDS_COUNT; i++) {
                communityHistoryList.add(records.get(i));
            }
        }

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Asks for the page after the last loaded one: with current at 3 it requests 4; a
            // current below 1 counts as 1, so the request is for page 2.
            reqData(Math.max(viewModel.current, 1) + 1);
        });

        // Two-part prompt whose second part is tinted with the theme color; the click handler
        // below opens the add-community screen.
        SpanUtils.with(binding.tvToSelectCommunity)
                .append("没有找到小区？")
                .append("提交缺失小区").setForegroundColor(getColor(R.color.theme_color))
                .create();

        binding.rvSearchContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseQuickAdapter<SecondHandCommunityBean, BaseViewHolder>(R.layout.item_second_hand_community) {
            @Override
            protected void convert(BaseViewHolder holder, SecondHandCommunityBean item) {
                TextView tvName = holder.getView(R.id.tv_name);
                TextView tvAddress = holder.getView(R.id.tv_address);

                int highLightColor = ContextCompat.getColor(getContext(), R.color.theme_color);
                // Highlights the current communityName inside each community name, reading the
                // field at bind time, so rows bound after a new search show the new term.
                SpanUtils.with(tvName)
                        .append(item.getCommunityName())
                        .highLightText(communityName, highLightColor)
                        .create();
                tvAddress.setText(item.getAddress());
            }
        };
        binding.rvSearchContent.setAdapter(adapter);
        // Returns the clicked row as JSON with RESULT_OK and closes the screen.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            SecondHandCommunityBean item = this.adapter.getItem(position);
            Intent data = new Intent();
            data.putExtra(KEY_STRING_JSON_SecondHandCommunityBean, JsonUtil.beanToJson(item));
            setResult(RESULT_OK, data);
            finish();
        });

        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action is consumed (returns true); any other action returns
            // false and keeps default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                SoftKeyBoardListener.hideKeyboard(binding.etSearch);
                communityName = TextViewUtils.getTextString(binding.etSearch).trim();
                // An empty trimmed term is neither stored in history nor searched; a toast is
                // shown instead.
                if (!TextUtils.isEmpty(communityName)) {
                    viewModel.addSearchHistory(new SearchHistoryBean(
                            SearchHistoryType.SH_ADD_COMMUNITY,
                            communityName,
                            System.currentTimeMillis()
                    ));
                    reqData(1);
                } else {
                    toast("请输入小区名搜索");
                }
                return true;
            }
            return false;
        });

        binding.etSearch.setOnClickListener(v -> {
            // A debounced repeat tap returns early; the history panel reopens only when the
            // general history list holds entries, hiding results and the empty view.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            List<SearchHistoryBean> value = viewModel.searchHistoryData.getValue();
            if (value == null || value.isEmpty()) {
                return;
            }
            binding.rlHistory.setVisibility(View.VISIBLE);
            binding.llNoData.setVisibility(View.GONE);
            binding.rvSearchContent.setVisibility(View.GONE);
        });

        binding.ivClearHistory.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            CommonConfirmDialog commonConfirmDialog = new CommonConfirmDialog("确定删除全部历史记录？");
            // History is cleared only from the dialog's right button; dismissing the dialog leaves
            // it intact.
            commonConfirmDialog.setRightButtonClickListener(v1 -> viewModel.clearSearchHistory());
            commonConfirmDialog.show(getSupportFragmentManager());
        });

        // Opens the keyboard on entry so the user can type right away.
        SoftKeyBoardListener.showKeyboard(binding.etSearch);

        binding.tvToSelectCommunity.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            SecondHandAddNewCommunityActivity.start(this);
        });

        initObserver();
    }

    /**
     * Registers every observer, then fires the two history requests, so their results reach the
     * observers above them.
     */
    protected void initObserver() {

        viewModel.searchHistoryData.observe(this, list -> {
            // A fresh adapter per emission also resets the delete icon position to none.
            searchHistoryAdapter = new MyTagAdapter(list);
            binding.tagFlowLayoutHistory.setAdapter(searchHistoryAdapter);
            binding.tagFlowLayoutHistory.setOnTagClickListener((view, position, parent) -> {

                // Reads the live value rather than the captured list, and the size check skips a
                // position that no longer exists.
                List<SearchHistoryBean> listLive = viewModel.searchHistoryData.getValue();
                if (listLive != null && listLive.size() > position) {
                    searchHistoryAction(listLive.get(position));
                }
                return false;
            });
            // Long-press toggles the delete icon on that tag; setting the adapter again redraws
            // the layout.
            binding.tagFlowLayoutHistory.setOnLongTagClickListener((view, position) -> {
                if (null != searchHistoryAdapter) {
                    searchHistoryAdapter.setShowDeletePosition(position);
                    binding.tagFlowLayoutHistory.setAdapter(searchHistoryAdapter);
                }
                return true;
            });
        });

        viewModel.searchHistoryCommunityData.observe(this, list -> {
            searchHistoryCommunityAdapter = new MyTagAdapter(list);
            binding.tagFlowLayoutHistoryCommunity.setAdapter(searchHistoryCommunityAdapter);
            binding.tagFlowLayoutHistoryCommunity.setOnTagClickListener((view, position, parent) -> {

                List<SearchHistoryBean> listLive = viewModel.searchHistoryCommunityData.getValue();
                if (listLive != null && listLive.size() > position) {
                    SearchHistoryBean subRecord = listLive.get(position);
                    // A tag from this second list is searched as a new SH_ADD_COMMUNITY entry with
                    // a fresh timestamp, so the tap is recorded in the general history.
                    searchHistoryAction(new SearchHistoryBean(
                            SearchHistoryType.SH_ADD_COMMUNITY,
                            subRecord.getContent(),
                            System.currentTimeMillis()
                    ));
                }
                return false;
            });
            binding.tagFlowLayoutHistoryCommunity.setOnLongTagClickListener((view, position) -> {
                if (null != searchHistoryCommunityAdapter) {
                    searchHistoryCommunityAdapter.setShowDeletePosition(position);
                    binding.tagFlowLayoutHistoryCommunity.setAdapter(searchHistoryCommunityAdapter);
                }
                return true;
            });
        });

        viewModel.searchHistoryRequest.getSearchHistory().observe(this, dataResult -> {

            // A missing or failed status, or a null result, leaves the displayed list unchanged.
            if (dataResult.getResponseStatus() == null || !dataResult.getResponseStatus().isSuccess()) {
                return;
            }

            List<SearchHistoryBean> historyBeans = dataResult.getResult();
            if (historyBeans == null) {
                return;
            }
            viewModel.searchHistoryData.setValue(historyBeans);
            if (historyBeans.isEmpty()) {
            }
        });

        viewModel.searchHistoryCommunityRequest.getSearchHistory().observe(this, dataResult -> {

            if (dataResult.getResponseStatus() == null || !dataResult.getResponseStatus().isSuccess()) {
                return;
            }

            List<SearchHistoryBean> historyBeans = dataResult.getResult();
            if (historyBeans == null) {
                return;
            }
            viewModel.searchHistoryCommunityData.setValue(historyBeans);
            // An empty second history hides its spacer, title and tag layout.
            if (historyBeans.isEmpty()) {
                binding.vSpace1.setVisibility(View.GONE);
                binding.tvHistoryCommunityTitle.setVisibility(View.GONE);
                binding.tagFlowLayoutHistoryCommunity.setVisibility(View.GONE);
            }
        });

        // Each request asks for up to 10 entries of its history type.
        viewModel.searchHistoryRequest.requestSearchHistory(SearchHistoryType.SH_ADD_COMMUNITY, 10);
        viewModel.searchHistoryCommunityRequest.requestSearchHistory(SearchHistoryType.SH_ADD_COMMUNITY_SUB_SAVE, 10);

        viewModel.enableLoadMore.observe(this, aBoolean -> {
            // A null value counts as false.
            binding.refreshLayout.setEnableLoadMore(null != aBoolean && aBoolean);
        });

        viewModel.getSecondHandCommunityData.observe(this, result -> {
            handleDefaultLoad(result);
            // Stops the load-more and refresh indicators once loading has finished, before the
            // success check.
            if (result.isLoadFinish()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            PageModel<SecondHandCommunityBean> data = result.getData();
            if (!result.isSuccess() || data == null) {
                return;
            }

            // Any successful result hides the history panel so the results are visible.
            binding.rlHistory.setVisibility(View.GONE);

            List<SecondHandCommunityBean> records = data.getRecords();
            viewModel.current = data.getCurrent();
            viewModel.pages = data.getPages();

            if (null != records) {
                // Page 1 or below replaces the rows, so a new search clears the previous term's
                // results; later pages are appended.
                if (data.getCurrent() <= 1) {
                    adapter.setList(records);
                } else {
                    adapter.addData(records);
                }
            }

            if (adapter.getData().size() == 0) {
                binding.llNoData.setVisibility(View.VISIBLE);
                binding.rvSearchContent.setVisibility(View.GONE);
            } else {
                binding.llNoData.setVisibility(View.GONE);
                binding.rvSearchContent.setVisibility(View.VISIBLE);
            }

            // E.g. page 2 of 5 enables load-more; page 5 of 5 disables it.
            viewModel.enableLoadMore.setValue(data.getCurrent() < data.getPages());
        });
    }

    /**
     * Builds the query from the current communityName and the view model's pageSize; current is
     * the 1-based page number.
     */
    private void reqData(int current) {
        SecondHandCommunityParam param = new SecondHandCommunityParam();
        param.setCommunityName(communityName);
        param.setPageNumber(current);
        param.setPageSize(viewModel.pageSize);
        viewModel.getCommunityList(param);
    }

    /**
     * Replays a history entry: updates its createTime in place, fills the input, records it in
     * both the view-model history and the agent history, puts the cursor at the end, then searches
     * page 1 with the trimmed text.
     */
    public void searchHistoryAction(SearchHistoryBean item) {
        SoftKeyBoardListener.hideKeyboard(binding.etSearch);
        String content = item.getContent();
        item.setCreateTime(System.currentTimeMillis());
        binding.etSearch.setText(content);
        viewModel.addSearchHistory(item);
        binding.etSearch.setSelection(binding.etSearch.length());

        communityName = TextViewUtils.getTextString(binding.etSearch).trim();
        AppUserUtil.getInstance().addAgentSearchHistoryRecord(new HistoryRecordModel.Record(communityName));
        reqData(1);
    }

    /**
     * Renders history tags; showDeletePosition is -1 when no tag shows its delete icon.
     */
    private class MyTagAdapter extends TagAdapter<SearchHistoryBean> {

        private int showDeletePosition = -1;

        public MyTagAdapter(List<SearchHistoryBean> mDatas) {
            super(mDatas);
        }

        @Override
        public View getView(FlowLayout parent, int position, SearchHistoryBean s) {
            View inflate = getLayoutInflater().inflate(R.layout.item_broker_search_history, null);
            TextView tvContent = inflate.findViewById(R.id.tv_history_content);
            // Lifts the ems cap, then passes 10 to maxLengthAndEllipsize to bound the shown text.
            tvContent.setMaxEms(999);
            tvContent.setText(s.getContent());

            TextUtilsExtKt.maxLengthAndEllipsize(tvContent, 10);

            ImageView ivDelete = inflate.findViewById(R.id.iv_delete);
            // Only the tag at showDeletePosition shows its delete icon.
            ivDelete.setVisibility(position == showDeletePosition ? View.VISIBLE : View.GONE);
            ivDelete.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }

                // Deletes the bean bound to this tag, not whatever sits at the position later.
                viewModel.deleteSearchHistory(s);
            });
            return inflate;
        }

        /**
         * Toggles: long-pressing 2 then 2 hides the icon (-1); long-pressing 2 then 4 moves it to
         * 4.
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
