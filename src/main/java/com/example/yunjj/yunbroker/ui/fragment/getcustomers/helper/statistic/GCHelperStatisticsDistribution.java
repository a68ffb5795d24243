/*
 * Distribution-code statistic block. It has one TextView filled by the base setData. Both that
 * TextView and the check view open ExclusiveShareActivity through toCheck, and the share view
 * starts a distribution share. Each of these entry points first logs a FunctionEntryClickToB
 * event. setExclusiveIntroducePic makes the description title open a given image when a non-empty
 * one is supplied.
 */
package com.example.yunjj.yunbroker.ui.fragment.getcustomers.helper.statistic;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;

import cn.calmeto.app.agent.databinding.FragmentGetCustomersTabBinding;
import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.agent.getcustomers.vo.StatisticsVO;

import com.example.yunjj.app_business.share.AgentShareUtils;
import com.example.yunjj.app_business.share.distribution.DShareData;
import com.example.yunjj.app_business.ui.activity.exclusive.ExclusiveShareActivity;
import com.example.yunjj.business.data.event.FunctionEntryClickToB;
import com.example.yunjj.business.dialog.CheckRealNameDialog;
import com.example.yunjj.business.ui.SingleImageActivity;
import com.example.yunjj.business.util.AppStatisticsManage;
import com.solvitor.commonlib.util.AppToastUtil;
import com.solvitor.commonlib.util.DensityUtil;
import com.solvitor.commonlib.util.SpanUtils;
import com.calmeto.debounce.DebouncedHelper;

import java.util.ArrayList;
import java.util.List;

public class GCHelperStatisticsDistribution extends GCHelperStatisticsBase {

    public GCHelperStatisticsDistribution(FragmentActivity activity, FragmentGetCustomersTabBinding binding) {
        super(activity, binding);

        // Added after super() so the statistic TextView opens the same detail screen as the check
        // view, since the base wires only the check and share views.
        initMyListener();
    }

    private void initMyListener() {
        binding.tvDistributionStatistics1.setOnClickListener(v -> {
            if (!DebouncedHelper.isDeBounceTrack(v)) {
                return;
            }
            toCheck();
        });
    }

    @Override
    protected Group getGroup() {
        return binding.groupStatisticsDistribution;
    }

    @Override
    protected List<TextView> getTextViewList() {
        // There is only one view, so setData fills it from the first StatisticsVO and ignores any
        // further items.
        List<TextView> list = new ArrayList<>();
        list.add(binding.tvDistributionStatistics1);
        return list;
    }

    @Override
    protected View getShareView() {
        return binding.tvShareDistribution;
    }

    @Override
    protected View getCheckView() {
        return binding.tvCheckDistribution;
    }

    @Override
    protected void doConfigTextWithStatisticsVO(TextView textView, StatisticsVO statisticsVO, Typeface typeface) {
        // Renders a grey 12sp label, a 4dp gap, then the value at 21sp in the passed bold
        // typeface, all on one line.
        SpanUtils.with(textView)
                .append(statisticsVO.valueName).setTypeface(Typeface.DEFAULT).setFontSize(12, true).setForegroundColor(Color.parseColor("#666666"))
                .appendSpace(DensityUtil.dp2px(4))
                .append(statisticsVO.value).setTypeface(typeface).setFontSize(21, true).setForegroundColor(Color.parseColor("#333333"))
                .create();
    }

    @Override
    protected void toShare() {
        AppStatisticsManage.getInstance().event(new FunctionEntryClickToB("获客-分销码分享"));

        // Sharing goes ahead only when CheckRealNameDialog.check passes and the broker has a
        // non-empty head image; without a head image a toast is shown and nothing is shared.
        if (CheckRealNameDialog.check(getActivity())) {
            if (!TextUtils.isEmpty(AppUserUtil.getInstance().getBrokerUserInfo().getHeadImage())) {
                DShareData dShareData = new DShareData();
                // No fields are set on the DShareData here, and the share type passed is null.
                AgentShareUtils.doShare(getActivity(), dShareData, null);
            } else {
                AppToastUtil.toast("需要上传头像并且头像通过审核");
            }
        }
    }

    @Override
    protected void toCheck() {
        AppStatisticsManage.getInstance().event(new FunctionEntryClickToB("获客-分销码详情"));

        ExclusiveShareActivity.start(getActivity());
    }

    public void setExclusiveIntroducePic(String exclusiveIntroducePic) {
        // With a null or empty picture no listener is set, so any listener from an earlier call
        // stays attached.
        if (!TextUtils.isEmpty(exclusiveIntroducePic)) {
            binding.tvTitleStatisticsDistributionDesc.setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                SingleImageActivity.start(getActivity(), exclusiveIntroducePic, "分销码");
            });
        }
    }
}
