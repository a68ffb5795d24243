/*
 * Defines a node with no data of its own that shows a fixed layout in the entering list, inflated
 * from NodeChoosingEnteringSelectProjectAndShBinding. Its provider inflates the binding without
 * attaching it to the parent and reports view type 30.
 */
package com.example.yunjj.app_business.ui.activity.choosing.entering.node;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.yunjj.app_business.databinding.NodeChoosingEnteringSelectProjectAndShBinding;
import com.example.yunjj.business.extend.adapter.enode.ENodeBase;
import com.example.yunjj.business.extend.adapter.enode.ENodeBaseProvider;

public class EnteringNodeSelectProjectAndSh extends ENodeBase<EnteringNodeSelectProjectAndSh.Provider>
        implements EnteringNodeItemType {

    public EnteringNodeSelectProjectAndSh() {
        super();
    }

    public static class Provider extends ENodeBaseProvider<NodeChoosingEnteringSelectProjectAndShBinding, EnteringNodeSelectProjectAndSh> {

        @Override
        protected NodeChoosingEnteringSelectProjectAndShBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
            return NodeChoosingEnteringSelectProjectAndShBinding.inflate(inflater, parent, false);
        }

        @Override
        public int getItemViewType() {
            return 30;
        }

        @Override
        public void doConvert(NodeChoosingEnteringSelectProjectAndShBinding viewBinding, EnteringNodeSelectProjectAndSh enode) {

        }
    }
}
