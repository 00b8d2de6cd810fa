package com.tencent.component.cache.database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * Inserts rows into one table, with the conflict rule that each insert names.
 */
public class DbCacheInserter {
    private final SQLiteDatabase db;
    private final String tableName;
    private final DbCacheable.Structure[] structures;

    public DbCacheInserter(SQLiteDatabase db, String tableName, DbCacheable.Structure[] structures) {
        this.db = db;
        this.tableName = tableName;
        this.structures = structures;
    }

    /** Returns the new row id, or -1 when the row was not inserted. */
    public long insert(ContentValues values, int conflictAlgorithm) {
        return db.insertWithOnConflict(tableName, null, values, conflictAlgorithm);
    }
}
