/*
 * Shows the paged list of generated videos for the object held in the helper singleton, delegating
 * every request to GenVideoPageViewModel. Tapping a row opens details for a finished video or
 * warns about a failed one, and the delete button removes a row only after the server confirms. A
 * tips bar stays visible while any loaded item is still generating. Completion ids from the
 * activity trigger single-row reloads, and a set refreshPage flag reloads the list on resume.
 */
package com.example.yunjj.app_business.ui.activity.genVideo.page;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.agent.genVideo.vo.GenVideoVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.FragmentVideoPageBinding;
import com.example.yunjj.app_business.itemview.video.ItemViewVideoPageWithDelete;
import com.example.yunjj.app_business.ui.activity.genVideo.detail.GenVideoDetailActivity;
import com.example.yunjj.app_business.ui.activity.genVideo.helper.GenVideoExchangeHelper;
import com.example.yunjj.business.page.fragment.PBaseViewModel;
import com.example.yunjj.business.page.fragment.PSimpleFragment;
import com.example.yunjj.business.page.helper.PageAlignHelper;
import com.example.yunjj.business.page.itemview.ItemViewBase;
import com.example.yunjj.business.page.itemview.ItemViewSimpleAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GenVideoPageFragment extends PSimpleFragment<GenVideoVO> {

    private FragmentVideoPageBinding binding;

    /**
     * The arguments bundle is empty; all parameters come from the helper singleton.
     */
    public static GenVideoPageFragment newInstance() {
        Bundle args = new Bundle();
        GenVideoPageFragment fragment = new GenVideoPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private GenVideoPageExtraViewModel extraViewModel;
    private GenVideoPageViewModel pageViewModel;

    @Override
    public ViewBinding createViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = FragmentVideoPageBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initViewBefore(@NonNull View rootView) {
        super.initViewBefore(rootView);

        extraViewModel = getActivityScopeViewModel(GenVideoPageExtraViewModel.class);
        // The page view model is fragment-scoped, while the extra view model is shared with the
        // host activity.
        pageViewModel = getFragmentScopeViewModel(GenVideoPageViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is cleared before autoRefresh so the reload happens once per setting, not on
        // every later resume.
        if (GenVideoExchangeHelper.INSTANCE.refreshPage) {
            GenVideoExchangeHelper.INSTANCE.refreshPage = false;
            autoRefresh();
        }
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public void getPage(int page) {
        pageViewModel.getPage(page);
    }

    @Override
    public void updateTheItem(int position) {
        pageViewModel.updateTheItem(position);
    }

    @Override
    public PBaseViewModel<GenVideoVO> getPageViewModel() {
        return pageViewModel;
    }

    @Override
    public ItemViewBase<GenVideoVO> generateItemView(Context context) {
        return new ItemViewVideoPageWithDelete(context);
    }

    @Override
    public void onAdapterCreatedCallBack(ItemViewSimpleAdapter<GenVideoVO> adapter) {

        // 点击条目进入详情或提示失败, 点击删除按钮删除视频
        myAdapter.addChildClickViewIds(R.id.itemView, R.id.tvDelete);
        myAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            int viewId = view.getId();
            GenVideoVO genVideoVO = myAdapter.getItem(position);

            if (viewId == R.id.itemView) {
                // Tapping a row in any status other than SUCCESS or FAILED does nothing.
                switch (genVideoVO.getGenStatus()) {
                    case SUCCESS:
                        GenVideoDetailActivity.start(getActivity(), genVideoVO);
                        break;
                    case FAILED:
                        toast("视频生成失败，请检查网络并重新制作");
                        break;
                    default:
                        break;
                }
            } else if (viewId == R.id.tvDelete) {
                // The row is not removed here; removal waits for a successful resultDelete.
                pageViewModel.delete(genVideoVO);
            }
        });
    }

    @Override
    public int getNoneImageResource() {
        return R.mipmap.img_empty_page_video;
    }

    @Override
    public void processPageModel(PageModel<GenVideoVO> pageModel) {
        super.processPageModel(pageModel);

        // Runs after super.processPageModel and scans all data currently held by the adapter
        // rather than only pageModel, so the tips bar reflects every loaded row; the loop stops at
        // the first generating item.
        boolean hasGenerating = false;
        for (GenVideoVO datum : myAdapter.getData()) {
            if (datum.isVideoGenerating()) {
                hasGenerating = true;
                break;
            }
        }

        binding.tvTips.setVisibility(hasGenerating ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initObserver() {
        super.initObserver();

        pageViewModel.resultDelete.observe(getViewLifecycleOwner(), httpResult -> {
            handleDefaultLoad(httpResult);
            if (httpResult == null || httpResult.isLoad()) {
                return;
            }

            // A successful call whose data is null or false is also treated as a failure.
            if (!httpResult.isSuccess() || httpResult.getData() == null || !httpResult.getData()) {
                toastWhenFail(httpResult);
                return;
            }

            // The deleted item comes back as the result's extra object, attached in delete, so the
            // row is found by object rather than by a stored position.
            Object extraObj = httpResult.getExtraObj();
            if (extraObj instanceof GenVideoVO) {
                GenVideoVO genVideoVO = (GenVideoVO) extraObj;
                myAdapter.remove(genVideoVO);
            }
            // Reloads the page number that PageAlignHelper derives from the remaining row count,
            // so the list is topped up after a removal.
            getPage(PageAlignHelper.toPageNumber(getAdapter().getData().size()));
        });
        extraViewModel.action_genVideoCompleted.observe(getViewLifecycleOwner(), videoId -> {
            // A null id carries no video to match and is skipped.
            if (videoId == null) {
                return;
            }
            // 遍历数据 更新完成的视频
            for (GenVideoVO datum : myAdapter.getData()) {
                // Every row with the matching id is reloaded individually by its adapter position;
                // the Integer is unboxed for the int comparison.
                if (datum.videoId == videoId.intValue()) {
                    updateTheItem(myAdapter.getItemPosition(datum));
                }
            }
        });
    }

    @Override
    public String getNoneText() {
        return "暂无视频, 快去制作吧!";
    }
}
