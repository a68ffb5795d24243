/*
 * Shows the user's draft second-hand house listings in pages of 20, with pull-to-refresh,
 * load-more, reopening a draft for editing, and deletion. Refresh, load-more and a successful
 * return from the editor all call `getShDraft`, which asks `MyViewModel` for a page. The results
 * arrive in `draftPageData` and are merged into the adapter by `processPageModel`, which also
 * records the current page for the next load-more. Deletion removes the row at once and sends the
 * request with a `DeleteDraftHolder`. The holder comes back in the delete result so a failed
 * delete can put the row back.
 */
package com.example.yunjj.app_business.ui.fragment.second_hand;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.sh.vo.ShProjectDetailVO;
import cn.calmeto.http.param.IdParam;
import cn.calmeto.http.param.PageSizeParam;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.LayoutSmartRefreshListBinding;
import com.example.yunjj.app_business.ui.activity.second_hand.SHEnteringActivity;
import com.example.yunjj.business.dialog.CommonConfirmDialog;
import com.example.yunjj.business.view.NoneDataView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.UnPeekLiveData;

import java.util.Iterator;
import java.util.List;

import retrofit2.Call;

public class SecondHandHouseDraftFragment extends BaseFragment {

    private LayoutSmartRefreshListBinding binding;

    private BaseQuickAdapter<ShProjectDetailVO, BaseViewHolder> mAdapter;

    private MyViewModel myViewModel;


    /**
     * Registered in a field initializer, so registration happens while the fragment is being
     * constructed, before it starts. An OK result from the editor reloads page 1.
     */
    public ActivityResultLauncher<Intent> intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        getShDraft(1);
                    }
                }
            });

    public SecondHandHouseDraftFragment() {
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = LayoutSmartRefreshListBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The view model must exist before the listeners and observers that use it, and observers
        // are bound before `autoRefresh` so the first result is not missed.
        myViewModel = getFragmentScopeViewModel(MyViewModel.class);

        initRefresh();
        initRecyclerView();
        initObserver();
        autoRefresh();
    }

    /**
     * Jumps to the top and triggers `onRefresh`, which loads page 1.
     */
    public void autoRefresh() {
        binding.recyclerView.scrollToPosition(0);
        binding.refreshLayout.autoRefresh();
    }

    private void initRefresh() {
        // Load-more stays off until `processPageModel` learns that more pages exist.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // After page 3 has loaded, this requests page 4. The `max` keeps a zero page
                // number from producing a request for page 1.
                int currentPage = Math.max(myViewModel.currentPageNumber, 1);
                getShDraft(currentPage + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getShDraft(1);
            }
        });
    }

    private void initRecyclerView() {
        mAdapter = new BaseQuickAdapter<ShProjectDetailVO, BaseViewHolder>(R.layout.item_second_hand_house_draft) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, ShProjectDetailVO model) {
                holder.setText(R.id.tvName, model.getCommunityName());
                holder.setText(R.id.tvAddress, model.getAddress());
                holder.setText(R.id.tvTime, model.getUpdateTime());

                // Building, unit and house number are each followed by " | ". The floor part, such
                // as floor 3 of 18 giving "3/18F", is added only when both values are positive.
                StringBuilder infoBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(model.getBuilding())) {
                    infoBuilder.append(model.getBuilding())
                            .append(model.getBuildingUnit())
                            .append(" | ");
                }
                if (!TextUtils.isEmpty(model.getUnit())) {
                    infoBuilder.append(model.getUnit())
                            .append(model.getUnitUnit()).append(" | ");
                }
                String houseNumber = model.getHouseNumber();
                if (!TextUtils.isEmpty(houseNumber)) {
                    infoBuilder.append(houseNumber).append(" | ");
                }
                int floor = model.getFloor();
                int totalFloor = model.getTotalFloor();
                if (floor > 0 && totalFloor > 0) {
                    infoBuilder.append(floor).append("/").append(totalFloor).append("F");
                }


                String s = infoBuilder.toString();
                // Only one trailing separator can be left, when the floor part is omitted;
                // removing its 3 characters leaves, for example, "5A | 301".
                if (s.endsWith(" | ")) {
                    s = s.substring(0, s.length() - 3);
                }
                if (TextUtils.isEmpty(s)) {
                    // With no parts at all, a dash is shown instead of an empty line.
                    s = "—";
                }
                holder.setText(R.id.tvInfo, s);
            }
        };

        // Deletion is optimistic: the row is removed as soon as the request is queued. If the
        // request fails, the row is put back at the same position, or at the end if the list has
        // since become shorter.
        mAdapter.addChildClickViewIds(R.id.tvDelete);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.tvDelete) {
                CommonConfirmDialog commonDialog = new CommonConfirmDialog("确认删除该房源?");
                commonDialog.setRightButtonClickListener(view1 -> {
                    // The item is read before `removeAt` shifts the list; the holder keeps the
                    // item and its position for a possible restore.
                    ShProjectDetailVO item = mAdapter.getItem(position);
                    myViewModel.shDelDraft(item.getId(), new DeleteDraftHolder(item, position));
                    mAdapter.removeAt(position);
                }).show(getParentFragmentManager());
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShProjectDetailVO item = mAdapter.getItem(position);
            SHEnteringActivity.startByShDraftIdForResult(baseActivity,item.getId(),intentActivityResultLauncher);
        });


        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(mAdapter);
    }

    private View getEmptyView(String text) {
        NoneDataView noneDataView = new NoneDataView(getContext());
        noneDataView.setNoneText(text);
        noneDataView.setNoneImageResource(R.mipmap.img_empty_page_house);
        return noneDataView;
    }

    private void getShDraft(int numberPage) {
        myViewModel.shGetDraftPage(numberPage);
    }

    private void processPageModel(PageModel<ShProjectDetailVO> model) {
        // The empty view is installed only after the first result, so no "no data" placeholder
        // shows while the first page is loading.
        if (!mAdapter.hasEmptyView()) {
            mAdapter.setEmptyView(getEmptyView("暂无房源信息"));
        }

        if (model == null) {
            return;
        }

        // Recorded even when the records are null, so load-more continues from the server's page
        // number.
        myViewModel.currentPageNumber = model.getCurrent();

        List<ShProjectDetailVO> records = model.getRecords();
        if (records == null) {
            return;
        }
        // Page 1 or below replaces the whole list. Later pages first drop records the adapter
        // already holds (matched by `equals`) and then append the rest.
        if (model.getCurrent() <= 1) {
            mAdapter.setList(records);
        } else {
            for (Iterator<ShProjectDetailVO> iterator = records.iterator(); iterator.hasNext(); ) {
                ShProjectDetailVO recordsX = iterator.next();
                if (mAdapter.getData().contains(recordsX)) {
                    iterator.remove();
                }
            }
            mAdapter.addData(records);
        }

        // For example, page 2 of 3 keeps load-more enabled, and page 3 of 3 disables it.
        binding.refreshLayout.setEnableLoadMore(model.getCurrent() < model.getPages());
    }

    private void initObserver() {
        myViewModel.draftPageData.observe(getViewLifecycleOwner(), pageModelHttpResult -> {
            if (pageModelHttpResult == null) {
                return;
            }
            handleDefaultLoad(pageModelHttpResult);
            // Both indicators are stopped once loading has finished, whether the request succeeded
            // or failed.
            if (pageModelHttpResult.isLoadFinish()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
            if (pageModelHttpResult.isSuccess()) {
                processPageModel(pageModelHttpResult.getData());
            }


        });

        myViewModel.resultDataForDelDraft.observe(getViewLifecycleOwner(), result -> {
            // Loading states are ignored, and a successful delete needs no action because the row
            // was already removed.
            if (result == null || result.isLoad()) {
                return;
            }
            if (result.isSuccess()) {
                return;
            }
            AppToastUtil.toast("删除失败, 请稍后重试");
            if (result.getExtraObj() instanceof DeleteDraftHolder) {
                DeleteDraftHolder holder = (DeleteDraftHolder) result.getExtraObj();
                // The position is clamped to the current size. For example, a row deleted at
                // position 5 from a list that now has 3 items goes back at position 3, the end.
                mAdapter.addData(Math.min(holder.delPosition, mAdapter.getData().size()), holder.model);
            }
        });
    }

    /**
     * Public, static and with a no-arg constructor, so the view-model provider can create it.
     */
    public static final class MyViewModel extends ViewModel {

        /**
         * The last page number the server reported; load-more asks for the next one.
         */
        public int currentPageNumber;

        public final UnPeekLiveData<HttpResult<PageModel<ShProjectDetailVO>>> draftPageData = new UnPeekLiveData<>();
        public final UnPeekLiveData<HttpResult<Boolean>> resultDataForDelDraft = new UnPeekLiveData<>();

        public MyViewModel() {
        }

        public void shGetDraftPage(int numberPage) {
            HttpService.executeHttp(() -> {
                PageSizeParam param = new PageSizeParam();
                param.setPageNumber(numberPage);
                // Fixed page size of 20 records.
                param.setPageSize(20);
                Call<HttpResult<PageModel<ShProjectDetailVO>>> call = HttpService.getBrokerRetrofitService().shGetDraftPage(param);
                HttpUtil.sendResult(draftPageData, call);
            });
        }

        public void shDelDraft(Integer id, DeleteDraftHolder holder) {
            HttpService.executeHttp(() -> {
                Call<HttpResult<Boolean>> call = HttpService.getBrokerRetrofitService().shDelDraft(new IdParam(id));
                // The holder is passed through and returned by the result's `getExtraObj`, which
                // is how the observer knows which row to restore.
                HttpUtil.sendResult(resultDataForDelDraft, call, holder);
            });
        }
    }

    /**
     * A snapshot of the deleted row and the index it held when deleted.
     */
    private static final class DeleteDraftHolder {
        final ShProjectDetailVO model;
        final int delPosition;

        DeleteDraftHolder(ShProjectDetailVO model, int delPosition) {
            this.model = model;
            this.delPosition = delPosition;
        }
    }

}
