/*
 * Lists report candidates of one kind, stand or expand, chosen by the position argument, with
 * pull-to-refresh and paging. Requests and results go through an activity-scoped
 * ComplaintReportSelectPersonViewModel that keeps a separate candidate LiveData per kind, so one
 * instance of each kind can share it. The observer merges each page into the adapter. Tapping a
 * row stores it in selectedBeanData and posts finishMe, and the search button records the kind in
 * searchIsStand and posts search; both events are left to whatever observes clickViewEventData.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.ComplaintCandidateBean;
import cn.calmeto.http.model.PageModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentComplaintsReportSelectPersonBinding;
import com.example.yunjj.app_business.viewModel.ComplaintReportSelectPersonViewModel;
import com.example.yunjj.business.view.NoneDataView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.LiveDataUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.Iterator;
import java.util.List;

/*
 * 功能描述：选择被上报人fragment
 * */
public class ComplaintsReportSelectPersonFragment extends BaseFragment {
    private FragmentComplaintsReportSelectPersonBinding binding;
    /**
     * Argument key; only the value STAND_POSITION selects stand mode.
     */
    private static String POSITION = "position";
    private BaseQuickAdapter<ComplaintCandidateBean, BaseViewHolder> mAdapter;
    private ComplaintReportSelectPersonViewModel selectPersonViewModel;
    private static final int EXPAND_POSITION = 0;
    private static final int STAND_POSITION = 1;

    /**
     * Last page number received; it stays 0 until the first page arrives.
     */
    private int currentPageNumber = 0;
    private boolean isStand = false;
    /**
     * The empty view is attached only once the first non-null page arrives, so it does not appear
     * while the first load is still running.
     */
    private boolean isSetEmptyView = false;

    public static ComplaintsReportSelectPersonFragment newInstance(int position) {
        ComplaintsReportSelectPersonFragment complaintsReportSelectPerson = new ComplaintsReportSelectPersonFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(POSITION, position);
        complaintsReportSelectPerson.setArguments(bundle);
        return complaintsReportSelectPerson;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null){
            // A missing argument or any position other than STAND_POSITION is treated as expand.
            int position = getArguments().getInt(POSITION, EXPAND_POSITION);
            isStand = position == STAND_POSITION;
        }
    }

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentComplaintsReportSelectPersonBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // initObserver must run before autoRefresh below. It sets selectPersonViewModel, and
        // without it getCandidateList returns without making a request.
        initRefreshLayout();
        initRecyclerView();
        initObserver();
        if(isStand){
            binding.tvSearch.setText("搜索驻场");
        }else{
            binding.tvSearch.setText("搜索拓展");
        }
        binding.refreshLayout.autoRefresh();
        binding.tvSearch.setOnClickListener(v -> {
            // Repeated taps are filtered out by the debounce check.
            if(!DebouncedHelper.isDeBounceTrack(v)){
                return;
            }
            if(selectPersonViewModel != null){
                // searchIsStand is set before the event is posted, so whatever handles search can
                // read which list started it.
                selectPersonViewModel.searchIsStand.setValue(isStand);
                LiveDataUtils.postSetValue(selectPersonViewModel.clickViewEventData,
                        ComplaintReportSelectPersonViewModel.ClickViewEvent.search);
            }
        });
    }

    private void initRefreshLayout(){
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getCandidateList( 1);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after page 3 this requests page 4; before any page has loaded, 0 is
                // raised to 1 and page 2 is requested.
                int nextPage = Math.max(currentPageNumber, 1);
                getCandidateList( nextPage + 1);
            }
        });
    }

    private void initRecyclerView(){
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new BaseQuickAdapter<ComplaintCandidateBean, BaseViewHolder>(R.layout.item_complaint_report_select_person) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, ComplaintCandidateBean item) {
                AppImageUtil.loadHeadRadio( (ImageView) baseViewHolder.getView(R.id.iv_avatar), item.headImage);
                baseViewHolder.setText(R.id.tv_name, item.beReportedName);
                baseViewHolder.setText(R.id.tv_phone_number, item.beReportedPhone);
                CheckBox cb_select = baseViewHolder.getView(R.id.cb_select);
                // The checkbox is reset first because holders are reused, then checked only for
                // the item equal to the shared selection; afterwards it is hidden in every row.
                cb_select.setChecked(false);

                ComplaintCandidateBean value = getSelectedBean();
                if(value != null){
                    if(value.equals(item)){
                        cb_select.setChecked(true);
                    }
                }
                baseViewHolder.setGone(R.id.cb_select, true);
            }
        };
        binding.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Object o = adapter.getItem(position);
            if(o instanceof ComplaintCandidateBean){
                ComplaintCandidateBean complaintCandidateBean = (ComplaintCandidateBean) o;
                if(selectPersonViewModel != null) {
                    // The selection is set before finishMe is posted, so a listener on the event
                    // already sees the chosen candidate.
                    selectPersonViewModel.selectedBeanData.setValue(complaintCandidateBean);
                    LiveDataUtils.postSetValue(selectPersonViewModel.clickViewEventData,
                            ComplaintReportSelectPersonViewModel.ClickViewEvent.finishMe);
                }
            }
        });
    }

    private void processCandidateModel(PageModel<ComplaintCandidateBean> pageModel){
        if(pageModel == null){
            return;
        }

        //初始化空数据视图
        if(!isSetEmptyView){
            isSetEmptyView = true;
            NoneDataView noneDataView = new NoneDataView(baseActivity);
            noneDataView.setNoneText("没有" + (isStand? "驻场" : "拓展"));
            noneDataView.setNoneImageResource(R.mipmap.img_empty_page_phonebook);
            mAdapter.setEmptyView(noneDataView);
        }

        currentPageNumber = pageModel.getCurrent();
        List<ComplaintCandidateBean> records = pageModel.getRecords();

        // Page 1, or a lower reported page, replaces the whole list.
        if (pageModel.getCurrent() <= 1) {
            mAdapter.setList(records);
        } else {
            // Later pages drop any record already shown (compared with equals) before appending,
            // so overlap between pages does not duplicate rows.
            Iterator<ComplaintCandidateBean> iterator = records.iterator();
            while (iterator.hasNext()){
                ComplaintCandidateBean item = iterator.next();
                if(mAdapter.getData().contains(item)){
                    iterator.remove();
                }
            }
            mAdapter.addData(records);
        }

        // Paging stays on while the total exceeds the rows shown; for example, a total of 45 with
        // 40 shown keeps it on, and 45 shown turns it off.
        binding.refreshLayout.setEnableLoadMore(pageModel.getTotal() > mAdapter.getData().size());
    }

    private void initObserver(){
        selectPersonViewModel = getActivityScopeViewModel(ComplaintReportSelectPersonViewModel.class);

        (isStand? selectPersonViewModel.candidateListDataForStand : selectPersonViewModel.candidateListDataForExpand)
                .observe(getViewLifecycleOwner(), pageModelHttpResult -> {
                    // The spinners stop for every state except loading, including a null value;
                    // after that, only a success updates the list.
                    if(pageModelHttpResult == null || !pageModelHttpResult.isLoad()){
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }
                    if(null == pageModelHttpResult){
                        return;
                    }
                    if(pageModelHttpResult.isSuccess()){
                        processCandidateModel(pageModelHttpResult.getData());
                    }
                });
    }

    /**
     * Reads the activity-wide selection, which is null before the view model is set or when
     * nothing has been selected.
     */
    private ComplaintCandidateBean getSelectedBean(){
        if(selectPersonViewModel == null){
            return null;
        }
        return selectPersonViewModel.selectedBeanData.getValue();
    }

    private void getCandidateList(int pageNumber){
        if(selectPersonViewModel == null){
            return;
        }
        selectPersonViewModel.getCandidateList(isStand, pageNumber);
    }
}
