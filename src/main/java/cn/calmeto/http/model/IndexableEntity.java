/*
 * Contract for list items sorted by an index string and its pinyin form.
 */
package cn.calmeto.http.model;

/**
 * 可按首字母索引的列表项
 */
public interface IndexableEntity {
    /**
     * 用于索引的文字，如姓名
     */
    String getFieldIndexBy();

    void setFieldIndexBy(String indexByString);

    void setFieldPinyinIndexBy(String pinyinByString);
}
