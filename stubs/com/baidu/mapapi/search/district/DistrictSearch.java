// Stand-in for the Baidu map SDK's DistrictSearch (not served). Without place data no district is found.
package com.baidu.mapapi.search.district;

import com.baidu.mapapi.search.core.SearchAnswer;

public class DistrictSearch {
    private OnGetDistricSearchResultListener listener;

    public static DistrictSearch newInstance() {
        return new DistrictSearch();
    }

    public void setOnDistrictSearchListener(OnGetDistricSearchResultListener listener) {
        this.listener = listener;
    }

    /**
     * Unlike the Baidu SDK, this stub searches nothing: no centre or outline is filled.
     */
    public boolean searchDistrict(DistrictSearchOption option) {
        SearchAnswer.post(() -> {
            if (listener != null) {
                DistrictResult result = SearchAnswer.notFound(new DistrictResult());
                result.cityName = option.districtName;
                listener.onGetDistrictResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
