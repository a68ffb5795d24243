package com.example.yunjj.app_business.ui.activity.choosing.entering.node;

/**
 * View type ids returned by the providers; each value must be unique.
 */
public interface EnteringNodeItemType {
    int STEP_TIPS = 10; // 步骤提示
    int SELECT_RENT = 20; // 选择出租房
    int SELECT_PROJECT_AND_SH = 30; // 选择楼盘和房源
    int INPUT = 40; // 输入框
    int TITLE = 50; // 标题
    int RENT = 100; // 出租房
    int PROJECT = 200; // 楼盘
    int SH = 201; // 房源
}
