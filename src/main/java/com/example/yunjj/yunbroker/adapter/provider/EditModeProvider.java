/*
 * Lets a row provider be switched between edit and normal display.
 */
package com.example.yunjj.yunbroker.adapter.provider;

public interface EditModeProvider {
    public void setEditMode(boolean mode);
}
