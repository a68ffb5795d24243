/*
 * Holds the header text shown at the top of the poster list and binds it into the header row
 * layout. The provider reports the HEADER view type so this layout is used only for header nodes.
 */
package com.example.yunjj.app_business.ui.activity.choosing.poster.node;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.yunjj.app_business.databinding.NodeChoosingPosterHeaderBinding;
import com.example.yunjj.business.extend.adapter.enode.ENodeBase;
import com.example.yunjj.business.extend.adapter.enode.ENodeBaseProvider;

public class PosterNodeHeader extends ENodeBase<PosterNodeHeader.Provider> implements PosterNodeItemType {
    private final String title;

    public PosterNodeHeader(String title) {
        this.title = title;
    }

    /**
     * Inflates with attachToParent false, because the RecyclerView attaches each row itself.
     */
    public static class Provider extends ENodeBaseProvider<NodeChoosingPosterHeaderBinding, PosterNodeHeader> {

        @Override
        public int getItemViewType() {
            return HEADER;
        }

        @Override
        protected NodeChoosingPosterHeaderBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
            return NodeChoosingPosterHeaderBinding.inflate(inflater, parent, false);
        }

        @Override
        public void doConvert(NodeChoosingPosterHeaderBinding binding, PosterNodeHeader header) {
            // The title is the string the adapter received in its constructor.
            binding.tvTitle.setText(header.title);
        }
    }
}
