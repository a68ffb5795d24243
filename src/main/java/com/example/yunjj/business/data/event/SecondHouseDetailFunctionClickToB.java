package com.example.yunjj.business.data.event;

/**
 * 统计: a function of the second-hand house detail page was used. The function code is "0" until
 * a function is set, and an event with "0" is not reported.
 */
public class SecondHouseDetailFunctionClickToB {

    public enum Function {
        CallOwner("1"),
        CallMaintainer("2"),
        MsgMaintainer("3"),
        Collection("4"),
        AddToOnlineStore("5"),
        Follow("6"),
        QueryShCode("7"),
        MoreModifyPrice("8"),
        MoreModifySaleState("9"),
        MoreModifyShelvesState("10"),
        MoreModifyKeyState("11"),
        MoreModifyAcnType("12"),
        MoreEditInfo("13"),
        MoreRoleList("14"),
        MoreDelete("15");

        public final String code;

        Function(String code) {
            this.code = code;
        }
    }

    public String SecondHouseDetailFunctionClickToB_function;
    public String house_id;

    public SecondHouseDetailFunctionClickToB(Function function, int houseId) {
        setFunction(function);
        this.house_id = String.valueOf(houseId);
    }

    public void setFunction(Function function) {
        this.SecondHouseDetailFunctionClickToB_function = function == null ? "0" : function.code;
    }
}
