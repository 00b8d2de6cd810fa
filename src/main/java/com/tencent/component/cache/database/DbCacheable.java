package com.tencent.component.cache.database;

import android.content.ContentValues;
import android.database.Cursor;

/**
 * A row of a cache table. Each implementing class holds a static DB_CREATOR that builds a row
 * from a cursor and names the table's columns; writeTo fills the values of one insert or update.
 */
public interface DbCacheable {
    void writeTo(ContentValues values);

    interface DBCreator<T> {
        T createFromCursor(Cursor cursor);

        /** The table's columns; the cache adds "_id INTEGER PRIMARY KEY" before them. */
        Structure[] structure();

        /** The ORDER BY of queries that give none, or null. */
        String sortOrder();

        /** Schema version; a table stored under another version is dropped and made again. */
        int version();
    }

    /** One column: its name and its SQL type. */
    class Structure {
        private final String columnName;
        private final String columnType;

        public Structure(String columnName, String columnType) {
            this.columnName = columnName;
            this.columnType = columnType;
        }

        public String getColumnName() {
            return columnName;
        }

        public String getColumnType() {
            return columnType;
        }
    }
}
