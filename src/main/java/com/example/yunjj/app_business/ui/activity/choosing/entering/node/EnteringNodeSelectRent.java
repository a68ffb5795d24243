/*
 * Defines a node with no data that shows a fixed rent-selection layout in the entering list. Its
 * provider inflates NodeChoosingEnteringSelectRentBinding without attaching it to the parent and
 * reports view type 20.
 */
package com.example.yunjj.app_business.ui.activity.choosing.entering.node;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.yunjj.app_business.databinding.NodeChoosingEnteringSelectRentBinding;
import com.example.yunjj.business.extend.adapter.enode.ENodeBase;
import com.example.yunjj.business.extend.adapter.enode.ENodeBaseProvider;

public class EnteringNodeSelectRent extends ENodeBase<EnteringNodeSelectRent.Provider>
        implements EnteringNodeItemType {

    public EnteringNodeSelectRent() {
        super();
    }

    public static class Provider extends ENodeBaseProvider<NodeChoosingEnteringSelectRentBinding, EnteringNodeSelectRent> {

        @Override
        protected NodeChoosingEnteringSelectRentBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
            return NodeChoosingEnteringSelectRentBinding.inflate(inflater, parent, false);
        }

        @Override
        public int getItemViewType() {
            return 20;
        }

        @Override
        public void doConvert(NodeChoosingEnteringSelectRentBinding viewBinding, EnteringNodeSelectRent enode) {

        }
    }
}
