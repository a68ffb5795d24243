/*
 * Picker option lists for second-hand entry: floors, total floors, rooms, parlours, bathrooms,
 * build years, orientations, and elevator and household counts. Each list starts empty. The first
 * getter to find its list empty calls doInitConstants, which fills every list in one pass, so
 * later calls to any getter return the already-filled lists. Getters hand back the static list
 * itself, so all callers share the same mutable instance. Building-unit and unit suffix arrays and
 * a click-to-add marker string sit alongside as plain constants.
 */
package com.example.yunjj.app_business.ui.fragment.second_hand.entering;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ShEnteringConstants {

    public static final String CONTRACT_ILLUSTRATION = "请上传房屋委托合同，照片需清晰呈现房源信息以及委托签名信息，若房源信息与签名信息不在一页，可上传多张";

    // ====================================
    // ==========所有的类变量
    // ====================================
    private static final List<String> FLOORS = new ArrayList<>();
    private static final List<String> FLOOR_SUMS = new ArrayList<>();
    private static final List<String> ROOMS = new ArrayList<>();
    private static final List<String> PARLOURS = new ArrayList<>();
    private static final List<String> BATHROOMS = new ArrayList<>();
    private static final List<String> BUILT_YEARS = new ArrayList<>();
    private static final List<String> ASPECTS = new ArrayList<>();
    private static final List<String> ELEVATOR_NUM = new ArrayList<>();
    private static final List<String> ELEVATOR_HOUSEHOLD = new ArrayList<>();

    // ====================================
    // ==========所有的获取方法
    // ====================================
    public static List<String> FLOORS() {
        // An empty list is the only sign that initialisation has not happened. Whichever getter is
        // called first fills all nine lists.
        List<String> list = FLOORS;
        if (list.isEmpty()) {
            initConstants();
        }
        // The backing static list is returned directly; any change a caller makes is seen by every
        // later caller.
        return list;
    }

    public static List<String> FLOOR_SUMS() {
        List<String> list = FLOOR_SUMS;
        if (list.isEmpty()) {
            initConstants();
        }
        return list;
    }

    public static List<String> ROOMS() {
        List<String> list = ROOMS;
        if (list.isEmpty()) {
            initConstants();
        }
        return list;
    }

    public static List<String> PARLOURS() {
        List<String> list = PARLOURS;
        if (list.isEmpty()) {
            initConstants();
        }
        return list;
    }

    public static List<String> BATHROOMS() {
        List<String> list = BATHROOMS;
        if (list.isEmpty()) {
            initConstants();
        }
        return list;
    }

    public static List<String> BUILT_YEARS() {
        List<String> list = BUILT_YEARS;
        if (list.isEmpty()) {
            initConstants();
        }
        return list;
    }

    public static List<String> ASPECTS() {
        List<String> list = ASPECTS;
        if (list.isEmpty()) {
            initConstants();
        }
        return list;
    }

    public static List<String> ELEVATOR_NUM() {
        List<String> list = ELEVATOR_NUM;
        if (list.isEmpty()) {
            initConstants();
        }
        return list;
    }

    public static List<String> ELEVATOR_HOUSEHOLD() {
        List<String> list = ELEVATOR_HOUSEHOLD;
        if (list.isEmpty()) {
            initConstants();
        }
        return list;
    }

    // ====================================
    // ==========单独的其他数据
    // ====================================
    public static final String[] DEFAULT_BUILDING_UNIT_ARRAY = new String[]{"幢", "栋", "号楼", "座", "巷"};
    public static final String[] DEFAULT_UNIT_UNIT_ARRAY = new String[]{"单元", "号", "座"};

    public static final String CLICK_TO_ADD_ITEM = "CLICK_TO_ADD_ITEM";

    // ====================================
    // ==========常量初始化
    // ====================================
    private static void initConstants() {
        doInitConstants();
    }

    /**
     * Synchronized on the class, so two fills cannot interleave within this method.
     */
    private synchronized static void doInitConstants() {
        // 楼层数
        for (int i = 1; i < 100; i++) {
            // 所在楼层
            String f = i + "层";
            // i runs from 1 to 99, giving 99 entries "1层" to "99层" and matching totals "共1层" to
            // "共99层".
            FLOORS.add(f);
            // 总楼层
            String fs = "共" + i + "层";
            FLOOR_SUMS.add(fs);
        }

        // 几室/几厅/几卫
        for (int i = 0; i < 16; i++) {
            // i runs from 0 to 15. Rooms skip 0, so there are 15 entries from "1室". Parlours and
            // bathrooms keep 0, so each has 16 entries from "0厅" and "0卫".
            if (i > 0) {
                String r = i + "室";
                ROOMS.add(r);
            }

            String p = i + "厅";
            PARLOURS.add(p);

            String b = i + "卫";
            BATHROOMS.add(b);
        }

        // 建成年份
        int minYear = 1950;
        // Years run from 1950 through the device's current calendar year inclusive, so the list
        // has currentYear − 1950 + 1 entries and grows by one each new year.
        int lastYear = Calendar.getInstance().get(Calendar.YEAR);

        for (int i = minYear; i <= lastYear; i++) {
            String str = i + "年";
            BUILT_YEARS.add(str);
        }

        // 朝向
        ASPECTS.add("朝东");
        // Ten fixed orientations in display order: four cardinal directions, four diagonals, then
        // the two through-ventilation options.
        ASPECTS.add("朝西");
        ASPECTS.add("朝南");
        ASPECTS.add("朝北");
        ASPECTS.add("东南");
        ASPECTS.add("东北");
        ASPECTS.add("西南");
        ASPECTS.add("西北");
        ASPECTS.add("东西通透");
        ASPECTS.add("南北通透");

        // 电梯户数/几梯/几户
        int eleNumMax = 11;
        // i runs from 1 to 10, giving ten elevator counts and ten household counts of equal
        // length.
        for (int i = 1; i < eleNumMax; i++) {
            String num = i + "梯";
            ELEVATOR_NUM.add(num);

            String household = i + "户";
            ELEVATOR_HOUSEHOLD.add(household);
        }
    }


}
