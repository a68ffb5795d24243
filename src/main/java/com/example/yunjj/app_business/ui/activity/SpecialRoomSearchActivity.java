/*
 * Searches special-price room listings by keyword, 20 records per page, with pull-to-refresh and
 * load-more. Every request reuses one SpecialPageParam from getReqParam, which re-applies the
 * current smart sort and city id on each call. The keyboard search action, refresh and load-more
 * therefore differ only in page number and the isShowLoad flag. The view model's
 * specialPageListData result stops the refresh and load animations and feeds
 * processSpecialPageListModel. That method replaces the list on page 1, appends deduplicated
 * records on later pages and stores currentPage for the next load-more.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.special.RoomListBean;
import cn.calmeto.http.model.agent.special.SpecialPageParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivitySpecialRoomSearchBinding;
import com.example.yunjj.app_business.view.AppSpecialRoomItemView;
import com.example.yunjj.app_business.viewModel.SpecialRoomSearchViewModel;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.constants.SelectConstant;
import com.example.yunjj.business.data.event.KeySearch;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.util.TextViewUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.util.SoftKeyBoardListener;
import com.calmeto.debounce.DebouncedHelper;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 搜索页面
 */
public class SpecialRoomSearchActivity extends DefActivity {

    private static final String KEY_REQ_PARAM = "key_req_param";
    private static final String KEY_CITY_ID = "key_city_id";

    public static void start(Context context) {
        context.startActivity(new Intent(context, SpecialRoomSearchActivity.class));
    }

    public static void start(Context context, SpecialPageParam reqParam) {
        Intent intent = new Intent(context, SpecialRoomSearchActivity.class);
        intent.putExtra(KEY_REQ_PARAM, reqParam);
        context.startActivity(intent);
    }

    public static void start(Context context, int cityId) {
        Intent intent = new Intent(context, SpecialRoomSearchActivity.class);
        intent.putExtra(KEY_CITY_ID, cityId);
        context.startActivity(intent);
    }

    /**
     * Holds the page number last reported by the server; load-more asks for the page after it.
     */
    public int currentPage = 1;
    private final int PAGE_SIZE = 20;

    private ActivitySpecialRoomSearchBinding binding;
    private SpecialPageParam reqParam;
    private MyAdapter myAdapter;
    /**
     * Stays -1 when no city extra was passed, and getReqParam copies it into every request either
     * way.
     */
    private int cityId = -1;

    @Override
    public SpecialRoomSearchViewModel getViewModel() {
        return createViewModel(SpecialRoomSearchViewModel.class);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivitySpecialRoomSearchBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void beforeInitView() {
        super.beforeInitView();
        // This is read before initView, so any request built through getReqParam already carries
        // the city id.
        cityId = getIntent().getIntExtra(KEY_CITY_ID, -1);
    }

    @Override
    public void initView() {
        initListener();

        // A SpecialPageParam passed to the second start overload becomes the base for all
        // requests; otherwise getReqParam creates an empty one on first use.
        Serializable extra = getIntent().getSerializableExtra(KEY_REQ_PARAM);
        if (extra instanceof SpecialPageParam) {
            reqParam = (SpecialPageParam) extra;
        }

        StatusHeightUtil.changeStatusHeight(getRootView(), R.id.status_bar_view);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        myAdapter = new MyAdapter(this);
        binding.recyclerView.setAdapter(myAdapter);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                SpecialPageParam param = getReqParam();
                param.setPageNumber(1);
                param.setKey(getKey());
                param.isShowLoad = false;
                param.setPageSize(PAGE_SIZE);

                getViewModel().search(param);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                SpecialPageParam param = getReqParam();
                // For example, after page 3 has arrived currentPage is 3 and this asks for page 4;
                // if currentPage were 0 or negative it would still ask for page 2.
                param.setPageNumber(Math.max(currentPage, 1) + 1);
                param.setKey(getKey());
                param.isShowLoad = false;
                param.setPageSize(PAGE_SIZE);

                getViewModel().search(param);
            }
        });


        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a query, and returning true consumes it;
                // any other action returns false so the default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchAction();
                    AppStatisticsManage.getInstance().event(new KeySearch("103", getKey()));
                    return true;
                }
                return false;
            }
        });

        initObserver();

        showKeyboard(binding.etSearch);
    }

    private void initObserver() {
        getViewModel().specialPageListData.observe(this, result -> {
            // A null result, or one whose isLoad() is false (failures included), ends both the
            // refresh and load-more animations so neither spinner keeps running.
            if (result == null || !result.isLoad()) {
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
            }

            if (result == null || !result.isSuccess()) {
                return;
            }
            processSpecialPageListModel(result.getData());
        });
    }

    private SpecialPageParam getReqParam() {
        // The object is created lazily and then reused, so page, key, size and isShowLoad are
        // whatever the last caller set until the next caller overwrites them. Sort and city id are
        // re-applied here on every call.
        if (reqParam == null) {
            reqParam = new SpecialPageParam();
        }
        reqParam.setSort(SelectConstant.getSmartSortValue());
        reqParam.setCityId(cityId);
        return reqParam;
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(this::toBackAction);
    }

    private void toBackAction(View view) {
        // A tap that DebouncedHelper rejects is ignored.
        if (!DebouncedHelper.isDeBounceTrack(view)) {
            return;
        }
        finish();
    }


    private void searchAction() {
        // The keyboard is hidden before a fresh page-1 search that replaces the current results.
        SoftKeyBoardListener.hideKeyboard(binding.etSearch);

        SpecialPageParam param = getReqParam();
        param.setKey(getKey());
        param.setPageNumber(1);
        param.setPageSize(PAGE_SIZE);
        param.isShowLoad = true;
        getViewModel().search(param);
    }

    private boolean isSetEmptyView;

    private void processSpecialPageListModel(PageModel<RoomListBean> model) {

        // The empty view is attached on the first response rather than in initView, so the
        // placeholder cannot appear before any search has run.
        if (!isSetEmptyView) {
            isSetEmptyView = true;
            myAdapter.setEmptyView(R.layout.empty_view_speical_room);
        }

        // A null page clears the list but leaves currentPage and the load-more state unchanged.
        if (model == null) {
            toast("没有数据");
            myAdapter.getData().clear();
            myAdapter.notifyDataSetChanged();
            return;
        }

        currentPage = model.getCurrent();
        List<RoomListBean> list = model.getRecords();


        // A page number of 1 or below replaces the whole list and shows the total count; later
        // pages are appended.
        if (model.getCurrent() <= 1) {
            toast("共找到" + model.getTotal() + "个楼盘");
            myAdapter.setList(list);
        } else {
            // 去除数据重复
            for (Iterator<RoomListBean> iterator = list.iterator(); iterator.hasNext(); ) {
                RoomListBean item = iterator.next();
                if (myAdapter.getData().contains(item)) {
                    iterator.remove();
                }
            }
            myAdapter.addData(list);

        }

        // For example, with a total of 45 and 40 rows loaded, load-more stays enabled; once a
        // third page brings the count to 45 it is switched off.
        binding.refreshLayout.setEnableLoadMore(myAdapter.getData().size() < model.getTotal());
    }

    private static final class MyAdapter extends BaseQuickAdapter<RoomListBean, BaseViewHolder> {

        /**
         * Through this weak reference convert can read the current search text without the adapter
         * keeping the activity alive; once the activity is gone, rows are bound with an empty
         * keyword.
         */
        private final WeakReference<SpecialRoomSearchActivity> activityWeakRef;

        public MyAdapter(SpecialRoomSearchActivity activity) {
            super(R.layout.item_special_room_item_view, new ArrayList<>());

            activityWeakRef = new WeakReference<>(activity);
        }

        @Override
        protected void convert(BaseViewHolder holder, RoomListBean item) {
            AppSpecialRoomItemView view = holder.getView(R.id.special_room_view);
            view.showSpecialPriceIcon(true);
            String keyWord = activityWeakRef.get() == null ? "" : activityWeakRef.get().getKey();
            view.showData(item, keyWord);
        }
    }

    private void showKeyboard(EditText et_search) {
        SoftKeyBoardListener.showKeyboard(et_search);
    }

    private String getKey() {
        // Returns the trimmed text of the search box, used both as the request key and as the
        // keyword passed to every row.
        return TextViewUtils.getTextString(binding.etSearch).trim();
    }

}
