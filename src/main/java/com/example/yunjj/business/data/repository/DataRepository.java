/*
 * Stores and reads search histories in one table keyed by (type, content), with the type saved as
 * its enum name. A single instance is shared. Every public method hands its work to the disk
 * thread; only the package-level deleteAllSearchHistory runs on the caller's thread. The project
 * methods are the same calls with the type fixed to CURRENCY.
 */
package com.example.yunjj.business.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.example.yunjj.business.data.bean.SearchHistoryBean;
import com.example.yunjj.business.data.bean.SearchHistoryType;
import com.example.yunjj.business.data.response.DataResult;
import com.solvitor.commonlib.executor.ArchTaskExecutor;

import java.util.ArrayList;
import java.util.List;

import static com.example.yunjj.business.data.repository.BusinessDbHelper.T_SEARCH_HISTORY;

/**
 * The search histories. The new-house search keeps its history as CURRENCY.
 */
public class DataRepository {

    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static final DataRepository instance = new DataRepository();

    public static DataRepository getInstance() {
        return instance;
    }

    private DataRepository() {
    }

    /**
     * Replaces the kept history of the type with the list (null keeps nothing).
     */
    public void clearOldAndSaveSearchHistory(SearchHistoryType type, List<SearchHistoryBean> list) {
        // Copies the list on the caller's thread, so later changes to the caller's list do not
        // change what is saved. The beans themselves are shared, not copied.
        List<SearchHistoryBean> copy = list == null ? new ArrayList<>() : new ArrayList<>(list);
        ArchTaskExecutor.getInstance().executeOnDiskIO(() -> {
            SQLiteDatabase db = db();
            // Delete and insert share one transaction. A failure rolls back to the old history
            // instead of leaving it empty.
            db.beginTransaction();
            try {
                db.delete(T_SEARCH_HISTORY, "type = ?", new String[]{type.name()});
                for (SearchHistoryBean bean : copy) {
                    ContentValues values = new ContentValues();
                    // The row's type comes from the argument, not from bean.getType(), so every
                    // bean is saved under this type.
                    values.put("type", type.name());
                    values.put("content", bean.getContent());
                    values.put("create_time", bean.getCreateTime());
                    // Within one list, a repeated text keeps the last one's time: ("a", 5)
                    // followed by ("a", 9) leaves one row "a" at 9.
                    db.insertWithOnConflict(T_SEARCH_HISTORY, null, values, SQLiteDatabase.CONFLICT_REPLACE);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        });
    }

    public void clearOldAndSaveProjectSearchHistory(List<SearchHistoryBean> list) {
        clearOldAndSaveSearchHistory(SearchHistoryType.CURRENCY, list);
    }

    public void clearSearchHistory(SearchHistoryType type) {
        // Runs later on the disk thread, so the rows may still be there right after this returns.
        ArchTaskExecutor.getInstance().executeOnDiskIO(() ->
                db().delete(T_SEARCH_HISTORY, "type = ?", new String[]{type.name()}));
    }

    public void clearProjectSearchHistory() {
        clearSearchHistory(SearchHistoryType.CURRENCY);
    }

    /**
     * Answers (on the disk thread) with the newest entries of the type, at most limit.
     */
    public void getSearchHistory(SearchHistoryType type, int limit, DataResult.Result<List<SearchHistoryBean>> callback) {
        ArchTaskExecutor.getInstance().executeOnDiskIO(() -> {
            List<SearchHistoryBean> list = new ArrayList<>();
            // Rows come newest first, the same order as SearchHistoryBean.compareTo. LIMIT 0
            // returns no rows, and in SQLite a negative limit means no bound.
            try (Cursor c = db().query(T_SEARCH_HISTORY, new String[]{"content", "create_time"}, "type = ?",
                    new String[]{type.name()}, null, null, "create_time DESC", String.valueOf(limit))) {
                while (c.moveToNext()) {
                    list.add(new SearchHistoryBean(type, c.getString(0), c.getLong(1)));
                }
                callback.onResult(DataResult.success(list));
            } catch (RuntimeException e) {
                // Query errors reach the callback as a failed result instead of being thrown on
                // the disk thread.
                callback.onResult(DataResult.fail(e.getMessage()));
            }
        });
    }

    /**
     * Removes every type's history, on the calling thread.
     */
    void deleteAllSearchHistory() {
        db().delete(T_SEARCH_HISTORY, null, null);
    }

    private static SQLiteDatabase db() {
        return BusinessDbHelper.get().getWritableDatabase();
    }
}
