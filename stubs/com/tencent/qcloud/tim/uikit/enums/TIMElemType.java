// Stand-in for the old Tencent IM UI kit's TIMElemType (not served), written from the project's calls.
package com.tencent.qcloud.tim.uikit.enums;

public enum TIMElemType {
    Text,
    Image
}
