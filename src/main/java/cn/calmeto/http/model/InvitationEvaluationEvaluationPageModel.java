/*
 * One customer review: each rating comes as text with an icon, and only the time is private behind
 * a getter.
 */
package cn.calmeto.http.model;

import java.util.List;

/**
 * 客户的一条评价
 */
public class InvitationEvaluationEvaluationPageModel {
    public boolean anonymous;
    /**
     * 脱敏的手机号
     */
    public String sensitivePhone;
    public String serviceRating;
    public String serviceRatingIcon;
    public String attitudeRating;
    public String attitudeRatingIcon;
    public List<String> tagNames;
    public String description;
    private String evaluationTime;

    public String getEvaluationTime() {
        return evaluationTime;
    }
}
