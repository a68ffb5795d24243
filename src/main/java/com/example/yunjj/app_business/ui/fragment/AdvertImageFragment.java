/*
 * Shows the posters of one advert category in a two-column staggered grid, with pull-to-refresh
 * and paged load-more. The category comes from the arguments and is stored in a fragment-scoped
 * view model. Paging state and the poster list live in the pager that the activity-scoped view
 * model returns for that category. Responses flow from the pager's imageLiveData into its images
 * and enableLoadMore LiveData, and those drive the adapter and the refresh layout. Tapping a
 * poster opens the share screen with a copy of the list. A longer list sent back from that screen
 * replaces the grid's data, and the grid then scrolls back to the returned position.
 */
package com.example.yunjj.app_business.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.AdvertCategoryModel;
import cn.calmeto.http.model.AdvertPosterBean;
import cn.calmeto.http.model.PageModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentAdvertPageBinding;
import com.example.yunjj.app_business.ui.activity.AdvertPosterShareActivity;
import com.example.yunjj.app_business.viewModel.AdvertFragmentViewModel;
import com.example.yunjj.app_business.viewModel.AdvertImageViewModel;
import com.example.yunjj.business.view.NoneDataView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.LogUtil;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.resultBean.Status;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.ReflectUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AdvertImageFragment extends BaseFragment {
    private static final String TAG = "AdvertImageFragment";

    /**
     * Handles to non-public RecyclerView methods, looked up in initView. Either may stay null if
     * the lookup fails, and the scroll hook then skips that call.
     */
    private Method checkForGapsMethod;
    private Method markItemDecorInsetsDirtyMethod;

    /**
     * The fragment-scoped model holds the category and the last tapped position. The
     * activity-scoped model owns the pager and issues the poster requests.
     */
    private AdvertFragmentViewModel fragmentViewModel;
    private AdvertImageViewModel activityViewModel;

    private AdvertImageAdapter adapter;
    /**
     * The category travels in the arguments bundle, so a fragment that the system recreates gets
     * it back in onCreate.
     */
    public static Fragment newInstance(AdvertCategoryModel labelModel) {
        AdvertImageFragment fragment = new AdvertImageFragment();
        Bundle args = new Bundle();
        args.putParcelable(PARAMS_LABEL, labelModel);
        fragment.setArguments(args);
        return fragment;
    }

    private static final String PARAMS_LABEL = "params_label";

    private FragmentAdvertPageBinding viewBinding;

    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        viewBinding = FragmentAdvertPageBinding.inflate(inflater, container, false);
        return viewBinding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityViewModel = getActivityScopeViewModel(AdvertImageViewModel.class);
        fragmentViewModel = getFragmentScopeViewModel(AdvertFragmentViewModel.class);

        Bundle arguments = getArguments();
        if (arguments != null) {
            fragmentViewModel.labelModel = arguments.getParcelable(PARAMS_LABEL);
            if (fragmentViewModel.labelModel != null) {
                // Creates or fetches the category's pager early, so it already exists when
                // initView observes it.
                activityViewModel.initOrGetPage(fragmentViewModel.labelModel);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Scrolls only when the item at currentPosition is not laid out, or when the layout manager's
     * partial-visibility check passes. The scroll is posted so it runs after the layout queued by
     * a new list.
     */
    private void scrollToPosition() {
        RecyclerView.LayoutManager manager = viewBinding.recyclerview.getLayoutManager();
        if(manager == null) return;
        View childAt = manager.findViewByPosition(fragmentViewModel.currentPosition);
        if(childAt == null || manager.isViewPartiallyVisible(childAt, false, true)) {
            viewBinding.recyclerview.post(() -> manager.scrollToPosition(fragmentViewModel.currentPosition));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the category name on each resume.
        LogUtil.i(TAG, "onResume:" + fragmentViewModel.labelModel.getCatName());
    }

    private NoneDataView noneDataView;
    @Override
    public void initView(View view) {
        // Built once here but attached only when the first list arrives, so the empty hint cannot
        // appear before any data.
        noneDataView = new NoneDataView(requireActivity());
        noneDataView.setNoneText("暂无内容");
        noneDataView.setNoneImageResource(R.mipmap.img_empty_page_wordpad1);

        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always asks for page 1; the response replaces the list in the
                // imageLiveData observer.
                activityViewModel.getPosterList(fragmentViewModel.labelModel, 1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                AdvertImageViewModel.ImagePager imagePager = activityViewModel.initOrGetPage(fragmentViewModel.labelModel);
                // The next page is the pager's current page plus one, with current clamped to at
                // least 1. For example, current 3 requests page 4.
                int current = Math.max(imagePager.current, 1);
                int nextCurrent = current + 1;
                activityViewModel.getPosterList(fragmentViewModel.labelModel, nextCurrent);
            }
        });

        adapter = new AdvertImageAdapter(this);
        viewBinding.recyclerview.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));
        // The gap is 10dp converted to pixels, and it is used for both the outer margins and the
        // gutter between the columns.
        final int spacing = DensityUtil.dp2px(baseActivity, 10);
        viewBinding.recyclerview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // This value is the span index (0 for the left column), not the adapter position.
                // Each item gets a full gap on top and on its outer side, and half a gap on its
                // inner side. With 10dp, that gives 10 on the outer edges and 5 + 5 = 10 between
                // the columns.
                int position = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
                outRect.top = spacing;
                if (position == 0) {
                    outRect.left = spacing;
                    outRect.right = spacing / 2;
                } else {
                    outRect.right = spacing;
                    outRect.left = spacing / 2;
                }
            }
        });
        // setAccessible is needed because these methods are not public API. The lookups happen
        // once per view creation.
        checkForGapsMethod = ReflectUtils.getMethod(StaggeredGridLayoutManager.class, "checkForGaps");
        if (checkForGapsMethod != null) {
            checkForGapsMethod.setAccessible(true);
        }
        markItemDecorInsetsDirtyMethod = ReflectUtils.getMethod(RecyclerView.class, "markItemDecorInsetsDirty");
        if (markItemDecorInsetsDirtyMethod != null) {
            markItemDecorInsetsDirtyMethod.setAccessible(true);
        }
        // With the animator removed, list changes are applied without change or move animations.
        viewBinding.recyclerview.setItemAnimator(null);
        viewBinding.recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (checkForGapsMethod != null) {
                    try {
                        // When checkForGaps returns true, the staggered layout has found gaps and
                        // may move items between columns. Marking the decoration insets dirty
                        // makes getItemOffsets run again, so the spacing follows each item's new
                        // span index.
                        if ((boolean) checkForGapsMethod.invoke(recyclerView.getLayoutManager())) {
                            if (markItemDecorInsetsDirtyMethod != null) {
                                markItemDecorInsetsDirtyMethod.invoke(recyclerView);
                            }
                        }
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        viewBinding.recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view1, position) -> {
            // The position is saved so onActivityResult can scroll back to the poster the user was
            // viewing.
            fragmentViewModel.currentPosition = position;
            List<AdvertPosterBean> data = this.adapter.getData();
            ArrayList<AdvertPosterBean> shareList = new ArrayList<>(data);
            AdvertImageViewModel.ImagePager imagePager = activityViewModel.initOrGetPage(fragmentViewModel.labelModel);
            // The share screen gets a copy of the list plus the current and total page counts, so
            // it can keep paging. Its result comes back through onActivityResult.
            AdvertPosterShareActivity.start(AdvertImageFragment.this, position, shareList, imagePager.current, imagePager.pages, fragmentViewModel.labelModel);
        });
        AdvertImageViewModel.ImagePager imagePager = activityViewModel.initOrGetPage(fragmentViewModel.labelModel);
        // The observers are bound to the view lifecycle, so a recreated view registers fresh ones
        // without keeping the old binding alive.
        imagePager.imageLiveData.observe(getViewLifecycleOwner(), result -> {
            // Any status other than LOADING (success or error) stops both the refresh and the
            // load-more spinners.
            if (result.getStatus() != Status.LOADING) {
                viewBinding.refreshLayout.finishRefresh();
                viewBinding.refreshLayout.finishLoadMore();
            }
            PageModel<AdvertPosterBean> data = result.getData();
            if (data != null) {
                List<AdvertPosterBean> records = data.getRecords();
                // The paging counters are copied from every response that carries data, even when
                // its records are null.
                imagePager.current = data.getCurrent();
                imagePager.pages = data.getPages();
                if (records != null) {
                    // Page 1 or below replaces the list. A later page is appended to the list
                    // currently held, which is then set again so observers fire.
                    if (data.getCurrent() <= 1) {
                        imagePager.images.setValue(records);
                    } else {
                        List<AdvertPosterBean> value = imagePager.images.getValue();
                        if (value == null) {
                            value = new ArrayList<>();
                        }
                        value.addAll(records);
                        imagePager.images.setValue(value);
                    }
                }
                // For example, page 2 of 5 keeps load-more on, and page 5 of 5 turns it off.
                imagePager.enableLoadMore.setValue(data.getCurrent() < data.getPages());
            }
        });
        imagePager.images.observe(getViewLifecycleOwner(), images -> {
            adapter.setList(images);
            // The empty view is attached after the first setList, and only once.
            if (!adapter.hasEmptyView()) {
                adapter.setEmptyView(noneDataView);
            }
        });
        // A null value is treated as disabled.
        imagePager.enableLoadMore.observe(getViewLifecycleOwner(), enable -> viewBinding.refreshLayout.setEnableLoadMore(enable != null && enable));
        // Each new view starts by requesting page 1.
        activityViewModel.getPosterList(fragmentViewModel.labelModel, 1);
    }

    public static class AdvertImageAdapter extends BaseQuickAdapter<AdvertPosterBean, BaseViewHolder> {
        private final Fragment fragment;
        private final int maxWidth;
        private final int defaultHeight;
        public AdvertImageAdapter(Fragment fragment) {
            super(R.layout.item_advert_poster);
            this.fragment = fragment;
            // Thumbnail box width is (screen width − 100dp − 3 × 10dp) / 2, and the default height
            // is 4/3 of that width. On a 1080px-wide screen at 3× density: (1080 − 300 − 90) / 2 =
            // 345, and 345 × 4 / 3 = 460.
            maxWidth = (DensityUtil.getScreenWidth(fragment.getActivity()) - DensityUtil.dp2px(fragment.requireActivity(), 100) - DensityUtil.dp2px(fragment.requireActivity(), 10) * 3) / 2;
            defaultHeight = maxWidth * 4 / 3;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, AdvertPosterBean item) {
            ImageView ivPoster = holder.getView(R.id.iv_poster);
            // The item's own sizing is bounded by these limits. The size is applied to the
            // ImageView's layout params before loading, so the thumbnail request matches the box
            // it fills.
            Pair<Integer, Integer> sizePair = item.getLoadImageSize(maxWidth, defaultHeight);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivPoster.getLayoutParams();
            layoutParams.width = sizePair.first;
            layoutParams.height = sizePair.second;
            ivPoster.setLayoutParams(layoutParams);
            AppImageUtil.loadThumbImage(fragment, ivPoster, item.posterSrc, sizePair.first, sizePair.second, AppImageUtil.radioFitCenterOptions4);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is handled only for the share request when it returns RESULT_OK with an
        // intent and a list. Any other result leaves the grid unchanged.
        if (requestCode == AdvertPosterShareActivity.requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null) {
                    return;
                }
                AdvertImageViewModel.ImagePager imagePager = activityViewModel.initOrGetPage(fragmentViewModel.labelModel);
                ArrayList<AdvertPosterBean> list = data.getParcelableArrayListExtra("key_data_list");
                if (list == null) {
                    return;
                }
                // The returned position defaults to 0 when the extra is absent.
                fragmentViewModel.currentPosition = data.getIntExtra("position", 0);
                // If the share screen did not load past what the grid already holds, the grid just
                // scrolls back. For example, with 20 items shown, a returned list of 20 only
                // scrolls, while a list of 40 replaces the data.
                if (adapter.getData().size() >= list.size()) {
                    scrollToPosition();
                    return;
                }
                imagePager.current = data.getIntExtra("key_current", 0);
                imagePager.pages = data.getIntExtra("key_pages", 0);
                // Paging state is taken from the result so load-more resumes after the pages
                // loaded on the share screen. Setting images refreshes the adapter through its
                // observer.
                imagePager.enableLoadMore.setValue(imagePager.current < imagePager.pages);
                imagePager.images.setValue(list);
                scrollToPosition();
            }
        }
    }
}
