// Stand-in for the Baidu map SDK's DistrictResult (not served), written from the project's calls.
package com.baidu.mapapi.search.district;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class DistrictResult extends SearchResult {
    public LatLng centerPt;
    public String cityName;
    List<List<LatLng>> polylines;

    /** The outline(s) of the district. */
    public List<List<LatLng>> getPolylines() {
        return polylines;
    }
}
