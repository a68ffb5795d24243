/*
 * Closing info for a deal: closing date in milliseconds and a remark; Serializable.
 */
package cn.calmeto.http.model.shdeal;

import java.io.Serializable;

/**
 * 结盘信息
 */
public class SubmitClosingDto implements Serializable {
    /** 毫秒 */
    public long closingDate;
    public String remark;
}
