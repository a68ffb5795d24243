/*
 * Drives a paged, date-filtered list; the item type T, adapter, title, empty text and page loading
 * come from subclasses. Pull-to-refresh asks getUserInfoPage for page 1, and load-more asks for
 * the page after currentPageNumber. Results arrive through the view model's exclusiveUserInfoData,
 * whose observer stops the spinners and merges the page into the adapter. The date popup posts
 * each chosen range to filterDateChanged, whose observer scrolls to the top, schedules a refresh
 * and redraws the filter label.
 */
package com.example.yunjj.app_business.ui.activity.exclusive;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.PageModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityExclusiveUserListBinding;
import com.example.yunjj.app_business.widget.DatePopup2;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.view.NoneDataView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.executor.AppExecutors;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.SpanUtils;
import com.solvitor.commonlib.util.UnPeekLiveData;
import com.calmeto.debounce.DebouncedHelper;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * 专属带看, 专属客户 放一起
 */
public abstract class ExclusiveListBaseActivity<T> extends DefActivity {

    /**
     * Inflated in createViewBinding; every setup and observer step reads views from it.
     */
    protected ActivityExclusiveUserListBinding binding;
    /**
     * Created lazily by initDatePopup and kept for the activity's life.
     */
    private DatePopup2 datePopup;

    /**
     * 当前页数
     */
    private int currentPageNumber = 0;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityExclusiveUserListBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        super.initView();

        // 显示标题
        binding.topTitleView.setTextTitle(getTopTitle());

        // Refresh listeners and the adapter are in place before any date change can reach
        // autoRefresh.
        initRefresh();
        initRecyclerView();

        binding.ivFilterDate.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            showDatePopup();
        });
        // 默认展示全部日期
        datePopupShowDefaultDate();

        // Registered last; if a date was already posted, LiveData still delivers its latest value
        // once this observer is active.
        initBaseObserver();
    }


    private void initRefresh() {
        // 设置刷新, 加载更多 两个监听事件
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts at page 1, so processPageModel replaces the list.
                getUserInfoPage(1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // currentPageNumber is the last page the server reported; max guards the initial
                // 0. Example: after page 3, load-more asks for page 4; before any page, 0 becomes
                // 1 and page 2 is requested.
                int pageNumber = Math.max(currentPageNumber, 1);
                getUserInfoPage(pageNumber + 1);
            }
        });
    }


    private void initRecyclerView() {
        // 设置rv数据显示, 适配器
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // getAdapter() is called once here; processPageModel later reads the adapter back from the
        // RecyclerView.
        binding.recyclerView.setAdapter(getAdapter());
    }

    /* 设置没有数据*/
    protected NoneDataView getEmptyView() {
        // A new view is built per call; processPageModel attaches one only when the adapter has
        // none.
        NoneDataView noneDataView = new NoneDataView(getActivity());
        noneDataView.setNoneText(getEmptyText());
        noneDataView.getTextNoneInfo().setGravity(Gravity.CENTER);
        noneDataView.getTextNoneInfo().setLineSpacing(1, 1.5f);
        noneDataView.setNoneImageResource(R.mipmap.img_empty_page_wordpad1);
        return noneDataView;
    }


    private void autoRefresh() {
        // Scrolls to the top first, then refreshes 100 ms later on the main thread.
        binding.recyclerView.scrollToPosition(0);
        AppExecutors.postToMainThreadDelay(() -> binding.refreshLayout.autoRefresh(), 100);
    }

    /* 日期 popup */
    private void initDatePopup() {
        if (datePopup == null) {
            datePopup = new DatePopup2(getActivity()).dateCallback((minDate, maxDate, queryDate, isDefault) -> {
                // Dates become millisecond timestamps; postValue hands the value to observers on
                // the main thread.
                getMyViewModel().filterDateChanged.postValue(new FilterDate(minDate.getTime(), maxDate.getTime(), queryDate, isDefault));
            });
        }
    }

    private void showDatePopup() {
        if (datePopup == null) {
            initDatePopup();
        }
        // Aligned with its background and anchored to the title view.
        datePopup.setAlignBackground(true).showPopupWindow(binding.topTitleView);
    }

    private void datePopupShowDefaultDate() {
        if (datePopup == null) {
            initDatePopup();
        }
        // Reached from initView and from the clear link in the filter label.
        datePopup.showDefaultDate();
    }


    private void processPageModel(final PageModel<T> data) {
        // Pages are ignored unless the RecyclerView holds a BaseQuickAdapter.
        if (!(binding.recyclerView.getAdapter() instanceof BaseQuickAdapter)) return;
        final BaseQuickAdapter<T, ? extends BaseViewHolder> adapter = (BaseQuickAdapter<T, ? extends BaseViewHolder>) binding.recyclerView.getAdapter();
        // Attached before the null checks, so the empty view is present even when data or records
        // are null.
        if (!adapter.hasEmptyView()) {
            adapter.setEmptyView(getEmptyView());
        }
        if (data == null) return;

        // Saved before the records check, so load-more continues from the page the server reports.
        currentPageNumber = data.getCurrent();
        binding.tvCount.setText("数量: " + data.getTotal());

        final List<T> records = data.getRecords();
        if (records == null) return;
        // Pages 0 and 1 replace the list; later pages are appended.
        if (data.getCurrent() <= 1) {
            adapter.setList(records);
        } else {
            // 加载更多需要排重
            final Iterator<T> iterator = records.iterator();
            T item;
            // Drops from the received page any item already shown, compared by equals, so
            // overlapping pages add no duplicate rows; this edits the records list itself.
            while (iterator.hasNext()) {
                item = iterator.next();
                if (adapter.getData().contains(item)) {
                    iterator.remove();
                }
            }
            adapter.addData(records);
        }
        // Example: with total 32 and 30 rows shown, load-more stays on; at 32 shown it turns off.
        binding.refreshLayout.setEnableLoadMore(data.getTotal() > adapter.getData().size());
    }


    private TextView getFilterDateText() {
        return binding.tvFilterDate;
    }

    private void doWhenFilterDateChanged() {
        autoRefresh();
    }


    private void initBaseObserver() {

        getMyViewModel().filterDateChanged.observe(
                this,
                new Observer<FilterDate>() {

                    @Override
                    public void onChanged(FilterDate filterDate) {
                        // Every change, including a null one, scrolls to the top and refreshes.
                        doWhenFilterDateChanged();    // 置顶
                        // A null value shows the placeholder prompt at 14sp.
                        if (filterDate == null) {
                            SpanUtils.with(getFilterDateText())
                                    .append("筛选查询时段")
                                    .setFontSize(14, true)
                                    .setForegroundColor(Color.parseColor("#333333"))
                                    .create();
                        } else {
                            String startDate = TimeUtil.date2String(new Date(filterDate.startTimestamp), "yyyy/MM/dd");
                            String endDate = TimeUtil.date2String(new Date(filterDate.endTimestamp), "yyyy/MM/dd");
                            String queryDate = filterDate.readableString;

                            SpanUtils spanUtils = SpanUtils.with(getFilterDateText());
                            spanUtils.append(queryDate).setFontSize(10, true).setForegroundColor(Color.parseColor("#333333"));
                            // A default range shows only its readable label; a custom range adds
                            // the yyyy/MM/dd span and a clear link that restores the default
                            // range.
                            if (!filterDate.isDefaultDate) {
                                spanUtils.append(startDate + "-" + endDate).setFontSize(10, true).setForegroundColor(Color.parseColor("#333333"));
                                spanUtils.append(" 清除 ").setFontSize(10, true).setClickSpan(new ClickableSpan() {
                                    @Override
                                    public void onClick(@NonNull View widget) {
                                        datePopupShowDefaultDate();
                                    }

                                    @Override
                                    public void updateDrawState(@NonNull TextPaint ds) {
                                        // The link is drawn in the theme color with no underline.
                                        ds.setColor(getColor(R.color.theme_color));
                                        ds.setUnderlineText(false);
                                    }
                                });
                            }
                            spanUtils.create();
                        }

                    }

                });


        // 如果涉及到 下拉刷新, 上拉加载更多
        getMyViewModel().exclusiveUserInfoData.observe(this, result -> {
            // The base activity's handleDefaultLoad sees every result first.
            handleDefaultLoad(result);

            // Spinners stop for a null result or any result no longer loading, so a failed call
            // also ends them.
            if (result == null || !result.isLoad()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }


            // Only successful results reach the list; failures leave it unchanged.
            if (result != null && result.isSuccess()) {
                processPageModel(result.getData());
            }

        });
    }


    /* 子类要实现的------------------------------------- */

    /**
     * 获取刷新的 viewModel
     */
    protected abstract MyBaseViewModel<T> getMyViewModel();

    /**
     * 获取列表的adapter
     */
    protected abstract BaseQuickAdapter<T, ? extends BaseViewHolder> getAdapter();


    /**
     * Called with 1 on refresh and with the next page on load-more; the base reads results only
     * from exclusiveUserInfoData.
     */
    protected abstract void getUserInfoPage(int pageNumber);

    /**
     * 获取空时显示文本
     */
    protected abstract String getEmptyText();


    /**
     * Title bar text, read once in initView.
     */
    protected abstract String getTopTitle();


    /**
     * Immutable date choice: start and end are millisecond timestamps, readableString is the
     * popup's label, and isDefaultDate hides the range and the clear link.
     */
    public static final class FilterDate {
        public final long startTimestamp;
        public final long endTimestamp;
        public final String readableString;
        public final boolean isDefaultDate;


        public FilterDate(long startTimestamp, long endTimestamp, String readableString, boolean isDefaultDate) {
            this.startTimestamp = startTimestamp;
            this.endTimestamp = endTimestamp;
            this.readableString = readableString;
            this.isDefaultDate = isDefaultDate;
        }
    }

    /* viewModel ------------------------------------- */

    /**
     * 发生更改的时候用这个父类发通知, 换日期, 切换列表
     */
    public static class MyBaseViewModel<T> extends ViewModel {

        /* 日期筛选改变, 就发送这个通知*/
        public final MutableLiveData<FilterDate> filterDateChanged = new MutableLiveData<>();

        /* 刷新 ---页码---专属客户, 专属带看 */
        public final MutableLiveData<HttpResult<PageModel<T>>> exclusiveUserInfoData = new UnPeekLiveData<>();

    }


}
