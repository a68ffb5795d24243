/*
 * Shows one category's text copy as a paged list with pull-to-refresh and load-more, where each
 * item can be copied to the clipboard. Paging state lives in a TextPager that initOrGetPage
 * returns for the category from the view model obtained through getActivityScopeViewModel. The
 * TextPager holds the raw result LiveData, the accumulated list, the current and total page
 * numbers and a load-more flag. onCreate reads the category and sets up its pager, and onResume
 * requests page 1 unless a load is still running. The observers in initView merge each result into
 * the list and the flag, and these in turn drive the adapter and the refresh layout.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.AdvertCategoryModel;
import cn.calmeto.http.model.AdvertTextBean;
import cn.calmeto.http.model.PageModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentAdvertPageBinding;
import com.example.yunjj.app_business.viewModel.AdvertFragmentViewModel;
import com.example.yunjj.app_business.viewModel.AdvertTextViewModel;
import com.example.yunjj.business.util.CopyUtil;
import com.example.yunjj.business.view.NoneDataView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.http.resultBean.Status;

import java.util.ArrayList;
import java.util.List;

public class AdvertCopyWritingFragment extends BaseFragment {

    /**
     * Bundle key under which newInstance stores the category Parcelable and onCreate reads it
     * back.
     */
    private static final String PARAMS_LABEL = "params_label";

    public static Fragment newInstance(AdvertCategoryModel model) {
        AdvertCopyWritingFragment fragment = new AdvertCopyWritingFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(PARAMS_LABEL, model);
        fragment.setArguments(bundle);
        return fragment;
    }

    private FragmentAdvertPageBinding viewBinding;


    private AdvertTextViewModel activityViewModel;
    private AdvertFragmentViewModel fragmentViewModel;


    private AdvertTextAdapter adapter;
    private NoneDataView noneDataView;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        viewBinding = FragmentAdvertPageBinding.inflate(inflater, container, false);
        return viewBinding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityViewModel = getActivityScopeViewModel(AdvertTextViewModel.class);
        fragmentViewModel = getFragmentScopeViewModel(AdvertFragmentViewModel.class);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // labelModel stays null when the argument is missing; no pager is set up here in that
            // case, and later calls pass null.
            fragmentViewModel.labelModel = bundle.getParcelable(PARAMS_LABEL);
            if (fragmentViewModel.labelModel != null) {
                // Setting up the pager here means the lookup in onResume and the observers in
                // initView find the same TextPager.
                activityViewModel.initOrGetPage(fragmentViewModel.labelModel);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //判断是否需要刷新
        HttpResult<PageModel<AdvertTextBean>> httpResult = activityViewModel.getTextLiveData(fragmentViewModel.labelModel);
        // Loads page 1 when no result exists yet or when isLoadFinish() reports the last load
        // done. It is skipped while a request is still loading, so coming back to the page does
        // not stack a second request.
        if (httpResult == null || httpResult.isLoadFinish()) {
            activityViewModel.getTextList(fragmentViewModel.labelModel, 1);
        }
    }

    @Override
    public void initView(@NonNull View view) {

        noneDataView = new NoneDataView(requireActivity());
        noneDataView.setNoneText("暂无内容");
        noneDataView.setNoneImageResource(R.mipmap.img_empty_page_wordpad1);

        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                activityViewModel.getTextList(fragmentViewModel.labelModel, 1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                AdvertTextViewModel.TextPager page = activityViewModel.initOrGetPage(fragmentViewModel.labelModel);
                // The stored page is clamped to at least 1 before adding one: a current of 3
                // requests page 4, and a current of 0 requests page 2.
                int current = Math.max(page.current, 1);
                activityViewModel.getTextList(fragmentViewModel.labelModel, current + 1);
            }
        });


        // The adapter keeps the fragment reference, but convert does not use it.
        adapter = new AdvertTextAdapter(this);
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(requireActivity()));
        viewBinding.recyclerview.setAdapter(adapter);

        // Only taps on tv_copy reach the child click listener below.
        adapter.addChildClickViewIds(R.id.tv_copy);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item comes from the typed field adapter, not from the raw-typed callback
                // parameter, so it is an AdvertTextBean without a cast.
                AdvertTextBean item = AdvertCopyWritingFragment.this.adapter.getItem(position);

                CopyUtil.copy(requireActivity(), item.getTextContent(), "复制成功");

                // The copy is recorded by text id after the clipboard copy.
                fragmentViewModel.recordText(item.getTextId());
            }
        });


        //监听数据

        AdvertTextViewModel.TextPager pager = activityViewModel.initOrGetPage(fragmentViewModel.labelModel);
        pager.textLiveData.observe(getViewLifecycleOwner(), result -> {
            // Both spinners stop on any status other than LOADING, including errors, so neither
            // indicator keeps spinning after a failed request.
            if (result.getStatus() != Status.LOADING) {
                viewBinding.refreshLayout.finishRefresh();
                viewBinding.refreshLayout.finishLoadMore();
            }

            PageModel<AdvertTextBean> textModel = result.getData();
            if (textModel != null) {
                List<AdvertTextBean> list = textModel.getRecords();
                // The page numbers come from the server, and onLoadMore reads them back to choose
                // the next page.
                pager.current = textModel.getCurrent();
                pager.pages = textModel.getPages();

                if (list != null) {
                    // Page 1 or lower replaces the list, and later pages append to it. For
                    // example, page 2 with 10 records added to 10 earlier ones sets a 20-item
                    // list.
                    if (textModel.getCurrent() <= 1) {
                        pager.text.setValue(list);
                    } else {
                        List<AdvertTextBean> oldList = pager.text.getValue();
                        if (oldList == null) {
                            oldList = new ArrayList<>();
                        }
                        oldList.addAll(list);
                        // The same list instance is set again after appending; LiveData still
                        // notifies on every setValue, so the adapter refreshes.
                        pager.text.setValue(oldList);
                    }
                }
                // Load-more stays on only while pages remain: page 2 of 3 gives true, and page 3
                // of 3 gives false.
                pager.enableLoadMore.setValue(textModel.getCurrent() < textModel.getPages());
            }
        });

        // The empty view is attached only after the first list arrives, so the "暂无内容" placeholder
        // does not show before the first result.
        pager.text.observe(getViewLifecycleOwner(), list -> {
            adapter.setList(list);
            if (!adapter.hasEmptyView())
                adapter.setEmptyView(noneDataView);
        });

        pager.enableLoadMore.observe(getViewLifecycleOwner(), enable -> {
            // A null value counts as false and turns load-more off.
            viewBinding.refreshLayout.setEnableLoadMore(enable != null && enable);
        });
    }


    public static class AdvertTextAdapter extends BaseQuickAdapter<AdvertTextBean, BaseViewHolder> {

        private Fragment fragment;

        public AdvertTextAdapter(Fragment fragment) {
            super(R.layout.item_advert_text);
            this.fragment = fragment;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, AdvertTextBean item) {
            // The findView check skips the text binding when the item layout has no tv_text view.
            if (holder.findView(R.id.tv_text) != null) {
                holder.setText(R.id.tv_text, item.getTextContent());
            }
        }
    }
}
