/*
 * Shows a paged list of one customer's footprint records and opens a matching detail screen when a
 * record is tapped. The customer id comes in through the start intent and is stored on the
 * activity-scoped FootPrintViewModel, which fetches pages: pull-to-refresh asks for page 1 and
 * load-more for current + 1. The observer in bindObserve copies current and pages back onto the
 * view model, keeps only record types the adapter can show, and either replaces or appends adapter
 * rows. The same result sets enableLoadMore, whose own observer switches load-more on the refresh
 * layout.
 */
package com.example.yunjj.app_business.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.CloudNumberDetailBehaviorTraceModel;
import cn.calmeto.http.model.PageModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.FootPrintAdapter;
import com.example.yunjj.app_business.adapter.FootPrintViewModel;
import com.example.yunjj.app_business.databinding.ActivityFootprintBinding;
import com.example.yunjj.app_business.ui.activity.rent.RentHouseDetailActivity;
import com.example.yunjj.app_business.ui.activity.second_hand.SHDetailActivity;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.ui.WebActivity;
import com.example.yunjj.business.util.StatusHeightUtil;
import com.example.yunjj.business.view.NoneDataView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.NumberUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FootprintActivity extends DefActivity implements View.OnClickListener {
    /**
     * Intent extra key that start() writes the customer id under and onCreate reads it back from.
     */
    private static final String KEY_CUSTOMERID = "key_customerId";


    private ActivityFootprintBinding binding;
    private FootPrintViewModel viewModel;
    private FootPrintAdapter footPrintAdapter;
    private NoneDataView noneDataView;
    /**
     * Blank 20dp-high view added once as the list footer after the first finished load, leaving
     * space under the last row.
     */
    private View footerView;


    public static void start(Context context, String customerId) {
        Intent intent = new Intent(context, FootprintActivity.class);
        intent.putExtra(KEY_CUSTOMERID, customerId);
        context.startActivity(intent);
    }


    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityFootprintBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusHeightUtil.setMargin(this, binding.rlToolbar);
        viewModel = getActivityScopeViewModel(FootPrintViewModel.class);

        Intent intent = getIntent();
        if (intent != null) {
            // Set before the first getFootPrintList call at the end of onCreate; without the extra
            // the view model's customerId is left as it was.
            viewModel.customerId = intent.getStringExtra(KEY_CUSTOMERID);
        }


        noneDataView = new NoneDataView(this);
        noneDataView.setNoneText("暂无数据");
        noneDataView.setNoneImageResource(R.mipmap.img_empty_page_wordpad1);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Next page number comes from the current value the observer stored, e.g. current
                // 2 asks for page 3.
                viewModel.getFootPrintList(viewModel.current + 1, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, and the observer then replaces the whole list
                // because the returned current is at most 1.
                viewModel.getFootPrintList(1, false);
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        footPrintAdapter = new FootPrintAdapter(this);
        binding.recyclerView.setAdapter(footPrintAdapter);
        footerView = new View(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(this, 20));
        footerView.setLayoutParams(layoutParams);

        binding.ivBack.setOnClickListener(this);

        // Picks the target screen from the record type; for types 1, 2, 3, 6 and 7 the objectId
        // string is turned into an int id, and any other type does nothing on tap.
        footPrintAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                CloudNumberDetailBehaviorTraceModel item = footPrintAdapter.getItem(position);
                if (item.getType() == 1) {
                    ProjectDetailActivity.start(FootprintActivity.this, NumberUtil.stringToInt(item.getObjectId()));
                } else if (item.getType() == 2) {
                    HouseTypeDetailActivity.start(FootprintActivity.this, NumberUtil.stringToInt(item.getObjectId()));
                } else if (item.getType() == 3) {
                    SpecialRoomDetailActivity.start(FootprintActivity.this, NumberUtil.stringToInt(item.getObjectId()));
                } else if (item.getType() == 4) {
                    OnlineStoreActivity.start(FootprintActivity.this);
                } else if (item.getType() == 5) {
                    // Type 5 opens a web page only when detailObj has a non-empty linkUrl and its
                    // source equals 2; otherwise the tap is ignored.
                    JSONObject detailObj = item.getDetailObj();
                    if (detailObj != null) {
                        String optString = detailObj.optString("linkUrl");
                        int source = detailObj.optInt("source");
                        if (!TextUtils.isEmpty(optString) && source == 2) {
                            WebActivity.start(FootprintActivity.this, optString);
                        }
                    }
                } else if (item.getType() == 6) {
                    SHDetailActivity.start(FootprintActivity.this, NumberUtil.stringToInt(item.getObjectId()));
                } else if (item.getType() == 7) {
                    RentHouseDetailActivity.start(FootprintActivity.this, NumberUtil.stringToInt(item.getObjectId()));
                }
            }
        });


        bindObserve();
        // Initial load passes true as the second argument, while refresh and load-more pass false.
        viewModel.getFootPrintList(1, true);

    }


    private void bindObserve() {
        viewModel.footPrintPageResult.observe(this, result -> {
            // Every result goes to the base class handler before the list-specific handling below.
            handleDefaultLoad(result);

            // Both indicators are stopped on any finished load, success or not, since the same
            // observer serves refresh and load-more.
            if (result.isLoadFinish()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }

            PageModel<CloudNumberDetailBehaviorTraceModel> data = result.getData();
            if (result.isSuccess() && data != null) {
                List<CloudNumberDetailBehaviorTraceModel> records = data.getRecords();
                // Stored so load-more can compute the next page and the enable check below has the
                // page count.
                viewModel.current = data.getCurrent();
                viewModel.pages = data.getPages();

                if (records != null) {
                    // 如果是第一页，直接设置新数据，清掉旧数据
                    // 第二页开始，添加新数组
                    List<CloudNumberDetailBehaviorTraceModel> newData = new ArrayList<>();
                    // Records whose type is not in FootPrintAdapter.CAN_HANDLE_TYPE are dropped,
                    // so a page may add fewer rows than it returned, or none at all.
                    for (CloudNumberDetailBehaviorTraceModel record : records) {
                        if (FootPrintAdapter.CAN_HANDLE_TYPE.contains(record.getType())) {
                            newData.add(record);
                        }
                    }

                    // A current of 1 or less means a fresh first page, so old rows are discarded.
                    if (data.getCurrent() <= 1) {
                        // 第一页直接设置
                        footPrintAdapter.setList(newData);
                    } else {
                        // 其他页延续添加
                        int addPosition = footPrintAdapter.getData().size() - 1 + footPrintAdapter.getHeaderLayoutCount();
                        footPrintAdapter.addData(newData);
                        footPrintAdapter.notifyItemChanged(addPosition);
                    }
                }

                // More pages exist only while current is below pages, e.g. current 2 of 3 keeps
                // load-more on, 3 of 3 turns it off.
                viewModel.enableLoadMore.setValue(data.getCurrent() < data.getPages());
            }


            // Footer and empty view are attached once, after the first finished load, so the empty
            // placeholder does not show while the first page is still loading.
            if (result.isLoadFinish() && !footPrintAdapter.hasFooterLayout()) {
                footPrintAdapter.addFooterView(footerView);
            }
            if (result.isLoadFinish() && !footPrintAdapter.hasEmptyView()) {
                footPrintAdapter.setEmptyView(noneDataView);
            }
        });

        viewModel.enableLoadMore.observe(this, aBoolean -> {
            // A null value counts as false, so load-more stays off until a page has been received.
            boolean enable = aBoolean != null && aBoolean;
            binding.refreshLayout.setEnableLoadMore(enable);
        });
    }

    @Override
    public void onClick(View v) {
        // Clicks the debounce helper rejects are dropped before the id check.
        if (!DebouncedHelper.isDeBounceTrack(v)) {
            return;
        }
        if (v.getId() == R.id.ivBack) {
            finish();
        }
    }
}
