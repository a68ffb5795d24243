/*
 * Holds the five texts of the poster list's single title row and binds each into the matching text
 * view of the title layout. The provider reports the TITLE view type, so the adapter uses this
 * layout only for title nodes.
 */
package com.example.yunjj.app_business.ui.activity.choosing.poster.node;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.example.yunjj.app_business.databinding.NodeChoosingPosterTitleBinding;
import com.example.yunjj.business.extend.adapter.enode.ENodeBase;
import com.example.yunjj.business.extend.adapter.enode.ENodeBaseProvider;

/**
 * Has the same five-field shape as PosterNodeContent; both bind text1 to text5 in the same order.
 */
public class PosterNodeTitle extends ENodeBase<PosterNodeTitle.Provider> implements PosterNodeItemType {
    private final String text1;
    private final String text2;
    private final String text3;
    private final String text4;
    private final String text5;


    /**
     * Null arguments are allowed. TextView.setText(null) shows an empty text.
     */
    public PosterNodeTitle(String text1, String text2, String text3, String text4, String text5) {
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
    }

    /**
     * Registered full width by the adapter. It binds the single title node that setData places
     * between the header and the content rows.
     */
    public static class Provider extends ENodeBaseProvider<NodeChoosingPosterTitleBinding, PosterNodeTitle> {

        @Override
        public int getItemViewType() {
            return TITLE;
        }

        @Override
        protected NodeChoosingPosterTitleBinding createViewBinding(LayoutInflater inflater, ViewGroup parent) {
            return NodeChoosingPosterTitleBinding.inflate(inflater, parent, false);
        }

        @Override
        public void doConvert(NodeChoosingPosterTitleBinding binding, PosterNodeTitle parentNode) {
            // Each field goes into the text view of the same number; this row has no divider
            // logic.
            binding.text1.setText(parentNode.text1);
            binding.text2.setText(parentNode.text2);
            binding.text3.setText(parentNode.text3);
            binding.text4.setText(parentNode.text4);
            binding.text5.setText(parentNode.text5);
        }
    }


}
