/*
 * Shows a college page with a banner and one tab per forum. Both come from a single request: the
 * view model's getForumList posts a load state and then a result into collegeBannerVOData. The
 * observer from initObserver passes a successful payload to processAgentCollegeBannerVO, which
 * fills the banner and the tabs or shows the empty view. initView attaches the banner adapter and
 * the tab adapter before it sends the request, because displayBanner and
 * configTabLayoutAndViewPage2 only feed data into adapters that are already attached. Each forum
 * tab's page is a CollegePageFragment built from that forum's entry.
 */
package com.example.yunjj.app_business.ui.activity.college;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.GetBannerModel;
import cn.calmeto.http.model.college.AgentCollegeBannerVO;
import cn.calmeto.http.model.college.AgentForumListVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityCollegePageBinding;
import com.example.yunjj.app_business.ui.fragment.college.CollegePageFragment;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class CollegePageActivity extends DefActivity {

    /**
     * A null context returns without starting anything; FLAG_ACTIVITY_NEW_TASK lets a non-activity
     * context, such as an application context, start this screen.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, CollegePageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Assigned in createViewBinding and read by every view method here; setNoneDataShow still
     * checks it for null before use.
     */
    private ActivityCollegePageBinding binding;

    private MyViewModel myViewModel;

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityCollegePageBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        super.initView();

        myViewModel = getActivityScopeViewModel(MyViewModel.class);

        binding.topTitleView.setRightTextOnClick(v -> {
            // Repeated taps inside the debounce window are dropped, so the mine page opens once
            // per tap.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            CollegeMineActivity.start(getActivity());
        });

        initBanner();
        initTabLayoutAndViewPager2();
        initObserver();

        // The request goes last, so the observer is registered and both adapters exist when the
        // result is delivered.
        myViewModel.getForumList();
    }

    /**
     * banner相关start ------------------------------------------------------
     */

    private void initBanner() {
        // Ties the banner's looping to this activity's lifecycle.
        binding.bannerView.addBannerLifecycleObserver(this);

        // The adapter starts with no data; displayBanner later supplies the list through setDatas.
        BannerImageAdapter<GetBannerModel> adapter = new BannerImageAdapter<GetBannerModel>(null) {
            // 345 by 150 dp is converted to pixels once per adapter and passed as the load size,
            // together with four 6-unit corner values.
            private final int IMG_WIDTH = DensityUtil.dp2px(345f);
            private final int IMG_HEIGHT = DensityUtil.dp2px(150f);

            @Override
            public void onBindView(BannerImageHolder holder, GetBannerModel data, int position, int size) {
                AppImageUtil.loadCorner(holder.imageView, data.picUrl, R.drawable.ic_default, IMG_WIDTH, IMG_HEIGHT, 6, 6, 6, 6);
            }
        };

        binding.bannerView.setAdapter(adapter);
    }

    private void displayBanner(List<GetBannerModel> dataList) {
        // A null or empty list hides both the banner and its indicator and skips the rest,
        // including the click listener.
        if (dataList == null || dataList.isEmpty()) {
            binding.bannerView.setVisibility(View.GONE);
            binding.vIndicator.setVisibility(View.GONE);
            return;
        }

        binding.bannerView.setVisibility(View.VISIBLE);

        // One item turns off swiping, auto loop and the indicator; two or more items turn all
        // three on. For example, a list of 3 loops automatically and shows 3 dots.
        if (dataList.size() < 2) {
            // 条目少于2条，无需显示点
            binding.bannerView.setUserInputEnabled(false);
            binding.vIndicator.setVisibility(View.GONE);
            binding.bannerView.isAutoLoop(false);
        } else {
            binding.bannerView.setUserInputEnabled(true);
            binding.vIndicator.setVisibility(View.VISIBLE);
            binding.bannerView.isAutoLoop(true);
        }

        binding.bannerView.setIndicator(binding.vIndicator, false);

        binding.bannerView.setDatas(dataList);

        // 设置条目被点击的 监听事件
        binding.bannerView.setOnBannerListener((data, position) -> {
            if (!(data instanceof GetBannerModel)) {
                return;
            }

            // 判断当前条目的子类型为课程
            GetBannerModel bannerModel = (GetBannerModel) data;
            if (bannerModel.isCollegeType()) {
                // 进入 -> 学院课程
                CollegeCourseActivity.start(getActivity(), bannerModel.detailId);
            }

        });
    }

    /**
     * banner相关end --------------------------------------------------------
     */

    private void initTabLayoutAndViewPager2() {

        // The adapter starts empty, so the pager has no pages until setModelList fills it.
        MyAdapter adapter = new MyAdapter(getActivity());
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setUserInputEnabled(true);
        // The tab layout is bound after the pager has its adapter, so it reads page titles from
        // that adapter.
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.tabLayout.setSnapOnTabClick(true);

    }

    /**
     * Keeps its own copy of the forum list; getPageTitle and createFragment index into it, so they
     * are valid only for positions below getItemCount.
     */
    private static final class MyAdapter extends SlidingTabLayout2.SlidingAdapter {

        private final List<AgentForumListVO> modelList = new ArrayList<>();

        public MyAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            AgentForumListVO forumListVO = modelList.get(position);
            return forumListVO.forumName;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            AgentForumListVO forumListVO = modelList.get(position);
            return CollegePageFragment.newInstance(forumListVO);
        }

        @Override
        public int getItemCount() {
            return modelList.size();
        }

        /**
         * Clears and then copies, so later changes to the caller's list do not reach the pages.
         * The caller must pass a non-null list; configTabLayoutAndViewPage2 checks this first.
         */
        public void setModelList(List<AgentForumListVO> modelList2) {
            modelList.clear();
            modelList.addAll(modelList2);
            notifyDataSetChanged();
        }
    }

    private void configTabLayoutAndViewPage2(List<AgentForumListVO> modelList) {
        // An empty forum list hides the tabs and the pager but leaves the adapter's earlier data
        // in place.
        if (modelList == null || modelList.isEmpty()) {
            binding.tabLayout.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            return;
        }

        // If the pager does not hold a MyAdapter, the method returns before making anything
        // visible.
        if (!(binding.viewPager.getAdapter() instanceof MyAdapter)) {
            return;
        }

        binding.tabLayout.setVisibility(View.VISIBLE);
        binding.viewPager.setVisibility(View.VISIBLE);

        ((MyAdapter) binding.viewPager.getAdapter()).setModelList(modelList);
        // The tab layout is refreshed separately after the adapter, so its titles are rebuilt from
        // the new pages.
        binding.tabLayout.notifyDataSetChanged();
    }

    private void setNoneDataShow(boolean noneData) {
        if (binding == null) {
            return;
        }

        binding.noneDataView.setVisibility(noneData ? View.VISIBLE : View.GONE);
    }

    /**
     * Null or empty data shows the empty view. Otherwise the banner and the tabs each hide
     * themselves when their own list is empty; with no banners but two forums, for example, only
     * the tabs show.
     */
    private void processAgentCollegeBannerVO(AgentCollegeBannerVO data) {
        if (data == null || data.isEmpty()) {
            setNoneDataShow(true);
            return;
        }

        setNoneDataShow(false);

        displayBanner(data.banner);
        configTabLayoutAndViewPage2(data.forumList);
    }

    private void initObserver() {

        // handleDefaultLoad runs first for every emission, including load states. Those and null
        // are then skipped, and a failed result shows the empty view.
        myViewModel.collegeBannerVOData.observe(this, result -> {
            handleDefaultLoad(result);
            if (result == null || result.isLoad()) {
                return;
            }

            if (result.isSuccess()) {
                AgentCollegeBannerVO data = result.getData();
                processAgentCollegeBannerVO(data);
            } else {
                setNoneDataShow(true);
            }
        });

    }

    /**
     * Holds one LiveData that carries both the load state and the final result of the college
     * request.
     */
    public static final class MyViewModel extends ViewModel {

        public MutableLiveData<HttpResult<AgentCollegeBannerVO>> collegeBannerVOData = new MutableLiveData<>();

        public void getForumList() {

            // Inside executeHttp, sendLoad posts the load state before sendResult posts the call's
            // result, which gives the observer its loading-then-result order.
            HttpService.executeHttp(() -> {

                HttpUtil.sendLoad(collegeBannerVOData);

                Call call = HttpService
                        .getBrokerRetrofitService()
                        .agentCollegeForumList();
                HttpUtil.sendResult(collegeBannerVOData, call);

            });

        }
    }
}
