/*
 * Wraps a ProjectBean as a list node for the entering screen. Its provider builds an
 * ItemViewProjectPageWithDelete for each row and reports view type 200, while the node class
 * itself does not override getItemViewType here.
 */
package com.example.yunjj.app_business.ui.activity.choosing.entering.node;

import android.content.Context;

import cn.calmeto.http.model.ProjectBean;

import com.example.yunjj.app_business.itemview.project.ItemViewProjectPageWithDelete;
import com.example.yunjj.business.extend.adapter.enode.ENodeItemViewBase;
import com.example.yunjj.business.extend.adapter.enode.ENodeItemViewBaseProvider;
import com.example.yunjj.business.page.itemview.ItemViewBase;

public class EnteringNodeProject extends ENodeItemViewBase<EnteringNodeProject.Provider, ProjectBean>
        implements EnteringNodeItemType, EnteringNodeHouse {

    public EnteringNodeProject(ProjectBean projectBean) {
        super(projectBean);
    }


    public static class Provider extends ENodeItemViewBaseProvider<ProjectBean, EnteringNodeProject> {

        @Override
        public ItemViewBase<ProjectBean> generateItemView(Context context) {
            return new ItemViewProjectPageWithDelete(context);
        }

        @Override
        public int getItemViewType() {
            // Type 200 differs from the other entering providers (10, 20, 30, 100, 201), so each
            // row type maps to its own provider.
            return 200;
        }
    }
}
