/*
 * Enumerates the follow-up record types of a second-hand listing, plus the sentinel All. Each type
 * carries a numeric server code, a display label and an icon. The static lookups convert between
 * labels, codes and constants, and fall back to All on null, empty or unknown input. The instance
 * methods turn a per-record status code into a label and a pair of colour ints.
 */
package com.example.yunjj.app_business.ui.activity.second_hand.follow;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.DrawableRes;

import com.example.yunjj.app_business.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public enum ShFollowTypeEnum {
    /**
     * Sentinel with code -1 and drawable 0, meaning it has no icon resource.
     */
    All(-1, "全部", 0),
    KongKan(1, "空看", R.drawable.ic_sh_follow_type_kongkan),
    YueKan(2, "约看", R.drawable.ic_sh_follow_type_yuekan),
    DaiKan(3, "带看", R.drawable.ic_sh_follow_type_daikan),
    GouTong(4, "沟通", R.drawable.ic_sh_follow_type_goutong),
    ;

    public int type;
    public String name;
    @DrawableRes
    public int drawableRes;

    ShFollowTypeEnum(int type, String name, int drawableRes) {
        this.type = type;
        this.name = name;
        this.drawableRes = drawableRes;
    }

    /**
     * Only YueKan and DaiKan have status labels, and every other type returns an empty string. For
     * YueKan, 1 and 2 have their own labels and any other value, including 0, gives 未带看. For
     * DaiKan only 0 counts as unrated.
     */
    public String getStatusString(int status) {
        if (equals(YueKan)) {
            if (status == 1) {
                return "已带看";
            }
            if (status == 2) {
                return "已取消";
            }
            return "未带看";
        }

        if (equals(DaiKan)) {
            return status == 0 ? "未评价" : "已评价";
        }

        return "";
    }

    /**
     * 将状态名称转为值
     */
    public static int getStatusStatus(String name) {

        // Matching is exact and null-tolerant through TextUtils.equals. An unknown or null name
        // gives -1, the same result as 全部.
        if (TextUtils.equals(name, "全部")) {
            return -1;
        } else if (TextUtils.equals(name, "已取消")) {
            return 1;
        } else if (TextUtils.equals(name, "未带看")) {
            return 2;
        } else if (TextUtils.equals(name, "已带看")) {
            return 3;
        } else if (TextUtils.equals(name, "未评价")) {
            return 4;
        } else if (TextUtils.equals(name, "已评价")) {
            return 5;
        }
        return -1;
    }

    /**
     * The result does not depend on which constant it is called on. Status 1 and 2 each pick their
     * own pair, and any other status falls through to the last pair.
     */
    public Pair<Integer, Integer> getStatusColor(int status) {
        if (status == 1) {
            return Pair.create(Color.parseColor("#FCF4E8"), Color.parseColor("#FFBF0F"));
        } else if (status == 2) {
            return Pair.create(Color.parseColor("#EEEEEE"), Color.parseColor("#999999"));
        }
        return Pair.create(Color.parseColor("#EBEFFA"), Color.parseColor("#5777BD"));
    }

    /**
     * Labels come out in declaration order, so 全部 is always first, followed by the four concrete
     * types.
     */
    public static List<String> getTypeStringList() {
        List<String> list = new ArrayList<>();

        ShFollowTypeEnum[] values = values();
        for (ShFollowTypeEnum item : values) {
            list.add(item.name);
        }

        return list;
    }

    public static ShFollowTypeEnum toTypeEnum(String typeName) {
        // Null or empty input returns All at once. Otherwise the first label match wins, and no
        // match also leaves All.
        if (TextUtils.isEmpty(typeName)) {
            return All;
        }
        ShFollowTypeEnum result = All;

        ShFollowTypeEnum[] values = values();
        for (ShFollowTypeEnum item : values) {
            if (Objects.equals(item.name, typeName)) {
                result = item;
                break;
            }
        }

        return result;
    }

    public static ShFollowTypeEnum toTypeEnum(Integer typeInt) {
        if (typeInt == null) {
            return All;
        }
        ShFollowTypeEnum result = All;

        ShFollowTypeEnum[] values = values();
        for (ShFollowTypeEnum item : values) {
            // typeInt is unboxed here, which cannot throw because null returned above. For
            // example, 3 gives DaiKan, while -1 or an unknown code ends as All.
            if (item.type == typeInt) {
                result = item;
                break;
            }
        }

        return result;
    }
}
