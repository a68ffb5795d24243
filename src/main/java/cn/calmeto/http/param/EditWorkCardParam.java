/*
 * Wraps one work card string, written through its only setter.
 */
package cn.calmeto.http.param;

import cn.calmeto.http.BaseParam;

public class EditWorkCardParam extends BaseParam {
    private String workCard;

    public void setWorkCard(String workCard) {
        this.workCard = workCard;
    }
}
