/*
 * Shared base for paged trade-list screens. Subclasses supply the recycler view, back view,
 * refresh layout, view model and empty-state text. Pull-to-refresh asks the view model for page 1,
 * and load-more asks for the current page plus one. processHttpResult then replaces or appends
 * rows, records the current page and turns load-more off once every record is shown. An intent
 * flag decides whether the adapter and item taps use commission mode.
 */
package com.example.yunjj.app_business.ui.activity.deal;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.TradePageModel;

import com.example.yunjj.app_business.adapter.deal.TradePageAdapter;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.view.NoneDataView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Model;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

import retrofit2.Call;

public abstract class TradePageBaseActivity extends DefActivity {


    /**
     * Among these extra keys, only the commission-mode flag is read in this class.
     */
    protected static final String KEY_ITEM_IS_COMMISSION_MODE = "key_item_is_commission_mode";
    protected static final String KEY_DEPARTMENT_ID = "key_department_id";
    protected static final String KEY_DEF_FILTER_SELECT_NAME = "key_def_filter_select_name";

    /**
     * Read in initView before initRecyclerView, because the adapter is constructed with this
     * value.
     */
    protected boolean isCommissionMode = false;

    protected abstract RecyclerView getRecyclerView();


    protected abstract View getBackView();

    protected abstract RefreshLayout getRefreshLayout();

    protected abstract BaseViewModel getMyViewModel();

    protected TradePageAdapter tradePageAdapter;

    /**
     * Page number from the last successful response; it stays 0 until the first one arrives.
     */
    private int currentPageNumber;

    @Override
    public void initView() {
        super.initView();

        isCommissionMode = getIntent().getBooleanExtra(KEY_ITEM_IS_COMMISSION_MODE,false);

        StatusHeightUtil.setMargin(getActivity(), getBackView());
        getBackView().setOnClickListener( v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) return;
            finish();
        });

        initRefreshLayout();
        initRecyclerView();

        initObserver();
    }

    private void initRefreshLayout(){
        getRefreshLayout().setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getTradePage(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Clamps the page to at least 1, so load-more asks for page 2 even before any page
                // is recorded. For example, 0 gives page 2 and 3 gives page 4.
                int currentPage = currentPageNumber;
                currentPage = Math.max(currentPage, 1);
                getTradePage(currentPage+1);
            }
        });
    }

    private void initRecyclerView(){

        tradePageAdapter = new TradePageAdapter(isCommissionMode);
        // A tap opens the commission detail screen or the plain details screen, depending on
        // isCommissionMode.
        tradePageAdapter.setOnItemClickListener(((adapter, view, position) -> {
            TradePageModel item = tradePageAdapter.getItem(position);
            if(isCommissionMode){
                TradeDetailWithCommissionActivity.start(getActivity(), item.tradeId);
            }else {
                TradeDetailsActivity.start(getActivity(), item.tradeId);
            }
        }));

        getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
        getRecyclerView().setAdapter(tradePageAdapter);

        // Adds a 15dp gap above every row and below the last row. No offsets are set while the
        // adapter has no data.
        getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            final int MARGIN_TOP = DensityUtil.dp2px(15);
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                if(tradePageAdapter.getData().isEmpty()) return;

                outRect.top = MARGIN_TOP;

                if(parent.getChildLayoutPosition(view) == tradePageAdapter.getData().size()-1){
                    outRect.bottom = MARGIN_TOP;
                }
            }
        });
    }

    /**
     * Subclasses decide which request serves a given page through doGetTradePage. getTradePage
     * posts the load state and then the result into tradePageModel.
     */
    public abstract static class BaseViewModel extends ViewModel{
        public MutableLiveData<HttpResult<PageModel<TradePageModel>>> tradePageModel = new MutableLiveData<>();

        public void getTradePage(int pageNum){
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(tradePageModel);
                Call<Model<PageModel<TradePageModel>>> call = doGetTradePage(pageNum);
                HttpUtil.sendResult(tradePageModel, call);
            });
        }

        protected abstract Call<Model<PageModel<TradePageModel>>> doGetTradePage(int pageNum);
    }

    protected abstract String getEmptyString();

    private void getTradePage(int pageNum){
        getMyViewModel().getTradePage(pageNum);
    }

    protected View getEmptyView() {
        NoneDataView noneDataView = new NoneDataView(getActivity());
        noneDataView.setBackgroundColor(Color.WHITE);
        noneDataView.setNoneText(getEmptyString());
        return noneDataView;
    }

    /**
     * Handles every emission from the view model: loading states, failures and successful pages.
     */
    private void processHttpResult(HttpResult<PageModel<TradePageModel>> httpResult){

        handleDefaultLoad(httpResult);

        // Stops both the refresh and load-more indicators on any emission that is not a loading
        // state, whether it succeeded or failed.
        if(httpResult == null || !httpResult.isLoad()){
            getRefreshLayout().finishRefresh();
            getRefreshLayout().finishLoadMore();
        }

        if(httpResult == null || httpResult.isLoad()) return;

        // The empty view is attached only after the first finished response, so it does not show
        // during the initial load. It is attached at most once.
        if(!tradePageAdapter.hasEmptyView()){
            tradePageAdapter.setEmptyView(getEmptyView());
        }

        if(!httpResult.isSuccess() || httpResult.getData() == null) return;

        PageModel<TradePageModel> pageModel = httpResult.getData();
        List<TradePageModel> records = pageModel.getRecords();
        // Page 1 or lower replaces the list. Later pages drop records already in the adapter,
        // using TradePageModel equality, before appending.
        if(pageModel.getCurrent() <= 1){
            tradePageAdapter.setList(records);
        }else {
            records.removeIf(e-> tradePageAdapter.getData().contains(e));
            tradePageAdapter.addData(records);
        }

        currentPageNumber = pageModel.getCurrent();
        // Load-more stays on while fewer rows are shown than the total. For example, with a total
        // of 25, 20 rows keep it on and 25 rows turn it off.
        getRefreshLayout().setEnableLoadMore(tradePageAdapter.getData().size() < pageModel.getTotal());
    }

    private void initObserver(){
        getMyViewModel().tradePageModel.observe(this, this::processHttpResult);
    }
}
