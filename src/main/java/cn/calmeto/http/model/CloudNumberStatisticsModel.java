/*
 * Read-only call totals of a cloud number: all calls, answered and missed. The three counts are
 * read as given, with no check that they add up.
 */
package cn.calmeto.http.model;

/**
 * 云号码通话统计
 */
public class CloudNumberStatisticsModel {
    private int allCallCount;
    private int answerCallCount;
    private int missCallCount;

    public int getAllCallCount() {
        return allCallCount;
    }

    public int getAnswerCallCount() {
        return answerCallCount;
    }

    public int getMissCallCount() {
        return missCallCount;
    }
}
