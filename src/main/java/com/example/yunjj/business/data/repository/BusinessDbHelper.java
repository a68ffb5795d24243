/*
 * Opens the app's SQLite file and creates its four tables. A single helper is shared through
 * get(), so every data source works on the same database. The data sources build their queries on
 * the table names exported here.
 */
package com.example.yunjj.business.data.repository;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solvitor.commonlib.App;

/**
 * The app's local store: the agent's contacts and their sync version, the last reported
 * platform, and the search histories.
 */
class BusinessDbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "business.db";
    /**
     * SQLiteOpenHelper calls onCreate only for a new file and onUpgrade when this number rises, so
     * a schema change on existing installs must go through onUpgrade.
     */
    private static final int DB_VERSION = 1;

    static final String T_CONTACTS = "contacts";
    static final String T_CONTACTS_VERSION = "contacts_version";
    static final String T_SELECT_PLATFORM = "select_platform";
    static final String T_SEARCH_HISTORY = "search_history";

    /**
     * Volatile so that the double-checked locking in get() never hands another thread a half-built
     * helper.
     */
    private static volatile BusinessDbHelper instance;

    static BusinessDbHelper get() {
        if (instance == null) {
            synchronized (BusinessDbHelper.class) {
                if (instance == null) {
                    // Built from the application object, so the helper does not hold on to a
                    // screen.
                    instance = new BusinessDbHelper(App.getApp());
                }
            }
        }
        return instance;
    }

    private BusinessDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The key (my_uid, customer_id) keeps one row per customer per agent, which lets
        // CONFLICT_REPLACE inserts act as updates.
        db.execSQL("CREATE TABLE " + T_CONTACTS + " ("
                + "my_uid TEXT NOT NULL, customer_id INTEGER NOT NULL, user_id TEXT, customer_name TEXT,"
                + " phone TEXT, head_image TEXT, we_chat_name TEXT, project_names TEXT, display_concat TEXT,"
                + " follow_time INTEGER, is_deal INTEGER, platform_customer INTEGER, customer_level INTEGER,"
                + " customer_status INTEGER, need_type INTEGER, require_type INTEGER, dk_count INTEGER,"
                + " PRIMARY KEY (my_uid, customer_id))");
        db.execSQL("CREATE TABLE " + T_CONTACTS_VERSION + " (my_uid TEXT PRIMARY KEY, version_time INTEGER)");
        db.execSQL("CREATE TABLE " + T_SELECT_PLATFORM + " (uid TEXT PRIMARY KEY, platform_id INTEGER, platform_name TEXT)");
        // The key (type, content) matches SearchHistoryBean.equals, so searching the same text
        // again replaces the row.
        db.execSQL("CREATE TABLE " + T_SEARCH_HISTORY + " (type TEXT NOT NULL, content TEXT NOT NULL,"
                + " create_time INTEGER, PRIMARY KEY (type, content))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
