/*
 * Base for the statistic blocks built on a tab binding. Subclasses name a Group, an ordered list
 * of TextViews and optional share and check views. The constructor wires the check and share
 * clicks. setData then shows or hides the group and fills each TextView from the StatisticsVO at
 * the same index. Per-item styling is left to doConfigTextWithStatisticsVO, which receives a bold
 * typeface chosen here.
 */
package com.example.yunjj.yunbroker.ui.fragment.getcustomers.helper.statistic;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import cn.calmeto.app.agent.R;
import cn.calmeto.app.agent.databinding.FragmentGetCustomersTabBinding;
import cn.calmeto.http.model.agent.getcustomers.vo.StatisticsVO;

import com.calmeto.debounce.DebouncedHelper;

import java.util.List;

public abstract class GCHelperStatisticsBase {

    protected final FragmentActivity activity;
    protected final FragmentGetCustomersTabBinding binding;

    public GCHelperStatisticsBase(FragmentActivity activity,
                                  FragmentGetCustomersTabBinding binding) {
        this.activity = activity;
        this.binding = binding;

        // Runs inside super(), before any subclass field initializer or constructor body, so
        // overrides of getCheckView and getShareView may only rely on activity and binding.
        initListener();
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    protected void initListener() {
        if (getCheckView() != null) {
            getCheckView().setOnClickListener(v -> {
                // A click for which isDeBounceTrack returns false is dropped without calling
                // toCheck; the share listener below follows the same rule.
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                toCheck();
            });
        }

        if (getShareView() != null) {
            getShareView().setOnClickListener(v -> {
                if (!DebouncedHelper.isDeBounceTrack(v)) {
                    return;
                }
                toShare();
            });
        }
    }

    public boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public boolean isValid(StatisticsVO statisticsVO) {
        if (statisticsVO == null) return false;
        return !TextUtils.isEmpty(statisticsVO.valueName) && !TextUtils.isEmpty(statisticsVO.value);
    }

    //返回group
    protected abstract Group getGroup();

    //返回所有的textView
    protected abstract List<TextView> getTextViewList();

    //返回分享控件
    protected abstract View getShareView();

    //返回查看控件
    protected abstract View getCheckView();

    protected abstract void doConfigTextWithStatisticsVO(TextView textView,
                                                         StatisticsVO statisticsVO,
                                                         Typeface typeface);

    //跳转到查看详情
    protected abstract void toCheck();

    //跳转到分享
    protected abstract void toShare();

    public void setData(List<StatisticsVO> statisticsVOList) {
        // A null or empty list hides the whole group and returns before any TextView is touched,
        // so they keep their earlier text and visibility.
        getGroup().setVisibility(isEmpty(statisticsVOList) ? View.GONE : View.VISIBLE);
        if (isEmpty(statisticsVOList) || statisticsVOList == null) return;
        List<TextView> textViewList = getTextViewList();
        // Items and views are paired by index up to the shorter list: three items against two
        // views drops the third item, while one item against three views leaves views two and
        // three as they were.
        for (int i = 0; i < statisticsVOList.size() && i < textViewList.size(); i++) {
            configTextWithStatisticsVO(textViewList.get(i), statisticsVOList.get(i));
        }
    }

    private void configTextWithStatisticsVO(TextView textView, StatisticsVO statisticsVO) {
        // An item missing valueName or value hides only its own view; the other views are still
        // filled.
        if (!isValid(statisticsVO)) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        Typeface typeface;
        if (getActivity() != null) {
            typeface = ResourcesCompat.getFont(getActivity(), R.font.din_bold);
        } else {
            typeface = null;
        }
        // DEFAULT_BOLD is used when there is no activity or the din_bold font lookup returns null.
        if (typeface == null) {
            typeface = Typeface.DEFAULT_BOLD;
        }
        doConfigTextWithStatisticsVO(textView, statisticsVO, typeface);
    }

}
