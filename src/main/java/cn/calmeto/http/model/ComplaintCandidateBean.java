/*
 * Person who can be named in a complaint, with public fields. equals and hashCode use beReportedId
 * only, so lists and sets treat entries with the same id as one person.
 */
package cn.calmeto.http.model;

import java.util.Objects;

/**
 * 可被投诉的人，同一 beReportedId 即同一人
 */
public class ComplaintCandidateBean {
    public String beReportedId;
    public String beReportedName;
    public String beReportedPhone;
    public String headImage;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Null-safe, so two candidates whose ids are both null count as equal.
        return Objects.equals(beReportedId, ((ComplaintCandidateBean) o).beReportedId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(beReportedId);
    }
}
