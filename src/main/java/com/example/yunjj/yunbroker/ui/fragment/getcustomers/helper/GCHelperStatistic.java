/*
 * Feeds the statistics parts of the get-customers tab from a loaded AgentGetCustomersModel. The
 * constructor builds total, shop and distribution helpers on the shared binding, and processModel
 * hands each one its list.
 */
package com.example.yunjj.yunbroker.ui.fragment.getcustomers.helper;

import androidx.fragment.app.FragmentActivity;

import cn.calmeto.app.agent.databinding.FragmentGetCustomersTabBinding;
import cn.calmeto.http.model.agent.getcustomers.vo.AgentGetCustomersModel;

import com.example.yunjj.yunbroker.ui.fragment.getcustomers.helper.statistic.GCHelperStatisticsBase;
import com.example.yunjj.yunbroker.ui.fragment.getcustomers.helper.statistic.GCHelperStatisticsDistribution;
import com.example.yunjj.yunbroker.ui.fragment.getcustomers.helper.statistic.GCHelperStatisticsShop;
import com.example.yunjj.yunbroker.ui.fragment.getcustomers.helper.statistic.GCHelperStatisticsTotal;

public class GCHelperStatistic {

    private final FragmentActivity activity;
    private final FragmentGetCustomersTabBinding binding;

    private GCHelperStatisticsBase total;
    private GCHelperStatisticsBase shop;
    /**
     * Kept as its concrete type because processModel also calls setExclusiveIntroducePic on it.
     * The other two helpers are typed as the base and are not given that value.
     */
    private GCHelperStatisticsDistribution distribution;

    public GCHelperStatistic(FragmentActivity activity, FragmentGetCustomersTabBinding binding) {
        this.activity = activity;
        this.binding = binding;

        initHelperStatistics(activity, binding);
    }

    private void initHelperStatistics(FragmentActivity activity, FragmentGetCustomersTabBinding binding) {
        total = new GCHelperStatisticsTotal(activity, binding);
        shop = new GCHelperStatisticsShop(activity, binding);
        distribution = new GCHelperStatisticsDistribution(activity, binding);
    }

    public void processModel(AgentGetCustomersModel model) {
        // A null model leaves all three helpers with their previous data.
        if (model == null) {
            return;
        }

        total.setData(model.totalList);

        shop.setData(model.onlineShopList);

        distribution.setData(model.distributionList);
        // The distribution helper receives a second value, the exclusive introduction picture,
        // after its list.
        distribution.setExclusiveIntroducePic(model.exclusiveIntroducePic);
    }

}
