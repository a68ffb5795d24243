/*
 * Holds the five texts of one content row in the poster list and binds them into the inflated row
 * layout. The provider also hides the bottom divider on the row that is last in the adapter's
 * data.
 */
package com.example.yunjj.app_business.ui.activity.choosing.poster.node;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.yunjj.app_business.databinding.NodeChoosingPosterContentBinding;
import com.example.yunjj.business.extend.adapter.enode.ENodeBase;
import com.example.yunjj.business.extend.adapter.enode.ENodeBaseProvider;

/**
 * All five texts are final and set only in the constructor, so changing a row means replacing its
 * node.
 */
public class PosterNodeContent extends ENodeBase<PosterNodeContent.Provider> implements PosterNodeItemType {
    private final String text1;
    private final String text2;
    private final String text3;
    private final String text4;
    private final String text5;


    public PosterNodeContent(String text1, String text2, String text3, String text4, String text5) {
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
    }

    /**
     * Registered by the adapter as the content row provider. Its CONTENT view type (12) keeps
     * these rows apart from header and title rows.
     */
    public static class Provider extends ENodeBaseProvider<NodeChoosingPosterContentBinding, PosterNodeContent> {
        @Override
        public int getItemViewType() {
            return CONTENT;
        }

        @Override
        protected NodeChoosingPosterContentBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
            return NodeChoosingPosterContentBinding.inflate(inflater, parent, false);
        }

        @Override
        public void doConvert(NodeChoosingPosterContentBinding binding, PosterNodeContent childNode) {
            // Each field goes into the text view of the same number, text1 through text5.
            binding.text1.setText(childNode.text1);
            binding.text2.setText(childNode.text2);
            binding.text3.setText(childNode.text3);
            binding.text4.setText(childNode.text4);
            binding.text5.setText(childNode.text5);

            // When no adapter is attached, the divider's visibility is left as it was.
            if (getAdapter() != null) {
                int itemPosition = getAdapter().getItemPosition(childNode);
                // For example, with a header, a title and three content rows the data size is 5.
                // Only the content row at position 4 hides its divider, and every other content
                // row shows it.
                binding.dividerBottom.setVisibility(itemPosition == getAdapter().getData().size() - 1 ? View.GONE : View.VISIBLE);
            }
        }
    }


}
