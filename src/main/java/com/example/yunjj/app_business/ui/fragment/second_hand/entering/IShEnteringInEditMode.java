/*
 * Declares the hook a page implements to adjust its views for edit mode.
 */
package com.example.yunjj.app_business.ui.fragment.second_hand.entering;

//这个fragment在编辑模式下，需要编辑的功能
public interface IShEnteringInEditMode {

    void updateUIInEditMode();
}
