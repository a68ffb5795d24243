/*
 * One custom project rule: a type code, a time rule and content text. The type is read-only, while
 * the time rule and content can be replaced through setters.
 */
package cn.calmeto.http.model.agent.project;

import java.io.Serializable;

/**
 * 楼盘规则
 */
public class OpProjectRuleCustom implements Serializable {
    /** 1 报备模板 2 带看规则 3 结佣规则 */
    private int type;
    private String timeRule;
    private String content;

    public int getType() {
        return type;
    }

    public String getTimeRule() {
        return timeRule;
    }

    public void setTimeRule(String timeRule) {
        this.timeRule = timeRule;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
