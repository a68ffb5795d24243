/*
 * Shows the review status of a real-check submission for one second-hand listing, using the
 * listing id and city id passed in the launch intent. When the screen opens it asks the view model
 * for a city-based description and for the listing's real-check detail. Each result comes back
 * through LiveData observers. The detail fills a three-column grid of video thumbnails, a status
 * text and a refuse reason. When the detail counts as refused, the reason block and an edit-again
 * button appear; the button hands the cached detail to the apply screen and closes this one.
 * Pull-to-refresh asks for the detail again.
 */
package com.example.yunjj.app_business.ui.activity.second_hand.real_check;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.agent.sh.api.ShRealCheckService;
import cn.calmeto.http.model.agent.sh.vo.AgentRealCheckDetailVO;
import cn.calmeto.http.model.agent.sh.vo.OpShVideoVO;
import cn.calmeto.http.model.agent.sh.vo.ShProjectAddConditionVO;
import cn.calmeto.http.param.IdParam;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityShRealCheckStatusBinding;
import com.example.yunjj.app_business.databinding.ItemShEnteringBatchVideoBinding;
import com.example.yunjj.business.base.BaseVBindingQuickAdapter;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.ui.VideoPlayActivity;
import com.example.yunjj.business.view.GridSpacingItemDecoration;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.calmeto.debounce.DebouncedHelper;

import retrofit2.Call;

public class ShRealCheckStatusActivity extends DefActivity {

    private ActivityShRealCheckStatusBinding binding;
    private MyViewModel myViewModel;

    /**
     * Both ids come from the launch intent in initView and are reused by refreshes and by the
     * edit-again button.
     */
    private int shProjectId;
    private int cityId;

    private final static String KEY_INT_shProjectId = "KEY_INT_shProjectId";
    private final static String KEY_INT_cityId = "KEY_INT_cityId";

    /**
     * A null context is ignored; no flags are added, so the screen opens in the caller's task.
     */
    public static void start(Context context, int shProjectId, int cityId) {
        if (context == null) {
            return;
        }
        Intent starter = new Intent(context, ShRealCheckStatusActivity.class);
        starter.putExtra(KEY_INT_shProjectId, shProjectId);
        starter.putExtra(KEY_INT_cityId, cityId);
        context.startActivity(starter);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityShRealCheckStatusBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        super.initView();


        // A missing extra gives -1, so any negative id shows a toast and closes the screen before
        // the view model or any listener is set up.
        shProjectId = getIntent().getIntExtra(KEY_INT_shProjectId, -1);
        if (shProjectId < 0) {
            toast("二手房信息错误.");
            finish();
            return;
        }
        // Falls back to 306 when the caller passed no city id.
        cityId = getIntent().getIntExtra(KEY_INT_cityId, 306);

        // The view model must exist before the init methods below, because the refresh listener,
        // the click listener and the observers all use it.
        myViewModel = getActivityScopeViewModel(MyViewModel.class);

        initRefresh();
        initRecyclerView();
        initListener();
        initObserver();

        // Both requests are started only after initObserver has subscribed, so the observers
        // receive their results.
        myViewModel.getAddCondition(cityId);

        refreshStatus();


    }

    private void initRefresh() {
        // Load-more is turned off, so the only gesture is pull-to-refresh, which asks for the
        // detail again.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(layout -> {
            refreshStatus();
        });
    }

    private BaseVBindingQuickAdapter<OpShVideoVO, ItemShEnteringBatchVideoBinding> myAdapter;

    private void initRecyclerView() {

        (myAdapter = new BaseVBindingQuickAdapter<OpShVideoVO, ItemShEnteringBatchVideoBinding>() {

            // Computed once per adapter and passed as both width and height of every thumbnail
            // load.
            final private int IMG_SIZE = DensityUtil.dp2px(82.5f);

            @Override
            protected void convert(OpShVideoVO item, ItemShEnteringBatchVideoBinding binding, BaseViewHolder holder) {
                final float radius = 4;
                AppImageUtil.loadCorner(binding.ivPic, item.getVideoPic(), R.drawable.ic_default,
                        IMG_SIZE, IMG_SIZE, radius, radius, radius, radius);
                // The shared item layout has a delete icon, which is hidden so the grid here only
                // displays videos.
                binding.ivDeletePhoto.setVisibility(View.GONE);
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            // Tapping a thumbnail plays that item's video URL in the player screen.
            OpShVideoVO item = myAdapter.getItem(position);
            VideoPlayActivity.start(getActivity(), item.getVideoUrl());
        });

        binding.rvRealCheckVideos.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.rvRealCheckVideos.setAdapter(myAdapter);
        // With no item animator, setList replaces the grid without change animations.
        binding.rvRealCheckVideos.setItemAnimator(null);
        // Three columns, to match the span count of the GridLayoutManager, with 5dp spacing
        // between cells.
        binding.rvRealCheckVideos.addItemDecoration(new GridSpacingItemDecoration(3,
                DensityUtil.dp2px(5.0f), false));
    }

    private void initListener() {

        binding.tvEditAgain.setOnClickListener(v -> {
            // Returns early whenever the debounce helper returns false for this view.
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            // Passes the last detail held by the view model, or null if none has loaded, and then
            // closes this screen so the apply screen takes its place.
            ShRealCheckApplyActivity.start(getActivity(), shProjectId, cityId, myViewModel.getDetailVO());
            finish();
        });

    }

    private void refreshStatus() {
        myViewModel.realCheckDetail(shProjectId);
    }

    private void processAgentRealCheckDetailVO(AgentRealCheckDetailVO data) {
        if (data == null) {
            return;
        }

        // The listing's videos replace the whole grid content.
        myAdapter.setList(data.videos);

        // The refused flag alone decides whether the edit-again button and the reason group are
        // shown.
        configViewsWhenRefused(data.checkStatus_isRefused());

        binding.tvResultContent.setText(data.getCheckStatusString());
        binding.tvReasonContent.setText(data.refuseReason);
    }

    private void configViewsWhenRefused(boolean isRefused) {
        binding.tvEditAgain.setVisibility(isRefused ? View.VISIBLE : View.GONE);
        binding.groupReason.setVisibility(isRefused ? View.VISIBLE : View.GONE);
    }


    private void initObserver() {

        myViewModel.realCheckDetailVOData.observe(this, data -> {

            // handleDefaultLoad runs for every emission, including the loading one. After a
            // loading state, any other result, successful or not, stops the refresh spinner. Its
            // data is then processed, and processing returns at once when that data is null.
            handleDefaultLoad(data);

            if (data == null || data.isLoad()) {

            } else {
                binding.refreshLayout.finishRefresh();

                processAgentRealCheckDetailVO(data.getData());
            }
        });

        myViewModel.shAddConditionData.observe(this, data -> {

            // A failed request or an empty payload leaves the description as it is; an empty
            // description text hides the view.
            if (data == null || !data.isSuccess()) {
                return;
            }

            if (data.getData() == null) {
                return;
            }

            ShProjectAddConditionVO conditionVO = data.getData();

            binding.tvDesc.setText(conditionVO.realCheckDesc);
            binding.tvDesc.setVisibility(TextUtils.isEmpty(conditionVO.realCheckDesc) ? View.GONE : View.VISIBLE);

        });


    }


    public static final class MyViewModel extends ViewModel {

        /**
         * Holds the latest detail result, including the loading state sent before each request.
         */
        public final MutableLiveData<HttpResult<AgentRealCheckDetailVO>> realCheckDetailVOData = new MutableLiveData<>();

        public final MutableLiveData<HttpResult<ShProjectAddConditionVO>> shAddConditionData = new MutableLiveData<>();

        /**
         * Returns null when no result has been posted yet; otherwise it returns whatever data the
         * latest result holds.
         */
        public AgentRealCheckDetailVO getDetailVO() {
            return realCheckDetailVOData.getValue() != null ? realCheckDetailVOData.getValue().getData() : null;
        }

        public MyViewModel() {

        }

        public void realCheckDetail(int shProjectId) {
            HttpService.executeHttp(() -> {

                // The loading state is posted before the call so the observer can show loading and
                // then the result.
                HttpUtil.sendLoad(realCheckDetailVOData);

                Call<HttpResult<AgentRealCheckDetailVO>> call = ShRealCheckService.get().realCheckDetail(new IdParam(shProjectId));


                HttpUtil.sendResult(realCheckDetailVOData, call);

            });
        }

        public void getAddCondition(int cityId) {
            HttpService.executeHttp(() -> {

                // No loading state is posted here, so its observer only ever sees the final
                // result.
                Call<HttpResult<ShProjectAddConditionVO>> call = ShRealCheckService.get().getAddCondition(new IdParam(cityId));

                HttpUtil.sendResult(shAddConditionData, call);
            });
        }

    }

}
