// Stand-in for the Baidu map SDK's GeoCoder (not served). Without place data an address is not found,
// and a point is answered with itself: one place at that point, named by its coordinates, no address.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchAnswer;

import java.util.Locale;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        SearchAnswer.post(() -> {
            if (listener != null) {
                listener.onGetGeoCodeResult(SearchAnswer.notFound(new GeoCodeResult()));
            }
        });
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        if (option.location == null) {
            SearchAnswer.notFound(result);
        } else if (option.pageSize > 0) {
            PoiInfo point = new PoiInfo();
            point.location = option.location;
            point.name = String.format(Locale.ROOT, "%.6f, %.6f", option.location.latitude, option.location.longitude);
            point.address = "";
            result.poiList.add(point);
        }
        SearchAnswer.post(() -> {
            if (listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
