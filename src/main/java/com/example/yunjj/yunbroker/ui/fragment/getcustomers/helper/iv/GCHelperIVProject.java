/*
 * The project section of the get-customers tab. A row tap opens the project's detail page tagged
 * with a high-commission source, the share button shares it for the home list location, and
 * check-more opens the hot room list.
 */
package com.example.yunjj.yunbroker.ui.fragment.getcustomers.helper.iv;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeto.app.agent.R;
import cn.calmeto.http.model.ProjectBean;

import com.example.yunjj.app_business.itemview.getcustomers.ItemViewGCProject;
import com.example.yunjj.app_business.share.AgentShareDataCreator;
import com.example.yunjj.app_business.share.AgentShareUtils;
import com.example.yunjj.app_business.ui.activity.HotRoomListActivity;
import com.example.yunjj.app_business.ui.activity.ProjectDetailActivity;
import com.example.yunjj.business.data.event.ProjectDetailViewToB;
import com.example.yunjj.business.data.event.ShareProjectToB;
import com.example.yunjj.business.page.itemview.ItemViewBase;

public class GCHelperIVProject extends GCHelperIVBase<ProjectBean> {

    public GCHelperIVProject(FragmentActivity activity, RecyclerView recyclerView, View toCheckView) {
        super(activity, recyclerView, toCheckView);
    }

    @Override
    protected ItemViewBase<ProjectBean> generateItemView(Context context) {
        return new ItemViewGCProject(context);
    }

    @Override
    protected void initAdapterClick() {
        myAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The item is fetched by position when it is clicked, so it matches the list last
            // passed to setList.
            ProjectBean data = myAdapter.getItem(position);

            // A new ProjectDetailViewToB is built on each tap with the HighCommissionProject
            // source and handed to the detail page together with the project id.
            ProjectDetailViewToB viewToB = new ProjectDetailViewToB(
                    ProjectDetailViewToB.SOURCE.HighCommissionProject);
            ProjectDetailActivity.start(getActivity(), data.getProjectId(), viewToB);

        });

        // Registering tvShare routes its clicks to the child-click listener.
        myAdapter.addChildClickViewIds(R.id.tvShare);
        myAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ProjectBean data = myAdapter.getItem(position);

            if(view.getId() == R.id.tvShare) {
                // Projects use doShareForProject with a ShareProjectToB location, while the other
                // sections call doShare with an AgentSharePoster type.
                AgentShareUtils.doShareForProject(getActivity(),
                        AgentShareDataCreator.createForProject(data),
                        ShareProjectToB.LOCATION.HOME_LIST);
            }
        });
    }

    @Override
    protected void toCheck() {
        HotRoomListActivity.start(getActivity());
    }
}
