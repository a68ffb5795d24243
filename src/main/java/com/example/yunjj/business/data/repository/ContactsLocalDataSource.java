/*
 * Reads and writes the agent's contacts rows, keyed by (my_uid, customer_id), together with one
 * sync version per user. Each query builds a WHERE clause with matching bind args and passes it to
 * query(). query() returns rows with the most recent follow_time first, turns each row into a bean
 * with fromCursor, and reports exceptions as a failed DataResult. toValues and fromCursor mirror
 * each other: project names are stored as Gson JSON text, and booleans as 1 or 0. Every method
 * gets the writable database from the shared BusinessDbHelper.
 */
package com.example.yunjj.business.data.repository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.example.yunjj.business.data.bean.ContactsVersion;
import com.example.yunjj.business.data.bean.LocalContactsBean;
import com.example.yunjj.business.data.response.DataResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvitor.commonlib.executor.ArchTaskExecutor;

import java.util.ArrayList;
import java.util.List;

import static com.example.yunjj.business.data.repository.BusinessDbHelper.T_CONTACTS;
import static com.example.yunjj.business.data.repository.BusinessDbHelper.T_CONTACTS_VERSION;

/**
 * The agent's contacts in the local store. Writes and the sync version run on the calling
 * thread; queries with a callback run on the disk thread and answer there.
 */
public class ContactsLocalDataSource {

    /**
     * Converts projectNames to JSON text and back in toValues and fromCursor.
     */
    private final Gson gson = new Gson();

    public void updateContectsVersion(ContactsVersion version) {
        ContentValues values = new ContentValues();
        values.put("my_uid", version.myUid);
        values.put("version_time", version.versionTime);
        // my_uid is the primary key, so CONFLICT_REPLACE overwrites the previous version and
        // leaves one row per user.
        db().insertWithOnConflict(T_CONTACTS_VERSION, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The sync version of the user, or null before the first sync.
     */
    public ContactsVersion getContactsVersion(String myUid) {
        // A null uid is looked up as "" so that the bind argument always has a value.
        try (Cursor c = db().query(T_CONTACTS_VERSION, new String[]{"version_time"}, "my_uid = ?",
                new String[]{nonNull(myUid)}, null, null, null)) {
            if (!c.moveToFirst()) return null;
            ContactsVersion version = new ContactsVersion();
            version.myUid = myUid;
            version.versionTime = c.getLong(0);
            return version;
        }
    }

    /**
     * Runs in one transaction, so either all rows are stored or, if an exception skips
     * setTransactionSuccessful, none are. A row with an existing (my_uid, customer_id) is replaced
     * in full, because toValues writes every column.
     */
    public void saveContacts(List<LocalContactsBean> beans) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (LocalContactsBean bean : beans) {
                db.insertWithOnConflict(T_CONTACTS, null, toValues(bean), SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Deletes by key in one transaction. A bean with no stored row deletes nothing and does not
     * fail.
     */
    public void deleteContacts(List<LocalContactsBean> beans) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (LocalContactsBean bean : beans) {
                delete(db, bean);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Runs on the disk thread. The callback receives success(true) whether or not a row matched,
     * because the delete count is not checked.
     */
    public void deleteContacts(LocalContactsBean bean, DataResult.Result<Boolean> callback) {
        ArchTaskExecutor.getInstance().executeOnDiskIO(() -> {
            delete(db(), bean);
            callback.onResult(DataResult.success(true));
        });
    }

    /**
     * The user's contacts that pass every filter given (null = no filter), last followed first.
     * dkCount 0 means not yet viewed, 1 viewed once, n above 1 viewed n times or more.
     */
    public void getAllContacts(String myUid, Boolean isPlatformCustomer, Integer customerLevel, Integer customerStatus,
                               ArrayList<Integer> needType, Integer requireType, Integer dkCount,
                               DataResult.Result<List<LocalContactsBean>> callback) {
        ArchTaskExecutor.getInstance().executeOnDiskIO(() -> {
            // Each filter adds " AND ..." and its args in the same order, so placeholders and args
            // stay aligned. For example, uid "u1", level 2, needType [1, 3] and dkCount 3 give
            // "my_uid = ? AND customer_level = ? AND need_type IN (?, ?) AND dk_count >= ?" with
            // args u1, 2, 1, 3, 3.
            StringBuilder where = new StringBuilder("my_uid = ?");
            List<String> args = new ArrayList<>();
            args.add(nonNull(myUid));
            if (isPlatformCustomer != null) {
                where.append(" AND platform_customer = ?");
                // toValues stores booleans as 1 or 0, so the filter compares with the text "1" or
                // "0". SQLite turns these text args into numbers for INTEGER columns.
                args.add(isPlatformCustomer ? "1" : "0");
            }
            if (customerLevel != null) {
                where.append(" AND customer_level = ?");
                args.add(String.valueOf(customerLevel));
            }
            if (customerStatus != null) {
                where.append(" AND customer_status = ?");
                args.add(String.valueOf(customerStatus));
            }
            // An empty list is handled like null, meaning no filter, rather than matching nothing.
            if (needType != null && !needType.isEmpty()) {
                where.append(" AND need_type IN (");
                for (int i = 0; i < needType.size(); i++) {
                    where.append(i == 0 ? "?" : ", ?");
                    args.add(String.valueOf(needType.get(i)));
                }
                where.append(")");
            }
            if (requireType != null) {
                where.append(" AND require_type = ?");
                args.add(String.valueOf(requireType));
            }
            if (dkCount != null) {
                where.append(dkCount <= 1 ? " AND dk_count = ?" : " AND dk_count >= ?");
                args.add(String.valueOf(dkCount));
            }
            // The callback runs on the disk thread, not the caller's thread.
            callback.onResult(query(where.toString(), args.toArray(new String[0])));
        });
    }

    /**
     * The user's contacts whose name, phone or WeChat name contains the key.
     */
    public void queryContactsByKey(String myUid, String key, DataResult.Result<List<LocalContactsBean>> callback) {
        ArchTaskExecutor.getInstance().executeOnDiskIO(() -> {
            // A null or empty key answers with an empty success list and does not touch the
            // database.
            if (TextUtils.isEmpty(key)) {
                callback.onResult(DataResult.success(new ArrayList<>()));
                return;
            }
            // The % signs make this a substring match. A % or _ inside the key also acts as a LIKE
            // wildcard.
            String like = "%" + key + "%";
            callback.onResult(query("my_uid = ? AND (customer_name LIKE ? OR phone LIKE ? OR we_chat_name LIKE ?)",
                    new String[]{nonNull(myUid), like, like, like}));
        });
    }

    /**
     * Any RuntimeException, including a Gson parse error or a missing column, becomes
     * DataResult.fail with its message. Try-with-resources closes the cursor in both cases.
     */
    private DataResult<List<LocalContactsBean>> query(String where, String[] args) {
        List<LocalContactsBean> list = new ArrayList<>();
        try (Cursor c = db().query(T_CONTACTS, null, where, args, null, null, "follow_time DESC")) {
            while (c.moveToNext()) {
                list.add(fromCursor(c));
            }
            return DataResult.success(list);
        } catch (RuntimeException e) {
            return DataResult.fail(e.getMessage());
        }
    }

    /**
     * The customer id is bound as text, and SQLite compares it as a number against the INTEGER
     * column, so "42" matches 42.
     */
    private void delete(SQLiteDatabase db, LocalContactsBean bean) {
        db.delete(T_CONTACTS, "my_uid = ? AND customer_id = ?",
                new String[]{nonNull(bean.myUid), String.valueOf(bean.customerId)});
    }

    /**
     * Everything kept for the user (used when the account is closed).
     */
    void deleteUserData(String myUid) {
        db().delete(T_CONTACTS, "my_uid = ?", new String[]{nonNull(myUid)});
        db().delete(T_CONTACTS_VERSION, "my_uid = ?", new String[]{nonNull(myUid)});
    }

    /**
     * A null myUid is stored as "", because my_uid is NOT NULL. A null projectNames is stored as
     * SQL NULL, not as the JSON text "null".
     */
    private ContentValues toValues(LocalContactsBean bean) {
        ContentValues v = new ContentValues();
        v.put("my_uid", nonNull(bean.myUid));
        v.put("customer_id", bean.customerId);
        v.put("user_id", bean.userId);
        v.put("customer_name", bean.customerName);
        v.put("phone", bean.phone);
        v.put("head_image", bean.headImage);
        v.put("we_chat_name", bean.weChatName);
        v.put("project_names", bean.projectNames == null ? null : gson.toJson(bean.projectNames));
        v.put("display_concat", bean.displayConcat);
        v.put("follow_time", bean.followTime);
        v.put("is_deal", bean.isDeal ? 1 : 0);
        v.put("platform_customer", bean.platformCustomer ? 1 : 0);
        v.put("customer_level", bean.customerLevel);
        v.put("customer_status", bean.customerStatus);
        v.put("need_type", bean.needType);
        v.put("require_type", bean.requireType);
        v.put("dk_count", bean.dkCount);
        return v;
    }

    /**
     * getColumnIndexOrThrow throws when a column is missing, and query() reports that as a
     * failure.
     */
    private LocalContactsBean fromCursor(Cursor c) {
        LocalContactsBean bean = new LocalContactsBean();
        bean.myUid = c.getString(c.getColumnIndexOrThrow("my_uid"));
        bean.customerId = c.getInt(c.getColumnIndexOrThrow("customer_id"));
        bean.userId = c.getString(c.getColumnIndexOrThrow("user_id"));
        bean.customerName = c.getString(c.getColumnIndexOrThrow("customer_name"));
        bean.phone = c.getString(c.getColumnIndexOrThrow("phone"));
        bean.headImage = c.getString(c.getColumnIndexOrThrow("head_image"));
        bean.weChatName = c.getString(c.getColumnIndexOrThrow("we_chat_name"));
        String names = c.getString(c.getColumnIndexOrThrow("project_names"));
        // TypeToken tells Gson the element type so it builds a List<String>. SQL NULL stays a null
        // list.
        bean.projectNames = names == null ? null : gson.fromJson(names, new TypeToken<List<String>>() {
        }.getType());
        bean.displayConcat = c.getString(c.getColumnIndexOrThrow("display_concat"));
        bean.followTime = c.getLong(c.getColumnIndexOrThrow("follow_time"));
        bean.isDeal = c.getInt(c.getColumnIndexOrThrow("is_deal")) == 1;
        bean.platformCustomer = c.getInt(c.getColumnIndexOrThrow("platform_customer")) == 1;
        bean.customerLevel = c.getInt(c.getColumnIndexOrThrow("customer_level"));
        bean.customerStatus = c.getInt(c.getColumnIndexOrThrow("customer_status"));
        bean.needType = c.getInt(c.getColumnIndexOrThrow("need_type"));
        bean.requireType = c.getInt(c.getColumnIndexOrThrow("require_type"));
        bean.dkCount = c.getInt(c.getColumnIndexOrThrow("dk_count"));
        return bean;
    }

    private static SQLiteDatabase db() {
        // Every call goes through the shared helper, which opens the database once and then hands
        // back the same instance.
        return BusinessDbHelper.get().getWritableDatabase();
    }

    /**
     * Maps null to "" so bind args and NOT NULL columns always get a value.
     */
    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
