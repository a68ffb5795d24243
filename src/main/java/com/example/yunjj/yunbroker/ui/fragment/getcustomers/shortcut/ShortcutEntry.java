package com.example.yunjj.yunbroker.ui.fragment.getcustomers.shortcut;

import android.view.View;

/**
 * 快捷入口：名称与要跳到的页面区块
 */
public class ShortcutEntry {

    public String aliasName;

    public View viewJump;

    public boolean selected;
}
