package com.example.yunjj.app_business.ui.activity.choosing.entering.node;

/**
 * 各种房源（出租房、楼盘、房源）的标记接口
 */
public interface EnteringNodeHouse {
}
