/*
 * New-house listing row in the detail list. The node wraps a ProjectBean, and its provider creates
 * an ItemViewProjectPage2 for each row view. Both the node and the provider report PROJECT.
 */
package com.example.yunjj.app_business.ui.activity.choosing.detail.node;

import android.content.Context;

import cn.calmeto.http.model.ProjectBean;

import com.example.yunjj.app_business.itemview.project.ItemViewProjectPage2;
import com.example.yunjj.business.extend.adapter.enode.ENodeItemViewBase;
import com.example.yunjj.business.extend.adapter.enode.ENodeItemViewBaseProvider;
import com.example.yunjj.business.page.itemview.ItemViewBase;

public class DetailNodeProject extends ENodeItemViewBase<DetailNodeProject.Provider, ProjectBean> implements DetailNodeItemType {
    public DetailNodeProject(ProjectBean itemBean) {
        super(itemBean);
    }

    public static class Provider extends ENodeItemViewBaseProvider<ProjectBean, DetailNodeProject> {

        @Override
        public ItemViewBase<ProjectBean> generateItemView(Context context) {
            ItemViewProjectPage2 view = new ItemViewProjectPage2(context);
            // Invalid projects are shown in their invalid state rather than dropped, and the
            // popularize part of the view is set gone.
            view.setShowInvalid(true);
            view.setGoneOfPopularize(true);
            return view;
        }

        @Override
        public int getItemViewType() {
            return PROJECT;
        }
    }

    /**
     * Kept equal to Provider.getItemViewType so the node and its provider resolve to the same view
     * type.
     */
    @Override
    public int getItemViewType() {
        return PROJECT;
    }
}
