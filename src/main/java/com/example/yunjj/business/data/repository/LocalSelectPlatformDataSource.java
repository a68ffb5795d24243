/*
 * Keeps one platform row per user, keyed by uid. Saves and queries run on the disk thread, and
 * queries answer through a callback. A null uid is stored and looked up as "", so both directions
 * use the same key. deleteUserData is package-level and runs on the caller's thread.
 */
package com.example.yunjj.business.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.example.yunjj.business.data.bean.LocalSelectPlatform;
import com.example.yunjj.business.data.response.DataResult;
import com.solvitor.commonlib.executor.ArchTaskExecutor;

import static com.example.yunjj.business.data.repository.BusinessDbHelper.T_SELECT_PLATFORM;

/**
 * The platform company each user last reported to, kept on the disk thread.
 */
public class LocalSelectPlatformDataSource {

    /**
     * Answers (on the disk thread) with the user's platform, or a null result when none is kept.
     */
    public void querySelectPlatform(String uid, DataResult.Result<LocalSelectPlatform> callback) {
        ArchTaskExecutor.getInstance().executeOnDiskIO(() -> {
            // A null uid is looked up as "", matching how saveSelectPlatform stores it.
            try (Cursor c = db().query(T_SELECT_PLATFORM, new String[]{"platform_id", "platform_name"},
                    "uid = ?", new String[]{uid == null ? "" : uid}, null, null, null)) {
                // When no row matches, the answer is success with null data, not a failure.
                LocalSelectPlatform platform = null;
                if (c.moveToFirst()) {
                    platform = new LocalSelectPlatform();
                    // The uid comes from the argument, so a null uid comes back as null even
                    // though the row is stored under "".
                    platform.uid = uid;
                    platform.platformId = c.getInt(0);
                    platform.platformName = c.getString(1);
                }
                callback.onResult(DataResult.success(platform));
            }
        });
    }

    public void saveSelectPlatform(LocalSelectPlatform platform) {
        // Runs later with no callback, so a query made right after may still see the old row. uid
        // is the primary key, so CONFLICT_REPLACE overwrites the user's earlier platform.
        ArchTaskExecutor.getInstance().executeOnDiskIO(() -> {
            ContentValues values = new ContentValues();
            values.put("uid", platform.uid == null ? "" : platform.uid);
            values.put("platform_id", platform.platformId);
            values.put("platform_name", platform.platformName);
            db().insertWithOnConflict(T_SELECT_PLATFORM, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        });
    }

    void deleteUserData(String uid) {
        // Runs on the calling thread and removes only this user's row.
        db().delete(T_SELECT_PLATFORM, "uid = ?", new String[]{uid == null ? "" : uid});
    }

    private static SQLiteDatabase db() {
        return BusinessDbHelper.get().getWritableDatabase();
    }
}
