/*
 * Total statistic block with two TextViews, each drawing its value large above its label. Tapping
 * either statistic, or the check view, opens DataCenterActivity on its share tab, and each of
 * these taps logs a different event label. There is no share view, so the base never wires
 * toShare.
 */
package com.example.yunjj.yunbroker.ui.fragment.getcustomers.helper.statistic;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;

import cn.calmeto.app.agent.databinding.FragmentGetCustomersTabBinding;
import cn.calmeto.http.model.agent.getcustomers.vo.StatisticsVO;

import com.example.yunjj.app_business.ui.activity.DataCenterActivity;
import com.example.yunjj.business.data.event.FunctionEntryClickToB;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class GCHelperStatisticsTotal extends GCHelperStatisticsBase {

    public GCHelperStatisticsTotal(FragmentActivity activity, FragmentGetCustomersTabBinding binding) {
        super(activity, binding);

        // Added after super() because the base wires only the check and share views, not the two
        // statistics.
        initMyListener();
    }

    private void initMyListener() {
        binding.tvTotalStatistics1.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            toDataCenter("获客-七日累计-分享");
        });

        binding.tvTotalStatistics2.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }

            toDataCenter("获客-七日累计-访客");
        });
    }

    @Override
    protected Group getGroup() {
        return binding.groupStatisticsTotal;
    }

    @Override
    protected List<TextView> getTextViewList() {
        List<TextView> list = new ArrayList<>();
        list.add(binding.tvTotalStatistics1);
        list.add(binding.tvTotalStatistics2);
        return list;
    }

    @Override
    protected View getShareView() {
        // Returning null makes the base skip the share listener, so toShare is never triggered
        // from a click and is left empty.
        return null;
    }

    @Override
    protected View getCheckView() {
        return binding.tvCheckStatisticsTotal;
    }

    @Override
    protected void doConfigTextWithStatisticsVO(TextView textView, StatisticsVO statisticsVO, Typeface typeface) {
        // Puts the value at 36sp in the passed bold typeface on the first line, and the label at
        // 14sp in the default typeface on the next.
        SpanUtils.with(textView)
                .append(statisticsVO.value).setTypeface(typeface).setFontSize(36, true)
                .appendLine()
                .append(statisticsVO.valueName).setTypeface(Typeface.DEFAULT).setFontSize(14, true)
                .create();
    }

    @Override
    protected void toShare() {

    }

    @Override
    protected void toCheck() {
        toDataCenter("获客-七日累计");
    }

    /**
     * Shared by both statistic taps and toCheck, which differ only in the label they log; every
     * call opens the same share tab.
     */
    private void toDataCenter(String statisticsContent) {
        AppStatisticsManage.getInstance().event(new FunctionEntryClickToB(statisticsContent));

        DataCenterActivity.startDefaultTab(
                getActivity(),
                false,
                DataCenterActivity.FragmentAttr.share
        );
    }
}
