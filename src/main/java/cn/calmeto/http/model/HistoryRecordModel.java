/*
 * Search history list. The records list starts empty rather than null, and getRecords returns that
 * same list, so changes callers make through it go straight into this model.
 */
package cn.calmeto.http.model;

import java.util.ArrayList;

/**
 * 本地保存的搜索记录，新的在前
 */
public class HistoryRecordModel {
    private ArrayList<Record> records = new ArrayList<>();

    public ArrayList<Record> getRecords() {
        return records;
    }

    public static class Record {
        private String content;

        public Record(String content) {
            this.content = content;
        }
    }
}
