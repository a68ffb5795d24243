/*
 * Shows one line of step hint text in the entering list. The text is fixed when the node is built.
 * The provider copies it into the binding's text view on each bind, under view type 10.
 */
package com.example.yunjj.app_business.ui.activity.choosing.entering.node;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.yunjj.app_business.databinding.NodeChoosingEnteringStepTipsBinding;
import com.example.yunjj.business.extend.adapter.enode.ENodeBase;
import com.example.yunjj.business.extend.adapter.enode.ENodeBaseProvider;

public class EnteringNodeStepTips extends ENodeBase<EnteringNodeStepTips.Provider>
        implements EnteringNodeItemType {

    /**
     * Final, so a node shows the same hint for its whole life; a different hint needs a new node.
     */
    private final String tips;

    public EnteringNodeStepTips(String tips) {
        super();
        this.tips = tips;
    }

    public static class Provider extends ENodeBaseProvider<NodeChoosingEnteringStepTipsBinding, EnteringNodeStepTips> {

        @Override
        protected NodeChoosingEnteringStepTipsBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
            return NodeChoosingEnteringStepTipsBinding.inflate(inflater, parent, false);
        }

        @Override
        public int getItemViewType() {
            return 10;
        }

        @Override
        public void doConvert(NodeChoosingEnteringStepTipsBinding viewBinding, EnteringNodeStepTips enode) {
            // Runs on every bind, so a recycled view always gets this node's text rather than the
            // text of the row it showed before.
            viewBinding.text.setText(enode.tips);
        }
    }
}
