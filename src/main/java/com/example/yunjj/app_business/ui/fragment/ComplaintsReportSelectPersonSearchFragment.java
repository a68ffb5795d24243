/*
 * Searches candidate people by name or phone number and lists paged results with the typed text
 * highlighted; tapping a row stores it as the selection and posts a finish event. The keyboard
 * search action and pull-to-refresh request page 1, and load-more requests the next page. Each
 * request goes through search, which strips whitespace and passes the query to the activity-scoped
 * view model. Results arrive on one of two LiveData streams, chosen once at start from
 * searchIsStand. The observer stops the refresh and load-more animations, and processSearchResult
 * replaces or appends rows and turns load-more on or off against the reported total.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.ComplaintCandidateBean;
import cn.calmeto.http.model.PageModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityAgentManagerSearchBinding;
import com.example.yunjj.app_business.viewModel.ComplaintReportSelectPersonViewModel;
import com.example.yunjj.business.util.TextViewUtils;
import com.example.yunjj.business.view.NoneDataView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.LiveDataUtils;
import com.solvitor.commonlib.util.SoftKeyBoardListener;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.Iterator;
import java.util.List;

public class ComplaintsReportSelectPersonSearchFragment extends BaseFragment {

    private ActivityAgentManagerSearchBinding binding;
    private BaseQuickAdapter<ComplaintCandidateBean, BaseViewHolder> mAdapter;
    private ComplaintReportSelectPersonViewModel selectPersonViewModel;
    /**
     * Last page number reported by the server; 0 until the first result arrives.
     */
    private int currentPageNumber = 0;
    /**
     * The empty placeholder is attached on the first result, so it does not show before any search
     * has run.
     */
    private boolean isSetEmptyView = false;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return binding = ActivityAgentManagerSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        selectPersonViewModel = getActivityScopeViewModel(ComplaintReportSelectPersonViewModel.class);

        binding.vBack.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            SoftKeyBoardListener.hideKeyboard(binding.etSearch);
            if (selectPersonViewModel != null) {
                LiveDataUtils.postSetValue(selectPersonViewModel.clickViewEventData, ComplaintReportSelectPersonViewModel.ClickViewEvent.back);
            }
        });
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Returning true consumes the IME action only when a search was issued; false
                // leaves the action to default handling.
                return search(1);
            }
            return false;
        });

        initRecyclerAndAdapter();
        initRefreshLayout();

        //设置搜索框hint
        Boolean aBoolean = selectPersonViewModel.searchIsStand.getValue();
        if(aBoolean != null && aBoolean){
            binding.etSearch.setHint("请输入驻场姓名/手机号码");
        }else{
            binding.etSearch.setHint("请输入拓展姓名/手机号码");
        }

        SoftKeyBoardListener.showKeyboard(binding.etSearch);

        initObserver();
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                search(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Next page is at least 2: currentPageNumber 0 or 1 gives 2, and 3 gives 4.
                int targetPage = Math.max(currentPageNumber, 1) + 1;
                search(targetPage);
            }
        });
    }

    private void initRecyclerAndAdapter() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setItemAnimator(null);
        mAdapter = new BaseQuickAdapter<ComplaintCandidateBean, BaseViewHolder>(R.layout.item_complaint_report_select_person) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, ComplaintCandidateBean candidateBean) {

                //头像
                AppImageUtil.loadHeadRadio((ImageView) holder.getView(R.id.iv_avatar), candidateBean.headImage);

                //高亮颜色
                int highlightColor = ContextCompat.getColor(getContext(), R.color.theme_color);
                //搜索文字
                String searchText = TextViewUtils.getTextString(binding.etSearch);

                //用户姓名
                SpanUtils.with((TextView) holder.getView(R.id.tv_name))
                        .append(candidateBean.beReportedName)
                        .highLightText(searchText, highlightColor)
                        .create();

                //手机号
                SpanUtils.with((TextView) holder.getView(R.id.tv_phone_number))
                        .append(candidateBean.beReportedPhone)
                        .highLightText(searchText, highlightColor)
                        .create();

                //选中项
                CheckBox cb = holder.getView(R.id.cb_select);
                // Reset first because holders are recycled; otherwise a reused row could keep an
                // earlier checked state.
                cb.setChecked(false);
                ComplaintCandidateBean selectedBean = getSelectedBean();
                if(selectedBean != null && selectedBean.equals(candidateBean)){
                    cb.setChecked(true);
                }

                //全部都隐藏多选框
                holder.setGone(R.id.cb_select, true);
            }
        };
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Object item = adapter.getItem(position);
            if(item instanceof ComplaintCandidateBean){
                ComplaintCandidateBean bean = (ComplaintCandidateBean)item;
                if(selectPersonViewModel != null){
                    //设置选中项数据
                    selectPersonViewModel.selectedBeanData.setValue(bean);
                    //关闭自己
                    LiveDataUtils.postSetValue(selectPersonViewModel.clickViewEventData, ComplaintReportSelectPersonViewModel.ClickViewEvent.finishMe);
                }
            }
        });
    }

    private void processSearchResult(PageModel<ComplaintCandidateBean> pageModel){
        // A null page is ignored; the observer has already stopped the refresh animations.
        if(pageModel == null) return;

        if(!isSetEmptyView){
            isSetEmptyView = true;
            NoneDataView emptyView = new NoneDataView(baseActivity);
            emptyView.setNoneText("暂无搜索内容");
            emptyView.setNoneImageResource(R.mipmap.img_empty_page_wordpad1);
            mAdapter.setEmptyView(emptyView);
        }

        currentPageNumber = pageModel.getCurrent();

        List<ComplaintCandidateBean> list = pageModel.getRecords();
        // Page 1 or lower replaces the list. Later pages drop records already shown, compared with
        // equals, then append the rest, so overlapping pages do not produce duplicate rows.
        if(pageModel.getCurrent() <= 1){
            mAdapter.setList(list);
        }else{//去重
            Iterator<ComplaintCandidateBean> i = list.iterator();
            while (i.hasNext()){
                ComplaintCandidateBean bean = i.next();
                if(mAdapter.getData().contains(bean)){
                    i.remove();
                }
            }
            mAdapter.addData(list);
        }

        // For example, a total of 25 with 20 rows shown keeps load-more on; once 25 rows are shown
        // it is turned off.
        boolean enableLoadMore = pageModel.getTotal() > mAdapter.getData().size();
        binding.refreshLayout.setEnableLoadMore(enableLoadMore);
    }

    private ComplaintCandidateBean getSelectedBean(){
        if(selectPersonViewModel == null) return null;
        return selectPersonViewModel.selectedBeanData.getValue();
    }

    private boolean search(int pageNumber) {
        if (selectPersonViewModel == null) return false;

        // Returns false without searching if the field has no text object.
        if (binding.etSearch.getText() == null) return false;

        SoftKeyBoardListener.hideKeyboard(binding.etSearch);
        String input = TextViewUtils.getTextString(binding.etSearch).trim();
        // Also removes inner whitespace, so "138 0013 " becomes "1380013".
        String target = input.replaceAll("\\s+", "");

        selectPersonViewModel.searchCandidate(target, pageNumber);
        return true;
    }

    private void initObserver() {
        // Fetches the same activity-scoped instance that initView already stored.
        selectPersonViewModel = getActivityScopeViewModel(ComplaintReportSelectPersonViewModel.class);
        /*
          true 驻场
          false是拓展
         */
        Boolean aBoolean = selectPersonViewModel.searchIsStand.getValue();

        MutableLiveData<HttpResult<PageModel<ComplaintCandidateBean>>> listData;
        if(aBoolean != null && aBoolean){
            listData = selectPersonViewModel.searchCandidateListDataForStand;
        }else{
            listData = selectPersonViewModel.searchCandidateListDataForExpand;
        }

        listData.observe(getViewLifecycleOwner(), result -> {
            // Both animations are stopped on null or load-finish, whichever one started the
            // request.
            if (result == null || result.isLoadFinish()) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
            if(result == null) return;

            // A failed result leaves the list and the load-more state unchanged.
            if (result.isSuccess()) {
                processSearchResult(result.getData());
            }
        });

    }
}
