/*
 * Shows a paged, pull-to-refresh list of videos for one forum, and opens the player for a tapped
 * video. newInstance packs the forum as JSON into the arguments, and initView unpacks it into the
 * fragment-scoped MyViewModel. initView then wires the refresh layout, adapter and observer, and
 * asks for page 1 with a loading state. Every page request goes through MyViewModel.getCoursePage,
 * which posts the HTTP result into videoPageVOData. The observer hands finished results to
 * PageHelper and records the returned page number, which load-more builds on; the adapter also
 * reads the view model's forum to decide whether rows show forum tags.
 */
package com.example.yunjj.app_business.ui.fragment.college;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.PageModel;
import cn.calmeto.http.model.college.AgentForumListVO;
import cn.calmeto.http.model.college.AgentVideoPageVO;
import cn.calmeto.http.model.college.ForumIdPageParam;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ItemCollegeCoursePageBinding;
import com.example.yunjj.app_business.databinding.ItemRefreshWithRecyclerViewBinding;
import com.example.yunjj.app_business.ui.activity.college.CollegeCourseActivity;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.page.helper.PageHelper;
import com.example.yunjj.business.util.TimeUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvitor.commonlib.base.BaseFragment;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.JsonUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.UnPeekLiveData;

import retrofit2.Call;

/**
 * 论坛视频分页列表
 */
public class CollegePageFragment extends BaseFragment {

    /**
     * Argument key under which newInstance stores the forum as a JSON string and initView reads it
     * back.
     */
    private static final String KEY_STRING_JSON_AgentForumListVO = "KEY_STRING_JSON_AgentForumListVO";


    /**
     * The forum is stored as JSON text rather than as an object, so initView must parse it back
     * with the same class.
     */
    public static CollegePageFragment newInstance(AgentForumListVO forumModel) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_STRING_JSON_AgentForumListVO, JsonUtil.beanToJson(forumModel));

        CollegePageFragment fragment = new CollegePageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    private MyViewModel myViewModel;
    /**
     * Page number last reported by the server; it stays 0 until the first non-loading result
     * arrives, and load-more derives the next page from it.
     */
    private int currentPageNumber = 0;

    private ItemRefreshWithRecyclerViewBinding binding;

    private BaseVBindingQuickAdapter<AgentVideoPageVO, ItemCollegeCoursePageBinding> myAdapter;


    @Override
    public ViewBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        binding = ItemRefreshWithRecyclerViewBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(@NonNull View rootView) {
        super.initView(rootView);

        // Must be assigned before initRecyclerView, because the adapter's convert reads
        // myViewModel.forumModel.
        myViewModel = getFragmentScopeViewModel(MyViewModel.class);

        // 取 ForumId
        if (getArguments() != null){
            AgentForumListVO forumModel = JsonUtil.jsonToBean(AgentForumListVO.class, getArguments().getString(KEY_STRING_JSON_AgentForumListVO));
            if (forumModel != null){
                // Only the name and id are copied into the view model's own instance; if the
                // arguments are missing or fail to parse, forumId keeps its default and requests
                // are sent with it.
                myViewModel.forumModel.forumName = forumModel.forumName;
                myViewModel.forumModel.forumId = forumModel.forumId;
            }
        }

        initRefresh();
        initRecyclerView();
        // The observer is registered before the first request so that the request's result is
        // handled.
        initObserver();

        // Only this first load passes showLoading; pull-to-refresh and load-more use the
        // one-argument overload, which passes false.
        getPage(1, true);
    }



    private void initRefresh(){
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getPage(1);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Clamped to at least 1, so before any page has arrived load-more requests page 2,
                // not 1; with currentPageNumber 3 it requests page 4.
                int current = Math.max(currentPageNumber, 1);
                int next = current + 1;
                getPage(next);
            }
        });
    }

    private void initRecyclerView(){
        PageHelper.pageConfigRecyclerView(binding.recyclerView,
                getAdapter(),
                new LinearLayoutManager(getContext()));
    }


    /**
     * Creates the adapter lazily, so initRecyclerView and processPageModel both work on the same
     * instance.
     */
    protected BaseVBindingQuickAdapter<AgentVideoPageVO, ItemCollegeCoursePageBinding> getAdapter(){
        ensureAdapter();
        return myAdapter;
    }




    private void ensureAdapter(){
        if (myAdapter == null){
            myAdapter = createAdapter();
            // The footer and click listener are attached once, when the adapter is first created.
            PageHelper.pageAddFooter(getContext(), myAdapter);
            myAdapter.setOnItemClickListener((quickAdapter, view, position) -> {
                // The position comes from the adapter's click callback, and the row's videoId is
                // what gets passed to CollegeCourseActivity.start.
                AgentVideoPageVO item = myAdapter.getItem(position);

                // 跳转相应的视频播放页
                CollegeCourseActivity.start(getActivity(), item.videoId);
            });
        }
    }


    private BaseVBindingQuickAdapter<AgentVideoPageVO, ItemCollegeCoursePageBinding> createAdapter(){
        return new BaseVBindingQuickAdapter<AgentVideoPageVO, ItemCollegeCoursePageBinding>() {

            // Fixed cover size in pixels, computed once per adapter from 122×80 dp and passed to
            // the image loader along with a radius of 4 on each corner.
            private final int IMG_WIDTH = DensityUtil.dp2px(122);
            private final int IMG_HEIGHT = DensityUtil.dp2px(80);

            @Override
            protected void convert(AgentVideoPageVO item, ItemCollegeCoursePageBinding vb, BaseViewHolder helper) {
                AppImageUtil.loadCorner(vb.ivCover, item.coverUrl, R.drawable.ic_default,
                        IMG_WIDTH, IMG_HEIGHT, 4,4,4,4);

                vb.tvTitle.setText(item.title);
                vb.tvSummary.setText(item.introduce);

                String text;
                {
                    // The set-count badge and the duration label exclude each other: when
                    // hasVideoSet() is true the badge shows and the duration hides, otherwise the
                    // reverse.
                    text = getString(R.string.a_college_video_set_number, item.videoSetNum);
                    vb.tvTopLeftTag.setText(text);
                    vb.tvTopLeftTag.setVisibility(item.hasVideoSet() ? View.VISIBLE : View.GONE);
                }

                {
                    text = TimeUtil.makeTimeString(getContext(), item.videoDuration);
                    vb.tvDuration.setText(text);
                    vb.tvDuration.setVisibility(item.hasVideoSet() ? View.GONE : View.VISIBLE);
                }


                // Joins the non-null forum names with " | " and then cuts the trailing separator:
                // ["A", null, "B"] builds "A | B | " and ends as "A | B"; a null or empty list
                // gives an empty string.
                StringBuilder builder = new StringBuilder();
                if (item.forumName != null){
                    for (String name : item.forumName) {
                        if (name == null) continue;
                        builder.append(name)
                                .append(" | ");
                    }
                }
                text = builder.toString();

                if (text != null){
                    String sub = " | ";
                    if (text.endsWith(sub)){
                        text = text.substring(0, text.length() - sub.length());
                    }
                }


                // 显示当前论坛绑定的 tag
                {
                    vb.tvTag.setText(text);
                    // The tag row is visible only when the forum this fragment was created for
                    // reports isSpecialForum(), whatever the item's own names are.
                    vb.tvTag.setVisibility(myViewModel.forumModel.isSpecialForum() ? View.VISIBLE : View.GONE);
                }


            }
        };
    }


    private void getPage(int pageNumber) {
        getPage(pageNumber, false);
    }



    /**
     * Both overloads end here; the request runs in the view model, and its result comes back
     * through the videoPageVOData observer.
     */
    private void getPage(int pageNumber, boolean showLoading){
        myViewModel.getCoursePage(pageNumber, showLoading);
    }


    /**
     * Scrolls to the top first, then lets the refresh layout start a refresh, which calls
     * onRefresh and so reloads page 1.
     */
    public void autoRefresh() {
        binding.recyclerView.scrollToPosition(0);
        binding.refreshLayout.autoRefresh();
    }

    private void processPageModel(PageModel<AgentVideoPageVO> model){
        //设置当前的页码位置
        if (model != null) {
            // A null model leaves currentPageNumber unchanged but is still passed to PageHelper.
            currentPageNumber = model.getCurrent();
        }
        PageHelper.pageProcessModel(model, binding.refreshLayout, getAdapter(), null);
    }

    private void initObserver(){
        myViewModel.videoPageVOData.observe(getViewLifecycleOwner(), pageModelHttpResult -> {
            // Loading-state results, which are sent only when showLoading is true, are skipped;
            // every other result, failures included, is passed on.
            if (pageModelHttpResult != null && !pageModelHttpResult.isLoad()){
                processPageModel(pageModelHttpResult.getData());
            }
        });
    }









    /**
     * Holds the forum the list belongs to and the LiveData carrying each page result; each
     * fragment gets its own through getFragmentScopeViewModel.
     */
    public static final class MyViewModel extends ViewModel {

        /**
         * Final, so initView fills in its fields instead of replacing it; the adapter and
         * getCoursePage read those fields later.
         */
        public final AgentForumListVO forumModel = new AgentForumListVO();

        public MutableLiveData<HttpResult<PageModel<AgentVideoPageVO>>> videoPageVOData = new UnPeekLiveData<>();

        public void getCoursePage(int pageNumber, boolean showLoading){
            // Everything inside runs through HttpService.executeHttp: an optional loading signal
            // first, then the page call, whose outcome HttpUtil.sendResult writes to
            // videoPageVOData.
            HttpService.executeHttp(() -> {
                if(showLoading){
                    HttpUtil.sendLoad(videoPageVOData);
                }

                // The forum id goes into the constructor, and the page number is set on the same
                // param object.
                ForumIdPageParam param = new ForumIdPageParam(forumModel.forumId);
                param.setPageNumber(pageNumber);

                Call<HttpResult<PageModel<AgentVideoPageVO>>> httpCall = HttpService.getBrokerRetrofitService().agentCollegeVideoPage(param);
                HttpUtil.sendResult(videoPageVOData, httpCall);
            });
        }

    }
}
