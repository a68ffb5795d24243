/*
 * Tells the follow-up entry form whether text and pictures are expected for a follow-up type, with
 * a hint for each.
 */
package cn.calmeto.http.model.agent.sh.vo;

/**
 * 跟进类型的录入要求
 */
public class AgentShFollowTypeVO {
    public boolean hasText;
    public String textHint;
    /** 逗号分隔的快捷标签 */
    public String textTag;
    public boolean hasPic;
    public String picHint;
}
