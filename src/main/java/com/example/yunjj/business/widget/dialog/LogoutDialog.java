/*
 * Passes a one-item choice list to SelectBottomDialog with a title bar, and turns its position
 * callback into a call to OnLogoutListener.
 */
package com.example.yunjj.business.widget.dialog;

/**
 * Asks before logging out; the listener is called only when "退出登录" is tapped.
 */
public class LogoutDialog extends SelectBottomDialog {

    public interface OnLogoutListener {
        void onLogout();
    }

    private OnLogoutListener onLogoutListener;

    public LogoutDialog() {
        super(new String[]{"退出登录"});
        setTitle("确定要退出当前账号吗？");
        showTop(true);
        // The field is read at tap time, so a listener set after construction still works; without
        // one, the tap only closes the dialog.
        setOnSelectListener(position -> {
            if (onLogoutListener != null) {
                onLogoutListener.onLogout();
            }
        });
    }

    public LogoutDialog setOnLogoutListener(OnLogoutListener onLogoutListener) {
        this.onLogoutListener = onLogoutListener;
        return this;
    }
}
