/*
 * Describes one saved house-picking sheet with summary text, project names, update time and the
 * number of picked listings.
 */
package cn.calmeto.http.model;

/**
 * 历史选房单，同一 id 即同一份
 */
public class RecommendAsNeededHistoryModel {
    private int id;
    private String text;
    private String projectNameText;
    private String updateTime;
    /**
     * 已选房源数
     */
    private int count;

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getProjectNameText() {
        return projectNameText;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getCount() {
        return count;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Equality rests on id alone, so two entries with the same id but different text are
        // equal, and the getClass check keeps subclass instances unequal.
        return id == ((RecommendAsNeededHistoryModel) o).id;
    }

    @Override
    public int hashCode() {
        // Returning the id keeps equal objects in the same bucket, as HashSet and HashMap require.
        return id;
    }
}
