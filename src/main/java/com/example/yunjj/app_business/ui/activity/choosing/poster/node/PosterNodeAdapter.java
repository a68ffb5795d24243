/*
 * Builds a poster list of one header row, one title row and a list of content rows, each drawn
 * full width by its own provider.
 */
package com.example.yunjj.app_business.ui.activity.choosing.poster.node;

import com.example.yunjj.business.extend.adapter.enode.ENodeBaseAdapter;

import java.util.Collections;
import java.util.List;

public class PosterNodeAdapter extends ENodeBaseAdapter {

    private final String headerString;

    public PosterNodeAdapter(String headerString) {
        this.headerString = headerString;
        addFullSpanNodeProvider(new PosterNodeHeader.Provider());
        addFullSpanNodeProvider(new PosterNodeTitle.Provider());
        addFullSpanNodeProvider(new PosterNodeContent.Provider());
    }

    public void setData(PosterNodeTitle title, List<PosterNodeContent> contentList) {
        // Clearing first means a null or empty content list leaves the adapter empty, with no
        // header or title row.
        setList(Collections.emptyList());

        if (contentList == null || contentList.isEmpty()) {
            return;
        }

        // Header, title and content rows are added in that order, so the last item is always the
        // final content row.
        addData(new PosterNodeHeader(headerString));
        addData(title);
        addData(contentList);
    }
}
