// Stand-in for the Baidu map SDK's PoiSearch (not served). Without place data a keyword finds nothing.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchAnswer;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        answerNotFound();
        return true;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        answerNotFound();
        return true;
    }

    /**
     * Both searches ignore their option and report an empty list, unlike the Baidu SDK.
     */
    private void answerNotFound() {
        SearchAnswer.post(() -> {
            if (listener != null) {
                listener.onGetPoiResult(SearchAnswer.notFound(new PoiResult()));
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
