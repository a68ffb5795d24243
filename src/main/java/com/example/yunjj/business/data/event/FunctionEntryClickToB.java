package com.example.yunjj.business.data.event;

/**
 * 统计: a function entry was tapped; the name reads "页面-入口".
 */
public class FunctionEntryClickToB {

    public String function_name;

    public FunctionEntryClickToB(String functionName) {
        this.function_name = functionName;
    }
}
