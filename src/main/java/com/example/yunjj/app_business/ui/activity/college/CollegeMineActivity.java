/*
 * Shows the user's college page as tabs, one per UIEnum value, each backed by a
 * CollegeMineFragment, plus a title-bar button that toggles a batch-operation mode. Two
 * activity-scoped view models share state: MyViewModel fetches statistics, whose collect and view
 * counts are handed to UIEnum.COLLECT and UIEnum.HISTORY before the tab layout is refreshed.
 * ExtraViewModel holds the batch-mode flag, which enables or disables tab switching and changes
 * the button text, and a signal that triggers a new statistics request whenever a value is posted
 * to it.
 */
package com.example.yunjj.app_business.ui.activity.college;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import cn.calmeto.http.HttpService;
import cn.calmeto.http.model.college.AgentMineStatisticsVO;

import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.databinding.ActivityCollegeMineBinding;
import com.example.yunjj.app_business.ui.fragment.college.CollegeMineFragment;
import com.example.yunjj.app_business.ui.fragment.college.CollegeMineFragment.UIEnum;
import com.example.yunjj.business.base.DefActivity;
import com.example.yunjj.business.widget.tablayout.SlidingTabLayout2.SlidingAdapter;
import com.solvitor.commonlib.http.HttpUtil;
import com.solvitor.commonlib.http.resultBean.HttpResult;
import com.calmeto.debounce.DebouncedHelper;

import retrofit2.Call;

public class CollegeMineActivity extends DefActivity {

    private ActivityCollegeMineBinding binding;

    /**
     * A null context makes this a no-op.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, CollegeMineActivity.class);
        context.startActivity(intent);
    }

    @Override
    public ViewBinding createViewBinding() {
        binding = ActivityCollegeMineBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        super.initView();

        // Both view models are fetched at activity scope before the listeners and observers use
        // them; the statistics request goes out last.
        myViewModel = getActivityScopeViewModel(MyViewModel.class);
        extraViewModel = getActivityScopeViewModel(ExtraViewModel.class);

        initListener();
        initTabLayoutAndViewPager2();
        initObserver();

        myViewModel.getMineStatistics();
    }

    private MyViewModel myViewModel;
    private ExtraViewModel extraViewModel;

    private void initListener() {
        binding.topTitleView.setRightTextOnClick(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            // A flag that was never set counts as false, so the first click enters batch mode and
            // the next one leaves it.
            extraViewModel.enabledBatchOp.setValue(!extraViewModel.isEnabledBatchOp());
        });
    }

    /**
     * Pages and titles follow UIEnum.values() by position, so position i always maps to
     * values()[i] and the page count equals the number of constants.
     */
    private static final class MyAdapter extends SlidingAdapter {

        public MyAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // The tab title comes from the constant's tab name, which can include the count set in
            // processMineStatisticsVO.
            return UIEnum.values()[position].getTabName();
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return CollegeMineFragment.newInstance(UIEnum.values()[position]);
        }

        @Override
        public int getItemCount() {
            return UIEnum.values().length;
        }
    }

    private void initTabLayoutAndViewPager2() {
        MyAdapter adapter = new MyAdapter(getActivity());

        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setUserInputEnabled(true);

        binding.tabLayout.setViewPager(binding.viewPager);
        binding.tabLayout.setSnapOnTabClick(true);
    }


    /**
     * Asks the tab layout to redraw its tabs, so titles are read again from the adapter.
     */
    private void configTabLayout() {
        binding.tabLayout.notifyDataSetChanged();
    }

    private void processMineStatisticsVO(AgentMineStatisticsVO agentMineStatisticsVO) {
        if (agentMineStatisticsVO == null) {
            return;
        }

        // The counts are handed to the enum constants and not to the adapter, so the tab layout
        // must be refreshed afterwards for the titles to change.
        UIEnum.COLLECT.setNumber(agentMineStatisticsVO.collectNum);
        UIEnum.HISTORY.setNumber(agentMineStatisticsVO.viewNum);
        configTabLayout();
    }

    private void updateRightText(boolean isEdited) {
        if (binding == null) {
            return;
        }
        // In batch mode the button reads cancel; otherwise it offers batch operation.
        binding.topTitleView.setRightText(getString(isEdited ? R.string.cancel : R.string.a_college_batch_op));
    }

    private void updateTabLayoutAndViewPager2(boolean isEdited) {
        if (binding == null) {
            return;
        }

        // 批量操作时，tab和viewpager2都禁用
        binding.tabLayout.setEnabled(!isEdited);
        // Swiping is blocked as well as tab clicks, so the page cannot change while batch mode is
        // on.
        binding.viewPager.setUserInputEnabled(!isEdited);
    }


    private void initObserver() {
        myViewModel.mineStatisticsVOData.observe(this, result -> {
            if (result == null) {
                return;
            }

            if (result.isLoad()) {
                // loading

            } else if (!result.isSuccess()) {
                // fail

            } else {
                // success

                processMineStatisticsVO(result.getData());
            }
        });

        // A null value, which is the state before the first click, is skipped, so the initial
        // button text and tab state come from the layout.
        extraViewModel.enabledBatchOp.observe(this, isEdited -> {
            if (isEdited == null) {
                return;
            }

            updateRightText(isEdited);
            updateTabLayoutAndViewPager2(isEdited);
        });

        // 统计数据可能变化时，重新获取数据
        extraViewModel.statisticsMayChanged.observe(this, o -> {
            myViewModel.getMineStatistics();
        });
    }

    public static final class MyViewModel extends ViewModel {

        public MutableLiveData<HttpResult<AgentMineStatisticsVO>> mineStatisticsVOData = new MutableLiveData<>();

        public void getMineStatistics() {
            HttpService.executeHttp(() -> {
                Call<HttpResult<AgentMineStatisticsVO>> call = HttpService.getBrokerRetrofitService().agentCollegeVideMineStatistics();
                HttpUtil.sendResult(mineStatisticsVOData, call);
            });
        }
    }

    public static final class ExtraViewModel extends ViewModel {
        /**
         * Starts with no value; isEnabledBatchOp reads that as false.
         */
        public final MutableLiveData<Boolean> enabledBatchOp = new MutableLiveData<>();
        public final MutableLiveData<Integer> statisticsMayChanged = new MutableLiveData<>();

        public boolean isEnabledBatchOp() {
            Boolean value = enabledBatchOp.getValue();
            return value != null && value;
        }
    }
}
