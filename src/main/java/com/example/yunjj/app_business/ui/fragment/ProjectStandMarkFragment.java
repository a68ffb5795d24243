/*
 * Shows the user's marked project stand contacts in a letter-indexed list with a search header.
 * Each time the fragment becomes visible, and on each pull-to-refresh, it asks the shared
 * ProjectStandViewModel for the mark list, and the observer rebuilds the adapter items. Tapping a
 * row opens the card activity; for a resigned user it shows a dialog instead, whose right button
 * removes the mark through a fragment-scoped ProjectStandMarkViewModel. A successful mark change
 * shows a toast and calls autoRefresh, which loads the list again. Load-more finishes at once,
 * since the whole list arrives in one request.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.ProjectStandContactRecordsBean;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.ProjectStandMarkAdapter;
import com.example.yunjj.app_business.adapter.data.ProjectStandItemData;
import com.example.yunjj.app_business.databinding.FragmentProjectStandMarkBinding;
import com.example.yunjj.app_business.event.ProjectStandOnClickViewEvent;
import com.example.yunjj.app_business.ui.activity.ProjectStandCardActivity;
import com.example.yunjj.app_business.viewModel.ProjectStandMarkViewModel;
import com.example.yunjj.app_business.viewModel.ProjectStandViewModel;
import com.example.yunjj.business.view.indexablerv.IndexableHeaderAdapter;
import com.example.yunjj.business.widget.dialog.ConfirmDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.util.AppToastUtil;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class ProjectStandMarkFragment extends BaseFragment {
    private FragmentProjectStandMarkBinding binding;
    private ProjectStandMarkAdapter projectStandAdapter;
    /**
     * Assigned near the end of initView; the dialog callback reads it when the user confirms, not
     * when the dialog is built.
     */
    private ProjectStandMarkViewModel projectStandMarkViewModel;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentProjectStandMarkBinding.inflate(inflater, container, false);
        return binding;
    }

    /**
     * Obtained through the same createViewModel call as in ProjectStandEstateSearchFragment; the
     * mark list LiveData observed here comes from it.
     */
    @Override
    public ProjectStandViewModel getViewModel() {
        return createViewModel(ProjectStandViewModel.class);
    }

    @Override
    protected void onVisible() {
        super.onVisible();

        // The request is repeated on every visibility change, so the list reflects marks changed
        // on other screens.
        getAllContactMarkList();
    }

    private void initObserverForViewModel() {
        getViewModel().getContactMarkData().observe(getViewLifecycleOwner(), data -> {

            // Only the refresh indicator is stopped here, because load-more is finished in its own
            // listener.
            if (data == null || !data.isLoad()) {
                binding.refreshLayout.finishRefresh();
            }

            if (data != null && data.isSuccess() && data.getData() != null) {
                processMarkList(data.getData());
            }
        });
    }

    /**
     * The adapter's own item list is cleared and refilled, followed by a single
     * notifyDataSetChanged, so the list is replaced rather than merged.
     */
    private void processMarkList(List<ProjectStandContactRecordsBean> markList) {
        if (markList == null) return;

        projectStandAdapter.getItems().clear();

        for (ProjectStandContactRecordsBean item : markList) {
            ProjectStandItemData itemData = new ProjectStandItemData();
            itemData.configDataWithContactRecordsBean(item);
            projectStandAdapter.getItems().add(itemData);
        }

        projectStandAdapter.notifyDataSetChanged();
    }


    @Override
    public void initView(View mContentView) {
        binding.indexableLayout.setLayoutManager(new LinearLayoutManager(baseActivity));

        projectStandAdapter = new ProjectStandMarkAdapter(this);
        binding.indexableLayout.setAdapter(projectStandAdapter);

        this.binding.indexableLayout.showAllLetter(true);     //设置是否显示所有字母

        this.binding.indexableLayout.setCompareMode(1);

        // 自定义OverlayStyle
        this.binding.indexableLayout.setOverlayStyle_MaterialDesign(R.drawable.bg_index_bar_text_overlay, Color.WHITE);
        // 自定义索引条的右边距
        this.binding.indexableLayout.setPaddingRightOverlay(0);
        // Converts 16 dp to pixels; for example, at a display density of 3.0 the margin is 48 px.
        int rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        this.binding.indexableLayout.setMarginEndOverlay(rightMargin);

        // The adapter gets an empty list before the header is added and before the first result
        // arrives.
        projectStandAdapter.setDatas(new ArrayList<>());
        //设置HeaderView
        List<String> indexStrings = new ArrayList<>();
        // A single empty string gives the header one data item; its value is never used, since
        // onBindContentViewHolder does nothing.
        indexStrings.add("");
        SearchHeaderAdapter mHeaderAdapter = new SearchHeaderAdapter(baseActivity, "↑", null, indexStrings);
        this.binding.indexableLayout.addHeaderAdapter(mHeaderAdapter);

        getAllContactMarkList();

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getAllContactMarkList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // There is nothing to page, so load-more is finished at once.
                refreshLayout.finishLoadMore();
            }
        });
        projectStandAdapter.setOnItemViewClickListener(new ProjectStandMarkAdapter.OnItemViewClickListener() {
            @Override
            public void onItemViewClick(View view) {
                // Each row view carries its item under tag_object, and views without a
                // ProjectStandItemData tag are ignored.
                Object obj = view.getTag(R.id.tag_object);
                if (!(obj instanceof ProjectStandItemData)) return;
                ProjectStandItemData projectStandItemData = (ProjectStandItemData) obj;

                // A resigned user's card cannot be opened, so the dialog's only action besides
                // closing is to remove the mark.
                if (projectStandItemData.isResigned()) {
                    ConfirmDialog confirmDialog = new ConfirmDialog();
                    confirmDialog.setTvContent("该驻场已离职，无法查看该名片");
                    confirmDialog.setTvLeft("确定");
                    confirmDialog.hideTitle();
                    confirmDialog.setTvRight("取消收藏");
                    confirmDialog.setOnRightListener(() -> {
                        // The result arrives through markOpResult below, which shows a toast and
                        // refreshes the list.
                        projectStandMarkViewModel.deleteMark(projectStandItemData.getStandUserId());
                    });
                    confirmDialog.show(getParentFragmentManager());
                } else {
                    ProjectStandCardActivity.start(baseActivity, projectStandItemData.getStandUserId());
                }
            }
        });

        projectStandMarkViewModel = getFragmentScopeViewModel(ProjectStandMarkViewModel.class);
        projectStandMarkViewModel.markOpResult.observe(getViewLifecycleOwner(), op -> {
            // Loading states are ignored; only a finished result shows a toast.
            if (op.isLoad()) {
                // 不处理等待
                return;
            }

            // The extra object tells whether the operation was a mark or an unmark: true gives an
            // empty prefix, false gives the prefix meaning cancel.
            boolean isMark = (boolean) op.getExtraObj();

            if (op.isSuccess()) {
                AppToastUtil.toast((isMark ? "" : "取消") + "收藏成功");
                // autoRefresh fires onRefresh, which requests the list again, so a removed mark
                // disappears from the rows.
                binding.refreshLayout.autoRefresh();
            } else {
                AppToastUtil.toast((isMark ? "" : "取消") + "收藏失败");
            }
        });

        initObserverForViewModel();
    }

    private void getAllContactMarkList() {
        getViewModel().getStandContactMarkList(null);
    }

    private static class SearchHeaderAdapter extends IndexableHeaderAdapter<String> {
        //标签
        private static final int TYPE = 2;

        /**
         * The context is kept so that the header row can be inflated in onCreateContentViewHolder.
         */
        private final Context mContext;

        SearchHeaderAdapter(Context context, String index, String indexTitle, List<String> datas) {
            super(index, indexTitle, datas);
            this.mContext = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.header_project_stand_mark, parent, false);
            VH vh = new VH(inflate);
            // Without a tv_search view in the header layout, no listener is attached.
            if (vh.tvSearch != null) {
                vh.tvSearch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!DebouncedHelper.isDeBounceTrack(v)) return;
                        // The mark view only posts an event, and opening the search screen is left
                        // to whoever handles it.
                        ProjectStandOnClickViewEvent.post(ProjectStandOnClickViewEvent.ClickViewFromAttr.search_from_mark);
                    }
                });
            }
            return vh;
        }

        @Override
        public int getItemViewType() {
            // Type 2 keeps the header rows apart from the adapter's contact rows.
            return TYPE;
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder viewHolder, String s) {
        }

        private static class VH extends RecyclerView.ViewHolder {

            TextView tvSearch;

            VH(View itemView) {
                super(itemView);
                // Looked up once per holder; the value may be null, which is why
                // onCreateContentViewHolder checks it.
                tvSearch = itemView.findViewById(R.id.tv_search);
            }
        }
    }
}
