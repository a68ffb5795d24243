/*
 * Declares the hook that validates a second-hand listing entry page, returning the errors it
 * finds.
 */
package com.example.yunjj.app_business.ui.fragment.second_hand.entering;

/**
 * 检查二手房录入信息是否合法
 */
public interface IShEnteringCheck {
    ShEnteringCheckErrorResult doEnteringCheck(boolean bShowError);
}
