/*
 * Holds the fixed option tables that the deal-entering forms pick from, each an ordered array of
 * display label and integer code. ShDealEnteringConstantEnum wraps every table shown here, and the
 * pickers show the labels in array order. The forms send the codes in their requests. Codes are
 * unique within a table, so a label and its code map one to one.
 */
package com.example.yunjj.app_business.sh_deal.entering.constant;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShDealEnteringConstant {

    /**
     * Code for "no handling needed", shared as the first entry of LOAN_HANDLE_TYPE and
     * RIGHT_PROOF_HANDLE_TYPE so both tables use the same 0.
     */
    public static final int NO_NEED_HANDLE = 0;

    public static final Map<ShDealEnteringConstantEnum, List<ShDealEnteringNameValue>> map = new HashMap<>();

    /**
     * Risk codes run from 1 to 6 in display order.
     */
    public static final ShDealEnteringNameValue[] HOUSE_RISK = new ShDealEnteringNameValue[]{
            new ShDealEnteringNameValue("查封", 1),
            new ShDealEnteringNameValue("高额抵押", 2),
            new ShDealEnteringNameValue("有租客", 3),
            new ShDealEnteringNameValue("凶宅", 4),
            new ShDealEnteringNameValue("户口未迁出", 5),
            new ShDealEnteringNameValue("学区名额已占用", 6),
    };

    public static final ShDealEnteringNameValue[] ID_TYPE = {
            new ShDealEnteringNameValue("身份证", 1),
            new ShDealEnteringNameValue("护照", 2),
            new ShDealEnteringNameValue("台胞证", 3),
            new ShDealEnteringNameValue("港澳身份证", 4),
            new ShDealEnteringNameValue("其他", 5),
    };

    public static final ShDealEnteringNameValue[] LOAN_TYPE = {
            new ShDealEnteringNameValue("纯商业贷款", 1),
            new ShDealEnteringNameValue("纯公积金贷款", 2),
            new ShDealEnteringNameValue("商业+公积金组合贷", 3),
    };

    public static final ShDealEnteringNameValue[] NOTAR_TYPE = {
            new ShDealEnteringNameValue("无公证", 1),
            new ShDealEnteringNameValue("身份公证", 2),
            new ShDealEnteringNameValue("委托公证", 3),
            new ShDealEnteringNameValue("买卖合同公证", 4),
            new ShDealEnteringNameValue("贷款合同公证", 5),
    };

    /**
     * Yes maps to 1 and no to 0, so here 0 is a real choice and not an empty value; a lookup miss
     * in the enum gives -1 instead.
     */
    public static final ShDealEnteringNameValue[] MORTGAGE_BOOL = {
            new ShDealEnteringNameValue("是", 1),
            new ShDealEnteringNameValue("否", 0),
    };

    public static final ShDealEnteringNameValue[] LOAN_HANDLE_TYPE = {
            new ShDealEnteringNameValue("不需要办理", NO_NEED_HANDLE),
            new ShDealEnteringNameValue("贷款客户自办", 1),
            new ShDealEnteringNameValue("贷款代办", 2),
    };

    public static final ShDealEnteringNameValue[] RIGHT_PROOF_HANDLE_TYPE = {
            new ShDealEnteringNameValue("不需要办理", NO_NEED_HANDLE),
            new ShDealEnteringNameValue("权证客户自办", 1),
            new ShDealEnteringNameValue("权证代办", 2),
    };

    /**
     * Change reasons use codes 100 to 102 and rescind reasons use 200 to 203, so the two sets
     * never share a code.
     */
    public static final ShDealEnteringNameValue[] CHANGE_REASON = {
            new ShDealEnteringNameValue("修订条款", 100),
            new ShDealEnteringNameValue("补充合同", 101),
            new ShDealEnteringNameValue("其他", 102),
    };

    public static final ShDealEnteringNameValue[] RESCIND_REASON = {
            new ShDealEnteringNameValue("客户违约", 200),
            new ShDealEnteringNameValue("业主违约", 201),
            new ShDealEnteringNameValue("客户限购限贷", 202),
            new ShDealEnteringNameValue("房屋查封", 203),
    };

    /**
     * ShDealAddCollectionFragment relies on these codes: 1 prefills the customer name, 2 the owner
     * name, and 3 clears the name field.
     */
    public static final ShDealEnteringNameValue[] PAY_SOURCE = {
            new ShDealEnteringNameValue("客户", 1),
            new ShDealEnteringNameValue("业主", 2),
            new ShDealEnteringNameValue("第三方", 3),
    };

    /**
     * Payment method codes 1 to 7 in display order; for example, bank transfer is 2.
     */
    public static final ShDealEnteringNameValue[] PAY_TYPE = {
            new ShDealEnteringNameValue("现金", 1),
            new ShDealEnteringNameValue("银行转账", 2),
            new ShDealEnteringNameValue("微信转账", 3),
            new ShDealEnteringNameValue("支付宝转账", 4),
            new ShDealEnteringNameValue("POS 机", 5),
            new ShDealEnteringNameValue("支票", 6),
            new ShDealEnteringNameValue("其他", 7),
    };
}
