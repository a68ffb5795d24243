/*
 * Shows a search screen for second-hand house listings, where tapping a result either opens its
 * detail page or toggles its selection. The filter params arrive in the arguments as JSON and are
 * decoded in onCreate into reqParam, which reqList pages through the fragment-scoped list view
 * model. Results return through getSecondHandHouseStoreData and are merged by refreshList. A
 * keyboard search or a history tag tap sets the keyword, records it in history and requests page
 * 1. The activity-scoped selection view model supplies the isSelect mode and pushes redraws
 * through changeSelectLiveData, while search history is fetched once per view and saved in onStop.
 */
package com.example.yunjj.app_business.ui.fragment.second_hand;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;
import cn.calmeto.http.param.SecondHandHouseListParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentShSearchSelectBinding;
import com.example.yunjj.app_business.itemview.sh.SecondHandRoomItemView;
import com.example.yunjj.app_business.ui.activity.second_hand.SHDetailActivity;
import com.example.yunjj.app_business.viewModel.SecondHandHouseListViewModel;
import com.example.yunjj.app_business.viewModel.second_hand.ShSelectViewModel;
import com.example.yunjj.business.base.SingleViewHolder;
import com.example.yunjj.business.data.bean.SearchHistoryBean;
import com.example.yunjj.business.data.bean.SearchHistoryType;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.view.NoneDataView;
import com.example.yunjj.business.widget.flowLayout.FlowLayout;
import com.example.yunjj.business.widget.flowLayout.TagAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.util.SoftKeyBoardListener;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

import razerdp.util.KeyboardUtils;

public class ShSearchSelectFragment extends BaseFragment {

    /**
     * Argument key that newInstance writes the JSON-encoded filter params under and onCreate reads
     * back.
     */
    private static final String KEY_JSON_SecondHandHouseListParam = "KEY_JSON_SecondHandHouseListParam";

    /**
     * The params travel as a JSON string in the Bundle, so a recreated fragment rebuilds reqParam
     * from its arguments in onCreate.
     */
    public static ShSearchSelectFragment newInstance(SecondHandHouseListParam data) {
        Bundle args = new Bundle();
        String jsonStr = JsonUtil.beanToJson(data);
        args.putString(KEY_JSON_SecondHandHouseListParam, jsonStr);
        ShSearchSelectFragment fragment = new ShSearchSelectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private FragmentShSearchSelectBinding binding;
    private SecondHandHouseListViewModel viewModel;
    private ShSelectViewModel selectViewModel;
    private MyTagAdapter searchHistoryAdapter;

    private BaseQuickAdapter<ShProjectPageVO, SingleViewHolder<SecondHandRoomItemView>> mAdapter;
    /**
     * Stays null when the arguments lack the key; reqList then creates an empty instance on first
     * use.
     */
    private SecondHandHouseListParam reqParam;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentShSearchSelectBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list model is fragment-scoped, so its paging cursor and history belong to this
        // screen; the selection model is activity-scoped, so selections made here are visible to
        // the host activity.
        viewModel = getFragmentScopeViewModel(SecondHandHouseListViewModel.class);
        selectViewModel = getActivityScopeViewModel(ShSelectViewModel.class);

        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey(KEY_JSON_SecondHandHouseListParam)) {
            String jsonStr = arguments.getString(KEY_JSON_SecondHandHouseListParam);
            reqParam = JsonUtil.jsonToBean(SecondHandHouseListParam.class, jsonStr);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        StatusHeightUtil.setMargin(baseActivity, binding.rlToolbar);
        // 防止点击穿透
        binding.getRoot().setClickable(true);
        initListener();

        // getCompoundDrawables returns left, top, right and bottom in that order, so index 0 is
        // the left icon, tinted only when one is set.
        Drawable[] drawables = binding.etSearch.getCompoundDrawables();
        if (drawables.length > 2) {
            if (drawables[0] != null) {
                drawables[0].setTint(Color.LTGRAY);
            }
        }

        // The adapter must exist before initObserver runs, because the observers call mAdapter.
        initPullAndRecycler();

        initEditSearch();
        initObserver();
    }

    /**
     * current is the page to fetch: 1 on refresh, or one past the last loaded page on load-more,
     * e.g. after page 3 this requests 4.
     */
    private void reqList(int current) {
        if (reqParam == null) {
            reqParam = new SecondHandHouseListParam();
        }

        reqParam.setPageNumber(current);
        viewModel.reqReleaseShList(reqParam);
    }

    private void initEditSearch() {
        // Only the IME search action is consumed; other actions return false so default handling
        // still runs.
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
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            List<SearchHistoryBean> li = viewModel.searchHistoryData.getValue();
            if (li != null && !li.isEmpty()) {
                binding.containerSearchHistory.setVisibility(View.VISIBLE);
                binding.refreshLayout.setVisibility(View.GONE);
            }
        });
        SoftKeyBoardListener.showKeyboard(binding.etSearch);
    }

    private void initPullAndRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // With no animator, the notifyItemChanged calls from selection changes redraw the row in
        // place.
        binding.recyclerView.setItemAnimator(null);
        // Layout id 0 is unused because onCreateDefViewHolder builds each row view in code.
        mAdapter = new BaseQuickAdapter<ShProjectPageVO, SingleViewHolder<SecondHandRoomItemView>>(0) {
            @Override
            protected SingleViewHolder<SecondHandRoomItemView> onCreateDefViewHolder(ViewGroup parent, int viewType) {
                SecondHandRoomItemView view = new SecondHandRoomItemView(parent.getContext());
                return new SingleViewHolder<>(view);
            }

            @Override
            protected void convert(SingleViewHolder<SecondHandRoomItemView> holder, ShProjectPageVO item) {
                // The switch shows only in select mode, and the selected state is applied only in
                // that mode.
                holder.view.setShowSelectSwitch(selectViewModel.isSelect);
                holder.view.setData(item);

                if (selectViewModel.isSelect) {
                    holder.view.setItemSelected(selectViewModel.isSelect(item));
                }
            }
        };

        binding.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShProjectPageVO item = mAdapter.getItem(position);

            // In select mode a tap toggles the item's selection instead of opening its detail
            // screen.
            if (selectViewModel.isSelect) {
                selectViewModel.reverseSelection(item);
                return;
            }

            SHDetailActivity.start(getActivity(), item.id, false);
        });

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reqList(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                reqList(viewModel.current + 1);
            }
        });
    }

    private void initObserver() {

        // Each new history list replaces the adapter and re-registers the tag listeners.
        viewModel.searchHistoryData.observe(getViewLifecycleOwner(), data -> {
            // ------ 更新历史检索记录

            searchHistoryAdapter = new MyTagAdapter(data);
            binding.tagFlowLayoutHistory.setAdapter(searchHistoryAdapter);
            binding.tagFlowLayoutHistory.setOnTagClickListener((view, position, parent) -> {
                // The list is re-read at click time and the position is bounds-checked, so a
                // position past the current list's end does nothing.
                List<SearchHistoryBean> value = viewModel.searchHistoryData.getValue();
                if (value != null && value.size() > position) {
                    SearchHistoryBean data1 = value.get(position);
                    searchHistoryAction(data1);
                }
                return false;
            });
            // A long press toggles that tag's delete icon; resetting the adapter rebuilds the tag
            // views, since getView decides icon visibility only when a view is created.
            binding.tagFlowLayoutHistory.setOnLongTagClickListener((view, position) -> {
                if (searchHistoryAdapter != null) {
                    searchHistoryAdapter.setShowDeletePosition(position);
                    binding.tagFlowLayoutHistory.setAdapter(searchHistoryAdapter);
                }
                return true;
            });
        });

        viewModel.searchHistoryRequest.getSearchHistory().observe(getViewLifecycleOwner(), result -> {
            // A missing or failed status is ignored and leaves the panel as it was.
            if (result.getResponseStatus() == null || !result.getResponseStatus().isSuccess()) {
                return;
            }

            List<SearchHistoryBean> history = result.getResult();
            // The panel is hidden first and shown again only when a non-empty list arrives; a null
            // result keeps the previous searchHistoryData.
            binding.containerSearchHistory.setVisibility(View.GONE);
            if (history != null) {
                viewModel.searchHistoryData.setValue(history);
                if (!history.isEmpty()) {
                    binding.containerSearchHistory.setVisibility(View.VISIBLE);
                }
            }
        });

        viewModel.getSecondHandHouseStoreData().observe(getViewLifecycleOwner(), response -> {
            handleDefaultLoad(response);

            // One observer serves both refresh and load-more, so both are finished; any finished
            // load swaps the history panel for the results.
            if (response.isLoadFinish()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();

                binding.containerSearchHistory.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
            }

            if (response.isSuccess() && response.getData() != null) {
                refreshList(response.getData());
            }

            if (response.isLoadFinish()) {
                // The empty view is attached once, after the first finished load, so it cannot
                // appear before any request completes.
                if (!mAdapter.hasEmptyView()) {
                    mAdapter.setEmptyView(getEmptyView("暂无二手房源"));
                }
            }
        });

        // Requests the saved history for the second-hand project type, passing 10 as the count
        // argument; its result lands in the searchHistoryRequest observer above.
        viewModel.searchHistoryRequest.requestSearchHistory(SearchHistoryType.SH_PROJECT, 10);


        // A null item means every selection was cleared, so all rows redraw; otherwise only the
        // first row equal to the item is redrawn, and nothing happens if it is not loaded.
        selectViewModel.changeSelectLiveData.observe(getViewLifecycleOwner(), item -> {

            // 取消所有选择
            if (item == null) {
                mAdapter.notifyDataSetChanged();
                return;
            }

            // 只刷新一个
            List<ShProjectPageVO> data = mAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                ShProjectPageVO shProjectPageVO = data.get(i);
                if (item.equals(shProjectPageVO)) {
                    mAdapter.notifyItemChanged(i);
                    return;
                }
            }

        });
    }

    private void refreshList(PageModel<ShProjectPageVO> data) {
        // The page just received becomes the base for the next load-more request.
        viewModel.current = data.getCurrent();

        List<ShProjectPageVO> records = data.getRecords();

        // Page 1 or below replaces the list; later pages drop records already shown (by equals)
        // before appending, e.g. 10 records with 2 already present adds 8. removeIf changes the
        // response's own list.
        if (data.getCurrent() <= 1) {
            mAdapter.setList(records);
        } else {
            records.removeIf(shProjectPageVO -> mAdapter.getData().contains(shProjectPageVO));
            mAdapter.addData(records);
        }

        // Load-more stays on while pages remain, e.g. current 2 of 3 enables it and current 3 of 3
        // disables it.
        boolean enableLoadMore = data.getCurrent() < data.getPages();
        binding.refreshLayout.setEnableLoadMore(enableLoadMore);
    }

    private View getEmptyView(String none) {
        NoneDataView view = new NoneDataView(getContext());
        view.setNoneText(none);
        view.setNoneImageResource(R.mipmap.img_empty_page_house);
        return view;
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            finishFragment();
        });
        // Clearing history goes through a confirm dialog and is debounced like the other buttons.
        binding.ivClean.setOnClickListener(this::toClearSearchHistory);
    }

    private void finishFragment() {
        // The keyboard is closed before popping only while the view binding still exists.
        if (binding != null) {
            KeyboardUtils.close(binding.etSearch);
        }
        getParentFragmentManager().popBackStack();
    }

    // 清空历史记录
    private void toClearSearchHistory(View v) {
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        CommonConfirmDialog dialog = new CommonConfirmDialog("确定删除全部历史记录？");
        // Only on confirm are the history cleared, the panel hidden and the result list emptied.
        dialog.setRightButtonClickListener(view1 -> {
            viewModel.clearSearchHistory();
            binding.containerSearchHistory.setVisibility(View.GONE);
            mAdapter.setList(null);
        });
        dialog.show(getParentFragmentManager());
    }

    // 键盘上的搜索键 搜索
    private void searchAction() {
        // 关闭键盘
        SoftKeyBoardListener.hideKeyboard(binding.etSearch);
        // The keyword is trimmed; an empty one still runs the search, with an empty keyword on the
        // filter, but is not added to history.
        String keyWord = TextViewUtils.getTextString(binding.etSearch).trim();

        // 筛选参数
        reqParam.setKeyWord(keyWord);

        // 记录筛选历史
        if (!TextUtils.isEmpty(keyWord)) {
            viewModel.addSearchHistory(new SearchHistoryBean(SearchHistoryType.SH_PROJECT,
                    keyWord, System.currentTimeMillis()));
        }

        reqList(1);
        binding.containerSearchHistory.setVisibility(View.GONE);
    }

    public void searchHistoryAction(SearchHistoryBean data) {
        // 关闭键盘
        SoftKeyBoardListener.hideKeyboard(binding.etSearch);

        // 修改历史检索记录
        String keyWord = data.getContent();
        // The same bean gets a fresh timestamp before it is re-added to history.
        data.setCreateTime(System.currentTimeMillis());

        // 当前条件
        binding.etSearch.setText(keyWord);

        // 筛选条件
        reqParam.setKeyWord(keyWord);

        // 记录检索历史
        viewModel.addSearchHistory(data);

        // 刷新数据
        reqList(1);
        // The panel is hidden only when it is currently showing.
        if (binding.containerSearchHistory.isShown()) {
            binding.containerSearchHistory.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // History is persisted on every stop, so additions and deletions made here outlive the
        // screen.
        viewModel.saveSearchHistory();
    }

    /**
     * 历史搜索记录适配器
     */
    private class MyTagAdapter extends TagAdapter<SearchHistoryBean> {

        // 显示删除按钮的条目位置
        private int showDeletePosition = -1;

        /**
         * Receives the list just published to searchHistoryData; position indexes into that list.
         */
        public MyTagAdapter(List<SearchHistoryBean> mTagDatas) {
            super(mTagDatas);
        }

        @Override
        public View getView(FlowLayout parent, int position, SearchHistoryBean data) {
            // A new view is inflated with a null root for each tag on every rebuild, so the delete
            // icon's visibility is fixed when the view is created.
            View view = getLayoutInflater().inflate(R.layout.item_broker_search_history,
                    null);

            TextView tvContent = view.findViewById(R.id.tv_history_content);
            tvContent.setText(data.getContent());
            ImageView ivDelete = (ImageView) view.findViewById(R.id.iv_delete);

            // 是否显示删除按钮（长按时才显示）
            ivDelete.setVisibility(position == showDeletePosition ? View.VISIBLE : View.GONE);
            ivDelete.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                // The delete icon removes this tag's bean from history through the list view
                // model.
                viewModel.deleteSearchHistory(data);
            });
            return view;
        }

        /**
         * Toggles by position: from -1, a long press on 2 shows it there; a second long press on 2
         * resets to -1; a long press on 4 moves the icon to 4.
         */
        public void setShowDeletePosition(int longPressPosition) {
            if (longPressPosition == this.showDeletePosition) {
                // 再次长按同一条目则隐藏
                this.showDeletePosition = -1;
            } else {
                // 一次长按显示该条目
                this.showDeletePosition = longPressPosition;
            }
        }
    }
}
