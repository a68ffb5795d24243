/*
 * Row that shows the match's recommendation text. The node stores the string the adapter passes in
 * from ReqMatchDetailsVO.text. Its provider inflates the recommend layout and sets that text on
 * every bind under the RECOMMEND type.
 */
package com.example.yunjj.app_business.ui.activity.choosing.detail.node;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.yunjj.app_business.databinding.NodeChoosingDetailRecommendBinding;
import com.example.yunjj.business.extend.adapter.enode.ENodeBase;
import com.example.yunjj.business.extend.adapter.enode.ENodeBaseProvider;

public class DetailNodeRecommend extends ENodeBase<DetailNodeRecommend.Provider> implements DetailNodeItemType {
    private final String recommend;

    public DetailNodeRecommend(String recommend) {
        this.recommend = recommend;
    }

    public static class Provider extends ENodeBaseProvider<NodeChoosingDetailRecommendBinding, DetailNodeRecommend> {

        @Override
        public void doConvert(NodeChoosingDetailRecommendBinding binding, DetailNodeRecommend nodeMode) {
            // The text is set as given; unlike the header fields, no visibility check is made for
            // empty text.
            binding.text.setText(nodeMode.recommend);
        }

        @Override
        protected NodeChoosingDetailRecommendBinding createViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            return NodeChoosingDetailRecommendBinding.inflate(layoutInflater, viewGroup, false);
        }

        @Override
        public int getItemViewType() {
            // The same node instance may appear twice in the list; both rows bind from this one
            // string.
            return RECOMMEND;
        }
    }
}
