/*
 * One commission plan, carrying only its title.
 */
package cn.calmeto.http.model.agent;

import java.io.Serializable;

/**
 * 佣金方案
 */
public class CommCaseVOListBean implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }
}
