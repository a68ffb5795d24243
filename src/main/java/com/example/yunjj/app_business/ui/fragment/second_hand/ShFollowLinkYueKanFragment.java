/*
 * Shows a paged list of second-hand follow-up records of the ShFollowTypeEnum.YueKan type, lets
 * the agent pick one, and hands the pick back to the host through an activity-scoped ViewModel.
 * initView fills a fixed query form held in a fragment-scoped ViewModel, wires the listeners and
 * the observer, then starts a refresh. Refresh and load-more write a page number into that shared
 * form and call getShFollowPage, which posts a loading state and then the result to pageModelData.
 * The observer merges each finished page into the adapter. Submit needs a selection and posts it
 * to selectedData before closing.
 */
package com.example.yunjj.app_business.ui.fragment.second_hand;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.sh.api.ShFollowService;
import cn.calmeto.http.model.agent.sh.form.AgentShFollowPageForm;
import cn.calmeto.http.model.agent.sh.vo.AgentShFollowPageVO;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.databinding.FragmentShFollowLinkYuekanBinding;
import com.example.yunjj.app_business.databinding.ItemShFollowLinkYuekanBinding;
import com.example.yunjj.app_business.ui.activity.second_hand.follow.ShFollowTypeEnum;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.base.SwitchBaseFragment;
import com.example.yunjj.business.util.TimeUtil;
import com.example.yunjj.business.view.NoneDataView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;

/**
 * 关联约看
 */
public class ShFollowLinkYueKanFragment extends SwitchBaseFragment {

    /**
     * @param activity        Activity
     * @param fragment_parent 父布局ID
     */
    public static void start(FragmentActivity activity, int fragment_parent) {
        // With no activity nothing is added and the call is silently ignored.
        if (activity == null) {
            return;
        }
        final Fragment fragment = new ShFollowLinkYueKanFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);

        // The fragment is added over the parent's current content rather than replacing it, and is
        // put on the back stack so Back pops it; commitAllowingStateLoss lets the commit run even
        // after the activity has saved its state.
        activity.getSupportFragmentManager()
                .beginTransaction()
                .add(fragment_parent, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    private FragmentShFollowLinkYuekanBinding binding;

    private BaseVBindingQuickAdapter<AgentShFollowPageVO, ItemShFollowLinkYuekanBinding> shFollowPageAdapter;
    /**
     * Page number last reported by a successful result; stays 0 until the first page arrives and
     * drives load-more.
     */
    private int currentPageNumber;
    private ExtraViewModel extraViewModel;
    private MyViewModel myViewModel;

    /**
     * Null until a row is tapped; rows are compared to it with Objects.equals when bound.
     */
    private AgentShFollowPageVO selectedAgentShFollowPageVO = null;


    @Override
    @SuppressWarnings("unchecked")
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentShFollowLinkYuekanBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // Activity scope lets the host read selectedData after this fragment is gone, while the
        // query state lives only as long as this fragment.
        extraViewModel = getActivityScopeViewModel(ExtraViewModel.class);
        myViewModel = getFragmentScopeViewModel(MyViewModel.class);
        // Fixed query: 15 records per page, followSelect 1, the YueKan type, status 0 and
        // extraHouse on; only the page number changes later.
        myViewModel.shFollowPageParam.setPageSize(15);
        myViewModel.shFollowPageParam.followSelect = 1;
        myViewModel.shFollowPageParam.type = ShFollowTypeEnum.YueKan.type;
        myViewModel.shFollowPageParam.status = 0;
        myViewModel.shFollowPageParam.extraHouse = true;

        // The listeners and observer must exist before autoRefresh so the first page's result is
        // handled.
        this.initListener();
        this.initRefreshLayout();
        this.initRecyclerView();
        this.initObserver();

        // 自动刷新
        autoRefresh();
    }

    private void initListener() {
        binding.topTitleView.setClickBackListener(() -> {
            finish();
            return true;
        });

        binding.tvSubmit.setOnClickListener(v -> {
            // When the helper returns false the tap is dropped, so fast repeated taps do not
            // submit twice.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            if (selectedAgentShFollowPageVO == null) {
                toast("请选择关联约看单");
                return;
            }

            // postValue delivers the selection to observers later on the main thread, so finish
            // can follow at once.
            extraViewModel.selectedData.postValue(selectedAgentShFollowPageVO);
            finish();
        });
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                doGetShFollowPage(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the page after the last loaded one; with currentPageNumber 0 the max
                // makes it page 2, after page 3 it is page 4.
                int target = Math.max(currentPageNumber, 1) + 1;
                doGetShFollowPage(target);
            }
        });
    }

    private void initRecyclerView() {
        (shFollowPageAdapter = new BaseVBindingQuickAdapter<AgentShFollowPageVO, ItemShFollowLinkYuekanBinding>() {
            @Override
            protected void convert(AgentShFollowPageVO item, ItemShFollowLinkYuekanBinding binding, BaseViewHolder viewHolder) {

                // Marks only the row equal to the current selection.
                binding.vSelect.setSelected(Objects.equals(selectedAgentShFollowPageVO, item));

                String string = String.format("%s-%s", item.agentName, item.deptName);
                binding.tvTitle.setText(string);

                binding.tvTime.setText(TimeUtil.millis2String(item.createTime));

                ShFollowTypeEnum shFollowTypeEnum = ShFollowTypeEnum.toTypeEnum(item.type);
                // For the All type both labels are hidden but keep their space, as INVISIBLE keeps
                // layout.
                if (shFollowTypeEnum == ShFollowTypeEnum.All) {
                    binding.tvTypeName.setVisibility(View.INVISIBLE);
                    binding.tvStatus.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvTypeName.setVisibility(View.VISIBLE);
                    binding.tvTypeName.setText(shFollowTypeEnum.name);
                    String statusString = shFollowTypeEnum.getStatusString(item.typeStatus);
                    // An empty status string hides the badge, though its colours are still applied
                    // from getStatusColor.
                    binding.tvStatus.setVisibility(TextUtils.isEmpty(statusString) ? View.INVISIBLE : View.VISIBLE);
                    binding.tvStatus.setText(statusString);
                    Pair<Integer, Integer> p = shFollowTypeEnum.getStatusColor(item.typeStatus);
                    binding.tvStatus.setBackgroundColor(p.first);
                    binding.tvStatus.setTextColor(p.second);
                }

                String content = item.content;
                if (TextUtils.isEmpty(content)) {
                    content = "暂未填入跟进记录";
                }
                binding.tvContent.setText(content);
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            // A full rebind is needed so the previously selected row loses its mark; submit
            // becomes usable once anything is picked.
            selectedAgentShFollowPageVO = shFollowPageAdapter.getItem(position);
            shFollowPageAdapter.notifyDataSetChanged();
            binding.tvSubmit.setEnabled(true);
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(shFollowPageAdapter);
        // Without an item animator these full rebinds redraw rows without change animations.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Computed once per decoration; every row, including the first, gets this 10dp top
            // gap.
            final int MARGIN_TOP = DensityUtil.dp2px(10);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = MARGIN_TOP;
            }
        });
    }

    // --------------------- 网络请求 ---------------------

    private void autoRefresh() {
        binding.refreshLayout.autoRefresh();
    }

    /**
     * The form is shared, but getShFollowPage copies it, so a later page change does not alter a
     * request already sent.
     */
    private void doGetShFollowPage(int pageNumber) {
        myViewModel.shFollowPageParam.setPageNumber(pageNumber);
        myViewModel.getShFollowPage();
    }

    private View getEmptyView() {
        NoneDataView view = new NoneDataView(getContext());
        view.setNoneText("暂无关联约看单");
        return view;
    }

    private void processResultAgentShFollowPageModel(HttpResult<PageModel<AgentShFollowPageVO>> result) {
        handleDefaultLoad(result);

        // A loading state leaves the refresh and load-more indicators running; any other state,
        // including null, stops both.
        if (result == null || !result.isLoad()) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }

        if (result == null || result.isLoad()) {
            return;
        }

        // The empty view is attached only after the first finished result, so it does not show
        // during the first load.
        if (!shFollowPageAdapter.hasEmptyView()) {
            shFollowPageAdapter.setEmptyView(getEmptyView());
        }

        // A failed result or one without data leaves the list and page number unchanged.
        if (!result.isSuccess() || result.getData() == null) {
            return;
        }

        PageModel<AgentShFollowPageVO> data = result.getData();
        List<AgentShFollowPageVO> tempList = data.getRecords();
        // Page 1 or lower replaces the list; later pages drop records already shown (by equals)
        // before appending, so overlapping pages do not duplicate rows.
        if (data.getCurrent() <= 1) {
            shFollowPageAdapter.setList(tempList);
        } else {
            Iterator<AgentShFollowPageVO> it = tempList.iterator();
            while (it.hasNext()) {
                AgentShFollowPageVO p = it.next();
                if (shFollowPageAdapter.getData().contains(p)) {
                    it.remove();
                }
            }
            shFollowPageAdapter.addData(tempList);
        }

        currentPageNumber = data.getCurrent();
        // Load-more stays on while fewer rows are shown than the server total; with 15 per page
        // and total 32, page 2 leaves 30 (on) and page 3 brings 32 (off).
        binding.refreshLayout.setEnableLoadMore(shFollowPageAdapter.getData().size() < data.getTotal());
    }


    // --------------------- LiveData ---------------------

    private void initObserver() {
        // Tied to the view lifecycle, so results stop reaching the fragment once its view is
        // destroyed.
        myViewModel.pageModelData.observe(getViewLifecycleOwner(), this::processResultAgentShFollowPageModel);
    }

    // --------------------- inner class ---------------------

    public final static class ExtraViewModel extends ViewModel {
        // 选中的约看单，提交后回传给宿主页面
        public final MutableLiveData<AgentShFollowPageVO> selectedData = new MutableLiveData<>();
    }

    /**
     * Holds the query form and the stream of loading and result states for one fragment instance.
     */
    public final static class MyViewModel extends ViewModel {
        // 网络请求
        public final AgentShFollowPageForm shFollowPageParam = new AgentShFollowPageForm();
        public final MutableLiveData<HttpResult<PageModel<AgentShFollowPageVO>>> pageModelData = new MutableLiveData<>();


        public void getShFollowPage() {
            // The snapshot is taken when the call is made, before the request lambda runs.
            AgentShFollowPageForm current = shFollowPageParam.copy();
            HttpService.executeHttp(() -> {
                // Observers first receive a loading state, then the finished result of the same
                // call.
                HttpUtil.sendLoad(pageModelData);
                Call<HttpResult<PageModel<AgentShFollowPageVO>>> call = ShFollowService.get().shFollowPage(current);
                HttpUtil.sendResult(pageModelData, call);
            });
        }
    }
}
