package com.example.yunjj.business.data.bean;

import java.util.ArrayList;

/**
 * The preset filter that a page passes to the contacts screen (as JSON).
 */
public class MyContactsExtBean {

    /** 客户需求: 1 购房, 2 租房, 3 租购 */
    public ArrayList<Integer> needTypeList;
}
