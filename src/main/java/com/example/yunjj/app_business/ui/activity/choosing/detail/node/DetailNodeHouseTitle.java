/*
 * Section heading row placed above each group of listings. The node carries the display text and
 * an EnteringHouseTypeEnum. Its provider binds only the text; the house type is not used while
 * binding.
 */
package com.example.yunjj.app_business.ui.activity.choosing.detail.node;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.yunjj.app_business.databinding.NodeChoosingDetailTitleHouseBinding;
import com.example.yunjj.app_business.ui.activity.choosing.entering.node.EnteringHouseTypeEnum;
import com.example.yunjj.business.extend.adapter.enode.ENodeBase;
import com.example.yunjj.business.extend.adapter.enode.ENodeBaseProvider;

public class DetailNodeHouseTitle extends ENodeBase<DetailNodeHouseTitle.Provider> implements DetailNodeItemType {
    private final String title;
    /**
     * Public and fixed at construction; the adapter passes RENT, PROJECT or SH to match the title
     * text.
     */
    public final EnteringHouseTypeEnum houseTypeEnum;

    public DetailNodeHouseTitle(String title, EnteringHouseTypeEnum houseTypeEnum) {
        this.title = title;
        this.houseTypeEnum = houseTypeEnum;
    }

    public static class Provider extends ENodeBaseProvider<NodeChoosingDetailTitleHouseBinding, DetailNodeHouseTitle> {
        @Override
        public void doConvert(NodeChoosingDetailTitleHouseBinding binding, DetailNodeHouseTitle nodeHouseTitle) {
            binding.text.setText(nodeHouseTitle.title);
        }

        @Override
        protected NodeChoosingDetailTitleHouseBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            return NodeChoosingDetailTitleHouseBinding.inflate(layoutInflater, viewGroup, false);
        }

        @Override
        public int getItemViewType() {
            // All three section titles share TITLE_HOUSE because they use the same layout and
            // differ only in text.
            return TITLE_HOUSE;
        }
    }
}
