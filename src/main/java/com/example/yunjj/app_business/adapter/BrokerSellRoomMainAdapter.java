/*
 * Binds project cards into ItemViewProjectPage2 views and tags each view with the event sources
 * matching the page type passed in. Only type 0 sets a project-detail source. Types 0, 1 and 3
 * each set a video-promotion source, and any other type sets none before the data is shown. The
 * activity argument is not kept.
 */
package com.example.yunjj.app_business.adapter;

import androidx.fragment.app.FragmentActivity;

import cn.calmeto.http.model.ProjectBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.app_business.itemview.project.ItemViewProjectPage2;
import com.example.yunjj.business.data.event.ProjectDetailViewToB;
import com.example.yunjj.business.data.event.ProjectVideoPopularizeToB;

public class BrokerSellRoomMainAdapter extends BaseQuickAdapter<ProjectBean, BaseViewHolder> {

    /**
     * Page types handled in convert: 0 home recommendations, 1 all-projects view, 3 nearby hot
     * sellers.
     */
    private int pageType;

    public BrokerSellRoomMainAdapter(FragmentActivity activity, int type) {
        super(R.layout.item_broker_home_tab_room);
        this.pageType = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProjectBean projectBean) {
        ItemViewProjectPage2 view = holder.getView(R.id.broker_houses_view);
        if (pageType == 0) {// 销售tab-首页推荐
            view.setProjectDetailEventSource(ProjectDetailViewToB.SOURCE.BrokerSellRoomMain);
            view.setProjectVideoPopularizeEventSource(ProjectVideoPopularizeToB.Source.BrokerSellRoomMain);
        } else if (pageType == 1) {// 销售tab-所有楼盘视图
            view.setProjectVideoPopularizeEventSource(ProjectVideoPopularizeToB.Source.AllProjectList);
        } else if (pageType == 3) {// 销售tab-附近热卖
            view.setProjectVideoPopularizeEventSource(ProjectVideoPopularizeToB.Source.NearbyHotSell);
        }

        view.showData(projectBean);
    }
}
