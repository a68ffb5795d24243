/*
 * One change to an agent's score, with date text, a description, the amount and whether the amount
 * was added or deducted.
 */
package cn.calmeto.http.model;

/**
 * 经纪分变动记录
 */
public class AgentScoreLogPageModel {
    public String dateStr;
    public String name;
    /**
     * 1 加分，其他 减分
     */
    private int scoreType;
    /**
     * score holds the amount of the change, and scoreType decides whether it was added or
     * deducted.
     */
    private int score;

    public int getScoreType() {
        return scoreType;
    }

    public int getScore() {
        return score;
    }
}
