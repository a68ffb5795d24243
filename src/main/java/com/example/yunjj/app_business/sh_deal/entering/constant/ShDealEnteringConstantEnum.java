/*
 * Names the eleven option tables and gives each a numeric type, a Chinese label and its array from
 * ShDealEnteringConstant. Forms call getStringList to fill a picker. They then turn the chosen
 * label back into a code with getValueByName, and getNameByValue goes the other way for display.
 * The lookups scan the array in order and return the first match.
 */
package com.example.yunjj.app_business.sh_deal.entering.constant;

import java.util.ArrayList;
import java.util.List;

public enum ShDealEnteringConstantEnum {

    houseRisk(1, "房屋风险", ShDealEnteringConstant.HOUSE_RISK),
    idType(2, "证件类型", ShDealEnteringConstant.ID_TYPE),
    loanType(3, "贷款方式", ShDealEnteringConstant.LOAN_TYPE),
    notarType(4, "公证信息", ShDealEnteringConstant.NOTAR_TYPE),
    mortgageBool(5, "是否有抵押", ShDealEnteringConstant.MORTGAGE_BOOL),
    loanHandleType(6, "贷款办理类型", ShDealEnteringConstant.LOAN_HANDLE_TYPE),
    rightProofHandleType(7, "权证办理类型", ShDealEnteringConstant.RIGHT_PROOF_HANDLE_TYPE),
    changeReason(8, "变更原因", ShDealEnteringConstant.CHANGE_REASON),
    rescindReason(9, "解约原因", ShDealEnteringConstant.RESCIND_REASON),
    paySource(10, "来源", ShDealEnteringConstant.PAY_SOURCE),
    payType(11, "方式", ShDealEnteringConstant.PAY_TYPE),
    ;

    public final int type;
    public final String desc;
    public final ShDealEnteringNameValue[] nameValues;

    ShDealEnteringConstantEnum(int type, String desc, ShDealEnteringNameValue[] nameValues) {
        this.type = type;
        this.desc = desc;
        this.nameValues = nameValues;
    }


    /**
     * Builds a fresh list of labels in table order on every call, so callers may change it freely.
     */
    public List<String> getStringList() {
        List<String> list = new ArrayList<>();
        for (ShDealEnteringNameValue nameValue : nameValues) {
            list.add(nameValue.name);
        }
        return list;
    }

    /**
     * Matches case-insensitively and returns -1 for a null or unknown name; no table uses -1. For
     * example, payType.getValueByName("支票") returns 6.
     */
    public int getValueByName(String name) {
        if (name == null) {
            return -1;
        }
        for (ShDealEnteringNameValue nameValue : nameValues) {
            if (nameValue.name.equalsIgnoreCase(name)) {
                return nameValue.value;
            }
        }
        return -1;
    }

    /**
     * Returns "" when no entry has the code. For example, mortgageBool.getNameByValue(0) returns
     * "否", but loanType.getNameByValue(0) returns "".
     */
    public String getNameByValue(int value) {
        for (ShDealEnteringNameValue nameValue : nameValues) {
            if (nameValue.value == value) {
                return nameValue.name;
            }
        }
        return "";
    }
}
