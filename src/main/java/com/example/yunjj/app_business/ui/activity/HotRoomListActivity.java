/*
 * Lists hot projects in one non-paged request and lets the agent share a project through a per-row
 * button. HotRoomViewModel holds a LiveData of HttpResult; getHotRoomList first posts a loading
 * state and then the request's outcome into it. The activity observes that LiveData, replaces the
 * adapter list, shows a count toast and attaches the empty view after the first finished load. The
 * first load and every pull-to-refresh call the same method.
 */
package com.example.yunjj.app_business.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.ProjectBean;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.HotRoomListAdapter;
import com.example.yunjj.app_business.databinding.ActivityHotRoomListBinding;
import com.example.yunjj.app_business.share.AgentShareDataCreator;
import com.example.yunjj.app_business.share.AgentShareUtils;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.data.event.ShareProjectToB;
import com.example.yunjj.business.view.NoneDataView;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppToastUtil;

import java.util.List;
import java.util.Locale;

import retrofit2.Call;

public class HotRoomListActivity extends DefActivity {


    private ActivityHotRoomListBinding binding;
    private HotRoomViewModel viewModel;
    private HotRoomListAdapter hotRoomListAdapter;
    private NoneDataView noneDataView;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityHotRoomListBinding.inflate(getLayoutInflater());
        return binding;
    }

    public static void start(Activity activity) {
        if (activity == null) return;
        Intent intent = new Intent(activity, HotRoomListActivity.class);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = getActivityScopeViewModel(HotRoomViewModel.class);
        noneDataView = new NoneDataView(this);
        noneDataView.setNoneText("暂无楼盘");
        // The list arrives in a single call with no page number, so only pull-to-refresh is
        // enabled.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.getHotRoomList());
        hotRoomListAdapter = new HotRoomListAdapter(this);
        // The child id must be registered for the item-child click listener below to fire for that
        // view.
        hotRoomListAdapter.addChildClickViewIds(R.id.tvPopularizeByWechat);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(hotRoomListAdapter);
        hotRoomListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ProjectBean projectBean = hotRoomListAdapter.getItem(position);

            if (view.getId() == R.id.tvPopularizeByWechat) {
                // Builds share data from the tapped project and tags the share with the
                // project-list location.
                AgentShareUtils.doShareForProject(
                        getActivity(),
                        AgentShareDataCreator.createForProject(projectBean),
                        ShareProjectToB.LOCATION.PROJECT_LIST

                );
            }
        });

        bindObserve();
        viewModel.getHotRoomList();
    }

    private void bindObserve() {
        viewModel.hotRoomListData.observe(this, result -> {
            handleDefaultLoad(result);
            // Stops the refresh indicator on any finished load, whether it succeeded or failed.
            if (result.isLoadFinish()) {
                binding.refreshLayout.finishRefresh();
            }
            if (result.isSuccess() && result.getData() != null) {
                List<ProjectBean> list = result.getData();
                // Each successful result replaces all rows, so a refresh never duplicates
                // projects.
                hotRoomListAdapter.setList(list);
                // Count of returned projects, e.g. a 5-item list gives "共找到5个楼盘"; an empty list
                // still shows the toast, with 0.
                AppToastUtil.toast(String.format(Locale.CHINA, "共找到%d个楼盘", list.size()));
            }
            // Empty view is attached only once, after the first finished load, so it is not shown
            // before data arrives.
            if (result.isLoadFinish() && !hotRoomListAdapter.hasEmptyView()) {
                hotRoomListAdapter.setEmptyView(noneDataView);
            }
        });
    }


    public static class HotRoomViewModel extends ViewModel {
        /**
         * Receives the loading state and then the final result of each request, in that order.
         */
        public final MutableLiveData<HttpResult<List<ProjectBean>>> hotRoomListData = new MutableLiveData<>();

        public void getHotRoomList() {
            // sendLoad posts the loading state before the call is made, then sendResult posts what
            // the call returns into the same LiveData.
            HttpService.executeHttp(() -> {
                HttpUtil.sendLoad(hotRoomListData);
                Call<HttpResult<List<ProjectBean>>> call = HttpService.getBrokerRetrofitService().getHotRoomList();
                HttpUtil.sendResult(hotRoomListData, call);
            });
        }
    }


}
