/*
 * Lists five kinds of second-hand deal entry, each with a display label and a flag for using the
 * group project list. Only the change and rescind kinds set that flag.
 */
package com.example.yunjj.app_business.sh_deal.entering;

/**
 * Des 二手房成交录入类型
 */
public enum ShDealEnteringTypeEnum {
    inputOnly("单纯录入", false),//只录入
    inputRestart("重启签约", false),//重启签约
    inputChange("变更签约", true),//变更签约
    inputRescind("签约解约", true),//取消签约
    addFile("补传资料", false),;//补传文件

    public final String desc;
    // 是否使用集团的项目列表 true为使用集团项目
    public final boolean showGroupProject;

    ShDealEnteringTypeEnum(String desc, boolean showGroupProject) {
        this.desc = desc;
        this.showGroupProject = showGroupProject;
    }
}
