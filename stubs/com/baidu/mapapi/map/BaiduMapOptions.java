// Stand-in for the Baidu map SDK's BaiduMapOptions (not served): the project passes the defaults.
package com.baidu.mapapi.map;

public class BaiduMapOptions {
}
