// Stand-in for the Baidu map SDK's PoiDetailSearchResult (not served): named by the project's listener only.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {
}
