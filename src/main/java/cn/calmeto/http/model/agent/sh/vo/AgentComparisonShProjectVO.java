/*
 * Wraps the editable listing form with display getters so the before and after versions of an edit
 * can be shown side by side. Each getter turns a raw form value into a label and falls back to "-"
 * where a value is missing.
 */
package cn.calmeto.http.model.agent.sh.vo;

import java.util.List;

import cn.calmeto.http.model.agent.sh.form.AgentShProjectForm;

/**
 * 二手房编辑前后的内容
 */
public class AgentComparisonShProjectVO extends AgentShProjectForm {

    /**
     * Joins whichever of rooms, living rooms and bathrooms are set, e.g. 3, null and 2 give 3室2卫;
     * with none set the result is "-".
     */
    public String getStruct() {
        StringBuilder sb = new StringBuilder();
        if (getRoom() != null) sb.append(getRoom()).append("室");
        if (getParlour() != null) sb.append(getParlour()).append("厅");
        if (getBathroom() != null) sb.append(getBathroom()).append("卫");
        return sb.length() == 0 ? "-" : sb.toString();
    }

    public String getAspectStr() {
        return getAspect();
    }

    public String getHouseAgeString() {
        return getHouseAgeString(getHouseAge());
    }

    public String getUniqueString() {
        return isUnique() ? "是" : "否";
    }

    public String getRightYearString() {
        return getRightYear() == null ? "-" : getRightYear() + "年";
    }

    public String getViewTimeString() {
        return getViewTimeString(getViewTime());
    }

    public String getHasKeyString() {
        return isKey() ? "有" : "无";
    }

    public String getHasElevatorString() {
        return isHasElevator() ? "有" : "无";
    }

    /**
     * A ratio is shown only when there is an elevator and both counts are known, e.g. 2 and 4 give
     * 2梯4户.
     */
    public String getStaircasesRatioString() {
        if (!isHasElevator() || getElevatorNum() == null || getElevatorHousehold() == null) {
            return "-";
        }
        return getElevatorNum() + "梯" + getElevatorHousehold() + "户";
    }

    public String getVideoCountString() {
        return countString(getVideoUrls(), "个");
    }

    public String getVRCountString() {
        return countString(getVrs(), "个");
    }

    /**
     * Only the first VR's URL is shown; a null or empty list gives "-".
     */
    public String getFirstVrs() {
        List<OpShVrVO> vrs = getVrs();
        return vrs == null || vrs.isEmpty() ? "-" : vrs.get(0).getVrUrl();
    }

    /**
     * Shared by the video and VR counts: a null or empty list gives "-", otherwise size plus unit,
     * e.g. 3 entries give 3个.
     */
    private static String countString(List<?> list, String unit) {
        return list == null || list.isEmpty() ? "-" : list.size() + unit;
    }
}
