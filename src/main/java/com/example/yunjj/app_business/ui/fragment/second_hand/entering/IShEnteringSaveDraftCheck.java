/*
 * Declares the hook that validates a second-hand listing page before a draft is saved.
 */
package com.example.yunjj.app_business.ui.fragment.second_hand.entering;

/**
 * 检查二手房录入信息是否合法 (保存草稿)
 */
public interface IShEnteringSaveDraftCheck {
    ShEnteringCheckErrorResult doSaveDraftCheck(boolean bShowError);
}
