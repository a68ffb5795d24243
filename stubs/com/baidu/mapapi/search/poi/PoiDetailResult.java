// Stand-in for the Baidu map SDK's PoiDetailResult (not served): named by the project's listener only.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
