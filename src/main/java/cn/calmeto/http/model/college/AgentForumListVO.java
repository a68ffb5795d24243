/*
 * One college forum section. forumType 1 marks a special-topic section.
 */
package cn.calmeto.http.model.college;

/**
 * 学院的栏目
 */
public class AgentForumListVO {
    public int forumId;
    public String forumName;
    /**
     * 1 专题栏目
     */
    public int forumType;

    /**
     * Any value other than 1, including an unset 0, is not a special-topic forum.
     */
    public boolean isSpecialForum() {
        return forumType == 1;
    }
}
