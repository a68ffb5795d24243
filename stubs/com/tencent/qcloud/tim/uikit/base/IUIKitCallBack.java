// Stand-in for the old Tencent IM UI kit's IUIKitCallBack (not served), written from the project's calls.
package com.tencent.qcloud.tim.uikit.base;

public interface IUIKitCallBack {

    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
