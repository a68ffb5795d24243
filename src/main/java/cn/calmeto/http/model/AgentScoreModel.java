/*
 * An agent's score: the total, the share of agents beaten, the top value across dimensions and
 * each dimension's detail.
 */
package cn.calmeto.http.model;

import java.util.List;

/**
 * 经纪分
 */
public class AgentScoreModel {
    private int sumScore;
    /**
     * 击败的经纪人百分比
     */
    public String rankStr;
    /**
     * 各维度中的最高分，雷达图的刻度以它为准
     */
    public float maxLevelValue;
    /**
     * 各维度得分，雷达图按此顺序画
     */
    public List<ScoreDetailBean> scoreDetails;

    public int getSumScore() {
        return sumScore;
    }

    public static class ScoreDetailBean {
        public String name;
        public String level;
        /**
         * Only levelValue is private, with a getter; name and level are public fields.
         */
        private float levelValue;

        public float getLevelValue() {
            return levelValue;
        }
    }
}
