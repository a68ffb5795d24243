/*
 * Shared base for paged lists of on-site contacts. Subclasses supply a pull-to-refresh layout, a
 * RecyclerView, a LiveData and a search name. Pages of 20 are requested through
 * ProjectStandViewModel, using the city, area and project currently selected there. Each result
 * goes through the observer, which stops the spinners and passes successful pages to
 * processContactModel. That method updates totalSize and currentPage, merges rows into the
 * adapter, and keeps load-more enabled only while fewer rows than the server total are shown.
 * Tapping a row opens the contact's card, and tapping its message area opens a chat.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.ProjectStandContactRecordsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.adapter.data.ProjectStandItemData;
import com.example.yunjj.app_business.ui.activity.ProjectStandCardActivity;
import com.example.yunjj.app_business.viewModel.ProjectStandViewModel;
import com.example.yunjj.business.ui.ChatActivity;
import com.example.yunjj.business.view.NoneDataView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.SpanUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * initView uses the subclass's refresh layout and recycler view at once, so both must already be
 * non-null when it runs.
 */
public abstract class ProjectStandContactBaseFragment extends BaseFragment {
    /**
     * Set on the first non-null page, so the empty-state view is attached once and never appears
     * before any result has loaded.
     */
    protected boolean isSetEmptyView = false;
    protected ProjectStandContactAdapter projectStandAdapter;

    private final int PAGE_SIZE = 20;
    /**
     * totalSize is the server's total from the last page. currentPage is the page number the
     * server last returned, and is 0 before any reply or after a reset.
     */
    private int totalSize = 0;
    private int currentPage = 0;

    @Override
    public void initView(View rootView) {
        getRefreshLayout().setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                processPullRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                processPullLoadMore();
            }
        });

        projectStandAdapter = new ProjectStandContactAdapter(this, new ArrayList<>());
        getRecyclerView().setAdapter(projectStandAdapter);
        getRecyclerView().setLayoutManager(new LinearLayoutManager(baseActivity));

        // Turning off change animations makes rebound rows update in place without the default
        // cross-fade.
        final RecyclerView.ItemAnimator itemAnimator = getRecyclerView().getItemAnimator();
        if (itemAnimator instanceof DefaultItemAnimator) {
            ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // Child clicks fire only for views registered in the adapter constructor, which here is
        // just the message area; it opens a chat with that contact's user id.
        projectStandAdapter.setOnItemChildClickListener((adapter1, view, position) -> {

            if (view.getId() == R.id.iv_msg_click_area) {
                final ProjectStandItemData data = projectStandAdapter.getData().get(position);
                ChatActivity.start(baseActivity, data.getStandUserId(), true);
            }
        });

        projectStandAdapter.setOnItemClickListener((adapter1, view, position) -> {
            final ProjectStandItemData data = projectStandAdapter.getData().get(position);
            if (data != null) {
                ProjectStandCardActivity.start(baseActivity, data.getStandUserId());
            }
        });

        // Registered after the adapter exists, because each result is written into it.
        initObserverForViewModel();
    }

    @Override
    public ProjectStandViewModel getViewModel() {
        return createViewModel(ProjectStandViewModel.class);
    }

    private void initObserverForViewModel() {
        if (getContactLiveData() != null) {
            // Tied to the view lifecycle, so results stop arriving once the fragment's view is
            // destroyed.
            getContactLiveData().observe(getViewLifecycleOwner(), stringHttpResult -> {
                // A null result or any non-loading state ends both the refresh and load-more
                // spinners. Loading states leave them running.
                if (stringHttpResult == null || !stringHttpResult.isLoad()) {
                    getRefreshLayout().finishRefresh();
                    getRefreshLayout().finishLoadMore();
                }

                handleDefaultLoad(stringHttpResult);

                // Only a finished, successful result reaches the page merge; failures stop here
                // after the spinners end.
                if (stringHttpResult == null
                        || stringHttpResult.isLoad()
                        || !stringHttpResult.isSuccess()) {
                    return;
                }

                processContactModel(stringHttpResult.getData());
            });
        }
    }

    private void processPullRefresh() {
        // Resetting to 0 makes the request ask for page 1, which processContactModel treats as a
        // full replacement.
        currentPage = 0;
        getNextPageStandContacts();
    }

    private void processPullLoadMore() {
        // Equal counts mean everything is already shown. Before any page has loaded both values
        // are 0, so a load-more at that point also ends here with the toast.
        if (totalSize == projectStandAdapter.getData().size()) {
            AppToastUtil.toast("没有更多驻场联系人！");
            getRefreshLayout().finishRefresh();
            getRefreshLayout().finishLoadMore();
            return;
        }

        getNextPageStandContacts();
    }

    protected void getNextPageStandContacts() {
        // Each filter is the first element of the selected Pair, or null when nothing is selected
        // in the view model.
        @Nullable final Integer cityId = getViewModel().getSelectedCityData().getValue() != null
                ? getViewModel().getSelectedCityData().getValue().first
                : null;
        @Nullable final Integer areaId = getViewModel().getSelectedAreaData().getValue() != null
                ? getViewModel().getSelectedAreaData().getValue().first
                : null;
        @Nullable final Integer xfProjectId = getViewModel().getSelectedProjectData().getValue() != null
                ? getViewModel().getSelectedProjectData().getValue().first
                : null;

        // Asks for the page after currentPage. E.g. once page 2 has arrived, the next call
        // requests page 3 with 20 rows.
        getViewModel().getStandContactList(
                cityId,
                areaId,
                xfProjectId,
                getSearchName(), getContactLiveData(), currentPage + 1, PAGE_SIZE
        );
    }

    private void processContactModel(PageModel<ProjectStandContactRecordsBean> pageModel) {
        if (pageModel == null) return;

        if (!isSetEmptyView) {
            isSetEmptyView = true;

            final NoneDataView noneDataView = new NoneDataView(baseActivity);

            noneDataView.setNoneText(showNoneText());
            noneDataView.setNoneImageResource(R.mipmap.img_empty_page_wordpad1);

            projectStandAdapter.setEmptyView(noneDataView);
        }

        // Both counters follow the server's reply rather than the page that was requested.
        totalSize = pageModel.getTotal();
        currentPage = pageModel.getCurrent();

        final List<ProjectStandContactRecordsBean> recordsBeans = pageModel.getRecords();

        final List<ProjectStandItemData> newList = new ArrayList<>();
        // getRecords is iterated directly, so a page reply must carry a non-null record list.
        for (ProjectStandContactRecordsBean record : recordsBeans) {
            final ProjectStandItemData newData = new ProjectStandItemData().configDataWithContactRecordsBean(record);
            newList.add(newData);
        }

        // Page 1 or lower replaces the whole list, and later pages append.
        if (pageModel.getCurrent() <= 1) {
            projectStandAdapter.setList(newList);
        } else {
            // Drops records already shown, as judged by ProjectStandItemData.equals, so an entry
            // that shifted between pages while paging is not listed twice.
            final Iterator<ProjectStandItemData> iterator = newList.iterator();
            while (iterator.hasNext()) {
                final ProjectStandItemData newData = iterator.next();
                if (projectStandAdapter.getData().contains(newData)) {
                    iterator.remove();
                }
            }

            projectStandAdapter.addData(newList);
        }

        // E.g. with total 45, the adapter holds 40 after two pages and load-more stays on. After
        // page 3 it holds 45 and load-more turns off.
        getRefreshLayout().setEnableLoadMore(totalSize > projectStandAdapter.getData().size());
    }

    protected void refreshContact() {
        // Clearing and notifying first empties the list on screen at once, before the new page 1
        // arrives.
        projectStandAdapter.getData().clear();
        projectStandAdapter.notifyDataSetChanged();
        currentPage = 0;
        getNextPageStandContacts();
    }

    /**
     * Used both as a request filter and as the text highlighted in each row's name and location.
     */
    protected abstract String getSearchName();

    protected abstract RecyclerView getRecyclerView();

    protected abstract SmartRefreshLayout getRefreshLayout();

    /**
     * May return null, in which case no observer is registered.
     */
    protected abstract MutableLiveData<HttpResult<PageModel<ProjectStandContactRecordsBean>>> getContactLiveData();

    protected abstract String showNoneText();

    public static class ProjectStandContactAdapter extends BaseQuickAdapter<ProjectStandItemData, BaseViewHolder> {
        /**
         * Held weakly so the adapter does not keep the fragment reachable. Once it is cleared,
         * rows still bind but without highlighting.
         */
        private final WeakReference<ProjectStandContactBaseFragment> fragmentRef;

        public ProjectStandContactAdapter(@NonNull final ProjectStandContactBaseFragment fragment, @Nullable List<ProjectStandItemData> data) {
            super(R.layout.item_project_stand_contact, data);

            addChildClickViewIds(R.id.iv_msg_click_area);

            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ProjectStandItemData item) {
            final ImageView ivAvatar = (ImageView) helper.getView(R.id.iv_avatar);
            AppImageUtil.loadHeadRadio(fragmentRef.get(), ivAvatar, item.getHeadImage());

            helper.setText(R.id.tv_name, item.getStandName());

            // Builds the name as styled text with the search name coloured in the theme color;
            // create() applies it to the TextView.
            final SpanUtils spanUtils = SpanUtils.with((TextView) helper.getView(R.id.tv_name)).append(item.getStandName());
            if (fragmentRef.get() != null) {
                int color = ContextCompat.getColor(getContext(), R.color.theme_color);
                spanUtils.highLightText(fragmentRef.get().getSearchName(), color);
            }
            spanUtils.create();

            // Only the part of projectInfo before the first comma is shown as the location,
            // highlighted the same way as the name.
            final String[] locationSet = item.getProjectInfo().split(",");
            if (locationSet.length > 0) {
                final SpanUtils spanUtils1 = SpanUtils.with((TextView) helper.getView(R.id.tv_location)).append(locationSet[0]);
                if (fragmentRef.get() != null) {
                    int color = ContextCompat.getColor(getContext(), R.color.theme_color);
                    spanUtils1.highLightText(fragmentRef.get().getSearchName(), color);
                }
                spanUtils1.create();
            }
        }
    }
}
