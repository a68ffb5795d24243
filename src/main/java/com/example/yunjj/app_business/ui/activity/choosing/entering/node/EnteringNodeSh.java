/*
 * Wraps a ShProjectPageVO as a second-hand house node for the entering list. A provider renders it
 * through ItemViewShPageWithDelete. The node and its provider both report view type 201.
 */
package com.example.yunjj.app_business.ui.activity.choosing.entering.node;

import android.content.Context;

import cn.calmeto.http.model.agent.sh.vo.ShProjectPageVO;

import com.example.yunjj.app_business.itemview.sh.ItemViewShPageWithDelete;
import com.example.yunjj.business.extend.adapter.enode.ENodeItemViewBase;
import com.example.yunjj.business.extend.adapter.enode.ENodeItemViewBaseProvider;
import com.example.yunjj.business.page.itemview.ItemViewBase;

public class EnteringNodeSh extends ENodeItemViewBase<EnteringNodeSh.Provider, ShProjectPageVO>
        implements EnteringNodeItemType, EnteringNodeHouse {

    public EnteringNodeSh(ShProjectPageVO item) {
        super(item);
    }

    @Override
    public int getItemViewType() {
        // Must equal the provider's getItemViewType below, and must differ from the project type
        // 200.
        return 201;
    }


    public static class Provider extends ENodeItemViewBaseProvider<ShProjectPageVO, EnteringNodeSh> {

        @Override
        public ItemViewBase<ShProjectPageVO> generateItemView(Context context) {
            ItemViewShPageWithDelete shPageWithDelete = new ItemViewShPageWithDelete(context);
            // Hides the invalid-state display on the inner page view, the same way the rent
            // provider does.
            shPageWithDelete.getItemViewPage().setShowInvalid(false);
            return shPageWithDelete;
        }

        @Override
        public int getItemViewType() {
            return 201;
        }
    }

}
