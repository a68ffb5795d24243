/*
 * Opens a place or a driving route in a map app. It tries Baidu map first, then Amap, then any app
 * that handles geo: links. Baidu gets the bd09 position as it is with coord_type=bd09ll. Amap and
 * geo: get it converted by bd09ToGcj02. Every launch goes through start, which shows a toast when
 * no app takes the intent.
 */
package com.example.yunjj.business.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.solvitor.commonlib.util.AppToastUtil;

/**
 * Shows a place or the way to it in an installed map app: Baidu map when there is one, else
 * Amap, else any app that opens geo: links. Positions are Baidu's (bd09) coordinates.
 */
public class MapCheckApkExist {

    private static final String BAIDU_MAP = "com.baidu.BaiduMap";
    private static final String GAODE_MAP = "com.autonavi.minimap";

    /**
     * Marks the place in a map app.
     */
    public static void starLocation(Context context, double latitude, double longitude, String address) {
        String name = address == null ? "" : address;
        // isInstalled checks only that the package exists, so a Baidu app that cannot handle the
        // link still goes through start and its toast fallback.
        if (isInstalled(context, BAIDU_MAP)) {
            start(context, "baidumap://map/marker?location=" + latitude + "," + longitude
                    + "&title=" + Uri.encode(name) + "&content=" + Uri.encode(name) + "&coord_type=bd09ll&src=" + context.getPackageName());
        } else if (isInstalled(context, GAODE_MAP)) {
            double[] gcj = bd09ToGcj02(latitude, longitude);
            start(context, "androidamap://viewMap?sourceApplication=" + context.getPackageName()
                    + "&poiname=" + Uri.encode(name) + "&lat=" + gcj[0] + "&lon=" + gcj[1] + "&dev=0");
        } else {
            double[] gcj = bd09ToGcj02(latitude, longitude);
            // The same point is used as the centre and as the query, and the encoded name in
            // brackets becomes the marker's label.
            start(context, "geo:" + gcj[0] + "," + gcj[1] + "?q=" + gcj[0] + "," + gcj[1] + "(" + Uri.encode(name) + ")");
        }
    }

    /**
     * Shows the way by car to the place in a map app.
     */
    public static void startNav(Context context, double latitude, double longitude) {
        if (isInstalled(context, BAIDU_MAP)) {
            start(context, "baidumap://map/direction?destination=" + latitude + "," + longitude
                    + "&coord_type=bd09ll&mode=driving&src=" + context.getPackageName());
        } else if (isInstalled(context, GAODE_MAP)) {
            double[] gcj = bd09ToGcj02(latitude, longitude);
            start(context, "androidamap://route/plan/?sourceApplication=" + context.getPackageName()
                    + "&dlat=" + gcj[0] + "&dlon=" + gcj[1] + "&dev=0&t=0");
        } else {
            double[] gcj = bd09ToGcj02(latitude, longitude);
            start(context, "geo:" + gcj[0] + "," + gcj[1]);
        }
    }

    private static void start(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // A start from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppToastUtil.toast("请先安装地图应用");
        }
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a missing package, and that
            // exception is the "not installed" answer.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Baidu's coordinates to the ones of Amap and most other maps.
     */
    private static double[] bd09ToGcj02(double latitude, double longitude) {
        double xPi = Math.PI * 3000.0 / 180.0;
        double x = longitude - 0.0065;
        double y = latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        // The result is {latitude, longitude}, the same order the callers read as gcj[0] and
        // gcj[1], because y is taken from latitude.
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }
}
