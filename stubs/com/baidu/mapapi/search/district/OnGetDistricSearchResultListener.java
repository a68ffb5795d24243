// Stand-in for the Baidu map SDK's OnGetDistricSearchResultListener (not served), written from the project's calls.
package com.baidu.mapapi.search.district;

public interface OnGetDistricSearchResultListener {

    void onGetDistrictResult(DistrictResult result);
}
