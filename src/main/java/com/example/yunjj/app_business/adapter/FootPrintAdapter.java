/*
 * Shows each customer browsing-trace record as one timeline row, with the source and kind of
 * content viewed, a content card, and the time and visit count. convert builds the label line,
 * then picks a per-type builder from the record's type code and hands it the detail JSON. Each
 * builder reads its fields through lenient getters that fall back to defaults, then passes a
 * cover, a name and up to two hint strings to setItemContextView. When there is no detail JSON, or
 * the type code is not 1 to 8, the card shows a placeholder instead.
 */
package com.example.yunjj.app_business.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import cn.calmeto.http.AppUserUtil;
import cn.calmeto.http.model.CloudNumberDetailBehaviorTraceModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.yunjj.app_business.R;
import com.example.yunjj.business.util.TimeUtil;
import com.solvitor.commonlib.util.AppImageUtil;
import com.solvitor.commonlib.util.DensityUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class FootPrintAdapter extends BaseQuickAdapter<CloudNumberDetailBehaviorTraceModel, BaseViewHolder> {

    /**
     * The thumbnail size is fixed here from the activity's display density, so every row loads
     * images at the same pixel size.
     */
    public FootPrintAdapter(AppCompatActivity activity) {
        super(R.layout.item_foot_print_layout);
        imgHeight = DensityUtil.dp2px(activity, 56);
        imgWidth = imgHeight;
    }

    /**
     * Square thumbnail size in pixels, 56dp converted once in the constructor.
     */
    private final int imgWidth;
    private final int imgHeight;

    /**
     * Type codes 1 to 8, which match the cases convert handles with a dedicated builder. Callers
     * can use it to filter records before display.
     */
    public static final List<Integer> CAN_HANDLE_TYPE = Arrays.asList(
            //可处理的浏览类型
            1, 2, 3, 4, 5, 6, 7, 8
    );

    @Override
    protected void convert(BaseViewHolder holder, CloudNumberDetailBehaviorTraceModel item) {
        // Hides the top connector on the first row and the bottom connector on the last row, so
        // the timeline line does not run past its ends. The size check relies on getData() holding
        // the full list being shown.
        holder.getView(R.id.v_top_line).setVisibility(holder.getLayoutPosition() == 0 ? View.GONE : View.VISIBLE);
        holder.getView(R.id.v_bottom_line).setVisibility(holder.getLayoutPosition() == getData().size() - 1 ? View.GONE : View.VISIBLE);

        // Builds "从{source}浏览{type}". Unknown source codes fall back to the app label and unknown
        // type codes to the project label.
        holder.setText(R.id.tv_item_cnd_bt_source, "从" + getSourceStr(item.getSysSource()) + "浏览" + getTypeStr(item.getType()));

        //传回来的时间是毫秒
        String time = TimeUtil.millis2StringNoSec(item.getTimeStamp());
        // Noun for the closing "第N次看…" text. Each branch below sets it to match the content type,
        // and it defaults to "此房".
        String sort = "";

        JSONObject jsonObject = item.getDetailObj();
        if (jsonObject == null) {
            setItemContextView(holder, "", "暂无数据", null, null, false);
            sort = "此房";
        } else {
            switch (item.getType()) {
                case 1: //新楼盘
                    setProject(holder, jsonObject);
                    sort = "此房";
                    break;
                case 2: //户型
                    setHouse(holder, jsonObject);
                    sort = "此户型";
                    break;
                case 3: //特价房
                    setSpecialHouse(holder, jsonObject);
                    sort = "此房";
                    break;
                case 4: //网店
                    setOnlineStore(holder, jsonObject);
                    sort = "此网店";
                    break;
                case 5: //资讯
                    setInformation(holder, jsonObject);
                    sort = "此资讯";
                    break;
                case 6: //二手
                    setSecondHand(holder, jsonObject);
                    sort = "此房";
                    break;
                case 7: //租房
                    setRentHouse(holder, jsonObject);
                    sort = "此房";
                    break;
                case 8: //小区
                    setCommunity(holder, jsonObject);
                    sort = "此小区";
                    break;
                default:
                    setItemContextView(holder, "", "暂无数据", null, null, false);
                    sort = "此房";
                    break;
            }
        }

        // For example, count 3 on a type-2 record gives "{time} 第3次看此户型".
        holder.setText(R.id.tv_cnd_bt_times, time + " 第" + item.getCount() + "次看" + sort);
    }


    //小区
    private void setCommunity(BaseViewHolder holder, JSONObject jsonObject) {
        String coverUrl = getStringFromJSONObject(jsonObject, "coverUrl", "");
        String name = getStringFromJSONObject(jsonObject, "communityName", "小区");

        int saleCount = getIntFromJSONObject(jsonObject, "saleCount", 0);
        int rentCount = getIntFromJSONObject(jsonObject, "rentCount", 0);

        String hint1 = getStringFromJSONObject(jsonObject, "areaName", "暂无区域");

        String averagePrice = getStringFromJSONObject(jsonObject, "averagePrice", "--");

        if (saleCount > 0) {
            hint1 += " | " + "在售" + saleCount + "套";
        }

        if (rentCount > 0) {
            hint1 += " | " + "在租" + rentCount + "套";
        }

        setItemContextView(holder, coverUrl, name, hint1, averagePrice + "元/㎡", false);
    }

    //租房
    private void setRentHouse(BaseViewHolder holder, JSONObject jsonObject) {
        String coverUrl = getStringFromJSONObject(jsonObject, "coverUrl", "");

        int rentalType = getIntFromJSONObject(jsonObject, "rentalType", 1); //1：整租，2：合租
        String room = getStringFromJSONObject(jsonObject, "roomName", "房间");
        String title = getStringFromJSONObject(jsonObject, "title", "租房");

        String area = getStringFromJSONObject(jsonObject, "areaName", "暂无");

        String communityName = getStringFromJSONObject(jsonObject, "communityName", "小区名称");

        float rentalFee = getFloatFromJSONObject(jsonObject, "rentalFee", 0); //租金

        int rentalPeriod = getIntFromJSONObject(jsonObject, "rentalPeriod", 1);  //周期

        String name = rentalType == 1 ? title : room + "-" + title;
        String hint1 = (rentalType == 1 ? "整租" : "合租") + " | " + area + " | " + communityName;

        setItemContextView(holder, coverUrl, name, hint1, rentalFee + "元/月", false);
    }

    //二手房
    private void setSecondHand(BaseViewHolder holder, JSONObject jsonObject) {

        int shProjectId = getIntFromJSONObject(jsonObject, "shProjectId", 0);
        String name = getStringFromJSONObject(jsonObject, "shTitle", "暂无数据");

        String coverUrl = getStringFromJSONObject(jsonObject, "coverUrl", "");

        float sumPrice = getFloatFromJSONObject(jsonObject, "sumPrice", 0);

        int room = getIntFromJSONObject(jsonObject, "room", 0);
        int parlour = getIntFromJSONObject(jsonObject, "parlour", 0);
        int bathroom = getIntFromJSONObject(jsonObject, "bathroom", 0);

        float area = getFloatFromJSONObject(jsonObject, "area", 0);

        // For example, room 3, parlour 2, bathroom 1 and area 89.5 give "3室2厅1卫 | 89.5m²".
        String hint1 = room + "室" + parlour + "厅" + bathroom + "卫" + " | " + area + "m²";

        String hint2 = sumPrice <= 0 ? "暂无价格" : String.format(Locale.CHINA, "%.2f万元", sumPrice * 1.0 / 10000);

        setItemContextView(holder, coverUrl, name, hint1, hint2, false);
    }

    //资讯信息
    private void setInformation(BaseViewHolder holder, JSONObject jsonObject) {
        String coverUrl = getStringFromJSONObject(jsonObject, "imgUrl", "");
        String name = getStringFromJSONObject(jsonObject, "title", "资讯");
        String hint1 = getStringFromJSONObject(jsonObject, "content", "暂无内容");

        setItemContextView(holder, coverUrl, name, hint1, null, false);
    }

    //网店
    private void setOnlineStore(BaseViewHolder holder, JSONObject jsonObject) {

        String name = getStringFromJSONObject(jsonObject, "realName", "无忧经纪人");
        String departName = getStringFromJSONObject(jsonObject, "departName", "暂无数据");

        setItemContextView(holder, AppUserUtil.getInstance().getBrokerUserInfo().getHeadImage(),
                name, null, departName, true);
    }

    //特价房
    private void setSpecialHouse(BaseViewHolder holder, JSONObject jsonObject) {
        String coverUrl = getStringFromJSONObject(jsonObject, "coverUrl", "");
        String name = getStringFromJSONObject(jsonObject, "projectName", "暂无数据");
        String hint1 = getStringFromJSONObject(jsonObject, "structName", "");
        // Uses structName when present and otherwise falls back to the struct key.
        if (TextUtils.isEmpty(hint1)) {
            hint1 = getStringFromJSONObject(jsonObject, "struct", "");
        }

        String hint2 = getStringFromJSONObject(jsonObject, "area", "");

        // The separator and unit are added only to non-empty parts. "3室2厅" plus "89" gives "3室2厅 |
        // 89m²", and an empty struct gives just "89m²".
        if (!TextUtils.isEmpty(hint1)) {
            hint1 += " | ";
        }
        if (!TextUtils.isEmpty(hint2)) {
            hint2 += "m²";
        }
        hint1 += hint2;

        int sumPrice = getIntFromJSONObject(jsonObject, "goodSumMoney", 0);

        // Integer yuan is divided by 10000 in double arithmetic, so 2500000 becomes "250.00万元".
        String hint3 = sumPrice <= 0 ? "暂无价格" : String.format(Locale.CHINA, "%.2f万元", sumPrice * 1.0 / 10000);

        setItemContextView(holder, coverUrl, name, hint1, hint3, false);
    }

    //户型
    private void setHouse(BaseViewHolder holder, JSONObject jsonObject) {
        String coverUrl = getStringFromJSONObject(jsonObject, "coverUrl", "");
        String name = getStringFromJSONObject(jsonObject, "projectName", "暂无数据");
        String hint1 = getStringFromJSONObject(jsonObject, "structName", "");
        // The same structName/struct fallback and join rules as setSpecialHouse apply here.
        if (TextUtils.isEmpty(hint1)) {
            hint1 = getStringFromJSONObject(jsonObject, "struct", "");
        }

        String hint2 = getStringFromJSONObject(jsonObject, "area", "");

        if (!TextUtils.isEmpty(hint1)) {
            hint1 += " | ";
        }
        if (!TextUtils.isEmpty(hint2)) {
            hint2 += "m²";
        }
        hint1 += hint2;

        int sumPrice = getIntFromJSONObject(jsonObject, "sumPrice", 0);

        String hint3 = sumPrice <= 0 ? "暂无价格" : String.format(Locale.CHINA, "%.2f万元", sumPrice * 1.0 / 10000);

        setItemContextView(holder, coverUrl, name, hint1, hint3, false);

    }

    //楼盘
    private void setProject(BaseViewHolder holder, JSONObject jsonObject) {
        // A default of -1 marks a missing value. The room part is added only when at least one
        // bound is 0 or higher.
        int minRoom = getIntFromJSONObject(jsonObject, "minRoomNo", -1);
        int maxRoom = getIntFromJSONObject(jsonObject, "maxRoomNo", -1);
        int minArea = getIntFromJSONObject(jsonObject, "minArea", -1);
        int maxArea = getIntFromJSONObject(jsonObject, "maxArea", -1);


        String coverUrl = getStringFromJSONObject(jsonObject, "coverUrl", "");
        String name = getStringFromJSONObject(jsonObject, "projectName", "暂无数据");
        String hint1 = "";
        String hint2 = getStringFromJSONObject(jsonObject, "price", "");

        if (minRoom >= 0 || maxRoom >= 0) {
            // Equal bounds collapse to one number. For example, 3 and 3 give "3室 | …", while 2 and
            // 4 give "2-4室 | …".
            if (minRoom == maxRoom) {
                hint1 += maxRoom;
            } else {
                hint1 += minRoom + "-" + maxRoom;
            }
        }

        if (!TextUtils.isEmpty(hint1)) {
            hint1 += "室" + " | ";
        }

        // The area range is always appended, even when neither room bound produced text.
        String hint3 = minArea + "-" + maxArea + "m²";
        hint1 += hint3;

        setItemContextView(holder, coverUrl, name, hint1, hint2, false);
    }


    /**
     * Shared by every type branch and by the placeholder path. isHead chooses the head loader, and
     * otherwise a thumbnail is decoded at imgWidth x imgHeight. A null hint is passed straight to
     * setText.
     */
    private void setItemContextView(BaseViewHolder holder, String coveUrl, String name, String hint1, String hint2, boolean isHead) {
        ImageView imageView = holder.getView(R.id.iv_cnd_bt_cover);
        if (isHead) {
            AppImageUtil.loadHead(imageView, coveUrl);
        } else {
            AppImageUtil.loadThumbImage(imageView, coveUrl, imgWidth, imgHeight, AppImageUtil.defaultOptions);
        }
        holder.setText(R.id.mtv_cnd_bt_name, name);
        holder.setText(R.id.tv_cnd_bt_hin1, hint1);
        holder.setText(R.id.tv_cnd_bt_hin2, hint2);
    }

    /**
     * Returns defaultValue when getString throws JSONException, for example when the key is
     * absent. The exception is only printed.
     */
    private String getStringFromJSONObject(JSONObject jsonObject, String key, String defaultValue) {
        String result = defaultValue;

        try {
            result = jsonObject.getString(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Same fallback pattern as the string getter. getInt throws, and so the default is returned,
     * when the key is missing or its value cannot be read as a number.
     */
    private int getIntFromJSONObject(JSONObject jsonObject, String key, int defaultValue) {
        int result = defaultValue;

        try {
            result = jsonObject.getInt(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Reads the value as a double and narrows it to float on return, so very precise values can
     * lose digits.
     */
    private float getFloatFromJSONObject(JSONObject jsonObject, String key, float defaultValue) {
        double result = defaultValue;

        try {
            result = jsonObject.getDouble(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return (float) result;
    }

    /**
     * Maps only codes 1, 3, 4 and 7. Every other code, including 0, gets the default app label.
     */
    private String getSourceStr(int sysSource) {
        switch (sysSource) {
            case 1:
                return "电脑网页";
            case 3:
                return "微信小程序";
            case 4:
                return "手机网页";
            case 7:
                return "经纪人网店";
            default:
                return "无忧找房APP";
        }
    }

    /**
     * Codes 1 to 8 follow the same numbering as the switch in convert. Other codes get the default
     * project label.
     */
    private String getTypeStr(int customerType) {
        switch (customerType) {
            case 1:
                return "新房";
            case 2:
                return "户型";
            case 3:
                return "特价房";
            case 4:
                return "我的网店";
            case 5:
                return "资讯";
            case 6:
                return "二手房";
            case 7:
                return "租房";
            case 8:
                return "小区";
            default:
                return "楼盘";
        }
    }

}
