/*
 * Stores favourite channels in a single table: onCreate builds it on first open, insertData and
 * deleteData write rows keyed by real_id, and findAll and findByRealId read them back through one
 * shared query helper that maps columns onto TelevisionObjDb. SQLiteOpenHelper opens the database
 * lazily on the first getReadableDatabase or getWritableDatabase call.
 */
package com.zentalix.mytv.service.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zentalix.mytv.domain.model.sqlite.TelevisionObjDb;

import java.util.ArrayList;
import java.util.List;

/**
 * Favourite channels in SQLite, one row a channel, found by the server's id (real_id).
 */
public class TelevisionSQLite extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "mytv.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE = "television";
    /**
     * Order matters: query reads each column by its index in this array, so adding or moving a
     * name means changing the reads there too.
     */
    private static final String[] COLUMNS = {"real_id", "name", "icon", "category_id", "links",
            "create_by", "create_time", "update_by", "update_time"};

    public TelevisionSQLite(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // real_id is UNIQUE, so at most one row exists per server channel; the AUTOINCREMENT id
        // records insertion order.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, real_id TEXT UNIQUE,"
                + " name TEXT, icon TEXT, category_id INTEGER, links TEXT, create_by TEXT, create_time INTEGER,"
                + " update_by TEXT, update_time INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version bump drops the table, so every stored favourite is lost on upgrade.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /**
     * All stored channels, oldest first.
     */
    public List<TelevisionObjDb> findAll() {
        return query(null, null);
    }

    /**
     * The stored row of that server id, or null.
     */
    public TelevisionObjDb findByRealId(String realId) {
        List<TelevisionObjDb> rows = query("real_id = ?", new String[]{realId});
        // The UNIQUE column means at most one row can match.
        return rows.isEmpty() ? null : rows.get(0);
    }

    public void insertData(TelevisionObjDb row) {
        ContentValues values = new ContentValues();
        values.put("real_id", row.getRealId());
        values.put("name", row.getName());
        values.put("icon", row.getIcon());
        values.put("category_id", row.getCategoryId());
        values.put("links", row.getLinks());
        values.put("create_by", row.getCreateBy());
        values.put("create_time", row.getCreateTime());
        values.put("update_by", row.getUpdateBy());
        values.put("update_time", row.getUpdateTime());
        // insert returns -1 rather than throwing when real_id already exists, so inserting a
        // stored channel again leaves the old row unchanged.
        getWritableDatabase().insert(TABLE, null, values);
    }

    public void deleteData(TelevisionObjDb row) {
        // Only realId is used; deleting a channel that is not stored changes nothing.
        getWritableDatabase().delete(TABLE, "real_id = ?", new String[]{row.getRealId()});
    }

    private List<TelevisionObjDb> query(String selection, String[] args) {
        List<TelevisionObjDb> rows = new ArrayList<>();
        // Ordered by id ascending; try-with-resources closes the cursor even if a read throws.
        try (Cursor cursor = getReadableDatabase().query(TABLE, COLUMNS, selection, args, null, null, "id")) {
            while (cursor.moveToNext()) {
                TelevisionObjDb row = new TelevisionObjDb();
                row.setRealId(cursor.getString(0));
                row.setName(cursor.getString(1));
                row.setIcon(cursor.getString(2));
                row.setCategoryId(cursor.getInt(3));
                row.setLinks(cursor.getString(4));
                row.setCreateBy(cursor.getString(5));
                row.setCreateTime(cursor.getLong(6));
                row.setUpdateBy(cursor.getString(7));
                row.setUpdateTime(cursor.getLong(8));
                rows.add(row);
            }
        }
        return rows;
    }
}
